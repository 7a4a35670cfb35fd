package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.Content;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.dav.DAVBinarypackage;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.TransportInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * DavBinaryPackage implements the PackageInterface for binary package objects
 * in WebDAV repositories.
 */
public class DavBinaryPackage extends Content implements DavBinaryPackageInterface {

	/**
	 * Construct a new instance of DavBinaryPackage with a default metadata instance.
	 */
	public DavBinaryPackage() throws RemoteException {
		// The class object is resolved lazily and cached in a static field, so only the first
		// construction pays for the reflective lookup; a concurrent first use may resolve it
		// twice, which is harmless because both calls yield the same class.
		super(davBinaryPackageClass == null ?
					( davBinaryPackageClass = classForName("com.ralnoro.services.publish.metadata.DavBinaryPackage")) : davBinaryPackageClass);
	}

	/**
	 * Construct a new instance of DavBinaryPackage with a given Java information library
	 * metadata instance.
	 * @param dbpkg The underlying DAVBinarypackage object.
	 */
	public DavBinaryPackage(DAVBinarypackage dbpkg) throws RemoteException {
		super(dbpkg, davBinaryPackageClass == null ? (davBinaryPackageClass = classForName("com.ralnoro.services.publish.metadata.DavBinaryPackage")): davBinaryPackageClass);
	}

	/**
	 * Return a String that indicates the type of this metadata interface.
	 */
	public String getType() throws RemoteException {
		return "binarypackage";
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
		// The repository stores dates as text such as "05JAN2024:13:45:00", read as GMT with
		// English month abbreviations regardless of the default locale.
		String date = ((DAVBinarypackage)_repositoryObject).getCreationDate();
		if (date != null) {
			java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat( "ddMMMyyyy:HH:mm:ss", Locale.US);
			// Without GMT the parsed value would shift by the server's zone offset, so two servers
			// could report different creation times for one package.
			formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
			java.util.Date jDate = null;
			try {
				jDate = formatter.parse(date);
			} catch (java.text.ParseException e) {
				// A malformed date is not propagated; the method falls back to zero so callers
				// always get a number.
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
		return ((DAVBinarypackage)_repositoryObject).getCreationDate();
	}

	/**
	 * Returns a long value that represents the package expiration date, or
	 * a far-future default if the expiration date is null or cannot be parsed. 
	 */
	public long getExpirationDate() throws RemoteException {
		// The default stands for a moment near the end of the year 9999, so a package without a
		// readable expiration date sorts as never expiring.
		long time = 253402318799000L;
		String date = ((DAVBinarypackage)_repositoryObject).getExpirationDate();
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
		return ((DAVBinarypackage)_repositoryObject).getExpirationDate();
	}

	/**
	 * Returns the abstract of a package, with surrounding quotes removed. 
	 */
	public String getAbstract() throws RemoteException {
		String abstractStr = ((DAVBinarypackage)_repositoryObject).getAbstract();
		// Only a string of at least two characters that both starts and ends with a double quote
		// is trimmed; a lone quote or unbalanced quotes are returned unchanged.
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
		return ((DAVBinarypackage)_repositoryObject).getPublisherAlias();
	}

	/**
	 * Returns an instance of AttributeMapInterface which contains the user
	 * properties of the package, or null if there are none.
	 */
	public AttributeMapInterface getProperties() throws RemoteException {
		AttributeMap attrMap = null;
		// The map is used without a null check, so the repository object must return a map, even
		// if empty.
		Map surveyMap = ((DAVBinarypackage)_repositoryObject).getUserProperties();
		Iterator surveyList = surveyMap.entrySet().iterator();
				String key;
		String value;
		java.util.Map.Entry mapEntry;
		// The result map is created only when at least one property exists, so an empty property
		// set yields null rather than an empty map.
		if (surveyList.hasNext()) attrMap = new AttributeMap();
		
		while (surveyList.hasNext()) {
			mapEntry = (java.util.Map.Entry)surveyList.next();
			key = (String)mapEntry.getKey();
			// Keys carrying an empty namespace prefix "{}" are stripped of it, so "{}color" is
			// stored as "color".
			if (key.startsWith("{}")) {
				key = key.substring(2);
			}
			value = (String)mapEntry.getValue();
			try {
				// parseValues may return a different map instance, so its result replaces attrMap;
				// an entry that fails to parse is skipped and the rest are still added.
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
 		// Any failure while looking up the publisher, including an unexpected runtime error, is
 		// logged at info level and turned into a null result.
 		DAVBinarypackage dBinaryPackage = (DAVBinarypackage) _repositoryObject;
		UserContextInterface ucif = _repository.getUserContext();
		try {
			MetadataInterface person = null;
			InformationServiceInterface infService = getInformationService();
			String publisherURI = dBinaryPackage.getPublisherURI();
			if (publisherURI != null) {
				person = infService.fetchEntityByUrl(ucif, publisherURI,
						(String)null);
			}
			
			// The fetched entity is cast directly, so an entity at the publisher URI that is not a
			// person surfaces as a ClassCastException that the catch below absorbs.
			return (PersonInterface)person;
		} catch ( Throwable ex ) {
			if (ucif != null) {
				LoggerInterface theLogger = ucif.getLogger();
				if (theLogger != null) {
					theLogger.info(RB.getStringResource("Metadata.accessexcept.msg.txt"),
								   "com.ralnoro.services.publish.metadata.DavBinaryPackage", ex);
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
	public Object newServiceObject() throws com.ralnoro.services.ServiceException, RemoteException {
		DAVBinarypackage davResultPackage = (DAVBinarypackage) _repositoryObject;
		Object content = null;
		LoggerInterface ml = null;
		UserContextInterface uci = _repository.getUserContext();

		if (uci != null) {
			ml = uci.getLogger();
		}
		
		TransportFactory tf = new TransportFactory();
		TransportInterface ti = null;

		// Three ways to connect: no user context uses only the domain, a session context is passed
		// through, and otherwise the user's stored identity for the domain supplies a user id and
		// password.
		if ( uci == null )
		{
			ti = tf.getDAVTransport( davResultPackage.getURL(), _repository.getDomain(), ml, (SessionContextInterface)null);
		}
		else
		{
			SessionContextInterface davSessionContext = uci.getSessionContext();
			if (davSessionContext != null) {
		
				ti = tf.getDAVTransport(davResultPackage.getURL(),
						_repository.getDomain(), ml, davSessionContext);
			} else {
				final UserContextInterface fuci = uci;
				// The identity lookup runs privileged so it succeeds even when less-privileged
				// code is on the call stack.
				PrivilegedExceptionAction doGetIdentity = new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						return fuci.getIdentityByDomain(_repository.getDomain());
					}
				};

				Object result = null;
				try {
					result = AccessController.doPrivileged(doGetIdentity);
				}
				catch (PrivilegedActionException pae) {
					// A remote failure keeps its own type for the caller; any other cause is
					// wrapped in a ServiceException.
					Throwable cause = pae.getCause();
					if (cause instanceof RemoteException) {
						throw (RemoteException)cause;
					} else {
						throw new com.ralnoro.services.ServiceException(cause, "");
					}
				}

				UserIdentityInterface uiii = (UserIdentityInterface) result;
				String uid = null;
				String pwd = null;
				
				// With no identity for the domain, the transport is built with null user id and
				// password.
				if (uiii != null) {
					uid = (String)uiii.getPrincipal();
					pwd = (String)uiii.getCredential();
				}
		
				ti = tf.getDAVTransport(davResultPackage.getURL(), uid, pwd, ml,
						null);
			}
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
	 * Publishes a binary package from the given content stream as an archive
	 * next to this package.
	 *
	 * @param newpkg a package instance which describes the binary package.
	 * @param content the binary content to publish.
	 */
	public EventDataInterface publish(ResultPackageInterface newpkg, InputStream content)
	    throws com.ralnoro.services.ServiceException, RemoteException {
		EventDataInterface event = null;
		DAVBinarypackage davResultPackage = (DAVBinarypackage) _repositoryObject;
		LoggerInterface ml = null;
		String uid = null;
		String pwd = null;
		SessionContextInterface sci = null;
		String binarypackageURL = davResultPackage.getUrl();
		// The archive is published into the folder that holds this package: for ".../reports/pkg1"
		// the base URL is ".../reports". A URL without a slash throws here.
		String baseUrl = binarypackageURL.substring(0, binarypackageURL.lastIndexOf("/"));
		UserContextInterface userContext = _repository.getUserContext();
		
		if (userContext != null) {
			ml = userContext.getLogger();
			sci = userContext.getSessionContext();
		}
		
		com.ralnoro.services.publish.webdav.DAVTransportInterface dti = new com.ralnoro.services.publish.webdav.DAVTransport( baseUrl, _repository.getDomain(), ml, sci, content );
		// Publishing reuses this package's name as the archive name, so the new content replaces
		// it in place.
		dti.setArchiveName(davResultPackage.getName());
		dti.asArchive(true);
		event = dti.publishResultPackage(newpkg, true);
		((DAVBinarypackage)_repositoryObject).refresh();
		return event;
	}

    /**
     * Return a String that contains the description from the repository file
     */
    public String getDescription() {
        String description = ((DAVBinarypackage)_repositoryObject).getDescription();

        // Same quote trimming as the abstract: only balanced surrounding double quotes of a string
        // of two or more characters are removed.
        if(description != null)
            if(description.length() > 1 && description.charAt(0)=='\"' && description.charAt(description.length()-1)=='\"')
                description = description.substring(1,description.length()-1);

        return description;
    }

	/* mutable class objects */
	private static Class davBinaryPackageClass;

	/**
	 * An internal routine for resolving class objects.
	 * @param name the name of the class.
	 *
	 * @return the class object.
	 */
	static Class classForName(String name) {
		try {
			// A missing class is rethrown as an Error, so construction fails hard instead of
			// returning a partly built object.
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
