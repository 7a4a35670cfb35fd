package com.ralnoro;

/**
 * A view that creates a default model of its own and uses it until another
 * model is set with setModelInterface.
 */
public interface ViewDefaultModelInterface extends ViewInterface
{
    /**
     * @return true if the view is currently attached to its default model
     */
    public boolean isDefaultModelAttached();
}
