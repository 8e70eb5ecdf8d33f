package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/** The server stand-in's answers for the special survey forms: office, factory, shop, land and the bank tables. */
final class SpecialFormEndpoints {
    private SpecialFormEndpoints() {
    }

    static void register(StubServer s) {
        // office, factory, shop and land store their answers where Survey/DetailMain reads them
        for (String form : new String[]{"BG", "CF", "SY", "TD"}) {
            s.on("Survey/DoSaveSurveyMain" + form, p -> save(s, "surveymain", "SurveyId", p));
        }
        // the bank tables: one record per survey in tables of this area, keyed by OrderSurveyId
        s.on("Survey/DetailSurveyJH", p -> detail(s, "jhsurveys", p));
        s.on("Survey/DoSaveSurveyJH", p -> save(s, "jhsurveys", "OrderSurveyId", p));
        s.on("Survey/DetailSurveyIcbc", p -> detail(s, "icbcsurveys", p));
        s.on("Survey/DoSaveSurveyIcbc", p -> save(s, "icbcsurveys", "OrderSurveyId", p));
    }

    /** The form's fields into the survey's record of the table (made on the first save). */
    private static JSONObject save(StubServer s, String table, String key, Map<String, String> p) throws JSONException {
        JSONObject survey = s.byId("surveys", p.get("OrderSurveyId"));
        if (survey == null) {
            return StubServer.refuse("查勘单不存在");
        }
        JSONObject record = s.find(table, key, survey.getString("Id"));
        if (record == null) {
            record = s.insert(table, new JSONObject().put(key, survey.getString("Id")));
        }
        StubServer.copy(p, record).put("OrderSurveyId", survey.getString("Id"));
        return StubServer.ok(StubServer.encode("保存成功"));
    }

    /**
     * The survey's stored table as a JSON string; before the first save, a record of the same
     * fields left null, so that the form fills in blank and saves under the survey's id.
     */
    private static JSONObject detail(StubServer s, String table, Map<String, String> p) throws JSONException {
        JSONObject survey = s.byId("surveys", p.get("OrderSurveyId"));
        if (survey == null) {
            return StubServer.refuse("查勘单不存在");
        }
        JSONObject record = s.find(table, "OrderSurveyId", survey.getString("Id"));
        if (record == null) {
            JSONArray rows = s.table(table);
            record = new JSONObject();
            for (Iterator<String> k = rows.getJSONObject(0).keys(); k.hasNext(); ) {
                record.put(k.next(), JSONObject.NULL);
            }
            record.put("OrderSurveyId", survey.getString("Id"));
        }
        return StubServer.ok(record.toString());
    }
}
