package com.evvatro.superapi.http;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 *  Json request callback
 *
 */
public abstract class JsonCallback<T> {

    public abstract void onResponse(T data) throws IOException;

    public abstract void onFailure(final Exception exception);


    /**
     * Gets the parameterized expanded type of this {@code JsonCallback}.
     */
    Type getType() {
        // Only works for a subclass with a concrete type argument: new JsonCallback<User>() {}
        // yields User.
        Type superClass = getClass().getGenericSuperclass();
        return ((ParameterizedType) superClass).getActualTypeArguments()[0];
    }
}
