package com.evvatro.nebulaapi.page;

/**
 * Event record that can render itself as a JSON string.
 */
public interface IModel {

    String toJson();

}
