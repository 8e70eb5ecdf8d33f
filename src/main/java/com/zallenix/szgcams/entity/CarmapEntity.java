/*
 * Holds one assessment picture's id and path; only the path can be read back.
 */
package com.zallenix.szgcams.entity;

/**
 * 评估图片
 */
public class CarmapEntity {
    private String Mapid;//图片的id
    private String FilePath;//图片路径

    public void setMapid(String mapid) {
        Mapid = mapid;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
