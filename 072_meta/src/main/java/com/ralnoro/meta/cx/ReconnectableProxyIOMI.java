package com.ralnoro.meta.cx;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IMetadataMovementService;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * IOMI proxy that forwards each call to a live bridge connection and reconnects once when a call
 * fails with a communication error. Stub methods reach the connected object by reflection so that
 * one retry path serves every operation.
 */
@SuppressWarnings({
	"unused", "unchecked"
})
public final class ReconnectableProxyIOMI extends org.omg.CORBA.portable.ObjectImpl implements IOMI {

	// Message fragments searched for in a failure's message to decide whether it came from a
	// broken connection rather than from the server's logic.
	private static final String EX_MSG_CONNECTIONABORT = "connection abort";
	private static final String EX_MSG_EOFEXCEPTION = "EOFException";
	private static final String EX_MSG_SOCKETEXCEPTION = "SocketException";

	/**
	 * The maximum number of reconnection attempts after a communication error has occurred.
	 */
	private static final int MAX_ATTEMPTS = 1;

	// Type IDs reported by _ids; it holds only the IOMI repository ID, so this proxy presents
	// itself as an IOMI stub.
	private static final String[] IDS = { IOMIHelper.id() };

	// Reflective handles on IOMI methods, resolved lazily under the class lock and shared by all
	// instances because they depend only on the interface.
	private static Method _method_is_a = null;
	private static Method _methodAddMetadata = null;
	private static Method _methodCopyMetadata = null;
	private static Method _methodDeleteMetadata = null;
	private static Method _methodDoRequest = null;
	private static Method _methodGetMetadata = null;
	private static Method _methodGetMetadataObjects = null;
	private static Method _methodGetNamespaces = null;
	private static Method _methodGetRepositories = null;
	private static Method _methodGetSubtypes = null;
	private static Method _methodGetTypeProperties = null;
	private static Method _methodGetTypes = null;
	private static Method _methodIsSubtypeOf = null;
	private static Method _methodMetadataMovementService = null;
	private static Method _methodUpdateMetadata = null;

	private ConnectionFactoryManager _cxfManager;
	private ManualConnectionFactoryConfiguration _cxfConfig;
	private PasswordCredential _credential;
	// Current connection and the narrowed IOMI on it; both are replaced together by connect, and
	// _cx is set to null only by _release.
	private ConnectionInterface _cx;
	private IOMI _iOMI;

	/**
	 * The reference count that tracks the number of references to this object handed out by the
	 * constructor and the {@code _duplicate} method.
	 */
	private int _refCount;

	/**
	 * Creates a new object that uses the specified credentials to connect and reconnect to an IOM
	 * server.
	 * 
	 * @param host the host name.
	 * @param port the port that an IOM bridge is listening.
	 * @param user the user name.
	 * @param pass the user password.
	 * @throws ConnectionFactoryException if the connection could not be made.
	 */
	public ReconnectableProxyIOMI(String host, int port, String user, String pass)
			throws ConnectionFactoryException {
		// Class ID handed to the bridge server definition; it stays fixed for every connection
		// this object makes.
		String classID = "0217e202-b560-11db-ad91-001083ff6836";
		BridgeServer server = new BridgeServer(classID, host, port);
		_cxfConfig = new ManualConnectionFactoryConfiguration(server);
		_cxfManager = new ConnectionFactoryManager();
		_credential = new PasswordCredential(user, pass);
		// Connecting before the count is set means a failed connection throws out of the
		// constructor and no reference is ever counted.
		connect();
		_refCount = 1;
	}

	/**
	 * Gets an array of the available type IDs.
	 * 
	 * @return an array of the available type IDs.
	 */
	public String[] _ids() {
		return IDS;
	}

	/**
	 * Increments the reference count of this object and returns itself.
	 * 
	 * @return itself.
	 */
	public synchronized org.omg.CORBA.Object _duplicate() {
		// Every _duplicate must be matched by a _release, or the connection stays open.
		++_refCount;
		return this;
	}

	/**
	 * Decrements the reference count of this object and closes it when the reference count is zero.
	 */
	public synchronized void _release() {
		--_refCount;
		// The connection closes only when the last outstanding reference is released. Extra
		// releases drive the count below zero and do nothing more once _cx is null.
		if (_refCount > 0) {
			return;
		}
		if (_cx != null) {
			_cx.close();
			_cx = null;
		}
	}

	/**
	 * Checks whether the interface described by the argument type ID is implemented by this object
	 * reference. Invokes the {@code _is_a} method of the stateful CORBA object.
	 * 
	 * @param repository_id the type ID to test.
	 * @return {@code true} if this object implements the interface.
	 */
	public boolean _is_a(String repository_id) {
		Method method = getMethod_is_a();
		Object[] argv = new Object[] {
			repository_id
		};
		try {
			// Attempt 0 allows one reconnect and retry if the first call fails on a connection
			// error.
			Boolean resultB = (Boolean)invoke(_iOMI, method, argv, 0);
			boolean result = resultB.booleanValue();
			return result;
		} catch (Throwable t) {
			// All failures surface as a CORBA SystemException, because _is_a declares no checked
			// exceptions.
			throw createSystemException(t);
		}
	}

	/**
	 * Adds metadata to the metadata repository. Invokes the {@code AddMetadata} method of the
	 * stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int AddMetadata(String arg0, String arg1, StringHolder arg2, String arg3, int arg4, String arg5)
	throws GenericError {
		Method method = getMethodAddMetadata();
		Object[] argv = new Object[] {
			arg0, arg1, arg2, arg3, Integer.valueOf(arg4), arg5
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Copies metadata. Invokes the {@code CopyMetadata} method of the stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int CopyMetadata(String arg0, String arg1, StringHolder arg2, String arg3, int arg4, String arg5)
	throws GenericError {
		Method method = getMethodCopyMetadata();
		Object[] argv = new Object[] {
			arg0, arg1, arg2, arg3, Integer.valueOf(arg4), arg5
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Deletes metadata. Invokes the {@code DeleteMetadata} method of the stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int DeleteMetadata(String arg0, StringHolder arg1, String arg2, int arg3, String arg4)
	throws GenericError {
		Method method = getMethodDeleteMetadata();
		Object[] argv = new Object[] {
			arg0, arg1, arg2, Integer.valueOf(arg3), arg4
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Sends a request to the server and gets its output. Invokes the {@code DoRequest} method of the
	 * stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int DoRequest(String arg0, StringHolder arg1) throws GenericError {
		Method method = getMethodDoRequest();
		Object[] argv = new Object[] {
			arg0, arg1
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Gets metadata. Invokes the {@code GetMetadata} method of the stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int GetMetadata(String arg0, StringHolder arg1, String arg2, int arg3, String arg4)
	throws GenericError {
		Method method = getMethodGetMetadata();
		Object[] argv = new Object[] {
			arg0, arg1, arg2, Integer.valueOf(arg3), arg4
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Gets metadata objects. Invokes the {@code GetMetadataObjects} method of the stateful CORBA
	 * object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int GetMetadataObjects(String arg0, String arg1, StringHolder arg2, String arg3, int arg4, String arg5)
	throws GenericError {
		Method method = getMethodGetMetadataObjects();
		Object[] argv = new Object[] {
			arg0, arg1, arg2, arg3, Integer.valueOf(arg4), arg5
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Gets the namespaces. Invokes the {@code GetNamespaces} method of the stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int GetNamespaces(StringHolder arg0, int arg1, String arg2) throws GenericError {
		Method method = getMethodGetNamespaces();
		Object[] argv = new Object[] {
			arg0, Integer.valueOf(arg1), arg2
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Gets the repositories. Invokes the {@code GetRepositories} method of the stateful CORBA
	 * object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int GetRepositories(StringHolder arg0, int arg1, String arg2) throws GenericError {
		Method method = getMethodGetRepositories();
		Object[] argv = new Object[] {
			arg0, Integer.valueOf(arg1), arg2
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Gets the subtypes of a metadata type. Invokes the {@code GetSubtypes} method of the stateful
	 * CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int GetSubtypes(String arg0, StringHolder arg1, String arg2, int arg3, String arg4)
	throws GenericError {
		Method method = getMethodGetSubtypes();
		Object[] argv = new Object[] {
			arg0, arg1, arg2, Integer.valueOf(arg3), arg4
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Gets type properties for a metadata type. Invokes the {@code GetTypeProperties} method
	 * of the stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int GetTypeProperties(String arg0, StringHolder arg1, String arg2, int arg3, String arg4)
	throws GenericError {
		Method method = getMethodGetTypeProperties();
		Object[] argv = new Object[] {
			arg0, arg1, arg2, Integer.valueOf(arg3), arg4
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Gets the type definitions. Invokes the {@code GetTypes} method of the stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int GetTypes(StringHolder arg0, String arg1, int arg2, String arg3) throws GenericError {
		Method method = getMethodGetTypes();
		Object[] argv = new Object[] {
			arg0, arg1, Integer.valueOf(arg2), arg3
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Determines whether a metadata type is a sub-type of another. Invokes the {@code IsSubtypeOf}
	 * method of the stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int IsSubtypeOf(String arg0, String arg1, BooleanHolder arg2, String arg3, int arg4, String arg5)
	throws GenericError {
		Method method = getMethodIsSubtypeOf();
		Object[] argv = new Object[] {
			arg0, arg1, arg2, arg3, Integer.valueOf(arg4), arg5
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	/**
	 * Gets the Metadata Movement Service. Invokes the {@code MetadataMovementService} method of
	 * the stateful CORBA object.
	 *
	 * @return the Metadata Movement Service.
	 */
	public IMetadataMovementService MetadataMovementService() {
		Method method = getMethodMetadataMovementService();
		try {
			// Null arguments are passed on purpose: the method takes no parameters, and reflection
			// treats null as an empty argument list.
			IMetadataMovementService result = (IMetadataMovementService)invoke(_iOMI, method, null, 0);
			return result;
		} catch (Throwable t) {
			// This method declares no GenericError, so every failure, including a server error,
			// becomes a SystemException.
			throw createSystemException(t);
		}
	}

	/**
	 * Updates metadata in the metadata repository. Invokes the {@code UpdateMetadata} method of the
	 * stateful CORBA object.
	 *
	 * @throws GenericError if an error occurred.
	 */
	public int UpdateMetadata(String arg0, StringHolder arg1, String arg2, int arg3, String arg4)
	throws GenericError {
		Method method = getMethodUpdateMetadata();
		Object[] argv = new Object[] {
			arg0, arg1, arg2, Integer.valueOf(arg3), arg4
		};
		int result = invokeIntMethod(_iOMI, method, argv);
		return result;
	}

	// Opens a new connection and copies the stub's delegate onto this object, so calls made
	// through ObjectImpl go to the current connection. This runs on every reconnect, not only at
	// construction.
	private IOMI connect() throws ConnectionFactoryException {
		ConnectionFactoryInterface cxf = _cxfManager.getFactory(_cxfConfig);
		_cx = cxf.getConnection(_credential);
		org.omg.CORBA.Object obj = _cx.getObject();
		_iOMI = IOMIHelper.narrow(obj);
		ObjectImpl objImpl = (ObjectImpl)obj;
		Delegate stubDelegate = objImpl._get_delegate();
		_set_delegate(stubDelegate);
		return _iOMI;
	}

	// Captures _cx, under the lock taken by invoke; the synchronized overload compares it against
	// the current connection to detect a reconnect by another thread.
	private IOMI reconnect() {
		IOMI iOMI = reconnect(_cx);
		return iOMI;
	}

	private synchronized IOMI reconnect(ConnectionInterface oldCX) {
		// If another thread has already opened a new connection, then
		// there's no need to reconnect.
		if (_cx != null) {
			// A different connection means another thread already reconnected after this caller
			// failed, so its proxy is reused instead of opening a third connection.
			if (!_cx.equals(oldCX)) {
				return _iOMI;
			}
			// The failed connection is closed before being replaced; if connect then throws, _cx
			// still points to that closed connection.
			_cx.close();
		}
		try {
			IOMI iOMI = connect();
			return iOMI;
		} catch (ConnectionFactoryException cfe) {
			// ConnectionFactoryException is checked, so it is wrapped to travel through the stub
			// methods that declare only GenericError.
			throw createSystemException(cfe);
		}
	}

	// Unwraps the boxed int result. A GenericError raised by the server passes through unchanged;
	// any other failure becomes a SystemException.
	private int invokeIntMethod(Object proxy, Method method, Object[] argv)
	throws GenericError {
		try {
			Integer resultB = (Integer)invoke(proxy, method, argv, 0);
			int result = resultB.intValue();
			return result;
		} catch (Throwable t) {
			if (t instanceof GenericError) {
				throw (GenericError)t;
			}
			throw createSystemException(t);
		}
	}

	// Calls a method on proxy and retries it on a fresh connection after a connection failure.
	// attempt counts the retries made so far; with MAX_ATTEMPTS at 1, a call runs at most twice,
	// on the original and on one new connection.
	private Object invoke(Object proxy, Method method, Object[] args, int attempt)
	throws Throwable {
		if (proxy == null) {
			throw new IllegalStateException("A non-null IOM connection must be specified.");
		}
		Object rv = null;
		try {
			rv = method.invoke(proxy, args);
		} catch (InvocationTargetException e) {
			Throwable targetException = e.getTargetException();
			// Server-side errors such as GenericError are rethrown at once without a retry; only
			// connection failures reach the reconnect below.
			if (attempt == MAX_ATTEMPTS || !isConnectionException(targetException)) {
				throw targetException;
			}
			IOMI newProxy;
			synchronized (this) {
				// Only a failure on the current proxy reconnects; otherwise another thread already did.
				newProxy = proxy == _iOMI ? reconnect() : _iOMI;
			}
			// The retry uses the freshly connected proxy rather than the caller's original
			// argument.
			rv = invoke(newProxy, method, args, attempt + 1);
		}
		return rv;
	}

	/**
	 * Indicates whether the specified throwable is probably a result of a communication error.
	 * 
	 * @param throwable a throwable to examine.
	 * @return true if the throwable indicates that a communication error has occurred, such as a
	 *         socket disconnection.
	 */
	private static boolean isConnectionException(Throwable throwable) {
		// Matches either a known fragment in the top-level message, for example a message
		// containing "SocketException", or an IOException anywhere in the cause chain. A null
		// message falls back to the chain check alone.
		String exMessage = throwable.getMessage();
		return exMessage != null
				&& (exMessage.indexOf(EX_MSG_EOFEXCEPTION) > -1
						|| exMessage.indexOf(EX_MSG_SOCKETEXCEPTION) > -1
						|| exMessage.indexOf(EX_MSG_CONNECTIONABORT) > -1)
				|| isIOExceptionInChain(throwable);
	}

	private static boolean isIOExceptionInChain(Throwable throwable) {
		// The visited set stops the walk if a cause chain loops back on itself; Set.add returns
		// false on a repeat and ends the loop.
		Set visitedSet = new HashSet(8);
		Throwable exception = throwable;
		while (visitedSet.add(exception)) {
			if (exception instanceof IOException) {
				return true;
			}
			exception = exception.getCause();
			if (exception == null) {
				break;
			}
		}
		return false;
	}

	private static UNKNOWN createUnknown(Throwable t) {
		UNKNOWN unknown = new UNKNOWN();
		unknown.initCause(t);
		return unknown;
	}

	/**
	 * Finds a system exception in the cause chain of the given exception, or creates one that wraps
	 * it.
	 * 
	 * @param ex the exception to use.
	 * @return a system exception.
	 */
	private static SystemException createSystemException(Throwable ex) {
		// An existing SystemException found in the chain is returned as it is, keeping its minor
		// code and completion status. Only when none is found is the original wrapped in UNKNOWN.
		Throwable t = ex;
		Set visitedSet = new HashSet(8);
		while (visitedSet.add(t)) {
			if (t instanceof SystemException) {
				return (SystemException)t;
			}
			t = t.getCause();
			if (t == null) {
				break;
			}
		}
		SystemException se = createUnknown(ex);
		return se;
	}

	/**
	 * Converts a {@code NoSuchMethodException} to a {@code NoSuchMethodError}.
	 * 
	 * @param ex the exception identifying the missing method.
	 * @return an error that identifies the missing method.
	 */
	private static NoSuchMethodError createNoSuchMethodError(NoSuchMethodException ex) {
		// Turns a checked lookup failure into an Error, so the static getters declare nothing. It
		// means the proxy and the IOMI interface disagree on a signature.
		NoSuchMethodError err = new NoSuchMethodError();
		err.initCause(ex);
		return err;
	}

	private static synchronized Method getMethod_is_a() {
		if (_method_is_a == null) {
			// The parameter types must match the IOMI signature exactly, with int as the primitive
			// type; any mismatch makes getMethod fail with NoSuchMethodError.
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "_is_a";
			_method_is_a = getMethod("_is_a", argt);
		}
		return _method_is_a;
	}

	private static synchronized Method getMethodAddMetadata() {
		if (_methodAddMetadata == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "AddMetadata";
			_methodAddMetadata = getMethod("AddMetadata", argt);
		}
		return _methodAddMetadata;
	}

	private static synchronized Method getMethodCopyMetadata() {
		if (_methodCopyMetadata == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "CopyMetadata";
			_methodCopyMetadata = getMethod("CopyMetadata", argt);
		}
		return _methodCopyMetadata;
	}

	private static synchronized Method getMethodDeleteMetadata() {
		if (_methodDeleteMetadata == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "DeleteMetadata";
			_methodDeleteMetadata = getMethod("DeleteMetadata", argt);
		}
		return _methodDeleteMetadata;
	}

	private static synchronized Method getMethodDoRequest() {
		if (_methodDoRequest == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass
			};
			String name = "DoRequest";
			_methodDoRequest = getMethod("DoRequest", argt);
		}
		return _methodDoRequest;
	}

	private static synchronized Method getMethodGetMetadata() {
		if (_methodGetMetadata == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "GetMetadata";
			_methodGetMetadata = getMethod("GetMetadata", argt);
		}
		return _methodGetMetadata;
	}

	private static synchronized Method getMethodGetMetadataObjects() {
		if (_methodGetMetadataObjects == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "GetMetadataObjects";
			_methodGetMetadataObjects = getMethod("GetMetadataObjects", argt);
		}
		return _methodGetMetadataObjects;
	}

	private static synchronized Method getMethodGetNamespaces() {
		if (_methodGetNamespaces == null) {
			Class[] argt = new Class[] {
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "GetNamespaces";
			_methodGetNamespaces = getMethod("GetNamespaces", argt);
		}
		return _methodGetNamespaces;
	}

	private static synchronized Method getMethodGetRepositories() {
		if (_methodGetRepositories == null) {
			Class[] argt = new Class[] {
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "GetRepositories";
			_methodGetRepositories = getMethod("GetRepositories", argt);
		}
		return _methodGetRepositories;
	}

	private static synchronized Method getMethodGetSubtypes() {
		if (_methodGetSubtypes == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "GetSubtypes";
			_methodGetSubtypes = getMethod("GetSubtypes", argt);
		}
		return _methodGetSubtypes;
	}

	private static synchronized Method getMethodGetTypeProperties() {
		if (_methodGetTypeProperties == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "GetTypeProperties";
			_methodGetTypeProperties = getMethod("GetTypeProperties", argt);
		}
		return _methodGetTypeProperties;
	}

	private static synchronized Method getMethodGetTypes() {
		if (_methodGetTypes == null) {
			Class[] argt = new Class[] {
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "GetTypes";
			_methodGetTypes = getMethod("GetTypes", argt);
		}
		return _methodGetTypes;
	}

	private static synchronized Method getMethodIsSubtypeOf() {
		if (_methodIsSubtypeOf == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				booleanHolderClass == null ? (booleanHolderClass = loadClass("org.omg.CORBA.BooleanHolder")) : booleanHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "IsSubtypeOf";
			_methodIsSubtypeOf = getMethod("IsSubtypeOf", argt);
		}
		return _methodIsSubtypeOf;
	}

	private static synchronized Method getMethodMetadataMovementService() {
		if (_methodMetadataMovementService == null) {
			// A null parameter array looks up the no-argument overload.
			Class[] argt = null;
			String name = "MetadataMovementService";
			_methodMetadataMovementService = getMethod("MetadataMovementService", argt);
		}
		return _methodMetadataMovementService;
	}

	private static synchronized Method getMethodUpdateMetadata() {
		if (_methodUpdateMetadata == null) {
			Class[] argt = new Class[] {
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				stringHolderClass == null ? (stringHolderClass = loadClass("org.omg.CORBA.StringHolder")) : stringHolderClass, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
				int.class, 
				stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
			};
			String name = "UpdateMetadata";
			_methodUpdateMetadata = getMethod("UpdateMetadata", argt);
		}
		return _methodUpdateMetadata;
	}

	// The lookup runs against the IOMI interface rather than the connected stub's class, so one
	// Method works for whichever connection is current. The caller's lock covers the lazy
	// iomiClass load.
	private static Method getMethod(String name, Class[] argt) {
		try {
			Method method = (iomiClass == null ? (iomiClass = loadClass("com.ralnoro.meta.SASOMI.IOMI")) : iomiClass).getMethod(name, argt);
			return method;
		} catch (NoSuchMethodException ex) {
			throw createNoSuchMethodError(ex);
		}
	}

	// A failed class load becomes NoClassDefFoundError, with the ClassNotFoundException kept as
	// its cause.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

	// Class handles cached on first use. Each is written only inside a synchronized static getter,
	// or from getMethod, which is called from one.
	private static Class stringClass;
	private static Class stringHolderClass;
	private static Class booleanHolderClass;
	private static Class iomiClass;
}
