package com.bratemex.name.weiget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** Grid of the name list, two or four columns by display mode. */
class WrapContentGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount)
