/*
 * Gson-mapped complaint record that links two users, each given both as a numeric id and as a
 * nested user object; Lombok supplies the no-arg constructor Gson can use, plus accessors.
 */
package com.talnelio.customer.pojo.response.complains;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Getter
@Setter
public class Complain {

    @SerializedName("ReferenceToUser")
    private ReferenceToUser referenceToUser;
    @SerializedName("Comment")
    private String comment;
    @SerializedName("ReferenceByUserId")
    private int referenceByUserId;
    @SerializedName("ReferenceByUser")
    private ReferenceByUser referenceByUser;
    @SerializedName("Id")
    private int id;
    @SerializedName("ReferenceToUserId")
    private int referenceToUserId;

}
