package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

/**
 * Exception thrown when a problem occurs involving alert events.
 * 
 * Like all SolutionsExceptions, this sub-class performs no additional
 * work, and only appends data to the contents of SolutionsException.
 * 
 * @see SolutionsException
 * 
 */
public class AlertEventException extends SolutionsException implements Serializable {
  
  
  public AlertEventException(){
      super();
      
  }
  
  /**
   * 
   * @param message String describing the problem. 
   */
  public AlertEventException(String message){
      super(message);
      
  }
  
  /**
   * 
   * @param message String to describe the problem.  
   * @param cause A throwable instance that is related to the exception.
   */
  public AlertEventException(String message, Throwable cause){
      super(message,cause);
      
  }
  
  /**
   * 
   * @param cause Throwable that relates to the cause of the exception.
   * Note that no parent String description will be set for this 
   * AlertEventException. 
   */
  public AlertEventException(Throwable cause){
      // An empty message is passed, so getMessage returns "" rather than text taken from the
      // cause.
      super("",cause);
      
  }
  

} // end of class
