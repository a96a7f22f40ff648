/*
 * Abstract binding for dialog_my_places_forecast_delete_confirm with final handles to its cancel
 * and confirm buttons and its name text. Each static inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload reaches ViewDataBinding.bind, both with
 * this layout id. The component defaults to DataBindingUtil.getDefaultComponent().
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
 * Typed handles to the views of R.layout.dialog_my_places_forecast_delete_confirm that have an id.
 */
public abstract class DialogMyPlacesForecastDeleteConfirmBinding extends ViewDataBinding {
  /**
   * The fields are final, so each handle stays the same view for the binding's life.
   */
  @NonNull
  public final MaterialButton buttonCancelDelete;

  @NonNull
  public final MaterialButton buttonConfirmDelete;

  @NonNull
  public final TextView dialogDeleteConfirmName;

  /**
   * The two buttons share a type, so passing them in swapped order would still compile but attach
   * cancel to the confirm field. Callers pass them in alphabetical id order, cancel first.
   */
  protected DialogMyPlacesForecastDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancelDelete,
      MaterialButton buttonConfirmDelete,
      TextView dialogDeleteConfirmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelDelete = buttonCancelDelete;
    this.buttonConfirmDelete = buttonConfirmDelete;
    this.dialogDeleteConfirmName = dialogDeleteConfirmName;
  }

  @NonNull
  public static DialogMyPlacesForecastDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyPlacesForecastDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyPlacesForecastDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_my_places_forecast_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyPlacesForecastDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyPlacesForecastDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<DialogMyPlacesForecastDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_my_places_forecast_delete_confirm, null, false, component);
  }

  public static DialogMyPlacesForecastDeleteConfirmBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyPlacesForecastDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this layout.
    return (DialogMyPlacesForecastDeleteConfirmBinding)bind(component, view, R.layout.dialog_my_places_forecast_delete_confirm);
  }
}
