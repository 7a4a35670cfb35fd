package com.ralnoro.scheduler.api.deployjob;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * This class represents the panel for adding or editing a directory.
 * This inherits from StandardPanel.
 * 
 **/
public class DirectoryPanel extends StandardPanel {
	private static final long serialVersionUID = 1L;
  /**
   * This is the internal resource bundle.
   **/
  private static final ResourceBundle m_bundle;
  
  /**
   * Text field length
   **/
  private static final int TEXT_FIELD_LENGTH = 20;
  
  /**
   * Entry field for logical name of directory in Metadata
   **/
  private JTextField m_fldDirectoryName;
  
  /**
   * Entry field for directory
   **/
  private JTextField m_fldDirectory;
  
  /**
   * Directory object we are editing if previously existing.
   **/
  private Directory m_oDirectory;
  
  /**
   * Browse button
   **/
  private JButton m_btnBrowse;
  
  /**
   * Frame
   **/
  private Frame m_frame;
  
  /**
   * MdObjectStore
   */
  private MdObjectStore m_store = null; 
  
  /**
   * MetaRepository name to write SAS metadata for
   */
  private String m_repos = null;
  
  /**
   * Is the Directory is a new Directory in metadata
   */
  private boolean m_bNewDirectory;
  
  /**
   * This static initializer grabs appropriate resource
   * bundle before methods need it.
   **/
  static {
    // The bundle is named after this class's package, for example
    // com.ralnoro.scheduler.api.deployjob.PropertyBundle, and loaded for the default locale.
    String strClassName = DirectoryPanel.class.getName();
    String strPackageName = 
        strClassName.substring(0, strClassName.lastIndexOf('.'));
    String strBundlePath = strPackageName + ".PropertyBundle";
    m_bundle = ResourceBundle.getBundle(
      strBundlePath, Locale.getDefault());
  }
  
  /**
   * This method is used to create a directory panel 
   * for adding a new directory
   * 
   * @param frame
   * @param store
   * @param repos
   * @throws RemoteException
   **/
  public DirectoryPanel(Frame frame, MdObjectStore store, String repos) throws RemoteException {
    super();
    m_frame = frame;
    m_store = store;
    m_repos = repos;
    // The Directory is created in metadata as soon as the panel opens, under a placeholder name
    // from the bundle, and only renamed later by moveViewToData.
    m_oDirectory =
    	MetaUtilities.createDirectoryObject(
    			m_bundle.getString("DirectoryPanel.NewDirectory.Metadata.Object.Name.txt"), m_store, m_repos
    	);
    m_bNewDirectory = true;
    
    __initialize();
  }
  
  /**
   * Handles creation of a directory panel with an existing Directory.
   * Used for editing existing Directory in Metadata.
   * 
   * @param directory
   **/
  public DirectoryPanel(
    Directory directory,
    Frame frame,
    String repos) {
    super();
    
    // The edit constructor leaves m_store null, so uniqueName has to fall back to a fresh factory.
    m_oDirectory = directory;
    m_frame = frame;
    m_repos = repos;
    m_bNewDirectory = false;
    __initialize();
  }
  
  /**
   * This is a method to allow you to let this panel
   * clean up its references.
   **/
  public void saveSettingsAndCleanUp() {
    // m_oDirectory is kept so getDirectory still works after cleanup; any other call that uses the
    // fields nulled here would throw NullPointerException.
    m_fldDirectoryName = null;
    m_fldDirectory = null;
    m_btnBrowse = null;
    m_frame = null;
    m_store = null;
    m_repos = null;
  }
  
  /**
   * Method to retrieve current version of directory object.
   * 
   * @return
   **/
  public Directory getDirectory() {
    return m_oDirectory;
  }
  
  /**
   * Method to enable outside entity to add listener
   * to this panel's browse button.
   * 
   * @param acl
   **/
  public void addBrowseListener(ActionListener acl) {
    m_btnBrowse.addActionListener(acl);
  }
  
  /**
   * Method to set dialog's directory field to 
   * specified text string.
   * 
   * @param text
   **/
  public void setDirectoryText(String text){
    m_fldDirectory.setText(text);
  }
  
  /**
   * Constructs the panel itself.
   **/
  private void __initialize() {
    m_fldDirectoryName = new JTextField(TEXT_FIELD_LENGTH);
    
    JLabel lblDirectoryName = new JLabel();
    String dirnameText = m_bundle.getString("DirectoryPanel.DirectoryName.txt");
    lblDirectoryName.setText(Util.getLabelWithoutMnemonic(dirnameText));
    lblDirectoryName.setDisplayedMnemonic(
      Util.getDisplayedMnemonic(dirnameText));
    lblDirectoryName.setLabelFor(m_fldDirectoryName);
    
    m_fldDirectory = new JTextField(TEXT_FIELD_LENGTH);
    
    JLabel lblDirectory = new JLabel();
    String dirText = m_bundle.getString("DirectoryPanel.Directory.txt");
    lblDirectory.setText(Util.getLabelWithoutMnemonic(dirText));
    lblDirectory.setDisplayedMnemonic(Util.getDisplayedMnemonic(dirText));
    lblDirectory.setLabelFor(m_fldDirectory);
    
    String browseText = m_bundle.getString("DirectoryPanel.Browse.txt");
    m_btnBrowse =
      new JButton(Util.getLabelWithoutMnemonic(browseText));
    m_btnBrowse.setMnemonic(Util.getDisplayedMnemonic(browseText));
    m_btnBrowse.setDisplayedMnemonicIndex(
      Util.getDisplayedMnemonicIndex(browseText));
    
    setLayout(new GridBagLayout());
    
    add(lblDirectoryName,
      new GridBagConstraints(
        0,
        0,
        1,
        1,
        0,
        0.5,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0),
        0,
        0));
    
    add(lblDirectory,
      new GridBagConstraints(
        0,
        1,
        1,
        1,
        0,
        0.5,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(5, 0, 0, 0),
        0,
        0));
        
    add(m_fldDirectoryName,
      new GridBagConstraints(
        1,
        0,
        1,
        1,
        0,
        0.5,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 5, 0, 0),
        0,
        0));
        
    add(m_fldDirectory,
      new GridBagConstraints(
        1,
        1,
        1,
        1,
        0,
        0.5,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(5, 5, 0, 0),
        0,
        0));
        
    add(m_btnBrowse,
      new GridBagConstraints(
        2,
        1,
        1,
        1,
        0,
        0.8,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(5, 5, 0, 0),
        0,
        0));
  }

  
  /**
   * Method to move user data from the view into the Directory object(s).
   * 
   * @return
   **/
  public boolean moveViewToData() {
    // The field text is copied untrimmed, even though validateData checks the trimmed text.
    try {
      m_oDirectory.setName(m_fldDirectoryName.getText());
      m_oDirectory.setDirectoryName(m_fldDirectory.getText());
      return true;
    } catch (RemoteException ex) {
      return false;
    }
  }
  
  /**
   * Method to move data from Directory objects to the view.
   * 
   * @return
   **/
  public boolean moveDataToView() {
    try {
      // A new directory keeps its fields empty, so the placeholder metadata name is never shown.
      if (!m_bNewDirectory) {
        m_fldDirectoryName.setText(m_oDirectory.getName());
        m_fldDirectory.setText(m_oDirectory.getDirectoryName());
      }
      return true;
    } catch (RemoteException ex) {
      return false;
    }
  }
  
  /**
   * Method to validate the data in this panel.
   * 
   * @return
   **/
  public boolean validateData() {
    // Verify Metadata directory name is not blank.
    String strDirectoryName = m_fldDirectoryName.getText().trim();
    if (0 == strDirectoryName.length()) {
      MessageUtil.displayMessage(
        m_frame,
        m_bundle.getString("DirectoryPanel.BlankDirectoryName.txt"),
        m_bundle.getString("DirectoryPanel.ErrorMsg.Title.txt"),
        JOptionPane.ERROR_MESSAGE,
        -1);
      m_fldDirectoryName.grabFocus();
      return false;
    }
    
    // Can only validate that the directory is unique if
    // we ever start to create a new Directory object.
    if ( m_bNewDirectory ) {
      // Verify the Metadata directory name being added is unique.
      if ( !uniqueName(strDirectoryName) ) {
        MessageUtil.displayMessage(
          m_frame,
          m_bundle.getString("DirectoryPanel.DupDirectoryName.txt"),
          m_bundle.getString("DirectoryPanel.ErrorMsg.Title.txt"),
          JOptionPane.ERROR_MESSAGE,
          -1);
        m_fldDirectoryName.grabFocus();
        return false;
      }
    }
    
    // Verify directory is not blank.
    String strDirectory = m_fldDirectory.getText().trim();
    if (0 == strDirectory.length()) {
      MessageUtil.displayMessage(
        m_frame,
        m_bundle.getString("DirectoryPanel.BlankDirectory.txt"),
        m_bundle.getString("DirectoryPanel.ErrorMsg.Title.txt"),
        JOptionPane.ERROR_MESSAGE,
        -1);
      m_fldDirectory.grabFocus();
      return false;
    }

    return true;
  }

  private boolean uniqueName(String name) {
    // The check defaults to unique: any metadata, remote or runtime failure during the lookup is
    // swallowed, and the name is accepted.
    boolean rc = true;
    MdStore tempStore = null;
    List<?> list = null;
    try {
      MdFactory factory = null;
      
      // set the object factory
      if ( m_store != null ) {
        factory = m_store.getFactory();
      } else {
        factory = MetaUtilities.getMdFactory(false);
      }
      
      // create a new object store to do the query
      tempStore = factory.createObjectStore();
      
      // Any match with the same name, including the placeholder Directory this panel created,
      // makes the name count as a duplicate.
      list = MetaUtilities.getDirectoryList(name, tempStore, m_repos);
      if ( list.size() > 0 ) {
        rc = false;
      }
    } catch ( MdException ex ) {
    } catch ( RemoteException ex ) {
    } catch ( RuntimeException ex ) {
    } finally {
      if ( tempStore != null ) {
        try {
          tempStore.dispose();
        } catch ( RemoteException ex ) {
        }
        tempStore = null;
      }
      if ( list != null ) {
        list.clear();
        list = null;
      }
    }
    
    return rc;
  }
  

}
