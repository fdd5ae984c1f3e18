package com.talnelio.customer.pojo.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One row of the local cart (CartDB). IsWhiteListItem stays 0: every cart read filters on it.
 */
@NoArgsConstructor
@ToString
@Getter
@Setter
public class CartFoodMenu implements Serializable {

    private int id;
    private int mealId;
    private long addressId;
    private int quantity;
    private String startTime;
    private String endTime;
    private String date;
    private int schedulId;
    private FoodMenu foodMenu;
    private int isWhiteListItem;
    private boolean redirectToCart;

    public CartFoodMenu(int mealId, long addressId) {
        this.mealId = mealId;
        this.addressId = addressId;
    }
}
