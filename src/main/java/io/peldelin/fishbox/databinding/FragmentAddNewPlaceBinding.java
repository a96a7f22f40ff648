/*
 * Declares the binding type for the fragment_add_new_place layout. It holds one final field per
 * view, each set once by the protected constructor. Static factories either inflate the layout or
 * wrap a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_add_new_place, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.peldelin.fishbox.R;

public abstract class FragmentAddNewPlaceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final FragmentContainerView containerFragmentChoosePlace;

  @NonNull
  public final AppBarLayout mapAppBar;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextView textCoordinates;

  @NonNull
  public final TextInputEditText textCoordinatesData;

  @NonNull
  public final TextInputLayout textInputCoordinates;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextView textName;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Called by subclasses such as FragmentAddNewPlaceBindingImpl, which pass views already found in
   * the inflated tree. The fields are final, so they keep these views for the life of the binding.
   */
  protected FragmentAddNewPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, FragmentContainerView containerFragmentChoosePlace, AppBarLayout mapAppBar,
      TextInputEditText name, TextView textCoordinates, TextInputEditText textCoordinatesData,
      TextInputLayout textInputCoordinates, TextInputLayout textInputName, TextView textName,
      MaterialToolbar toolBar) {
    // Must come first, as Java requires. It hands the local field count to ViewDataBinding before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.containerFragmentChoosePlace = containerFragmentChoosePlace;
    this.mapAppBar = mapAppBar;
    this.name = name;
    this.textCoordinates = textCoordinates;
    this.textCoordinatesData = textCoordinatesData;
    this.textInputCoordinates = textInputCoordinates;
    this.textInputName = textInputName;
    this.textName = textName;
    this.toolBar = toolBar;
  }

  /**
   * Inflates under root. With attachToRoot true the new views are added to root; otherwise root
   * only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAddNewPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewPlaceBinding>inflateInternal(inflater, R.layout.fragment_add_new_place, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentAddNewPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false is the detached case that the parentless overload needs.
    return ViewDataBinding.<FragmentAddNewPlaceBinding>inflateInternal(inflater, R.layout.fragment_add_new_place, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentAddNewPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The result is then cast to
    // this type.
    return (FragmentAddNewPlaceBinding)bind(component, view, R.layout.fragment_add_new_place);
  }
}
