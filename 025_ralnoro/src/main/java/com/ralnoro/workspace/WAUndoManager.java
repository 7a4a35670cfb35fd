package com.ralnoro.workspace;

import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * Keeps the undo and redo menu items in step with the edit history, but only while this manager is
 * marked active.
 */
public class WAUndoManager extends UndoManager {
    private static final long serialVersionUID = 1L;

    // Menu support
    WorkspaceMenuSupport wms = WorkspaceMenuSupport.getWorkspaceMenuSupport();

    // state of undo/redo - usually reflects the selected window as this drives
    // enabling/disabling of undo/redo menuitems
    boolean m_bActive = false;

    public WAUndoManager() {
        super();
    }

    public boolean addEdit(UndoableEdit ue) {
        boolean brc = super.addEdit(ue);
        // Menu state is refreshed only while this manager is active, so edits made in an inactive
        // window leave another window's menu state untouched.
        if (m_bActive)
            updateWorkspaceUIComponents(m_bActive);

        return brc;
    }

    public void discardAllEdits() {
        super.discardAllEdits();

        if (m_bActive)
            updateWorkspaceUIComponents(m_bActive);
    }

    public void undo() {
        super.undo();

        if (m_bActive)
            updateWorkspaceUIComponents(m_bActive);
    }

    public void redo() {
        super.redo();

        if (m_bActive)
            updateWorkspaceUIComponents(m_bActive);
    }

    /**
     * The active flag is stored before the null check, so later edits still honour it even when no
     * menu support exists.
     */
    public void updateWorkspaceUIComponents(boolean bActive) {
        m_bActive = bActive;

        // inactive window or no menu support should disable "Undo Edit"
        // and "Redo Edit" menu items
        if (wms == null)
            return;

        // Both items are disabled whenever the manager is inactive, whatever history it holds.
        wms.setItemsState("undo", bActive && canUndo());
        wms.setItemsState("redo", bActive && canRedo());
    }
}
