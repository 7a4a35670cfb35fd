package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.border.Border;

/**
 * This class extends WAPropertyFrame to allow its tabs to be shown in a splittable
 * tabbed pane. It also allows each tab to be saved individually instead of having
 * to save the complete set of tab changes.
 */
public class WASplittablePropertyFrame extends WAPropertyFrame {
  private static final long serialVersionUID = 1L;
  private static WAdminResource bundle = WAdminResource.getBundle(WASplittablePropertyFrame.class);
  protected boolean m_bSaveTabsIndividually = true;


  /**
   *Constructor
   *
   * @param  oData      The data to display in this property editor.
   * @param  sTitle     The title for the window.
   */
  public WASplittablePropertyFrame(CMetadata oData, String sTitle) {
    super(oData, sTitle);
  }


  /**
   * Constructor for use when oData is null.
   */
  public WASplittablePropertyFrame() {
    this(null, "");
  }


  /**
   *  Creates the widget that will hold the various panels of this property frame.
   *
   * @return    The widget.
   */
  protected WATabbedPanel createMainPanel() {
    return new cSplittableTabbedPanel();
  }


  /**
   *  Indents the main panel and adds a border around it.
   */
  protected void createMainPanelBorder() {
    Border brdrOuter = BorderFactory.createEmptyBorder(3, 3, 3, 3);
    Border brdrInner = m_pnlMain.getBorder();
    // The existing border stays inside a 3-pixel empty margin on every side, which indents the
    // panel within the frame.
    m_pnlMain.setBorder(BorderFactory.createCompoundBorder(brdrOuter, brdrInner));
  }


  /**
   *  Returns the key listener for this object.  Subclasses should override this
   *  to provide their own custom key listener.
   *
   * @return    The key listener for this object.
   */
  protected WAStandardInternalFrame.cKeyHandler createKeyListener() {
    return new cKeyHandlerExt();
  }


  /**
   *  Lays out the various widgets in this window.
   */
  protected void layoutWidgets() {
    Container paneContents = getContentPane();
    // When no main panel was created, the content pane is left empty.
    if (m_pnlMain != null)
      paneContents.add(m_pnlMain, BorderLayout.CENTER);
  }


  protected void updateInputMap() {
    super.updateInputMap();
    // F1 is mapped to "help" after the base mappings, so it replaces any F1 binding the base class
    // put there.
    m_mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help");
  }


  protected void cleanupInputMap() {
    super.cleanupInputMap();
    if (m_mapInput != null) {
      // m_mapInput may already be null after the base cleanup, so the removal is guarded.
      m_mapInput.remove(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
    }
  }


  /**
   *  Called when the user attempts to close or cancel this window.  If there is
   *  a change in the properties of this object, we have to ask if the user wants
   *  to save any changes in the properties.
   *
   * @return    true: The window may close. <br>
   *      false: The window stays open.
   */
  protected boolean onCancel() {
    boolean fDontWrite = false;

    // Make sure all the panels say it is okay to close.
    // Ask the panels we contain if any last "business" needs to occur
    // before we close up.
    if ((m_pnlMain != null) && !m_pnlMain.canClose()) {
      // The panels are asked first so that any of them can stop the close before any save prompt
      // is shown.
      return false;
    }
    // Allow for the original non-individually saving code to run.
    if (!m_bSaveTabsIndividually) {
      // When tabs are saved as a group, the whole close decision is left to the base frame.
      return super.onCancel();
    }
    // Have any of the tabs changed their data?
    if (isDataChanged()) {
      ArrayList alCheckBoxes = new ArrayList();
      ArrayList alPropertyTabs = new ArrayList();
      int nTabs = m_pnlTabs.getTabCount();
      int iTab = 0;
      int iCheckBox = 0;
      int nCheckBoxes = 0;
      int iNumChanges = 0;
      int eAnswer = 0;
      // Determine which tabs have changed.
      for (iTab = 0; iTab < nTabs; iTab++) {
        // Did this tab change?
        WAPropertyTab tab = m_pnlTabs.getTabAt(iTab);
        if (tab.hasDataChanged()) {
          // Count the number of tabs that have changed. If more than one has
          // changed then we need to display cascading options.
          ++iNumChanges;
          alPropertyTabs.add(tab);
        }
      }

      // Cascade the options only if more than one tab has changed.
      if (iNumChanges > 1) {
        // Loop thru the changed tabs and add a checkbox for each one.
        for (iTab = 0; iTab < nTabs; iTab++) {
          WAPropertyTab tab = m_pnlTabs.getTabAt(iTab);
          if (tab.hasDataChanged()) {
            // Each changed tab must implement WsExternalDataPropertyTabInterface here; any other
            // tab type throws ClassCastException when more than one tab has changed.
            WsExternalDataPropertyTabInterface tabExternal = (WsExternalDataPropertyTabInterface) tab;
            // Add a checkbox.
            JCheckBox ckb = new JCheckBox(tabExternal.getContentsName());
            ckb.setSelected(tabExternal.getSaveContentsDefault());
            // The checkbox at index i is read later together with alPropertyTabs.get(i), so this
            // pairing holds only while both loops visit the tabs in the same order.
            alPropertyTabs.add(tab);
            alCheckBoxes.add(ckb);
          }
        }

        // Ask the user if data should be saved.
        Object[] oaMessage = new Object[alCheckBoxes.size() + 1];
        // Slot 0 holds the prompt text and the checkboxes follow it, so the array is one longer
        // than the checkbox list.
        oaMessage[0] = bundle.getString("WASplittablePropertyFrame.SaveChanges.txt"); //$NON-NLS-1$
        // Add each of the changed item checkboxes to the cascading confirmation dialog.
        nCheckBoxes = alCheckBoxes.size();
        for (iCheckBox = 0; iCheckBox < nCheckBoxes; iCheckBox++) {
          oaMessage[iCheckBox + 1] = alCheckBoxes.get(iCheckBox);
        }

        // Ask if changes should be saved.
        eAnswer = JOptionPane.showConfirmDialog(Workspace.getWorkspace(), oaMessage, getTitle(), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
      } else {
        // Only one tab has changed so ask to save just that tab.
        WAPropertyTab tab = (WAPropertyTab) alPropertyTabs.get(0);
        Object[] oaMessage = new Object[1];
        // With a single changed tab, the prompt and the dialog title both name that tab's type
        // instead of listing checkboxes.
        oaMessage[0] = bundle.formatString("WASplittablePropertyFrame.SaveChanges.fmt.txt", tab.getTabTypeName()); //$NON-NLS-1$
        // Ask if changes should be saved.
        eAnswer = JOptionPane.showConfirmDialog(Workspace.getWorkspace(), oaMessage, tab.getTabTypeName(), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
      }
      switch (eAnswer) {
        case JOptionPane.CANCEL_OPTION:
        case JOptionPane.CLOSED_OPTION:
          // Don't lose any changes.
          return false;

        case JOptionPane.NO_OPTION:
          // Lose all changes.
          fDontWrite = true;
          break;

        case JOptionPane.YES_OPTION:
          // If there is just one checkbox then don't bother checking to see if is selected.
          if (nCheckBoxes > 1) {
            // Save external data associated with any checked tab item.
            for (iCheckBox = 0; iCheckBox < nCheckBoxes; iCheckBox++) {
              // Get the checkbox from the list of checkboxes.
              JCheckBox ckb = (JCheckBox) alCheckBoxes.get(iCheckBox);
              // Get the tab that is paired to this checkbox.
              WsExternalDataPropertyTabInterface tabExternal = (WsExternalDataPropertyTabInterface) alPropertyTabs.get(iCheckBox);
              // A checked tab whose save fails keeps the window open, and tabs after it in the
              // list are not saved.
              if (ckb.isSelected()) {
                // Save the external data.
                if (!tabExternal.saveExternalData()) {
                  return false;
                }

              } else {
                // User doesn't want to save the external component data, so
                // is the noSaveSaysDontWrite flag set for this tab?
                if (((WsExternalDataPropertyTabInterface) alPropertyTabs.get(iCheckBox)).noSaveSaysDontWrite())
                // Set the flag to skip writing metadata for the parent object.
                fDontWrite = true;
              }
            }

          } else {
            // Since there is only one changed tab we don't have to test to see if it is checked.
            // Save the external data.
            WsExternalDataPropertyTabInterface tabExternal = (WsExternalDataPropertyTabInterface) alPropertyTabs.get(0);
            if (!tabExternal.saveExternalData()) {
              return false;
            }
          }
          break;

        // Any answer other than yes, no, cancel or closed closes the window without writing
        // metadata and without setting m_eReturnValue.
        default:
          return true;
      }
    } else {
      // The data hasn't changed so we don't have to save the parent's metadata.
      fDontWrite = true;
    }

    // This is set before the metadata write, so the frame reports cancel even when the changes
    // were saved on close.
    m_eReturnValue = JOptionPane.CANCEL_OPTION;

    // Only attempt to write the metadata that this class manages if we were loaded
    // with a non-null metadata object.
    if ((m_oMetadata != null) && isEditable() && !fDontWrite) {
      int iRC;

      // If testing server status then check the metadata server first.
      if (Workspace.getWorkspace().isServerStatusCheckEnabled()) {
        // When the server reports an error or a pause, the window stays open, so the external data
        // already saved above is kept and the metadata is not written.
        iRC = Workspace.getWorkspace().checkMetadataServerStatus(true);
        // Don't bother saving if there was an error or the metadata server pause is in effect.
        if ((iRC == Workspace.SERVERSTATUS_ERROR) || (iRC == Workspace.SERVERSTATUS_PAUSED)) {
          return false;
        }
      }
      // Try to write metadata back to the server.
      writeMetadata(true);
      return true;
    } else {
      // There wasn't any metadata to write so just return a goodbye.
      return true;
    }
  }


  /**
   * Indicate whether the tabs of this property frame should be saved individually or
   * whether they are to be treated as a group. By default they're saved individually.
   */
  public void setSaveTabsIndividually(boolean bSaveTabsIndividually) {
    m_bSaveTabsIndividually = bSaveTabsIndividually;
  }


  /**
   * Indicates whether the tabs of this property frame are to be saved individually or
   * whether they are to be treated as a group.
   */
  public boolean isSaveTabsIndividually() {
    return m_bSaveTabsIndividually;
  }


  /**
   *  This class takes in key strokes and responds by performing actions on this
   *  internal frame.
   */
  protected class cKeyHandlerExt extends WAStandardInternalFrame.cKeyHandler {

    /**
     *Constructor
     *
     */
    protected cKeyHandlerExt() {
      super();
    }

  }


  /**
   *  The tabbed panel of this Properties window; it lays out the various tabs
   *  in a splittable tabbed pane.
   */
  protected class cSplittableTabbedPanel extends WATabbedPanel {
    private static final long serialVersionUID = 1L;
    /**
     * One listener instance is kept for all tabs, so removePropertyChangeListener gets the same
     * object that was added.
     */
    protected PropertyChangeListener m_lsnrPanelDataChanged1 = createDataChangedListener();
    private boolean m_bRestored;


    /**
     *Constructor
     *
     */
    public cSplittableTabbedPanel() {
    }


    public void moveDataToView() {
      // Restore the state of the splittable tabs.
      if (!m_bRestored) {
        ((WsSplittableTabbedPane2) m_Tabs).restoreState(WASplittablePropertyFrame.this.getDefaultsName() + "SplittableTabs", false); //$NON-NLS-1$
        // The saved layout is restored only on the first call, so later refreshes of the view keep
        // the split the user has made since then.
        m_bRestored = true;
      }
      super.moveDataToView();
    }


    public void saveSettingsAndCleanUp() {
      // Save the state of the splittable tabs.
      ((WsSplittableTabbedPane2) m_Tabs).saveState(WASplittablePropertyFrame.this.getDefaultsName() + "SplittableTabs"); //$NON-NLS-1$
      super.saveSettingsAndCleanUp();
    }


    /**
     * Tabs sit directly in the splittable pane, so no border is added or removed around them.
     */
    protected void addBorderToTab(WAPropertyTab tab) {
      // We don't want a border around our tabs.
    }


    protected void removeBorderFromTab(WAPropertyTab tab) {
      // We don't want a border around our tabs.
    }


    /**
     *  Attach a listener to the specified panel.
     *
     * @param  pnl  The panel for which to listen to.
     */
    protected void listenForDataChangesTo(WAPanel pnl) {
      pnl.addPropertyChangeListener("DataChanged", m_lsnrPanelDataChanged1);
    }


    /**
     *  Detach a listener from the specified panel.
     *
     * @param  pnl  The panel for which to stop listening to.
     */
    protected void stopListeningForDataChangesTo(WAPanel pnl) {
      pnl.removePropertyChangeListener("DataChanged", m_lsnrPanelDataChanged1);
    }


    /**
     *  Creates a TabbedPane and returns it.
     *
     * @return    The tabbed pane.
     */
    protected WsTabbedInterface createTabbedPane() {
      return new WsSplittableTabbedPane2();
    }


    /**
     *  Create a data changed listener and return it.
     *
     * @return    The data changed listener.
     */
    protected PropertyChangeListener createDataChangedListener() {
      return new cDataChangedListenerExt();
    }


    protected class cDataChangedListenerExt implements PropertyChangeListener {
      /**
       *  This method gets called when a bound property of a tab in this frame
       * 	is changed.
       *
       * @param  oEvent  The event that was fired.
       */
      public void propertyChange(PropertyChangeEvent oEvent) {
        // The new value must be a Boolean; a null value or another type throws here.
        if (((Boolean) oEvent.getNewValue()).booleanValue()) {
          // At least one panel has changed.
          setDataChanged(true);
        } else {
          // We can attempt to not show that there are any child windows with changed
          // information.
          int nTabs = m_Tabs.getTabCount();
          // Check each panel to see if its data changed flag is true or not.
          for (int iTab = 0; iTab < nTabs; iTab++) {
            WAPropertyTab tab = (WAPropertyTab) m_Tabs.getTabAt(iTab);
            if (tab.hasDataChanged()) {
              // At least one window has changed, so let's leave this frame's data changed
              // flag be true.
              return;
            }
          }
          // None of the windows has changed.
          setDataChanged(false);
        }
      }
    }
  }
}
