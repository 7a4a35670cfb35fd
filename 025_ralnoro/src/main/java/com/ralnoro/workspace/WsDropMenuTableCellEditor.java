package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.Document;

/**
 * A cell editor with a JTextField and JButton.  The button displays a 
 * drop menu containing configurable options.
 * 
 */
public class WsDropMenuTableCellEditor extends WsDefaultCellEditor {
	protected JTable m_tbl;
	protected int m_iRow;
	protected int m_iColumn;
    
    protected JPanel m_pnl;
	protected JButton m_btn;
    protected WATextField m_txt;

    protected JPopupMenu m_mnu;
	protected boolean m_bStopEditingOnMenuClose;
	private boolean m_bMultiLineEdit;
	private boolean m_bTextEditable = true;

/**
	 * Create a cell editor with a text field and a button.
	 * The drop menu is set via setDropMenu.
	 */
	public WsDropMenuTableCellEditor()
	{
		m_btn = WsUIUtilities.createDropMenuButton();
		m_btn.addActionListener(new cShowDropMenuAction());
		// Add the Back Tab action
		Action actBackTab = new cBackTabAction();
		m_btn.getActionMap().put(actBackTab, actBackTab);
		m_btn.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), actBackTab);

		m_txt = new WATextField();
		// Use the text field as the editing component
		initialize(m_txt, new cDelegate(m_txt));
		
		// Override the TAB action
		Action actTab = new cTabAction();
		m_txt.getActionMap().put(actTab, actTab);
		m_txt.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), actTab);
		
		// Override the down arrow to display the drop menu
		Action actDown = new cShowDropMenuAction();
		m_txt.getActionMap().put(actDown, actDown);
		// Down arrow opens the drop menu, the same action as pressing the button.
		m_txt.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), actDown);

		// Create the panel that contains the text field and button
		m_pnl = new JPanel(new BorderLayout()) {
			public void requestFocus() {
				// Focus requests on the panel go to the text field, or to the button when the text
				// is read-only.
				if(m_bTextEditable)
					m_txt.requestFocus();
				else
					m_btn.requestFocus();
			}
		};
		m_pnl.add(m_txt, BorderLayout.CENTER);
		m_pnl.add(m_btn, BorderLayout.EAST);
		// Key bindings of the text field are made to apply when the panel holds focus.
		WsForwardInputMap.install(m_pnl, m_txt);

		// Set the panel as the editing component
		m_cmpEditor = m_pnl;
	}

	public JComponent getComponent() {
		return m_txt;
	}
	
/**
	 * Sets the drop menu used by the cell editor.
	 */
	public void setDropMenu(JPopupMenu mnu)
	{
		m_mnu = mnu;
	}
	
/**
	 * Returns the drop menu used by the cell editor.
	 */
	public JPopupMenu getDropMenu()
	{
		return (m_mnu);
	}
	
/**
	 * Sets the maximum number of characters the editor will allow.
	 */
	public void setMaxCharacters(int nMaxCharacters)
	{
		m_txt.setMaxCharacters(nMaxCharacters);
	}
	
/**
	 * Gets the maximum number of characters the editor will allow.
	 */
	public int getMaxCharacters()
	{
		return(m_txt.getMaxCharacters());
	}
	
/**
	 * Set whether or not to stop editing when the menu is closed
	 * This defaults to false.
	 */
	public void setStopEditingOnMenuClose(boolean bStopEditingOnMenuClose)
	{
		m_bStopEditingOnMenuClose = bStopEditingOnMenuClose;
	}

/**
	 * Return whether or not to stop editing when the menu is closed
	 * This defaults to false.
	 */
	public boolean isStopEditingOnMenuClose()
	{
		return(m_bStopEditingOnMenuClose);
	}

/**
	 * Set whether or not multiline text is allowed.  This defaults to false.
	 */
	public void setMultiLineEdit(boolean bMultiLineEdit)
	{
		m_bMultiLineEdit = bMultiLineEdit;
		Document doc = m_txt.getDocument();
		// filterNewlines is the standard Swing document property that makes a plain text field
		// drop newlines; it is the inverse of multi-line editing.
		doc.putProperty("filterNewlines", new Boolean(!bMultiLineEdit));
		// A WsLimitedPlainDocument also gets its own single-line flag so both settings agree.
		if (doc instanceof WsLimitedPlainDocument) {
			((WsLimitedPlainDocument)doc).setSingleLine(!bMultiLineEdit);
		}
	}
	
/**
	 * Return whether or not multiline text is allowed.  This defaults to false.
	 */
	public boolean isMultiLineEdit()
	{
		return(m_bMultiLineEdit);
	}
	
	
	/**
	 * Set whether or not the text is editable.
	 */
	public void setTextEditable(boolean bEditable){
		m_bTextEditable = bEditable;
		m_txt.setEditable(bEditable);
	}

	
	/**
	 * Get whether or not the text is editable.
	 */
	public boolean isTextEditable(){
		return(m_bTextEditable);
	}
	
/**
	 * Overrides cTextFieldDelegate to allow access to the table and
	 * the row/column.
	 */
	protected class cDelegate extends cTextFieldDelegate {

		public cDelegate(JTextField txtEditor) {
			super(txtEditor);
		}
		
		public void layout(JTable table, int iRow, int iColumn) {
			m_tbl = table;
			m_iRow = iRow;
			m_iColumn = iColumn;
		}
	}

/**
	 * Tab Action between the text field and the button in the cell editor.
	 */
	protected class cTabAction extends AbstractAction {

		public void actionPerformed(ActionEvent e) {
			m_btn.requestFocus();
		}
	}
	
/**
	 * Back Tab Action between the button and the text field in the cell editor.
	 */
	protected class cBackTabAction extends AbstractAction {

		public void actionPerformed(ActionEvent e) {
			m_txt.requestFocus();
		}
	}
	
/**
	 * Show the drop menu.
	 */
	protected class cShowDropMenuAction extends AbstractAction {

		public void actionPerformed(ActionEvent e) {
			// With no menu set, the button and down arrow do nothing, and editing is never stopped
			// here.
			if (m_mnu != null) {
				Point btnLocation;
				Dimension btnSize;
				
				btnLocation = m_btn.getLocation();
				btnSize = m_btn.getSize();
				// The menu's origin is the button's bottom-left corner in the parent's
				// coordinates, so it opens directly under the button.
				btnLocation.y += btnSize.height;
				m_mnu.show(m_btn.getParent(), btnLocation.x, btnLocation.y);
			}
		}
	}
}
