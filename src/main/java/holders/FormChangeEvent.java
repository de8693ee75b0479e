package holders;

/**
 * EventBus signal that a field of the car/owner form changed; the new-order screens re-check whether the form is complete.
 */
public class FormChangeEvent {
}
