package app.stub;

/**
 * Has no fields or methods, so it carries no routing data.
 */
public class RouteStub {
}
