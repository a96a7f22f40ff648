/*
 * Typed view holder for the fragment_contract_info layout, exposing its app bar, toolbar and
 * recycler view as final fields. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated forms that do the work. A subclass passes the looked-up views to the protected
 * constructor.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.peldelin.fishbox.R;

public abstract class FragmentContractInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view is stored once here in a
   * final field, so it stays the same for the life of the binding.
   */
  protected FragmentContractInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, MaterialToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentContractInfoBinding>inflateInternal(inflater, R.layout.fragment_contract_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view gets no parent layout
    // parameters and the caller must add it to a container.
    return ViewDataBinding.<FragmentContractInfoBinding>inflateInternal(inflater, R.layout.fragment_contract_info, null, false, component);
  }

  public static FragmentContractInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view should come from, and the
    // result is cast to this type.
    return (FragmentContractInfoBinding)bind(component, view, R.layout.fragment_contract_info);
  }
}
