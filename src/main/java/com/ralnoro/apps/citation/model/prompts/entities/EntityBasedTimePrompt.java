/*
 * Prompt for a time-of-day attribute, shown as and parsed from hh:mm:ss text through
 * java.sql.Time.
 */
package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;

/**
 * Prompt for a time attribute; responses have the form hh:mm:ss.
 */
public class EntityBasedTimePrompt extends EntityBasedPromptImpl
{
    public EntityBasedTimePrompt(AttributeDescriptorInterface descriptor, EntityInterface entity, SessionScopeManager smgr)
    {
        super(descriptor, entity, smgr);
    }

    protected String valueToResponse(Object value)
    {
        // Any java.util.Date is shown by its time of day in the default time zone, to the second;
        // the date part and milliseconds are dropped.
        if (value instanceof java.util.Date)
            return new java.sql.Time(((java.util.Date)value).getTime()).toString();
        return super.valueToResponse(value);
    }

    protected Object responseToValue(String response)
    {
        // Time.valueOf needs hh:mm:ss after trimming; "10:30" without seconds throws
        // IllegalArgumentException, which setUserResponses wraps as reason 12.
        return java.sql.Time.valueOf(response.trim());
    }
}
