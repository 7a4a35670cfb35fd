/*
 * Menu action that opens the authentication domain management dialog on a new object store, writes
 * the store's pending metadata only when the dialog's return value is 1, and then disposes the
 * store. The two static checks ask a security interface for the current user's identity info and
 * return true when its UserClass entry contains either capability string. The no-argument check
 * gets its own security interface from the workspace's handle and closes it before returning.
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

/**
 * Action used to open the Manage Authentication Domains dialog.
 */
public class ManageAuthDomainsAction extends AbstractAction {

    private static final long serialVersionUID = -2652695246900713578L;

    /**
     * Resource bundle
     */
    protected static WAdminResource bundle = new WAdminResource(ManageAuthDomainsAction.class);

    /**
     * Reposetory ID
     */
    private String m_reposID;

    /**
     * Capability for administrator and unrestricted users.
     */
    public static final String UNRESTRICTED = "Unrestricted"; //$NON-NLS-1$

    /**
     * Capability for privileged user groups.
     */
    public static final String USER_GROUP_ADMINISTRATOR = "IdentityAdmin"; //$NON-NLS-1$

    /**
     * Administrator name
     */
    public static final String ADMINISTRATOR = "Administrator"; //$NON-NLS-1$

    /**
     * Creates a new ManageAuthDomainsAction.
     */
    public ManageAuthDomainsAction(String reposID) {
        super();

        m_reposID = reposID;
        
        // The action's text and mnemonic both come from the localized name in the resource bundle.
        MnemonicModel.setActionTextAndMnemonic(this, bundle.getString("ManageAuthDomainsAction.Name.txt"), null, null); //$NON-NLS-1$
    }

    public void actionPerformed(ActionEvent e) {
        MdObjectStore domainsObjStore = null;
        try {
            // A fresh store is created on each click so the dialog works on its own set of
            // objects; if creation fails, the method returns before any dialog is built.
            domainsObjStore = Workspace.getMdFactory().createObjectStore();
        } catch (RemoteException e2) {
            Workspace.handleRemoteException(e2);
            return;
        }

        try {
            // Create the dialog
            AuthenticationDomainMgmtDialog propdlg = new AuthenticationDomainMgmtDialog(Workspace.getWorkspace(), domainsObjStore, m_reposID);

            // Show the dialog
            propdlg.pack();

            propdlg.setResizable(true);
            propdlg.setVisible(true);

            // Writing happens only for return value 1; any other value skips the write and the
            // store is just disposed.
            if (propdlg.getReturnValue() == 1) {
                domainsObjStore.updatedMetadataAll();
            }

            domainsObjStore.dispose();

        } catch (RemoteException e1) {
            Workspace.handleRemoteException(e1);
        } catch (MdException e2) {
            MessageUtil.displayMetadataExceptionMessage(e2, "Writing"); //$NON-NLS-1$
        }

    }

    /***
     * Checks whether the current user may manage authentication domains.
     * 
     * @param iSecurity security interface used to query the identity info
     * @return boolean
     */
    public static boolean isCurrentUserALlowedToManageDomains(ISecurity_1_1 iSecurity) {
        // GetInfo fills this holder with rows whose first column is a key and second a value; the
        // request itself passes an empty parameter array.
        VariableArray2dOfStringHolder returnInfo = new VariableArray2dOfStringHolder();
        String[][] parms = new java.lang.String[0][];

        try {
            iSecurity.GetInfo("GetIdentityInfo", "", parms, returnInfo); //$NON-NLS-1$ //$NON-NLS-2$
            // Keys are trimmed and matched case-insensitively, and the UserClass value is searched
            // by substring, so a value such as "Unrestricted" or one containing "IdentityAdmin"
            // returns true, while any other value continues the scan and ends in false.
            for (int i = 0; i < returnInfo.value.length; i++) {
                if (returnInfo.value[i][0].trim().equalsIgnoreCase("UserClass")) { //$NON-NLS-1$
                    String userClasses = returnInfo.value[i][1].trim();
                    if (userClasses.indexOf(UNRESTRICTED) != -1 || userClasses.indexOf(USER_GROUP_ADMINISTRATOR) != -1) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            // Any failure during the query or the scan yields false, so callers never see an
            // exception from this check.
            return false;
        }
    }

    /**
     * 
     * Overloaded version of this method without the ISecurity parm.<br>
     * Create it and check again.
     * 
     * @return boolean
     */
    public static boolean isCurrentUserALlowedToManageDomains() {
        VariableArray2dOfStringHolder returnInfo = new VariableArray2dOfStringHolder();
        String[][] parms = new java.lang.String[0][];
        ISecurity_1_1 iSecurity = null;

        try {
            // With no handle the method returns false before a security interface exists, so the
            // finally block has nothing to close.
            IOMI iOmi = Workspace.getWorkspace().getCMRHandle();
            if (iOmi == null) {
                return false;
            }
            // The handle is narrowed to the security interface before the same identity query and
            // scan as the one-argument version.
            iSecurity = ISecurity_1_1Helper.narrow(iOmi);
            iSecurity.GetInfo("GetIdentityInfo", "", parms, returnInfo); //$NON-NLS-1$ //$NON-NLS-2$
            for (int i = 0; i < returnInfo.value.length; i++) {
                if (returnInfo.value[i][0].trim().equalsIgnoreCase("UserClass")) { //$NON-NLS-1$
                    String userClassString = returnInfo.value[i][1].trim();
                    if (userClassString.indexOf(UNRESTRICTED) != -1 || userClassString.indexOf(USER_GROUP_ADMINISTRATOR) != -1) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally // close the ISecurity connection
        {
            // The finally block runs after every return once narrowing has succeeded, including a
            // true result; errors while closing are reported but do not change the returned value.
            try {
                if (iSecurity != null) {
                    Workspace.getMdFactory().getConnection().closeISecurityConnection(iSecurity);
                }
            }
            catch (RemoteException e) {
                Workspace.handleRemoteException(e);
            } catch (MdException e) {
                MessageUtil.displayMessage(e.getMessage(), 0);
            }
        }
    }

}
