/*
 * Client-side Java RMI stub that turns each call on its interfaces into a remote call through the
 * inherited RemoteRef. Each method asks ref.newCall for a call keyed by its position in the
 * operations table and a fixed interface hash, writes its arguments to the call's output stream,
 * runs ref.invoke, reads any result from the input stream, and then calls ref.done. The operation
 * index and the order of the written values are all that identify the method and its arguments to
 * the receiving side, so both have to match it. Methods that declare only RemoteException turn
 * other checked failures into UnexpectedException, while methods that declare Exception let them
 * pass unchanged.
 */
package com.ralnoro.sasserver.submit;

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
 * The class holds no instance state of its own beyond the inherited ref, and both of its fields
 * are static tables shared by every instance.
 */
public final class _rprxRemoteSubmitServer_Stub extends RemoteStub implements _rprxRemoteSubmit, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
	  private static final long interfaceHash = -3654588607897895374L;
	  /**
	   * An entry's position in this array is the operation number passed to newCall, from 0 for
	   * _RemoteConstructor to 21 for setProgramText. Entries are in ASCII order of method name,
	   * with '_' before lowercase letters. Inserting a method in the middle therefore renumbers
	   * every later entry, and each newCall index below has to move with it.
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
	    new Operation("void _setProgramText(java.lang.String)"),
	    new Operation("java.lang.String getLastLogText()"),
	    new Operation("java.lang.String getLastOutputText()"),
	    new Operation("java.lang.String getLogText()"),
	    new Operation("java.lang.String getOutputText()"),
	    new Operation("java.lang.String getProgramText()"),
	    new Operation("void setProgramText(java.lang.String)")
	  };
	  
	  /**
	   * This constructor leaves the inherited ref unset. Every method dereferences ref, so calls
	   * need a reference from the RemoteRef constructor or one restored when RemoteObject is
	   * deserialized.
	   */
	  public _rprxRemoteSubmitServer_Stub() {}
	  
	  /**
	   * Stores the reference that every method below uses to open, invoke and close its call.
	   */
	  public _rprxRemoteSubmitServer_Stub(RemoteRef ref) { super(ref); }
	  
	  public void _RemoteConstructor() throws Exception, RemoteException {
	    // Operation 0 sends no arguments and reads no result. Any exception from newCall or invoke
	    // reaches the caller unchanged, because the method declares Exception.
	    RemoteCall call = ref.newCall(this, operations, 0, -3654588607897895374L);
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  public Object _RemoteObject_getChild(Object key) throws RemoteException {
	    // The outer try sorts failures. RuntimeException and RemoteException are rethrown as they
	    // are, and any other checked exception from invoke is wrapped in UnexpectedException,
	    // because only RemoteException is declared.
	    try {
	      RemoteCall call = ref.newCall(this, operations, 1, -3654588607897895374L);
	      try {
	        // The key is written with writeObject, so it has to be serializable. An IOException
	        // while writing becomes MarshalException before invoke runs.
	        ObjectOutput out = call.getOutputStream();
	        out.writeObject(key);
	      } catch (IOException ex) {
	        throw new MarshalException("error marshalling arguments", ex);
	      }
	      ref.invoke(call);
	      try {
	        ObjectInput in = call.getInputStream();
	        // readObject can also fail with ClassNotFoundException when the returned object's
	        // class cannot be loaded here. Both that and IOException become UnmarshalException.
	        Object child = in.readObject();
	        return child;
	      } catch (IOException ex) {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      } catch (ClassNotFoundException ex) {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      finally
	      {
	        // Runs whether reading the result succeeded or failed, so the call is released after
	        // every invoke that returned.
	        ref.done(call);
	      }
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    } catch (RemoteException ex) {
	      throw ex;
	    } catch (Exception ex) {
	      throw new UnexpectedException("undeclared checked exception", ex);
	    }
	  }
	  
	  /**
	   * The result arrives as a primitive boolean, so only IOException can occur while reading it.
	   * A failure in invoke goes straight to the caller, because Exception is declared.
	   */
	  public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 2, -3654588607897895374L);
	    ref.invoke(call);
	    try {
	      ObjectInput in = call.getInputStream();
	      boolean debug = in.readBoolean();
	      return debug;
	    } catch (IOException ex) {
	      throw new UnmarshalException("error unmarshalling return", ex);
	    }
	    finally
	    {
	      ref.done(call);
	    }
	  }
	  
	  public void _RemoteObject_getInstance() throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 3, -3654588607897895374L);
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  /**
	   * The whole array goes out as a single object, and a null array is written as null.
	   */
	  public void _RemoteObject_main(String[] args) throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 4, -3654588607897895374L);
	    try {
	      ObjectOutput out = call.getOutputStream();
	      out.writeObject(args);
	    } catch (IOException ex) {
	      throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  public void _RemoteObject_newInstance() throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 5, -3654588607897895374L);
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  /**
	   * Operation 6 sends and reads nothing. Its only outcome is whether invoke completes, and
	   * failures are sorted as in _RemoteObject_getChild.
	   */
	  public void _RemoteObject_ping() throws RemoteException {
	    try {
	      RemoteCall call = ref.newCall(this, operations, 6, -3654588607897895374L);
	      ref.invoke(call);
	      ref.done(call);
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    } catch (RemoteException ex) {
	      throw ex;
	    } catch (Exception ex) {
	      throw new UnexpectedException("undeclared checked exception", ex);
	    }
	  }
	  
	  /**
	   * Operation 7 has the same shape as the ping call, differing only in its index.
	   */
	  public void _RemoteObject_remove() throws RemoteException {
	    try {
	      RemoteCall call = ref.newCall(this, operations, 7, -3654588607897895374L);
	      ref.invoke(call);
	      ref.done(call);
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    } catch (RemoteException ex) {
	      throw ex;
	    } catch (Exception ex) {
	      throw new UnexpectedException("undeclared checked exception", ex);
	    }
	  }
	  
	  /**
	   * The catalog string is sent as an object, so null is allowed on this side.
	   */
	  public void _RemoteObject_setCatalog(String catalog) throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 8, -3654588607897895374L);
	    try {
	      ObjectOutput out = call.getOutputStream();
	      out.writeObject(catalog);
	    } catch (IOException ex) {
	      throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  public void _RemoteObject_setDebug(boolean debug) throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 9, -3654588607897895374L);
	    try {
	      ObjectOutput out = call.getOutputStream();
	      // Primitive arguments use the matching DataOutput method rather than writeObject, so the
	      // value occupies one boolean slot in the stream.
	      out.writeBoolean(debug);
	    } catch (IOException ex) {
	      throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 10, -3654588607897895374L);
	    try {
	      ObjectOutput out = call.getOutputStream();
	      // Written the same way as the debug flag, but under operation 10.
	      out.writeBoolean(reuse);
	    } catch (IOException ex) {
	      throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  public void _RemoteObject_setRocforbProperties(Properties properties) throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 11, -3654588607897895374L);
	    try {
	      ObjectOutput out = call.getOutputStream();
	      // The Properties object is serialized whole with its entries, so each key and value has
	      // to be serializable.
	      out.writeObject(properties);
	    } catch (IOException ex) {
	      throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  public void _RemoteObject_setSCLHandle(int handle) throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 12, -3654588607897895374L);
	    try {
	      ObjectOutput out = call.getOutputStream();
	      // writeInt puts the handle on the stream as four bytes, big-endian.
	      out.writeInt(handle);
	    } catch (IOException ex) {
	      throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  public void _RemoteObject_setupServer(String host, int port) throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 13, -3654588607897895374L);
	    try {
	      ObjectOutput out = call.getOutputStream();
	      // Arguments follow declaration order, host first and then port. Swapping these two
	      // writes would put an int where an object is expected.
	      out.writeObject(host);
	      out.writeInt(port);
	    } catch (IOException ex) {
	      throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	  }
	  
	  public int _RemoteObject_stop() throws Exception, RemoteException {
	    RemoteCall call = ref.newCall(this, operations, 14, -3654588607897895374L);
	    ref.invoke(call);
	    try {
	      ObjectInput in = call.getInputStream();
	      // The status comes back as a raw int. An IOException while reading it becomes
	      // UnmarshalException, and done still runs in finally.
	      int status = in.readInt();
	      return status;
	    } catch (IOException ex) {
	      throw new UnmarshalException("error unmarshalling return", ex);
	    }
	    finally
	    {
	      ref.done(call);
	    }
	  }
	  
	  /**
	   * Same body as setProgramText but under operation 15, so the two stay distinct remote
	   * methods. Failures are sorted by the outer catch blocks.
	   */
	  public void _setProgramText(String text) throws RemoteException {
	    try {
	      RemoteCall call = ref.newCall(this, operations, 15, -3654588607897895374L);
	      try {
	        ObjectOutput out = call.getOutputStream();
	        out.writeObject(text);
	      } catch (IOException ex) {
	        throw new MarshalException("error marshalling arguments", ex);
	      }
	      ref.invoke(call);
	      ref.done(call);
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    } catch (RemoteException ex) {
	      throw ex;
	    } catch (Exception ex) {
	      throw new UnexpectedException("undeclared checked exception", ex);
	    }
	  }
	  
	  public String getLastLogText() throws RemoteException {
	    try {
	      RemoteCall call = ref.newCall(this, operations, 16, -3654588607897895374L);
	      ref.invoke(call);
	      try {
	        ObjectInput in = call.getInputStream();
	        // The cast assumes a String result. Any other type raises ClassCastException, which
	        // the outer catch rethrows unchanged as a RuntimeException; a null result is returned
	        // as null.
	        String strVal = (String)in.readObject();
	        return strVal;
	      } catch (IOException ex) {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      } catch (ClassNotFoundException ex) {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      finally
	      {
	        ref.done(call);
	      }
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    } catch (RemoteException ex) {
	      throw ex;
	    } catch (Exception ex) {
	      throw new UnexpectedException("undeclared checked exception", ex); }
	  }
	  
	  public String getLastOutputText()
	    throws RemoteException
	  {
	    try
	    {
	      // Operation 17, read and cast exactly as in getLastLogText.
	      RemoteCall call = ref.newCall(this, operations, 17, -3654588607897895374L);
	      
	      ref.invoke(call);
	      
	      try
	      {
	        ObjectInput in = call.getInputStream();
	        
	        String strVal = (String)in.readObject();
	        
	        return strVal;
	      }
	      catch (IOException ex)
	      {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      catch (ClassNotFoundException ex)
	      {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      finally
	      {
	        ref.done(call);
	      }
	      
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    }
	    catch (RemoteException ex)
	    {
	      throw ex;
	    }
	    catch (Exception ex)
	    {
	      throw new UnexpectedException("undeclared checked exception", ex);
	    }
	    
	  }
	  
	  public String getLogText()
	    throws RemoteException
	  {
	    try
	    {
	      // Operation 18, with the same read, cast and failure handling as the other string
	      // getters.
	      RemoteCall call = ref.newCall(this, operations, 18, -3654588607897895374L);
	      
	      ref.invoke(call);
	      
	      try
	      {
	        ObjectInput in = call.getInputStream();
	        
	        String strVal = (String)in.readObject();
	        
	        return strVal;
	      }
	      catch (IOException ex)
	      {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      catch (ClassNotFoundException ex)
	      {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      finally
	      {
	        ref.done(call);
	      }
	      
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    }
	    catch (RemoteException ex)
	    {
	      throw ex;
	    }
	    catch (Exception ex)
	    {
	      throw new UnexpectedException("undeclared checked exception", ex);
	    }
	    
	  }
	  
	  public String getOutputText()
	    throws RemoteException
	  {
	    try
	    {
	      // Operation 19, following the same string-result pattern.
	      RemoteCall call = ref.newCall(this, operations, 19, -3654588607897895374L);
	      
	      ref.invoke(call);
	      
	      try
	      {
	        ObjectInput in = call.getInputStream();
	        
	        String strVal = (String)in.readObject();
	        
	        return strVal;
	      }
	      catch (IOException ex)
	      {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      catch (ClassNotFoundException ex)
	      {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      finally
	      {
	        ref.done(call);
	      }
	      
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    }
	    catch (RemoteException ex)
	    {
	      throw ex;
	    }
	    catch (Exception ex)
	    {
	      throw new UnexpectedException("undeclared checked exception", ex);
	    }
	    
	  }
	  
	  public String getProgramText()
	    throws RemoteException
	  {
	    try
	    {
	      // Operation 20, the last of the five string getters.
	      RemoteCall call = ref.newCall(this, operations, 20, -3654588607897895374L);
	      
	      ref.invoke(call);
	      
	      try
	      {
	        ObjectInput in = call.getInputStream();
	        
	        String strVal = (String)in.readObject();
	        
	        return strVal;
	      }
	      catch (IOException ex)
	      {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      catch (ClassNotFoundException ex)
	      {
	        throw new UnmarshalException("error unmarshalling return", ex);
	      }
	      finally
	      {
	        ref.done(call);
	      }
	      
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    }
	    catch (RemoteException ex)
	    {
	      throw ex;
	    }
	    catch (Exception ex)
	    {
	      throw new UnexpectedException("undeclared checked exception", ex);
	    }
	    
	  }
	  
	  public void setProgramText(String text)
	    throws RemoteException
	  {
	    try
	    {
	      // Operation 21 is the final table entry. Its text argument is written as an object, so a
	      // null text is sent as null.
	      RemoteCall call = ref.newCall(this, operations, 21, -3654588607897895374L);
	      
	      try
	      {
	        ObjectOutput out = call.getOutputStream();
	        
	        out.writeObject(text);
	      }
	      catch (IOException ex)
	      {
	        throw new MarshalException("error marshalling arguments", ex);
	      }
	      
	      ref.invoke(call);
	      
	      ref.done(call);
	      
	    }
	    catch (RuntimeException ex)
	    {
	      throw ex;
	    }
	    catch (RemoteException ex)
	    {
	      throw ex;
	    }
	    catch (Exception ex)
	    {
	      throw new UnexpectedException("undeclared checked exception", ex);
	    }
	    
	  }
	}
