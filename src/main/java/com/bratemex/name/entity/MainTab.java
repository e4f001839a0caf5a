/*
 * Defines the bottom tabs, each pairing a fragment with a drawable and a title. Every fragment is
 * built once, when the enum class is first loaded, so each tab reuses that one instance for the
 * whole process.
 */
package com.bratemex.name.entity;

import androidx.fragment.app.Fragment;

import com.bratemex.name.R;
import com.bratemex.name.fragment.AnalysisNameFragment;
import com.bratemex.name.fragment.BeNameFragment;
import com.bratemex.name.fragment.MineFragment;
import com.bratemex.name.fragment.PoetryNameFragment;
import com.bratemex.name.fragment.WebFragment;
import com.bratemex.util.AppConfig;

public enum MainTab {

    BE_NAME(new BeNameFragment(), R.drawable.ic_hoem, 0,"取名"),
    AnalysisName(new AnalysisNameFragment(), R.drawable.ic_test_name,0, "测名"),
    /**
     * The expert URL is read from AppConfig only once, at enum class load, and is not read again
     * later.
     */
    EXPERT(WebFragment.newInstance(AppConfig.getExpertSelect()), R.drawable.ic_expert, 0,"私人定制"),
    POETRY(new PoetryNameFragment(), R.drawable.ic_poetr_name, 0,"诗词"),
    MINE(new MineFragment(), R.drawable.ic_mine, 0,"我的");


    private final Fragment fragment;
    private final int selectIds;
    private final int unselectIds;
    private  final String title;

    /**
     * The arguments go unselected icon first, then selected. Each constant passes its drawable as
     * the unselected icon and 0 as the selected one, so getSelectIds always returns 0.
     */
    MainTab(Fragment fragment, int unSelectIds, int selectIds, String title) {
        this.fragment = fragment;
        this.unselectIds = unSelectIds;
        this.selectIds = selectIds;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getSelectIds() {
        return selectIds;
    }

    public String getTitle() {
        return title;
    }

    public int getUnselectIds() {
        return unselectIds;
    }
}
