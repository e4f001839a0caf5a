// Stands in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: a 1-to-3-level linked
// options picker; the second and third wheels follow the selection of the ones before them.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = setUp("options1", "options2", "options3");
        for (WheelView w : wheels) if (w != null) style(w);
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(i -> link());
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(i -> link());
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        if (wheels[0] != null) wheels[0].setAdapter(new ArrayWheelAdapter<>(items1));
        link();
    }

    private int current(int level) {
        return wheels[level] == null ? 0 : wheels[level].getCurrentItem();
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() ? null : lists.get(index);
    }

    /** Refills the second and third wheels for the current selection; a level without data is hidden. */
    private void link() {
        if (wheels[1] != null) {
            wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
            wheels[1].setAdapter(new ArrayWheelAdapter<>(at(items2, current(0))));
        }
        if (wheels[2] != null) {
            wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
            wheels[2].setAdapter(new ArrayWheelAdapter<>(at(at(items3, current(0)), current(1))));
        }
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), clickView);
        }
    }
}
