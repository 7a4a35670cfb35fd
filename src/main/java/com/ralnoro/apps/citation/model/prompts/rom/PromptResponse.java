package com.ralnoro.apps.citation.model.prompts.rom;

/**
 * The value given to one prompt of a report, the prompt known by its report-scoped identifier.
 */
public class PromptResponse
{
    private final String _promptId;
    private final Object _value;

    public PromptResponse(String promptId, Object value)
    {
        // Neither argument is checked; PromptResponses keys the response by this id as given.
        _promptId = promptId;
        _value = value;
    }

    public String getPromptId()
    {
        return _promptId;
    }

    /** @return the value (a single value or a list of values), or null for none */
    public Object getValue()
    {
        return _value;
    }

    public String toString()
    {
        // Meant for messages; a list value prints as the list's own text.
        return _promptId + "=" + _value;
    }
}
