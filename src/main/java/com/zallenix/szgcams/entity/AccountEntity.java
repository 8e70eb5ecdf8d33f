/*
 * Read-only record of the logged-in user. No code here assigns its private fields, so they stay
 * null unless filled reflectively, as a JSON mapper does; renaming a field can then break that
 * mapping. The flags are Strings, so any check on them compares text rather than a boolean.
 */
package com.zallenix.szgcams.entity;

/**
 * 登录用户信息（登录返回的data）
 */
public class AccountEntity {
    private String UserId;//用户id
    private String UserName;//用户名
    private String RealName;//姓名
    private String CompanyId;//公司id
    private String CompanyName;//公司名称
    private String CityId;//城市id
    private String CityName;//城市名称
    private String BranchId;//分行id
    private String BranchName;//分行名称
    /**
     * No getter here implies meaning; it is passed on as received.
     */
    private String ReservedBit;
    private String UserType;//用户类型
    private String CustomerId;//客户id
    private String CustomerName;//客户名称
    private String Isgrouplearder;//是否是组长
    private String IsDeleteImage;//是否可选择图册图片

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getRealName() {
        return RealName;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public String getBranchId() {
        return BranchId;
    }

    public String getBranchName() {
        return BranchName;
    }

    public String getReservedBit() {
        return ReservedBit;
    }

    public String getUserType() {
        return UserType;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getIsgrouplearder() {
        return Isgrouplearder;
    }

    public String getIsDeleteImage() {
        return IsDeleteImage;
    }
}
