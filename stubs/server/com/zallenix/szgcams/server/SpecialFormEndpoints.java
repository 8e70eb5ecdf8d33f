package com.zallenix.szgcams.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The server stand-in's answers for the special survey forms: office, factory, shop, land and the
 * bank tables. The four forms save into "surveymain", which Survey/DetailMain reads; the bank
 * tables keep one record per survey (field "SurveyId") in "jhsurveys" (建行) and "icbcsurveys" (工行).
 */
final class SpecialFormEndpoints {
    private SpecialFormEndpoints() {
    }

    static void register(StubServer s) {
        for (String form : new String[]{"BG", "CF", "SY", "TD"}) {
            s.on("Survey/DoSaveSurveyMain" + form, p -> answers(s, "surveymain", p, true));
        }
        s.on("Survey/DetailSurveyJH", p -> answers(s, "jhsurveys", p, false));
        s.on("Survey/DoSaveSurveyJH", p -> answers(s, "jhsurveys", p, true));
        s.on("Survey/DetailSurveyIcbc", p -> answers(s, "icbcsurveys", p, false));
        s.on("Survey/DoSaveSurveyIcbc", p -> answers(s, "icbcsurveys", p, true));
    }

    /**
     * The answers of the survey "OrderSurveyId" (plain or Base64) in the table. A save stores what
     * the form sent into them under the names the form sends, as these forms read every field
     * back under the name they save it (the land form's location is EstateAddress, and the ICBC
     * table sends both EstateAddress and EstateLocation, so table one's renaming of EstateAddress
     * does not fit them). A read answers every field of the table, null where this survey has no
     * answer (as the forms compare it), as a JSON string with OrderSurveyId the survey's Id, so that
     * before the first save the form fills in blank and saves under the survey.
     */
    private static JSONObject answers(StubServer s, String table, Map<String, String> p, boolean save) throws JSONException {
        JSONObject survey = s.byId("surveys", p.get("OrderSurveyId"));
        if (survey == null) {
            return StubServer.refuse("没有这个查勘");
        }
        String id = survey.getString("Id");
        JSONObject record = s.find(table, "SurveyId", id);
        if (save) {
            StubServer.copy(p, record != null ? record : s.insert(table, new JSONObject().put("SurveyId", id)),
                    "OrderSurveyId", "Id", "SurveyId");
            return StubServer.ok(StubServer.encode("保存成功"));
        }
        JSONObject out = s.blank(table, JSONObject.NULL);
        if (record != null) {
            SurveyFormEndpoints.merge(record, out);
        }
        return StubServer.ok(out.put("OrderSurveyId", id).toString());
    }
}
