/*
 * Stand-in for the time picker library's Type: which wheels the picker shows. YEAR shows a year
 * wheel only.
 */
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR
}
