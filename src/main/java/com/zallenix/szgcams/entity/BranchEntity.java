package com.zallenix.szgcams.entity;

/**
 * 分行
 */
public class BranchEntity {
}
