package com.zallenix.szgcams.adapter;

/**
 * 分行下拉列表的适配器; ApprovalActivity only keeps a field of it.
 */
public class BranchidAdapter {
}
