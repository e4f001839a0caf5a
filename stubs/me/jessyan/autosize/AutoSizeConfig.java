// Stands in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: the design size (from the
// manifest meta-data design_width_in_dp / design_height_in_dp), the screen size and the stop switch.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    Application application;
    DisplayMetrics initMetrics;
    private boolean log, stop, excludeFontScale;
    private int designWidthInDp = 360, designHeightInDp = 640;
    private int screenWidth, screenHeight;
    private onAdaptListener onAdaptListener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application app) {
        application = app;
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        initMetrics = new DisplayMetrics();
        initMetrics.setTo(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", designWidthInDp);
                designHeightInDp = meta.getInt("design_height_in_dp", designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException e) {
            log("no application info: " + e);
        }
    }

    void log(String msg) {
        if (log) Log.d("AutoSize", msg);
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    public boolean isStop() {
        return stop;
    }

    /** Stops adapting and gives the activity back the system density. */
    public void stop(Activity activity) {
        stop = true;
        if (initMetrics != null) AutoSize.apply(activity.getResources().getDisplayMetrics(), initMetrics.density,
                initMetrics.scaledDensity, initMetrics.densityDpi);
    }

    public void restart() {
        stop = false;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }

    boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        onAdaptListener = listener;
        return this;
    }

    onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(int dp) {
        designWidthInDp = dp;
        return this;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int dp) {
        designHeightInDp = dp;
        return this;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
