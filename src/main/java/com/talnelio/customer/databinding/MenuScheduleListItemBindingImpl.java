/*
 * Binds a Schedule to a menu list item. The menu item's name and description fill txtTitle and
 * txtItems, and the nested quantity counter receives a formatted count of meals left, computed as
 * quantity minus orderQuantity. Changes arrive through setMenuSchedule, invalidateAll or a
 * property change in the nested counter; each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock, updates the views when the schedule
 * or invalidate bit is set, and always ends by running the nested counter's bindings. Lifecycle
 * owner, invalidation and pending-binding checks are all forwarded to that nested binding.
 */
package com.talnelio.customer.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnelio.customer.R;

public class MenuScheduleListItemBindingImpl extends MenuScheduleListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots cover the root, the bound views, the included counter and the views found
        // by id. The include inside slot 1 (layoutChef) is inflated from
        // layout_small_quantity_counter and stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
            , new String[] {"layout_small_quantity_counter"}
            , new int[] {4}
            , new int[] {R.layout.layout_small_quantity_counter});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 5 to 17. They follow the root (0), layoutChef (1),
        // the two bound text views (2 and 3) and the included counter (4).
        sViewsWithIds.put(R.id.layout_preview, 5);
        sViewsWithIds.put(R.id.img_item_preview, 6);
        sViewsWithIds.put(R.id.img_no_preview, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.img_item_preview_chef, 9);
        sViewsWithIds.put(R.id.txt_chef_title, 10);
        sViewsWithIds.put(R.id.btn_favorite_full, 11);
        sViewsWithIds.put(R.id.btn_favorite_line, 12);
        sViewsWithIds.put(R.id.rating_chef, 13);
        sViewsWithIds.put(R.id.txt_price, 14);
        sViewsWithIds.put(R.id.txt_title_delivery, 15);
        sViewsWithIds.put(R.id.txt_delivery, 16);
        sViewsWithIds.put(R.id.btnVisitCart, 17);
    }

    public MenuScheduleListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MenuScheduleListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included counter is local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.Button) bindings[17]
            , (com.talnelio.customer.utils.glide.GlideImageView) bindings[6]
            , (com.talnelio.customer.utils.glide.GlideImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.CardView) bindings[0]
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
                // Bit 0x4 is the invalidate-all flag. The nested counter is invalidated as well,
                // so both layers rebind on the next pass.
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
        // Pending work in the nested counter counts as pending here, because this binding runs it
        // from executeBindings.
        if (layoutQuantityCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the variable id for menuSchedule and is also used by notifyPropertyChanged.
        // Other ids return false and change nothing.
        if (1 == variableId) {
            setMenuSchedule((com.talnelio.customer.pojo.response.menus.schedule.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuSchedule(@Nullable com.talnelio.customer.pojo.response.menus.schedule.Schedule MenuSchedule) {
        this.mMenuSchedule = MenuSchedule;
        synchronized(this) {
            // Bit 0x2 marks the schedule as changed. executeBindings tests the mask 0x6, so either
            // this bit or the invalidate bit triggers the text updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested counter the same lifecycle owner as this item, so both observe under
        // one lifecycle.
        layoutQuantityCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included counter, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutQuantityCounter((QuantityCounterItemBinding) object, fieldId);
    }

    private boolean onChangeLayoutQuantityCounter(QuantityCounterItemBinding layoutQuantityCounter, int fieldId) {
        // field id 0: any property of the included binding changed
        if (fieldId == 0) {
            // Sets bit 0x1 and returns true so a rebind is scheduled. executeBindings does not
            // test this bit, but the rebind it causes still reaches executeBindingsOn for the
            // counter.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a change that lands during
            // binding sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String menuScheduleMenuItemsName = null;
        com.talnelio.customer.pojo.response.menus.schedule.Schedule menuSchedule = mMenuSchedule;
        java.lang.String mCounter = null;
        int menuScheduleOrderQuantity = 0;
        com.talnelio.customer.pojo.response.menus.schedule.MenuItems menuScheduleMenuItems = null;
        int menuScheduleQuantity = 0;
        int menuScheduleQuantityMenuScheduleOrderQuantity = 0;
        java.lang.String menuScheduleMenuItemsDescription = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null schedule, both counts stay 0 and the item texts stay null. The
                // counter then shows the remaining format filled with 0, and both text views are
                // cleared.
                if (menuSchedule != null) {
                    // read menuSchedule.quantity
                    menuScheduleQuantity = menuSchedule.getQuantity();
                    // read menuSchedule.orderQuantity
                    menuScheduleOrderQuantity = menuSchedule.getOrderQuantity();
                    // read menuSchedule.menuItems
                    menuScheduleMenuItems = menuSchedule.getMenuItems();
                }


                    // read menuSchedule.quantity - menuSchedule.orderQuantity
                    menuScheduleQuantityMenuScheduleOrderQuantity = (menuScheduleQuantity) - (menuScheduleOrderQuantity);


                // A schedule without menu items still updates the counter, but the title and
                // description are cleared.
                if (menuScheduleMenuItems != null) {
                    // read menuSchedule.menuItems.name
                    menuScheduleMenuItemsName = menuScheduleMenuItems.getName();
                    // read menuSchedule.menuItems.description
                    menuScheduleMenuItemsDescription = menuScheduleMenuItems.getDescription();
                }
            // read String.format(getRoot().getResources().getString(R.string.prefix_meal_remaining), menuSchedule.quantity - menuSchedule.orderQuantity)
            mCounter = java.lang.String.format(getRoot().getResources().getString(R.string.prefix_meal_remaining), menuScheduleQuantityMenuScheduleOrderQuantity);
        }
        // For example, quantity 10 and orderQuantity 3 give 7. That 7 is formatted into the
        // prefix_meal_remaining string from the root's resources and passed to the counter's
        // setCounter, while the two text views receive the name and the description.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutQuantityCounter.setCounter(mCounter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtItems, menuScheduleMenuItemsDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, menuScheduleMenuItemsName);
        }
        // Runs after the outer updates, so the counter text set just above is applied in the same
        // pass, including when only the counter's own bit was set.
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
