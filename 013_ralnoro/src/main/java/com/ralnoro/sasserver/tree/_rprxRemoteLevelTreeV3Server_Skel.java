/*
 * Receives remote calls for a tree server object and turns each one into a direct method call on
 * it. The runtime hands dispatch the target object, the call with its streams, an operation number
 * and an interface hash. Dispatch checks the hash, casts the target, and reads whatever arguments
 * the case for that number expects. It then releases the input stream, invokes the matching server
 * method and writes any return value to the result stream. The operations table lists the same
 * methods in the same order as the case numbers, so a table index and its case number must stay
 * aligned. The table and the hash are the only shared state, and both are constant.
 */
package com.ralnoro.sasserver.tree;

/**
 * Has no instance fields, so one instance can serve any number of calls on any server object of
 * the expected type. All per-call data lives in the RemoteCall passed to dispatch.
 */
public final class _rprxRemoteLevelTreeV3Server_Skel implements java.rmi.server.Skeleton {
	//
	// Operations array
	//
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
		new java.rmi.server.Operation("java.lang.String _getDataSet()"),
		new java.rmi.server.Operation("java.lang.String _getDefaultIcon()"),
		new java.rmi.server.Operation("java.lang.String _getDefaultIconColumn()"),
		new java.rmi.server.Operation("java.lang.String _getExpandedIcon()"),
		new java.rmi.server.Operation("java.lang.String _getExpandedIconColumn()"),
		new java.rmi.server.Operation("java.lang.String _getIndexColumn()"),
		new java.rmi.server.Operation("java.lang.String _getLevelColumn()"),
		new java.rmi.server.Operation("java.lang.String _getLink()"),
		new java.rmi.server.Operation("java.lang.String _getLinkColumn()"),
		new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
		new java.rmi.server.Operation("java.lang.String _getNameValuePairColumns()[]"),
		new java.rmi.server.Operation("java.lang.String _getTextColumn()"),
		new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getTreeNodes()"),
		new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getWhere()"),
		new java.rmi.server.Operation("boolean _isValid()"),
		new java.rmi.server.Operation("void _setDataSet(java.lang.String)"),
		new java.rmi.server.Operation("void _setDefaultIcon(java.lang.String)"),
		new java.rmi.server.Operation("void _setDefaultIconColumn(java.lang.String)"),
		new java.rmi.server.Operation("void _setExpandedIcon(java.lang.String)"),
		new java.rmi.server.Operation("void _setExpandedIconColumn(java.lang.String)"),
		new java.rmi.server.Operation("void _setIndexColumn(java.lang.String)"),
		new java.rmi.server.Operation("void _setLevelColumn(java.lang.String)"),
		new java.rmi.server.Operation("void _setLink(java.lang.String)"),
		new java.rmi.server.Operation("void _setLinkColumn(java.lang.String)"),
		new java.rmi.server.Operation("void _setNameValuePairColumns(java.lang.String[])"),
		new java.rmi.server.Operation("void _setTextColumn(java.lang.String)"),
		new java.rmi.server.Operation("void _setWhere(com.ralnoro.collection.hlist.HListInterface)"),
		new java.rmi.server.Operation("java.lang.String _validate()"),
		new java.rmi.server.Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
		new java.rmi.server.Operation("void close()"),
		new java.rmi.server.Operation("java.lang.String getAcessKeyColumnName()"),
		new java.rmi.server.Operation("java.lang.String getDataSet()"),
		new java.rmi.server.Operation("java.lang.String getDefaultImage()"),
		new java.rmi.server.Operation("java.lang.String getDefaultImageAltTextColumnName()"),
		new java.rmi.server.Operation("java.lang.String getDefaultImageColumnName()"),
		new java.rmi.server.Operation("java.lang.String getExpandedImage()"),
		new java.rmi.server.Operation("java.lang.String getExpandedImageAltTextColumnName()"),
		new java.rmi.server.Operation("java.lang.String getExpandedImageColumnName()"),
		new java.rmi.server.Operation("java.lang.String getIndexColumnName()"),
		new java.rmi.server.Operation("java.lang.String getKey()"),
		new java.rmi.server.Operation("java.lang.String getKeyColumnName()"),
		new java.rmi.server.Operation("java.lang.String getLevelColumnName()"),
		new java.rmi.server.Operation("java.lang.String getNameValuePairColumns()[]"),
		new java.rmi.server.Operation("com.ralnoro.models.NodeInterface getRoot()"),
		new java.rmi.server.Operation("java.lang.String getTabIndexColumnName()"),
		new java.rmi.server.Operation("java.lang.String getTextColumnName()"),
		new java.rmi.server.Operation("java.lang.String getTitleColumnName()"),
		new java.rmi.server.Operation("java.lang.String getURL()"),
		new java.rmi.server.Operation("java.lang.String getURLColumnName()"),
		new java.rmi.server.Operation("java.lang.String getWhere()"),
		new java.rmi.server.Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
		new java.rmi.server.Operation("void setAccessKeyColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setDataSet(java.lang.String)"),
		new java.rmi.server.Operation("void setDefaultImage(java.lang.String)"),
		new java.rmi.server.Operation("void setDefaultImageAltTextCoulmnName(java.lang.String)"),
		new java.rmi.server.Operation("void setDefaultImageColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setExpandedImage(java.lang.String)"),
		new java.rmi.server.Operation("void setExpandedImageAltTextColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setExpandedImageColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setIndexColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setKey(java.lang.String)"),
		new java.rmi.server.Operation("void setKeyColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setLevelColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setNameValuePairColumns(java.lang.String[])"),
		new java.rmi.server.Operation("void setTabIndexColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setTextColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setTitleColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setURL(java.lang.String)"),
		new java.rmi.server.Operation("void setURLColumnName(java.lang.String)"),
		new java.rmi.server.Operation("void setWhere(java.lang.String)"),
		new java.rmi.server.Operation("void validate()")
	};
	
	//
	// Interface hash
	//
	private static final long interfaceHash = 2127210705397714079L;
	
	//
	// Unmarshals the arguments of the requested operation, invokes it on the
	// server object and marshals the result back to the caller
	//
	public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
		throws Exception
	{
		// The call is refused before any argument is read when the incoming hash differs from the
		// constant. An operation number from a mismatched method list therefore never reaches the
		// switch. The SkeletonMismatchException is not caught here and leaves dispatch.
		if (hash != interfaceHash)
			throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
		
		// The cast happens before the operation number is examined. A target of another type fails
		// with ClassCastException even when the number is invalid. Every case below calls through
		// this one reference.
		com.ralnoro.sasserver.tree._rprxRemoteLevelTreeV3Server server = (com.ralnoro.sasserver.tree._rprxRemoteLevelTreeV3Server) obj;
		// Each case number equals the index of the matching signature in the operations table: 0
		// is _RemoteConstructor, 1 is _RemoteObject_getChild, and 85 is validate. Adding, removing
		// or reordering a method means changing the table and these cases together.
		switch (opnum) {
		// A call with no arguments still releases the input stream first, because there is nothing
		// to read. Every no-argument case uses the same order: release, invoke, then open the
		// result stream.
		case 0: // _RemoteConstructor
			{
				call.releaseInputStream();
				// Whatever the server method throws leaves dispatch unwrapped, because the call
				// sits outside the try blocks. Only stream failures are turned into
				// MarshalException or UnmarshalException.
				server._RemoteConstructor();
				try {
					// Opening the result stream with true marks a normal return. For a void method
					// nothing else is written, so the caller receives only that completion marker.
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					// An IOException while sending the reply becomes MarshalException, while one
					// during argument reading becomes UnmarshalException. This lets the caller
					// tell at which stage the exchange failed.
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Reads one object of any class and passes it on without a cast, so this case cannot raise
		// ClassCastException. The returned Object is sent back through writeObject whatever its
		// runtime type.
		case 1: // _RemoteObject_getChild
			{
				Object argStr_0_0; // java.lang.Object
				try {
					// getInputStream is called only by cases that have arguments to read. It sits
					// inside the try, so a failure to obtain the stream is also reported as an
					// unmarshalling error.
					java.io.ObjectInput in = call.getInputStream();
					// readObject can throw ClassNotFoundException when the class of the received
					// object cannot be loaded on this side. That is why every case that reads an
					// object catches it as well as IOException.
					argStr_0_0 = in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					// The finally block releases the input stream whether reading succeeded or
					// failed, so a failed unmarshal does not leave the incoming stream held. On
					// success the release comes before the server method runs.
					call.releaseInputStream();
				}
				// The server method is invoked only after all arguments are read and the input
				// stream released, so it never runs on a partly read call.
				Object result = server._RemoteObject_getChild(argStr_0_0);
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					// The result is written only after the server method returns normally. If the
					// method throws, this case opens no result stream.
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The boolean result goes out through writeBoolean, not writeObject, so the caller must
		// read a primitive boolean rather than a Boolean object. Case 29 does the same.
		case 2: // _RemoteObject_getDebug
			{
				call.releaseInputStream();
				boolean result = server._RemoteObject_getDebug();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeBoolean(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Nothing is written after the result stream is opened, matching the void return that the
		// operations table declares for _RemoteObject_getInstance.
		case 3: // _RemoteObject_getInstance
			{
				call.releaseInputStream();
				server._RemoteObject_getInstance();
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The String array arrives as one serialized object and is cast after reading. An object
		// of another type raises ClassCastException, which is not caught and so leaves dispatch
		// rather than becoming UnmarshalException.
		case 4: // _RemoteObject_main
			{
				String[] argStr_0_0; // java.lang.String[]
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String[]) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				// A null or empty array read from the stream is passed through unchanged. Any
				// check on its contents is left to the server method.
				server._RemoteObject_main(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Same no-argument void shape as case 0: nothing is read, and only the normal-return
		// marker is sent back.
		case 5: // _RemoteObject_newInstance
			{
				call.releaseInputStream();
				server._RemoteObject_newInstance();
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// For this operation the skeleton's whole job is the round trip. It reads nothing, makes
		// the call and opens the result stream with nothing written.
		case 6: // _RemoteObject_ping
			{
				call.releaseInputStream();
				server._RemoteObject_ping();
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// No argument is read, so the server method alone decides what is removed. This case only
		// reports completion back to the caller.
		case 7: // _RemoteObject_remove
			{
				call.releaseInputStream();
				server._RemoteObject_remove();
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// A String argument has no primitive read, so it comes through readObject and a cast. A
		// null reference in the stream reaches the server method as null.
		case 8: // _RemoteObject_setCatalog
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._RemoteObject_setCatalog(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The boolean is read with readBoolean, which cannot raise ClassNotFoundException, so only
		// IOException is caught. The caller must have written the value as a primitive boolean in
		// this position.
		case 9: // _RemoteObject_setDebug
			{
				boolean argBoolean_0_0;
				try {
					java.io.ObjectInput in = call.getInputStream();
					argBoolean_0_0 = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._RemoteObject_setDebug(argBoolean_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Same primitive boolean read as case 9. The flag goes to
		// _RemoteObject_setReuseSingleDelegate, and nothing comes back beyond the completion
		// marker.
		case 10: // _RemoteObject_setReuseSingleDelegate
			{
				boolean argBoolean_0_0;
				try {
					java.io.ObjectInput in = call.getInputStream();
					argBoolean_0_0 = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._RemoteObject_setReuseSingleDelegate(argBoolean_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The Properties object is deserialized here, so the server receives an instance rebuilt
		// from the stream. A received object of another class fails the cast with an uncaught
		// ClassCastException.
		case 11: // _RemoteObject_setRocforbProperties
			{
				java.util.Properties argRef_0_0; // java.util.Properties
				try {
					java.io.ObjectInput in = call.getInputStream();
					argRef_0_0 = (java.util.Properties) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._RemoteObject_setRocforbProperties(argRef_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// readInt takes a primitive int from the stream. The value is passed on as read, zero and
		// negative values included, with no range check at this layer.
		case 12: // _RemoteObject_setSCLHandle
			{
				int argInt_0_0; // int
				try {
					java.io.ObjectInput in = call.getInputStream();
					argInt_0_0 = in.readInt();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._RemoteObject_setSCLHandle(argInt_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Two arguments are read in declaration order: the String object first, then the int.
		// Reading them in the other order would treat the int's bytes as the start of a serialized
		// object.
		case 13: // _RemoteObject_setupServer
			{
				String argStr_0_0; // java.lang.String
				int argInt_1_0;
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
					// Both reads share one try, so a failure on either is reported as one
					// unmarshalling error. The finally still releases the stream once both reads
					// are done or one has failed.
					argInt_1_0 = in.readInt();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._RemoteObject_setupServer(argStr_0_0, argInt_1_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// This is the only case that returns a primitive int. It is written with writeInt, so the
		// caller must read exactly an int.
		case 14: // _RemoteObject_stop
			{
				call.releaseInputStream();
				int result = server._RemoteObject_stop();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeInt(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Cases 15 to 28 share one shape: release, call the getter, then writeObject the result. A
		// null result is written as a null reference. The cases differ only in the method called
		// and the declared result type.
		case 15: // _getDataSet
			{
				call.releaseInputStream();
				String result = server._getDataSet();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 16: // _getDefaultIcon
			{
				call.releaseInputStream();
				String result = server._getDefaultIcon();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 17: // _getDefaultIconColumn
			{
				call.releaseInputStream();
				String result = server._getDefaultIconColumn();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 18: // _getExpandedIcon
			{
				call.releaseInputStream();
				String result = server._getExpandedIcon();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 19: // _getExpandedIconColumn
			{
				call.releaseInputStream();
				String result = server._getExpandedIconColumn();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 20: // _getIndexColumn
			{
				call.releaseInputStream();
				String result = server._getIndexColumn();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 21: // _getLevelColumn
			{
				call.releaseInputStream();
				String result = server._getLevelColumn();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 22: // _getLink
			{
				call.releaseInputStream();
				String result = server._getLink();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 23: // _getLinkColumn
			{
				call.releaseInputStream();
				String result = server._getLinkColumn();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The HListInterface result is serialized with writeObject. If the runtime object cannot
		// be serialized, the IOException from writeObject surfaces as MarshalException after the
		// server method has already run.
		case 24: // _getMembers
			{
				call.releaseInputStream();
				com.ralnoro.collection.hlist.HListInterface result = server._getMembers();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The String array result is serialized as one object. The caller gets its own copy, so
		// later changes on either side are not seen by the other.
		case 25: // _getNameValuePairColumns
			{
				call.releaseInputStream();
				String[] result = server._getNameValuePairColumns();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 26: // _getTextColumn
			{
				call.releaseInputStream();
				String result = server._getTextColumn();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Like case 24, this returns an HListInterface by serialization. Any marshalling failure
		// happens only after _getTreeNodes has completed on the server.
		case 27: // _getTreeNodes
			{
				call.releaseInputStream();
				com.ralnoro.collection.hlist.HListInterface result = server._getTreeNodes();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// _getWhere returns an HListInterface, while getWhere at case 64 returns a String. They
		// are separate operations, each with its own entry in the table.
		case 28: // _getWhere
			{
				call.releaseInputStream();
				com.ralnoro.collection.hlist.HListInterface result = server._getWhere();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The second boolean-returning case, written with writeBoolean like case 2.
		case 29: // _isValid
			{
				call.releaseInputStream();
				boolean result = server._isValid();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeBoolean(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Cases 30 to 38, 40, 66 to 77 and 79 to 84 share this shape: read one object, cast it to
		// String, release the stream, call the setter, then open the result stream with nothing
		// written.
		case 30: // _setDataSet
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				// The value is handed to the server exactly as received. This layer does no
				// trimming, no null check and no validation.
				server._setDataSet(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 31: // _setDefaultIcon
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setDefaultIcon(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 32: // _setDefaultIconColumn
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setDefaultIconColumn(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 33: // _setExpandedIcon
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setExpandedIcon(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 34: // _setExpandedIconColumn
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setExpandedIconColumn(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 35: // _setIndexColumn
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setIndexColumn(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 36: // _setLevelColumn
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setLevelColumn(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 37: // _setLink
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setLink(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 38: // _setLinkColumn
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setLinkColumn(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The whole array is one serialized object, so its length is whatever the caller sent,
		// zero included. Case 78 reads the array for setNameValuePairColumns the same way.
		case 39: // _setNameValuePairColumns
			{
				String[] argRef_0_0; // java.lang.String[]
				try {
					java.io.ObjectInput in = call.getInputStream();
					argRef_0_0 = (String[]) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setNameValuePairColumns(argRef_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 40: // _setTextColumn
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setTextColumn(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// _setWhere receives a deserialized HListInterface, while setWhere at case 84 takes a
		// String. The cast checks only the interface type, so any implementing class that can be
		// loaded here passes.
		case 41: // _setWhere
			{
				com.ralnoro.collection.hlist.HListInterface argObj_0_0; // com.ralnoro.collection.hlist.HListInterface
				try {
					java.io.ObjectInput in = call.getInputStream();
					argObj_0_0 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server._setWhere(argObj_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// _validate returns a String, while validate at case 85 returns nothing. Neither takes
		// arguments, and each has its own number in the table.
		case 42: // _validate
			{
				call.releaseInputStream();
				String result = server._validate();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The listener is read with readObject like any other argument, so the server gets the
		// object rebuilt from the stream. Case 65 passes a separately deserialized listener to
		// removeContentsChangedListener.
		case 43: // addContentsChangedListener
			{
				com.ralnoro.collection.ContentsChangedListener argObj_0_0; // com.ralnoro.collection.ContentsChangedListener
				try {
					java.io.ObjectInput in = call.getInputStream();
					argObj_0_0 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.addContentsChangedListener(argObj_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// No arguments and no return value. Only the completion marker is written after close
		// returns.
		case 44: // close
			{
				call.releaseInputStream();
				server.close();
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 45: // getAcessKeyColumnName
			{
				call.releaseInputStream();
				String result = server.getAcessKeyColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// getDataSet is a different operation from _getDataSet at case 15. Each has its own table
		// entry and its own server method, even though both return a String.
		case 46: // getDataSet
			{
				call.releaseInputStream();
				String result = server.getDataSet();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 47: // getDefaultImage
			{
				call.releaseInputStream();
				String result = server.getDefaultImage();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 48: // getDefaultImageAltTextColumnName
			{
				call.releaseInputStream();
				String result = server.getDefaultImageAltTextColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 49: // getDefaultImageColumnName
			{
				call.releaseInputStream();
				String result = server.getDefaultImageColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 50: // getExpandedImage
			{
				call.releaseInputStream();
				String result = server.getExpandedImage();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 51: // getExpandedImageAltTextColumnName
			{
				call.releaseInputStream();
				String result = server.getExpandedImageAltTextColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 52: // getExpandedImageColumnName
			{
				call.releaseInputStream();
				String result = server.getExpandedImageColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 53: // getIndexColumnName
			{
				call.releaseInputStream();
				String result = server.getIndexColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 54: // getKey
			{
				call.releaseInputStream();
				String result = server.getKey();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 55: // getKeyColumnName
			{
				call.releaseInputStream();
				String result = server.getKeyColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 56: // getLevelColumnName
			{
				call.releaseInputStream();
				String result = server.getLevelColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 57: // getNameValuePairColumns
			{
				call.releaseInputStream();
				String[] result = server.getNameValuePairColumns();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The root is returned as a NodeInterface through writeObject. The caller receives
		// whatever that serialization produces, and a non-serializable node fails with
		// MarshalException.
		case 58: // getRoot
			{
				call.releaseInputStream();
				com.ralnoro.models.NodeInterface result = server.getRoot();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 59: // getTabIndexColumnName
			{
				call.releaseInputStream();
				String result = server.getTabIndexColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 60: // getTextColumnName
			{
				call.releaseInputStream();
				String result = server.getTextColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 61: // getTitleColumnName
			{
				call.releaseInputStream();
				String result = server.getTitleColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 62: // getURL
			{
				call.releaseInputStream();
				String result = server.getURL();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 63: // getURLColumnName
			{
				call.releaseInputStream();
				String result = server.getURLColumnName();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Unlike _getWhere at case 28, this result is a String. Both go out through writeObject,
		// so the caller has to know which type to expect from the operation number.
		case 64: // getWhere
			{
				call.releaseInputStream();
				String result = server.getWhere();
				try {
					java.io.ObjectOutput out = call.getResultStream(true);
					out.writeObject(result);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Mirrors case 43. The listener to remove is read, cast and handed to the server in the
		// same order, with only the completion marker sent back.
		case 65: // removeContentsChangedListener
			{
				com.ralnoro.collection.ContentsChangedListener argObj_0_0; // com.ralnoro.collection.ContentsChangedListener
				try {
					java.io.ObjectInput in = call.getInputStream();
					argObj_0_0 = (com.ralnoro.collection.ContentsChangedListener) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.removeContentsChangedListener(argObj_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 66: // setAccessKeyColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setAccessKeyColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Separate from _setDataSet at case 30, which takes the same argument type. Both read a
		// single String and forward it unchanged.
		case 67: // setDataSet
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setDataSet(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 68: // setDefaultImage
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setDefaultImage(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 69: // setDefaultImageAltTextCoulmnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setDefaultImageAltTextCoulmnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 70: // setDefaultImageColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setDefaultImageColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 71: // setExpandedImage
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setExpandedImage(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 72: // setExpandedImageAltTextColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setExpandedImageAltTextColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 73: // setExpandedImageColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setExpandedImageColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 74: // setIndexColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setIndexColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// setKey reads one String like the other setters. It pairs with getKey at case 54, which
		// sends a String back through writeObject.
		case 75: // setKey
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setKey(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 76: // setKeyColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setKeyColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 77: // setLevelColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setLevelColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The same array read as case 39, forwarding to setNameValuePairColumns rather than
		// _setNameValuePairColumns.
		case 78: // setNameValuePairColumns
			{
				String[] argRef_0_0; // java.lang.String[]
				try {
					java.io.ObjectInput in = call.getInputStream();
					argRef_0_0 = (String[]) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setNameValuePairColumns(argRef_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 79: // setTabIndexColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setTabIndexColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 80: // setTextColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setTextColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 81: // setTitleColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setTitleColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 82: // setURL
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setURL(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		case 83: // setURLColumnName
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setURLColumnName(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// setWhere takes a String, unlike _setWhere at case 41, which takes an HListInterface. The
		// read and cast here are for String only.
		case 84: // setWhere
			{
				String argStr_0_0; // java.lang.String
				try {
					java.io.ObjectInput in = call.getInputStream();
					argStr_0_0 = (String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
				} finally {
					call.releaseInputStream();
				}
				server.setWhere(argStr_0_0);
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// The last table entry, at index 85. It takes no arguments and returns nothing, so the
		// case only releases the stream, calls the method and sends the normal-return marker.
		case 85: // validate
			{
				call.releaseInputStream();
				server.validate();
				try {
					call.getResultStream(true);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling return", ex);
				}
			}
			break;
		// Any operation number outside 0 to 85, negative included, ends here after the hash check
		// and the cast have passed. This branch reads nothing and does not release the input
		// stream itself.
		default:
			throw new java.rmi.UnmarshalException("invalid method number");
		}
	}
	
	/**
	 * Returns a clone so callers can reorder or replace entries without disturbing the table that
	 * the case numbers follow. The clone is shallow, so the Operation objects themselves are
	 * shared.
	 */
	public java.rmi.server.Operation[] getOperations() {
		return (java.rmi.server.Operation[]) operations.clone();
	}
}
