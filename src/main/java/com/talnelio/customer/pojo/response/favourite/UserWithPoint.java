/*
 * Gson-mapped response that pairs a User, read from the JSON key "CoockInfo", with a numeric
 * userPoint and a FavoriteId. Plain getters and setters expose all three fields.
 */
package com.talnelio.customer.pojo.response.favourite;

import com.talnelio.customer.pojo.response.user.User;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserWithPoint implements Serializable {



    @SerializedName("CoockInfo")
    private User cookInfo;
    @SerializedName("userPoint")
    private double userPoint;
    /**
     * Boxed Long, so it stays null when the response omits "FavoriteId", whereas the primitive
     * userPoint falls back to 0.0.
     */
    @SerializedName("FavoriteId")
    private Long FavoriteId;



    public User getCookInfo() {
        return cookInfo;
    }

    public void setCookInfo(User cookInfo) {
        this.cookInfo = cookInfo;
    }

    public double getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(double userPoint) {
        this.userPoint = userPoint;
    }

    public Long getFavoriteId() {
        return FavoriteId;
    }

    public void setFavoriteId(Long favoriteId) {
        FavoriteId = favoriteId;
    }
}
