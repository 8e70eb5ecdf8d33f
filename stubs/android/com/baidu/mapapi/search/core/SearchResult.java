/*
 * Stand-in for the Baidu map SDK's SearchResult: the base of search results, carrying the error
 * code (the stand-in searches always succeed).
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR
    }
}
