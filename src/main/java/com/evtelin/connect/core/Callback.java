/*
 * Result listener where only ok is required; error and warn default to nothing.
 */
package com.evtelin.connect.core;

public interface Callback<T> {

    void ok(T data);

    default void error(Integer status, String message) {
    }

    default void warn(Integer status, String message) {
    }
}
