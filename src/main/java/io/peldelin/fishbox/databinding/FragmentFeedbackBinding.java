/*
 * Typed view access for the fragment_feedback layout. Its fourteen final fields cover an app bar
 * and toolbar, a NestedScrollView, two Guidelines, text views, a FeedbackBar, a text input with
 * its TextInputLayout container, a send button, an image and a Layer helper. The protected
 * constructor fills each field once. The inflate overloads inflate fragment_feedback, and the
 * forms without a component pass DataBindingUtil's default component to the deprecated ones. bind
 * wraps a view that already holds this layout.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.peldelin.fishbox.R;
import io.peldelin.fishbox.presentation.screen.more.feedback.FeedbackBar;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Guideline contentEnd;

  @NonNull
  public final Guideline contentStart;

  @NonNull
  public final TextView feedbackDesc;

  @NonNull
  public final TextInputEditText feedbackField;

  @NonNull
  public final AppBarLayout howToUseAppBar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final FeedbackBar ratingBar;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final Layer successLayer;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextInputLayout textContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The fourteen views arrive in alphabetical field order. Several arguments share a type, such as
   * the two Guidelines and the TextViews, so a swapped position compiles without error but stores
   * the wrong view.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline contentEnd, Guideline contentStart, TextView feedbackDesc,
      TextInputEditText feedbackField, AppBarLayout howToUseAppBar, ConstraintLayout layout,
      NestedScrollView mainLayout, FeedbackBar ratingBar, MaterialButton sendButton,
      ImageView successImage, Layer successLayer, TextView successText,
      TextInputLayout textContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEnd = contentEnd;
    this.contentStart = contentStart;
    this.feedbackDesc = feedbackDesc;
    this.feedbackField = feedbackField;
    this.howToUseAppBar = howToUseAppBar;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.ratingBar = ratingBar;
    this.sendButton = sendButton;
    this.successImage = successImage;
    this.successLayer = successLayer;
    this.successText = successText;
    this.textContainer = textContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_feedback; the result of ViewDataBinding.bind
    // is cast to this type.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
