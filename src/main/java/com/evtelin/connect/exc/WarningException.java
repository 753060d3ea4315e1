/*
 * A RuntimeException that can carry an optional Integer status next to its message, so callers
 * need not declare or catch it.
 */
package com.evtelin.connect.exc;

public class WarningException extends RuntimeException {

    /**
     * Only the two-argument constructor sets this field, so getStatus returns null for exceptions
     * built from a message alone.
     */
    private Integer status;

    public WarningException(Integer status, String message) {
        super(message);
        this.status = status;
    }

    public WarningException(String message) {
        super(message);
    }

    public Integer getStatus() {
        return status;
    }
}
