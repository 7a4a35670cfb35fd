/*
 * Folder subclass whose public constructors hand its own runtime Class to Folder's constructors.
 * The Class is loaded once by name and cached in a static field, and protected constructors let a
 * subclass pass its own Class instead.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVFolder;

import java.rmi.RemoteException;

/**
 *  An object that defines the complex type for MyDocuments.
 *
 */
public class MyDocuments extends Folder implements MyDocumentsInterface {
	/**
	 * Fixed explicitly so that serialized instances stay readable after recompiling.
	 */
	private static final long serialVersionUID = 6758553141340924841L;

	/** application or extension that "owns" this object
	 */
	public static String applicationExtension = "MyDocuments";

	/**
	 * Resolves the Class on first use; if threads race on that first call, each stores the same
	 * Class object.
	 */
	public MyDocuments() throws RemoteException {
		this ((myDocumentsClass == null)
				? (myDocumentsClass = classForName("com.ralnoro.services.information.metadata.MyDocuments"))
					: myDocumentsClass);
	}

	public MyDocuments (DAVFolder davfolder) throws RemoteException {
		this(davfolder, 
			(myDocumentsClass == null) ? (myDocumentsClass = classForName("com.ralnoro.services.information.metadata.MyDocuments")):myDocumentsClass
		);
	}

	protected MyDocuments (Class myDocumentsClass) throws RemoteException {
		super (myDocumentsClass);
	}

	protected MyDocuments (DAVFolder davfolder, Class myDocumentsClass) throws RemoteException {
		super (davfolder, myDocumentsClass);
	}



	// Cached class object, loaded lazily by the public constructors
	static Class myDocumentsClass;
	


	static Class classForName(String className) 
	{   try {
		return Class.forName(className);
	    } catch (ClassNotFoundException ex) {
		// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
		// keeps the original as its cause, so the constructors only need to declare
		// RemoteException.
		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
	    }
	}


}
