/*
 * Builds the forecast table binding from an inflated view tree by finding the root plus 77 views
 * and feeding them to FragmentForecastTableBinding's constructor. The static table sViewsWithIds
 * gives each view id a slot number. mapBindings walks the tree and fills a 78-slot array by those
 * numbers, and the private constructor casts each slot into the matching parameter. No variables
 * or observable fields are bound, so the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a flag. mDirtyFlags is read and written under synchronized(this) in every
 * method that touches it.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

public class FragmentForecastTableBindingImpl extends FragmentForecastTableBinding  {

    /**
     * Null, so mapBindings gets no table of included layouts, and no slot is filled by a nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is not listed; it holds
     * the root view, which becomes mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 77 are each used exactly once. Adding a view means a new put with the next
        // free number, a larger count passed to mapBindings, and a matching cast in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 1);
        sViewsWithIds.put(R.id.tableOpenClosed, 2);
        sViewsWithIds.put(R.id.valuesTitles, 3);
        sViewsWithIds.put(R.id.fishingForecastWind, 4);
        sViewsWithIds.put(R.id.valueTitleSpeed, 5);
        sViewsWithIds.put(R.id.valueTitleTemperature, 6);
        sViewsWithIds.put(R.id.valueTitlePressure, 7);
        sViewsWithIds.put(R.id.valueTitleHumidity, 8);
        sViewsWithIds.put(R.id.tableConstraint, 9);
        sViewsWithIds.put(R.id.headerConstraint, 10);
        sViewsWithIds.put(R.id.nightConstraint, 11);
        sViewsWithIds.put(R.id.nightTitle, 12);
        sViewsWithIds.put(R.id.nightImage, 13);
        sViewsWithIds.put(R.id.nightNoImage, 14);
        sViewsWithIds.put(R.id.morningConstraint, 15);
        sViewsWithIds.put(R.id.morningTitle, 16);
        sViewsWithIds.put(R.id.morningImage, 17);
        sViewsWithIds.put(R.id.morningNoImage, 18);
        sViewsWithIds.put(R.id.afternoonConstraint, 19);
        sViewsWithIds.put(R.id.afternoonTitle, 20);
        sViewsWithIds.put(R.id.afternoonImage, 21);
        sViewsWithIds.put(R.id.afternoonNoImage, 22);
        sViewsWithIds.put(R.id.eveningConstraint, 23);
        sViewsWithIds.put(R.id.eveningTitle, 24);
        sViewsWithIds.put(R.id.eveningImage, 25);
        sViewsWithIds.put(R.id.eveningNoImage, 26);
        sViewsWithIds.put(R.id.headerStroke, 27);
        sViewsWithIds.put(R.id.horizontalLine, 28);
        sViewsWithIds.put(R.id.valuesConstraint, 29);
        sViewsWithIds.put(R.id.nightValuesConstraint, 30);
        sViewsWithIds.put(R.id.nightWindImage, 31);
        sViewsWithIds.put(R.id.nightWind, 32);
        sViewsWithIds.put(R.id.nightSpeed, 33);
        sViewsWithIds.put(R.id.nightTemperature, 34);
        sViewsWithIds.put(R.id.nightPressure, 35);
        sViewsWithIds.put(R.id.nightHumidity, 36);
        sViewsWithIds.put(R.id.morningValuesConstraint, 37);
        sViewsWithIds.put(R.id.morningWindImage, 38);
        sViewsWithIds.put(R.id.morningWind, 39);
        sViewsWithIds.put(R.id.morningSpeed, 40);
        sViewsWithIds.put(R.id.morningTemperature, 41);
        sViewsWithIds.put(R.id.morningPressure, 42);
        sViewsWithIds.put(R.id.morningHumidity, 43);
        sViewsWithIds.put(R.id.afternoonValuesConstraint, 44);
        sViewsWithIds.put(R.id.afternoonWindImage, 45);
        sViewsWithIds.put(R.id.afternoonWind, 46);
        sViewsWithIds.put(R.id.afternoonSpeed, 47);
        sViewsWithIds.put(R.id.afternoonTemperature, 48);
        sViewsWithIds.put(R.id.afternoonPressure, 49);
        // Example: the view with id afternoonHumidity lands in bindings[50]. The constructor casts
        // it to TextView and passes it as the second view argument, so it becomes the
        // afternoonHumidity field.
        sViewsWithIds.put(R.id.afternoonHumidity, 50);
        sViewsWithIds.put(R.id.eveningValuesConstraint, 51);
        sViewsWithIds.put(R.id.eveningWindImage, 52);
        sViewsWithIds.put(R.id.eveningWind, 53);
        sViewsWithIds.put(R.id.eveningSpeed, 54);
        sViewsWithIds.put(R.id.eveningTemperature, 55);
        sViewsWithIds.put(R.id.eveningPressure, 56);
        sViewsWithIds.put(R.id.eveningHumidity, 57);
        sViewsWithIds.put(R.id.tableStroke, 58);
        sViewsWithIds.put(R.id.bitesContainer, 59);
        sViewsWithIds.put(R.id.scoreConstraint, 60);
        sViewsWithIds.put(R.id.nightScoreConstraint, 61);
        sViewsWithIds.put(R.id.morningScoreConstraint, 62);
        sViewsWithIds.put(R.id.afternoonScoreConstraint, 63);
        sViewsWithIds.put(R.id.eveningScoreConstraint, 64);
        sViewsWithIds.put(R.id.scoreStroke, 65);
        sViewsWithIds.put(R.id.nightScoreSelected, 66);
        sViewsWithIds.put(R.id.nightScoreTitle, 67);
        sViewsWithIds.put(R.id.morningScoreSelected, 68);
        sViewsWithIds.put(R.id.morningScoreTitle, 69);
        sViewsWithIds.put(R.id.afternoonScoreSelected, 70);
        sViewsWithIds.put(R.id.afternoonScoreTitle, 71);
        sViewsWithIds.put(R.id.eveningScoreSelected, 72);
        sViewsWithIds.put(R.id.eveningScoreTitle, 73);
        sViewsWithIds.put(R.id.nightSelected, 74);
        sViewsWithIds.put(R.id.morningSelected, 75);
        sViewsWithIds.put(R.id.afternoonSelected, 76);
        sViewsWithIds.put(R.id.eveningSelected, 77);
    }
    /**
     * The root ConstraintLayout from slot 0. It is private because no public field exposes the
     * root; callers reach it through getRoot().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForecastTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 78 slots cover index 0 for the root plus the 77 numbered views. A smaller count would
        // leave no room for index 77 when mapBindings stores that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view inflated for that id; a mismatch throws
     * ClassCastException during construction. The 0 passed to super means no observable local
     * fields are tracked, which is why onFieldChange has nothing to handle.
     */
    private FragmentForecastTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.FrameLayout) bindings[63]
            , (android.view.View) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.view.View) bindings[76]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.FrameLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[56]
            , (android.widget.FrameLayout) bindings[64]
            , (android.view.View) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.view.View) bindings[77]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[62]
            , (android.view.View) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[75]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[61]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[74]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.view.View) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // The root can only be stored after super() returns, since Java allows no field writes
        // before that call.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view, so
        // that DataBindingUtil.getBinding(root) can later return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set every bit of mDirtyFlags. This call
        // narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this class writes. requestRebind is then called outside the lock,
     * so the monitor is not held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings clears the flags. There are no
     * included bindings to ask, so only mDirtyFlags decides the result.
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

    /**
     * Stores nothing, because this binding keeps no variables. The id and the value are ignored,
     * and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable field is registered here. Returning false tells
     * the caller that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock. There are no expressions to evaluate, so no view is
     * touched, and hasPendingBindings becomes false afterwards.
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
