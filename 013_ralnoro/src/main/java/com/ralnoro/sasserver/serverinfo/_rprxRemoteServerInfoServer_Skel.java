/*
 * Receives incoming remote method calls on the server side and routes each one, by its operation
 * number, to the matching method of a _rprxRemoteServerInfoServer object. dispatch first checks
 * the caller's interface hash. For the chosen operation it then reads the arguments from the
 * call's input stream, releases that stream, invokes the server method, and writes any return
 * value to the result stream. The operations table lists twenty method signatures in the same
 * order as the switch cases, so an operation number is both an index into that table and a case
 * label. getOperations hands out a copy of that table rather than the table itself.
 */
package com.ralnoro.sasserver.serverinfo;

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

/**
 * Keeps no mutable state of its own: both fields are static constants and dispatch works only on
 * its parameters and locals, so all per-call data lives in the RemoteCall passed in.
 */
public final class _rprxRemoteServerInfoServer_Skel
  implements Skeleton
{
  private static final long interfaceHash = 1563684488596552692L;
  /**
   * Position in this array is the operation number, from 0 to 19, and must stay aligned with the
   * case labels in dispatch; inserting or reordering an entry without renumbering the cases would
   * send calls to the wrong server method. The strings are Java-style signatures, which is how the
   * two getProperty overloads at 16 and 17 are told apart.
   */
  private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("java.lang.String getInfo()"), new Operation("java.lang.String getProperty(java.lang.String)"), new Operation("java.lang.String getProperty(java.lang.String, java.lang.String)"), new Operation("java.lang.String getSupportedEncodings(java.lang.String)"), new Operation("void useEncoding(java.lang.String, java.lang.String)") };
  
  /**
   * Returns normally only after the reply has been opened as a normal return. Argument and reply
   * stream failures are wrapped as UnmarshalException or MarshalException. An exception thrown by
   * the server method itself is not caught anywhere here and leaves dispatch unchanged.
   */
  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
    throws Exception
  {
    // Reject calls made by a stub compiled against a different interface
    if (hash != 1563684488596552692L) {
      throw new SkeletonMismatchException("interface hash mismatch");
    }
    // The cast comes after the hash check, so a call with a wrong hash never touches obj; an obj
    // of another class would fail here with ClassCastException.
    _rprxRemoteServerInfoServer server = (_rprxRemoteServerInfoServer)obj;
    switch (opnum)
    {
    case 0: 
      // This operation takes no arguments, so the input stream is released at once, before the
      // server method runs, rather than in a finally block.
      call.releaseInputStream();
      server._RemoteConstructor();
      try
      {
        // Passing true marks the reply as a normal return; for a void method nothing more is
        // written, and the caller just sees completion.
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    case 1: 
    {
      // The argument is read as a plain Object with no cast, so any deserializable value reaches
      // _RemoteObject_getChild as sent.
      Object param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        // Runs whether reading succeeds or throws, so the input stream is released before either
        // the server call or the wrapped exception.
        call.releaseInputStream();
      }
      // The server call sits outside both try blocks, so its own exceptions are neither turned
      // into UnmarshalException nor MarshalException.
      Object result = server._RemoteObject_getChild(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 2: 
    {
      call.releaseInputStream();
      boolean result = server._RemoteObject_getDebug();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // A boolean result is written as a primitive with writeBoolean, not boxed, so the caller's
        // side must read it back with readBoolean.
        out.writeBoolean(result);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 3: 
      call.releaseInputStream();
      server._RemoteObject_getInstance();
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    case 4: 
    {
      String[] param1;
      try
      {
        ObjectInput in = call.getInputStream();
        // If the caller sent something other than a String array, this cast throws
        // ClassCastException, which none of the catch clauses handles; the finally block still
        // releases the stream.
        param1 = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_main(param1);
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 5: 
      call.releaseInputStream();
      server._RemoteObject_newInstance();
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    case 6: 
      call.releaseInputStream();
      server._RemoteObject_ping();
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    case 7: 
      call.releaseInputStream();
      server._RemoteObject_remove();
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    case 8: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setCatalog(param1);
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 9: 
    {
      boolean param1;
      try
      {
        ObjectInput in = call.getInputStream();
        // Primitive reads cannot raise ClassNotFoundException, which is why this case and cases 10
        // and 12 catch only IOException.
        param1 = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setDebug(param1);
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 10: 
    {
      boolean param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setReuseSingleDelegate(param1);
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 11: 
    {
      Properties param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (Properties)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setRocforbProperties(param1);
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 12: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        // The int is read raw with readInt, so any value in the full int range is passed on to
        // _RemoteObject_setSCLHandle without a range check here.
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setSCLHandle(param1);
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 13: 
    {
      String param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        // Arguments must be read in the order the caller wrote them: for a call with the values
        // "x" and 5, the stream holds the object "x" first and then the raw int 5, and reading
        // them the other way round would misread the stream.
        param1 = (String)in.readObject();
        param2 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setupServer(param1, param2);
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 14: 
    {
      call.releaseInputStream();
      // No arguments are read, and the int result is written raw with writeInt after the result
      // stream is opened for a normal return.
      int result = server._RemoteObject_stop();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 15: 
    {
      call.releaseInputStream();
      // A String result goes through writeObject, so a null returned by getInfo is sent as null
      // rather than failing here.
      String result = server.getInfo();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 16: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getProperty(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    // Same method name as case 16 but the two-String overload; only the operation number, 16 or
    // 17, decides which getProperty runs.
    case 17: 
    {
      String param1;
      String param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
        // Reads the second String only after the first; a stream holding fewer than two objects
        // fails here with an IOException that is rethrown as UnmarshalException.
        param2 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getProperty(param1, param2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 18: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getSupportedEncodings(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    case 19: 
    {
      String param1;
      String param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
        param2 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // useEncoding returns nothing, so once it completes only the normal-return marker is sent
      // back, with no value written.
      server.useEncoding(param1, param2);
      try
      {
        call.getResultStream(true);
        return;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    }
    }
    // Every case above ends by returning or throwing, so this is reached only for an operation
    // number outside 0 to 19, such as 20 or -1.
    throw new UnmarshalException("invalid method number");
  }
  
  public Operation[] getOperations()
  {
    // Cloning gives each caller its own array, so replacing an entry in the returned array cannot
    // disturb the shared table; the Operation objects themselves are shared, because an array
    // clone is shallow.
    return (Operation[])operations.clone();
  }
}
