package com.ralnoro.workspace;

import java.awt.Color;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

/**
 *  WsAbstractPopulateOnDemandTableColumn extends WsEnumeratedTableColumn
 *  by overriding {@link #createCellEditor} to use a special 
 *  <code>WsDefaultCellEditor</code> class, <i>PopulateOnDemandEditor</i> that
 *  triggers a {@link #populate} behavior to put off a potentially expensive 
 *  operation of populating the combobox until the cell becomes active.
 *  <p>
 *  Default properties for setEditorEditable and maximumCharacters are also
 *  declared in this class.   
 *
 */
public
abstract
class WsAbstractPopulateOnDemandTableColumn extends WsEnumeratedTableColumn
{
    /**
     *  For subclasses to define how the combobox editor is to be populated. 
     */
    protected abstract void populate(JTable table, int nRow, int nColumn);

    public WsAbstractPopulateOnDemandTableColumn()
    {
        super();
    }

    public WsAbstractPopulateOnDemandTableColumn(int iModelIndex)
    {
        super(iModelIndex);
    }

    public WsAbstractPopulateOnDemandTableColumn(int iModelIndex, int cxWidth)
    {
        super(iModelIndex, cxWidth);
    }

    public WsAbstractPopulateOnDemandTableColumn(int iModelIndex,
                                                 String sName, int cxWidth)
    {
        super(iModelIndex, sName, cxWidth);
    }

    public WsAbstractPopulateOnDemandTableColumn(int iModelIndex,
                                                 String sName, int cxWidth, String sDefault)
    {
        super(iModelIndex, sName, cxWidth, sDefault);
    }

    public WsAbstractPopulateOnDemandTableColumn(int iModelIndex,
                                                 String sName, int cxWidth, String[] saValues)
    {
        super(iModelIndex, sName, cxWidth, saValues);
    }

    /**
     * Sets the default behavior of the combobox editor.
     * @param iModelIndex The model index for the new column
     * @param sName The visual name of the column
     * @param cxWidth The width of the column.
     * @param saValues The values that this column can be set. 
     * Warning, these values are not checked for accuracy
     * @param sDefault The default value.
     */
    public WsAbstractPopulateOnDemandTableColumn(int iModelIndex,
                                                 String sName, int cxWidth, String[] saValues, String sDefault)
    {
        // saValues is not passed to the superclass, so this constructor stores the possible values
        // itself after the superclass has been set up.
        super(iModelIndex, sName, cxWidth, sDefault);
        m_saValues = saValues;
        setEditorEditable(false);
        // Integer.MAX_VALUE means no limit; createCellEditor applies a limit only when the value
        // differs from it.
        setMaximumCharacters(Integer.MAX_VALUE);
    }

    public void setEditorEditable(boolean bEditable)
    {
        m_bEditorEditable = bEditable;
    }

    public boolean isEditorEditable()
    {
        return m_bEditorEditable;
    }

    public void setMaximumCharacters(int nMaximum)
    {
        m_nMaximum = nMaximum;
    }

    public int getMaximumCharacters()
    {
        return m_nMaximum;
    }

    /**
     * Each call builds a new combobox from the current values and sort flag, so changes to the
     * editable flag or limit apply only to editors created afterwards.
     */
    public TableCellEditor createCellEditor()
    {
        WAComboBox cmb = new WAComboBox(m_saValues, m_bSorted);
        cmb.setEditable(isEditorEditable());
        cmb.setBorder(new LineBorder(Color.black));
        // The editor component is cast to WATextField, so a limit may be set only where the
        // combobox editor supplies that type.
        if (m_nMaximum != Integer.MAX_VALUE)
        {
            ((WATextField)cmb.getEditor().getEditorComponent()).setMaxCharacters(m_nMaximum);
        }
        WsDefaultCellEditor editor = new PopulateOnDemandEditor(cmb);
        return editor;
    }

    /**
     * An empty array throws ArrayIndexOutOfBoundsException when no default is set yet, because the
     * first value becomes the default.
     */
    public void setPossibleValues(String[] saValues)
    {
        this.m_saValues = saValues;

        if (this.m_sDefault == null)
        {
            m_sDefault = saValues[0];
        }

        // An editor that already exists is refilled in place, so an open combobox shows the new
        // values without being rebuilt.
        if (this.m_edtCell != null)
        {
            // Assumes the cell editor was made by createCellEditor; any other editor type fails
            // this cast.
            PopulateOnDemandEditor editor = (PopulateOnDemandEditor)m_edtCell; 
            JComboBox comboBox = (JComboBox)editor.getComponent();

            // clear all values first
            comboBox.removeAllItems();

            // repopulate with values
            for (int valueIndex = 0; valueIndex<saValues.length; valueIndex++)
            {
                comboBox.addItem(saValues[valueIndex]);
            }
        }
    }

    /**
     * PopulateOnDemandEditor extends WsDefaultCellEditor, learning to call 
     * {@link #populate} when it is notified that the cell has become
     * active.
     *
     */
    protected class PopulateOnDemandEditor extends WsDefaultCellEditor 
    {
        private static final long serialVersionUID = 1L;

        public PopulateOnDemandEditor(WAComboBox comboBox)
        {
            super(comboBox);
        }
        
        public void notify(JTable table, int nRow, int nColumn)
        {
            // The base notification runs before populate, so populate sees the editor already
            // bound to this table cell.
            super.notify(table, nRow, nColumn);
            WsAbstractPopulateOnDemandTableColumn.this.populate(table, nRow, nColumn);
        }
    }

    private boolean m_bEditorEditable;
    private int m_nMaximum = Integer.MAX_VALUE;
}
