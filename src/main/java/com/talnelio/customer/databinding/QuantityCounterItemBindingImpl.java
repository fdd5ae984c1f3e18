/*
 * Writes the counter string into txtRemainingCounter. The constructor maps a 5-slot view array,
 * stores the views, and invalidates so the first pass runs. setCounter sets a dirty bit and
 * schedules a rebind, and executeBindings copies the string when either bit is set. The add and
 * remove buttons and txtQuantityCounter are only exposed as fields and get no values here.
 */
package com.talnelio.customer.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class QuantityCounterItemBindingImpl extends QuantityCounterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill indices 2 to 4; index 0 is the root LinearLayout and index 1 is
        // txtRemainingCounter, both reached through binding tags and cleared below.
        sViewsWithIds.put(com.talnelio.customer.R.id.btn_remove_quantity, 2);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_quantity_counter, 3);
        sViewsWithIds.put(com.talnelio.customer.R.id.btn_add_quantity, 4);
    }

    public QuantityCounterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuantityCounterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutQuantity.setTag(null);
        this.txtRemainingCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setCounter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounter(@Nullable java.lang.String Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            // Bit 0x1 marks a new counter string; together with the invalidate bit 0x2 from
            // invalidateAll, the 0x3 mask in executeBindings catches either one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a counter set during this pass causes another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String counter = mCounter;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null counter is passed through as null, so the text view receives null.
            TextViewBindingAdapter.setText(this.txtRemainingCounter, counter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counter
        flag 1 (0x2L): null
    flag mapping end*/
}
