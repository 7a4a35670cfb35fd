/*
 * Wraps an LDAP group entry, held in _repositoryObject, as group metadata with a name,
 * description, members and owners. Members are stored as DN strings in one of two places: the
 * member list of a Groupofnames, or the uniquemember list of any other wrapped object, which the
 * code casts to Groupofuniquenames. Reads turn DNs back into objects through the entry's
 * repository fetch, expand fetched groups into their members, and log fetch failures instead of
 * throwing them. Writes pass only the DN from getReposId to the wrapped entry.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Group;
import com.ralnoro.services.information.metadata.ldap.Groupofnames;
import com.ralnoro.services.information.metadata.ldap.Groupofuniquenames;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LdapGroup extends Metadata implements GroupInterface, Serializable
{
  private static final int MEMBER_LIST_INIT = 64;
  /**
   * Starting capacity of the list built by getOwners; it sizes the ArrayList and does not limit
   * how many owners are returned.
   */
  private static final int OWNER_LIST_INIT = 4;

  public LdapGroup() throws RemoteException
  {
    // The class object is looked up by name once through classForName and kept in the static
    // ldapGroupClass, so later constructions reuse it; it is then handed to the Metadata
    // constructor.
    super(ldapGroupClass == null ? (ldapGroupClass = classForName("com.ralnoro.services.information.metadata.LdapGroup")) : ldapGroupClass);
  }

  /**
   * Wraps an existing entry; if it is not a Groupofnames, the member methods cast it to
   * Groupofuniquenames.
   */
  public LdapGroup(Group group) throws RemoteException
  {
    super(group, ldapGroupClass == null ? (ldapGroupClass = classForName("com.ralnoro.services.information.metadata.LdapGroup")) : ldapGroupClass);
  }

  public LdapGroup(Groupofuniquenames group) throws RemoteException
  {
    super(group, ldapGroupClass == null ? (ldapGroupClass = classForName("com.ralnoro.services.information.metadata.LdapGroup")) : ldapGroupClass);
  }

  public LdapGroup(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
  {
  	super(ldapGroupClass == null ? (ldapGroupClass = classForName("com.ralnoro.services.information.metadata.LdapGroup")) : ldapGroupClass);

  	// Any null argument is rejected before any entry is built.
  	if (repos == null || name == null || parent == null)
  	{
  		throw new IllegalArgumentException();
  	}

	// This first instance only supplies the naming attribute for the DN; the real entry is created
	// on the next step.
	Group group = new Groupofuniquenames();
	// The name is escaped as an attribute value, so a name containing ',' or '=' stays one RDN.
	String dn = group.getNameAttribute() + '=' + javax.naming.ldap.Rdn.escapeValue(name) + ',' + parent.getReposId();

	group = new Groupofuniquenames(repos, dn);

  	// The new entry becomes the wrapped object, and setRepository binds this metadata to the same
  	// repository the entry was created in.
  	_repositoryObject = group;
  	_repositoryFlag = 1;
  	setRepository(repos);
  }

  public String getName() throws RemoteException
  {
        Group lgroup = (Group) _repositoryObject;
        return lgroup.getCn();
  }
  
  public String getType() throws RemoteException
  {
    return ("Group");
  }

  public String getDescription() throws RemoteException
  {
    Group lgroup = (Group) _repositoryObject;
    return(lgroup.getDescription());
  }

  public List members() throws RemoteException
  {
    return getMembers();
  }

  /**
   * Each stored DN is fetched. A fetched group is replaced by the list its own members() returns,
   * any other non-null object is added as it is, and a null result is dropped. Duplicates are
   * kept, so someone listed directly and also inside a nested group appears twice. A
   * ServiceException for one DN is logged and only that DN is skipped, so the result can be
   * shorter than the stored list.
   */
  public List getMembers() throws RemoteException
  {
    // Group class doesn't have members.  Subclasses do.
    // assume would be member or uniquemember
    // check which repository object is using
    Iterator it = null;
    RepositoryInterface repository;
    ArrayList al;

    if(_repositoryObject instanceof Groupofnames)
    {
        Groupofnames lgroup = (Groupofnames) _repositoryObject;
        repository = lgroup.getRepository();
      al = new ArrayList(64);
      it = lgroup.getMemberList().iterator();
      while (it.hasNext() )
      {
          String dn = (String)it.next();
          try
          {
              Object entry = repository.fetch(dn);
              if (entry != null)
              {
                  if (entry instanceof GroupInterface)
                  {
                      GroupInterface g = (GroupInterface)entry;
                      Iterator iter = g.members().iterator();
                      while (iter.hasNext())
                      {
                          Object member = iter.next();
                          al.add(member);
                      }
                  }
                  else
                  {
                      al.add(entry);
                  }
              }
          }
          catch (ServiceException svcex)
          {
              // The logger comes from the user context of this object's _repository, not from the
              // entry's repository; with no context or no logger, the failure passes without a
              // trace.
              UserContextInterface uc = _repository.getUserContext();

              if (uc != null)
              {
                  LoggerInterface logger = uc.getLogger();

              	if (logger != null)
                  {
			logger.warn(RB.getStringResource(
				"Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapGroup",svcex);
                  }
              }
          }
      }

      return(al);        
    }
    else
    {
      Groupofuniquenames lgroup = (Groupofuniquenames) _repositoryObject;
      repository = lgroup.getRepository();
        
      // Groupofuniquename
      al = new ArrayList(64);
      it = lgroup.getUniquememberList().iterator();
      while (it.hasNext() )
      {
          String dn = (String)it.next();
          try
          {
              Object entry = repository.fetch(dn);
              if (entry != null)
              {
                  if (entry instanceof GroupInterface)
                  {
                      GroupInterface g = (GroupInterface)entry;
                      Iterator iter = g.members().iterator();
                      while (iter.hasNext())
                      {
                          Object member = iter.next();
                          al.add(member);
                      }
                  }
                  else
                  {
                      al.add(entry);
                  }
              }
          }
          catch (ServiceException svcex)
          {
              UserContextInterface uc = _repository.getUserContext();

              if (uc != null)
              {
                  LoggerInterface logger = uc.getLogger();

              	if (logger != null)
                  {
			logger.warn(RB.getStringResource(
				"Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapGroup",svcex);
                  }
              }
          }
      }

      return(al);
    }
  }
  
  /**
   * Gives the same list as getMembers; no other repository is searched here.
   */
  public List getMembersAllRepositories() throws ServiceException, RemoteException {
    return getMembers();
  }
  
  /**
   * Ordering gets no separate handling here; the member goes through addMember.
   */
  public void addMemberOrdered(MetadataInterface member) throws RemoteException
  {
    addMember(member);
  }

  public void addMember(MetadataInterface member) throws RemoteException
  {
    // Group class doesn't have members.  Subclasses do.
    // assume would be member or uniquemember
    // check which repository object is using
    // add uniquemember if we had that instead
    if(_repositoryObject instanceof Groupofnames)
    {
        Groupofnames lgroup = (Groupofnames) _repositoryObject;
        // Only the member's DN is passed on; what happens to a DN that is already present is up to
        // the wrapped entry's add method.
        String dn = member.getReposId();
        lgroup.addMember(dn);
    } else {
        Groupofuniquenames lgroup = (Groupofuniquenames) _repositoryObject;
        String dn = member.getReposId();
        lgroup.addUniquemember(dn);
    }
  }

  public boolean removeMember(MetadataInterface member) throws RemoteException
  {
    // Group class doesn't have members.  Subclasses do.
    // assume would be member or uniquemember
    // check which repository object is using
    // remove uniquemember if we had that instead
    if(_repositoryObject instanceof Groupofnames)
    {
        Groupofnames lgroup = (Groupofnames) _repositoryObject;
        String dn = member.getReposId();
        lgroup.removeMember(dn);
        // always returns true
        return true;
    } else {
        Groupofuniquenames lgroup = (Groupofuniquenames) _repositoryObject;
        String dn = member.getReposId();
        lgroup.removeUniquemember(dn);
        // always returns true
        return true;
    }
  }

  /**
   * Fetches each owner DN and casts the result to Metadata, then keeps only PersonInterface
   * results, so owners that are groups or other entries, and null fetch results, are left out.
   * Fetch failures are logged and skipped, as in getMembers.
   */
  public List getOwners() throws RemoteException
  {
    Group lgroup = (Group) _repositoryObject;
    RepositoryInterface repos = lgroup.getRepository();
    Iterator it = lgroup.getOwnerList().iterator();
    ArrayList al = new ArrayList(OWNER_LIST_INIT);

    while (it.hasNext() )
    {
        String dn = (String)it.next();

        try
        {
            Metadata ent = (Metadata)repos.fetch(dn);

            if (ent instanceof PersonInterface)
            {
                al.add(ent);
            }
        }
        catch (ServiceException svcex)
        {
            UserContextInterface uc = _repository.getUserContext();

            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();

                if (logger != null)
                {
                    logger.warn(RB.getStringResource(
                        "Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapGroup",svcex);
                }
            }
        }
    }

    return(al);
  }

  /**
   * Owners are kept as DNs on Group itself, so both member layouts share this path and the one in
   * removeOwner.
   */
  public void addOwner(PersonInterface owner) throws RemoteException
  {
    Group lgroup = (Group) _repositoryObject;
    String dn = owner.getReposId();
    lgroup.addOwner(dn);
  }

  public void removeOwner(PersonInterface owner) throws RemoteException
  {
    Group lgroup = (Group) _repositoryObject;
    String dn = owner.getReposId();
    lgroup.removeOwner(dn);
  }

  /*--------------------------------------------------*/

  static final long serialVersionUID = -7344762666409506940L;

  /**
   * Holds the class object passed to the superclass constructors; it stays null until the first
   * constructor call fills it.
   */
  static Class ldapGroupClass;

  /**
   * Loads a class by name and turns ClassNotFoundException into an unchecked NoClassDefFoundError
   * with the original exception as its cause, so the constructors need no checked handling for it.
   */
  static Class classForName(String className)
  {
	try
	{
		return (Class.forName(className));
	}
	catch (ClassNotFoundException e)
	{
		throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
	}
  }

}
