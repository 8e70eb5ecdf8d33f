package com.zallenix.szgcams.entity;

/**
 * Fields are public and have no accessors, so they are read and assigned directly.
 */
public class AsessmanageEntity {



    public String ni;//免费值
    public String ni1;//贷款金额
    public String ni2;//贷款利率
    public String ni3;//评估费
    public String ni4;//法律服务费
    public String ni5;//评估机构
}
