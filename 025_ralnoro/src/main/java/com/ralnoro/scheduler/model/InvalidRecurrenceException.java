package com.ralnoro.scheduler.model;

/**
 * Checked exception raised by IRecurrenceInfo when a recurrence cannot be evaluated. Its four
 * constructors mirror those of Exception.
 */
public class InvalidRecurrenceException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Initializes a new instance of the InvalidRecurrenceException class.
     */
    public InvalidRecurrenceException() {
    }

    /**
     * Initializes a new instance of the InvalidRecurrenceException class with
     * a specified error message.
     * <p/>
     *
     * @param message A message that describes the error.
     */
    public InvalidRecurrenceException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the InvalidRecurrenceException class with
     * the exception that caused it.
     * <p/>
     *
     * @param innerException The exception that is the cause of the current exception.
     */
    public InvalidRecurrenceException(Throwable innerException) {
        // With only a cause, Throwable sets the message to the cause's toString.
        super(innerException);
    }

    /**
     * Initializes a new instance of the InvalidRecurrenceException class with
     * a specified error message and the exception that caused it.
     * <p/>
     *
     * @param message        A message that describes the error.
     * @param innerException The exception that is the cause of the current exception.
     */
    public InvalidRecurrenceException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
