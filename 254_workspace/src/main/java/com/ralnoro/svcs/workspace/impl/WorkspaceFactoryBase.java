/*
 * Provides shared behaviour for workspace factory services. The stream-factory, result-set-viewing
 * and drop-box services are injected through synchronized setters, and createWorkspaceSession
 * copies them into each new WorkspaceSession. retrieveConnection takes an object from the drop box
 * and either returns it as a workspace service or wraps a stored connection in a new
 * WorkspaceServiceImpl, using the persistence bean the subclass supplies. Static helpers translate
 * connection-factory failures into client exceptions and parse locale strings.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.platform.MissingIdentityException;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainInfo;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBoxItem;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.resultsetviewing.impl.ServerResultSetViewingServiceInterface;
import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.streaming.impl.ServerStreamFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.ConnectionExceptionHolder;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.WorkspaceFactoryServiceInfo;
import com.ralnoro.svcs.workspace.client.types.WorkspaceOptions;

import java.util.Locale;

import org.apache.log4j.Logger;
import org.omg.CORBA.NO_PERMISSION;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Common functions and state derived by the WorkspaceFactoryService classes.
 *
 */
public abstract class WorkspaceFactoryBase implements
		WorkspaceFactoryServiceInterface {

	//
	// Logging
	private static final Logger logger = Logger.getLogger(WorkspaceFactoryBase.class);

	/**
	 * A MissingIdentityException is rethrown as MissingIdentityForDomainException with its
	 * supported domains. Any other failure becomes a ConnectionExceptionHolder, except for one
	 * case: invalid credentials caused by a CORBA NO_PERMISSION also become
	 * MissingIdentityForDomainException for the credentials' domain.
	 */
	protected static void handleConnectionFactoryException(ConnectionFactoryException exception) throws MissingIdentityForDomainException, ConnectionExceptionHolder {
		if (exception instanceof MissingIdentityException) {
			MissingIdentityForDomainInfo exceptionInformation = new MissingIdentityForDomainInfo();
			exceptionInformation.setMessage(exception.getMessage()); 
			exceptionInformation.getDomains().addAll(((MissingIdentityException)exception).getSupportedDomains());
			throw new MissingIdentityForDomainException(exceptionInformation);				
		} else {
			//
			// Unwrap the causes to reach the 'NO_PERMISSION' CORBA exception from the IOM server.

			StringBuilder exceptionMessage = new StringBuilder(exception.getLocalizedMessage()!=null?exception.getLocalizedMessage():exception.getMessage() != null ? exception.getMessage() : "");
			// The message starts with the localized message, falls back to the plain message, and
			// otherwise starts empty. Each unwrapped cause below appends its own text after a
			// space.
			Throwable cause = exception.getCause();
			if (cause instanceof InvalidCredentialsException) {
				exceptionMessage.append(' ').append(cause.getLocalizedMessage());
				// The domain is captured before cause is reassigned to the next level down.
				String domain = ((InvalidCredentialsException)cause).getDomain();
				cause = cause.getCause();
				if (cause instanceof NO_PERMISSION) {
					exceptionMessage.append(' ').append(cause.getLocalizedMessage());
					// The self-reference check keeps a cause that points to itself from being
					// treated as a nested GenericError; when a real one is present, its ErrorText
					// is appended.
					if (cause.getCause() != cause && cause.getCause() instanceof GenericError) {
						exceptionMessage.append(' ').append(((GenericError)cause.getCause()).ErrorText);
					}
					MissingIdentityForDomainInfo exceptionInfo = new MissingIdentityForDomainInfo();
					exceptionInfo.setMessage(exceptionMessage.toString()); 
					exceptionInfo.getDomains().add(domain);
					throw new MissingIdentityForDomainException(exceptionInfo);				
				}
			}
			// Reached when the chain does not match the credentials-then-NO_PERMISSION pattern.
			throw Utilities.exceptionToCEH(exception, exception.getLocalizedMessage());
		}
	}

	// unique ID
	private final String _id = GUID.newGUID();

	protected ServerStreamFactoryServiceInterface _streamFactoryService;
	protected ServerResultSetViewingServiceInterface _resultSetViewingService;
	protected DropBox _dropBox;

	/**
	 * All three injected services are later copied by reference into every session this factory
	 * creates.
	 */
	@Autowired
	public synchronized void setStreamFactoryServiceBean(
			ServerStreamFactoryServiceInterface streamFactoryService) {
		_streamFactoryService = streamFactoryService;
	}

	@Autowired
	public synchronized void setResultSetViewingServiceBean(
			ServerResultSetViewingServiceInterface resultSetViewingService) {
		_resultSetViewingService = resultSetViewingService;
	}

	@Autowired
	public synchronized void setDropBox(DropBox dropBox) {
		this._dropBox = dropBox;
	}

	@Deprecated
	protected WorkspaceSession createWorkspaceSession() {
		logger.warn("Use of deprecated method createWorkspaceSession(). Please switch to createWorkspaceSession(connection)");

		WorkspaceSession session = new WorkspaceSession();
		session.setStreamFactoryService(_streamFactoryService);
		session.setResultSetViewingService(_resultSetViewingService);
		session.setDropBox(_dropBox);
		return session;
	}

	/**
	 * Same as the deprecated overload but also attaches the connection, which retrieveConnection
	 * relies on.
	 */
	protected WorkspaceSession createWorkspaceSession(
			ConnectionInterface connection) {

		WorkspaceSession session = new WorkspaceSession();
		session.setStreamFactoryService(_streamFactoryService);
		session.setResultSetViewingService(_resultSetViewingService);
		session.setDropBox(_dropBox);
		session.setConnection(connection);
		return session;
	}

	public WorkspaceFactoryServiceInfo getInfo() {
		WorkspaceFactoryServiceInfo info = new WorkspaceFactoryServiceInfo();
		info.setID(_id);
		return info;
	}

	public WorkspaceServiceInterface retrieveConnection (
			String dropBoxKey) throws GeneralServiceExceptionHolder {
		
		try {
			// The result is accepted in two forms: an object that is already a workspace service,
			// or a DropBoxItem wrapping a connection. A null or anything else falls through to the
			// IllegalArgumentException below.
			Object dropBoxItem = _dropBox.retrieve(dropBoxKey);
			
			if (dropBoxItem instanceof WorkspaceServiceInterface) {
				return (WorkspaceServiceInterface)dropBoxItem;
			}

			if (dropBoxItem instanceof DropBoxItem<?>) {
				if (((DropBoxItem<?>) dropBoxItem).getItem() instanceof ConnectionInterface) {
					DropBoxItem<?> cxDropBoxItem = (DropBoxItem<?>) dropBoxItem;

					ConnectionInterface cx =
							(ConnectionInterface)cxDropBoxItem.getItem();
			
					// Narrowing returns null when the connection's object is not a workspace,
					// which is reported as a bad argument.
					IWorkspace workspace = IWorkspaceHelper.narrow(cx.getObject());
					if (workspace == null) {
						String msg = "The connection provided to the Workspace Service is not "+
								"SAS Workspace Server connection.";
						throw new IllegalArgumentException(msg);
					} else {
						WorkspaceSession session = createWorkspaceSession(cx);
						
						// The item's lifecycle listener is put on the session before the service
						// is initialised with it.
						StatefulServiceLifecycleEventListenerInterface cxLifecycleEventListener = cxDropBoxItem.getListener();
						session.setConnectionLifecycleEventListener(cxLifecycleEventListener);
						
						WorkspaceServiceImpl wss = new WorkspaceServiceImpl();
						SASLogPersistenceInterface persistence = getPersistenceBean();
						wss.init(session, workspace, persistence);
						return wss;
					}
				}
			}
			
			throw new IllegalArgumentException(
					"Object retrieved from drop box can not be used in the Workspace Service");
		}
		catch (IllegalArgumentException iae) {
			throw Utilities.exceptionToGSEH (iae, null);
		}
	}
	
	protected abstract SASLogPersistenceInterface getPersistenceBean();
    
    /**
     * Creates Java Locale from string acceptable by Locale constructors
     * 
     * @param localeStr locale identifier
     * @return Locale, or null if localeStr is null or empty
     */
    protected static Locale localeFromString(String localeStr) {
			Locale locale = null;
			
			if (null != localeStr) {
				// Hyphens are tried first and underscores only when no hyphen split occurred. For
				// example, "en-US" gives language en and country US, while "en_US_POSIX" gives
				// language, country and variant.
				String[] parts = localeStr.split("-");
				if (parts.length == 1){
					parts = localeStr.split("_");
				}
						if (parts.length == 3) {
						locale = new Locale(parts[0], parts[1], parts[2]);	
						} else if (parts.length == 2) {					
							locale = new Locale(parts[0], parts[1]);
						} else {
							// Covers one part or more than three. An empty string yields null, and
							// "a-b-c-d" keeps only "a" as the language.
							if (!"".equals(parts[0])) {
								locale  = new Locale(parts[0]);
							}
						}
			}


			return locale;
    }
    
    /**
     * Returns Locale to be used from options 
     * 
     * @param options
     * @return Locale or null if options is not initialized properly
     */
    protected static Locale localeFromOptions(WorkspaceOptions options) 
    {
    	// Reads the locale string from the options and applies the same parsing rules.
    	return localeFromString(options.getLocale());
    }
}
