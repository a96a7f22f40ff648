/*
 * Gives typed, non-null references to the views of the fragment_more layout, a toolbar over a
 * scrolling list of rows. Most rows are a ConstraintLayout holding a title TextView and an arrow
 * ImageView; the get-premium row adds a warning image. Callers obtain an instance through the
 * static inflate overloads, which inflate fragment_more via ViewDataBinding.inflateInternal, or
 * the bind overloads, which wrap an existing view. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). A concrete subclass
 * constructor sets every final field once.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.peldelin.fishbox.R;

/**
 * Abstract so the concrete subclass can locate the views and hand them up through the constructor;
 * this class stores them and provides the entry points.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * Each row container, such as this one, is the view a caller would attach row-level click
   * handling to; its title and arrow views sit inside it.
   */
  @NonNull
  public final ConstraintLayout aboutConstraint;

  @NonNull
  public final ConstraintLayout contactUsConstraint;

  @NonNull
  public final ConstraintLayout getPremiumConstraint;

  @NonNull
  public final ConstraintLayout howToUseConstraint;

  /**
   * The root of the layout, not a row; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout more;

  @NonNull
  public final ImageView moreAboutArrow;

  @NonNull
  public final TextView moreAboutTitle;

  @NonNull
  public final AppBarLayout moreAppBar;

  @NonNull
  public final ImageView moreContactUsArrow;

  @NonNull
  public final TextView moreContactUsTitle;

  @NonNull
  public final ImageView moreGetPremiumArrow;

  @NonNull
  public final TextView moreGetPremiumTitle;

  /**
   * Only the get-premium row has this extra image next to its title and arrow.
   */
  @NonNull
  public final ImageView moreGetPremiumWarning;

  @NonNull
  public final ImageView moreHowToUseArrow;

  @NonNull
  public final TextView moreHowToUseTitle;

  /**
   * The NestedScrollView that lets the list of rows scroll under the app bar.
   */
  @NonNull
  public final NestedScrollView moreNested;

  @NonNull
  public final ImageView morePrivacyPolicyArrow;

  @NonNull
  public final TextView morePrivacyPolicyTitle;

  @NonNull
  public final ImageView moreReviewArrow;

  @NonNull
  public final TextView moreReviewTitle;

  @NonNull
  public final ImageView moreTermsOfUseArrow;

  @NonNull
  public final TextView moreTermsOfUseTitle;

  @NonNull
  public final MaterialToolbar moreToolBar;

  @NonNull
  public final ImageView moreUnitsArrow;

  @NonNull
  public final TextView moreUnitsTitle;

  @NonNull
  public final ConstraintLayout privacyPolicyConstraint;

  @NonNull
  public final ConstraintLayout reviewConstraint;

  @NonNull
  public final ConstraintLayout termsOfUseConstraint;

  @NonNull
  public final ConstraintLayout unitsConstraint;

  /**
   * Arguments must follow this exact order because the subclass passes them positionally. Several
   * share a type, such as the eight ConstraintLayouts, so a swap would compile yet wire the wrong
   * view.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboutConstraint, ConstraintLayout contactUsConstraint,
      ConstraintLayout getPremiumConstraint, ConstraintLayout howToUseConstraint,
      ConstraintLayout more, ImageView moreAboutArrow, TextView moreAboutTitle,
      AppBarLayout moreAppBar, ImageView moreContactUsArrow, TextView moreContactUsTitle,
      ImageView moreGetPremiumArrow, TextView moreGetPremiumTitle, ImageView moreGetPremiumWarning,
      ImageView moreHowToUseArrow, TextView moreHowToUseTitle, NestedScrollView moreNested,
      ImageView morePrivacyPolicyArrow, TextView morePrivacyPolicyTitle, ImageView moreReviewArrow,
      TextView moreReviewTitle, ImageView moreTermsOfUseArrow, TextView moreTermsOfUseTitle,
      MaterialToolbar moreToolBar, ImageView moreUnitsArrow, TextView moreUnitsTitle,
      ConstraintLayout privacyPolicyConstraint, ConstraintLayout reviewConstraint,
      ConstraintLayout termsOfUseConstraint, ConstraintLayout unitsConstraint) {
    // The base constructor must run first; it records the component, root and observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutConstraint = aboutConstraint;
    this.contactUsConstraint = contactUsConstraint;
    this.getPremiumConstraint = getPremiumConstraint;
    this.howToUseConstraint = howToUseConstraint;
    this.more = more;
    this.moreAboutArrow = moreAboutArrow;
    this.moreAboutTitle = moreAboutTitle;
    this.moreAppBar = moreAppBar;
    this.moreContactUsArrow = moreContactUsArrow;
    this.moreContactUsTitle = moreContactUsTitle;
    this.moreGetPremiumArrow = moreGetPremiumArrow;
    this.moreGetPremiumTitle = moreGetPremiumTitle;
    this.moreGetPremiumWarning = moreGetPremiumWarning;
    this.moreHowToUseArrow = moreHowToUseArrow;
    this.moreHowToUseTitle = moreHowToUseTitle;
    this.moreNested = moreNested;
    this.morePrivacyPolicyArrow = morePrivacyPolicyArrow;
    this.morePrivacyPolicyTitle = morePrivacyPolicyTitle;
    this.moreReviewArrow = moreReviewArrow;
    this.moreReviewTitle = moreReviewTitle;
    this.moreTermsOfUseArrow = moreTermsOfUseArrow;
    this.moreTermsOfUseTitle = moreTermsOfUseTitle;
    this.moreToolBar = moreToolBar;
    this.moreUnitsArrow = moreUnitsArrow;
    this.moreUnitsTitle = moreUnitsTitle;
    this.privacyPolicyConstraint = privacyPolicyConstraint;
    this.reviewConstraint = reviewConstraint;
    this.termsOfUseConstraint = termsOfUseConstraint;
    this.unitsConstraint = unitsConstraint;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself, the usual fragment case.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names R.layout.fragment_more so inflateInternal inflates that layout and returns its
    // binding; the other inflate overloads end here or in the two-argument deprecated overload.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * For a view already inflated from fragment_more; supplies the default component.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
