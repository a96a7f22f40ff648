/*
 * Concrete binding for fragment_units that finds every view with an id in one pass over the
 * inflated tree and hands them to FragmentUnitsBinding's constructor by index. The static
 * sViewsWithIds table maps each view id to a slot in a 69-entry Object array. mapBindings fills
 * that array with the root ConstraintLayout in slot 0, and the private constructor casts each slot
 * to its field's type. This binding has no variables, observed fields or expressions. As a result,
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags.
 */
package io.peldelin.fishbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

public class FragmentUnitsBindingImpl extends FragmentUnitsBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and looks up only the ids
     * in the table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots run from 1 to 68,
     * leaving 0 for the root, which is why mapBindings is asked for 69 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout, not the field order. The app bar is slot 1
        // and the toolbar slot 2, while the constructor's first argument, cConstraint, reads slot
        // 9.
        sViewsWithIds.put(R.id.howToUseAppBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.temperatureConstraint, 3);
        sViewsWithIds.put(R.id.unitsTemperatureTitle, 4);
        sViewsWithIds.put(R.id.fConstraint, 5);
        sViewsWithIds.put(R.id.unitsFTitle, 6);
        sViewsWithIds.put(R.id.unitsFIndicator, 7);
        sViewsWithIds.put(R.id.fLine, 8);
        sViewsWithIds.put(R.id.cConstraint, 9);
        sViewsWithIds.put(R.id.unitsCTitle, 10);
        sViewsWithIds.put(R.id.unitsCIndicator, 11);
        sViewsWithIds.put(R.id.windConstraint, 12);
        sViewsWithIds.put(R.id.unitsWindTitle, 13);
        sViewsWithIds.put(R.id.miConstraint, 14);
        sViewsWithIds.put(R.id.unitsMiTitle, 15);
        sViewsWithIds.put(R.id.unitsMiIndicator, 16);
        sViewsWithIds.put(R.id.miLine, 17);
        sViewsWithIds.put(R.id.mConstraint, 18);
        sViewsWithIds.put(R.id.unitsMTitle, 19);
        sViewsWithIds.put(R.id.unitsMIndicator, 20);
        sViewsWithIds.put(R.id.mLine, 21);
        sViewsWithIds.put(R.id.kmConstraint, 22);
        sViewsWithIds.put(R.id.unitsKmTitle, 23);
        sViewsWithIds.put(R.id.unitsKmIndicator, 24);
        sViewsWithIds.put(R.id.precipitationConstraint, 25);
        sViewsWithIds.put(R.id.unitsPrecipitationTitle, 26);
        sViewsWithIds.put(R.id.inchesHourConstraint, 27);
        sViewsWithIds.put(R.id.unitsInchesHourTitle, 28);
        sViewsWithIds.put(R.id.unitsInchesHourIndicator, 29);
        sViewsWithIds.put(R.id.inchesHourLine, 30);
        sViewsWithIds.put(R.id.mmHourConstraint, 31);
        sViewsWithIds.put(R.id.unitsMmHourTitle, 32);
        sViewsWithIds.put(R.id.unitsMmHourIndicator, 33);
        sViewsWithIds.put(R.id.pressureConstraint, 34);
        sViewsWithIds.put(R.id.unitsPressureTitle, 35);
        sViewsWithIds.put(R.id.millibarConstraint, 36);
        sViewsWithIds.put(R.id.unitsMillibarTitle, 37);
        sViewsWithIds.put(R.id.unitsMillibarIndicator, 38);
        sViewsWithIds.put(R.id.millibarLine, 39);
        sViewsWithIds.put(R.id.inHgConstraint, 40);
        sViewsWithIds.put(R.id.unitsInHgTitle, 41);
        sViewsWithIds.put(R.id.unitsInHgIndicator, 42);
        sViewsWithIds.put(R.id.inHgLine, 43);
        sViewsWithIds.put(R.id.hPaConstraint, 44);
        sViewsWithIds.put(R.id.unitsHPaTitle, 45);
        sViewsWithIds.put(R.id.unitsHPaIndicator, 46);
        sViewsWithIds.put(R.id.hPaLine, 47);
        sViewsWithIds.put(R.id.mmHgConstraint, 48);
        sViewsWithIds.put(R.id.unitsMmHgTitle, 49);
        sViewsWithIds.put(R.id.unitsMmHgIndicator, 50);
        sViewsWithIds.put(R.id.mmHgLine, 51);
        sViewsWithIds.put(R.id.torrConstraint, 52);
        sViewsWithIds.put(R.id.unitsTorrTitle, 53);
        sViewsWithIds.put(R.id.unitsTorrIndicator, 54);
        sViewsWithIds.put(R.id.humidityConstraint, 55);
        sViewsWithIds.put(R.id.unitsHumidityTitle, 56);
        sViewsWithIds.put(R.id.percentConstraint, 57);
        sViewsWithIds.put(R.id.unitsPercentTitle, 58);
        sViewsWithIds.put(R.id.unitsPercentIndicator, 59);
        sViewsWithIds.put(R.id.heightConstraint, 60);
        sViewsWithIds.put(R.id.unitsHeightTitle, 61);
        sViewsWithIds.put(R.id.meterConstraint, 62);
        sViewsWithIds.put(R.id.unitsMeterTitle, 63);
        sViewsWithIds.put(R.id.unitsMeterIndicator, 64);
        sViewsWithIds.put(R.id.meterLine, 65);
        sViewsWithIds.put(R.id.ftConstraint, 66);
        sViewsWithIds.put(R.id.unitsFtTitle, 67);
        sViewsWithIds.put(R.id.unitsFtIndicator, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Resolves the views with mapBindings before delegating, because the array has to exist as an
     * argument to the this(...) call.
     */
    public FragmentUnitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is the highest slot, 68 (unitsFtIndicator), plus one. When a view is added, this
        // count and sViewsWithIds must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Reads each view from bindings at the slot given in sViewsWithIds. For example, fLine is
     * bindings[8] because R.id.fLine was put with 8, and it is cast to View because its field has
     * type View.
     */
    private FragmentUnitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.view.View) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.view.View) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.view.View) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Slot 0 is the root view, kept here because no field of FragmentUnitsBinding holds it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout carried on the root, which mapBindings has already used
        // to find it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups such as
        // DataBindingUtil.getBinding(root) return this instance instead of building a second one.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass once all fields are set.
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock that executeBindings uses to clear it, so the two cannot
     * interleave. The rebind request is made outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the writers. It returns true from construction until
     * the first executeBindings, because mDirtyFlags starts with every bit set.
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the super call passes 0, so no field change ever
     * calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, a bind pass only clears the dirty bits. hasPendingBindings then
     * returns false until invalidateAll sets them again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
