package com.ralnoro.plugins.common;

import javax.swing.AbstractAction;

/**
 * Base of the actions that delete the metadata objects selected in a plug-in's table.
 */
public abstract class MdTableDeleteAction extends AbstractAction
{
    /**
     * Fixed version id; the base adds no fields to AbstractAction.
     */
    private static final long serialVersionUID = 1L;
}
