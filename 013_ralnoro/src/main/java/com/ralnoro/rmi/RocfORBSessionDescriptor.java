/*
 * Carries a session's connection, host and callback, with a clone method for separate copies.
 */
package com.ralnoro.rmi;

public
class RocfORBSessionDescriptor extends RocfORBChildDescriptor implements Cloneable{
  public Connection ctxt;
  Object callback;
  public String host;
  public Object clone(){
    RocfORBSessionDescriptor duplicate = new RocfORBSessionDescriptor();
    // Null connection stays null in the copy; otherwise the connection's own clone is used.
    if(ctxt != null)
	duplicate.ctxt = (Connection) ctxt.clone();
    duplicate.host = host;
    duplicate.callback = callback;
    return duplicate;
  }
}
