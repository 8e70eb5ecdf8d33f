/*
 * Stand-in for the Baidu map SDK's OverlayOptions: the common type of everything that can be
 * added to a BaiduMap (markers, polygons).
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
