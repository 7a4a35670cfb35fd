package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DavEvent;
import com.ralnoro.services.information.metadata.dav.DAVPackageevent;

import java.rmi.RemoteException;

/**
 * DavPackageEvent implements the PackageEventInterface for documents hosted by
 * a WebDAV repository.
 */
public class DavPackageEvent extends DavEvent implements PackageEventInterface {

	/**
	 * Construct a new instance of DavPackageEvent with a default metadata instance.
	 */
	public DavPackageEvent() throws RemoteException {
		// The class object is looked up once and cached; a concurrent first use only repeats an
		// identical lookup.
		super(davPackageEventClass == null ?
					( davPackageEventClass = classForName("com.ralnoro.services.publish.metadata.DavPackageEvent")) : davPackageEventClass);
	}

	/**
	 * Construct a new instance of DavPackageEvent with a given Java information library
	 * metadata instance.
	 * @param pkg The underlying DAVPackageevent object.
	 */
	public DavPackageEvent(DAVPackageevent pkg) throws RemoteException {
		super(pkg, davPackageEventClass == null ?
					( davPackageEventClass = classForName("com.ralnoro.services.publish.metadata.DavPackageEvent")) : davPackageEventClass);
	}

	/**
	 * Return the string "PackageEvent" which identifies the type of metadata
	 * interface implemented in this class.
	 */
	public String getType() throws RemoteException {
		return new String("PackageEvent");
	}
	
	/**
	 * Return a reference to the results packages as a PackageInterface instance.
	 */
	public PackageInterface getResultsPackage() throws RemoteException {
		// The event stores the repository id of its results package, which is resolved through the
		// event's own repository.
		String packageId = ((DAVPackageevent)_repositoryObject).getResultsRepositoryId();
		PackageInterface packageObj = null;
		RepositoryInterface repository = getRepository();
		// An event not attached to a repository cannot resolve its package and returns null.
		if (repository == null) {
			return packageObj;
		}

		try {
			// A fetch failure is printed and yields null; an object at that id that is not a
			// package throws ClassCastException.
			packageObj = (PackageInterface) repository.fetch(packageId);
		} catch (com.ralnoro.services.ServiceException ex) {
			ex.printStackTrace();
		}
		
		return packageObj;
	}

	/* mutable class objects */
	private static Class davPackageEventClass;

	/**
	 * An internal routine for resolving class objects.
	 * @param name the name of the class.
	 *
	 * @return the class object.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
