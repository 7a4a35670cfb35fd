package com.ralnoro.workspace;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * An <code>WsMetadataTableColumn</code> provides the combination of a
 * <code>TableColumn</code> and the means to access a generic
 * getXXX(), setXXX() methods like the ones a bean uses.
 */
public class WsMetadataTableColumn extends WsAbstractTableColumn
{
    /**
     * Not used.
     */
    public Object createDefaultValue()
    {
        // Callers receive null.
        return null;
    }        
        
    /**
     * Not used.
     */
    protected TableCellEditor createCellEditor()
    {
        return null;
    }

    /**
     * Not used.
     */
    protected TableCellRenderer createCellRenderer()
    {
        return null;
    }

}
