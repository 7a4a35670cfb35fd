/*
 * Remote client object with catalog "none", name "object" and version 12.
 */
package com.ralnoro.rmi;

public class IOMObject extends IOMBaseClient {

   public IOMObject() {
      _RemoteObject_setCatalog("none");
      _RemoteObject_setName("object");
   }


   public int _RemoteObject_version() {
      return 12;
   }

}
