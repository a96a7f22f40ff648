/*
 * Gives typed access to the three TextViews of a view_holder_contract_info tree: title, subTitle
 * and content. A subclass passes those views through the constructor. The inflate and bind
 * overloads all resolve through inflateInternal or bind with R.layout.view_holder_contract_info,
 * using DataBindingUtil's default component when none is given.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.view_holder_contract_info that have an id.
 */
public abstract class ViewHolderContractInfoBinding extends ViewDataBinding {
  /**
   * Slot 3 in the implementation's array.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in content, subTitle, title order, and the implementation passes slots 3, 2
   * and 1 to match. All three are TextViews, so swapped arguments would compile and silently cross
   * the fields.
   */
  protected ViewHolderContractInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ViewHolderContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root before returning.
   */
  @NonNull
  @Deprecated
  public static ViewHolderContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderContractInfoBinding>inflateInternal(inflater, R.layout.view_holder_contract_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderContractInfoBinding>inflateInternal(inflater, R.layout.view_holder_contract_info, null, false, component);
  }

  /**
   * Binds an existing view from this layout and casts the result to this type.
   */
  public static ViewHolderContractInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderContractInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderContractInfoBinding)bind(component, view, R.layout.view_holder_contract_info);
  }
}
