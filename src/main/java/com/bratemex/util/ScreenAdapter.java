/*
 * Tunes AndroidAutoSize density adaptation. init registers a listener that, before each
 * adaptation, sets the design width and height for the current orientation from sizes computed
 * once and kept in static fields. check turns adaptation off for tablet-shaped or unfolded screens
 * and back on otherwise. adapterDensity re-applies the global density on the UI thread while
 * adaptation is running.
 */
package com.bratemex.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.onAdaptListener;

public class ScreenAdapter {

    /**
     * Height-to-width ratios strictly between MIN_RATIO and MAX_RATIO count as a tablet or
     * unfolded screen.
     */
    public static final float MAX_RATIO = 1.6666666f;
    public static final float MIN_RATIO = 0.6f;

    /**
     * -1 means not yet computed; applyDesignSize fills all four on first use and keeps them for
     * the life of the process.
     */
    static int portraitDesignWidth = -1;
    static int portraitDesignHeight = -1;
    static int landscapeDesignWidth = -1;
    static int landscapeDesignHeight = -1;
    static double screenWidth;
    static double screenHeight;


    public static void adapterDensity(Context activity,Resources resources) {
        if(AutoSizeConfig.getInstance().isStop()){
            return;
        }
        MainThreadHandler.get().runOnUiThread(()->{
            adaptDensity(activity,resources);
        });
    }

    private static void adaptDensity(Context activity,Resources resources) {
        // Activities implementing CancelAdapt are left at their own density.
        if (activity == null || activity instanceof CancelAdapt) return;
        applyDesignSize(activity);
        AutoSizeCompat.autoConvertDensityOfGlobal(resources);

    }


    public static void check(Activity activity) {
        if(activity ==null){
            return;
        }
        AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();
        // A tablet-like shape stops adaptation; a phone-like one restarts it only if it is
        // currently stopped.
        if (isPadOrUnFold(activity)) {
            autoSizeConfig.stop(activity);
        } else if (autoSizeConfig.isStop()) {
            autoSizeConfig.restart();
        }
    }

    private static void applyDesignSize(Context activity) {
        AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();
        if ((portraitDesignWidth < 0
                || portraitDesignHeight < 0
                || landscapeDesignWidth < 0
                || landscapeDesignHeight < 0
        )) {
            int designWidth = autoSizeConfig.getDesignWidthInDp();
            int designHeight = autoSizeConfig.getDesignHeightInDp();

            screenHeight = AutoSizeConfig.getInstance()
                    .getScreenHeight();
            screenWidth = AutoSizeConfig.getInstance()
                    .getScreenWidth();

            // Portrait screens stretch the design height to the screen's aspect. For example, a
            // 360 dp design width on a 1080x2400 screen gives 360 * 2400/1080 = 800. A screen that
            // is landscape at first use keeps the configured design height.
            if (screenHeight > screenWidth) { //竖板适配
                designHeight = (int) (designWidth * (screenHeight / screenWidth));
            }

            // Portrait gets the smaller side as its width and landscape the larger, so 360 and 800
            // give 360x800 and 800x360.
            portraitDesignWidth = Math.min(designHeight, designWidth);
            portraitDesignHeight = Math.max(designHeight, designWidth);
            landscapeDesignWidth =Math.max(designHeight, designWidth);
            landscapeDesignHeight = Math.min(designHeight, designWidth);
        }

        if (activity.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏适配
            autoSizeConfig.setDesignWidthInDp(portraitDesignWidth);
            autoSizeConfig.setDesignHeightInDp(portraitDesignHeight);
        } else {
            autoSizeConfig.setDesignWidthInDp(landscapeDesignWidth);
            autoSizeConfig.setDesignHeightInDp(landscapeDesignHeight);
        }

    }

    public static void init(Application app) {
        AutoSizeConfig.getInstance()
                .setLog(false);
        AutoSize.initCompatMultiProcess(app);
        AutoSize.checkAndInit(app);

        // Font scale is excluded, so the system font size setting does not affect AutoSize
        // adaptation.
        AutoSizeConfig.getInstance()
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        adaptActivity(activity);
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {

                    }
                });
    }

    public static boolean isPadOrUnFold(Context context) {
        DisplayMetrics dm = getAppDisplayMetrics(context);
        // For example, 1080x2400 gives 2.22, outside the range, so the result is false; 1800x2200
        // gives 1.22, inside, so the result is true.
        float ratio = Float.parseFloat(String.valueOf(dm.heightPixels)) / Float.parseFloat(String.valueOf(dm.widthPixels));
        return ratio < MAX_RATIO && ratio > MIN_RATIO;
    }

    static void adaptActivity(Context context) {
        applyDesignSize(context);
    }


    public static DisplayMetrics getAppDisplayMetrics(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics();
    }

}
