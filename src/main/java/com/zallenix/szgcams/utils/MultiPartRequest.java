/*
 * Contract for collecting named file parts and string fields for a multipart upload, then reading
 * them back.
 */
package com.zallenix.szgcams.utils;

import java.io.File;
import java.util.Map;

/**
 * 多文件上传
 */
public interface MultiPartRequest {
    void addFileUpload(String param,File file);
    void addStringUpload(String param, String content);
    Map<String,File> getFileUploads();
    Map<String,String> getStringUploads();
}
