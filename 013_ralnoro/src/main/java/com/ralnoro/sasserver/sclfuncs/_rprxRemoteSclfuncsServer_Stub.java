/*
 * Forwards each call made on this object to a server over the Java RMI stream protocol, carrying
 * dataset, file and list identifiers, strings and numbers across and bringing back one result.
 * Every method follows the same path. It asks the inherited RemoteRef for a new call, tagged with
 * its index in the operations table. It writes the arguments to the call's output stream in
 * parameter order, invokes, reads at most one value from the input stream, and releases the call
 * with done. Both the table order and each method's write order are a contract with the receiving
 * side, so neither may change on one side only.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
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
 * The only state is the two static constants and the RemoteRef inherited as ref, so one instance
 * can be shared and each method builds a fresh RemoteCall per invocation. Methods come in two
 * error styles. Those declaring Exception let any failure pass through untouched. Those declaring
 * only RemoteException rethrow runtime and remote failures as they are and wrap every other
 * checked exception in UnexpectedException.
 */
public final class _rprxRemoteSclfuncsServer_Stub extends RemoteStub
  implements _rprxRemoteSclfuncs, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
  /**
   * An entry's position is the operation number each method passes to newCall, for example apply
   * is entry 15 and vartype is entry 50, the last of 51. Entries are sorted by method name, so
   * inserting or reordering one shifts every later number; each newCall below and the receiving
   * side must then be renumbered. Each signature string must list the same parameter types, in the
   * same order, that its method writes.
   */
  private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("com.ralnoro.collection.hlist.HListInterface apply(int, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"), new Operation("int applyint(int, java.lang.String, int)"), new Operation("java.lang.String attrc(int, java.lang.String)"), new Operation("int attrn(int, java.lang.String)"), new Operation("int close(int)"), new Operation("double date()"), new Operation("int dsid(java.lang.String, java.lang.String)"), new Operation("java.lang.String dsname(int)"), new Operation("int fclose(int)"), new Operation("int fetch(int)"), new Operation("int fetchobs(int, int)"), new Operation("java.lang.String fget(int)"), new Operation("int filename(java.lang.String, java.lang.String)"), new Operation("int fopen(java.lang.String, java.lang.String)"), new Operation("int fread(int)"), new Operation("com.ralnoro.collection.hlist.HListInterface frlist(int)"), new Operation("java.lang.String getitemc(int, int)"), new Operation("int getiteml(int, int)"), new Operation("double getitemn(int, int)"), new Operation("java.lang.String getvarc(int, int)"), new Operation("double getvarn(int, int)"), new Operation("java.lang.String itemtype(int, int)"), new Operation("int listlen(int)"), new Operation("int makelist()"), new Operation("int newObj(java.lang.String)"), new Operation("int open(java.lang.String, java.lang.String)"), new Operation("void putvarc(int, int, java.lang.String)"), new Operation("void setitemc(int, java.lang.String, int)"), new Operation("void setiteml(int, int, int)"), new Operation("void setitemn(int, double, int)"), new Operation("void submit(java.lang.String)"), new Operation("double time()"), new Operation("int varlen(int, int)"), new Operation("java.lang.String varname(int, int)"), new Operation("int varnum(int, java.lang.String)"), new Operation("java.lang.String vartype(int, int)") };

  /**
   * Every newCall below passes this same value as a literal rather than reading this field, so
   * changing it here alone does not change what is sent. Under the RMI stub protocol the receiving
   * side compares it with its own value, so both sides must be built from the same operation
   * table.
   */
  private static final long interfaceHash = 3588916234887776175L;

  /**
   * No RemoteRef is passed, so the inherited ref must be supplied some other way, as RemoteObject
   * deserialization does, before any method below is called.
   */
  public _rprxRemoteSclfuncsServer_Stub()
  {
  }

  /**
   * The usual way to build the stub: the given RemoteRef carries every call, and nothing else is
   * set up.
   */
  public _rprxRemoteSclfuncsServer_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }

  /**
   * Operation 0 sends no arguments and reads no result, so neither stream is touched. Because the
   * method declares Exception, any checked exception from newCall or invoke, including one raised
   * by the server method, reaches the caller unwrapped.
   */
  public void _RemoteConstructor() throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 0, 3588916234887776175L);
    ref.invoke(call);
    // Releases the call; reached only when invoke has returned normally.
    ref.done(call);
  }

  /**
   * Operation 1 sends one object and returns one object, using the wrapping error style.
   */
  public Object _RemoteObject_getChild(Object key) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 1, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        // The key is serialized, so it must be Serializable or null. Otherwise writeObject throws
        // NotSerializableException, an IOException, which the catch below turns into
        // MarshalException before invoke is reached.
        out.writeObject(key);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // Deserializing the reply needs the returned object's class on this side; if it is
        // missing, the ClassNotFoundException becomes an UnmarshalException with the same message
        // as a stream failure.
        Object result = in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        // Runs after the result is read or unmarshalling fails, so the call is released on both
        // paths, but not when invoke itself throws.
        ref.done(call);
      }
    } catch (RuntimeException e) {
      // Catch order matters. MarshalException and UnmarshalException thrown above are
      // RemoteExceptions and pass through unchanged, as do runtime exceptions. Only the remaining
      // checked exceptions, which invoke declares as plain Exception, are wrapped so the method
      // keeps its RemoteException-only signature.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 2 sends nothing and reads one primitive boolean. readBoolean cannot raise
   * ClassNotFoundException, so only IOException is mapped. The Exception signature means no outer
   * wrapping layer.
   */
  public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 2, 3588916234887776175L);
    ref.invoke(call);
    try {
      ObjectInput in = call.getInputStream();
      // Reads the single byte that the server's writeBoolean produced; any other reply layout
      // makes this read fail or return a wrong value.
      boolean result = in.readBoolean();
      return result;
    } catch (IOException e) {
      throw new UnmarshalException("error unmarshalling return", e);
    } finally {
      ref.done(call);
    }
  }

  /**
   * Operation 3 has the same empty request and reply as operation 0. A failure propagates
   * unwrapped.
   */
  public void _RemoteObject_getInstance() throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 3, 3588916234887776175L);
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * Operation 4 sends the whole String array as one serialized object. A null array or null
   * elements are written as null references rather than being rejected here.
   */
  public void _RemoteObject_main(String[] args) throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 4, 3588916234887776175L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(args);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    // Nothing is read afterwards, since the operation returns void.
    ref.invoke(call);

    ref.done(call);
  }

  /**
   * Operation 5 sends nothing and reads nothing; errors from newCall or invoke escape as they are.
   */
  public void _RemoteObject_newInstance() throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 5, 3588916234887776175L);
    ref.invoke(call);
    ref.done(call);
  }

  /**
   * Operation 6 is an empty round trip in the wrapping style. A transport failure surfaces as a
   * RemoteException subclass, and any other checked failure as UnexpectedException.
   */
  public void _RemoteObject_ping() throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 6, 3588916234887776175L);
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
   * Operation 7 has the same empty request and reply as ping, with the same wrapping of undeclared
   * checked exceptions.
   */
  public void _RemoteObject_remove() throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 7, 3588916234887776175L);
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
   * Operation 8 sends the catalog string with writeObject, so null is sent as a null reference. A
   * marshalling failure stops before invoke.
   */
  public void _RemoteObject_setCatalog(String catalog) throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 8, 3588916234887776175L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(catalog);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);

    ref.done(call);
  }

  /**
   * Operation 9 writes one primitive boolean with writeBoolean. The receiving side must read it
   * with readBoolean, mirroring the getDebug reply.
   */
  public void _RemoteObject_setDebug(boolean debug) throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 9, 3588916234887776175L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeBoolean(debug);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);

    ref.done(call);
  }

  /**
   * Operation 10 sends one boolean. The method has the same shape as setDebug; only the operation
   * number differs, so the two must not be swapped in the table.
   */
  public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 10, 3588916234887776175L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeBoolean(reuse);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);

    ref.done(call);
  }

  /**
   * Operation 11 serializes the Properties object, so the server gets a copy. Entries added to the
   * caller's Properties after the call do not reach it, and sending it again is the only way to
   * update it.
   */
  public void _RemoteObject_setRocforbProperties(Properties properties) throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 11, 3588916234887776175L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(properties);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);

    ref.done(call);
  }

  /**
   * Operation 12 writes the handle as a primitive int (four bytes), not as an Integer object, so
   * the receiving side must use readInt.
   */
  public void _RemoteObject_setSCLHandle(int handle) throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 12, 3588916234887776175L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeInt(handle);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);

    ref.done(call);
  }

  /**
   * Operation 13 writes a String object followed by a primitive int. The receiving side must read
   * them in exactly that order, or it misreads the port.
   */
  public void _RemoteObject_setupServer(String host, int port) throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 13, 3588916234887776175L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(host);
      out.writeInt(port);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);

    ref.done(call);
  }

  /**
   * Operation 14 sends nothing and reads one int. If the call fails after invoke, the finally
   * still releases it.
   */
  public int _RemoteObject_stop() throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this, operations, 14, 3588916234887776175L);
    ref.invoke(call);
    try {
      ObjectInput in = call.getInputStream();
      int result = in.readInt();
      return result;
    } catch (IOException e) {
      throw new UnmarshalException("error unmarshalling return", e);
    } finally {
      ref.done(call);
    }
  }

  /**
   * Operation 15 writes objectId as an int, then method and args as objects. The reply is cast to
   * HListInterface, so a reply of another type throws ClassCastException, which passes unwrapped
   * through the RuntimeException catch.
   */
  public HListInterface apply(int objectId, String method, HListInterface args) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 15, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(objectId);
        out.writeObject(method);
        out.writeObject(args);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // Deserializing the reply gives a new list object on this side; changes to it are not seen
        // by the server.
        HListInterface result = (HListInterface)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 16 mirrors apply in its first two arguments but sends and returns primitive ints.
   * For example (3, name, 7) is written as int 3, the String, int 7, and one int is read back.
   */
  public int applyint(int objectId, String method, int arg) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 16, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(objectId);
        out.writeObject(method);
        out.writeInt(arg);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 17 writes an int and a String and reads a String object. A null reply passes the
   * cast and is returned as null.
   */
  public String attrc(int datasetId, String attribute) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 17, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeObject(attribute);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        String result = (String)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 18 sends the same arguments, in the same order, as attrc; only the reply differs,
   * read here as a primitive int.
   */
  public int attrn(int datasetId, String attribute) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 18, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeObject(attribute);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 19 sends one int and reads one int; the whole exchange is two fixed-size primitives
   * plus the call header.
   */
  public int close(int datasetId) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 19, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 20 sends nothing and reads a primitive double, eight bytes. Since no object is read,
   * there is no ClassNotFoundException branch.
   */
  public double date() throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 20, 3588916234887776175L);
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        double result = in.readDouble();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 21 writes name before mode, both as objects, and reads an int. Swapping the two
   * arguments here would not be caught by any type check, since both are Strings.
   */
  public int dsid(String name, String mode) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 21, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(name);
        out.writeObject(mode);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 22 sends one int and reads a String object, cast without a check for null.
   */
  public String dsname(int datasetId) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 22, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        String result = (String)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 23 has the same one-int request and one-int reply as close; only the operation
   * number sends it to a different server method.
   */
  public int fclose(int fileId) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 23, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(fileId);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 24 sends one int and reads one int; marshalling and unmarshalling failures are
   * rethrown unwrapped as RemoteExceptions.
   */
  public int fetch(int datasetId) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 24, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 25 writes datasetId before observation, both as ints. The order is the only thing
   * that tells them apart on the wire.
   */
  public int fetchobs(int datasetId, int observation) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 25, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeInt(observation);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 26 sends an int and returns whatever String object the server wrote, including null.
   */
  public String fget(int fileId) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 26, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(fileId);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        String result = (String)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 27 writes fileref, then path, as String objects, and reads an int. As with dsid,
   * swapping the Strings would go unnoticed by the types.
   */
  public int filename(String fileref, String path) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 27, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(fileref);
        out.writeObject(path);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 28 has the same two-String request and int reply as filename, distinguished only by
   * operation number.
   */
  public int fopen(String fileref, String mode) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 28, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(fileref);
        out.writeObject(mode);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 29 sends one int and reads one int.
   */
  public int fread(int fileId) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 29, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(fileId);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 30 sends an int and reads a serialized list cast to HListInterface, so the class of
   * the returned list must be loadable here.
   */
  public HListInterface frlist(int listId) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 30, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(listId);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        HListInterface result = (HListInterface)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 31 writes listId, then index, and reads a String object.
   */
  public String getitemc(int listId, int index) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 31, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(listId);
        out.writeInt(index);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        String result = (String)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 32 has the same two-int request as getitemc but reads a primitive int, so only
   * IOException can arise when reading.
   */
  public int getiteml(int listId, int index) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 32, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(listId);
        out.writeInt(index);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 33 has the same request as getitemc and reads an eight-byte double.
   */
  public double getitemn(int listId, int index) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 33, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(listId);
        out.writeInt(index);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        double result = in.readDouble();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 34 writes datasetId, then varNumber, and reads a String object.
   */
  public String getvarc(int datasetId, int varNumber) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 34, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeInt(varNumber);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        String result = (String)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 35 has the same request as getvarc; the reply is a primitive double.
   */
  public double getvarn(int datasetId, int varNumber) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 35, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeInt(varNumber);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        double result = in.readDouble();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 36 sends two ints in the same order as getitemc and reads a String object.
   */
  public String itemtype(int listId, int index) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 36, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(listId);
        out.writeInt(index);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        String result = (String)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 37 sends one int and reads one int.
   */
  public int listlen(int listId) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 37, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(listId);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 38 sends no arguments, so no MarshalException path exists; one int is read back.
   */
  public int makelist() throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 38, 3588916234887776175L);
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 39 sends the className String and reads an int; a null className is sent as a null
   * reference.
   */
  public int newObj(String className) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 39, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(className);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 40 writes dataset, then mode, as String objects and reads an int.
   */
  public int open(String dataset, String mode) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 40, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(dataset);
        out.writeObject(mode);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 41 writes two ints, then the String value, and reads nothing back. done is reached
   * only if invoke returns normally.
   */
  public void putvarc(int datasetId, int varNumber, String value) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 41, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeInt(varNumber);
        out.writeObject(value);
      } catch (IOException e) {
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
   * Operation 42 takes value between listId and index, unlike the getters where index comes
   * second. The writes follow this parameter order, matching the table signature (int, String,
   * int), so callers must not pass the index second.
   */
  public void setitemc(int listId, String value, int index) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 42, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(listId);
        out.writeObject(value);
        out.writeInt(index);
      } catch (IOException e) {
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
   * Operation 43 sends three ints in the order listId, sublistId, index, with no reply. Since all
   * three have the same type, a swapped order would not be detected.
   */
  public void setiteml(int listId, int sublistId, int index) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 43, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(listId);
        out.writeInt(sublistId);
        out.writeInt(index);
      } catch (IOException e) {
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
   * Operation 44 writes an int, a double and an int, 4 + 8 + 4 = 16 bytes of primitive data. The
   * receiving side must read them with readInt, readDouble and readInt in that order.
   */
  public void setitemn(int listId, double value, int index) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 44, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(listId);
        out.writeDouble(value);
        out.writeInt(index);
      } catch (IOException e) {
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
   * Operation 45 sends the code String as one object and reads no result. The call returns once
   * invoke completes, and any error the server reports arrives through invoke.
   */
  public void submit(String code) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 45, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(code);
      }
      catch (IOException e) {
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
   * Operation 46 has the same empty request and double reply as date, under a different operation
   * number.
   */
  public double time() throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 46, 3588916234887776175L);
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        double result = in.readDouble();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 47 writes datasetId, then varNumber, and reads an int.
   */
  public int varlen(int datasetId, int varNumber) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 47, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeInt(varNumber);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 48 sends two ints and reads a String object.
   */
  public String varname(int datasetId, int varNumber) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 48, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeInt(varNumber);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        String result = (String)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 49 has the reverse shape of varname: it writes an int and a String and reads an int,
   * so the receiving side reads an object second rather than an int.
   */
  public int varnum(int datasetId, String varName) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 49, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeObject(varName);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int result = in.readInt();
        return result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Operation 50, the last table entry, sends two ints and reads a String object. A new method
   * appended to the table after it would take number 51 without renumbering others only if it also
   * sorts last by name.
   */
  public String vartype(int datasetId, int varNumber) throws RemoteException {
    try {
      RemoteCall call = ref.newCall(this, operations, 50, 3588916234887776175L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(datasetId);
        out.writeInt(varNumber);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        String result = (String)in.readObject();
        return result;
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
