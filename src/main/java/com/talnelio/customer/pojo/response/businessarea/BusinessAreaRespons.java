/*
 * Gson-mapped envelope for a business-area list reply, holding a success flag, a message and the
 * items; Lombok supplies the constructor, accessors and toString.
 */
package com.talnelio.customer.pojo.response.businessarea;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Getter
@Setter
public class BusinessAreaRespons {

    @SerializedName("Status")
    private boolean Status;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Data")
    private ArrayList<BusinessArea> data;
}
