package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal asking the new construction / compositive order screens to finish.
 */
public class FinishEvent {
}
