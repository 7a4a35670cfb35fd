package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * A cell editor with a JTextField and JButton.  The button displays a 
 * dialog that allows for additional text input. The returned text is then
 * inserted into the text field.
 * 
 */
public class WsDialogTableCellEditor extends WsDefaultCellEditor {
	private static final long serialVersionUID = 1L;
	protected JTable m_tbl;
	protected int m_iRow;
	protected int m_iColumn;
    
    protected JPanel m_pnl;
	protected JButton m_btn;
    protected WATextField m_txt;

    protected WsDialogTableCellEditorInterface m_dlg;
	protected boolean m_bStopEditingOnDialogClose;
	
	protected boolean m_bTextEditable = true;

/**
	 * Create a cell editor with a text field and a button.
	 * The dialog is set via setDialog.
	 */
	public WsDialogTableCellEditor()
	{
		m_btn = WsUIUtilities.createBrowseButton();
		m_btn.addActionListener(new cShowDialogAction());
		// Add the Back Tab action
		Action actBackTab = new cBackTabAction();
		// Shift+Tab on the button moves focus back to the text field.
		m_btn.getActionMap().put(actBackTab, actBackTab);
		m_btn.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), actBackTab);

		m_txt = new WATextField();
		// Use the text field as the editing component
		initialize(m_txt, new cDelegate(m_txt));
		
		// Override the TAB action
		Action actTab = new cTabAction();
		m_txt.getActionMap().put(actTab, actTab);
		// Tab in the text field moves focus to the button instead of leaving the cell.
		m_txt.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), actTab);

		// Create the panel that contains the text field and button
		m_pnl = new JPanel(new BorderLayout()) {
			private static final long serialVersionUID = 1L;

			// Focus requests on the panel go to the text field, or to the button when the text is
			// read-only, since the field cannot be typed in.
			public void requestFocus() {
				if (m_bTextEditable) {
					m_txt.requestFocus();
				} else {
					m_btn.requestFocus();
				}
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
	 * Sets the dialog used by the cell editor.
	 */
	public void setDialog(WsDialogTableCellEditorInterface dlg)
	{
		m_dlg = dlg;
	}
	
/**
	 * Returns the dialog used by the cell editor.
	 */
	public WsDialogTableCellEditorInterface getDialog()
	{
		return (m_dlg);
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
	 * Set whether or not to stop editing when the dialog is closed
	 * This defaults to false.
	 */
	public void setStopEditingOnDialogClose(boolean bStopEditingOnDialogClose)
	{
		m_bStopEditingOnDialogClose = bStopEditingOnDialogClose;
	}

/**
	 * Return whether or not to stop editing when the dialog is closed
	 * This defaults to false.
	 */
	public boolean isStopEditingOnDialogClose()
	{
		return(m_bStopEditingOnDialogClose);
	}

/**
	 * Set whether or not the text is editable.
	 */
	public void setTextEditable(boolean bEditable)
	{
		m_bTextEditable = bEditable;
		m_txt.setEditable(bEditable);
	}

	
/**
	 * Get whether or not the text is editable.
	 */
	public boolean isTextEditable()
	{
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
			// Records the cell being edited so the dialog can be given the table, row and column.
			m_tbl = table;
			m_iRow = iRow;
			m_iColumn = iColumn;
		}
	}

/**
	 * Tab Action between the text field and the button in the cell editor.
	 */
	protected class cTabAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			m_btn.requestFocus();
		}
	}
	
/**
	 * Back Tab Action between the button and the text field in the cell editor.
	 */
	protected class cBackTabAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			m_txt.requestFocus();
		}
	}
	
/**
	 * Show the dialog.
	 */
	protected class cShowDialogAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			if (m_dlg != null) {
				String sValue;
				
				// The dialog receives the current text; a null result means no change, so the
				// field keeps its text.
				sValue = m_dlg.showDialog(m_tbl, m_iRow, m_iColumn, m_txt.getText());
				if (sValue != null) {
					m_txt.setText(sValue);
				}
			}

			// Editing is stopped even when no dialog is set or the dialog returned null.
			if (m_bStopEditingOnDialogClose) {
				stopCellEditing();
			} else {
				// Return focus to the text field
				m_txt.requestFocus();
			}
		}
	}
}
