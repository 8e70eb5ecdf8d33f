/*
 * Gives dialog fragments a fixed build order and an EventBus lifetime. onCreateView inflates the
 * subclass layout without attaching it, lets the subclass find its views, then load data, and only
 * after that registers with the default EventBus. onDestroyView unregisters, so registration
 * follows the view rather than the fragment.
 */
package com.zallenix.szgcams.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * 对话框Fragment基类：子类给出布局(initLayout)，在initView中查找控件，在initData中加载数据，
 * registEvent返回true时在视图存在期间注册EventBus。
 */
public abstract class BasicDialogFragment extends DialogFragment {

    /**
     * @return 对话框内容的布局id
     */
    protected abstract int initLayout();

    /**
     * @param view initLayout填充出的根视图
     */
    protected abstract void initView(View view);

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * @return 是否注册EventBus
     */
    public abstract boolean registEvent();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false: the framework adds the returned view to the dialog itself, so it must not be
        // attached here.
        View view = inflater.inflate(initLayout(), container, false);
        initView(view);
        initData(savedInstanceState);
        // The isRegistered check keeps a second onCreateView, for a view recreated while the
        // fragment lives, from registering twice, which EventBus rejects with an exception.
        if (registEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // registEvent is asked again here, so it must give the same answer as at creation or the
        // subscriber stays registered.
        if (registEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
