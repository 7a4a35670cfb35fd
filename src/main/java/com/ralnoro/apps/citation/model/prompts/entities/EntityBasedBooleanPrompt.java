/*
 * Prompt for a true/false entity attribute; it keeps the base text form for showing values and
 * only overrides how one response is parsed.
 */
package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;

/**
 * Prompt for a true/false attribute; responses are "true" or "false".
 */
public class EntityBasedBooleanPrompt extends EntityBasedPromptImpl
{
    public EntityBasedBooleanPrompt(AttributeDescriptorInterface descriptor, EntityInterface entity, SessionScopeManager smgr)
    {
        super(descriptor, entity, smgr);
    }

    protected Object responseToValue(String response)
    {
        // Boolean.valueOf never throws: after trimming, "true" in any case gives true, and any
        // other text, such as "yes" or "1", gives false.
        return Boolean.valueOf(response.trim());
    }
}
