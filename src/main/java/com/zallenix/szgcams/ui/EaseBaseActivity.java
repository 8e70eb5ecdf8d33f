package com.zallenix.szgcams.ui;

import android.support.v4.app.FragmentActivity;

/**
 * Base of BaseActivity. A FragmentActivity, so that screens can use getSupportFragmentManager
 * (support dialog fragments such as the pickers).
 */
public class EaseBaseActivity extends FragmentActivity {
}
