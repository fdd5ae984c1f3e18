/*
 * Gson model of the complaints reply holding a list of Complain items. Status reads false when
 * absent.
 */
package com.talnelio.customer.pojo.response.complains;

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
public class ComplainsResponse {

    @SerializedName("Status")
    private boolean Status;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Data")
    private List<Complain> data;
}
