/*
 * Models one points entry from a JSON response, bound through Gson's @SerializedName keys. It
 * carries two nested user records, their numeric ids, a type string, a point value and a comment.
 * Gson builds the nested ReferenceToUser from the object under that key, so the nested records and
 * the separate id fields arrive independently. Nothing here checks that referenceToUserId equals
 * referenceToUser.id.
 */
package com.talnelio.customer.pojo.response.user_points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPoints {

    @SerializedName("ReferenceByUser")
    @Expose
    public ReferenceByUser referenceByUser;
    @SerializedName("ReferenceToUser")
    @Expose
    public ReferenceToUser referenceToUser;
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("ReferenceByUserId")
    @Expose
    public Integer referenceByUserId;
    @SerializedName("ReferenceToUserId")
    @Expose
    public Integer referenceToUserId;
    @SerializedName("PointType")
    @Expose
    public String pointType;
    /**
     * A primitive float, unlike the boxed ids. An absent or null "Point" leaves 0.0f, so a real
     * zero cannot be told apart from a missing value.
     */
    @SerializedName("Point")
    @Expose
    public float point;
    @SerializedName("Comment")
    @Expose
    public String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setReferenceByUser(ReferenceByUser referenceByUser) {
        this.referenceByUser = referenceByUser;
    }

    public void setReferenceByUserId(Integer referenceByUserId) {
        this.referenceByUserId = referenceByUserId;
    }

    public void setReferenceToUser(ReferenceToUser referenceToUser) {
        this.referenceToUser = referenceToUser;
    }

    public void setReferenceToUserId(Integer referenceToUserId) {
        this.referenceToUserId = referenceToUserId;
    }

    public ReferenceByUser getReferenceByUser() {
        return referenceByUser;
    }

    public ReferenceToUser getReferenceToUser() {
        return referenceToUser;
    }

    public Integer getId() {
        return id;
    }

    public Integer getReferenceByUserId() {
        return referenceByUserId;
    }

    public Integer getReferenceToUserId() {
        return referenceToUserId;
    }

    public String getPointType() {
        return pointType;
    }

    public float getPoint() {
        return point;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public String toString() {
        // The concatenation calls the nested objects' toString, so the referenceToUser part
        // expands to its full field list, and a null nested object prints as "null". The point
        // value prints as a float: 12.5f gives "point=12.5" and 3f gives "point=3.0".
        return "UserPoints(referenceByUser=" + this.getReferenceByUser() + ", referenceToUser=" + this.getReferenceToUser() + ", id=" + this.getId() + ", referenceByUserId=" + this.getReferenceByUserId() + ", referenceToUserId=" + this.getReferenceToUserId() + ", pointType=" + this.getPointType() + ", point=" + this.getPoint() + ", comment=" + this.getComment() + ")";
    }
}
