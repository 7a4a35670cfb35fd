/*
 * Client-side proxy that forwards calls on a catalog entry list, its tree-node view and its server
 * controls to a remote object through the java.rmi RemoteRef held in the inherited ref field. Each
 * remote method takes the same path: newCall with its index into the operations table and the
 * interface hash, write the arguments in declared order, invoke, read any return value, then done
 * to release the call. The operations array and the hash are the only state the methods share.
 * Methods declaring only RemoteException wrap other checked exceptions in UnexpectedException,
 * while those declaring Exception let them through unchanged.
 */
package com.ralnoro.sasserver.catalogentrylist;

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
 * Final class in which every business method is one remote round trip. As a RemoteStub, its
 * equals(Object), hashCode and toString come from RemoteObject and compare or describe the remote
 * reference without calling the server.
 */
public final class _rprxRemoteCatalogEntryListServer_Stub extends RemoteStub implements _rprxRemoteCatalogEntryList, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
   /**
    * Operation descriptors indexed by position, 0 to 62, one per remote method. Each method passes
    * its own position to newCall, so the order here is part of the wire contract: inserting or
    * reordering an entry shifts every later index and sends calls to the wrong method on the
    * receiving side. For example, getCatalogEntry passes 29, the position of java.lang.String
    * getCatalogEntry(int, int).
    */
   private static final Operation[] operations = new Operation[]{new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new Operation("int _setCatalog(java.lang.String)"), new Operation("void _setTypeFilter(java.lang.String)"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void apply(com.ralnoro.util.ApplyInterface)"), new Operation("boolean contains(java.lang.Object)"), new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"), new Operation("int count()"), new Operation("int countNodeChildren(int)"), new Operation("void disableEvents()"), new Operation("void enableEvents()"), new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), new Operation("java.lang.Object get(int)"), new Operation("java.lang.String getCatalog()"), new Operation("java.lang.String getCatalogEntry(int, int)"), new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), new Operation("java.lang.String getDescription(int)"), new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), new Operation("int getIndex(java.lang.Object, int)"), new Operation("java.util.Enumeration getItems()"), new Operation("java.util.Enumeration getItems(int, int)"), new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("int getLevelCount()"), new Operation("java.lang.String getModifiedDate(int)"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), new Operation("int getNodeChildCount()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), new Operation("java.lang.String getNodeExpandedText()"), new Operation("java.lang.String getNodeText()"), new Operation("java.lang.String getNodeType()"), new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"), new Operation("java.lang.String getTypeFilter()"), new Operation("boolean isCatalogEntryDisplayed()"), new Operation("boolean isDescriptionDisplayed()"), new Operation("boolean isLeafNode()"), new Operation("boolean isModifiedDateDisplayed()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void setCatalog(java.lang.String)"), new Operation("void setCatalogEntryDisplayed(boolean)"), new Operation("void setDescriptionDisplayed(boolean)"), new Operation("void setLeafNode(boolean)"), new Operation("void setLevelCount(int)"), new Operation("void setModifiedDateDisplayed(boolean)"), new Operation("void setPendingCatalog(java.lang.String)"), new Operation("void setRootText(java.lang.String)"), new Operation("void setTypeFilter(java.lang.String)")};
   /**
    * Interface hash that every newCall below passes as its last argument, written there as the
    * same literal value. RemoteRef sends it with the operation index so the receiving side can
    * check that this stub's method table matches its own.
    */
   private static final long interfaceHash = 9076906542486329210L;

   /**
    * The no-argument constructor leaves the inherited ref unset, and RemoteObject's
    * deserialization fills it in. An instance made this way must not be used for calls until that
    * has happened.
    */
   public _rprxRemoteCatalogEntryListServer_Stub() {
   }

   /**
    * Wraps the given RemoteRef, which every method then uses to create, invoke and finish its
    * calls. A null ref makes the first newCall fail with a NullPointerException.
    */
   public _rprxRemoteCatalogEntryListServer_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Sends operation 0 with no arguments and reads no result.
    */
   public void _RemoteConstructor() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 0, 9076906542486329210L);
      this.ref.invoke(call);
      // done is reached only when invoke returns normally. Because this method declares Exception,
      // anything invoke throws, including an exception raised by the remote method, reaches the
      // caller unchanged.
      this.ref.done(call);
   }

   /**
    * Sends the key object and returns whatever object the remote side writes back, rebuilt locally
    * by deserialization. Both the argument and the result may be of any serializable type, or
    * null.
    */
   public Object _RemoteObject_getChild(Object object) throws RemoteException {
      try {
         // newCall opens the call for operation 1 with the interface hash. It can itself throw
         // RemoteException, for instance when no connection can be made, and the catch chain
         // passes that on unchanged.
         RemoteCall call = this.ref.newCall(this, operations, 1, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            // A value whose class cannot be serialized fails here with an IOException, which
            // becomes a MarshalException before invoke runs.
            out.writeObject(object);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // invoke blocks until the reply arrives. If the remote method threw, invoke rethrows that
         // exception here and the reading step is skipped.
         this.ref.invoke(call);

         Object result;
         try {
            ObjectInput in = call.getInputStream();
            // readObject may need classes the client lacks. ClassNotFoundException and stream
            // errors both surface as UnmarshalException.
            result = in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            // The finally block releases the call whether reading succeeded or not, so a malformed
            // reply still lets done free the call's resources.
            this.ref.done(call);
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
    * Reads the debug flag as a primitive boolean, so the reply must hold a written boolean. No
    * ClassNotFoundException can arise from a primitive read, which is why only IOException is
    * caught.
    */
   public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 2, 9076906542486329210L);
      this.ref.invoke(call);

      boolean result;
      try {
         ObjectInput in = call.getInputStream();
         result = in.readBoolean();
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         this.ref.done(call);
      }

      return result;
   }

   /**
    * Operation 3, with no arguments and no result. Like the other methods that declare Exception,
    * it has no catch chain of its own.
    */
   public void _RemoteObject_getInstance() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 3, 9076906542486329210L);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Sends the whole String array as one serialized object. A null array and null elements both
    * travel as nulls, and the remote side receives a copy rather than the caller's array.
    */
   public void _RemoteObject_main(String[] args) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 4, 9076906542486329210L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(args);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      // Nothing is read back; the reply only tells invoke whether the remote call completed or
      // threw.
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Operation 5, with no arguments and no result.
    */
   public void _RemoteObject_newInstance() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 5, 9076906542486329210L);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Round trip with no payload. Returning normally shows the remote object answered, while a
    * connection failure arrives as a RemoteException.
    */
   public void _RemoteObject_ping() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 6, 9076906542486329210L);
         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // Because ping declares only RemoteException, a checked exception from invoke that is not
         // a RemoteException is reported as UnexpectedException, with the original as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 7, with no payload. Unlike operations 3 and 5, it declares only RemoteException and
    * so goes through the wrapping catch chain.
    */
   public void _RemoteObject_remove() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 7, 9076906542486329210L);
         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the catalog name as a serialized String for operation 8. Compare setCatalog (operation
    * 54) and _setCatalog (operation 16): they carry the same argument type but reach different
    * remote methods and differ in result and exceptions.
    */
   public void _RemoteObject_setCatalog(String catalog) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 8, 9076906542486329210L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(catalog);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * The flag is written with writeBoolean, a single primitive rather than a boxed object, so the
    * receiving side must read it as a boolean.
    */
   public void _RemoteObject_setDebug(boolean debug) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 9, 9076906542486329210L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeBoolean(debug);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Operation 10 carries one primitive boolean and returns nothing.
    */
   public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 10, 9076906542486329210L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeBoolean(reuse);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * The Properties table is serialized whole, so the remote side gets a copy. Later changes to
    * the caller's instance are not seen remotely unless this is called again.
    */
   public void _RemoteObject_setRocforbProperties(Properties properties) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 11, 9076906542486329210L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(properties);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * The handle travels as a raw 32-bit int via writeInt; any value, including zero or a negative
    * one, is sent as is.
    */
   public void _RemoteObject_setSCLHandle(int handle) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 12, 9076906542486329210L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeInt(handle);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Writes host as an object and then port as an int. The receiving side must read them in that
    * order, so swapping the two writes would misread the stream.
    */
   public void _RemoteObject_setupServer(String host, int port) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 13, 9076906542486329210L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(host);
         out.writeInt(port);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Operation 14 returns an int read with readInt, and done runs in the finally block even if
    * that read fails.
    */
   public int _RemoteObject_stop() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 14, 9076906542486329210L);
      this.ref.invoke(call);

      int result;
      try {
         ObjectInput in = call.getInputStream();
         // readInt reads four bytes in the stream's big-endian order. A short reply raises
         // EOFException, an IOException, which is reported as UnmarshalException.
         result = in.readInt();
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         this.ref.done(call);
      }

      return result;
   }

   /**
    * Returns the remote member list as an HListInterface. If the remote side writes a serializable
    * object, the caller holds a copy. If it writes an exported remote object, RMI supplies a stub,
    * so later remote changes are seen only in the second case.
    */
   public HListInterface _getMembers() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 15, 9076906542486329210L);
         this.ref.invoke(call);

         HListInterface result;
         try {
            ObjectInput in = call.getInputStream();
            // A reply of the wrong type fails the cast with ClassCastException. That is a
            // RuntimeException, so it passes through the catch chain unchanged after the finally
            // block has run done.
            result = (HListInterface)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Sends the catalog name and returns the int the remote method produces, read with readInt.
    */
   public int _setCatalog(String catalog) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 16, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            // A null catalog is written as a null reference rather than failing here.
            out.writeObject(catalog);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 17 sends the filter string; there is no result to read.
    */
   public void _setTypeFilter(String typeFilter) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 17, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(typeFilter);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Registers a listener on the remote list. RMI passes an exported remote listener as a stub, so
    * the server can call back into this process. A plain serializable listener arrives as a copy,
    * and its callbacks run in the server's process. A null listener is sent as a null reference.
    */
   public void addContentsChangedListener(ContentsChangedListener listener) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 18, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(listener);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The function object is marshalled like any other argument. A serializable implementation is
    * copied and executed in the server's process, whereas an exported remote one is called back
    * through its stub.
    */
   public void apply(ApplyInterface function) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 19, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(function);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the item and returns the remote answer as a primitive boolean. Unless the item is an
    * exported remote object, it arrives as a deserialized copy, so the server sees a new instance
    * rather than the caller's object.
    */
   public boolean contains(Object item) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 20, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(item);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         boolean result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Forwards a change event as operation 21. The event is serialized, so its class and every
    * object it refers to must be serializable; otherwise the call fails with MarshalException
    * before invoke.
    */
   public void contentsChanged(ContentsChangedEvent event) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 21, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(event);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote element count read as a primitive int. Each call is a fresh round trip, so
    * two calls can return different values if the remote list changes in between.
    */
   public int count() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 22, 9076906542486329210L);
         this.ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Sends the index as an int and reads the child count back as an int. Any range check is made
    * remotely, and an exception from it comes back through invoke.
    */
   public int countNodeChildren(int index) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 23, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(index);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 24, with no arguments and no result.
    */
   public void disableEvents() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 24, 9076906542486329210L);
         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 25, with no arguments and no result.
    */
   public void enableEvents() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 25, 9076906542486329210L);
         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Overloads rather than overrides Object.equals. Only a caller whose static argument type is
    * StaticOrderedCollectionInterface reaches this remote comparison; equals(Object) stays the
    * local reference comparison inherited from RemoteObject.
    */
   public boolean equals(StaticOrderedCollectionInterface collection) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 26, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(collection);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         boolean result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Sends the position as an int and returns the element the remote side writes, deserialized
    * locally. If the remote side writes null, null is returned.
    */
   public Object get(int index) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 27, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(index);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Object result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Reads the current catalog name. The cast to String lets a null reply through as null.
    */
   public String getCatalog() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 28, 9076906542486329210L);
         this.ref.invoke(call);

         String result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Writes index first and column second, the order the receiving side must read them in. For
    * example, getCatalogEntry(3, 1) writes 3 and then 1, and swapping the writes would exchange
    * the two values remotely.
    */
   public String getCatalogEntry(int index, int column) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 29, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(index);
            out.writeInt(column);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         String result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * The icon is deserialized from the reply, so its class must be loadable on the client.
    * Otherwise readObject throws ClassNotFoundException, which is reported as UnmarshalException.
    */
   public IconInterface getDefaultIcon() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 30, 9076906542486329210L);
         this.ref.invoke(call);

         IconInterface result;
         try {
            ObjectInput in = call.getInputStream();
            result = (IconInterface)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 31 sends an int index and gets a String description back.
    */
   public String getDescription(int index) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 31, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(index);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         String result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 32 reads the icon and casts it to IconInterface.
    */
   public IconInterface getExpandedIcon() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 32, 9076906542486329210L);
         this.ref.invoke(call);

         IconInterface result;
         try {
            ObjectInput in = call.getInputStream();
            result = (IconInterface)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 33 takes the same path as getExpandedIcon, with its own index.
    */
   public IconInterface getExpandedSelectedIcon() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 33, 9076906542486329210L);
         this.ref.invoke(call);

         IconInterface result;
         try {
            ObjectInput in = call.getInputStream();
            result = (IconInterface)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Writes the item as an object and then start as an int, in that order, and returns the remote
    * int result.
    */
   public int getIndex(Object item, int start) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 34, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(item);
            out.writeInt(start);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * The Enumeration comes back by value: the object the remote side writes is rebuilt here, so
    * iterating it makes no further calls through this stub.
    */
   public Enumeration getItems() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 35, 9076906542486329210L);
         this.ref.invoke(call);

         Enumeration result;
         try {
            ObjectInput in = call.getInputStream();
            result = (Enumeration)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * This overload of getItems is told apart on the wire by its index, 36 instead of 35, because
    * the two share a name. start is written before end.
    */
   public Enumeration getItems(int start, int end) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 36, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(start);
            out.writeInt(end);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Enumeration result;
         try {
            ObjectInput in = call.getInputStream();
            result = (Enumeration)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Uses the same argument layout as getIndex, item then start, but as operation 37, so the two
    * reach different remote methods.
    */
   public int getLastIndex(Object item, int start) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 37, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(item);
            out.writeInt(start);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 38 returns an int read with readInt.
    */
   public int getLevelCount() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 38, 9076906542486329210L);
         this.ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Returns the modified date as whatever String the remote side writes; no date parsing happens
    * here.
    */
   public String getModifiedDate(int index) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 39, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(index);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         String result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 40 sends an int index and gets one SimpleNodeInterface back.
    */
   public SimpleNodeInterface getNodeChild(int index) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 40, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(index);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         SimpleNodeInterface result;
         try {
            ObjectInput in = call.getInputStream();
            result = (SimpleNodeInterface)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 41 takes no arguments and returns an int.
    */
   public int getNodeChildCount() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 41, 9076906542486329210L);
         this.ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Writes start and then count, and reads the whole reply as one array object. The cast to
    * SimpleNodeInterface[] fails with ClassCastException if the remote side sends an array of
    * another component type, such as Object[].
    */
   public SimpleNodeInterface[] getNodeChildren(int start, int count) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 42, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(start);
            out.writeInt(count);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         SimpleNodeInterface[] result;
         try {
            ObjectInput in = call.getInputStream();
            result = (SimpleNodeInterface[])in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 43 returns a String, or null if the remote side writes null.
    */
   public String getNodeExpandedText() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 43, 9076906542486329210L);
         this.ref.invoke(call);

         String result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 44 returns a String, or null if the remote side writes null.
    */
   public String getNodeText() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 44, 9076906542486329210L);
         this.ref.invoke(call);

         String result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 45 returns a String, or null if the remote side writes null.
    */
   public String getNodeType() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 45, 9076906542486329210L);
         this.ref.invoke(call);

         String result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Returns the root node as the deserialized NodeInterface the remote side writes. A cast
    * failure surfaces as ClassCastException after done has run.
    */
   public NodeInterface getRoot() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 46, 9076906542486329210L);
         this.ref.invoke(call);

         NodeInterface result;
         try {
            ObjectInput in = call.getInputStream();
            result = (NodeInterface)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 47 reads the icon and casts it to IconInterface.
    */
   public IconInterface getSelectedIcon() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 47, 9076906542486329210L);
         this.ref.invoke(call);

         IconInterface result;
         try {
            ObjectInput in = call.getInputStream();
            result = (IconInterface)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 48 returns the filter string currently held remotely, or null if the remote side
    * writes null.
    */
   public String getTypeFilter() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 48, 9076906542486329210L);
         this.ref.invoke(call);

         String result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 49 returns a primitive boolean read with readBoolean.
    */
   public boolean isCatalogEntryDisplayed() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 49, 9076906542486329210L);
         this.ref.invoke(call);

         boolean result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 50 returns a primitive boolean read with readBoolean.
    */
   public boolean isDescriptionDisplayed() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 50, 9076906542486329210L);
         this.ref.invoke(call);

         boolean result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 51 returns a primitive boolean read with readBoolean.
    */
   public boolean isLeafNode() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 51, 9076906542486329210L);
         this.ref.invoke(call);

         boolean result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Operation 52 returns a primitive boolean read with readBoolean.
    */
   public boolean isModifiedDateDisplayed() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 52, 9076906542486329210L);
         this.ref.invoke(call);

         boolean result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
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
    * Removal is judged on the remote side against the listener it receives. A serializable
    * listener arrives as a new copy, so matching depends on how the remote list compares
    * listeners, not on identity with the instance passed to addContentsChangedListener.
    */
   public void removeContentsChangedListener(ContentsChangedListener listener) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 53, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(listener);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 54 sends the catalog name and returns nothing. Compare _setCatalog, which returns
    * an int, and _RemoteObject_setCatalog, which declares Exception.
    */
   public void setCatalog(String catalog) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 54, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(catalog);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 55 writes one boolean with writeBoolean.
    */
   public void setCatalogEntryDisplayed(boolean displayed) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 55, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(displayed);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 56 writes one boolean with writeBoolean.
    */
   public void setDescriptionDisplayed(boolean displayed) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 56, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(displayed);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 57 writes one boolean with writeBoolean.
    */
   public void setLeafNode(boolean leaf) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 57, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(leaf);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 58 sends the int as is, so a zero or negative count reaches the remote side without
    * any check here.
    */
   public void setLevelCount(int levelCount) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 58, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(levelCount);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 59 writes one boolean with writeBoolean.
    */
   public void setModifiedDateDisplayed(boolean displayed) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 59, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(displayed);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 60 sends a catalog name as a String. It has the same layout as setCatalog but a
    * different index, so the two reach different remote methods.
    */
   public void setPendingCatalog(String catalog) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 60, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(catalog);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 61 sends the text as a serialized String; null is sent as a null reference.
    */
   public void setRootText(String text) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 61, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(text);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 62, the last entry in the table, shares its argument layout with _setTypeFilter
    * (operation 17) but reaches a different remote method.
    */
   public void setTypeFilter(String typeFilter) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 62, 9076906542486329210L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(typeFilter);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
