/*
 * Event type with no fields, so only its type carries meaning.
 */
package com.lordera.qichechaoren_business.store.cityactivities.common.event;

public class EmptyEvent {
}
