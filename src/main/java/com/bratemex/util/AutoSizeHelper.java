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

/**
 * Sets AutoSize's design size for the current orientation. It also stops adaptation on screens
 * whose aspect ratio looks like a tablet or an unfolded phone.
 */
public class AutoSizeHelper {
    /**
     * Bounds for height/width: 5:3 is about 1.667 and 3:5 is 0.6. A 1080x1920 screen gives
     * 1920/1080 = 1.78, which is outside the range, so it is not a pad.
     */
    public static final float MAX_RATIO = 1.6666666f;//允许的最大比例
    public static final float MIN_RATIO = 0.6f;//允许的最小比例
    static double screen_width;
    static double screen_height;
    static int port_width = -1;
    static int port_height = -1;
    static int land_width = -1;
    static int land_height = -1;

    /**
     * 用于检查是否是平板设备
     *
     * @return true：是平板
     */
    public static boolean isPadOrUnFold(Context context) {
        DisplayMetrics appDisplayMetrics = getAppDisplayMetrics(context);

        // The String round trip only turns the int into a float. A zero width makes r Infinity or
        // NaN, and both fail the range test.
        float height = Float.parseFloat(String.valueOf(appDisplayMetrics.heightPixels));
        float width = Float.parseFloat(String.valueOf(appDisplayMetrics.widthPixels));
        float r = height / width;
        return r < MAX_RATIO && r > MIN_RATIO;
    }


    private static void setDesignSize(Context context) {
        AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();
        // Computed once per process, on the first call; -1 means not yet computed. Later calls
        // only pick the stored pair for the current orientation.
        if (port_width < 0 || port_height < 0 || land_width < 0 || land_height < 0) {
            int design_width = autoSizeConfig.getDesignWidthInDp();
            int design_height = autoSizeConfig.getDesignHeightInDp();

            screen_height = AutoSizeConfig.getInstance().getScreenHeight();
            screen_width = AutoSizeConfig.getInstance().getScreenWidth();
            // When the screen is taller than wide, the design height is stretched to the screen
            // ratio. For example, width 360 on 1080x2400 gives 360 * 2.222 = 800. Otherwise the
            // configured height is kept.
            if (screen_height > screen_width) {
                double r = screen_height / screen_width;
                design_height = (int) (design_width * r);
            }
            // Both pairs come from the same two numbers: portrait uses the smaller one as width,
            // landscape uses the larger one.
            port_width = Math.min(design_height, design_width);
            port_height = Math.max(design_height, design_width);

            land_width = Math.max(design_height, design_width);
            land_height = Math.min(design_height, design_width);
        }

        Configuration configuration = context.getApplicationContext().getResources().getConfiguration();
        int orientation = configuration.orientation;
        // Every orientation other than portrait, including undefined, gets the landscape pair.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            autoSizeConfig.setDesignWidthInDp(port_width);
            autoSizeConfig.setDesignHeightInDp(port_height);

        } else {//横屏
            autoSizeConfig.setDesignWidthInDp(land_width);
            autoSizeConfig.setDesignHeightInDp(land_height);
        }
    }

    public static DisplayMetrics getAppDisplayMetrics(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics();
    }

    static public void init(Application app) {
        AutoSizeConfig.getInstance().setLog(false);//是否打开log
        AutoSize.initCompatMultiProcess(app);
        AutoSize.checkAndInit(app);
        // True makes the system font scale have no effect on AutoSize sizing.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);//是否考虑字体大小
        // Runs before each adaptation, so the design size follows the activity's current
        // orientation.
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                setDesignSize(activity);
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
            }
        });

    }

    /**
     * A null activity is ignored. A pad-like ratio stops adaptation; otherwise adaptation
     * restarts, but only if it was stopped.
     */
    public static void check(Activity activity) {
        if (activity == null) return;
        boolean unFold = isPadOrUnFold(activity);
        AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();
        if (unFold) {
            autoSizeConfig.stop(activity);
        } else if (autoSizeConfig.isStop()) {
            autoSizeConfig.restart();
        }
    }

    public static void adapterDensity(final Context context, final Resources resources) {
        // Does nothing while adaptation is stopped, for example after check() found a pad ratio.
        // This test runs on the calling thread, before posting.
        if (AutoSizeConfig.getInstance().isStop()) return;
        MainThreadHandler.get().runOnUiThread(() -> {
            // Contexts implementing CancelAdapt opt out. The design size must be set before the
            // global density is recomputed so the new density uses it.
            if (context == null || context instanceof CancelAdapt)
                return;

            //设置统一的px基准
            setDesignSize(context);
            // 按全局资源重新计算density
            AutoSizeCompat.autoConvertDensityOfGlobal(resources);
        });
    }
}
