package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * Implemented by types that give their own JSON text through toJson.
 */
public interface IJsonable {
    String toJson();
}
