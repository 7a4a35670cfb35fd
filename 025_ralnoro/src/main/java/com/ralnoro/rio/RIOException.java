/*
 * Checked exception pairing a message with an integer error code, which is -1 when none is given.
 */
package com.ralnoro.rio;

public class RIOException extends Exception   {
    private int code = 0;
    
  public RIOException(int errorCode, String message)   {
    super(message);
    code = errorCode;
  }
    
  public RIOException(String message)   {
    super(message);
    code = -1;
  }
    
    
  public int getErrorCode()   {
    return(code);
  }
}
