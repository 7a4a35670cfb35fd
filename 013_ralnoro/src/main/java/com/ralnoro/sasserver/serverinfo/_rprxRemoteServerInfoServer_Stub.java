/*
 * Client-side proxy that turns each call on the server-info interface into a Java RMI stream call
 * through the inherited RemoteRef. Every method follows the same order: ref.newCall with its
 * operation index and the shared hash, write any arguments to the call's output stream,
 * ref.invoke, read any return value from the input stream, then ref.done. The operations table and
 * the index each method passes must stay aligned, because the index alone selects the remote
 * method. Methods that declare only RemoteException wrap other checked exceptions in
 * UnexpectedException, while the rest let any Exception propagate unchanged.
 */
package com.ralnoro.sasserver.serverinfo;

import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

/**
 * Keeps no state of its own beyond the static tables below and the RemoteRef held by RemoteStub,
 * and each method reads that ref.
 */
public final class _rprxRemoteServerInfoServer_Stub
  extends RemoteStub
  implements _rprxRemoteServerInfo, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
  /**
   * An entry's position in this array is the opnum that each method passes to newCall. For
   * example, getInfo is position 15 and useEncoding is 19. Each method passes a literal index
   * rather than looking up its signature, so inserting or reordering an entry requires renumbering
   * every affected newCall.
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
    new Operation("java.lang.String getInfo()"), 
    new Operation("java.lang.String getProperty(java.lang.String)"), 
    new Operation("java.lang.String getProperty(java.lang.String, java.lang.String)"), 
    new Operation("java.lang.String getSupportedEncodings(java.lang.String)"), 
    new Operation("void useEncoding(java.lang.String, java.lang.String)") };
  
  /**
   * This hash is sent with every call, but each method repeats it as a literal instead of reading
   * this field, so any change must be made in all of those places as well.
   */
  private static final long interfaceHash = 1563684488596552692L;
  
  /**
   * Leaves ref unset, so a stub built this way cannot make calls until it has a RemoteRef. Each
   * method below dereferences ref directly.
   */
  public _rprxRemoteServerInfoServer_Stub() {}
  
  public _rprxRemoteServerInfoServer_Stub(RemoteRef ref)
  {
    // The given RemoteRef carries every call this stub makes.
    super(ref);
  }
  
  public void _RemoteConstructor()
    throws Exception, RemoteException
  {
    // Index 0 selects _RemoteConstructor. There are no arguments, so nothing is written between
    // newCall and invoke, and exceptions pass straight to the caller because the method declares
    // Exception.
    RemoteCall call = ref.newCall(this, operations, 0, 1563684488596552692L);
    
    ref.invoke(call);
    // There is no finally block here, so done is reached only when invoke returns normally.
    ref.done(call);
  }
  
  public Object _RemoteObject_getChild(Object $param_Object_1)
    throws RemoteException
  {
    // RemoteRef.invoke is declared to throw Exception, so this outer try sorts the failures.
    // Runtime and remote exceptions are rethrown as they are, and any other checked exception
    // becomes UnexpectedException, keeping within the RemoteException-only signature.
    try
    {
      RemoteCall call = ref.newCall(this, operations, 1, 1563684488596552692L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // The argument is serialized with writeObject, so a value that cannot be serialized fails
        // here as a MarshalException, before invoke sends anything.
        out.writeObject($param_Object_1);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        // The reply may be of any class, so ClassNotFoundException is possible when the client
        // cannot load the returned object's class.
        return in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        // This finally belongs to the read step, so done runs after a successful invoke whether
        // reading the reply succeeds or fails.
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean _RemoteObject_getDebug()
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 2, 1563684488596552692L);
    
    ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      // The result is read as a primitive boolean and must match how the server writes it. A reply
      // that ends early surfaces as UnmarshalException.
      return in.readBoolean();
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      ref.done(call);
    }
  }
  
  public void _RemoteObject_getInstance()
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 3, 1563684488596552692L);
    
    ref.invoke(call);
    ref.done(call);
  }
  
  public void _RemoteObject_main(String[] $param_arrayOfString_1)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 4, 1563684488596552692L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      // The whole String array goes across as one serialized object, so null elements and a null
      // array are sent as they are.
      out.writeObject($param_arrayOfString_1);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }
  
  public void _RemoteObject_newInstance()
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 5, 1563684488596552692L);
    
    ref.invoke(call);
    ref.done(call);
  }
  
  public void _RemoteObject_ping()
    throws RemoteException
  {
    try
    {
      RemoteCall call = ref.newCall(this, operations, 6, 1563684488596552692L);
      
      ref.invoke(call);
      ref.done(call);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void _RemoteObject_remove()
    throws RemoteException
  {
    try
    {
      RemoteCall call = ref.newCall(this, operations, 7, 1563684488596552692L);
      
      ref.invoke(call);
      ref.done(call);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void _RemoteObject_setCatalog(String $param_String_1)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 8, 1563684488596552692L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      // Written as an object, so a null catalog is sent as null rather than rejected here.
      out.writeObject($param_String_1);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }
  
  public void _RemoteObject_setDebug(boolean $param_boolean_1)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 9, 1563684488596552692L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      // Written as a primitive with writeBoolean, not as a boxed Boolean, so the server must read
      // it with readBoolean.
      out.writeBoolean($param_boolean_1);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }
  
  public void _RemoteObject_setReuseSingleDelegate(boolean $param_boolean_1)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 10, 1563684488596552692L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      // Same encoding as setDebug. Only the index, 10 rather than 9, tells the server which of the
      // two methods was called.
      out.writeBoolean($param_boolean_1);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }
  
  public void _RemoteObject_setRocforbProperties(Properties $param_Properties_1)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 11, 1563684488596552692L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      // The Properties object is serialized as a whole, including its entries, through
      // writeObject.
      out.writeObject($param_Properties_1);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }
  
  public void _RemoteObject_setSCLHandle(int $param_int_1)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 12, 1563684488596552692L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      // The handle is written as a raw four-byte int with writeInt.
      out.writeInt($param_int_1);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }
  
  public void _RemoteObject_setupServer(String $param_String_1, int $param_int_2)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 13, 1563684488596552692L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      // The String is written first and the int second. The server must read them in that same
      // order, or the values would be misread.
      out.writeObject($param_String_1);
      out.writeInt($param_int_2);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }
  
  public int _RemoteObject_stop()
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 14, 1563684488596552692L);
    
    ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      // The status is read as a primitive int, so the stream must carry one; otherwise the result
      // is UnmarshalException.
      return in.readInt();
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      ref.done(call);
    }
  }
  
  public String getInfo()
    throws RemoteException
  {
    try
    {
      RemoteCall call = ref.newCall(this, operations, 15, 1563684488596552692L);
      
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        // A null reply passes this cast. A reply that is not a String throws ClassCastException,
        // which the outer RuntimeException catch rethrows unchanged.
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getProperty(String $param_String_1)
    throws RemoteException
  {
    try
    {
      // Index 16 is the one-argument overload and index 17 the two-argument one. The overloads are
      // told apart only by this number.
      RemoteCall call = ref.newCall(this, operations, 16, 1563684488596552692L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getProperty(String $param_String_1, String $param_String_2)
    throws RemoteException
  {
    try
    {
      RemoteCall call = ref.newCall(this, operations, 17, 1563684488596552692L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // The key is written first and the second String after it. The remote side sees them in
        // exactly this order.
        out.writeObject($param_String_1);
        out.writeObject($param_String_2);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getSupportedEncodings(String $param_String_1)
    throws RemoteException
  {
    try
    {
      // Index 18 selects getSupportedEncodings. Its single String argument is marshalled the same
      // way as the one-argument getProperty.
      RemoteCall call = ref.newCall(this, operations, 18, 1563684488596552692L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void useEncoding(String $param_String_1, String $param_String_2)
    throws RemoteException
  {
    try
    {
      RemoteCall call = ref.newCall(this, operations, 19, 1563684488596552692L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // Both strings are written in parameter order before invoke. Nothing is read back because
        // the remote method returns void.
        out.writeObject($param_String_1);
        out.writeObject($param_String_2);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      // As in the other void methods, there is no finally here, so done is reached only after
      // invoke returns without throwing.
      ref.done(call);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Covers checked exceptions from newCall or invoke that are neither RuntimeException nor
      // RemoteException, since useEncoding declares only RemoteException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
