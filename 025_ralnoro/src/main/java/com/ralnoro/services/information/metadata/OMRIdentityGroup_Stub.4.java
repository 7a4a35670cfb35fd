package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Remote stub that forwards identity group calls (display names, paths, permissions,
 * prompts and related properties) to the server through the inherited remote reference.
 */
public final class OMRIdentityGroup_Stub extends RemoteStub implements IdentityGroupInterface, PublicObjectInterface,
        MetadataInterface, Remote {
    /**
     * Each Method field names the remote method passed to ref.invoke. It must match the interface
     * method whose hash goes with it in the same call, or the server may dispatch to the wrong
     * method or reject the call.
     */
    private static Method $method_getDisplayName_36;
    private static Method $method_getDocuments_37;
    private static Method $method_getEffectiveDispayName_38;
    private static Method $method_getEffectiveDisplayName_39;
    private static Method $method_getEntityKey_40;
    private static Method $method_getEntityURL_41;
    private static Method $method_getExtensions_42;
    private static Method $method_getGUID_43;
    private static Method $method_getGroups_44;
    private static Method $method_getHomeFolder_45;
    private static Method $method_getIdentifier_46;
    private static Method $method_getIdentities_47;
    private static Method $method_getIdentityGroups_48;
    private static Method $method_getIdentityType_49;
    private static Method $method_getImplementors_50;
    private static Method $method_getKeywords_51;
    private static Method $method_getLockedBy_52;
    private static Method $method_getLogins_53;
    private static Method $method_getMembers_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getObjectProperties_57;
    private static Method $method_getObjectURI_58;
    private static Method $method_getParent_59;
    private static Method $method_getParentPath_60;
    private static Method $method_getParents_61;
    private static Method $method_getPath_62;
    private static Method $method_getPathUrl_63;
    private static Method $method_getPathUrl_64;
    private static Method $method_getPaths_65;
    private static Method $method_getPermission_66;
    private static Method $method_getPermissions_67;
    private static Method $method_getPermissions_68;
    private static Method $method_getPreviousVersionNames_69;
    private static Method $method_getPrimaryPropertyGroup_70;
    private static Method $method_getProcessorInterface_71;
    private static Method $method_getPrompt_72;
    private static Method $method_getPrompts_73;

    /**
     * Every method here follows one pattern. It calls ref.invoke with the Method, an argument
     * array (null when there are no arguments) and the long hash the server uses to find the
     * method. It then casts the result to the declared return type. A null result passes the cast
     * unchanged; a result of another type raises ClassCastException on this side.
     */
    public String getDisplayName() throws ServiceException, RemoteException {
        try {
            // The hash must stay paired with $method_getDisplayName_36. Changing either one alone
            // breaks dispatch for this call.
            Object localObject = this.ref.invoke(this, $method_getDisplayName_36, null, -7835182114035863220L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * getEffectiveDispayName is a remote method separate from getEffectiveDisplayName below. Each
     * has its own Method field and hash, and neither call goes through the other.
     */
    public String getEffectiveDispayName() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getEffectiveDispayName_38, null, 8455630808566357592L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Same pattern as getEffectiveDispayName, but it dispatches to the correctly spelled interface
     * method through its own hash.
     */
    public String getEffectiveDisplayName() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getEffectiveDisplayName_39, null, -7807024777448628356L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked, so the RuntimeException clause
     * rethrows it unchanged. No separate catch is needed for it.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getEntityKey_40, null, -4451258846044427579L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getEntityURL_41, null, -7922427105319074282L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getExtensions_42, null, -6484744825045916060L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * This method declares only RemoteException, so there is no ServiceException clause. A
     * ServiceException coming back from the call lands in the final catch and is wrapped in
     * UnexpectedException.
     */
    public String getGUID() throws RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getGUID_43, null, 3260985488095191836L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            // RemoteException is passed through here because it is the only checked exception in
            // this method's contract.
            throw localRemoteException;
        } catch (Exception localException) {
            // Every checked exception other than RemoteException, ServiceException included, is
            // wrapped here.
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getGroups_44, null, -563451600141922064L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The returned folder is cast to FolderInterface. A null from the server comes back as null.
     */
    public FolderInterface getHomeFolder() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getHomeFolder_45, null, -3010359073120870224L);
            return (FolderInterface) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getIdentifier_46, null, -8978735495292764410L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getIdentities_47, null, 3284329200960785564L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getIdentityGroups() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getIdentityGroups_48, null, -5652932512611227270L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public String getIdentityType() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getIdentityType_49, null, 9148826446325809391L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getImplementors_50, null, -1342738320897971246L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Like getGUID, this declares only RemoteException, so any ServiceException from the call
     * comes back wrapped in UnexpectedException.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getKeywords_51, null, -232382517811083357L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getLockedBy_52, null, 5286113507560349541L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getLogins() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getLogins_53, null, -202405894805366909L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getMembers() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getMembers_54, null, -820926197556251556L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The Date arrives as the server's value. A null result is returned as null rather than
     * raising an error.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
            return (Date) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Only RemoteException is declared here, so a checked ServiceException from the call is
     * wrapped, as in getGUID and getKeywords.
     */
    public String getName() throws RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getObjectProperties_57, null, 3790727268128200946L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getObjectURI_58, null, -3389451203774971578L);
            return (URI) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getParent_59, null, -2900055588143422843L);
            return (FolderInterface) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The single argument is sent in a one-element array. A null paramString is still placed in
     * the array and sent as it is.
     */
    public String getParentPath(String paramString) throws ServiceException, RemoteException {
        try {
            // Argument array order must match the parameter order of the remote method that the
            // hash identifies.
            Object localObject = this.ref.invoke(this, $method_getParentPath_60,
                    new Object[] { paramString }, 7561765735949755548L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getParents() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getParents_61, null, -571488120429575443L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * getPath takes one String, sent in a one-element array. The result is cast to String, and
     * null passes through.
     */
    public String getPath(String paramString) throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPath_62, new Object[] { paramString },
                    -7796083542636641799L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * This overload takes no arguments, so it sends a null argument array. It is told apart from
     * getPathUrl(String) only by its own Method field and hash.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPathUrl_63, null, -5852690016123371910L);
            return (PathUrl) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * This overload sends its String in a one-element array. It must keep $method_getPathUrl_64
     * and its own hash; swapping them with the no-argument overload would send the wrong argument
     * count.
     */
    public PathUrl getPathUrl(String paramString) throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object localObject = this.ref
                    .invoke(this, $method_getPathUrl_64, new Object[] { paramString }, 1313704443948581275L);
            return (PathUrl) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * getPaths returns a raw List. Element types are not checked here; the caller's casts decide
     * what happens if an element has another type.
     */
    public List getPaths(String paramString) throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPaths_65, new Object[] { paramString },
                    4691299650759510396L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The identity and permission are sent in parameter order. Swapping them in the array would
     * not fail at compile time but would break the remote call.
     */
    public PermissionInterface getPermission(IdentityInterface paramIdentityInterface,
            PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException {
        try {
            // Both arguments are placed in the array even when null; the stub adds no checks of
            // its own.
            Object localObject = this.ref.invoke(this, $method_getPermission_66,
                    new Object[] { paramIdentityInterface, paramPermissionInterface }, -3552837499407280324L);
            return (PermissionInterface) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * This overload sends one identity. It is told apart from the two-argument getPermissions only
     * by its Method field and hash.
     */
    public List getPermissions(IdentityInterface paramIdentityInterface) throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPermissions_67, new Object[] { paramIdentityInterface },
                    -1111078348527248939L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The String array is sent as one element of the argument array, not spread into it. The
     * remote side therefore receives the identity and the whole array as two arguments.
     */
    public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString)
            throws ServiceException, RemoteException {
        try {
            // Argument order is identity first, then the array, matching the remote method's
            // parameters.
            Object localObject = this.ref.invoke(this, $method_getPermissions_68,
                    new Object[] { paramIdentityInterface, paramArrayOfString },
                    2644692351012011472L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPreviousVersionNames_69, null, 7204703858847556635L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The result is cast to PropertyGroupInterface. A result of another type fails here with
     * ClassCastException, which the RuntimeException clause rethrows unchanged.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPrimaryPropertyGroup_70, null, 2631389917080472673L);
            return (PropertyGroupInterface) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The String argument is sent in a one-element array. The returned object is cast to
     * ProcessorInterface, and null passes through.
     */
    public ProcessorInterface getProcessorInterface(String paramString) throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getProcessorInterface_71,
                    new Object[] { paramString }, -7455685152787409860L);
            return (ProcessorInterface) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The prompt comes back cast to BaseOMRPromptInterface. A result of any other type raises
     * ClassCastException, which reaches the caller unwrapped.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPrompt_72, null, -8198014781657294358L);
            return (BaseOMRPromptInterface) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * getPrompts follows the same pattern as the other list getters: no arguments, a null argument
     * array, and a raw List result.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPrompts_73, null, -1197915598759181214L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (ServiceException localServiceException) {
            throw localServiceException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
}
