package com.ralnoro.scheduler.api.servers;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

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
 * DirectoryPanel.java
 *
 * Creates a panel to edit a Directory object.
 */
public class DirectoryPanel extends StandardPanel {

  /** Default serial version id */
  private static final long serialVersionUID = 1L;

  /** property bundle for getting internationalized strings */
  private static final ResourceBundle m_bundle;

  /** Width of the text fields in columns */
  private static final int TEXT_FIELD_LENGTH = 20;

  /** Metadata Folder Component View of DirectoryName */
  private javax.swing.JTextField m_fldDirectoryName;

  /** Metadata Folder Component View of DirecrotyPath */
  private javax.swing.JTextField m_fldDirectory;

  /** Metadata Folder Object Model */
  private Directory m_oDirectory;

  /** Browse metadata folders button */
  private JButton m_btnBrowse;

  /** Parent frame */
  private Frame m_frame;

  /** Object Store */
  private MdObjectStore m_store;

  /** Repository */
  private String m_repos;

  /** True if the metadata object is new. */
  private boolean m_bNewDirectory;

  /**
   * Create a property bundle
   */
  static {
    String strClassName = DirectoryPanel.class.getName();
    String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
    String strBundlePath = strPackageName + ".PropertyBundle";
    // Strings come from a PropertyBundle in this class's own package; a missing bundle fails class
    // loading.
    m_bundle = ResourceBundle.getBundle(strBundlePath, Locale.getDefault());
  }



  /**
   * Create a new DirectoryPanel object having a new Directory object model
   *
   * @param frame parent frame
   * @param store metadata object store
   * @param repos repository indicator
   * @throws java.rmi.RemoteException if a communication error occurs.
   */
  public DirectoryPanel(Frame frame, MdObjectStore store, String repos) throws RemoteException {

    m_frame = frame;
    m_store = store;
    m_repos = repos;
    m_oDirectory = MetaUtilities
        .createDirectoryObject(m_bundle.getString("DirectoryPanel.NewDirectory.Metadata.Object.Name.txt"), m_store, 
            m_repos);
    // Marks the object as new so moveDataToView leaves the fields blank and validateData checks
    // the name for duplicates.
    m_bNewDirectory = true;
    __initialize();

   } // End Constructor



  /**
   * Create a DirectoryPanel object that displays the settings for an existing Directory
   * object model.
   *
   * @param directory Metadata Directory
   * @param frame parent frame
   * @param repos repository indicator
   */
  public DirectoryPanel(Directory directory, Frame frame, String repos) {

    m_oDirectory = directory;
    m_frame = frame;
    m_repos = repos;
    // Existing directories skip the duplicate-name check, and the store stays null, so uniqueName
    // falls back to a factory from MetaUtilities.
    m_bNewDirectory = false;
    __initialize();

  } // End Constructor



  /**
   * public void saveSettingsAndCleanUp() - Clean up if cancel is clicked.
   */
  public void saveSettingsAndCleanUp() {

    // The fields are nulled here, so any later call to moveViewToData, validateData or the setters
    // would throw NullPointerException.
    m_fldDirectoryName = null;
    m_fldDirectory = null;
    m_btnBrowse = null;
    m_frame = null;
    m_store = null;
    m_repos = null;

  } // saveSettingsAndCleanUp() 



  /** 
   * Return the Directory object model
   *
   * @return Metadata directory object model
   */
  public Directory getDirectory() {

    return (m_oDirectory);

  } // End getDirectory



  /** 
   * Add an action listener to be notified when the "Browse" button is clicked
   *
   * @param acl new action listener
   */
  public void addBrowseListener(ActionListener acl) {

    m_btnBrowse.addActionListener(acl);

  } // End addBrowseListener



  /** 
   * Set the text of the Directory text field
   *
   * @param text string to display
   */
  public void setDirectoryText (String text) {

    m_fldDirectory.setText(text);

  } // End setDirectoryText



  /** 
   * Intialize the panel UI
   */
  private void __initialize() {

    // Set up the DirectoryName text field
    m_fldDirectoryName = new JTextField(TEXT_FIELD_LENGTH);
    JLabel lblDirectoryName = new JLabel();
    lblDirectoryName.setText(m_bundle.getString("DirectoryPanel.DirectoryName.txt"));
    // The first character of the mnemonic string is used, so each mnemonic entry must be
    // non-empty.
    lblDirectoryName.setDisplayedMnemonic(m_bundle.getString("DirectoryPanel.DirectoryName.mnem.txt").charAt(0));
    lblDirectoryName.setLabelFor(m_fldDirectoryName);

    // Set up the Directory text field
    m_fldDirectory = new JTextField(TEXT_FIELD_LENGTH);
    JLabel lblDirectory = new JLabel();
    lblDirectory.setText(m_bundle.getString("DirectoryPanel.Directory.txt"));
    lblDirectory.setDisplayedMnemonic(m_bundle.getString("DirectoryPanel.Directory.mnem.txt").charAt(0));
    lblDirectory.setLabelFor(m_fldDirectory);

    // Set up the "Browse" button
    m_btnBrowse = new JButton(m_bundle.getString("DirectoryPanel.Browse.txt"));
    m_btnBrowse.setMnemonic(m_bundle.getString("DirectoryPanel.Browse.mnem.txt").charAt(0));

    // Set the layout
    setLayout(new GridBagLayout());
    add( lblDirectoryName,
         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.5, GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(0, 0, 0, 0), 0, 0) );
    add( lblDirectory,
         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.5, GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(5, 0, 0, 0), 0, 0) );
    add( m_fldDirectoryName,
         new GridBagConstraints(1, 0, 1, 1, 0.0, 0.5, GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(0, 5, 0, 0), 0, 0) );
    add( m_fldDirectory,
         new GridBagConstraints(1, 1, 1, 1, 0.0, 0.5, GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(5, 5, 0, 0), 0, 0) );
    // A weighty of 0.8 against 0.5 for the other cells gives the Browse row more of the extra
    // vertical space.
    add( m_btnBrowse,
         new GridBagConstraints(2, 1, 1, 1, 0.0, 0.8, GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(5, 5, 0, 0), 0, 0) );

  } // End Intialize



  /**
   * Store the settings of the user interface in the Directory object model.
   *
   * @return true if the data was updated from the view, false otherwise.
   */
  public boolean moveViewToData() {

    try {
     // The untrimmed text is stored, although validateData checks the trimmed text.
     m_oDirectory.setName(m_fldDirectoryName.getText());
     m_oDirectory.setDirectoryName(m_fldDirectory.getText());
     return (true);
    } catch (RemoteException ex) {
     return (false);
    }

  } // End moveViewToData



  /**
   * Use the settings of the Directory object model to fill in the
   * user interface.
   *
   * @return true if the data was transferred from the model to the view, false otherwise.
   */
  public boolean moveDataToView() {

    try {
      if (!m_bNewDirectory) {
        // Only existing directories are copied into the view; a new one keeps empty fields rather
        // than its placeholder name.
        m_fldDirectoryName.setText(m_oDirectory.getName());
        m_fldDirectory.setText(m_oDirectory.getDirectoryName());
      }
      return (true);
    } catch (RemoteException ex) {
      return (false);
    }

  } // End moveDataToView



  /**
   * Validate the data and display error messages if needed.
   * All fields are checked; will produce an error message and change 
   * the focus on error.
   *
   * @return true if the data is valid, otherwise false.
   */
  public boolean validateData() {

    // Directory name cannot be blank.  Do not want two directories
    // with the same name - no need to check if it's an edit.
    String strDirectoryName = (String) m_fldDirectoryName.getText().trim();
    // Only the trimmed name is checked, so a name made of spaces is rejected.
    if ((0 == strDirectoryName.length())) {
      MessageUtil.displayMessage(m_frame, m_bundle.getString("DirectoryPanel.BlankDirectoryName.txt"),
      m_bundle.getString("DirectoryPanel.ErrorMsg.Title.txt"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
      m_fldDirectoryName.grabFocus();
      return (false);
    }

    if (m_bNewDirectory) {
      // The duplicate check runs only for new directories; renaming an existing one to a taken
      // name is not caught here.
      if (!uniqueName(strDirectoryName)){
        MessageUtil.displayMessage(m_frame,
        m_bundle.getString("DirectoryPanel.DupDirectoryName.txt"),
        m_bundle.getString("DirectoryPanel.ErrorMsg.Title.txt"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
        m_fldDirectoryName.grabFocus();
        return (false);
      }
    }

    // Directory path cannot be blank
    String strDirectory = (String) m_fldDirectory.getText().trim();
    if (0 == strDirectory.length()) {
     MessageUtil.displayMessage(m_frame, m_bundle.getString("DirectoryPanel.BlankDirectory.txt"),
     m_bundle.getString("DirectoryPanel.ErrorMsg.Title.txt"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
     m_fldDirectory.grabFocus();
     return (false);
    }

   return (true);

  } // End validateData



  /**
   * Determine if the the directory name is unique.
   * If the lookup fails, the name is treated as unique.
   *
   * @param name Directory name identifier 
   */
  private boolean uniqueName(String name) {

   // Defaults to unique, so any lookup failure swallowed below lets the name pass.
   boolean rc = true;
   MdStore tempStore = null;
   List list = null;

   try {
     MdFactory factory = null;
     if (m_store!=null) {
       factory = m_store.getFactory();
     } else {
       factory = MetaUtilities.getMdFactory(false);
     }
     // A separate object store is created for the lookup so it can be disposed in finally without
     // touching the panel's store.
     tempStore = factory.createObjectStore();
     list = MetaUtilities.getDirectoryList(name, tempStore, m_repos);
     // Any directory returned for the name counts as a duplicate.
     if (list.size() > 0) {
       rc = false;
     }
   } catch (MdException ex) {
   } catch (RemoteException ex) {
   } catch (RuntimeException ex) {
   } finally {
     if (tempStore != null) {
       try {
          // Disposal errors are ignored so they never change the result.
          tempStore.dispose();
       } catch (RemoteException ex) {
       }
       tempStore = null;
     }
     if (list != null) {
       list.clear();
       list = null;
     }
   }

   return (rc);

  } // End uniqueName

} // End Class
