/*
 * Connects an inflated fragment_useful view tree to the typed view fields of
 * FragmentUsefulBinding. The public constructor has mapBindings fill an eighteen-slot array,
 * placing each view that has an id at the slot given in sViewsWithIds. The private constructor
 * casts those slots into the superclass's parameters and registers the binding on the root. No
 * data is bound, so mDirtyFlags alone carries state between invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Concrete binding for fragment_useful. There are no variables or expressions, so only a dirty flag
 * is kept and no view is ever written.
 */
public class FragmentUsefulBindingImpl extends FragmentUsefulBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 17; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.usefulAppBar, 1);
        sViewsWithIds.put(R.id.usefulToolBar, 2);
        sViewsWithIds.put(R.id.marginStart, 3);
        sViewsWithIds.put(R.id.marginEnd, 4);
        sViewsWithIds.put(R.id.myPersonalInsights, 5);
        sViewsWithIds.put(R.id.storiesRecyclerView, 6);
        sViewsWithIds.put(R.id.storiesProgressBar, 7);
        sViewsWithIds.put(R.id.fishingKnotsGuide, 8);
        sViewsWithIds.put(R.id.knotsCard, 9);
        sViewsWithIds.put(R.id.cardTextGuideline, 10);
        sViewsWithIds.put(R.id.cardTitle, 11);
        sViewsWithIds.put(R.id.cardDescription, 12);
        sViewsWithIds.put(R.id.uselessKnotBtn, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.unlockFishingPremium, 15);
        sViewsWithIds.put(R.id.unlockFishingPremiumTextView, 16);
        sViewsWithIds.put(R.id.unlockFishingPremiumButton, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUsefulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUsefulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass's parameter order, not slot order: the first is slot 12
        // (cardDescription) and the second is slot 10 (cardTextGuideline). A cast throws if a
        // slot's view type changes in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which here only clears the flag.
        invalidateAll();
    }

    /**
     * The flag is written under the lock, and requestRebind is called outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as its writers; no child bindings are checked because
     * sIncludes is null.
     */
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
        return true;
    }

    /**
     * No observable field is registered, so no change is reported for any id.
     */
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
