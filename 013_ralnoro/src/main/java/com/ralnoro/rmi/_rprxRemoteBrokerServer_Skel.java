/*
 * Receives remote calls for a _rprxRemoteBrokerServer and carries each one out in the standard RMI
 * skeleton pattern. dispatch first checks the interface hash, then uses the operation number to
 * pick a case. Each case reads that operation's arguments from the call's input stream, releases
 * the input stream, invokes the matching server method and then opens the result stream, writing
 * the return value if there is one. Failures while reading arguments become UnmarshalException,
 * and failures while writing the result become MarshalException. Exceptions thrown by the server
 * method itself are not caught, so they leave dispatch unchanged and no result stream is opened.
 */
package com.ralnoro.rmi;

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

public final class _rprxRemoteBrokerServer_Skel implements Skeleton
{
  /**
   * The position of each entry is the operation number that dispatch handles in its case of the
   * same value, so this array and the switch cases must be changed together.
   */
  private static final Operation[] operations = {
      new Operation("void _RemoteConstructor()"),
      new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
      new Operation("boolean _RemoteObject_getDebug()"),
      new Operation("void _RemoteObject_getInstance()"),
      new Operation("void _RemoteObject_main(java.lang.String[])"),
      new Operation("void _RemoteObject_newInstance()"),
      new Operation("void _RemoteObject_ping()"),
      new Operation("void _RemoteObject_remove()"),
      new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
      new Operation("void _RemoteObject_setDebug(boolean)"),
      new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
      new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
      new Operation("void _RemoteObject_setSCLHandle(int)"),
      new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
      new Operation("int _RemoteObject_stop()"),
      new Operation("void freeConnection(com.ralnoro.rmi.BrokerProperties)"),
      new Operation("com.ralnoro.rmi.BrokerProperties getConnection(com.ralnoro.rmi.Connection)"),
      new Operation("int getEventServerPort()"),
      new Operation("void updateConfiguration(com.ralnoro.rmi.BrokerConfiguration)") };

  /**
   * dispatch refuses any call whose hash differs from this value, before any argument is read.
   */
  private static final long interfaceHash = -9116713992251357276L;

  /**
   * obj must be a _rprxRemoteBrokerServer; anything else fails at the cast with a
   * ClassCastException after the hash check has passed.
   */
  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception
  {
    if (hash != interfaceHash)
    {
      throw new SkeletonMismatchException("interface hash mismatch");
    }

    _rprxRemoteBrokerServer server = (_rprxRemoteBrokerServer) obj;
    // Every case follows the same order: read arguments, release input, invoke, open result
    // stream. The server method therefore runs only after the whole request has been consumed.
    switch (opnum)
    {
    case 0: // void _RemoteConstructor()
    {
      // This operation takes no arguments, so nothing is read and the input stream is released at
      // once.
      call.releaseInputStream();

      server._RemoteConstructor();

      try
      {
        // Passing true asks for a normal-return result stream; for a void method nothing is
        // written to it.
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 1: // java.lang.Object _RemoteObject_getChild(java.lang.Object)
    {
      Object param0;
      try
      {
        ObjectInput in = call.getInputStream();
        // A single Object argument is read by deserialization, so both an I/O error and an unknown
        // class can occur; both are wrapped in the same UnmarshalException.
        param0 = in.readObject();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        // This is in finally so the input stream is released even when reading the argument fails.
        call.releaseInputStream();
      }

      // If _RemoteObject_getChild throws, the exception leaves dispatch here and the result stream
      // below is never opened.
      Object result = server._RemoteObject_getChild(param0);

      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 2: // boolean _RemoteObject_getDebug()
    {
      call.releaseInputStream();

      boolean result = server._RemoteObject_getDebug();

      try
      {
        ObjectOutput out = call.getResultStream(true);
        // The boolean is written as a primitive, not as an object, so the caller must read it with
        // readBoolean.
        out.writeBoolean(result);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 3: // void _RemoteObject_getInstance()
    {
      call.releaseInputStream();

      server._RemoteObject_getInstance();

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 4: // void _RemoteObject_main(java.lang.String[])
    {
      String[] param0;
      try
      {
        ObjectInput in = call.getInputStream();
        // The cast is outside the wrapped exception types, so an object of another type surfaces
        // as a ClassCastException rather than an UnmarshalException.
        param0 = (String[]) in.readObject();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      server._RemoteObject_main(param0);

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 5: // void _RemoteObject_newInstance()
    {
      call.releaseInputStream();

      server._RemoteObject_newInstance();

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 6: // void _RemoteObject_ping()
    {
      call.releaseInputStream();

      server._RemoteObject_ping();

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 7: // void _RemoteObject_remove()
    {
      call.releaseInputStream();

      server._RemoteObject_remove();

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 8: // void _RemoteObject_setCatalog(java.lang.String)
    {
      String param0;
      try
      {
        ObjectInput in = call.getInputStream();
        param0 = (String) in.readObject();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      server._RemoteObject_setCatalog(param0);

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 9: // void _RemoteObject_setDebug(boolean)
    {
      boolean param0;
      try
      {
        ObjectInput in = call.getInputStream();
        // A primitive is read with readBoolean, which cannot raise ClassNotFoundException, so only
        // IOException is wrapped here.
        param0 = in.readBoolean();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      server._RemoteObject_setDebug(param0);

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 10: // void _RemoteObject_setReuseSingleDelegate(boolean)
    {
      boolean param0;
      try
      {
        ObjectInput in = call.getInputStream();
        // Same as case 9: one primitive boolean, so only IOException can occur while reading.
        param0 = in.readBoolean();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      server._RemoteObject_setReuseSingleDelegate(param0);

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 11: // void _RemoteObject_setRocforbProperties(java.util.Properties)
    {
      Properties param0;
      try
      {
        ObjectInput in = call.getInputStream();
        // The Properties argument is deserialized as one object and cast; a null sent by the
        // caller passes through as null.
        param0 = (Properties) in.readObject();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      server._RemoteObject_setRocforbProperties(param0);

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 12: // void _RemoteObject_setSCLHandle(int)
    {
      int param0;
      try
      {
        ObjectInput in = call.getInputStream();
        // The int is read as a primitive; it must have been written with writeInt for the bytes to
        // line up.
        param0 = in.readInt();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      server._RemoteObject_setSCLHandle(param0);

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 13: // void _RemoteObject_setupServer(java.lang.String, int)
    {
      String param0;
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        // Arguments are read in declaration order, the String object first and the primitive int
        // second; reading them in any other order would misread the stream.
        param0 = (String) in.readObject();
        param1 = in.readInt();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      server._RemoteObject_setupServer(param0, param1);

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 14: // int _RemoteObject_stop()
    {
      call.releaseInputStream();

      // The int returned by _RemoteObject_stop is sent back to the caller, unlike the void cases,
      // which write nothing.
      int result = server._RemoteObject_stop();

      try
      {
        ObjectOutput out = call.getResultStream(true);
        // Written as a primitive int, matching the int return type in the operation signature.
        out.writeInt(result);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 15: // void freeConnection(com.ralnoro.rmi.BrokerProperties)
    {
      BrokerProperties param0;
      try
      {
        ObjectInput in = call.getInputStream();
        // The argument is the BrokerProperties value that the caller received earlier from
        // getConnection.
        param0 = (BrokerProperties) in.readObject();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      // freeConnection on the server wraps the delegate call in its enter and exit context, so
      // that bookkeeping happens inside this call.
      server.freeConnection(param0);

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 16: // com.ralnoro.rmi.BrokerProperties getConnection(com.ralnoro.rmi.Connection)
    {
      Connection param0;
      try
      {
        ObjectInput in = call.getInputStream();
        // A Connection must be deserializable on this side; if its class cannot be found, the call
        // fails as an UnmarshalException before the server is invoked.
        param0 = (Connection) in.readObject();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      // The server returns whatever its delegate returns; a null result is written as a null
      // object reference.
      BrokerProperties result = server.getConnection(param0);

      try
      {
        ObjectOutput out = call.getResultStream(true);
        // writeObject serializes the whole BrokerProperties graph into the reply, so its class
        // must be serializable for the return to succeed.
        out.writeObject(result);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 17: // int getEventServerPort()
    {
      call.releaseInputStream();

      // The port is returned as a plain int. The server initializes its local value to 0, but that
      // value is never returned because an exception from the delegate propagates instead.
      int result = server.getEventServerPort();

      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    case 18: // void updateConfiguration(com.ralnoro.rmi.BrokerConfiguration)
    {
      BrokerConfiguration param0;
      try
      {
        ObjectInput in = call.getInputStream();
        // The configuration object is cast after deserialization; only I/O and class-loading
        // failures are turned into UnmarshalException.
        param0 = (BrokerConfiguration) in.readObject();
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      }
      finally
      {
        call.releaseInputStream();
      }

      server.updateConfiguration(param0);

      try
      {
        call.getResultStream(true);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }

    default:
    {
      // Any operation number outside 0 to 18 is rejected here, after the hash check has already
      // passed.
      throw new UnmarshalException("invalid method number");
    }
    }
  }

  public Operation[] getOperations()
  {
    // clone returns a new array, so callers cannot reorder or replace the shared static entries;
    // the Operation objects inside it are the same instances, not copies.
    return (Operation[]) operations.clone();
  }

}
