/*
 * Creates, updates, renames, changes the state of, deletes and looks up projects within an
 * organization, storing them through ProjectDao. Each write method first checks permissions
 * through accessDecisionManager, then validates the project, calls the DAO, and sends
 * TransactionalEvent pairs that carry AuditInfo built from the old and new values. Each read
 * method calls the DAO and then checks, or filters by, read permission for the current user. A
 * Properties constructor can override the workflow defaults, and afterPropertiesSet publishes them
 * to the configuration service once the injected collaborators are set.
 */
package com.ralnoro.hls.drugdev.svcs.project.impl;

import com.ralnoro.hls.drugdev.svcs.analysis.client.Analysis;
import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisService;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisStateException;
import com.ralnoro.hls.drugdev.svcs.common.client.StatePrivileges;
import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.Project;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectService;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectExistsException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectRenameException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectStateException;
import com.ralnoro.hls.drugdev.svcs.project.impl.dao.ProjectDao;
import com.ralnoro.hls.drugdev.svcs.project.server.event.ProjectEvent;
import com.ralnoro.hls.drugdev.svcs.project.server.event.ProjectLifecycleService;
import com.ralnoro.svcs.common.server.LeadEvent;
import com.ralnoro.svcs.config.client.ConfigurationService;
import com.ralnoro.svcs.config.client.Setting;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.organization.client.OrganizationService;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;
import com.ralnoro.svcs.security.acl.client.AclContainer;
import com.ralnoro.svcs.security.acl.client.AclEntry;
import com.ralnoro.svcs.security.acl.client.AclService;
import com.ralnoro.svcs.security.acl.client.exception.AclUpdateException;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.Auditor;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.server.TypeAttributeFormatter;
import com.ralnoro.svcs.validation.client.ValidationService;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Spring bean that serves both the client ProjectService and the server-side
 * ProjectLifecycleService. Collaborators arrive through setters, and the methods use them without
 * null checks.
 */
public class ProjectServiceImpl implements InitializingBean, ProjectService, ProjectLifecycleService 
{
	private static final Log log = LogFactory.getLog(ProjectServiceImpl.class);
		
	private ProjectDao projectDao;
	private OrganizationService organizationService;
	private AnalysisService analysisService;
	private AclService aclService;
	private Auditor auditor;
	private EventSender eventSender;
	private ValidationService validationService;
	private RunAsManager runAsManager;
	private AccessDecisionManager accessDecisionManager;
	private ConfigurationService configurationService;
	
	/**
	 * A single shared instance renders states and attribute values as text for the audit details
	 * in this class. It holds no state, so sharing it is harmless.
	 */
	private final ProjectTypeAttributeFormatter formatter = new ProjectTypeAttributeFormatter();
	
	// explicitly insert an ace for the current user if the
	// owner is set to someone other than the current user
	private boolean addExplicitNonOwnerAce = true;
	
	/**
	 * Defaults used when the Properties constructor finds no override. These values are what
	 * afterPropertiesSet registers as settings.
	 */
	private String workflowType = "sas:project";
	private String defaultWorkflow = "DevTestProd";

	
	/**
	 * Keys that the Properties constructor looks up to override the two workflow defaults above.
	 */
	private static final String DEFAULT_WORKFLOW_PROPERTY_NAME = "workflow.project.defaultWorkflowDefinition";
	private static final String WORKFLOW_TYPE_PROPERTY_NAME = "workflow.project.workflowType";
	
	
	/**
	 * Keeps the workflow defaults "sas:project" and "DevTestProd".
	 */
	public ProjectServiceImpl()
	{

	}
	/**
	 * workflowProperties must not be null, because getProperty is called on it directly. Each key
	 * overrides its default only when present. For example, properties holding only the workflow
	 * type key keep defaultWorkflow as "DevTestProd".
	 */
	public ProjectServiceImpl(Properties workflowProperties)
	{
		String defaultWorkflowProperty = workflowProperties.getProperty(DEFAULT_WORKFLOW_PROPERTY_NAME);
		String workflowTypeProperty    = workflowProperties.getProperty(WORKFLOW_TYPE_PROPERTY_NAME);
		
		if (defaultWorkflowProperty != null) {
			defaultWorkflow = defaultWorkflowProperty;
		}
		if (workflowTypeProperty != null) {
			workflowType = workflowTypeProperty;
		}
		
	}
	
	
	/**
	 * Shared by createProject and createProjectByName. Steps run in order: organization write
	 * check, created attributes, lead, default state, validation, persistence, then the create,
	 * lead and state events. Last comes the optional extra ACE for the caller. When
	 * addExplicitNonOwnerAce is true, owner is dereferenced, so it must be non-null.
	 */
	private Project doCreate(OrganizationDescriptor od, Project p, String owner) throws OrganizationNotFoundException,
			ProjectExistsException
	{
		accessDecisionManager.checkWriteContentPermission(od);		
		// Set before validation and persistence so the stored project carries its creation
		// attributes.
		RepositoryTypeHelper.setCreatedAttributes(p);
		// The lead is always the owner argument, and any lead already on p is overwritten.
		p.setLead(owner);
		
		// force state to DEV if state is not set
		if (p.getState() == null)
			p.setState(Stateable.State.DEV);
	
		// Validation runs after the lead and default state are applied, so it sees the final
		// values.
		ValidationUtils.validate(validationService, p);
		
		// Events and the return value use the DAO's returned project, not the caller's p.
		Project created = projectDao.create(od, p);
		

		// The previous object is null because nothing existed before creation.
		AuditInfo ai = auditor.generateAuditInfoWithDetails("created", null, created, formatter);		
		// Each TransactionalEvent wraps a main event and its matching post event, and both share
		// the same AuditInfo.
		eventSender.send(new TransactionalEvent(new ProjectEvent.ProjectCreateEvent(od, created, owner, ai), new ProjectEvent.ProjectCreatePostEvent(od, created,
				owner, ai)));
		
		
		// fire lead change event
		AuditInfo lai = AuditUtils.generateAuditInfo(created, "leadChanged");
		// The lead detail goes from null to the new lead, so listeners see a first assignment.
		AuditUtils.addAuditDetail(lai, "string", "lead", "Lead", null, created.getLead());
		eventSender.send(new TransactionalEvent(new LeadEvent.LeadAssignmentEvent(created, null, created
				.getLead(), lai), new LeadEvent.LeadAssignmentPostEvent(created, null, created.getLead(), lai)));
		
		
		// fire state change event
		AuditInfo sai = AuditUtils.generateAuditInfo(created, "stateChanged");
		// The state detail goes from null to the formatted state. For example, a defaulted DEV is
		// recorded as "Development".
		AuditUtils.addAuditDetail(sai, "string", "state", "State", null, formatter.format(created.getState()));
		AuditUtils.addAuditDetail(sai, "string", "stateComment", "Comment", null, created.getStateComment());
		eventSender.send(new TransactionalEvent(new ProjectEvent.ProjectStateChangedEvent(created, null, sai), new ProjectEvent.ProjectStateChangedPostEvent(created, null, sai)));

		
		// Example: owner "bob" created by current user "alice" gives alice an ACE with read,
		// write-metadata and write-content permission, but no delete or admin permission.
		if (addExplicitNonOwnerAce && ! owner.equals(ServerSecurityContext.getCurrentUserId())) {
			log.info("Owner is not the current user, inserting explicit ace for current user");
			// Runs with the ACL super-user privilege so the new project's ACL can be read and
			// rewritten whatever rights the caller has on it.
			RunAsContext rac = runAsManager.buildRunWithAuthorityContext(new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
			try {
				rac.run();
				
				AclContainer acl = aclService.getAclContainer(created);
				
				AclEntry ace = new AclEntry();
				ace.setPrincipal(ServerSecurityContext.getCurrentUser());
				ace.setReadPermission(AclEntry.PermissionValue.TRUE);
				ace.setWriteMetadataPermission(AclEntry.PermissionValue.TRUE);
				ace.setWriteContentPermission(AclEntry.PermissionValue.TRUE);
				ace.setDeletePermission(AclEntry.PermissionValue.FALSE);
				ace.setAdminPermission(AclEntry.PermissionValue.FALSE);
				
				// The entry list is edited and then written back with setEntries, so the container
				// holds the change before the update.
				List<AclEntry> aces = acl.getEntries();
				
				// locate existing ace, if it exists and replace with new ace
				boolean found = false;
				// Only the first entry for the same principal is replaced. If there is none, the
				// new entry is appended.
				for (int i=0;i<aces.size();i++) {
					if (aces.get(i).getPrincipal().equals(ace.getPrincipal())) {
						aces.set(i, ace);
						found = true;
						break;
					}
				}
				
				if (! found) {
					aces.add(ace);
				}
				acl.setEntries(aces);
				
				// An ACL update failure is only logged. The project stays created, and the created
				// project is still returned.
				try {
					aclService.updateAclContainer(created, acl);
				} 
				catch (AclUpdateException e) {
					log.error("Error updating acl - logging exception but continuing", e);				
				}
			}
			finally {
				// The reset in finally restores the security context even when reading or building
				// the ACL throws.
				rac.reset();
			}
			
		}
		
		return created;
	}



	@Required
	public void setProjectDao(ProjectDao dao)
	{
		this.projectDao = dao;
	}

	@Required
	public void setOrganizationService(OrganizationService organizationService)
	{
		this.organizationService = organizationService;
	}

	@Required
	public void setAnalysisService(AnalysisService analysisService)
	{
		this.analysisService = analysisService;
	}
	

	@Required	
	public void setAclService(AclService aclService)
	{
		this.aclService = aclService;
	}
	

	@Required
	public void setEventSender(EventSender eventSender)
	{
		this.eventSender = eventSender;
	}
	

	@Required
	public void setValidationService(ValidationService validationService)
	{
		this.validationService = validationService;
	}

	@Required
	public void setRunAsManager(RunAsManager runAsManager)
	{
		this.runAsManager = runAsManager;
	}

	@Required
	public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager)
	{
		this.accessDecisionManager = accessDecisionManager;
	}

	@Required
	public void setAuditor(Auditor auditor)
	{
		this.auditor = auditor;
	}

	@Required
	public void setConfigurationService(ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

	/**
	 * Optional. Defaults to true. When false, creating a project for another owner adds no ACE for
	 * the caller.
	 */
	public void setAddExplicitNonOwnerAce(boolean addExplicitNonOwnerAce)
	{
		this.addExplicitNonOwnerAce = addExplicitNonOwnerAce;
	}

	/**
	 * Registers defaultWorkflow and workflowType under a fixed settings path. This runs after
	 * injection, so configurationService is already set.
	 */
	public void afterPropertiesSet()
	{
		String projectSettingsPath = "/work/workItem/sas:project";
		configurationService.createSetting(projectSettingsPath, new Setting("defaultWorkflow", defaultWorkflow));
		configurationService.createSetting(projectSettingsPath, new Setting("workflowType", workflowType));
	}

	/**
	 * The current user becomes both owner and lead. Null arguments are rejected before doCreate
	 * runs.
	 */
	@Transactional
	public Project createProject(OrganizationDescriptor od, Project p) throws OrganizationNotFoundException,
			ProjectExistsException
	{
		Assert.notNull(od, "Organization descriptor required");
		Assert.notNull(p, "Project required");
		
		Project created = doCreate(od, p, ServerSecurityContext.getCurrentUserId());
		
		return created;
	}
	
	/**
	 * Builds a project from the name alone. Because owner may differ from the current user, this
	 * is the path that can add the caller's explicit ACE.
	 */
	@Transactional
	public Project createProjectByName(OrganizationDescriptor od, String name, String owner) throws OrganizationNotFoundException,
			ProjectExistsException
	{
		
		Assert.notNull(od, "Organization descriptor is required");
		Assert.hasText(name, "Project name is required");
		Assert.hasText(owner, "Owner is required");
		
		Project created = doCreate(od, new Project(name), owner);
		
		return created;
	}
	
	/**
	 * Each project goes through createProject, so the current user owns every one of them. Results
	 * keep the input order, and an empty list is rejected.
	 */
	@Transactional
	public List<Project> createProjects(OrganizationDescriptor o, List<Project> ps) throws OrganizationNotFoundException,
			ProjectExistsException
	{
		
		Assert.notNull(o, "Organization required");
		Assert.notEmpty(ps, "Projects required");
		
		List<Project> ret = new ArrayList<Project>(ps.size());
		for (Project p : ps) {
			ret.add(createProject(o, p));
		}
		
		return ret;
	}	
	
	/**
	 * Loads the stored project, applies changes to a clone, and writes only if the attributes or
	 * the lead changed. When nothing changed, the unsaved clone is returned and no event is sent.
	 */
	@Transactional
	public Project updateProject(Project p) throws ProjectNotFoundException
	{
		Assert.notNull(p, "Project required");
		
		// ensure user has write metadata permission - no need to fetch the actual object,
		// because update requires write metadata permission anyway
		accessDecisionManager.checkWriteMetadataPermission(p);
		
		boolean updated = false;
		boolean leadUpdated = false;
		
		// This fetch also repeats the read check for the current user.
		Project original = getProjectByIdentifier(p.getIdentifier());
		Project toUpdate;
		try {
			// Cloning keeps original untouched, so it can serve as the old value in the audit and
			// in the events.
			toUpdate = original.clone();
		} catch (CloneNotSupportedException e) {
			// clone should always be supported
			throw new IllegalStateException(e);
		}
		
		
		// A null lead on p means "leave the lead unchanged".
		if (p.getLead() != null) {
			if (! toUpdate.getLead().equals(p.getLead())) {
				toUpdate.setLead(p.getLead());
				leadUpdated=true;
			}
		}
		
		// The audit compares the stored original with the caller's p. Any detail counts as an
		// attribute change, and then all of p's attributes replace the clone's attributes.
		AuditInfo ai = auditor.generateAuditInfoWithDetails("updated", original, p, formatter);
		if (ai.getDetails().size() > 0) {
			updated = true;
			toUpdate.setAttributes(p.getAttributes());
		}
		
		// A change to the lead alone still bumps the timestamp and persists, but it fires only the
		// lead event.
		if (updated || leadUpdated) {
			
			// update timestamp
			RepositoryTypeHelper.setLastModifiedAttributes(toUpdate);
			
			ValidationUtils.validate(validationService, toUpdate);
			// From here on, toUpdate is the DAO's result, so the events and the return value carry
			// the persisted state.
			toUpdate = projectDao.update(toUpdate);
			
			if (updated) {
				// fire UpdateEvent
				eventSender.send(new TransactionalEvent(new ProjectEvent.ProjectUpdateEvent(toUpdate, original, ai), new ProjectEvent.ProjectUpdatePostEvent(toUpdate, original, ai)));
			}
			
			if (leadUpdated) {
				// create lead updated event
				AuditInfo lai = AuditUtils.generateAuditInfo(toUpdate, "leadChanged");
				AuditUtils.addAuditDetail(lai, "string", "lead", "Lead", original.getLead(), toUpdate.getLead());
				eventSender.send(new TransactionalEvent(new LeadEvent.LeadAssignmentEvent(toUpdate, original.getLead(), toUpdate.getLead(), lai), new LeadEvent.LeadAssignmentPostEvent(toUpdate, original.getLead(), toUpdate.getLead(), lai)));
			}
			
		}	

		return toUpdate;				
	}	

	/**
	 * Renaming needs write-metadata permission on the project and write-content permission on the
	 * descriptor returned by organizationService.
	 */
	@Transactional
	public Project renameProject(Project p, String newName) throws ProjectNotFoundException, ProjectRenameException {
		Assert.notNull(p, "Project required");
		Assert.hasText(newName, "Name is required");

		// only write metadata permission is checked here, so the project doesn't need to be fetched first
		accessDecisionManager.checkWriteMetadataPermission(p);
		
		// require write content permission on the organization
		try {
			OrganizationDescriptor od = organizationService.getOrganizationDescriptor();
			accessDecisionManager.checkWriteContentPermission(od);
		} catch (OrganizationNotFoundException e) {
			// A failed organization lookup is reported as a rename failure.
			throw new ProjectRenameException("Could not rename project", e);
		}
		
		Project toUpdate = getProjectByIdentifier(p.getIdentifier());
		String oldName = toUpdate.getName();
		
		// The comparison is String.equals, so it is case-sensitive. Renaming "Alpha" to "alpha"
		// proceeds.
		if (oldName.equals(newName))
			throw new ProjectRenameException("New name equals existing name");		
		
		// Validates the project as fetched, still under its old name. newName itself is checked
		// here only for text by hasText.
		ValidationUtils.validate(validationService, toUpdate);
		Project updated = projectDao.rename(toUpdate, newName);

		// The audit records the name changing from oldName to newName on the renamed project.
		AuditInfo ai = AuditUtils.generateAuditInfo(updated, "renamed");
		AuditUtils.addAuditDetail(ai, "string", "name", "Name", oldName, newName);		
		eventSender.send(new TransactionalEvent(new ProjectEvent.ProjectRenameEvent(updated, oldName, ai), new ProjectEvent.ProjectRenamePostEvent(updated, oldName, ai)));		
		
		return updated;
	}
	
	/**
	 * Each project goes through updateProject in order, and the results keep the input order. An
	 * empty list is rejected.
	 */
	@Transactional
	public List<Project> updateProjects(List<Project> ps) throws ProjectNotFoundException
	{
		Assert.notEmpty(ps, "Projects required");
		
		List<Project> ret = new ArrayList<Project>(ps.size());
		for (Project p : ps) {
			ret.add(updateProject(p));
		}		
		
		return ret;
	}	

	/**
	 * Changes a project's state, optionally moving its analyses with it. The comment is validated
	 * to a length of 0 to 1024, and the manage-state privilege is required. If the state is
	 * unchanged, nothing is written and no event fires.
	 */
	@Override
	@Transactional
	public Project setProjectState(ProjectDescriptor pd, Stateable.State newState, String comment, boolean includeAnalyses)
			throws ProjectNotFoundException, ProjectStateException {
		Assert.notNull(pd, "Project descriptor is required");
		Assert.notNull(newState, "Project state is required");
		// "Comment".toLowerCase() yields "comment", which is passed as the field name.
		ValidationUtils.validateMultiLineString("Comment".toLowerCase(), comment, 0, 1024, false);
				
		accessDecisionManager.checkPrivilege(pd, StatePrivileges.PRIVILEGE_MANAGE_STATE);
				
		Project p = getProjectByIdentifier(pd.getIdentifier());
		
		// Same state: this skips straight to the final re-fetch.
		if (p.getState() != newState) {
			Stateable.State previousState = p.getState();
			
			// build a list of analyses and check ACLs before doing this if it is
			// necessary to update the state of the analyses as well
			List<Analysis> as = null;
			
			// run as system so that all analyses in this project can be found
			RunAsContext rac = runAsManager.buildRunAsSystemContext();
			// Run as the system user so that every analysis of the project is listed, including
			// those the caller could not see.
			try {
				rac.run();
				
				as = analysisService.getAnalysesByProject(p);
			}
			finally {
				rac.reset();
			}
			
			// now we have a copy of the analyses, make sure the current user can read them
			if (as != null && as.size() > 0) {
				// Each analysis found must then pass a read check for the current user before any
				// state changes.
				for (Analysis a : as) {
					accessDecisionManager.checkReadPermission(a);
				}				
			}
			
			// if we are not including all analyses, validate existing analyses states
			if (as != null && as.size() > 0 && ! includeAnalyses) {
				// Rules apply only when analyses are not moved along. Moving to DEV always passes,
				// and moving to PROD fails if any analysis is in DEV. Any other target state, for
				// example CLOSED, fails if an analysis is in DEV or PROD.
				for (Analysis a : as) {
					switch(newState) {
					case DEV:
						// if we are going back to DEV everything is fine
						continue;
					case PROD:
						if (a.getState() == Stateable.State.DEV)
							throw new ProjectStateException("Analysis '" + a.getName() + "' is currently in " + a.getState() + " which prevents the project from being set to " + newState);
						// otherwise, everything is fine
						continue;					
					default:
						// the analysis can't be in PROD or DEV
						if (a.getState() == Stateable.State.DEV || a.getState() == Stateable.State.PROD)
							throw new ProjectStateException("Analysis " + a.getName() + " is currently in " + a.getState() + " which prevents the project from being set to " + newState);					
					}
				}
			}
			
			// The project's state is written before any analysis changes. A later analysis failure
			// is raised as ProjectStateException from inside this transaction.
			Project updated = projectDao.updateState(p, previousState, newState, comment);
			
			// now update analyses if necessary			
			if (as != null && as.size() > 0 && includeAnalyses) {
				for (Analysis a : as) {
					// Analyses already in newState are skipped. The others receive the same
					// comment.
					if (a.getState() != newState) {
						log.info("Analysis is not in the same state - setting state on " + a.getName());
						try {
							analysisService.setAnalysisState(a, newState, comment, false);
						} catch (AnalysisNotFoundException e) {
							throw new ProjectStateException("Project state could not be changed because an analysis could not be retrieved", e);
						} catch (AnalysisStateException e) {
							throw new ProjectStateException("Project state could not be changed because there was an error setting the analysis state", e);
						}
					}
					else {
						log.info("Analysis is in the same state - not setting state on " + a.getName());
					}
				}
			}			
			
			// fire state change event
			AuditInfo ai = AuditUtils.generateAuditInfo(p, "stateChanged");
			// Old values come from p as fetched before the update, and new values come from the
			// DAO's result.
			AuditUtils.addAuditDetail(ai, "string", "state", "State", formatter.format(previousState), formatter.format(updated.getState()));
			AuditUtils.addAuditDetail(ai, "string", "stateComment", "Comment", p.getStateComment(), updated.getStateComment());
			eventSender.send(new TransactionalEvent(new ProjectEvent.ProjectStateChangedEvent(p, previousState, ai), new ProjectEvent.ProjectStateChangedPostEvent(p, previousState, ai)));
			
		}
				
		// Re-fetched so the caller sees the stored state. This also repeats the read check.
		return getProjectByIdentifier(p.getIdentifier());
	}	
	
	/**
	 * Collects the paths returned for each deleted project, in order. An empty list returns an
	 * empty result.
	 */
	@Transactional
	public List<String> deleteProjects(List<? extends ProjectDescriptor> pds) throws ProjectNotFoundException
	{
		Assert.notNull(pds, "Project descriptors required");
		
		List<String> paths = new ArrayList<String>();
		for (ProjectDescriptor pd : pds) {
			paths.addAll(deleteProject(pd));
		}
		
		return paths;
	}

	/**
	 * noRollbackFor means an AccessDeniedException from the read check does not cause a rollback
	 * of the surrounding transaction.
	 */
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public Project getProjectByName(OrganizationDescriptor od, String name) throws ProjectNotFoundException
	{
		Assert.notNull(od, "Organization descriptor required");
		Assert.hasText(name, "Name required");
		
		Project p = projectDao.findByName(od, name);
		accessDecisionManager.checkReadPermission(p);
		
		return p;
	}

	/**
	 * Returns false both when the lookup fails and when it is denied. For a found project, it
	 * returns the read-permission result, so users without read see false.
	 */
	@Transactional(readOnly=true)
	public boolean projectExists(OrganizationDescriptor od, String name)
	{
		Assert.notNull(od, "Organization descriptor required");
		Assert.hasText(name, "Name required");
		
		Project p = null;
		
	try {
            p = projectDao.findByName(od, name);
        } catch (ProjectNotFoundException e) {
            // noop
        } catch (AccessDeniedException e) {
            // noop
        }		
		if (p == null)
			return false;
		
		return accessDecisionManager.hasReadPermission(p);
	}
	
	@Override
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public Project getProjectByIdentifier(String id) throws ProjectNotFoundException {
		// Excludes deleted projects.
		return getProjectByIdentifier(id, false);
	}	

	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public ProjectDescriptor getProjectDescriptorByName(OrganizationDescriptor od, String name) throws ProjectNotFoundException
	{
		Assert.notNull(od, "Organization descriptor required");
		Assert.hasText(name, "Name required");
		
		ProjectDescriptor pd = projectDao.findDescriptorByName(od, name);
		accessDecisionManager.checkReadPermission(pd);
		
		return pd;		
	}
	
	@Override
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public ProjectDescriptor getProjectDescriptorByIdentifier(String id) throws ProjectNotFoundException {
		return getProjectDescriptorByIdentifier(id, false);
	}	

	/**
	 * The DAO's list is passed to filterByReadPermission, and that same list is returned.
	 */
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public List<ProjectDescriptor> getProjectDescriptorsByOrganization(OrganizationDescriptor od) throws OrganizationNotFoundException
	{
		Assert.notNull(od, "Organization descriptor required");
		
		List<ProjectDescriptor> pds = projectDao.findDescriptorsByOrganization(od);
		accessDecisionManager.filterByReadPermission(pds);
		
		return pds;
	}
	
	@Override
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public List<Project> getProjectsByOrganization(OrganizationDescriptor od) throws OrganizationNotFoundException
	{
		Assert.notNull(od, "Organization descriptor required");
		
		List<Project> ps = projectDao.findByOrganization(od);
		accessDecisionManager.filterByReadPermission(ps);
		
		return ps;
	}	

	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public List<ProjectDescriptor> getProjectDescriptorsByIdentifiers(List<String> ids)
	{
		return getProjectDescriptorsByIdentifiers(ids, false);
	}
	
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public List<Project> getProjectsByIdentifiers(List<String> ids)
	{
		return getProjectsByIdentifiers(ids, false);
	}	
	
	/**
	 * Checks delete permission on the descriptor, then loads the full project, which also requires
	 * read permission. The DAO returns the list of paths removed.
	 */
	@Override
	@Transactional
	public List<String> deleteProject(ProjectDescriptor pd) throws ProjectNotFoundException
	{
		Assert.notNull(pd, "Project required");
		
		accessDecisionManager.checkDeletePermission(pd);
		
		// get the real project
		Project realProject = getProjectByIdentifier(pd.getIdentifier());
		
		return projectDao.delete(realProject);
	}	

	@Override
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public Project getProjectByIdentifier(String id, boolean includeDeleted) throws ProjectNotFoundException
	{
		
		Assert.hasText(id, "Identifier required");
		
		// includeDeleted is passed straight to the DAO, and the read check still applies to
		// deleted projects.
		Project p = projectDao.findByIdentifier(id, includeDeleted);
		accessDecisionManager.checkReadPermission(p);
		
		return p;
	}
	
	@Override
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public ProjectDescriptor getProjectDescriptorByIdentifier(String id, boolean includeDeleted) throws ProjectNotFoundException
	{
		
		Assert.hasText(id, "Identifier required");
		
		ProjectDescriptor pd = projectDao.findDescriptorByIdentifier(id, includeDeleted);
		accessDecisionManager.checkReadPermission(pd);
		
		return pd;
	}	
	
	/**
	 * Missing ids are skipped silently, and then unreadable entries are filtered out. Example: for
	 * ids [a, b, c] with b missing, the list is [a, c] before filtering. So the result can be
	 * shorter than ids, and it keeps their order.
	 */
	@Override
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public List<ProjectDescriptor> getProjectDescriptorsByIdentifiers(List<String> ids, boolean includeDeleted)
	{
		Assert.notNull(ids, "Identifiers required");
		
		List<ProjectDescriptor> pds = new ArrayList<ProjectDescriptor>(ids.size());
		for (String id : ids) {
            try {
                ProjectDescriptor pd = projectDao.findDescriptorByIdentifier(id, includeDeleted);
                pds.add(pd);
            } catch (ProjectNotFoundException e) {
                // noop: just omit it from the list
            }
		}
		
		// filter for read permission
		accessDecisionManager.filterByReadPermission(pds);
		
		return pds;
	}

	/**
	 * Same flow as the descriptor lookup by identifiers: missing ids are skipped, and then the
	 * list is filtered by read permission.
	 */
	@Override
	@Transactional(readOnly=true, noRollbackFor=AccessDeniedException.class)
	public List<Project> getProjectsByIdentifiers(List<String> ids, boolean includeDeleted)
	{
		Assert.notNull(ids, "Identifiers required");
		
		List<Project> pds = new ArrayList<Project>(ids.size());
		for (String id : ids) {
            try {
                Project p = projectDao.findByIdentifier(id, includeDeleted);
                pds.add(p);
            } catch (ProjectNotFoundException e) {
                // noop - just omit it from the list
            }
		}
		
		// filter for read permission
		accessDecisionManager.filterByReadPermission(pds);
		
		return pds;
	}
	
	/**
	 * Converts states and attribute values into the display strings stored in audit details.
	 */
	protected static class ProjectTypeAttributeFormatter implements TypeAttributeFormatter
	{

		public String format(Stateable.State s)
		{
			if (s == null)
				return null;
			
			// DEV, PROD and CLOSED map to labels. Any other constant becomes "<Unknown>", and null
			// stays null.
			switch(s) {
			case DEV:
				return "Development";
			case PROD:
				return "Production";
			case CLOSED:
				return "Closed";
			default:
				return "<Unknown>";
			
			}
		}
		

		/**
		 * Only the attribute named "state" is cast to Stateable.State and labeled. Any other value
		 * is rendered with toString.
		 */
		public String format(AttributeDefinition ad, Object value)
		{
			if (ad.getName().equals("state")) {
				Stateable.State s = (Stateable.State) value;
				return format(s);
			}
			
			return value.toString();
		}
	}	
		

}
