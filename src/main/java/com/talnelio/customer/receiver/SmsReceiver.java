/*
 * Declares an empty class with no fields or methods.
 */
package com.talnelio.customer.receiver;

public class SmsReceiver {
}
