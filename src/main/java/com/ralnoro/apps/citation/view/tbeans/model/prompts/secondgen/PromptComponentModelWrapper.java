package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptComponentModelInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * Passes every call on to a delegate prompt model; subclasses override what they change.
 */
public class PromptComponentModelWrapper implements PromptComponentModelInterface
{
    /**
     * Every call reads the delegate anew, so a delegate swapped in through setDelegate takes
     * effect at once.
     */
    private PromptComponentModelInterface _delegate;

    public PromptComponentModelWrapper(PromptComponentModelInterface delegate)
    {
        // The delegate is not checked; with a null delegate every forwarded call throws
        // NullPointerException.
        _delegate = delegate;
    }

    protected PromptComponentModelInterface getDelegate()
    {
        return _delegate;
    }

    protected void setDelegate(PromptComponentModelInterface delegate)
    {
        _delegate = delegate;
    }

    public PromptDefinitionInterface getPromptDefinition()
    {
        return getDelegate().getPromptDefinition();
    }

    public void resetToDefaultValues() throws InvalidPromptValueException
    {
        getDelegate().resetToDefaultValues();
    }

    /** @return the delegate's buffered value; the delegate must be a WRSPromptComponentModelInterface */
    public Object getPromptValue()
    {
        // A delegate that is only a PromptComponentModelInterface makes this cast throw
        // ClassCastException.
        return ((WRSPromptComponentModelInterface)getDelegate()).getPromptValue();
    }

    /** Sets the delegate's buffered value; the delegate must be a WRSPromptComponentModelInterface. */
    public void setPromptValue(Object value) throws InvalidPromptValueException
    {
        ((WRSPromptComponentModelInterface)getDelegate()).setPromptValue(value);
    }
}
