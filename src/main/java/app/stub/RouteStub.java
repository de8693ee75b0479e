package app.stub;

/**
 * Has no fields or methods, so it carries no routing data. Posted when a product is deleted, created or edited: as a
 * ProductRefreshEvent it reloads ProductListActivity.
 */
public class RouteStub extends event.ProductRefreshEvent {
}
