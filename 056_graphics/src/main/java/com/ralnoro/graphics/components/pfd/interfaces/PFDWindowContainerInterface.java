package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDWindow;

/**
 * <b>PFDWindowContainer</b> is the interface that containers (such as
 * PFDView) must implement in order to contain PFDWindow objects.
 *
 */
public interface PFDWindowContainerInterface {

    /**
     * Add the given PFDWindow to the containers window collection.
     * Implementing classes are responsible for the interpretation of
     * what "visible" means.
     *
     * @param factory the PFDWindow to insert into the window collection.
     * @param visible If true window will be displayed.
     */
    public void setWindowVisible(PFDWindow factory, boolean visible);

}
