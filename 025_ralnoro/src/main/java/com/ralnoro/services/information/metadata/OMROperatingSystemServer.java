package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Wrapper for operating-system server components. It reports a fixed public type and, when it
 * creates a new object, stamps the metadata object with its own class identifier.
 */
@SASScope
public class OMROperatingSystemServer extends OMRServerComponent implements OperatingSystemServerInterface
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
         * This must be changed whenever a change to the serialized form breaks compatibility with
         * earlier stored or transmitted instances.
         */
        private static final long serialVersionUID = 1;

        /**
         * Constructor
         * 
         * This constructor is declared for the benefit of serialization.
         * 
         * @throws RemoteException
         */
        public OMROperatingSystemServer ()
                throws RemoteException
        {
        	// This runs only the no-argument chain of the parent. No compatibility range is set
        	// here, so a deserialized instance depends on whatever the serialized state carries.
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
        public OMROperatingSystemServer (final ServerComponent repositoryObject)
                throws RemoteException 
        {
            // The chained constructor passes this class as derivedClass, so the parent records the
            // concrete type being built.
            this (repositoryObject, OMROperatingSystemServer.class);
            // This must stay the last statement. Subclasses chain through the protected
            // constructors instead, so they are not stamped with this class's range.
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
        public OMROperatingSystemServer (final ServerComponentImpl repositoryObject)
                throws RemoteException 
        {
            // This is the same pattern as the ServerComponent overload. It is a separate overload
            // so that callers holding the implementation type resolve here without a cast.
            this (repositoryObject, OMROperatingSystemServer.class);
            // This stays last so the range applies to a fully built object.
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
        public OMROperatingSystemServer (final ServerComponentImpl_Stub repositoryObject)
                throws RemoteException 
        {
            // The stub overload exists so that remote stub references bind to a constructor
            // without a cast.
            this (repositoryObject, OMROperatingSystemServer.class);
            // This stays last, for the same reason as in the other public constructors.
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
        public OMROperatingSystemServer (final RepositoryInterface repos,
                                             final String name,
                                             final FolderInterface parentContainer)
            throws RemoteException 
        {
            // Creation goes through the four-argument constructor, which also sets the class
            // identifier. Calling the parent directly would skip that.
            this (repos, name, parentContainer, OMROperatingSystemServer.class);
            // This is set after the metadata object has been created and optionally added to the
            // parent container.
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
        protected OMROperatingSystemServer (final Class derivedClass)
            throws RemoteException
        {
            // This is used for serialization-style construction where no repository object exists
            // yet.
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
        protected OMROperatingSystemServer (final ServerComponent repositoryObject,
                                                final Class derivedClass)
            throws RemoteException
        {
            // This wraps an existing metadata object. No class identifier is written, because the
            // object already exists in the repository.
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
        protected OMROperatingSystemServer (final ServerComponentImpl_Stub repositoryObject,
                                                final Class derivedClass)
            throws RemoteException
        {
            // This is the stub variant of the wrapping constructor. It has the same behaviour.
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
        protected OMROperatingSystemServer (final ServerComponentImpl repositoryObject,
                                                final Class derivedClass)
            throws RemoteException
        {
            // This is the implementation-type variant of the wrapping constructor. It has the same
            // behaviour.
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
        protected OMROperatingSystemServer (final RepositoryInterface repos,
                                                final String name,
                                                final FolderInterface parentContainer,
                                                final Class derivedClass)
            throws RemoteException
        {
            // The parent creates the ServerComponent, marks it as new, loads its associations and
            // adds it to parentContainer. A null repos or name throws IllegalArgumentException
            // before anything is created.
            super (repos, name, parentContainer, derivedClass);
            // The cast is valid because the parent assigns the result of createMetadata(...,
            // "ServerComponent") to _repositoryObject.
            ServerComponent sc = (ServerComponent) _repositoryObject;
            // The identifier is written after the object has already been added to
            // parentContainer. A failure here therefore leaves a created object without the
            // identifier.
            sc.setClassIdentifier("b379c9c1-89e0-4e72-ba43-6a416899b5dd");			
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
            // This is a fixed public type that overrides the parent, which reads getPublicType()
            // from the metadata. Any substitution lookups keyed on type use this string.
            return "Server.OperatingSystem";
        }
    }
