package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * The server stand-in's answers for used-car valuations (Vehicle/*). Table "vehicles": one record
 * per valuation, with every field the detail screens read, its pictures in "ImageList" and its
 * workflow steps in "StepList"; it moves along the seed workflow "Vehicle" and can be edited only
 * at its first node. Table "vehiclesources": the appraisal points (Home/GetVehicleSourceList).
 */
final class VehicleEndpoints {
    /** The fields of a valuation besides Id, node, handler and the lists: all text, "" until saved. */
    private static final String[] FIELDS = {"DataType", "BranchId", "BranchName", "CityId", "CityName", "CustomerId",
            "CustomerName", "CarAppraisalOrgId", "CarAppraisalOrgName", "VehicleNo", "BillDate", "HolderName", "BuyerName",
            "OrderMan", "SalesMan", "SurveyDate", "SurveyName", "OwnershipKind", "HolderTel", "HolderAddr",
            "FactoryBrandType", "VehicleType", "VehicleVin", "VehicleColor", "EngineNo", "FrameNo", "VehicleLoadSeat",
            "FuelType", "FirstRegistDate", "VehicleProductDate", "UsedYears", "TotalMileage", "VehicleUse", "VehicleCert",
            "VehicleTax", "StructCharacter", "VehicleTech", "Maintenance", "CurrentState", "BookValue", "Quotation",
            "ResetCost", "NewLevelRate", "EvaluateSum", "CurrentMarketSum", "MarketNewLevel", "Purpose", "Explain",
            "Address", "BillNo", "AppraisalPointDate", "MakeDate", "FinishedDate", "Maker", "SignAppraiser", "Remark",
            "CheckExpireEnd", "ContractName", "VehicleRegistNo"};
    private static final String FLOW = "Vehicle";

    private VehicleEndpoints() {
    }

    static void register(StubServer s) {
        s.on("Home/GetVehicleSourceList", p -> {
            JSONArray out = new JSONArray(), all = s.table("vehiclesources");
            for (int i = 0; i < all.length(); i++) {
                JSONObject v = all.getJSONObject(i);
                out.put(new JSONObject().put("CustomerId", StubServer.encode(v.getString("CustomerId")))
                        .put("CustomerName", StubServer.encode(v.getString("CustomerName"))));
            }
            return StubServer.ok(out.toString());
        });
        s.on("Vehicle/List", p -> {
            JSONArray rows = new JSONArray();
            for (JSONObject v : OralEndpoints.newestFirst(s.where("vehicles", p, "DataType", "BranchId", "VehicleNo~"))) {
                rows.put(new JSONObject().put("Id", v.getString("Id")).put("VehicleNo", v.getString("VehicleNo"))
                        .put("NodeName", v.getString("NodeName")).put("CustomerName", StubServer.encode(v.getString("CustomerName")))
                        .put("BillNo", StubServer.encode(v.getString("BillNo"))).put("Handler", StubServer.encode(v.getString("Handler")))
                        .put("DataType", StubServer.encode(v.getString("DataType"))));
            }
            return StubServer.ok(StubServer.page(rows, p).toString());
        });
        s.on("Vehicle/Detail", p -> {
            JSONObject v = s.byId("vehicles", p.get("id"));
            return v == null ? StubServer.refuse("估价单不存在") : StubServer.ok(v.toString());
        });
        s.on("Vehicle/DoSaveData1", p -> {
            JSONObject v = "0".equals(p.get("Id")) ? created(s, p) : editable(s, p.get("Id"));
            if (v == null) {
                return StubServer.refuse("估价单不存在或已提交，不能修改");
            }
            StubServer.copy(p, v, "Id", "UserName", "RealName");
            return StubServer.ok(StubServer.encode(v.getString("Id")));
        });
        s.on("Vehicle/DoSaveData2", p -> {
            JSONObject v = editable(s, p.get("Id"));
            if (v == null) {
                return StubServer.refuse("估价单不存在或已提交，不能修改");
            }
            StubServer.copy(p, v, "Id", "UserName", "RealName", "DataType");
            return StubServer.ok(StubServer.encode("保存成功"));
        });
        s.on("Vehicle/DoSaveImage", p -> {
            // the screen shows this answer's data as it comes, so its messages are plain text
            JSONObject v = s.byId("vehicles", p.get("Id"));
            if (v == null || s.uploads.isEmpty()) {
                return new JSONObject().put("status", "0").put("data", v == null ? "估价单不存在" : "请选择图片");
            }
            JSONArray images = v.getJSONArray("ImageList");
            for (byte[] b : s.uploads) {
                images.put(new JSONObject().put("Id", "" + (images.length() + 1)).put("FilePath", s.keep(b)));
            }
            return new JSONObject().put("status", "1").put("data", "上传成功");
        });
        s.on("Vehicle/GetWfNodeData", p -> {
            JSONObject v = s.byId("vehicles", p.get("Id"));
            JSONObject node = v == null ? null : s.wfNode(FLOW, v.getString("NodeId"), false);
            if (node == null) {
                return StubServer.refuse(v == null ? "估价单不存在" : "已是最后环节");
            }
            // the submit dialog shows the node names as they come
            return StubServer.ok(node.put("CurrentNodeName", decoded(node.getString("CurrentNodeName")))
                    .put("NextNodeName", decoded(node.getString("NextNodeName"))).toString());
        });
        s.on("Vehicle/DoSubmit", p -> {
            JSONObject v = s.byId("vehicles", p.get("Id"));
            JSONObject node = v == null ? null : s.wfNode(FLOW, v.getString("NodeId"), false);
            if (node == null || !v.getString("NodeId").equals(p.get("CurrentNodeId"))
                    || !node.getString("NextNodeId").equals(p.get("NextNodeId"))) {
                return StubServer.refuse("估价单已不在当前环节");
            }
            JSONObject user = s.find("users", "JobNumber", p.get("NextDealUserName"));
            if (user == null) {
                return StubServer.refuse("请选择下一环节处理人");
            }
            v.getJSONArray("StepList").put(new JSONObject().put("NodeId", v.getString("NodeId")).put("NodeName", v.getString("NodeName"))
                    .put("DealUserName", p.get("UserName")).put("DealRealName", p.get("RealName"))
                    .put("DealOpinion", p.getOrDefault("DealOpinion", "")).put("DealTime", now()));
            v.put("NodeId", node.getString("NextNodeId")).put("NodeName", decoded(node.getString("NextNodeName")))
                    .put("HandlerUserName", user.getString("JobNumber")).put("Handler", user.getString("RealName"));
            return StubServer.ok(StubServer.encode("提交成功"));
        });
    }

    /** A new valuation at the flow's first node, handled by the user who orders it, with its bill number. */
    private static JSONObject created(StubServer s, Map<String, String> p) throws JSONException {
        JSONObject v = new JSONObject();
        for (String f : FIELDS) {
            v.put(f, "");
        }
        JSONObject first = s.find("workflows", "Code", FLOW).getJSONArray("Nodes").getJSONObject(0);
        s.insert("vehicles", v.put("NodeId", first.getString("NodeId")).put("NodeName", first.getString("NodeName"))
                .put("HandlerUserName", p.get("UserName")).put("Handler", p.get("RealName"))
                .put("ImageList", new JSONArray()).put("StepList", new JSONArray()));
        return v.put("BillNo", "QC" + LocalDate.now().toString().replace("-", "") + v.getString("Id"));
    }

    /** The stored valuation by its plain id while it is still at the flow's first node, or null. */
    private static JSONObject editable(StubServer s, String id) throws JSONException {
        JSONObject v = s.find("vehicles", "Id", id);
        String first = s.find("workflows", "Code", FLOW).getJSONArray("Nodes").getJSONObject(0).getString("NodeId");
        return v != null && first.equals(v.getString("NodeId")) ? v : null;
    }

    private static String decoded(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
