/*
 * Folder subclass whose public constructors pass its own Class, looked up by name once and kept in
 * a static field, to Folder's constructors. Protected overloads take the Class as a parameter, so
 * a subclass can supply its own.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVFolder;

import java.rmi.RemoteException;

/**
 *  An object that defines the complex type for MyInbox.
 *
 */
public class MyInbox extends Folder implements MyInboxInterface {
	/**
	 * Pinned so that serialized forms remain compatible across recompiles.
	 */
	private static final long serialVersionUID = 2770617476988000857L;

	/** application or extension that "owns" this object
	 */
	public static String applicationExtension = "MyInbox";

	/**
	 * Loads the Class lazily on the first construction; later calls reuse the cached field.
	 */
	public MyInbox() throws RemoteException {
		this ((myInboxClass == null)
				? (myInboxClass = classForName("com.ralnoro.services.information.metadata.MyInbox"))
					: myInboxClass);
	}

	public MyInbox (DAVFolder davfolder) throws RemoteException {
		this(davfolder, 
			(myInboxClass == null) ? (myInboxClass = classForName("com.ralnoro.services.information.metadata.MyInbox")):myInboxClass
		);
	}

	protected MyInbox (Class myInboxClass) throws RemoteException {
		super (myInboxClass);
	}

	protected MyInbox (DAVFolder davfolder, Class myInboxClass) throws RemoteException {
		super (davfolder, myInboxClass);
	}



	// Cached class object, loaded lazily by the public constructors
	static Class myInboxClass;
	


	static Class classForName(String className) 
	{   try {
		return Class.forName(className);
	    } catch (ClassNotFoundException ex) {
		// Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError, keeping
		// it as the cause, so callers only ever handle RemoteException.
		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
	    }
	}


}
