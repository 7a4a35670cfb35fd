package com.ralnoro.graphics.util.gtk;

/**
 An exception in variable code.
*/
public class VariableException extends RuntimeException {
   /**
    * Unchecked, so callers need not declare it.
    */
   public VariableException(String msg) {
      super(msg);
   }

   public VariableException() {}
}
