package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The IndirectPermissionInfoInterface provides information about the indirect 
 * permissions.
 */
public interface IndirectPermissionInfoInterface extends Remote {

	/**
	 * Enumerate different types of indirect permissions
	 * deny - denies access to current permission
	 * grant - grants access to current permission
	 */
	public static enum IndirectPermissionType {
        /**
		 * Denies access to current permission
		 */
		DENY, 
		
		/**
		 * Grants access to current permission
		 */
		GRANT
	}

    /**
     * Enumerate different types of indirect permission sources
     */
    public static enum IndirectPermissionSource {
		/**
         * Granted by an access control template.
         */
		ACTSPECIFICATION, 
		/**
         * Granted by group membership.
         */
		GRPMBRSHIP, 
		/**
         * Granted by inheritance.
         */
		INHERITED, 
		/**
         * Granted explicitly by parent folder permssiions.
         */
		EXPLICT_ON_PARENT, 
 		/**
         * Granted explicitly by group on parent folder.
         */
		GROUP_ON_PARENT, 
		/**
         * Granted explicitly by access control template on parent folder.
         */
		ACT_ON_PARENT, 
		/**
         * Inherited from the repository default.
         */
		REPOSITORY_DEFAULT_ACT;

	}
    
    /**
     * Returns the object that is affected by the indirect permission being granted or denied. 
     * 
     * <P CORE_STYLE='DETAIL'> Level 1, Association
     * </P>
     * @return Returns the metadata object for the current 
     * indirect permission information
     * @throws RemoteException An error occurred during remote procedure call to the metadata server
     * @throws ServiceException A service related error occurred
     */	
	MetadataInterface getIndirectObject()
		throws ServiceException, RemoteException;

	/**
	 * Gets type of the indirect permission that is associated with the current 
     * indirect information object.
     * 
	 * <P CORE_STYLE='DETAIL'> Level 1, Association
     * </P>
	 * @return Returns the indirect permission type either {@link IndirectPermissionType#DENY}
     * or {@link IndirectPermissionType#GRANT}
     * @throws RemoteException if there is an error communicating with 
     *         the remote repository
     * @throws ServiceException A service related error occurred
	 */	
	IndirectPermissionType getIndirectPermissionType() 
        throws ServiceException, RemoteException;
    
    /**
     * Returns the indirect permission source for 
     * the current indirect permission information object.
     * 
     * <P CORE_STYLE='DETAIL'> Level 1, Association
     * </P>
     * @return Returns the indirect permission source either 
     * {@link IndirectPermissionSource#ACTSPECIFICATION},
     * {@link IndirectPermissionSource#GRPMBRSHIP},
     * {@link IndirectPermissionSource#INHERITED},
     * {@link IndirectPermissionSource#EXPLICT_ON_PARENT},
     * {@link IndirectPermissionSource#GROUP_ON_PARENT},
     * {@link IndirectPermissionSource#ACT_ON_PARENT},
     * or {@link IndirectPermissionSource#REPOSITORY_DEFAULT_ACT} 
     * @throws RemoteException if there is an error communicating with 
     *         the remote repository
     * @throws ServiceException A service related error occurred
     */	
	IndirectPermissionSource getIndirectPermissionSource() 
        throws ServiceException, RemoteException;
    
    /**
     * Returns the indirect permission condition for 
     * the current indirect permission information object. Use the string 
     * returned by this method to get the rest of the indirect information, 
     * i.e. which objects this condition applies to.
     * 
     * <P CORE_STYLE='DETAIL'> Level 1, Association
     * </P>
     * @return A string representing the condition that was specified for the 
     *         indirect object and permission situation.
     * @throws RemoteException if there is an error communicating with 
     *         the remote repository
     * @throws ServiceException A service related error occurred
     */	
	String getIndirectPermissionCondition() 
        throws ServiceException, RemoteException;
    
    /**
     * Returns a list of indirect permission information objects.
     * 
     * <P CORE_STYLE='DETAIL'> Level 1, Association
     * </P>
     * @return Returns a list of {@link IndirectPermissionInfoInterface} objects for all permissions 
     * that are granted or denied indirectly to the object
     * @throws RemoteException if there is an error communicating with 
     *         the remote repository
     * @throws ServiceException A service related error occurred
     */	
	List<IndirectPermissionInfoInterface> getIndirectPermissionInfo() 
        throws ServiceException, RemoteException;
}
