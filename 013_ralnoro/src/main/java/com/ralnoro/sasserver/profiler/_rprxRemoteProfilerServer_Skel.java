/*
 * Serves incoming remote calls for a _rprxRemoteProfilerServer by decoding each request and
 * calling the matching method on that object. The runtime passes dispatch an operation number and
 * an interface hash. The hash must equal the constant shared with the matching stub. The number
 * picks a case whose label equals the position of that method's signature in the operations table.
 * Each case reads the arguments in the order the stub wrote them, releases the input stream, runs
 * the server method, then opens the result stream and writes any return value, with primitives
 * sent raw and everything else as serialized objects.
 */
package com.ralnoro.sasserver.profiler;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Properties;

public final class _rprxRemoteProfilerServer_Skel
  implements Skeleton
{
  /**
   * Signatures of the sixteen remote methods. An entry's position is the operation number that
   * dispatch switches on, so this order, the stub's identical table and the case labels must stay
   * in step or calls reach the wrong method.
   */
  private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("void nop()") };

  /**
   * Interface hash the stub sends with every call; dispatch compares against the same value
   * written as a literal.
   */
  private static final long interfaceHash = 8653649269343960082L;

  // Unmarshals the arguments of operation opnum, invokes it on the server and marshals the result.
  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
    throws Exception
  {
    // A differing hash means the caller's stub does not share this skeleton's operation table, so
    // the number cannot be trusted and the call is refused before any argument is read.
    if (hash != 8653649269343960082L) {
      throw new SkeletonMismatchException("interface hash mismatch");
    }
    // Any object that is not a _rprxRemoteProfilerServer fails here with a ClassCastException
    // before its arguments are read.
    _rprxRemoteProfilerServer server = (_rprxRemoteProfilerServer)obj;

    switch (opnum) {
    // Operations without arguments release the input stream at once. getResultStream(true) is
    // still called for void methods because it marks the call as a normal return.
    case 0:
      call.releaseInputStream();
      server._RemoteConstructor();
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // The finally releases the input stream whether or not decoding succeeds. Both I/O and
    // missing-class failures become UnmarshalException, so the caller sees an argument-decoding
    // error rather than a server error.
    case 1:
      Object childKey;
      try
      {
        ObjectInput in = call.getInputStream();
        childKey = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      // The server method runs only after the input stream has been released. If it throws,
      // dispatch exits without opening the result stream.
      Object child = server._RemoteObject_getChild(childKey);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(child);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // The boolean result is written as a raw primitive, matching readBoolean in the stub.
    case 2:
      call.releaseInputStream();
      boolean debug = server._RemoteObject_getDebug();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(debug);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 3:
      call.releaseInputStream();
      server._RemoteObject_getInstance();
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // A payload that is not a String[] raises a ClassCastException, which neither catch handles,
    // so it leaves dispatch as is; the finally still releases the stream.
    case 4:
      String[] args;
      try {
        ObjectInput in = call.getInputStream();
        args = (String[])in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_main(args);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 5:
      call.releaseInputStream();
      server._RemoteObject_newInstance();
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 6:
      call.releaseInputStream();
      server._RemoteObject_ping();
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 7:
      call.releaseInputStream();
      server._RemoteObject_remove();
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 8:
      String catalog;
      try {
        ObjectInput in = call.getInputStream();
        catalog = (String)in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setCatalog(catalog);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // Primitive booleans arrive through readBoolean, which cannot load a class, so only
    // IOException needs handling here.
    case 9:
      boolean debugFlag;
      try {
        ObjectInput in = call.getInputStream();
        debugFlag = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setDebug(debugFlag);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 10:
      boolean reuseSingleDelegate;
      try {
        ObjectInput in = call.getInputStream();
        reuseSingleDelegate = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setReuseSingleDelegate(reuseSingleDelegate);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 11:
      Properties properties;
      try {
        ObjectInput in = call.getInputStream();
        properties = (Properties)in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setRocforbProperties(properties);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // The handle is read as a 4-byte int, matching writeInt on the stub side.
    case 12:
      int sclHandle;
      try {
        ObjectInput in = call.getInputStream();
        sclHandle = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setSCLHandle(sclHandle);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // Two arguments are read in the order the stub writes them, the name object first and then the
    // int port; swapping these reads would misparse the stream.
    case 13:
      String serverName;
      int port;
      try {
        ObjectInput in = call.getInputStream();
        serverName = (String)in.readObject();
        port = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setupServer(serverName, port);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // The int returned by stop is written with writeInt after the server method returns.
    case 14:
      call.releaseInputStream();
      int stopResult = server._RemoteObject_stop();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(stopResult);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 15:
      call.releaseInputStream();
      server.nop();
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // Numbers outside 0 to 15 have no case and are rejected as an unmarshalling error.
    default:
      throw new UnmarshalException("invalid method number");
    }
  }

  /**
   * Returns a copy so callers cannot alter the shared static table that defines operation numbers.
   */
  public Operation[] getOperations()
  {
    return (Operation[])operations.clone();
  }
}
