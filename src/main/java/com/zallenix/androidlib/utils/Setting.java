package com.zallenix.androidlib.utils;

/**
 * The server's address and paths, and the keys under which UiUtil stores the logged-in account.
 */
public class Setting {
    /** The company server; the system property szgcams.server points it elsewhere. */
    public static final String SYS_IP = System.getProperty("szgcams.server", "http://127.0.0.1:8960/");
    /** Where uploaded pictures are served from: the same server. */
    public static final String PICTUREDOWNLOADURL = SYS_IP;

    public static final String LOGIN = "Home/Login";
    public static final String GETCODE = "Home/GetCode";
    public static final String FORGETPWD = "Home/ForgetPwd";

    public static final String JOBNUMBER = "jobnumber";
    public static final String PASSWORD = "password";
    public static final String USERID = "userid";
    public static final String USERNAME = "username";
    public static final String RealName = "realname";
    public static final String COMPANYID = "companyid";
    public static final String COMPANYNAME = "companyname";
    public static final String CITYID = "cityid";
    public static final String CITYNAME = "cityname";
    public static final String BRANCHID = "branchid";
    public static final String BRANCHNAME = "branchname";
    public static final String RESERVEDBIT = "reservedbit";
    public static final String USERTYPE = "usertype";
    public static final String CUSTOMERID = "customerid";
    public static final String CUSTOMERNAME = "customername";
    public static final String ISGROUPLEARDERR = "isgrouplearder";
    public static final String ISDELETEIMAGE = "isdeleteimage";
}
