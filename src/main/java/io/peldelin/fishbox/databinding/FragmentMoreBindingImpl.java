/*
 * Concrete binding for the fragment_more layout. mapBindings walks the root view into a 29-slot
 * array using the id-to-slot table. The private constructor passes each slot, cast, to the parent
 * constructor. Unlike the map-settings binding, the root in slot 0 is itself a parent field, more,
 * so no separate root field is kept. With no variables or observed fields, the binding methods
 * only manage mDirtyFlags under a lock on this.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    /**
     * Null because no layouts are included, so there are no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot, from 1 to 28; slot 0 is the root and has no entry. For
        // example, R.id.moreNested maps to 3, which the constructor passes as the moreNested
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreAppBar, 1);
        sViewsWithIds.put(R.id.moreToolBar, 2);
        sViewsWithIds.put(R.id.moreNested, 3);
        sViewsWithIds.put(R.id.unitsConstraint, 4);
        sViewsWithIds.put(R.id.moreUnitsTitle, 5);
        sViewsWithIds.put(R.id.moreUnitsArrow, 6);
        sViewsWithIds.put(R.id.howToUseConstraint, 7);
        sViewsWithIds.put(R.id.moreHowToUseTitle, 8);
        sViewsWithIds.put(R.id.moreHowToUseArrow, 9);
        sViewsWithIds.put(R.id.aboutConstraint, 10);
        sViewsWithIds.put(R.id.moreAboutTitle, 11);
        sViewsWithIds.put(R.id.moreAboutArrow, 12);
        sViewsWithIds.put(R.id.reviewConstraint, 13);
        sViewsWithIds.put(R.id.moreReviewTitle, 14);
        sViewsWithIds.put(R.id.moreReviewArrow, 15);
        sViewsWithIds.put(R.id.contactUsConstraint, 16);
        sViewsWithIds.put(R.id.moreContactUsTitle, 17);
        sViewsWithIds.put(R.id.moreContactUsArrow, 18);
        sViewsWithIds.put(R.id.privacyPolicyConstraint, 19);
        sViewsWithIds.put(R.id.morePrivacyPolicyTitle, 20);
        sViewsWithIds.put(R.id.morePrivacyPolicyArrow, 21);
        sViewsWithIds.put(R.id.termsOfUseConstraint, 22);
        sViewsWithIds.put(R.id.moreTermsOfUseTitle, 23);
        sViewsWithIds.put(R.id.moreTermsOfUseArrow, 24);
        sViewsWithIds.put(R.id.getPremiumConstraint, 25);
        sViewsWithIds.put(R.id.moreGetPremiumTitle, 26);
        sViewsWithIds.put(R.id.moreGetPremiumArrow, 27);
        sViewsWithIds.put(R.id.moreGetPremiumWarning, 28);
    }

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 table entries plus the root slot; adding an id to the table requires
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The fifth argument, bindings[0],
        // is the root and lands in the field more.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // The root is reached through the parent's field here. Its tag is cleared once mapping has
        // used it, then setRootTag ties this binding to root.
        this.more.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned so the first rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since only the initial state needs binding; this overwrites the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock so scheduling never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means an invalidation is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, as this binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no view updates to perform.
            mDirtyFlags = 0;
        }
    }
    /**
     * All-ones at start, so pending work is reported even before invalidateAll runs in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
