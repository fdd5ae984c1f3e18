/*
 * Gson model of a bare status-and-message reply; Lombok adds the accessors and toString. Status is
 * boxed, so it reads null when absent.
 */
package com.talnelio.customer.pojo;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Getter
@Setter
public class GeneralRespons {

    @SerializedName("Status")
    private Boolean Status;
    @SerializedName("Message")
    private String Message;
}
