/*
 * Gson model of the meal-times reply; Lombok adds the accessors. Status is a primitive and reads
 * false when absent, and "Data" fills the list.
 */
package com.talnelio.customer.pojo.response;

import com.google.gson.annotations.SerializedName;
import com.talnelio.customer.pojo.model.MealTimes;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Getter
@Setter
public class MealTimeRespons {

    @SerializedName("Status")
    private boolean Status;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Data")
    private List<MealTimes> data;
}
