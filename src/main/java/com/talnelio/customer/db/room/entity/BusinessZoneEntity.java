/*
 * Declares an empty class with no fields, methods or Room annotations.
 */
package com.talnelio.customer.db.room.entity;

public class BusinessZoneEntity {
}
