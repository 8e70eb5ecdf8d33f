package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The server stand-in's answers for estimates and price adjustments (Forecast/*, OrderPrice/*, remarks, added charges, additional pictures). */
final class EstimateEndpoints {
    /** The fields of a list row (estimates and reports), URL-encoded as the lists decode them. */
    private static final String[] ROW = {"BillNo", "BranchName", "BusinessType", "EstateSuits", "Handler", "NodeName",
            "ProjectName", "ChargeState"};
    /** The plain fields the detail screens read; a record without one answers it as null. */
    private static final String[] DETAIL = {"Id", "BranchId", "BranchName", "CityId", "CityName", "BillNo", "SalesMan",
            "CustomerId", "CustomerName", "GuaranteeCorpId", "GuaranteeCorpName", "BillDate", "EstateSuits", "ProjectName",
            "VarietyName", "VarietyCode", "HouseState", "ClientName", "BankContact", "BankContactMobile", "EntpContact",
            "EntpContactMobile", "NodeId", "NodeName", "Handler", "Purpose", "PurposeSub", "BillKind",
            "PromissorySurveyTime", "Explains", "ChargeState", "AddAmount", "Remark"};
    /** The price adjustments' workflow (seed table "workflows") and its first node, the application. */
    private static final String FLOW = "OrderPrice";
    private static final String APPLIED = "261";

    private EstimateEndpoints() {
    }

    static void register(StubServer s) {
        s.on("Forecast/List", p -> list(s, "forecasts", p));
        s.on("Forecast/Detail", p -> detail(s, "forecasts", p.get("id")));
        s.on("Forecast/TransferToReport", p -> {
            JSONObject f = s.byId("forecasts", p.get("id"));
            if (f == null || s.byId("reports", f.getString("Id")) != null) {
                return StubServer.refuse(f == null ? "没有找到该预估" : "该预估已转报告");
            }
            // the order goes on as a report under the same Id; the estimate stays, marked as moved on
            JSONObject report = new JSONObject(f.toString()).put("NodeName", "报告撰写")
                    .put("BillNo", f.optString("BillNo").replaceFirst("^YG", "BG"))
                    .put("IsSyncCase", p.get("isSyncCase")).put("IsNewCard", p.get("isNewCard"));
            s.table("reports").put(step(report, "转报告", p.get("RealName")));
            step(f, "转报告", p.get("RealName")).put("NodeName", "已转报告");
            return StubServer.ok(StubServer.encode(report.optString("BillNo")));
        });
        s.on("OrderForecast/DoRemark", p -> {
            JSONObject r = s.byId("1".equals(p.get("IsType")) ? "forecasts" : "reports", p.get("id"));
            if (r == null) {
                return StubServer.refuse("没有找到该订单");
            }
            r.put("Remark", p.getOrDefault("Remark", ""));
            return StubServer.ok(StubServer.encode("修改成功"));
        });
        // an estimate and the report it became share the order's Id: the added charge is the order's
        s.on("OrderCharge/DoSavaAddAmount", p -> {
            String amount = p.getOrDefault("AddAmount", "").trim();
            if (!amount.matches("\\d+(\\.\\d+)?")) {
                return StubServer.refuse("追加金额不正确");
            }
            int found = 0;
            for (String table : new String[]{"forecasts", "reports"}) {
                JSONObject r = s.byId(table, p.get("Id"));
                if (r != null) {
                    r.put("AddAmount", amount).put("AddAmountName", p.get("AddAmountName"));
                    found++;
                }
            }
            return found == 0 ? StubServer.refuse("没有找到该订单") : StubServer.ok(StubServer.encode("保存成功"));
        });
        s.on("Order/DoAdditionalImage", p -> {
            JSONObject r = s.byId("2".equals(p.get("DataType")) ? "reports" : "1".equals(p.get("DataType")) ? "forecasts" : "",
                    p.get("Id"));
            if (r == null || s.uploads.isEmpty()) {
                return StubServer.refuse(r == null ? "没有找到该订单" : "没有上传图片");
            }
            if (!r.has("HouseFileList")) {
                r.put("HouseFileList", new JSONArray());
            }
            JSONArray files = r.getJSONArray("HouseFileList");
            for (byte[] picture : s.uploads) {
                files.put(new JSONObject().put("Id", "" + (files.length() + 1)).put("FilePath", s.keep(picture)));
            }
            return StubServer.ok(StubServer.encode("上传成功"));
        });

        s.on("OrderPrice/Detail", p -> {
            JSONObject f = s.byId("forecasts", p.get("id"));
            if (f == null) {
                return StubServer.refuse("没有找到该预估");
            }
            JSONArray rows = new JSONArray();
            JSONArray estates = f.optJSONArray("DetailList");
            for (int i = 0; estates != null && i < estates.length(); i++) {
                JSONObject e = estates.getJSONObject(i);
                rows.put(new JSONObject().put("DetailId", e.optString("DetailId")).put("EstateName", e.optString("EstateName"))
                        .put("EvaluateUnitPrice", e.optString("EvaluateUnitPrice"))
                        .put("EvaluateTotalSum", e.optString("EvaluateTotalSum")).put("AdjustPrice", ""));
            }
            return StubServer.ok(new JSONObject().put("ProjectName", f.optString("ProjectName"))
                    .put("billNo", f.optString("BillNo")).put("DetailList", encoded(rows)).toString());
        });
        s.on("OrderPrice/GetWfNodeData", p -> node(s, p.get("Id"), false));
        s.on("OrderPrice/GetWfNodeBack", p -> node(s, p.get("Id"), true));
        s.on("OrderPrice/DoUpdate", p -> p.containsKey("id") ? review(s, p) : apply(s, p));
        s.on("OrderPrice/List", p -> {
            JSONArray rows = new JSONArray();
            JSONArray found = s.where("priceadjusts", p, "BranchId", "NodeName");
            for (int i = 0; i < found.length(); i++) {
                JSONObject r = found.getJSONObject(i);
                rows.put(encoded(r, "OrderId", "ProjectName", "NodeName", "Handler", "AuditStatus").put("Id", r.getString("Id"))
                        .put("AdjustTime", r.optString("AdjustTime")).put("AdjustRealName", r.optString("AdjustRealName")));
            }
            JSONObject page = StubServer.page(rows, p);
            return StubServer.ok(page.put("DetailList", page.remove("DataList")).toString());
        });
        s.on("OrderPrice/DetailPrice", p -> {
            JSONObject r = s.byId("priceadjusts", p.get("id"));
            if (r == null) {
                return StubServer.refuse("没有找到该调价");
            }
            JSONObject out = new JSONObject();
            for (String f : new String[]{"ProjectName", "AdjustTime", "AdjustReason", "AuditRemark", "AuditStatus"}) {
                out.put(f, r.has(f) ? r.get(f) : JSONObject.NULL);
            }
            return StubServer.ok(out.put("DetailList", encoded(r.optJSONArray("DetailList"))).toString());
        });
    }

    /**
     * Estimates or reports for the list screens: BusType 1 the branch's, 2 those the user handles;
     * the search's fields narrow them (contains), and Begin..End bounds the bill date.
     */
    static JSONObject list(StubServer s, String table, Map<String, String> p) throws JSONException {
        List<String> specs = new ArrayList<>(Arrays.asList("BranchId", "ProjectName~", "BillNo~", "BankName~", "BankContact~",
                "ClientName~", "HolderName~"));
        if ("2".equals(p.get("BusType"))) {
            specs.add("RealName:Handler");
        }
        JSONArray found = s.where(table, p, specs.toArray(new String[0]));
        String begin = p.getOrDefault("Begin", ""), end = p.getOrDefault("End", "");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < found.length(); i++) {
            JSONObject r = found.getJSONObject(i);
            String date = r.optString("BillDate");
            if (date.isEmpty() || date.compareTo(begin) >= 0 && (end.isEmpty() || date.compareTo(end) <= 0)) {
                rows.put(encoded(r, ROW).put("Id", r.getString("Id")));
            }
        }
        return StubServer.ok(StubServer.page(rows, p).toString());
    }

    /** An estimate or report by its Id (plain or Base64), with its estates, steps, surveys and pictures. */
    static JSONObject detail(StubServer s, String table, String id) throws JSONException {
        JSONObject r = s.byId(table, id);
        if (r == null) {
            return StubServer.refuse("没有找到该记录");
        }
        JSONObject out = new JSONObject();
        for (String f : DETAIL) {
            out.put(f, r.has(f) ? r.get(f) : JSONObject.NULL);
        }
        JSONArray pictures = r.optJSONArray("HouseFileList");
        return StubServer.ok(out.put("ChargeAmount", charge(r)).put("HouseFileList", pictures == null ? new JSONArray() : pictures)
                .put("DetailList", encoded(r.optJSONArray("DetailList"), "EvaluateNetSum", "FinishedYear"))
                .put("StepList", encoded(r.optJSONArray("StepList"), "DealDate"))
                .put("ordersurveyList", encoded(r.optJSONArray("ordersurveyList"))).toString());
    }

    /** The order's fee with the added charge (a record without a Fee answers its ChargeAmount). */
    static Object charge(JSONObject r) {
        if (!r.has("Fee")) {
            return r.opt("ChargeAmount") == null ? JSONObject.NULL : r.opt("ChargeAmount");
        }
        BigDecimal add = new BigDecimal(r.optString("AddAmount", "0").isEmpty() ? "0" : r.optString("AddAmount", "0"));
        return new BigDecimal(r.optString("Fee")).add(add).stripTrailingZeros().toPlainString();
    }

    /** The named fields of the record, URL-encoded (a missing one as empty). */
    static JSONObject encoded(JSONObject r, String... fields) throws JSONException {
        JSONObject out = new JSONObject();
        for (String f : fields) {
            out.put(f, StubServer.encode(r.optString(f)));
        }
        return out;
    }

    /** Copies of the rows with every field URL-encoded but the plain ones; none answers an empty list. */
    static JSONArray encoded(JSONArray rows, String... plain) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i), copy = new JSONObject();
            for (Iterator<String> k = row.keys(); k.hasNext(); ) {
                String f = k.next();
                copy.put(f, Arrays.asList(plain).contains(f) ? row.optString(f) : StubServer.encode(row.optString(f)));
            }
            out.put(copy);
        }
        return out;
    }

    /** A workflow answer's URL-encoded name, plain. */
    static String plain(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a done step, by whom and now, to the record's StepList. */
    static JSONObject step(JSONObject r, String node, String by) throws JSONException {
        if (!r.has("StepList")) {
            r.put("StepList", new JSONArray());
        }
        r.getJSONArray("StepList").put(new JSONObject().put("NodeName", node).put("DealRealName", by == null ? "" : by)
                .put("NodeState", "已办").put("DealDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        return r;
    }

    /**
     * The next (or, back, the previous) node of a price adjustment, by its Id; an Id that is an
     * estimate's is a new application. The names go plain, as these screens show them.
     */
    private static JSONObject node(StubServer s, String id, boolean back) throws JSONException {
        JSONObject adjust = s.byId("priceadjusts", id);
        if (adjust == null && s.byId("forecasts", id) == null) {
            return StubServer.refuse("没有找到该调价");
        }
        JSONObject n = s.wfNode(FLOW, adjust == null ? APPLIED : adjust.optString("NodeId"), back);
        if (n == null) {
            return StubServer.refuse(back ? "已是第一个环节，不能退回" : "已是最后环节");
        }
        return StubServer.ok(n.put("CurrentNodeName", plain(n.getString("CurrentNodeName")))
                .put("NextNodeName", plain(n.getString("NextNodeName"))).toString());
    }

    /** A new price adjustment of an estimate (the apply screen's multipart form), pending first review. */
    private static JSONObject apply(StubServer s, Map<String, String> p) throws JSONException {
        JSONObject f = s.byId("forecasts", p.get("OrderId"));
        JSONObject next = s.wfNode(FLOW, APPLIED, false);
        if (f == null || next == null) {
            return StubServer.refuse("没有找到该预估");
        }
        JSONObject r = StubServer.copy(p, new JSONObject(), "DetailId", "EstateName", "EvaluateUnitPrice", "AdjustPrice")
                .put("ProjectName", f.optString("ProjectName")).put("BranchId", f.optString("BranchId"));
        s.insert("priceadjusts", moveTo(r, next, p).put("AuditStatus", "0").put("AuditRemark", "").put("DetailList", details(p)));
        return StubServer.ok(StubServer.encode("提交成功"));
    }

    /** The estates' rows of an application or review: each field lists them, comma-separated, in one order. */
    private static JSONArray details(Map<String, String> p) throws JSONException {
        String[] ids = p.getOrDefault("DetailId", "").split(",", -1), names = p.getOrDefault("EstateName", "").split(",", -1),
                prices = p.getOrDefault("EvaluateUnitPrice", "").split(",", -1), adjusts = p.getOrDefault("AdjustPrice", "").split(",", -1);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < ids.length && i < adjusts.length; i++) {
            rows.put(new JSONObject().put("DetailId", ids[i]).put("EstateName", i < names.length ? names[i] : "")
                    .put("OriginalPrice", i < prices.length ? prices[i] : "").put("AdjustPrice", adjusts[i]));
        }
        return rows;
    }

    /** A review: ActionType 1 passes the adjustment to the next node, 3 sends it back to the previous one. */
    private static JSONObject review(StubServer s, Map<String, String> p) throws JSONException {
        JSONObject r = s.byId("priceadjusts", p.get("id"));
        if (r == null) {
            return StubServer.refuse("没有找到该调价");
        }
        JSONObject next = s.wfNode(FLOW, r.optString("NodeId"), "3".equals(p.get("ActionType")));
        if (next == null) {
            return StubServer.refuse("该调价已不能再办理");
        }
        moveTo(r, next, p).put("AuditStatus", p.getOrDefault("AuditStatus", "")).put("AuditRemark", p.getOrDefault("AuditRemark", ""))
                .put("AuditName", p.get("AuditName"));
        if (p.containsKey("DetailId")) {
            r.put("DetailList", details(p));
        }
        return StubServer.ok(StubServer.encode("提交成功"));
    }

    /** Puts the adjustment at the workflow answer's next node, handled by the user the screen chose. */
    private static JSONObject moveTo(JSONObject r, JSONObject next, Map<String, String> p) throws JSONException {
        return r.put("NodeId", next.getString("NextNodeId")).put("NodeName", plain(next.getString("NextNodeName")))
                .put("Handler", p.getOrDefault("NextDealRealName", "")).put("HandlerUserName", p.getOrDefault("NextDealUserName", ""));
    }
}
