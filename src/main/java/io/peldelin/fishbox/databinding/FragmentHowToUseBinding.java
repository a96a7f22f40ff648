/*
 * Gives typed access to the views of the fragment_how_to_use layout, built on the data binding
 * library's ViewDataBinding. Each view with an id in that layout becomes a public final field, and
 * the protected constructor assigns each field once. Callers get an instance from the static
 * inflate overloads, which inflate R.layout.fragment_how_to_use, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. A
 * subclass looks the views up and passes them to the constructor in a fixed parameter order.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import io.peldelin.fishbox.R;

/**
 * Abstract, so it cannot be created directly: a concrete subclass supplies the views through the
 * protected constructor, and outside code gets instances only from the static inflate and bind
 * methods.
 */
public abstract class FragmentHowToUseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coreStepsInformedPicture;

  @NonNull
  public final TextView coreStepsInformedText;

  @NonNull
  public final TextView coreStepsInformedTitle;

  /**
   * Typed as a LottieAnimationView rather than a plain ImageView, so playback is controlled
   * through the Lottie API on this field.
   */
  @NonNull
  public final LottieAnimationView coreStepsPlaceAnimation;

  @NonNull
  public final MaterialCardView coreStepsPlaceParent;

  @NonNull
  public final TextView coreStepsPlaceText;

  @NonNull
  public final TextView coreStepsPlaceTitle;

  @NonNull
  public final LottieAnimationView coreStepsTimeAnimation;

  @NonNull
  public final MaterialCardView coreStepsTimeParent;

  /**
   * The time step has two text views, coreStepsTimeText1 and coreStepsTimeText2, while the place
   * and informed steps have one each.
   */
  @NonNull
  public final TextView coreStepsTimeText1;

  @NonNull
  public final TextView coreStepsTimeText2;

  @NonNull
  public final TextView coreStepsTimeTitle;

  @NonNull
  public final TextView coreStepsTitle;

  /**
   * Features section: each feature has an icon, a title and a text view that share the feature's
   * name prefix.
   */
  @NonNull
  public final ImageView featuresKnotsIcon;

  @NonNull
  public final TextView featuresKnotsText;

  @NonNull
  public final TextView featuresKnotsTitle;

  @NonNull
  public final ImageView featuresSecretSpotsIcon;

  @NonNull
  public final TextView featuresSecretSpotsText;

  @NonNull
  public final TextView featuresSecretSpotsTitle;

  @NonNull
  public final TextView featuresTitle;

  /**
   * App bar container. The toolbar field near the end of the list is a separate view, and the
   * subclass maps it to its own slot.
   */
  @NonNull
  public final AppBarLayout howToUseAppBar;

  /**
   * The subclass gives this container the highest slot in its id table, 70.
   */
  @NonNull
  public final ConstraintLayout loadingConstraint;

  /**
   * Overview entries come in text and icon pairs, one pair each for core steps, features and FAQ.
   */
  @NonNull
  public final TextView overviewCoreSteps;

  @NonNull
  public final ImageView overviewCoreStepsIcon;

  @NonNull
  public final TextView overviewFaq;

  @NonNull
  public final ImageView overviewFaqIcon;

  @NonNull
  public final TextView overviewFeatures;

  @NonNull
  public final ImageView overviewFeaturesIcon;

  /**
   * Each question has a title TextView and an arrow ImageView. These use the singular prefix
   * "question", while cards and content use the plural "questions", so field names must be matched
   * exactly.
   */
  @NonNull
  public final ImageView questionAddSpotsArrow;

  @NonNull
  public final TextView questionAddSpotsTitle;

  @NonNull
  public final ImageView questionDataPrivateArrow;

  @NonNull
  public final TextView questionDataPrivateTitle;

  @NonNull
  public final ImageView questionFishForecastArrow;

  @NonNull
  public final TextView questionFishForecastTitle;

  @NonNull
  public final ImageView questionMapArrow;

  @NonNull
  public final TextView questionMapTitle;

  @NonNull
  public final ImageView questionSubscriptionArrow;

  @NonNull
  public final TextView questionSubscriptionTitle;

  @NonNull
  public final ImageView questionWeatherUpdatedArrow;

  @NonNull
  public final TextView questionWeatherUpdatedTitle;

  /**
   * Question cards and their content. Content is a single TextView for add spots and weather
   * updated, but a ConstraintLayout plus two numbered TextViews for data private, fish forecast
   * and map.
   */
  @NonNull
  public final MaterialCardView questionsAddSpotsCard;

  @NonNull
  public final TextView questionsAddSpotsContent;

  @NonNull
  public final MaterialCardView questionsDataPrivateCard;

  @NonNull
  public final ConstraintLayout questionsDataPrivateContent;

  @NonNull
  public final TextView questionsDataPrivateContent1;

  @NonNull
  public final TextView questionsDataPrivateContent2;

  @NonNull
  public final MaterialCardView questionsFishForecastCard;

  @NonNull
  public final ConstraintLayout questionsFishForecastContent;

  @NonNull
  public final TextView questionsFishForecastContent1;

  @NonNull
  public final TextView questionsFishForecastContent2;

  @NonNull
  public final MaterialCardView questionsMapCard;

  @NonNull
  public final ConstraintLayout questionsMapContent;

  @NonNull
  public final TextView questionsMapContent1;

  @NonNull
  public final TextView questionsMapContent2;

  /**
   * The subscription question has the most views: two ConstraintLayouts, an ImageView, six
   * numbered TextViews whose suffixes are 1, 2, 4, 5, 6 and 8, and one TextView named WithLink.
   */
  @NonNull
  public final MaterialCardView questionsSubscriptionCard;

  @NonNull
  public final ConstraintLayout questionsSubscriptionContent;

  /**
   * Distinct from questionsSubscriptionContent, although both are ConstraintLayouts. Swapping the
   * two in the constructor would still compile but would bind the wrong container.
   */
  @NonNull
  public final ConstraintLayout questionsSubscriptionContentInvisible;

  @NonNull
  public final ImageView questionsSubscriptionGooglePlay;

  @NonNull
  public final TextView questionsSubscriptionText1;

  @NonNull
  public final TextView questionsSubscriptionText2;

  @NonNull
  public final TextView questionsSubscriptionText4;

  @NonNull
  public final TextView questionsSubscriptionText5;

  @NonNull
  public final TextView questionsSubscriptionText6;

  @NonNull
  public final TextView questionsSubscriptionText8;

  @NonNull
  public final TextView questionsSubscriptionTextWithLink;

  @NonNull
  public final TextView questionsTitle;

  @NonNull
  public final MaterialCardView questionsWeatherUpdatedCard;

  @NonNull
  public final TextView questionsWeatherUpdatedContent;

  /**
   * Scroll container, typed as NestedScrollView, so scroll position is read and set through this
   * field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters are in the same order as the fields, which is alphabetical by name rather than
   * layout order, and the subclass passes them by position. Many neighbouring parameters share a
   * type such as TextView, so reordering them still compiles but puts views into the wrong fields.
   * The first three arguments go to ViewDataBinding unchanged.
   */
  protected FragmentHowToUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coreStepsInformedPicture, TextView coreStepsInformedText, TextView coreStepsInformedTitle,
      LottieAnimationView coreStepsPlaceAnimation, MaterialCardView coreStepsPlaceParent,
      TextView coreStepsPlaceText, TextView coreStepsPlaceTitle,
      LottieAnimationView coreStepsTimeAnimation, MaterialCardView coreStepsTimeParent,
      TextView coreStepsTimeText1, TextView coreStepsTimeText2, TextView coreStepsTimeTitle,
      TextView coreStepsTitle, ImageView featuresKnotsIcon, TextView featuresKnotsText,
      TextView featuresKnotsTitle, ImageView featuresSecretSpotsIcon,
      TextView featuresSecretSpotsText, TextView featuresSecretSpotsTitle, TextView featuresTitle,
      AppBarLayout howToUseAppBar, ConstraintLayout loadingConstraint, TextView overviewCoreSteps,
      ImageView overviewCoreStepsIcon, TextView overviewFaq, ImageView overviewFaqIcon,
      TextView overviewFeatures, ImageView overviewFeaturesIcon, ImageView questionAddSpotsArrow,
      TextView questionAddSpotsTitle, ImageView questionDataPrivateArrow,
      TextView questionDataPrivateTitle, ImageView questionFishForecastArrow,
      TextView questionFishForecastTitle, ImageView questionMapArrow, TextView questionMapTitle,
      ImageView questionSubscriptionArrow, TextView questionSubscriptionTitle,
      ImageView questionWeatherUpdatedArrow, TextView questionWeatherUpdatedTitle,
      MaterialCardView questionsAddSpotsCard, TextView questionsAddSpotsContent,
      MaterialCardView questionsDataPrivateCard, ConstraintLayout questionsDataPrivateContent,
      TextView questionsDataPrivateContent1, TextView questionsDataPrivateContent2,
      MaterialCardView questionsFishForecastCard, ConstraintLayout questionsFishForecastContent,
      TextView questionsFishForecastContent1, TextView questionsFishForecastContent2,
      MaterialCardView questionsMapCard, ConstraintLayout questionsMapContent,
      TextView questionsMapContent1, TextView questionsMapContent2,
      MaterialCardView questionsSubscriptionCard, ConstraintLayout questionsSubscriptionContent,
      ConstraintLayout questionsSubscriptionContentInvisible,
      ImageView questionsSubscriptionGooglePlay, TextView questionsSubscriptionText1,
      TextView questionsSubscriptionText2, TextView questionsSubscriptionText4,
      TextView questionsSubscriptionText5, TextView questionsSubscriptionText6,
      TextView questionsSubscriptionText8, TextView questionsSubscriptionTextWithLink,
      TextView questionsTitle, MaterialCardView questionsWeatherUpdatedCard,
      TextView questionsWeatherUpdatedContent, NestedScrollView scrollView,
      MaterialToolbar toolbar) {
    // Java requires this call to come first. ViewDataBinding keeps the root view and the local
    // field count it uses to track observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.coreStepsInformedPicture = coreStepsInformedPicture;
    this.coreStepsInformedText = coreStepsInformedText;
    this.coreStepsInformedTitle = coreStepsInformedTitle;
    this.coreStepsPlaceAnimation = coreStepsPlaceAnimation;
    this.coreStepsPlaceParent = coreStepsPlaceParent;
    this.coreStepsPlaceText = coreStepsPlaceText;
    this.coreStepsPlaceTitle = coreStepsPlaceTitle;
    this.coreStepsTimeAnimation = coreStepsTimeAnimation;
    this.coreStepsTimeParent = coreStepsTimeParent;
    this.coreStepsTimeText1 = coreStepsTimeText1;
    this.coreStepsTimeText2 = coreStepsTimeText2;
    this.coreStepsTimeTitle = coreStepsTimeTitle;
    this.coreStepsTitle = coreStepsTitle;
    this.featuresKnotsIcon = featuresKnotsIcon;
    this.featuresKnotsText = featuresKnotsText;
    this.featuresKnotsTitle = featuresKnotsTitle;
    this.featuresSecretSpotsIcon = featuresSecretSpotsIcon;
    this.featuresSecretSpotsText = featuresSecretSpotsText;
    this.featuresSecretSpotsTitle = featuresSecretSpotsTitle;
    this.featuresTitle = featuresTitle;
    this.howToUseAppBar = howToUseAppBar;
    this.loadingConstraint = loadingConstraint;
    this.overviewCoreSteps = overviewCoreSteps;
    this.overviewCoreStepsIcon = overviewCoreStepsIcon;
    this.overviewFaq = overviewFaq;
    this.overviewFaqIcon = overviewFaqIcon;
    this.overviewFeatures = overviewFeatures;
    this.overviewFeaturesIcon = overviewFeaturesIcon;
    this.questionAddSpotsArrow = questionAddSpotsArrow;
    this.questionAddSpotsTitle = questionAddSpotsTitle;
    this.questionDataPrivateArrow = questionDataPrivateArrow;
    this.questionDataPrivateTitle = questionDataPrivateTitle;
    this.questionFishForecastArrow = questionFishForecastArrow;
    this.questionFishForecastTitle = questionFishForecastTitle;
    this.questionMapArrow = questionMapArrow;
    this.questionMapTitle = questionMapTitle;
    this.questionSubscriptionArrow = questionSubscriptionArrow;
    this.questionSubscriptionTitle = questionSubscriptionTitle;
    this.questionWeatherUpdatedArrow = questionWeatherUpdatedArrow;
    this.questionWeatherUpdatedTitle = questionWeatherUpdatedTitle;
    this.questionsAddSpotsCard = questionsAddSpotsCard;
    this.questionsAddSpotsContent = questionsAddSpotsContent;
    this.questionsDataPrivateCard = questionsDataPrivateCard;
    this.questionsDataPrivateContent = questionsDataPrivateContent;
    this.questionsDataPrivateContent1 = questionsDataPrivateContent1;
    this.questionsDataPrivateContent2 = questionsDataPrivateContent2;
    this.questionsFishForecastCard = questionsFishForecastCard;
    this.questionsFishForecastContent = questionsFishForecastContent;
    this.questionsFishForecastContent1 = questionsFishForecastContent1;
    this.questionsFishForecastContent2 = questionsFishForecastContent2;
    this.questionsMapCard = questionsMapCard;
    this.questionsMapContent = questionsMapContent;
    this.questionsMapContent1 = questionsMapContent1;
    this.questionsMapContent2 = questionsMapContent2;
    this.questionsSubscriptionCard = questionsSubscriptionCard;
    this.questionsSubscriptionContent = questionsSubscriptionContent;
    this.questionsSubscriptionContentInvisible = questionsSubscriptionContentInvisible;
    this.questionsSubscriptionGooglePlay = questionsSubscriptionGooglePlay;
    this.questionsSubscriptionText1 = questionsSubscriptionText1;
    this.questionsSubscriptionText2 = questionsSubscriptionText2;
    this.questionsSubscriptionText4 = questionsSubscriptionText4;
    this.questionsSubscriptionText5 = questionsSubscriptionText5;
    this.questionsSubscriptionText6 = questionsSubscriptionText6;
    this.questionsSubscriptionText8 = questionsSubscriptionText8;
    this.questionsSubscriptionTextWithLink = questionsSubscriptionTextWithLink;
    this.questionsTitle = questionsTitle;
    this.questionsWeatherUpdatedCard = questionsWeatherUpdatedCard;
    this.questionsWeatherUpdatedContent = questionsWeatherUpdatedContent;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Inflates a new view tree for this layout. With attachToRoot true the tree is added to root;
   * with false, a non-null root only supplies layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_how_to_use and returns the binding for the new
    // root; the explicit type argument sets the return type, so no cast is needed.
    return ViewDataBinding.<FragmentHowToUseBinding>inflateInternal(inflater, R.layout.fragment_how_to_use, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as the four-argument overload with root null and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned root is detached, and the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentHowToUseBinding>inflateInternal(inflater, R.layout.fragment_how_to_use, null, false, component);
  }

  public static FragmentHowToUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHowToUseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to
    // FragmentHowToUseBinding.
    return (FragmentHowToUseBinding)bind(component, view, R.layout.fragment_how_to_use);
  }
}
