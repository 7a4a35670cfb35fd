/*
 * Forwards every call on the stored-process execution interface to a remote object through the RMI
 * remote reference the stub inherits. A static initializer resolves one reflective Method per
 * remote operation, using the interface that declares it. Each public method puts its arguments
 * into an Object array, boxing primitives, or passes null when there are none. It then calls
 * ref.invoke with that Method and a fixed long identifier, and casts or unboxes the returned
 * Object. The stub keeps no state of its own between calls, so it imposes no call order.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.io.OutputStreamHeaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessAlertItemInterface;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Implements Execution2Interface by delegation only: no method here does local work beyond
 * marshalling arguments and translating exceptions, so behavioural changes belong on the remote
 * implementation.
 */
public final class Execution2_Stub extends RemoteStub implements Execution2Interface, Remote {

	
	

	/**
	 * Fixes the serialized form of the stub so that client and server sides agree when the stub is
	 * passed by value over RMI.
	 */
	private static final long serialVersionUID = 2L;


	/**
	 * Each static Method field below is assigned exactly once in the static initializer and then
	 * passed to ref.invoke; none is reassigned afterwards.
	 */
	private static Method abortMethod;


	private static Method destroyMethod;


	private static Method getExceptionsMethod;


	private static Method getInputStreamMethod;


	private static Method getInputStreamHeaderMethod;


	private static Method getOutputParameterMethod;


	private static Method getOutputParametersMethod;


	private static Method getOutputStreamMethod;


	private static Method getOutputStreamHeaderMethod;


	private static Method getResultPackageMethod;


	private static Method getSASConditionCodeMethod;


	private static Method getSASListingMethod;


	/**
	 * Distinguished from getSASListingMethod only by its int parameter, so the overload sent to
	 * the remote side depends on which field a method passes.
	 */
	private static Method getSASListingIndexMethod;


	private static Method getSASLogMethod;


	/**
	 * Pairs with getSASLogMethod the same way, selecting the getSASLog(int) overload.
	 */
	private static Method getSASLogIndexMethod;


	private static Method getSessionIDMethod;


	private static Method getStatusMethod;


	private static Method getStoredProcessAlertMethod;


	private static Method isSynchronousMethod;


	private static Method readSASLogMethod;


	private static Method setResultPackageLifeCycleBoundMethod;


	private static Method waitForCompletionMethod;


	/**
	 * Refers to the long-parameter overload of waitForCompletion, kept apart from the no-argument
	 * waitForCompletionMethod.
	 */
	private static Method waitForCompletionTimeoutMethod;


	private static Method waitForConnectionMethod;


	private static Method waitForConnectionTimeoutMethod;

	/**
	 * Holds the declaring interface that the static initializer looks up the
	 * Execution2Interface-level methods on.
	 */
	static Class execution2InterfaceClass;

	/**
	 * Holds the base interface that declares the shared execution operations, such as destroy,
	 * status and stream access.
	 */
	static Class executionBaseInterfaceClass;

	/**
	 * Used only as the parameter type for the getInputStream and getOutputStream lookups, which
	 * take an Object item.
	 */
	static Class objectClass;

	static Class stringClass;

	// Resolves the remote interface methods once; the Class references are cached lazily.
	static {
		// Each lookup uses the interface that actually declares the method, so moving a method
		// between Execution2Interface and ExecutionBaseInterface requires changing the matching
		// line here. The check-then-assign expression loads each Class on first use and reuses the
		// cached value afterwards.
		try {
			abortMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("abort");
			destroyMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("destroy");
			getExceptionsMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getExceptions");
			// Parameter types must match the declaration exactly, because getMethod does no
			// widening; here the single parameter is java.lang.Object.
			getInputStreamMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getInputStream",new Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
			getInputStreamHeaderMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getInputStreamHeader",new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
			getOutputParameterMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("getOutputParameter",new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
			getOutputParametersMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("getOutputParameters");
			getOutputStreamMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getOutputStream",new Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
			getOutputStreamHeaderMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getOutputStreamHeader",new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
			getResultPackageMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getResultPackage");
			getSASConditionCodeMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getSASConditionCode");
			getSASListingMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("getSASListing");
			// Integer.TYPE is the primitive int class, so this resolves getSASListing(int) rather
			// than a variant taking Integer.
			getSASListingIndexMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("getSASListing",new Class[] {Integer.TYPE});
			getSASLogMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("getSASLog");
			getSASLogIndexMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("getSASLog",new Class[] {Integer.TYPE});
			getSessionIDMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getSessionID");
			getStatusMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getStatus");
			getStoredProcessAlertMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("getStoredProcessAlert");
			isSynchronousMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("isSynchronous");
			// Two primitive int parameters, in order: the start index and the length, as
			// readSASLog later passes them.
			readSASLogMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("readSASLog",new Class[] {Integer.TYPE,Integer.TYPE});
			// Boolean.TYPE selects the primitive boolean parameter of
			// setResultPackageLifeCycleBound.
			setResultPackageLifeCycleBoundMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("setResultPackageLifeCycleBound",new Class[] {Boolean.TYPE});
			waitForCompletionMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("waitForCompletion");
			// Long.TYPE matches the primitive long timeout; the waitForConnection lookup below
			// uses it too.
			waitForCompletionTimeoutMethod = (executionBaseInterfaceClass != null ? executionBaseInterfaceClass : (executionBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionBaseInterface"))).getMethod("waitForCompletion",new Class[] {Long.TYPE});
			waitForConnectionMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("waitForConnection");
			waitForConnectionTimeoutMethod = (execution2InterfaceClass != null ? execution2InterfaceClass : (execution2InterfaceClass = classForName("com.ralnoro.services.storedprocess.Execution2Interface"))).getMethod("waitForConnection",new Class[] {Long.TYPE});
		} catch (NoSuchMethodException e) {
			// A missing method becomes an Error, which fails class initialization, so the stub
			// class cannot be used at all rather than failing on one call.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * Receives the live remote reference; every forwarding method below uses it through the
	 * inherited ref field.
	 */
	public Execution2_Stub(RemoteRef r) {
		super(r);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.Execution2Interface#abort()
	 */
	public void abort() throws TransportException, RemoteException {
		// The long argument to ref.invoke identifies the method to the RMI runtime on the remote
		// side, so it has to stay consistent with the method signature it is paired with.
		try {
			ref.invoke(this, abortMethod, null, 3595063641135311172L);
		} catch (RuntimeException e) {
			// Runtime exceptions are caught first so they pass through unchanged instead of
			// falling into the final Exception branch and being wrapped.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			// TransportException is declared by abort, so it is rethrown as-is; it is caught
			// before the general Exception branch so it is not wrapped.
			throw e;
		} catch (Exception e) {
			// Any remaining checked exception is not declared by this method. It is wrapped in
			// UnexpectedException, a RemoteException subclass, so callers only handle
			// RemoteException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// Loads a class by name, turning a missing class into a NoClassDefFoundError.
	static Class classForName(String className)	{
		// Called only from the static initializer; it turns a checked ClassNotFoundException into
		// an Error so the initializer's single catch for NoSuchMethodException is enough.
		try	{
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#destroy()
	 */
	public void destroy() throws RemoteException, IllegalStateException, ConnectionFactoryException, TransportException {
		try {
			// No arguments are sent, so null is passed as the argument array.
			ref.invoke(this, destroyMethod, null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ConnectionFactoryException e) {
			// ConnectionFactoryException is declared by destroy and therefore rethrown directly
			// rather than wrapped; the catch order among these declared types does not matter
			// because each is rethrown unchanged.
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#getExceptions()
	 */
	public ExecutionException[] getExceptions() throws RemoteException {
		try {
			Object result = ref.invoke(this, getExceptionsMethod, null, 380066598625469479L);
			// The cast assumes the remote side returns an ExecutionException array; a different
			// type would raise ClassCastException, which the RuntimeException branch rethrows.
			return (ExecutionException[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException in the signature is unchecked, so it reaches the caller through the
	 * RuntimeException branch, not a dedicated catch.
	 */
	public InputStream getInputStream(Object item) throws IllegalStateException, RemoteException {
		try	{
			// The single-element array carries the item to the remote getInputStream; a null item
			// is sent as a null element.
			Object[] args = new Object[1];
			args[0] = item;
			Object result = ref.invoke(this, getInputStreamMethod, args, 5129103654408773948L);
			return (InputStream) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	/**
	 * Follows the same one-argument pattern as getInputStream, but sends a String item and expects
	 * an InputStreamHeaderInterface back.
	 */
	public InputStreamHeaderInterface getInputStreamHeader(String item) throws RemoteException {
		try	{
			Object[] args = new Object[1];
			args[0] = item;
			Object result = ref.invoke(this, getInputStreamHeaderMethod, args, -3561284091456148765L);
			return (InputStreamHeaderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	/**
	 * Sends the parameter name and expects one OutputParameterInterface back. TransportException
	 * is declared and rethrown unchanged.
	 */
	public OutputParameterInterface getOutputParameter(String paramName) throws TransportException, RemoteException {
		try {
			Object[] args = new Object[1];
			args[0] = paramName;
			Object result = ref.invoke(this, getOutputParameterMethod, args, -3609190306527602036L);
			return (OutputParameterInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	/**
	 * Returns the remote List as a raw type; element types are whatever the remote implementation
	 * put into it.
	 */
	public List getOutputParameters() throws TransportException, RemoteException {
		try {
			Object result = ref.invoke(this, getOutputParametersMethod, null, 4835733361662933022L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	/**
	 * Mirrors getInputStream: one Object item in, and the result is cast to OutputStream.
	 */
	public OutputStream getOutputStream(Object item) throws IllegalStateException, RemoteException {
		try {
			Object[] args = new Object[1];
			args[0] = item;
			Object result = ref.invoke(this, getOutputStreamMethod, args, 2422924020923772830L);
			return (OutputStream) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#getOutputStreamHeader(java.lang.String)
	 */
	public OutputStreamHeaderInterface getOutputStreamHeader(String item) throws RemoteException {
		try {
			Object[] args = new Object[1];
			args[0] = item;
			// The result is cast to OutputStreamHeaderInterface, so the remote return must be of
			// that type or null.
			Object result = ref.invoke(this, getOutputStreamHeaderMethod, args, -649331868720819407L);
			return (OutputStreamHeaderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#getResultPackage()
	 */
	public ResultPackageInterface getResultPackage() throws IllegalStateException, RemoteException {
		try {
			// IllegalStateException from the remote side arrives as a runtime exception and passes
			// through the first catch.
			Object result = ref.invoke(this, getResultPackageMethod, null, 1662368119649510965L);
			return (ResultPackageInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#getSASConditionCode()
	 */
	public int getSASConditionCode() throws RemoteException {
		try {
			Object result = ref.invoke(this, getSASConditionCodeMethod, null, -2760853993365721499L);
			// Unboxing needs a non-null Integer result; a null would raise NullPointerException
			// through the RuntimeException branch.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.Execution2Interface#getSASListing()
	 */
	public SASLog getSASListing() throws TransportException, IllegalStateException, RemoteException {
		try {
			// The no-argument form sends null arguments, in contrast to getSASListing(int), which
			// sends a boxed start index.
			Object result = ref.invoke(this, getSASListingMethod, null, -3362765038280928933L);
			return (SASLog) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.Execution2Interface#getSASListing(int)
	 */
	public SASLog getSASListing(int startIndex) throws TransportException, IllegalStateException, RemoteException {
		try {
			Object[] args = new Object[1];
			// ref.invoke takes Objects, so the int start index is boxed; for example, 0 travels as
			// an Integer holding 0.
			args[0] = new Integer(startIndex);
			Object result = ref.invoke(this, getSASListingIndexMethod, args, -4626011196126609830L);
			return (SASLog) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.Execution2Interface#getSASLog()
	 */
	public SASLog getSASLog() throws TransportException, IllegalStateException, RemoteException {
		try {
			// Uses getSASLogMethod, the no-argument overload; getSASLog(int) below uses the index
			// variant.
			Object result = ref.invoke(this, getSASLogMethod, null, 7918523365004673494L);
			return (SASLog) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.Execution2Interface#getSASLog(int)
	 */
	public SASLog getSASLog(int startIndex) throws TransportException, IllegalStateException, RemoteException {
		try {
			Object[] args = new Object[1];
			// Boxes the start index the same way as getSASListing(int).
			args[0] = new Integer(startIndex);
			Object result = ref.invoke(this, getSASLogIndexMethod, args, 7094299583692276751L);
			return (SASLog) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#getSessionID()
	 */
	public String getSessionID() throws IllegalStateException, RemoteException {
		try {
			// The session identifier is returned as the remote side's String, which may be null.
			Object result = ref.invoke(this, getSessionIDMethod, null, -3113155110314301999L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#getStatus()
	 */
	public int getStatus() throws RemoteException {
		try {
			Object result = ref.invoke(this, getStatusMethod, null, 5311013277333051704L);
			// The status is carried as a boxed Integer and unboxed here, so the remote side must
			// not return null.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#getStoredProcessAlert()
	 */
	public StoredProcessAlertItemInterface getStoredProcessAlert() throws RemoteException {
		try {
			// Casts the result to StoredProcessAlertItemInterface, returning null unchanged if the
			// remote side sends none.
			Object result = ref.invoke(this, getStoredProcessAlertMethod, null, 4442464289757833187L);
			return (StoredProcessAlertItemInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#isSynchronous()
	 */
	public boolean isSynchronous() throws RemoteException {
		try {
			Object result = ref.invoke(this, isSynchronousMethod, null, -4525465875329763234L);
			// The result is unboxed from Boolean, so a null result would surface as
			// NullPointerException.
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.storedprocess.ExecutionBaseInterface#readSASLog(int, int)
	 */
	public String readSASLog(int startIndex, int length) throws RemoteException, IllegalStateException, TransportException {
		try {
			// Argument order must match the parameter order resolved in the static initializer:
			// index 0 is startIndex and index 1 is length, so readSASLog(10, 50) sends [10, 50].
			Object[] args = new Object[2];
			args[0] = new Integer(startIndex);
			args[1] = new Integer(length);
			Object result = ref.invoke(this, readSASLogMethod, args, 7304924525805700181L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * ResultsBindingException is declared here and rethrown unchanged; the other methods do not
	 * declare it.
	 */
	public void setResultPackageLifeCycleBound(boolean bound) throws ResultsBindingException, IllegalStateException, RemoteException {
		try {
			Object[] args = new Object[1];
			// The primitive boolean is boxed for transport; the remote side receives it as the
			// primitive parameter resolved via Boolean.TYPE.
			args[0] = new Boolean(bound);
			// The void result of ref.invoke is discarded because the remote method returns
			// nothing.
			ref.invoke(this, setResultPackageLifeCycleBoundMethod, args, -9173619773289934435L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ResultsBindingException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The wait happens on the remote side during ref.invoke, so the calling thread is blocked for
	 * the full remote wait.
	 */
	public int waitForCompletion() throws InterruptedException, RemoteException {
		try {
			Object result = ref.invoke(this, waitForCompletionMethod, null, 6670159450546352774L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (InterruptedException e) {
			// InterruptedException is declared, so it is rethrown as-is rather than wrapped in
			// UnexpectedException.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int waitForCompletion(long timeout) throws InterruptedException, RemoteException {
		try {
			Object[] args = new Object[1];
			// The timeout is boxed as a Long to match the primitive long parameter resolved via
			// Long.TYPE.
			args[0] = new Long(timeout);
			Object result = ref.invoke(this, waitForCompletionTimeoutMethod, args, 3413626167033974006L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (InterruptedException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as waitForCompletion, but resolved against Execution2Interface through
	 * waitForConnectionMethod.
	 */
	public int waitForConnection() throws InterruptedException, RemoteException {
		try {
			Object result = ref.invoke(this, waitForConnectionMethod, null, -8931122373706948477L);
			// Returns an int status unboxed from the remote Integer result.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (InterruptedException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int waitForConnection(long timeout) throws InterruptedException, RemoteException {
		try {
			Object[] args = new Object[1];
			// Boxes the timeout as a Long, like waitForCompletion(long), and sends it through the
			// timeout overload's Method field.
			args[0] = new Long(timeout);
			Object result = ref.invoke(this, waitForConnectionTimeoutMethod, args, 2428697029726468185L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (InterruptedException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
