/*
 * Folder subclass whose public constructors supply its own Class to Folder's constructors, loading
 * it by name on first use and caching it statically. The protected overloads accept any Class, so
 * a subclass can pass its own.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVFolder;

import java.rmi.RemoteException;

/**
 *  An object that defines the complex type for MyResults.
 *
 */
public class MyResults extends Folder implements MyResultsInterface {
	/**
	 * Set by hand so that serialized instances survive recompilation of this class.
	 */
	private static final long serialVersionUID = 4471041497511667465L;

	/** application or extension that "owns" this object
	 */
	public static String applicationExtension = "MyResults";

	public MyResults() throws RemoteException {
		this ((myResultsClass == null)
				? (myResultsClass = classForName("com.ralnoro.services.information.metadata.MyResults"))
					: myResultsClass);
	}

	/**
	 * Same lazy lookup as the no-argument constructor, but forwards the DAVFolder along with the
	 * Class to the protected two-argument form.
	 */
	public MyResults (DAVFolder davfolder) throws RemoteException {
		this(davfolder, 
			(myResultsClass == null) ? (myResultsClass = classForName("com.ralnoro.services.information.metadata.MyResults")):myResultsClass
		);
	}

	protected MyResults (Class myResultsClass) throws RemoteException {
		super (myResultsClass);
	}

	protected MyResults (DAVFolder davfolder, Class myResultsClass) throws RemoteException {
		super (davfolder, myResultsClass);
	}



	// Cached class object, loaded lazily by the public constructors
	static Class myResultsClass;
	


	static Class classForName(String className) 
	{   try {
		return Class.forName(className);
	    } catch (ClassNotFoundException ex) {
		// Rethrows the checked ClassNotFoundException as an unchecked NoClassDefFoundError
		// carrying the original as its cause.
		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
	    }
	}


}
