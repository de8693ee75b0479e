package valueholder;

/**
 * Posted on the EventBus by the version-guide pages' skip text and button; VersionGuideActivity
 * answers it by leaving the guide. It has no fields, only the event type carries meaning.
 */
public class JumpEvent {
}
