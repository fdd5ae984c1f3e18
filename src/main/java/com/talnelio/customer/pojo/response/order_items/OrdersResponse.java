/*
 * Gson model of the orders reply. Status is boxed, so an absent status reads null rather than
 * false.
 */
package com.talnelio.customer.pojo.response.order_items;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Getter
@Setter
public class OrdersResponse {

    @SerializedName("Status")
    private Boolean Status;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Data")
    private List<Order> data;
}
