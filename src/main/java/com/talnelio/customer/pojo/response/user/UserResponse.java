/*
 * Gson model of a reply that carries one user under the "Data" key. Lombok adds the accessors, and
 * Status reads false when absent.
 */
package com.talnelio.customer.pojo.response.user;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Getter
@Setter
public class UserResponse {

    @SerializedName("Status")
    private boolean Status;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Data")
    private User user;
}
