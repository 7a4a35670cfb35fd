/*
 * Client proxy preset to catalog "none" and name "object", reporting version 12.
 */
package com.ralnoro.rmi;

public class J2Object
  extends J2BaseClient
{
  public J2Object()
  {
    super();
    _RemoteObject_setCatalog( "none" );
    _RemoteObject_setName( "object" );
  }
  
  public int _RemoteObject_version() { return 12; }
}
