package com.ralnoro.solutions.util;

/**
 * The Class SolutionsException.
 */
public class SolutionsException extends Exception {

    
    /**
     * Instantiates a new solutions exception.
     */
    public SolutionsException() {
    }
    
    /**
     * Instantiates a new solutions exception.
     *
     * @param message the message
     */
    public SolutionsException(String message) {
        // The message is kept for getMessage, with no cause attached.
        super(message);
    }

    /**
     * Instantiates a new solutions exception.
     *
     * @param cause the cause
     */
    public SolutionsException(Throwable cause) {
        // Following Throwable, the message defaults to the cause's toString when a cause is given.
        super(cause);
    }
    
    /**
     * Instantiates a new solutions exception.
     *
     * @param message the message
     * @param cause the cause
     */
    public SolutionsException(String message, Throwable cause) {
        // Keeps both the caller's message and the underlying cause for chaining.
        super(message, cause);
    }    
}
