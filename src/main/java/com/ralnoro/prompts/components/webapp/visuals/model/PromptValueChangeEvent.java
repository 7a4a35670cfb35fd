package com.ralnoro.prompts.components.webapp.visuals.model;

import java.util.EventObject;

import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * Tells listeners that the value of a prompt model changed, with the old and new values.
 */
public class PromptValueChangeEvent extends EventObject implements PromptValueChangeEventInterface
{
    /**
     * Both values are kept as given, so either may be null, and nothing checks that they differ.
     */
    private final Object _oldValue;
    private final Object _newValue;

    /**
     * @param source the prompt model whose value changed
     */
    public PromptValueChangeEvent(Object source, Object oldValue, Object newValue)
    {
        super(source);
        _oldValue = oldValue;
        _newValue = newValue;
    }

    /** @return the definition of the prompt that changed, or null if the source is no prompt model */
    public PromptDefinitionInterface getPromptDefinition()
    {
        // Any object may be the source, and only a prompt model yields a definition, so listeners
        // must allow for null.
        final Object source = getSource();
        return source instanceof PromptComponentModelInterface
            ? ((PromptComponentModelInterface) source).getPromptDefinition()
            : null;
    }

    public Object getOldValue()
    {
        return _oldValue;
    }

    public Object getNewValue()
    {
        return _newValue;
    }
}
