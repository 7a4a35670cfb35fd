package com.ralnoro.console.plugins;

import java.awt.Component;

/** An action of a node that shows its own view (a dialog or panel) when run. */
public interface CustomActionInterface
{
    /** @return the component the action shows, or null when it shows none */
    Component getView();
}
