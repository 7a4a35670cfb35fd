/*
 * Forwards each call on a remote tree-node object to a server through Java RMI, acting as the
 * caller's local proxy for node text, type, icons, children, a type filter, change listeners and a
 * set of _RemoteObject_ operations. Each method opens a RemoteCall on the inherited ref, naming
 * its operation by an index into the static operations table plus interfaceHash. It then writes
 * its arguments in parameter order, runs the call with invoke, reads back any result and releases
 * the call with done. Nothing is cached, so every answer reflects the server at that moment.
 * Methods declaring only RemoteException wrap other checked failures, while those declaring
 * Exception let them through.
 */
package com.ralnoro.sasserver.treenodes;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements the listed interfaces purely by remote round trips: no method computes anything
 * locally, and the only state is the inherited ref plus the two static constants. A server-side
 * change is therefore visible at the very next call.
 */
public final class _rprxRemoteSystemNodeServer_Stub extends RemoteStub implements _rprxRemoteSystemNode, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
   /**
    * Operation table passed to every newCall. The index argument picks the entry, and that
    * position is what goes on the wire, so entries must not be reordered, inserted or removed
    * unless the receiving dispatcher changes in step. Overloads are told apart only by index:
    * _initialize(HListInterface) is 27 and _initialize with start and count is 28.
    */
   private static final java.rmi.server.Operation[] operations = {
      new java.rmi.server.Operation("void _RemoteConstructor()"), // 0
      new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), // 1
      new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"), // 2
      new java.rmi.server.Operation("void _RemoteObject_getInstance()"), // 3
      new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"), // 4
      new java.rmi.server.Operation("void _RemoteObject_newInstance()"), // 5
      new java.rmi.server.Operation("void _RemoteObject_ping()"), // 6
      new java.rmi.server.Operation("void _RemoteObject_remove()"), // 7
      new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"), // 8
      new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"), // 9
      new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), // 10
      new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), // 11
      new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"), // 12
      new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"), // 13
      new java.rmi.server.Operation("int _RemoteObject_stop()"), // 14
      new java.rmi.server.Operation("int _countNodeChildren(int)"), // 15
      new java.rmi.server.Operation("int _getDefaultIcon()"), // 16
      new java.rmi.server.Operation("int _getExpandedIcon()"), // 17
      new java.rmi.server.Operation("int _getExpandedSelectedIcon()"), // 18
      new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), // 19
      new java.rmi.server.Operation("int _getNodeChildCount()"), // 20
      new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getNodeChildren(int, int)"), // 21
      new java.rmi.server.Operation("java.lang.String _getNodeExpandedText()"), // 22
      new java.rmi.server.Operation("java.lang.String _getNodeText()"), // 23
      new java.rmi.server.Operation("java.lang.String _getNodeType()"), // 24
      new java.rmi.server.Operation("int _getSelectedIcon()"), // 25
      new java.rmi.server.Operation("java.lang.String _getTypeFilter()"), // 26
      new java.rmi.server.Operation("void _initialize(com.ralnoro.collection.hlist.HListInterface)"), // 27
      new java.rmi.server.Operation("void _initialize(com.ralnoro.collection.hlist.HListInterface, int, int)"), // 28
      new java.rmi.server.Operation("boolean _isLeafNode()"), // 29
      new java.rmi.server.Operation("void _removeNodeChild(int)"), // 30
      new java.rmi.server.Operation("void _setDefaultIcon(int)"), // 31
      new java.rmi.server.Operation("void _setExpandedIcon(int)"), // 32
      new java.rmi.server.Operation("void _setExpandedSelectedIcon(int)"), // 33
      new java.rmi.server.Operation("void _setNodeExpandedText(java.lang.String)"), // 34
      new java.rmi.server.Operation("void _setNodeText(java.lang.String)"), // 35
      new java.rmi.server.Operation("void _setNodeType(java.lang.String)"), // 36
      new java.rmi.server.Operation("void _setSelectedIcon(int)"), // 37
      new java.rmi.server.Operation("void _setTypeFilter(java.lang.String)"), // 38
      new java.rmi.server.Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), // 39
      new java.rmi.server.Operation("int countNodeChildren(int)"), // 40
      new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), // 41
      new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"), // 42
      new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), // 43
      new java.rmi.server.Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), // 44
      new java.rmi.server.Operation("int getNodeChildCount()"), // 45
      new java.rmi.server.Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), // 46
      new java.rmi.server.Operation("java.lang.String getNodeExpandedText()"), // 47
      new java.rmi.server.Operation("java.lang.String getNodeText()"), // 48
      new java.rmi.server.Operation("java.lang.String getNodeType()"), // 49
      new java.rmi.server.Operation("com.ralnoro.models.NodeInterface getRoot()"), // 50
      new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"), // 51
      new java.rmi.server.Operation("java.lang.String getTypeFilter()"), // 52
      new java.rmi.server.Operation("boolean isLeafNode()"), // 53
      new java.rmi.server.Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), // 54
      new java.rmi.server.Operation("void setTypeFilter(java.lang.String)") // 55
   };
   
   /**
    * Sent with every call alongside the operation index, so the receiving end can check that both
    * sides agree on this operation table. Any change to the table needs a matching change to this
    * value and on the server.
    */
   private static final long interfaceHash = 5742292881136218678L;

   // constructors
   public _rprxRemoteSystemNodeServer_Stub() {
      // Leaves the inherited ref unset. Every method dereferences ref, so an instance made this
      // way can make calls only once ref has been filled in, for instance when RMI deserialization
      // restores it.
      super();
   }
   
   public _rprxRemoteSystemNodeServer_Stub(RemoteRef ref) {
      // The usual way to bind the proxy: ref carries the endpoint and object identity, and all
      // later newCall, invoke and done calls go through it.
      super(ref);
   }
   
   // interface methods
   public void _RemoteConstructor() throws Exception, java.rmi.RemoteException {
      // Operation 0 takes no arguments and returns nothing, so the call is opened, invoked and
      // released without touching either stream. The method declares Exception and has no wrapping
      // catch, so whatever invoke rethrows from the server reaches the caller as it is.
      RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * Sends key as a serialized object and returns the server's answer uncast as Object. A null key
    * is written as a null reference, and a null answer comes back as null. A key that cannot be
    * serialized fails in writeObject and ends the call with MarshalException.
    */
   public Object _RemoteObject_getChild(Object key) throws java.rmi.RemoteException {
      try {
         // newCall opens the connection and writes the call header for operation 1. A
         // RemoteException from it reaches the outer catch and is rethrown unchanged.
         RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(key); // arg 1
         } catch (java.io.IOException ex) {
             // Turns an IOException raised while writing arguments into MarshalException, itself a
             // RemoteException, so transport faults reach callers as one exception family.
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         // invoke sends the written arguments, waits for the reply, and rethrows any exception the
         // server method raised. Only a normal reply continues to the read below.
         ref.invoke(call);
         Object result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            // ClassNotFoundException here means the reply names a class this JVM cannot load. Both
            // it and an IOException are reported as UnmarshalException.
            result = in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            // done lets the ref clean up or reuse the call's connection. Because it sits in
            // finally, it runs whether reading the reply succeeds or throws.
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         // RuntimeExceptions, including those raised by the server and rethrown by invoke, pass
         // through unchanged. The RemoteException branch does the same, so only other checked
         // exceptions get wrapped.
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         // Any other checked exception, which the declared signature cannot carry, is wrapped in
         // UnexpectedException, a RemoteException that keeps the original as its cause.
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Reads the answer with readBoolean, so the reply must hold a primitive boolean rather than a
    * serialized object. There is no wrapping catch, so checked exceptions rethrown by invoke reach
    * the caller unchanged.
    */
   public boolean _RemoteObject_getDebug() throws java.rmi.RemoteException, java.lang.Exception {
      // newCall sits outside any try here, so a RemoteException from opening the call propagates
      // directly to the caller.
      RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
      ref.invoke(call);
      boolean result;
      try {
         java.io.ObjectInput in = call.getInputStream();
         result = in.readBoolean(); // return value
      } catch (java.io.IOException ex) {
         // A reply that is too short or broken shows up as an IOException and is reported as
         // UnmarshalException, after the finally block has run done.
         throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
      } finally {
         ref.done(call);
      }
      return result; // return value
   }
    
    
   /**
    * Operation 3 sends nothing and reads nothing back, so its only outcomes are a normal return or
    * an exception rethrown by invoke.
    */
   public void _RemoteObject_getInstance() throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * The whole args array travels as one serialized object, so the server works on its own copy. A
    * null array is sent as null, and later changes to the caller's array are not seen remotely.
    */
   public void _RemoteObject_main(java.lang.String[] args) throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
      try {
         java.io.ObjectOutput out = call.getOutputStream();
         // Any IOException while writing the array is reported as MarshalException before invoke
         // is reached.
         out.writeObject(args); // arg 1
      } catch (java.io.IOException ex) {
         throw new java.rmi.MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * Operation 5, like operations 0 and 3, carries no arguments and no result.
    */
   public void _RemoteObject_newInstance() throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * A round trip with no payload: a normal return means the server answered operation 6. Failure
    * to reach the server surfaces as a RemoteException, such as ConnectException, from newCall or
    * invoke.
    */
   public void _RemoteObject_ping() throws java.rmi.RemoteException {
      try {
         // newCall sits inside the try, so even a failure while opening the call is sorted by the
         // catches below.
         RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         // Because this method declares only RemoteException, a checked exception thrown by the
         // server's handler comes back through invoke and is wrapped here instead of rethrown as
         // it is.
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Sends operation 7 with no payload. The stub keeps its ref afterwards, so later calls still go
    * out through it; whether the server still answers them is decided remotely.
    */
   public void _RemoteObject_remove() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * catalog is serialized with writeObject, so a null value is sent as null rather than rejected
    * on this side.
    */
   public void _RemoteObject_setCatalog(java.lang.String catalog) throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
      try {
         java.io.ObjectOutput out = call.getOutputStream();
         out.writeObject(catalog); // arg 1
      } catch (java.io.IOException ex) {
         throw new java.rmi.MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * The flag goes out as one primitive boolean via writeBoolean, so the remote side must read a
    * boolean for operation 9.
    */
   public void _RemoteObject_setDebug(boolean flag) throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
      try {
         java.io.ObjectOutput out = call.getOutputStream();
         out.writeBoolean(flag); // arg 1
      } catch (java.io.IOException ex) {
         throw new java.rmi.MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * Same wire shape as _RemoteObject_setDebug but under index 10. Since both send a single
    * boolean, swapping the two indices would silently apply each flag to the other setting.
    */
   public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
      try {
         java.io.ObjectOutput out = call.getOutputStream();
         out.writeBoolean(reuse); // arg 1
      } catch (java.io.IOException ex) {
         throw new java.rmi.MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * The Properties object is serialized whole and the server works on its own copy. Changes the
    * caller makes afterwards reach the server only through another call.
    */
   public void _RemoteObject_setRocforbProperties(java.util.Properties properties) throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
      try {
         java.io.ObjectOutput out = call.getOutputStream();
         out.writeObject(properties); // arg 1
      } catch (java.io.IOException ex) {
         throw new java.rmi.MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * The handle is written as a four-byte int with writeInt. No check is made on its value before
    * sending.
    */
   public void _RemoteObject_setSCLHandle(int handle) throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
      try {
         java.io.ObjectOutput out = call.getOutputStream();
         out.writeInt(handle); // arg 1
      } catch (java.io.IOException ex) {
         throw new java.rmi.MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * Arguments go out in declaration order: host as an object, then port as an int. Reordering the
    * two writes would make the remote side read the wrong bytes.
    */
   public void _RemoteObject_setupServer(java.lang.String host, int port) throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
      try {
         java.io.ObjectOutput out = call.getOutputStream();
         out.writeObject(host); // arg 1
         // For example, with port 8000 the far side gets 8000 back from readInt only if it first
         // reads the host object, mirroring this order.
         out.writeInt(port); // arg 2
      } catch (java.io.IOException ex) {
         throw new java.rmi.MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      ref.done(call);
   }
    
    
   /**
    * Returns the int that the server sends back for operation 14. This method gives the number no
    * meaning of its own.
    */
   public int _RemoteObject_stop() throws java.rmi.RemoteException, java.lang.Exception {
      RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
      ref.invoke(call);
      int result;
      try {
         java.io.ObjectInput in = call.getInputStream();
         // The reply must be a primitive int. A reply shorter than four bytes raises an
         // IOException, which becomes UnmarshalException.
         result = in.readInt(); // return value
      } catch (java.io.IOException ex) {
         throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
      } finally {
         ref.done(call);
      }
      return result; // return value
   }
    
   /**
    * Sends level as an int and returns the server's int answer. Operation 15 is distinct from
    * countNodeChildren at index 40 even though both have the same argument and result types, so
    * each reaches its own server method.
    */
   public int _countNodeChildren(int level) throws java.rmi.RemoteException {
      try {
         // Opening the call inside the outer try lets a RemoteException from newCall pass straight
         // through, while other checked failures get wrapped.
         RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(level); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         int result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readInt(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Returns an icon as a plain int read with readInt. getDefaultIcon, at index 41, instead reads
    * a serialized IconInterface object; the two are separate operations and this stub converts
    * nothing between them.
    */
   public int _getDefaultIcon() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
         ref.invoke(call);
         int result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readInt(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            // Releasing the call in finally means a failed readInt still frees the connection
            // before UnmarshalException leaves the method.
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * The int counterpart of getExpandedIcon at index 42; the value is taken directly from the
    * reply stream.
    */
   public int _getExpandedIcon() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
         ref.invoke(call);
         int result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readInt(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * The int counterpart of getExpandedSelectedIcon at index 43. The finally block releases the
    * call even when readInt fails.
    */
   public int _getExpandedSelectedIcon() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
         ref.invoke(call);
         int result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readInt(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Reads an HListInterface object from the reply. Whether that object is a copy or a remote stub
    * depends on what the server writes. If it has another type, the cast throws
    * ClassCastException, which the outer catch rethrows unchanged.
    */
   public HListInterface _getMembers() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
         ref.invoke(call);
         HListInterface result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            // A null reply passes the cast and is returned as null.
            result = (HListInterface) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * The int-returning twin of getNodeChildCount at index 45; each goes to its own server
    * operation.
    */
   public int _getNodeChildCount() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
         ref.invoke(call);
         int result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readInt(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Requests a slice of children by start and count, written as two ints in that order, and
    * returns them as one HListInterface. For start 10 and count 5 the stream carries 10 then 5;
    * swapping the writes would ask the server for start 5 and count 10.
    */
   public HListInterface _getNodeChildren(int start, int count) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(start); // arg 1
            out.writeInt(count); // arg 2
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         HListInterface result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            // The whole answer arrives as a single reply object, so one round trip covers the
            // requested slice.
            result = (HListInterface) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Reads a String through readObject and a cast. A null from the server comes back as null.
    */
   public java.lang.String _getNodeExpandedText() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
         ref.invoke(call);
         java.lang.String result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (java.lang.String) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Has the same shape as getNodeText at index 48 but is the separate operation 23.
    */
   public java.lang.String _getNodeText() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
         ref.invoke(call);
         java.lang.String result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (java.lang.String) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Returns a String for operation 24. A reply of any other type raises ClassCastException at the
    * cast, which the outer catch rethrows unchanged.
    */
   public java.lang.String _getNodeType() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
         ref.invoke(call);
         java.lang.String result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (java.lang.String) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * The int form of the selected icon, operation 25; getSelectedIcon at index 51 returns the
    * IconInterface form.
    */
   public int _getSelectedIcon() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
         ref.invoke(call);
         int result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readInt(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Reads the filter String for operation 26. getTypeFilter at index 52 goes to a separate
    * operation with the same result type.
    */
   public java.lang.String _getTypeFilter() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
         ref.invoke(call);
         java.lang.String result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (java.lang.String) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Sends the list as one object under operation 27. If the list is serialized, the server
    * receives its own instance and later changes to the caller's list are not seen remotely. If it
    * is an exported remote object, RMI sends its stub instead.
    */
   public void _initialize(HListInterface list) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            // An object that cannot be serialized fails here, and the call ends with
            // MarshalException without reaching invoke.
            out.writeObject(list); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * The overload at index 28, adding start and count after the list. The write order of list,
    * start and count must match the remote read order; list L, start 0 and count 20 goes out as L,
    * then 0, then 20.
    */
   public void _initialize(HListInterface list, int start, int count) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(list); // arg 1
            out.writeInt(start); // arg 2
            out.writeInt(count); // arg 3
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * The answer is a primitive boolean read with readBoolean. isLeafNode at index 53 is a separate
    * operation with the same result type.
    */
   public boolean _isLeafNode() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
         ref.invoke(call);
         boolean result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readBoolean(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Sends only the index as an int and gets no data back. Any exception the server raises for
    * that index is rethrown by invoke, with checked ones wrapped below.
    */
   public void _removeNodeChild(int index) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(index); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Each icon setter sends one int. _setDefaultIcon, _setExpandedIcon, _setExpandedSelectedIcon
    * and _setSelectedIcon differ only in their indices 31, 32, 33 and 37, so the index alone
    * decides which icon value the server changes.
    */
   public void _setDefaultIcon(int icon) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(icon); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Index 32; the int is sent unchanged, with no range check on this side.
    */
   public void _setExpandedIcon(int icon) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 32, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(icon); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Index 33. Like the other int setters, it returns as soon as done runs and reads no reply
    * data.
    */
   public void _setExpandedSelectedIcon(int icon) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 33, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(icon); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * text is serialized with writeObject, so a null String is sent as null rather than rejected
    * here.
    */
   public void _setNodeExpandedText(java.lang.String text) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 34, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(text); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Same marshalling as _setNodeExpandedText but under index 35, so the two texts are kept apart
    * only by the operation number.
    */
   public void _setNodeText(java.lang.String text) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 35, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(text); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Operation 36 sends type as one serialized String and expects no reply data.
    */
   public void _setNodeType(java.lang.String type) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 36, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(type); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Index 37, the last of the four int icon setters.
    */
   public void _setSelectedIcon(int icon) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 37, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(icon); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Operation 38. setTypeFilter at index 55 sends the same single String to a separate server
    * operation.
    */
   public void _setTypeFilter(java.lang.String filter) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 38, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(filter); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Registers a listener through operation 39. If the listener is an exported remote object,
    * RMI's output stream sends its stub, so the server can call back into this JVM. Otherwise a
    * serialized copy is sent, and the server's registration refers to that copy, not to the
    * caller's instance.
    */
   public void addContentsChangedListener(ContentsChangedListener listener) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 39, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            // If the listener cannot be serialized, the IOException becomes MarshalException and
            // invoke is never reached.
            out.writeObject(listener); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Same wire shape as _countNodeChildren, with level sent as an int and an int read back, but
    * under index 40.
    */
   public int countNodeChildren(int level) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 40, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(level); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         int result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readInt(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Reads the icon as a serialized IconInterface object. Its class must be loadable here, or the
    * read ends in UnmarshalException wrapping ClassNotFoundException.
    */
   public IconInterface getDefaultIcon() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 41, interfaceHash);
         ref.invoke(call);
         IconInterface result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (IconInterface) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * The object form of the expanded icon at index 42. A null reply passes the cast and is
    * returned as null.
    */
   public IconInterface getExpandedIcon() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 42, interfaceHash);
         ref.invoke(call);
         IconInterface result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (IconInterface) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Index 43. The cast runs after readObject has succeeded, so a wrong reply type surfaces as
    * ClassCastException rather than UnmarshalException.
    */
   public IconInterface getExpandedSelectedIcon() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 43, interfaceHash);
         ref.invoke(call);
         IconInterface result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (IconInterface) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Fetches one child by index as a SimpleNodeInterface object. Each call is a separate round
    * trip, so reading n children one at a time costs n calls, while getNodeChildren(start, n)
    * costs one.
    */
   public SimpleNodeInterface getNodeChild(int index) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 44, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeInt(index); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         SimpleNodeInterface result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (SimpleNodeInterface) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Returns the int child count from operation 45. The count can change on the server between
    * this call and a later getNodeChild, since each call sees the server state at that moment.
    */
   public int getNodeChildCount() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 45, interfaceHash);
         ref.invoke(call);
         int result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readInt(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Returns the slice as an array that readObject delivers in one step. The cast requires the
    * array's runtime type to be SimpleNodeInterface[] or a subtype array; otherwise
    * ClassCastException is thrown and passed through unchanged.
    */
   public SimpleNodeInterface[] getNodeChildren(int start, int count) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 46, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            // Start 0 and count 3 go out as 0 then 3. The length of the returned array comes from
            // the server's reply, not from count.
            out.writeInt(start); // arg 1
            out.writeInt(count); // arg 2
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         SimpleNodeInterface[] result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (SimpleNodeInterface[]) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Operation 47 returns a String and is separate from _getNodeExpandedText at index 22.
    */
   public java.lang.String getNodeExpandedText() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 47, interfaceHash);
         ref.invoke(call);
         java.lang.String result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (java.lang.String) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Operation 48 reads a String reply; a null answer is returned as null.
    */
   public java.lang.String getNodeText() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 48, interfaceHash);
         ref.invoke(call);
         java.lang.String result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (java.lang.String) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Operation 49 returns a String; an answer of another type fails at the cast with
    * ClassCastException.
    */
   public java.lang.String getNodeType() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 49, interfaceHash);
         ref.invoke(call);
         java.lang.String result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (java.lang.String) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Reads the root as a NodeInterface object. A null reply passes the cast, so callers may
    * receive null.
    */
   public NodeInterface getRoot() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 50, interfaceHash);
         ref.invoke(call);
         NodeInterface result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (NodeInterface) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * The object form of the selected icon at index 51, read with readObject and cast to
    * IconInterface.
    */
   public IconInterface getSelectedIcon() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 51, interfaceHash);
         ref.invoke(call);
         IconInterface result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (IconInterface) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Operation 52 reads the filter String; the release in finally runs even when the read fails.
    */
   public java.lang.String getTypeFilter() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 52, interfaceHash);
         ref.invoke(call);
         java.lang.String result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = (java.lang.String) in.readObject(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Operation 53 reads a primitive boolean, so the reply must not be a serialized Boolean object.
    */
   public boolean isLeafNode() throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 53, interfaceHash);
         ref.invoke(call);
         boolean result;
         try {
            java.io.ObjectInput in = call.getInputStream();
            result = in.readBoolean(); // return value
         } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
         } finally {
            ref.done(call);
         }
         return result; // return value
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * Sends the listener under operation 54, marshalled exactly as in addContentsChangedListener. A
    * serialized listener arrives as a new instance on the server, so whether it matches the
    * earlier registration depends on how the server compares listeners.
    */
   public void removeContentsChangedListener(ContentsChangedListener listener) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 54, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(listener); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
    
    
   /**
    * The last table entry, index 55. Writing filter as an object means a null filter is sent as
    * null.
    */
   public void setTypeFilter(java.lang.String filter) throws java.rmi.RemoteException {
      try {
         RemoteCall call = ref.newCall(this, operations, 55, interfaceHash);
         try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(filter); // arg 1
         } catch (java.io.IOException ex) {
             throw new java.rmi.MarshalException("error marshalling arguments", ex);
         }
         ref.invoke(call);
         ref.done(call);
      } catch (java.lang.RuntimeException ex) {
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         throw ex;
      } catch (java.lang.Exception ex) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
      }
   }
}
