/*
 * Prompt for a numeric attribute whose responses are stored as Double values.
 */
package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;

/**
 * Prompt for a numeric attribute; responses are decimal numbers.
 */
public class EntityBasedNumberPrompt extends EntityBasedPromptImpl
{
    public EntityBasedNumberPrompt(AttributeDescriptorInterface descriptor, EntityInterface entity, SessionScopeManager smgr)
    {
        super(descriptor, entity, smgr);
    }

    protected Object responseToValue(String response)
    {
        // Double.valueOf also accepts forms such as "1e3" (1000.0) and "NaN"; "1,5" throws
        // NumberFormatException, which setUserResponses wraps as reason 12.
        return Double.valueOf(response.trim());
    }
}
