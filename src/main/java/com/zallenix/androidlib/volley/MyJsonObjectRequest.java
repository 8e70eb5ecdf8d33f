/*
 * Volley request that sends a string map and delivers the reply parsed as a JSONObject. For GET,
 * the constructor folds the map into the URL through withQuery. For other methods, the map reaches
 * Volley through getParams, which Volley form-encodes into the body. parseNetworkResponse decodes
 * the bytes with the charset from the response headers, falling back to UTF-8, and deliverResponse
 * hands the object to the listener.
 */
package com.zallenix.androidlib.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends its parameters as a form (in the query string for GET) and answers the reply as JSON.
 */
public class MyJsonObjectRequest extends Request<JSONObject> {
    private final Map<String, String> params;
    private final Response.Listener<JSONObject> listener;

    public MyJsonObjectRequest(int method, String url, Map<String, String> params,
                               Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // withQuery is static because it has to run before super(). The map is kept either way, so
        // getParams also returns it for GET.
        super(method, method == Method.GET ? withQuery(url, params) : url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    private static String withQuery(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        // Example: url "a?x=1" with params {k: "v w"} builds "a?x=1&k=v+w&", and the trailing '&'
        // is cut below.
        StringBuilder query = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Keys and values are URL-encoded as UTF-8. A null value is sent as an empty
                // value, for example "k=".
                query.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8")).append('&');
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // Drops the last '&'. The map is non-empty here, so at least one pair ends with one.
        return query.substring(0, query.length() - 1);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // The response's cache headers are passed on, so Volley's cache rules apply to this
            // reply.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A body that is not JSON, such as an HTML error page, reaches the error listener as a
            // ParseError instead of throwing.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
