package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Wrapper for Oracle server components. It reports a fixed public type and leaves the class
 * identifier as created by the parent.
 */
@SASScope
public class OMROracleServer extends OMRServerComponent implements OracleServerInterface
{
        /**
         * Return the oldest usageVersion value this OMI interface is compatible with.
         */
        public static final UsageVersion OLDEST_VERSION  = new UsageVersion(0, 0);
        
        /**
         * Return the current usageVersion value this OMI interface supports.
         */
        public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

        /**
         * Constructor
         * 
         * This constructor is declared for the benefit of serialization.
         * 
         * @throws RemoteException
         */
        public OMROracleServer ()
                throws RemoteException
        {
        	// This runs only the parent's no-argument chain. No compatibility range is set for
        	// deserialized instances here.
        	super ();
        }

        /**
         * Constructor
         * 
         * Throws RemoteException to ensure subclasses can pass Exception
         * to the super class.
         *
         * It is critical that new constructors added to OMI2 classes
         * will have 'setCompatibility(Oldest_Version, Current_Version);\
         * as the last statement of the constructor.  This ensures that
         * these constructors identify the known interface ranges for the
         * classes that they are instantiating.
         * 
         * @param repositoryObject
         *
         * @throws RemoteException
         */
        public OMROracleServer (final ServerComponent repositoryObject)
                throws RemoteException 
        {
            // Passing this class lets the parent know which concrete wrapper is being built.
            this (repositoryObject, OMROracleServer.class);
            // This must be the last statement, so the range is recorded only after the full parent
            // chain has run.
            setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
        }

        /**
         * Constructor
         * 
         * Throws RemoteException to ensure subclasses can pass Exception
         * to the super class.
         *
         * It is critical that new constructors added to OMI2 classes
         * will have 'setCompatibility(Oldest_Version, Current_Version);\
         * as the last statement of the constructor.  This ensures that
         * these constructors identify the known interface ranges for the
         * classes that they are instantiating.
         * 
         * @param repositoryObject
         *
         * @throws RemoteException
         */
        public OMROracleServer (final ServerComponentImpl repositoryObject)
                throws RemoteException 
        {
            // This overload accepts the implementation type directly. It is otherwise identical to
            // the ServerComponent overload.
            this (repositoryObject, OMROracleServer.class);
            // This stays last so that subclasses using the protected constructors do not inherit
            // this class's range.
            setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
        }

        /**
         * Constructor
         * 
         * Throws RemoteException to ensure subclasses can pass Exception
         * to the super class.
         *
         * It is critical that new constructors added to OMI2 classes
         * will have 'setCompatibility(Oldest_Version, Current_Version);\
         * as the last statement of the constructor.  This ensures that
         * these constructors identify the known interface ranges for the
         * classes that they are instantiating.
         * 
         * @param repositoryObject
         *
         * @throws RemoteException
         */
        public OMROracleServer (final ServerComponentImpl_Stub repositoryObject)
                throws RemoteException 
        {
            // This overload accepts a remote stub reference without requiring a cast at the call
            // site.
            this (repositoryObject, OMROracleServer.class);
            // This stays last, as in the other public constructors.
            setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
        }

        /**
         * Constructor
         *
         * Throws RemoteException to ensure subclasses can pass Exception
         * to the super class.
         *
         * It is critical that new constructors added to OMI2 classes
         * will have 'setCompatibility(Oldest_Version, Current_Version);\
         * as the last statement of the constructor.  This ensures that
         * these constructors identify the known interface ranges for the
         * classes that they are instantiating.
         *
         * @param repos
         * @param name
         * @param container
         *
         * @throws RemoteException
         */
        public OMROracleServer (final RepositoryInterface repos,
                                             final String name,
                                             final FolderInterface parentContainer)
            throws RemoteException 
        {
            // This delegates to the protected creating constructor, which creates the repository
            // object and handles the container.
            this (repos, name, parentContainer, OMROracleServer.class);
            // This is set only after creation and container insertion have succeeded. Those steps
            // throw RuntimeException on failure.
            setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
        }

        /**
         * Constructor
         * 
         * This is a protected constructor for the benefit of this class and
         * its subclasses.  It is NOT an OMI2 API.
         *
         * @param derivedClass - a reference to the class that is instantiating
         * 		  this object.  If the class is not derived, it can still
         *        pass its own class to the constructor.
         *
         * @throws RemoteException to ensure subclasses can pass Exception
         * 		   to the super class.
         */
        protected OMROracleServer (final Class derivedClass)
            throws RemoteException
        {
            // This builds an empty wrapper with no repository object, for deserialization and
            // subclasses.
            super (derivedClass);
        }

        /**
         * Constructor
         * 
         * This is a protected constructor for the benefit of subclasses.
         * It is NOT an OMI2 API.
         *
         * @param repositoryObject The metadata object to wrap
         * @param derivedClass - a reference to the class that is instantiating
         * 		  this object.  If the class is not derived, it can still
         *        pass its own class to the constructor.
         *
         * @exception RemoteException to ensure subclasses can pass Exception
         * 		  to the super class.
         */
        protected OMROracleServer (final ServerComponent repositoryObject,
                                                final Class derivedClass)
            throws RemoteException
        {
            // This wraps an existing ServerComponent and creates nothing in the repository.
            super (repositoryObject, derivedClass);
        }

        /**
         * Constructor
         * 
         * This is a protected constructor for the benefit of subclasses.
         * It is NOT an OMI2 API.
         *
         * @param repositoryObject The metadata object to wrap
         * @param derivedClass - a reference to the class that is instantiating
         * 		  this object.  If the class is not derived, it can still
         *        pass its own class to the constructor.
         *
         * @exception RemoteException to ensure subclasses can pass Exception
         * 		  to the super class.
         */
        protected OMROracleServer (final ServerComponentImpl_Stub repositoryObject,
                                                final Class derivedClass)
            throws RemoteException
        {
            // This is the stub form of the wrapping constructor.
            super (repositoryObject, derivedClass);
        }

        /**
         * Constructor
         * 
         * This is a protected constructor for the benefit of subclasses.
         * It is NOT an OMI2 API.
         *
         * @param repositoryObject The metadata object to wrap
         * @param derivedClass - a reference to the class that is instantiating
         * 		  this object.  If the class is not derived, it can still
         *        pass its own class to the constructor.
         *
         * @exception RemoteException to ensure subclasses can pass Exception
         * 		  to the super class.
         */
        protected OMROracleServer (final ServerComponentImpl repositoryObject,
                                                final Class derivedClass)
            throws RemoteException
        {
            // This is the implementation form of the wrapping constructor.
            super (repositoryObject, derivedClass);
        }

        /**
         * Constructor
         * 
         * This is a protected constructor for the benefit of subclasses.
         * It is NOT an OMI2 API.
         *
         * @param repos
         * @param name
         * @param container
         * @param derivedClass - a reference to the class that is instantiating
         * 		  this object.  If the class is not derived, it can still
         *        pass its own class to the constructor.
         *
         * @exception RemoteException
         */
        protected OMROracleServer (final RepositoryInterface repos,
                                                final String name,
                                                final FolderInterface parentContainer,
                                                final Class derivedClass)
            throws RemoteException
        {
            // This creates a new ServerComponent through the parent. Unlike the operating-system
            // wrapper, it writes no class identifier.
            super (repos, name, parentContainer, derivedClass);
        }

        /**
         * Method getType
         *
         *
         * @return
         *
         * @throws RemoteException
         *
         */
        public String getType ()
            throws RemoteException
        {
            // This is a fixed public type that takes the place of the metadata's public type when
            // callers ask getType().
            return "Server.Oracle";
        }
    }
