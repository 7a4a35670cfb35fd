/*
 * Prompt for a single-line text attribute that relies wholly on the base class: responses are
 * stored untrimmed, and nothing here rejects line breaks.
 */
package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;

/**
 * Prompt for a single-line text attribute.
 */
public class EntityBasedTextPrompt extends EntityBasedPromptImpl
{
    public EntityBasedTextPrompt(AttributeDescriptorInterface descriptor, EntityInterface entity, SessionScopeManager smgr)
    {
        super(descriptor, entity, smgr);
    }
}
