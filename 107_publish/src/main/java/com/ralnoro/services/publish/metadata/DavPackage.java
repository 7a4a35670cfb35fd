package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.dav.DAVPackage;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.TransportInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * DavPackage implements the PackageInterface in WebDAV repositories.
 */
public class DavPackage extends Metadata implements PackageInterface {

	/**
	 * Construct a new instance of DavPackage with a default metadata instance.
	 */
	public DavPackage() throws RemoteException {
		// The class object is resolved once and cached in a static field; a race on first use only
		// repeats the same lookup.
		super(davPackageClass == null ?
					( davPackageClass = classForName("com.ralnoro.services.publish.metadata.DavPackage")) : davPackageClass);
	}

	/**
	 * Construct a new instance of DavPackage with a given Java information library
	 * metadata instance.
	 * @param pkg The underlying DAVPackage object.
	 */
	public DavPackage(DAVPackage pkg) throws RemoteException {
		super(pkg, davPackageClass == null ?
					( davPackageClass = classForName("com.ralnoro.services.publish.metadata.DavPackage")) : davPackageClass);
	}

	/**
	 * Return a String that indicates the type of this metadata interface.
	 */
	public String getType() throws RemoteException {
		return "package";
	}

	/**
	 * Sets the package name. Note that this method has no effect in WebDAV.
	 */
	public void setName(String value) throws RemoteException {
	}

    /**
     * Sets the description of a package. Note that this method has no effect 
	 * in WebDAV.
     */
    public void setDescription(String value) throws RemoteException {
	}

	/**
	 * Returns a long value that represents the package creation date, or zero 
	 * if the creation date is null or cannot be parsed. 
	 */
	public long getCreationDate() throws RemoteException {
		long time = 0;
		String date = ((DAVPackage)_repositoryObject).getCreationDate();
		if (date != null) {
			// Repository dates are text such as "05JAN2024:13:45:00", parsed in GMT with US month
			// names so the result does not depend on the server's locale or zone.
			java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat( "ddMMMyyyy:HH:mm:ss", Locale.US);
			formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
			java.util.Date jDate = null;
			try {
				jDate = formatter.parse(date);
			} catch (java.text.ParseException e) {
				// Unparseable dates are not reported to the caller; the method returns zero
				// instead.
				e.printStackTrace();
			}
			if (jDate != null) {
				time = jDate.getTime();
			}
		}
		
		return time;
	}

	/**
         * Returns the package creation date as stored in the repository, or null
         * if there is none.
         */
	public String getCreationDateString() throws RemoteException {
		return ((DAVPackage)_repositoryObject).getCreationDate();
	}

	/**
	 * Returns a long value that represents the package expiration date, or
	 * a far-future default if the expiration date is null or cannot be parsed. 
	 */
	public long getExpirationDate() throws RemoteException {
		// A value near the end of the year 9999, so a package without a readable expiration date
		// is treated as never expiring.
		long time = 253402318799000L;
		String date = ((DAVPackage)_repositoryObject).getExpirationDate();
		if (date != null) {
			java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat( "ddMMMyyyy:HH:mm:ss", Locale.US);
			formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
			java.util.Date jDate = null;
			try {
				jDate = formatter.parse(date);
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
			if (jDate != null) {
				time = jDate.getTime();
			}
		}
		return time;		
	}

	/**
         * Returns the package expiration date as stored in the repository, or null
         * if there is none.
         */
	public String getExpirationDateString() throws RemoteException {
		return ((DAVPackage)_repositoryObject).getExpirationDate();
	}

	/**
	 * Returns the abstract of a package, with surrounding quotes removed. 
	 */
	public String getAbstract() throws RemoteException {
		String abstractStr = ((DAVPackage)_repositoryObject).getAbstract();
		// Quotes are removed only when both the first and last characters are double quotes and
		// the string has at least two characters.
		if (abstractStr != null &&
			abstractStr.length() > 1 &&
			abstractStr.charAt(0) == '"' &&
			abstractStr.charAt(abstractStr.length() - 1) == '"') {
			abstractStr = abstractStr.substring(1, abstractStr.length() - 1);
		}
		return abstractStr;
	}
	
	/**
	 * Returns the alias name of the archive publisher.
	 */
	public String getPublisherAlias() throws RemoteException {
		return ((DAVPackage)_repositoryObject).getPublisherAlias();
	}
	
	/**
	 * Returns an instance of AttributeMapInterface which contains the user
	 * properties of the package, or null if there are none.
	 */
	public AttributeMapInterface getProperties() throws RemoteException {
		AttributeMap attrMap = null;
		// The returned map must not be null; an empty map produces a null result below.
		Map surveyMap = ((DAVPackage)_repositoryObject).getUserProperties();
		Iterator surveyList = surveyMap.entrySet().iterator();
				String key;
		String value;
		java.util.Map.Entry mapEntry;
		if (surveyList.hasNext()) attrMap = new AttributeMap();
		
		while (surveyList.hasNext()) {
			mapEntry = (java.util.Map.Entry)surveyList.next();
			key = (String)mapEntry.getKey();
			// An empty namespace prefix "{}" is dropped from keys, so "{}owner" becomes "owner".
			if (key.startsWith("{}")) {
				key = key.substring(2);
			}
			value = (String)mapEntry.getValue();
			try {
				// parseValues may hand back a new map, so its result is kept; an entry that fails
				// to parse is skipped.
				attrMap = (AttributeMap)AttributeMap.parseValues(attrMap, key, value);
			} catch (com.ralnoro.services.ParseException pe) {
				pe.printStackTrace();
			}
		}

		return attrMap;
	}

	/**
	 * Returns the channel of the package; always null in WebDAV.
	 */
	public ChannelInterface getChannel() throws com.ralnoro.services.ServiceException, RemoteException {
		return null;
	}
						 
	/**
	 * Returns the package publisher, or null if it is unknown or cannot be
	 * fetched.
	 */
	public PersonInterface getPublisher() throws RemoteException {
 		DAVPackage dPkg = (DAVPackage) _repositoryObject;
		UserContextInterface ucif = _repository.getUserContext();
		try {
			MetadataInterface person = null;
			InformationServiceInterface infService = getInformationService();
			String publisherURI = dPkg.getPublisherURI();
			if (publisherURI != null) {
				person = infService.fetchEntityByUrl(ucif, publisherURI, 
						(String)null);
			}
				
			// A lookup that finds nothing falls through to the null return; an entity that is not
			// a person raises a cast error, which the catch logs.
			if (person != null) {
				return (PersonInterface)person;
			}
		} catch ( Throwable ex ) {
			if (ucif != null) {
				LoggerInterface theLogger = ucif.getLogger();
				if (theLogger != null) {
					theLogger.info(RB.getStringResource("Metadata.accessexcept.msg.txt"),
								   "com.ralnoro.services.publish.metadata.DavPackage", ex);
				}
			}
		}
		
		return null;
	}

	/**
	 * Fetches the package content through a WebDAV transport.
	 * @return A result package interface that references the byte content of
	 *         the compressed results. 
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		DAVPackage davResultPackage = (DAVPackage) _repositoryObject;
		Object content = null;
		LoggerInterface ml = null;
		UserContextInterface uci = _repository.getUserContext();

		if (uci != null) {
			ml = uci.getLogger();
		}
		
		TransportFactory tf = new TransportFactory();
		TransportInterface ti = null;
		
		SessionContextInterface davSessionContext = null;
		
		if (uci != null) 
			davSessionContext = uci.getSessionContext();

		// With no user context only the domain is used; a session context takes precedence over
		// stored credentials.
		if (uci == null) {
			ti = tf.getDAVTransport(davResultPackage.getURL(),
									_repository.getDomain(), ml, (SessionContextInterface)null);
		} else if (davSessionContext != null) {
			ti = tf.getDAVTransport(davResultPackage.getURL(),
									_repository.getDomain(), ml, davSessionContext);
		} else {
			// The identity for the repository's domain is read under a privileged action so
			// callers with fewer permissions can still open the transport.
			PrivilegedExceptionAction doGetIdentity = new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						return uci.getIdentityByDomain(_repository.getDomain());
					}
				};

			Object result = null;
			try {
				 result = AccessController.doPrivileged(doGetIdentity);
			}
			catch (PrivilegedActionException pae) {
				// A remote failure is rethrown as itself; any other cause becomes a
				// ServiceException.
				Throwable cause = pae.getCause();
				if (cause instanceof RemoteException) {
					throw (RemoteException)cause;
				} else {
					throw new ServiceException(cause, "");
				}
			}

			UserIdentityInterface uiii = (UserIdentityInterface) result;
			String uid = null;
			String pwd = null;
				
			// No identity for the domain leaves the user id and password null.
			if (uiii != null) {
				uid = (String)uiii.getPrincipal();
				pwd = (String)uiii.getCredential();
			}
		
			ti = tf.getDAVTransport(davResultPackage.getURL(), uid, pwd, ml,
									null);
		}
		
		content = ti.getResultPackage();
		
		return content;
	}

	/**
	 * Returns a ContentDestination instance which can be used to describe the
	 * destination of the result package.
	 */
	public ContentDestination getContentDestination() throws RemoteException {
		ContentDestination destination = new ContentDestination(null, null, null,
															null, null);
		return destination;
	}

    /**
     * Return a String that contains the description from the repository file
     */
    public String getDescription() {
        String description = ((DAVPackage)_repositoryObject).getDescription();

        if(description != null)
            if(description.length() > 1 && description.charAt(0)=='\"' && description.charAt(description.length()-1)=='\"')
                description = description.substring(1,description.length()-1);

        return description;
    }

	/* mutable class objects */
	private static Class davPackageClass;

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
