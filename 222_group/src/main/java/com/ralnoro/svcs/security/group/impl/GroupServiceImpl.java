package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.InvalidObjectReferenceException;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.lookup.client.LookupService;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.group.client.Group;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.group.client.exception.GroupContextNotFoundException;
import com.ralnoro.svcs.security.group.client.exception.GroupCycleDetectedException;
import com.ralnoro.svcs.security.group.client.exception.GroupExistsException;
import com.ralnoro.svcs.security.group.client.exception.GroupIdentifierNotFoundException;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.security.group.client.exception.InvalidGroupMemberException;
import com.ralnoro.svcs.security.group.impl.dao.GroupDao;
import com.ralnoro.svcs.security.group.server.GroupLifecycleService;
import com.ralnoro.svcs.security.group.server.event.GroupEvent;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.membership.client.MembershipService;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.principal.client.PrincipalContext;
import com.ralnoro.svcs.security.principal.server.PrincipalIdentity;
import com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.type.server.TypeHelper;
import com.ralnoro.svcs.utils.CollectionDiff;
import com.ralnoro.svcs.utils.CollectionUtils;
import com.ralnoro.svcs.utils.EqualsUtils;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * <b>Purpose:</b> Provides an implementation of {@link GroupService}.
 * </p>
 * 
 * @see GroupService
 */
public class GroupServiceImpl implements GroupService, GroupLifecycleService
{

   /** log. */
   private static final Log      log                     = LogFactory.getLog(GroupServiceImpl.class.getName());
   

   /** group dao. */
   private GroupDao              groupDao;

   /** membership service. */
   private MembershipService     membershipService;

   /** principal lookup helper. */
   private PrincipalLookupHelper principalLookupHelper;

   /** lookup service. */
   private LookupService         lookupService;

   /** event sender. */
   private EventSender           eventSender;

   /** run as manager. */
   private RunAsManager          runAsManager;

   /** type helper. */
   private TypeHelper            typeHelper;

   /**
    * Loads the specified group by its identifier.
    * 
    * @param gd
    *           group to load
    * @return group
    * @throws GroupNotFoundException
    *            if the specified group does not exist
    */
   private Group doLoadGroup(GroupDescriptor gd) throws GroupNotFoundException
   {
      // An unknown identifier shows up either as a null return or as the DAO's own
      // GroupNotFoundException. The null case is turned into GroupIdentifierNotFoundException.
      Group group = this.groupDao.findByIdentifier(gd.getIdentifier());
      if (group == null)
      {
         throw new GroupIdentifierNotFoundException(gd.getIdentifier(), "Group does not exist with identifier '"
               + gd.getIdentifier() + "'");
      }

      return group;
   }

   /**
    * Validates the specified principal - checks for null and also checks to see if if the referenced principal exists.
    * 
    * @param p
    *           principal to validate
    */
   private void doValidate(Principal p)
   {
      Assert.notNull(p, "Principal required");
      // A principal with a null or empty identifier has never been saved, so it cannot be looked
      // up.
      if ((null == p.getIdentifier()) || p.getIdentifier().equals(""))
      {
         throw new InvalidObjectReferenceException(
               "Object references an unsaved transient instance - save the instance or retrieve it before referencing: "
                     + p);
      }
      else
      {
         // we need to determine if the saved instance exists.
         PrincipalIdentity pi = new PrincipalIdentity(p);
         // An identifier alone is not enough. The principal it names must also exist.
         if (this.principalLookupHelper.lookupPrincipalDescriptor(pi) == null)
         {
            throw new InvalidObjectReferenceException("Object references a non-existent principal '"
                  + p.getPrincipalId() + "'");
         }
      }

   }

   /**
    * Validates the specified set of members.
    * 
    * @param members
    *           members to validate
    * @see #doValidate(Principal)
    */
   private void doValidate(Set<Principal> members)
   {
      // A null member set counts as no members and is valid.
      if (members != null)
      {
         for (Principal p : members)
         {
            this.doValidate(p);
         }
      }
   }

   /**
    * Performs model validation on specified group.
    * 
    * @param g
    *           group to validate
    */
   private void doValidate(Group g)
   {
      Assert.notNull(g, "Group required");
      this.doValidateName(g);
      this.doValidateDescription(g);
      this.doValidate(g.getMembers());
   }

   /**
    * Validates the specified group's name.
    * 
    * @param g
    *           group to validate
    */
   private void doValidateName(Group g)
   {
      // Group names are limited to 64 characters.
      ValidationUtils.validateName(g.getName(), 64);
   }

   /**
    * Validates the specified group's description.
    * 
    * @param g
    *           group to validate.
    */
   private void doValidateDescription(Group g)
   {
      // Group descriptions are limited to 256 characters.
      ValidationUtils.validateDescription(g.getDescription(), 256);
   }

   /**
    * Resolves all nested group memberships into a set of user descriptors.
    * 
    * @param gd
    *           group to resolve
    * @param uds
    *           set for resolves users
    */
   private void doResolveUsers(GroupDescriptor gd, Set<UserDescriptor> uds)
   {
      try
      {
         Group g = this.doLoadGroup(gd);
         if (g.getMembers() != null)
         {
            for (Principal p : g.getMembers())
            {
               // Members are split on their object type string. Any member not typed "sas:group"
               // is cast to UserDescriptor, so a principal of another type here raises
               // ClassCastException.
               if (p.getObjectType().equals("sas:group"))
               {
                  // No visited set is kept in this traversal. It relies on the stored hierarchy
                  // having no cycles, which doCheckForCycles enforces on create and update.
                  this.doResolveUsers((GroupDescriptor) p, uds);
               }
               else
               {
                  // A user reachable through several nested groups is stored once, because the
                  // result is a set.
                  uds.add((UserDescriptor) p);
               }
            }
         }
      }
      catch (GroupNotFoundException e)
      {
         // this should be impossible
         log.error("Group was not found while resoving membership: " + gd, e);
      }
   }

   /**
    * Determines if the specified group introduces cycles in the group object graph.
    * <p>
    * Cycles must be avoided to prevent the possibility of infinite loops during traversal of the group hierarchy.
    * Sub-group dependencies cannot be circular.
    * </p>
    * 
    * @param g
    *           group
    * @throws GroupCycleDetectedException
    *            if the group introduces a cycle
    */
   private void doCheckForCycles(Group g)
   {
      if (log.isDebugEnabled())
      {
         log.debug("Starting processing for cycles on group " + g.getName() + " [" + g.getIdentifier() + "]");
      }
      // The group is checked as submitted, so members the caller just added count before anything
      // is persisted.
      this.doCheckForCycles(g, new ArrayList<String>());
   }

   /**
    * Helper function for {@link #doCheckForCycles(Group)}.
    * 
    * @param g
    *           group to process
    * @param processed
    *           list of processed group identifiers
    * @throws GroupCycleDetectedException
    *            if the group introduces a cycle
    */
   private void doCheckForCycles(Group g, List<String> processed)
   {

      // The processed list holds the identifiers on the path from the root group down to this one.
      // Meeting one of them again means this group contains itself, directly or through other
      // groups.
      if (processed.contains(g.getIdentifier()))
      {
         // if the group has been processed already then a cycle is present
         throw new GroupCycleDetectedException(g, "Cannot save group because the group named '" + g.getName()
               + "' introduces an infinite cycle in object graph");
      }

      // add the group to the processed list
      processed.add(g.getIdentifier());

      if (log.isDebugEnabled())
      {
         log.debug("  processing group " + g.getName() + " [" + g.getIdentifier() + "] for cycles");
         log.debug("  processed list:  " + StringUtils.collectionToCommaDelimitedString(processed));
      }

      // if group has no members then no need to process
      if ((g.getMembers() == null) || g.getMembers().isEmpty())
      {
         return;
      }

      // gather the group members of the group
      Set<GroupDescriptor> gds = new HashSet<GroupDescriptor>();
      for (Principal p : g.getMembers())
      {
         if (p instanceof GroupDescriptor)
         {
            GroupDescriptor gd = (GroupDescriptor) p;
            gds.add(gd);

            // if the group has been processed already then a cycle is present
            if (processed.contains(gd.getIdentifier()))
            {
               throw new GroupCycleDetectedException(gd, "Cannot save group because the group named '" + gd.getName()
                     + "' introduces an infinite cycle in the object graph");
            }
         }
      }

      // load all of the member groups for the current groups
      Set<Group> gs = this.getGroupsByDescriptors(gds);

      // perform processing on all member groups. these groups are done now so
      // no need to add to processed list after
      for (Group group : gs)
      {
         // Each branch gets its own copy of the path so far, so the check finds only back-edges
         // along one path. A diamond, where A holds B and C and both hold D, visits D twice on
         // separate paths and is allowed.
         this.doCheckForCycles(group, new ArrayList<String>(processed));
      }

   }

   /**
    * Recursively descends up the group hierarchy to accumulate all of the parent groups from the specified set of groups.
    * 
    * @param gds
    *           starting group descriptors
    * @return all of the group descriptors for all of the groups in the group hierarchy
    */
   private Set<GroupDescriptor> doGetParentGroups(Set<GroupDescriptor> gds)
   {
      // The result starts with the given groups, so callers get the first-level groups as well as
      // every ancestor.
      Set<GroupDescriptor> ret = new HashSet<GroupDescriptor>(gds);

      // process all for the specified group descriptors
      for (GroupDescriptor gd : gds)
      {
         // retrieve all of the first level parents
         Set<GroupDescriptor> parents = this.groupDao.findDescriptorsByMember(gd);

         // filter out the parents that we have already processed
         // in order to avoid degenerate cases where the groups may contain
         // parent groups that end up looping around
         Set<GroupDescriptor> newParents = new HashSet<GroupDescriptor>();
         for (GroupDescriptor p : parents)
         {
            // Parents already in the result are skipped. This stops the recursion when the stored
            // hierarchy loops back on itself.
            if (!ret.contains(p))
            {
               newParents.add(p);
            }
         }

         // if there are new parents then process
         if (newParents.size() > 0)
         {
            ret.addAll(this.doGetParentGroups(newParents));
         }
      }

      return ret;
   }

   /**
    * Helper function to lookup context by identifier.
    * 
    * @param gc
    *           group context to lookup (optional)
    * @param throwExceptionIfNotFound
    *           throw object not found if not found
    * @return group context
    * @throws GroupContextNotFoundException
    *            if specified group context cannot be found
    */
   private GroupContext doLookupContext(PrincipalContext gc, boolean throwExceptionIfNotFound)
   {
      return this.doLookupContext(new ObjectIdentity(gc), throwExceptionIfNotFound);
   }

   /**
    * Helper function to lookup group context by identifier.
    * 
    * @param oi
    *           object identity
    * @param throwExceptionIfNotFound
    *           throw object not found if not found
    * @return group context
    * @throws GroupContextNotFoundException
    *            if the specified group context cannot be found
    * @throws IllegalArgumentException
    *            if the specified object resolves to an object that is not a group context
    */
   private GroupContext doLookupContext(ObjectIdentity oi, boolean throwExceptionIfNotFound)
   {
      Identifiable i = null;
      try
      {
         i = this.lookupService.lookupObjectDescriptor(oi);
      }
      catch (ObjectNotFoundException e)
      {
         // When the caller passes false, a missing context gives null instead of an exception, so
         // batch removals can skip orphaned groups.
         if (throwExceptionIfNotFound)
         {
            throw new GroupContextNotFoundException("Group context was not found for identifier '"
                  + oi.getIdentifier() + "'", e);
         }
         return null;
      }

      // The identifier resolved, but to some other kind of object. This is a caller error whatever
      // the not-found flag says.
      if (!(i instanceof GroupContext))
      {
         throw new IllegalArgumentException("Object must be of type '" + GroupContext.class.getName() + "' but was '"
               + i.getClass().getName() + "'");
      }

      return (GroupContext) i;
   }

   /**
    * Checks to see if the specified principals are members of the specified context. If the group context is not a
    * membership context or the list of principals is null then this method does nothing.
    * 
    * @param gc
    *           group context to check
    * @param ps
    *           principals to check
    * @throws InvalidGroupMemberException
    *            if the specified principals are not members of the specified context
    */
   private void doCheckMembership(GroupContext gc, Collection<Principal> ps) throws InvalidGroupMemberException
   {
      // A null or empty collection needs no check.
      if ((ps != null) && !(ps.isEmpty()))
      {
         // notice that if the context is not a membership context
         // then no check is done. this implies that only member contexts
         // can enforce membership. conversely, any group context can
         // reference any group in a different context
         if (gc instanceof MembershipContext)
         {
            MembershipContext mc = (MembershipContext) gc;
            Set<Principal> invalidAdditions = new HashSet<Principal>();
            for (Principal p : ps)
            {
               if (!this.membershipService.isMember(mc, p))
               {
                  invalidAdditions.add(p);
               }
            }

            if (!(invalidAdditions.isEmpty()))
            {
               throw new InvalidGroupMemberException(invalidAdditions, "Invalid members specified");
            }
         }
      }
   }

   /**
    * @param groupDao
    *           the groupDao to set
    */
   @Required
   public void setGroupDao(GroupDao groupDao)
   {
      this.groupDao = groupDao;
   }

   /**
    * @param membershipService
    *           the membershipService to set
    */
   @Required
   public void setMembershipService(MembershipService membershipService)
   {
      this.membershipService = membershipService;
   }

   /**
    * @param principalLookupHelper
    *           the principalLookupHelper to set
    */
   @Required
   public void setPrincipalLookupHelper(PrincipalLookupHelper principalLookupHelper)
   {
      this.principalLookupHelper = principalLookupHelper;
   }

   /**
    * @param lookupService
    *           the lookupService to set
    */
   @Required
   public void setLookupService(LookupService lookupService)
   {
      this.lookupService = lookupService;
   }

   /**
    * @param eventSender
    *           the eventSender to set
    */
   @Required
   public void setEventSender(EventSender eventSender)
   {
      this.eventSender = eventSender;
   }

   /**
    * @param runAsManager
    *           the runAsManager to set
    */
   @Required
   public void setRunAsManager(RunAsManager runAsManager)
   {
      this.runAsManager = runAsManager;
   }

   /**
    * @param typeHelper
    *           the typeHelper to set
    */
   @Required
   public void setTypeHelper(TypeHelper typeHelper)
   {
      this.typeHelper = typeHelper;
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#createGroup(com.ralnoro.svcs.security.group.client.GroupContext,
    *      java.lang.String, java.lang.String, java.util.Set)
    */
   @Transactional
   public Group createGroup(GroupContext gc, String name, String description, Set<Principal> members)
         throws GroupExistsException, InvalidGroupMemberException
   {
      Assert.notNull(gc, "Group context is required");
      Group g = new Group(gc, name, description, members);
      // Validation comes first, so a badly formed group or a missing principal fails before any
      // lookup or duplicate check.
      this.doValidate(g);
      // The looked-up context replaces the caller's instance later on, so the stored group refers
      // to the real persistent context.
      GroupContext realContext = this.doLookupContext(gc, true);

      if (this.groupExists(gc, name))
      {
         throw new GroupExistsException(gc, name, "Group exists with name '" + name + "'");
      }

      // A new group can only form a cycle if a member group already reaches it. Its identifier is
      // cleared below, so the check runs on whatever identifier the caller supplied.
      this.doCheckForCycles(g);

      // groups are restrictively managed
      // if a group context is a membership context then all group members
      // must be defined in the context as a member
      this.doCheckMembership(gc, g.getMembers());

      // don't want the specified identifier to be used
      g.setIdentifier(null);
      // don't want specified revision to be used
      g.setRevision(-1L);

      // set the context to the real context we looked up so we don't
      // get confused about the group context identifier
      g.setContext(realContext);

      // create and get the persistent instance back
      g = this.groupDao.create(g);

      // generate audit and send event
      AuditInfo ai = AuditUtils.generateAuditInfo(g, AuditUtils.getLocation(gc), g.getName(), "created");

      // add description audit detail
      AuditUtils.addAuditDetail(ai, "string", "description", "Description", null, g.getDescription());

      // create the event with audit data for sending
      Event e1 = new GroupEvent.GroupCreateEvent(g, realContext, ai);
      Event e2 = new GroupEvent.GroupCreatePostEvent(g, realContext, ai);
      // The create event and its post event travel as one TransactionalEvent pair.
      e1 = new TransactionalEvent(e1, e2);

      this.eventSender.send(e1);

      // if user specified members then need to generate additional events as well
      if ((g.getMembers() != null) && (!g.getMembers().isEmpty()))
      {
         // build audit info
         ai = AuditUtils.generateAuditInfo(g, AuditUtils.getLocation(gc), g.getName(), "memberAdded");

         // add all the the users or groups that were added as audit details
         for (Principal p : g.getMembers())
         {
            // Member additions leave the old value null and put the name in the new value.
            // Removals do the reverse.
            ai.addDetail(p.getObjectType(), p.getIdentifier(), "Member", null,
                  this.typeHelper.getMemberNameWithContext(p));
         }

         // create the event with audit data for sending
         e1 = new GroupEvent.GroupMemberAddedEvent(g, gc, g.getMembers(), ai);
         e2 = new GroupEvent.GroupMemberAddedPostEvent(g, gc, g.getMembers(), ai);
         e1 = new TransactionalEvent(e1, e2);

         // send events
         this.eventSender.send(e1);
      }

      // return the created group
      return g;
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#updateGroup(com.ralnoro.svcs.security.group.client.Group)
    */
   @Transactional
   public Group updateGroup(Group g) throws GroupNotFoundException, GroupExistsException, InvalidGroupMemberException
   {
      Assert.notNull(g, "Group is required");

      // need first to see if we create a cycle in group membership
      this.doCheckForCycles(g);

      // first load the persistent instance
      Group toUpdate = this.doLoadGroup(g);

      // A missing context fails the update here, before any change is written.
      GroupContext gc = this.doLookupContext(toUpdate.getContext(), true);

      // clone the object since we are updating internal data structures
      Group existing = null;
      try
      {
         // A snapshot taken before the changes. It gives the old name and description for
         // auditing, and it is the return value when nothing changed.
         existing = toUpdate.clone();
      }
      catch (CloneNotSupportedException e)
      {
         throw new IllegalStateException(e);
      }

      boolean isUpdated = false;

      // set revision for optimistic locking
      toUpdate.setRevision(g.getRevision());

      if (!EqualsUtils.equals(toUpdate.getName(), g.getName()))
      {
         // if the group name is different we need to ensure that there is not a group in the same context with that
         // name
         if (!toUpdate.getName().equalsIgnoreCase(g.getName()))
         {
            // The duplicate check uses the context on the submitted group. The exception reports
            // the context that was looked up.
            if (this.groupDao.exists((GroupContext) g.getContext(), g.getName()))
            {
               throw new GroupExistsException(gc, g.getName(), "Group exists with name '" + g.getName() + "'");
            }
         }

         this.doValidateName(g);
         toUpdate.setName(g.getName());
         isUpdated = true;
      }

      if (!EqualsUtils.equals(toUpdate.getDescription(), g.getDescription()))
      {
         this.doValidateDescription(g);
         toUpdate.setDescription(g.getDescription());
         isUpdated = true;
      }

      // The diff is between stored and submitted members. Additions are what is new in the
      // submission, removals are what it dropped.
      CollectionDiff<Principal> diff = new CollectionDiff<Principal>(toUpdate.getMembers(), g.getMembers());
      if (diff.hasChanges())
      {
         this.doValidate(g.getMembers());
         toUpdate.setMembers(g.getMembers());
      }

      // groups are restrictively managed
      // if a group context is a membership context then all group members
      // must be defined in the context as a member
      if (diff.hasChanges())
      {
         // Only new members are checked against the membership context. Members already in the
         // group are not checked again.
         this.doCheckMembership(gc, diff.getAdditions());
      }

      // update persistent instance (if changes are present)
      // if there are no changes in the name, description or members then don't perform an update at this time
      Group updated = g;
      // With no name, description or member change, nothing is written or sent and the snapshot is
      // returned.
      if (isUpdated || !diff.getAdditions().isEmpty() || !diff.getRemovals().isEmpty())
      {
         // the following update will perform revision checks for group and will throw an exception
         updated = this.groupDao.update(g, new HashSet<Principal>(diff.getAdditions()), new HashSet<Principal>(diff
               .getRemovals()));
      }
      else
      {
         // there were no changes
         return existing;
      }

      // if there were updates done directly to the group generate an event
      if (isUpdated)
      {
         // build audit info
         AuditInfo ai = AuditUtils.generateAuditInfo(g, AuditUtils.getLocation(gc), g.getName(), "updated");
         AuditUtils.addAuditDetail(ai, "string", "name", "Name", existing.getName(), toUpdate.getName());
         AuditUtils.addAuditDetail(ai, "string", "description", "Description", existing.getDescription(), toUpdate
               .getDescription());

         // create event
         Event e1 = new GroupEvent.GroupUpdateEvent(updated, gc, existing, ai);
         Event e2 = new GroupEvent.GroupUpdatePostEvent(updated, gc, existing, ai);
         e1 = new TransactionalEvent(e1, e2);

         // send events
         this.eventSender.send(e1);
      }

      // if members were added then generate membership event
      if (!diff.getAdditions().isEmpty())
      {
         AuditInfo ai = AuditUtils.generateAuditInfo(g, AuditUtils.getLocation(gc), g.getName(), "memberAdded");

         // add audit details
         for (Principal p : diff.getAdditions())
         {
            ai.addDetail(p.getObjectType(), p.getIdentifier(), "Member", null,
                  this.typeHelper.getMemberNameWithContext(p));
         }

         Event e1 = new GroupEvent.GroupMemberAddedEvent(updated, gc, diff.getAdditions(), ai);
         // The post event carries the submitted group, while the main event carries the result of
         // the update.
         Event e2 = new GroupEvent.GroupMemberAddedPostEvent(g, gc, diff.getAdditions(), ai);
         e1 = new TransactionalEvent(e1, e2);
         this.eventSender.send(e1);
      }

      // if members were removed then generate membership event
      if (!diff.getRemovals().isEmpty())
      {
         AuditInfo ai = AuditUtils.generateAuditInfo(g, AuditUtils.getLocation(gc), g.getName(), "memberRemoved");

         // add audit details
         for (Principal p : diff.getRemovals())
         {
            ai.addDetail(p.getObjectType(), p.getIdentifier(), "Member", this.typeHelper.getMemberNameWithContext(p),
                  null);
         }

         Event e1 = new GroupEvent.GroupMemberRemovedEvent(updated, gc, diff.getRemovals(), ai);
         // As with additions, the post event carries the submitted group and the main event
         // carries the updated one.
         Event e2 = new GroupEvent.GroupMemberRemovedPostEvent(g, gc, diff.getRemovals(), ai);
         e1 = new TransactionalEvent(e1, e2);
         this.eventSender.send(e1);
      }

      return updated;
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#deleteGroup(com.ralnoro.svcs.security.group.client.GroupDescriptor)
    */
   @Transactional
   public void deleteGroup(GroupDescriptor gd) throws GroupNotFoundException
   {
      Assert.notNull(gd, "Group descriptor is required");
      Group g = this.doLoadGroup(gd);

      // retrieve the actual context
      GroupContext realContext = this.doLookupContext(g.getContext(), true);

      // since group is a principal it has to be removed from all groups
      // referencing it; assume super user privileges to do so
      RunAsContext rac = this.runAsManager.buildRunWithAuthorityContext(new String[]
      { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
      try
      {
         // reset in the finally block restores the previous security context even when removal
         // throws.
         rac.run();

         // remove from all groups
         this.removeFromGroups(g);
      }
      finally
      {
         // reset previous security context
         rac.reset();
      }

      String location = AuditUtils.getLocation(realContext);

      // if group members are defined generate event for members before deletion
      if (!g.getMembers().isEmpty())
      {
         // generate audit info for events
         AuditInfo removeAi = AuditUtils.generateAuditInfo(g, location, g.getName(), "memberRemoved");
         for (Principal p : g.getMembers())
         {
            removeAi.addDetail(p.getObjectType(), p.getIdentifier(), "Member", this.typeHelper
                  .getMemberNameWithContext(p), null);
         }

         // send removal event
         Event e1 = new GroupEvent.GroupMemberRemovedEvent(g, realContext, g.getMembers(), removeAi);
         Event e2 = new GroupEvent.GroupMemberRemovedPostEvent(g, realContext, g.getMembers(), removeAi);
         e1 = new TransactionalEvent(e1, e2);
         this.eventSender.send(e1);
      }

      // generate audit info for events
      AuditInfo deleteAi = AuditUtils.generateAuditInfo(g, location, g.getName(), "deleted");

      // send event
      Event e1 = new GroupEvent.GroupDeleteEvent(g, realContext, deleteAi);
      Event e2 = new GroupEvent.GroupDeletePostEvent(g, realContext, deleteAi);
      e1 = new TransactionalEvent(e1, e2);
      this.eventSender.send(e1);

      // remove from data store
      this.groupDao.delete(g.getIdentifier());
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#groupExists(com.ralnoro.svcs.security.group.client.GroupContext,
    *      java.lang.String)
    */
   @Transactional(readOnly = true)
   public boolean groupExists(GroupContext gc, String name)
   {
      Assert.notNull(gc, "Group context is required");
      Assert.hasText(name, "Name required");
      try
      {
         // Existence is signalled by whether the lookup throws, not by its return value.
         this.groupDao.findByContextAndName(gc, name);
         return true;
      }
      catch (GroupNotFoundException e)
      {
         return false;
      }
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#getGroup(com.ralnoro.svcs.security.group.client.GroupDescriptor)
    */
   @Transactional(readOnly = true)
   public Group getGroup(GroupDescriptor gd) throws GroupNotFoundException
   {
      Assert.notNull(gd, "Group descriptor is required");
      return this.groupDao.findByIdentifier(gd.getIdentifier());
   }

   /**
    * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService#getGroupByIdentifier(java.lang.String)
    */
   @Override
   @Transactional(readOnly = true)
   public Group getGroupByIdentifier(String id) throws GroupNotFoundException
   {
      Assert.hasText(id, "Identifier is required");
      return this.groupDao.findByIdentifier(id);
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#getGroupByName(com.ralnoro.svcs.security.group.client.GroupContext,
    *      java.lang.String)
    */
   @Transactional(readOnly = true)
   public Group getGroupByName(GroupContext gc, String name) throws GroupNotFoundException
   {
      Assert.notNull(gc, "Group context is required");
      Assert.hasText(name, "Name required");      
      return this.groupDao.findByContextAndName(gc, name);
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#getGroupsByDescriptors(java.util.Set)
    */
   @Transactional(readOnly = true)
   public Set<Group> getGroupsByDescriptors(Set<GroupDescriptor> gds)
   {
      Assert.notNull(gds, "Group descriptors cannot be null");
      // With an empty set this returns at once, because getGroupsByIdentifiers requires a
      // non-empty set.
      if (gds.isEmpty())
      {
         return new HashSet<Group>(0);
      }

      // build list of identifiers
      Set<String> ids = new HashSet<String>(gds.size());
      for (GroupDescriptor gd : gds)
      {
         ids.add(gd.getIdentifier());
      }

      // delegate to get groups by identifiers
      Set<Group> gs = this.getGroupsByIdentifiers(ids);

      return gs;
   }

   /**
    * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService#getGroupsByIdentifiers(java.util.Set)
    */
   @Override
   @Transactional(readOnly = true)
   public Set<Group> getGroupsByIdentifiers(Set<String> ids)
   {
      Assert.notEmpty(ids, "Identifiers are required");
      Set<Group> gs = new HashSet<Group>(ids.size());
      for (String id : ids)
      {
         // Unknown identifiers are skipped without a message, so the result can be smaller than
         // the input.
         try
         {
            gs.add(this.groupDao.findByIdentifier(id));
         }
         catch (GroupNotFoundException e)
         {
            // should never happen
         }
      }
      return gs;
   }

   /**
    * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService#getGroupDescriptorsByIdentifiers(java.util.Set)
    */
   @Override
   @Transactional(readOnly = true)
   public Set<GroupDescriptor> getGroupDescriptorsByIdentifiers(Set<String> ids)
   {
      Assert.notEmpty(ids, "Identifiers are required");
      Set<GroupDescriptor> gds = new HashSet<GroupDescriptor>(ids.size());
      for (String id : ids)
      {
         try
         {
            gds.add(this.groupDao.findDescriptorByIdentifier(id));
         }
         catch (GroupNotFoundException e)
         {
            // should never happen
         }
      }
      return gds;
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#getGroups(com.ralnoro.svcs.security.group.client.GroupContext)
    */
   @Transactional(readOnly = true)
   public Set<Group> getGroups(GroupContext gc)
   {
      Assert.notNull(gc, "Group context is required");
      Set<Group> gs = this.groupDao.findByContext(gc);
      return gs;
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#getGroupDescriptors(com.ralnoro.svcs.security.group.client.GroupContext)
    */
   @Transactional(readOnly = true)
   public Set<GroupDescriptor> getGroupDescriptors(GroupContext gc)
   {
      Assert.notNull(gc, "Group context is required");

      Set<GroupDescriptor> gds = this.groupDao.findDescriptorsByContext(gc);
      return gds;
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#getGroupDescriptorsByMember(com.ralnoro.svcs.security.group.client.GroupContext,
    *      com.ralnoro.svcs.security.principal.client.Principal)
    */
   @Transactional(readOnly = true)
   public Set<GroupDescriptor> getGroupDescriptorsByMember(GroupContext gc, Principal p)
   {
      Assert.notNull(gc, "Group context is required");
      Assert.notNull(p, "Principal is required");
      Set<GroupDescriptor> gds = this.groupDao.findDescriptorsByContextAndMember(gc, p);
      return gds;
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#getAllGroupDescriptorsByMember(com.ralnoro.svcs.security.principal.client.Principal)
    */
   @Transactional(readOnly = true)
   public Set<GroupDescriptor> getAllGroupDescriptorsByMember(Principal p)
   {
      Assert.notNull(p, "Principal is required");
      Set<GroupDescriptor> gds = this.groupDao.findDescriptorsByMember(p);
      return gds;
   }

   /**
    * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService#removeFromGroups(com.ralnoro.svcs.security.principal.client.Principal)
    */
   @Override
   @Transactional
   public void removeFromGroups(Principal p)
   {
      Assert.notNull(p, "Principal is required");

      Set<GroupDescriptor> gds = this.groupDao.findDescriptorsByMember(p);
      // Every group update removes just this one principal.
      Set<Principal> removals = CollectionUtils.asSet(new Principal[] { p });
      for (GroupDescriptor gd : gds)
      {
         try
         {
            Group g = this.getGroup(gd);
            // The member is also removed from the loaded instance, so the event's group shows the
            // membership after removal.
            g.getMembers().remove(p);
            GroupContext realContext = this.doLookupContext(g.getContext(), false);
            // Groups whose context cannot be found are skipped with no update and no event. The
            // principal stays a member of them.
            if (realContext == null)
            {
               if (log.isDebugEnabled())
               {
                  log.debug("  group context could not be found - continuing to process removal from groups "
                        + g.getContext());
               }
               continue;
            }

            // A null additions set tells the DAO that only removals apply.
            Group updated = this.groupDao.update(g, null, removals);

            AuditInfo ai = AuditUtils.generateAuditInfo(g, AuditUtils.getLocation(realContext), g.getName(),
                  "memberRemoved");
            ai.addDetail(p.getObjectType(), p.getIdentifier(), "Member", this.typeHelper.getMemberNameWithContext(p),
                  null);

            Event e1 = new GroupEvent.GroupMemberRemovedEvent(updated, realContext, removals, ai);
            // The main event carries the DAO result and the post event the modified loaded group.
            Event e2 = new GroupEvent.GroupMemberRemovedPostEvent(g, realContext, removals, ai);
            e1 = new TransactionalEvent(e1, e2);

            this.eventSender.send(e1);
         }
         catch (GroupNotFoundException e)
         {
            log.error("Exception caught", e);
         }
      }
   }

   /**
    * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService#removeFromContextGroups(com.ralnoro.svcs.security.group.client.GroupContext,
    *      java.util.Set)
    */
   @Override
   @Transactional
   public void removeFromContextGroups(GroupContext gc, Set<? extends Principal> ps)
   {
      Assert.notNull(gc, "Group context is required");
      Assert.notEmpty(ps, "Principals are required");

      // keep a reference to the groups to update
      // this list does not contain more references than the groups
      // referenced in the groups in the context so it is ok to use
      // an array list instead of a set with the possibility of dups
      List<Group> gs = new ArrayList<Group>();

      for (Principal p : ps)
      {
         // find all of the groups where the group is a member
         Set<Group> temp = this.groupDao.findByContextAndMember(gc, p);
         if ((temp != null) && !temp.isEmpty())
         {
            // add the groups that haven't been caught from a previous iteration
            for (Group g : temp)
            {
               if (!gs.contains(g))
               {
                  gs.add(g);
               }
            }
         }
      }

      // process all of the groups to update
      for (Group g : gs)
      {
         // Only principals that really are members of this group are removed and audited.
         Set<Principal> removals = new HashSet<Principal>();
         for (Principal p : ps)
         {
            if (g.getMembers().contains(p))
            {
               removals.add(p);
            }
         }

         try
         {
            // perform the removal
            Group updated = this.groupDao.update(g, null, removals);

            // generate audit
            AuditInfo ai = AuditUtils
                  .generateAuditInfo(g, AuditUtils.getLocation(gc), g.getName(), "memberRemoved");

            // generate audit details for the object model
            for (Principal p : removals)
            {
               ai.addDetail(p.getObjectType(), p.getIdentifier(), "Member", this.typeHelper
                     .getMemberNameWithContext(p), null);
            }

            // generate event
            Event e1 = new GroupEvent.GroupMemberRemovedEvent(updated, gc, removals, ai);
            Event e2 = new GroupEvent.GroupMemberRemovedPostEvent(g, gc, removals, ai);
            e1 = new TransactionalEvent(e1, e2);

            this.eventSender.send(e1);
         }
         catch (GroupNotFoundException e)
         {
            // this should never happen
            log.error("This should never happen", e);
         }
      }
   }

   /**
    * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService#getGroupDescriptorByIdentifier(java.lang.String)
    */
   @Override
   @Transactional(readOnly = true)
   public GroupDescriptor getGroupDescriptorByIdentifier(String id) throws GroupNotFoundException
   {
      Assert.hasText(id, "Identifier is required");
      GroupDescriptor gd = this.groupDao.findDescriptorByIdentifier(id);
      return gd;
   }

   /**
    * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService#getAllReachableGroupDescriptorsByMember(com.ralnoro.svcs.security.principal.client.Principal)
    */
   @Override
   @Transactional(readOnly = true)
   public Set<GroupDescriptor> getAllReachableGroupDescriptorsByMember(Principal p)
   {
      // gather first level groups
      Assert.notNull(p, "Principal is required");
      Set<GroupDescriptor> gds = this.groupDao.findDescriptorsByMember(p);

      // if there are first level groups then recursively process all the way up to the top
      gds = this.doGetParentGroups(gds);

      return gds;
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#getReachableGroupDescriptorsByMember(com.ralnoro.svcs.security.group.client.GroupContext,
    *      com.ralnoro.svcs.security.principal.client.Principal)
    */
   @Transactional(readOnly = true)
   public Set<GroupDescriptor> getReachableGroupDescriptorsByMember(GroupContext gc, Principal p)
   {
      Assert.notNull(gc, "Group context is required");
      Assert.notNull(p, "Principal is required");

      // first get all of the groups referencing the member
      Set<GroupDescriptor> gds = this.getGroupDescriptorsByMember(gc, p);

      // perform recursive processing
      gds = this.doGetParentGroups(gds);

      return gds;
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#resolveMembership(com.ralnoro.svcs.security.group.client.GroupDescriptor)
    */
   @Transactional(readOnly = true)
   public Set<UserDescriptor> resolveMembership(GroupDescriptor gc) throws GroupNotFoundException
   {
      // The parameter holds a GroupDescriptor despite its name. Loading it first makes an unknown
      // group throw here, where resolveMemberships would only log.
      Assert.notNull(gc, "Group descriptor is required");

      // first load the group
      Group g = this.doLoadGroup(gc);

      // delegate to helper method
      Set<GroupDescriptor> gds = new HashSet<GroupDescriptor>(1);
      // The loaded Group is used as the descriptor for resolution.
      gds.add(g);
      return this.resolveMemberships(gds);
   }

   /**
    * @see com.ralnoro.svcs.security.group.client.GroupService#resolveMemberships(java.util.Set)
    */
   @Transactional(readOnly = true)
   public Set<UserDescriptor> resolveMemberships(Set<GroupDescriptor> gds)
   {
      // An empty set is rejected instead of giving an empty result.
      Assert.notEmpty(gds, "Group descriptors are required");

      // create set to hold resolved users
      Set<UserDescriptor> uds = new HashSet<UserDescriptor>();

      // process all of the groups descriptors
      for (GroupDescriptor gd : gds)
      {
         // perform resolution
         this.doResolveUsers(gd, uds);
      }

      // return the users
      return uds;
   }

   /**
    * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService#deleteAllGroups(com.ralnoro.svcs.security.group.client.GroupContext)
    */
   @Override
   @Transactional
   public void deleteAllGroups(GroupContext gc)
   {
      Assert.notNull(gc, "Group context is required");
      // Groups are removed in bulk. No removal from parent groups, audit or event happens here,
      // unlike in deleteGroup.
      this.groupDao.deleteByContext(gc);
   }
}
