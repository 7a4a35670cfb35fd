package com.ralnoro.plugins.common.model;

import javax.swing.table.AbstractTableModel;

/**
 * Base of the plug-ins' tables of metadata objects. The column headings the plug-ins share
 * ("Common.Column.*") are kept in this package's PropertyBundle, which the table columns load
 * through this class.
 */
public abstract class GenericMetaTableModel extends AbstractTableModel
{
    /**
     * Fixed version id; this base declares no state of its own.
     */
    private static final long serialVersionUID = 1L;
}
