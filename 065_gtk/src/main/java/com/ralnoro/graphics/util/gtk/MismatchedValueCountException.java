package com.ralnoro.graphics.util.gtk;

/**
 * Exception thrown by a pipe to notify the pipe user that a connected pipe
 * does not match the expected value count.
 */
public class MismatchedValueCountException extends RuntimeException {
    
    
    /**
     * Constructor with simple message.
     * @param s the message to display.
     */
    public MismatchedValueCountException(String s){
        // Thrown when a connected pipe's value count does not match the count this pipe expects.
        super(s);
    }
    
    /**
     * Constructor.
     */
    public MismatchedValueCountException(){
        super();
    }
    
    

}
