/*
 * Client-side proxy that forwards each call on the remote catalog list interfaces to a server
 * object through a java.rmi RemoteRef, keeping no state of its own beyond the inherited reference.
 * Every method opens a call with newCall, passing its fixed position in the operations table and
 * the shared interface hash. It then writes its arguments in declaration order to the call's
 * output stream, runs invoke, reads any result from the input stream and ends the call with done.
 * Primitives travel through writeInt, writeBoolean, readInt and readBoolean, while strings,
 * arrays, listeners, events and other objects go through writeObject and readObject. Stream
 * failures become MarshalException or UnmarshalException, and most methods also turn any other
 * checked exception into UnexpectedException.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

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
import java.util.Enumeration;
import java.util.Properties;

/**
 * Each interface method is a full network round trip and nothing is cached between calls, so two
 * successive calls to a getter such as count each reach the server and can return different values
 * if the remote list changed in between.
 */
public final class _rprxRemoteCatalogListServer_Stub extends RemoteStub implements _rprxRemoteCatalogList, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
  /**
   * Signature table whose array index is the operation number passed to newCall: index 0 is the
   * remote constructor and index 64 is setTypeFilter, 65 entries in all, sorted by method name.
   * The server resolves a call by this number, so inserting or removing a signature shifts every
   * later index, and each hard-coded number in the methods below would then reach the wrong remote
   * method unless it shifts too.
   */
  private static final Operation operations[] = {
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
    new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
    new Operation("int _setLibrary(java.lang.String)"),
    new Operation("void _setTypeFilter(java.lang.String)"),
    new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
    new Operation("void apply(com.ralnoro.util.ApplyInterface)"),
    new Operation("boolean contains(java.lang.Object)"),
    new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"),
    new Operation("int count()"),
    new Operation("int countNodeChildren(int)"),
    new Operation("void disableEvents()"),
    new Operation("void enableEvents()"),
    new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"),
    new Operation("java.lang.Object get(int)"),
    new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"),
    new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"),
    new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"),
    new Operation("int getIndex(java.lang.Object, int)"),
    new Operation("java.util.Enumeration getItems()"),
    new Operation("java.util.Enumeration getItems(int, int)"),
    new Operation("java.lang.String getLabel(int)"),
    new Operation("int getLastIndex(java.lang.Object, int)"),
    new Operation("int getLevelCount()"),
    new Operation("java.lang.String getLibrary()"),
    new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"),
    new Operation("int getNodeChildCount()"),
    new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"),
    new Operation("java.lang.String getNodeExpandedText()"),
    new Operation("java.lang.String getNodeText()"),
    new Operation("java.lang.String getNodeType()"),
    new Operation("com.ralnoro.models.NodeInterface getRoot()"),
    new Operation("java.lang.String getSASFile(int, int)"),
    new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"),
    new Operation("java.lang.String getType(int)"),
    new Operation("java.lang.String getTypeFilter()"),
    new Operation("boolean isLabelDisplayed()"),
    new Operation("boolean isLeafNode()"),
    new Operation("boolean isSASFileDisplayed()"),
    new Operation("boolean isTypeDisplayed()"),
    new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
    new Operation("void setCatalogEntriesDisplayed(boolean)"),
    new Operation("void setDataSetColumnsDisplayed(boolean)"),
    new Operation("void setLabelDisplayed(boolean)"),
    new Operation("void setLeafNode(boolean)"),
    new Operation("void setLevelCount(int)"),
    new Operation("void setLibrary(java.lang.String)"),
    new Operation("void setPendingLibrary(java.lang.String)"),
    new Operation("void setRootText(java.lang.String)"),
    new Operation("void setSASFileDisplayed(boolean)"),
    new Operation("void setTypeDisplayed(boolean)"),
    new Operation("void setTypeFilter(java.lang.String)")
  };

  /**
   * Sent with every call next to the operation number so that both ends can check they agree on
   * the same operation table; a change to the table or to any signature needs a matching value on
   * the server side.
   */
  private static final long interfaceHash = 4187753437850242414L;

  /**
   * Leaves the inherited ref unset, so any method called before a reference is in place fails with
   * NullPointerException at ref.newCall; RemoteObject deserialization restores ref when a stub
   * arrives in serialized form.
   */
  public _rprxRemoteCatalogListServer_Stub()
  {
  }

  /**
   * Binds the stub to the given reference; every later call is routed through it, and one stub
   * always talks to the same remote object.
   */
  public _rprxRemoteCatalogListServer_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Operation 0, with no arguments and no result. Because the method declares throws Exception,
   * whatever invoke throws reaches the caller as is, with no UnexpectedException wrapping.
   */
  public void _RemoteConstructor()
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
    ref.invoke(call);
    // Nothing is read back because the remote method returns void, so done follows invoke
    // directly.
    ref.done(call);
  }

  /**
   * Sends obj through writeObject, so a null argument arrives as null, and returns whatever object
   * the server replies with, which may itself be null.
   */
  public Object _RemoteObject_getChild(Object obj)
    throws RemoteException
  {
      // The outer try sorts failures into three groups: unchecked exceptions, remote exceptions
      // and any other checked exception, so callers only ever need to handle RemoteException.
      try {
      RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(obj);
      }
      catch (IOException e)
      {
        // MarshalException is a RemoteException, so the outer catch passes it through unchanged
        // instead of wrapping it again.
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      Object result;
      try
      {
        ObjectInput in = call.getInputStream();
        // The cast to Object cannot fail; any object the stream yields is returned as it stands.
        result = (Object) in.readObject();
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
        // Releasing the call in finally means the connection is handed back whether or not reading
        // the result succeeded.
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads one boolean from the reply. A reply that ends early raises EOFException, an IOException,
   * which becomes UnmarshalException; no ClassNotFoundException branch is needed because no object
   * is read.
   */
  public boolean _RemoteObject_getDebug()
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
    ref.invoke(call);
    boolean result;
    try
    {
      ObjectInput in = call.getInputStream();
      result = in.readBoolean();
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      ref.done(call);
    }
    return result;
  }

  /**
   * Operation 3: a bare round trip with no arguments and no result, and checked exceptions from
   * invoke propagate directly.
   */
  public void _RemoteObject_getInstance()
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * The whole args array is written as a single object, so an empty array, null entries or a null
   * array all reach the server in that form.
   */
  public void _RemoteObject_main(String[] args)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(args);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * Operation 5, with the same shape as operation 3: nothing sent, nothing read and no exception
   * wrapping.
   */
  public void _RemoteObject_newInstance()
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * A normal return means one complete round trip to the server succeeded; any transport failure
   * surfaces as a RemoteException, and anything checked but not remote is wrapped.
   */
  public void _RemoteObject_ping()
    throws RemoteException
  {
   try {
    RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
    ref.invoke(call);
    ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 7, with no arguments or result. Exceptions are sorted into the same three groups as
   * in getChild.
   */
  public void _RemoteObject_remove()
    throws RemoteException
  {
    try {
      RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The catalog string is sent as an object, so null is allowed by the stub and is passed on for
   * the server to handle.
   */
  public void _RemoteObject_setCatalog(String catalog)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(catalog);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * Sends the flag as a single boolean; the matching getter is operation 2.
   */
  public void _RemoteObject_setDebug(boolean debug)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeBoolean(debug);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * The flag goes out as a raw boolean, and checked exceptions from invoke reach the caller
   * directly because the method declares throws Exception.
   */
  public void _RemoteObject_setReuseSingleDelegate(boolean b)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeBoolean(b);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * The Properties object is serialized with all its entries, so every key and value in it must
   * itself be serializable, or writeObject fails and the call ends with MarshalException before
   * invoke.
   */
  public void _RemoteObject_setRocforbProperties(Properties rocforbProperties)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(rocforbProperties);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * The handle is written as a raw four-byte int with writeInt, not as an object, so it can never
   * be null.
   */
  public void _RemoteObject_setSCLHandle(int handle)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeInt(handle);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * Writes the label first and the timeout second; the server reads them back in that order, so
   * swapping these two writes would make it read the string's bytes as the int.
   */
  public void _RemoteObject_setupServer(String label, int timeout)
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(label);
      out.writeInt(timeout);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * The server's int reply is read with readInt; an incomplete reply raises UnmarshalException,
   * and done still runs through the finally block.
   */
  public int _RemoteObject_stop()
    throws Exception, RemoteException
  {
    RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
    ref.invoke(call);
    int result;
    try
    {
      ObjectInput in = call.getInputStream();
      result = in.readInt();
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      ref.done(call);
    }
    return result;
  }

  /**
   * Returns the server's member list as an HListInterface; a null reply passes the cast and is
   * returned as null.
   */
  public HListInterface _getMembers()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
      ref.invoke(call);
      HListInterface result;
      try
      {
        ObjectInput in = call.getInputStream();
        // If the reply is not an HListInterface, this cast throws ClassCastException, which leaves
        // through the RuntimeException branch rather than as UnmarshalException.
        result = (HListInterface) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 16 sends the name and reads back an int, unlike setLibrary at operation 59, which
   * sends the same kind of argument but returns nothing; the two numbers reach different server
   * methods.
   */
  public int _setLibrary(String objectName)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(objectName);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      int result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 17; it writes one string just as setTypeFilter at index 64 does, but the distinct
   * operation number routes it to a different remote method.
   */
  public void _setTypeFilter(String objectName)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(objectName);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The listener is passed through writeObject, so it must be serializable or an exported remote
   * object. Otherwise writeObject throws an IOException, which surfaces as MarshalException, and
   * the server is never invoked.
   */
  public void addContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // Any failure while writing the argument stops the method before invoke, so the server
        // sees no partial registration.
        out.writeObject(listener);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The ApplyInterface object is marshalled like any other argument; the call returns once the
   * server reports completion, and nothing comes back.
   */
  public void apply(ApplyInterface appliable)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(appliable);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the element with writeObject and reads a boolean answer; the membership test itself runs
   * on the server.
   */
  public boolean contains(Object element)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(element);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      boolean result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The catch parameters are named ex because e is already the method's parameter, and Java
   * forbids a catch parameter that shadows it.
   */
  public void contentsChanged(ContentsChangedEvent e)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // The event object is serialized in full, so every field it carries must be serializable
        // for the call to proceed.
        out.writeObject(e);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }

  /**
   * The size comes back as a raw int, so callers get a number, never null.
   */
  public int count()
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
      ref.invoke(call);
      int result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The node id is written as an int and the child count is read back as an int; only the server
   * knows what ids mean.
   */
  public int countNodeChildren(int nodeID)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(nodeID);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      int result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 24 takes no arguments and returns nothing; it is paired with enableEvents at
   * operation 25, and each is a separate round trip.
   */
  public void disableEvents()
    throws RemoteException
  {
    try {
      RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of disableEvents, with the same empty request and reply.
   */
  public void enableEvents()
    throws RemoteException
  {
    try {   
      RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Overloads equals with a StaticOrderedCollectionInterface parameter instead of overriding
   * Object.equals, so only calls whose static argument type is that interface go remote;
   * equals(Object) keeps the inherited behaviour.
   */
  public boolean equals(StaticOrderedCollectionInterface soci)
    throws RemoteException
  {
      try {    
      RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // The other collection is serialized and sent, and the comparison is done by the server,
        // which returns a boolean.
        out.writeObject(soci);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      boolean result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the index as an int and returns the element the server replies with, which may be null;
   * whether an index is out of range is decided remotely.
   */
  public Object get(int index)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(index);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      Object result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (Object) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches the default icon as an IconInterface; a reply of another type raises
   * ClassCastException, and a null reply is returned as null.
   */
  public IconInterface getDefaultIcon()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
      ref.invoke(call);
      IconInterface result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (IconInterface) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 29, with the same single-object reply and cast handling as getDefaultIcon.
   */
  public IconInterface getExpandedIcon()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
      ref.invoke(call);
      IconInterface result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (IconInterface) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 30, with the same shape as the other icon getters: no arguments and one
   * IconInterface read back.
   */
  public IconInterface getExpandedSelectedIcon()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
      ref.invoke(call);
      IconInterface result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (IconInterface) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Writes the element first and then the start index, matching the order of the signature at
   * operations[31]. Whatever int the server computes is returned unchanged, including any value it
   * uses for not found.
   */
  public int getIndex(Object element, int index)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(element);
        out.writeInt(index);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      int result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads one Enumeration object from the reply; its elements are whatever the server put into it.
   */
  public Enumeration getItems()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 32, interfaceHash);
      ref.invoke(call);
      Enumeration result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (Enumeration) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two bounds go out as first then last, for example getItems(2, 5) writes 2 and then 5;
   * reversing the writes would swap the range the server sees.
   */
  public Enumeration getItems(int first, int last)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 33, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(first);
        out.writeInt(last);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      Enumeration result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (Enumeration) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The index is written as an int and the reply is cast to String, so a non-string reply fails
   * with ClassCastException.
   */
  public String getLabel(int index)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 34, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(index);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      String result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same wire shape as getIndex (object, then int, with an int result), but operation 35 reaches a
   * different server method.
   */
  public int getLastIndex(Object element, int index)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 35, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(element);
        out.writeInt(index);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      int result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads one int; it pairs with setLevelCount at operation 58.
   */
  public int getLevelCount()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 36, interfaceHash);
      ref.invoke(call);
      int result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the library name as the server holds it, possibly null; it is not cached, so each call
   * goes back to the server.
   */
  public String getLibrary()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 37, interfaceHash);
      ref.invoke(call);
      String result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the node id and reads a SimpleNodeInterface; a null reply is returned as null.
   */
  public SimpleNodeInterface getNodeChild(int nodeID)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 38, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(nodeID);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      SimpleNodeInterface result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (SimpleNodeInterface) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No argument is sent; the reply is a single int read with readInt.
   */
  public int getNodeChildCount()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 39, interfaceHash);
      ref.invoke(call);
      int result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Writes index then length, for example 0 and 10, and reads back one array object.
   */
  public SimpleNodeInterface[] getNodeChildren(int index, int length)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 40, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(index);
        out.writeInt(length);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      SimpleNodeInterface result[];
      try
      {
        ObjectInput in = call.getInputStream();
        // The cast needs an array whose runtime type is SimpleNodeInterface[] or a subtype; an
        // Object[] reply would throw ClassCastException even if every element fits.
        result = (SimpleNodeInterface[]) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads one String through readObject, so the result may be null; it uses operation 41.
   */
  public String getNodeExpandedText()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 41, interfaceHash);
      ref.invoke(call);
      String result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same shape as getNodeExpandedText, but operation 42 reaches the server's plain node text.
   */
  public String getNodeText()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 42, interfaceHash);
      ref.invoke(call);
      String result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 43 returns the node type string and shares the same unmarshalling and finally
   * handling.
   */
  public String getNodeType()
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 43, interfaceHash);
      ref.invoke(call);
      String result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the root as a NodeInterface, with the same ClassCastException and null behaviour as the
   * other object getters.
   */
  public NodeInterface getRoot()
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 44, interfaceHash);
      ref.invoke(call);
      NodeInterface result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (NodeInterface) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Writes nodeID and then sasFileID as two ints in that order and returns the string reply.
   */
  public String getSASFile(int nodeID, int sasFileID)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 45, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(nodeID);
        out.writeInt(sasFileID);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      String result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 46; the last of the icon getters, with the same single-object reply handling.
   */
  public IconInterface getSelectedIcon()
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 46, interfaceHash);
      ref.invoke(call);
      IconInterface result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (IconInterface) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The index goes out as an int, and the String reply is cast as in getLabel.
   */
  public String getType(int index)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 47, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(index);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      String result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the current filter string; a null reply is returned as null.
   */
  public String getTypeFilter()
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 48, interfaceHash);
      ref.invoke(call);
      String result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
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
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The flag is read with readBoolean, so a short reply becomes UnmarshalException and never a
   * default value.
   */
  public boolean isLabelDisplayed()
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 49, interfaceHash);
      ref.invoke(call);
      boolean result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 50: a boolean reply with no arguments, handled like isLabelDisplayed.
   */
  public boolean isLeafNode()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 50, interfaceHash);
      ref.invoke(call);
      boolean result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the boolean set through setSASFileDisplayed at operation 62.
   */
  public boolean isSASFileDisplayed()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 51, interfaceHash);
      ref.invoke(call);
      boolean result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the boolean set through setTypeDisplayed at operation 63.
   */
  public boolean isTypeDisplayed()
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 52, interfaceHash);
      ref.invoke(call);
      boolean result;
      try
      {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The listener is marshalled again for removal, so the same serializability rules as
   * addContentsChangedListener apply; matching it to a registered listener is left to the server.
   */
  public void removeContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 53, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(listener);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one boolean and reads nothing back; a failure while writing stops the call before
   * invoke.
   */
  public void setCatalogEntriesDisplayed(boolean entriesDisplayed)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 54, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeBoolean(entriesDisplayed);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 55: one boolean out, no reply value.
   */
  public void setDataSetColumnsDisplayed(boolean data)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 55, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeBoolean(data);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Writes the flag read back by isLabelDisplayed at operation 49.
   */
  public void setLabelDisplayed(boolean labelDisplayed)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 56, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeBoolean(labelDisplayed);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Writes the flag read back by isLeafNode at operation 50.
   */
  public void setLeafNode(boolean on)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 57, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeBoolean(on);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The level count goes out as a raw int; any range check is left to the server.
   */
  public void setLevelCount(int levels)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 58, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(levels);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 59 sends the library name and returns nothing; use _setLibrary at operation 16 when
   * the server's int result is needed.
   */
  public void setLibrary(String objectName)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 59, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(objectName);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the name as an object at operation 60; no result is read.
   */
  public void setPendingLibrary(String objectName)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 60, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(objectName);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The root text is sent as an object, so null is passed through to the server.
   */
  public void setRootText(String rootText)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 61, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(rootText);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Writes the flag read back by isSASFileDisplayed at operation 51.
   */
  public void setSASFileDisplayed(boolean sasFileDisplayed)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 62, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeBoolean(sasFileDisplayed);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Writes the flag read back by isTypeDisplayed at operation 52.
   */
  public void setTypeDisplayed(boolean typeDisplayed)
    throws RemoteException
  {
      try {
      RemoteCall call = ref.newCall(this, operations, 63, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeBoolean(typeDisplayed);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Uses the last table entry, index 64. The value is read back by getTypeFilter at operation 48.
   */
  public void setTypeFilter(String typeFilter)
    throws RemoteException
  {
     try {
      RemoteCall call = ref.newCall(this, operations, 64, interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(typeFilter);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
