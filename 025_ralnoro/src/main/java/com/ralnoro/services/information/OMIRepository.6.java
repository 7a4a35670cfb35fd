package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.Permission;
import com.ralnoro.services.user.LogChangeListener;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * The OMIRepository class implements OMIRepositoryInterface to
 * represent a repository on the SAS Metadata Server.
 */
public class OMIRepository extends UnicastRemoteObject implements OMIRepositoryInterface, MdObjectListener, MetadataChangeListener, MdStoreIDChangeListener, MdFactoryListener, InformationServiceTimerClient, LogChangeListener {

    /**
     * The logger field specifies an object on which to perform logging.
     */
    protected LoggerInterface _logger = null;
    /**
     * The defaultRepository field specifies the default repository to be used for the OMI
     * repository.
     */
    protected String _defaultRepository = null;


    /**
     * Gets the credential information for the specified subject.
     * @param NameSpace the subject to get credentials for.
     * @return String representing the credential information associated with the given subject
     * @throws ServiceException, RemoteException
     */
    public String getCredentials(String NameSpace) throws ServiceException, RemoteException {
        // Runs the liveness check before the server is asked for the credential.
        pulseCheck();
        try {
            ISecurity is = getISecurity();
            StringHolder string = new StringHolder();
            is.GetCredentials(NameSpace, string);
            return string.value;
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (NotTrustedUser error) {
            throw new ServiceException(error, error.getMessage());
        } catch (NoCredential error) {
            throw new ServiceException(error, error.getMessage());
        }
    } // getCredentials

    /**
     * Frees the specified credential.
     * @param CredHandle the credential handle.
     * @throws ServiceException, RemoteException
     */
    public void freeCredentials(String CredHandle) throws ServiceException, RemoteException {
        pulseCheck();
        try {
            ISecurity is = getISecurity();
            is.FreeCredentials(CredHandle);
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
        return;
    } // freeCredentials

        /**
     * Is the user connected with the supplied credentials authorized to perform
     * the specified 'actions' with the specified resource?
     * @param CredHandle the credential handle
     * @param ResourceSpec a unique specification for a resource
     * @param Actions the actions to check
     * @return response as a boolean
     * @throws ServiceException, RemoteException
     */
    public boolean isAuthorized(String CredHandle, String ResourceSpec, String Actions)
            throws ServiceException, RemoteException {
        // Runs the liveness check before the authorization request.
        pulseCheck();
        try {
            StringHolder ActionProhibitedBy = new StringHolder();
            BooleanHolder fAuthorized = new BooleanHolder();
            
            // The guard keeps the message from being built when debug output is off or no logger
            // is set.
            if (_logger != null && _logger.isDebugEnabled(OMIRepository.class.getName())) {
            	_logger.debug("checking authorization to "+Actions+" on "+ ResourceSpec, OMIRepository.class.getName());
            }
            
            ISecurity is = getISecurity();
            is.IsAuthorized(CredHandle, ResourceSpec, Actions, ActionProhibitedBy, fAuthorized);
            
            if (_logger != null && _logger.isDebugEnabled(OMIRepository.class.getName())) {
            	_logger.debug("Authorization check result is "+ActionProhibitedBy.value + " " + fAuthorized.value, OMIRepository.class.getName());
            }
 
            // Only the boolean is returned. ActionProhibitedBy reaches nothing but the debug log.
            return fAuthorized.value;
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (NotTrustedUser error) {
            throw new ServiceException(error, error.getMessage());
        } catch (InvalidCredHandle error) {
            throw new ServiceException(error, error.getMessage());
        } catch (InvalidResourceSpec error) {
            throw new ServiceException(error, error.getMessage());
        }
    } // isAuthorized

    /**
     * Builds Authorization rows for one resource from the server's five-column result: identity
     * type, identity name, source bits, permission name and condition. When identities is null, a
     * null array is sent, and when permissions is null or empty, an empty string is sent. Each
     * Permission contributes its action to a comma-joined list, for example "Read,Write".
     */
    public List getAuthorizationsOnObj(String resourcespec, List identities, List permissions, int Flags) 
        throws ServiceException, RemoteException {
        List results = new ArrayList();
        ISecurityAdmin isa = getISecAdmin();
        try {
            // convert the identities list into a two dimensional array that combines the identity type and name
            String[][] idArray = null;
            if (identities != null) {
                idArray = new String[identities.size()][2];
                for (int i=0; i<identities.size(); i++) {
                    IdentityInterface ii = (IdentityInterface)(identities.get(i));
                    idArray[i][0] = ii.getType();
                    idArray[i][1] = ii.getName();             
                }
            }       

            // convert the permissions list into a string of the comma separated permission action values
            String permString = "";
            if (permissions != null) {
                StringBuffer buf = new StringBuffer();
                Iterator it = permissions.iterator();
                boolean first_perm = true;
                while (it.hasNext()) {
                    Permission perm = (Permission)(it.next());
                    if (first_perm == false) {
                        buf.append(",");
                    }
                    buf.append(perm.getAction());
                    first_perm = false;
                }
                permString = buf.toString();
            }               
           
            VariableArray2dOfAnyHolder authHolder = new VariableArray2dOfAnyHolder();
            // The empty first argument is sent as-is in the first position of each ISecurityAdmin
            // call in this class that passes "".
            isa.GetAuthorizationsOnObj("", resourcespec, Flags, idArray, permString, authHolder);
            Any[][] authValue = authHolder.value;
            for (int i=0; i<authValue.length; i++) {
                String idType = authValue[i][0].extract_string();
                String idName = authValue[i][1].extract_string();
                int authSource = authValue[i][2].extract_long();
                
                // bits 0x2a mark a grant; the source is reduced to 1, 2 or 3 by its bit pair
                String authType = ((authSource & 0x2a) > 0) ? "Grant" : "Deny";
                // The checks run in order from the low pair upward, so when several pairs are set
                // the lowest one wins. For example, 0x05 becomes source 1, not 2.
                if ((authSource & 0x03) > 0) {
                    authSource = 0x01;
                } else if ((authSource & 0x0c) > 0) {
                    authSource = 0x02;
                } else if ((authSource & 0x30) > 0) {
                    authSource = 0x03;
                }
                
                String authString = authValue[i][3].extract_string();
                String condString = authValue[i][4].extract_string();
                Authorization nextResult = new Authorization(idType, idName, authString, authSource, authType, condString);
                results.add(nextResult); 
            }
            return results;
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_IDENTITY_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_IDENTITY_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_PERMISSION_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
    }
  
    public void setAuthorizationsOnObj(String resourcespec, List authorizations, int Flags) 
        throws ServiceException, RemoteException {
        // A null or empty list returns before any server call, so nothing on the object is
        // changed.
        if (authorizations == null || authorizations.size() == 0) {
            return;
        }
        ISecurityAdmin isa = getISecAdmin();
        try {
           // Each row holds, in order, the identity type, identity name, type letter, action and
           // conditions.
           String[][] authArray = new String[authorizations.size()][5];
            for (int i=0; i<authorizations.size(); i++) {
                Authorization auth = (Authorization)(authorizations.get(i));
                authArray[i][0] = auth.getIdentType();
                authArray[i][1] = auth.getIdentName();
                // Only the first letter of the type is sent, in upper case, so "Grant" becomes "G"
                // and "deny" becomes "D". An empty or null type throws here, outside the caught
                // server errors.
                authArray[i][2] = auth.getAuthType().substring(0,1).toUpperCase();
                authArray[i][3] = auth.getAuthAction();
                authArray[i][4] = auth.getConditions();
            }
            isa.SetAuthorizationsOnObj("", resourcespec, Flags, authArray);
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_IDENTITY_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_IDENTITY_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_PERMISSION_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
   }

   public List getIdentitiesOnObj(String resourceSpec, int flags) throws ServiceException, RemoteException {
        // A null spec returns the shared immutable empty list, so callers must not add to it. A
        // non-null result is a fresh modifiable list.
        if (resourceSpec == null) {
            return Collections.EMPTY_LIST;
        }
        List results = new ArrayList();
        ISecurityAdmin isa = getISecAdmin();
        
        try {
            VariableArray2dOfStringHolder idList = new VariableArray2dOfStringHolder();
            isa.GetIdentitiesOnObj("", resourceSpec, flags, idList);
            String[][] idArray = idList.value;
            for (int i=0; i<idArray.length; i++) {
                // Each identity is flattened to "type/name", for example "Person/Alice".
                results.add(idArray[i][0] + "/" + idArray[i][1]);                
            }
            return results;
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }
    }
    
    
    /**
     * Get list ACT entries from a resource.
     * @return List of ACT entries
     * @throws ServiceException, RemoteException
     */
   public List getACTsOnObj(String resourceSpec) throws ServiceException, RemoteException {
        // A null spec returns the shared immutable empty list without contacting the server.
        if (resourceSpec == null) {
            return Collections.EMPTY_LIST;
        }
        List results = new ArrayList();
        ISecurityAdmin isa = getISecAdmin();

        try {
            VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
            isa.GetACTsOnObj("", resourceSpec, 0, actList);
            String[][] actArray = actList.value;

            for (int i=0; i<actArray.length; i++) {
                ACTEntry entry = new ACTEntry(actArray[i][0], actArray[i][1], actArray[i][2], null);
                results.add(entry);                
            }
            return results;
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
    }

    /**
     * Apply an Access Control template to a resource.
     * @throws ServiceException, RemoteException
     */
   public void appyACTToObj(String resourceSpec, String ACTSpec)    throws ServiceException, RemoteException {
       // When either spec is null, the call returns quietly and nothing is applied.
       if (resourceSpec==null || ACTSpec==null) {
           return;
       }
        ISecurityAdmin isa = getISecAdmin();

        try {
            isa.ApplyACTToObj("", resourceSpec, 0, ACTSpec);
        } catch (SECAD_ACT_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_IN_DEPENDENT_REPOS error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_OBJECT_NOT_ACT error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }
   }

    /**
     * Remove an Access Control template from a resource.
     * @throws ServiceException, RemoteException
     */
   public void removeACTFromObj(String resourceSpec, String ACTSpec)    throws ServiceException, RemoteException {
       // When either spec is null, the call returns quietly and nothing is removed.
       if (resourceSpec==null || ACTSpec==null) {
           return;
       }
        ISecurityAdmin isa = getISecAdmin();

        try {
            isa.RemoveACTFromObj("", resourceSpec, 0, ACTSpec);
        } catch (SECAD_ACT_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_NOT_REMOVED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }
   }

    /**
     * Retrieve a list of Access Control Templates.
     * @return List ACT entries
     * @throws ServiceException, RemoteException
     */  
    public List getAccessControlTemplateList(int flag) throws ServiceException, RemoteException {
        ISecurityAdmin isa = getISecAdmin();
        List results = null; 
        try {
            results = new ArrayList();
            
            // the repository id follows a 9-character prefix in the default repository
            StringBuilder repob = new StringBuilder();
            repob.append("REPOSID:");
            repob.append(_defaultRepository.substring(9));
            String repos = repob.toString();
            VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
            isa.GetAccessControlTemplateList("", repos, flag, actList);
            String[][] actArray = actList.value;
            
            for (int i=0; i<actArray.length; i++) {
                // Column 0 of each template row is skipped, and columns 1 through 4 fill the
                // entry. getACTsOnObj instead reads columns 0 through 2 and has no use value, so
                // the two row layouts are not interchangeable.
                ACTEntry entry = new ACTEntry(actArray[i][1], actArray[i][2], actArray[i][3], actArray[i][4]);
                results.add(entry);                
            }           
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
        return results;
    }

    /**
     * Create an Access Control template.
     * @throws ServiceException, RemoteException
     */  
    public void createAccessControTemplate(ACTEntry act) throws ServiceException, RemoteException {
        // A missing entry or name returns without creating anything, because NAME is the one
        // required attribute.
        if (act == null) {
            return;
        }
        if (act.getName() == null) {
            return;
        }
        ISecurityAdmin isa = getISecAdmin();
        
        try {
            int attCnt = 1;
            
            StringBuilder repob = new StringBuilder();
            repob.append("REPOSID:");
            repob.append(_defaultRepository.substring(9));
            String repos = repob.toString();
            
            String name = act.getName();
            String description = act.getDescription();
            String use = act.getUse();
            
            if (description != null) {
                attCnt++;
            }
            if (use != null) {
                attCnt++;
            }
            
            // The array is sized to exactly the attributes present. NAME is always first, followed
            // by DESCRIPTION and then USE when they are non-null, so an entry with all three gives
            // three rows. The last write does not advance i because no row follows it.
            String[][] actAttArray = new String[attCnt][2];
            int i = 0;
            actAttArray[i][0] = "NAME";
            actAttArray[i++][1] = name;
            
            if (description != null) {
                actAttArray[i][0] = "DESCRIPTION";
                actAttArray[i++][1] = description;
            }
            if (use != null) {
                actAttArray[i][0] = "USE";
                actAttArray[i][1] = use;
            }
            isa.CreateAccessControlTemplate(null, repos, actAttArray);
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_ALREADY_EXISTS error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } 
    }

    /**
     * Destroy an Access Control template.
     * @throws ServiceException, RemoteException
     */  
    public void destroyAccessControlTemplate(String ACTSpec) throws ServiceException, RemoteException {
        if (ACTSpec == null) {
            return;
        }
        ISecurityAdmin isa = getISecAdmin();
        
        try {
           isa.DestroyAccessControlTemplate(null, ACTSpec);
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }  
    }

    /**
     * Set Access Control template attributes.
     * @throws ServiceException, RemoteException
     */  
    public void setAccessControlTemplateAttribs(ACTEntry act) throws ServiceException, RemoteException {
        if (act == null) {
            return;
        }
        // A missing entry or name returns without changing anything.
        if (act.getName() == null) {
            return;
        }
        ISecurityAdmin isa = getISecAdmin();
        try {
            int attCnt = 1;
            
            StringBuilder repob = new StringBuilder();
            repob.append("REPOSID:");
            repob.append(_defaultRepository.substring(9));
            String repos = repob.toString();
            
            String name = act.getName();
            String description = act.getDescription();
            String use = act.getUse();
            
            if (description != null) {
                attCnt++;
            }
            if (use != null) {
                attCnt++;
            }
            
            // The attributes are laid out as in createAccessControTemplate: NAME always comes
            // first, followed by the optional DESCRIPTION and USE, and the array size matches the
            // number written.
            String[][] actAttArray = new String[attCnt][2];
            int i = 0;
            actAttArray[i][0] = "NAME";
            actAttArray[i++][1] = name;
            
            if (description != null) {
                actAttArray[i][0] = "DESCRIPTION";
                actAttArray[i++][1] = description;
            }
            if (use != null) {
                actAttArray[i][0] = "USE";
                actAttArray[i][1] = use;
            }
            isa.SetAccessControlTemplateAttribs(null, repos, actAttArray);
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_ALREADY_EXISTS error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }  catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        } 
    }

    /**
     * Get Access Control template attributes.
     * @return ACT entry
     * @throws ServiceException, RemoteException
     */  
    public ACTEntry getAccessControlTemplateAttribs(String ACTSpec) throws ServiceException, RemoteException {
        // A null spec returns null rather than an empty entry.
        if (ACTSpec == null) {
            return null;
        }
        ISecurityAdmin isa = getISecAdmin();
        
        try {
            VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
            isa.GetAccessControlTemplateAttribs(null, ACTSpec, actList);
            String[][] actArray = actList.value;
            String name = null;
            String description = null;
            String use = null;
            
            // Attribute names are matched without regard to case. Unknown attributes are ignored,
            // and a repeated name keeps its last value. Any attribute that is missing stays null
            // in the entry.
            for (int i=0; i<actArray.length; i++) {
                String attr = actArray[i][0];
                if ("NAME".equalsIgnoreCase(attr)) {
                   name = actArray[i][1];
                } else if ("DESCRIPTION".equalsIgnoreCase(attr)) {
                   description = actArray[i][1];
                } else if ("USE".equalsIgnoreCase(attr)) {
                   use = actArray[i][1];
                }
            }
            // The object id is everything after the first "/". For example, "OMSOBJ:X/A5" gives
            // "A5". When there is no slash, indexOf returns -1 and the whole spec is kept.
            String objId = ACTSpec.substring(ACTSpec.indexOf("/")+1);
            ACTEntry entry = new ACTEntry(objId, name, description, use);
            return entry; 
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }  catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }        
    }


}// end of OMIRepository
