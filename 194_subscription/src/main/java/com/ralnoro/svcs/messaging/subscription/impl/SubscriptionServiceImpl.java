/*
 * Stores and queries event subscriptions through SubscriptionDao. Callers may manage only their
 * own subscriptions unless they hold the manage-all privilege, and a subscription is rejected when
 * its event class is not registered with the subscribable event service. The
 * effective-subscription queries build a caller's view from three sources: direct subscriptions,
 * group subscriptions found through GroupService, and inherited subscriptions found by walking a
 * slash-separated path up its ancestors. For a slash-free root path, the organization path stands
 * in for the ancestors. As an event listener it rewrites stored paths after a rename and deletes
 * the subscriptions of principals removed from a membership, running those writes in a system
 * run-as context. Every collaborator is injected by a setter and must be set before the matching
 * method runs.
 */
package com.ralnoro.svcs.messaging.subscription.impl;

import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.RenameEvent;
import com.ralnoro.svcs.messaging.subscription.client.GroupSubscription;
import com.ralnoro.svcs.messaging.subscription.client.InheritedSubscription;
import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.client.Subscription;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionExistsException;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionNotFoundException;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionPrivileges;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionService;
import com.ralnoro.svcs.messaging.subscription.impl.dao.SubscriptionDao;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventService;
import com.ralnoro.svcs.organization.client.OrganizationService;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;
import com.ralnoro.svcs.scheduler.client.ScheduleDescriptor;
import com.ralnoro.svcs.scheduler.client.ScheduleException;
import com.ralnoro.svcs.scheduler.client.ScheduleManagementService;
import com.ralnoro.svcs.scheduler.client.SchedulerPrivileges;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.utils.EqualsUtils;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Service implementation managing <code>Subscription</code> objects. Also listens
 * for rename and member removal events to keep subscriptions in sync.
 */
public class SubscriptionServiceImpl implements SubscriptionService, EventListener {

	private static final String CLASS_NAME = SubscriptionServiceImpl.class.getName();
	
	/**
	 * Protected, so subclasses share it; used here to record failures of schedule lookup,
	 * organization lookup and event handling that are logged instead of thrown.
	 */
	protected static final Log logger = LogFactory.getLog(CLASS_NAME);
	
	private SubscriptionDao subscriptionDao;
	
	private SubscribableEventService subscribableEventService;

	private GroupService groupService;
	
	private ScheduleManagementService scheduleManagementService;
	
	private OrganizationService organizationService;
	
	/**
	 * Consulted by every ownership and privilege check and by the schedule-name lookup, so nearly
	 * every public method needs it, although its setter is not marked required.
	 */
	private AccessDecisionManager accessDecisionManager;
	
	private RunAsManager runAsManager;
	
	/**
	 * Used only by onEvent to run updates and deletes; its setter is not marked required, yet any
	 * rename or member removal that finds matching subscriptions dereferences it.
	 */
	private SubscriptionService subscriptionService;
	
	private static final String WORKITEMS_FOLDER_NAME = "workItems";
	
	/**
	 * Accepts the subscription if any registered subscribable event, in any group of the map, has
	 * the same event class; object type and path are not compared, and an empty map always
	 * rejects.
	 */
	private void validate(Subscription s){
		Map<String,List<SubscribableEvent>> ses = subscribableEventService.getAllSubscribableEvents();
		boolean found = false;
		for(String key : ses.keySet()){
			List<SubscribableEvent> events = ses.get(key);
			for(SubscribableEvent event : events){
				if(event.getEventClass().equals(s.getSubscribableEvent().getEventClass())){
					found = true;
					// The found flag lets this break of the inner loop also end the outer loop
					// just below.
					break;
				}
			}
			
			if(found){
				break;
			}
		}
		
		if(!found){
			throw new ValidationException("Cannot subscribe to the event " + s.getSubscribableEvent() + " on the object " + s.getPath());
		}
	}
	
	/**
	 * Returns the same object it was given, not a copy; the only change is that its path is
	 * overwritten with "/" plus the schedule name.
	 */
	private Subscription getSubscriptionWithScheduleName(Subscription subscription){
		Subscription ret = subscription;
		// For node-specific schedule events the stored path holds the schedule's job key name, and
		// the loop below matches it against getJobKeyName.
		String scheduleId = subscription.getPath();
		List<ScheduleDescriptor> scheds = new ArrayList<ScheduleDescriptor>(0);
		try{
			// The manage-all privilege is checked first and fetches every schedule; a caller with
			// only the narrower privilege sees the schedules returned by getSchedules; a caller
			// with neither keeps the empty list, so the path stays as stored.
			if(accessDecisionManager.hasPrivilege(SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES)){
					scheds = scheduleManagementService.getAllSchedules();
			} else if(accessDecisionManager.hasPrivilege(SchedulerPrivileges.PRIVILEGE_MANAGE_SCHEDULES)){
				scheds = scheduleManagementService.getSchedules();
			}
			
			ScheduleDescriptor sched;
			for (Iterator iterator = scheds.iterator(); iterator.hasNext();) {
				sched = (ScheduleDescriptor) iterator.next();
				if(sched.getJobKeyName().equals(scheduleId)){
					// Example: job key "j1" on a schedule named "Nightly" turns the path into
					// "/Nightly"; the first match wins.
					ret.setPath("/" + sched.getName());
					break;
				}
			}
		} catch (ScheduleException e) {
			// A lookup failure is logged and the subscription is returned with its path unchanged,
			// so listing still succeeds.
			logger.error("Exception caught looking up schedule to display schedule name in event subscriptions", e);
		}
		return ret;
	}
	
	/**
	 * Sets the dao implementation for storing subscriptions.
	 * 
	 * @param subscriptionDao the subscription dao implementation
	 */
	@Required
	public void setSubscriptionDao(SubscriptionDao subscriptionDao){
		this.subscriptionDao = subscriptionDao;
	}
	
	/**
	 * Sets the service managing the list of subscribable events.
	 * 
	 * @param subscribableEventService the service managing the list of subscribable events.
	 */
	@Required
	public void setSubscribableEventService(
			SubscribableEventService subscribableEventService) {
		this.subscribableEventService = subscribableEventService;
	}

	/**
	 * Sets the service managing the subscriptions.
	 * 
	 * @param subscriptionService the service managing the subscriptions.
	 */
	public void setSubscriptionService(SubscriptionService subscriptionService) {
		this.subscriptionService = subscriptionService;
	}
	
	/**
	 * Sets the service managing groups.
	 * 
	 * @param groupService the service managing groups.
	 */
	@Required	
	public void setGroupService(GroupService groupService) {
		this.groupService = groupService;
	}
	
	/**
	 * Sets the service managing schedules.
	 * 
	 * @param scheduleManagementService the service managing schedules.
	 */
	@Required
	public void setScheduleManagementService(
			ScheduleManagementService scheduleManagementService) {
		this.scheduleManagementService = scheduleManagementService;
	}
	
	/**
	 * Sets the service managing the organization.
	 * 
	 * @param organizationService the service managing the organization.
	 */
	@Required	
	public void setOrganizationService(OrganizationService organizationService) {
		this.organizationService = organizationService;
	}
	
	/**
	 * Sets the service managing the authorization decisions.
	 * 
	 * @param accessDecisionManager the service managing the authorization decisions.
	 */
	public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
		this.accessDecisionManager = accessDecisionManager;
	}
	
	/**
	 * @param runAsManager the runAsManager to set
	 */
	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}

	/**
	 * {@inheritDoc}
	 */
	@Transactional
	public Subscription createSubscription(Subscription s) throws SubscriptionExistsException  {
		// All five fields are required before the ownership check, which dereferences the
		// principal.
		Assert.notNull(s, "Subscription is required");
		Assert.notNull(s.getObjectType(), "Subscription object type is required");
		Assert.notNull(s.getPath(), "Subscription path is required");
		Assert.notNull(s.getPrincipal(), "Subscription principal is required");
		Assert.notNull(s.getSubscribableEvent(), "Subscription event is required");
		
		// user can manage subscriptions if the person making the request created the subscription or if
		// the request has the authority to manage all users.
		if(!s.getPrincipal().getPrincipalId().equals(ClientSecurityContext.getCurrentUserId()) &&
			!accessDecisionManager.hasPrivilege(SubscriptionPrivileges.PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS)){
				
			throw new AccessDeniedException("User is not authorized to manage subscriptions");
		}
		
		// Any identifier the caller supplied is replaced, so every created subscription gets a
		// fresh random UUID.
		s.setIdentifier(UUID.randomUUID().toString());
		
		// Validation runs after authorization, so an unauthorized caller gets
		// AccessDeniedException even for an unregistered event.
		validate(s);
		
		Subscription created = subscriptionDao.create(s);
		
		return created;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Transactional
	public List<Subscription> createSubscriptions(List<Subscription> ss) throws SubscriptionExistsException  {
		// A null or empty list is rejected; each element then goes through the full checks of
		// createSubscription, and the first failure stops the loop with its exception.
		Assert.notEmpty(ss, "Subscriptions are required");

		List<Subscription> created = new ArrayList<Subscription>(ss.size());		
		
		for (Subscription s : ss) {		
			created.add(createSubscription(s));
		}
		
		return created;
	}	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public Subscription updateSubscription(
			Subscription s) throws SubscriptionNotFoundException, SubscriptionExistsException {
		
		// The principal is not asserted, yet the check below dereferences it, so a null principal
		// fails there.
		Assert.notNull(s, "Subscription is required");
	
		// user can manage subscriptions if the person making the request created the subscription or if
		// the request has the authority to manage all users.
		if(!s.getPrincipal().getPrincipalId().equals(ClientSecurityContext.getCurrentUserId()) &&
			!accessDecisionManager.hasPrivilege(SubscriptionPrivileges.PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS)){		
			throw new AccessDeniedException("User is not authorized to manage subscriptions");
		}
		
		// Throws SubscriptionNotFoundException when no subscription has this identifier.
		Subscription existing = getSubscriptionByIdentifier(s.getIdentifier());
		
		// the stored subscription must also belong to the requesting user unless
		// the request has the authority to manage all users.
		checkCanManageSubscriptionOf(existing.getPrincipal());
		
		// Only four fields are copied from the request onto the stored object: subscribable event,
		// path, principal and includeChildren; all others keep their stored values.
		boolean updated = false;
		
		// Quick check to see if anything actually changed 
		// before validating and processing
		if(!EqualsUtils.equals(existing.getSubscribableEvent(), s.getSubscribableEvent())){
			existing.setSubscribableEvent(s.getSubscribableEvent());
			updated = true;
		}
		if(!EqualsUtils.equals(existing.getPath(), s.getPath())){
			existing.setPath(s.getPath());
			updated = true;
		}
		if(!EqualsUtils.equals(existing.getPrincipal(), s.getPrincipal())){
			existing.setPrincipal(s.getPrincipal());
			updated = true;
		}
		if(!EqualsUtils.equals(existing.getIncludeChildren(), s.getIncludeChildren())){
			existing.setIncludeChildren(s.getIncludeChildren());
			updated = true;
		}
		
		// When nothing differs, there is no validation and no dao write, and the stored object is
		// returned unchanged.
		if(updated){
			// The request object is validated rather than the merged one; only its event class
			// matters, and after the merge both carry the same event.
			validate(s);
			subscriptionDao.update(existing);
		}
		
		return existing;		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public List<Subscription> updateSubscriptions(
			List<Subscription> ss) throws SubscriptionExistsException, SubscriptionNotFoundException {
		// Updates run one by one in list order, each with its own authorization; the result list
		// has the same order and size.
		Assert.notEmpty(ss, "Subscriptions are required");
		
		List<Subscription> updated = new ArrayList<Subscription>(ss.size());
		
		for (Subscription s : ss) {
			updated.add(updateSubscription(s));
		}
		
		return updated;
	}	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public void deleteSubscription(
			Subscription s) throws SubscriptionNotFoundException {
		Assert.notNull(s, "Subscription is required");
		
		// user can manage subscriptions if the person making the request created the subscription or if
		// the request has the authority to manage all users.
		if(!s.getPrincipal().getPrincipalId().equals(ClientSecurityContext.getCurrentUserId()) &&
			!accessDecisionManager.hasPrivilege(SubscriptionPrivileges.PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS)){
				
			throw new AccessDeniedException("User is not authorized to manage subscriptions");
		}
		
		// the stored subscription must also belong to the requesting user unless
		// the request has the authority to manage all users.
		Subscription existing = subscriptionDao.findByIdentifier(s.getIdentifier());
		// When no stored subscription exists, the stored-owner check is skipped and the identifier
		// is still passed to the dao's delete.
		if(existing != null){
			checkCanManageSubscriptionOf(existing.getPrincipal());
		}
		
		subscriptionDao.delete(s.getIdentifier());
	}	
	
	/*
	 * Throws if the current user is not the given principal and lacks the
	 * authority to manage all subscriptions.
	 */
	private void checkCanManageSubscriptionOf(Principal principal) {
		// Passes when the current user id equals the principal's id; otherwise, including when the
		// principal is null, it requires the manage-all privilege.
		if((principal == null || !ClientSecurityContext.getCurrentUserId().equals(principal.getPrincipalId())) &&
			!accessDecisionManager.hasPrivilege(SubscriptionPrivileges.PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS)){
			throw new AccessDeniedException("User is not authorized to manage subscriptions");
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public void deleteSubscriptions(
			List<Subscription> ss) throws SubscriptionNotFoundException {
		Assert.notEmpty(ss, "Subscriptions are required");
		
		// Each element repeats the full checks of deleteSubscription, so an unauthorized element
		// stops the loop partway.
		for (Subscription s : ss) {
			deleteSubscription(s);
		}
	}	
	
	/**
	 * {@inheritDoc}
	 */	
	@Override
	@Transactional	
	public void deleteSubscriptionsByPrincipal(Principal p) throws SubscriptionNotFoundException {
		Assert.notNull(p, "Principal is required");
		
		// Unlike the single delete, this always demands the manage-all privilege, even when the
		// principal is the caller.
		if(!accessDecisionManager.hasPrivilege(SubscriptionPrivileges.PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS)){
			
			throw new AccessDeniedException("User is not authorized to manage subscriptions");
		}		
		List<Subscription> ss = getSubscriptionsByPrincipal(p);
		// An empty result skips deleteSubscriptions, which would otherwise fail its not-empty
		// assertion.
		if(!ss.isEmpty()){
			deleteSubscriptions(ss);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */	
	@Override	
	@Transactional	
	public void deleteSubscriptionsByPath(String path) {
		Assert.notNull(path, "Path is required");

		// Requires the manage-all privilege; the dao then removes every subscription at that exact
		// path with no per-owner check.
		if(!accessDecisionManager.hasPrivilege(SubscriptionPrivileges.PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS)){
			
			throw new AccessDeniedException("User is not authorized to manage subscriptions");
		}
		
		subscriptionDao.deleteAllByPath(path);
	}	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional (readOnly=true) 	
	public boolean subscriptionExists(String id) {

		// Blank identifiers fail the assertion instead of returning false.
		Assert.hasText(id, "Identifier required");
		
		Subscription s = null;
		
		// A not-found or access-denied exception leaves s null, so both cases report false.
		try {
			s = getSubscriptionByIdentifier(id);
			
		} catch (SubscriptionNotFoundException e) {				
		} catch (AccessDeniedException ex) {
		}
		
		return s != null;
	}	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional (readOnly=true) 	
	public Subscription getSubscriptionByIdentifier(String id) throws SubscriptionNotFoundException {
		Assert.hasText(id, "Identifier required");

		// Unlike subscriptionExists, this throws instead of returning null, so callers can rely on
		// a non-null result.
		Subscription s = subscriptionDao.findByIdentifier(id);
		
		if(null == s){
			throw new SubscriptionNotFoundException("Subscription does not exist with identifier " + id);
		}
		
		return s;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional (readOnly=true) 	
	public List<Subscription> getSubscriptionsByPath(String path) throws SubscriptionNotFoundException {
		Assert.hasText(path, "Path required");

		List<Subscription> s = subscriptionDao.findByPath(path);
		
		// Only a null dao result throws; an empty list is returned as is.
		if(null == s){
			throw new SubscriptionNotFoundException("Subscription does not exist with identifier " + path);
		}
		
		return s;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional(readOnly=true)
	public List<Subscription> getEffectiveSubscriptionsByPrincipal(Principal principal) {
		Assert.notNull(principal, "Principal is required");

		List<Subscription> ss = new ArrayList<Subscription>();
		
		String requestedId = principal.getPrincipalId();
		String requestingId = (principal.getObjectType().equals("sas:group")) ? ClientSecurityContext.getCurrentUserId():null;
		
			// The principal's own subscriptions are taken first; group subscriptions are appended
			// after them.
			ss.addAll(subscriptionDao.findByPrincipal(principal));
			
			// Node specific schedule events get the schedule name as their path
			try{
				for (Subscription s : ss) {

					// Only node-specific events on the schedule object type have their path
					// rewritten to the schedule name, for display; other subscriptions pass
					// through untouched.
					if("sas:schedule".equals(s.getSubscribableEvent().getObjectType())){					
						if(s.getSubscribableEvent().isNodeSpecific()){

							s = getSubscriptionWithScheduleName(s);

							if(s == null)
								ss.remove(s);						
						}
					}
				}
								
			} catch(Exception e){
				// Any failure while rewriting is printed and swallowed, so the direct
				// subscriptions are still returned and group lookup still runs.
				e.printStackTrace();
			}		
		
		List<Subscription> groupSubscriptions = new ArrayList<Subscription>(0);
		// Add subscriptions for this principal as well as any subcriptions that 
		// the principal is entitled to as a member of this group.
		Set<GroupDescriptor> groupsMemberOf = groupService.getAllReachableGroupDescriptorsByMember(principal);
		GroupSubscription groupSubscription = null;
		// Every group reachable from the principal is asked for its own subscriptions; each is
		// wrapped as a GroupSubscription tagged with that group.
		for (GroupDescriptor groupDescriptor : groupsMemberOf) {
			groupSubscriptions = subscriptionDao.findByPrincipal(groupDescriptor);
			
			for (Subscription s : groupSubscriptions) {

				if("sas:schedule".equals(s.getSubscribableEvent().getObjectType())){							
					if(s.getSubscribableEvent().isNodeSpecific()){							
						// Group schedule subscriptions get the same schedule-name rewrite as
						// direct ones.
						s = getSubscriptionWithScheduleName(s);						
						if(s == null)
							ss.remove(s);						
					}
				}
				
				groupSubscription = new GroupSubscription(s, groupDescriptor);
				// The wrapper is given includeChildren only when the source has it set.
				if(s.getIncludeChildren())
					groupSubscription.setIncludeChildren(true);
				ss.add(groupSubscription);
			} 
		}
		// The list is not deduplicated, so one subscription can appear both directly and through a
		// group.
		return ss;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override	
	@Transactional (readOnly=true)
	public List<Subscription> getEffectiveSubscriptionsByPath(String path, String objectType) throws SubscriptionNotFoundException {
		Assert.notNull(path, "Path is required");
		
		List<Subscription> ss = new ArrayList<Subscription>();
		
		String p = path;
		// For work items, the "/workItems" segment is removed before the ancestor walk below; e.g.
		// "/p/workItems/7" climbs through "/p" only.
		if("sas:workItem".equals(objectType)){
			p = path.replace("/workItems", "");
		}
		ss.addAll(subscriptionDao.findByPath(path));
		
		// if path has no forward slashes, then the path is the root and we need to look up the organization path
		// and add "inherited" subscriptions from this location.
		if(!path.contains("/")){					
			// A path without any slash is treated as the root, whose only ancestor is the
			// organization path; its subscriptions are wrapped as inherited from that path.
			String loc = "";
			try {
				loc = organizationService.getOrganization().getPath();
				List<Subscription> subs = subscriptionDao.findByPath(loc);	
				for (Subscription s : subs) {
					ss.add(new InheritedSubscription(s, loc));
				}
			} catch (OrganizationNotFoundException e) {
				// something wrong with the Organization, use root path
				logger.error("Organization could not be found so setting path to " + path);
			}	 catch(AccessDeniedException ade) {
				// unable to access Organization, log error message and use root path
				logger.error("Error accessing organization path to for querying subscriptions.");
			}
		} else {

			// Example: "/a/b/c" queries "/a/b" and then "/a"; the loop stops once the last slash
			// is at index 0, so "/" itself is never queried.
			String parentPath = p;
			while(parentPath.lastIndexOf("/") > 0){
				parentPath = parentPath.substring(0, parentPath.lastIndexOf("/"));					
				List<Subscription> subs = subscriptionDao.findByPath(parentPath);
				Subscription s;
				if(!subs.isEmpty()){
					for (Iterator<Subscription> iterator = subs.iterator(); iterator.hasNext();) {
						s = (Subscription) iterator.next();
						
						// An ancestor subscription with includeChildren applies at any depth.
						if(s.getIncludeChildren()){
							ss.add(new InheritedSubscription(s, parentPath));
							
						} else if (isImmediateParent(p, parentPath) && isFolderAndNotAFileEvent(s.getSubscribableEvent().getEventClass(), path)) {
							// Without includeChildren, it applies only from the direct parent, and
							// only when the path has no extension and the event class is not a
							// file event.
							ss.add(new InheritedSubscription(s, parentPath));
						}
					}
				}
			}
		}

		return ss;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override	
	@Transactional (readOnly=true)
	public List<Subscription> getEffectiveSubscriptionsByPathAndPrincipal(String path, Principal p) throws SubscriptionNotFoundException {
		Assert.notNull(path, "Path is required");
		
		// A set is used so the same subscription found through several routes is kept once,
		// according to Subscription's equals and hashCode; the returned list therefore has no
		// fixed order.
		Set<Subscription> ss = new HashSet<Subscription>();
		ss.addAll(subscriptionDao.findByPathAndPrincipal(path, p));
		
		// Fetched once and reused by every group pass below.
		Set<GroupDescriptor> groupsMemberOf = groupService.getAllReachableGroupDescriptorsByMember(p);
		
		List<Subscription> groupSubscriptions = new ArrayList<Subscription>(0);

		String loc = path;			

		// if path has no forward slashes, then the path is the root and we need to look up the organization path
		// and add "inherited" subscriptions from this location.
		if(!loc.contains("/")){

			// Root case: first the groups' subscriptions at the path itself, then the principal's
			// and the groups' subscriptions at the organization path.
			GroupSubscription groupSubscription = null;
			for (GroupDescriptor groupDescriptor : groupsMemberOf) {					
				groupSubscriptions = subscriptionDao.findByPathAndPrincipal(loc, groupDescriptor);				
				for (Subscription s : groupSubscriptions) {						
					groupSubscription = new GroupSubscription(s, groupDescriptor);
					if(s.getIncludeChildren())
						groupSubscription.setIncludeChildren(true);
				
					// Don't include a group subscription if we already have one
					// for the same group and event class
					if(!alreadyContainsGroupSubscription(ss, groupSubscription)){					
						// Only one group subscription per group and event class is kept; for root
						// paths the first one found wins, because path-level entries are added
						// before organization-level ones.
						ss.add(groupSubscription);	
					}
				}
			}					

			// always do organization (root) inherited
			try {
				// Organization subscriptions of the principal are always wrapped as inherited,
				// even without includeChildren.
				loc = organizationService.getOrganization().getPath();
				List<Subscription> subs = subscriptionDao.findByPathAndPrincipal(loc, p);					
				for (Subscription s : subs) {
					ss.add(new InheritedSubscription(s, loc));
				}
			
				// Organization-level group subscriptions are added bare, not also as inherited.
				for (GroupDescriptor groupDescriptor : groupsMemberOf) {					
					groupSubscriptions = subscriptionDao.findByPathAndPrincipal(loc, groupDescriptor);				
					for (Subscription s : groupSubscriptions) {						
						groupSubscription = new GroupSubscription(s, groupDescriptor);
						if(s.getIncludeChildren())
							groupSubscription.setIncludeChildren(true);
					
						// Don't include a group subscription if we already have one
						// for the same group and event class
						if(!alreadyContainsGroupSubscription(ss, groupSubscription)){					
							ss.add(groupSubscription);	
						}
					}
				}
			} catch (OrganizationNotFoundException e) {
				// something wrong with the Organization, use root path
				logger.error("Organization could not be found so setting path to " + path);
			}	 catch(AccessDeniedException ade) {
				// unable to access Organization, log error message and use root path
				logger.error("Error accessing organization path to for querying subscriptions.");
			}			
			
			
		} else {					
			// Non-root case: the groups' subscriptions at the path itself come first, then a walk
			// of every ancestor for the principal and for each group.
			GroupSubscription groupSubscription = null;
			for (GroupDescriptor groupDescriptor : groupsMemberOf) {					
				
				groupSubscriptions = subscriptionDao.findByPathAndPrincipal(loc, groupDescriptor);				
				for (Subscription s : groupSubscriptions) {						
					groupSubscription = new GroupSubscription(s, groupDescriptor);
					if(s.getIncludeChildren())
						groupSubscription.setIncludeChildren(true);
					
					// Don't include a group subscription if we already have one
					// for the same group and event class
					if(!alreadyContainsGroupSubscription(ss, groupSubscription)){					
						ss.add(groupSubscription);	
					}
				}
			}
			
			String parentPath = loc;
			GroupDescriptor gd;
			// Example: "/a/b/c.txt" visits "/a/b" and then "/a", never "/".
			while(parentPath.lastIndexOf("/") > 0){
				parentPath = parentPath.substring(0, parentPath.lastIndexOf("/"));					
				List<Subscription> subs = subscriptionDao.findByPathAndPrincipal(parentPath, p);					
				Subscription s;
				List<Subscription> groupSubs;
				if(!subs.isEmpty()){
					for (Iterator<Subscription> iterator = subs.iterator(); iterator.hasNext();) {
						s = (Subscription) iterator.next();
						if(s.getIncludeChildren()){
							// includeChildren ancestors count only when the stored principal
							// matches the requested one by both object type and identifier.
							if(s.getPrincipal().getObjectType().equals(p.getObjectType()) && s.getPrincipal().getIdentifier().equals(p.getIdentifier())){
								ss.add(new InheritedSubscription(s, parentPath));	
							}								
						} else if (!isWorkItemEvent(s.getSubscribableEvent().getObjectType())) {
							// For other object types, a subscription without includeChildren
							// applies only from the direct parent, to a path without an extension,
							// for a non-file event.
							if(isImmediateParent(path, parentPath) && isFolderAndNotAFileEvent(s.getSubscribableEvent().getEventClass(), path)){
								ss.add(new InheritedSubscription(s, parentPath));							
							}
						} else {
							// Work-item-type events without includeChildren match only the parent
							// of the path with "/workItems" removed, e.g. "/p/workItems/7" matches
							// parent "/p".
							if(isImmediateWorkItemParent(path, parentPath)) {
								ss.add(new InheritedSubscription(s, parentPath));		
							}
						}
					}
				}
				
				// Each group is queried at every ancestor level, so the number of dao calls is the
				// ancestor count times one plus the group count.
				for (Iterator<GroupDescriptor> iterator = groupsMemberOf.iterator(); iterator.hasNext();) {
					gd = (GroupDescriptor) iterator.next();
					
					groupSubs = subscriptionDao.findByPathAndPrincipal(parentPath, gd);					
					
					if(!groupSubs.isEmpty()){
						for (Iterator<Subscription> iteratorSubs = groupSubs.iterator(); iteratorSubs.hasNext();) {
							s = (Subscription) iteratorSubs.next();
							if(s.getIncludeChildren()){
								// A group ancestor match is added twice: once as an inherited
								// subscription, and once as a group subscription if none exists
								// yet for that group and event class.
								if(s.getPrincipal().getObjectType().equals(gd.getObjectType()) && s.getPrincipal().getIdentifier().equals(gd.getIdentifier())){
									ss.add(new InheritedSubscription(s, parentPath));
									groupSubscription = new GroupSubscription(s, gd);						
									// Don't include a group subscription if we already have one
									// for the same group and event class
									if(!alreadyContainsGroupSubscription(ss, groupSubscription)){					
										ss.add(groupSubscription);
									}
								}
							} else if (!isWorkItemEvent(s.getSubscribableEvent().getObjectType())){
								// Same direct-parent and folder test as for the principal, plus
								// the group-ownership check.
								if(isImmediateParent(path, parentPath) && isFolderAndNotAFileEvent(s.getSubscribableEvent().getEventClass(), path)){
									if(s.getPrincipal().getObjectType().equals(gd.getObjectType()) && s.getPrincipal().getIdentifier().equals(gd.getIdentifier())){
										ss.add(new InheritedSubscription(s, parentPath));
										groupSubscription = new GroupSubscription(s, gd);						
										// Don't include a group subscription if we already have one
										// for the same group and event class
										if(!alreadyContainsGroupSubscription(ss, groupSubscription)){					
											ss.add(groupSubscription);
										}
									}
								}
							} else {
								// Work-item-type group subscriptions use the "/workItems"-stripped
								// parent test and skip the group-ownership comparison.
								if (isImmediateWorkItemParent(path, parentPath)) {
									ss.add(new InheritedSubscription(s, parentPath));
									groupSubscription = new GroupSubscription(s, gd);						
									// Don't include a group subscription if we already have one
									// for the same group and event class
									if(!alreadyContainsGroupSubscription(ss, groupSubscription)){					
										ss.add(groupSubscription);
									}
								}
							}
						}
					}
				}
				
			}
		}

		// Copies the set into a list; duplicates removed by the set do not return.
		return new ArrayList<Subscription>(ss);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Transactional (readOnly=true)
	public List<Subscription> getEffectiveSubscriptionsByPathAndSubscribableEvent(String path, SubscribableEvent se) throws SubscriptionNotFoundException {
		Assert.notNull(path, "Path is required");
		
		List<Subscription> ss = new ArrayList<Subscription>();
		
		// Subscriptions at the exact path for the given event always come first, without wrapping.
		ss.addAll(subscriptionDao.findByPathAndSubscribableEvent(path, se));
		
		String parentPath = path;
		String p = path;
		// Example: "/a/b/c" checks "/a/b" and then "/a", querying each for the same event.
		while(parentPath.lastIndexOf("/") > 0){
			parentPath = parentPath.substring(0, parentPath.lastIndexOf("/"));					
			List<Subscription> subs = subscriptionDao.findByPathAndSubscribableEvent(parentPath, se);
			
			Subscription s;
			if(!subs.isEmpty()){
				for (Iterator<Subscription> iterator = subs.iterator(); iterator.hasNext();) {
					s = (Subscription) iterator.next();
					if(s.getIncludeChildren()){
						// Only returning the event the path was asked for, i.e.
						// asking to cancel check out, don't want inherited subscriptions for check in
						if(s.getSubscribableEvent().equals(se)){
							// Inherited ancestors are kept only when their event equals the
							// requested one; this check matters for events that the dao query may
							// treat as matching.
							ss.add(new InheritedSubscription(s, parentPath));
						}
					} else if (FilenameUtils.getExtension(p) == null || FilenameUtils.getExtension(p).isEmpty()) {
						// directories can be subscribed to (i.e. archive) and apply to the directory and all contents inside of it.						
						if(s.getSubscribableEvent().isCanCascade()){
							// Example: p "/p/q/workItems/7" gives workItemPath "/p/q/workItems",
							// whose direct parent "/p/q" is the only ancestor that can match here.
							if("sas:task".equals(se.getObjectType())){
								// for task objects, the task event will be on the /workitems/{id} path;
								// for parent paths, use only the path portion of the item itself w/o
								// /workitem/{id} IF s.getSubscribableEvent().isCanCascade() == true.
								String workItemPath = p.substring(0, p.lastIndexOf("/"));
								if(isImmediateParent(workItemPath, parentPath)){
									ss.add(s);
								}
							} else if(isImmediateParent(p, parentPath)){
								// Matches from the direct parent are added unwrapped, unlike
								// includeChildren matches.
								ss.add(s);
							}
						} else {
							if(isImmediateParent(p, parentPath)){
								ss.add(s);
							}
						}
					} else if (isImmediateParent(p, parentPath) ){
						ss.add(s);
					}
				}
			}
		}
		
		// Work item, task and attachment events also get a second walk on the path with
		// "/workItems" removed, so subscriptions on the folders that hold the work items apply.
		if("sas:workItem".equals(se.getObjectType()) || "sas:task".equals(se.getObjectType()) || "sas:attachment".equals(se.getObjectType())){
			// Example: "/p/q/workItems/7" becomes "/p/q/7", whose ancestors are "/p/q" and "/p".
			parentPath = path.replace("/workItems", "");
			p = path.replace("/workItems", "");
			while(parentPath.lastIndexOf("/") > 0){
				parentPath = parentPath.substring(0, parentPath.lastIndexOf("/"));					
				List<Subscription> subs = subscriptionDao.findByPathAndSubscribableEvent(parentPath, se);
				
				Subscription s;
				if(!subs.isEmpty()){
					for (Iterator<Subscription> iterator = subs.iterator(); iterator.hasNext();) {
						s = (Subscription) iterator.next();
						// The first walk already added the inherited subscriptions of the
						// ancestors that both paths share.
						if(s.getIncludeChildren() && path.startsWith(parentPath + "/")){
							// Example: with "/p/q/workItems/7", the ancestors "/p/q" and "/p" are
							// prefixes of the original path, so their includeChildren matches were
							// already added by the first walk and would otherwise appear twice.
							continue;
						}
						if(s.getIncludeChildren()){
							// Only returning the event the path was asked for, i.e.
							// asking to cancel check out, don't want inherited subscriptions for check in
							if(s.getSubscribableEvent().equals(se)){
								ss.add(new InheritedSubscription(s, parentPath));
							}
						} else if (FilenameUtils.getExtension(p) == null || FilenameUtils.getExtension(p).isEmpty()) {
							// directories can be subscribed to (i.e. archive) and apply to the directory and all contents inside of it.						
							if(s.getSubscribableEvent().isCanCascade()){
								// For tasks, both the cascading and the non-cascading branch
								// compare against the stripped path minus its last segment.
								if("sas:task".equals(se.getObjectType())){
									// for task objects, the task event will be on the /workitems/{id} path;
									// for parent paths, use only the path portion of the item itself w/o
									// /workitem/{id} IF s.getSubscribableEvent().isCanCascade() == true.
									String workItemPath = p.substring(0, p.lastIndexOf("/"));
									if(isImmediateParent(workItemPath, parentPath)){
										ss.add(s);
									}
								} else if(isImmediateParent(p, parentPath)){
									ss.add(s);
								}
							} else {
								if("sas:task".equals(se.getObjectType())){
									// for task objects, the task event will be on the /workitems/{id} path;
									// for parent paths, use only the path portion of the item itself w/o
									// /workitem/{id}.
									String workItemPath = p.substring(0, p.lastIndexOf("/"));
									if(isImmediateParent(workItemPath, parentPath)){
										ss.add(s);
									}
								} else if(isImmediateParent(p, parentPath)){
									ss.add(s);
								}
							}							
						} else if (isImmediateParent(p, parentPath) ){
							ss.add(s);
						}
					}
				}
			}			
		}

		// Returned as a list that may hold both plain and InheritedSubscription entries.
		return ss;
	}
	
	/**
	 * Tests to see if parent is the same as path minus the last directory or file in path.
	 * 
	 * @param path the path.
	 * @param parent the parent.
	 * @return True if same.
	 */
	private boolean isImmediateParent(String path, String parent) {
		boolean ret = false;
		
		// The path must contain a slash; without one, lastIndexOf returns -1 and substring throws.
		// Example: "/a/b/c" has parent "/a/b".
		if(path.substring(0, path.lastIndexOf("/")).equals(parent)){
			ret = true;
		}
		
		return ret;
	}
	
	
	/**
	 * Tests to see if path is a work item path and parent is the same as that path,
	 * with /workItems removed, minus its last directory or file.
	 * 
	 * @param path the path.
	 * @param parent the parent.
	 * @return True if same.
	 */
	private boolean isImmediateWorkItemParent(String path, String parent) {
		boolean ret = false;
		
		// Only paths with a "/workItems/" segment can match; the segment is removed before the
		// parent is taken, as in "/p/workItems/7" to "/p/7" with parent "/p".
		if(path.indexOf("/workItems/") > -1){
			String newPath = path.replace("/workItems", "");
			
			if(newPath.substring(0, newPath.lastIndexOf("/")).equals(parent)){
				ret = true;
			}
		}
		
		return ret;
	}
	
	/*
	 * Quick check to see if the set already holds a group subscription
	 * for the same group and event class.
	 */
	private boolean alreadyContainsGroupSubscription(Set<Subscription> ss, GroupSubscription groupSubscription){
		
		// Scans linearly, so adding n group subscriptions costs O(n²) comparisons; matching needs
		// the same group and the same event class.
		for(Subscription s : ss){
			if(s instanceof GroupSubscription && ((GroupSubscription) s).getGroup().equals(groupSubscription.getGroup())){
				if(s.getSubscribableEvent().getEventClass().equals(groupSubscription.getSubscribableEvent().getEventClass()))
					return true;
			}
		}
		
		return false;
	}
	
	/*
	 * Tests if the object type is a work item, task or attachment.
	 */
	private boolean isWorkItemEvent(String objectType) {
		return "sas:workItem".equals(objectType) || "sas:task".equals(objectType) || "sas:attachment".equals(objectType);
	}

	/*
	 * Tests if the path is a folder and the event is not a file event.
	 */
	private boolean isFolderAndNotAFileEvent(String event, String path) {
		// FilenameUtils.getExtension returns an empty string for "/a/b", making it a folder, and
		// "txt" for "/a/b.txt".
		boolean isFolder = false;
		boolean isFileEvent = false;
		
		// is a folder
		if(FilenameUtils.getExtension(path) == null || FilenameUtils.getExtension(path).isEmpty())
			isFolder = true;
		
		// is not a file event
		List<SubscribableEvent> ses = getSubscribableEvents("sas:file");
		// An event class is a file event when the file object type's available events list it
		// under any object type other than "General".
		for (Iterator<SubscribableEvent> iterator = ses.iterator(); iterator.hasNext();) {
			SubscribableEvent se = (SubscribableEvent) iterator.next();
			if(se.getEventClass().equals(event) && !se.getObjectType().equals("General"))
				isFileEvent = true;
		}
		
		// True only when both hold: the path has no extension and the event is not file-specific.
		return isFolder && !isFileEvent;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Transactional (readOnly=true) 
	public List<Subscription> getSubscriptionsByPathAndSubscribableEvent(String path, SubscribableEvent se) throws SubscriptionNotFoundException {
		Assert.notNull(path, "Path is required");
		Assert.notNull(se, "Subscribable event is required");
		
		List<Subscription> ss = new ArrayList<Subscription>();
		
		// A thin pass-through; unlike the effective variant, no ancestors are consulted.
		ss.addAll(subscriptionDao.findByPathAndSubscribableEvent(path, se));
		
		return ss;
	}
	
	/**
	 * {@inheritDoc}
	 */@Override	
	@Transactional (readOnly=true) 
	public List<Subscription> getSubscriptionsBySubscribableEvent(SubscribableEvent se) throws SubscriptionNotFoundException {		
		Assert.notNull(se, "Subscribable event is required");
		
		List<Subscription> ss = new ArrayList<Subscription>();
		
		// Copied into a new list, so callers can modify the result without affecting what the dao
		// returned.
		ss.addAll(subscriptionDao.findBySubscribableEvent(se));
		
		return ss;
	}	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional(readOnly=true) 
	public List<Subscription> getSubscriptionsByPrincipal(Principal p) {
		Assert.notNull(p, "Principal is required");

		// Returns the dao's list directly, without copying or group expansion.
		List<Subscription> ss = subscriptionDao.findByPrincipal(p);
		
		return ss;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional(readOnly=true) 
	public List<Subscription> getSubscriptionsByPathAndPrincipal(String path, Principal p) {
		Assert.notNull(path, "Path is required");
		Assert.notNull(p, "Principal is required");

		List<Subscription> ss = subscriptionDao.findByPathAndPrincipal(path, p);
		
		return ss;
	}
	
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public List<Subscription> getSubscriptionsByLikePathAndPrincipal(String path, Principal p) {
		Assert.notNull(path, "Path is required");
		Assert.notNull(p, "Principal is required");

		// Marked transactional but not read-only, unlike the other lookups; the matching rule is
		// whatever the dao's like-path query implements.
		List<Subscription> ss = subscriptionDao.findByLikePathAndPrincipal(path, p);
		
		return ss;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional(readOnly=true) 
	public List<SubscribableEvent> getSubscribableEvents(String ot) {
		Assert.hasText(ot, "Object type is required");
		// Both file-event detection and the rest of the class read events through this service.
		return subscribableEventService.getAvailableSubscribableEvents(ot);
	}
	
	/**
	 * {@inheritDoc}	
	 */
	public void onEvent(Event<?> event) throws RuntimeException {

		// Only rename events and member-removal events are handled; any other event is ignored.
		if(event instanceof RenameEvent){
			String oldName = ((RenameEvent) event).getPreviousName();
			String newPath = null;
			if(event.getSource() instanceof Referenceable){
				newPath = ((Referenceable) event.getSource()).getPath();
				
				// FilenameUtils.getPath drops the leading slash, so for "/f/new" it yields "f/"
				// and the old path below becomes "/f/" plus the previous name.
				String parentPath = FilenameUtils.getPath(newPath);
				
				String oldPath = "/" + parentPath + oldName;
				
				List<Subscription> subscToUpdate = new ArrayList<Subscription>(0);
				RunAsContext rac = null;
				try{
					// Example: renaming "/f/old" to "/f/new" looks up subscriptions near "/f/old".
					List<Subscription> subscWithOldPath = subscriptionDao.findByLikePath(oldPath);
					
					String path = null;
					for (Iterator<Subscription> iterator = subscWithOldPath.iterator(); iterator.hasNext();) {
						Subscription s = (Subscription) iterator.next();
						path = s.getPath();
						// Only the renamed object itself or paths below it are kept; a sibling
						// such as "/f/older" is skipped.
						if(path.equals(oldPath) || path.startsWith(oldPath + "/")){
							// The suffix after the old prefix is kept: "/f/old/x" becomes
							// "/f/new/x".
							s.setPath(newPath + path.substring(oldPath.length()));
							subscToUpdate.add(s);
						}
						
					}
					
					if(!subscToUpdate.isEmpty()) {	
						// The update runs as the system so that ownership checks pass for every
						// user's subscriptions; the context is reset in finally even on failure.
						rac = runAsManager.buildRunAsSystemContext();
						rac.run();
						subscriptionService.updateSubscriptions(subscToUpdate);	
					}
				}catch (SubscriptionNotFoundException e) {
					// Not-found and already-exists failures are logged and swallowed, so the
					// rename event still completes; runtime exceptions propagate after the context
					// reset.
					logger.error("Error updating subscriptions for rename of" + newPath,e);
				} catch (SubscriptionExistsException e) {
					logger.error("Error updating subscriptions for rename of" + newPath,e);
				}finally{
					if(rac != null) {
						rac.reset();
					}
				}				
			}
		} else if(event instanceof MembershipEvent.MemberRemovedPostEvent){
			Set<Principal> ps;
			String path = null;
			if(event.getSource() instanceof Referenceable){
				List<Subscription> subscToDelete = new ArrayList<Subscription>(0);
				
				// The source path bounds the search, so only subscriptions matching that path are
				// removed for each removed principal.
				path = ((Referenceable) event.getSource()).getPath();
				
				ps = ((MembershipEvent.MemberRemovedPostEvent) event).getRemovals();
				
				// A null or empty removal set does nothing and never builds a run-as context.
				if(ps != null && !ps.isEmpty()){
					List<Subscription> subsWithPrincipal;
					RunAsContext rac = null;

					try{
						for (Iterator<Principal> iterator = ps.iterator(); iterator.hasNext();) {
							Principal p = (Principal) iterator.next();

							// Results from several principals are collected first, so all
							// deletions happen in one call.
							subsWithPrincipal = subscriptionService.getSubscriptionsByLikePathAndPrincipal(path, p);
							
							if(subsWithPrincipal != null)
								subscToDelete.addAll(subsWithPrincipal);
						}
						
						// Deletion also runs as the system, because the subscriptions belong to
						// other users.
						if(!subscToDelete.isEmpty()) {	
							rac = runAsManager.buildRunAsSystemContext();
							rac.run();
							subscriptionService.deleteSubscriptions(subscToDelete);	
						}
					}catch (SubscriptionNotFoundException e) {
						logger.error("Error deleting subscription",e);
					}finally{
						// Resetting only when a context was built avoids touching the security
						// context when nothing needed deleting.
						if(rac != null) {
							rac.reset();
						}
					}				
				}
			}		
		}
	}
}
