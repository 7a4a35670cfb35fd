package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

/**
 * Provides a specific class for exceptions related to the data and structure
 * of Alerts. Extends <code>SolutionsException</code>.
 *
 *
 */
public class AlertDataException extends SolutionsException implements Serializable {

  public AlertDataException(){
    super();
  }

  public AlertDataException(String msg){
    super(msg);
  }

  public AlertDataException(String msg, Throwable cause){
    super(msg,  cause);
  }

  public AlertDataException(Throwable cause){
    // An empty string is passed so that the cause does not become the message.
    super("",  cause);
  }

} // end of class
