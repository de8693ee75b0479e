package event;

/**
 * EventBus signal posted by PlatfromManageAdapter after a third-party platform was put on or
 * taken off; PlatfromManageActivity reloads the platform list when it arrives. It carries nothing.
 */
public class PlatfromRefreshEvent {
}
