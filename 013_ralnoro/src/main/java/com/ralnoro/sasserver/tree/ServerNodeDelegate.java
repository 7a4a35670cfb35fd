package com.ralnoro.sasserver.tree;

import com.ralnoro.rmi.RemoteBaseClient;

/**
 * A NodeDelegate subclass that works with server nodes
 */
public class ServerNodeDelegate extends NodeDelegate
{
   /**
    * Override the NodeDelegate method to turn the remote object handle
    * into a server node interface.
    */
   public void _setRemoteHandle( Object obj ) {
      // The superclass must store the handle first, because remoteObject() below reads what it
      // stored.
      super._setRemoteHandle ( obj );
      RemoteBaseClient handle = (RemoteBaseClient)obj;
      // This line assumes the handle is a RemoteBaseClient, and a ClassCastException is thrown if
      // it is not.
      connection = handle._RemoteObject_getContext();
      setRemoteNode((ServerNodeInterface)remoteObject());
   }
}
