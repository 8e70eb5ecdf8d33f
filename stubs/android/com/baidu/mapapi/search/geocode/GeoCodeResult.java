/*
 * Stand-in for the Baidu map SDK's GeoCodeResult: the answer to a forward geocode (address to
 * point). The app never asks for one, so it carries only the error code.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
