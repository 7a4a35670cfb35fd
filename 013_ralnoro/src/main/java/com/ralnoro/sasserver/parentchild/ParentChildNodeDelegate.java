/*
 * Attaches a node delegate to its remote model: after the superclass takes the handle, it stores
 * the remote context as the connection and sets the remote object as the node.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.rmi.RemoteBaseClient;

public class ParentChildNodeDelegate extends LocalParentChildNodeDelegate {
    
   /**
    Constructor.
   */
   
   public ParentChildNodeDelegate() {
   }
   
   public void _setRemoteHandle(Object model) {
       super._setRemoteHandle(model);
       RemoteBaseClient remote = (RemoteBaseClient)model;
       connection = remote._RemoteObject_getContext();
       setRemoteNode((ParentChildNodeInterface)remoteObject());  
    }

}
