/*
 * Hosts a code editor inside a workspace property tab that shows one of three kinds of content
 * (code, log or output) and connects the editor's open, save and save-as dialogs to the tab's file
 * name and changed-data state. The constructor picks a localized tab name by type. It then calls
 * initialize, which gets the editor from the subclass's createEditor, builds actions through the
 * subclass's createActions and installs key bindings, and finally lays out the editor. The file
 * name and its real-or-temporary flag decide whether save writes directly or goes through save-as,
 * and every name change fires FILE_NAME_PROPERTY. A caret listener re-runs updateActions so action
 * states follow the caret and selection.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.CodeEditor;
import com.ralnoro.editor.CodeEditorPane;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsExternalDataPropertyTabInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;

public abstract class WsAbstractEditorPropertyTab extends WAPropertyTab 
	implements WsExternalDataPropertyTabInterface {
    private static final WAdminResource bundle = WAdminResource.getBundle(WsAbstractEditorPropertyTab.class);

	public static final String FILE_NAME_PROPERTY = "FileNameProperty";
	/**
	 * Content-type codes passed to the constructor; only CODE and LOG are tested, so any other
	 * value is treated as output when the name is chosen.
	 */
	public static final int	CODE	= 0;
	public static final int	LOG 	= 1;
	public static final int	OUTPUT 	= 2;

	protected String			m_sFileName;
	/**
	 * True after setFileName and false after setTemporaryFileName; it starts false, so the first
	 * save of a new tab goes through saveAs.
	 */
	protected boolean			m_bRealFileName;
	protected WsEditorOMAView	m_view;
	protected CodeEditor		m_cmpEditor;
	protected CodeEditorPane	m_txtEditor;
	protected WsAbstractAction	m_actOpen;
	protected WsAbstractAction	m_actSave;
	protected WsAbstractAction	m_actSaveAs;
	protected WsAbstractAction	m_actPrint;
	protected WsAbstractAction	m_actPageSetup;
	protected WsAbstractAction	m_actUndo;
	protected WsAbstractAction	m_actRedo;
	protected WsAbstractAction	m_actCut;
	protected WsAbstractAction	m_actCopy;
	protected WsAbstractAction	m_actPaste;
	protected WsAbstractAction	m_actSelectAll;
	protected WsAbstractAction	m_actClear;
	protected WsAbstractAction	m_actFindReplace;
	protected WsAbstractAction	m_actPopupMenu;
	protected int				m_eType;
	
	public WsAbstractEditorPropertyTab(int eType) {
		super();
		m_eType = eType;
		// For example, eType 0 gives the Code name key, 1 gives Log, and 2 (or any other number)
		// gives Output.
		String sNameKey = eType == CODE ? "WsAbstractEditorPropertyTab.Name.Code.txt" :
			eType == LOG ? "WsAbstractEditorPropertyTab.Name.Log.txt" :
				"WsAbstractEditorPropertyTab.Name.Output.txt";
		setName(bundle.getString(sNameKey));
		// initialize must run before layoutWidgets, because layoutWidgets adds m_cmpEditor, which
		// initialize creates. Both run from this constructor, so subclass overrides they call run
		// before the subclass's own field initializers.
		initialize();
		layoutWidgets();
	}
	public boolean validateData() {
		return true;
	}
	public void populateStore() throws MdException, RemoteException {
		// Only marks the store as populated, once; no data is loaded here.
		if (isStorePopulated()) {
			return;
		}
		setStorePopulated(true);
	}
	public void moveDataToView()  throws MdException, RemoteException {
	}
	public void moveDataToStore() throws MdException, RemoteException {
	}
	public Component getDefaultFocusComponent() {
		// Null only before initialize has created the editor.
		return m_cmpEditor != null ? m_cmpEditor.getEditorPane() : null;
	}
	public String getContentsName() {
		return getName();
	}
	public boolean getSaveContentsDefault() {
		return true;
	}
	public boolean saveExternalData() {
		// Delegates to save, so a tab with only a temporary name opens the save-as dialog.
		return save();
	}
	public void setFileName(String sFileName) {
		String sOldFileName = m_sFileName;
		m_sFileName = sFileName;
		m_bRealFileName = true;
		// Listeners receive both the old and the new name; the old one is null on the first call.
		firePropertyChange(FILE_NAME_PROPERTY, sOldFileName, m_sFileName);
	}
	public void setTemporaryFileName(String sFileName) {
		String sOldFileName = m_sFileName;
		m_sFileName = sFileName;
		m_bRealFileName = false;
		firePropertyChange(FILE_NAME_PROPERTY, sOldFileName, m_sFileName);
	}
	public String getFileName() {
		return m_sFileName;
	}
	public void setOwningView(WsEditorOMAView view) {
		m_view = view;
	}
	public WsEditorOMAView getOwningView() {
		return m_view;
	}
	public CodeEditorPane getEditorPane() {
		return m_txtEditor;
	}
	public boolean open() {
		if (hasDataChanged()) {
			int savePrompt = promptedSave();
			// Yes (save first) and No (discard) both continue to the open dialog. Any other
			// answer, such as cancel or closing the prompt, aborts with false. A Yes answer
			// continues whatever the result of that save.
			if(savePrompt != JOptionPane.YES_OPTION && savePrompt != JOptionPane.NO_OPTION) {
				return false;
			}
		}
		try {
			boolean brc = m_cmpEditor.dlgOpen(Workspace.getWorkspace());
			if (brc) {
				// The name is read back from the editor's document after the dialog and set as a
				// real name, so later saves write to it directly.
				setFileName(m_txtEditor.getCodeEditorDocument().getFilename());
				setDataChanged(false); // ensure data not resaved
			}
			return brc;
		}
		catch (IOException e) {
			// An I/O failure is shown to the user as an error, and the method returns false.
			MessageUtil.displayMessage(e.getLocalizedMessage(), getName(), JOptionPane.ERROR_MESSAGE);
		}
		return false;
	}
	public int promptedSave(){
		// Returns the raw answer so that callers such as open can compare it with the JOptionPane
		// constants. Only a Yes answer triggers a save here.
		int status = MessageUtil.displayMessage(bundle.getString("WsAbstractEditorPropertyTab.SaveChanges.txt"), 
				bundle.getString("WsAbstractEditorPropertyTab.SaveChanges.title.txt"), 
				1, 1);
		if (status == JOptionPane.YES_OPTION){
			save();
		}
		return status;
	}
	
	public boolean save() {
		if (m_bRealFileName) {
			try {
				boolean brc = m_cmpEditor.save(Workspace.getWorkspace());
				// The changed flag is cleared only when the editor's save returns true; it stays
				// set when the save returns false or an IOException is thrown.
				if (brc) {
					setDataChanged(false); // ensure data not resaved
				}
				// Runs after any save that returns normally, successful or not, but not after an
				// IOException.
				updateActions();
				return brc;
			}
			catch (IOException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(), getName(), JOptionPane.ERROR_MESSAGE);
			}
			return false;
		}
		// Without a real file name, saving falls through to the save-as dialog.
		return saveAs();
	}
	public boolean saveAs() {
		try {
			boolean brc = m_cmpEditor.dlgSaveAs(Workspace.getWorkspace());
			if (brc) {
				// A successful save-as makes the chosen name real, so later calls to save skip the
				// dialog.
				setFileName(m_txtEditor.getCodeEditorDocument().getFilename());
				setDataChanged(false);  // ensure data not resaved
			}
		    return brc;
		}
		catch (IOException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), getName(), JOptionPane.ERROR_MESSAGE);
		}
	    return false;
	}
	public void clear() {
		m_txtEditor.getCodeEditorDocument().doClearAll();
	}
	public void setText(String sText) {
		m_txtEditor.setText(sText);
	}
	public String getText() {
		return m_txtEditor.getText();
	}
	public String getSelectedText() {
		return m_txtEditor.getSelectedText();
	}
	public boolean isTextSelected() {
		String sSelectedText = getSelectedText();
		// An empty selection counts as no selection, just like null.
		return (sSelectedText != null && sSelectedText.length() > 0);
	}
	public void scrollToTop() {
		// Moving the caret to offset 0 is what brings the view back to the top.
		m_txtEditor.setCaretPosition(0);
	}
	protected void initialize() {
		m_cmpEditor = createEditor();
		// The editor and pane must exist before createActions runs, because the undo, redo and
		// clear action constructors read their delegate actions from m_txtEditor's action map.
		m_txtEditor = m_cmpEditor.getEditorPane();
		
		// turn off the editor's own prompt for unsaved data
		m_cmpEditor.enablePromptForUnsavedData(false);
		
		// keep action states in sync with the caret and selection
		m_txtEditor.addCaretListener(createCaretListener());
		createActions();
		// Sets the initial action states before any caret event has fired.
		updateActions();
		// Comes after createActions because the Shift+F10 binding installs m_actPopupMenu.
		addActionsToKeymap();
	}
	protected void layoutWidgets() {
		setLayout(new BorderLayout());
		add(m_cmpEditor);
		// Sets the preferred size to 400 by 200 pixels.
		setPreferredSize(new Dimension(400, 200));
	}

	/**
	 * Called from the constructor through initialize, before any subclass field initializer has
	 * run.
	 */
	protected abstract CodeEditor createEditor();
	protected CaretListener createCaretListener() {
		return new cCaretListener();
	}
	/**
	 * Expected to fill the m_act fields, for example with the create*Action factories below;
	 * addActionsToKeymap reads m_actPopupMenu right after this returns.
	 */
	protected abstract void createActions();
	protected abstract void updateActions();
	protected void addActionsToKeymap() {
		KeyStroke kstrContextMenu = KeyStroke.getKeyStroke(KeyEvent.VK_F10, KeyEvent.SHIFT_MASK);
		// Shift+F10 opens the editor's popup menu at the caret.
		m_txtEditor.getKeymap().addActionForKeyStroke(kstrContextMenu, m_actPopupMenu);
		// remove the F1 binding from the editor
		KeyStroke kstrHelpContents = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
		// Clears the editor's binding for F1 pressed with no modifiers.
		m_txtEditor.getKeymap().removeKeyStrokeBinding(kstrHelpContents);
	}
	protected void removeActionsFromKeymap() {
		KeyStroke kstrContextMenu = KeyStroke.getKeyStroke(KeyEvent.VK_F10, KeyEvent.SHIFT_MASK);
		// Removes only the Shift+F10 binding; the F1 binding removed in addActionsToKeymap is not
		// restored here.
		m_txtEditor.getKeymap().removeKeyStrokeBinding(kstrContextMenu);
	}
	protected WsAbstractAction createOpenAction() {
		return new cOpenAction();
	}
	protected WsAbstractAction createSaveAction() {
		return new cSaveAction();
	}
	protected WsAbstractAction createSaveAsAction() {
		return new cSaveAsAction();
	}
	protected WsAbstractAction createPageSetupAction() {
		return new cPageSetupAction();
	}
	protected WsAbstractAction createPrintAction() {
		return new cPrintAction();
	}
	protected WsAbstractAction createUndoAction() {
		return new cUndoAction();
	}
	protected WsAbstractAction createRedoAction() {
		return new cRedoAction();
	}
	protected WsAbstractAction createCutAction() {
		return new cCutAction();
	}
	protected WsAbstractAction createCopyAction() {
		return new cCopyAction();
	}
	protected WsAbstractAction createPasteAction() {
		return new cPasteAction();
	}
	protected WsAbstractAction createSelectAllAction() {
		return new cSelectAllAction();
	}
	protected WsAbstractAction createClearAction() {
		return new cClearAction();
	}
	protected WsAbstractAction createFindReplaceAction() {
		return new cFindReplaceAction();
	}
	protected WsAbstractAction createPopupMenuAction() {
		return new cPopupMenuAction();
	}


	/**
	 * Always false for this tab.
	 */
	public boolean noSaveSaysDontWrite() {
		return false;
	}

	protected class cCaretListener implements CaretListener {
		public void caretUpdate(CaretEvent e) {
			// Each caret move or selection change re-evaluates all action states through the
			// subclass's updateActions.
			updateActions();
		}
	}
	protected class cOpenAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cOpenAction() {
			// Text and other properties come from the bundle under this key prefix.
			super(bundle, "WsAbstractEditorPropertyTab.Open", 16);
			setMenuSupportId("open");
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:Open"));
		}
		public void actionPerformed(ActionEvent e) {
			open();
		}
	}
	protected class cSaveAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cSaveAction() {
			// Uses the no-argument action constructor, so no bundle key is given here, unlike the
			// open action.
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:Save"));
			setMenuSupportId("save");
		}
		public void actionPerformed(ActionEvent e) {
			save();
		}
	}
	protected class cSaveAsAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cSaveAsAction() {
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:SaveAs"));
			setMenuSupportId("saveas");
		}
		public void actionPerformed(ActionEvent e) {
			saveAs();
		}
	}
	protected class cPageSetupAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cPageSetupAction() {
			setMenuSupportId("pagesetup");
		}
		public void actionPerformed(ActionEvent e) {
			m_cmpEditor.pageSetupDlg();
		}
	}
	protected class cPrintAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cPrintAction() {
			setMenuSupportId("print");
		}
		public void actionPerformed(ActionEvent e) {
			m_cmpEditor.printDlg();
		}
	}
	protected class cUndoAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		Action m_actEditorUndo;
		public cUndoAction() {
			setMenuSupportId("undo");
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:Undo"));
			// Looks up the editor's own undo action once, at construction. m_txtEditor must
			// already be set, and the same action is reused on every call.
			m_actEditorUndo = m_txtEditor.getActionMap().get("undo");
		}
		public void actionPerformed(ActionEvent e) {
			m_actEditorUndo.actionPerformed(e);
		}
	}
	protected class cRedoAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		Action m_actEditorRedo;
		public cRedoAction() {
			setMenuSupportId("redo");
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:Redo"));
			// Looks up the editor's redo action once at construction, like the undo action above.
			m_actEditorRedo = m_txtEditor.getActionMap().get("redo");
		}
		public void actionPerformed(ActionEvent e) {
			m_actEditorRedo.actionPerformed(e);
		}
	}
	protected class cCutAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cCutAction() {
			super(bundle, "WsAbstractEditorPropertyTab.Cut", 16);
			setMenuSupportId("cut");
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:Cut"));
		}
		public void actionPerformed(ActionEvent e) {
			m_txtEditor.cut();
		}
	}
	protected class cCopyAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cCopyAction() {
			super(bundle, "WsAbstractEditorPropertyTab.Copy", 16);
			setMenuSupportId("copy");
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:Copy"));
		}
		public void actionPerformed(ActionEvent e) {
			m_txtEditor.copy();
		}
	}
	protected class cPasteAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cPasteAction() {
			super(bundle, "WsAbstractEditorPropertyTab.Paste", 16);
			setMenuSupportId("paste");
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:Paste"));
		}
		public void actionPerformed(ActionEvent e) {
			m_txtEditor.paste();
		}
	}
	protected class cSelectAllAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cSelectAllAction() {
			setMenuSupportId("selectall");
		}
		public void actionPerformed(ActionEvent e) {
			m_txtEditor.selectAll();
		}
	}
	protected class cClearAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		Action m_actEditorClear;
		public cClearAction() {
			// Marked hidable, unlike the other actions here.
			setHidable(true);
			setMenuSupportId("clear");
			// Delegates to the editor's clear-all action, which is looked up once at construction.
			m_actEditorClear = m_txtEditor.getActionMap().get("clear-all");
		}
		public void actionPerformed(ActionEvent e) {
			m_actEditorClear.actionPerformed(e);
		}
	}
	protected class cFindReplaceAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public cFindReplaceAction() {
			setMenuSupportId("findreplace");
		}
		public void actionPerformed(ActionEvent e) {
			// Opens the editor pane's own find dialog.
			m_txtEditor.dlgFind();
		}
	}
	protected class cPopupMenuAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		public void actionPerformed(ActionEvent e) {
			Rectangle rectCaret = null;
			try {
				int pos = m_txtEditor.getCaretPosition();
				// Converts the caret offset to a rectangle in the editor's coordinates, so the
				// menu appears where the caret is.
				rectCaret = m_txtEditor.modelToView(pos);
			}
			catch (BadLocationException ex) {
				// If the caret offset cannot be mapped, the menu falls back to the editor's
				// top-left corner (0, 0).
				rectCaret = new Rectangle(0, 0, 0, 0);
			}
			JPopupMenu menuPopup = m_txtEditor.getPopupMenu();
			// Shows the menu at the top-left corner of the caret rectangle.
			menuPopup.show(m_txtEditor, rectCaret.x, rectCaret.y);
		}
	}
}
