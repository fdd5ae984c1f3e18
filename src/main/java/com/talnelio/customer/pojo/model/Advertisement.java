/*
 * Maps one advertisement record from JSON, with each @SerializedName matching a capitalized key,
 * and offers plain getters and setters.
 */
package com.talnelio.customer.pojo.model;

import com.google.gson.annotations.SerializedName;

public class Advertisement {

    @SerializedName("Id")
    private int Id;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Description")
    private String Description;
    @SerializedName("RootUrl")
    private String RootUrl;

    public Advertisement() {
    }

    /**
     * Sets only the URL; id stays 0 and title and description stay null, the same state as when
     * those keys are absent from the JSON.
     */
    public Advertisement(String rootUrl) {
        RootUrl = rootUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getRootUrl() {
        return RootUrl;
    }

    public void setRootUrl(String rootUrl) {
        RootUrl = rootUrl;
    }
}
