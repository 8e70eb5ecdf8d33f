/*
 * Shows the personal settings screen. The layout is inflated in onCreateView but bound only in
 * onActivityCreated, which sets the title, a job number and name label, a share row and an exit
 * row. The share row opens a share panel whose results go to the umShareListener field. The
 * fragment also implements the same listener interface with its own callbacks. The exit row asks
 * for confirmation, then finishes every collected activity and kills the process. onActivityResult
 * passes results to UMShareAPI so the share SDK can finish its flow.
 */
package com.zallenix.szgcams.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.ui.ActivityCollector;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 功能：设置界面
 */
public class MyFragment extends Fragment implements UMShareListener {

    /**
     * One shared instance until it is destroyed, created lazily by getInstance without locking.
     */
    private static MyFragment mMyFragment;

    /**
     * Bound in initView; these rows are used only to attach click listeners.
     */
    private LinearLayout linear_exit, linear_share, linear_COTY;
    private TextView tv_exit;

    protected EaseTitleBar titleBar;

    public static MyFragment getInstance() {
        if (null == mMyFragment) {
            mMyFragment = new MyFragment();
        }
        return mMyFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMyFragment == this) {
            mMyFragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.activity_about, container, false);

        return fragmentView;
    }

    /**
     * initView runs here rather than in onCreateView because it reads through getView, which is
     * set once onCreateView has returned the inflated layout.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // titleBar is null if the layout has no title_bar view, in which case the title is not
        // set.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    private void initView() {
        titleBar = (EaseTitleBar) getView().findViewById(R.id.title_bar);
        tv_exit = (TextView) getView().findViewById(R.id.tv_exit);
        // The label reads as the job number and real name joined by one space.
        tv_exit.setText(UiUtil.getInformation(getActivity(), Setting.JOBNUMBER) + " " + UiUtil.getInformation(getActivity(), Setting.RealName));
        linear_exit = (LinearLayout) getView().findViewById(R.id.linear_exit);
        linear_share = (LinearLayout) getView().findViewById(R.id.linear_share);
        linear_COTY = (LinearLayout) getView().findViewById(R.id.linear_COTY);

        linear_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInfo();
            }
        });

        linear_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not cancelable, so it closes only through one of its two buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        getContext());
                builder.setTitle("温馨提示");
                builder.setMessage("\t\t\t\t\t是否退出应用!");
                builder.setCancelable(false);
                builder.setPositiveButton("是",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                // All activities held by ActivityCollector are finished first,
                                // then the current process is killed by its own pid.
                                ActivityCollector.finishAll();
                                android.os.Process.killProcess(android.os.Process.myPid());
                                Log.d("当前的进程：", "" + android.os.Process.myPid());
                            }
                        });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
                //调用AlertDialog的Builder对象创建,show()运行对话框
                builder.create().show();
            }
        });
    }

    /*设置标题栏*/
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("个人设置");
    }

    /**
     * 分享信息
     */
    private void ShareInfo() {
        // The share panel offers exactly these four platforms.
        ShareAction shareAction = new ShareAction(getActivity()).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        // The shared item is a web link with a title, the app icon as thumbnail and the same link
        // repeated as its description.
        UMWeb uMWeb = new UMWeb("http://a.app.qq.com/o/simple.jsp?pkgname=com.zallenix.szgcams");
        UMImage thumb = new UMImage(getActivity(), R.drawable.appicon96);
        uMWeb.setTitle("下载地址");// 标题
        uMWeb.setThumb(thumb); // 缩略图
        uMWeb.setDescription("http://a.app.qq.com/o/simple.jsp?pkgname=com.zallenix.szgcams");// 描述
        shareAction.withMedia(uMWeb);
        // The callback is the umShareListener field, not this fragment, so the field's callbacks
        // handle this share.
        shareAction.setCallback(umShareListener);
        shareAction.open();

    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {//开始分享

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享成功",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {//失败
            // Only errors whose message contains "2008" show the not-installed toast; any other
            // share error is silent.
            if (throwable.getMessage().contains("2008")) {
                onErrorToast(share_media);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {//取消分享
            Toast.makeText(getActivity(), "分享取消",
                    Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onStart(SHARE_MEDIA share_media) {//开始分享

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(getActivity(), "分享成功",
                Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {//失败
        // Same filter as the field's onError: a message without "2008" produces no feedback.
        if (throwable.getMessage().contains("2008")) {
            onErrorToast(share_media);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {//取消分享
        Toast.makeText(getActivity(), "分享失败",
                Toast.LENGTH_SHORT).show();
    }

    private void onErrorToast(SHARE_MEDIA share_media) {
        String tipInfo = "";
        // QQ and QZONE both map to "QQ", WEIXIN and WEIXIN_CIRCLE both map to "微信"; any other
        // platform leaves tipInfo empty, so the name is blank in the message.
        switch (share_media) {
            case QQ:
                tipInfo = "QQ";
                break;
            case WEIXIN:
                tipInfo = "微信";
                break;
            case WEIXIN_CIRCLE:
                tipInfo = "微信";
                break;
            case QZONE:
                tipInfo = "QQ";
                break;
            default:
                break;
        }
        ToastUtil.show(getActivity(), "您还没有安装" + tipInfo + "，无法使用" + tipInfo + "分享功能");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed to the share SDK so that a platform's returning activity result
        // reaches the share callback.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

}
