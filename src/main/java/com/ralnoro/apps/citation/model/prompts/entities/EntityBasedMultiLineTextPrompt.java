/*
 * Prompt for a multi-line text attribute that adds nothing to the base: each response is stored as
 * given, line breaks and surrounding spaces included.
 */
package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;

/**
 * Prompt for a text attribute of several lines.
 */
public class EntityBasedMultiLineTextPrompt extends EntityBasedPromptImpl
{
    public EntityBasedMultiLineTextPrompt(AttributeDescriptorInterface descriptor, EntityInterface entity, SessionScopeManager smgr)
    {
        super(descriptor, entity, smgr);
    }
}
