package com.zallenix.szgcams.utils;

/**
 * Dialog's
 */

public class DialogUtils {
}
