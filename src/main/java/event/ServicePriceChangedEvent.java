package event;

/**
 * EventBus signal that the price of a picked service was edited; subscribers recompute their totals.
 */
public class ServicePriceChangedEvent {
}
