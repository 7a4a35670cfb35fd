/*
 * Stores projects as "sas:project" containers in the content repository, each placed under its
 * organization's container, and maps between repository nodes and Project or ProjectDescriptor
 * objects. Writes copy the lead, state and state comment fields, plus an organization context,
 * into the node's attribute map. toProject reads those four attributes back into fields and strips
 * them from the map, so every read and write goes through that pair of conversions. State changes
 * into or out of CLOSED are also applied to a "Files" child of the project. Repository container
 * delete, logical delete and restore events for projects are turned into project and lead events
 * sent through the event sender.
 */
package com.ralnoro.hls.drugdev.svcs.project.impl.dao.repository;

import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.common.client.States;
import com.ralnoro.hls.drugdev.svcs.project.client.Project;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectExistsException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectIdentifierNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectPathNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectRenameException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectStateException;
import com.ralnoro.hls.drugdev.svcs.project.impl.dao.ProjectDao;
import com.ralnoro.hls.drugdev.svcs.project.server.event.ProjectEvent;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.server.LeadEvent;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryItemState;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeleteException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemStateException;
import com.ralnoro.svcs.content.repository.server.AbstractRepositoryDao;
import com.ralnoro.svcs.content.repository.server.RepositoryItemStateProvider;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.organization.client.Organization;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.organization.client.OrganizationService;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;
import com.ralnoro.svcs.organization.client.exception.OrganizationPathNotFoundException;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.utils.PathUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class RepositoryProjectDao extends AbstractRepositoryDao implements ProjectDao, RepositoryItemStateProvider, EventListener {
	private static final Log log = LogFactory.getLog(RepositoryProjectDao.class);

	/**
	 * Passed to the superclass as this DAO's repository type, which getType() supplies to the
	 * attribute dehydration helpers; the same "sas:project" string is also written literally where
	 * containers are created, listed and recognised in events.
	 */
	private static String DEFAULT_PROJECT_TYPE = "sas:project";

	/**
	 * Used only by getContext, to look up the current organization when a stored project has a
	 * context attribute.
	 */
	private OrganizationService organizationService;
	/**
	 * Used only by onEvent to send the project and lead events built from repository container
	 * events.
	 */
	private EventSender eventSender;

	public RepositoryProjectDao() {
		super(DEFAULT_PROJECT_TYPE);
	}

	/**
	 * Converts each node through toProjectDescriptor, keeping the input order; an empty node list
	 * gives an empty list.
	 */
	private List<ProjectDescriptor> toProjectDescriptors(List<RepositoryNode> nodes) {
		List<ProjectDescriptor> pds = new ArrayList<ProjectDescriptor>(nodes.size());
		for (RepositoryNode node : nodes) {
			pds.add(toProjectDescriptor(node));
		}
		return pds;
	}

	/**
	 * Descriptor mapping uses dehydrateDescriptorAttributes and skips the field extraction
	 * toProject does.
	 */
	private ProjectDescriptor toProjectDescriptor(RepositoryNode node) {
		return (ProjectDescriptor) RepositoryTypeHelper.dehydrateDescriptorAttributes(getType(), node, new ProjectDescriptor());
	}

	/**
	 * Either exception is logged and swallowed, so the result is null when no organization can be
	 * resolved; the Organization is returned cast to OrganizationDescriptor.
	 */
	private OrganizationDescriptor getContext() {
		Organization organization = null;
		try {
			organization = organizationService.getOrganization();
		} catch (OrganizationNotFoundException e) {
			log.error("Organization context was not found", e);
		} catch (AccessDeniedException e) {
			log.error("Organization context was not found", e);
		}
		return (OrganizationDescriptor) organization;
	}

	/**
	 * Converts each node through toProject, keeping the input order; an empty node list gives an
	 * empty list.
	 */
	private List<Project> toProjects(List<RepositoryNode> nodes) {
		List<Project> projects = new ArrayList<Project>(nodes.size());
		for (RepositoryNode node : nodes) {
			projects.add(toProject(node));
		}
		return projects;
	}

	private Project toProject(RepositoryNode node) {
		// Each of the four stored attributes below is copied to its field and then removed, so the
		// returned Project's attribute map holds only the remaining repository attributes, such as
		// deletedPath and deletedName read in onEvent.
		Project p = (Project) RepositoryTypeHelper.dehydrateAttributes(getType(), node, new Project());
		// a stored context attribute is resolved to the current organization
		Attribute context = p.getAttribute("context");
		if (context != null && context.getValue() != null) {
			p.setContext(getContext());
		} else {
			p.setContext(null);
		}
		p.removeAttribute("context");
		// dehydrate lead
		Attribute lead = p.getAttribute("lead");
		if (lead != null && lead.getValue() != null) {
			p.setLead(lead.getValue().toString());
		} else {
			p.setLead(null);
		}
		p.removeAttribute("lead");
		// dehydrate state
		Attribute state = p.getAttribute("state");
		if (state == null) {
			// a missing state defaults to DEV
			p.setState(Stateable.State.DEV);
		} else {
			// The stored value must be the name of a Stateable.State constant, because valueOf
			// throws IllegalArgumentException for any other string.
			p.setState(Stateable.State.valueOf(state.getValue().toString()));
		}
		p.removeAttribute("state");
		// dehydrate state comment
		Attribute stateComment = p.getAttribute("stateComment");
		if (stateComment != null && stateComment.getValue() != null) {
			p.setStateComment(stateComment.getValue().toString());
		} else {
			p.setStateComment(null);
		}
		p.removeAttribute("stateComment");
		return p;
	}

	@Required
	public void setOrganizationService(OrganizationService organizationService) {
		this.organizationService = organizationService;
	}

	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}

	@Override
	public Project create(OrganizationDescriptor od, Project p) throws OrganizationNotFoundException, ProjectExistsException {
		try {
			// The container is the organization's own repository container, so a project named
			// "Alpha" under a container at "/orgs/acme" is created at "/orgs/acme/Alpha".
			RepositoryContainer parent = findParent(od.getPath());
			String path = parent.getPath() + "/" + p.getName();
			// The context attribute stores the organization identifier, but toProject only checks
			// that it is present and resolves the context from the current organization instead.
			p.setAttribute("context", od.getIdentifier());
			p.setAttribute("lead", p.getLead());
			p.setAttribute("state", p.getState().toString());
			p.setAttribute("stateComment", p.getStateComment());
			// A RepositoryItemNotFoundException from findParent or from this call is reported as a
			// missing organization path, and a name already taken at the path becomes
			// ProjectExistsException.
			RepositoryContainer created = getRepositoryService().createContainer(path, "sas:project", null, p.getAttributes());
			return toProject(created);
		} catch (RepositoryItemNotFoundException e) {
			throw new OrganizationPathNotFoundException(od.getPath(), "Organization was not found with path " + od.getPath(), e);
		} catch (RepositoryItemExistsException e) {
			throw new ProjectExistsException(e.getMessage(), e);
		}
	}

	@Override
	public Project update(Project p) throws ProjectNotFoundException {
		try {
			// The node is loaded by identifier rather than by the caller's path, so the project's
			// current stored location is the one updated.
			RepositoryNode node = getRepositoryService().getByIdentifier(p.getIdentifier());
			// keep the stored context, which toProject removes from the attribute map
			String storedContext = ((Project) RepositoryTypeHelper.dehydrateAttributes(getType(), node, new Project())).getAttributeAsString("context");
			p.setAttribute("context", storedContext);
			p.setAttribute("lead", p.getLead());
			p.setAttribute("state", p.getState().toString());
			p.setAttribute("stateComment", p.getStateComment());
			// The node's attributes are replaced with the project's full attribute map, including
			// the four fields written just above.
			node.setAttributes(p.getAttributes());
			// The returned node is converted again so the result reflects what the repository
			// holds after the write.
			node = getRepositoryService().update(node);
			return toProject(node);
		} catch (RepositoryItemNotFoundException e) {
			throw new ProjectIdentifierNotFoundException(p.getIdentifier(), "Project was not found with identifier "
					+ p.getIdentifier(), e);
		}
	}

	@Override
	public Project rename(Project p, String newName) throws ProjectNotFoundException, ProjectRenameException {
		try {
			// The node is fetched first to get the project's current path, which the repository
			// rename call needs; a taken name is reported as ProjectRenameException.
			RepositoryNode node = getRepositoryService().getByIdentifier(p.getIdentifier());
			node = getRepositoryService().rename(node.getPath(), newName);
			return toProject(node);
		} catch (RepositoryItemNotFoundException e) {
			throw new ProjectIdentifierNotFoundException(p.getIdentifier(), "Project was not found with identifier "
					+ p.getIdentifier(), e);
		} catch (RepositoryItemExistsException e) {
			throw new ProjectRenameException("Project exists with name " + newName, e);
		}
	}

	@Override
	public Project updateState(Project p, Stateable.State oldState, Stateable.State newState, String comment) throws ProjectNotFoundException,
			ProjectStateException {
		try {
			// The project's own state is set first at the caller's path; its resulting node is
			// what the method returns, whatever happens to the depot.
			RepositoryNode node = getRepositoryService().setState(p.getPath(), newState.name(), comment, false);
			// changes into or out of CLOSED cascade to the contained "Files" depot
			if (oldState == Stateable.State.CLOSED || newState == Stateable.State.CLOSED) {
				String depotPath = p.getPath() + "/" + "Files";
				// a missing depot is logged and otherwise ignored
				if (getRepositoryService().existsByPath(depotPath)) {
					if (oldState == Stateable.State.CLOSED) {
						getRepositoryService().setState(depotPath, null, null, true);
					} else {
						getRepositoryService().setState(depotPath, newState.name(), comment, true);
					}
				} else {
					log.error("Project depot does not exist " + depotPath);
				}
			}
			return toProject(node);
		} catch (RepositoryItemNotFoundException e) {
			throw new ProjectIdentifierNotFoundException(p.getIdentifier(), "Project was not found with identifier "
					+ p.getIdentifier(), e);
		} catch (RepositoryItemStateException e) {
			// Repository state failures are rethrown as ProjectStateException with the same
			// message.
			throw new ProjectStateException(e.getMessage(), e);
		}
	}

	@Override
	public List<String> delete(Project p) throws ProjectNotFoundException {
		try {
			// Returns the identifiers the repository reports as deleted; a delete failure other
			// than a missing path becomes an unchecked IllegalStateException.
			return getRepositoryService().deleteByPath(p.getPath());
		} catch (RepositoryItemNotFoundException e) {
			throw new ProjectPathNotFoundException(p.getPath(), "Project was not found with path " + p.getPath(), e);
		} catch (RepositoryItemDeleteException e) {
			throw new IllegalStateException("Unexpected error deleting project", e);
		}
	}

	@Override
	public Project findByIdentifier(String id, boolean includeDeleted) throws ProjectNotFoundException {
		try {
			RepositoryNode node = getRepositoryService().getByIdentifier(id, includeDeleted);
			return toProject(node);
		} catch (RepositoryItemNotFoundException e) {
			throw new ProjectIdentifierNotFoundException(id, "Project was not found with identifier " + id, e);
		}
	}

	@Override
	public ProjectDescriptor findDescriptorByIdentifier(String id, boolean includeDeleted) throws ProjectNotFoundException {
		try {
			RepositoryNode node = getRepositoryService().getByIdentifier(id, includeDeleted);
			return toProjectDescriptor(node);
		} catch (RepositoryItemNotFoundException e) {
			throw new ProjectIdentifierNotFoundException(id, "Project was not found with identifier " + id, e);
		}
	}

	@Override
	public Project findByName(OrganizationDescriptor od, String name) throws ProjectNotFoundException {
		// The project path is built directly from the organization path and the name, without
		// resolving the organization container through findParent as create does.
		String path = od.getPath() + "/" + name;
		try {
			return toProject(getRepositoryService().getByPath(path));
		} catch (RepositoryItemNotFoundException e) {
			throw new ProjectPathNotFoundException(path, "Project was not found with path " + path, e);
		}
	}

	@Override
	public ProjectDescriptor findDescriptorByName(OrganizationDescriptor od, String name) throws ProjectPathNotFoundException {
		// Same path rule as findByName, but maps the node to a descriptor only.
		String path = od.getPath() + "/" + name;
		try {
			return toProjectDescriptor(getRepositoryService().getByPath(path));
		} catch (RepositoryItemNotFoundException e) {
			throw new ProjectPathNotFoundException(path, "Project was not found with path " + path, e);
		}
	}

	@Override
	public List<Project> findByOrganization(OrganizationDescriptor od) throws OrganizationNotFoundException {
		try {
			RepositoryContainer parent = findParent(od.getPath());
			// Only direct children of type "sas:project" under the organization's container are
			// listed, in the order the repository returns them.
			List<RepositoryNode> nodes = getRepositoryService().getChildrenByType(parent.getPath(), "sas:project", false);
			return toProjects(nodes);
		} catch (RepositoryItemNotFoundException e) {
			throw new OrganizationPathNotFoundException(od.getPath(), "Organization was not found with path " + od.getPath(), e);
		}
	}

	@Override
	public List<ProjectDescriptor> findDescriptorsByOrganization(OrganizationDescriptor od) throws OrganizationNotFoundException {
		try {
			RepositoryContainer parent = findParent(od.getPath());
			List<RepositoryNode> nodes = getRepositoryService().getChildrenByType(parent.getPath(), "sas:project", false);
			return toProjectDescriptors(nodes);
		} catch (RepositoryItemNotFoundException e) {
			throw new OrganizationPathNotFoundException(od.getPath(), "Organization was not found with path " + od.getPath(), e);
		}
	}

	@Override
	public String findParentIdentifier(Project p) throws ProjectNotFoundException {
		try {
			// resolve the container holding the stored project
			Project project = findByIdentifier(p.getIdentifier(), false);
			String parentPath = PathUtils.getParentPath(project.getPath());
			// The parent container is resolved from the stored path, and a missing container is
			// reported as a missing project identifier.
			RepositoryContainer parent = findParent(parentPath);
			return parent.getIdentifier();
		} catch (RepositoryItemNotFoundException e) {
			throw new ProjectIdentifierNotFoundException(p.getIdentifier(), "Project was not found with identifier "
					+ p.getIdentifier(), e);
		}
	}

	@Override
	public void onEvent(Event<?> e) {
		// Only three container event types are handled and any other event is ignored; the logical
		// delete test comes first, so an event matching more than one of these types is handled
		// only as a logical delete.
		if (e instanceof RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent) {
			// handle logical deletion
			if (log.isDebugEnabled()) {
				log.debug("Handling repository container logical delete event " + e);
			}
			RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent rcde = (RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent) e;
			// Containers of other object types raise no events, which keeps this listener to
			// project containers.
			if (((RepositoryContainer) rcde.getSource()).getObjectType().equals("sas:project")) {
				RepositoryNode node = (RepositoryNode) rcde.getSource();
				Project p = toProject(node);
				AuditInfo ai = AuditUtils.generateAuditInfo(p, "deleted");
				// Every handled event is sent as a TransactionalEvent pairing a project event with
				// its matching post event, both sharing the same project and audit info.
				eventSender
						.send(new TransactionalEvent(new ProjectEvent.ProjectLogicalDeleteEvent(p.getContext(), p, ai), new ProjectEvent.ProjectLogicalDeletePostEvent(
								p.getContext(), p, ai)));
			}
		} else if (e instanceof RepositoryContainerEvent.RepositoryContainerDeleteEvent) {
			// handle deletion
			if (log.isDebugEnabled()) {
				log.debug("Handling repository container delete event " + e);
			}
			RepositoryContainerEvent.RepositoryContainerDeleteEvent rcde = (RepositoryContainerEvent.RepositoryContainerDeleteEvent) e;
			if (((RepositoryContainer) rcde.getSource()).getObjectType().equals("sas:project")) {
				// get removed deleted path and name
				RepositoryNode node = (RepositoryNode) rcde.getSource();
				Project p = toProject(node);
				// These attributes survive toProject because only context, lead, state and
				// stateComment are stripped; the audit records use the parent of deletedPath and
				// the deletedName as the project's original location and name.
				String originalPath = p.getAttributeAsString("deletedPath");
				String originalName = p.getAttributeAsString("deletedName");
				String originalLocation = PathUtils.getParentPath(originalPath);
				// generate lead change event
				AuditInfo lai = AuditUtils.generateAuditInfo(p, originalLocation, originalName, "leadChanged");
				AuditUtils.addAuditDetail(lai, "string", "lead", "Lead", p.getLead(), null);
				eventSender.send(new TransactionalEvent(new LeadEvent.LeadAssignmentEvent(p, p.getLead(), null, lai),
						new LeadEvent.LeadAssignmentPostEvent(p, p.getLead(), null, lai)));
				// generate project delete event
				AuditInfo ai = AuditUtils.generateAuditInfo(p, originalLocation, originalName, "permanentlyDeleted");
				// The explicit flag from the repository event is passed on to both project delete
				// events.
				eventSender.send(new TransactionalEvent(new ProjectEvent.ProjectDeleteEvent(p.getContext(), p, ai, rcde.isExplicit()),
						new ProjectEvent.ProjectDeletePostEvent(p.getContext(), p, ai, rcde.isExplicit())));
			}
		} else if (e instanceof RepositoryContainerEvent.RepositoryContainerRestoreEvent) {
			// handle deleted project restoration
			if (log.isDebugEnabled()) {
				log.debug("Handling repository container restore event " + e);
			}
			RepositoryContainerEvent.RepositoryContainerRestoreEvent rcre = (RepositoryContainerEvent.RepositoryContainerRestoreEvent) e;
			if (((RepositoryContainer) rcre.getSource()).getObjectType().equals("sas:project")) {
				RepositoryNode node = (RepositoryNode) rcre.getSource();
				Project p = toProject(node);
				// Restoration is audited as "restored" with the project's current location.
				AuditInfo ai = AuditUtils.generateAuditInfo(p, "restored");
				eventSender.send(new TransactionalEvent(new ProjectEvent.ProjectRestoreEvent(p.getContext(), p, ai), new ProjectEvent.ProjectRestorePostEvent(
						p.getContext(), p, ai)));
			}
		}
	}

	@Override
	public List<RepositoryItemState> registerRepositoryItemStates() {
		// Builds a new list on each call with the three states a project can hold: DEV, PROD and
		// CLOSED.
		List<RepositoryItemState> riss = new ArrayList<RepositoryItemState>();
		riss.add(States.DEV);
		riss.add(States.PROD);
		riss.add(States.CLOSED);
		return riss;
	}

}
