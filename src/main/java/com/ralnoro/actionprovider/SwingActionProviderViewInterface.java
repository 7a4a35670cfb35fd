package com.ralnoro.actionprovider;

/**
 * An ActionProviderViewInterface of a Swing viewer, whose actions come from a SwingActionProvider.
 */
public interface SwingActionProviderViewInterface extends ActionProviderViewInterface {

    /**
     * The Swing counterpart of the HTTP viewer's provider accessors; no request is involved.
     */
    public SwingActionProvider getActionProvider();

    public void setActionProvider(SwingActionProvider actionProvider);
}
