package com.ralnoro.workflow.engine.services.notification;

import com.ralnoro.workflow.engine.services.AbstractServiceInterface;

/**
 * The engine service for the notifications sent to the participants of a process, reached through
 * EngineCallbackInterface; it handles its requests like the other engine services.
 */
public interface NotificationService extends AbstractServiceInterface
{
}
