package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** The server stand-in's answers for assessment management (OrderProject/*). */
final class ProjectEndpoints {
    /** The list's business types by the index it sends as BusType (0 is all). */
    private static final String[] BUS_TYPES = {"", "对公", "个贷", "资产", "咨询", "拆迁"};
    /** An estate row's fields as the details read them; a land row sends each with the suffix "1". */
    private static final String[] ESTATE = {"EstateName", "DistrictName", "Gfa", "LandArea", "HolderName", "FinishedYear",
            "OriginalSum", "DetailRemark", "EquityKind", "BuyDate", "EstateUse", "HouseKind"};
    private static final String[] LAND = {"EstateName", "DistrictName", "LandNo", "CertificateNo", "HolderName", "EstateUse",
            "PlotRatio", "OddYears", "LandArea", "OriginalSum", "Gfa", "DetailRemark"};
    /** The list row's fields that the list decodes. */
    private static final String[] ENCODED = {"BranchName", "ProjectName", "BillinfoHandler"};

    private ProjectEndpoints() {
    }

    static void register(StubServer s) {
        // the branch's projects, searched by name and business type; the page's list is "DetaList"
        s.on("OrderProject/List", p -> {
            JSONArray rows = new JSONArray(), all = s.where("projects", p, "BranchId", "ProjectName~");
            String type = BUS_TYPES[Integer.parseInt(p.getOrDefault("BusType", "0").trim())];
            for (int i = 0; i < all.length(); i++) {
                JSONObject row = new JSONObject(all.getJSONObject(i).toString());
                if (row.optString("BillKindSub").contains(type)) {
                    for (String f : ENCODED) {
                        row.put(f, StubServer.encode(row.optString(f)));
                    }
                    rows.put(row);
                }
            }
            JSONObject page = StubServer.page(rows, p);
            page.put("DetaList", page.remove("DataList"));
            return StubServer.ok(page.toString());
        });
        s.on("OrderProject/Detail", p -> {
            JSONObject project = s.byId("projects", p.get("Id"));
            return project == null ? StubServer.refuse("项目不存在") : StubServer.ok(project.toString());
        });
        // a new project (Id "0") or the stored one's fields; answers its Id
        s.on("OrderProject/DoOrderProjectData", p -> {
            JSONObject project = "0".equals(p.get("Id")) ? s.insert("projects", newProject()) : s.byId("projects", p.get("Id"));
            if (project == null) {
                return StubServer.refuse("项目不存在");
            }
            StubServer.copy(p, project, "Id", "UserName", "RealName");
            // the server keeps the order date as a date and time
            String date = project.optString("BillDate").trim();
            project.put("BillDate", date.length() == 10 ? date + " 00:00:00" : date);
            return StubServer.ok(StubServer.encode(project.getString("Id")));
        });
        s.on("OrderProject/DoOrderProjectEstateData", p -> details(s, p, "1", ESTATE, "", 3));
        s.on("OrderProject/DoOrderProjectLandData", p -> details(s, p, "2", LAND, "1", 4));
        s.on("OrderProject/DoOrderProjectImagesData", p -> {
            JSONObject project = s.byId("projects", p.get("Id"));
            if (project == null || s.uploads.isEmpty()) {
                return StubServer.refuse("图片上传失败");
            }
            JSONArray files = project.getJSONArray("HouseFileList");
            for (byte[] upload : s.uploads) {
                files.put(new JSONObject().put("Id", project.getString("Id") + "-" + (files.length() + 1)).put("FilePath", s.keep(upload)));
            }
            return StubServer.ok(StubServer.encode("" + files.length()));
        });
        // the estates of other projects stored under the typed name
        s.on("OrderProject/SelectSameEstate", p -> {
            JSONArray same = new JSONArray(), projects = s.table("projects");
            for (int i = 0; i < projects.length(); i++) {
                JSONObject project = projects.getJSONObject(i);
                JSONArray rows = project.getJSONArray("DetailList");
                for (int j = 0; j < rows.length() && !project.getString("Id").equals(p.get("id")); j++) {
                    JSONObject row = rows.getJSONObject(j);
                    if ("1".equals(row.optString("BillKind")) && row.optString("EstateName").equals(p.getOrDefault("estateName", "").trim())) {
                        same.put(new JSONObject(row.toString()).put("BranchName", project.optString("BranchName")));
                    }
                }
            }
            return StubServer.ok(same.toString());
        });
        s.on("OrderProject/GetWfNodeData", p -> {
            JSONObject node = next(s, p);
            return node == null ? StubServer.refuse("没有下一步节点") : StubServer.ok(new JSONArray().put(new JSONObject()
                    .put("Id", node.getString("Id")).put("NodeId", node.getString("NextNodeId")).put("NodeName", node.getString("NextNodeName"))).toString());
        });
        s.on("OrderProject/GetNodeUserList", p -> {
            JSONObject node = next(s, p);
            return node == null || !p.getOrDefault("nodeId", "").startsWith(node.getString("NextNodeId") + ",")
                    ? StubServer.refuse("没有该节点") : StubServer.ok(node.getJSONArray("UserList").toString());
        });
        // sends the project to enquiry (1), to an estimate (2) or to a report (3)
        s.on("OrderProject/DoPostOrderData", p -> {
            JSONObject project = s.byId("projects", p.get("Id"));
            String type = p.getOrDefault("SendType", "");
            if (project == null || project.getJSONArray("DetailList").length() == 0) {
                return StubServer.refuse("请先保存房产或土地资料");
            }
            if ("1".equals(type)) {
                project.put("OralForecastState", "1");
            } else {
                if (p.getOrDefault("NextDealUserName", "").isEmpty()) {
                    return StubServer.refuse("请选择下一步处理人");
                }
                String kind = "2".equals(type) ? "Forecast" : "Billinfo";
                project.put(kind + "State", "1").put(kind + "NodeName", p.get("NextNodeName"))
                        .put(kind + "Handler", p.get("NextDealRealName")).put("HandleStep", "5");
            }
            return StubServer.ok(StubServer.encode("ok"));
        });
    }

    private static JSONObject newProject() throws JSONException {
        return new JSONObject().put("OralOrderForecastId", "").put("OralForecastState", "0").put("OralReplyName", "")
                .put("OrderForecastId", "").put("ForecastState", "0").put("ForecastNodeName", "").put("ForecastHandler", "")
                .put("OrderBillinfoId", "").put("BillinfoState", "0").put("BillinfoNodeName", "").put("BillinfoHandler", "")
                .put("HandleStep", "2").put("DetailList", new JSONArray()).put("HouseFileList", new JSONArray());
    }

    /** Replaces the project's estate (kind 1) or land (kind 2) rows with the rows sent, field by field. */
    private static JSONObject details(StubServer s, Map<String, String> p, String kind, String[] fields, String suffix, int step)
            throws JSONException {
        JSONObject project = s.byId("projects", p.get("Id"));
        if (project == null) {
            return StubServer.refuse("请先保存项目资料");
        }
        JSONArray kept = new JSONArray(), old = project.getJSONArray("DetailList");
        for (int i = 0; i < old.length(); i++) {
            if (!kind.equals(old.getJSONObject(i).optString("BillKind"))) {
                kept.put(old.get(i));
            }
        }
        List<String> names = s.parts.getOrDefault(fields[0] + suffix, List.of());
        for (int i = 0; i < names.size(); i++) {
            JSONObject row = new JSONObject().put("BillKind", kind);
            for (String f : fields) {
                List<String> values = s.parts.getOrDefault(f + suffix, List.of());
                row.put(f, i < values.size() ? values.get(i) : "");
            }
            kept.put(row);
        }
        project.put("DetailList", kept).put("HandleStep", "" + Math.max(step, project.optInt("HandleStep")));
        return StubServer.ok(StubServer.encode("" + names.size()));
    }

    /**
     * The node that the project's flow goes to from its start: the flow of the send type (2
     * estimate, 3 report) for the branch and kind sent (branchId, billKindSub), with its handlers.
     */
    private static JSONObject next(StubServer s, Map<String, String> p) throws JSONException {
        String flow = "3".equals(p.get("sendType")) ? "ProjectBillinfo" : "ProjectForecast";
        JSONObject wf = null;
        JSONArray flows = s.where("workflows", p, "branchId:BranchId", "billKindSub:BillKindSub");
        for (int i = 0; i < flows.length(); i++) {
            wf = flow.equals(flows.getJSONObject(i).optString("Code")) ? flows.getJSONObject(i) : wf;
        }
        JSONObject node = wf == null ? null : s.wfNode(wf, wf.getJSONArray("Nodes").getJSONObject(0).getString("NodeId"), false);
        return node == null ? null : node.put("Id", wf.getString("Id"));
    }
}
