/*
 * Receives remote method calls for a data set list server object. It reads each call's arguments
 * from the RMI call stream, invokes the matching method on that object and writes the result back.
 * The RMI runtime calls dispatch with an operation number and an interface hash; the hash is
 * checked first, then the number selects one switch case, which lines up with the entry of the
 * same index in the operations table. Every case reads its arguments in a fixed order, releases
 * the input stream, calls the server and only then opens the result stream as a normal return.
 * Failures reading arguments surface as UnmarshalException and failures writing results as
 * MarshalException.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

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
import java.util.Enumeration;
import java.util.Properties;

/**
 * Keeps nothing between calls. Its only fields are the two static final constants, and dispatch
 * works entirely in locals, so each call is handled from the arguments of that call alone.
 */
public final class _rprxRemoteDataSetListServer_Skel implements Skeleton {
    /**
     * Signatures of the remote methods, one per operation number: entry i describes the method
     * that case i of dispatch invokes. For example, entry 22 is "int count()" and case 22 calls
     * server.count(). Entries sit in ascending character order, so "_RemoteConstructor" comes
     * before "_getMembers" because uppercase letters sort before lowercase ones. dispatch never
     * reads these strings; they are only handed out by getOperations. Inserting or removing an
     * entry shifts every later index, so the switch cases and the numbers callers send must shift
     * with it.
     */
    private static final java.rmi.server.Operation[] operations = {
            new java.rmi.server.Operation("void _RemoteConstructor()"),
            new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
            new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"),
            new java.rmi.server.Operation("void _RemoteObject_getInstance()"),
            new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"),
            new java.rmi.server.Operation("void _RemoteObject_newInstance()"),
            new java.rmi.server.Operation("void _RemoteObject_ping()"),
            new java.rmi.server.Operation("void _RemoteObject_remove()"),
            new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"),
            new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"),
            new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
            new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
            new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"),
            new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
            new java.rmi.server.Operation("int _RemoteObject_stop()"),
            new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
            new java.rmi.server.Operation("int _setLibrary(java.lang.String)"),
            new java.rmi.server.Operation("void _setTypeFilter(java.lang.String)"),
            new java.rmi.server.Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
            new java.rmi.server.Operation("void apply(com.ralnoro.util.ApplyInterface)"),
            new java.rmi.server.Operation("boolean contains(java.lang.Object)"),
            new java.rmi.server.Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"),
            new java.rmi.server.Operation("int count()"),
            new java.rmi.server.Operation("int countNodeChildren(int)"),
            new java.rmi.server.Operation("void disableEvents()"),
            new java.rmi.server.Operation("void enableEvents()"),
            new java.rmi.server.Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"),
            new java.rmi.server.Operation("java.lang.Object get(int)"),
            new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"),
            new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"),
            new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"),
            new java.rmi.server.Operation("int getIndex(java.lang.Object, int)"),
            new java.rmi.server.Operation("java.util.Enumeration getItems()"),
            new java.rmi.server.Operation("java.util.Enumeration getItems(int, int)"),
            new java.rmi.server.Operation("java.lang.String getLabel(int)"),
            new java.rmi.server.Operation("int getLastIndex(java.lang.Object, int)"),
            new java.rmi.server.Operation("int getLevelCount()"),
            new java.rmi.server.Operation("java.lang.String getLibrary()"),
            new java.rmi.server.Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"),
            new java.rmi.server.Operation("int getNodeChildCount()"),
            new java.rmi.server.Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"),
            new java.rmi.server.Operation("java.lang.String getNodeExpandedText()"),
            new java.rmi.server.Operation("java.lang.String getNodeText()"),
            new java.rmi.server.Operation("java.lang.String getNodeType()"),
            new java.rmi.server.Operation("com.ralnoro.models.NodeInterface getRoot()"),
            new java.rmi.server.Operation("java.lang.String getSASFile(int, int)"),
            new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"),
            new java.rmi.server.Operation("java.lang.String getType(int)"),
            new java.rmi.server.Operation("java.lang.String getTypeFilter()"),
            new java.rmi.server.Operation("boolean isLabelDisplayed()"),
            new java.rmi.server.Operation("boolean isLeafNode()"),
            new java.rmi.server.Operation("boolean isSASFileDisplayed()"),
            new java.rmi.server.Operation("boolean isTypeDisplayed()"),
            new java.rmi.server.Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
            new java.rmi.server.Operation("void setCatalogEntriesDisplayed(boolean)"),
            new java.rmi.server.Operation("void setDataSetColumnsDisplayed(boolean)"),
            new java.rmi.server.Operation("void setLabelDisplayed(boolean)"),
            new java.rmi.server.Operation("void setLeafNode(boolean)"),
            new java.rmi.server.Operation("void setLevelCount(int)"),
            new java.rmi.server.Operation("void setLibrary(java.lang.String)"),
            new java.rmi.server.Operation("void setPendingLibrary(java.lang.String)"),
            new java.rmi.server.Operation("void setRootText(java.lang.String)"),
            new java.rmi.server.Operation("void setSASFileDisplayed(boolean)"),
            new java.rmi.server.Operation("void setTypeDisplayed(boolean)"),
            new java.rmi.server.Operation("void setTypeFilter(java.lang.String)")
    };
    
    /**
     * Compared with the hash passed into every dispatch call. Only this exact value is accepted,
     * so a caller whose operation numbering belongs to a different set of methods is turned away
     * before a number can pick the wrong method.
     */
    private static final long interfaceHash = 4187753437850242414L;
    
    /**
     * Runs one remote call. obj is the exported server object, call carries the argument and
     * result streams, opnum chooses the method, and hash must equal interfaceHash. Exceptions
     * thrown by the server method are not caught here and leave dispatch unchanged, as does a
     * ClassCastException from a wrongly typed argument or obj.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
            throws Exception {
        // This runs before the cast and before any stream is touched, so a mismatched caller gets
        // SkeletonMismatchException with none of its arguments consumed.
        if (hash != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");

        // obj must be a _rprxRemoteDataSetListServer. Any other Remote makes this cast throw
        // ClassCastException before the switch runs.
        _rprxRemoteDataSetListServer server = (_rprxRemoteDataSetListServer) obj;
        // Cases 0 through 64 match the 65 entries of operations. Nothing is looked up by name, so
        // the number alone decides which server method runs.
        switch (opnum) {
        case 0: // _RemoteConstructor()V
        {
            // With no arguments to read, the input stream is released straight away, which lets
            // the transport let go of the incoming channel before the server method starts.
            call.releaseInputStream();
            // An exception thrown here skips the result stream below and propagates out of
            // dispatch.
            server._RemoteConstructor();
            try {
                // Passing true opens the result stream as a normal return. A void method writes
                // nothing after it, but the stream must still be opened so the caller's call
                // completes with no value.
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 1: // _RemoteObject_getChild(L)L
        {
            // Declared outside the try so the server call below can use it. Both catch blocks
            // throw, so the compiler treats it as definitely assigned once the try finishes.
            Object $param_L_140;
            try {
                ObjectInput in = call.getInputStream();
                // readObject can return null, and a null argument is handed to the server method
                // as is; casting null to Object always succeeds.
                $param_L_140 = (Object) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                // The finally releases the input stream whether reading succeeded or threw, so a
                // bad argument does not keep the incoming channel held.
                call.releaseInputStream();
            }
            // The server method runs only after the input stream has been released. If it throws,
            // no result stream is opened for this call.
            Object $result_pL_136 = server._RemoteObject_getChild($param_L_140);
            try {
                ObjectOutput out = call.getResultStream(true);
                // The returned object is serialized into the result stream. A result that is not
                // serializable makes writeObject throw an IOException, which becomes the
                // MarshalException below.
                out.writeObject($result_pL_136);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 2: // _RemoteObject_getDebug()Z
        {
            // Here the release comes before the call rather than in a finally, because there is no
            // argument read that could fail first.
            call.releaseInputStream();
            boolean $result_pZ_139 = server._RemoteObject_getDebug();
            try {
                ObjectOutput out = call.getResultStream(true);
                // A primitive result uses the matching primitive write, so the caller reads back
                // exactly one boolean and not a boxed object.
                out.writeBoolean($result_pZ_139);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 3: // _RemoteObject_getInstance()V
        {
            call.releaseInputStream();
            // Same shape as case 0: release input, invoke, open a normal-return stream with no
            // payload.
            server._RemoteObject_getInstance();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 4: // _RemoteObject_main([L)V
        {
            String[] $param_arrayOf_L_142;
            try {
                ObjectInput in = call.getInputStream();
                // The String array arrives as one serialized object. If the sender wrote some
                // other object type, the cast throws ClassCastException, which neither catch block
                // handles.
                $param_arrayOf_L_142 = ((String[]) in.readObject());
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // The array passed here is the copy rebuilt by readObject, so changes the server makes
            // to its elements do not reach the caller.
            server._RemoteObject_main($param_arrayOf_L_142);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 5: // _RemoteObject_newInstance()V
        {
            call.releaseInputStream();
            // No argument and no return value, so the only thing sent back is the normal-return
            // header from getResultStream(true).
            server._RemoteObject_newInstance();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 6: // _RemoteObject_ping()V
        {
            call.releaseInputStream();
            // The call succeeds from the caller's view only if this returns without throwing and
            // the result stream opens.
            server._RemoteObject_ping();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 7: // _RemoteObject_remove()V
        {
            call.releaseInputStream();
            // Exceptions from the server leave dispatch before getResultStream is reached, so no
            // normal-return header is written for a failed call.
            server._RemoteObject_remove();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 8: // _RemoteObject_setCatalog(L)V
        {
            String $param_L_144;
            try {
                ObjectInput in = call.getInputStream();
                // A null catalog string passes the cast and reaches the server unchanged.
                $param_L_144 = (String) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setCatalog($param_L_144);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 9: // _RemoteObject_setDebug(Z)V
        {
            boolean $param_Z_146;
            try {
                ObjectInput in = call.getInputStream();
                // readBoolean reads a primitive and cannot throw ClassNotFoundException, which is
                // why only IOException is caught in this case.
                $param_Z_146 = in.readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setDebug($param_Z_146);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 10: // _RemoteObject_setReuseSingleDelegate(Z)V
        {
            boolean $param_Z_148;
            try {
                ObjectInput in = call.getInputStream();
                // The flag is read as a raw boolean, so the caller must have written it with
                // writeBoolean for the bytes to line up.
                $param_Z_148 = in.readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setReuseSingleDelegate($param_Z_148);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 11: // _RemoteObject_setRocforbProperties(L)V
        {
            Properties $param_L_150;
            try {
                ObjectInput in = call.getInputStream();
                // The Properties table is rebuilt from the stream as a new object on this side, so
                // changes the server makes to it are not seen by the caller's copy.
                $param_L_150 = (Properties) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setRocforbProperties($param_L_150);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 12: // _RemoteObject_setSCLHandle(I)V
        {
            int $param_I_152;
            try {
                ObjectInput in = call.getInputStream();
                // The handle is a single primitive int read with readInt; a stream that ends early
                // throws EOFException, an IOException, reported as UnmarshalException.
                $param_I_152 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setSCLHandle($param_I_152);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 13: // _RemoteObject_setupServer(LI)V
        {
            String $param_L_154;
            int $param_I_156;
            try {
                ObjectInput in = call.getInputStream();
                // Arguments are read in declaration order, the String first and then the int. The
                // caller must have written them in that same order, or the int would be read from
                // bytes belonging to something else.
                $param_L_154 = (String) in.readObject();
                // A ClassNotFoundException can only come from the readObject above; readInt
                // contributes only IOException.
                $param_I_156 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // Both values reach the server only after the whole argument list has been read and
            // the input stream released.
            server._RemoteObject_setupServer($param_L_154, $param_I_156);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 14: // _RemoteObject_stop()I
        {
            call.releaseInputStream();
            // The stop result is an int, written below with writeInt so the caller reads back
            // exactly four bytes after the header.
            int $result_pI_158 = server._RemoteObject_stop();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result_pI_158);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 15: // _getMembers()Lcom/ralnoro/collection/hlist/HListInterface;
        {
            call.releaseInputStream();
            // Returns a list object that is then written as a whole with writeObject. A failure
            // serializing it turns into MarshalException.
            HListInterface $result_pLcom_ralnoro_collection_hlist_HListInterface_26 = server._getMembers();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pLcom_ralnoro_collection_hlist_HListInterface_26);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 16: // _setLibrary(L)I
        {
            String $param_L_160;
            try {
                ObjectInput in = call.getInputStream();
                // The library name for _setLibrary, which returns an int. setLibrary at case 59
                // takes the same argument but returns nothing; they are separate operations with
                // separate numbers.
                $param_L_160 = (String) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            int $result_pI_30 = server._setLibrary($param_L_160);
            try {
                ObjectOutput out = call.getResultStream(true);
                // The int result of _setLibrary is written back as a primitive, so the caller
                // reads exactly one int.
                out.writeInt($result_pI_30);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 17: // _setTypeFilter(L)V
        {
            String $param_L_162;
            try {
                ObjectInput in = call.getInputStream();
                $param_L_162 = (String) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // _setTypeFilter at 17 and setTypeFilter at 64 are distinct operations, so a caller
            // sending 17 never reaches setTypeFilter.
            server._setTypeFilter($param_L_162);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 18: // addContentsChangedListener(Lcom/ralnoro/collection/ContentsChangedListener;)V
        {
            ContentsChangedListener $param_Lcom_ralnoro_collection_ContentsChangedListener_32;
            try {
                ObjectInput in = call.getInputStream();
                // The listener is rebuilt from the stream by readObject before the server sees it,
                // so the server registers whatever object deserialization produced.
                $param_Lcom_ralnoro_collection_ContentsChangedListener_32 = (ContentsChangedListener) in
                        .readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.addContentsChangedListener($param_Lcom_ralnoro_collection_ContentsChangedListener_32);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 19: // apply(Lcom/ralnoro/util/ApplyInterface;)V
        {
            ApplyInterface $param_Lcom_ralnoro_util_ApplyInterface_34;
            try {
                ObjectInput in = call.getInputStream();
                // A function object read from the stream. A class that is not loadable here fails
                // as UnmarshalException before apply is ever called.
                $param_Lcom_ralnoro_util_ApplyInterface_34 = (ApplyInterface) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // apply returns nothing, so once it returns, only the normal-return header goes back.
            server.apply($param_Lcom_ralnoro_util_ApplyInterface_34);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 20: // contains(L)Z
        {
            Object $param_L_164;
            try {
                ObjectInput in = call.getInputStream();
                // The probe object is a deserialized instance, so the server compares its contents
                // against a new object and never against the caller's own instance.
                $param_L_164 = (Object) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // The boolean answer is held locally and written only after the input stream was
            // released and the server call returned.
            boolean $result_pZ_36 = server.contains($param_L_164);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result_pZ_36);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 21: // contentsChanged(Lcom/ralnoro/collection/ContentsChangedEvent;)V
        {
            ContentsChangedEvent $param_Lcom_ralnoro_collection_ContentsChangedEvent_38;
            try {
                ObjectInput in = call.getInputStream();
                // The event is passed in like any other argument, deserialized here and then
                // handed to the server's contentsChanged.
                $param_Lcom_ralnoro_collection_ContentsChangedEvent_38 = (ContentsChangedEvent) in
                        .readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.contentsChanged($param_Lcom_ralnoro_collection_ContentsChangedEvent_38);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 22: // count()I
        {
            call.releaseInputStream();
            // count takes no arguments; its int result is the only value written after the header.
            int $result_pI_44 = server.count();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result_pI_44);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 23: // countNodeChildren(I)I
        {
            int $param_I_166;
            try {
                ObjectInput in = call.getInputStream();
                // The single int argument is read before the stream is released in the finally,
                // and then passed to countNodeChildren.
                $param_I_166 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            int $result_pI_174 = server.countNodeChildren($param_I_166);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result_pI_174);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 24: // disableEvents()V
        {
            call.releaseInputStream();
            // No stream data either way: release, call, then an empty normal return.
            server.disableEvents();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 25: // enableEvents()V
        {
            call.releaseInputStream();
            // Mirrors case 24; the two differ only in which server method they invoke.
            server.enableEvents();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 26: // equals(Lcom/ralnoro/collection/StaticOrderedCollectionInterface;)Z
        {
            StaticOrderedCollectionInterface $param_Lcom_ralnoro_collection_StaticOrderedCollectionInterface_46;
            try {
                ObjectInput in = call.getInputStream();
                // The argument is read as a StaticOrderedCollectionInterface, so a serialized
                // object of some other type fails the cast with ClassCastException.
                $param_Lcom_ralnoro_collection_StaticOrderedCollectionInterface_46 = (StaticOrderedCollectionInterface) in
                        .readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // This picks the server's equals overload that takes StaticOrderedCollectionInterface,
            // chosen at compile time from the declared type of the argument and not from
            // Object.equals.
            boolean $result_pZ_168 = server
                    .equals($param_Lcom_ralnoro_collection_StaticOrderedCollectionInterface_46);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result_pZ_168);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 27: // get(I)L
        {
            int $param_I_170;
            try {
                ObjectInput in = call.getInputStream();
                // The index is read as a raw int and not checked here; any range limits are up to
                // the server's get.
                $param_I_170 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            Object $result_pL_248 = server.get($param_I_170);
            try {
                ObjectOutput out = call.getResultStream(true);
                // The element comes back through writeObject, so it must be serializable;
                // otherwise the IOException from writing becomes MarshalException.
                out.writeObject($result_pL_248);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 28: // getDefaultIcon()Lcom/ralnoro/visuals/IconInterface;
        {
            call.releaseInputStream();
            // Icon results are written with writeObject just like any other object result; a null
            // icon is written as a null reference.
            IconInterface $result_pLcom_ralnoro_visuals_IconInterface_30 = server.getDefaultIcon();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pLcom_ralnoro_visuals_IconInterface_30);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 29: // getExpandedIcon()Lcom/ralnoro/visuals/IconInterface;
        {
            call.releaseInputStream();
            // Same pattern as case 28, only for a different server getter.
            IconInterface $result_pLcom_ralnoro_visuals_IconInterface_32 = server.getExpandedIcon();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pLcom_ralnoro_visuals_IconInterface_32);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 30: // getExpandedSelectedIcon()Lcom/ralnoro/visuals/IconInterface;
        {
            call.releaseInputStream();
            // Third icon getter; the local result is kept until the result stream is open and then
            // written as one object.
            IconInterface $result_pLcom_ralnoro_visuals_IconInterface_34 = server.getExpandedSelectedIcon();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pLcom_ralnoro_visuals_IconInterface_34);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 31: // getIndex(LI)I
        {
            Object $param_L_172;
            int $param_I_174;
            try {
                ObjectInput in = call.getInputStream();
                // The object is read first, then the int. For example, a caller invoking
                // getIndex(x, 3) puts x and then the int 3 into the stream, and the reads here
                // take them back out in that order.
                $param_L_172 = (Object) in.readObject();
                $param_I_174 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            int $result_pI_40 = server.getIndex($param_L_172, $param_I_174);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result_pI_40);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 32: // getItems()Ljava/util/Enumeration;
        {
            call.releaseInputStream();
            // getItems() and getItems(int, int) are overloads with their own numbers, 32 and 33.
            // The number alone, not the shape of the arguments, decides which one runs.
            Enumeration $result_pLjava_util_Enumeration_52 = server.getItems();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pLjava_util_Enumeration_52);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 33: // getItems(II)Ljava/util/Enumeration;
        {
            int $param_I_176;
            int $param_I_178;
            try {
                ObjectInput in = call.getInputStream();
                // For getItems(2, 5), the first readInt yields 2 and the second yields 5, so the
                // positions must match what the caller wrote.
                $param_I_176 = in.readInt();
                $param_I_178 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            Enumeration $result_pLjava_util_Enumeration_180 = server.getItems($param_I_176,
                    $param_I_178);
            try {
                ObjectOutput out = call.getResultStream(true);
                // The enumeration is sent with writeObject, so the object the server returns must
                // be serializable for the call to return normally.
                out.writeObject($result_pLjava_util_Enumeration_180);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 34: // getLabel(I)L
        {
            int $param_I_182;
            try {
                ObjectInput in = call.getInputStream();
                $param_I_182 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // getLabel takes one index and returns a String, which may be null and is then written
            // as a null reference.
            String $result_pL_38 = server.getLabel($param_I_182);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pL_38);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 35: // getLastIndex(LI)I
        {
            Object $param_L_184;
            int $param_I_186;
            try {
                ObjectInput in = call.getInputStream();
                // Same argument shape as getIndex at case 31: an object followed by an int, read
                // in that order.
                $param_L_184 = (Object) in.readObject();
                $param_I_186 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // The int result is held until the result stream is opened, so a failure to open it is
            // still reported as MarshalException.
            int $result_pI_188 = server.getLastIndex($param_L_184, $param_I_186);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result_pI_188);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 36: // getLevelCount()I
        {
            call.releaseInputStream();
            // No arguments; the level count is returned as a primitive int.
            int $result_pI_42 = server.getLevelCount();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result_pI_42);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 37: // getLibrary()L
        {
            call.releaseInputStream();
            // The library name is sent back as a String object through writeObject.
            String $result_pL_58 = server.getLibrary();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pL_58);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 38: // getNodeChild(I)Lcom/ralnoro/models/SimpleNodeInterface;
        {
            int $param_I_190;
            try {
                ObjectInput in = call.getInputStream();
                // The child index is a primitive int and is passed through unchanged; this code
                // does no range check.
                $param_I_190 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // The child node is returned as an object and serialized as a whole into the result
            // stream.
            SimpleNodeInterface $result_pLcom_ralnoro_models_SimpleNodeInterface_64 = server
                    .getNodeChild($param_I_190);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pLcom_ralnoro_models_SimpleNodeInterface_64);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 39: // getNodeChildCount()I
        {
            call.releaseInputStream();
            // Plain int getter with no arguments.
            int $result_pI_66_261 = server.getNodeChildCount();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result_pI_66_261);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 40: // getNodeChildren(II)[Lcom/ralnoro/models/SimpleNodeInterface;
        {
            int $param_I_192;
            int $param_I_194;
            try {
                ObjectInput in = call.getInputStream();
                // The two ints are read in the order the caller wrote them. For getNodeChildren(0,
                // 10), the first read gives 0 and the second gives 10.
                $param_I_192 = in.readInt();
                $param_I_194 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            SimpleNodeInterface[] $result_pLcom_ralnoro_models_SimpleNodeInterface_arrayOf_196 = server
                    .getNodeChildren($param_I_192, $param_I_194);
            try {
                ObjectOutput out = call.getResultStream(true);
                // The whole array goes out as one object, so the caller receives every element,
                // nulls included, in one read.
                out.writeObject($result_pLcom_ralnoro_models_SimpleNodeInterface_arrayOf_196);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 41: // getNodeExpandedText()L
        {
            call.releaseInputStream();
            // String getter: release the input, call, then write the String or a null reference.
            String $result_pL_62 = server.getNodeExpandedText();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pL_62);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 42: // getNodeText()L
        {
            call.releaseInputStream();
            // Same shape as case 41, calling getNodeText instead.
            String $result_pL_66 = server.getNodeText();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pL_66);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 43: // getNodeType()L
        {
            call.releaseInputStream();
            // Same shape again, calling getNodeType.
            String $result_pL_68 = server.getNodeType();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pL_68);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 44: // getRoot()Lcom/ralnoro/models/NodeInterface;
        {
            call.releaseInputStream();
            // The root node is written as a single serialized object; all of its reachable fields
            // go along with it.
            NodeInterface $result_pLcom_ralnoro_models_NodeInterface_230 = server.getRoot();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pLcom_ralnoro_models_NodeInterface_230);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 45: // getSASFile(II)L
        {
            int $param_I_70;
            int $param_I_72;
            try {
                ObjectInput in = call.getInputStream();
                // The two int arguments are read strictly in order, the first readInt for the
                // first parameter and the second for the second.
                $param_I_70 = in.readInt();
                $param_I_72 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // The String result may be null and is written below as an object either way.
            String $result_pL_74 = server.getSASFile($param_I_70, $param_I_72);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pL_74);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 46: // getSelectedIcon()Lcom/ralnoro/visuals/IconInterface;
        {
            call.releaseInputStream();
            // Last icon getter in the table, handled like cases 28 to 30.
            IconInterface $result_pLcom_ralnoro_visuals_IconInterface_76 = server
                    .getSelectedIcon();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pLcom_ralnoro_visuals_IconInterface_76);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 47: // getType(I)L
        {
            int $param_I_204;
            try {
                ObjectInput in = call.getInputStream();
                // One int argument; only IOException can come out of readInt.
                $param_I_204 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            String $result_pL_86 = server.getType($param_I_204);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pL_86);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 48: // getTypeFilter()L
        {
            call.releaseInputStream();
            // Returns the current type filter as a String object.
            String $result_pL_46 = server.getTypeFilter();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result_pL_46);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 49: // isLabelDisplayed()Z
        {
            call.releaseInputStream();
            // Boolean getters write exactly one primitive boolean after the normal-return header.
            boolean $result_pZ_50 = server.isLabelDisplayed();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result_pZ_50);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 50: // isLeafNode()Z
        {
            call.releaseInputStream();
            // Same shape as case 49, calling isLeafNode.
            boolean $result_pZ_52 = server.isLeafNode();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result_pZ_52);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 51: // isSASFileDisplayed()Z
        {
            call.releaseInputStream();
            // Same shape as case 49, calling isSASFileDisplayed.
            boolean $result_pZ_54 = server.isSASFileDisplayed();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result_pZ_54);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 52: // isTypeDisplayed()Z
        {
            call.releaseInputStream();
            // Same shape as case 49, calling isTypeDisplayed.
            boolean $result_pZ_56 = server.isTypeDisplayed();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result_pZ_56);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 53: // removeContentsChangedListener(Lcom/ralnoro/collection/ContentsChangedListener;)V
        {
            ContentsChangedListener $param_Lcom_ralnoro_collection_ContentsChangedListener_88;
            try {
                ObjectInput in = call.getInputStream();
                // The listener to remove is deserialized here, so the server receives an object
                // rebuilt from the stream, separate from anything passed earlier to case 18.
                $param_Lcom_ralnoro_collection_ContentsChangedListener_88 = (ContentsChangedListener) in
                        .readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.removeContentsChangedListener($param_Lcom_ralnoro_collection_ContentsChangedListener_88);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 54: // setCatalogEntriesDisplayed(Z)V
        {
            boolean $param_Z_90;
            try {
                ObjectInput in = call.getInputStream();
                // The boolean flag is read as a primitive, so only IOException is handled in this
                // case.
                $param_Z_90 = in.readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setCatalogEntriesDisplayed($param_Z_90);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 55: // setDataSetColumnsDisplayed(Z)V
        {
            boolean $param_Z_92;
            try {
                ObjectInput in = call.getInputStream();
                // Same single boolean argument as case 54, handed to a different setter.
                $param_Z_92 = in.readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setDataSetColumnsDisplayed($param_Z_92);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 56: // setLabelDisplayed(Z)V
        {
            boolean $param_Z_94;
            try {
                ObjectInput in = call.getInputStream();
                // The setter receives the flag only after the input stream has been released.
                $param_Z_94 = in.readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setLabelDisplayed($param_Z_94);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 57: // setLeafNode(Z)V
        {
            boolean $param_Z_96;
            try {
                ObjectInput in = call.getInputStream();
                // The leaf flag follows the same read, release, call, empty-return order as the
                // other boolean setters.
                $param_Z_96 = in.readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setLeafNode($param_Z_96);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 58: // setLevelCount(I)V
        {
            int $param_I_98;
            try {
                ObjectInput in = call.getInputStream();
                // The level count arrives as a raw int; whatever the caller sent, negative values
                // included, is passed on unchanged.
                $param_I_98 = in.readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setLevelCount($param_I_98);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 59: // setLibrary(L)V
        {
            String $param_L_100;
            try {
                ObjectInput in = call.getInputStream();
                // The String may be null; the cast accepts null, and the server receives it as is.
                $param_L_100 = (String) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setLibrary($param_L_100);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 60: // setPendingLibrary(L)V
        {
            String $param_L_102;
            try {
                ObjectInput in = call.getInputStream();
                // Same single String argument shape as case 59, going to setPendingLibrary.
                $param_L_102 = (String) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setPendingLibrary($param_L_102);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 61: // setRootText(L)V
        {
            String $param_L_104;
            try {
                ObjectInput in = call.getInputStream();
                // The root text is rebuilt from the stream, and a ClassNotFoundException here is
                // reported just like a stream error.
                $param_L_104 = (String) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setRootText($param_L_104);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 62: // setSASFileDisplayed(Z)V
        {
            boolean $param_Z_106;
            try {
                ObjectInput in = call.getInputStream();
                // Boolean setter, same shape as cases 54 to 57.
                $param_Z_106 = in.readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setSASFileDisplayed($param_Z_106);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 63: // setTypeDisplayed(Z)V
        {
            boolean $param_Z_108;
            try {
                ObjectInput in = call.getInputStream();
                // Boolean setter that differs from case 62 only in the server method it calls.
                $param_Z_108 = in.readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server.setTypeDisplayed($param_Z_108);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        case 64: // setTypeFilter(L)V
        {
            String $param_L_110;
            try {
                ObjectInput in = call.getInputStream();
                // The filter string for setTypeFilter, the last operation in the table at index
                // 64.
                $param_L_110 = (String) in.readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            // Unlike _setTypeFilter at case 17, this is reached only through number 64.
            server.setTypeFilter($param_L_110);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling return", ex);
            }
            break;
        }
        // Numbers outside 0 to 64, such as 65 or -1, land here after the hash check has passed and
        // before anything has been read from the stream.
        default:
            // The invalid number is reported as an UnmarshalException, the same type used for
            // argument read failures.
            throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Hands out the operation table in index order, so position i of the result describes the
     * method at case i of dispatch.
     */
    public Operation[] getOperations() {
        // Returns a fresh array each time, so writing into it cannot change the static table. The
        // clone is shallow, so the Operation objects inside it are shared.
        return (Operation[]) operations.clone();
    }
}
