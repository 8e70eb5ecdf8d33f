package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's answers for orders (Order/*) and the order list's node spinner
 * (Home/GetWorkflowNodeList). Orders live in seed table "orders", stored plain; the list answers
 * its text fields URL-encoded, as OrderActivity decodes them. Each order moves along the seed
 * workflow whose DataType is the order's (1 预估, 2 报告).
 */
final class OrderEndpoints {
    /** Every field the detail screens read with getString, empty in a new order. */
    private static final String[] FIELDS = {"BillNo", "DataType", "BusinessType", "BranchId", "BranchName",
            "CityId", "CityName", "NodeId", "NodeName", "Handler", "HandlerUserName", "IsReturn", "BillDate",
            "BillKind", "BillKindSub", "HouseState", "SalesMan", "CustomerId", "CustomerName", "GuaranteeCorpId",
            "GuaranteeCorpName", "ProjectName", "ClientName", "ClientAddress", "VarietyCode", "VarietyName",
            "BankContact", "BankContactMobile", "EntpContact", "EntpContactMobile", "EntpContactTel", "BankContactTel",
            "FeedbackPeople", "Remark", "DealRemark", "Purpose", "PurposeSub"};
    /** An estate row: the form part's name and the field of DetailList it fills. */
    private static final String[][] ESTATE = {{"EstateName", "EstateName"}, {"BuildingNo", "BuildingNo"},
            {"DistrictName", "DistrictName"}, {"RoomNo", "RoomNo"}, {"Gfa", "Gfa"},
            {"EvaUnitPrice", "EvaluateUnitPrice"}, {"EvaTotaSum", "EvaluateTotalSum"}};
    /** The form's own parts that are not fields of the order. */
    private static final String[] NOT_STORED = {"Id", "UserName", "RealName", "DealOpinion", "CurrentNodeId",
            "CurrentNodeName", "ActionType", "NextNodeId", "NextNodeName", "NextDealUserName", "NextDealRealName",
            "NextDealId", "SkipType", "BillNo", "BillDate", "EstateName", "BuildingNo", "DistrictName", "RoomNo", "Gfa",
            "EvaUnitPrice", "EvaTotaSum"};

    private OrderEndpoints() {
    }

    static void register(StubServer s) {
        // the order button shows ("1") for users of a branch that takes orders (table orderbranches)
        s.on("Order/CheckOrderButton", p -> StubServer.ok(StubServer.encode(
                s.find("orderbranches", "BranchId", p.get("branchId")) != null ? "1" : "0")));
        // the node spinners of the order and report-progress lists: the flow of the data type
        StubServer.Handler nodeList = p -> {
            JSONArray nodes = new JSONArray();
            JSONObject wf = flow(s, p.get("DataType"));
            for (int i = 0; wf != null && i < wf.getJSONArray("Nodes").length(); i++) {
                JSONObject n = wf.getJSONArray("Nodes").getJSONObject(i);
                nodes.put(new JSONObject().put("FlowId", wf.getString("Id")).put("NodeId", n.getString("NodeId"))
                        .put("NodeName", StubServer.encode(n.getString("NodeName"))));
            }
            return StubServer.ok(nodes.toString());
        };
        s.on("Home/GetWorkflowNodeList", nodeList);
        s.on("Home/GetAllWorkflowNodeList", nodeList);
        s.on("Order/List", p -> {
            JSONArray found = s.where("orders", p, "DataType", "BranchId", "BusType:BusinessType", "NodeId",
                    "ProjectName~", "BillNo~");
            JSONArray rows = new JSONArray();
            for (int i = found.length() - 1; i >= 0; i--) {     // newest first
                JSONObject o = found.getJSONObject(i);
                JSONObject row = new JSONObject().put("Id", o.getString("Id")).put("DataType", o.getString("DataType"))
                        .put("BusinessType", o.getString("BusinessType")).put("IsReturn", o.getString("IsReturn"))
                        .put("EstateSuits", "" + o.getJSONArray("DetailList").length());
                for (String f : new String[]{"BillNo", "BranchName", "Handler", "NodeName", "ProjectName"}) {
                    row.put(f, StubServer.encode(o.getString(f)));
                }
                rows.put(row);
            }
            return StubServer.ok(StubServer.page(rows, p).toString());
        });
        s.on("Order/Detail", p -> {
            JSONObject o = s.byId("orders", p.get("Id"));
            return o == null ? StubServer.refuse("订单不存在") : StubServer.ok(o.toString());
        });
        s.on("Order/DoOrderData", p -> {
            JSONObject o = "0".equals(p.get("Id")) ? newOrder(s, p) : s.byId("orders", p.get("Id"));
            if (o == null) {
                return plainRefusal("订单不存在");
            }
            String next = p.getOrDefault("NextNodeId", ""), refusal = next.isEmpty() ? null : refusal(s, o, p);
            if (refusal != null) {
                return plainRefusal(refusal);
            }
            StubServer.copy(p, o, NOT_STORED);
            if (p.containsKey("EstateName")) {
                o.put("DetailList", estates(s));
            }
            for (byte[] picture : s.uploads) {
                JSONArray files = o.getJSONArray("HouseFileList");
                files.put(new JSONObject().put("Id", "" + (files.length() + 1)).put("FilePath", s.keep(picture)));
            }
            return next.isEmpty() ? StubServer.ok("保存成功") : move(s, o, p);
        });
        s.on("Order/DoOrderNOCheck", p -> {
            JSONObject o = s.byId("orders", p.get("Id"));
            String refusal = o == null ? "订单不存在" : refusal(s, o, p);
            return refusal != null ? plainRefusal(refusal) : move(s, o, p);
        });
        s.on("Order/GetWfNodeData", p -> wfStep(s, p, false));
        s.on("Order/GetWfNodeBack", p -> wfStep(s, p, true));
    }

    /** The order workflow of the data type (1 预估, 2 报告): seed workflow "Order" + DataType, or null. */
    private static JSONObject flow(StubServer s, String dataType) {
        return s.find("workflows", "Code", "Order" + dataType);
    }

    /** The name of the node in the order's flow, or null where the flow has no such node. */
    private static String nodeName(StubServer s, String dataType, String nodeId) throws JSONException {
        JSONObject wf = flow(s, dataType);
        JSONArray nodes = wf == null ? new JSONArray() : wf.getJSONArray("Nodes");
        for (int i = 0; i < nodes.length(); i++) {
            if (nodes.getJSONObject(i).getString("NodeId").equals(nodeId)) {
                return nodes.getJSONObject(i).getString("NodeName");
            }
        }
        return null;
    }

    /** A new order at the first node of its flow, handled by the user who placed it. */
    private static JSONObject newOrder(StubServer s, Map<String, String> p) throws JSONException {
        JSONObject o = new JSONObject();
        for (String f : FIELDS) {
            o.put(f, "");
        }
        JSONObject wf = flow(s, p.get("DataType"));
        JSONObject first = wf.getJSONArray("Nodes").getJSONObject(0);
        String date = p.getOrDefault("BillDate", "").trim();
        o.put("NodeId", first.getString("NodeId")).put("NodeName", first.getString("NodeName")).put("IsReturn", "0")
                .put("Handler", p.getOrDefault("RealName", "")).put("HandlerUserName", p.getOrDefault("UserName", ""))
                .put("BillDate", (date.isEmpty() ? LocalDate.now().toString() : date) + " "
                        + LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")))
                .put("DetailList", new JSONArray()).put("HouseFileList", new JSONArray());
        s.insert("orders", o);
        return o.put("BillNo", ("1".equals(p.get("DataType")) ? "YG" : "BG")
                + o.getString("BillDate").substring(0, 10).replace("-", "") + o.getString("Id"));
    }

    /** The estate rows of the form: the i-th part of each estate field belongs to row i. */
    private static JSONArray estates(StubServer s) throws JSONException {
        JSONArray rows = new JSONArray();
        for (String[] field : ESTATE) {
            List<String> values = s.parts.getOrDefault(field[0], Collections.<String>emptyList());
            for (int i = 0; i < values.size(); i++) {
                if (rows.length() <= i) {
                    JSONObject row = new JSONObject();
                    for (String[] f : ESTATE) {
                        row.put(f[1], "");
                    }
                    rows.put(row);
                }
                rows.getJSONObject(i).put(field[1], values.get(i));
            }
        }
        return rows;
    }

    /**
     * Why the order can't move as the form says, or null: it has left the node the screen showed,
     * or the next node is none of its flow's.
     */
    private static String refusal(StubServer s, JSONObject o, Map<String, String> p) throws JSONException {
        String current = p.getOrDefault("CurrentNodeId", "");
        if (!current.isEmpty() && !current.equals(o.getString("NodeId"))) {
            return "订单已流转至" + o.getString("NodeName") + "，请刷新后再办理";
        }
        return nodeName(s, o.getString("DataType"), p.getOrDefault("NextNodeId", "")) == null ? "请选择下一节点" : null;
    }

    /** Moves the order to the form's NextNodeId (ActionType 3: sent back) with the chosen handler. */
    private static JSONObject move(StubServer s, JSONObject o, Map<String, String> p) throws JSONException {
        o.put("NodeId", p.get("NextNodeId")).put("NodeName", nodeName(s, o.getString("DataType"), p.get("NextNodeId")))
                .put("IsReturn", "3".equals(p.get("ActionType")) ? "1" : "0")
                .put("Handler", p.getOrDefault("NextDealRealName", ""))
                .put("HandlerUserName", p.getOrDefault("NextDealUserName", ""));
        if (!p.getOrDefault("DealOpinion", "").isEmpty()) {
            o.put("DealRemark", p.get("DealOpinion"));
        }
        return StubServer.ok("保存成功");
    }

    /**
     * The node after the order's own (back: before it; SkipType 1: one further on) with its
     * handlers. The detail screens show the node names as sent, so they go plain.
     */
    private static JSONObject wfStep(StubServer s, Map<String, String> p, boolean back) throws JSONException {
        JSONObject o = s.byId("orders", p.get("Id"));
        if (o == null) {
            return StubServer.refuse("订单不存在");
        }
        JSONObject wf = flow(s, o.getString("DataType"));
        String code = wf == null ? "" : wf.getString("Code");
        JSONObject step = s.wfNode(code, o.getString("NodeId"), back);
        if (step != null && "1".equals(p.get("SkipType"))) {
            JSONObject further = s.wfNode(code, step.getString("NextNodeId"), back);
            step = further == null ? null : further.put("CurrentNodeId", step.getString("CurrentNodeId"))
                    .put("CurrentNodeName", step.getString("CurrentNodeName"));
        }
        if (step == null) {
            return StubServer.refuse(back ? "当前节点不能退回" : "当前节点已是最后一个节点");
        }
        for (String f : new String[]{"CurrentNodeName", "NextNodeName"}) {
            step.put(f, URLDecoder.decode(step.getString(f), StandardCharsets.UTF_8));
        }
        return StubServer.ok(step.toString());
    }

    /** A refusal whose message the save screens show as it comes (they do not URL-decode it). */
    private static JSONObject plainRefusal(String message) throws JSONException {
        return new JSONObject().put("status", "0").put("data", message);
    }
}
