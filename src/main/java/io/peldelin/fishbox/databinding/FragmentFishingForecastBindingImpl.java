/*
 * Concrete binding for fragment_fishing_forecast. mapBindings fills a 32-slot array from the
 * inflated tree, and the constructor hands every slot, the root included, to the superclass as a
 * typed view. It then tags the root with this binding and marks itself dirty. Unlike a binding
 * that keeps its root in a private field, here the root goes to the superclass and is read back as
 * fishingForecastParent.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Concrete binding for fragment_fishing_forecast. There are no variables or expressions, so only a dirty flag
 * is kept and no view is ever written.
 */
public class FragmentFishingForecastBindingImpl extends FragmentFishingForecastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 31; slot 0 is reserved for the root, which is not listed
        // here.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.smallTitleText, 2);
        sViewsWithIds.put(R.id.bigTitle, 3);
        sViewsWithIds.put(R.id.layoutDataForShownFromMap, 4);
        sViewsWithIds.put(R.id.goTo7dayImage, 5);
        sViewsWithIds.put(R.id.goTo7dayText, 6);
        sViewsWithIds.put(R.id.listenerGoTo7day, 7);
        sViewsWithIds.put(R.id.vipLayout, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.fragmentForecastTable, 11);
        sViewsWithIds.put(R.id.bottomHorizontalLine, 12);
        sViewsWithIds.put(R.id.bottomText, 13);
        sViewsWithIds.put(R.id.progressBarLayout, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.errorConstraint, 16);
        sViewsWithIds.put(R.id.errorImage, 17);
        sViewsWithIds.put(R.id.sorryTv, 18);
        sViewsWithIds.put(R.id.somethingWentWrong, 19);
        sViewsWithIds.put(R.id.notVipLayout, 20);
        sViewsWithIds.put(R.id.notVipScrollView, 21);
        sViewsWithIds.put(R.id.notVipImage, 22);
        sViewsWithIds.put(R.id.unlockFishingForecast, 23);
        sViewsWithIds.put(R.id.unlockFishingSpotsButton, 24);
        sViewsWithIds.put(R.id.unlockFishingSpotsTextView, 25);
        sViewsWithIds.put(R.id.labelInfo, 26);
        sViewsWithIds.put(R.id.info, 27);
        sViewsWithIds.put(R.id.tipContainer, 28);
        sViewsWithIds.put(R.id.forecastTip, 29);
        sViewsWithIds.put(R.id.tipText, 30);
        sViewsWithIds.put(R.id.tipOkButton, 31);
    }

    public FragmentFishingForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: slot 0 for the root plus the 31 ids above, so the largest index
        // used, 31, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFishingForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in alphabetical order of the ids, not slot order. For example, bigTitle
        // from slot 3 comes first, the root from slot 0 goes sixth and vipLayout from slot 8 comes
        // last. Each cast must match the view's class in the layout, or a ClassCastException is
        // thrown when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The root's plain tag is cleared through its superclass field, and setRootTag then stores
        // this binding on root.
        this.fishingForecastParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; this replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // concurrent call sees a settled value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, and 0 was passed as the local field count, so this
        // always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, leaving hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialisers run after the super call, so this all-ones value holds only until
     * invalidateAll in the constructor sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
