package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's answers for oral valuations (Oral/*). Table "orals": one record per
 * request, its properties in "Detail" (each with a DetailId of its own); the list shows one row
 * per property. A reply prices each property: total = unit price x area, the taxes of table
 * "oraltaxes" (a rate each) on the total, net = total - taxes.
 */
final class OralEndpoints {
    /** The property fields of Oral/DoOrderData, as sent (repeated, one value a row) and as stored. */
    private static final String[][] ROW = {{"EstateName", "EstateName"}, {"DistrictName", "DistrictName"},
            {"GFA", "Gfa"}, {"OriginalSum", "OriginalSum"}, {"BuyDate", "BuyDate"}, {"EquityKind", "EquityKind"},
            {"EstateUse", "EstateUse"}, {"HouseKind", "HouseKind"}, {"HolderName", "HolderName"},
            {"EstateAddress", "EstateAddress"}};
    private static final String[] PRICES = {"EvaluateUnitPrice", "EvaluateTotalSum", "EvaluateTaxSum", "EvaluateNetSum"};

    private OralEndpoints() {
    }

    static void register(StubServer s) {
        s.on("Oral/List", p -> {
            JSONArray rows = new JSONArray();
            for (JSONObject o : newestFirst(s.where("orals", p, "BranchId", "SubTypeId", "Name:ProjectName~", "Sales:RealName~"))) {
                String replied = "1".equals(p.get("Replied")) ? "0" : "2".equals(p.get("Replied")) ? "1" : null;
                if ((replied != null && !replied.equals(o.optString("IsReplied")))
                        || !between(o.optString("BillDate"), p.get("Begin"), p.get("End"))) {
                    continue;
                }
                JSONArray detail = o.getJSONArray("Detail");
                for (int i = 0; i < detail.length(); i++) {
                    JSONObject d = detail.getJSONObject(i);
                    rows.put(new JSONObject().put("Id", o.getString("Id")).put("DetailId", d.getString("DetailId"))
                            .put("ProjectName", StubServer.encode(d.optString("EstateName"))).put("Gfa", d.optString("Gfa"))
                            .put("IsReplied", o.optString("IsReplied"))
                            .put("EvaluateUnitPrice", StubServer.encode(d.optString("EvaluateUnitPrice")))
                            .put("EvaluateTotalSum", StubServer.encode(d.optString("EvaluateTotalSum")))
                            .put("EvaluateNetSum", StubServer.encode(d.optString("EvaluateNetSum"))));
                }
            }
            return StubServer.ok(StubServer.page(rows, p).toString());
        });
        s.on("Oral/DoOrderData", p -> {
            // the screen shows this answer's data as it comes, so its messages are plain text
            JSONArray detail = new JSONArray();
            List<String> names = values(s, "EstateName");
            int next = maxDetailId(s) + 1;
            for (int i = 0; i < names.size(); i++) {
                JSONObject d = new JSONObject().put("DetailId", "" + next++).put("DetailTaxList", new JSONArray());
                for (String[] f : ROW) {
                    List<String> values = values(s, f[0]);
                    d.put(f[1], i < values.size() ? values.get(i) : "");
                }
                for (String f : PRICES) {
                    d.put(f, "");
                }
                detail.put(d);
            }
            if (detail.length() == 0) {
                return new JSONObject().put("status", "0").put("data", "请填写物业信息");
            }
            JSONArray pictures = new JSONArray();
            for (byte[] b : s.uploads) {
                pictures.put(s.keep(b));
            }
            JSONObject o = StubServer.copy(p, new JSONObject(), "Id", "EstateName", "DistrictName", "GFA", "OriginalSum",
                    "BuyDate", "EquityKind", "EstateUse", "HouseKind", "HolderName", "EstateAddress");
            o.put("ProjectName", String.join("、", names)).put("IsReplied", "0").put("Detail", detail).put("Pictures", pictures);
            return new JSONObject().put("status", "1").put("data", s.insert("orals", o).getString("Id"));
        });
        s.on("Oral/Detail", p -> {
            JSONObject o = s.byId("orals", p.get("id"));
            if (o == null) {
                return StubServer.refuse("询价不存在");
            }
            JSONObject out = encoded(o);
            JSONArray detail = new JSONArray();
            for (int i = 0; i < o.getJSONArray("Detail").length(); i++) {
                JSONObject d = encoded(o.getJSONArray("Detail").getJSONObject(i));
                JSONArray taxes = new JSONArray();
                for (int k = 0; k < d.getJSONArray("DetailTaxList").length(); k++) {
                    taxes.put(encoded(d.getJSONArray("DetailTaxList").getJSONObject(k)));
                }
                detail.put(d.put("DetailTaxList", taxes));
            }
            return StubServer.ok(out.put("Detail", detail).toString());
        });
        s.on("Oral/DoReply", p -> {
            JSONObject o = s.byId("orals", p.get("Id"));
            String[] ids = p.getOrDefault("DetailId", "").split(","), prices = p.getOrDefault("EvaluateUnitPrice", "").split(",");
            if (o == null) {
                return StubServer.refuse("询价不存在");
            }
            if ("1".equals(o.optString("IsReplied"))) {
                return StubServer.refuse("该询价已回复");
            }
            Map<String, BigDecimal> byDetail = new HashMap<>();
            try {
                for (int i = 0; i < ids.length; i++) {
                    byDetail.put(ids[i].trim(), new BigDecimal(prices[i].trim()));
                }
            } catch (RuntimeException e) {
                return StubServer.refuse("评估单价不正确");
            }
            JSONArray detail = o.getJSONArray("Detail");
            for (int i = 0; i < detail.length(); i++) {
                if (!byDetail.containsKey(detail.getJSONObject(i).getString("DetailId"))) {
                    return StubServer.refuse("请为每套物业填写评估单价");
                }
            }
            for (int i = 0; i < detail.length(); i++) {
                price(s, detail.getJSONObject(i), byDetail.get(detail.getJSONObject(i).getString("DetailId")));
            }
            o.put("IsReplied", "1").put("ReplyUserName", p.get("UserName")).put("ReplyRealName", p.get("RealName"));
            return StubServer.ok(StubServer.encode("回复成功"));
        });
        s.on("Oral/Many", p -> {
            List<String> ids = new ArrayList<>();
            for (String id : StubServer.unbase64(p.get("ids")).split(",")) {
                ids.add(id.trim());
            }
            BigDecimal gfa = BigDecimal.ZERO, sum = BigDecimal.ZERO, tax = BigDecimal.ZERO, net = BigDecimal.ZERO;
            JSONArray rows = new JSONArray();
            for (JSONObject o : newestFirst(s.table("orals"))) {
                for (int i = 0; i < o.getJSONArray("Detail").length(); i++) {
                    JSONObject d = o.getJSONArray("Detail").getJSONObject(i);
                    if (!ids.contains(d.getString("DetailId"))) {
                        continue;
                    }
                    gfa = gfa.add(number(d.optString("Gfa")));
                    sum = sum.add(number(d.optString("EvaluateTotalSum")));
                    tax = tax.add(number(d.optString("EvaluateTaxSum")));
                    net = net.add(number(d.optString("EvaluateNetSum")));
                    // the totals screen URL-decodes only name, district and area
                    JSONObject row = new JSONObject(d.toString()).put("EstateName", StubServer.encode(d.optString("EstateName")))
                            .put("DistrictName", StubServer.encode(d.optString("DistrictName")))
                            .put("Gfa", StubServer.encode(d.optString("Gfa")));
                    for (String f : PRICES) {
                        row.put(f, d.optString(f).isEmpty() ? JSONObject.NULL : d.optString(f));
                    }
                    rows.put(row);
                }
            }
            if (rows.length() == 0) {
                return StubServer.refuse("至少选中一条记录");
            }
            return StubServer.ok(new JSONObject().put("TotalGfa", plain(gfa)).put("TotalSum", plain(sum))
                    .put("TotalTaxSum", plain(tax)).put("TotalNetSum", plain(net)).put("Detail", rows.toString()).toString());
        });
    }

    /** The rows, last stored first. */
    static List<JSONObject> newestFirst(JSONArray rows) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.length(); i++) {
            out.add(0, rows.optJSONObject(i));
        }
        return out;
    }

    /** Every value sent under the name, in the order sent (the property fields repeat, one a row). */
    private static List<String> values(StubServer s, String name) {
        return s.parts.getOrDefault(name, new ArrayList<>());
    }

    /** Whether the date (y-M-d, month and day with or without a leading 0) lies within the bounds set. */
    private static boolean between(String date, String begin, String end) {
        String d = day(date);
        return (begin == null || begin.trim().isEmpty() || d.compareTo(day(begin)) >= 0)
                && (end == null || end.trim().isEmpty() || d.compareTo(day(end)) <= 0);
    }

    private static String day(String date) {
        String[] ymd = date.trim().split("[- ]");
        return ymd.length < 3 ? date : String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
    }

    /** Prices a property at the unit price: its total, each tax of the table and the net value. */
    private static void price(StubServer s, JSONObject d, BigDecimal unit) throws JSONException {
        BigDecimal total = unit.multiply(number(d.optString("Gfa"))).setScale(2, RoundingMode.HALF_UP), tax = BigDecimal.ZERO;
        JSONArray taxes = new JSONArray(), rates = s.table("oraltaxes");
        for (int k = 0; k < rates.length(); k++) {
            JSONObject r = rates.getJSONObject(k);
            BigDecimal t = total.multiply(new BigDecimal(r.getString("Rate"))).setScale(2, RoundingMode.HALF_UP);
            tax = tax.add(t);
            taxes.put(new JSONObject().put("TaxName", r.getString("TaxName")).put("TaxSum", plain(t)));
        }
        d.put("EvaluateUnitPrice", plain(unit)).put("EvaluateTotalSum", plain(total)).put("EvaluateTaxSum", plain(tax))
                .put("EvaluateNetSum", plain(total.subtract(tax))).put("DetailTaxList", taxes);
    }

    private static int maxDetailId(StubServer s) throws JSONException {
        int max = 0;
        for (JSONObject o : newestFirst(s.table("orals"))) {
            for (int i = 0; i < o.getJSONArray("Detail").length(); i++) {
                max = Math.max(max, o.getJSONArray("Detail").getJSONObject(i).optInt("DetailId"));
            }
        }
        return max;
    }

    /** A copy of the record with its text values URL-encoded, as the oral screens decode them. */
    private static JSONObject encoded(JSONObject o) throws JSONException {
        JSONObject out = new JSONObject(o.toString());
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String k = keys.next();
            if (o.get(k) instanceof String) {
                out.put(k, StubServer.encode(o.getString(k)));
            }
        }
        return out;
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }
}
