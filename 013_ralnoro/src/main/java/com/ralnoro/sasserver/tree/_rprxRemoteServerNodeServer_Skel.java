/*
 * Routes incoming Java RMI calls to one _rprxRemoteServerNodeServer object through the Skeleton
 * interface. The RMI runtime passes dispatch the target object, the call, an operation number and
 * an interface hash. The hash is checked first, and the operation number then picks one switch
 * case. Each case reads that method's arguments from the call's input stream, releases the stream,
 * invokes one server method and writes any result to the result stream. The operation number is a
 * position in the operations table, so callers, the table and the case labels must all use the
 * same numbering.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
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
import java.util.Properties;

/**
 * Holds no instance fields, only the two static tables, so dispatch works entirely from its
 * parameters and one instance can serve calls for any server object of the expected type.
 */
public final class _rprxRemoteServerNodeServer_Skel implements Skeleton {
	/**
	 * Entry i describes the method that dispatch case i invokes, for example entry 13 is
	 * setupServer(String, int) and case 13 reads a String and then an int. The entries run in
	 * method-name order with underscore names first. Adding or removing one shifts every later
	 * number, so the table, the case labels and callers' numbering must change together. The two
	 * _initialize overloads take consecutive numbers 26 and 27, and only the number tells them
	 * apart.
	 */
	private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
			new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"),
			new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
			new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
			new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"),
			new Operation("int _countNodeChildren(int)"), new Operation("int _getDefaultIcon()"), new Operation("int _getExpandedIcon()"), new Operation("int _getExpandedSelectedIcon()"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new Operation("int _getNodeChildCount()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getNodeChildren(int, int)"),
			new Operation("java.lang.String _getNodeExpandedText()"), new Operation("java.lang.String _getNodeText()"), new Operation("java.lang.String _getNodeType()"), new Operation("int _getSelectedIcon()"),
			new Operation("void _initialize(com.ralnoro.collection.hlist.HListInterface)"), new Operation("void _initialize(com.ralnoro.collection.hlist.HListInterface, int, int)"),
			new Operation("boolean _isLeafNode()"), new Operation("void _removeNodeChild(int)"), new Operation("void _setDefaultIcon(int)"), new Operation("void _setExpandedIcon(int)"),
			new Operation("void _setExpandedSelectedIcon(int)"), new Operation("void _setNodeExpandedText(java.lang.String)"), new Operation("void _setNodeText(java.lang.String)"),
			new Operation("void _setNodeType(java.lang.String)"), new Operation("void _setSelectedIcon(int)"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
			new Operation("int countNodeChildren(int)"), new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"),
			new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), new Operation("int getNodeChildCount()"),
			new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), new Operation("java.lang.String getNodeExpandedText()"), new Operation("java.lang.String getNodeText()"),
			new Operation("java.lang.String getNodeType()"), new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"),
			new Operation("boolean isLeafNode()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)") };
	/**
	 * Identifies the interface this table describes. dispatch compares the incoming hash against
	 * the same value written as a literal, so a change here needs the same change in that check.
	 */
	private static final long interfaceHash = -4338404687832709868L;

	/**
	 * Serves one remote call: check the hash, cast the target, decode arguments in declared order,
	 * invoke, then encode the reply. Exceptions thrown by the invoked server method are not caught
	 * and leave dispatch unchanged. Only stream failures are wrapped, IOException and
	 * ClassNotFoundException on input into UnmarshalException and IOException on output into
	 * MarshalException.
	 */
	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
		// Rejected before the cast and before any bytes are read, so a caller built against a
		// different interface definition cannot have its arguments decoded with the wrong layout.
		if (hash != -4338404687832709868L)
			throw new SkeletonMismatchException("interface hash mismatch");
		// A target of any other class fails here with an uncaught ClassCastException, before the
		// input stream is released.
		_rprxRemoteServerNodeServer server = (_rprxRemoteServerNodeServer) obj;
		// opnum is the index into operations, so case 8 runs the method described by
		// operations[8], _RemoteObject_setCatalog.
		switch (opnum) {
		case 0:
			// No arguments to read, so the input stream is released at once, before the server
			// method runs.
			call.releaseInputStream();
			server._RemoteConstructor();
			try {
				// The true argument marks a normal return. A void method writes nothing after it,
				// but the call is still made so the reply header is sent.
				call.getResultStream(true);
			} catch (IOException ex) {
				// Covers only the failure to write the reply. The server method has already run by
				// this point, so its effects stay in place even though the caller sees an error.
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 1:
			Object object;
			try {
				// Arguments are read in the order the signature lists them. Reading them in a
				// different order would mix up the fields on the wire.
				ObjectInput in = call.getInputStream();
				object = in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				// readObject throws this when the class of the serialized argument cannot be
				// loaded on this side. It is reported the same way as a stream error.
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				// Runs on success and on failure alike, so the input stream is always released
				// before the case either throws or goes on to invoke the server.
				call.releaseInputStream();
			}
			// The same variable holds the argument and then the result, so the object written back
			// is whatever _RemoteObject_getChild returned, which may be null.
			object = server._RemoteObject_getChild(object);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(object);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 2:
			call.releaseInputStream();
			boolean boolResult = server._RemoteObject_getDebug();
			try {
				ObjectOutput out = call.getResultStream(true);
				// Primitives go through the primitive writers instead of writeObject, so the
				// caller must read this reply with readBoolean.
				out.writeBoolean(boolResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 3:
			call.releaseInputStream();
			server._RemoteObject_getInstance();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 4:
			String[] args;
			try {
				ObjectInput in = call.getInputStream();
				// The cast is outside the catch clauses, so a wrongly typed argument throws
				// ClassCastException directly. The finally block has still released the stream by
				// then.
				args = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_main(args);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 5:
			call.releaseInputStream();
			server._RemoteObject_newInstance();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 6:
			call.releaseInputStream();
			server._RemoteObject_ping();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 7:
			call.releaseInputStream();
			server._RemoteObject_remove();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 8:
			String catalog;
			try {
				ObjectInput in = call.getInputStream();
				// A null catalog decodes as null and is handed on to the server unchanged. No
				// check is made here.
				catalog = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setCatalog(catalog);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 9:
			boolean debug;
			try {
				ObjectInput in = call.getInputStream();
				// readBoolean cannot throw ClassNotFoundException, which is why cases that read
				// only primitives catch IOException alone.
				debug = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setDebug(debug);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 10:
			boolean reuseSingleDelegate;
			try {
				ObjectInput in = call.getInputStream();
				reuseSingleDelegate = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setReuseSingleDelegate(reuseSingleDelegate);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 11:
			Properties properties;
			try {
				ObjectInput in = call.getInputStream();
				// Properties arrive as a deserialized object, so the server gets an object built
				// from the caller's data rather than the caller's own instance.
				properties = (Properties) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setRocforbProperties(properties);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 12:
			int sclHandle;
			try {
				ObjectInput in = call.getInputStream();
				// The int is read raw and passed through, with no range check on any value.
				sclHandle = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setSCLHandle(sclHandle);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 13:
			String serverProtocol;
			int workspaceServerPort;
			try {
				ObjectInput in = call.getInputStream();
				// String first, then int. The caller must write them in this order, because a
				// swapped order would decode the int's bytes as an object.
				serverProtocol = (String) in.readObject();
				workspaceServerPort = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setupServer(serverProtocol, workspaceServerPort);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 14:
			call.releaseInputStream();
			// intResult is declared in this case but stays in scope for the later cases of the
			// switch. Each of those cases assigns it before reading it, so no value carries over
			// from one call to the next.
			int intResult = server._RemoteObject_stop();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(intResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 15:
			int nodeIndex;
			try {
				ObjectInput in = call.getInputStream();
				nodeIndex = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			// The int read above is passed straight through. Any bounds handling for it belongs to
			// the server method.
			intResult = server._countNodeChildren(nodeIndex);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(intResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 16:
			call.releaseInputStream();
			intResult = server._getDefaultIcon();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(intResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 17:
			call.releaseInputStream();
			intResult = server._getExpandedIcon();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(intResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 18:
			call.releaseInputStream();
			intResult = server._getExpandedSelectedIcon();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(intResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 19:
			call.releaseInputStream();
			// members is declared here and reused by case 21, which also writes an HListInterface
			// reply.
			HListInterface members = server._getMembers();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(members);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 20:
			call.releaseInputStream();
			intResult = server._getNodeChildCount();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(intResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 21:
			int startIndex;
			int childCount;
			try {
				ObjectInput in = call.getInputStream();
				// The start index is read before the count. Case 44 reuses these two variables and
				// reads them in the same order.
				startIndex = in.readInt();
				childCount = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			// The HList returned by the server is written with writeObject, so a null return
			// reaches the caller as null.
			members = server._getNodeChildren(startIndex, childCount);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(members);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 22:
			call.releaseInputStream();
			// string is declared here and reused by every later case that returns a String. A null
			// return is written as a null reference.
			String string = server._getNodeExpandedText();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(string);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 23:
			call.releaseInputStream();
			string = server._getNodeText();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(string);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 24:
			call.releaseInputStream();
			string = server._getNodeType();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(string);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 25:
			call.releaseInputStream();
			intResult = server._getSelectedIcon();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(intResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 26:
			HListInterface hList;
			try {
				ObjectInput in = call.getInputStream();
				// hList is declared here and reused by case 27, which reads the same list followed
				// by two ints.
				hList = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._initialize(hList);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 27:
			int index;
			int count;
			try {
				ObjectInput in = call.getInputStream();
				// Three values in a fixed order: the list, then index, then count. This case
				// decodes the longer _initialize overload, while case 26 decodes the one-argument
				// overload.
				hList = (HListInterface) in.readObject();
				index = in.readInt();
				count = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._initialize(hList, index, count);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 28:
			call.releaseInputStream();
			// boolResult, first declared in case 2, is reused for this reply and again in case 50.
			boolResult = server._isLeafNode();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(boolResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 29:
			try {
				ObjectInput in = call.getInputStream();
				// The nodeIndex variable from case 15 is reused here and in cases 30 to 32, 36, 38
				// and 42 for whatever single int argument the method takes.
				nodeIndex = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._removeNodeChild(nodeIndex);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 30:
			try {
				ObjectInput in = call.getInputStream();
				nodeIndex = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			// The int is handed over as the setter's icon argument despite the variable name.
			// Cases 31, 32 and 36 follow the same pattern for their icon setters.
			server._setDefaultIcon(nodeIndex);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 31:
			try {
				ObjectInput in = call.getInputStream();
				nodeIndex = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._setExpandedIcon(nodeIndex);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 32:
			try {
				ObjectInput in = call.getInputStream();
				nodeIndex = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._setExpandedSelectedIcon(nodeIndex);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 33:
			String nodeExpandedText;
			try {
				ObjectInput in = call.getInputStream();
				// A null string decodes as null and is passed on unchanged. The cast only rejects
				// non-String objects.
				nodeExpandedText = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._setNodeExpandedText(nodeExpandedText);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 34:
			String nodeText;
			try {
				ObjectInput in = call.getInputStream();
				nodeText = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._setNodeText(nodeText);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 35:
			String nodeType;
			try {
				ObjectInput in = call.getInputStream();
				nodeType = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._setNodeType(nodeType);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 36:
			try {
				ObjectInput in = call.getInputStream();
				nodeIndex = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._setSelectedIcon(nodeIndex);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 37:
			ContentsChangedListener listener;
			try {
				ObjectInput in = call.getInputStream();
				// listener is declared here and reused by case 51. The object the server receives
				// is the one readObject produced from the caller's data.
				listener = (ContentsChangedListener) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			// Registration goes to the server object that was passed in, so the listener is tied
			// to that server and not to this dispatcher.
			server.addContentsChangedListener(listener);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 38:
			try {
				ObjectInput in = call.getInputStream();
				nodeIndex = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			// The name differs from case 15 only by the leading underscore. Each number invokes
			// its own server method, and the two are not merged here.
			intResult = server.countNodeChildren(nodeIndex);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(intResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 39:
			call.releaseInputStream();
			// iconInterface is declared here and reused by cases 40, 41 and 49, which each return
			// an icon object through writeObject.
			IconInterface iconInterface = server.getDefaultIcon();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(iconInterface);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 40:
			call.releaseInputStream();
			iconInterface = server.getExpandedIcon();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(iconInterface);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 41:
			call.releaseInputStream();
			iconInterface = server.getExpandedSelectedIcon();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(iconInterface);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 42:
			try {
				ObjectInput in = call.getInputStream();
				nodeIndex = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			// The child returned for the given int is serialized as the reply, and a null child is
			// sent as null.
			SimpleNodeInterface nodeChild = server.getNodeChild(nodeIndex);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(nodeChild);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 43:
			call.releaseInputStream();
			intResult = server.getNodeChildCount();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(intResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 44:
			try {
				ObjectInput in = call.getInputStream();
				startIndex = in.readInt();
				childCount = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			// The whole array is written as one object, so the caller reads it back with a single
			// readObject and a cast to the array type.
			SimpleNodeInterface[] nodeChildren = server.getNodeChildren(startIndex, childCount);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(nodeChildren);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 45:
			call.releaseInputStream();
			string = server.getNodeExpandedText();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(string);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 46:
			call.releaseInputStream();
			string = server.getNodeText();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(string);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 47:
			call.releaseInputStream();
			string = server.getNodeType();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(string);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 48:
			call.releaseInputStream();
			// The root node is written with writeObject like every other object result, and may be
			// null if the server returns null.
			NodeInterface nodeInterface = server.getRoot();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(nodeInterface);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 49:
			call.releaseInputStream();
			iconInterface = server.getSelectedIcon();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(iconInterface);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 50:
			call.releaseInputStream();
			// This is the plain isLeafNode method, while case 28 calls _isLeafNode. Both replies
			// are written as a primitive boolean.
			boolResult = server.isLeafNode();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(boolResult);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		case 51:
			try {
				ObjectInput in = call.getInputStream();
				// Decoded exactly as in case 37, so adding and removing a listener send the same
				// argument layout.
				listener = (ContentsChangedListener) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.removeContentsChangedListener(listener);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		default:
			// Any operation number outside 0 to 51, negative values included, ends here after the
			// cast but before the input stream is read or released.
			throw new UnmarshalException("invalid method number");
		}
	}

	/**
	 * Lists the operations in the same order that dispatch numbers them.
	 */
	public Operation[] getOperations() {
		// The array is cloned so a caller that reorders or replaces elements cannot change the
		// shared static table that the numbering depends on. The Operation objects themselves are
		// still shared.
		return (Operation[]) operations.clone();
	}
}
