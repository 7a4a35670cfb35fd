package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Implements the <code>TableColumn</code> interface to provide
 * String values in the Table View
 */

public class WsStringTableColumn
    extends WsAbstractTableColumn
{
    /**
     * Integer.MAX_VALUE means no limit; editors only set a character cap for any other value.
     */
    protected int m_nMaximum;
    protected String m_sDefault;
    /**
     * Null selects a text-field editor; non-null selects an editable combo box built from these
     * values.
     */
    protected String[] m_saValues;
    protected boolean m_bSorted;

    /**
     * Var to hold icon column as needed. 
     * <br> - given a positive value (>= 0), it is taken as the model column number 
     *      to retrieve the Icon that needs to be set on the value for this cell. 
     * <br> - given a negative value, indicates that no icon should be used
     * <br> - default value is 'no icon column'.     
     */
    private int m_iIconColumn;

    /**
     * Create a <code>WsStringTableColumn</code> wired to the first
     * column of the object model.
     */
    public WsStringTableColumn()
    {
        this(0);
    }
    /**
     * Creates a <code>WsStringTableColumn</code> from the column
     * of THE OBJECT MODEL given in parameters.
     *
     * <p>The newly created class wraps a <code>javax.swing.table.TableColumn
     * </code> that is wired to given column
     * of form model.</p>
     *
     * @param iModelIndex the object model's column
     */
    public WsStringTableColumn(int iModelIndex)
    {
        this(iModelIndex, 75);
    }

    /**
     * Creates a <code>WsStringTableColumn</code> from the column
     * of THE OBJECT MODEL and the preferred width given in parameters.
     *
     * <p>The newly created class wraps a <code>javax.swing.table.TableColumn
     * </code> that is wired to given column of the object model.</p>
     *
     * @param iModelIndex the object model's column
     * @param cxWidth the preferred width
     */
    public WsStringTableColumn(int iModelIndex, int cxWidth)
    {
        this(iModelIndex, "", cxWidth);
    }

    /**
     * Creates a <code>WsStringTableColumn</code> from the column
     * of THE OBJECT MODEL and the preferred width given in parameters.
     *
     * <p>The newly created class wraps a <code>javax.swing.table.TableColumn
     * </code> that is wired to given column of the object model.</p>
     *
     * @param iModelIndex the object model's column
     * @param sName for the column header
     * @param cxWidth the preferred width
     */
    public WsStringTableColumn(int iModelIndex, String sName, int cxWidth)
    {
        this(iModelIndex, sName, cxWidth, Integer.MAX_VALUE);
    }

    /**
     * Creates a <code>WsStringTableColumn</code> from the column
     * of THE OBJECT MODEL and the preferred width given in parameters.
     *
     * <p>The newly created class wraps a <code>javax.swing.table.TableColumn
     * </code> that is wired to given column of the object model.</p>
     *
     * @param iModelIndex the object model's column
     * @param sName for the column header
     * @param cxWidth the preferred width
     * @param nMaximum max number of characters
     */
    public WsStringTableColumn(int iModelIndex, String sName, int cxWidth, int nMaximum)
    {
        this(iModelIndex, sName, cxWidth, nMaximum, "");
    }

    /**
     * Creates a <code>WsStringTableColumn</code> from the column
     * of THE OBJECT MODEL and the preferred width given in parameters.
     *
     * <p>The newly created class wraps a <code>javax.swing.table.TableColumn
     * </code> that is wired to given column of the object model.</p>
     *
     * @param iModelIndex the object model's column
     * @param sName for the column header
     * @param cxWidth the preferred width
     * @param sDefault the default cell value
     */
    public WsStringTableColumn(int iModelIndex, String sName, int cxWidth, String sDefault)
    {
        this(iModelIndex, sName, cxWidth, Integer.MAX_VALUE, sDefault);
    }
    /**
     * Creates a <code>WsStringTableColumn</code> from the column
     * of THE OBJECT MODEL and the preferred width given in parameters.
     *
     * <p>The newly created class wraps a <code>javax.swing.table.TableColumn
     * </code> that is wired to given column of the object model.</p>
     *
     * @param iModelIndex the object model's column
     * @param sName for the column header
     * @param cxWidth the preferred width
     * @param sDefault the default cell value
     * @param nMaximum max number of characters
     */
    public WsStringTableColumn(int iModelIndex, String sName, int cxWidth, int nMaximum, String sDefault)
    {
        this(iModelIndex, sName, cxWidth, nMaximum, null, sDefault);
    }

    /**
     * Creates a <code>WsStringTableColumn</code> from the column
     * of THE OBJECT MODEL and the preferred width given in parameters.
     *
     * <p>The newly created class wraps a <code>javax.swing.table.TableColumn
     * </code> that is wired to given column of the object model.</p>
     *
     * @param iModelIndex the object model's column
     * @param sName for the column header
     * @param cxWidth the preferred width
     * @param saSuggestedValues of allowable values
     */
    public WsStringTableColumn(int iModelIndex, String sName, int cxWidth, String[] saSuggestedValues)
    {
        // The first suggestion becomes the default, so the array must be non-null and non-empty or
        // this throws.
        this(iModelIndex, sName, cxWidth, saSuggestedValues, saSuggestedValues[0]);
    }

    /**
     * Creates a <code>WsStringTableColumn</code> from the column
     * of THE OBJECT MODEL and the preferred width given in parameters.
     *
     * <p>The newly created class wraps a <code>javax.swing.table.TableColumn
     * </code> that is wired to given column of the object model.</p>
     *
     * @param iModelIndex the object model's column
     * @param sName for the column header
     * @param cxWidth the preferred width
     * @param saSuggestedValues of allowable values
     * @param sDefault the default cell value
     */
    public WsStringTableColumn(int iModelIndex, String sName, int cxWidth, String[] saSuggestedValues, String sDefault)
    {
        this(iModelIndex, sName, cxWidth, Integer.MAX_VALUE, saSuggestedValues, sDefault);
    }

    /**
     * Creates a <code>WsStringTableColumn</code> from the column
     * of THE OBJECT MODEL and the preferred width given in parameters.
     *
     * <p>The newly created class wraps a <code>javax.swing.table.TableColumn
     * </code> that is wired to given column of the object model.</p>
     *
     * @param iModelIndex the object model's column
     * @param sName for the column header
     * @param cxWidth the preferred width
     * @param nMaximum max number of characters
     * @param saSuggestedValues of allowable values
     * @param sDefault the default cell value
     */
    public WsStringTableColumn(int iModelIndex, String sName, int cxWidth, int nMaximum, String[] saSuggestedValues, String sDefault)
    {
        super(iModelIndex, sName, cxWidth);
        m_nMaximum = nMaximum;
        m_sDefault = sDefault;
        m_saValues = saSuggestedValues;
        // Set after super so the base column reports String cells.
        setColumnClass(String.class);

        // default is to assume no icon column has been set.        
        setIconColumn(-1);
    }

    public Object createDefaultValue()
    {
        return m_sDefault;
    }

    /**
     * Create a <code>DefaultCellEditor</code> for editing a <code>String</code>-based cell.
     *
     * @see com.ralnoro.workspace.WsDefaultCellEditor
     */
    public TableCellEditor createCellEditor()
    {
        // assume editing as text is okay
        WsDefaultCellEditor edt = null;

        if (m_saValues == null)
        {
            WATextField txt = new WATextField();
            // Only a real limit is applied; the MAX_VALUE sentinel leaves the field unrestricted.
            if (m_nMaximum != Integer.MAX_VALUE)
                txt.setMaxCharacters(m_nMaximum);
            edt = new WsDefaultCellEditor(txt);
        } 
        else
        {
            // Editable, so values outside the suggestions can still be typed.
            WAComboBox cmb = new WAComboBox(m_saValues, m_bSorted);
            cmb.setEditable(true);
            if (m_nMaximum != Integer.MAX_VALUE)
                ((WATextField) cmb.getEditor().getEditorComponent()).setMaxCharacters(m_nMaximum);
            edt = new WsDefaultCellEditor(cmb);
        }
        return edt;
    }

    /**
     * Create a cell renderer to render the value of a String cell.
     * Uses a special cell renderer, to provide support for rendering a value in the cell with an icon beside it.
     *
     * @return TableRenderer for the String with an embedded Icon column
     * */
    protected TableCellRenderer createCellRenderer()
    {
        return new cIconStringCellRenderer();
    }

    /**
     * Set the maximum number of characters the String
     * cell can be edited upon.
     */
    public void setMaximumCharacters(int nMaximum)
    {
        m_nMaximum = nMaximum;
    }
    /**
     * Return the maximum number of characters the String
     * cell can be edited upon.
     */
    public int getMaximumCharacters()
    {
        return m_nMaximum;
    }

    /**
     * Set the default value that will be used when new
     * cells are created
     */
    public void setDefaultValue(String sDefault)
    {
        m_sDefault = sDefault;
    }
    /**
     * Return the default value that will be used when new
     * cells are created
     */
    public String getDefaultValue()
    {
        return m_sDefault;
    }

    /**
     * Set the available values for a <code>WAComboBox</code>-based
     * cell editor
     */
    public void setSuggestedValues(String[] saValues)
    {
        m_saValues = saValues;
        // An empty default is replaced by the first new value; a null default or an empty array
        // would throw here.
        if (m_sDefault.length() == 0)
            m_sDefault = saValues[0];

        // Only an editor already created is refreshed; a later editor picks up the new array
        // anyway.
        if (m_edtCell != null)
        {
            // show the new values in the combo box, if it exists and is shown
            DefaultCellEditor edt = (DefaultCellEditor)m_edtCell;
            Component cmp = edt.getComponent();
            if (cmp instanceof JComboBox)
            {
                JComboBox cmb = (JComboBox)cmp;
                // Clears and refills in order, ignoring the sort flag; any sorting is left to the
                // combo box itself.
                cmb.removeAllItems();
                int nValues = saValues.length;
                for (int iValue=0; iValue < nValues; iValue++)
                    cmb.addItem(saValues[iValue]);
            }
        }
    }
    /**
     * Return the available values for a <code>WAComboBox</code>-based
     * cell editor, or null if there are none
     */
    public String[] getSuggestedValues()
    {
        return m_saValues;
    }

    /**
     * Set the sort flag
     */
    public void setSorted(boolean bSorted)
    {
        m_bSorted = bSorted;
        if (m_edtCell != null)
        {
            // show the sort in the combo box, if it exists and is shown
            DefaultCellEditor edt = (DefaultCellEditor)m_edtCell;
            Component cmp = edt.getComponent();
            // Only a WAComboBox knows how to sort; a text-field editor ignores the flag.
            if (cmp instanceof WAComboBox)
            {
                WAComboBox cmb = (WAComboBox)cmp;
                cmb.setSorted(bSorted);
            }
        }
    }
    /**
     * Return the sort flag
     */
    public boolean isSorted()
    {
        return m_bSorted;
    }

    /**
     * Define the column number in the table model which holds the icon
     * (use -1 if no icon column is used)
     */
    public void setIconColumn(int iIconColumn)
    {
        m_iIconColumn = iIconColumn;
    }
    /**
     * Get the column number which holds the icon
     * @return the passed column, or -1 if no icon column exists.
     */
    public int getIconColumn()
    {
        return m_iIconColumn;
    }

    /**
     * Renderer to wrap a String and Icon in a Table Cell.
     */
    protected class cIconStringCellRenderer
        extends WsDefaultTableCellRenderer
    {
        private static final long serialVersionUID = 1L;

        /**
         * Render the cell and apply the Icon from the icon column.
         */
        public Component getTableCellRendererComponent(JTable tbl, Object value, boolean bSelected, boolean bFocused, int iRow, int iCol)
        {
            super.getTableCellRendererComponent(tbl, value, bSelected, bFocused, iRow, iCol);

            // Any other value, including other negatives, is used as a model column index.
            if (m_iIconColumn != -1)
            {
                int iModelRow = iRow;

                // Sorting or filtering in a TableView reorders rows, so the view row must be
                // mapped back before reading the model.
                if (tbl instanceof TableView)
                    iModelRow = ((TableView)tbl).convertRowIndexToModel(iModelRow);

                // the icon column is a model column, not the current view location of a table column
                Icon icon = (Icon)tbl.getModel().getValueAt(iModelRow, m_iIconColumn);
                setIcon(icon);
            }

            return this;
        }
    }
}

//EOF
