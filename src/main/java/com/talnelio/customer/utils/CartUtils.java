package com.talnelio.customer.utils;

import android.app.Activity;

import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.pojo.model.CartFoodMenu;
import com.talnelio.customer.pojo.model.FoodMenu;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.pojo.response.menus.schedule.Schedule;

public class CartUtils {

    /**
     * @return the cart's view of a scheduled dish; its id is the schedule's id, which the cart rows
     * are keyed on
     */
    public static FoodMenu getCartFoodMenu(MenuSchedule menu) {
        Schedule schedule = menu.getMSchedule();
        FoodMenu foodMenu = new FoodMenu();
        foodMenu.setId(schedule.getId());
        foodMenu.setMenuItemId(schedule.getMenuItemId());
        // A schedule may come without its menu items; the dish's own fields then stay empty.
        if (schedule.getMenuItems() != null) {
            foodMenu.setTitle(schedule.getMenuItems().getName());
            foodMenu.setItems(schedule.getMenuItems().getName());
            foodMenu.setDescription(schedule.getMenuItems().getDescription());
            foodMenu.setPrice(schedule.getMenuItems().getCompanyPrice());
        }
        foodMenu.setChef(schedule.getCooks().getFullName());
        foodMenu.setChefPreview(schedule.getCooks().getRootUrl());
        if (menu.getMUserPoint() != null) {
            try {
                foodMenu.setRating(Float.parseFloat(menu.getMUserPoint()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        foodMenu.setTotalMeals(String.valueOf(schedule.getQuantity() - schedule.getOrderQuantity()));
        foodMenu.setDeliveryTime(schedule.getmMealTimes().getDeliveryStartTime());
        if (schedule.getMenuItems() != null) {
            foodMenu.setSmallPreview(schedule.getMenuItems().getRootUrl());
            foodMenu.setLargePreview(schedule.getMenuItems().getRootUrl());
        }
        return foodMenu;
    }

    /**
     * Adds one to the dish's cart row, or takes one away down to 0; the row itself stays. The item
     * takes the stored quantity first, as the caller's copy may be stale.
     */
    public static void addItemsToCart(Activity activity, CartDB cartDB, CartFoodMenu item, boolean add) {
        CartFoodMenu stored = cartDB.getCartItemById(item.getFoodMenu().getId(), 0);
        if (stored == null) {
            if (add) {
                item.setQuantity(1);
                cartDB.InsertCartItems(item);
            }
            return;
        }
        item.setQuantity(stored.getQuantity());
        if (add) {
            cartDB.addCartItems(item);
        } else {
            cartDB.removeCartItems(item);
        }
    }
}
