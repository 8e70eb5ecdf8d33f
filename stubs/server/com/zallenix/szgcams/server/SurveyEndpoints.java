package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Iterator;

/** The server stand-in's answers for survey orders: details, their actions, maps and pictures (Survey/*). */
final class SurveyEndpoints {
    /**
     * What Survey/Detail answers for a field that the stored survey lacks: the screens read every
     * key, and compare an unset optional one with the text "null" (a JSON null).
     */
    private static final String DETAIL = "{'SurveyType':'1','PrimaryId':'','PrimaryDetailId':'','ProjectName':'',"
            + "'EstateName':'','BuildingNo':null,'RoomNo':null,'NewEstateName':null,'CreditBank':'','GuaranteeCorpName':null,"
            + "'Latitude':0,'Longitude':0,'Locationaddress':null,'AssignRealName':'','AssignTime':'','ClientName':'',"
            + "'HolderName':null,'FeedbackPeople':null,'SalesMan':null,'PromissorySurveyTime':'','ToUserName':'',"
            + "'ToRealName':'','Mobile':'','EntpContact':'','EntpContactTel':null,'BankContactTel':null,"
            + "'EvaluateUnitPrice':'','Purpose':'','PurposeSub':null,'IsSign':'0','IsReplied':'0','FormType':'1',"
            + "'ShopType':'','IsCertificates':'1','SignImagePath':null,'MajorManSignPath':null,'ClientSignPath':null,"
            + "'SurveyState':'1','SurveyState1':'1','SurveyState2':'1','SurveyState3':'1','SurveyState4':'1',"
            + "'SurveyState5':'1','NodeId':'1','CurrentNodeId':'1','CurrentNodeName':'查勘','EstateSuits':'1',"
            + "'Remark':'','BankContact':null,'SurveyDate':'','AppraisalOrg':null,'AppraisalPointDateChs':'',"
            + "'SpecialDesc':'','BillDate':'0','PropertyShareState':null}";
    /** The survey workflow in seed table "workflows". */
    private static final String FLOW = "Survey";
    /** The signature path field of each ImageType of Survey/DoSaveSignImage. */
    private static final String[] SIGNS = {"SignImagePath", "MajorManSignPath", "ClientSignPath"};

    private SurveyEndpoints() {
    }

    static void register(StubServer s) {
        s.on("Survey/Detail", p -> withSurvey(s, p.get("id"), r -> StubServer.ok(detail(r))));
        s.on("Survey/DoSaveSaleMan", p -> save(s, p.get("OrderSurveyId"), "SalesMan", p.get("SaleMan")));
        s.on("Survey/DoPromissorySurveyTime", p -> save(s, p.get("Id"), "PromissorySurveyTime", p.get("PromissorySurveyTime")));
        s.on("Survey/DoSurveyPrice", p -> withSurvey(s, p.get("OrderSurveyId"), r -> "1".equals(r.optString("IsReplied"))
                ? StubServer.refuse("定价已回复，不能再提交") : done(r.put("EvaluateUnitPrice", p.get("EvaluateUnitPrice")))));
        s.on("Survey/DoChangeEstate", p -> withSurvey(s, p.get("OrderSurveyId"), r -> done(r.put("EstateName", p.get("EstateName"))
                .put("NewEstateName", p.get("EstateName")).put("BuildingNo", p.get("BuildingNo")).put("RoomNo", p.get("RoomNo")))));
        s.on("Survey/GetSurveyUser", p -> withSurvey(s, p.get("OrderSurveyId"), r -> StubServer.ok(surveyors(s, r))));
        s.on("Survey/DoTransAssign", p -> withSurvey(s, p.get("OrderSurveyId"), r -> {
            JSONObject to = s.find("users", "RealName", p.get("SurveyMan"));
            return to == null ? StubServer.refuse("没有这个查勘人")
                    : done(r.put("ToUserName", to.optString("JobNumber")).put("ToRealName", to.optString("RealName")));
        }));
        s.on("Survey/DoCancel", p -> withSurvey(s, p.get("OrderSurveyId"), r -> {
            JSONObject user = s.find("users", "UserName", p.get("userName"));
            if (user == null || !user.optString("JobNumber").equalsIgnoreCase(r.optString("ToUserName"))) {
                return StubServer.refuse("当前用户不是查勘人，不能取消");
            }
            if (state(r) >= 2) {
                return StubServer.refuse("已查勘，不能取消");
            }
            s.table("surveys").remove(indexOf(s.table("surveys"), r));
            return done(r);
        }));
        s.on("Survey/GetWfNodeData", p -> withSurvey(s, p.get("OrderSurveyId"), r -> {
            JSONObject node = s.wfNode(FLOW, r.optString("CurrentNodeId", "1"), false);
            if (node == null) {
                return StubServer.refuse("已是流程的最后一步");
            }
            // the details screens show the node names as they come
            return StubServer.ok(node.put("CurrentNodeName", URLDecoder.decode(node.getString("CurrentNodeName"), "UTF-8"))
                    .put("NextNodeName", URLDecoder.decode(node.getString("NextNodeName"), "UTF-8")));
        }));
        s.on("Survey/DoFinished", p -> withSurvey(s, p.get("OrderSurveyId"), r -> {
            if (!p.getOrDefault("CurrentNodeId", "").equals(r.optString("CurrentNodeId", "1"))) {
                return StubServer.refuse("查勘表中的流程与当前流程不一致");
            }
            r.put("NodeId", p.get("NextNodeId")).put("CurrentNodeId", p.get("NextNodeId")).put("CurrentNodeName", p.get("NextNodeName"))
                    .put("DealUserName", p.get("NextDealUserName")).put("DealRealName", p.get("NextDealRealName"))
                    .put("Urgent", p.getOrDefault("Urgent", "0"));
            return finish(r);
        }));
        s.on("Survey/SaveFinished", p -> withSurvey(s, p.get("OrderSurveyId"), SurveyEndpoints::finish));
        s.on("Survey/SaveMap", p -> withSurvey(s, p.get("Id"), r -> done(r.put("Latitude", Double.parseDouble(p.get("Latitude")))
                .put("Longitude", Double.parseDouble(p.get("Longitude"))).put("Locationaddress", p.get("Locationaddress")))));
        s.on("Survey/GetMap", p -> withSurvey(s, p.get("Id"), r -> r.isNull("Locationaddress") ? StubServer.refuse("该查勘还没有定位")
                : StubServer.ok(new JSONObject().put("Latitude", r.optDouble("Latitude")).put("Longitude", r.optDouble("Longitude"))
                .put("Locationaddress", r.optString("Locationaddress")))));
        registerPictures(s);
        registerPapers(s);
    }

    /** The picture names offered to the branch: its own and those of every branch. */
    static JSONArray imageNames(StubServer s, String branchId) throws JSONException {
        JSONArray names = new JSONArray(), rows = s.table("surveyimagenames");
        for (int i = 0; i < rows.length(); i++) {
            String branch = rows.getJSONObject(i).optString("BranchId");
            if (branch.isEmpty() || branch.equals(branchId)) {
                names.put(new JSONObject().put("ImgName", StubServer.encode(rows.getJSONObject(i).optString("ImgName"))));
            }
        }
        return names;
    }

    /** Picture names, uploads, renames, deletes and the finished mark (ProspectTableBjActivity, UploadPicturesActivity, CheckActivity). */
    private static void registerPictures(StubServer s) {
        s.on("Survey/GetSurveyImageEnumList", p -> StubServer.ok(imageNames(s, p.get("branchId"))));
        s.on("Survey/DetailImage", p -> withSurvey(s, p.get("id"), r -> StubServer.ok(new JSONObject()
                .put("OrderSurveyId", r.optString("Id")).put("BranchId", r.optString("BranchId"))
                .put("EstateName", r.optString("EstateName")).put("ImageList", images(s, r, "")))));
        // the certificates: pictures named so, and the files added to the survey's order (Order/DoAdditionalImage)
        s.on("Survey/DetailShowImage", p -> withSurvey(s, p.get("Id"), r -> {
            JSONArray out = images(s, r, "房产证");
            JSONObject order = s.byId("2".equals(r.optString("SurveyType")) ? "reports" : "forecasts", r.optString("PrimaryId"));
            JSONArray files = order == null ? null : order.optJSONArray("HouseFileList");
            for (int i = 0; files != null && i < files.length(); i++) {
                out.put(new JSONObject().put("ImgUrl", files.getJSONObject(i).optString("FilePath")));
            }
            return StubServer.ok(out);
        }));
        s.on("Survey/DoSaveSurveyImage", p -> withSurvey(s, p.get("OrderSurveyId"), r -> {
            if (s.uploads.isEmpty()) {
                return StubServer.refuse("没有上传的图片");
            }
            for (byte[] picture : s.uploads) {
                s.insert("surveyimages", new JSONObject().put("SurveyId", r.optString("Id"))
                        .put("ImgName", p.getOrDefault("ImageName", "其它")).put("ImgType", "1").put("Path", s.keep(picture)));
            }
            return done(r);
        }));
        s.on("Survey/DoDeleteImg", p -> withSurvey(s, p.get("orderSurveyId"), r -> {
            JSONObject image = s.byId("surveyimages", p.get("id"));
            if (image == null || !image.optString("SurveyId").equals(r.optString("Id"))) {
                return StubServer.refuse("图片不存在");
            }
            s.table("surveyimages").remove(indexOf(s.table("surveyimages"), image));
            return done(r);
        }));
        s.on("Survey/DoSaveImageJSON", p -> withSurvey(s, p.get("OrderSurveyId"), r -> {
            JSONArray list = new JSONArray(p.getOrDefault("ImageList", "[]")), mine = images(s, r, "");
            for (int i = 0; i < list.length(); i++) {
                JSONObject named = list.getJSONObject(i);
                for (int j = 0; j < mine.length(); j++) {
                    if (mine.getJSONObject(j).optString("ImgUrl").equals(named.optString("ImgUrl"))) {
                        s.byId("surveyimages", mine.getJSONObject(j).optString("Id"))
                                .put("ImgName", named.optString("ImgName")).put("Other", named.optString("Other"));
                    }
                }
            }
            return done(r);
        }));
        s.on("Survey/DoFinishedImage", p -> withSurvey(s, p.get("OrderSurveyId"), r -> images(s, r, "").length() == 0
                ? StubServer.refuse("请先上传图片") : done(r.put("SurveyState3", "2"))));
    }

    /** The Chengdu papers: registration form, signatures, commission letter. */
    private static void registerPapers(StubServer s) {
        s.on("Survey/DetailRegister", p -> withSurvey(s, p.get("Id"), r -> {
            JSONObject reg = registerOf(s, r), out = new JSONObject().put("EstateName", r.optString("EstateName"));
            for (String k : new String[]{"HolderName", "MajorMan", "MajorManTel", "ActualUse", "UseState", "Remark"}) {
                out.put(k, reg.has(k) ? reg.get(k) : JSONObject.NULL);
            }
            return StubServer.ok(out);
        }));
        s.on("Survey/DoSaveRegister", p -> withSurvey(s, p.get("OrderSurveyId"), r -> {
            JSONObject reg = registerOf(s, r);
            StubServer.copy(p, reg.length() > 0 ? reg : s.insert("surveyregisters", reg.put("SurveyId", r.optString("Id"))), "OrderSurveyId");
            return done(r);
        }));
        s.on("Survey/DoSaveSignImage", p -> withSurvey(s, p.get("OrderSurveyId"), r -> {
            int type = Arrays.asList("1", "2", "3").indexOf(p.get("ImageType"));
            if (s.uploads.isEmpty() || type < 0) {
                return StubServer.refuse("没有签字图片");
            }
            return done(r.put(SIGNS[type], s.keep(s.uploads.get(0))));
        }));
        s.on("Survey/ProxyDetail", p -> withSurvey(s, p.get("Id"), r -> {
            JSONObject letter = detail(r), reg = registerOf(s, r);
            if (reg.has("HolderName")) {
                letter.put("HolderName", reg.get("HolderName"));
            }
            return StubServer.ok(letter);
        }));
    }

    interface SurveyStep {
        JSONObject on(JSONObject survey) throws Exception;
    }

    /** Runs the step on the survey whose Id is given (plain or Base64), or refuses. */
    private static JSONObject withSurvey(StubServer s, String id, SurveyStep step) throws JSONException {
        JSONObject survey = s.byId("surveys", id);
        if (survey == null) {
            return StubServer.refuse("查勘不存在");
        }
        try {
            return step.on(survey);
        } catch (JSONException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject save(StubServer s, String id, String field, String value) throws JSONException {
        return withSurvey(s, id, r -> done(r.put(field, value)));
    }

    /** A save's answer: the screens show data (URL-encoded) before their own success text. */
    private static JSONObject done(JSONObject survey) throws JSONException {
        return StubServer.ok(StubServer.encode(""));
    }

    private static JSONObject finish(JSONObject survey) throws JSONException {
        return state(survey) >= 2 ? StubServer.refuse("该查勘已完成") : done(survey.put("SurveyState", "2"));
    }

    private static int state(JSONObject survey) {
        return Integer.parseInt(survey.optString("SurveyState", "1"));
    }

    /** The stored survey over the defaults of every field the details screens read. */
    private static JSONObject detail(JSONObject survey) throws JSONException {
        JSONObject out = new JSONObject(DETAIL.replace('\'', '"'));
        for (Iterator<String> keys = survey.keys(); keys.hasNext(); ) {
            String k = keys.next();
            out.put(k, survey.get(k));
        }
        return out;
    }

    /** The users a survey may be handed to: everyone but its surveyor, URL-encoded as the spinner decodes them. */
    private static JSONArray surveyors(StubServer s, JSONObject survey) throws JSONException {
        JSONArray out = new JSONArray(), users = s.table("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (!u.optString("JobNumber").equals(survey.optString("ToUserName"))) {
                out.put(new JSONObject().put("WorkflowNodeId", StubServer.encode(survey.optString("CurrentNodeId", "1")))
                        .put("NodeId", StubServer.encode(survey.optString("NodeId", "1")))
                        .put("UserName", StubServer.encode(u.optString("JobNumber"))).put("UserId", StubServer.encode(u.optString("UserId")))
                        .put("RealName", StubServer.encode(u.optString("RealName"))));
            }
        }
        return out;
    }

    /** The survey's pictures whose name contains the text, with the full URL they are served under. */
    private static JSONArray images(StubServer s, JSONObject survey, String name) throws JSONException {
        JSONArray out = new JSONArray(), rows = s.table("surveyimages");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject img = rows.getJSONObject(i);
            if (img.optString("SurveyId").equals(survey.optString("Id")) && img.optString("ImgName").contains(name)) {
                out.put(new JSONObject().put("Id", img.optString("Id")).put("ImgType", img.optString("ImgType"))
                        .put("ImgName", img.optString("ImgName"))
                        .put("ImgUrl", "http://127.0.0.1:" + s.port() + "/" + img.optString("Path")));
            }
        }
        return out;
    }

    /** The survey's stored registration form (table "surveyregisters"), or an empty one. */
    private static JSONObject registerOf(StubServer s, JSONObject survey) {
        JSONObject reg = s.find("surveyregisters", "SurveyId", survey.optString("Id"));
        return reg != null ? reg : new JSONObject();
    }

    private static int indexOf(JSONArray rows, JSONObject row) {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.opt(i) == row) {
                return i;
            }
        }
        return -1;
    }
}
