/*
 * Concrete fragment_feedback binding with no data variables. A static table assigns each of the
 * thirteen view ids a slot from 1 to 13, and mapBindings fills a fourteen-slot array from the root
 * view. The private constructor casts the slots into the parent's fields, with the root
 * ConstraintLayout in slot 0. A single long dirty flag records a pending rebind: construction and
 * invalidateAll set it to 1 and request a rebind, and executeBindings sets it back to 0.
 */
package io.peldelin.fishbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot is the index the constructor reads. For example, R.id.send_button maps to
        // 13, and bindings[13] becomes sendButton. Renumbering one side without the other would
        // cast the wrong view, failing with ClassCastException or silently storing a view of the
        // same type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.howToUseAppBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.success_image, 3);
        sViewsWithIds.put(R.id.success_text, 4);
        sViewsWithIds.put(R.id.success_layer, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.content_start, 7);
        sViewsWithIds.put(R.id.content_end, 8);
        sViewsWithIds.put(R.id.feedback_desc, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.text_container, 11);
        sViewsWithIds.put(R.id.feedback_field, 12);
        sViewsWithIds.put(R.id.send_button, 13);
    }

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 for the root and slots 1 to 13 for the id table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so the indices jump around: contentEnd
        // is bindings[8] and contentStart is bindings[7].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (io.peldelin.fishbox.presentation.screen.more.feedback.FeedbackBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // layout holds slot 0, the root. Its tag is cleared, setRootTag then links the root to
        // this binding, and invalidateAll schedules the first rebind.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is overwritten here with a single bit, as there are
                // no variables that need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a rebind requested by invalidateAll has not yet run
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind has nothing to evaluate and only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
