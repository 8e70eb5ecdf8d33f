package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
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
            s.on("Survey/DoSaveSurveyMain" + form, p -> SurveyFormEndpoints.save(s, "surveymain", p));
        }
        s.on("Survey/DetailSurveyJH", p -> detail(s, "jhsurveys", p));
        s.on("Survey/DoSaveSurveyJH", p -> SurveyFormEndpoints.save(s, "jhsurveys", p));
        s.on("Survey/DetailSurveyIcbc", p -> detail(s, "icbcsurveys", p));
        s.on("Survey/DoSaveSurveyIcbc", p -> SurveyFormEndpoints.save(s, "icbcsurveys", p));
    }

    /**
     * The bank table of the survey "OrderSurveyId" (Base64) as a JSON string, with OrderSurveyId
     * the survey's Id; before the first save, the table's fields left null, so that the form
     * fills in blank and saves under the survey.
     */
    private static JSONObject detail(StubServer s, String table, Map<String, String> p) throws JSONException {
        JSONObject survey = s.byId("surveys", p.get("OrderSurveyId"));
        if (survey == null) {
            return StubServer.refuse("没有这个查勘");
        }
        JSONObject record = s.find(table, "SurveyId", survey.getString("Id"));
        if (record == null) {
            record = new JSONObject();
            JSONArray rows = s.table(table);
            for (int i = 0; i < rows.length(); i++) {
                for (Iterator<String> k = rows.getJSONObject(i).keys(); k.hasNext(); ) {
                    record.put(k.next(), JSONObject.NULL);
                }
            }
        }
        return StubServer.ok(new JSONObject(record.toString()).put("OrderSurveyId", survey.getString("Id")).toString());
    }
}
