/*
 * Holds one order picture; MapAdapter treats a FilePath containing "http" as a full URL and
 * prefixes any other path.
 */
package com.zallenix.szgcams.entity;

/**
 * 订单图片
 */
public class MapEntity {
    private String Id;//图片的id
    private String FilePath;//图片路径

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
