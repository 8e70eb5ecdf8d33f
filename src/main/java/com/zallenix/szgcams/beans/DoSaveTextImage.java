package com.zallenix.szgcams.beans;

/**
 * 保存文字和图片
 */
public class DoSaveTextImage {
}
