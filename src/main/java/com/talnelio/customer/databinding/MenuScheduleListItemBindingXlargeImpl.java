/*
 * Binds a Schedule to a menu-schedule card and hosts a nested quantity-counter binding inside the
 * chef row. The constructor maps the inflated views into an 18-slot array, passes them up, and
 * calls invalidateAll so the first pass fills every text. setMenuSchedule and changes reported by
 * the nested binding set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * the bits, derives the title, description and meals-remaining text, and finally flushes the
 * nested binding. Invalidation and the lifecycle owner are forwarded to the nested binding so both
 * stay in step.
 */
package com.talnelio.customer.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.talnelio.customer.R;

public class MenuScheduleListItemBindingXlargeImpl extends MenuScheduleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the size passed to mapBindings; the include entry says the view at
        // index 1 holds a layout_small_quantity_counter whose binding goes to index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_small_quantity_counter"},
            new int[] {4},
            new int[] {com.talnelio.customer.R.layout.layout_small_quantity_counter});
        // Ids fill indices 5 to 17; indices 0 to 3 are reached through binding tags, and index 4
        // is the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnelio.customer.R.id.layout_preview, 5);
        sViewsWithIds.put(com.talnelio.customer.R.id.img_item_preview, 6);
        sViewsWithIds.put(com.talnelio.customer.R.id.img_no_preview, 7);
        sViewsWithIds.put(com.talnelio.customer.R.id.progress_bar, 8);
        sViewsWithIds.put(com.talnelio.customer.R.id.img_item_preview_chef, 9);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_chef_title, 10);
        sViewsWithIds.put(com.talnelio.customer.R.id.btn_favorite_full, 11);
        sViewsWithIds.put(com.talnelio.customer.R.id.btn_favorite_line, 12);
        sViewsWithIds.put(com.talnelio.customer.R.id.rating_chef, 13);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_price, 14);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_title_delivery, 15);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_delivery, 16);
        sViewsWithIds.put(com.talnelio.customer.R.id.btnVisitCart, 17);
    }

    public MenuScheduleListItemBindingXlargeImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MenuScheduleListItemBindingXlargeImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0 for the nested counter binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.Button) bindings[17]
            , (com.talnelio.customer.utils.glide.GlideImageView) bindings[6]
            , (com.talnelio.customer.utils.glide.GlideImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.talnelio.customer.databinding.QuantityCounterItemBinding) bindings[4]
            , (com.talnelio.customer.utils.CustomProgressBar) bindings[8]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[15]
            );
        // The four tag-bound views have their tags cleared once mapped; setRootTag then links the
        // root to this binding.
        this.layoutChef.setTag(null);
        this.layoutMain.setTag(null);
        this.txtItems.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets only the null-mapped flag, which the 0x6 mask in executeBindings
                // accepts, so the next pass rewrites all three texts even without a new schedule.
                mDirtyFlags = 0x4L;
        }
        layoutQuantityCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested counter binding also counts as pending here.
        if (layoutQuantityCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setMenuSchedule((com.talnelio.customer.pojo.response.menus.schedule.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuSchedule(@Nullable com.talnelio.customer.pojo.response.menus.schedule.Schedule MenuSchedule) {
        this.mMenuSchedule = MenuSchedule;
        synchronized(this) {
            // Bit 0x2 marks the schedule as changed; observers are notified before the rebind is
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutQuantityCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutQuantityCounter((com.talnelio.customer.databinding.QuantityCounterItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutQuantityCounter(com.talnelio.customer.databinding.QuantityCounterItemBinding LayoutQuantityCounter, int fieldId) {
        // Only field id 0 sets bit 0x1; that bit is outside the 0x6 mask, so it rewrites none of
        // this card's texts and is handled by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock so a setter running during this pass sets fresh bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuScheduleQuantity = 0;
        java.lang.String menuScheduleMenuItemsName = null;
        java.lang.String stringFormatMenuScheduleQuantityRemaining = null;
        com.talnelio.customer.pojo.response.menus.schedule.MenuItems menuScheduleMenuItems = null;
        java.lang.String menuScheduleMenuItemsDescription = null;
        com.talnelio.customer.pojo.response.menus.schedule.Schedule menuSchedule = mMenuSchedule;

        // Example: after invalidateAll the flags are 0x4 and 0x4 & 0x6 = 0x4, so values are read;
        // with only 0x1 set, 0x1 & 0x6 = 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {





                // A null schedule leaves quantity at 0 and menu items null, so the counter is
                // formatted with 0 while title and description become null.
                if (menuSchedule != null) {
                    // read menuSchedule.quantity
                    menuScheduleQuantity = menuSchedule.getQuantity();
                    // read menuSchedule.menuItems
                    menuScheduleMenuItems = menuSchedule.getMenuItems();
                }


                // read String.format(@string/prefix_meal_remaining, menuSchedule.quantity)
                stringFormatMenuScheduleQuantityRemaining = java.lang.String.format(getRoot().getResources().getString(R.string.prefix_meal_remaining), menuScheduleQuantity);


                if (menuScheduleMenuItems != null) {
                    // read menuSchedule.menuItems.name
                    menuScheduleMenuItemsName = menuScheduleMenuItems.getName();
                    // read menuSchedule.menuItems.description
                    menuScheduleMenuItemsDescription = menuScheduleMenuItems.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutQuantityCounter.setCounter(stringFormatMenuScheduleQuantityRemaining);
            TextViewBindingAdapter.setText(this.txtItems, menuScheduleMenuItemsDescription);
            TextViewBindingAdapter.setText(this.txtTitle, menuScheduleMenuItemsName);
        }
        // Runs on every pass regardless of flags, applying the nested binding's pending changes,
        // including the text just passed to setCounter.
        executeBindingsOn(layoutQuantityCounter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutQuantityCounter
        flag 1 (0x2L): menuSchedule
        flag 2 (0x4L): null
    flag mapping end*/
}
