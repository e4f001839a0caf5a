/*
 * Holds ten typed handles into R.layout.pop_text_filter, plus the static factories that produce a
 * binding for it. The handles are two EditTexts, a RadioGroup, three RadioButtons, three TextViews
 * and a LinearLayout. The subclass finds the views and passes them in through the protected
 * constructor. Factories either wrap an existing view via ViewDataBinding.bind or inflate the
 * layout via inflateInternal. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every result is cast to this type.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public abstract class PopTextFilterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbHas;

  @NonNull
  public final RadioButton cbOne;

  @NonNull
  public final RadioButton cbTwo;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final EditText etWordFilter;

  @NonNull
  public final RadioGroup rgWord;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvReset;

  /**
   * tvSubmit is typed LinearLayout, not TextView, so it has no setText. Code that uses it can only
   * treat it as a container or a click target.
   */
  @NonNull
  public final LinearLayout tvSubmit;

  /**
   * Parameters follow field-name order, not the order of the slots in the layout table. Swapping
   * two arguments of the same type, such as cbOne and cbTwo, would still compile but would store
   * each view in the other's field.
   */
  protected PopTextFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbHas, RadioButton cbOne, RadioButton cbTwo, EditText etWord,
      EditText etWordFilter, RadioGroup rgWord, TextView tv1, TextView tv2, TextView tvReset,
      LinearLayout tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHas = cbHas;
    this.cbOne = cbOne;
    this.cbTwo = cbTwo;
    this.etWord = etWord;
    this.etWordFilter = etWordFilter;
    this.rgWord = rgWord;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Wraps a view already inflated from this layout. The component is supplied by
   * DataBindingUtil.getDefaultComponent().
   */
  public static PopTextFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTextFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTextFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopTextFilterBinding)bind(component, view, R.layout.pop_text_filter);
  }

  @Deprecated
  @NonNull
  public static PopTextFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopTextFilterBinding)inflateInternal(inflater, R.layout.pop_text_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopTextFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTextFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return (PopTextFilterBinding)inflateInternal(inflater, R.layout.pop_text_filter, null, false, component);
  }
}
