/*
 * Stand-in for the Baidu map SDK's PoiInfo: one point of interest near a searched place.
 */
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
}
