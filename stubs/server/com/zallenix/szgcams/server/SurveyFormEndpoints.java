package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The server stand-in's answers for the survey forms, tables one and two (Survey/Detail*Main,
 * Survey/DoSaveSurvey*). A form's answers are one record per survey (field "SurveyId") in the
 * form's table: "surveymain" for table one (the special forms save there too), "surveyfsmain" for
 * the FS table one, and "surveytwo", "surveyfstwo", "surveyspecialtwo" for table two.
 */
final class SurveyFormEndpoints {
    private SurveyFormEndpoints() {
    }

    /** Each table, then the path that reads a survey's answers from it, then the paths that save them. */
    private static final String[][] FORMS = {
            {"surveymain", "Survey/DetailMain", "Survey/DoSaveSurveyMain", "Survey/DoSaveSurveyCD",
                    "Survey/DoSaveSurveyMainBJ", "Survey/DoSaveSurveyMainDoBJ"},
            {"surveyfsmain", "Survey/DetailFsMain", "Survey/DoSaveSurveyMainFS"},
            {"surveytwo", "Survey/DetailTwo", "Survey/DoSaveSurveyTwo"},
            {"surveyfstwo", "Survey/DetailFsTwo", "Survey/DoSaveSurveyTwoFS"},
            {"surveyspecialtwo", "Survey/DetailSpecialTwo", "Survey/DoSaveSurveyTwoSpecial"}};

    static void register(StubServer s) {
        for (String[] form : FORMS) {
            s.on(form[1], p -> detail(s, form[0], p));
            for (int i = 2; i < form.length; i++) {
                s.on(form[i], p -> save(s, form[0], p));
            }
        }
    }

    /**
     * The survey (by its Base64 "Id") with its stored answers of the table over it, as one record:
     * every field the table holds for any survey is there, null where this one has no answer, and
     * OrderSurveyId is the survey's Id.
     */
    static JSONObject detail(StubServer s, String table, Map<String, String> p) throws JSONException {
        JSONObject survey = s.byId("surveys", p.get("Id"));
        if (survey == null) {
            return StubServer.refuse("没有这个查勘");
        }
        JSONObject out = new JSONObject();
        JSONArray rows = s.table(table);
        for (int i = 0; rows != null && i < rows.length(); i++) {
            for (Iterator<String> k = rows.getJSONObject(i).keys(); k.hasNext(); ) {
                out.put(k.next(), JSONObject.NULL);
            }
        }
        merge(survey, out);
        JSONObject answers = s.find(table, "SurveyId", survey.optString("Id"));
        if (answers != null) {
            merge(answers, out);
        }
        return StubServer.ok(out.put("Id", survey.optString("Id")).put("OrderSurveyId", survey.optString("Id")).toString());
    }

    /** Stores what the form sent as the answers of the survey "OrderSurveyId" (plain or Base64). */
    static JSONObject save(StubServer s, String table, Map<String, String> p) throws JSONException {
        JSONObject survey = s.byId("surveys", p.get("OrderSurveyId"));
        if (survey == null) {
            return StubServer.refuse("没有这个查勘");
        }
        JSONObject answers = s.find(table, "SurveyId", survey.optString("Id"));
        if (answers == null) {
            answers = s.insert(table, new JSONObject().put("SurveyId", survey.optString("Id")));
        }
        StubServer.copy(columns(s, table, p), answers, "OrderSurveyId", "Id", "SurveyId", "UserName", "RealName");
        return StubServer.ok(StubServer.encode("保存成功"));
    }

    /**
     * The request's fields under the table's own column names: a field that names a column in
     * other letter case ("Parkinglot") goes into it, as the server binds form fields; the Beijing
     * form sends the estate's address as EstateAddress, which is the column EstateLocation.
     */
    private static Map<String, String> columns(StubServer s, String table, Map<String, String> p) throws JSONException {
        Map<String, String> known = new HashMap<>();
        if (table.equals("surveymain")) {
            known.put("estateaddress", "EstateLocation");
        }
        JSONArray rows = s.table(table);
        for (int i = 0; i < rows.length(); i++) {
            for (Iterator<String> k = rows.getJSONObject(i).keys(); k.hasNext(); ) {
                String column = k.next();
                known.putIfAbsent(column.toLowerCase(Locale.ROOT), column);
            }
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            out.put(known.getOrDefault(e.getKey().toLowerCase(Locale.ROOT), e.getKey()), e.getValue());
        }
        return out;
    }

    private static void merge(JSONObject from, JSONObject into) throws JSONException {
        for (Iterator<String> k = from.keys(); k.hasNext(); ) {
            String key = k.next();
            into.put(key, from.get(key));
        }
    }
}
