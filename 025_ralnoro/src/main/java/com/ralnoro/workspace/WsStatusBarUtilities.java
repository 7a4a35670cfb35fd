package com.ralnoro.workspace;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.workspace.visuals.WsAppServerPanel;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Utilities for showing and updating the various status bar panels
 */

public class WsStatusBarUtilities
{
    public static final String APPSERVER = "Appserver";
    public static final String USER = "User";
    public static final String SERVER = "Server";

    /**
     * Shared by every panel and both mouse listeners; the resource keys used below must all exist
     * in this one bundle.
     */
    private static WAdminResource bundle= WAdminResource.getBundle(WsStatusBarUtilities.class);

    // When TRUE, Server Disconnect icon is being shown
    private static boolean bServerConnectionBroken = false;

    /**
     * Private constructor
     */
    private WsStatusBarUtilities()
    {
        super();
    }

    /**
     * Get the <code>WsStatusBar</code>
     */
    private static WsStatusBar getStatusBar()
    {
        return Workspace.getWorkspace().getStatusBar();
    }

    /**
     * Get the <code>WorkspaceFile</code>
     */
    private static WorkspaceFile getProfile()
    {
        return Workspace.getWorkspace().getWorkspaceFile();
    }

    /**
     * Add the Appserver name to the status bar
     */
    public static void addAppserverPanel()
    {
        // Populate before reading the preferred size so the height comes from the real icon and
        // text; only the width is then forced to 150.
        JLabel lblAppserver= new JLabel();
        populateAppserverPanel(lblAppserver);
        cAppserverPanelMouseListener mouseListener=
            new cAppserverPanelMouseListener();

        lblAppserver.addMouseListener(mouseListener);
        Dimension dim= lblAppserver.getPreferredSize();
        dim.width= 150;
        lblAppserver.setPreferredSize(dim);
        getStatusBar().addPanel(APPSERVER, lblAppserver, 0.0);
    }

    /**
     * Update the Appserver name in the status bar
     */
    public static void updateAppserverPanel()
    {
        // Null when the panel was never added or was removed, in which case the update is silently
        // skipped. The cast assumes whatever is registered under APPSERVER is a JLabel.
        JLabel lblAppserver= (JLabel) getStatusBar().getPanel(APPSERVER);
        if (lblAppserver != null)
            populateAppserverPanel(lblAppserver);
    }

    /**
     * Return if the Appserver name panel is shown in the status bar
     */
    public static boolean isAppserverPanelShown()
    {
        WsStatusBar statusBar= getStatusBar();
        // Guards against being called before the workspace has built its status bar; add, update
        // and remove make no such check.
        return (statusBar == null) ? false : statusBar.isPanelShown(APPSERVER);
    }

    /**
     * Remove the Appserver name from the status bar
     */
    public static void removeAppserverPanel()
    {
        getStatusBar().removePanel(APPSERVER);
    }

    /**
     * Populate the Appserver name in the status bar
     */
    protected static void populateAppserverPanel(JLabel lblAppserver)
    {
        // The same string feeds both the label text and the tooltip format, so a null name shows
        // in both.
        String strAppserver= Workspace.getAppServerName();

        lblAppserver.setIcon(bundle.getImageIcon(
            "WsStatusBarUtilities.AppserverPanel.image"));
        lblAppserver.setText(strAppserver);
        lblAppserver.setToolTipText(bundle.formatString(
            "WsStatusBarUtilities.AppserverPanel.ToolTip.fmt", strAppserver));
    }

    /**
     * Add the User name to the status bar
     */
    public static void addUserPanel()
    {
        JLabel lblUser= new JLabel();
        populateUserPanel(lblUser);
        Dimension dim= lblUser.getPreferredSize();
        dim.width= 200;
        lblUser.setPreferredSize(dim);
        getStatusBar().addPanel(USER, lblUser, 0.0);
    }

    /**
     * Update the User name in the status bar
     */
    public static void updateUserPanel()
    {
        JLabel lblUser= (JLabel) getStatusBar().getPanel(USER);
        if (lblUser != null)
            populateUserPanel(lblUser);
    }

    /**
     * Return if the User name panel is shown in the status bar
     */
    public static boolean isUserPanelShown()
    {
        WsStatusBar statusBar= getStatusBar();
        return (statusBar == null) ? false : statusBar.isPanelShown(USER);
    }

    /**
     * Remove the User name from the status bar
     */
    public static void removeUserPanel()
    {
        getStatusBar().removePanel(USER);
    }

    /**
     * Populate the User name in the status bar
     */
    protected static void populateUserPanel(JLabel lblUser)
    {
        String strUser = Workspace.getWorkspace().getUsername();
        String strIdentity = null;
        
        lblUser.setIcon(bundle.getImageIcon(
            "WsStatusBarUtilities.UserPanel.User.image"));
        lblUser.setText(strUser);

        // Unrestricted users skip the metadata identity lookup entirely and get a fixed bundle
        // text as their identity.
        boolean bIsUserUnrestricted=false;
        bIsUserUnrestricted = IdentityUtil.checkSpecialAuthorization(1);

        if ( !bIsUserUnrestricted )
        {
            try
            {
                // A null person means no metadata identity is tied to this login; it is shown as
                // PUBLIC with the group icon.
                IdentityInterface identity = Workspace.getWorkspace().getConnectionManager().getUserContext().getPerson();
                
                if (identity == null) 
                {
                	strIdentity = "PUBLIC";
                	lblUser.setIcon(bundle.getImageIcon(
                        "WsStatusBarUtilities.UserPanel.Group.image"));
                }
                else
                {
                    strIdentity = identity.getEffectiveDispayName();
                    // use the identity object to see what the icon should be
                    if (identity instanceof PersonInterface)
                    {
                        lblUser.setIcon(bundle.getImageIcon(
                            "WsStatusBarUtilities.UserPanel.User.image"));
                    } 
                    else
                    {
                        lblUser.setIcon(bundle.getImageIcon(
                            "WsStatusBarUtilities.UserPanel.Group.image"));
                    }
                }
                    
            }
            catch(RemoteException e)
            {
                // On a remote failure the identity stays null, so the label keeps the plain user
                // name set above and only the tooltip below is written.
                Workspace.getDefaultLogger().error(new StringBuffer().append("Failed trying to get Identity of ").
                		append(strUser).append("\n").append(e.getMessage()).toString());
            }
            catch (ServiceException e)
            {
                // Same outcome as the remote failure, but the error is shown to the user instead
                // of logged.
                MessageUtil.displayServiceExceptionMessage (e);
            }
        }
        else
        	strIdentity = bundle.getString(
            	"WsStatusBarUtilities.UserPanel.Unrestricted.txt");

        // Show user + identity when both are known.
        if ((strUser != null) && (strIdentity != null))
        {
            // shorten identity name for display on panel.
            String shortIdentityName = (strIdentity.length() > 24) ? strIdentity.substring(0,24) : strIdentity;
            
            // Example: a 30-character identity is cut to its first 24 characters on the panel,
            // while the tooltip built next keeps the full name.
            lblUser.setText(bundle.formatString(
                "WsStatusBarUtilities.UserPanel.fmt",
                strUser, shortIdentityName));

            String strDisplay = bundle.formatString(
                "WsStatusBarUtilities.UserPanel.fmt",
                strUser, strIdentity);

            lblUser.setToolTipText(strDisplay);
        }
        // This runs unconditionally and replaces the tooltip set just above, so the ToolTip format
        // always wins and may receive a null identity.
        lblUser.setToolTipText(bundle.formatString("WsStatusBarUtilities.UserPanel.ToolTip.fmt",strUser, strIdentity));
    }

    /**
     * Add the Server to the status bar
     */
    public static void addServerPanel()
    {
        JLabel lblServer= new JLabel();
        // Same ordering as the other panels: fill the label first, then keep its height and fix
        // the width at 120.
        populateServerPanel(lblServer);
        lblServer.addMouseListener(new cServerPanelMouseListener());
        Dimension dim= lblServer.getPreferredSize();
        dim.width= 120;
        lblServer.setPreferredSize(dim);
        getStatusBar().addPanel(SERVER, lblServer, 0.0);
    }

    /**
     * Update the Server in the status bar
     */
    public static void updateServerPanel()
    {
        JLabel lblServer= (JLabel) getStatusBar().getPanel(SERVER);
        if (lblServer != null)
            populateServerPanel(lblServer);
    }

    /**
     * Return if the Server panel is shown in the status bar
     */
    public static boolean isServerPanelShown()
    {
        WsStatusBar statusBar= getStatusBar();
        return (statusBar == null) ? false : statusBar.isPanelShown(SERVER);
    }

    /**
     * Remove the Server from the status bar
     */
    public static void removeServerPanel()
    {
        getStatusBar().removePanel(SERVER);
    }

    /**
     * Populate the Server in the status bar
     */
    protected static void populateServerPanel(JLabel lblServer)
    {
        // Host and port come from the workspace profile, not from the live connection; the
        // reconnect prompt instead uses the connection manager's host.
        String strServer= getProfile().getPropertyString("host");
        String strPort= getProfile().getPropertyString("port");

        lblServer.setIcon(bundle.getImageIcon(
            "WsStatusBarUtilities.ServerPanel.image"));
        lblServer.setText(bundle.formatString(
            "WsStatusBarUtilities.ServerPanel.fmt", strServer, strPort));
        lblServer.setToolTipText(bundle.formatString(
            "WsStatusBarUtilities.ServerPanel.ToolTip.fmt", strServer, strPort));
    }

    /**
     * Set the Server Disconnect icon on the Server panel
     *
     * @param bBroken true to set the icon, false to remove it
     */
    public static void setServerConnectionBroken(boolean bBroken)
    {
        // With no Server panel shown nothing changes, including the flag, so a break reported
        // while the panel is hidden is not remembered.
        if (isServerPanelShown())
        {
            if (bBroken)
            {
                // The flag makes repeated reports idempotent, so the disconnect icon and tooltip
                // are written only on the transition.
                if (!bServerConnectionBroken)
                {
                    // replace icon only if not set already
                    JLabel lblServer=
                        (JLabel) getStatusBar().getPanel(SERVER);

                    lblServer.setIcon(bundle.getImageIcon(
                        "WsStatusBarUtilities.ServerPanel.Disconnected.image"));
                    lblServer.setToolTipText(bundle.getString(
                        "WsStatusBarUtilities.ServerPanel.Disconnected.ToolTip.txt"));
                    bServerConnectionBroken= true;
                }
            }
            else
            {
                if (bServerConnectionBroken)
                {
                    // remove icon only if set already
                    JLabel lblServer=
                        (JLabel) getStatusBar().getPanel(SERVER);

                    // Repopulating restores the normal icon, text and tooltip from the profile,
                    // undoing both disconnect changes at once.
                    populateServerPanel(lblServer);
                    bServerConnectionBroken= false;
                }
            }
        }
    }

    /**
     * Return TRUE if the Server Disconnect icon is visible
     */
    public static boolean getServerConnectionBroken()
    {
        return bServerConnectionBroken;
    }

    /**
     * Double-click handler for the Server status bar panel
     */
    public static class cServerPanelMouseListener extends MouseAdapter
    {
        public void mouseClicked(MouseEvent e)
        {
            // Single clicks are ignored; only an exact double-click acts, a triple-click does
            // nothing.
            if (e.getClickCount() == 2)
            {
                if (bServerConnectionBroken)
                {
                    String sHost=
                        Workspace.getWorkspace().getConnectionManager().getHost();
                    String sMessage= bundle.formatString(
                        "WsStatusBarUtilities.ServerPanel.Reconnect.fmt", sHost);
                    String sTitle= bundle.getString(
                        "WsStatusBarUtilities.ServerPanel.ReconnectTitle.txt");
                    Object[] aButtons= { 
                        bundle.getString("WsStatusBarUtilities.ServerPanel.ReconnectButton.txt"), 
                        bundle.getString("Common.Cancel.txt")};
                    boolean bCancel= false;
                    // Keeps prompting after a failed reconnect until the user either succeeds or
                    // picks Cancel or closes the dialog.
                    while (!bCancel)
                    {
                        // prompt for reconnect
                        int iRC= JOptionPane.showOptionDialog(
                                Workspace.getWorkspace(),
                                sMessage,
                                sTitle,
                                JOptionPane.OK_CANCEL_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null,
                                aButtons,
                                aButtons[0]);
                        // YES_OPTION is 0, the index of the first custom button, so this matches
                        // the Reconnect button; Cancel (1) and closing the dialog (-1) end the
                        // loop.
                        if (iRC == JOptionPane.YES_OPTION)
                        {
                            // reconnect
                            boolean bConnected=
                                Workspace.getWorkspace().reconnectToMetadataServer(true);
                            if (bConnected)
                            {
                                // Remove disconnect warning icon and tooltip
                                JLabel lblServer= (JLabel) getStatusBar().getPanel(SERVER);
                                populateServerPanel(lblServer);
                                bServerConnectionBroken= false;
                                bCancel= true;
                            }
                        }
                        else
                            bCancel= true;
                    }
                }
                else
                {
                    // check the server state and report when it is OK
                    int iRC=
                        Workspace.getWorkspace().checkMetadataServerStatus(true);
                    // Only a good status is reported here; other results are left to
                    // checkMetadataServerStatus.
                    if (iRC == Workspace.SERVERSTATUS_OK)
                    {
                        MessageUtil.displayMessage(bundle.getString(
                            "WsStatusBarUtilities.ServerPanel.ServerOK.txt"),
                        JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            }
        }
    };

    /**
     * Double-click handler for the Appserver status bar panel
     */
    public static class cAppserverPanelMouseListener
        extends MouseAdapter
    {
        public void mouseClicked(MouseEvent e)
        {
            if (e.getClickCount() == 2)
            {
                // bring up the Appserver panel to change things
                WsAppServerPanel pnlAppserver=
                    new WsAppServerPanel();

                // The dialog edits the default app server; updating the panel afterwards relies on
                // that change.
                pnlAppserver.setUpdateDefault(true);
                pnlAppserver.setWillSetDataChanged(false);
                
                WAStandardDialog dlgAppserver=
                    new WAStandardDialog(Workspace.getWorkspace(),
                        bundle.getString("WsStatusBarUtilities.AppserverPanel.AppserverDialog.txt"),
                        true, pnlAppserver);

                dlgAppserver.show();
                // Refresh only when the dialog returned 1; any other return leaves the label
                // untouched.
                if (dlgAppserver.getReturnValue() == 1)
                    updateAppserverPanel();
            }
        }
    };
}
// EOF:
