/*
 * Checked exception for a route target with no entry in the route table; the protected no-argument
 * constructor leaves that form to subclasses and same-package code.
 */
package com.evvatro.routelibrary.exception;

/**
 * Target在路由表中并不存在，则抛出此异常
 */

public class NoTargetException extends Exception {

    protected NoTargetException() {
        super();
    }

    public NoTargetException(String message) {
        super(message);
    }

    public NoTargetException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoTargetException(Throwable cause) {
        super(cause);
    }
}
