/*
 * Common base for the app's screens: on creation it registers the activity with ActivityCollector,
 * binds ButterKnife views and builds two loading dialogs that subclasses may show. On destruction
 * it cancels the activity's queued Volley requests, unregisters it and unbinds the views.
 * Subclasses must call through to onCreate and onDestroy so that each setup step is matched by its
 * teardown.
 */
package com.zallenix.szgcams.activity.other;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallenix.androidlib.utils.DialogUtils;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.szgcams.ui.ActivityCollector;
import com.zallenix.szgcams.ui.EaseBaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.LoadingDialog;
import com.zallenix.szgcams.utils.EventData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends EaseBaseActivity {
	protected EaseTitleBar titleBar;
	private Unbinder mBinder;
	public Dialog mLoading;
	public LoadingDialog loddialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCollector.addActivity(this);
		mBinder = ButterKnife.bind(this);
		mLoading = DialogUtils.createLoadingDialog(BaseActivity.this);
		loddialog = new LoadingDialog(BaseActivity.this, "玩命加载中...");
	}

	/**
	 * Sticky main-thread subscriber with an empty body; subclasses can override it to act on
	 * EventData.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onMessageEvent(EventData event) {

	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels this screen's own requests on the shared queue when the screen goes away.
		VolleyUtil.getInstance(this).cancelRequests(this);
		ActivityCollector.removeActivity(this);
		if (mBinder != null)
			mBinder.unbind();
	}

}
