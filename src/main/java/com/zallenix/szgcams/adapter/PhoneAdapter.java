/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.zallenix.szgcams.adapter;

public class PhoneAdapter {
}
