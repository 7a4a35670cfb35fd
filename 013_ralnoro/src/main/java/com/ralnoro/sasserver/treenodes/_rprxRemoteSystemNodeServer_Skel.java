/*
 * Receives remote method calls for a tree-node server object and turns each one into a local call
 * on that object. The runtime hands dispatch the target object, the open call, an operation number
 * and an interface hash. Once the hash matches, the number picks one switch case: it reads the
 * arguments from the call's input stream, releases that stream, invokes the matching method on the
 * target, then opens the result stream and writes any return value. The operations table and the
 * switch share one numbering, so table entry k describes case k, and getOperations hands out a
 * copy of that table. Stream read failures become UnmarshalException and result write failures
 * become MarshalException; exceptions raised by the target method leave dispatch unchanged.
 */
package com.ralnoro.sasserver.treenodes;

/**
 * Holds no instance fields. All of its state is the static operations table and interface hash, so
 * what it does depends only on the arguments passed to dispatch. It meets the
 * java.rmi.server.Skeleton contract through getOperations and dispatch, and being final no
 * subclass can alter its numbering.
 */
public final class _rprxRemoteSystemNodeServer_Skel implements java.rmi.server.Skeleton
{
    /**
     * Table of the 56 remote methods, indexed by operation number: entry 0 is _RemoteConstructor
     * and entry 55 is setTypeFilter, matching case 0 and case 55 below. The entries run in
     * ascending order of method name, with uppercase before lowercase and underscore before
     * letters, so _RemoteObject_stop precedes _countNodeChildren and _setTypeFilter precedes
     * addContentsChangedListener. Inserting or removing an entry shifts every later number, and
     * callers would then reach the wrong case.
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
        new java.rmi.server.Operation("int _countNodeChildren(int)"),
        new java.rmi.server.Operation("int _getDefaultIcon()"),
        new java.rmi.server.Operation("int _getExpandedIcon()"),
        new java.rmi.server.Operation("int _getExpandedSelectedIcon()"),
        new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
        new java.rmi.server.Operation("int _getNodeChildCount()"),
        new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getNodeChildren(int, int)"),
        new java.rmi.server.Operation("java.lang.String _getNodeExpandedText()"),
        new java.rmi.server.Operation("java.lang.String _getNodeText()"),
        new java.rmi.server.Operation("java.lang.String _getNodeType()"),
        new java.rmi.server.Operation("int _getSelectedIcon()"),
        new java.rmi.server.Operation("java.lang.String _getTypeFilter()"),
        new java.rmi.server.Operation("void _initialize(com.ralnoro.collection.hlist.HListInterface)"),
        new java.rmi.server.Operation("void _initialize(com.ralnoro.collection.hlist.HListInterface, int, int)"),
        new java.rmi.server.Operation("boolean _isLeafNode()"),
        new java.rmi.server.Operation("void _removeNodeChild(int)"),
        new java.rmi.server.Operation("void _setDefaultIcon(int)"),
        new java.rmi.server.Operation("void _setExpandedIcon(int)"),
        new java.rmi.server.Operation("void _setExpandedSelectedIcon(int)"),
        new java.rmi.server.Operation("void _setNodeExpandedText(java.lang.String)"),
        new java.rmi.server.Operation("void _setNodeText(java.lang.String)"),
        new java.rmi.server.Operation("void _setNodeType(java.lang.String)"),
        new java.rmi.server.Operation("void _setSelectedIcon(int)"),
        new java.rmi.server.Operation("void _setTypeFilter(java.lang.String)"),
        new java.rmi.server.Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
        new java.rmi.server.Operation("int countNodeChildren(int)"),
        new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"),
        new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"),
        new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"),
        new java.rmi.server.Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"),
        new java.rmi.server.Operation("int getNodeChildCount()"),
        new java.rmi.server.Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"),
        new java.rmi.server.Operation("java.lang.String getNodeExpandedText()"),
        new java.rmi.server.Operation("java.lang.String getNodeText()"),
        new java.rmi.server.Operation("java.lang.String getNodeType()"),
        new java.rmi.server.Operation("com.ralnoro.models.NodeInterface getRoot()"),
        new java.rmi.server.Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"),
        new java.rmi.server.Operation("java.lang.String getTypeFilter()"),
        new java.rmi.server.Operation("boolean isLeafNode()"),
        new java.rmi.server.Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
        new java.rmi.server.Operation("void setTypeFilter(java.lang.String)")
    };
    
    /**
     * Every incoming call must present this value, and dispatch compares it before touching the
     * target or the streams. It has to equal the value the calling side sends for this same method
     * list, so a change to the table needs a matching change here and on the caller; otherwise
     * every call fails with SkeletonMismatchException.
     */
    private static final long interfaceHash = 5742292881136218678L;
    
    /**
     * Returns a clone of the table, so a caller that writes into the returned array cannot reorder
     * or replace the entries that dispatch relies on. The clone is shallow, so the same Operation
     * objects are shared with the static array.
     */
    @Override
    public java.rmi.server.Operation[] getOperations() {
        return (java.rmi.server.Operation[]) operations.clone();
    }
    
    /**
     * Serves one call. The opnum selects the case, the hash rejects a caller that expects a
     * different method list, and obj must be a _rprxRemoteSystemNodeServer or the cast throws
     * ClassCastException. For example, opnum 44 reads one int, calls getNodeChild with it and
     * writes the returned node with writeObject, while opnum 56 or -1 falls to the default branch.
     * The throws clause is broad because the target's methods may throw anything and nothing here
     * catches it.
     */
    @Override
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception
    {
        // Checked first, so a mismatched caller gets SkeletonMismatchException before any argument
        // bytes are read or any method on the target runs.
        if (hash != interfaceHash)
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        
        // The cast comes after the hash check, so a wrong hash is reported even when obj is of
        // some other type.
        _rprxRemoteSystemNodeServer server = (_rprxRemoteSystemNodeServer) obj;
        switch (opnum) {
            case 0: // _RemoteConstructor()V
            {
                // Opnum 0 takes no arguments, so the input stream is released at once instead of
                // after a guarded read and a finally block.
                call.releaseInputStream();
                server._RemoteConstructor();
                try {
                    // A void method still calls getResultStream(true) so the caller receives a
                    // normal-return reply with no bytes after it. An IOException here comes after
                    // _RemoteConstructor has already run, so the caller sees MarshalException even
                    // though the call took effect.
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 1: // _RemoteObject_getChild(Ljava/lang/Object;)Ljava/lang/Object;
            {
                java.lang.Object $param_java_lang_Object_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The parameter is typed Object, so no cast follows and whatever the stream
                    // decodes to is passed through. A class that cannot be found raises
                    // ClassNotFoundException, which is wrapped the same way as an I/O error.
                    $param_java_lang_Object_1 = in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    // Placed in finally so the input stream is released whether the read succeeds
                    // or throws; the wrapped exception still propagates afterwards.
                    call.releaseInputStream();
                }
                java.lang.Object $result = server._RemoteObject_getChild($param_java_lang_Object_1);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    // The result is written even when it is null; writeObject encodes null as a
                    // null reference, so the caller reads back null.
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 2: // _RemoteObject_getDebug()Z
            {
                // _RemoteObject_getDebug has no arguments, so the input stream is released first.
                // The boolean result is then written as a single primitive with writeBoolean, so
                // the caller must read it with readBoolean rather than readObject.
                call.releaseInputStream();
                boolean $result = server._RemoteObject_getDebug();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 3: // _RemoteObject_getInstance()V
            {
                call.releaseInputStream();
                // No argument and no return value: like case 0, this case only releases input,
                // runs the target and opens an empty normal-return reply.
                server._RemoteObject_getInstance();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 4: // _RemoteObject_main([Ljava/lang/String;)V
            {
                java.lang.String[] $param_arrayOf_java_lang_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The whole String[] travels as one serialized object and is cast after
                    // reading. A stream holding some other type fails the cast with
                    // ClassCastException, which is not among the caught types and leaves dispatch
                    // once the finally block has released the stream.
                    $param_arrayOf_java_lang_String_1 = (java.lang.String[]) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_main($param_arrayOf_java_lang_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 5: // _RemoteObject_newInstance()V
            {
                call.releaseInputStream();
                // Same no-argument, no-result shape as opnums 0 and 3; only the target method
                // differs, and table entry 5 must stay in step with this case.
                server._RemoteObject_newInstance();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 6: // _RemoteObject_ping()V
            {
                call.releaseInputStream();
                // Opnum 6 carries no data either way. An empty reply still tells the caller that
                // _RemoteObject_ping returned normally.
                server._RemoteObject_ping();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 7: // _RemoteObject_remove()V
            {
                call.releaseInputStream();
                // If _RemoteObject_remove throws, getResultStream is never reached and the
                // exception leaves dispatch as thrown, since this switch catches only stream
                // errors.
                server._RemoteObject_remove();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 8: // _RemoteObject_setCatalog(Ljava/lang/String;)V
            {
                java.lang.String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // A null String in the stream passes the cast and reaches
                    // _RemoteObject_setCatalog as null; no empty or null check happens in this
                    // method.
                    $param_String_1 = (java.lang.String) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setCatalog($param_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 9: // _RemoteObject_setDebug(Z)V
            {
                boolean $param_boolean_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // readBoolean reads a primitive and cannot raise ClassNotFoundException, so
                    // this case has only the IOException handler. A stream that ends early gives
                    // EOFException, which is an IOException and therefore becomes
                    // UnmarshalException.
                    $param_boolean_1 = in.readBoolean();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setDebug($param_boolean_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 10: // _RemoteObject_setReuseSingleDelegate(Z)V
            {
                boolean $param_boolean_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Read the same way as case 9: one boolean and no class lookup. Opnums 9 and
                    // 10 share a parameter type, so only the number decides whether the flag goes
                    // to _RemoteObject_setDebug or to _RemoteObject_setReuseSingleDelegate.
                    $param_boolean_1 = in.readBoolean();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setReuseSingleDelegate($param_boolean_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 11: // _RemoteObject_setRocforbProperties(Ljava/util/Properties;)V
            {
                java.util.Properties $param_Properties_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Properties is not read as a remote reference but as a serialized object, so
                    // the target receives a deserialized instance built from the stream rather
                    // than the caller's own object; changes made to it here are not seen by the
                    // caller.
                    $param_Properties_1 = (java.util.Properties) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setRocforbProperties($param_Properties_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 12: // _RemoteObject_setSCLHandle(I)V
            {
                int $param_int_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The handle is read with readInt as a four-byte primitive, so the caller must
                    // have written it with writeInt. A stream with fewer than four bytes left
                    // yields EOFException and so UnmarshalException.
                    $param_int_1 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setSCLHandle($param_int_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 13: // _RemoteObject_setupServer(Ljava/lang/String;I)V
            {
                java.lang.String $param_String_1;
                int $param_int_2;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Arguments are read in declaration order, the String first and then the int.
                    // For a call with ("x", 5), the stream holds the serialized "x" followed by
                    // the four bytes of 5, and swapping the two reads would misparse both.
                    $param_String_1 = (java.lang.String) in.readObject();
                    $param_int_2 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._RemoteObject_setupServer($param_String_1, $param_int_2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 14: // _RemoteObject_stop()I
            {
                call.releaseInputStream();
                // The int returned by _RemoteObject_stop is written with writeInt only after the
                // result stream opens, so the caller must read one int from the reply.
                int $result = server._RemoteObject_stop();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 15: // _countNodeChildren(I)I
            {
                int $param_int_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // _countNodeChildren takes and returns an int: one readInt before the call and
                    // one writeInt after it. No range check happens here, so a negative value
                    // reaches the target unchanged.
                    $param_int_1 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                int $result = server._countNodeChildren($param_int_1);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 16: // _getDefaultIcon()I
            {
                call.releaseInputStream();
                // The icon getters with a leading underscore return int and are written with
                // writeInt. The getters without it, at opnums 41 to 43 and 51, return
                // IconInterface objects written with writeObject.
                int $result = server._getDefaultIcon();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 17: // _getExpandedIcon()I
            {
                call.releaseInputStream();
                // Opnum 17 differs from opnum 42 in return type as well as name. A caller that
                // confused them would read four int bytes where a serialized object stands, or the
                // reverse.
                int $result = server._getExpandedIcon();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 18: // _getExpandedSelectedIcon()I
            {
                call.releaseInputStream();
                // Same shape as opnums 16 and 17: release the input, call the target, then
                // writeInt the value from _getExpandedSelectedIcon.
                int $result = server._getExpandedSelectedIcon();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 19: // _getMembers()Lcom/ralnoro/collection/hlist/HListInterface;
            {
                call.releaseInputStream();
                // An HListInterface result is written with writeObject, so it must be serializable
                // or exported. Otherwise writeObject throws NotSerializableException, an
                // IOException, which becomes MarshalException after _getMembers has already run.
                com.ralnoro.collection.hlist.HListInterface $result = server._getMembers();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 20: // _getNodeChildCount()I
            {
                call.releaseInputStream();
                // _getNodeChildCount has its own slot apart from getNodeChildCount at opnum 45.
                // Both return an int written with writeInt.
                int $result = server._getNodeChildCount();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 21: // _getNodeChildren(II)Lcom/ralnoro/collection/hlist/HListInterface;
            {
                int $param_int_1;
                int $param_int_2;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The two ints are read in signature order, so for _getNodeChildren(2, 5) the
                    // first readInt yields 2 and the second yields 5. Primitive reads need no
                    // ClassNotFoundException handler.
                    $param_int_1 = in.readInt();
                    $param_int_2 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                com.ralnoro.collection.hlist.HListInterface $result = server._getNodeChildren($param_int_1, $param_int_2);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 22: // _getNodeExpandedText()Ljava/lang/String;
            {
                call.releaseInputStream();
                // String results go through writeObject, not writeUTF, so the caller must decode
                // them with readObject; a null text is sent as null.
                java.lang.String $result = server._getNodeExpandedText();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 23: // _getNodeText()Ljava/lang/String;
            {
                call.releaseInputStream();
                // Like opnum 22 but calling _getNodeText. The value is written only after the call
                // returns, so if the target throws, this code opens no result stream.
                java.lang.String $result = server._getNodeText();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 24: // _getNodeType()Ljava/lang/String;
            {
                call.releaseInputStream();
                // _getNodeType returns a String written as an object. Opnum 49 calls getNodeType,
                // the name without the underscore, from its own slot.
                java.lang.String $result = server._getNodeType();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 25: // _getSelectedIcon()I
            {
                call.releaseInputStream();
                // Returns the selected-icon value as an int; the same name without the underscore
                // is opnum 51 and returns an IconInterface object instead.
                int $result = server._getSelectedIcon();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 26: // _getTypeFilter()Ljava/lang/String;
            {
                call.releaseInputStream();
                // _getTypeFilter and getTypeFilter (opnum 52) both return String, so their replies
                // look the same on the wire; only the opnum sent by the caller decides which
                // target method runs.
                java.lang.String $result = server._getTypeFilter();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 27: // _initialize(Lcom/ralnoro/collection/hlist/HListInterface;)V
            {
                com.ralnoro.collection.hlist.HListInterface $param_HListInterface_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The two _initialize overloads share a name but get separate numbers, 27 and
                    // 28, so the opnum alone picks the overload; nothing here looks at the
                    // arguments to choose.
                    $param_HListInterface_1 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._initialize($param_HListInterface_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 28: // _initialize(Lcom/ralnoro/collection/hlist/HListInterface;II)V
            {
                com.ralnoro.collection.hlist.HListInterface $param_HListInterface_1;
                int $param_int_2;
                int $param_int_3;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Reads the list object first and then two ints, matching
                    // _initialize(HListInterface, int, int). If the list's class cannot be found,
                    // ClassNotFoundException stops the read before either int is taken, and the
                    // finally block still releases the stream.
                    $param_HListInterface_1 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
                    $param_int_2 = in.readInt();
                    $param_int_3 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._initialize($param_HListInterface_1, $param_int_2, $param_int_3);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 29: // _isLeafNode()Z
            {
                call.releaseInputStream();
                // The _isLeafNode result is sent with writeBoolean; opnum 53 does the same for
                // isLeafNode.
                boolean $result = server._isLeafNode();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 30: // _removeNodeChild(I)V
            {
                int $param_int_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // _removeNodeChild gets its int straight from readInt with no bounds check
                    // here, so an index such as -1 reaches the target unchanged.
                    $param_int_1 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._removeNodeChild($param_int_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 31: // _setDefaultIcon(I)V
            {
                int $param_int_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The icon setters take an int, unlike the getters at opnums 41 to 43 and 51
                    // that return IconInterface; the value is read with readInt and passed on
                    // unchanged.
                    $param_int_1 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._setDefaultIcon($param_int_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 32: // _setExpandedIcon(I)V
            {
                int $param_int_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Like opnum 31 but for _setExpandedIcon; the void reply is sent only after
                    // the target returns.
                    $param_int_1 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._setExpandedIcon($param_int_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 33: // _setExpandedSelectedIcon(I)V
            {
                int $param_int_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Same int-setter shape for _setExpandedSelectedIcon; table slot 33 and this
                    // case must stay aligned.
                    $param_int_1 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._setExpandedSelectedIcon($param_int_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 34: // _setNodeExpandedText(Ljava/lang/String;)V
            {
                java.lang.String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The new expanded text is read as an object and cast to String. A non-String
                    // object fails the cast with ClassCastException, which is not turned into
                    // UnmarshalException here.
                    $param_String_1 = (java.lang.String) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._setNodeExpandedText($param_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 35: // _setNodeText(Ljava/lang/String;)V
            {
                java.lang.String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // _setNodeText receives whatever String the stream decodes, null included,
                    // with no check in this method.
                    $param_String_1 = (java.lang.String) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._setNodeText($param_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 36: // _setNodeType(Ljava/lang/String;)V
            {
                java.lang.String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Same read, cast and release sequence as opnums 34 and 35, this time feeding
                    // _setNodeType.
                    $param_String_1 = (java.lang.String) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._setNodeType($param_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 37: // _setSelectedIcon(I)V
            {
                int $param_int_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Last of the four int icon setters, opnums 31 to 33 and 37, which pair with
                    // the four int getters at opnums 16 to 18 and 25.
                    $param_int_1 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._setSelectedIcon($param_int_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 38: // _setTypeFilter(Ljava/lang/String;)V
            {
                java.lang.String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // _setTypeFilter (opnum 38) and setTypeFilter (opnum 55) read identical
                    // arguments; only the number chosen by the caller decides which one receives
                    // the String.
                    $param_String_1 = (java.lang.String) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server._setTypeFilter($param_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 39: // addContentsChangedListener(Lcom/ralnoro/collection/ContentsChangedListener;)V
            {
                com.ralnoro.collection.ContentsChangedListener $param_ContentsChangedListener_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The listener is whatever object the stream decodes to after the cast. A
                    // class missing on this side raises ClassNotFoundException, wrapped as
                    // UnmarshalException, and the target is never called.
                    $param_ContentsChangedListener_1 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.addContentsChangedListener($param_ContentsChangedListener_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 40: // countNodeChildren(I)I
            {
                int $param_int_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // This is countNodeChildren, the name without the underscore. Opnum 15 calls
                    // _countNodeChildren with the same int-in, int-out shape, so a caller that
                    // sends 15 instead of 40 reaches the other method with no error.
                    $param_int_1 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                int $result = server.countNodeChildren($param_int_1);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 41: // getDefaultIcon()Lcom/ralnoro/visuals/IconInterface;
            {
                call.releaseInputStream();
                // The IconInterface result is written with writeObject, so the reply succeeds only
                // if its class can be serialized or is exported. A failure there becomes
                // MarshalException after getDefaultIcon has already run.
                com.ralnoro.visuals.IconInterface $result = server.getDefaultIcon();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 42: // getExpandedIcon()Lcom/ralnoro/visuals/IconInterface;
            {
                call.releaseInputStream();
                // Opnum 42 repeats the shape of opnum 41 for getExpandedIcon; a null icon is sent
                // as null.
                com.ralnoro.visuals.IconInterface $result = server.getExpandedIcon();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 43: // getExpandedSelectedIcon()Lcom/ralnoro/visuals/IconInterface;
            {
                call.releaseInputStream();
                // Third IconInterface getter; same release, call and writeObject order as opnums
                // 41 and 42.
                com.ralnoro.visuals.IconInterface $result = server.getExpandedSelectedIcon();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 44: // getNodeChild(I)Lcom/ralnoro/models/SimpleNodeInterface;
            {
                int $param_int_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The child index comes from readInt and is passed to getNodeChild unchanged.
                    // For index 0 the reply carries the SimpleNodeInterface the target returns, or
                    // null if it returns null.
                    $param_int_1 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                com.ralnoro.models.SimpleNodeInterface $result = server.getNodeChild($param_int_1);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 45: // getNodeChildCount()I
            {
                call.releaseInputStream();
                // getNodeChildCount takes nothing and returns an int written with writeInt; opnum
                // 20 does the same for _getNodeChildCount.
                int $result = server.getNodeChildCount();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 46: // getNodeChildren(II)[Lcom/ralnoro/models/SimpleNodeInterface;
            {
                int $param_int_1;
                int $param_int_2;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_int_1 = in.readInt();
                    $param_int_2 = in.readInt();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                // The whole SimpleNodeInterface[] is written as one object, so a zero-length array
                // reaches the caller as a zero-length array and null as null. Each element must be
                // serializable or exported for writeObject to succeed.
                com.ralnoro.models.SimpleNodeInterface[] $result = server.getNodeChildren($param_int_1, $param_int_2);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 47: // getNodeExpandedText()Ljava/lang/String;
            {
                call.releaseInputStream();
                // String reply for getNodeExpandedText, written as an object like the underscore
                // variant at opnum 22.
                java.lang.String $result = server.getNodeExpandedText();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 48: // getNodeText()Ljava/lang/String;
            {
                call.releaseInputStream();
                // getNodeText counterpart of opnum 23; same writeObject reply.
                java.lang.String $result = server.getNodeText();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 49: // getNodeType()Ljava/lang/String;
            {
                call.releaseInputStream();
                // getNodeType counterpart of opnum 24; a null type is returned to the caller as
                // null.
                java.lang.String $result = server.getNodeType();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 50: // getRoot()Lcom/ralnoro/models/NodeInterface;
            {
                call.releaseInputStream();
                // getRoot returns a NodeInterface, a different declared type from the
                // SimpleNodeInterface of the child getters, but it is written the same way with
                // writeObject.
                com.ralnoro.models.NodeInterface $result = server.getRoot();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 51: // getSelectedIcon()Lcom/ralnoro/visuals/IconInterface;
            {
                call.releaseInputStream();
                // Last IconInterface getter, the object form of the int value returned by opnum
                // 25.
                com.ralnoro.visuals.IconInterface $result = server.getSelectedIcon();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 52: // getTypeFilter()Ljava/lang/String;
            {
                call.releaseInputStream();
                // Returns the filter set by opnum 55 or opnum 38, depending on how the target
                // connects them; it is written as an object.
                java.lang.String $result = server.getTypeFilter();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 53: // isLeafNode()Z
            {
                call.releaseInputStream();
                // isLeafNode sends its boolean with writeBoolean, the same as opnum 29 does for
                // _isLeafNode.
                boolean $result = server.isLeafNode();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean($result);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 54: // removeContentsChangedListener(Lcom/ralnoro/collection/ContentsChangedListener;)V
            {
                com.ralnoro.collection.ContentsChangedListener $param_ContentsChangedListener_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The listener to remove is decoded the same way as in opnum 39. Whether it
                    // matches one added earlier depends on how the target compares listeners, not
                    // on this code.
                    $param_ContentsChangedListener_1 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.removeContentsChangedListener($param_ContentsChangedListener_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            case 55: // setTypeFilter(Ljava/lang/String;)V
            {
                java.lang.String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Feeds setTypeFilter, the name without the underscore. A null filter passes
                    // the cast and reaches the target as null.
                    $param_String_1 = (java.lang.String) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.setTypeFilter($param_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling return", ex);
                }
                break;
            }
            
            // Reached for any opnum outside 0 to 55, such as 56 or -1, after the hash has already
            // matched; no argument is read and no target method runs.
            default:
                throw new java.rmi.UnmarshalException("invalid method number");
        }
        
    }
    
}
