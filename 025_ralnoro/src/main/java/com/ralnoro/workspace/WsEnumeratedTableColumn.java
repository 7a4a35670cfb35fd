/*
 * Describes a table column whose cells hold one string picked from a fixed list, with a default
 * for new rows and an optional sorted order. The constructors chain down to the five-argument one,
 * filling in model index 0, width 75, an empty name and a null list or default. The list and sort
 * flag feed the combo box built by createCellEditor; once that editor exists, setPossibleValues
 * and setSorted push changes into it directly.
 */
package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class WsEnumeratedTableColumn extends WsAbstractTableColumn
{
    protected String m_sDefault;
    protected String[] m_saValues;
    protected boolean m_bSorted;

    public WsEnumeratedTableColumn()
    {
        this(0);
    }

    public WsEnumeratedTableColumn(int iModelIndex)
    {
        this(iModelIndex, 75);
    }

    public WsEnumeratedTableColumn(int iModelIndex, int cxWidth)
    {
        this(iModelIndex, "", cxWidth);
    }

    public WsEnumeratedTableColumn(int iModelIndex, String sName, int cxWidth)
    {
        this(iModelIndex, sName, cxWidth, (String) null);
    }

    public WsEnumeratedTableColumn(int iModelIndex, String sName, int cxWidth, String sDefault)
    {
        this(iModelIndex, sName, cxWidth, null, sDefault);
    }

    public WsEnumeratedTableColumn(int iModelIndex, String sName, int cxWidth, String[] saValues)
    {
        // Takes the first entry as the default, so the array must hold at least one value.
        this(iModelIndex, sName, cxWidth, saValues, saValues[0]);
    }

    public WsEnumeratedTableColumn(int iModelIndex, String sName, int cxWidth, String[] saValues, String sDefault)
    {
        super(iModelIndex, sName, cxWidth);

        m_saValues = saValues;
        m_sDefault = sDefault;

        // Cell values are declared as String, matching the combo box entries.
        setColumnClass(String.class);
    }

    public Object createDefaultValue()
    {
        return m_sDefault;
    }

    public TableCellEditor createCellEditor()
    {
        // Each call builds a fresh combo box from the current list and sort flag, and users may
        // only pick listed entries.
        WAComboBox cmb = new WAComboBox(m_saValues, m_bSorted);
        cmb.setEditable(false);

        return new WsDefaultCellEditor(cmb);
    }

    protected TableCellRenderer createCellRenderer()
    {
        return new WsDefaultTableCellRenderer();
    }

    public void setDefaultValue(String sDefault)
    {
        m_sDefault = sDefault;
    }

    public String getDefaultValue()
    {
        return m_sDefault;
    }

    public void setPossibleValues(String[] saValues)
    {
        m_saValues = saValues;
        // A default that is already set is kept, even if the new list no longer holds it.
        if (m_sDefault == null)
            m_sDefault = saValues[0];

        // If the editor was already made, its combo box is refilled in place so it shows the new
        // list.
        if (m_edtCell != null)
        {
            WsDefaultCellEditor edt = (WsDefaultCellEditor) m_edtCell;
            JComboBox cmb = (JComboBox) edt.getComponent();
            cmb.removeAllItems();
            int nValues = saValues.length;
            for (int iValue = 0; iValue < nValues; ++iValue)
                cmb.addItem(saValues[iValue]);
        }
    }

    public String[] getPossibleValues()
    {
        return m_saValues;
    }

    public void setSorted(boolean bSorted)
    {
        m_bSorted = bSorted;
        if (m_edtCell != null)
        {
            WsDefaultCellEditor edt = (WsDefaultCellEditor) m_edtCell;
            Component cmp = edt.getComponent();
            // Only a WAComboBox knows about sorting, so any other editor component is left as it
            // is.
            if (cmp instanceof WAComboBox)
            {
                WAComboBox cmb = (WAComboBox) cmp;
                cmb.setSorted(bSorted);
            }
        }
    }

    public boolean isSorted()
    {
        return m_bSorted;
    }
}
