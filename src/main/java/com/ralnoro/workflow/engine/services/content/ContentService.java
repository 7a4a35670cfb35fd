package com.ralnoro.workflow.engine.services.content;

import com.ralnoro.workflow.engine.services.AbstractServiceInterface;

/**
 * The engine service for the content (documents, attachments) of workflow objects, reached through
 * EngineCallbackInterface; it handles its requests like the other engine services.
 */
public interface ContentService extends AbstractServiceInterface
{
}
