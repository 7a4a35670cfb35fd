package com.klg.jclass.page;

/**
 * Thrown when an object is registered with the same name as an existing object.
 */
public class DuplicateNameException extends RuntimeException {
  
  public Object newObject     = null;  // object being added under the name
  public Object oldObject     = null;  // object already registered under the name
  
  /**
     * Create a new exception with the specified message.
     * 
   */
  public DuplicateNameException(String s) {
    super(s);
  }
  
    /**
     * Carries both clashing objects so a handler can compare them. The message-only constructor
     * leaves both fields null.
     */
    public DuplicateNameException(Object oNew, Object oOld, String s) {
    super(s);
        newObject = oNew;
        oldObject = oOld;
    }

}
