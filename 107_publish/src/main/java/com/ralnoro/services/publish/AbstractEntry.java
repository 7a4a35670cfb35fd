package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Provides functionality that is common across events and reports.
 * This class and corresponding interfaces allow the sharing of common
 * implementations.
 * 
 * @see com.ralnoro.services.publish.AbstractEntry_Stub
 */
public abstract class AbstractEntry extends UnicastRemoteObject implements EntryInterface {
	/**
	 * One compatibility level per entry kind. HTML, viewer and dataset entries have their own
	 * levels; the other kinds all use 15.
	 */
	public static final int REFERENCE_COMPAT_VERSION = 15;

	public static final int TEXT_COMPAT_VERSION = 15;

	public static final int BINARY_COMPAT_VERSION = 15;

	public static final int HTML_COMPAT_VERSION = 32;

	public static final int VIEWER_COMPAT_VERSION = 30;

	public static final int DATASET_COMPAT_VERSION = 33;

	public static final int CATALOG_COMPAT_VERSION = 15;

	public static final int MDDB_COMPAT_VERSION = 15;
	
	public static final int SQLVIEW_COMPAT_VERSION = 15;
    
    public static final int NESTEDPACKAGE_COMPAT_VERSION = 15;

	private String _description;
	private AttributeMapInterface _namevalues;
	/**
	 * Entries start open and writable. The entity key methods below never read this flag, so they
	 * keep working after close.
	 */
	private boolean _closed = false;
	private LoggerInterface _logger = null;
	private boolean _readOnly = false;
	/**
	 * Assigned in both constructors, so the entity key methods never find it null.
	 */
	private EntityKeyInterface _entityKeyIf = null;

	/**
	 * Creates an AbstractEntry object.
	 *
	 * @throws RemoteException
	 *           the superclass's constructor throws this exception
	 */
	public AbstractEntry() throws RemoteException {
		// Port 0 lets RMI pick an anonymous port. The socket factories are chosen for
		// AbstractEntry itself; subclasses that need their own factories use the protected
		// constructor.
		super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(AbstractEntry.class), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(AbstractEntry.class));
		_entityKeyIf = new DefaultEntityKeyImpl();
	}

	/**
	 * Creates an entry whose RMI client and server socket factories are
	 * chosen for the given class.
	 * 
	 * @param entryClass the class used to look up the socket factories
	 * @throws RemoteException
	 *           the superclass's constructor throws this exception
	 */
	protected AbstractEntry(Class entryClass) throws RemoteException {
		// Same as the public constructor, but the RMI socket factories are looked up for
		// entryClass. For example, BinaryFileEntry passes its own class.
		super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(entryClass), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(entryClass));
		_entityKeyIf = new DefaultEntityKeyImpl();
	}
	
	/**
	 * Throws an {@code IllegalStateException} if the entry is closed.
	 * 
	 * @throws IllegalStateException
	 *           the entry is closed
	 */
	protected void throwExceptionIfClosed() throws IllegalStateException {
		if (isClosed()) {
			throw new IllegalStateException(RB
			    .getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
		}
	}

	/**
	 * Returns whether the entry is closed. A closed entry cannot be used.
	 * 
	 * @return {@code true} if the entry is closed; {@code false} otherwise
	 */
	protected boolean isClosed() {
		return _closed;
	}

	/**
	 * Sets whether this entry is closed. A closed entry cannot be used.
	 * 
	 * @param value
	 *          {@code true} to close the entry; {@code false} otherwise
	 */
	protected void setClosed(boolean value) {
		// Passing false reopens the entry. BinaryFileEntry.closeEntry tests this flag so its
		// cleanup runs only once.
		_closed = value;
	}

	/**
	 * Determines whether the entry is read-only. The description and the
	 * name-value pairs of a read-only entry cannot be changed.
	 * A newly created entry is not read-only.
	 * 
	 * @return {@code true} if the entry is read-only;
	 *         {@code false} otherwise
	 * @throws RemoteException
	 *           a communications error occurred
	 */
	public boolean isReadOnly() throws RemoteException {
		return _readOnly;
	}

	/**
	 * Sets the read-only state of the entry: read-only ({@code true}) or write
	 * ({@code false}).
	 * 
	 * @param readOnly
	 *          the state of the entry
	 * @see #isReadOnly
	 */
	protected void setRead(boolean readOnly) {
		// Only sets the flag. Nothing here prevents a later call from clearing it again.
		_readOnly = readOnly;
	}

	/**
	 * Retrieves the {@code Logger} used in this instance of the class. Returns
	 * {@code null} if a logger was not provided.
	 * 
	 * @return the {@code Logger} for this class
	 */
	protected LoggerInterface getLogger() {
		return _logger;
	}

	/**
	 * Sets the {@code Logger} for this class. If you do not provide a logger,
	 * none will be used.
	 * 
	 * @param logger
	 *          logger for messages generated by this class
	 * @see #getLogger
	 */
	protected void setLogger(LoggerInterface logger) {
		_logger = logger;
	}

	/*
	 * Interface methods
	 */

	/**
	 * Retrieves the user-defined description of this entry.
	 * 
	 * @return the entry's description
	 * @throws RemoteException
	 *           a communications error occurred
	 * @throws IllegalStateException
	 *           the entry is closed
	 * @see #setDescription
	 */
	public String getDescription() throws RemoteException, IllegalStateException {
		if (isClosed()) {
			throw new IllegalStateException(RB
			    .getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
		}

		return _description;
	}

	/**
	 * Sets the description of the entry. An IllegalStateException
	 * will be thrown if the entry is closed,
	 * or if the entry is read only.
	 * 
	 * @param description
	 *          entry's description.
	 * @throws IllegalStateException
	 *           the entry is closed or read only
	 * @throws RemoteException
	 *           a communications error occurred
	 * @see #getDescription
	 */
	public void setDescription(String description) throws IllegalStateException, RemoteException {
		// The closed check comes first, so a closed read-only entry reports that it is closed, not
		// that it is read-only.
		if (isClosed()) {
			throw new IllegalStateException(RB
			    .getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
		} else if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		} else {
			// Null is accepted and stored as is.
			_description = description;
		}
	}

	/**
	 * Retrieves the name-value pairs for this entry. Returns {@code null} if
	 * there are no name-value pairs.
	 * 
	 * @return name-value pairs for this entry
	 * @throws TransportException
	 *           a transport error occurred; check the accompanying error message
	 *           for details
	 * @throws RemoteException
	 *           a communications error occurred
	 * @throws IllegalStateException
	 *           the entry is closed
	 * @see #setNameValuePairs
	 */
	public AttributeMapInterface getNameValuePairs() throws TransportException,
	    RemoteException, IllegalStateException {
		if (isClosed()) {
			throw new IllegalStateException(RB
			    .getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
		} else {
			return _namevalues;
		}
	}

	/**
	 * Sets the name-value pairs for this entry. Note that
	 * {@code getNameValuePairs} returns {@code null} if you have not
	 * set the name-value pairs.
	 * 
	 * @param attributes
	 *          entry's name-value pairs
	 * @throws IllegalStateException
	 *           the entry is closed or read only
	 * @throws RemoteException
	 *           a communications error occurred
	 * @see #getNameValuePairs
	 */
	public void setNameValuePairs(AttributeMapInterface attributes)
	    throws IllegalStateException, RemoteException {
		if (isClosed()) {
			throw new IllegalStateException(RB
			    .getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
		} else if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		} else {
			// The map reference itself is stored. Passing null makes getNameValuePairs return null
			// again.
			_namevalues = attributes;
		}
	}

    /**
     * Gets the entity key for this metadata object. 
     * 
     * @return
     *      the entity key of this metadata object
     * @throws RemoteException 
     * @throws IllegalStateException 
     */
    public String getEntityKey() throws IllegalStateException, RemoteException {
		// Unlike the description and name-value accessors, this works on a closed entry.
		return _entityKeyIf.getEntityKey();
	}
	
	/**
	 * Indicates whether the specified entity key refers to the same entity as this entity key.
	 * 
	 * @param entityKey entity key
	 * @return <code>true</code> if the entity key represents the same entity; otherwise <code>false</code>
	 * @throws RemoteException
	 *             a communications error occurred
	 */
	public boolean sameEntity(EntityKeyInterface entityKey) throws RemoteException {
		return _entityKeyIf.sameEntity(entityKey);
	}
	
    /**
     * Sets the entity key for this metadata object
     *  
     * @param entityKey the entity key
     * @throws RemoteException 
     * @throws IllegalStateException 
     */
	public void setEntityKey(String entityKey) throws RemoteException, IllegalStateException {
		_entityKeyIf.setEntityKey(entityKey);
	}
    
	/**
	 * Retrieves the URL of this entry. This implementation always
	 * returns {@code null}.
	 * 
	 * @return URL of this entry
	 * @throws IllegalStateException
	 *           the entry is closed
	 * @throws TransportException
	 *           a transport error occurred; check the accompanying error message
	 *           for details
	 * @throws RemoteException
	 *           a communications error occurred
	 */
	public String getURL() throws IllegalStateException, TransportException,
	    RemoteException {
		if (isClosed()) {
			throw new IllegalStateException(RB
			    .getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
		} else {
			// An open entry never has a URL here; a closed one still throws.
			return null;
		}
	}
}
