// Stands in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: re-applies the adapted
// density to a Resources whose metrics the system reset.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (!AutoSizeConfig.getInstance().isStop()) AutoSize.autoConvertDensity(resources);
    }
}
