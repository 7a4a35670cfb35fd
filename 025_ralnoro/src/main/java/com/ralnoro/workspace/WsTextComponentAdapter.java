package com.ralnoro.workspace;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * This class allows the WorkspaceAPI to supply behavior to a JTextComponent.
 * <p>
 * Behavior provided:<br>
 * Cut, Copy, Paste, Select All and Print, bundled in an default popup menu.<br>
 * Normal, label, and never editable modes.<br>
 * Option for maintaining a selection when the component does not have focus.<p>
 * 
 */
public class WsTextComponentAdapter implements FocusListener {
	private static final WAdminResource bundle = WAdminResource.getBundle(WsTextComponentAdapter.class);

	public static final int NORMAL_BEHAVIOR = 0;
	public static final int LABEL_BEHAVIOR = 1;
	public static final int NEVEREDITABLE_BEHAVIOR = 2;
	
	protected int m_eBehavior = NORMAL_BEHAVIOR;
	protected JTextComponent m_cmpText;
	protected WATextComponent m_cmpWAText;
	private WsPopupMenuRequestListener m_lsnrPopup;
	private boolean m_bPopupMenuEnabled;
	private boolean m_bPrintable;
	private String m_sPrintTitle;
	
	private WsAbstractAction m_actCut;
	private WsAbstractAction m_actCopy;
	private WsAbstractAction m_actPaste;
	private WsAbstractAction m_actSelectAll;
	private WsAbstractAction m_actPrint;
	private WsAbstractAction m_actPopupMenu;

	/**
	 * Constructs a new WsTextComponentAdapter.
	 * @param cmpText the text component to supply behavior for.
	 */
	public WsTextComponentAdapter(JTextComponent cmpText) {
		m_cmpText = cmpText;
		// The component must also be a WATextComponent; any other JTextComponent makes this cast
		// throw ClassCastException.
		m_cmpWAText = (WATextComponent)cmpText;
		
		// install a FocusListener on the component
		m_cmpText.addFocusListener(this);
		// listens for component selection changes
		m_cmpText.addCaretListener(this.new TextComponentSelectionListener());
		// listens for mouse events to trigger popup menu
		m_cmpText.addMouseListener(this.new PopupTriggerMouseListener());
		// listens for property changes on the text component
		m_cmpText.addPropertyChangeListener(this.new TextComponentPropertyChangeListener());
		
		// create the common actions
		m_actCut = this.new cCutAction();
		m_actCopy = this.new cCopyAction();
		m_actPaste = this.new cPasteAction();
		m_actSelectAll = this.new cSelectAllAction();
		m_actPrint = this.new cPrintAction();
		m_actPopupMenu = this.new cPopupMenuAction();

		// associate the action's with the text component
		m_cmpText.getActionMap().put("contextmenu", m_actPopupMenu);
		m_cmpText.getActionMap().put("print", m_actPrint);
		// Shift+F10 opens the context menu at the caret without a mouse. Ctrl+P runs print, which
		// only takes effect while the print action is enabled.
		m_cmpText.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, KeyEvent.SHIFT_MASK), "contextmenu");
		m_cmpText.getInputMap().put(KeyStroke.getKeyStroke('P', KeyEvent.CTRL_MASK), "print");

		// setPrintable must run after m_actPrint is created, since it enables or disables that
		// action.
		setPopupMenuRequestListener(this.new DefaultPopupMenuRequestListener());
		setPopupMenuEnabled(true);
		setPrintable(false);
	}
	/**	
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {
		Document oDoc = m_cmpText.getDocument();
		// Hides any message shown by a length-limited document once focus leaves.
		if (oDoc instanceof WsLimitedPlainDocument) {
			((WsLimitedPlainDocument)oDoc).hideMessage();
		}
	}
	/**	
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
	}
	public void setFocusViaKeyboard(boolean bFocusViaKeyboard) {
	}

	/**
	 * Specifies the behavior of this text component.
	 * @param eBehavior the behavior type, can be one of:  
	 *  {@link #NORMAL_BEHAVIOR}, {@link #LABEL_BEHAVIOR} or {@link #NEVEREDITABLE_BEHAVIOR}.
	 */
	public void setBehavior(int eBehavior) {
		// Setting the current behavior again is a no-op, so the initial NORMAL_BEHAVIOR is never
		// applied here. A value other than the three constants is stored but changes nothing else.
		if (m_eBehavior == eBehavior) {
			return;
		}
		m_eBehavior = eBehavior;
		switch (eBehavior) {
			case NORMAL_BEHAVIOR:
				m_cmpText.setEditable(true);
				m_cmpWAText.setFocusable(true);
				// Normal mode restores the look-and-feel background for this component type. The
				// other modes clear the background so it is taken from the parent.
				m_cmpText.setBackground(UIManager.getColor(m_cmpWAText.getPropertyPrefix() + ".background"));
				break;
			case LABEL_BEHAVIOR:
				m_cmpText.setEditable(false);
				// Label mode also drops focusability, which in turn suppresses the mouse popup in
				// triggerPopup.
				m_cmpWAText.setFocusable(false);
				m_cmpText.setBackground(null);
				break;
			case NEVEREDITABLE_BEHAVIOR:
				 m_cmpText.setEditable(false);
				 m_cmpWAText.setFocusable(true);
				m_cmpText.setBackground(null);
				break;
		}
	}
	/**
	 * Returns the current behavior.
	 */
	public int getBehavior() {
		return m_eBehavior;
	}
	/**
	 * Returns if the selection is displayed when the text component is not focused.
	 * The default is false.
	 * @return boolean
	 */
	public boolean isSelectionVisibleWhenUnfocused() {
		Caret oCaret = m_cmpText.getCaret();
		if (oCaret instanceof WsBasicCaret) {
			return ((WsBasicCaret)oCaret).isSelectionVisibleWhenUnfocused();
		}
		else {
			return false;
		}
	}
	/**
	 * Sets whether or not the selection is displayed when the text component is not focused.
	 * @param bVisible set to true to display the selection when the text component is not focused.
	 * false to hide it.
	 */
	public void setSelectionVisibleWhenUnfocused(boolean bVisible) {
		Caret oCaret = m_cmpText.getCaret();
		if (oCaret instanceof WsBasicCaret) {
			((WsBasicCaret)oCaret).setSelectionVisibleWhenUnfocused(bVisible);
		}
	}
	/**
	 * Sets the popup menu's enabled property.
	 * @param bEnabled enables or disables the default popup menu.
	 */
	public void setPopupMenuEnabled(boolean bEnabled) {
		m_bPopupMenuEnabled = bEnabled;
	}
	/**
	 * Indicates if the popup menu's are enabled.
	 * @return true if the popup menu's are enabled.
	 */
	public boolean isPopupMenuEnabled() {
		return m_bPopupMenuEnabled;
	}
	/**
	 * Enables or disables the print command.
	 * @param bPrintable sets whether or not the component is printable.
	 */
 	public void setPrintable(boolean bPrintable) {
 		m_bPrintable = bPrintable;
		// Print is enabled only when the component is enabled and printable; updateActions keeps
		// this rule on later state changes.
		m_actPrint.setEnabled(m_cmpText.isEnabled() && bPrintable);
 	}
		/**
 		 * Indicates if the component is printable.
 		 * @return true, if the component is printable.
 		 */
 		public boolean isPrintable() {
 		return m_bPrintable;
 	}
	/**
	 * Sets the title for printing.
	 * @param sTitle the title to use for printing.
	 */
	public void setPrintTitle(String sTitle) {
		m_sPrintTitle = sTitle;
	}
	/**
	 * Returns the title used for printing.
	 */
	public String getPrintTitle() {
		return m_sPrintTitle;
	}
	/**
	 * Sets the {@link com.ralnoro.workspace.WsPopupMenuRequestListener}.
	 */
	public void setPopupMenuRequestListener(WsPopupMenuRequestListener lsnrPopup) {
		m_lsnrPopup = lsnrPopup;
	}
	/**
	 * Gets the {@link com.ralnoro.workspace.WsPopupMenuRequestListener}.
	 */
	public WsPopupMenuRequestListener getPopupMenuListener() {
		return m_lsnrPopup;
	}
	public JPopupMenu createDefaultPopupMenu() {
		JPopupMenu menuPopup = new JPopupMenu();
		menuPopup.add(m_actCut);
		menuPopup.add(m_actCopy);
		menuPopup.add(m_actPaste);
		menuPopup.addSeparator();
		menuPopup.add(m_actSelectAll);
		// Print and its separator appear in the menu only while printable.
		if (m_bPrintable) {
			menuPopup.addSeparator();
			menuPopup.add(m_actPrint);
		}
		return menuPopup;
	}
	/**
	 * Prints the content with a default PageFormat.
	 */
	public void print() {
		print(null);
	}
	/**
	 * Prints the content with the defined PageFormat.
	 * @param oFormat the page format to print with, or null for a titled default format.
	 */
	public void print(PageFormat oFormat) {
		try {
			String stbTitle = getPrintTitle();
			if (stbTitle == null) {
				stbTitle = bundle.getString("WsTextComponentAdapter.DefaultPrintTitle.txt");
			}
			if (oFormat == null) {
				oFormat = new WsTitledPageFormat(stbTitle);
			}
	
			// Prints through a new instance of the same class that shares the document, leaving
			// the on-screen component untouched. The class needs an accessible no-argument
			// constructor; otherwise the exceptions caught below show an error message.
			JTextComponent txtPrint = (JTextComponent)(m_cmpText.getClass().newInstance());
			txtPrint.setFont(m_cmpText.getFont());
			txtPrint.setDocument(m_cmpText.getDocument());
			
			WsComponentPrinter oPrinter = WsComponentPrinter.createPrinter(txtPrint, oFormat);
			try {
				PrinterJob pjob = PrinterJob.getPrinterJob();
				// Returns without printing or any message when no printer is connected.
				if (!(Workspace.getWorkspace().isPrinterConnected(pjob))) {
					return;
				}
				pjob.setJobName(stbTitle);
				pjob.setPageable(oPrinter);
				// The job prints only if the user confirms the print dialog.
				if (pjob.printDialog()) {
					pjob.print();
				}
			} 
			catch (PrinterException ex) {
				MessageUtil.displayMessage(ex.getLocalizedMessage(), bundle.getString("WsTextComponentAdapter.PrintErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
			}
			finally {
				// The printer is disposed whether the job printed, was cancelled or failed.
				oPrinter.dispose();
			}
		}
		catch (IllegalAccessException ex) {
			MessageUtil.displayMessage(ex.getLocalizedMessage(), bundle.getString("WsTextComponentAdapter.PrintErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
		}
		catch (InstantiationException ex) {
			MessageUtil.displayMessage(ex.getLocalizedMessage(), bundle.getString("WsTextComponentAdapter.PrintErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
		}

	}
	private void updateActions() {
		// Runs on every caret move and on editable or enabled changes, so each action's state
		// tracks the selection.
		boolean bSelectedText = m_cmpText.getSelectedText() != null;
		boolean bEditable = m_cmpText.isEditable();
		boolean bEnabled = m_cmpText.isEnabled();
		m_actCopy.setEnabled(bEnabled && bSelectedText);
		m_actCut.setEnabled(bEnabled && bEditable && bSelectedText);
		m_actPaste.setEnabled(bEnabled && bEditable);
		m_actSelectAll.setEnabled(bEnabled);
		m_actPrint.setEnabled(bEnabled && m_bPrintable);
		m_actPopupMenu.setEnabled(bEnabled && m_bPopupMenuEnabled);
	}
	//
	// inner classes
	//
	private class DefaultPopupMenuRequestListener implements WsPopupMenuRequestListener {
		public void popupMenuRequested(MouseEvent ev) {
			JPopupMenu oMenu = createDefaultPopupMenu();
			oMenu.show(m_cmpText, ev.getX(), ev.getY());
		}
	}
	private class PopupTriggerMouseListener extends java.awt.event.MouseAdapter {
		public void mousePressed(MouseEvent ev) {
			// The popup trigger is checked on both press and release because platforms report it
			// on either one.
			if (ev.isPopupTrigger()) {
				triggerPopup(ev);
			}
		}
		public void mouseReleased(MouseEvent ev) {
			if (ev.isPopupTrigger()) {
				triggerPopup(ev);
			}
		}
		private void triggerPopup(MouseEvent ev) {
			// No popup appears for disabled or unfocusable components, such as those in label
			// mode.
			if (m_cmpText.isEnabled() && m_cmpText.isFocusable() && m_bPopupMenuEnabled && m_lsnrPopup != null) {
				m_lsnrPopup.popupMenuRequested(ev);
			}
		}
	}
	private class TextComponentPropertyChangeListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent ev) {
			if (ev.getPropertyName().equals("editable") || ev.getPropertyName().equals("enabled")) {
				updateActions();
			}
		}
	}
	private class TextComponentSelectionListener implements CaretListener {
		public void caretUpdate(CaretEvent ev) {
			updateActions();
		}
	}
	
	//
	// Actions
	//
	protected class cPrintAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cPrintAction() {
			super(bundle, "WsTextComponentAdapter.Action.Print", 2);
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke('P', KeyEvent.CTRL_MASK));
			setMenuSupportId("print");
		}
		public void actionPerformed(ActionEvent ev) {
			print();
		}
	}
	protected class cSelectAllAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cSelectAllAction() {
			super(bundle, "WsTextComponentAdapter.Action.SelectAll", 1);
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke('A', KeyEvent.CTRL_MASK));
		}
		public void actionPerformed(ActionEvent ev) {
			m_cmpText.selectAll();
		}
	}
	protected class cPasteAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cPasteAction() {
			super(bundle, "WsTextComponentAdapter.Action.Paste", 2);
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke('V', KeyEvent.CTRL_MASK));
		}
		public void actionPerformed(ActionEvent ev) {
			m_cmpText.paste();
		}
	}
	protected class cCopyAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cCopyAction() {
			super(bundle, "WsTextComponentAdapter.Action.Copy", 2);
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke('C', KeyEvent.CTRL_MASK));
			// Copy and cut start disabled until text is selected.
			setEnabled(false);
		}
		public void actionPerformed(ActionEvent ev) {
			m_cmpText.copy();
		}
	}
	protected class cCutAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cCutAction() {
			super(bundle, "WsTextComponentAdapter.Action.Cut", 2);
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke('X', KeyEvent.CTRL_MASK));
			setEnabled(false);
		}
		public void actionPerformed(ActionEvent ev) {
			m_cmpText.cut();
		}
	}
	private class cPopupMenuAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public void actionPerformed(ActionEvent ev) {
			if (m_lsnrPopup != null && m_bPopupMenuEnabled) {
				int xCaret, yCaret;
				try {
					// The keyboard-requested menu opens at the caret. If the caret position cannot
					// be mapped, it opens at 0,0.
					Point ptCaret = m_cmpText.modelToView(m_cmpText.getCaretPosition()).getLocation();
					xCaret = ptCaret.x;
					yCaret = ptCaret.y;
				}
				catch (BadLocationException ex) {
					xCaret = yCaret = 0;
				}
				
				// A synthetic mouse event with the popup-trigger flag set carries the caret
				// location, so keyboard requests go through the same listener as mouse requests.
				MouseEvent evMenuRequested = new MouseEvent(m_cmpText, MouseEvent.NOBUTTON, ev.getWhen(), 0, xCaret, yCaret, 0, true);
				m_lsnrPopup.popupMenuRequested(evMenuRequested);
			}
		}
	}
}
