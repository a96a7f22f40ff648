/*
 * Builds the trial paywall binding. mapBindings walks the inflated tree into a 19-slot array: slot
 * 0 is the root FrameLayout and slots 1 to 18 hold the ids in sViewsWithIds. The private
 * constructor casts each slot into its superclass field in parameter order. No variables or
 * observed fields exist, so the dirty-flag methods only record and clear a pending rebind under
 * synchronized(this), and executeBindings writes no view.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Concrete binding for fragment_paywall_trial. There are no variables or expressions, so only a dirty flag
 * is kept and no view is ever written.
 */
public class FragmentPaywallTrialBindingImpl extends FragmentPaywallTrialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot the constructor reads. For example, frame maps to 8 and becomes
        // the seventh constructor argument. textBottomNoPayment (14) is passed before
        // textBottomSecured (13).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.month12Cart, 5);
        sViewsWithIds.put(R.id.saleLabel, 6);
        sViewsWithIds.put(R.id.month1Cart, 7);
        sViewsWithIds.put(R.id.frame, 8);
        sViewsWithIds.put(R.id.cartTrialTitle, 9);
        sViewsWithIds.put(R.id.trialSwitch, 10);
        sViewsWithIds.put(R.id.continueButton, 11);
        sViewsWithIds.put(R.id.flareView, 12);
        sViewsWithIds.put(R.id.textBottomSecured, 13);
        sViewsWithIds.put(R.id.textBottomNoPayment, 14);
        sViewsWithIds.put(R.id.privacyPolicy, 15);
        sViewsWithIds.put(R.id.termsOfUse, 16);
        sViewsWithIds.put(R.id.closeClickListener, 17);
        sViewsWithIds.put(R.id.closeIconCardView, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPaywallTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 is the root plus 18 id slots. It must be at least one more than the largest slot
        // number, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPaywallTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field-name order, so slot 9 (cartTrialTitle) goes first
        // and slot 3 (viewPager2) goes last. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (io.peldelin.fishbox.presentation.screen.paywall.view.SubOptionView) bindings[5]
            , (io.peldelin.fishbox.presentation.screen.paywall.view.SubOptionView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Slot 0 is the root. Its plain tag is cleared after mapping, then setRootTag records this
        // binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings resets the flag.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at -1, every bit dirty. invalidateAll narrows it to 0x1 and executeBindings brings it
     * to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
