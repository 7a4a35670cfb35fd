package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.util.List;

/**
 *  Provides users ability to uncover content within the metadata repository.
 */
public interface ContentTypesInterface
 extends SolutionsFolderInterface
{

	/**
	 * Get a list of maps detailing the authorized actions.  
	 * Each map represents a user or role in the repository and the Keys include:
	 * Userid, UserType and ActionMaps. ActionMaps is a map 
	 * of maps that includes actions that are authorized/denied by 
	 * content type.  So what the big map returned looks like is:
	 * <li>
	 * Get roles as List
	 *   For each role in list 
	 *     Create a Map with role_name
     *     Create a Map with key of action_map
	 *       For each action_map
	 *         For each resulting plugin in the auth & denied list 
	 *           put content_type_id, content_type_name  
	 *           As the key and value as a Map of grant_deny and action
	 *         end for
	 *       end for
	 *     Put the action_map into the role Map as the key
	 *   end for
	 * </li>
	 * @return a list of authorized actions (empty if none were found)
	 */
    public List getAuthorizedActions()
		throws java.rmi.RemoteException, ServiceException;

}
