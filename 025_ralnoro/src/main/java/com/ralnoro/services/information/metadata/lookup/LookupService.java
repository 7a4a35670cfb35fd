/*
 * Resolves old values, given as plain strings or path URLs, to new values through two mapping
 * delegates, names and users, which read and write one XML document. startService has to run
 * first: it keeps the user context, gets the IO implementation and loads the document. Each
 * delegate is then built from that document the first time it is asked for, and is kept in a
 * static field that all instances share. lookup asks names first and asks users only when names
 * gives no new value. shutdownService writes back each delegate changed since it was built,
 * persists the document at most once, and always clears the delegates, the user and the factory's
 * shared instance.
 */
package com.ralnoro.services.information.metadata.lookup;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.lookup.actions.ActionFactory;
import com.ralnoro.services.information.metadata.lookup.actions.ActionInterface;
import com.ralnoro.services.information.metadata.lookup.io.IOFactory;
import com.ralnoro.services.information.metadata.lookup.io.IOInterface;
import com.ralnoro.services.information.metadata.lookup.utils.Files;
import com.ralnoro.services.information.metadata.lookup.utils.Strings;
import com.ralnoro.services.information.metadata.lookup.utils.XML;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class LookupService implements LookupServiceInterface {

	/** Users Mappings (delegate). */
	public static Mappings users = null;

	/** Names Mappings (delegate). */
	public static Mappings names = null;

	/** Used for MetadataServer connections, etc. */
	private UserContextInterface user = null;

	/** XML document with custom Lookup service data (users, names). */
	private Document document = null;

	/** Persistent data retrieval implementation. */
	private IOInterface io = null;
	
	/** Package access only; use LookupServiceFactory. */
	LookupService() {}
	
	/**
	 * @see com.ralnoro.services.information.metadata.lookup.LookupServiceInterface#newUsersDelegate(PathUrl)
	 */
	public MappingsInterface newUsersDelegate(PathUrl oldUsersRoot) {
		if ( null == oldUsersRoot ) {
			throw new IllegalArgumentException("oldUsersRoot is null.");
		}
		// Normalizes the root through Files and then clears its type, the same two steps
		// lookup(PathUrl) takes, so the stored key matches later lookups.
		oldUsersRoot = Files.ensure92formatted(user, oldUsersRoot);
		oldUsersRoot.setType(null);
		// Maps the root to itself; Mappings.add sets isDirty, so shutdown writes the users
		// delegate back.
		getUsersDelegate().add(oldUsersRoot, oldUsersRoot);
		return users;
	}

	/** @return A new users delegate, unless it already exists. */
	private MappingsInterface getUsersDelegate() {
		if ( null == user ) {
			throw new IllegalStateException("Service has not been started.");
		}
		// The second null check inside the class lock means two threads that both see null here
		// build only one delegate.
		if ( null == users ) {
			synchronized ( LookupService.class ) {
				if ( null == users ) {
					ActionInterface action = ActionFactory.getUsersAction();
					// The action reads the mappings already in the loaded document before it is
					// wrapped.
					action.initialize(user, document);
					users = new Mappings(action);
					// A new delegate starts clean, so only later add calls make shutdown rewrite
					// its element.
					users.isDirty = false;
				}
			}
		}
		return users;
	}

	/**
	 * @return A new names delegate, unless it already exists. 
	 */
	public MappingsInterface getNamesDelegate() {
		if ( null == user ) {
			throw new IllegalStateException("Service has not been started.");
		}
		if ( null == names ) {
			synchronized ( LookupService.class ) {
				if ( null == names ) {
					ActionInterface action = ActionFactory.getNamesAction();
					action.initialize(user, document);
					names = new Mappings(action);
					names.isDirty = false;
				}
			}
		}
		return names;
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.LookupServiceInterface#shutdownService()
	 */
	public void shutdownService() {
		// The finally block resets state even when updating or persisting throws, so the next
		// getService call returns a new, unstarted instance.
		try {
			boolean persistIsNecessary = false;

			if ( null != users ) {
				if ( users.isDirty) {
					updateDocument(users, "users");
					persistIsNecessary = true;
				}
			}
			if ( null != names) {
				if ( names.isDirty) {
					updateDocument(names, "names");
					persistIsNecessary = true;
				}
			}
			// The document is written once, even when both delegates changed.
			if ( persistIsNecessary ) {
				io.persistDocument(user, document);
			}
			// Any value of the system property turns the dump on; the property only has to exist.
			if ( null != System.getProperty("com.ralnoro.svcs.mapping.Dump") ) {
				XML.writeToConsole(document);
			}
		} finally {
			LookupServiceFactory.service = null;
			names = null;
			users = null;
			user = null;
		}
	}

	/**
	 * Adds or replaces the mappings element in the DOM.
	 * @param mappings Mappings delegate.
	 * @param nodeName Name of the mappings node.
	 */
	private void updateDocument(Mappings mappings, String nodeName) {
		// Replaces the existing child of the same name, or appends one; for example, a document
		// with no users element gets one added at the end.
		Element element = (Element) XML.findChildNodeByName(document.getDocumentElement(), nodeName);
		Element delegateElement = mappings.getDomElement(document);
		if ( null == element ) {
			document.getDocumentElement().appendChild(delegateElement);
		} else {
			document.getDocumentElement().replaceChild(delegateElement, element);
		}
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.LookupServiceInterface#startService(UserContextInterface)
	 */
	public void startService(UserContextInterface user ) {
		if ( null == user ) {
			throw new IllegalArgumentException("user is null.");
		}
		if ( null == this.user ) {
			synchronized ( LookupService.class ) {
				// The user is set inside the lock, so a second thread that raced past the outer
				// check skips loading the document again.
				if ( null == this.user ) {
					this.user = user;
					io = IOFactory.getInstance();
					document = io.extractDocument(user);
					if ( null != System.getProperty("com.ralnoro.svcs.mapping.Dump") ) {
						XML.writeToConsole(document);
					}
				}
			}
		} else {
			// Starting twice is an error; shutdownService has to run before the service can be
			// started again.
			throw new IllegalStateException("Service has already been started.");
		}
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.LookupServiceInterface#lookup(String)
	 */
	public LookupResultsInterface lookup(String oldValue) {
		if ( null == user ) {
			throw new IllegalStateException("Service has not been started.");
		}
		if ( Strings.isNull(oldValue) ) {
			throw new IllegalArgumentException("oldValue is null.");
		}

		// A null newValue in the results indicates that no mapping exists.
		LookupResultsInterface result = getNamesDelegate().lookup(oldValue);
		if ( Strings.isNull(result.getNewValue()) ) {
			// The users result is returned as is, so a null new value from both delegates means no
			// mapping.
			result = getUsersDelegate().lookup(oldValue);
		}
		return result;
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.LookupServiceInterface#lookup(PathUrl)
	 */
	public LookupResultsInterface lookup(PathUrl oldValue) {
		if ( null == user ) {
			throw new IllegalStateException("Service has not been started.");
		}
		if ( null == oldValue ) {
			throw new IllegalArgumentException("oldValue is null.");
		}
		// Normalized as in newUsersDelegate, so path keys added there are found here.
		oldValue = Files.ensure92formatted(user, oldValue);
		oldValue.setType(null);
		return lookup(oldValue.toString());
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.LookupServiceInterface#lookupForAbsolutePath(String)
	 */
	public LookupResultsInterface lookupForAbsolutePath(String oldAbsolutePath) throws ServiceException, RemoteException {
		// Builds the path URL from the absolute path through the user's auth server, then takes
		// the same normalizing lookup path.
		final PathUrl oldPath = PathUrl.newPathUrlFromAbsolutePath(user.getAuthServer(), oldAbsolutePath);
		return lookup(oldPath);
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.LookupServiceInterface#hasStarted()
	 */
	public boolean hasStarted() {
		return user != null;
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.LookupServiceInterface#isShutdown()
	 */
	public boolean isShutdown() {
		return user == null;
	}

}
