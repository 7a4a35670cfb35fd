/*
 * Authenticates connection credentials through a user service and decides whether the resulting
 * identity may use a puddle. It checks the puddle's user set first and then identity-group
 * membership in the metadata repository. authenticate turns a credential into a repository ID
 * string, or "UNKNOWN" when the user context has no person, and authorizeUser takes that ID. Each
 * group check builds an XML template string, searches the repository, and reads member identities
 * while a state flag is set on the member association, resetting it in a finally block. When
 * direct members don't match, searchInGroups walks nested groups recursively, using a set of tried
 * IDs to stop cycles.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityGroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PlatformOMRAuthServer
	extends AuthServer
{
    protected PlatformOMRAuthServer(
                   PuddleEnvelope[] envs,
                   RepositoryInterface repos, String poolDomain)
    {
        super(envs, false, true);
        _repos = repos;
        // The server's domain list holds just the one pool domain passed in.
        List domainList = new ArrayList(1);
        domainList.add(poolDomain);
        super.setDomains(domainList);
    }

    /**
     * Must be called before authenticate gets a plain PasswordCredential, because that branch
     * calls newUser on this service.
     */
    protected void setUserService(UserServiceInterface userService)
    {
    	_userService = userService;
    }


    protected Object authenticate(Credential credential)
                    throws ConnectionFactoryException
    {
        UserContextInterface userContext = null;
        // A PlatformPasswordCredential already carries its user context, which is used as is; only
        // a plain PasswordCredential makes a new context.
        if (credential instanceof PlatformPasswordCredential)
        {
            PlatformPasswordCredential ppc =
                (PlatformPasswordCredential)credential;
            userContext = ppc.getUserContext();
        }
        else if (credential instanceof PasswordCredential)
        {
        	try
        	{
                PasswordCredential pc = (PasswordCredential)credential;
				String userName = pc.getUserName();
				String password = pc.getPassword();
				String domain = pc.getDomain();
				// The new context is kept in _userContext so closeIdentity can destroy it; the
				// field holds one context per server, so a later call replaces the reference.
				_userContext = _userService.newUser(userName,password,domain);
			}
        	catch (UserInitializationException uie)
        	{
        		// A user whose initialization failed partway is still taken from the exception and
        		// goes on to the person lookup.
        		_userContext = uie.getUser();
        	}
        	catch (ServiceException se)
        	{
        		throw new ConnectionFactoryException(se);
        	}
        	catch (RemoteException re)
        	{
        		throw new ConnectionFactoryException(re);
        	}
        	userContext = _userContext;
        }
        else
        {
            // Any other Credential type is rejected before any service call.
            throw new IllegalArgumentException(
            	"\"credential\" must be an instance of PasswordCredential.");
        }


        try
        {
            IdentityInterface person = userContext.getPerson();
            // A context without a person yields the literal "UNKNOWN", which the later checks
            // treat as an unknown user.
            return ((person != null) ?
                       person.getReposId() : _unknownUserID);
        }
        catch (RemoteException re)
        {
            throw new ConnectionFactoryException(re);
        }
    }


    protected boolean authorizeUser(Object identity, Puddle puddle)
                    throws ConnectionFactoryException
    {
        // if UserID is in the puddle's user set, access is allowed
        Set userSet = puddle.getUsers();
        // Direct membership in the puddle's user set grants access before any repository query; a
        // null set just skips this check.
        if (userSet != null && userSet.contains(identity))
        {
            // short-circuit
            return true;
        }


        // The puddle name is matched as the name of the identity group that grants access.
        String identityGroupName = puddle.getPuddleName();

        // No group name means no group access
        if (identityGroupName == null)
        {
            return false;
        }
        // public check; everyone has access
        else if (_groupPUBLIC.equals(identityGroupName))
        {
            // short circuit
            return true;
        }

        // The cast relies on authenticate having returned a String; any ID containing "UNKNOWN"
        // anywhere counts as unknown and gets no SASUSERS access.
        String userID = (String)identity;
        // SASUSERS is a group; you're a member if you have
        // a known UserID
        if (_groupSASUSERS.equals(identityGroupName) &&
            userID.indexOf(_unknownUserID) < 0)
        {
            // short circuit; known SASUser
            return true;
        }

        // The Identity must be a Group; get its ID
        try
        {
            String identityGroupID = puddle.getPuddleID();
            // Needs a puddle ID of at least eight characters: "ABCDEFGH.XY" gives
            // "A0000001.ABCDEFGH".
            String identityGroupReposID =
			          "A0000001." + identityGroupID.substring(0,8);

            // Query the group's member identities, restricted by the
            // template to the user, SASUSERS and PUBLIC
            String template = composeQueryTemplate(userID);
            // Selects the IdentityGroup whose Id equals the puddle ID.
            FilterInterface filter =
                               new Filter("Id",0,identityGroupID);
            filter.setType("IdentityGroup");

            filter.setOMRTemplate(template);
            filter.setOMRRepository(identityGroupReposID);
            filter.setOMRFlags(_queryFlags);

            List groupList = _repos.search(filter);

            // The search must return at least one group; only the first is used.
            IdentityGroupInterface identityGroup =
                              (IdentityGroupInterface)groupList.get(0);


            // force the member association to load while reading members
            forceQueryInCache(identityGroup);
            List memberList = null;
            try
            {
                memberList = identityGroup.getMembers();
            }
            finally
            {
                // undo the forced load
			    clearQueryInCache(identityGroup);
            }

            // See if UserID, PUBLIC or SASUSERS is in memberList
			if (checkMemberIdentities(memberList,userID))
			{
			    return true;
			}
            else
            {
                // groups may be nested, look at memberIdentities
                // of each subgroup
                int triedSetSize = (memberList != null) ?
                                       memberList.size() : 0;
                Set triedSet = new HashSet(triedSetSize);
        	    // Recursion starts at the puddle's own group, which searchInGroups adds to
        	    // triedSet before querying.
        	    return searchInGroups(_repos, identityGroupReposID,
        	                          userID, identityGroupID, triedSet);
            }
        }
        catch (java.rmi.RemoteException re)
        {
            throw new ConnectionFactoryException(re);
        }
        catch (com.ralnoro.services.ServiceException se)
        {
            throw new ConnectionFactoryException(se);
        }
    }


    protected void closeIdentity(Object identity)
    {
        // Only a context created from a plain PasswordCredential is ever stored here, so only that
        // kind is destroyed; the identity argument is not consulted, a RemoteException is
        // swallowed, and the field is cleared either way.
        if (_userContext != null)
        {
        	try
        	{
        		_userContext.destroy();
        	}
        	catch (RemoteException re)
        	{
        		// ignore
        		// fall through to finally
        	}
        	finally
        	{
				// toss it
				_userContext = null;
			}
		}	
    }


	/////////////////   PRIVATE      ///////////////////

	// local recursive method
    private static boolean searchInGroups(
                       RepositoryInterface repos,
                       String reposID, String userID,
                       String rootID, Set triedSet)
	                   throws RemoteException,
	                   com.ralnoro.services.ServiceException,
	                   ConnectionFactoryException
    {
        // return if this group has already been tried
        if (!triedSet.add(rootID)) return false;

        // find the groups that are members of this group
        FilterInterface filter = new Filter();
        // Every level searches the top group's repository ID, so nested groups are looked up only
        // in that repository; an ID already in triedSet returns false at once, so groups A and B
        // that contain each other are each queried once.
        filter.setType("IdentityGroup");
        // The template selects groups listed under rootID's IdentityGroups association and loads
        // their members, limited to this user, SASUSERS and PUBLIC.
        String template = composeSearchTemplate(userID,rootID);
        filter.setOMRTemplate(template);
        filter.setOMRRepository(reposID);
        filter.setOMRFlags(_searchFlags);
        List subGroupList = repos.search(filter);

        // The direct members of every subgroup are checked before any descent, so a match one
        // level down needs no deeper query; only then is each subgroup searched depth-first.
        if (subGroupList != null)
        {
            Iterator subGroupItor = subGroupList.iterator();
            while (subGroupItor.hasNext())
            {
                IdentityGroupInterface subGroup =
                      (IdentityGroupInterface)subGroupItor.next();
                // force the member association to load while reading members
				forceQueryInCache(subGroup);
                List subGroupMemberList = null;
                try
                {
                    subGroupMemberList = subGroup.getMembers();
                }
                finally
                {
                    // undo the forced load
					clearQueryInCache(subGroup);
                }

                // See if UserID in memberList
                if (checkMemberIdentities(subGroupMemberList,
                                          userID))
                {
                    return true;
                }
            }

            // not found directly, descend into subgroups
            subGroupItor = subGroupList.iterator();
            while (subGroupItor.hasNext())
            {
                IdentityGroupInterface subGroup =
                      (IdentityGroupInterface)subGroupItor.next();
                // The subgroup's repository ID becomes the root for the next level.
                String subGroupID = subGroup.getReposId();
                if (searchInGroups(repos, reposID, userID,
                                   subGroupID, triedSet)) return true;
            }
        }
        return false;
    }



    private static boolean checkMemberIdentities(List memberIdentitiesList,
                                                 String userID)
                             throws RemoteException
    {
        // A null member list matches nothing.
        if (memberIdentitiesList == null) return false;

        Iterator memberIdentitiesItor = memberIdentitiesList.iterator();
        while (memberIdentitiesItor.hasNext())
        {
			IdentityInterface idnt = (IdentityInterface)
									 memberIdentitiesItor.next();

			// Is it PUBLIC or SASUSERS
			String idntName = idnt.getName();
			// The PUBLIC and SASUSERS name checks apply only to group members, while the ID
			// comparison below applies to every member.
			if (idnt instanceof IdentityGroupInterface)
			{
				if (_groupPUBLIC.equals(idntName))
				{
					// short circuit
					return true;
				}
				else if (_groupSASUSERS.equals(idntName) &&
						 userID.indexOf(_unknownUserID) < 0)
				{
					// short circuit; known SASUser
					return true;
				}
			}

            // Is it the user
            String idntID = idnt.getReposId();
            if (userID.equals(idntID))
            {
		        // short circuit
		        return true;
	        }
        }
        // other members of the group don't matter
        // if we didn't find the user by this point
        return false;
    }


    /**
     * These flag values are passed unchanged to setOMRFlags: _searchFlags for the nested-group
     * search, _queryFlags for the top-level group query.
     */
    private static final int _searchFlags = 0x2984;
    /**
     * composeSearchTemplate joins front, group ID, middle, member filter and back in that order.
     */
    private static final String _searchFront =
	    "<XMLSELECT search=\"*[IdentityGroups/*[@Id='";
    private static final String _searchMiddle =
	    "']]\"/>" +
	    "<Templates>"+
          "<IdentityGroup Name" + "=\"\">" +
            "<MemberIdentities search" + "=\"";
    private static final String _searchBack =
            "\"/>" +
          "</IdentityGroup>" +
        "</Templates>";


    private static final int _queryFlags = 0x804;
    private static final String _queryFront =
          "<Templates>"+
          "<IdentityGroup Name" + "=\"\">" +
            "<MemberIdentities search" + "=\"";
    private static final String _queryBack =
	           "@Name='PUBLIC'\"/>" +
          "</IdentityGroup>" +
        "</Templates>";
    private static final String _queryIDPrefix = "@Id='";
    private static final String _queryIDSuffix =
                  "' or @Name='SASUSERS' or ";
    private static final String _groupPUBLIC = "PUBLIC";
    private static final String _groupSASUSERS = "SASUSERS";
    private static final String _unknownUserID = "UNKNOWN";




    private static String composeQueryTemplate(String userID)
    {
        String queryMiddle = null;

        if (userID.indexOf(_unknownUserID) < 0)
        {
            // Only a starting capacity; StringBuffer grows if the appended text is longer.
            int midBufLen = userID.length() + 29;
            StringBuffer midBuf = new StringBuffer(midBufLen);
            midBuf.append(_queryIDPrefix).append(userID).
                   append(_queryIDSuffix);
            queryMiddle = midBuf.toString();
        }
        else
        {
        	queryMiddle = "";
        }

        int bufLen = _queryFront.length() + queryMiddle.length() + _queryBack.length();
        StringBuffer buf = new StringBuffer(bufLen);
		buf.append(_queryFront).append(queryMiddle).append(_queryBack);
		String template = buf.toString();
        return template;
    }



    private static String composeSearchTemplate(String userID, String groupID)
    {
        int filterBufLen = userID.length() + 45;
        StringBuffer filterBuf = new StringBuffer(filterBufLen);
		if (userID.indexOf(_unknownUserID) < 0)
        {
		    filterBuf.append(_queryIDPrefix).append(userID).
				      append(_queryIDSuffix);
		}
		filterBuf.append("@Name='").append(_groupPUBLIC).append("'");
		String filter = filterBuf.toString();

		int bufLen = _searchFront.length() + _searchMiddle.length() +
		             _searchBack.length() + filter.length() + groupID.length();
        StringBuffer buf = new StringBuffer(bufLen);
        buf.append(_searchFront).append(groupID).append(_searchMiddle).
		    append(filter).append(_searchBack);
        String template = buf.toString();
        return template;
    }


    /**
     * Treats the entity as the remote metadata type when it is one and otherwise casts it to the
     * local type; in both cases it fetches the member association with getMemberIdentities(false),
     * calls setState(1) on it, and wraps MdException in ConnectionFactoryException.
     */
    private static void forceQueryInCache(IdentityGroupInterface identityGroup)
						  throws RemoteException, ConnectionFactoryException
	{
        Object reposEntity = identityGroup.getRepositoryEntity();
        // remote metadata API
        if (reposEntity instanceof com.ralnoro.metadata.remote.IdentityGroup)
        {
        	AssociationList memberList = null;
            try 
            {
				memberList = ((com.ralnoro.metadata.remote.IdentityGroup)reposEntity).
													  getMemberIdentities(false);
			} 
            catch (MdException me)
            {
				throw new ConnectionFactoryException(me);
			}
            memberList.setState(1);
	    }
        // local metadata API
        else
        {
			com.ralnoro.metadata.AssociationList memberList = null;
			try 
            {
				memberList = ((com.ralnoro.metadata.IdentityGroup)reposEntity).
													  getMemberIdentities(false);
			} 
            catch (com.ralnoro.metadata.MdException me)
            {
				throw new ConnectionFactoryException(me);
			}
            memberList.setState(1);
		}
	}




	/**
	 * Reverses forceQueryInCache with resetState(1) on the same association; callers pair the two
	 * through try/finally.
	 */
	private static void clearQueryInCache(IdentityGroupInterface identityGroup)
						  throws RemoteException, ConnectionFactoryException
	{
        Object reposEntity = identityGroup.getRepositoryEntity();
        // remote metadata API
        if (reposEntity instanceof com.ralnoro.metadata.remote.IdentityGroup)
        {
        	AssociationList memberList = null;
            try 
            {
				memberList = ((com.ralnoro.metadata.remote.IdentityGroup)reposEntity).
													  getMemberIdentities(false);
			} 
            catch (MdException me)
            {
				throw new ConnectionFactoryException(me);
			}
            memberList.resetState(1);
	    }
        // local metadata API
        else
        {
			com.ralnoro.metadata.AssociationList memberList = null;
			try 
            {
				memberList = ((com.ralnoro.metadata.IdentityGroup)reposEntity).
													  getMemberIdentities(false);
			} 
            catch (com.ralnoro.metadata.MdException me)
            {
				throw new ConnectionFactoryException(me);
			}
            memberList.resetState(1);
		}
	}


    /**
     * _repos is fixed at construction, _userService is set later through setUserService, and
     * _userContext holds a context made in authenticate until closeIdentity clears it.
     */
    private RepositoryInterface _repos;
    private UserServiceInterface _userService;
    private UserContextInterface _userContext;

}
