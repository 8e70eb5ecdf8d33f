package com.zallenix.szgcams.activity.other;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the screens that host support fragments (MainActivity's tab pages).
 */
public class BaseFragmentActivity extends FragmentActivity {
}
