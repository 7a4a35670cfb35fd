/*
 * Prompt for a whole-number attribute; only the parsing of one response differs from the text
 * prompt.
 */
package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;

/**
 * Prompt for a whole-number attribute.
 */
public class EntityBasedIntegerPrompt extends EntityBasedPromptImpl
{
    public EntityBasedIntegerPrompt(AttributeDescriptorInterface descriptor, EntityInterface entity, SessionScopeManager smgr)
    {
        super(descriptor, entity, smgr);
    }

    protected Object responseToValue(String response)
    {
        // After trimming, a sign and decimal digits are accepted; "12.5" or a value beyond the int
        // range throws NumberFormatException, which setUserResponses wraps as reason 12.
        return Integer.valueOf(response.trim());
    }
}
