/*
 * Prompt for a color attribute stored as text; each response is checked by parsing it as a color,
 * then stored as the trimmed text.
 */
package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;

/**
 * Prompt for a color attribute, kept as text; responses have the form #rrggbb.
 */
public class EntityBasedColorPrompt extends EntityBasedPromptImpl
{
    public EntityBasedColorPrompt(AttributeDescriptorInterface descriptor, EntityInterface entity, SessionScopeManager smgr)
    {
        super(descriptor, entity, smgr);
    }

    protected String valueToResponse(Object value)
    {
        // Masking with 0xffffff drops the alpha byte, and %06x pads to six hex digits: a Color
        // with red 0, green 0, blue 255 gives #0000ff.
        if (value instanceof java.awt.Color)
            return String.format("#%06x", Integer.valueOf(((java.awt.Color)value).getRGB() & 0xffffff));
        return super.valueToResponse(value);
    }

    protected Object responseToValue(String response)
    {
        String text = response.trim();
        // Only validates: the decoded color is discarded, and bad text makes Color.decode throw
        // NumberFormatException, which setUserResponses wraps as reason 12. A leading # is
        // rewritten to 0x, so "#ff8800" is checked as 0xff8800.
        java.awt.Color.decode(text.startsWith("#") ? "0x" + text.substring(1) : text);
        return text;
    }
}
