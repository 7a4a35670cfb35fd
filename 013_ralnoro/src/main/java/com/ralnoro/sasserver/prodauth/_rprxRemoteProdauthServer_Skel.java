/*
 * Server-side dispatcher that turns an incoming remote call into a direct method call on a
 * _rprxRemoteProdauthServer object. dispatch first checks that the call's interface hash matches
 * this class's constant. It then uses the operation number to pick a case. Each case reads the
 * arguments from the call's input stream in the declared order and releases that stream. It then
 * invokes the server method, opens the result stream with a success flag and writes any return
 * value. The operation numbers and the hash are the same ones the _rprxRemoteProdauthServer_Stub
 * in this package sends, so both sides' tables must stay in step.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;

import java.util.Properties;

/**
 * Wrapper class for prodauth server skel
 */
public final class _rprxRemoteProdauthServer_Skel
    implements java.rmi.server.Skeleton
{
  /**
   * Must equal the hash the stub passes to newCall (the stub declares the same value); any other
   * hash makes dispatch throw SkeletonMismatchException before any argument is read.
   */
  private static final long interfaceHash = -7286028051755373536L;

  /**
   * Dispatches methods in the prodauth server skel
   * @param object remote object
   * @param call remotecall object
   * @param opnum method id
   * @param hash interface hash
   * @exception Exception throws properly formated exceptions
   */
  public void dispatch (java.rmi.Remote object,
      java.rmi.server.RemoteCall call,
      int opnum,
      long hash) throws Exception
  {
    // The check comes before the cast and the switch, so a call built for a different interface
    // never reaches the server object.
    if (hash != interfaceHash)
      throw new java.rmi.server.SkeletonMismatchException ("interface hash mismatch");

    // If the exported object is not a _rprxRemoteProdauthServer, this cast throws
    // ClassCastException out of dispatch.
    _rprxRemoteProdauthServer server = (_rprxRemoteProdauthServer) object;

    // opnum is the index of the method in the operations table, 0 to 16; the stub uses the same
    // indices, so inserting or reordering a case here or in either table sends calls to the wrong
    // method.
    switch (opnum)
    {
      case 0: // _RemoteConstructor()
      {
        // With no arguments to read, the input stream is released at once, before the server
        // method runs.
        call.releaseInputStream ();
        server._RemoteConstructor ();

        try {
          // A void result still needs the result stream opened; true marks a normal return so the
          // caller reads no exception.
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          // Only I/O failures while starting the reply are wrapped here; exceptions thrown by the
          // server method itself are not caught and leave dispatch as they are.
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 1: // _RemoteObject_getChild(Object)
      {
        Object arg1;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          // Deserialising a plain Object can throw ClassNotFoundException when the sent class is
          // not on this side's classpath, so both checked failures are turned into
          // UnmarshalException.
          arg1 = (Object) in.readObject ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } catch (java.lang.ClassNotFoundException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          // The finally block releases the input stream on success and on failure alike, so a bad
          // argument does not leave the stream held.
          call.releaseInputStream ();
        }

        Object result = server._RemoteObject_getChild (arg1);
        try {
          java.io.ObjectOutput out = call.getResultStream (true);
          // The return value is written with writeObject, matching the stub's readObject for this
          // operation.
          out.writeObject (result);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 2: // _RemoteObject_getDebug()
      {
        call.releaseInputStream ();
        boolean result = server._RemoteObject_getDebug ();

        try {
          java.io.ObjectOutput out = call.getResultStream (true);
          // A primitive boolean is written with writeBoolean, so the stub must read it with
          // readBoolean and not readObject.
          out.writeBoolean (result);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 3: // _RemoteObject_getInstance()
      {
        call.releaseInputStream ();
        server._RemoteObject_getInstance ();

        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 4: // _RemoteObject_main(String[])
      {
        String[] arg1;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          // A wrong argument type shows up as ClassCastException from this cast, which is not
          // among the caught types and so is not wrapped.
          arg1 = (String[]) in.readObject ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } catch (java.lang.ClassNotFoundException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          call.releaseInputStream ();
        }

        server._RemoteObject_main (arg1);
        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 5: // _RemoteObject_newInstance()
      {
        call.releaseInputStream ();
        server._RemoteObject_newInstance ();

        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 6: // _RemoteObject_ping()
      {
        call.releaseInputStream ();
        server._RemoteObject_ping ();

        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 7: // _RemoteObject_remove()
      {
        call.releaseInputStream ();
        server._RemoteObject_remove ();

        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 8: // _RemoteObject_setCatalog(String)
      {
        String arg1;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          arg1 = (String) in.readObject ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } catch (java.lang.ClassNotFoundException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          call.releaseInputStream ();
        }

        server._RemoteObject_setCatalog (arg1);
        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 9: // _RemoteObject_setDebug(boolean)
      {
        boolean arg1;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          // readBoolean never loads a class, so only IOException needs handling here.
          arg1 = in.readBoolean ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          call.releaseInputStream ();
        }

        server._RemoteObject_setDebug (arg1);
        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 10: // _RemoteObject_setReuseSingleDelegate(boolean)
      {
        boolean arg1;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          arg1 = in.readBoolean ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          call.releaseInputStream ();
        }

        server._RemoteObject_setReuseSingleDelegate (arg1);
        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 11: // _RemoteObject_setRocforbProperties(Properties)
      {
        Properties arg1;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          arg1 = (Properties) in.readObject ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } catch (java.lang.ClassNotFoundException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          call.releaseInputStream ();
        }

        server._RemoteObject_setRocforbProperties (arg1);
        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 12: // _RemoteObject_setSCLHandle(int)
      {
        int arg1;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          // The int comes straight from readInt, so there is no class lookup and no cast.
          arg1 = in.readInt ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          call.releaseInputStream ();
        }

        server._RemoteObject_setSCLHandle (arg1);
        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 13: // _RemoteObject_setupServer(String, int)
      {
        String arg1;
        int arg2;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          // Arguments are read in the stub's write order, the String object first and then the
          // int; swapping the order would read the wrong bytes.
          arg1 = (String) in.readObject ();
          arg2 = in.readInt ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } catch (java.lang.ClassNotFoundException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          call.releaseInputStream ();
        }

        server._RemoteObject_setupServer (arg1, arg2);
        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 14: // _RemoteObject_stop()
      {
        call.releaseInputStream ();
        // The int result from stop is sent back with writeInt in the reply that follows.
        int result = server._RemoteObject_stop ();

        try {
          java.io.ObjectOutput out = call.getResultStream (true);
          out.writeInt (result);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 15: // logoff(int)
      {
        int arg1;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          arg1 = in.readInt ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          call.releaseInputStream ();
        }

        server.logoff (arg1);
        try {
          call.getResultStream (true);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      case 16: // logon(HListInterface)
      {
        HListInterface arg1;
        try
        {
          java.io.ObjectInput in = call.getInputStream();
          // The concrete class behind the HListInterface argument must be loadable here; otherwise
          // readObject fails and the call ends with UnmarshalException.
          arg1 = (HListInterface) in.readObject ();
        } catch (java.io.IOException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } catch (java.lang.ClassNotFoundException exception) {
          throw new java.rmi.UnmarshalException ("error unmarshalling arguments", exception);
        } finally {
          call.releaseInputStream ();
        }

        // The int that logon returns is written back with writeInt; the stub's logon reads it with
        // readInt and returns it to its caller.
        int result = server.logon (arg1);
        try {
          java.io.ObjectOutput out = call.getResultStream (true);
          out.writeInt (result);
        } catch (java.io.IOException exception) {
          throw new java.rmi.MarshalException ("error marshalling return", exception);
        }
        break;
      }
      default:
        // Any opnum outside 0 to 16 ends here, after the hash check has already passed.
        throw new java.rmi.UnmarshalException ("invalid method number");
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

  /** 
   * Returns a list of the operations in the prodauth server skel
   * @return list of operations supported in the prodauth server skel
   */
  public java.rmi.server.Operation[] getOperations ()
  {
    // A clone is returned so that callers cannot replace entries in the shared static table; the
    // Operation objects themselves are not copied.
    return (java.rmi.server.Operation[]) operations.clone ();
  }
}
