/*
 * Builds the paywall binding from an inflated view tree. mapBindings walks the tree into a 15-slot
 * array: slot 0 is the root FrameLayout and slots 1 to 14 hold the ids listed in sViewsWithIds.
 * The private constructor then casts each slot into the matching superclass field. No variables or
 * expressions exist, so the dirty-flag methods only record and clear a pending rebind, and
 * executeBindings changes no view. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Concrete binding for fragment_paywall. There are no variables or expressions, so only a dirty flag
 * is kept and no view is ever written.
 */
public class FragmentPaywallBindingImpl extends FragmentPaywallBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indices the private constructor reads; for example, R.id.closeClickListener maps to 13,
        // which becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.month12Cart, 5);
        sViewsWithIds.put(R.id.saleLabel, 6);
        sViewsWithIds.put(R.id.month6Cart, 7);
        sViewsWithIds.put(R.id.month1Cart, 8);
        sViewsWithIds.put(R.id.continueButton, 9);
        sViewsWithIds.put(R.id.flareView, 10);
        sViewsWithIds.put(R.id.privacyPolicy, 11);
        sViewsWithIds.put(R.id.termsOfUse, 12);
        sViewsWithIds.put(R.id.closeClickListener, 13);
        sViewsWithIds.put(R.id.closeIconCardView, 14);
    }
    /**
     * Root of the layout, always taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Size 15 is the root slot plus 14 id slots. It must be at least one more than the largest
     * slot number, 14.
     */
    public FragmentPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 13
        // (closeClickListener) goes first and slot 1 (progress) goes eleventh. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (io.peldelin.fishbox.presentation.screen.paywall.view.SubOptionView) bindings[5]
            , (io.peldelin.fishbox.presentation.screen.paywall.view.SubOptionView) bindings[8]
            , (io.peldelin.fishbox.presentation.screen.paywall.view.SubOptionView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The root's plain tag is cleared after mapBindings has read it. setRootTag then records
        // this binding on root so that later bind calls can find it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Assigns the single bit 0x1 instead of OR-ing it in, since one bit is all this binding
     * tracks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings resets the flag to 0.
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
     * No observable fields are registered (the local field count is 0), so no change is ever
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag. With no expressions to evaluate, the views keep whatever callers set
     * on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set (-1). The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings later brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
