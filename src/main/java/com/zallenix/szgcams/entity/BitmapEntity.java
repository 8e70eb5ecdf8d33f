/*
 * Mutable record of one survey picture and its place in the picture list. The Other text goes with
 * the free-form entry for a picture.
 */
package com.zallenix.szgcams.entity;

/**
 * 查勘图片
 */
public class BitmapEntity {
    private String Id;//图片id
    private String ImgType;//图片类型
    private String ImgName;//图片名称
    /**
     * An int that defaults to 0, the first slot, until setIndex is called.
     */
    private int Index;//在图片列表中的位置
    private String ImgUrl;//图片地址
    private String Other;//“其它”的填写内容

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setImgType(String imgType) {
        ImgType = imgType;
    }

    public String getImgName() {
        return ImgName;
    }

    public void setImgName(String imgName) {
        ImgName = imgName;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getOther() {
        return Other;
    }

    public void setOther(String other) {
        Other = other;
    }
}
