/*
 * Checked exception with the usual message and cause constructors; the bare constructor is
 * protected, for subclasses and same-package code only.
 */
package com.evvatro.routelibrary.exception;

public class ProtocolMatchException extends Exception {

    protected ProtocolMatchException() {
        super();
    }

    public ProtocolMatchException(String message) {
        super(message);
    }

    public ProtocolMatchException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProtocolMatchException(Throwable cause) {
        super(cause);
    }


}
