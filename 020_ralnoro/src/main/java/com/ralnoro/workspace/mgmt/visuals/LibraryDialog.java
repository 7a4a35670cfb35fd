package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WsDBMSPanel;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

/**
 * Standard dialog hosting a DBMS panel with the connection information of a
 * SAS library.
 */
public class LibraryDialog extends WAStandardDialog {
  /**
    * Serial version 
    */
  private static final long serialVersionUID = 1L;

  /**
   * Holds the connection fields; all data exchange is passed on to it.
   */
  protected WsDBMSPanel m_libraryPanel;    
  protected String m_strInfo;
  
  WAPanel m_centerPanel;

  /**
   * Program constructor
   * @param dlgOwner
   * @param sTitle
   * @param bModal
   */
  public LibraryDialog(Dialog dlgOwner, String sTitle, boolean bModal) {
    super(dlgOwner, sTitle, bModal);
    _initialize();
    _layoutWidgets();
  }

  public LibraryDialog(Frame dlgOwner, String sTitle, boolean bModal) {
    super(dlgOwner, sTitle, bModal);
    _initialize();
    _layoutWidgets();
  }

  /**
   * Creates and sets up default widget properties
   */
  protected void _initialize() {
    m_libraryPanel = new WsDBMSPanel(); 
    m_centerPanel = new WAPanel();
    // The dialog shows the DBMS panel's help topic, so the panel must be created first.
    m_centerPanel.setHelpTopic(m_libraryPanel.getHelpTopic());
    // The base initialization runs after the fields exist, because _layoutWidgets relies on them.
    super.initialize();
  }
   
  /**
  * Layout controls to panels
  */
  protected void _layoutWidgets() {
    super.layoutWidgets();
    m_centerPanel.setLayout(new GridBagLayout());

    m_centerPanel.add(m_libraryPanel, new GridBagConstraints(0, 0, 4, 4, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    setMainPanel(m_centerPanel);
  }

  /**
   * Exchange data between Widgets and model
   * @param saveToModel 
   * @return validation passed
   */
  public boolean doDataExchange(boolean saveToModel) {
    // Metadata errors are reported here and turned into false, which reads as failed validation.
    try {
      return m_libraryPanel.doDataExchange(saveToModel);
    }
    catch (MdException e) {
      MessageUtil.displayMetadataExceptionMessage(e,"Accessing");
      return false; 
    }
    catch (RemoteException re) {
      Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
      return false;
    }
  }

  /**
   * Validate data stored in widgets
   * @return validation passed
   */
  public boolean validateData() {
    return true;
  }

  /**
   * Returns the library panel.
   * @return the library panel
   */
  public WsDBMSPanel getLibraryPanel() {
    return m_libraryPanel;
  }		 
}
