package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** The fields of table one that the special forms (form type 2 to 5) compare with "" or show as they come. */
    private static final List<String> SPECIAL_TEXT = List.of("AroundEstateName", "Basement", "ClientName", "CreditBank",
            "CurrentFloor", "DormitoryFirstLayerHigh", "DormitoryOtherLayerHigh", "East", "EscalatorCount", "ExpectedCharge",
            "FactorySpanCounts", "FactorySpanMeters", "FamilyCount", "LayerHighOther", "LayerHighParlour", "LiftBrand",
            "LiftCustCount", "LiftFireCount", "NearStreetMeters", "NeighborProperties", "North", "ParkDormitoryBuildingCount",
            "ParkFactoryBuildingCount", "ParkOfficeBuildingCount", "ParkOtherBuildingCount", "PillarCounts", "PillarSpacingMeters",
            "PodiumBuilding", "PropertyCorp", "PropertyFee", "PublicTraffic", "Purpose", "RentResult", "SalesMan", "SideRoadName",
            "SideRoadWidth", "South", "ToiletCeiling", "ToiletGround", "ToiletSanitaryWare", "ToiletWall", "TotalFloor", "Toward",
            "TrafficControl", "VehicleFlux", "West");
    /** The fields of table one that its own forms show as they come: the city, district, counts and areas. */
    private static final String TABLE_ONE_SHOWN =
            "CityName|DistrictName|FinishedDate|HasTerrace|Basement|Flat(Room|Hall|Toilet|Layer)\\d|Balcony\\w*|\\w*(Count|Area)";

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
     * every field the table holds for any survey is there, and OrderSurveyId is the survey's Id.
     * A field without an answer comes as the survey's form compares it: "" where the form compares
     * it with "" or shows it as it comes (table one: SPECIAL_TEXT for the special forms,
     * TABLE_ONE_SHOWN for the others), else null, which the forms compare with "null".
     */
    static JSONObject detail(StubServer s, String table, Map<String, String> p) throws JSONException {
        JSONObject survey = s.byId("surveys", p.get("Id"));
        if (survey == null) {
            return StubServer.refuse("没有这个查勘");
        }
        JSONObject out = new JSONObject();
        boolean special = !survey.optString("FormType", "1").equals("1");
        for (Iterator<String> k = s.blank(table, "").keys(); k.hasNext(); ) {
            String field = k.next();
            boolean shown = table.equals("surveymain") && (special ? SPECIAL_TEXT.contains(field) : field.matches(TABLE_ONE_SHOWN));
            out.put(field, shown ? "" : JSONObject.NULL);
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

    static void merge(JSONObject from, JSONObject into) throws JSONException {
        for (Iterator<String> k = from.keys(); k.hasNext(); ) {
            String key = k.next();
            into.put(key, from.get(key));
        }
    }
}
