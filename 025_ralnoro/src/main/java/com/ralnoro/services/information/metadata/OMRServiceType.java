package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.impl.ServiceTypeImpl;
import com.ralnoro.metadata.remote.impl.ServiceTypeImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
OMRServiceType is a subtype of Metadata representing
a ServiceType metadata object, which describes a Metadata Server Service.
It has methods which get and set various features of the underlying ServiceType object using the SAS Metadata Model.
You can obtain any feature of the ServiceType metadata object as a symbolic name, using this object. 
<p>
For more information about the complete SAS Metadata Model, please refer to the
SAS Metadata Model and the SAS Open Metadata Interface: User's Guide and Reference.</p>
*/
public class OMRServiceType extends Metadata
      implements ServiceTypeInterface {

   /**
    *  Version id used for determining client/server compatibility during serialization.
    */
   private static final long serialVersionUID = -6005595207830941716L;

   public final static UsageVersion OLDEST_VERSION = new UsageVersion(0,0); 
   public final static UsageVersion CURRENT_VERSION = new UsageVersion(1,0); 

   
    /**
    *  Default constructor for RMI.
    */
   public OMRServiceType() throws RemoteException {
      // The class object is looked up lazily and cached in a static field; the unsynchronized
      // check can run forForName twice under contention, which only repeats the lookup and stores
      // the same Class.
      super (classOMRServiceType == null ? (classOMRServiceType = classForName("com.ralnoro.services.information.metadata.OMRServiceType")) : classOMRServiceType);
  }

    /**
    *  This constructor takes the server object, wraps and returns as a OMRServiceType object.
    */
   public OMRServiceType (ServiceType value) throws RemoteException {
      super (value, classOMRServiceType == null ? (classOMRServiceType = classForName("com.ralnoro.services.information.metadata.OMRServiceType")) : classOMRServiceType);
      // Records the usage-version range this wrapper accepts, from OLDEST_VERSION (0.0) to
      // CURRENT_VERSION (1.0), against the wrapped object.
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }


    /**
    *  This constructor takes the server object implementation, wraps and returns as a OMRServiceType object.
    *  There is an implicit cast to the ServiceType interface.
    */
   public OMRServiceType (ServiceTypeImpl value) throws RemoteException {
      super (value, classOMRServiceType == null ? (classOMRServiceType = classForName("com.ralnoro.services.information.metadata.OMRServiceType")) : classOMRServiceType);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }
 

   /**
    *  This constructor takes the stub, wraps and returns as a OMRServiceType object. 
    *  There is an implicit cast to the ServiceType interface.
    */
   public OMRServiceType (ServiceTypeImpl_Stub value) throws RemoteException {
      super (value, classOMRServiceType == null ? (classOMRServiceType = classForName("com.ralnoro.services.information.metadata.OMRServiceType")) : classOMRServiceType);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

  /**
    * The OMRServiceType class constructor
    * @param repos The repository containing this metadata object
    * @param name the object name
    * @param parent the parent folder to which this object should be added. (may be null)
    */
    public OMRServiceType (RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
      super(
         classOMRServiceType == null ? (classOMRServiceType =
               classForName("com.ralnoro.services.information.metadata.OMRServiceType"))
               : classOMRServiceType);
      // Both repos and name are required; if either is null no server object is created and
      // IllegalArgumentException is thrown.
      if ( (repos != null) && (name != null)) {
         // The cast requires repos to be an OMIRepositoryInterface; any other implementation
         // throws ClassCastException, which the catch below logs instead of propagating.
         OMIRepositoryInterface rep = (OMIRepositoryInterface) repos;
         try {
            ServiceType serviceType = (ServiceType)
                  rep.createMetadata(name,
                              "ServiceType");
            // A newly created object is stamped with CURRENT_VERSION, so the compatibility flags
            // can be set to true directly without running setCompatibility.
            serviceType.setUsageVersion(OMRServiceType.CURRENT_VERSION.encode());
            _isCompatible = true;
            _isReadCompatible = true;
            _repositoryObject = serviceType;
            // Flag value 2 is set only on this creation path; the wrapping constructors leave it
            // as the superclass sets it.
            _repositoryFlag = 2;
            // The repository is set before the object is added to a folder, so the folder sees a
            // fully initialized item.
            setRepository(repos);
            try {
               // A failure to add to the parent folder is swallowed; the object still exists in
               // the repository with no folder.
               if (parent != null)
                  parent.addItem(this);
            }
            catch (Exception ignore) {
            }
         }
         catch (Exception e) {
            // Creation failures are logged and rethrown, so the constructor never returns with no
            // underlying repository object.
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", e);
            throw new RemoteException(e.getMessage(), e);
         }
      }
      else {
         throw new IllegalArgumentException();
      }
   }


   
  /**
    *  Returns the Metadata Type of this object.
    */
   //-----------------------------------------------------
   //--	ServiceType.getType
   //--------------------------
   public String getType() throws RemoteException {
      // Fixed metadata type name, matching the type passed to createMetadata on the creation path.
      return "ServiceType";
   }


  /**
    * The following methods are implementations of the ServiceTypeInterface.
    *
    */

   //-----------------------------------------------------
   //--	ServiceType.getClassIdentifier
   //--------------------------
   public String getClassIdentifier() throws ServiceException,
         RemoteException {
      // Each accessor checks the connection first, then the version flag, before touching the
      // remote object.
      checkPulse(true);
      // Getters require only read compatibility, which can hold when write compatibility does not.
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass()
               .getName(), CURRENT_VERSION, getUsageVersion());
      ServiceType st = (ServiceType) _repositoryObject;
      return st.getClassIdentifier();
   }

   //-----------------------------------------------------
   //--	ServiceType.setClassIdentifier
   //--------------------------
   public void setClassIdentifier(String classIdentifier)
         throws ServiceException, RemoteException {
      checkPulse(true);
      // Setters require full compatibility, a stricter test than the read check used by the
      // getters.
      if (!_isCompatible)
         throw new VersionIncompatibleException(this.getClass()
               .getName(), CURRENT_VERSION, getUsageVersion());
      ServiceType st = (ServiceType) _repositoryObject;
      st.setClassIdentifier(classIdentifier);
   }

   //-----------------------------------------------------
   //--	ServiceType.getInterfaceName
   //--------------------------
   public String getInterfaceName() throws ServiceException,
         RemoteException {
      checkPulse(true);
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass()
               .getName(), CURRENT_VERSION, getUsageVersion());
      ServiceType st = (ServiceType) _repositoryObject;
      return st.getInterfaceName();
   }

   //-----------------------------------------------------
   //--	ServiceType.setInterfaceName
   //--------------------------
   public void setInterfaceName(String interfaceName)
         throws ServiceException, RemoteException {
      checkPulse(true);
      if (!_isCompatible)
         throw new VersionIncompatibleException(this.getClass()
               .getName(), CURRENT_VERSION, getUsageVersion());
      ServiceType st = (ServiceType) _repositoryObject;
      st.setInterfaceName(interfaceName);
   }



  /**
  * variable field which contains the class object of OMRServiceType 
  */
   static Class classOMRServiceType;
   /**
    * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
    * original as its cause, so constructors need not declare it.
    */
   static Class classForName(String args) {
      try {
         return Class.forName(
               args);
      }
      catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
