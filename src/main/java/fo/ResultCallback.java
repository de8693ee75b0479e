package fo;

/**
 * Result of a request of the old work-order models: the parsed response, or the failure.
 */
public interface ResultCallback<T> {

    void onResponse(T response);

    void onFailure(Exception e);
}
