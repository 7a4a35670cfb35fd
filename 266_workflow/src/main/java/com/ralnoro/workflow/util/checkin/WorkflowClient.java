/*
 * Holds the remote service clients the check-in tool works with, each supplied through its setter,
 * and handles logon and logoff. WorkflowLoader gets an instance as the workflowClient bean of a
 * Spring context. It then reads the template, versioning, stream, task query and admin services
 * from it. login stores the security context returned by the authentication service in
 * SecurityContextHolder. logout hands back whatever context the holder has, so it pairs with an
 * earlier login.
 */
package com.ralnoro.workflow.util.checkin;

import com.ralnoro.svcs.authentication.client.AuthenticationException;
import com.ralnoro.svcs.authentication.client.AuthenticationServiceInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.content.streaming.client.StreamService;
import com.ralnoro.svcs.content.versioning.client.VersioningService;
import com.ralnoro.workflow.admin.client.WorkflowAdminService;
import com.ralnoro.workflow.engine.client.WorkflowEngineServiceInterface;
import com.ralnoro.workflow.engine.client.WorkflowException;
import com.ralnoro.workflow.framework.client.WorkflowDefinitionService;
import com.ralnoro.workflow.framework.client.WorkflowTaskQueryService;
import com.ralnoro.workflow.framework.client.WorkflowTaskService;
import com.ralnoro.workflow.template.client.WorkflowTemplateService;

public class WorkflowClient
{
    /**
     * Used directly by both login and logout, so it must be set before either is called.
     */
    private AuthenticationServiceInterface authenticationService;
    private WorkflowTaskService workflowTaskService;
    private WorkflowTaskQueryService workflowTaskQueryService;
    private WorkflowDefinitionService workflowDefinitionService;
    /**
     * Used by WorkflowLoader to find, create and update templates by name.
     */
    private WorkflowTemplateService workflowTemplateService;
    /**
     * WorkflowLoader checks a template out through this service, writes its XML through the stream
     * service and then checks it back in here.
     */
    private VersioningService versioningService;
    private StreamService streamService;
    private WorkflowEngineServiceInterface workflowService;
    /**
     * Used by WorkflowLoader to activate templates and to list and add tags.
     */
    private WorkflowAdminService workflowAdminService;

    public StreamService getStreamService() {
        return streamService;
    }
    public void setStreamService(StreamService streamService) {
        this.streamService = streamService;
    }
    public WorkflowEngineServiceInterface getWorkflowService() {
        return workflowService;
    }
    public void setWorkflowService(WorkflowEngineServiceInterface workflowService) {
        this.workflowService = workflowService;
    }
    public WorkflowAdminService getWorkflowAdminService() {
        return workflowAdminService;
    }
    public void setWorkflowAdminService(WorkflowAdminService workflowAdminService) {
        this.workflowAdminService = workflowAdminService;
    }
    public AuthenticationServiceInterface getAuthenticationService() {
        return authenticationService;
    }
    public void setAuthenticationService(AuthenticationServiceInterface authenticationService) {
        this.authenticationService = authenticationService;
    }
    public WorkflowTaskService getWorkflowTaskService() {
        return workflowTaskService;
    }
    public void setWorkflowTaskService(WorkflowTaskService workflowTaskService) {
        this.workflowTaskService = workflowTaskService;
    }
    public void setWorkflowTaskQueryService(WorkflowTaskQueryService workflowTaskQueryService)	 {
        this.workflowTaskQueryService = workflowTaskQueryService;
    }

    public void setWorkflowDefinitionService(WorkflowDefinitionService workflowDefinitionService) {
        this.workflowDefinitionService = workflowDefinitionService;
    }

    public WorkflowTemplateService getWorkflowTemplateService() {
        return workflowTemplateService;
    }
    public void setWorkflowTemplateService(WorkflowTemplateService workflowTemplateService) {
        this.workflowTemplateService = workflowTemplateService;
    }

    /**
     * An authentication failure is wrapped in WorkflowException so callers handle one exception
     * type; the holder is set only after a successful logon, so a failure leaves it unchanged.
     */
    public void login(String uid, String passwd) throws WorkflowException  {
        SecurityContext context;
        try {
            context = this.authenticationService.logon(uid, passwd);
        } catch (AuthenticationException e) {
             throw new WorkflowException(e);
        }
        SecurityContextHolder.setSecurityContext(context);
    }

    /**
     * Any exception from logoff or from reading the holder is ignored, so logout reports no
     * failure to its caller; the holder is not cleared here.
     */
    public void logout() {
        try {
            this.authenticationService.logoff(SecurityContextHolder
                .getSecurityContext());
        } catch (Exception ignored) { }
    }
    public VersioningService getVersioningService() {
        return versioningService;
    }
    public void setVersioningService(VersioningService versioningService) {
        this.versioningService = versioningService;
    }

    public WorkflowDefinitionService getWorkflowDefinitionService() {
        return workflowDefinitionService;
    }

    public WorkflowTaskQueryService getWorkflowTaskQueryService() {
        return workflowTaskQueryService;
    }
}
