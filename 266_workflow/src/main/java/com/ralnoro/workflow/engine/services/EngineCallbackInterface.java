/*
 * Gathers into one interface the services a workflow service may call, fourteen getters in all. A
 * service built on AbstractServiceImpl keeps the implementation passed to setEngine and returns it
 * from getEngine, so it reaches a peer through a call such as getEngine().getAuditService().
 * setEngine must run before any such call, because the engine field in AbstractServiceImpl starts
 * out null.
 */
package com.ralnoro.workflow.engine.services;

import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;
import com.ralnoro.svcs.mail.client.MailServiceInterface;
import com.ralnoro.workflow.engine.client.WorkflowEngineServiceInterface;
import com.ralnoro.workflow.engine.services.audit.AuditService;
import com.ralnoro.workflow.engine.services.authentication.AuthenticationService;
import com.ralnoro.workflow.engine.services.authorization.AuthorizationService;
import com.ralnoro.workflow.engine.services.command.ProcessCommandService;
import com.ralnoro.workflow.engine.services.comment.CommentService;
import com.ralnoro.workflow.engine.services.content.ContentService;
import com.ralnoro.workflow.engine.services.directory.DirectoryService;
import com.ralnoro.workflow.engine.services.notification.NotificationService;
import com.ralnoro.workflow.engine.services.object.ProcessObjectService;
import com.ralnoro.workflow.engine.services.timer.TimerService;

/**
 * Provides callback abilities to services. Allows cross service calls
 * as well as service to the core engine.
 */
public interface EngineCallbackInterface
{
    AuditService getAuditService();
    AuthenticationService getAuthenticationService();
    AuthorizationService getAuthorizationService();
    /**
     * The configuration, mail and URL generator getters return client interfaces from the svcs
     * packages, not types from this engine's services package.
     */
    ConfigurationServiceInterface getConfigurationService();
    DirectoryService getDirectoryService();
    /**
     * getEngineService gives a service a route to the engine core itself rather than to a peer
     * service.
     */
    WorkflowEngineServiceInterface getEngineService();
    MailServiceInterface getMailService();
    ProcessCommandService getProcessCommandService();
    ProcessObjectService getProcessObjectService();
    TimerService getTimerService();
    CommentService getCommentService();
    NotificationService getNotificationService();
    UrlGeneratorInterface getUrlGenerator();
    ContentService getContentService();
}
