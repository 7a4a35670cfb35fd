/*
 * Exception type for failures in the services utilities, extending SolutionsException and marked
 * Serializable; each constructor forwards its message and cause to the superclass.
 */
package com.ralnoro.solutions.services.util;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

public class SASServicesException extends SolutionsException
implements Serializable {
    public SASServicesException(){
        super();
    }
    public SASServicesException(String message){
        super(message);
    }
    public SASServicesException(String message, Throwable cause){
        super(message, cause);
    }
    /**
     * The cause-only form passes an empty message rather than taking one from the cause.
     */
    public SASServicesException(Throwable cause){
        super("", cause);
    }

}
