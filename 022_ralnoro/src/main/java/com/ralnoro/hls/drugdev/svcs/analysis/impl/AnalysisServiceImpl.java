/*
 * Creates, renames, updates, changes the state of, reads and deletes analyses that belong to a
 * project. Storage is handed to the DAO, and the access decision manager is consulted before each
 * change or read. Writes follow one path: assert the arguments, check permission, reload the
 * stored analysis, validate, persist, then send pre/post transactional event pairs that carry
 * audit info. Creation also sends lead-assignment and state-changed events, and it may give the
 * calling user an explicit ACL entry when another user is made owner. Setters inject the
 * collaborators, and afterPropertiesSet needs configurationService already set because it
 * publishes the workflow settings through it.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl;

import com.ralnoro.hls.drugdev.svcs.analysis.client.Analysis;
import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisDescriptor;
import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisService;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisExistsException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisRenameException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisStateException;
import com.ralnoro.hls.drugdev.svcs.analysis.impl.dao.AnalysisDao;
import com.ralnoro.hls.drugdev.svcs.analysis.server.AnalysisLifecycleService;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisCreateEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisCreatePostEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisRenameEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisRenamePostEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisStateChangedEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisStateChangedPostEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisUpdateEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisUpdatePostEvent;
import com.ralnoro.hls.drugdev.svcs.common.client.StatePrivileges;
import com.ralnoro.hls.drugdev.svcs.common.client.Stateable.State;
import com.ralnoro.hls.drugdev.svcs.project.client.Project;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectService;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectStateException;
import com.ralnoro.svcs.common.server.LeadEvent.LeadAssignmentEvent;
import com.ralnoro.svcs.common.server.LeadEvent.LeadAssignmentPostEvent;
import com.ralnoro.svcs.config.client.ConfigurationService;
import com.ralnoro.svcs.config.client.Setting;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.security.acl.client.AclContainer;
import com.ralnoro.svcs.security.acl.client.AclEntry;
import com.ralnoro.svcs.security.acl.client.AclEntry.PermissionValue;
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
 * Analysis service implementation.
 */
public class AnalysisServiceImpl implements InitializingBean, AnalysisService, AnalysisLifecycleService {
    
    private static final Log log = LogFactory.getLog(AnalysisServiceImpl.class);
    
    private AnalysisDao analysisDao;
    
    private ProjectService projectService;
    
    private EventSender eventSender;
    
    private ValidationService validationService;
    
    private AccessDecisionManager accessDecisionManager;
    
    private AclService aclService;
    
    private RunAsManager runAsManager;
    
    private Auditor auditor;
    
    private ConfigurationService configurationService;
    
    /**
     * One formatter instance is shared by every call; it turns State values into readable audit
     * text for the events this service sends.
     */
    private final AnalysisTypeAttributeFormatter formatter = new AnalysisTypeAttributeFormatter();
    
    /**
     * Defaults to true; when false, doCreate never adds the extra ACL entry for a caller who
     * creates an analysis on behalf of another owner.
     */
    private boolean addExplicitNonOwnerAce = true;
    
    /**
     *Workflow constants
     */
    public static final String PROCESS_TYPE_ANALYSIS = "SDD_Process_Type_Analysis";
    
    /**
     * Default value; the Properties constructor can override it, and afterPropertiesSet writes it
     * to configuration as the "workflowType" setting.
     */
    private String workflowType = "sas:analysis";
    
    /**
     * Default value; the Properties constructor can override it, and afterPropertiesSet writes it
     * to configuration as the "defaultWorkflow" setting.
     */
    private String defaultWorkflow = "DevTestProd";
    
    private static final String DEFAULT_WORKFLOW_PROPERTY_NAME = "workflow.analysis.defaultWorkflowDefinition";
    
    private static final String WORKFLOW_TYPE_PROPERTY_NAME = "workflow.analysis.workflowType";
    
    /*
     * Constructors.
     */
    
    public AnalysisServiceImpl() {
        
    }
    
    /**
     * Each of the two keys is applied only when present, so a key missing from the Properties
     * leaves the matching field default in place; a null Properties argument throws
     * NullPointerException on the first getProperty call.
     */
    public AnalysisServiceImpl(Properties workflowProperties) {
        String defaultWorkflowProperty = workflowProperties.getProperty(DEFAULT_WORKFLOW_PROPERTY_NAME);
        String workflowTypeProperty = workflowProperties.getProperty(WORKFLOW_TYPE_PROPERTY_NAME);
        if (defaultWorkflowProperty != null) {
            defaultWorkflow = defaultWorkflowProperty;
        }
        if (workflowTypeProperty != null) {
            workflowType = workflowTypeProperty;
        }
    }
    
    /**
     * Create method shared by {@link #createAnalysis(ProjectDescriptor, Analysis)}
     * and {@link #createAnalysisByName(ProjectDescriptor, String, String)}.
     */
    private Analysis doCreate(ProjectDescriptor p, Analysis a, String owner)
            throws ProjectNotFoundException, AnalysisExistsException {
        // set system defined attributes
        RepositoryTypeHelper.setCreatedAttributes(a);
        // The owner always becomes the lead, replacing any lead already set on the passed
        // analysis; the lead event below reports a change from null to this value.
        a.setLead(owner);
        // A state supplied by the caller is kept; only an unset state falls back to DEV.
        if (a.getState() == null) {
            a.setState(State.DEV);
        }
        
        // validate this before persisting
        ValidationUtils.validate(validationService, a);
        
        // Persisting comes after validation, so an analysis that fails validation never reaches
        // the DAO; the events below use the returned object rather than the argument.
        Analysis created = analysisDao.create(p, a);

        // Send create event
        AuditInfo ai = auditor.generateAuditInfoWithDetails("created", null, created, formatter);
        // Audit details are generated with null as the earlier object, so the created analysis is
        // recorded against no previous values.
        eventSender.send(new TransactionalEvent(new AnalysisCreateEvent(p, created, owner, ai),
            new AnalysisCreatePostEvent(p, created, owner, ai)));
        
        // send lead assignment
        AuditInfo lai = AuditUtils.generateAuditInfo(created, "leadChanged");
        // Lead detail goes from null to the new lead, matching the null previous lead passed to
        // both lead events.
        AuditUtils.addAuditDetail(lai, "string", "lead", "Lead", null, created.getLead());
        eventSender.send(new TransactionalEvent(new LeadAssignmentEvent(created, null, created.getLead(), lai),
            new LeadAssignmentPostEvent(created, null, created.getLead(), lai)));
        
        // Send state changed event
        AuditInfo sai = AuditUtils.generateAuditInfo(created, "stateChanged");
        // The state is recorded in formatted form, e.g. DEV becomes "Development", with null as
        // the old value.
        AuditUtils.addAuditDetail(sai, "string", "state", "State", null, formatter.format(created.getState()));
        AuditUtils.addAuditDetail(sai, "string", "stateComment", "Comment", null,
            created.getStateComment());
        eventSender.send(new TransactionalEvent(new AnalysisStateChangedEvent(created, null, sai),
            new AnalysisStateChangedPostEvent(created, null, sai)));
        
        /*
         * If the owner is not the current user, elevate privileges and
         * insert an explicit ace for the current user.
         */
        if (addExplicitNonOwnerAce && !owner.equals(ServerSecurityContext.getCurrentUserId())) {
            // owner must be non-null here, since equals is called on it; createAnalysisByName
            // guarantees this with hasText.
            log.info("Owner is not the current user, inserting explicit ace for current user");
            // Builds a run-as context holding the ACL super-user privilege; run() enters it and
            // the finally block resets it, so the raised authority ends even if reading or
            // changing the ACL throws.
            RunAsContext rac = runAsManager.buildRunWithAuthorityContext(new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER
                .getIdentifier() });
            try {
                rac.run();
                AclContainer acl = aclService.getAclContainer(created);
                // The new entry grants read plus both write permissions but explicitly denies
                // delete and admin to the current user.
                AclEntry ace = new AclEntry();
                ace.setPrincipal(ServerSecurityContext.getCurrentUser());
                ace.setReadPermission(PermissionValue.TRUE);
                ace.setWriteMetadataPermission(PermissionValue.TRUE);
                ace.setWriteContentPermission(PermissionValue.TRUE);
                ace.setDeletePermission(PermissionValue.FALSE);
                ace.setAdminPermission(PermissionValue.FALSE);
                List<AclEntry> aces = acl.getEntries();
                boolean found = false;
                // Keeps at most one entry per principal: if the current user already has an entry
                // at, say, index 2, that entry is replaced and found becomes true; otherwise the
                // new entry is appended after the loop.
                for (int i = 0; i < aces.size(); i++) {
                    if (aces.get(i).getPrincipal().equals(ace.getPrincipal())) {
                        aces.set(i, ace);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    aces.add(ace);
                }
                // The edited list is set back on the container before the container is sent to the
                // ACL service.
                acl.setEntries(aces);
                try {
                    // A failed ACL update is logged but not propagated, so the analysis is still
                    // returned and its creation events have already been sent.
                    aclService.updateAclContainer(created, acl);
                } catch (AclUpdateException e) {
                    // log but don't throw for this
                    log.error("Error updating acl - logging exception but continuing", e);
                }
            } finally {
                rac.reset();
            }
        }

        return created;
    }
    
    /*
     * Setters.
     */

    @Required
    public void setAnalysisDao(AnalysisDao analysisDao) {
        // @Required makes Spring fail bean creation if this collaborator is not injected; the same
        // applies to every setter below except setAddExplicitNonOwnerAce.
        this.analysisDao = analysisDao;
    }

    @Required
    public void setProjectService(ProjectService projectService) {
        this.projectService = projectService;
    }

    @Required
    public void setAclService(AclService aclService) {
        this.aclService = aclService;
    }

    @Required
    public void setRunAsManager(RunAsManager runAsManager) {
        this.runAsManager = runAsManager;
    }
    
    @Required
    public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }
    
    @Required
    public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
        this.accessDecisionManager = accessDecisionManager;
    }
    
    @Required
    public void setValidationService(ValidationService validationService) {
        this.validationService = validationService;
    }

    @Required
    public void setAuditor(Auditor auditor) {
        this.auditor = auditor;
    }
    
    @Required
    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }
    
    /**
     * Optional setting; the field keeps its default of true when no value is injected.
     */
    public void setAddExplicitNonOwnerAce(boolean addExplicitNonOwnerAce) {
        this.addExplicitNonOwnerAce = addExplicitNonOwnerAce;
    }
    
    /*
     * Implementation.
     */

    public void afterPropertiesSet() {
        // Both settings are created under the same path each time the bean is initialised, using
        // whatever values the constructor left in the fields.
        String analysisSettingsPath = "/work/workItem/sas:analysis";
        configurationService.createSetting(analysisSettingsPath, new Setting("defaultWorkflow", defaultWorkflow));
        configurationService.createSetting(analysisSettingsPath, new Setting("workflowType", workflowType));
    }
    
    @Transactional
    public Analysis createAnalysis(ProjectDescriptor p, Analysis a) throws ProjectNotFoundException,
            AnalysisExistsException {
        
        // Unlike createAnalysisByName, the owner is always the current user, so the explicit-ACE
        // branch in doCreate is skipped for this entry point.
        Assert.notNull(p, "Project is required");
        Assert.notNull(a, "Analysis is required");
        
        // check permissions
        accessDecisionManager.checkWriteContentPermission(p);
        
        // Permission is checked on the project before doCreate runs, so a caller without
        // write-content permission on the project causes no validation, persistence or events.
        Analysis created = doCreate(p, a, ServerSecurityContext.getCurrentUserId());
        return created;
    }
    
    @Transactional
    public Analysis createAnalysisByName(ProjectDescriptor p, String name, String owner)
    		throws ProjectNotFoundException, AnalysisExistsException {
        
        // check parms
        Assert.notNull(p, "Project is required");
        // hasText rejects null, empty and whitespace-only values for both name and owner.
        Assert.hasText(name, "Analysis name is required");
        Assert.hasText(owner, "Owner is required");
        
        // check permissions
        accessDecisionManager.checkWriteContentPermission(p);

        // create
        Analysis created = doCreate(p, new Analysis(name), owner);
        // The analysis is built from the name alone, so doCreate supplies the DEV state and the
        // given owner as lead.
        return created;
    }
    
    @Transactional
    public List<Analysis> createAnalyses(ProjectDescriptor project, List<Analysis> analyses)
            throws ProjectNotFoundException, AnalysisExistsException {
        // notEmpty rejects a null or empty list, which is checked before any analysis is created.
        Assert.notEmpty(analyses, "Analyses required");
        // Results keep the input order; each element goes through createAnalysis and gets its own
        // permission check, validation and events inside this method's transaction.
        List<Analysis> ret = new ArrayList<Analysis>(analyses.size());
        for (Analysis a : analyses) {
            ret.add(createAnalysis(project, a));
        }
        return ret;
    }
    
    @Transactional
    public Analysis renameAnalysis(Analysis a, String newName)
            throws AnalysisNotFoundException, AnalysisRenameException {
        
        Assert.notNull(a, "Analysis required");
        Assert.hasText(newName, "Name is required");
        
        // check write metadata permission, then write content permission on the parent
        accessDecisionManager.checkWriteMetadataPermission(a);
        // The parent project is found through the DAO; a missing project is rethrown as
        // AnalysisRenameException so callers only see rename failures.
        try {
            ProjectDescriptor pd = projectService.getProjectDescriptorByIdentifier(
        			analysisDao.findParentIdentifier(a));
        	accessDecisionManager.checkWriteContentPermission(pd);
        } catch (ProjectNotFoundException e) {
        	throw new AnalysisRenameException("Could not rename analysis", e);
        }
        
        // refresh from db
        Analysis toUpdate = getAnalysisByIdentifier(a.getIdentifier());
        // The name is taken from the freshly loaded analysis, so the comparison and the audit
        // detail use the stored name rather than the caller's copy.
        String oldName = toUpdate.getName();
        
        // name cant be same as old
        if (oldName.equals(newName)) {
            // Comparison is exact and case-sensitive, so renaming "abc" to "ABC" is allowed.
            throw new AnalysisRenameException("New name equals existing name");
        }
        
        // validate before renaming
        ValidationUtils.validate(validationService, toUpdate);
        // Validation runs on the analysis under its old name; the new name is applied only by the
        // DAO rename call.
        Analysis updated = analysisDao.rename(toUpdate, newName);
        
        // Send rename event
        AuditInfo ai = AuditUtils.generateAuditInfo(updated, "renamed");
        // The audit detail records the stored old name and the requested new name, which the
        // rename events also carry.
        AuditUtils.addAuditDetail(ai, "string", "name", "Name", oldName, newName);
        eventSender.send(new TransactionalEvent(new AnalysisRenameEvent(updated, oldName, ai),
            new AnalysisRenamePostEvent(updated, oldName, ai)));
        return updated;
    }
    
    @Transactional
    public Analysis updateAnalysis(Analysis a) throws AnalysisNotFoundException {
        
        Assert.notNull(a, "Analysis required");
        
        // check write metadata permission
        accessDecisionManager.checkWriteMetadataPermission(a);
        
        // Set when the auditor finds attribute differences between the stored and submitted
        // analysis.
        boolean updated = false;
        // Set only when a non-null lead differs from the stored lead.
        boolean leadUpdated = false;
        
        // refresh from db and set non-alterable items
        Analysis original = getAnalysisByIdentifier(a.getIdentifier());
        Analysis toUpdate;
        try {
            // Changes go onto a clone so original stays untouched as the "before" value for the
            // audit info and the update and lead events.
            toUpdate = original.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        
        // update lead?
        if (a.getLead() != null && !toUpdate.getLead().equals(a.getLead())) {
            // A null lead on the submitted analysis means "leave unchanged"; the stored lead must
            // be non-null for the equals call.
            toUpdate.setLead(a.getLead());
            leadUpdated = true;
        }
        
        // is there any change between a and toUpdate? 
        AuditInfo ai = auditor.generateAuditInfoWithDetails("updated", original, a, formatter);
        // Any audit detail counts as a change, and then all attributes are copied from the
        // submitted analysis in one step rather than field by field.
        if (ai.getDetails().size() > 0) {
            updated = true;
            toUpdate.setAttributes(a.getAttributes());
        }
        
        // only persist if there was a change
        if (updated || leadUpdated) {
            
            // change last modified info
            RepositoryTypeHelper.setLastModifiedAttributes(toUpdate);
            
            // validate this before persisting
            ValidationUtils.validate(validationService, toUpdate);
            
            // When neither flag is set, nothing is persisted, no event is sent, and the unchanged
            // clone of the stored analysis is returned.
            toUpdate = analysisDao.update(toUpdate);
            
            // send appropriate events
            if (updated) {
                // The update events pair the persisted result with the untouched original and
                // reuse the audit info already computed above.
                eventSender.send(new TransactionalEvent(new AnalysisUpdateEvent(toUpdate, original, ai),
                    new AnalysisUpdatePostEvent(toUpdate, original, ai)));
            }
            if (leadUpdated) {
                // A lead change gets its own audit info and event pair, separate from the
                // attribute update, with the original and new lead as old and new values.
                AuditInfo lai = AuditUtils.generateAuditInfo(toUpdate, "leadChanged");
                AuditUtils.addAuditDetail(lai, "string", "lead", "Lead", original.getLead(), toUpdate.getLead());
                eventSender.send(new TransactionalEvent(new LeadAssignmentEvent(toUpdate, original.getLead(),
                        toUpdate.getLead(), lai), new LeadAssignmentPostEvent(toUpdate, original.getLead(),
                        toUpdate.getLead(), lai)));
            }
        }
        return toUpdate;
    }
    
    @Override
    @Transactional
    public Analysis setAnalysisState(AnalysisDescriptor ad, State newState, String comment, boolean includeProject)
    		throws AnalysisNotFoundException, AnalysisStateException {
        
        Assert.notNull(ad, "Analysis descriptor is required");
        Assert.notNull(newState, "Analysis state is required");
        // The comment may be empty and may hold up to 1024 characters; validation happens before
        // any permission check or lookup.
        ValidationUtils.validateMultiLineString("Comment".toLowerCase(), comment, 0, 1024, false);

        // check permissions
        accessDecisionManager.checkPrivilege(ad, StatePrivileges.PRIVILEGE_MANAGE_STATE);
        
        // check states 
        Analysis a = getAnalysis(ad);
        // Setting the current state again writes nothing and sends no event, but the analysis is
        // still reloaded and returned.
        if (a.getState() != newState) {
            
            // Kept before the update so the DAO call, the audit detail and the events all get the
            // state the analysis had beforehand.
            State previousState = a.getState();
            
        	// unless the project state is changed too, the analysis can
        	// only go to dev if the project is not in prod or closed state,
        	// and only go to prod if the project is not in closed state
        	
            Project p;
            try {
            	// The parent project is loaded whether or not includeProject is set, since both
            	// the rule check and the project state change need it.
            	p = projectService.getProjectByIdentifier(analysisDao.findParentIdentifier(a));
        	} catch (ProjectNotFoundException e) {
            	throw new AnalysisStateException("Could not set analysis state", e);
        	}
            
            // Without includeProject the project state limits the target, e.g. project PROD and
            // target DEV throws; target PROD fails only for a CLOSED project; target CLOSED is
            // never blocked here.
            if (!includeProject) {
	        	switch (newState) {
	        	case DEV:
	            	if (p.getState() == State.PROD || p.getState() == State.CLOSED) {
	            		throw new AnalysisStateException("Project is currently in " + p.getState() +
	            			" which prevents the analysis from being set to " + newState);
	            	}
	            	break;
	        	case PROD:
	            	if (p.getState() == State.CLOSED) {
	            		throw new AnalysisStateException("Project is currently in " + p.getState() +
            				" which prevents the analysis from being set to " + newState);
	            	}
	            	break;
	        	default:
        		}
            }
        	
            // update state
            Analysis updated = analysisDao.updateState(a, previousState, newState, comment);
            
            // the project state is set after the analysis state
            if (includeProject) {
            	// The project is moved to the same state only after the analysis state is written;
            	// both project exceptions are rethrown as AnalysisStateException.
            	try {
            		projectService.setProjectState(p, newState, comment, false);
            	} catch (ProjectNotFoundException e) {
            		throw new AnalysisStateException("Analysis state could not be changed "
            				+ "because the project could not be retrieved", e);
            	} catch (ProjectStateException e) {
            		throw new AnalysisStateException("Analysis state could not be changed "
            				+ "because there was an error setting the project state", e);
				}
            }
            
            // fire an event with the *original* analysis
            AuditInfo ai = AuditUtils.generateAuditInfo(a, "stateChanged");
            // Old values come from the pre-update analysis and new values from the DAO result,
            // e.g. "Development" to "Production" for DEV to PROD.
            AuditUtils.addAuditDetail(ai, "string", "state", "State", formatter.format(previousState),
                formatter.format(updated.getState()));
            AuditUtils.addAuditDetail(ai, "string", "stateComment", "Comment", a.getStateComment(),
                updated.getStateComment());
            // The events carry the analysis as loaded before the update, together with the
            // previous state.
            eventSender.send(new TransactionalEvent(new AnalysisStateChangedEvent(a, previousState, ai),
                new AnalysisStateChangedPostEvent(a, previousState, ai)));
        }
        // Reloading through getAnalysis checks read permission again and returns the stored
        // result, including the unchanged case.
        return getAnalysis(ad);
    }
    
    @Transactional
    public List<Analysis> updateAnalyses(List<Analysis> as) throws AnalysisNotFoundException {
        // Rejects a null or empty list; each element is updated through updateAnalysis in input
        // order within this transaction.
        Assert.notEmpty(as, "Analyses required");
        List<Analysis> ret = new ArrayList<Analysis>(as.size());
        for (Analysis a : as) {
            ret.add(updateAnalysis(a));
        }
        return ret;
    }

    @Transactional(readOnly = true)
    public boolean analysisExists(ProjectDescriptor p, String name) {
        Assert.notNull(p, "Project required");
        Assert.hasText(name,"Name required");
        // Both not-found and access-denied leave a null, so an analysis the caller may not read is
        // reported as not existing.
        Analysis a = null;
        try {
            a = getAnalysisByName(p, name);
        } catch (AccessDeniedException e) {
            // dont care
        } catch (AnalysisNotFoundException e) {
            // dont care
        }
        return (a != null);
    }

    /**
     * noRollbackFor keeps a failed read-permission check from marking the surrounding transaction
     * for rollback; the other read methods use the same setting.
     */
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public Analysis getAnalysis(AnalysisDescriptor ad) throws AnalysisNotFoundException {
        Assert.notNull(ad, "Analysis required");
        // Passing false excludes deleted analyses; the read check runs after the lookup, so a
        // missing analysis raises AnalysisNotFoundException before any permission check.
        Analysis a = analysisDao.findByIdentifier(ad.getIdentifier(), false);
        accessDecisionManager.checkReadPermission(a);
        return a;
    }

    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public Analysis getAnalysisByIdentifier(String id) throws AnalysisNotFoundException {
        // Same as the two-argument overload with deleted analyses excluded.
        return getAnalysisByIdentifier(id, false);
    }

    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public Analysis getAnalysisByName(ProjectDescriptor p, String name) throws AnalysisNotFoundException {
        Assert.notNull(p, "Project required");
        Assert.hasText(name,"Name required");
        // Name lookup is scoped to the given project; read permission is checked on the result
        // before it is returned.
        Analysis a = analysisDao.findByName(p, name);
        accessDecisionManager.checkReadPermission(a);
        return a;
    }
    
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public AnalysisDescriptor getAnalysisDescriptorByIdentifier(String id) throws AnalysisNotFoundException {
        Assert.hasText(id, "Identifier required");
        // Descriptor lookup excludes deleted analyses, and the descriptor itself must be readable
        // by the caller.
        AnalysisDescriptor ad = analysisDao.findDescriptorByIdentifier(id, false);
        accessDecisionManager.checkReadPermission(ad);
        return ad;
    }

    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public AnalysisDescriptor getAnalysisDescriptorByName(ProjectDescriptor p, String name)
            throws AnalysisNotFoundException {
        Assert.notNull(p, "Project required");
        Assert.hasText(name,"Name required");
        AnalysisDescriptor ad = analysisDao.findDescriptorByName(p, name);
        accessDecisionManager.checkReadPermission(ad);
        return ad;
    }
    
    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<Analysis> getAnalysesByProject(ProjectDescriptor p) throws ProjectNotFoundException {
        Assert.notNull(p, "Project required");
        List<Analysis> as =  analysisDao.findByProject(p);
        // The same list object that was handed to the permission filter is returned; no exception
        // is thrown for unreadable entries.
        accessDecisionManager.filterByReadPermission(as);
        return as;
    }
    
    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<AnalysisDescriptor> getAnalysisDescriptorsByProject(ProjectDescriptor p)
            throws ProjectNotFoundException {
        Assert.notNull(p, "Project required");
        // Same pattern as getAnalysesByProject, but for descriptors.
        List<AnalysisDescriptor> ads =  analysisDao.findDescriptorsByProject(p);
        accessDecisionManager.filterByReadPermission(ads);
        return ads;
    }

    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<AnalysisDescriptor> getAnalysisDescriptorsByIdentifiers(List<String> ids) {
        Assert.notNull(ids, "Identifiers required");
        List<AnalysisDescriptor> ads = new ArrayList<AnalysisDescriptor>(ids.size());
        // Identifiers that match nothing are skipped without error, and the order of found
        // descriptors follows the input list.
        for (String id : ids) {
            try {
                AnalysisDescriptor ad = analysisDao.findDescriptorByIdentifier(id, false);
                ads.add(ad);
            } catch (AnalysisNotFoundException e) {
                // dont care
            }
        }
        // Filtering happens once after all lookups, so entries the caller cannot read are dropped
        // rather than raising AccessDeniedException.
        accessDecisionManager.filterByReadPermission(ads);
        return ads;
    }

    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<Analysis> getAnalysesByIdentifiers(List<String> ids) {
        // Same as the two-argument overload with deleted analyses excluded.
        return getAnalysesByIdentifiers(ids, false);
    }
    
    @Override
    @Transactional
    public List<String> deleteAnalysis(AnalysisDescriptor a) throws AnalysisNotFoundException {
    		
    	// Delete permission is checked on the descriptor, then the analysis is reloaded, which
    	// needs read permission and excludes deleted ones; the DAO's returned strings are passed
    	// back unchanged.
    	Assert.notNull(a, "Analysis required");
    	
        // check delete permission
        accessDecisionManager.checkDeletePermission(a);
        
        // get real analysis
        Analysis realAnalysis = getAnalysisByIdentifier(a.getIdentifier());
        
        // delegate to dao
        return analysisDao.delete(realAnalysis);
    }
    
    @Transactional
    public List<String> deleteAnalyses(List<? extends AnalysisDescriptor> ads) throws AnalysisNotFoundException {
    		
    	// Each descriptor goes through deleteAnalysis in order, and the returned strings are
    	// joined into one list; a failure on any descriptor propagates out of this method.
    	Assert.notEmpty(ads, "Analysis descriptors are required");
    	
    	List<String> paths = new ArrayList<String>();
    	for (AnalysisDescriptor ad : ads) {
    		paths.addAll(deleteAnalysis(ad));
    	}
    	
    	return paths;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public Analysis getAnalysisByIdentifier(String id, boolean includeDeleted) throws AnalysisNotFoundException {
        // includeDeleted is forwarded to the DAO, so deleted analyses can be returned when it is
        // true.
        Assert.hasText(id, "Identifier required");
        Analysis a = analysisDao.findByIdentifier(id, includeDeleted);
        accessDecisionManager.checkReadPermission(a);
        return a;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public AnalysisDescriptor getAnalysisDescriptorByIdentifier(String id, boolean includeDeleted)
    		throws AnalysisNotFoundException {
        Assert.hasText(id, "Identifier required");
        // Same as the one-argument version, but deleted analyses are included when the flag is
        // true.
        AnalysisDescriptor ad = analysisDao.findDescriptorByIdentifier(id, includeDeleted);
        accessDecisionManager.checkReadPermission(ad);
        return ad;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<AnalysisDescriptor> getAnalysisDescriptorsByIdentifiers(List<String> ids, boolean includeDeleted) {
        // Works like the one-argument overload: unknown identifiers are skipped, the flag decides
        // whether deleted analyses are found, and unreadable entries are filtered out at the end.
        Assert.notNull(ids, "Identifiers required");
        List<AnalysisDescriptor> ads = new ArrayList<AnalysisDescriptor>(ids.size());
        for (String id : ids) {
            try {
                AnalysisDescriptor ad = analysisDao.findDescriptorByIdentifier(id, includeDeleted);
                ads.add(ad);
            } catch (AnalysisNotFoundException e) {
                // dont care
            }
        }
        accessDecisionManager.filterByReadPermission(ads);
        return ads;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<Analysis> getAnalysesByIdentifiers(List<String> ids, boolean includeDeleted) {
        // Same skip-then-filter pattern as the descriptor lookup, returning full analyses instead.
        Assert.notNull(ids, "Identifiers required");
        List<Analysis> as = new ArrayList<Analysis>(ids.size());
        for (String id : ids) {
            try {
                Analysis a = analysisDao.findByIdentifier(id, includeDeleted);
                as.add(a);
            } catch (AnalysisNotFoundException e) {
                // dont care
            }
        }
        accessDecisionManager.filterByReadPermission(as);
        return as;
    }

    /**
     * {@link TypeAttributeFormatter} used by this service to send audit data.
     */
    protected static class AnalysisTypeAttributeFormatter implements TypeAttributeFormatter {
        
        /**
         * A null state formats to null, so audit details for an unset state carry null rather than
         * text.
         */
        public String format(State s) {
            if (s == null) {
                return null;
            }
            switch (s) {
            case DEV:
                return "Development";
            case PROD:
                return "Production";
            case CLOSED:
                return "Closed";
            }
            // Reached only for a State value not handled by the switch above.
            return "<Unknown>";
        }
        
        public String format(AttributeDefinition ad, Object value) {
            // Only an attribute named "state" is treated as a State, e.g. PROD becomes
            // "Production"; every other value is rendered with toString.
            if (ad.getName().equals("state")) {
                State s = (State) value;
                return format(s);
            } else {
                return value.toString();
            }
        }
    }
}
