package com.ralnoro.svcs.remoting.httpinvoker.stateful;

/**
 * A stateful service object asked for by id is not (or no longer) there: its session timed out or
 * was destroyed, or the client deleted the object.
 */
public class ObjectDoesntExistException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ObjectDoesntExistException(String message) {
        // Unchecked, so methods that throw it need not declare it and callers are not made to
        // catch it.
        super(message);
    }
}
