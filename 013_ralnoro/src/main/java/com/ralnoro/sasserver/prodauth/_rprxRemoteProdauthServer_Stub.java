package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;

import java.util.Properties;

/**
 * Client-side proxy. Each method opens a call using its index in operations, and the skeleton
 * dispatches on that index. Argument and result encodings here must mirror the skeleton case for
 * case.
 */
public final class _rprxRemoteProdauthServer_Stub
    extends java.rmi.server.RemoteStub
    implements _rprxRemoteProdauth, com.ralnoro.rmi.RMIBaseInterface, com.ralnoro.rmi.RocfORBTreeInterface, com.ralnoro.rmi.RocfORBReferenceObjectInterface, java.rmi.Remote
{
  /**
   * Must be identical to the hash in _rprxRemoteProdauthServer_Skel, otherwise every call fails
   * with SkeletonMismatchException.
   */
  private static final long interfaceHash = -7286028051755373536L;

  /** 
   * Constructor for the Prodauth Server Stub
   */
  public _rprxRemoteProdauthServer_Stub ()
  {
    super ();
  }

  /** 
   * Constructor Prodauth Server Stub 
   * @param ref reference to a remote object
   */
  public _rprxRemoteProdauthServer_Stub (java.rmi.server.RemoteRef ref)
  {
    super (ref);
  }

  /** 
   * Invokes the remote constructor on the server
   *
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteConstructor()
      throws Exception, java.rmi.RemoteException
  {
    // Index 0 selects "void _RemoteConstructor()" in operations and case 0 in the skeleton.
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
    // invoke sends the call and waits for the return header.
    ref.invoke (call);
    // done lets the runtime release the connection once the call has completed.
    ref.done (call);
  }

  /**
   * Returns a child object from the remote object
   *
   * @param arg1 the child key
   * @return Child object
   * @exception RemoteException Remote exception occurred
   */
  public Object _RemoteObject_getChild (Object arg1)
      throws java.rmi.RemoteException
  {
    // This method declares only RemoteException. Runtime and remote exceptions pass through
    // unchanged, and any other checked exception is wrapped in UnexpectedException. The catch
    // order matters because RemoteException is itself an Exception.
    try {
      java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream ();
        // The argument must be serializable for writeObject to succeed.
        out.writeObject (arg1);
      } catch (java.io.IOException exception) {
        throw new java.rmi.MarshalException ("error marshalling arguments", exception);
      }
      ref.invoke (call);
      Object result;
      try {
        java.io.ObjectInput in = call.getInputStream ();
        result = (Object) in.readObject ();
      } catch (java.io.IOException exception) {
        throw new java.rmi.UnmarshalException ("error unmarshalling return", exception);
      } catch (java.lang.ClassNotFoundException exception) {
        throw new java.rmi.UnmarshalException ("error unmarshalling return", exception);
      } finally {
        // done runs in finally, so the call is completed even when reading the result fails.
        ref.done (call);
      }
      return result;
    } catch (java.lang.RuntimeException exception) {
      throw exception;
    } catch (java.rmi.RemoteException exception) {
      throw exception;
    } catch (java.lang.Exception exception) {
      throw new java.rmi.UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * See if Debug tracing is on or off
   *
   * @return boolean
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public boolean _RemoteObject_getDebug()
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
    // No arguments are written, and the call goes straight to invoke.
    ref.invoke (call);
    boolean result;
    try {
      java.io.ObjectInput in = call.getInputStream ();
      // Matches the skeleton's writeBoolean. A readObject here would misread the stream.
      result = in.readBoolean ();
    } catch (java.io.IOException exception) {
      throw new java.rmi.UnmarshalException ("error unmarshalling return", exception);
    } finally {
      ref.done (call);
    }
    return result;
  }

  /**
   * Get the existing object on the server
   *
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteObject_getInstance()
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
    ref.invoke (call);
    ref.done (call);
  }

  /**
   * Invokes main on the remote object.
   *
   * @param arg1 command line arguments
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteObject_main (String[] arg1)
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream ();
      // A null array is written as a null reference and arrives as null on the server.
      out.writeObject (arg1);
    } catch (java.io.IOException exception) {
      throw new java.rmi.MarshalException ("error marshalling arguments", exception);
    }
    ref.invoke (call);
    ref.done (call);
  }

  /**
   * Create a new instance of the object on the server
   *
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteObject_newInstance()
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 5, interfaceHash);
    ref.invoke (call);
    ref.done (call);
  }

  /**
   * Pings the remote object
   *
   */
  public void _RemoteObject_ping()
      throws java.rmi.RemoteException
  {
    try {
      java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 6, interfaceHash);
      // There is no argument or result, so invoke and done are the whole exchange. Failures use
      // the same wrapping as the other methods.
      ref.invoke (call);
      ref.done (call);
    } catch (java.lang.RuntimeException exception) {
      throw exception;
    } catch (java.rmi.RemoteException exception) {
      throw exception;
    } catch (java.lang.Exception exception) {
      throw new java.rmi.UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Removes the remote object
   *
   */
  public void _RemoteObject_remove()
      throws java.rmi.RemoteException
  {
    try {
      java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 7, interfaceHash);
      ref.invoke (call);
      ref.done (call);
    } catch (java.lang.RuntimeException exception) {
      throw exception;
    } catch (java.rmi.RemoteException exception) {
      throw exception;
    } catch (java.lang.Exception exception) {
      throw new java.rmi.UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Sets the catalog of the remote object.
   *
   * @param arg1 the catalog
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteObject_setCatalog (String arg1)
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 8, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream ();
      out.writeObject (arg1);
    } catch (java.io.IOException exception) {
      throw new java.rmi.MarshalException ("error marshalling arguments", exception);
    }
    ref.invoke (call);
    ref.done (call);
  }

  /**
   * Turns Debug tracing on or off
   *
   * @param arg1 debug flag
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteObject_setDebug (boolean arg1)
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 9, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream ();
      // Sent as a primitive with writeBoolean, matching the skeleton's readBoolean.
      out.writeBoolean (arg1);
    } catch (java.io.IOException exception) {
      throw new java.rmi.MarshalException ("error marshalling arguments", exception);
    }
    ref.invoke (call);
    ref.done (call);
  }

  /**
   * Turns reuse of a single delegate on or off
   *
   * @param arg1 reuse flag
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteObject_setReuseSingleDelegate (boolean arg1)
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 10, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream ();
      out.writeBoolean (arg1);
    } catch (java.io.IOException exception) {
      throw new java.rmi.MarshalException ("error marshalling arguments", exception);
    }
    ref.invoke (call);
    ref.done (call);
  }

  /**
   * Set the rocforb properties of the remote object
   *
   * @param arg1 rocforb properties
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteObject_setRocforbProperties (Properties arg1)
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 11, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream ();
      out.writeObject (arg1);
    } catch (java.io.IOException exception) {
      throw new java.rmi.MarshalException ("error marshalling arguments", exception);
    }
    ref.invoke (call);
    ref.done (call);
  }

  /**
   * Set the SCL handle of the remote object
   *
   * @param arg1 SCL handle
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteObject_setSCLHandle (int arg1)
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 12, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream ();
      // Sent with writeInt, which the skeleton reads back with readInt.
      out.writeInt (arg1);
    } catch (java.io.IOException exception) {
      throw new java.rmi.MarshalException ("error marshalling arguments", exception);
    }
    ref.invoke (call);
    ref.done (call);
  }

  /**
   * Sets up the server of the remote object.
   *
   * @param arg1 String argument
   * @param arg2 int argument
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public void _RemoteObject_setupServer (String arg1, int arg2)
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 13, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream ();
      // The write order, String then int, must match the skeleton's read order for case 13.
      out.writeObject (arg1);
      out.writeInt (arg2);
    } catch (java.io.IOException exception) {
      throw new java.rmi.MarshalException ("error marshalling arguments", exception);
    }
    ref.invoke (call);
    ref.done (call);
  }

  /**
   * Stops the remote object
   *
   * @return int
   * @exception Exception Any Exception
   * @exception RemoteException Remote exception occurred
   */
  public int _RemoteObject_stop()
      throws Exception, java.rmi.RemoteException
  {
    java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 14, interfaceHash);
    ref.invoke (call);
    int result;
    try {
      java.io.ObjectInput in = call.getInputStream ();
      // Reads the int that the skeleton writes after _RemoteObject_stop returns.
      result = in.readInt ();
    } catch (java.io.IOException exception) {
      throw new java.rmi.UnmarshalException ("error unmarshalling return", exception);
    } finally {
      ref.done (call);
    }
    return result;
  }

  /**
   * Logoff from Product Authorization
   *
   * @param arg1 Session number from logon
   */
  public void logoff (int arg1)
      throws java.rmi.RemoteException
  {
    try {
      java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 15, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream ();
        // arg1 is expected to be the session value returned by logon.
        out.writeInt (arg1);
      } catch (java.io.IOException exception) {
        throw new java.rmi.MarshalException ("error marshalling arguments", exception);
      }
      ref.invoke (call);
      ref.done (call);
    } catch (java.lang.RuntimeException exception) {
      throw exception;
    } catch (java.rmi.RemoteException exception) {
      throw exception;
    } catch (java.lang.Exception exception) {
      throw new java.rmi.UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Logon to Product Authorization.
   *
   * @param arg1 Options list
   * @return session
   */
  public int logon (HListInterface arg1)
      throws java.rmi.RemoteException
  {
    try {
      // Index 16 is the last operation. The skeleton's default case rejects any higher index.
      java.rmi.server.RemoteCall call = ref.newCall ((java.rmi.server.RemoteObject) this, operations, 16, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream ();
        out.writeObject (arg1);
      } catch (java.io.IOException exception) {
        throw new java.rmi.MarshalException ("error marshalling arguments", exception);
      }
      ref.invoke (call);
      int result;
      try {
        java.io.ObjectInput in = call.getInputStream ();
        // The session number that the skeleton wrote with writeInt.
        result = in.readInt ();
      } catch (java.io.IOException exception) {
        throw new java.rmi.UnmarshalException ("error unmarshalling return", exception);
      } finally {
        ref.done (call);
      }
      return result;
    } catch (java.lang.RuntimeException exception) {
      throw exception;
    } catch (java.rmi.RemoteException exception) {
      throw exception;
    } catch (java.lang.Exception exception) {
      throw new java.rmi.UnexpectedException ("undeclared checked exception", exception);
    }
  }

  // Operations array
  private static final java.rmi.server.Operation[] operations =
  {
    new java.rmi.server.Operation("void _RemoteConstructor()"), 
    new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), 
    new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"), 
    new java.rmi.server.Operation("void _RemoteObject_getInstance()"), 
    new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"), 
    new java.rmi.server.Operation("void _RemoteObject_newInstance()"), 
    new java.rmi.server.Operation("void _RemoteObject_ping()"), 
    new java.rmi.server.Operation("void _RemoteObject_remove()"), 
    new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"), 
    new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"), 
    new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), 
    new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), 
    new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"), 
    new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"), 
    new java.rmi.server.Operation("int _RemoteObject_stop()"), 
    new java.rmi.server.Operation("void logoff(int)"), 
    new java.rmi.server.Operation("int logon(com.ralnoro.collection.hlist.HListInterface)")
  };

}
