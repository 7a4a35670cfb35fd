/*
 * Wraps a repository Group so that callers can list, add and remove its members and owners. A
 * member is held either as a direct association or as a Document with text role "Foreign Key"
 * whose URI holds the member's entity key. Reads resolve such links through the information
 * service, and delete removes them before the group itself. Owners are the persons of
 * ResponsibleParty objects whose role is "owner". Public operations check read or write
 * compatibility and call checkPulse(true) first. Most access failures are logged and yield an
 * empty list, null or false instead of an exception.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.impl.GroupImpl;
import com.ralnoro.metadata.remote.impl.GroupImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OMRGroup extends Metadata
         implements GroupInterface, LocalizableProperties, java.io.Serializable
  {
    static final long serialVersionUID = 6087967592633407051L;
    /**
     * Initial capacity of the empty list that getMembers returns after a logged failure.
     */
    private static final int EMPTY_LIST_INIT = 1;

    /**
     * Becomes true once getMembersAllRepositories has fetched the members across repositories.
     * Refresh clears it so that the next call fetches again.
     */
    private boolean got_dependents = false;



    /**
     * Looks up this class by name on first use and caches it in omrGroupClass. Unlike the wrapping
     * constructors, it sets no compatibility range.
     */
    public OMRGroup() throws java.rmi.RemoteException
    {
      super(omrGroupClass == null ? (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")) : omrGroupClass);
    }

    public OMRGroup(Group o) throws java.rmi.RemoteException
    {
      super(o, omrGroupClass == null ? (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")) : omrGroupClass);
      // Accepts an existing group whose usage version falls between OLDEST_VERSION and
      // CURRENT_VERSION, that is 0.0 to 1.0.
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRGroup(GroupImpl o) throws java.rmi.RemoteException
    {
      super(o, omrGroupClass == null ? (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")) : omrGroupClass);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRGroup(GroupImpl_Stub o) throws java.rmi.RemoteException
    {
      super(o, omrGroupClass == null ? (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")) : omrGroupClass);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRGroup(RepositoryInterface repos, String name, FolderInterface parent ) throws java.rmi.RemoteException
    {
      super(omrGroupClass == null ? (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")) : omrGroupClass);
        // The null check runs before the try, so IllegalArgumentException reaches the caller
        // unchanged. A repository that is not an OMIRepositoryInterface fails the cast with a
        // ClassCastException, which the catch below does not handle.
        if ( repos == null || name == null)
          throw new IllegalArgumentException();
        try {
          OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
          // The usage version is set on the metadata object itself
          Group group = (Group)omirepository.createMetadata(name, "Group");
          group.setUsageVersion(CURRENT_VERSION.encode());
          // A new group carries CURRENT_VERSION, so both compatibility flags are set without a
          // check.
          _isCompatible = true;
          _isReadCompatible = true;
          _repositoryObject = group;
          _repositoryFlag = 2;
          this.setRepository(repos);

          if (parent != null) {
            // A ServiceException from filing the group in its parent is not ignored. It leaves the
            // constructor wrapped like any other ServiceException in the try.
            parent.addItem(this);
          }
        } catch (ServiceException ex) {
          // Only ServiceException is caught, and it is rethrown as an unchecked RuntimeException
          // with the original as cause.
          throw new RuntimeException( ex.getMessage(),ex);
        }
    }


    public java.lang.String getType() throws java.rmi.RemoteException
    {
      // A public type on the stored group takes precedence. With no repository object, or no
      // public type set, the result is "Group".
      if ( _repositoryObject != null ) {
        Group group = (Group)_repositoryObject;
        if ( group.getPublicType() != null )
          return group.getPublicType();
      }
      return "Group";
    }


    /**
     * Alias for getMembers.
     */
    public List members() throws ServiceException, java.rmi.RemoteException {
      // The read-compatibility check happens here and is repeated inside getMembers.
      if (_isReadCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
      return getMembers();
    }



    // Members can be stored either as embedded references or as Document hyperlinks
    // holding an entity key.
    public List getMembers()
      throws ServiceException, java.rmi.RemoteException
    {
      if (_isReadCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
      checkPulse(true);

  		Group group = (Group)_repositoryObject;
  		try {
  		  AssociationList memberList = group.getMembers();
  		  // Sized to the raw member count; the result can end up shorter because unresolved links
  		  // are skipped.
  		  ArrayList al = new ArrayList(memberList.size());
  		  Iterator enu = memberList.iterator();
 		  while (enu.hasNext()) {
        CMetadata cm = (CMetadata)enu.next();
  		  // Three cases: a Document with role "Foreign Key" and URI type "entitykey" is resolved
  		  // by key. A "Foreign Key" Document with any other URI type is neither resolved nor
  		  // added. Every other member goes to the factory branch below.
  		  if ( cm instanceof Document && ((Document)cm).getTextRole().equalsIgnoreCase("Foreign Key")) {
            Document doc = (Document)cm;
            if ( doc.getURIType().equalsIgnoreCase("entitykey") ) {
              // Resolve the member through its entity key
              UserContextInterface uc = _repository.getUserContext();

              // The user context and information service are fetched again for each link. A key
              // that resolves to null is skipped with no log entry.
              InformationServiceInterface is = getInformationService();

              try {
                MetadataInterface mmi = is.fetchEntityByKey(uc, doc.getURI() );
                if (mmi != null )
                  al.add(mmi);
              } catch (ServiceException ex) {
                // A broken link is logged with the group's name and skipped, and the remaining
                // members are still collected.
                this.logFormat(20000, "com.ralnoro.services.information.metadata.OMRGroup",RB.getResources(),
                                  "OMRGroup.brokenlink.ex.txt", new Object[]{getName()} );
              }
            }
          } else {
            // Direct members, including Documents with any other text role, are turned into
            // wrappers by the repository's factory.
            MetadataInterface mi = _repository.factoryProcess(cm);
            al.add(mi);
          }
        }
        return al;
      } catch (MdException ex) {
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
      } catch (ServiceException ex) {
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
      }

      // Reached only after a logged MdException or ServiceException, so a caller sees the same
      // empty list for a failed read as for an empty group.
      return new ArrayList(EMPTY_LIST_INIT);

    }


    public List getMembersAllRepositories() throws ServiceException, java.rmi.RemoteException {


      if (_isReadCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
      checkPulse(true);

      // Load the members across repositories only once until the next refresh
      if ( got_dependents == false ) {
          Group group = (Group)_repositoryObject;

          // Names Members as the one association to follow when the group is fetched from the
          // metadata server.
          List recursedList = new ArrayList(1);
          recursedList.add("Members");
          try {
            // The fetch uses the group's own object store and its factory.
            MdObjectStore store = (MdObjectStore)group.getObjectStore();
            MdFactory factory = store.getFactory();

            // 18440: retrieval flags for the metadata server call
            Group cm = (Group)factory.getOMIUtil().getMetadataAllDepths(store,"Group" ,
                                group.getFQID(),
                                new ArrayList(1),
                                recursedList,
                                "",
                                18440);

            // Set only after the fetch returns. An MdException leaves it false, so the next call
            // tries again, and the exception reaches the caller as a ServiceException.
            got_dependents = true;

            cm.setState(cm.getState());

          } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
          }
      }
      // Members are then read the usual way, so links and failures are handled exactly as in
      // getMembers.
      return getMembers();
    }


    public void addMember(MetadataInterface member) throws ServiceException, java.rmi.RemoteException
    {
      if (_isCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
      checkPulse(true);
      // Unordered add: a member in a child repository of this one may still be associated
      // directly.
      this.add(member, false);
    }

    // Like addMember, but for an ordered group
    public void addMemberOrdered(MetadataInterface member) throws ServiceException, java.rmi.RemoteException
    {
      if (_isCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
      checkPulse(true);
      // Ordered add: a member found only in a child repository is stored as a Document link rather
      // than associated directly.
      this.add(member, true);
    }



    /**
     * <p>Adds a member to this group. A CMetadata member on the same server that lives in
     * this repository, in a parent repository or (for unordered adds) in a child repository
     * is associated directly. Any other member is stored as a Document holding its entity key.
     *
     * @param member The metadata object to be added to this group.
     * @param ordered whether the group is ordered.
     */

    protected void add(MetadataInterface member, boolean ordered) throws ServiceException, java.rmi.RemoteException
    {
      if (_isCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
  		Group group = (Group)_repositoryObject;
  		try {
  		  Object o = member.getRepositoryEntity();

        // Both URLs come from the repositories; only this group's URL is trimmed, and the member's
        // URL must start with the trimmed form.
        String myUrl = _repository.getUrl();

        RepositoryInterface theirRepos = member.getRepository();
        String theirUrl = theirRepos.getUrl();

        // Compare only the scheme, host and port part of the URL
        int index = myUrl.indexOf(':');
        index = myUrl.indexOf(':', index + 1);
        index = myUrl.indexOf("/", index );
        myUrl = myUrl.substring(0, index);


        // Because && binds before ||, a CMetadata on the same server is associated directly in
        // three cases. These are: its repository ID ends this repository's base; it is in a child
        // repository and the add is unordered; or it is in a parent repository.
        if (o instanceof CMetadata && theirUrl.startsWith(myUrl) &&
                (_repository.getBase().endsWith(((CMetadata)o).getRepositoryID())  ||
                (ordered == false && ((OMIRepositoryInterface)_repository).isInChild(member) ||
                 ((OMIRepositoryInterface)_repository).isInParent(member)) ) )
        {
          AssociationList ass = group.getMembers();
          ass.add(o);
        }
        else {
          // Create the document in the group's repository
          MdObjectStore store = (MdObjectStore)group.getObjectStore();
          MdFactory factory = store.getFactory();
          Document doc = (Document)factory.createComplexMetadataObject(store,
                null,
                member.getName(),
                "Document",
                group.getRepositoryID());
          doc.setTextRole("Foreign Key");
          doc.setURIType("entitykey");
          doc.setURI(member.getEntityKey() );
          doc.getGroups().add(group);
        }

  		}
  		catch (MdException ex) {
        // Failures in either branch are only logged, and the caller gets no sign that the member
        // was not added.
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
  		}
      catch (ServiceException ex) {
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
      }
    }

    /**
     * <p>Removes a member from this group.
     *
     * @param member The metadata object to be removed from this group.
     */
    public boolean removeMember(MetadataInterface member)
         throws ServiceException, java.rmi.RemoteException
    {
      if (_isCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
      checkPulse(true);
  		Group group = (Group)_repositoryObject;
  		try {
        // A member from the same repository is removed from the association directly, and the
        // result of removeElement is returned as is.
        if ( member.getRepository().equals(_repository) ) {
          AssociationList ass = group.getMembers();
          return ass.removeElement(member.getRepositoryEntity());
        }
        else {
          // For any other repository, the first "Foreign Key" Document whose URI equals the
          // member's entity key is detached and deleted. The URI type is not checked here.
          AssociationList ass = group.getMembers();
          Iterator enu = ass.iterator();
 		      while (enu.hasNext()) {
            Object o = enu.next();
  		      if ( o instanceof Document) {
              Document doc = (Document)o;
              if ( doc.getTextRole().equalsIgnoreCase("Foreign Key") ) {
                if (doc.getURI().equals(member.getEntityKey()) ) {
                  // Remove membership and delete the document
                  doc.getGroups().remove(group);
                  doc.delete();
                  return true;
                }
              }
            }
          }
        }
      }
      catch (MdException ex) {
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
      }
      catch (ServiceException ex) {
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
      }
      // False when no matching link was found or a failure was logged.
      return false;
    }


		public List getOwners()
				throws ServiceException, java.rmi.RemoteException
		{
      if (_isReadCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
      checkPulse(true);
  		Group group = (Group)_repositoryObject;
  		try {
        // Persons are gathered from every party whose role matches "owner" ignoring case, so
        // several owner parties contribute all their persons in order.
        AssociationList partyList = group.getResponsibleParties();
				Iterator e =  partyList.iterator();
        ArrayList al = new ArrayList(partyList.size());
				while (e.hasNext())
				{
          ResponsibleParty rp = (ResponsibleParty)e.next();
					if (rp.getRole().equalsIgnoreCase("owner")) {
            AssociationList assn = rp.getPersons();
            Iterator en = assn.iterator();
            while ( en.hasNext() ) {
                Person p = (Person)en.next();
                // Each person is wrapped by the repository factory and cast to OMRPerson, so the
                // factory must return that type for a Person.
                OMRPerson op = (OMRPerson)_repository.factoryProcess(p);
                al.add(op);
            }
          }
        }
        return al;
      } catch (MdException ex) {
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
      } catch (ServiceException ex) {
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
      }
      // Unlike getMembers, a logged failure here returns null, so callers must check for it.
      return null;
    }

    /**
     * <p>Adds an owner to this group.
     * @param o the person to be added.
     */
    public void addOwner(PersonInterface o)
          throws ServiceException, java.rmi.RemoteException
    {
      if (_isCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());

      checkPulse(true);

  		Group group = (Group)_repositoryObject;
  		try {
        // Only the first owner party receives the person; any later owner parties are left
        // unchanged.
        AssociationList ass = group.getResponsibleParties();
				Iterator e = ass.iterator();
				while (e.hasNext()) {
          ResponsibleParty rp = (ResponsibleParty)e.next();
					if ( rp.getRole().equalsIgnoreCase("owner")) {
              AssociationList assn = rp.getPersons();
              assn.add(o.getRepositoryEntity());
              return;
          }
        }
        // Without an owner party, one is created in the group's repository. It is named after the
        // group plus " owner", given the person and attached to the group.
        MdObjectStore store = (MdObjectStore)group.getObjectStore();
        MdFactory factory = store.getFactory();
        ResponsibleParty rp = (ResponsibleParty)factory.createComplexMetadataObject(store,
                null,
                this.getName() + " owner",
                "ResponsibleParty",
                group.getRepositoryID());
        rp.setRole("owner");
        rp.getPersons().add(o.getRepositoryEntity());
        ass.add(rp);
      }
      catch (MdException ex) {
        // Only MdException is caught and logged; a ServiceException propagates to the caller.
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
      }
    }

    /**
     * <p>Removes an owner from this group.
     * @param owner the person to be removed.
     */
    public void removeOwner(PersonInterface owner)
          throws ServiceException, java.rmi.RemoteException
    {
      if (_isCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());

      checkPulse(true);

  		Group group = (Group)_repositoryObject;
  		try {
        AssociationList ass = group.getResponsibleParties();
				Iterator e = ass.iterator();
				while (e.hasNext()) {
          ResponsibleParty rp = (ResponsibleParty)e.next();
					// Removes the person from the first owner party only. A person held by a later
					// owner party, or a group with no owner party, is left as it was.
					if ( rp.getRole().equalsIgnoreCase("owner") ) {
              AssociationList assn = rp.getPersons();
              assn.remove(owner.getRepositoryEntity());
              return;
          }
        }
      }
      catch (MdException ex) {
        logThrowable(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRGroup",
                                    ex);
      }
    }



    public void delete() throws ServiceException, java.rmi.RemoteException
    {
      if (_isCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
  		Group group = (Group)_repositoryObject;
      try {
          // Copies the member list before iterating, so deleting documents does not change the
          // list being walked.
          List ass = new ArrayList(group.getMembers());
          Iterator e = ass.iterator();
          while ( e.hasNext() ) {
            CMetadata cm = (CMetadata)e.next();
            // Only link Documents are deleted; directly associated members stay in the repository.
            if( cm instanceof Document &&
                ((Document)cm).getTextRole().equalsIgnoreCase("Foreign Key") ) {
              Document doc = (Document)cm;
              doc.delete();
            }
          }

      } catch (MdException ex) {
          // A failure here stops before super.delete, so the group itself is not deleted.
          throw new ServiceException(ex, ex.getMessage() );
      }

      super.delete();
    }



      /** Refresh this metadata object with newer information from the metadata
       * repository.  Any instances of the object currently cached inside the client
       * will get updated.*/
      public void refresh()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        checkPulse(true);

        super.refresh();
        // Cleared after the base refresh, so the next getMembersAllRepositories fetches again.
        got_dependents = false;

        // The association reloads run only when the wrapped object is a Group.
        if(_repositoryObject instanceof com.ralnoro.metadata.remote.Group){
            Group group = (Group)_repositoryObject;
            // call the getter functions that are metadata for this metadata object
            try {
                // Members, responsible parties and trees are reloaded in that order. The first
                // failure throws a ServiceException with its own message and skips the reloads
                // after it.
                group.getMembers(true);
            } catch(MdException e) {
                String msg = RB.getStringResource("OMRGroup.refreshMembers.ex.txt");
                throw new com.ralnoro.services.ServiceException(e, msg);
            }

            try {
                group.getResponsibleParties(true);
            } catch(MdException e) {
                String msg = RB.getStringResource("OMRGroup.refreshResponsibleParties.ex.txt");
                throw new com.ralnoro.services.ServiceException(e, msg);
            }

            try {
                group.getTrees(true);
            } catch(MdException e) {
                String msg = RB.getStringResource("OMRGroup.refreshTrees.ex.txt");
                throw new com.ralnoro.services.ServiceException(e, msg);
            }
        }
      }




    public PropertyList getLocalizableProperties()
    {
      // Both localizable-property methods delegate to the default handling inherited from
      // Metadata.
      return this.getDefaultLocalizableProperties();
    }

    public void setLocalizableProperties(PropertyMap properties)
    {
      this.setDefaultLocalizableProperties(properties);
    }

    static Class classForName(String className)
    {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException ex) {
        // Turns a missing class into an unchecked error with the original exception as cause, so
        // the lookup can run inside super(...).
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
      }
    }


    /**
     * Usage versions accepted by the wrapping constructors; new groups are stamped with
     * CURRENT_VERSION in encoded form.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
    /**
     * Filled on first construction and reused by later ones.
     */
    static Class omrGroupClass;
  }
