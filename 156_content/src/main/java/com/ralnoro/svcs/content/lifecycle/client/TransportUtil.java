package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.common.client.ObjectIdentityUtils;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.authorization.client.AuthorizationService;
import com.ralnoro.svcs.content.authorization.client.EffectivePermissions;
import com.ralnoro.svcs.content.client.util.FolderTypeUtil;
import com.ralnoro.svcs.content.framework.client.ContentException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeUIDescriptor;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeUIService;

import java.util.Locale;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Utility class for possible interactions with transport objects.
 * 
 * 
 */
public class TransportUtil {
    /**
     * Shared by the static helpers below, which log failures and carry on.
     */
    private static final Logger log = Logger.getLogger(TransportUtil.class);

    /**
     * Utility method for querying the localized name of a type.
     * 
     * @param typeName
     *            type name of the requested display type
     * @param otuiService
     *            Object Type UI Service - injectable
     */
    public static String getDisplayType(String typeName,
            ObjectTypeUIService otuiService) {
        Locale locale = Locale.getDefault();
        return getDisplayType(typeName, locale, otuiService);

    }

    /**
     * Utility method for querying the name of the type in various locales.
     * 
     * @param typeName
     *            type name of the requested display type
     * @param loc
     *            Locale of the display type name
     * @param otuiService
     *            Object Type UI Service - injectable
     */
    public static String getDisplayType(String typeName, Locale loc,
            ObjectTypeUIService otuiService) {
        // Stays null when the service, descriptor or localized names are missing, or when the key
        // is absent. The fallback below then returns typeName.
        String typeDisplay = null;
        Locale locale = loc;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        try {
            if (otuiService != null) {
                ObjectTypeUIDescriptor otd = otuiService
                        .getObjectTypeDescriptorByName(typeName);

                if (otd != null) {
                    Properties lnames = otd.getLocalizedNames();
                    if (lnames != null) {
                        // The key is Locale.toString(), for example "en_US". An entry stored only
                        // under "en" will not match "en_US".
                        typeDisplay = lnames.getProperty(locale.toString());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during the lookup is logged and swallowed, and the raw type name is
            // returned instead.
            log.warn(
                    "Unable to retrieve localized type value for " + typeName, //$NON-NLS-1$
                    e);
        }

        return typeDisplay == null ? typeName : typeDisplay;
    }

    public static boolean isObjectStateSet(TargetTransportNode ttn,
            int stateFlag) {
        // Expects both ttn and its transport state to be non-null. There is no null check here.
        TransportState s = ttn.getTransportState();
        return s.isStateSet(stateFlag);
    }

    public static boolean isDisabled(TargetTransportNode ttn) {
        return isObjectStateSet(ttn, TransportState.STATE_OFF);
    }

    public static boolean isCreating(TargetTransportNode ttn) {
        return isObjectStateSet(ttn, TransportState.STATE_NEW);
    }

    public static boolean isOverwriting(TargetTransportNode ttn) {
        return isObjectStateSet(ttn, TransportState.STATE_EXISTS);
    }

    public static boolean isPermissionGranted(TargetTransportNode ttn) {
        return !isReadPermissionDenied(ttn) && !isWritePermissionDenied(ttn);
    }

    public static boolean isReadPermissionDenied(TargetTransportNode ttn) {
        return isObjectStateSet(ttn, TransportState.STATE_READPERMISSION_DENIED);
    }

    public static boolean isWritePermissionDenied(TargetTransportNode ttn) {
        // Either write-denied flag counts, because isStateSet matches any of the given bits.
        return isObjectStateSet(ttn, (TransportState.STATE_WRITEPERMISSION_DENIED | TransportState.STATE_WRITEPERMISSION_DENIED_ONPARENT));
    }

    public static boolean isWritePermissionDeniedOnParent(TargetTransportNode ttn) {
        return isObjectStateSet(ttn, TransportState.STATE_WRITEPERMISSION_DENIED_ONPARENT);
    }

    public static boolean canNodeBeTransported(TargetTransportNode ttn) {
        if (isValid(ttn) && isPermissionGranted(ttn)) {
            return true;
        }
        return false;
    }

    public static boolean isValid(TargetTransportNode ttn) {
        // This mask leaves out the three permission flags, unlike TransportState's own invalid
        // mask. Permissions are checked separately through isPermissionGranted.
        int invalidMask = TransportState.STATE_INVALID_GENERIC
                | TransportState.STATE_INVALID_LENGTH
                | TransportState.STATE_INVALID_NAME
                | TransportState.STATE_INVALID_PARENT;

        return !isObjectStateSet(ttn, invalidMask);
    }

    /**
     * Returns true if the given object type is a folder type or a virtual folder type.
     * 
     * @param objectType
     * @return
     */
    public static boolean isTransportableFolderType(long objectType) {
        // Type 30 is the one isVirtualFolder also tests for.
        return (FolderTypeUtil.isFolderType(objectType) || (objectType == 30L));
    }

    /**
     * Check if an import operation is allowed into the target container. Permission is checked based on the requirement that the user should have the capability to add items
     * to the underlying container.
     * 
     * @param navService
     *            Navigation service.
     * @param authService
     *            Authorization Service
     * @param parentNode
     *            Parent container.
     * @result A boolean value whether the action is allowed or not.
     * @throws ObjectNotFoundException
     */
    public static boolean isTransportAllowedOnContainer(NavigationService navService, AuthorizationService authService, ContainerNode parentNode)
            throws ObjectNotFoundException {
        // A null parent means the target is the root, so no permission check is done.
        if (parentNode == null) {
            // target node is root
            return true;
        }
        long type = parentNode.getObjectType();
        ContainerNode parentNode2 = parentNode;
        ObjectIdentity parentID;

        // Folders need add permission, while other containers need write permission. Virtual
        // folders are resolved to their nearest real folder ancestor.
        if (FolderTypeUtil.isFolderType(type)) {
            parentID = ObjectIdentityUtils.createObjectIdentity(parentNode);
            return isFolderWriteAuthorized(  authService,  parentID);
        }  else if (isVirtualFolder(type)) {
            // In case of virtual folder, traverse up until the nearest parent non-virtual folder container is found to check the authorization
            parentID = parentNode2.getParentId();
            // Walks up through chained virtual folders. Each step beyond the first parent needs a
            // navigation lookup. The loop ends when it reaches a real folder, a missing node or
            // root (a null parent id), or any other type.
            while (parentID != null) {
                type = parentID.getObjectType();
                if (FolderTypeUtil.isFolderType(type)) {
                    return isFolderWriteAuthorized(  authService,  parentID);
                } else if (isVirtualFolder(type)) {
                    // It is another virtual folder. Traverse further up till parent node is root node.
                    NavigationNode node = navService.getObjectById(parentID);
                    parentID = node != null ? node.getParentId() : null;
                } else {
                    // A non-folder, non-virtual ancestor stops the walk, and the method then
                    // returns false.
                    break;
                }
            }
        } else {
            parentID = ObjectIdentityUtils.createObjectIdentity(parentNode);
            return isObjectWriteAuthorized(  authService,  parentID);
        }
        // Reached when no real folder ancestor is found, including when a virtual folder sits
        // directly under root.
        return false;
    }
    
    
    /**
     * Check if an import operation is allowed into the target container. Permission is checked based on the requirement that the user should have the capability to add items
     * to the underlying container.
     * 
     * @param navService
     *            Navigation service.
     * @param authService
     *            Authorization Service
     * @param parentNode
     *            Parent container.
     * @throws ObjectNotFoundException
     * @throws ContentException 
     * @throws RuntimeException if the action is not allowed.
     */
    public static void validateTargetContainerPermissions(NavigationService navService, AuthorizationService authService, ContainerNode parentNode)
            throws ObjectNotFoundException, ContentException {
        if (parentNode == null) {
            // target node is root
            return ;
        }
        // Stays false if the virtual-folder walk finds no real folder, so the exception below is
        // thrown.
        boolean hasPermission = false;
        long type = parentNode.getObjectType();
        ContainerNode parentNode2 = parentNode;
        ObjectIdentity parentID;

        if (FolderTypeUtil.isFolderType(type)) {
            parentID = ObjectIdentityUtils.createObjectIdentity(parentNode);
            hasPermission = isFolderWriteAuthorized(  authService,  parentID);
        }  else if (isVirtualFolder(type)) {
            // In case of virtual folder, traverse up until the nearest parent non-virtual folder container is found to check the authorization
            parentID = parentNode2.getParentId();
            while (parentID != null) {
                type = parentID.getObjectType();
                if (FolderTypeUtil.isFolderType(type)) {
                    hasPermission = isFolderWriteAuthorized(  authService,  parentID);
                    break;
                } else if (isVirtualFolder(type)) {
                    // It is another virtual folder. Traverse further up till parent node is root node.
                    NavigationNode node = navService.getObjectById(parentID);
                    parentID = node != null ? node.getParentId() : null;
                } else {
                    break;
                }
            }
        } else {
            parentID = ObjectIdentityUtils.createObjectIdentity(parentNode);
            hasPermission = isObjectWriteAuthorized(  authService,  parentID);
        }
        
        if (!hasPermission ) {
        	// Same decision as isTransportAllowedOnContainer, but a denial throws an unchecked
        	// exception instead of returning false.
        	throw new RuntimeException("You are not authorized to perform this action");
        }
    }

    /*
     * Checks if the user has write permission on a non-folder container. Folders are checked for add permission instead.
     */
    private static boolean isObjectWriteAuthorized(AuthorizationService authService, ObjectIdentity parentID) throws ObjectNotFoundException {
        boolean isAllowed = false;
        // A null permissions result counts as denied.
        EffectivePermissions perm = authService.getEffectivePermissions(parentID);
        if (perm != null && perm.isWriteAllowed()) {
            isAllowed = true;
        }
        return isAllowed;

    }

    private static boolean isFolderWriteAuthorized(AuthorizationService authService, ObjectIdentity parentID) throws ObjectNotFoundException {
		boolean isAllowed = false;
		// Only add permission is checked. Write permission is not looked at for folders.
		EffectivePermissions perm = authService.getEffectivePermissions(parentID);
		if (perm != null ) {
			if (perm.isAddAllowed()) isAllowed=true;
		}
		return isAllowed;

    }

    private static boolean isVirtualFolder(long type) {
        if (30L == type) {
            return true;
        }
        return false;
    }
}
