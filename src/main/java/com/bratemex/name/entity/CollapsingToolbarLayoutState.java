package com.bratemex.name.entity;

/**
 * Toolbar states; INTERNEDIATE is the state between EXPANDED and COLLAPSED.
 */
public enum CollapsingToolbarLayoutState {
    EXPANDED,//开启
    COLLAPSED,//封闭
    INTERNEDIATE//中
}
