/*
 * Data-binding class for the redeem_row layout: it exposes the three TextViews, holds the root
 * ConstraintLayout, and keeps one Redeem variable. The constructor maps the inflated views into
 * slots by id, marks the binding dirty and requests a rebind; executeBindings later consumes the
 * dirty flags. The static inflate and bind overloads all end in the constructor, either through
 * DataBindingUtil or directly after checking the root view's tag.
 */
package com.belnofen.spin.n.earn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnofen.spin.n.earn.BR;
import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.model.RedeemModal;

public class RedeemRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit counts as dirty until invalidateAll or executeBindings resets it;
     * always read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView lbl1;
    @NonNull
    public final TextView lbl2;
    @NonNull
    public final TextView lbl3;
    @Nullable
    private RedeemModal.Redeem mRedeem;

    static {
        // Maps each label id to its slot in the array that mapBindings returns; slot 0 is the
        // root.
        RedeemRowBinding.sViewsWithIds.put(R.id.lbl1, 1);
        RedeemRowBinding.sViewsWithIds.put(R.id.lbl2, 2);
        RedeemRowBinding.sViewsWithIds.put(R.id.lbl3, 3);
    }

    public RedeemRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three labels. Views not listed in sViewsWithIds are not
        // captured.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lbl1 = (TextView) bindings[1];
        this.lbl2 = (TextView) bindings[2];
        this.lbl3 = (TextView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tag is cleared once it has been mapped, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks the binding dirty, and requestRebind schedules executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.redeem == variableId) {
            // Only the redeem variable id is accepted; any other id returns false so the caller
            // knows nothing was set.
            setRedeem((RedeemModal.Redeem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRedeem(@Nullable RedeemModal.Redeem Redeem) {
        // Stores the item only; this setter sets no dirty flag and requests no rebind.
        this.mRedeem = Redeem;
    }

    @Nullable
    public RedeemModal.Redeem getRedeem() {
        return mRedeem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so hasPendingBindings turns false as
            // soon as the batch starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @NonNull
    public static RedeemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RedeemRowBinding>inflate(inflater, R.layout.redeem_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RedeemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is not attached to anything.
        return bind(inflater.inflate(R.layout.redeem_row, null, false), bindingComponent);
    }

    @NonNull
    public static RedeemRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The build writes this tag into the layout. A view from another layout fails the check,
        // and so does one already bound, because the constructor clears the tag.
        if (!"layout/redeem_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedeemRowBinding(bindingComponent, view);
    }
}
