package com.ralnoro.apps.citation.model.prompts.rom;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * A prompt of a report's query filter, seen through its definition only: its responses are the
 * persisted strings of its default value, and it holds no user responses of its own (those are
 * kept by the prompt sessions of the report being viewed).
 */
public class DefinitionBasedPrompt implements PromptInterface
{
    /**
     * Shared by every instance; an empty array cannot be altered through a caller.
     */
    private static final String[] NO_RESPONSES = new String[0];

    private final PromptDefinitionInterface _definition;
    private final Locale _locale;

    public DefinitionBasedPrompt(PromptDefinitionInterface definition, Locale locale)
    {
        _definition = definition;
        // A null locale becomes the JVM default locale, so getLabel never asks the definition for
        // a null locale.
        _locale = (locale == null) ? Locale.getDefault() : locale;
    }

    public PromptDefinitionInterface getPromptDefinition()
    {
        return _definition;
    }

    /** @return the prompt's name, which the report's texts use to refer to it */
    public String getId()
    {
        return _definition.getPromptName();
    }

    public String getLabel()
    {
        String label = _definition.getPromptLabel(_locale);
        // Without a label for the locale, the prompt's name is shown.
        return (label != null) ? label : _definition.getPromptName();
    }

    public boolean isResponseRequired()
    {
        return _definition.isRequired();
    }

    public String[] getDefaultResponses()
    {
        // An unset default gives no responses rather than one null response.
        if (!_definition.isDefaultValueSet())
            return NO_RESPONSES;
        return _toResponses(_definition.getDefaultValue());
    }

    public String[] getUserResponses()
    {
        // Always empty, since user responses live in the prompt sessions of the viewed report.
        return NO_RESPONSES;
    }

    /** @throws PromptException always (reason 7): the definition holds no user responses */
    public void setUserResponses(String[] responses) throws PromptException
    {
        throw new PromptException(7, "The prompt " + getId() + " takes no responses here");
    }

    private String[] _toResponses(Object value)
    {
        // A null value gives no responses rather than the text "null".
        if (value == null)
            return NO_RESPONSES;
        DataTypeInterface type = _definition.getPromptDataType();
        // A collection gives one response per element, in its iteration order.
        if (value instanceof Collection)
        {
            Collection values = (Collection)value;
            String[] out = new String[values.size()];
            int i = 0;
            for (Iterator it = values.iterator(); it.hasNext();)
                out[i++] = _toResponse(type, it.next());
            return out;
        }
        return new String[]{_toResponse(type, value)};
    }

    private static String _toResponse(DataTypeInterface type, Object value)
    {
        // With no data type, or a value the type rejects, String.valueOf is used, so a null
        // element becomes "null".
        if (type != null)
        {
            try
            {
                return type.getPersistanceString(value);
            }
            catch (IllegalArgumentException e)
            {
                // a value the type can't persist is shown as its text
            }
        }
        return String.valueOf(value);
    }
}
