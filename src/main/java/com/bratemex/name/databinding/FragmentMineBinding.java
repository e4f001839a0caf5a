/*
 * Gives typed, non-null access to the fifteen views of the fragment_mine layout that carry ids,
 * mostly LinearLayout rows plus two images and two texts. Callers get an instance only through the
 * static bind and inflate overloads. These overloads first settle on a component: the caller's, or
 * DataBindingUtil's default. They then let ViewDataBinding build the binding for
 * R.layout.fragment_mine and cast it to this type. The fields are final and are filled once by the
 * protected constructor.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

/**
 * Typed views of fragment_mine, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The field takes its name from the layout id head_img, converted to camel case. Renaming that
   * id in the XML renames this field and breaks every caller that uses it.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout idMineAbout;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFavorable;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llToLogin;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, LinearLayout idMineAbout, ImageView ivVip, LinearLayout llAgreement,
      LinearLayout llCollect, LinearLayout llContact, LinearLayout llFavorable,
      LinearLayout llFeedback, LinearLayout llOrder, LinearLayout llPrivacy,
      LinearLayout llSetting, LinearLayout llToLogin, LinearLayout llUpdate, TextView tvName,
      TextView tvVipTime) {
    // Super must run first, because Java allows no field assignment before it. Only after it
    // returns are the fifteen views copied into the public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.idMineAbout = idMineAbout;
    this.ivVip = ivVip;
    this.llAgreement = llAgreement;
    this.llCollect = llCollect;
    this.llContact = llContact;
    this.llFavorable = llFavorable;
    this.llFeedback = llFeedback;
    this.llOrder = llOrder;
    this.llPrivacy = llPrivacy;
    this.llSetting = llSetting;
    this.llToLogin = llToLogin;
    this.llUpdate = llUpdate;
    this.tvName = tvName;
    this.tvVipTime = tvVipTime;
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The component is DataBindingUtil's default, null unless setDefaultComponent was called. The
    // deprecated overload accepts either case.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged. Only the component is chosen
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The non-deprecated overloads above route
   * through it anyway.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine under the given parent and returns the binding built
    // for the new root. That result is always this type, so the cast holds.
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching. The returned root has to be added to a
    // hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here null is a valid component, and the caller's argument is passed on unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
