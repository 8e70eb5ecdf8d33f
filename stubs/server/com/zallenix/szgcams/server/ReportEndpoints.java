package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.imageio.ImageIO;

/** The server stand-in's answers for reports and report charges (Report/*, OrderCharge/*). */
final class ReportEndpoints {
    private ReportEndpoints() {
    }

    static void register(StubServer s) {
        s.on("Report/List", p -> EstimateEndpoints.list(s, "reports", p));
        s.on("Report/Detail", p -> EstimateEndpoints.detail(s, "reports", p.get("id")));
        // the payment message: a report not yet paid is now billed and waits for payment
        s.on("Report/Sendmessage", p -> {
            JSONObject r = s.byId("reports", p.get("OrderBillinfoId"));
            if (r == null || "2".equals(r.optString("ChargeState"))) {
                return StubServer.refuse(r == null ? "没有找到该报告" : "该报告已付款");
            }
            EstimateEndpoints.step(r, "发送付款短信", p.get("SalesMan")).put("ChargeState", "1");
            return StubServer.ok(StubServer.encode("发送成功"));
        });

        // the search box's suggestions: reports of the branch whose number (SelectType 1) or
        // project name (2) contains the text; no text, all of them
        s.on("OrderCharge/List", p -> {
            JSONArray rows = new JSONArray();
            JSONArray found = s.where("reports", p, "BranchId", "1".equals(p.get("SelectType")) ? "Select:BillNo~" : "Select:ProjectName~");
            for (int i = 0; i < found.length(); i++) {
                JSONObject r = found.getJSONObject(i);
                rows.put(new JSONObject().put("Id", r.getString("Id")).put("BillNo", r.optString("BillNo"))
                        .put("ProjectName", StubServer.encode(r.optString("ProjectName"))));
            }
            return StubServer.ok(rows.toString());
        });
        s.on("OrderCharge/Detail", p -> {
            JSONObject r = s.byId("reports", p.get("OrderBillinfoId"));
            if (r == null) {
                return StubServer.refuse("没有找到该报告");
            }
            return StubServer.ok(new JSONObject().put("BillNo", r.optString("BillNo")).put("ProjectName", r.optString("ProjectName"))
                    .put("EvaTotalSum", r.optString("Fee")).put("ChargeSum", "" + EstimateEndpoints.charge(r))
                    .put("CustomerName", r.optString("CustomerName")).put("AddAmount", r.optString("AddAmount", "0")).toString());
        });
        // the report's open (or paid) charge, else a new one for its fee, with its payment code
        s.on("OrderCharge/QRImage", p -> {
            JSONObject r = s.byId("reports", p.get("Id"));
            if (r == null) {
                return StubServer.refuse("没有找到该报告");
            }
            JSONObject c = null;
            JSONArray charges = s.where("charges", p, "Id:OrderBillinfoId");
            for (int i = 0; i < charges.length(); i++) {
                if (!"3".equals(charges.getJSONObject(i).optString("DataState"))) {
                    c = charges.getJSONObject(i);
                }
            }
            if (c == null) {
                if (!p.getOrDefault("PayType", "").matches("[12]")) {
                    return StubServer.refuse("请选择支付方式");
                }
                c = s.insert("charges", new JSONObject().put("OrderBillinfoId", r.getString("Id")).put("BranchId", r.optString("BranchId"))
                        .put("ProjectName", r.optString("ProjectName")).put("ItemName", "评估费").put("PayType", p.get("PayType"))
                        .put("ChargeSum", "" + EstimateEndpoints.charge(r)).put("DataState", "1").put("ChargeDate", ""));
                c.put("BillNo", "SF" + r.optString("BillNo").replaceAll("\\D", "") + c.getString("Id"));
            }
            String image = "";
            if ("1".equals(c.optString("DataState"))) {
                image = "http://127.0.0.1:" + s.port() + "/" + s.keep(qr(("2".equals(c.optString("PayType")) ? "weixin" : "alipay")
                        + "://pay?charge=" + c.getString("BillNo") + "&amount=" + c.optString("ChargeSum")));
            }
            return StubServer.ok(new JSONObject().put("imageUrl", image).put("QrcodeId", c.getString("Id"))
                    .put("DataState", c.optString("DataState")).toString());
        });
        s.on("OrderCharge/GetChargeState", p -> {
            JSONObject c = s.byId("charges", p.get("Id"));
            if (c == null) {
                return StubServer.refuse("没有找到该收款");
            }
            Object date = JSONObject.NULL;
            try {
                date = "/Date(" + new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(c.optString("ChargeDate")).getTime() + ")/";
            } catch (ParseException e) {
                // not paid yet: no date
            }
            return StubServer.ok(new JSONObject().put("ChargeStates", c.optString("DataState")).put("ChargeDate", date).toString());
        });
        s.on("OrderCharge/CancelOrderCharge", p -> {
            JSONObject c = s.byId("charges", p.get("Id"));
            if (c == null || !"1".equals(c.optString("DataState"))) {
                return StubServer.refuse(c == null ? "没有找到该收款" : "该收款不能取消");
            }
            c.put("DataState", "3");
            return StubServer.ok(StubServer.encode("取消成功"));
        });
        // the branch's charge records: the paid charges
        s.on("OrderCharge/OrderList", p -> {
            JSONArray rows = new JSONArray();
            JSONArray found = s.where("charges", p, "BranchId");
            for (int i = 0; i < found.length(); i++) {
                JSONObject c = found.getJSONObject(i);
                if ("2".equals(c.optString("DataState"))) {
                    rows.put(EstimateEndpoints.encoded(c, "ProjectName", "ItemName").put("BillNo", c.optString("BillNo"))
                            .put("ChargeSum", c.optString("ChargeSum")).put("ChargeDate", c.optString("ChargeDate")));
                }
            }
            return StubServer.ok(StubServer.page(rows, p).toString());
        });
    }

    /** A square code picture (PNG) whose modules are the bits of the text's digest, with three corner marks. */
    private static byte[] qr(String text) {
        try {
            byte[] bits = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            int n = 21, scale = 8;
            BufferedImage img = new BufferedImage(n * scale, n * scale, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < n; y++) {
                for (int x = 0; x < n; x++) {
                    int k = (y * n + x) % (bits.length * 8);
                    boolean corner = (x < 7 || x >= n - 7) && y < 7 || x < 7 && y >= n - 7;
                    boolean dark = corner ? Math.max(Math.abs((x < 7 ? 3 : n - 4) - x), Math.abs((y < 7 ? 3 : n - 4) - y)) != 2
                            : (bits[k / 8] >> (k % 8) & 1) == 1;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            img.setRGB(x * scale + dx, y * scale + dy, dark ? 0 : 0xFFFFFF);
                        }
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
