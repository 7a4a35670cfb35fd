/*
 * Authenticates credentials for one domain and then decides whether the resulting identity may use
 * a puddle. A platform credential is checked against its user context, and a plain password
 * credential is checked by creating a user through the user service; either way the user name
 * becomes the identity. Authorization first checks the puddle's user set for the identity, then
 * walks group membership in the repository, following nested groups. Root folder ids are read once
 * at construction and used as naming contexts to choose the search base for those group queries.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.jndi.JNDIConnectionFactoryConfiguration;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PlatformAuthServer extends AuthServer
{
   private UserServiceInterface userService;
   private RepositoryInterface repos;
   /** collection of namingContext strings */
   private List namingContexts;


   /**
    * Registers the single given domain with the base class, and loads the naming contexts last
    * because that step reads repos, which must already be assigned.
    */
   protected PlatformAuthServer(PuddleEnvelope[] envs, UserServiceInterface userService, String domain, RepositoryInterface repos)
   {
      super(envs, false, true);
      this.userService = userService;
      List domains = new ArrayList(1);
      domains.add(domain);
      setDomains(domains);
      this.repos = repos;
      findNamingContexts();
   }


   /**
    * A password credential whose user name is already in normalized DN form is returned unchanged;
    * otherwise a clone gets the normalized name, so the caller's credential is never modified.
    */
   protected Credential normalize(Credential credential)
   {
      if (credential != null && credential instanceof PasswordCredential)
      {
         PasswordCredential login = (PasswordCredential)credential;
         String dn = login.getUserName();
         String normDN = JNDIConnectionFactoryConfiguration.normalizeDN(dn);
         if (dn.equals(normDN))
         {
            return credential;
         }
         PasswordCredential newLogin = (PasswordCredential)login.clone();
         newLogin.setUserName(normDN);
         return newLogin;
      }
      return credential;
   }


   /**
    * Returns the user name as the identity, or null when a platform identity cannot be
    * authenticated; remote and service failures become ConnectionFactoryException, and any
    * credential that is not a password credential is rejected.
    */
   protected Object authenticate(Credential credential) throws ConnectionFactoryException
   {
      if (credential instanceof PlatformPasswordCredential)
      {
         PlatformPasswordCredential ppc = (PlatformPasswordCredential)credential;

         UserIdentityInterface userIdentity = ppc.getUserIdentity();
         // An identity that is already authenticated skips the user context call; otherwise a
         // false result from the context means the login failed.
         if (!userIdentity.isAuthenticated())
         {
            UserContextInterface userContext = ppc.getUserContext();
            try
            {
               if (!userContext.authenticate(userIdentity, null))
               {
                  return null;
               }
            }
            catch (RemoteException re)
            {
               throw new ConnectionFactoryException(re);
            }
         }

         // The name is returned only if the identity reports itself authenticated after the
         // attempt above; otherwise the result is null.
         String userName = null;
         if (userIdentity.isAuthenticated())
         {
            userName = ppc.getUserName();
         }
         return userName;
      } 
      if (!(credential instanceof PasswordCredential))
      {
         throw new IllegalArgumentException("\"credential\" must be an instance of PasswordCredential.");
      }
      PasswordCredential login = (PasswordCredential)credential;
      try
      {
         String userName = login.getUserName();
         String password = login.getPassword();
         String domain = login.getDomain();
         // Success of newUser is what counts as authentication here: a failure surfaces as an
         // exception, and the user name itself becomes the identity.
         userService.newUser(userName, password, domain);
         return userName;
      }
      catch (RemoteException re)
      {
         throw new ConnectionFactoryException(re);
      }
      catch (ServiceException se)
      {
         throw new ConnectionFactoryException(se);
      }
   }


   /**
    * The identity is used as a DN string, so it must be the user name returned by authenticate; a
    * direct hit in the puddle's users wins before any repository search.
    */
   protected boolean authorizeUser(Object identity, Puddle puddle)
      throws ConnectionFactoryException
   {

      Set authorizedUsers = puddle.getUsers();
      if (authorizedUsers.contains(identity))
      {
         return(true);
      }
      String dn = (String)identity;
      String baseDN = findGroupBaseDN(dn);
      // Shared across the whole recursive search so each group is expanded at most once.
      Set visitedGroups = new HashSet(16);
      return(authorizeGroups(dn, baseDN, visitedGroups, authorizedUsers));
	}

	
    /** find groupBaseDN for the personDN */
    private String findGroupBaseDN(String personDN)
    {
        Iterator namingContextIterator = namingContexts.iterator();
        while (namingContextIterator.hasNext())
        {
            // look for a namingContext contained in personDN.
            String namingContext = (String) namingContextIterator.next();
            // This is a substring match anywhere in the DN, not only at its end, and the first
            // matching context in list order wins.
            if (personDN.indexOf(namingContext) >= 0)
            {
                return namingContext;
            }
        }

        // No naming context matched: use the last two
        // components of personDN as groupBaseDN, or the last
        // one if there is only one comma.
	int length = personDN.length();
        int lastComma = personDN.lastIndexOf(',');
        // For "uid=a,ou=people,dc=example" this returns "ou=people,dc=example"; for
        // "uid=a,dc=example" it returns "dc=example". A DN with no comma, a comma only at index 0,
        // or a trailing comma falls through to the whole DN.
        if (lastComma > 0 && (lastComma + 1) != length)
        {
            // comma is here but it is not at the last of personDN.
            int secondToLastComma = personDN.lastIndexOf(',', lastComma - 1);
            if (secondToLastComma < 0)
            {
                // only one comma, so the suffix after it is the base.
                return personDN.substring(lastComma + 1);
            }

            // we found the rootDomainDN.
            return personDN.substring(secondToLastComma + 1);
        }

        return personDN; // default must be the personDN itself.
    }

    /**
     * Root folder ids are normalized the same way as credential names and group DNs in this class,
     * so the substring test in findGroupBaseDN compares like forms.
     */
    private void findNamingContexts()
    {
        try
        {
            List folderList = repos.getRootFolders();
            int folderListSize = folderList.size();
            namingContexts = new ArrayList(folderListSize);
            Iterator folderItor = folderList.iterator();

            while (folderItor.hasNext())
            {
                MetadataInterface folder = (MetadataInterface) folderItor.next();
                String namingContext = folder.getReposId();
                namingContext = JNDIConnectionFactoryConfiguration.normalizeDN(namingContext);
                namingContexts.add(namingContext);
            } // end-while
        } // end-try
        catch (Exception e)
        {
            // On any failure the list is left empty, which makes findGroupBaseDN always use its
            // suffix rule.
            namingContexts = new ArrayList(1);
        }
    }

	/**
	 * Searches under groupBaseDN for groups that list personDN as a uniquemember or member, then
	 * treats each found group as a member in turn, so a user in group A that belongs to an
	 * authorized group B is accepted.
	 */
	private boolean authorizeGroups(String personDN,
									   String groupBaseDN,
									   Set visitedGroups,
									   Set authorizedUserIdentities)
		throws ConnectionFactoryException
	{
		FilterComponent comp1 = new FilterComponent("uniquemember", 0, personDN);
		FilterComponent comp2 = new FilterComponent("member", 0, personDN);
		FilterComponent agg = new FilterComponent();
		agg.setAggregation(1);
		agg.addComponent(comp1);
		agg.addComponent(comp2);

		// create filter and search
		FilterInterface filter = new Filter();
		filter.setFilterComponent(agg);
		filter.setLdapScope(2);
		filter.setLdapBase(groupBaseDN);
		filter.setType("groupOfUniqueNames");
		filter.getLdapString();
		List results = null;
		try
		{
			results = repos.search(filter);
		}
		catch (RemoteException re)
		{
			throw new ConnectionFactoryException(re);
		}
		catch (ServiceException se)
		{
			throw new ConnectionFactoryException(se);
		}

		Iterator resultsItor = results.iterator();
		while (resultsItor.hasNext())
		{
			MetadataInterface mi = (MetadataInterface)resultsItor.next();
			String groupDN = null;
			try
			{
				groupDN = mi.getReposId();
			}
			catch (RemoteException re)
			{
				throw new ConnectionFactoryException(re);
			}
			// Normalized before the lookup so it compares with the puddle's entries in the same
			// form.
			groupDN = JNDIConnectionFactoryConfiguration.normalizeDN(groupDN);
			if (authorizedUserIdentities.contains(groupDN))
			{
				return(true);
			}
			// add returns false for a group already seen, which stops recursion on cycles such as
			// A in B and B in A.
			if (visitedGroups.add(groupDN) && authorizeGroups(groupDN, groupBaseDN, visitedGroups, authorizedUserIdentities))
			{
				return(true);
			}
		}
		return(false);
	}
}
