/*
 * A menu action that opens the authentication domain management dialog on a fresh object store for
 * the repository it was built with, then saves the store only if the dialog's return value is 1.
 * Two static checks tell whether the current user may manage domains. Both ask the security
 * interface for identity info and return true when a UserClass row contains Unrestricted or
 * IdentityAdmin. The no-argument form gets the interface from the workspace handle and closes it
 * in finally; the other form uses the caller's interface and leaves it open.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Action that launches the Authentication Domain Management dialog
 */
public class ManageAuthDomainsAction
  extends AbstractAction
{
  private static final long serialVersionUID = -2652695246900713578L;

  protected static WAdminResource bundle = new WAdminResource(ManageAuthDomainsAction.class);
  /**
   * Repository ID handed to the management dialog each time the action runs.
   */
  private String m_reposID;

  public static final String UNRESTRICTED = "Unrestricted";
  public static final String USER_GROUP_ADMINISTRATOR = "IdentityAdmin";
  public static final String ADMINISTRATOR = "Administrator";

  //------------------------ Constructor ------------------------//

  public ManageAuthDomainsAction(String reposID)
  {
    m_reposID = reposID;
    // The action's text and mnemonic come from the resource bundle.
    MnemonicModel.setActionTextAndMnemonic(this,
      bundle.getString("ManageAuthDomainsAction.Name.txt"), (String)null, null);
  }

  //------------------------ Action Method ------------------------//
 
  public void actionPerformed(ActionEvent e)
  {
    MdObjectStore domainsObjStore = null;
    try
    {
      // A new store is made on each invocation; if that fails, the error is handled and no dialog
      // is shown.
      domainsObjStore = Workspace.getMdFactory().createObjectStore();
    }
    catch (RemoteException e2)
    {
      Workspace.handleRemoteException(e2);
      return;
    }
    try
    {
      AuthenticationDomainMgmtDialog propdlg = 
        new AuthenticationDomainMgmtDialog(Workspace.getWorkspace(), domainsObjStore, m_reposID);
      propdlg.pack();
      propdlg.setResizable(true);
      propdlg.setVisible(true);

      // The return value is read after setVisible returns; only 1 leads to saving the domains.
      if ( propdlg.getReturnValue() == 1 )
      {
        // save domains
        domainsObjStore.updatedMetadataAll();
      }
      // The store is disposed whether or not it was saved, but a thrown exception skips this step.
      domainsObjStore.dispose();
    }
    catch (RemoteException e1)
    {
      Workspace.handleRemoteException(e1);
    }
    catch (MdException e2)
    {
      MessageUtil.displayMetadataExceptionMessage(e2,"Writing");
    }
  }

  //------------------------ Static Methods ------------------------//

  public static boolean isCurrentUserALlowedToManageDomains( ISecurity_1_1  iSecurity )
  {
    VariableArray2dOfStringHolder returnInfo = new VariableArray2dOfStringHolder();
    String[][] parms = new String[0][];
    try
    {
      // GetIdentityInfo is called with no parameters; each result row is read as a name in column
      // 0 and a value in column 1.
      iSecurity.GetInfo( "GetIdentityInfo", "", parms, returnInfo);
      for (int i = 0; i < returnInfo.value.length; i++)
      {
	if (returnInfo.value[i][0].trim().equalsIgnoreCase("UserClass"))
	{
	  String userClasses = returnInfo.value[i][1].trim();
	  // The match is a substring test on the trimmed value. For example, "Unrestricted" or
	  // "IdentityAdmin" gives true, while "Administrator" alone gives false, since the
	  // ADMINISTRATOR constant is not checked.
	  if (userClasses.indexOf( UNRESTRICTED ) != -1 || 
              userClasses.indexOf( USER_GROUP_ADMINISTRATOR ) != -1 )
	  {
	    return true;
	  }
	}
      }
      return false;                    // Only these 2 classes can manage Domains
    }
    catch (Exception e)                // Any kind of error/exception - return false
    {
      // Every exception gives false, including one from a result row with fewer than two columns.
      return false;
    }
  }

  public static boolean isCurrentUserALlowedToManageDomains()
  {
    VariableArray2dOfStringHolder returnInfo = new VariableArray2dOfStringHolder();
    String[][] parms = new String[0][];
    ISecurity_1_1 iSecurity = null;
    try
    {
      IOMI iOmi = Workspace.getWorkspace().getCMRHandle();
      // Without a handle, false is returned before any security call is made.
      if ( iOmi == null )
      {
        return false;
      }
      // The handle is narrowed to the security interface; from this point finally closes that
      // interface.
      iSecurity = ISecurity_1_1Helper.narrow(iOmi);
      iSecurity.GetInfo("GetIdentityInfo", "", parms, returnInfo );
      for (int i = 0; i < returnInfo.value.length; i++)
      {
        if ( returnInfo.value[i][0].trim().equalsIgnoreCase("UserClass") )
        {
          String userClassString = returnInfo.value[i][1].trim();
          if ( userClassString.indexOf(UNRESTRICTED) != -1 || userClassString.indexOf(USER_GROUP_ADMINISTRATOR) != -1 )
          {
            return true;
          }
        }
      }
      return false; // Only these 2 classes can manage Domains
    }
    catch (Exception e) // Any kind of error/exception - return false
    {
      e.printStackTrace();
      return false;
    }
    finally
    {
      // The interface is closed only if narrowing succeeded. Errors while closing are reported but
      // do not change the value already being returned.
      if ( iSecurity != null )
      {
        try
        {
          Workspace.getMdFactory().getConnection().closeISecurityConnection(iSecurity);
        }
        catch (RemoteException e)
        {
          Workspace.handleRemoteException(e);
        }
        catch (MdException e)
        {
          MessageUtil.displayMessage(e.getMessage(), JOptionPane.ERROR_MESSAGE );
        }
      }
    }
  }
}
