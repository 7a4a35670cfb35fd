/*
 * A property tab that shows log output in a LogListViewer. createEditor builds the viewer over
 * empty line, carriage-control and line-type sequences, gives its document rolling temporary file
 * storage and a wrap length of 100, and appendText then feeds new log chunks into it. The tab's
 * actions are built in createActions and switched on or off together with the workspace UI. Copy,
 * select-all and clear are also enabled according to what the editor currently allows.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.CodeEditor;
import com.ralnoro.editor.LogListDocument;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.editor.LogListViewer;
import com.ralnoro.editor.LogStorageConfigDataInterface;
import com.ralnoro.editor.LogTemporaryRollingFileStorageConfigData;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsExternalDataPropertyTabInterface;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.Action;

public class WsLogPropertyTab extends WsAbstractEditorPropertyTab implements WsExternalDataPropertyTabInterface {
	private static final long serialVersionUID = 1L;

	/**
	 * Set by createEditor and cleared by saveSettingsAndCleanUp. appendText and cClearAction need
	 * it to be non-null.
	 */
	protected LogListViewer m_cmpLog;

	public WsLogPropertyTab(int eType) {
		super(eType);
	}

	public void updateWorkspaceUIComponents(boolean bActive) {
		super.updateWorkspaceUIComponents(bActive);
		m_actSave.setActive(bActive);
		m_actSaveAs.setActive(bActive);
		m_actPrint.setActive(bActive);
		m_actPageSetup.setActive(bActive);
		m_actCopy.setActive(bActive);
		m_actSelectAll.setActive(bActive);
		m_actClear.setActive(bActive);
		m_actFindReplace.setActive(bActive);
	}

	/**
	 * Cleans up the viewer and drops both references, so the tab holds no viewer after this call.
	 */
	public void saveSettingsAndCleanUp() {
		super.removeActionsFromKeymap();
		if (m_cmpLog != null) {
			m_cmpLog.cleanup();
			m_cmpLog = null;
		}
		m_cmpEditor = null;
	}

	// don't retain a Log Tab's contents
	public boolean getSaveContentsDefault() {
		return false;
	}

	public void appendText(LogListHolder hldrText) {
		// Valid only between createEditor and saveSettingsAndCleanUp, while m_cmpLog is set.
		m_cmpLog.append(hldrText);
	}

	protected CodeEditor createEditor() {
		Workspace frmMain = Workspace.getWorkspace();
		// Three empty sequences, so the viewer starts with no lines.
		LogListHolder hldrLog = new LogListHolder(new StringSeqHolder(
				new String[0]), new CarriageControlSeqHolder(
				new CarriageControl[0]), new LineTypeSeqHolder(new LineType[0]));
		m_cmpLog = new LogListViewer(m_eType, hldrLog, frmMain
				.getCodeEditorDefaults());
		try {
			// If the storage cannot be set up, the IOException message is shown. The wrap length
			// is then not set either, because both calls share this try block.
			LogStorageConfigDataInterface data = new LogTemporaryRollingFileStorageConfigData(
					60000, 10);
			((LogListDocument) m_cmpLog.getEditorPane()
					.getCodeEditorDocument()).setStorageParameters(data);
			// set the length of the wrap region
			((LogListDocument) m_cmpLog.getEditorPane()
					.getCodeEditorDocument()).setMaxLineLength(100);
		} catch (IOException ex) {
			MessageUtil.displayMessage(ex.getLocalizedMessage(),
					0);
		}
		// Help is turned off in the viewer itself; the tab takes over its topic and product.
		m_cmpLog.enableHelp(false);
		setHelpTopic(m_cmpLog.getHelpTopic());
		setHelpProduct(m_cmpLog.getHelpProduct());
		return m_cmpLog;
	}

	protected void createActions() {
		m_actSave = createSaveAction();
		m_actSaveAs = createSaveAsAction();
		m_actPrint = createPrintAction();
		m_actPageSetup = createPageSetupAction();
		m_actCopy = createCopyAction();
		m_actSelectAll = createSelectAllAction();
		m_actClear = createClearAction();
		m_actFindReplace = createFindReplaceAction();
		m_actPopupMenu = createPopupMenuAction();
	}

	protected void updateActions() {
		// Only these three actions depend on editor state; the others follow only the active flag.
		m_actCopy.setEnabled(m_cmpEditor.canCopy());
		m_actSelectAll.setEnabled(m_cmpEditor.canSelectAll());
		m_actClear.setEnabled(m_cmpEditor.canClearAll());
	}

	public boolean noSaveSaysDontWrite() {
		return false;
	}

	/**
	 * Forwards to the viewer's own "clear-all" action, which is looked up once in the constructor,
	 * so the action must be built after createEditor has set m_cmpLog.
	 */
	protected class cClearAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;
		Action m_actEditorClear;

		public cClearAction() {
			setHidable(true);
			setMenuSupportId("clear");
			m_actEditorClear = m_cmpLog.getActionMap().get("clear-all");
		}

		public void actionPerformed(ActionEvent e) {
			m_actEditorClear.actionPerformed(e);
		}
	}

}
