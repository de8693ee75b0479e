package app.request;

/**
 * EventBus signal that the fittings picked in the search-fittings popup changed; the list screen re-syncs.
 */
public class SelectionChangedEvent {
}
