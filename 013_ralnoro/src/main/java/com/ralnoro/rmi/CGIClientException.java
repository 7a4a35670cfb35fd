package com.ralnoro.rmi;

/**
 * Checked exception that CGICommandHandler.execute may throw; it carries only a message.
 */
class CGIClientException extends Exception {
 
  /**  Constructor
   *   @param  msg      String containing error msg 
   */
  public CGIClientException(String msg) { super(msg); }

}
