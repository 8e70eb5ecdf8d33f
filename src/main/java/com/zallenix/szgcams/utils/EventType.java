package com.zallenix.szgcams.utils;

/**
 * 数据类型标识
 * 在EventBus实现页面间传值的时候
 * 记得是否有数据传输过来
 * 同一个界面有过个fragment接收数据
 * 这时就要用到数据类型标识了
 * 不然同一类型数据会被其他类型入侵
 */

public enum EventType {
    /**
     * 认证中性别数据
     */
    EVENT_AUTHENTICATION_SEX,

    //存储页面数据
    /**
     * 求职选择
     */
    EVENT_IMMP_JOB_CHOOSE_TYPE,
    /**
     * 我的个人介绍数据
     */
    EVENT_MY_INTRODUCTION_TYPE,
    /***
     * 我的钱包数据
     */
    EVENT_MY_WALLET_TYPE,
    /***
     * 我的作品视频数据
     */
    EVENT_MY_WORKS_VIDEO_CHANGE,
    /**
     * 我的作品图片数据
     */
    EVENT_MY_WORKS_PIC_CHANGE,

    /**
     * 发布项目清空
     */
    EVENT_COMMUNITY_RELEASE_CLEAN,
    /**
     * 发布项目数据
     */
    EVENT_COMMUNITY_RELEASE_PROJECT,
    /**
     * 项目申请
     */
    EVENT_COMMUNITY_APPLY_PROJECT,
    /**
     * 项目主页面需要更新
     */
    EVENT_PROJECT_NEED_UPDATE,
    /**
     * 订单界面刷新
     */
    EVENT_PROJECT_ORDER_UPDATE,
    /**
     * 项目主页面跳转类型
     */
    EVENT_PROJECT_ORDER_TYPE,
    /**
     * 需求界面跳转界面跳转类型
     */
    EVENT_PROJECT_NEED_TYPE,
}
