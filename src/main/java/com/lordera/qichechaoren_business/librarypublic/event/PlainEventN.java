/*
 * Empty class with no fields; only the type itself carries meaning.
 */
package com.lordera.qichechaoren_business.librarypublic.event;

public class PlainEventN {
}
