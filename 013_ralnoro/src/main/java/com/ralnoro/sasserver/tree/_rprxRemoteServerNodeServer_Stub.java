/*
 * Client-side proxy for a remote tree node: each method turns a local call into one Java RMI call
 * over the inherited RemoteRef and returns what the server sends back. Every method follows the
 * same sequence: newCall with its own index into the static operations table plus the shared
 * interfaceHash, then the arguments written in declared order, invoke, any result read back, and
 * done to release the call. The index each method passes must stay equal to the position of its
 * signature in operations, and the order of argument writes must match what the receiving side
 * reads. Methods declared to throw Exception let failures out unchanged, while methods declared to
 * throw only RemoteException re-throw runtime and remote exceptions as they are and wrap any other
 * checked exception in UnexpectedException.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;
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
import java.util.Properties;

/**
 * Extending RemoteStub gives the class the inherited ref field that every method sends its call
 * through; listing the remote interfaces lets a caller hold the stub as any one of them.
 */
final
public
class _rprxRemoteServerNodeServer_Stub
    extends RemoteStub
    implements _rprxRemoteServerNode, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
    
    // constructors
    
    public _rprxRemoteServerNodeServer_Stub() {
        // The no-argument form sets no RemoteRef, and every method reads the inherited ref, so a
        // stub built this way relies on the reference being filled in afterwards, as RemoteObject
        // does when it reads a serialized stub.
        super();
    }
    
    
    /**
     * Binds the stub to the given reference, which each method below uses to open, invoke and
     * close its calls.
     */
    public _rprxRemoteServerNodeServer_Stub(RemoteRef ref) {
        super(ref);
    }
    
    
    /**
     * Operation 0 has no arguments and no result, so only the request and the server's reply cross
     * the wire. It declares Exception, so whatever invoke throws, including an exception raised by
     * the server method, reaches the caller unwrapped.
     */
    public void _RemoteConstructor()
        throws java.lang.Exception, RemoteException
    {
        // The interface hash travels with the call next to the index, letting the receiving side
        // check that both ends describe the same method table; index 0 selects the first entry of
        // operations.
        RemoteCall call = ref.newCall(this,operations,0,interfaceHash);
        
        
        // invoke sends the request and waits for the reply; with nothing to read back, done
        // follows at once to release the call.
        ref.invoke(call);
        ref.done(call);
    }
    
    // methods
    
    public Object _RemoteObject_getChild(Object object)
            throws RemoteException
    {
        // Index 1 sends one Object argument and reads one Object back. The outer try sorts every
        // failure, including one from newCall: runtime and remote exceptions pass out as they are,
        // and any other checked exception becomes an UnexpectedException because the method
        // declares only RemoteException.
        try {
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                // writeObject serializes the argument; if it cannot be serialized the IOException
                // becomes a MarshalException, which is a RemoteException and so passes the outer
                // catches unwrapped.
                out.writeObject(object);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            
            // invoke sends the marshalled request and blocks for the reply; if the server method
            // threw, invoke throws that exception here and the outer catches decide whether it is
            // wrapped.
            ref.invoke(call);
            Object result;
            try {
                ObjectInput in = call.getInputStream();
                // readObject can fail with IOException or with ClassNotFoundException when the
                // returned object's class cannot be loaded on this side; both become
                // UnmarshalException.
                result = in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // done releases the call after the reply is read, and because it sits in finally
                // it also runs when reading fails.
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            // Runtime exceptions are caught first so that the generic Exception catch below never
            // wraps them; reordering these catches would not compile anyway, since Exception would
            // shadow its subclasses.
            throw e;
        } catch (RemoteException e) {
            // RemoteException, including the MarshalException and UnmarshalException raised above,
            // leaves unchanged.
            throw e;
        } catch (Exception e) {
            // Anything left is a checked exception outside the declared throws clause, so it is
            // wrapped in UnexpectedException, itself a RemoteException, with the original kept as
            // the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Index 2 returns a boolean read with readBoolean; a primitive read cannot raise
     * ClassNotFoundException, so only IOException is caught. There is no outer catch because the
     * method declares Exception, so failures from newCall and invoke reach the caller as thrown.
     */
    public boolean _RemoteObject_getDebug()
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,2,interfaceHash);
        
        
        ref.invoke(call);
        boolean result;
        try {
            ObjectInput in = call.getInputStream();
            result = in.readBoolean();
        } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return",e);
        } finally {
            // done runs after the read whether readBoolean succeeds or throws.
            ref.done(call);
        }
        
        return result;
    }
    
    /**
     * Index 3 takes no arguments and returns nothing, so nothing is read after invoke before done
     * closes the call.
     */
    public void _RemoteObject_getInstance()
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,3,interfaceHash);
        
        
        ref.invoke(call);
        ref.done(call);
    }
    
    /**
     * Index 4 sends the whole String array as a single serialized object rather than element by
     * element; a null array goes across as a null reference.
     */
    public void _RemoteObject_main(String[] args)
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,4,interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(args);
        } catch (IOException e) {
            throw new MarshalException("error marshalling arguments",e);
        }
        
        ref.invoke(call);
        ref.done(call);
    }
    
    /**
     * Index 5 has the same argument-free, result-free shape as index 3; only the index tells the
     * server which of the two to run.
     */
    public void _RemoteObject_newInstance()
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,5,interfaceHash);
        
        
        ref.invoke(call);
        ref.done(call);
    }
    
    /**
     * Index 6 takes and returns nothing, but unlike the Exception-declaring methods above it
     * declares only RemoteException, so it needs the three-way catch that wraps stray checked
     * exceptions in UnexpectedException.
     */
    public void _RemoteObject_ping()
        throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this,operations,6,interfaceHash);
            
            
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
    
    /**
     * Index 7 has the same shape as index 6: the call carries only the index and hash, and
     * failures are sorted by the same three catches.
     */
    public void _RemoteObject_remove()
        throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this,operations,7,interfaceHash);
            
            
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
    
    /**
     * Index 8 serializes the catalog String with writeObject, so a null value is sent as a null
     * reference rather than failing on this side.
     */
    public void _RemoteObject_setCatalog(String catalog)
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,8,interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(catalog);
        } catch (IOException e) {
            throw new MarshalException("error marshalling arguments",e);
        }
        
        ref.invoke(call);
        ref.done(call);
    }
    
    /**
     * Index 9 writes the flag as a primitive with writeBoolean; the receiving side has to read it
     * with readBoolean, not readObject, or the stream falls out of step.
     */
    public void _RemoteObject_setDebug(boolean debug)
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,9,interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(debug);
        } catch (IOException e) {
            throw new MarshalException("error marshalling arguments",e);
        }
        
        ref.invoke(call);
        ref.done(call);
    }
    
    /**
     * Index 10 has the same wire form as index 9: one primitive boolean and no result.
     */
    public void _RemoteObject_setReuseSingleDelegate(boolean reuse)
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,10,interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeBoolean(reuse);
        } catch (IOException e) {
            throw new MarshalException("error marshalling arguments",e);
        }
        
        ref.invoke(call);
        ref.done(call);
    }
    
    /**
     * Index 11 sends the Properties object serialized as a whole, and reads nothing back, so any
     * change the server makes to what it received is not seen here.
     */
    public void _RemoteObject_setRocforbProperties(java.util.Properties properties)
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,11,interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(properties);
        } catch (IOException e) {
            throw new MarshalException("error marshalling arguments",e);
        }
        
        ref.invoke(call);
        ref.done(call);
    }
    
    /**
     * Index 12 writes the handle as a raw four-byte int with writeInt.
     */
    public void _RemoteObject_setSCLHandle(int handle)
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,12,interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(handle);
        } catch (IOException e) {
            throw new MarshalException("error marshalling arguments",e);
        }
        
        ref.invoke(call);
        ref.done(call);
    }
    
    /**
     * Index 13 writes two arguments: host first as an object, then port as an int, and the
     * receiver must read them in that order. For host "h" and port 8080 the stream holds the
     * serialized String followed by the four bytes of 8080.
     */
    public void _RemoteObject_setupServer(String host, int port)
        throws java.lang.Exception, RemoteException
    {
        RemoteCall call = ref.newCall(this,operations,13,interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(host);
            out.writeInt(port);
        } catch (IOException e) {
            throw new MarshalException("error marshalling arguments",e);
        }
        
        ref.invoke(call);
        ref.done(call);
    }
    
    public int _RemoteObject_stop()
        throws java.lang.Exception, RemoteException
    {
        // newCall lies outside any try here, so a failure opening the call reaches the caller
        // exactly as thrown.
        RemoteCall call = ref.newCall(this,operations,14,interfaceHash);
        
        
        ref.invoke(call);
        int result;
        try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
        } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return",e);
        } finally {
            ref.done(call);
        }
        
        return result;
    }
    
    /**
     * Index 15 sends depth as an int and reads an int back. It is a separate operation from
     * countNodeChildren at index 38 even though both carry the same argument and result types;
     * only the index decides which server method runs.
     */
    public int _countNodeChildren(int depth)
            throws RemoteException
    {
        try {
            // newCall sits inside the outer try, so a failure opening the call is sorted by the
            // same catches as one during invoke.
            RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(depth);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 16 reads an int from the server; it is a different operation from getDefaultIcon at
     * index 39, which returns an IconInterface object instead.
     */
    public int _getDefaultIcon()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
            
            
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 17 reads an int back and is the int-returning counterpart to getExpandedIcon at index
     * 40; a short reply surfaces as UnmarshalException.
     */
    public int _getExpandedIcon()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
            
            
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 18 reads an int back and is the int-returning counterpart to getExpandedSelectedIcon
     * at index 41.
     */
    public int _getExpandedSelectedIcon()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
            
            
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 19 reads the result with readObject and casts it to HListInterface. If the server
     * sends another type, the cast throws ClassCastException, finally still runs done, and the
     * RuntimeException branch passes it out unwrapped.
     */
    public HListInterface _getMembers()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
            
            
            ref.invoke(call);
            HListInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (HListInterface)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 20 returns an int read with readInt and is a separate operation from getNodeChildCount
     * at index 43.
     */
    public int _getNodeChildCount()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
            
            
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 21 writes start then count as two ints and reads an HListInterface back; the receiver
     * must read them in the same order, since swapping them turns a request for start 10, count 5
     * into start 5, count 10.
     */
    public HListInterface _getNodeChildren(int start, int count)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(count);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            
            ref.invoke(call);
            HListInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (HListInterface)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 22 reads a String back through readObject and a cast; a null reply comes back as null,
     * since casting null never fails.
     */
    public String _getNodeExpandedText()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
            
            
            ref.invoke(call);
            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 23 uses the same String round trip as index 22 under its own index, and is distinct
     * from getNodeText at index 46.
     */
    public String _getNodeText()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
            
            
            ref.invoke(call);
            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 24 uses the same String round trip and is distinct from getNodeType at index 47.
     */
    public String _getNodeType()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
            
            
            ref.invoke(call);
            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 25 reads an int back and is the int-returning counterpart to getSelectedIcon at index
     * 49.
     */
    public int _getSelectedIcon()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
            
            
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 26 sends the list as one serialized object and reads nothing back. Overloads are told
     * apart by index alone: this one-argument form is 26, the three-argument form 27.
     */
    public void _initialize(HListInterface list)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(list);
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
     * Index 27 writes list, then start, then count; the first goes through writeObject and the
     * other two through writeInt, and the receiver must follow the same sequence.
     */
    public void _initialize(HListInterface list, int start, int count)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(list);
                out.writeInt(start);
                out.writeInt(count);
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
     * Index 28 returns a boolean read with readBoolean and is distinct from isLeafNode at index
     * 50.
     */
    public boolean _isLeafNode()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
            
            
            ref.invoke(call);
            boolean result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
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
     * Index 29 sends the index as an int without checking it here, so an out-of-range value is
     * only caught by the server, and an exception raised there comes back through invoke.
     */
    public void _removeNodeChild(int index)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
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
     * Index 30 writes a single int and reads no reply value.
     */
    public void _setDefaultIcon(int icon)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(icon);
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
     * Index 31 uses the same single-int request as index 30, told apart from it only by its index.
     */
    public void _setExpandedIcon(int icon)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(icon);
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
     * Index 32 uses the same single-int request as indexes 30 and 31.
     */
    public void _setExpandedSelectedIcon(int icon)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 32, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(icon);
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
     * Index 33 serializes text with writeObject, so a null text crosses as a null reference.
     */
    public void _setNodeExpandedText(String text)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 33, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(text);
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
     * Index 34 sends a single String argument in the same form as index 33.
     */
    public void _setNodeText(String text)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 34, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(text);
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
     * Index 35 sends a single String argument in the same form as index 33.
     */
    public void _setNodeType(String type)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 35, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(type);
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
     * Index 36 sends a single int argument in the same form as index 30.
     */
    public void _setSelectedIcon(int icon)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 36, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(icon);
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
     * Index 37 hands the listener to writeObject; under RMI an exported remote object is replaced
     * by its stub, while any other serializable listener is sent by value.
     */
    public void addContentsChangedListener(ContentsChangedListener listener)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 37, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(listener);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",e);
            }
            
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 38 writes depth and reads an int; it shares its argument and result types with the
     * separate index 15 operation.
     */
    public int countNodeChildren(int depth)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 38, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(depth);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",e);
            }
            
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 39 reads and casts an IconInterface; a reply of the wrong type surfaces as
     * ClassCastException, and a class that cannot be loaded here as UnmarshalException.
     */
    public IconInterface getDefaultIcon()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 39, interfaceHash);
            
            
            ref.invoke(call);
            IconInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (IconInterface)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 40 uses the same object round trip and cast as index 39.
     */
    public IconInterface getExpandedIcon()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 40, interfaceHash);
            
            
            ref.invoke(call);
            IconInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (IconInterface)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 41 uses the same object round trip and cast as index 39.
     */
    public IconInterface getExpandedSelectedIcon()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 41, interfaceHash);
            
            
            ref.invoke(call);
            IconInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (IconInterface)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 42 writes the child index as an int and reads one SimpleNodeInterface back.
     */
    public SimpleNodeInterface getNodeChild(int index)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 42, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",e);
            }
            
            ref.invoke(call);
            SimpleNodeInterface result;
            try {
                ObjectInput in = call.getInputStream();
                // The cast happens inside the read try, so a ClassCastException still lets finally
                // run done before it propagates.
                result = (SimpleNodeInterface)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 43 returns an int read with readInt; fewer than four bytes in the reply surface as
     * UnmarshalException.
     */
    public int getNodeChildCount()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 43, interfaceHash);
            
            
            ref.invoke(call);
            int result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 44 writes start then count and reads the whole array as one object; the cast is to
     * SimpleNodeInterface[], so an array of another component type fails with ClassCastException
     * even if its elements would fit.
     */
    public SimpleNodeInterface[] getNodeChildren(int start, int count)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 44, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(start);
                out.writeInt(count);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",e);
            }
            
            ref.invoke(call);
            SimpleNodeInterface[] result;
            try {
                ObjectInput in = call.getInputStream();
                result = (SimpleNodeInterface[])in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 45 reads a String back through readObject and a cast.
     */
    public String getNodeExpandedText()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 45, interfaceHash);
            
            
            ref.invoke(call);
            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 46 reads a String back through readObject and a cast.
     */
    public String getNodeText()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 46, interfaceHash);
            
            
            ref.invoke(call);
            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 47 reads a String back through readObject and a cast.
     */
    public String getNodeType()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 47, interfaceHash);
            
            
            ref.invoke(call);
            String result;
            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 48 reads a NodeInterface; the cast is the only type check the stub applies to the
     * reply.
     */
    public NodeInterface getRoot()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 48, interfaceHash);
            
            
            ref.invoke(call);
            NodeInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (NodeInterface)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 49 reads an IconInterface back through readObject and a cast.
     */
    public IconInterface getSelectedIcon()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 49, interfaceHash);
            
            
            ref.invoke(call);
            IconInterface result;
            try {
                ObjectInput in = call.getInputStream();
                result = (IconInterface)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 50 reads a boolean with readBoolean.
     */
    public boolean isLeafNode()
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 50, interfaceHash);
            
            
            ref.invoke(call);
            boolean result;
            try {
                ObjectInput in = call.getInputStream();
                result = in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",e);
            } finally {
                ref.done(call);
            }
            
            return result;
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    /**
     * Index 51, the last slot in operations, hands the listener to writeObject the same way as
     * index 37.
     */
    public void removeContentsChangedListener(ContentsChangedListener listener)
            throws RemoteException
    {
        try {
            RemoteCall call = ref.newCall(this, operations, 51, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(listener);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",e);
            }
            
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        }
        
        catch (RemoteException e) {
            throw e;
        }
        
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",e);
        }
        
    }
    
    
    /**
     * Sent with every call next to the operation index; it has to match what the receiving side
     * expects for this interface, so it must change together with the operations table.
     */
    private static final long interfaceHash = -4338404687832709868L;
    
    /**
     * Method table indexed by the numbers the methods pass to newCall: 52 entries, 0 through 51,
     * in the same order as the methods above. Inserting or reordering an entry shifts every later
     * position, so each later method's number would select a different entry unless they are all
     * updated together with the hash.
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
            new Operation("int _countNodeChildren(int)"),
            new Operation("int _getDefaultIcon()"),
            new Operation("int _getExpandedIcon()"),
            new Operation("int _getExpandedSelectedIcon()"),
            new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
            new Operation("int _getNodeChildCount()"),
            new Operation("com.ralnoro.collection.hlist.HListInterface _getNodeChildren(int, int)"),
            new Operation("java.lang.String _getNodeExpandedText()"),
            new Operation("java.lang.String _getNodeText()"),
            new Operation("java.lang.String _getNodeType()"),
            new Operation("int _getSelectedIcon()"),
            new Operation("void _initialize(com.ralnoro.collection.hlist.HListInterface)"),
            new Operation("void _initialize(com.ralnoro.collection.hlist.HListInterface, int, int)"),
            new Operation("boolean _isLeafNode()"),
            new Operation("void _removeNodeChild(int)"),
            new Operation("void _setDefaultIcon(int)"),
            new Operation("void _setExpandedIcon(int)"),
            new Operation("void _setExpandedSelectedIcon(int)"),
            new Operation("void _setNodeExpandedText(java.lang.String)"),
            new Operation("void _setNodeText(java.lang.String)"),
            new Operation("void _setNodeType(java.lang.String)"),
            new Operation("void _setSelectedIcon(int)"),
            new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
            new Operation("int countNodeChildren(int)"),
            new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"),
            new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"),
            new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"),
            new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"),
            new Operation("int getNodeChildCount()"),
            new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"),
            new Operation("java.lang.String getNodeExpandedText()"),
            new Operation("java.lang.String getNodeText()"),
            new Operation("java.lang.String getNodeType()"),
            new Operation("com.ralnoro.models.NodeInterface getRoot()"),
            new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"),
            new Operation("boolean isLeafNode()"),
            new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)")
    };
}
