package com.talnelio.customer.pojo.response.otp;

/**
 * Answer of the SMS gateway's sendsms/json; nothing in the app reads one yet.
 */
public class OtpResponse {
}
