/*
 * Typed access to the views of the fragment_diagram layout: a parent ConstraintLayout, four column
 * ConstraintLayouts and a ForecastDiagram view. Callers get an instance by inflating the layout
 * through an inflate overload or by wrapping an existing view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones. The
 * protected constructor sets each view reference once, and every reference is final.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;
import io.peldelin.fishbox.presentation.screen.forecast.forecastdiagram.ForecastDiagram;

public abstract class FragmentDiagramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout afternoonColumn;

  @NonNull
  public final ConstraintLayout diagramParent;

  @NonNull
  public final ConstraintLayout eveningColumn;

  @NonNull
  public final ForecastDiagram fishingForecastDiagram;

  @NonNull
  public final ConstraintLayout morningColumn;

  @NonNull
  public final ConstraintLayout nightColumn;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position. Swapping two ConstraintLayout arguments would still compile but
   * would store the wrong column.
   */
  protected FragmentDiagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout afternoonColumn, ConstraintLayout diagramParent,
      ConstraintLayout eveningColumn, ForecastDiagram fishingForecastDiagram,
      ConstraintLayout morningColumn, ConstraintLayout nightColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afternoonColumn = afternoonColumn;
    this.diagramParent = diagramParent;
    this.eveningColumn = eveningColumn;
    this.fishingForecastDiagram = fishingForecastDiagram;
    this.morningColumn = morningColumn;
    this.nightColumn = nightColumn;
  }

  @NonNull
  public static FragmentDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_diagram and returns its binding; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentDiagramBinding>inflateInternal(inflater, R.layout.fragment_diagram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentDiagramBinding>inflateInternal(inflater, R.layout.fragment_diagram, null, false, component);
  }

  public static FragmentDiagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagramBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and the fragment_diagram layout id to this type.
    return (FragmentDiagramBinding)bind(component, view, R.layout.fragment_diagram);
  }
}
