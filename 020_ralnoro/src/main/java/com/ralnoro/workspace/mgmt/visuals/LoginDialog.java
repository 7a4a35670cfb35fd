/*
 * A modal dialog that collects a user name and password and creates a new Login metadata object in
 * the given object store. The constructors store the owner, object store, context and optional
 * authentication domain, then build and lay out the two fields. doDataExchange(false) loads the
 * context's existing logins into m_loginList, limited to the domain when one is given.
 * validateData reads that list, so the load must run before it. doDataExchange(true) then creates
 * and saves the login, which getLogin and getMetadataObject both return.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Dialog used to add a Login
 */
public class LoginDialog
  extends WAStandardDialog
{
  private static final long serialVersionUID = 1L;

  /**
   * Stays null until doDataExchange(true) creates a login; both getters return this same object.
   */
  protected Login m_login;
  /**
   * Existing logins loaded by doDataExchange(false); validateData scans it to reject a duplicate
   * name.
   */
  protected List m_loginList;

  protected Component m_component;
  protected String m_strContext;
  protected MdObjectStore m_objectStore;

  /**
   * Optional; when non-null the loaded logins are limited to those whose Domain is an
   * AuthenticationDomain with this name.
   */
  protected AuthenticationDomain m_domain;

  // Widgets
  protected JLabel m_usernameLabel;
  protected JTextField m_usernameText;
  protected JLabel m_passwordLabel;
  protected JPasswordField m_passwordText;

  private static final WAdminResource bundle = WAdminResource.getBundle(LoginDialog.class);

  //------------------------ Constructors ------------------------//

  public LoginDialog(Frame frame, MdObjectStore objectStore, String strContext)
  {
    // A null domain means the login list is loaded without a domain filter.
    this(frame, objectStore, strContext, null);
  }

  public LoginDialog(Frame frame, MdObjectStore objectStore, String strContext, AuthenticationDomain domain)
  {
    super(frame, bundle.getString("LoginDialog.Title.txt"), true);
    _init(frame, objectStore, strContext, domain);
  }

  public LoginDialog(Dialog dialog, MdObjectStore objectStore, String strContext)
  {
    this(dialog, objectStore, strContext, null);
  }

  public LoginDialog(Dialog dialog, MdObjectStore objectStore, String strContext, AuthenticationDomain domain)
  {
    super(dialog, bundle.getString("LoginDialog.Title.txt"), true);
    _init(dialog, objectStore, strContext, domain);
  }

  //------------------------ Protected Methods ------------------------//

  protected void _init(Component component, MdObjectStore objectStore, String strContext, AuthenticationDomain domain)
  {
    m_component = component;
    m_objectStore = objectStore;
    m_strContext = strContext;
    m_domain = domain;
    // The fields are stored before the widgets are built and laid out.
    _initialize();
    _layoutWidgets();
  }

  //------------------------ Input Methods  ------------------------//

  public boolean doDataExchange(boolean bSaveToModel)
  {
    try
    {
      if ( bSaveToModel ) // transfer data from widgets to dialog object
      {
        // The trimmed user name is the new object's name as well as the user ID set below. The
        // context is passed with its first nine characters removed, so a context shorter than nine
        // characters makes substring throw.
        m_login = (Login) Workspace.getMdFactory().createComplexMetadataObject( m_objectStore, null, 
          m_usernameText.getText().trim(), "Login", m_strContext.substring(9));
        m_login.setUserID( m_usernameText.getText().trim() );
        // The password characters become a String and are trimmed, so leading and trailing spaces
        // typed in the password are dropped.
        m_login.setPassword( String.valueOf(m_passwordText.getPassword()).trim() );
        try
        {
          // The object store is disposed only after the save succeeds; a metadata error is shown
          // and a remote error is logged, and both return false.
          m_login.updateMetadataAll(); // save login
          m_objectStore.dispose();
        }
        catch (MdException exc)
        {
          MessageUtil.displayMetadataExceptionMessage(exc,"Writing");
          return false;
        }
        catch (RemoteException re)
        {
          Workspace.getDefaultLogger().error("", re);
          return false;
        }
      }
      else // transfer data from dialog object to widgets
      {
        try
        {
          String strSelect = "";
          if ( m_domain != null )
          {
            // The XMLSELECT filter keeps logins whose Domain association names this authentication
            // domain; without a domain an empty selection string is passed.
            strSelect = "<XMLSELECT search=\"*[Domain/AuthenticationDomain[@Name='"+m_domain.getName()+
                        "']]\"/>";
          }

          // Fetch the logins
          int flags = 8584;

          // The fetched subset, for this context and the Login type, replaces any list loaded
          // earlier.
          m_loginList = 
            Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_objectStore,
                m_strContext, "Login", flags, strSelect );
        }
        catch (MdException exc)
        {
          MessageUtil.displayMetadataExceptionMessage(exc,"Reading");
        }
        catch (RemoteException re)
        {
          Workspace.getDefaultLogger().error("", re);
        }
      }
      // Metadata and remote errors while loading are reported or logged and still return true; a
      // failed save returns false, as does a RemoteException reaching the outer catch.
      return true;
    }
    catch (RemoteException ex)
    {
      Workspace.handleRemoteException( ex );
      return false;
    }
  }

  public boolean validateData()
  {
    try
    {
      boolean bValid = true;

      // The name is trimmed first, so a name of only spaces is rejected as empty.
      if ( m_usernameText.getText().trim().length() == 0 )
      {
        MessageUtil.displayMessage(bundle.getString("LoginDialog.UsernameRequired.txt"),
           bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
        bValid = false;
        return bValid;
      }
    
      // The comparison ignores case and trims the input. For example, with an existing login
      // "Alice", typing " alice " gives "alice", which matches, so an error is shown and false is
      // returned.
      for ( int i = 0; i < m_loginList.size(); i++ )
      {
        Login login = (Login) m_loginList.get(i);
        if ( login.getName().equalsIgnoreCase(m_usernameText.getText().trim()) )
        {
          MessageUtil.displayMessage(bundle.getString("LoginDialog.UsernameExistsError.txt"),
             bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
          bValid = false;
          return bValid;
        }
      }
      return bValid;
    }
    catch (RemoteException ex)
    {
      Workspace.handleRemoteException( ex );
      return false;
    }
  }

  public Login getLogin()
  {
    return( m_login );
  }

  public Root getMetadataObject()
  {
    return( m_login );
  }

  //------------------------ Widget Creation and Layout ------------------------//

  protected void _initialize()
  {
    // Help product and topic used by the standard dialog's help.
    setHelpProduct("templatedata");
    setHelpTopic("newlogin");

    m_usernameLabel = new JLabel( bundle.getString("LoginDialog.Username.txt") );
    m_usernameText = new JTextField( 15 );

    // Password
    m_passwordLabel = new JLabel( bundle.getString("LoginDialog.Password.txt") );
    m_passwordText = new JPasswordField();
  }

  protected void _layoutWidgets()
  {
    JPanel panel = new JPanel();
    GridBagLayout gridBagLayout = new GridBagLayout();
    panel.setLayout( gridBagLayout );

    // Two rows: row 0 holds the user name and row 1 the password. Labels sit in column 0; fields
    // sit in column 1 with weightx 1.0 and horizontal fill, so only the fields widen when the
    // dialog is resized.
    int gridy = 0;

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12,12,0,0);
    gridBagLayout.setConstraints(m_usernameLabel, gbc);
    panel.add( m_usernameLabel );

    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(12,12,0,12);
    gridBagLayout.setConstraints(m_usernameText, gbc);
    panel.add( m_usernameText );

    gridy++;
 
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    // Only the last row has a bottom inset of 12, which leaves a margin below the password field.
    gbc.insets = new Insets(12,12,12,0);
    gridBagLayout.setConstraints(m_passwordLabel, gbc);
    panel.add( m_passwordLabel );

    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(12,12,12,12);
    gridBagLayout.setConstraints(m_passwordText, gbc);
    panel.add( m_passwordText );

    getContentPane().add( panel );
  }
}
