/*
 * Maps layout resource ids and root view tags to generated binding classes, and maps tags and BR
 * ids back to their layout ids and names. getDataBinder first turns the resource id into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, then requires a tag on the view and picks the
 * binding class from the exact tag string. item_content has two tagged variants, default and
 * xlarge, each with its own class. The nested lookup tables are built in static blocks and never
 * change afterwards. collectDependencies adds the base adapters mapper alongside this one.
 */
package com.talnelio.customer;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.talnelio.customer.databinding.ComplainListItemBindingImpl;
import com.talnelio.customer.databinding.FragmentInfoBindingImpl;
import com.talnelio.customer.databinding.MenuScheduleListItemBindingImpl;
import com.talnelio.customer.databinding.MenuScheduleListItemBindingXlargeImpl;
import com.talnelio.customer.databinding.OrderListItemBindingImpl;
import com.talnelio.customer.databinding.QuantityCounterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for "not one of these layouts" in the check at getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTINFO = 1;

  private static final int LAYOUT_ITEMCONTENT = 2;

  private static final int LAYOUT_ITEMPASTORDER = 3;

  private static final int LAYOUT_ITEMREVIEW = 4;

  private static final int LAYOUT_LAYOUTSMALLQUANTITYCOUNTER = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, LAYOUT_ITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_order, LAYOUT_ITEMPASTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_quantity_counter, LAYOUT_LAYOUTSMALLQUANTITYCOUNTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_review gives 4, while any layout not in the table gives 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file and qualifier produced the view. A view with no tag
      // cannot be matched, so it fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINFO: {
          if("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENT: {
          if("layout/item_content_0".equals(tag)) {
            return new MenuScheduleListItemBindingImpl(component, view);
          }
          // Both tags belong to R.layout.item_content. A view inflated from the layout-xlarge
          // folder carries this tag and gets the Xlarge binding instead of the default one.
          if("layout-xlarge/item_content_0".equals(tag)) {
            return new MenuScheduleListItemBindingXlargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTORDER: {
          if("layout/item_past_order_0".equals(tag)) {
            return new OrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_past_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEW: {
          if("layout/item_review_0".equals(tag)) {
            return new ComplainListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSMALLQUANTITYCOUNTER: {
          if("layout/layout_small_quantity_counter_0".equals(tag)) {
            return new QuantityCounterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_small_quantity_counter is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Variant for layouts with several root views. None of the layouts here is handled that way,
    // so even after a tag check on the first view it returns null.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout-xlarge/item_content_0" and "layout/item_content_0" both give
    // R.layout.item_content. An unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entries 0 to 4 mirror the constants in BR and must stay in step with them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "menuSchedule");
      sKeys.put(2, "orderItem");
      sKeys.put(3, "complainItem");
      sKeys.put(4, "counter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Six tags map to five layouts, because the item_content variants share one resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_info_0", com.talnelio.customer.R.layout.fragment_info);
      sKeys.put("layout/item_content_0", com.talnelio.customer.R.layout.item_content);
      sKeys.put("layout-xlarge/item_content_0", com.talnelio.customer.R.layout.item_content);
      sKeys.put("layout/item_past_order_0", com.talnelio.customer.R.layout.item_past_order);
      sKeys.put("layout/item_review_0", com.talnelio.customer.R.layout.item_review);
      sKeys.put("layout/layout_small_quantity_counter_0", com.talnelio.customer.R.layout.layout_small_quantity_counter);
    }
  }
}
