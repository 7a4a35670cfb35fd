/*
 * Forwards each call on the data-set-info, table, tree-node and collection interfaces across Java
 * RMI to one remote object reached through the inherited RemoteRef, so the work itself happens on
 * the server. Each remote method follows the same path: open a RemoteCall naming its slot in the
 * shared operations table and the interface hash, write its arguments in parameter order, invoke,
 * read the return value if there is one, and release the call with done. The only shared state is
 * the static operations table and hash, which must match slot for slot whatever dispatches these
 * calls on the other side, so the index a method passes is its identity on the wire. Methods that
 * declare only RemoteException, or also TableException, rethrow runtime, remote and declared table
 * exceptions unchanged and wrap any other checked exception in UnexpectedException. The
 * _RemoteObject_ methods that declare throws Exception skip that wrapper and let exceptions
 * through as raised.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;
import com.ralnoro.table.TableException;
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

public final class _rprxRemoteDataSetInfoV2Server_Stub extends RemoteStub implements _rprxRemoteDataSetInfoV2, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
   /**
    * Operation descriptors indexed by the opnum each method hands to newCall; the position in this
    * array, not the descriptor text, is what a call selects, so _RemoteConstructor is slot 0 and
    * setDataSet is slot 80 of 81. Inserting, removing or reordering an entry shifts every later
    * slot and sends the existing methods to the wrong server operation unless the receiving side
    * changes in step. The strings list full Java signatures, with an array return written as the
    * element type followed by its brackets, as in getCells.
    */
   private static final Operation[] operations = new Operation[]{new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getAllInfo()"), new Operation("java.lang.String _getColumnClass(int)"), new Operation("java.lang.String _getColumnFormat(int)"), new Operation("int _getColumnIndex(java.lang.String)"), new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnInfo(int)"), new Operation("java.lang.String _getColumnInformat(int)"), new Operation("java.lang.String _getColumnLabel(int)"), new Operation("int _getColumnLength(int)"), new Operation("java.lang.String _getColumnName(int)"), new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnUniqueValues(int)"), new Operation("java.lang.String _getDataSet()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new Operation("void _setDataSet(java.lang.String)"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void apply(com.ralnoro.util.ApplyInterface)"), new Operation("boolean contains(java.lang.Object)"), new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"), new Operation("int count()"), new Operation("int countColumns(int)"), new Operation("int countNodeChildren(int)"), new Operation("int countRows(int)"), new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), new Operation("java.lang.Object get(int)"), new Operation("java.lang.Object getCell(int, int)"), new Operation("java.lang.Class getCellClass(int, int)"), new Operation("java.lang.Class getCellClasses(int, int, int, int)[][]"), new Operation("java.lang.Object getCells(int, int, int, int)[][]"), new Operation("java.lang.Object getColumn(int)[]"), new Operation("java.lang.Class getColumnClass(int)"), new Operation("java.lang.Class getColumnClasses(int, int)[]"), new Operation("int getColumnCount()"), new Operation("java.lang.Object getColumnLabel(int)"), new Operation("java.lang.Object getColumnLabels(int, int)[]"), new Operation("java.lang.String getColumnLabelsByType(java.lang.String)[]"), new Operation("java.lang.String getColumnNamesByType(java.lang.String)[]"), new Operation("java.lang.String getDataSet()"), new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), new Operation("int getIndex(java.lang.Object, int)"), new Operation("java.util.Enumeration getItems()"), new Operation("java.util.Enumeration getItems(int, int)"), new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), new Operation("int getNodeChildCount()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), new Operation("java.lang.String getNodeExpandedText()"), new Operation("java.lang.String getNodeText()"), new Operation("java.lang.String getNodeType()"), new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("java.lang.Object getRow(int)[]"), new Operation("int getRowCount()"), new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"), new Operation("java.lang.Class getVariableClass(int)"), new Operation("java.lang.String getVariableFormat(int)"), new Operation("int getVariableIndex(java.lang.String)"), new Operation("java.lang.String getVariableInformat(int)"), new Operation("java.lang.String getVariableLabel(int)"), new Operation("int getVariableLength(int)"), new Operation("java.lang.String getVariableName(int)"), new Operation("java.lang.String getVariableUniqueValues(int)[]"), new Operation("boolean isColumnLabelsSupported()"), new Operation("boolean isColumnsLabelSupported()"), new Operation("boolean isLeafNode()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void setDataSet(java.lang.String)")};
   /**
    * Passed unchanged as the hash argument of every newCall below; it travels with the operations
    * table, so the two have to stay consistent with the receiving side together.
    */
   private static final long interfaceHash = -8601688949560333226L;

   /**
    * Leaves the inherited ref unset, so a remote method called on an instance built this way fails
    * at its first this.ref.newCall until a reference has been supplied.
    */
   public _rprxRemoteDataSetInfoV2Server_Stub() {
   }

   /**
    * Binds the stub to the remote reference that carries out every call below; all methods go
    * through this one ref, so calls made on one stub instance reach the same remote object.
    */
   public _rprxRemoteDataSetInfoV2Server_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Slot 0, a round trip with no arguments and no result: the call is opened, invoked and
    * released. Because the signature declares throws Exception, any checked exception raised by
    * invoke reaches the caller exactly as thrown, with no UnexpectedException wrapping.
    */
   public void _RemoteConstructor() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Slot 1: the key is serialized with writeObject and whatever object the server sends back is
    * returned uncast, so the caller decides its type. It is the first method with the full
    * exception wrapper; unlike most _RemoteObject_ methods it declares only RemoteException, so
    * the outer catches must translate every other checked exception.
    */
   public Object _RemoteObject_getChild(Object key) throws RemoteException {
      try {
         // Opened inside the outer try so that a RemoteException thrown by newCall itself is
         // rethrown unchanged by the catch below rather than escaping some other way.
         RemoteCall call = this.ref.newCall(this, operations, 1, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            // writeObject accepts null, so a null key is sent as a null reference and the server
            // receives null.
            out.writeObject(key);
         } catch (IOException e) {
            // MarshalException is a RemoteException, so it leaves through the RemoteException
            // catch unchanged instead of being wrapped.
            throw new MarshalException("error marshalling arguments", e);
         }

         // invoke sends the marshalled arguments and waits for the reply; an exception thrown by
         // the server method is rethrown from here and then sorted by the catches below.
         this.ref.invoke(call);

         Object result;
         try {
            ObjectInput in = call.getInputStream();
            // Reading an object may have to resolve its class locally, which is why
            // ClassNotFoundException needs its own translation to UnmarshalException next to
            // IOException.
            result = in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            // done sits in finally so the call is released whether reading the result succeeds or
            // fails; the result is returned only after that release.
            this.ref.done(call);
         }

         return result;
      } catch (RuntimeException e) {
         // Runtime exceptions, including any thrown by the server method, pass through untouched
         // so callers see the original type.
         throw e;
      } catch (RemoteException e) {
         // Remote exceptions, among them the Marshal and Unmarshal exceptions raised above, are
         // rethrown as they are; this catch must stay ahead of the Exception catch or they would
         // be wrapped.
         throw e;
      } catch (Exception e) {
         // Reached only by a checked exception that is neither runtime nor remote; since the
         // signature cannot declare it, it is wrapped in UnexpectedException with the original
         // kept as the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 2: nothing is written, and the boolean reply is read with readBoolean, which resolves no
    * class, so only IOException needs translating. With throws Exception declared there is no
    * outer wrapper.
    */
   public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 2, interfaceHash);
      this.ref.invoke(call);

      boolean result;
      try {
         ObjectInput in = call.getInputStream();
         result = in.readBoolean();
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         // Released in finally so a failed readBoolean still frees the call before
         // UnmarshalException propagates.
         this.ref.done(call);
      }

      return result;
   }

   /**
    * Slot 3, another bare round trip: no arguments go out and nothing is read back, so whatever it
    * changes happens entirely on the server.
    */
   public void _RemoteObject_getInstance() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 3, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Slot 4: the whole String array goes out as one object through writeObject, so the server
    * receives the array in one piece, or null if args is null.
    */
   public void _RemoteObject_main(String[] args) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 4, interfaceHash);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(args);
      } catch (IOException e) {
         // A failure while writing args is reported as MarshalException and invoke is never
         // reached, so the server method does not run.
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Slot 5, a round trip with no arguments and no result; like slot 3 it relies on throws
    * Exception and has no outer wrapper.
    */
   public void _RemoteObject_newInstance() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 5, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Slot 6 with no arguments or result, so returning normally means the round trip completed.
    * Unlike its throws Exception neighbours it declares only RemoteException, so any other checked
    * exception from invoke is converted into UnexpectedException below.
    */
   public void _RemoteObject_ping() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 6, interfaceHash);
         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // Only checked, non-remote exceptions land here; wrapping keeps the method within its
         // RemoteException-only signature.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 7, shaped like slot 6: no arguments, no result, and the same three-way catch that passes
    * runtime and remote exceptions through and wraps the rest.
    */
   public void _RemoteObject_remove() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 7, interfaceHash);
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
    * Slot 8: the catalog String is written as an object, so null is allowed on the wire; there is
    * no result to read.
    */
   public void _RemoteObject_setCatalog(String catalog) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 8, interfaceHash);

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
    * Slot 9: the flag is written with writeBoolean, a primitive write that carries no class
    * information, and the server must read it back as a boolean.
    */
   public void _RemoteObject_setDebug(boolean debug) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 9, interfaceHash);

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
    * Slot 10, the same single-boolean shape as slot 9, differing only in the opnum that selects
    * the server operation.
    */
   public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 10, interfaceHash);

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
    * Slot 11: the Properties object is marshalled with writeObject; if it or any value it holds
    * cannot be serialized, the IOException becomes MarshalException and the server method is never
    * invoked.
    */
   public void _RemoteObject_setRocforbProperties(Properties properties) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 11, interfaceHash);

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
    * Slot 12: the handle goes out as a four-byte int through writeInt; there is no result.
    */
   public void _RemoteObject_setSCLHandle(int handle) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 12, interfaceHash);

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
    * Slot 13: two arguments are written, the host String first and then the port int, and the
    * receiving side must read them in that same order; setupServer(h, 5000) puts the String h on
    * the stream followed by the int 5000.
    */
   public void _RemoteObject_setupServer(String host, int port) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 13, interfaceHash);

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
    * Slot 14: no arguments; the int reply is read with readInt, and because throws Exception is
    * declared no outer wrapper translates exceptions.
    */
   public int _RemoteObject_stop() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 14, interfaceHash);
      this.ref.invoke(call);

      int result;
      try {
         ObjectInput in = call.getInputStream();
         result = in.readInt();
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         // The call is released even if the int cannot be read, before UnmarshalException reaches
         // the caller.
         this.ref.done(call);
      }

      return result;
   }

   /**
    * Slot 15: no arguments; the reply is read as an object and cast to HListInterface. A reply of
    * another type raises ClassCastException, a runtime exception that passes through the first
    * catch unwrapped.
    */
   public HListInterface _getAllInfo() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 15, interfaceHash);
         this.ref.invoke(call);

         HListInterface result;
         try {
            ObjectInput in = call.getInputStream();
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
    * Slot 16 returns the column class as a String, whereas getColumnClass at slot 43 and
    * getVariableClass at slot 68 return Class objects; the underscore form selects its own
    * operation rather than aliasing either of them.
    */
   public String _getColumnClass(int column) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 16, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            // The column index is sent as a plain int; any range check on it can only happen on
            // the server.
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
    * Slot 17: one int argument out, one String back through readObject and a cast; a null String
    * from the server is returned as null.
    */
   public String _getColumnFormat(int column) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 17, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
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
    * Slot 18: the name is sent as an object and the index comes back as an int through readInt, so
    * this method has no ClassNotFoundException catch. getVariableIndex at slot 70 has the same
    * signature but selects a different operation.
    */
   public int _getColumnIndex(String name) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 18, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(name);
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
    * Slot 19: sends the column int and casts the reply to HListInterface; slot 15 has the same
    * reply type with no argument.
    */
   public HListInterface _getColumnInfo(int column) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 19, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(column);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         HListInterface result;
         try {
            ObjectInput in = call.getInputStream();
            // A wrong reply type fails here with ClassCastException, which is not caught locally
            // and leaves through the runtime catch; done still runs via finally.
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
    * Slot 20: same shape as slot 17, one int out and a String back; only the opnum differs, so
    * swapping the two indices would silently swap the operations.
    */
   public String _getColumnInformat(int column) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 20, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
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
    * Slot 21 returns a String; getColumnLabel at slot 46 has the same int parameter but returns
    * Object and declares TableException, so the two are not interchangeable.
    */
   public String _getColumnLabel(int column) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 21, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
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
    * Slot 22: int argument out, int reply back through readInt; the only checked exception left to
    * wrap comes from invoke, since readInt resolves no class.
    */
   public int _getColumnLength(int column) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 22, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(column);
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
    * Slot 23: int argument, String reply read by readObject and cast; compare getVariableName at
    * slot 74, which marshals the same types under its own opnum.
    */
   public String _getColumnName(int column) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 23, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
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
    * Slot 24 returns the unique values as an HListInterface, while getVariableUniqueValues at slot
    * 75 returns a String array for the same int argument.
    */
   public HListInterface _getColumnUniqueValues(int column) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 24, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(column);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         HListInterface result;
         try {
            ObjectInput in = call.getInputStream();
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
    * Slot 25: no arguments; a String comes back by readObject and cast. getDataSet at slot 50 has
    * the same signature but a different opnum.
    */
   public String _getDataSet() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 25, interfaceHash);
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
    * Slot 26: a no-argument call whose reply is cast to HListInterface, with the standard
    * unmarshal handling and the call released in finally.
    */
   public HListInterface _getMembers() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 26, interfaceHash);
         this.ref.invoke(call);

         HListInterface result;
         try {
            ObjectInput in = call.getInputStream();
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
    * Slot 27: the data set String is written as an object and nothing is read back, so done
    * follows invoke directly; setDataSet at slot 80 is a separate operation with the same
    * parameter.
    */
   public void _setDataSet(String dataSet) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 27, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(dataSet);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         // No result to read, so release needs no finally here; if invoke throws, the exception
         // goes straight to the outer catches.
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
    * Slot 28: the listener is marshalled with writeObject, so it must be serializable or remote
    * for marshalling to succeed; otherwise the resulting IOException becomes MarshalException and
    * the server never sees the call.
    */
   public void addContentsChangedListener(ContentsChangedListener listener) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 28, interfaceHash);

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
    * Slot 29: the ApplyInterface argument is marshalled like any object, with the same requirement
    * of being serializable or remote; no result comes back.
    */
   public void apply(ApplyInterface function) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 29, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            // A NotSerializableException raised by this write is an IOException, so it reaches the
            // caller as MarshalException.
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
    * Slot 30: the item is written as an object and the answer comes back through readBoolean; a
    * null item is sent as null.
    */
   public boolean contains(Object item) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 30, interfaceHash);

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
    * Slot 31: the event object is marshalled and sent; nothing is read back, and only a checked
    * non-remote exception is wrapped.
    */
   public void contentsChanged(ContentsChangedEvent event) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 31, interfaceHash);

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
    * Slot 32: no arguments, int reply through readInt, wrapped in the RemoteException-only
    * handler.
    */
   public int count() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 32, interfaceHash);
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
    * Slot 33: the first method here that also declares TableException; the int index goes out and
    * an int count comes back.
    */
   public int countColumns(int index) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 33, interfaceHash);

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
      } catch (TableException e) {
         // TableException gets its own catch ahead of Exception because the method declares it;
         // without this catch a server-side TableException would reach the caller wrapped in
         // UnexpectedException and a catch for TableException would miss it.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 34: same int-in, int-out shape as slot 33 but without TableException in the signature,
    * so a TableException from the server would be wrapped in UnexpectedException here.
    */
   public int countNodeChildren(int index) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 34, interfaceHash);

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
    * Slot 35: int argument, int reply, with TableException passed through its own catch just as in
    * slot 33.
    */
   public int countRows(int index) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 35, interfaceHash);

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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 36: an overload, not an override of Object.equals; it is chosen only when the argument's
    * static type is StaticOrderedCollectionInterface, and then the comparison runs on the server.
    * equals(Object) keeps the local reference comparison inherited from RemoteObject.
    */
   public boolean equals(StaticOrderedCollectionInterface other) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 36, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(other);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         boolean result;
         try {
            ObjectInput in = call.getInputStream();
            // The comparison result comes back as a single boolean read with readBoolean.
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
    * Slot 37: the index is sent as an int and the element returns uncast as Object, so the caller
    * casts it.
    */
   public Object get(int index) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 37, interfaceHash);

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
    * Slot 38: row is written before column, and the server must read them in that order;
    * getCell(3, 1) puts the ints 3 then 1 on the stream.
    */
   public Object getCell(int row, int column) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 38, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(row);
            out.writeInt(column);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Object result;
         try {
            ObjectInput in = call.getInputStream();
            // The cell value comes back as a plain Object; its class must be loadable locally or
            // ClassNotFoundException turns into UnmarshalException.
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 39: same row-then-column arguments as slot 38, but the reply is cast to Class, so the
    * named class has to be resolvable on the client for reading to succeed.
    */
   public Class getCellClass(int row, int column) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 39, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(row);
            out.writeInt(column);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Class result;
         try {
            ObjectInput in = call.getInputStream();
            result = (Class)in.readObject();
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 40: four ints are written in the order firstRow, firstColumn, lastRow, lastColumn;
    * getCellClasses(0, 0, 9, 2) sends 0, 0, 9, 2, and reversing any pair would give the server a
    * different block.
    */
   public Class[][] getCellClasses(int firstRow, int firstColumn, int lastRow, int lastColumn) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 40, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(firstRow);
            out.writeInt(firstColumn);
            out.writeInt(lastRow);
            out.writeInt(lastColumn);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Class[][] result;
         try {
            ObjectInput in = call.getInputStream();
            // The whole two-dimensional Class array arrives as one object and is cast in one step;
            // a reply of another array type fails with ClassCastException.
            result = (Class[][])in.readObject();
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 41: the same four ints in the same order as slot 40, with the reply cast to a
    * two-dimensional Object array.
    */
   public Object[][] getCells(int firstRow, int firstColumn, int lastRow, int lastColumn) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 41, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(firstRow);
            out.writeInt(firstColumn);
            out.writeInt(lastRow);
            out.writeInt(lastColumn);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Object[][] result;
         try {
            ObjectInput in = call.getInputStream();
            // Every element in the returned block must be deserializable here; a single unknown
            // class fails the whole read with UnmarshalException.
            result = (Object[][])in.readObject();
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 42: one int out, an Object array back, with TableException passed through its own catch.
    */
   public Object[] getColumn(int column) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 42, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(column);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Object[] result;
         try {
            ObjectInput in = call.getInputStream();
            result = (Object[])in.readObject();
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 43: int argument, Class reply, TableException declared; distinct from _getColumnClass at
    * slot 16, which returns a String.
    */
   public Class getColumnClass(int column) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 43, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(column);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Class result;
         try {
            ObjectInput in = call.getInputStream();
            result = (Class)in.readObject();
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 44: first is written before last as two ints, and the reply is cast to a Class array.
    */
   public Class[] getColumnClasses(int first, int last) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 44, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(first);
            out.writeInt(last);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Class[] result;
         try {
            ObjectInput in = call.getInputStream();
            result = (Class[])in.readObject();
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 45: no arguments; the int reply is read with readInt and TableException passes through
    * unwrapped.
    */
   public int getColumnCount() throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 45, interfaceHash);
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 46: int argument, label returned as Object; it declares TableException, unlike
    * _getColumnLabel at slot 21.
    */
   public Object getColumnLabel(int column) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 46, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(column);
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 47: first then last are written as ints, and the labels come back as an Object array.
    */
   public Object[] getColumnLabels(int first, int last) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 47, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(first);
            out.writeInt(last);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Object[] result;
         try {
            ObjectInput in = call.getInputStream();
            result = (Object[])in.readObject();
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 48: the type String is sent as an object and a String array is returned; no
    * TableException is declared, so one arriving from the server would be wrapped.
    */
   public String[] getColumnLabelsByType(String type) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 48, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(type);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         String[] result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String[])in.readObject();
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
    * Slot 49: same parameter and reply types as slot 48, separated only by its opnum.
    */
   public String[] getColumnNamesByType(String type) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 49, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(type);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         String[] result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String[])in.readObject();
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
    * Slot 50: no arguments, a String reply; see _getDataSet at slot 25 for the separate operation
    * with the same signature.
    */
   public String getDataSet() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 50, interfaceHash);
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
    * Slot 51: no arguments; the reply is cast to IconInterface, so its implementation class must
    * be deserializable on the client.
    */
   public IconInterface getDefaultIcon() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 51, interfaceHash);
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
    * Slot 52: same no-argument, IconInterface reply as slot 51 under its own opnum.
    */
   public IconInterface getExpandedIcon() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 52, interfaceHash);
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
    * Slot 53: another IconInterface getter with no arguments; the four icon getters differ only in
    * opnum (51, 52, 53, 67).
    */
   public IconInterface getExpandedSelectedIcon() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 53, interfaceHash);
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
    * Slot 54: the item object is written first and the start int second, and the position comes
    * back as an int.
    */
   public int getIndex(Object item, int start) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 54, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(item);
            // Object before int must match the server's read order; writing start first would make
            // the server misread the stream.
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
    * Slot 55: no arguments; the reply is cast to Enumeration, so the server must send an object
    * that can be serialized to the client.
    */
   public Enumeration getItems() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 55, interfaceHash);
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
    * Slot 56: overloads getItems by taking first and last ints, written in that order; overloads
    * are told apart on the wire only by their slots, 55 and 56.
    */
   public Enumeration getItems(int first, int last) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 56, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(first);
            out.writeInt(last);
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
    * Slot 57: same argument order as slot 54, item object then start int, with an int reply read
    * by readInt.
    */
   public int getLastIndex(Object item, int start) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 57, interfaceHash);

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
    * Slot 58: the index goes out as an int and the reply is cast to SimpleNodeInterface.
    */
   public SimpleNodeInterface getNodeChild(int index) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 58, interfaceHash);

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
    * Slot 59: no arguments; the count comes back with readInt.
    */
   public int getNodeChildCount() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 59, interfaceHash);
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
    * Slot 60: first then last ints, with the reply cast to an array of SimpleNodeInterface in one
    * step.
    */
   public SimpleNodeInterface[] getNodeChildren(int first, int last) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 60, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(first);
            out.writeInt(last);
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
    * Slot 61: no arguments, String reply read with readObject and cast.
    */
   public String getNodeExpandedText() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 61, interfaceHash);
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
    * Slot 62: no arguments, String reply, same handling as slot 61 under a different opnum.
    */
   public String getNodeText() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 62, interfaceHash);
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
    * Slot 63: the third no-argument String getter of the node group, read and cast like slots 61
    * and 62.
    */
   public String getNodeType() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 63, interfaceHash);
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
    * Slot 64: no arguments; the reply is cast to NodeInterface, a type from the same package as
    * SimpleNodeInterface used by slots 58 and 60.
    */
   public NodeInterface getRoot() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 64, interfaceHash);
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
    * Slot 65: the row int is sent, an Object array comes back, and TableException is passed
    * through.
    */
   public Object[] getRow(int row) throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 65, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(row);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Object[] result;
         try {
            ObjectInput in = call.getInputStream();
            result = (Object[])in.readObject();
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 66: no arguments, an int reply, TableException declared and rethrown through its own
    * catch.
    */
   public int getRowCount() throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 66, interfaceHash);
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 67: the last icon getter, no arguments and an IconInterface reply.
    */
   public IconInterface getSelectedIcon() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 67, interfaceHash);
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
    * Slot 68: int argument, Class reply; like slot 43 it returns a Class but declares no
    * TableException.
    */
   public Class getVariableClass(int variable) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 68, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(variable);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Class result;
         try {
            ObjectInput in = call.getInputStream();
            result = (Class)in.readObject();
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
    * Slot 69: int out, String back; the underscore counterpart is _getColumnFormat at slot 17.
    */
   public String getVariableFormat(int variable) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 69, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(variable);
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
    * Slot 70: the name is written as an object and the reply is read with readInt, so no class
    * resolution happens on the way back.
    */
   public int getVariableIndex(String name) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 70, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(name);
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
    * Slot 71: int out, String back, paired by name with _getColumnInformat at slot 20.
    */
   public String getVariableInformat(int variable) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 71, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(variable);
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
    * Slot 72: int argument and String reply, the same shapes as _getColumnLabel at slot 21.
    */
   public String getVariableLabel(int variable) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 72, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(variable);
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
    * Slot 73: int argument, int reply read with readInt.
    */
   public int getVariableLength(int variable) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 73, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(variable);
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
    * Slot 74: int argument, String reply through readObject and cast.
    */
   public String getVariableName(int variable) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 74, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(variable);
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
    * Slot 75: int argument, with the values returned as a String array cast in one step.
    */
   public String[] getVariableUniqueValues(int variable) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 75, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(variable);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         String[] result;
         try {
            ObjectInput in = call.getInputStream();
            result = (String[])in.readObject();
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
    * Slot 76: no arguments, boolean reply, TableException declared; the name differs from slot 77
    * only in where the plural sits.
    */
   public boolean isColumnLabelsSupported() throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 76, interfaceHash);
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 77: the same shape as slot 76 under its own opnum; since the names are so alike,
    * swapping either index would send callers to the other operation without any error.
    */
   public boolean isColumnsLabelSupported() throws TableException, RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 77, interfaceHash);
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
      } catch (TableException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Slot 78: no arguments, a boolean reply, and only RemoteException declared.
    */
   public boolean isLeafNode() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 78, interfaceHash);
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
    * Slot 79: the listener is marshalled as in slot 28 and nothing is returned; the server needs
    * to recognise the listener it receives for removal to have any effect.
    */
   public void removeContentsChangedListener(ContentsChangedListener listener) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 79, interfaceHash);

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
    * Slot 80, the last entry of the operations table: the String is written as an object and no
    * result is read.
    */
   public void setDataSet(String dataSet) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 80, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(dataSet);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);
         // As with the other void calls, done follows invoke directly; an exception from invoke
         // skips it and goes to the catches below.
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
