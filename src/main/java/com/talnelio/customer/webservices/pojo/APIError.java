/*
 * Maps the "Status" and "Message" keys of an API error body when Gson parses it. Lombok generates
 * the accessors, including the getMessage that ErrorUtils reads.
 */
package com.talnelio.customer.webservices.pojo;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Getter
@Setter
public class APIError {

    @SerializedName("Status")
    private boolean Status;
    @SerializedName("Message")
    private String Message;
}
