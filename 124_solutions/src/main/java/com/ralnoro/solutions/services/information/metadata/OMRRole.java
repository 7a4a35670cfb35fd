/*
 * Reads a role held as an IdentityGroup in the metadata repository (the inherited
 * _repositoryObject) and answers membership and user-listing questions about it.
 * getAssociatedOMRLogins collects the login user IDs of the direct members. The first isMember
 * overload matches a user context's principals against those IDs, and the second matches a plain
 * name against direct member names. getUsers asks for members with the recursive flag and keeps
 * Person names. It then adds the users of each directly nested role, which getNestedRoles builds
 * through the Factory, falling back to a new OMRRole.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * OMRRole implements RoleInterface.
 * 
 */
public class OMRRole extends com.ralnoro.services.information.metadata.OMRRole implements RoleInterface {

	HashMap roleKeyValueMap = null;

	/**
	 * Default constructor.
	 * 
	 * @throws RemoteException
	 */
	public OMRRole() throws RemoteException {
	}

	/**
	 * Constructor.
	 * 
	 * @param instance
	 *            The IdentityGroup metadata instance.
	 * @throws RemoteException
	 */
	public OMRRole(Object instance) throws RemoteException {
		// The cast means an instance that is not an IdentityGroup fails here with
		// ClassCastException before the superclass sees it.
		super((IdentityGroup) instance);
	}

	public List getAssociatedOMRLogins() throws RemoteException,
			ServiceException {
		List userIDs = new ArrayList();
		IdentityGroup identityGroup = (IdentityGroup) _repositoryObject;

		Iterator i = null;
		try {
			// Only direct member identities are read; failing to fetch them is logged and turned
			// into a ServiceException, so no partial list is returned.
			i = identityGroup.getMemberIdentities().iterator();
		} catch (MdException mde) {
			SASServicesFactory.logException(mde);
			throw new ServiceException(mde, RB.getString("OMMRole_getMembers.txt")); //$NON-NLS-1$
		}

		while (i.hasNext()) {
			Identity identity = (Identity) i.next();
			// A failure reading one member's logins is logged and that member is skipped, so the
			// other members still contribute their user IDs.
			try {
				Iterator loginIterator = identity.getLogins().iterator();
				while (loginIterator.hasNext()) {
					Login login = (Login) loginIterator.next();
					// Duplicates are kept: a user ID shared by two members appears twice.
					userIDs.add(login.getUserID());
				}
			} catch (com.ralnoro.metadata.remote.MdException e) {
				// just continue if they have no logins.
				SASServicesFactory.logException(e);
			}
		}
		return userIDs;
	}

	public boolean isMember(UserContextInterface uci) throws RemoteException,
			ServiceException {
		boolean member = false;
		// The login list is rebuilt from the repository on each call, not cached.
		List userIDs = getAssociatedOMRLogins();
		Iterator i = uci.getIdentities().iterator();
		while (i.hasNext()) {
			UserIdentityInterface identity = (UserIdentityInterface) i.next();
			// Membership holds as soon as any one principal equals a member's login user ID; e.g.
			// principals [a, b] against logins [b] gives true on the second principal.
			if (userIDs.contains((String) identity.getPrincipal())) {
				member = true;
				break;
			}
		}
		return member;
	}

	public boolean isMember(String name) throws RemoteException, ServiceException {
      IdentityGroup identityGroup = (IdentityGroup) _repositoryObject;
    
      // Get People, Groups and Roles
      AssociationList memberIdentities = null;
      try {
         // Only direct members are checked, so a user reached only through a nested group or role
         // does not match, and the name comparison is exact and case-sensitive.
         memberIdentities = identityGroup.getMemberIdentities();
      } catch (MdException mde) {
         SASServicesFactory.logException(mde);
         throw new ServiceException(mde, RB.getString("OMMRole_getMembers.txt")); //$NON-NLS-1$
      }
    
      for (int j = 0; j < memberIdentities.size(); j++) {
         if(((Identity) memberIdentities.get(j)).getName().equals(name))
            return true;
      }
      return false;
      
   }

	public List getUsers() throws RemoteException {
		List users = new ArrayList();
		IdentityGroup identityGroup = (IdentityGroup) _repositoryObject;

		try {
			// The true argument requests members with the recursive flag; of these, only Person
			// identities are kept, by name.
			List members = identityGroup.getMemberIdentities(true); //recursive...
			Iterator i = members.iterator();
			while (i.hasNext()) {
				Identity identity = (Identity) i.next();
				if (identity instanceof Person) {
					users.add(identity.getName());
				}
			}
			// Nested roles are then expanded through their own getUsers, so the same name can
			// appear more than once in the result.
			List roles = getNestedRoles();
			for (Iterator jj = roles.iterator(); jj.hasNext();) {
				RoleInterface role = (RoleInterface) jj.next();
				users.addAll(role.getUsers());
			}
		} catch (com.ralnoro.metadata.remote.MdException mde) {
			mde.printStackTrace();
			// The metadata error is printed, and the thrown RemoteException carries only this
			// fixed message.
			throw new RemoteException("Could not get the members of this role.");
		}
		return users;
	}

	private List getNestedRoles() throws RemoteException {
		List roles = new ArrayList();
		IdentityGroup identityGroup = (IdentityGroup) _repositoryObject;
		try {
			Factory factory = com.ralnoro.services.information.Factory.getInstance();
			List members = identityGroup.getMemberIdentities();
			Iterator i = members.iterator();
			while (i.hasNext()) {
				Identity identity = (Identity) i.next();
				// Only direct member groups whose group type is exactly "Role" become roles; other
				// group types are ignored.
				if (identity instanceof com.ralnoro.metadata.remote.IdentityGroup) {
					String type = ((com.ralnoro.metadata.remote.IdentityGroup) identity).getGroupType();
					if (type.equals("Role")) {
						// The Factory is asked first for a wrapper; when it returns null, this
						// class wraps the identity itself.
						RoleInterface role = (RoleInterface) factory.process(identity);
						if (role == null) {
							role = new OMRRole(identity);
						}
						// Each nested role gets this role's repository so its later calls resolve
						// against the same repository.
						role.setRepository(_repository);
						roles.add(role);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException("Could not get the members of this role.");
		}
		return roles;
	}

}
