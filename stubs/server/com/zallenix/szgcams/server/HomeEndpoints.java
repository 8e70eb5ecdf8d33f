package com.zallenix.szgcams.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The server stand-in's answers for the home tabs, the lists that every form fills (Home/Get*), messages and the survey task lists. */
final class HomeEndpoints {
    /** The survey fields the task lists URL-decode. */
    private static final String[] SURVEY_TEXT = {"ProjectName", "EstateName", "AssignRealName", "AssignTime"};
    /** The survey codes the task lists read. */
    private static final String[] SURVEY_CODES = {"BusinessType", "SurveyType", "SurveyState", "Isreturn", "FormType"};
    /** The message fields the message lists URL-decode. */
    private static final String[] MESSAGE_TEXT = {"Title", "InfoDate", "FromUserName", "FromUserId", "ToUserName", "Content"};

    private HomeEndpoints() {
    }

    static void register(StubServer s) {
        // the lists the forms' spinners and pickers fill; data is the array as a JSON string
        s.on("Home/GetBranchList", p -> {
            JSONObject user = s.find("users", "UserId", StubServer.unbase64(p.get("UserId")));
            return list(user == null ? new JSONArray() : s.where("branches", Map.of("CompanyId", user.optString("CompanyId")), "CompanyId"));
        });
        s.on("Home/GetCityList", p -> list(s.table("cities")));
        s.on("Home/GetCustomerList", p -> list(s.where("customers", p, "CityName", "Input:CustomerName~")));
        s.on("Home/GetGuaranteeCorpList", p -> list(s.where("guaranteecorps", p, "CityName", "Input:CustomerName~")));
        s.on("Home/GetPurposeList", p -> list(s.table("purposes")));
        s.on("Home/GetPurposeSubList", p -> list(s.table("purposesubs")));
        s.on("Home/GetVarietyList", p -> list(s.table("varieties")));
        s.on("Home/GetBankSubList", p -> list(s.where("banksubs", p, "CityName")));
        // the surveyor's surveys by state (1 to survey, 2 surveyed), searched by estate
        s.on("Survey/List", p -> surveys(s.where("surveys", p, "UserName:ToUserName", "State:SurveyState",
                "BranchId", "EatateName:EstateName~"), p));
        // a group leader's surveys still to hand to a surveyor, each under the Id of its forecast
        // (PrimaryId), which the row opens
        s.on("Survey/GetclassificationList", p -> {
            JSONArray rows = new JSONArray(), mine = s.where("surveys", p, "RealName:GroupLeader", "ProjectName~");
            for (int i = 0; "1".equals(p.get("Isgrouplearder")) && i < mine.length(); i++) {
                JSONObject row = mine.getJSONObject(i);
                if (row.optString("SurveyState").equals("1") && row.optString("ToUserName").isEmpty()) {
                    rows.put(new JSONObject(row.toString()).put("Id", row.optString("PrimaryId")));
                }
            }
            return surveys(rows, p);
        });
        // the user's messages, ten a page (Page from 1), newest first; ReadState is the stored IsRead
        s.on("Home/GetShortList", p -> {
            JSONArray mine = s.where("messages", p, "name:JobNumber"), rows = new JSONArray();
            for (int i = mine.length() - 1; !p.getOrDefault("name", "").isEmpty() && i >= 0; i--) {
                JSONObject row = encoded(mine.getJSONObject(i), MESSAGE_TEXT);
                rows.put(row.put("ReadState", row.optString("IsRead")));
            }
            return StubServer.ok(StubServer.page(rows, Map.of("PageIndex", p.getOrDefault("Page", "1"))).getJSONArray("DataList").toString());
        });
        // marks all the user's messages read
        s.on("Home/UpdateShort", p -> {
            JSONArray mine = s.where("messages", p, "name:JobNumber");
            for (int i = 0; !p.getOrDefault("name", "").isEmpty() && i < mine.length(); i++) {
                mine.getJSONObject(i).put("IsRead", "1");
            }
            return StubServer.ok(StubServer.encode(""));
        });
    }

    /** A copy of the record with the named fields URL-encoded. */
    private static JSONObject encoded(JSONObject record, String... fields) throws JSONException {
        JSONObject row = new JSONObject(record.toString());
        for (String field : fields) {
            row.put(field, StubServer.encode(row.optString(field)));
        }
        return row;
    }

    private static JSONObject list(JSONArray rows) throws JSONException {
        return StubServer.ok(rows.toString());
    }

    /** A page of surveys as the task lists read it: the paging object as a JSON string, names URL-encoded. */
    private static JSONObject surveys(JSONArray rows, Map<String, String> p) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = encoded(rows.getJSONObject(i), SURVEY_TEXT);
            for (String field : SURVEY_CODES) { // every row carries the codes the lists read, as a survey saved without them
                row.put(field, row.optString(field, field.equals("Isreturn") ? "0" : ""));
            }
            out.put(row);
        }
        return StubServer.ok(StubServer.page(out, p).toString());
    }
}
