package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Column that shows one icon per row. It is never editable, so values are only rendered, never
 * entered.
 */
public class WsIconTableColumn extends WsAbstractTableColumn{
	
	//   RESOURCE BUNDLE
	//===================

    // Resource bundle for this class.
    private static WAdminResource bundle = WAdminResource.getBundle(WsIconTableColumn.class);
    
    
    //   CONSTRUCTORS
    //================
    
    
    
    /**
     * Creates a new WsIconTableColumn.
     */
    public WsIconTableColumn() {
        this(0);
    }

    /**
     * Creates a new WsIconTableColumn.
     *
     * @param iModelIndex The model index.
     */
    public WsIconTableColumn(int iModelIndex) {
        // Defaults to a width of 18, enough for a single small icon.
        this(iModelIndex, 18);
    }

    /**
     * Creates a new WsIconTableColumn.
     *
     * @param iModelIndex The model index.
     * @param cxWidth The column width.
     */
    public WsIconTableColumn(int iModelIndex, int cxWidth) {
        this(iModelIndex, "", cxWidth); //$NON-NLS-1$
    }

    /**
     * Creates a new WsIconTableColumn.
     *
     * @param iModelIndex The model index.
     * @param sName The column name.
     * @param cxWidth The column width.
     */
    public WsIconTableColumn(int iModelIndex, String sName, int cxWidth) {

        // Basic initialization.
        m_iModelIndex = iModelIndex;
        m_sName = sName;
        m_cxWidth = cxWidth;
        // Cell values are treated as ImageIcon; the renderer casts each value to Icon, so other
        // types fail at render time.
        setColumnClass(ImageIcon.class);
        setEditable(false);

    }
    
    
    //  IMPLEMENTATION
    //===================

    /**
     * Creates the cell editor for this column.
     *
     * @return The newly-created editor.
     */
    protected TableCellEditor createCellEditor() {

        //  This column never does editing.
        return null;

    }
    
    
    /**
     * Creates the cell renderer for this column.
     *
     * @return The newly-created renderer.
     */
    protected TableCellRenderer createCellRenderer() {
    	return new JLabelCellRenderer();
    }
    
    /**
     * Creates the default value for this column as an empty icon.
     */
    public Object createDefaultValue() {
    	// New rows get a blank icon from the bundle rather than null, so the cell shows empty
    	// space.
    	return bundle.getImageIcon("Common.EmptyIcon.image"); //$NON-NLS-1$
    }
       
    protected class JLabelCellRenderer extends WsDefaultTableCellRenderer {
    	
		private static final long serialVersionUID = 1L;
		public JLabelCellRenderer() {
    		super();
    		// Show the icon centered within the column.
    		setHorizontalAlignment(JLabel.CENTER);
    	}
    	
    	public Component getTableCellRendererComponent(JTable tbl, Object value, boolean bSelected, boolean bFocused, int iRow, int iCol){
    		super.getTableCellRendererComponent(tbl, value, bSelected, bFocused, iRow, iCol);
    		// A value that is not an Icon throws ClassCastException here; null clears the icon.
    		setIcon((Icon) value);
            // Clears any text the superclass set from the value's toString, leaving only the icon.
            setText(null);
            
            return this;
  
    	}
    	
    }

}
