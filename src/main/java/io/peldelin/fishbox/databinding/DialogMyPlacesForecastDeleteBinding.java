/*
 * Abstract binding for dialog_my_places_forecast_delete that holds its button and its name view.
 * All inflate and bind overloads resolve to the same layout id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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

import com.google.android.material.button.MaterialButton;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.dialog_my_places_forecast_delete that have an id.
 */
public abstract class DialogMyPlacesForecastDeleteBinding extends ViewDataBinding {
  /**
   * The fields are final, so each handle stays the same view for the binding's life.
   */
  @NonNull
  public final MaterialButton dialogDeleteButton;

  @NonNull
  public final TextView dialogDeleteName;

  /**
   * Parameters come in alphabetical order of id, with the button before the name, and the subclass
   * passes its slot casts in that order.
   */
  protected DialogMyPlacesForecastDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dialogDeleteButton,
      TextView dialogDeleteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDeleteButton = dialogDeleteButton;
    this.dialogDeleteName = dialogDeleteName;
  }

  @NonNull
  public static DialogMyPlacesForecastDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated view gets the root's layout params
    // but is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyPlacesForecastDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyPlacesForecastDeleteBinding>inflateInternal(inflater, R.layout.dialog_my_places_forecast_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyPlacesForecastDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyPlacesForecastDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMyPlacesForecastDeleteBinding>inflateInternal(inflater, R.layout.dialog_my_places_forecast_delete, null, false, component);
  }

  public static DialogMyPlacesForecastDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyPlacesForecastDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this layout.
    return (DialogMyPlacesForecastDeleteBinding)bind(component, view, R.layout.dialog_my_places_forecast_delete);
  }
}
