/*
 * Receives remote calls for a SAS file list server and routes each one to the matching method of a
 * local _rprxRemoteSASFileListServer object. The static operations table lists 65 method
 * signatures, and dispatch picks one by the position number sent with the call, so the table order
 * and the case numbers must agree. For each call, dispatch checks the interface hash and reads the
 * arguments from the call's input stream. It then releases that stream, invokes the server method,
 * opens the result stream and writes any return value. Stream failures are rethrown as
 * UnmarshalException on the way in and as MarshalException on the way out.
 */
package com.ralnoro.sasserver.sasfilelist;

public final class _rprxRemoteSASFileListServer_Skel implements java.rmi.server.Skeleton {

    /**
     * Signature descriptors indexed by operation number: position n here describes case n in
     * dispatch. For example, position 15 and case 15 are both _getMembers, and position 64 and
     * case 64 are both setTypeFilter. Adding, removing or reordering an entry shifts every later
     * number, so the switch cases and every caller's numbering would have to move with it.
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
     * Value the caller sends with each call. Dispatch rejects any call whose hash differs from
     * this one, so a caller with a different method table is stopped before its numbers are used
     * to pick a case.
     */
    private static final long interfaceHash = 4187753437850242414L;
    
    /**
     * Returns a copy of the table, so a caller that writes into the returned array cannot alter
     * the shared static array that the numbering relies on. The copy is shallow: both arrays hold
     * the same Operation objects.
     */
    public java.rmi.server.Operation[] getOperations() {
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    // Reads the arguments of operation opnum, invokes it on the server and writes back its result.
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
	// The hash is checked before anything else, so a mismatched call fails with
	// SkeletonMismatchException without reading arguments or touching the server.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	
	// The cast throws ClassCastException if obj is not a _rprxRemoteSASFileListServer; this also
	// happens before any stream work.
	_rprxRemoteSASFileListServer server = (_rprxRemoteSASFileListServer) obj;
	// Every case keeps the same order: read arguments, release the input stream, call the server,
	// then request the result stream. Exceptions thrown by the server method itself are not caught
	// here and leave dispatch unchanged, and in that case no result stream is requested.
	switch (opnum) {
	case 0:
	    {
		// With no arguments to read, the input stream is released at once, before the server
		// method runs.
		call.releaseInputStream();
		server._RemoteConstructor();
		// A void operation still requests the result stream. Passing true marks the reply as a
		// normal return, and the empty stream is the whole reply.
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    // _RemoteConstructor has already run at this point, so a failure here reports an error
		    // to the caller even though the server-side call took place.
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 1:
	    {
		java.lang.Object param1;
		// Arguments are read inside try, so IOException and ClassNotFoundException from
		// deserialization are both rethrown as UnmarshalException with the original cause
		// attached.
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // No cast is applied, so any deserialized object, including null, is handed to
		    // _RemoteObject_getChild, and no ClassCastException can arise in this case.
		    param1 = in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    // The finally block releases the input stream whether reading succeeded or threw. The
		    // stream is therefore freed before the server method runs and on every failure path
		    // out of the read.
		    call.releaseInputStream();
		}
		java.lang.Object result = server._RemoteObject_getChild(param1);
		try {
		    // The Object result goes back through writeObject, so a null result is sent as null
		    // rather than being rejected.
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 2:
	    {
		call.releaseInputStream();
		// Primitive results use the matching primitive write, here writeBoolean, so the caller has
		// to read a boolean, not an object, from the reply.
		boolean result = server._RemoteObject_getDebug();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 3:
	    {
		call.releaseInputStream();
		server._RemoteObject_getInstance();
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 4:
	    {
		java.lang.String[] args;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The cast to String[] throws ClassCastException, not UnmarshalException, if the
		    // stream held some other type. That exception matches neither catch clause, though
		    // finally still releases the stream.
		    args = (java.lang.String[]) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		// _RemoteObject_main receives the array exactly as deserialized, which may be null or
		// empty; dispatch does not inspect it.
		server._RemoteObject_main(args);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 5:
	    {
		call.releaseInputStream();
		server._RemoteObject_newInstance();
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 6:
	    {
		call.releaseInputStream();
		// _RemoteObject_ping takes and returns nothing. A normal empty reply only tells the caller
		// that the call reached the server and returned without throwing.
		server._RemoteObject_ping();
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 7:
	    {
		call.releaseInputStream();
		server._RemoteObject_remove();
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 8:
	    {
		java.lang.String param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = (java.lang.String) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setCatalog(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 9:
	    {
		boolean param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // readBoolean reads a primitive and cannot throw ClassNotFoundException, so cases with
		    // only primitive arguments have a single catch clause. The caller must have written
		    // exactly one boolean.
		    param1 = in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setDebug(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 10:
	    {
		boolean param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setReuseSingleDelegate(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 11:
	    {
		java.util.Properties param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The Properties argument is a new object built from the stream, so changes the server
		    // makes to it are not seen by the caller's own Properties instance.
		    param1 = (java.util.Properties) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setRocforbProperties(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 12:
	    {
		int param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // readInt needs four bytes. A stream that ends early raises an IOException, reported
		    // to the caller as UnmarshalException.
		    param1 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setSCLHandle(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 13:
	    {
		java.lang.String param1;
		int param2;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The String is read before the int, matching the signature at position 13. The caller
		    // must write them in the same order, or the int read consumes bytes that belong to
		    // something else.
		    param1 = (java.lang.String) in.readObject();
		    param2 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server._RemoteObject_setupServer(param1, param2);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 14:
	    {
		call.releaseInputStream();
		// _RemoteObject_stop runs before the result stream is opened. If writing its int fails,
		// the stop has still been carried out on the server.
		int result = server._RemoteObject_stop();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 15:
	    {
		call.releaseInputStream();
		// The HListInterface result is written with writeObject. A result the stream cannot write
		// raises an IOException, which the caller sees as MarshalException.
		com.ralnoro.collection.hlist.HListInterface result = server._getMembers();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 16:
	    {
		java.lang.String param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = (java.lang.String) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		// _setLibrary is a separate operation from setLibrary in case 59: it returns an int that
		// is sent back, whereas case 59 returns nothing.
		int result = server._setLibrary(param1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 17:
	    {
		java.lang.String param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = (java.lang.String) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		// _setTypeFilter at position 17 and setTypeFilter at position 64 both take one String and
		// return nothing. Only the caller's operation number decides which one runs.
		server._setTypeFilter(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 18:
	    {
		com.ralnoro.collection.ContentsChangedListener param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The listener handed to addContentsChangedListener is whatever readObject produced
		    // from the stream, cast to ContentsChangedListener. A value of another type fails the
		    // cast instead of reaching the server.
		    param1 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.addContentsChangedListener(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 19:
	    {
		com.ralnoro.util.ApplyInterface param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = (com.ralnoro.util.ApplyInterface) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		// apply returns void, so the reply carries no value. Only the server-side effect of
		// running the deserialized ApplyInterface remains.
		server.apply(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 20:
	    {
		java.lang.Object param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		// The boolean answer from contains is written with writeBoolean. Since the argument was
		// read without a cast, any object type, including null, reaches the server's check.
		boolean result = server.contains(param1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 21:
	    {
		com.ralnoro.collection.ContentsChangedEvent param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = (com.ralnoro.collection.ContentsChangedEvent) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		// contentsChanged lets a caller push a ContentsChangedEvent into the server. It travels
		// through the same read, release, invoke and empty-reply path as the other void setters.
		server.contentsChanged(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 22:
	    {
		call.releaseInputStream();
		// count takes no arguments; its int goes back as a primitive through writeInt.
		int result = server.count();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 23:
	    {
		int param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The int read here is passed unchanged to countNodeChildren. Dispatch does no range
		    // check, so any value, including a negative one, reaches the server.
		    param1 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		int result = server.countNodeChildren(param1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 24:
	    {
		call.releaseInputStream();
		// disableEvents and enableEvents, cases 24 and 25, are separate calls with no arguments.
		// Nothing here pairs them, so the server sees them in whatever order callers send them.
		server.disableEvents();
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 25:
	    {
		call.releaseInputStream();
		server.enableEvents();
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 26:
	    {
		com.ralnoro.collection.StaticOrderedCollectionInterface param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Position 26 names the equals that takes a StaticOrderedCollectionInterface, and the
		    // argument is declared with that type. The call therefore passes a value of that
		    // interface type rather than a plain Object.
		    param1 = (com.ralnoro.collection.StaticOrderedCollectionInterface) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		boolean result = server.equals(param1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 27:
	    {
		int param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // As in case 23, the index is passed to get without a bounds check. What an
		    // out-of-range index yields is decided by the server method.
		    param1 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		java.lang.Object result = server.get(param1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 28:
	    {
		call.releaseInputStream();
		// Cases 28, 29, 30 and 46 each return one IconInterface through writeObject. They differ
		// only in which server getter they call.
		com.ralnoro.visuals.IconInterface result = server.getDefaultIcon();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 29:
	    {
		call.releaseInputStream();
		com.ralnoro.visuals.IconInterface result = server.getExpandedIcon();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 30:
	    {
		call.releaseInputStream();
		com.ralnoro.visuals.IconInterface result = server.getExpandedSelectedIcon();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 31:
	    {
		java.lang.Object param1;
		int param2;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The Object is read first, then the int, following the signature at position 31. Case
		    // 35 for getLastIndex reads the same pair in the same order.
		    param1 = in.readObject();
		    param2 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		int result = server.getIndex(param1, param2);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 32:
	    {
		call.releaseInputStream();
		// getItems has two overloads: case 32 is the form without arguments and case 33 the form
		// with two ints. They are told apart only by operation number, and both send their
		// Enumeration back with writeObject.
		java.util.Enumeration result = server.getItems();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 33:
	    {
		int param1;
		int param2;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The two ints are read in order and passed in that order. A caller that wrote them
		    // swapped would have its arguments swapped without any error.
		    param1 = in.readInt();
		    param2 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		java.util.Enumeration result = server.getItems(param1, param2);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 34:
	    {
		int param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		java.lang.String result = server.getLabel(param1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 35:
	    {
		java.lang.Object param1;
		int param2;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readObject();
		    param2 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		int result = server.getLastIndex(param1, param2);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 36:
	    {
		call.releaseInputStream();
		int result = server.getLevelCount();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 37:
	    {
		call.releaseInputStream();
		// getLibrary's String is written as an object, so a null library name is sent back as
		// null.
		java.lang.String result = server.getLibrary();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 38:
	    {
		int param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A single int selects the child passed to getNodeChild. Case 39 returns
		    // getNodeChildCount and takes no arguments.
		    param1 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		com.ralnoro.models.SimpleNodeInterface result = server.getNodeChild(param1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 39:
	    {
		call.releaseInputStream();
		int result = server.getNodeChildCount();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 40:
	    {
		int param1;
		int param2;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readInt();
		    param2 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		// getNodeChildren returns an array of SimpleNodeInterface. The whole array, including any
		// null entries, goes out in a single writeObject call.
		com.ralnoro.models.SimpleNodeInterface[] result = server.getNodeChildren(param1, param2);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 41:
	    {
		call.releaseInputStream();
		// Cases 41 to 43 each return one String from a server getter without arguments, written as
		// an object so null passes through.
		java.lang.String result = server.getNodeExpandedText();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 42:
	    {
		call.releaseInputStream();
		java.lang.String result = server.getNodeText();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 43:
	    {
		call.releaseInputStream();
		java.lang.String result = server.getNodeType();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 44:
	    {
		call.releaseInputStream();
		// getRoot returns NodeInterface, a different type from the SimpleNodeInterface results of
		// cases 38 and 40. It leaves through the same writeObject path.
		com.ralnoro.models.NodeInterface result = server.getRoot();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 45:
	    {
		int param1;
		int param2;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // getSASFile takes two ints, read first then second, and its String result is written
		    // back as an object.
		    param1 = in.readInt();
		    param2 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		java.lang.String result = server.getSASFile(param1, param2);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 46:
	    {
		call.releaseInputStream();
		com.ralnoro.visuals.IconInterface result = server.getSelectedIcon();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 47:
	    {
		int param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		// getType receives the single int exactly as read; dispatch passes it on without checking
		// its range.
		java.lang.String result = server.getType(param1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 48:
	    {
		call.releaseInputStream();
		java.lang.String result = server.getTypeFilter();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 49:
	    {
		call.releaseInputStream();
		// Cases 49 through 52 return one boolean each through writeBoolean. They match by name the
		// setters in cases 56, 57, 62 and 63.
		boolean result = server.isLabelDisplayed();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 50:
	    {
		call.releaseInputStream();
		boolean result = server.isLeafNode();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 51:
	    {
		call.releaseInputStream();
		boolean result = server.isSASFileDisplayed();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 52:
	    {
		call.releaseInputStream();
		boolean result = server.isTypeDisplayed();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean(result);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 53:
	    {
		com.ralnoro.collection.ContentsChangedListener param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // removeContentsChangedListener gets a listener deserialized and cast just as in case
		    // 18, with identical read, catch and release steps.
		    param1 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.removeContentsChangedListener(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 54:
	    {
		boolean param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Cases 54 and 55 set flags that have no matching getter in the table, so a caller
		    // cannot read these settings back through this dispatcher.
		    param1 = in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setCatalogEntriesDisplayed(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 55:
	    {
		boolean param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setDataSetColumnsDisplayed(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 56:
	    {
		boolean param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setLabelDisplayed(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 57:
	    {
		boolean param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setLeafNode(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 58:
	    {
		int param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The level count set here can be read back through getLevelCount in case 36. Dispatch
		    // passes the int on without checking its value.
		    param1 = in.readInt();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setLevelCount(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 59:
	    {
		java.lang.String param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // setLibrary here and setPendingLibrary in case 60 each read one String and return
		    // nothing, unlike _setLibrary in case 16, which sends back an int.
		    param1 = (java.lang.String) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setLibrary(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 60:
	    {
		java.lang.String param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = (java.lang.String) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setPendingLibrary(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 61:
	    {
		java.lang.String param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // setRootText has no getter in the table, so the root text set here cannot be read
		    // back through this dispatcher.
		    param1 = (java.lang.String) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setRootText(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 62:
	    {
		boolean param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setSASFileDisplayed(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 63:
	    {
		boolean param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = in.readBoolean();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		server.setTypeDisplayed(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	case 64:
	    {
		java.lang.String param1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    param1 = (java.lang.String) in.readObject();
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
		}
		finally {
		    call.releaseInputStream();
		}
		// setTypeFilter is the last entry, at position 64, the highest operation number the switch
		// accepts.
		server.setTypeFilter(param1);
		try {
		    call.getResultStream(true);
		}
		catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
		}
		break;
	    }
	default:
	    // Any opnum outside 0 to 64, whether negative or too large, ends here. No argument is read
	    // and no server method runs before the UnmarshalException is thrown.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
