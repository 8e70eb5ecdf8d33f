package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The server stand-in's answers for re-surveys (ReSurvey/*): table "resurveys" holds each
 * re-survey with its form answers, locating point and step states (SurveyState1 the property
 * form, SurveyState2 the pictures: "2" still to do, "1" done); "resurveyimages" its pictures;
 * workflow "ReSurvey" its nodes.
 */
final class ReSurveyEndpoints {
    /** The form's answers, as EstimateSurveyoneActivity sends and reads them back. */
    private static final String[] FORM = {"HouseType", "MajorPropertyType", "TotalGfa", "Toward", "FinishedYear",
            "TotalFloor", "CurrentFloor", "BuildingStruct", "BuildingType", "OutWall", "PublicDecorate", "FamilyCount",
            "IsDoorSystem", "IsFireMonitor", "StructNewrate", "BuildingConstitute", "PlotRatio", "PropertyCorp",
            "EstateClosure", "PropertyFee", "GreeningRate", "ParkingSpace", "NeighborProperties", "DistrictName",
            "EastTo", "WestTo", "SouthTo", "NorthTo", "EstateDistance", "PropertyNiceDegree", "BusLine", "MetroLine",
            "ParkingConvenienceDegree", "Scenery", "BaseEquipmentBrief", "PqMiddleSchool", "PqPrimarySchool",
            "PqKindergarten", "PqHospital", "PqBank", "PqPark", "PqGymnasium", "PqPedestrianStreet", "PqPiazza",
            "PqTrafficHub", "PqMarket", "Remark"};
    /** The list fields the list URL-decodes. */
    private static final String[] LIST_TEXT = {"ProjectName", "EstateName", "AssignRealName", "AssignTime"};

    private ReSurveyEndpoints() {
    }

    /** One step on a stored re-survey. */
    private interface Step {
        JSONObject on(JSONObject resurvey) throws JSONException;
    }

    static void register(StubServer s) {
        // "公共" (State 1): the branch's re-surveys; "个人" (State 2): the user's own
        s.on("ReSurvey/ReOrderSurveyList", p -> {
            boolean mine = "2".equals(p.getOrDefault("State", "").trim());
            JSONArray rows = s.where("resurveys", p, mine ? "UserName:ToUserName" : "BranchId", "EatateName:EstateName~"), out = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = new JSONObject(rows.getJSONObject(i).toString());
                for (String field : LIST_TEXT) {
                    row.put(field, StubServer.encode(row.optString(field)));
                }
                out.put(row);
            }
            return StubServer.ok(StubServer.page(out, p).toString());
        });
        s.on("ReSurvey/DetailReorderSurvey", p -> with(s, p.get("id"), r -> StubServer.ok(r.toString())));
        registerSteps(s);
        registerForm(s);
        registerPictures(s);
        s.on("ReSurvey/SaveMap", p -> with(s, p.get("Id"), r -> {
            r.put("Latitude", Double.parseDouble(p.get("Latitude"))).put("Longitude", Double.parseDouble(p.get("Longitude")))
                    .put("Locationaddress", p.get("Locationaddress"));
            return StubServer.ok(StubServer.encode("定位已保存"));
        }));
        s.on("ReSurvey/GetMap", p -> with(s, p.get("Id"), r -> r.isNull("Locationaddress") ? StubServer.refuse("该复估还没有定位")
                : StubServer.ok(new JSONObject().put("Latitude", r.getDouble("Latitude")).put("Longitude", r.getDouble("Longitude"))
                .put("Locationaddress", r.getString("Locationaddress")).toString())));
    }

    /** Redeploy to another surveyor, and finish: directly or to the next workflow node. */
    private static void registerSteps(StubServer s) {
        // every user but the current surveyor may take the re-survey over
        s.on("ReSurvey/GetSurveyUser", p -> with(s, p.get("ReOrderSurveyId"), r -> {
            JSONArray users = s.table("users"), out = new JSONArray();
            for (int i = 0; i < users.length(); i++) {
                JSONObject u = users.getJSONObject(i);
                if (!u.optString("JobNumber").equals(r.optString("ToUserName"))) {
                    out.put(new JSONObject().put("WorkflowNodeId", StubServer.encode(r.optString("CurrentNodeId")))
                            .put("NodeId", StubServer.encode(r.optString("NodeId"))).put("UserName", StubServer.encode(u.optString("JobNumber")))
                            .put("UserId", StubServer.encode(u.optString("UserId"))).put("RealName", StubServer.encode(u.optString("RealName"))));
                }
            }
            return StubServer.ok(out.toString());
        }));
        s.on("ReSurvey/DoTransAssign", p -> with(s, p.get("ReOrderSurveyId"), r -> {
            JSONObject u = s.find("users", "RealName", p.get("SurveyMan"));
            if (u == null || !"1".equals(r.optString("SurveyState"))) {
                return StubServer.refuse(u == null ? "没有该查勘人" : "已查勘的复估不能转派");
            }
            r.put("ToUserName", u.optString("JobNumber")).put("ToRealName", u.optString("RealName"));
            return StubServer.ok(StubServer.encode(u.optString("RealName")));
        }));
        s.on("ReSurvey/GetWfNodeDataBJ", p -> with(s, p.get("OrderSurveyId"), r -> {
            JSONObject next = s.wfNode("ReSurvey", r.optString("CurrentNodeId"), false);
            if (next == null) {
                return StubServer.refuse("已是最后环节");
            }
            // the node names go as they are: this screen shows them without decoding
            for (String name : new String[]{"CurrentNodeName", "NextNodeName"}) {
                next.put(name, URLDecoder.decode(next.getString(name), StandardCharsets.UTF_8));
            }
            return StubServer.ok(next.toString());
        }));
        // NextNodeId "0" finishes in place; another moves the re-survey on to that node
        s.on("ReSurvey/DoReOrderFinishedBJ", p -> with(s, p.get("OrderSurveyId"), r -> {
            if ("2".equals(r.optString("SurveyState1")) || "2".equals(r.optString("SurveyState2"))) {
                return StubServer.refuse("请先完成物业环节和图片信息");
            }
            String node = p.getOrDefault("NextNodeId", "0");
            if (!node.isEmpty() && !"0".equals(node)) {
                r.put("CurrentNodeId", node).put("CurrentNodeName", p.getOrDefault("NextNodeName", ""))
                        .put("DealUserName", p.getOrDefault("NextDealUserName", ""));
            }
            r.put("SurveyState", "2");
            return StubServer.ok(StubServer.encode("提交成功"));
        }));
    }

    /** The property form: its stored answers (null where none), saved, or saved and finished. */
    private static void registerForm(StubServer s) {
        s.on("ReSurvey/DetailReOrderSurveyBj", p -> with(s, p.get("Id"), r -> {
            JSONObject out = new JSONObject().put("ReOrderSurveyId", r.getString("Id"))
                    .put("EstateAddress", r.opt("EstateAddress")).put("EstateName", r.opt("EstateName"));
            for (String field : FORM) {
                out.put(field, r.has(field) ? r.get(field) : JSONObject.NULL);
            }
            return StubServer.ok(out.toString());
        }));
        s.on("ReSurvey/DoSaveReOrderSurvey", p -> save(s, p, false));
        s.on("ReSurvey/DoSaveReOrderSurveyBJ", p -> save(s, p, true));
    }

    private static JSONObject save(StubServer s, Map<String, String> p, boolean finish) throws JSONException {
        return with(s, p.get("ReOrderSurveyId"), r -> {
            for (String field : FORM) {
                if (p.containsKey(field)) {
                    r.put(field, p.get(field));
                }
            }
            if (finish) {
                r.put("SurveyState1", "1");
            }
            return StubServer.ok(StubServer.encode(finish ? "提交成功" : "保存成功"));
        });
    }

    /** Picture names, uploads, renames, deletes and the finished mark (EstimateProspectPhotoActivity). */
    private static void registerPictures(StubServer s) {
        s.on("ReSurvey/GetSurveyImageEnumList", p -> StubServer.ok(SurveyEndpoints.imageNames(s, p.get("branchId")).toString()));
        s.on("ReSurvey/DetailReOrderSurveyImage", p -> with(s, p.get("id"), r -> StubServer.ok(new JSONObject()
                .put("OrderSurveyId", r.getString("Id")).put("BranchId", r.optString("BranchId"))
                .put("EstateName", r.optString("EstateName")).put("ImageList", images(s, r).toString()).toString())));
        s.on("ReSurvey/DoSaveReOrderSurveyImage", p -> with(s, p.get("OrderSurveyId"), r -> {
            if (s.uploads.isEmpty()) {
                return StubServer.refuse("没有上传的图片");
            }
            for (byte[] picture : s.uploads) {
                s.insert("resurveyimages", new JSONObject().put("SurveyId", r.getString("Id"))
                        .put("ImgName", p.getOrDefault("ImageName", "其它")).put("ImgType", "1").put("Path", s.keep(picture)));
            }
            return StubServer.ok(StubServer.encode("上传成功"));
        }));
        // the names chosen for the pictures, matched by their URL
        s.on("ReSurvey/DoSaveImageJSONBJ", p -> with(s, p.get("OrderSurveyId"), r -> {
            JSONArray named = new JSONArray(p.getOrDefault("ImageList", "[]")), mine = images(s, r);
            for (int i = 0; i < named.length(); i++) {
                for (int j = 0; j < mine.length(); j++) {
                    if (mine.getJSONObject(j).getString("ImgUrl").equals(named.getJSONObject(i).optString("ImgUrl"))) {
                        s.byId("resurveyimages", mine.getJSONObject(j).getString("Id"))
                                .put("ImgName", named.getJSONObject(i).optString("ImgName")).put("Other", named.getJSONObject(i).optString("Other"));
                    }
                }
            }
            return StubServer.ok("ok");
        }));
        s.on("ReSurvey/DoDeleteSurveyImg", p -> with(s, p.get("orderSurveyId"), r -> {
            JSONObject image = s.byId("resurveyimages", p.get("id"));
            if (image == null || !image.optString("SurveyId").equals(r.getString("Id"))) {
                return StubServer.refuse("图片不存在");
            }
            JSONArray rows = s.table("resurveyimages");
            for (int i = 0; i < rows.length(); i++) {
                if (rows.get(i) == image) {
                    rows.remove(i);
                }
            }
            return StubServer.ok(StubServer.encode("删除成功"));
        }));
        s.on("ReSurvey/DoFinishedImageBJ", p -> with(s, p.get("OrderSurveyId"), r -> images(s, r).length() == 0
                ? StubServer.refuse("请先上传图片") : StubServer.ok(StubServer.encode(r.put("SurveyState2", "1").optString("EstateName")))));
    }

    /** The re-survey's pictures, with the URL they are served under. */
    private static JSONArray images(StubServer s, JSONObject resurvey) throws JSONException {
        JSONArray out = new JSONArray(), rows = s.where("resurveyimages", Map.of("SurveyId", resurvey.getString("Id")), "SurveyId");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject img = rows.getJSONObject(i);
            out.put(new JSONObject().put("Id", img.getString("Id")).put("ImgType", img.optString("ImgType"))
                    .put("ImgName", img.optString("ImgName")).put("ImgUrl", "http://127.0.0.1:" + s.port() + "/" + img.getString("Path")));
        }
        return out;
    }

    /** Runs the step on the re-survey of the id (plain or Base64), or refuses when there is none. */
    private static JSONObject with(StubServer s, String id, Step step) throws JSONException {
        JSONObject r = s.byId("resurveys", id);
        return r == null ? StubServer.refuse("没有找到该复估查勘") : step.on(r);
    }
}
