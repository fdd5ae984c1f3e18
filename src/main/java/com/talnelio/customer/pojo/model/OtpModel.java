package com.talnelio.customer.pojo.model;

/**
 * Request body of the SMS gateway's sendsms/json; nothing in the app builds one yet.
 */
public class OtpModel {
}
