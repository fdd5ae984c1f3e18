/*
 * Serializable type without fields; its toString shows only the class name.
 */
package com.talnelio.customer.pojo.response.menus.items;

import java.io.Serializable;

import lombok.ToString;

@ToString
public class MenuCategorys implements Serializable {
}
