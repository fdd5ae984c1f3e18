/*
 * Binds a UserPoints item to the review row: the comment text goes to txtCommentDesc and the
 * referencing user's full name goes to txtUserTitle. The other views are only located. A setter
 * call or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the object lock and pushes the values into the views. The
 * local field count is zero and onFieldChange always returns false, so only explicit setter or
 * invalidate calls cause updates.
 */
package com.talnelio.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnelio.customer.R;

public class ComplainListItemBindingImpl extends ComplainListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take array slots 3 to 7. Slots 0 to 2 hold the root and the two
        // text views that carry binding expressions, so mapBindings fills eight slots.
        sViewsWithIds.put(R.id.img_item_preview_user, 3);
        sViewsWithIds.put(R.id.rating_chef, 4);
        sViewsWithIds.put(R.id.btn_see_item, 5);
        sViewsWithIds.put(R.id.txt_comment_title, 6);
        sViewsWithIds.put(R.id.txt_comment_timestamp, 7);
    }

    public ComplainListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are mapped onto the superclass parameters in its declared order; for example,
     * slot 5 becomes btnSeeItem and slot 1 becomes txtUserTitle.
     */
    private ComplainListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.talnelio.customer.utils.glide.GlideImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the bound views once mapBindings has located them.
        this.layoutMain.setTag(null);
        this.txtCommentDesc.setTag(null);
        this.txtUserTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets both text views even before any item is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. executeBindings tests the mask 0x3, so
                // either this bit or the item bit causes the texts to be rewritten.
                mDirtyFlags = 2L;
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
        // Id 3 is the variable id for complainItem, the same id passed to notifyPropertyChanged.
        // Any other id leaves state untouched and returns false.
        if (3 == variableId) {
            setComplainItem((com.talnelio.customer.pojo.response.user_points.UserPoints) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComplainItem(@Nullable com.talnelio.customer.pojo.response.user_points.UserPoints ComplainItem) {
        this.mComplainItem = ComplainItem;
        synchronized(this) {
            // The item bit is set before the rebind request so executeBindings sees it. The lock
            // stops this write from interleaving with the flag reset there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step means a setter called during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String complainItemComment = null;
        com.talnelio.customer.pojo.response.user_points.UserPoints complainItem = mComplainItem;
        java.lang.String complainItemReferenceByUserFullName = null;
        com.talnelio.customer.pojo.response.user_points.ReferenceByUser complainItemReferenceByUser = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves both strings null, so both text views are cleared. A null
                // referenceByUser clears only the user name, and the comment still shows.
                if (complainItem != null) {
                    // read complainItem.comment
                    complainItemComment = complainItem.getComment();
                    // read complainItem.referenceByUser
                    complainItemReferenceByUser = complainItem.getReferenceByUser();
                }


                if (complainItemReferenceByUser != null) {
                    // read complainItem.referenceByUser.fullName
                    complainItemReferenceByUserFullName = complainItemReferenceByUser.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentDesc, complainItemComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserTitle, complainItemReferenceByUserFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complainItem
        flag 1 (0x2L): null
    flag mapping end*/
}
