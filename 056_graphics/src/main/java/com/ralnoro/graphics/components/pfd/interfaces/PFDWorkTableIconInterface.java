package com.ralnoro.graphics.components.pfd.interfaces;

import javax.swing.Icon;

/**
 * <b>PFDWorkTableIconInterface</b> is the interface implemented by classes
 * that supply a worktable icon.
 *
 */
public interface PFDWorkTableIconInterface {

    /**
     * Returns the worktable icon.
     *
     * @return Icon The worktable icon.
     */
    public Icon getWorkTableIcon();

}
