package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.Map;

/** The server stand-in's answers for approvals: official documents, pending estimates and reports (OfficialDoc/*, OrderForecast/List, OrderBillinfo/*). */
final class ApprovalEndpoints {
    /** The official documents' flow in seed table "workflows"; its node "1" is the applicant's. */
    private static final String DOC_FLOW = "OfficialDoc";

    private ApprovalEndpoints() {
    }

    static void register(StubServer s) {
        s.on("Home/GetDocumentNodeList", p -> StubServer.ok(nodes(s, DOC_FLOW, new JSONArray())));
        s.on("Home/GetDepartmentList", p -> {
            JSONArray rows = s.where("departments", p, "branchId:BranchId"), out = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                out.put(pick(rows.getJSONObject(i), "DepartmentId", "%DepartmentName"));
            }
            return StubServer.ok(out);
        });
        // documents waiting for the user (State "0", as the home badge counts them) in the branch, at the node
        s.on("OfficialDoc/List", p -> {
            JSONArray rows = pending(s, "officialdocs", "State", p);
            for (int i = 0; i < rows.length(); i++) {
                rows.put(i, pick(rows.getJSONObject(i), "Id", "%BranchName", "DepatementName=DepartmentName", "ApplySubject",
                        "%ControllerName", "%EmployeeName", "%ApplyDate"));
            }
            return StubServer.ok(page(rows, p, "DataList"));
        });
        s.on("OfficialDoc/Detail", p -> {
            JSONObject doc = s.byId("officialdocs", p.get("Id"));
            if (doc == null) {
                return StubServer.refuse("公文不存在");
            }
            return StubServer.ok(new JSONObject(doc.toString()).put("FlowSet", encodedSteps(doc.optJSONArray("FlowSet"))));
        });
        s.on("OfficialDoc/GetWfNodeData", p -> nodeStep(s, DOC_FLOW, s.byId("officialdocs", p.get("Id")), false));
        s.on("OfficialDoc/GetWfNodeBack", p -> nodeStep(s, DOC_FLOW, s.byId("officialdocs", p.get("Id")), true));
        s.on("OfficialDoc/DoSave", p -> {
            JSONObject doc = s.byId("officialdocs", p.get("Id"));
            if (doc == null) {
                return StubServer.refuse("公文不存在");
            }
            boolean submit = "1".equals(p.get("ActionType"));
            if (submit && !waitsFor(doc, "State", p.get("UserName"))) {
                return StubServer.refuse("该公文不在您的待办中");
            }
            for (String field : new String[]{"EmployeeName", "ApplySubject", "ApplyContent", "ApplyDate"}) {
                doc.put(field, p.getOrDefault(field, doc.optString(field)));
            }
            if (submit) {
                String next = p.getOrDefault("NextNodeId", "");
                move(s, doc, "State", "FlowSet", DOC_FLOW, p.get("RealName"), "", index(s, DOC_FLOW, next) < index(s, DOC_FLOW, doc.optString("NodeId")),
                        next, p.get("NextDealUserName"), p.get("NextDealRealName"));
            }
            return StubServer.ok(StubServer.encode("保存成功"));
        });
        // passes every document waiting for the user in the branch at the node on to the next node's own handler
        s.on("OfficialDoc/DoBatchAudit", p -> {
            JSONArray docs = pending(s, "officialdocs", "State", p);
            if (docs.length() == 0) {
                return StubServer.refuse("没有待审批的公文");
            }
            for (int i = 0; i < docs.length(); i++) {
                JSONObject doc = docs.getJSONObject(i);
                JSONObject next = s.wfNode(DOC_FLOW, doc.optString("NodeId"), false);
                String nextId = next == null ? "" : next.getString("NextNodeId");
                JSONObject handler = s.find("users", "JobNumber", flowNode(s, DOC_FLOW, nextId).optString("JobNumber"));
                move(s, doc, "State", "FlowSet", DOC_FLOW, p.get("RealName"), "", false, nextId,
                        handler == null ? "" : handler.optString("JobNumber"), handler == null ? "" : handler.optString("RealName"));
            }
            return StubServer.ok(StubServer.encode("审批成功"));
        });
        s.on("Home/GetOrderForecastTypeList", p -> StubServer.ok(types(s, "OrderForecast")));
        s.on("Home/GetOrderBillinfoTypeList", p -> StubServer.ok(types(s, "OrderBillinfo")));
        // the type's flow nodes after "1", which the pending lists send as no node at all
        s.on("Home/GetNodeList", p -> StubServer.ok(nodes(s, p.get("code"),
                new JSONArray().put(new JSONObject().put("FlowId", "1").put("FlowName", StubServer.encode("全部"))))));
        pendingBills(s, "OrderForecast/", "forecasts");
        pendingBills(s, "OrderBillinfo/", "reports");
    }

    /**
     * Estimates or reports waiting for approval (ApprovalState "0") by the user: the list by
     * branch, type (Code, the flow's) and node, and the pass (ActionType 1) or send-back (3) step
     * that moves one along its flow.
     */
    private static void pendingBills(StubServer s, String path, String table) {
        s.on(path + "List", p -> {
            JSONArray rows = pending(s, table, "ApprovalState", p), out = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.optString("Code").equals(p.getOrDefault("CodeType", "").trim())) {
                    out.put(pick(row, "Id", "%BranchName", "NodeName", "CustomerName", "%Handler", "%ProjectName", "code=Code"));
                }
            }
            return StubServer.ok(page(out, p, "DetailList"));
        });
        s.on(path + "GetWfNodeData", p -> nodeStep(s, null, s.byId(table, p.get("Id")), false));
        s.on(path + "GetWfNodeBack", p -> nodeStep(s, null, s.byId(table, p.get("Id")), true));
        s.on(path + "DoSave", p -> {
            JSONObject bill = s.byId(table, p.get("Id"));
            if (bill == null || !waitsFor(bill, "ApprovalState", p.get("UserName"))) {
                return StubServer.refuse("该单据不在您的待办中");
            }
            boolean back = "3".equals(p.get("ActionType"));
            String next = p.getOrDefault("NextNodeId", "");
            if (back && next.isEmpty()) { // no node before: a send-back does not end the flow
                return StubServer.refuse("已是第一个环节，不能退回");
            }
            move(s, bill, "ApprovalState", "StepList", bill.optString("Code"), p.get("RealName"), p.get("DealOpinion"),
                    back, next, p.get("NextDealUserName"), p.get("NextDealRealName"));
            return StubServer.ok(StubServer.encode("提交成功"));
        });
    }

    /** The types of estimates or reports (the flows of that kind in "workflows") as the type spinners read them. */
    private static JSONArray types(StubServer s, String kind) throws JSONException {
        JSONArray flows = s.table("workflows"), out = new JSONArray();
        for (int i = 0; i < flows.length(); i++) {
            if (kind.equals(flows.getJSONObject(i).optString("Kind"))) {
                out.put(pick(flows.getJSONObject(i), "Code", "%CodeName=Name"));
            }
        }
        return out;
    }

    /** The records of the table waiting for the request's user (UserName) with state "0", by branch and node. */
    private static JSONArray pending(StubServer s, String table, String state, Map<String, String> p) throws JSONException {
        JSONArray rows = s.where(table, p, "UserName:HandlerJobNumber", "BranchId", "Node:NodeId"), out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (waitsFor(rows.getJSONObject(i), state, p.get("UserName"))) {
                out.put(rows.getJSONObject(i));
            }
        }
        return out;
    }

    private static boolean waitsFor(JSONObject rec, String state, String jobNumber) {
        return "0".equals(rec.optString(state)) && rec.optString("HandlerJobNumber").equals(jobNumber);
    }

    /** StubServer.page, the list under the name the screen reads. */
    private static JSONObject page(JSONArray rows, Map<String, String> p, String listName) throws JSONException {
        JSONObject page = StubServer.page(rows, p);
        return page.put(listName, page.remove("DataList"));
    }

    /** The record's fields under the names a screen reads: "Name" as stored, "%Name" URL-encoded, "Out=Name" renamed. */
    private static JSONObject pick(JSONObject rec, String... fields) throws JSONException {
        JSONObject out = new JSONObject();
        for (String f : fields) {
            String[] names = f.replace("%", "").split("=");
            String value = rec.optString(names[names.length - 1]);
            out.put(names[0], f.startsWith("%") ? StubServer.encode(value) : value);
        }
        return out;
    }

    /** The flow's nodes as the node spinners read them (FlowId, FlowName URL-encoded), after the given ones. */
    private static JSONArray nodes(StubServer s, String flow, JSONArray out) throws JSONException {
        JSONObject wf = s.find("workflows", "Code", flow);
        JSONArray nodes = wf == null ? new JSONArray() : wf.getJSONArray("Nodes");
        for (int i = 0; i < nodes.length(); i++) {
            out.put(new JSONObject().put("FlowId", nodes.getJSONObject(i).optString("NodeId"))
                    .put("FlowName", StubServer.encode(nodes.getJSONObject(i).optString("NodeName"))));
        }
        return out;
    }

    /** The node of the flow with that id, or an empty one. */
    private static JSONObject flowNode(StubServer s, String flow, String nodeId) throws JSONException {
        int at = index(s, flow, nodeId);
        return at < 0 ? new JSONObject() : s.find("workflows", "Code", flow).getJSONArray("Nodes").getJSONObject(at);
    }

    /** The node's place in the flow, -1 for none (the end). */
    private static int index(StubServer s, String flow, String nodeId) throws JSONException {
        JSONObject wf = s.find("workflows", "Code", flow);
        JSONArray nodes = wf == null ? new JSONArray() : wf.getJSONArray("Nodes");
        for (int i = 0; i < nodes.length(); i++) {
            if (nodes.getJSONObject(i).optString("NodeId").equals(nodeId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The record's next node (or, back, the previous one) with its possible handlers, node names
     * plain as the approval dialogs show them; past the last node the step ends the flow (no
     * NextNodeId, no handlers). Without a flow given, the record's own (Code).
     */
    private static JSONObject nodeStep(StubServer s, String flow, JSONObject rec, boolean back) throws JSONException {
        if (rec == null) {
            return StubServer.refuse("单据不存在");
        }
        flow = flow != null ? flow : rec.optString("Code");
        String current = rec.optString("NodeId");
        JSONObject step = s.wfNode(flow, current, back);
        if (step == null && back) {
            return StubServer.refuse("已是第一个环节，不能退回");
        }
        if (step == null) {
            step = new JSONObject().put("WorkflowCode", flow).put("CurrentNodeId", current).put("NextNodeId", "")
                    .put("NextNodeAcross", "0").put("DealUserName", "").put("UserList", new JSONArray());
        }
        String next = step.getString("NextNodeId");
        return StubServer.ok(step.put("CurrentNodeName", rec.optString("NodeName"))
                .put("NextNodeName", next.isEmpty() ? "结束" : flowNode(s, flow, next).optString("NodeName")));
    }

    /**
     * One workflow step: the record's pending step is closed by the user (passed, or sent back),
     * and the record waits at the next node for its handler, or is done (state "1") without one.
     */
    private static void move(StubServer s, JSONObject rec, String state, String stepsField, String flow, String realName,
                             String opinion, boolean back, String next, String handlerJob, String handlerName) throws JSONException {
        if (!rec.has(stepsField)) {
            rec.put(stepsField, new JSONArray());
        }
        JSONArray steps = rec.getJSONArray(stepsField);
        JSONObject last = steps.length() == 0 ? null : steps.getJSONObject(steps.length() - 1);
        if (last != null && "0".equals(last.optString("NodeState"))) {
            last.put("DealRealName", realName).put("NodeState", back ? "3" : "1").put("DealDate", LocalDate.now().toString())
                    .put("DealOpinion", opinion == null ? "" : opinion);
        }
        if (next == null || next.isEmpty()) {
            rec.put(state, "1");
            return;
        }
        String nodeName = flowNode(s, flow, next).optString("NodeName");
        rec.put("NodeId", next).put("NodeName", nodeName).put("HandlerJobNumber", handlerJob).put("Handler", handlerName);
        steps.put(new JSONObject().put("NodeName", nodeName).put("DealRealName", handlerName).put("NodeState", "0").put("DealDate", ""));
    }

    /** Steps with their texts URL-encoded, as the detail screens decode them. */
    private static JSONArray encodedSteps(JSONArray steps) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; steps != null && i < steps.length(); i++) {
            out.put(pick(steps.getJSONObject(i), "%NodeName", "%DealRealName", "%NodeState", "DealDate"));
        }
        return out;
    }
}
