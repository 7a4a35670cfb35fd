package com.ralnoro.rmi;

public class RMIObject extends RMIBaseClient
{
  public RMIObject()
    {
      // Catalog and name are set before any other use, so every instance starts as "none" /
      // "object".
      _RemoteObject_setCatalog("none");
      _RemoteObject_setName("object");
    }

/**
* set version for this RMI object
*/
    public int _RemoteObject_version()
      {  // so we know what version we got
        // Returns a fixed constant, the same for every instance.
        return 12;
      }
}
