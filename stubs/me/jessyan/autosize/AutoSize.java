// Stands in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: sets each created
// activity's density so that the design width in dp spans the screen width; CancelAdapt activities and a
// stopped config keep the system density.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSize {
    private static boolean initialised;

    private AutoSize() {
    }

    /** Every process of the app adapts on its own: nothing is shared between processes here. */
    public static void initCompatMultiProcess(Context context) {
        checkAndInit((Application) context.getApplicationContext());
    }

    public static void checkAndInit(Application app) {
        if (initialised) return;
        initialised = true;
        AutoSizeConfig.getInstance().init(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AutoSizeConfig config = AutoSizeConfig.getInstance();
                onAdaptListener listener = config.getOnAdaptListener();
                if (listener != null) listener.onAdaptBefore(activity, activity);
                // A CancelAdapt activity or a stopped config is only skipped here; AndroidAutoSize
                // resets such an activity to the system density and honours CustomAdapt design
                // sizes, which this stub ignores.
                if (!(activity instanceof CancelAdapt) && !config.isStop()) autoConvertDensity(activity.getResources());
                if (listener != null) listener.onAdaptAfter(activity, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    static void autoConvertDensity(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics init = config.initMetrics;
        if (init == null) return;
        float density = resources.getDisplayMetrics().widthPixels / (float) config.getDesignWidthInDp();
        float fontScale = config.isExcludeFontScale() ? 1f : init.scaledDensity / init.density;
        config.log("density " + init.density + " -> " + density);
        apply(resources.getDisplayMetrics(), density, density * fontScale, (int) (density * 160));
        apply(config.application.getResources().getDisplayMetrics(), density, density * fontScale, (int) (density * 160));
    }

    static void apply(DisplayMetrics dm, float density, float scaledDensity, int densityDpi) {
        dm.density = density;
        dm.scaledDensity = scaledDensity;
        dm.densityDpi = densityDpi;
    }
}
