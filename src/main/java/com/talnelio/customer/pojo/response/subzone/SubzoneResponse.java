/*
 * Models the JSON envelope for a subzone list: a Status flag, a Message and a Data array that Gson
 * parses into an ArrayList of Subzone. The accessors just read and assign the fields.
 */
package com.talnelio.customer.pojo.response.subzone;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubzoneResponse {


	@SerializedName("Status")
	private boolean Status;

	@SerializedName("Message")
	private String Message;

	/**
	 * Null when "Data" is absent and empty for an empty JSON array, so callers must handle both
	 * cases before iterating.
	 */
	@SerializedName("Data")
	private ArrayList<Subzone> data;

	/**
	 * Prints data through ArrayList.toString, which in turn calls each Subzone's toString.
	 */
	@Override
	public String toString() {
		return "SubzoneResponse(Status=" + isStatus() + ", Message=" + getMessage() + ", data=" + getData() + ")";
	}

	public boolean isStatus() {
		return Status;
	}

	public void setStatus(boolean status) {
		Status = status;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public ArrayList<Subzone> getData() {
		return data;
	}

	public void setData(ArrayList<Subzone> data) {
		this.data = data;
	}
}
