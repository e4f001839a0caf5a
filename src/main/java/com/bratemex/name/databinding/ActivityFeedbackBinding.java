/*
 * Gives a screen typed access to the two EditTexts and the TextView of activity_feedback. The bind
 * and inflate overloads that take no component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those hand R.layout.activity_feedback to ViewDataBinding,
 * which creates the concrete subclass, and the result is cast back here. The three view fields are
 * final and set only by the constructor, so the subclass must pass each view it found.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

/**
 * Typed views of activity_feedback, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the text field reference stays valid for the binding's lifetime.
   */
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedbackContent;

  /**
   * Final like the other fields; the screen reads and updates it through this reference.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etFeedbackContent, TextView tvNum) {
    // _localFieldCount is the number of observable slots for the base class; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters are in field order, not slot order: in the subclass etContact is slot 3 but
    // arrives first.
    this.etContact = etContact;
    this.etFeedbackContent = etFeedbackContent;
    this.tvNum = tvNum;
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless deprecated form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }
}
