package com.ralnoro.solutions.security.ejbs.interfaces;

import com.ralnoro.solutions.security.InvalidDTOException;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.dto.ActionDTO;
import com.ralnoro.solutions.security.dto.DimMbrActionDTO;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.io.IOException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Local view of the action manager, which mirrors ActionManager method for method but declares no
 * RemoteException, as the EJB local contract requires. Any method added, removed or re-typed here
 * should be changed in ActionManager as well, or callers switching between the remote and local
 * views will see different operations. Under the EJB local contract, arguments and results are
 * passed by reference rather than serialized, so a caller that changes an ActionDTO or a returned
 * Collection after the call shares that change with the bean. Each method takes a SecurityDTO as
 * the caller's context. Finders report no match or lookup failure through FinderException. The
 * array forms of createAction and updateAction return an array that pairs with the input array.
 * The array form of getActionsByObjIdAndObjType returns one Collection per input ActionDTO.
 */
public interface ActionManagerLocal extends EJBLocalObject {

    /**
     * Create a single Action entry based on an ActionDTO.
     * 
     * @param actionDTO ActionDTO
     * @param securityDTO A SecurityDTO
     * @return a single newly created action
     * @throws CreateException
     * @throws IOException
     */
    public ActionDTO createAction(ActionDTO actionDTO, SecurityDTO securityDTO)
        throws CreateException, IOException;

    /**
     * Create a set of Action entries.
     * 
     * @param actionDTOs set of actionDTOs
     * @param securityDTO A SecurityDTO
     * @return an array of newly created actions
     * @throws CreateException
     * @throws IOException
     */
    public ActionDTO[] createAction(ActionDTO[] actionDTOs, SecurityDTO securityDTO)
        throws CreateException, IOException;

    /**
     * Updates the specified ActionDTO entry.
     * 
     * @param actionDTO The ActionDTO that needs updating.
     * @param securityDTO A SecurityDTO
     * @return ActionDTO
     * @throws FinderException
     */
    public ActionDTO updateAction(ActionDTO actionDTO, SecurityDTO securityDTO) throws FinderException;

    /**
     * Updates a set of ActionDTOs
     * 
     * @param actionDTOs The set of actionDTOs to be updated.
     * @param securityDTO A SecurityDTO
     * @return ActionDTO[] as updates
     * @throws FinderException
     */
    public ActionDTO[] updateAction(ActionDTO[] actionDTOs, SecurityDTO securityDTO) throws FinderException;

    /**
     * Removes the specified ActionDTO.
     * 
     * @param actionDTO An ActionDTO object to be removed
     * @param securityDTO A SecurityDTO
     * @throws ServerException 
     * @throws FinderException
     * @throws RemoveException
     */
    public void removeAction(ActionDTO actionDTO, SecurityDTO securityDTO) throws ServerException, FinderException, RemoveException;

    /**
     * Removes the specified ActionDTOs.
     * 
     * @param actionDTOs ActionDTO array
     * @param securityDTO A SecurityDTO
     * @throws FinderException
     * @throws RemoveException
     */
    public void removeAction(ActionDTO[] actionDTOs, SecurityDTO securityDTO) throws FinderException, RemoveException;

    /**
     * Returns a single ActionDTO.
     * 
     * @param actionDTO The primary key for the specified ActionDTO is ActionId.
     * @param securityDTO A SecurityDTO
     * @return An ActionDTO object containing ActionId data.
     * @throws ServerException 
     * @throws FinderException
     */
    public ActionDTO getAction(ActionDTO actionDTO, SecurityDTO securityDTO) throws ServerException, FinderException;

    /**
     * Returns a collection of ActionDTOs from a GroupId or UserId.
     * 
     * @param actionDTO The primary key for the specified actionDTO is the objectId (GroupId or UserId).
     * @param securityDTO A SecurityDTO
     * @return A collection of ActionDTO objects.
     * @throws ServerException 
     * @throws FinderException
     */
    public Collection getActionsById(ActionDTO actionDTO, SecurityDTO securityDTO) throws ServerException, FinderException;

    /**
     * Returns a Collection of ActionDTOs that are of a given object type for either a UserId or a GroupId.
     * 
     * @param actionDTO
     *            The search parameters are the objectId (GroupId or UserId) and the objectType (SecurityConstants.GROUP_OBJECT or
     *            SecurityConstants.USER_OBJECT).
     * @param securityDTO
     *            A SecurityDTO - <i>only administrators will be allowed to make this call</i>
     * @return A collection of ActionDTO objects.
     * @throws ServerException
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjType(ActionDTO actionDTO, SecurityDTO securityDTO) throws ServerException, FinderException;

    /**
     * Returns the first administrative ActionDTO found that is for a specific ID (UserId or GroupId) and object type (
     * {@link SecurityConstants#USER_OBJECT} or {@link SecurityConstants#GROUP_OBJECT}). Typically, this is used to identify a
     * user as an Administrator or Superuser; or to identify a group as a group of Administrators. An Administrative action
     * must have a {@link SecurityConstants#ADMIN_ACTION} or {@link SecurityConstants#SUPERUSER_ACTION} in the list of actions
     * and the AppId must be set to zero (0).
     * 
     * @param actionDTO
     *            The search parameters are the objectId (GroupId or UserId) and the objectType
     *            (SecurityConstants.GROUP_OBJECT or SecurityConstants.USER_OBJECT).
     * @param securityDTO
     *            A SecurityDTO
     * @return An ActionDTO object.
     * @throws ServerException
     * @throws FinderException
     */
    public ActionDTO getFirstAdminActionByIdAndObjType(ActionDTO actionDTO, SecurityDTO securityDTO) throws ServerException, FinderException;

    /**
     * Returns a Collection of ActionDTOs that are of a given application Id for either a UserId or a GroupId.
     * 
     * @param actionDTO The search parameters are the objectId (GroupId or UserId) and the appId.
     * @param securityDTO A SecurityDTO
     * @return A collection of ActionDTO objects.
     * @throws FinderException
     */
    public Collection getActionsByIdAndAppId(ActionDTO actionDTO, SecurityDTO securityDTO) throws ServerException, FinderException;

    /**
     * Returns a Collection of ActionDTOs that are for a specific object type and object Id for either a UserId or a GroupId.
     * 
     * @param actionDTO
     *            A ActionDTO. The search parameters are the objectId (GroupId or UserId), objType and objId.
     * @param securityDTO
     *            A SecurityDTO
     * @return A collection of ActionDTO objects.
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjTypeAndObjId(ActionDTO actionDTO, SecurityDTO securityDTO) throws ServerException, FinderException;

    /**
     * Returns a Collection of ActionDTOs that are for a specific object type and permissions for either a UserId or a GroupId.
     * 
     * @param actionDTO
     *            A ActionDTO. If the actions and permission Strings are empty, then all actions for the given ID/objectType are
     *            selected and returned. If permissions such as "READ" are designated, only actions with the "READ"-based
     *            permissions are included. Finally, if actions are specified, then only the permissions related to those actions
     *            will be included.
     * @param securityDTO
     *            A SecurityDTO
     * @return A collection of ActionDTO objects.
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjTypeAndPermissions(ActionDTO actionDTO, SecurityDTO securityDTO) throws ServerException, FinderException;

    /**
     * Returns a Collection of ActionDTOs for a dimension Id, dimension's member Id, object type, and object Id.
     * 
     * @param dimMbrActionDTO a DimMbrActionDTO
     * @param securityDTO a SecurityDTO
     * @return a Collection of ActionDTOs
     * @throws FinderException
     * @throws InvalidDTOException
     */
    public Collection getActionsByDimIdAndMbrIdAndObjTypeAndObjId(DimMbrActionDTO dimMbrActionDTO,
                                                                  SecurityDTO securityDTO)
    throws InvalidDTOException, FinderException;



    /**
     * Returns a Collection of ActionDTOs for a dimension Id, dimension's member Id, and object type.
     * 
     * @param dimMbrActionDTO a DimMbrActionDTO
     * @param securityDTO a SecurityDTO
     * @return a Collection of ActionDTOs
     * @throws FinderException
     * @throws InvalidDTOException
     */
    public Collection getActionsByDimIdAndMbrIdAndObjType(DimMbrActionDTO dimMbrActionDTO,
                                                          SecurityDTO securityDTO)
    throws InvalidDTOException, FinderException;

    /**
     * Returns a collection of ActionDTOs from a object Id and object type
     * 
     * @param actionDTO The primary key for the specified actionDTO are the objId (objectId) and the objType (objectType).
     * @param securityDTO A SecurityDTO
     * @return A collection of ActionDTO objects.
     * @throws FinderException
     */
    public Collection getActionsByObjIdAndObjType(ActionDTO actionDTO, SecurityDTO securityDTO) throws InvalidDTOException,
        FinderException, ServerException;

    /**
     * Returns a collection of Collection, which contains a collection of ActionDTOs each from a object Id and object type in
     * the ActionDTO array.
     * 
     * @param actionDTO The primary key for the specified actionDTO are the objId (objectId) and the objType (objectType).
     * @param securityDTO A SecurityDTO
     * @return A collection of Collections of ActionDTO objects.
     * @throws FinderException
     */
    public Collection[] getActionsByObjIdAndObjType(ActionDTO[] actionDTO, SecurityDTO securityDTO)
        throws InvalidDTOException, FinderException, ServerException;

    /**
     * Returns a collection of ActionDTOs from a object Type
     * 
     * @param actionDTO The primary used to search for matching actions with the given object type.
     * @param securityDTO A SecurityDTO
     * @return A collection of ActionDTO objects.
     * @throws FinderException
     */
    public Collection getActionsByObjType(ActionDTO actionDTO, SecurityDTO securityDTO) throws InvalidDTOException,
        FinderException, ServerException;

    /**
     * Returns a collection of ActionDTOs from a user/group id, object id, object type, and object hierarchy.
     * 
     * @param actionDTO The primary key for the specified actionDTO are the ID (UserId or GroupId), the objId (objectId), the
     * objType (objectType), and objHier (objectHierarchy).
     * @param securityDTO A SecurityDTO
     * @return A collection of ActionDTO objects.
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjIdAndObjTypeAndObjHier(ActionDTO actionDTO, SecurityDTO securityDTO)
        throws InvalidDTOException, FinderException, ServerException;

    /**
     * Returns a collection of ActionDTOs from a user/group id, object type, and object hierarchy.
     * 
     * @param actionDTO The primary key for the specified actionDTO are the ID (UserId or GroupId), the objType
     * (objectType), and objHier (objectHierarchy).
     * @param securityDTO A SecurityDTO
     * @return A collection of ActionDTO objects.
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjTypeAndObjHier(ActionDTO actionDTO, SecurityDTO securityDTO) throws InvalidDTOException,
        FinderException, ServerException;

    /**
     * Returns a collection of ActionDTOs from a user/group id, object id, and object type.
     * 
     * @param actionDTO The primary key for the specified actionDTO are the ID (UserId or GroupId), the objId (objectId), the
     * objType (objectType).
     * @param securityDTO A SecurityDTO
     * @return A collection of ActionDTO objects.
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjIdAndObjType(ActionDTO actionDTO, SecurityDTO securityDTO) throws InvalidDTOException,
        FinderException, ServerException;

    /**
     * Returns a Collection of ActionDTOs for all children of the given ActionDTO. The search parameters are the objectId
     * (GroupId or UserId) and the objectType (SecurityConstants.GROUP_OBJECT or SecurityConstants.USER_OBJECT).
     * 
     * @param actionDTO
     *            The primary key for the specified actionDTO is ID (UserId or GroupId).
     * @param securityDTO
     *            A SecurityDTO - <i>only administrators will be allowed to make this call</i>
     * @return A collection of ActionDTO objects.
     * @throws ServerException
     * @throws FinderException
     */
    public Collection getAllActions(ActionDTO actionDTO, SecurityDTO securityDTO) throws ServerException, FinderException;

}
