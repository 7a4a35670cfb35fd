/*
 * Reads, creates, updates and renames the organization through OrganizationDao. It checks
 * permissions with AccessDecisionManager and validates with ValidationService. Each change is
 * announced as a TransactionalEvent that pairs a pre-event with a post-event. The DAO's find
 * methods take no key, so there is a single organization. Update and rename start from
 * getOrganization, so they need read permission as well as write-metadata permission.
 * Collaborators arrive by setter injection, and afterPropertiesSet then stores the two workflow
 * values as settings, so setWorkflowProperties has to run before it for its values to take effect.
 */
package com.ralnoro.svcs.organization.impl;

import com.ralnoro.svcs.common.server.LeadEvent;
import com.ralnoro.svcs.config.client.ConfigurationService;
import com.ralnoro.svcs.config.client.Setting;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.organization.client.Organization;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.organization.client.OrganizationService;
import com.ralnoro.svcs.organization.client.exception.OrganizationExistsException;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;
import com.ralnoro.svcs.organization.client.exception.OrganizationRenameException;
import com.ralnoro.svcs.organization.impl.dao.OrganizationDao;
import com.ralnoro.svcs.organization.server.OrganizationAdministrationService;
import com.ralnoro.svcs.organization.server.event.OrganizationEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.Auditor;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.validation.client.ValidationService;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.util.Properties;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Implementation of OrganizationService.
 */
public class OrganizationServiceImpl implements OrganizationService,
    OrganizationAdministrationService, InitializingBean {

    private OrganizationDao organizationDao;

    private EventSender eventSender;

    private ValidationService validationService;

    private AccessDecisionManager accessDecisionManager;

    private Auditor auditor;

    private ConfigurationService configurationService;

    /**
     * These two fields keep their initial values when setWorkflowProperties is not called or lacks
     * a key; afterPropertiesSet writes them out either way.
     */
    private String workflowType = "";

    private String defaultWorkflow = "";

    public static final String DEFAULT_WORKFLOW_PROPERTY_NAME = "workflow.organization.defaultWorkflowDefinition";

    public static final String WORKFLOW_TYPE_PROPERTY_NAME = "workflow.organization.workflowType";

    @Required
    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

    /**
     * @param organizationDao the organization dao to use
     */
    @Required
    public void setOrganizationDao(final OrganizationDao organizationDao) {
        this.organizationDao = organizationDao;
    }

    /**
     * @param eventSender the sender of events
     */
    @Required
    public void setEventSender(final EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * @param validationService the validation service to use
     */
    @Required
    public void setValidationService(final ValidationService validationService) {
        this.validationService = validationService;
    }

    /**
     * @param accessDecisionManager the accessDecisionManager to set
     */
    @Required
    public void setAccessDecisionManager(final AccessDecisionManager accessDecisionManager) {
        this.accessDecisionManager = accessDecisionManager;
    }

    /**
     * @param auditor the auditor to use
     */
    @Required
    public void setAuditor(final Auditor auditor) {
        this.auditor = auditor;
    }

    /**
     * Reads the two keys named by the constants below. An absent key leaves the current value as
     * it is rather than clearing it. A null workflowProperties throws NullPointerException on the
     * first getProperty call.
     */
    public void setWorkflowProperties(Properties workflowProperties) {
        String defaultWorkflowProperty = workflowProperties.getProperty(DEFAULT_WORKFLOW_PROPERTY_NAME);
        String workflowTypeProperty = workflowProperties.getProperty(WORKFLOW_TYPE_PROPERTY_NAME);
        if (defaultWorkflowProperty != null) {
            this.defaultWorkflow = defaultWorkflowProperty;
        }
        if (workflowTypeProperty != null) {
            this.workflowType = workflowTypeProperty;
        }
    }

    /**
     * Runs once after injection and creates two settings under the same path, named
     * "defaultWorkflow" and "workflowType".
     */
    public void afterPropertiesSet() {
        String organizationSettingsPath = "/work/workItem/sas:organization";

        // create default organization setting for workflow
        configurationService.createSetting(organizationSettingsPath, new Setting(
                "defaultWorkflow", this.defaultWorkflow));
        configurationService.createSetting(organizationSettingsPath, new Setting(
                "workflowType", this.workflowType));
    }

    /**
     * Applies only the lead and the attributes of the passed organization; every other field keeps
     * the stored value. A lead change is detected by equality. An attribute change is detected by
     * the audit details the auditor generates.
     */
    @Transactional
    public Organization updateOrganization(final Organization organization) throws OrganizationNotFoundException {
        Assert.notNull(organization, "Organization required");
        // The write check uses the caller's object. getOrganization below then also checks read
        // permission on the stored one.
        this.accessDecisionManager.checkWriteMetadataPermission(organization);

        boolean updated = false;
        boolean leadUpdated = false;

        // The stored organization serves both as the baseline for change detection and as the old
        // state carried in the events.
        final Organization original = getOrganization();
        Organization toUpdate;

        try {
            // Working on a clone keeps original untouched, so the audit and events can compare old
            // and new values. A clone failure is rethrown as an unchecked IllegalStateException.
            toUpdate = original.clone();
        } catch (final CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }

        // A null lead in the input means "keep the current lead". For example, stored lead "a"
        // with input "b" sets "b" and flags leadUpdated, while input null or "a" leaves the lead
        // alone.
        if (organization.getLead() != null && !toUpdate.getLead().equals(organization.getLead())) {
            toUpdate.setLead(organization.getLead());
            leadUpdated = true;
        }

        // generate the audit info and check if anything was changed
        final AuditInfo auditInfo = this.auditor.generateAuditInfoWithDetails("updated",
            original, organization);
        // Any audit detail counts as an update. In that case the caller's attributes replace the
        // stored ones wholesale rather than being merged.
        if (auditInfo.getDetails().size() > 0) {
            updated = true;
            toUpdate.setAttributes(organization.getAttributes());
        }

        // With no change, nothing is stamped, validated, saved or sent, and the unmodified clone
        // is returned.
        if (updated || leadUpdated) {
            // The last-modified stamp is set before validation, and validation runs before the DAO
            // write.
            RepositoryTypeHelper.setLastModifiedAttributes(toUpdate);
            ValidationUtils.validate(this.validationService, toUpdate);
            toUpdate = this.organizationDao.update(toUpdate);

            // Only the update event carries the attribute audit info; a change to the lead alone
            // sends no update event.
            if (updated) {
                this.eventSender.send(new TransactionalEvent(
                    new OrganizationEvent.OrganizationUpdateEvent(toUpdate, original, auditInfo),
                    new OrganizationEvent.OrganizationUpdatePostEvent(toUpdate, original, auditInfo)));
            }

            // A lead change gets its own audit info and LeadAssignment events holding the old and
            // new lead. When both parts changed, these are sent after the update event.
            if (leadUpdated) {
                final AuditInfo leadAuditInfo = AuditUtils.generateAuditInfo(toUpdate, "leadChanged");
                AuditUtils.addAuditDetail(leadAuditInfo, "string", "lead", "Lead",
                    original.getLead(), toUpdate.getLead());
                this.eventSender.send(new TransactionalEvent(new LeadEvent.LeadAssignmentEvent(toUpdate, original.getLead(),
                    toUpdate.getLead(), leadAuditInfo), new LeadEvent.LeadAssignmentPostEvent(toUpdate, original.getLead(),
                    toUpdate.getLead(), leadAuditInfo)));
            }
        }

        // Returns the DAO's saved result when something changed, otherwise the clone of the stored
        // organization.
        return toUpdate;
    }

    @Transactional
    public Organization renameOrganization(final Organization organization, final String newName) throws OrganizationNotFoundException,
        OrganizationRenameException {
        Assert.notNull(organization, "Organization required");
        // Rejects a null, empty or whitespace-only name before any permission check or lookup.
        Assert.hasText(newName, "Name is required");
        this.accessDecisionManager.checkWriteMetadataPermission(organization);

        // retrieve the existing organization
        Organization toUpdate = getOrganization();
        final String oldName = toUpdate.getName();
        // Renaming to the current name throws instead of doing nothing. The comparison is
        // case-sensitive, so "Sales" to "sales" proceeds.
        if (oldName.equals(newName)) {
            throw new OrganizationRenameException("New name equals existing name");
        }

        // validate the existing organization
        ValidationUtils.validate(this.validationService, toUpdate);

        // rename the organization
        toUpdate = this.organizationDao.rename(toUpdate, newName);

        // generate the audit info
        final AuditInfo auditInfo = AuditUtils.generateAuditInfo(toUpdate, "renamed");
        // The audit detail records old and new name under the field "name"; for example, "Old" to
        // "New".
        AuditUtils.addAuditDetail(auditInfo, "string", "name", "Name", oldName,
            newName);

        // Unlike update, rename sends its event pair whenever the DAO rename returns, with the old
        // name so subscribers can see what changed.
        this.eventSender.send(new TransactionalEvent(new OrganizationEvent.OrganizationRenameEvent(toUpdate,
            oldName, auditInfo), new OrganizationEvent.OrganizationRenamePostEvent(toUpdate, oldName, auditInfo)));

        return toUpdate;
    }

    /**
     * noRollbackFor lets an AccessDeniedException from the read check propagate without marking
     * the surrounding transaction for rollback.
     */
    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public OrganizationDescriptor getOrganizationDescriptor() throws OrganizationNotFoundException {
        final OrganizationDescriptor descriptor = this.organizationDao.findDescriptor();
        // Read permission is checked on the fetched descriptor itself, not on any argument.
        this.accessDecisionManager.checkReadPermission(descriptor);
        return descriptor;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public Organization getOrganization() throws OrganizationNotFoundException {
        final Organization organization = this.organizationDao.find();
        // Same read check as for the descriptor. Update and rename reach it through their own
        // getOrganization call.
        this.accessDecisionManager.checkReadPermission(organization);
        return organization;
    }

    @Override
    @Transactional
    public Organization createOrganization(Organization organization) throws OrganizationExistsException {
        // The caller's object is changed in place (created attributes, and the lead when absent)
        // before the DAO returns the stored version.
        Assert.notNull(organization, "Organization required");

        // set the created information
        RepositoryTypeHelper.setCreatedAttributes(organization);

        // A lead supplied by the caller is kept; otherwise the current user becomes lead. For
        // example, an input without a lead created by user u gets lead u.
        if (organization.getLead() == null) {
            organization.setLead(ServerSecurityContext.getCurrentUserId());
        }

        // validate the organization
        ValidationUtils.validate(this.validationService, organization);

        // try to create the organization
        organization = this.organizationDao.create(organization);

        // generate the audit info
        final AuditInfo auditInfo = this.auditor.generateAuditInfoWithDetails("created", null,
                organization);

        // The create events also carry the current user id, and they are sent before the lead
        // events.
        this.eventSender.send(new TransactionalEvent(new OrganizationEvent.OrganizationCreateEvent(organization,
                auditInfo, ServerSecurityContext.getCurrentUserId()),
            new OrganizationEvent.OrganizationCreatePostEvent(organization, auditInfo,
                ServerSecurityContext.getCurrentUserId())));

        // Creation always announces a lead assignment from null to the initial lead, so lead
        // subscribers also see the first lead.
        final AuditInfo leadAuditInfo = AuditUtils.generateAuditInfo(organization, "leadChanged");
        AuditUtils.addAuditDetail(leadAuditInfo, "string", "lead", "Lead", null, organization.getLead());
        this.eventSender.send(new TransactionalEvent(new LeadEvent.LeadAssignmentEvent(organization, null,
                organization.getLead(), leadAuditInfo), new LeadEvent.LeadAssignmentPostEvent(organization, null,
                organization.getLead(), leadAuditInfo)));

        // Returns the organization the DAO gave back, not the argument.
        return organization;
    }
}
