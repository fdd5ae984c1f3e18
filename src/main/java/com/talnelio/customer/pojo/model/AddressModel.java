/*
 * Holds one address as a mutable bean: two text lines, a type from AddressType, an optional title,
 * mobile and business area name, a primitive id and a nullable boxed entity id. Each constructor
 * fills a different subset of fields and leaves the rest at null, or at 0 for id, so readers must
 * allow for missing values. Because it implements Serializable, an instance can travel inside
 * Intent extras or Bundles.
 */
package com.talnelio.customer.pojo.model;

import com.talnelio.customer.utils.enums.AddressType;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field stops instances serialized before the change from being read back.
 */
public class AddressModel implements Serializable {

    private long id;
    private String title;
    private String mobile;
    private String addressA;
    private String addressB;
    private String businessAreaName;
    private AddressType type;
    /**
     * This is a boxed Long, so it stays null when a constructor omits it, unlike the primitive id,
     * which defaults to 0.
     */
    private Long AddressEntityId;

    public AddressModel() {
    }

    public AddressModel(String addressA, AddressType type) {
        this.addressA = addressA;
        this.type = type;
    }

    public AddressModel(String addressA, String addressB, AddressType type, Long addressEntityId) {
        this.addressA = addressA;
        this.addressB = addressB;
        this.type = type;
        // The parameter differs from the field only in case, so this bare assignment reaches the
        // field without needing this.
        AddressEntityId = addressEntityId;
    }

    public AddressModel(String addressA, String addressB, AddressType type, String businessAreaName, Long addressEntityId) {
        this.addressA = addressA;
        this.addressB = addressB;
        this.type = type;
        this.businessAreaName = businessAreaName;
        AddressEntityId = addressEntityId;
    }

    public AddressModel(long id, String title, String mobile, String addressA, String addressB, AddressType type) {
        this.id = id;
        this.title = title;
        this.mobile = mobile;
        this.addressA = addressA;
        this.addressB = addressB;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddressA() {
        return addressA;
    }

    public void setAddressA(String addressA) {
        this.addressA = addressA;
    }

    public String getAddressB() {
        return addressB;
    }

    public void setAddressB(String addressB) {
        this.addressB = addressB;
    }

    public AddressType getType() {
        return type;
    }

    public void setType(AddressType type) {
        this.type = type;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public Long getAddressEntityId() {
        return AddressEntityId;
    }

    public void setAddressEntityId(Long addressEntityId) {
        AddressEntityId = addressEntityId;
    }
}
