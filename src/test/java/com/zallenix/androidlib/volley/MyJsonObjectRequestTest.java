/*
 * Checks the two ways MyJsonObjectRequest sends a form. A GET appends the form to the URL as a
 * percent-encoded query, keeping the map's order. A POST keeps the bare URL and returns the same
 * map from getParams.
 */
package com.zallenix.androidlib.volley;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyJsonObjectRequestTest {
    @Test
    public void aGetCarriesItsFormInTheQueryAndAPostAsItsForm() throws Exception {
        // LinkedHashMap fixes the key order, so the expected query string can be compared exactly.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("UserName", "张伟");
        form.put("PageIndex", "1");
        MyJsonObjectRequest get = new MyJsonObjectRequest(Request.Method.GET, "http://127.0.0.1/Report/List", form, null, null);
        assertEquals("http://127.0.0.1/Report/List?UserName=%E5%BC%A0%E4%BC%9F&PageIndex=1", get.getUrl());
        MyJsonObjectRequest post = new MyJsonObjectRequest(Request.Method.POST, "http://127.0.0.1/Report/List", form, null, null);
        assertEquals("http://127.0.0.1/Report/List", post.getUrl());
        assertEquals(form, post.getParams());
    }
}
