package event;

/**
 * EventBus signal that the store's products changed; ProductListActivity reloads its list.
 */
public class ProductRefreshEvent {
}
