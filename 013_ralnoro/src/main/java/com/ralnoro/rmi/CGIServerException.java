package com.ralnoro.rmi;

/**
 * The second checked exception execute may throw; it carries only a message.
 */
class CGIServerException extends Exception {
  /**  Constructor
    *   @param  msg          String containing error msg 
   */
  public CGIServerException(String msg) { super(msg); }

}
