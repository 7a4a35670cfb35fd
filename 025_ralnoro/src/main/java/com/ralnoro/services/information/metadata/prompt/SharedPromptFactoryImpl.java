/*
 * Creates shared prompt definitions and groups tied to a shared-prompt location URL. Each instance
 * is built around one of a user context, a definition or a group. With a user context it loads the
 * source object from the folder the URL names; otherwise it returns the object it was given.
 * newDefinition and newGroup take that source, build a Shared-prefixed element through
 * PromptObjectFactory, give it the caller's logger factory, and record the URL and this factory on
 * it. The logger is created on first use and cached.
 */
package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.MutableSharedPromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.MutableSharedPromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;

import java.rmi.RemoteException;
import java.util.prefs.BackingStoreException;

final class SharedPromptFactoryImpl
		implements SharedPromptFactory {

	/**
	 * Prefix that newPersistenceObject puts before the source object's simple class name to get
	 * the shared element name.
	 */
	private static final String SHARED = "Shared";
	
	/**
	 * Each constructor sets just one of the first three fields and leaves the other two null; a
	 * non-null user context makes the get...FromFolder methods load from a folder.
	 */
	private UserContextInterface userContext ;
	private PromptDefinitionInterface definition ;
	private PromptGroupInterface group ;
	private CommonLoggerInterface logger ;

	SharedPromptFactoryImpl( UserContextInterface userContext ) {
		this.userContext = userContext ;
	}
	
	SharedPromptFactoryImpl( PromptDefinitionInterface definition ) {
		this.definition = definition ;
	}

	SharedPromptFactoryImpl( PromptGroupInterface group ) {
		this.group = group ;
	}

	public PromptDefinitionInterface getDefinitionFromFolder( String sbipUrl )
			throws BackingStoreException {

		// Loads only when built from a user context. A factory built from a group has neither
		// field set, so it returns null here.
		if ( null == definition && null != userContext ) {
			ValidateArg.notNull( sbipUrl, "sbipUrl" ) ;

			getLogger().debug( "getDefinitionFromFolder() for:", sbipUrl ) ;

			try {
				// Service and remote failures while resolving or reading the path are both
				// rethrown as BackingStoreException, the one checked type callers handle.
				PathUrl path = PersistenceFactoryWithServices.newPathUrlFromString( userContext, sbipUrl ) ;
				return PromptsPersistUtil.getDefinitionFromFolder( path, userContext ) ;
			} catch ( ServiceException e ) {
				throw new BackingStoreException( e ) ;
			} catch ( RemoteException e ) {
				throw new BackingStoreException( e ) ;
			}
		}

		return definition ;
	}
	
	public PromptGroupInterface getGroupFromFolder( String sbipUrl )
			throws BackingStoreException {

		if ( null == group && null != userContext ) {
			ValidateArg.notNull( sbipUrl, "sbipUrl" ) ;

			getLogger().debug( "getDefinitionFromFolder() for:", sbipUrl ) ;

			try {
				PathUrl path = PersistenceFactoryWithServices.newPathUrlFromString( userContext, sbipUrl ) ;
				return PromptsPersistUtil.getGroupFromFolder( path, userContext ) ;
			} catch ( ServiceException e ) {
				throw new BackingStoreException( e ) ;
			} catch ( RemoteException e ) {
				throw new BackingStoreException( e ) ;
			}
		}

		return group ; 
	}

	public SharedPromptDefinitionInterface newDefinition(
			String sbipUrl, LoggerFactoryInterface logFactory )
			throws ClassNotFoundException, BackingStoreException {

		ValidateArg.notNull( sbipUrl, "sbipUrl" ) ;

		PersistenceInterface definition = 
				getDefinitionFromFolder( sbipUrl ) ;

		// The cast assumes the element created for the shared name implements the mutable
		// definition interface. setSharedPromptLocation then ties the new object to sbipUrl and
		// this factory.
		MutableSharedPromptDefinitionInterface retVal =
				(MutableSharedPromptDefinitionInterface)
				newPersistenceObject( definition, logFactory ) ;

		retVal.setSharedPromptLocation( sbipUrl, this ) ;
		return retVal ;
	}

	public SharedPromptGroupInterface newGroup(
			String sbipUrl, LoggerFactoryInterface logFactory )
			throws ClassNotFoundException, BackingStoreException {

		ValidateArg.notNull( sbipUrl, "sbipUrl" ) ;

		PersistenceInterface group = 
			getGroupFromFolder( sbipUrl ) ;

		MutableSharedPromptGroupInterface retVal =
				(MutableSharedPromptGroupInterface)
				newPersistenceObject( group, logFactory ) ;

		retVal.setSharedPromptLocation( sbipUrl, this ) ;
		return retVal ;
	}

	private PersistenceInterface newPersistenceObject(
			PersistenceInterface prompt, LoggerFactoryInterface logFactory )
			throws BackingStoreException, ClassNotFoundException {

		PersistenceInterface retVal = null ;

		ValidateArg.notNull( prompt, "prompt" ) ;
		ValidateArg.notNull( logFactory, "logFactory" ) ;

		// For a source of class a.b.Foo the simple name is Foo and the element name is SharedFoo.
		// A class already named SharedFoo keeps its name, and a class with no package (lastIndexOf
		// gives -1) is used whole.
		String className = prompt.getClass().getName() ;
		int period = className.lastIndexOf( "." ) ;

		if ( period > 0 ) {
			className = className.substring( period + 1 ) ;
		}

		String shareName = null ;

		if (! className.startsWith( SHARED )) {
			shareName = new StringBuffer().append( SHARED ).append( className ).toString() ;
		} else {
			shareName = className ;
		}

		getLogger( logFactory ).debug( "newPersistenceObject() for:", shareName ) ;

		PromptObjectFactory factory = PromptObjectFactory.getInstance() ;

		// Unrecognised names raise ClassNotFoundException and reflective failures become
		// BackingStoreException. A created object is cast to ComponentLogFactoryInterface and
		// given logFactory.
		if ( factory.isElementRecognized( shareName ) ) {
			try {
				retVal = factory.newObject( shareName ) ;
			} catch ( InstantiationException e ) {
				throw new BackingStoreException( e ) ;
			} catch ( IllegalAccessException e ) {
				throw new BackingStoreException( e ) ;
			}

			((ComponentLogFactoryInterface)retVal).setLoggerFactory( logFactory ) ;
		} else {
			throw new ClassNotFoundException( shareName ) ;
		}

		return retVal ;
	}

	private CommonLoggerInterface getLogger() {

		return getLogger( null ) ;
	}

	/**
	 * The logger comes from logFactory when one is given, else from the user context's session
	 * context, else from the repository default. Once cached, later logFactory arguments are
	 * ignored. A RemoteException returns the default without caching it, so the next call tries
	 * again.
	 */
	private CommonLoggerInterface getLogger( LoggerFactoryInterface logFactory ) {

		if ( null == logger ) {
			if ( null != logFactory ) {
				logger = LoggerRepository.getLogger( getClass().getName(), logFactory ) ;
			}

			else if ( null != userContext ) {
				try {
					LoggerFactoryInterface factory = 
						PersistenceFactoryWithServices.newLoggerFactory( userContext.getSessionContext() ) ;
					
					logger = factory.makeNewLoggerInstance( getClass().getName() ) ;
				}
				catch ( RemoteException e ) {
					//	Bummer got no logger
					return LoggerRepository.getLogger( getClass().getName(), null ) ;
				}
			}
			
			else if ( null == logger ) {
				logger = LoggerRepository.getLogger( getClass().getName(), null ) ;
			}
		}

		return logger ;
	}
}
