/*
 * Concrete binding for fragment_how_to_use: it finds every view that has an id and passes it to
 * FragmentHowToUseBinding's constructor. A static table gives each view id a slot index. The
 * public constructor has mapBindings walk the root and fill a 71-slot array by that table, and the
 * private constructor casts each slot to its field type. The class holds no variables or observed
 * fields, so the rebind cycle only moves a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package io.peldelin.fishbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

public class FragmentHowToUseBindingImpl extends FragmentHowToUseBinding {

  /**
   * Null, so mapBindings resolves no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Keys are view ids and values are slots in the bindings array. Slot 0 never appears as a value
   * because the root ConstraintLayout takes it and is read back as bindings[0].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values run from 1 to 70 with no gaps or repeats; a repeated value would make two ids share
    // one slot.
    sViewsWithIds.put(R.id.howToUseAppBar, 1);
    // Example: R.id.toolbar maps to 2, so bindings[2] is cast to MaterialToolbar as the last super
    // argument and ends up in the toolbar field.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.overviewCoreStepsIcon, 4);
    sViewsWithIds.put(R.id.overviewCoreSteps, 5);
    sViewsWithIds.put(R.id.overviewFeaturesIcon, 6);
    sViewsWithIds.put(R.id.overviewFeatures, 7);
    sViewsWithIds.put(R.id.overviewFaqIcon, 8);
    sViewsWithIds.put(R.id.overviewFaq, 9);
    sViewsWithIds.put(R.id.coreStepsTitle, 10);
    sViewsWithIds.put(R.id.coreStepsPlaceTitle, 11);
    sViewsWithIds.put(R.id.coreStepsPlaceParent, 12);
    sViewsWithIds.put(R.id.coreStepsPlaceAnimation, 13);
    sViewsWithIds.put(R.id.coreStepsPlaceText, 14);
    sViewsWithIds.put(R.id.coreStepsTimeTitle, 15);
    sViewsWithIds.put(R.id.coreStepsTimeParent, 16);
    sViewsWithIds.put(R.id.coreStepsTimeAnimation, 17);
    sViewsWithIds.put(R.id.coreStepsTimeText1, 18);
    sViewsWithIds.put(R.id.coreStepsTimeText2, 19);
    sViewsWithIds.put(R.id.coreStepsInformedTitle, 20);
    sViewsWithIds.put(R.id.coreStepsInformedPicture, 21);
    sViewsWithIds.put(R.id.coreStepsInformedText, 22);
    sViewsWithIds.put(R.id.featuresTitle, 23);
    sViewsWithIds.put(R.id.featuresKnotsIcon, 24);
    sViewsWithIds.put(R.id.featuresKnotsTitle, 25);
    sViewsWithIds.put(R.id.featuresKnotsText, 26);
    sViewsWithIds.put(R.id.featuresSecretSpotsIcon, 27);
    sViewsWithIds.put(R.id.featuresSecretSpotsTitle, 28);
    sViewsWithIds.put(R.id.featuresSecretSpotsText, 29);
    sViewsWithIds.put(R.id.questionsTitle, 30);
    sViewsWithIds.put(R.id.questionsMapCard, 31);
    sViewsWithIds.put(R.id.questionMapTitle, 32);
    sViewsWithIds.put(R.id.questionMapArrow, 33);
    sViewsWithIds.put(R.id.questionsMapContent, 34);
    sViewsWithIds.put(R.id.questionsMapContent1, 35);
    sViewsWithIds.put(R.id.questionsMapContent2, 36);
    sViewsWithIds.put(R.id.questionsDataPrivateCard, 37);
    sViewsWithIds.put(R.id.questionDataPrivateTitle, 38);
    sViewsWithIds.put(R.id.questionDataPrivateArrow, 39);
    sViewsWithIds.put(R.id.questionsDataPrivateContent, 40);
    sViewsWithIds.put(R.id.questionsDataPrivateContent1, 41);
    sViewsWithIds.put(R.id.questionsDataPrivateContent2, 42);
    sViewsWithIds.put(R.id.questionsAddSpotsCard, 43);
    sViewsWithIds.put(R.id.questionAddSpotsTitle, 44);
    sViewsWithIds.put(R.id.questionAddSpotsArrow, 45);
    sViewsWithIds.put(R.id.questionsAddSpotsContent, 46);
    sViewsWithIds.put(R.id.questionsFishForecastCard, 47);
    sViewsWithIds.put(R.id.questionFishForecastTitle, 48);
    sViewsWithIds.put(R.id.questionFishForecastArrow, 49);
    sViewsWithIds.put(R.id.questionsFishForecastContent, 50);
    sViewsWithIds.put(R.id.questionsFishForecastContent1, 51);
    sViewsWithIds.put(R.id.questionsFishForecastContent2, 52);
    sViewsWithIds.put(R.id.questionsWeatherUpdatedCard, 53);
    sViewsWithIds.put(R.id.questionWeatherUpdatedTitle, 54);
    sViewsWithIds.put(R.id.questionWeatherUpdatedArrow, 55);
    sViewsWithIds.put(R.id.questionsWeatherUpdatedContent, 56);
    sViewsWithIds.put(R.id.questionsSubscriptionCard, 57);
    sViewsWithIds.put(R.id.questionSubscriptionTitle, 58);
    sViewsWithIds.put(R.id.questionSubscriptionArrow, 59);
    sViewsWithIds.put(R.id.questionsSubscriptionContentInvisible, 60);
    sViewsWithIds.put(R.id.questionsSubscriptionContent, 61);
    sViewsWithIds.put(R.id.questionsSubscriptionText1, 62);
    sViewsWithIds.put(R.id.questionsSubscriptionText2, 63);
    sViewsWithIds.put(R.id.questionsSubscriptionGooglePlay, 64);
    sViewsWithIds.put(R.id.questionsSubscriptionText4, 65);
    sViewsWithIds.put(R.id.questionsSubscriptionText5, 66);
    sViewsWithIds.put(R.id.questionsSubscriptionText6, 67);
    sViewsWithIds.put(R.id.questionsSubscriptionTextWithLink, 68);
    sViewsWithIds.put(R.id.questionsSubscriptionText8, 69);
    // 70 is the highest slot, which is why the constructor asks for 71 slots. A new view with an
    // id needs a new value here, a larger slot count and a matching constructor argument.
    sViewsWithIds.put(R.id.loadingConstraint, 70);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Bit set of pending work. Starting at -1L sets every bit, so the binding counts as having
   * pending bindings even before the constructor reaches invalidateAll.
   */
  private long mDirtyFlags = -1L;

  /**
   * Builds the binding from an inflated root; 71 is the slot count, covering slots 0 through 70.
   */
  public FragmentHowToUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the filled array and reads slots by index, so each cast must match the type of the
   * view stored at that index.
   */
  private FragmentHowToUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked. Arguments follow the
    // parent constructor's alphabetical order, so slot numbers jump around: bindings[21], [22] and
    // [20] go to the informed picture, text and title.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[20]
      , (com.airbnb.lottie.LottieAnimationView) bindings[13]
      , (com.google.android.material.card.MaterialCardView) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (com.airbnb.lottie.LottieAnimationView) bindings[17]
      , (com.google.android.material.card.MaterialCardView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[10]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[25]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[23]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[45]
      , (android.widget.TextView) bindings[44]
      , (android.widget.ImageView) bindings[39]
      , (android.widget.TextView) bindings[38]
      , (android.widget.ImageView) bindings[49]
      , (android.widget.TextView) bindings[48]
      , (android.widget.ImageView) bindings[33]
      , (android.widget.TextView) bindings[32]
      , (android.widget.ImageView) bindings[59]
      , (android.widget.TextView) bindings[58]
      , (android.widget.ImageView) bindings[55]
      , (android.widget.TextView) bindings[54]
      , (com.google.android.material.card.MaterialCardView) bindings[43]
      , (android.widget.TextView) bindings[46]
      , (com.google.android.material.card.MaterialCardView) bindings[37]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
      , (android.widget.TextView) bindings[41]
      , (android.widget.TextView) bindings[42]
      , (com.google.android.material.card.MaterialCardView) bindings[47]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
      , (android.widget.TextView) bindings[51]
      , (android.widget.TextView) bindings[52]
      , (com.google.android.material.card.MaterialCardView) bindings[31]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[36]
      , (com.google.android.material.card.MaterialCardView) bindings[57]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
      , (android.widget.ImageView) bindings[64]
      , (android.widget.TextView) bindings[62]
      , (android.widget.TextView) bindings[63]
      , (android.widget.TextView) bindings[65]
      , (android.widget.TextView) bindings[66]
      , (android.widget.TextView) bindings[67]
      , (android.widget.TextView) bindings[69]
      , (android.widget.TextView) bindings[68]
      , (android.widget.TextView) bindings[30]
      , (com.google.android.material.card.MaterialCardView) bindings[53]
      , (android.widget.TextView) bindings[56]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
      );
    // Slot 0 holds the root container, kept in a private field because it is not one of the public
    // fields.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears this container's tag. setRootTag(root) then stores this binding on the root view so
    // the binding can be found again from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; requestRebind schedules executeBindings rather than
    // running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
