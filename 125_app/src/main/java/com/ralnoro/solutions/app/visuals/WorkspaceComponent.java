package com.ralnoro.solutions.app.visuals;

import java.awt.ItemSelectable;

import javax.swing.JComponent;

/**
 *  Interface that is expected of {@link JComponent}s that are placed
 *  in an {@link AppView}'s workspace.
 */
public interface WorkspaceComponent
{
    /**
     *  Returns the component for the workspace component
     */
    public JComponent getComponent();

    /**
     *  Returns the {@link ItemSelectable} for the component
     */
    public ItemSelectable getItemSelectable();

    /**
     *  Returns the {@link ActionProvider} for this component
     */
    public ActionProvider getActionProvider();

    /**
     *  Causes the workspace component to refresh itself.
     */
    public void refresh();
}
