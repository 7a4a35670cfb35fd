/*
 * Collects a user name and password for a callback-based login by showing a modal dialog. handle
 * scans the callbacks and picks a dialog title. It then builds a LoginDialog around a LogonView
 * and, when the dialog closes with OK, writes the entered values back into the name and password
 * callbacks. The inner dialog's dispose keeps the dialog open while OK is chosen and either field
 * is blank. setHostName affects only calls to handle made after it.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.security.RemoteNameCallbackInterface;
import com.ralnoro.services.security.RemotePasswordCallbackInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Container;
import java.awt.Dialog;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class LoginCallbackHandler implements RemoteCallbackHandler
{

    /**
     * Creates a new instance of LoginCallbackHandler
     */
    public LoginCallbackHandler()
    {
        super();

    }


    /* (non-Javadoc)
     * @see javax.security.auth.callback.CallbackHandler#handle(javax.security.auth.callback.Callback[])
     */
    public void handle( Callback[] callbacks ) throws IOException, UnsupportedCallbackException, RemoteException
    {
        // If several callbacks of one kind arrive, only the last is kept; either variable stays
        // null when its kind is absent.
        RemoteNameCallbackInterface rnCallback = null;
        RemotePasswordCallbackInterface rpCallback = null;

        for ( int cbIndex = 0; cbIndex < callbacks.length; cbIndex++ )
        {
            Callback cb = callbacks[cbIndex];
            if ( cb instanceof RemoteNameCallbackInterface )
            {
                rnCallback = (RemoteNameCallbackInterface)cb;
            }
            else if ( cb instanceof RemotePasswordCallbackInterface )
            {
                rpCallback = (RemotePasswordCallbackInterface)cb;
            }
            else
            {
                // A callback of any other kind aborts the whole call before any window is created.
                throw new UnsupportedCallbackException( cb, "Unrecognized Callback!" );
            }
        }

        // The title is chosen in this order: a set host name, then the name prompt, then the
        // password prompt, else this default. With host "srv1" set, the host-formatted text wins
        // even if both callbacks carry prompts.
        String strPrompt = m_bundle.getString( "LoginCallbackHandler.LogOn.txt" );

        if ( m_strHostName != null && m_strHostName.length() > 0 )
        {
            strPrompt =
                m_bundle.formatString( "LoginCallbackHandler.LogOn.fmt.txt", m_strHostName );
        }
        else if ( rnCallback != null && rnCallback.getPrompt() != null
            && rnCallback.getPrompt().length() > 0 )
        {
            strPrompt = rnCallback.getPrompt();
        }
        else if ( rpCallback != null && rpCallback.getPrompt() != null
            && rpCallback.getPrompt().length() > 0 )
        {
            strPrompt = rpCallback.getPrompt();
        }

        // The dialog is parented to the main window, and the constructor is picked by that
        // window's runtime type.
        Container parent = MessageUtil.getMainWindow();
        LogonView panel = new LogonView();
        LoginDialog dialog = null;

        if ( parent instanceof JFrame )
        {
            dialog = new LoginDialog((JFrame)parent, panel);
        }

        if ( parent instanceof Dialog )
        {
            dialog = new LoginDialog((Dialog)parent, panel);
        }

        // show the dialog

        dialog.setModal( true );
        // Modality is set before show, so show blocks the calling thread until the dialog really
        // closes.
        dialog.setTitle( strPrompt );

        // The stored prompts are used only to name the blank field in LoginDialog.dispose's
        // warning.
        if ( rnCallback != null && rnCallback.getPrompt() != null
            && rnCallback.getPrompt().length() > 0 )
        {
            dialog.setUserNamePrompt( rnCallback.getPrompt() );
        }

        if ( rpCallback != null && rpCallback.getPrompt() != null
            && rpCallback.getPrompt().length() > 0 )
        {
            dialog.setPasswordPrompt( rpCallback.getPrompt() );
        }

        // Returns only after dispose lets the dialog close, which means cancel, or OK with both
        // fields non-blank.
        dialog.show();

        // A return value of 1 means OK; any other value is treated as no credentials.
        if ( dialog.getReturnValue() == 1 )
        {
            String strUserName = panel.getUserName();
            String strPassword = panel.getPassword();

            // The values are written back only when both callbacks were supplied; otherwise they
            // are dropped without an error.
            if ( rnCallback != null && rpCallback != null )
            {
                rnCallback.setName( strUserName );
                rpCallback.setPassword( strPassword.toCharArray() );
            }
        }
        else
        {
            // The IOException tells the login caller that the user gave no credentials.
            throw new IOException( m_bundle.getString( "LoginCallbackHandler.NoCredentials.txt" ) );
        }
    }


    /**
     * A null or empty name makes the next handle call fall back to the callback prompts for the
     * title.
     */
    public void setHostName( String name )
    {
        m_strHostName = name;
    }

    /*
     * Inner class to display login dialog.
     */
    private class LoginDialog extends WAStandardDialog
    {
        /**
         * Creates a new instance of LoginDialog.
         */
        public LoginDialog(
            java.awt.Dialog parent,
            com.ralnoro.workspace.visuals.LogonView panel )
        {
            // initialize is called from both constructors after the parent is set.
            super( parent );
            initialize( panel );
        }


        /**
         * Creates a new instance of LoginDialog.
         */
        public LoginDialog( javax.swing.JFrame parent, LogonView panel )
        {
            super( parent );
            initialize( panel );
        }


        /**
         * Keeps the panel reference so dispose can read the typed values.
         */
        protected void initialize( LogonView panel )
        {
            setHelpProduct( "shared" );
            setHelpTopic( "newlogin" );

            setMainPanel( panel );
            m_pnlView = panel;
        }


        /**
         * Acts as a close gate. While the return value is 1, a user name that trims to empty is
         * reported first, then an empty password. In either case the method returns without
         * calling super.dispose, so the modal dialog stays up.
         */
        public void dispose()
        {
            // Overide the implementation from the super class.

            String strUserName = m_pnlView.getUserName();
            String strPassword = m_pnlView.getPassword();

            if ( getReturnValue() == 1 )
            {
                if ( strUserName.trim().length() == 0 )
                {
                    String strMessage = m_bundle.getString( "LoginDialog.UsernameRequired.txt" );

                    // When a prompt was passed, for example "User ID", the common required-field
                    // format names that prompt instead of the generic text.
                    if ( m_strUserNamePrompt != null )
                    {
                        strMessage =
                            m_bundle.formatString(
                                "Common.IsRequired.fmt.txt",
                                m_strUserNamePrompt );
                    }

                    MessageUtil.displayMessage(
                        strMessage,
                        JOptionPane.OK_OPTION );

                    // Skipping super.dispose keeps show in handle blocked until the user fixes the
                    // field or cancels.
                    return;
                }
                else if ( strPassword.trim().length() == 0 )
                {
                    String strMessage = m_bundle.getString( "LoginDialog.PasswordRequired.txt" );

                    if ( m_strPasswordPrompt != null )
                    {
                        strMessage =
                            m_bundle.formatString(
                                "Common.IsRequired.fmt.txt",
                                m_strPasswordPrompt );
                    }

                    MessageUtil.displayMessage(
                        strMessage,
                        JOptionPane.OK_OPTION );

                    return;
                }
            }

            // Reached only on cancel or when both fields hold non-blank text.
            super.dispose();
        }


        public void setUserNamePrompt( String prompt )
        {
            m_strUserNamePrompt = prompt;
        }


        public void setPasswordPrompt( String prompt )
        {
            m_strPasswordPrompt = prompt;
        }


        /**
         * Stay null unless handle found non-empty callback prompts.
         */
        private String m_strUserNamePrompt = null;
        private String m_strPasswordPrompt = null;
        private LogonView m_pnlView = null;

        private static final long serialVersionUID = 4483879654724372745L;
    }


    private String m_strHostName = null;

    /**
     * The resource bundle is loaded once at class initialization; the Class object is resolved by
     * name and cached in loginCallbackHandlerClass.
     */
    static WAdminResource m_bundle = new WAdminResource( LoginCallbackHandler.loginCallbackHandlerClass == null ? (LoginCallbackHandler.loginCallbackHandlerClass = classForName("com.ralnoro.workspace.visuals.LoginCallbackHandler")) : LoginCallbackHandler.loginCallbackHandlerClass );

    static Class loginCallbackHandlerClass;

    /**
     * Converts ClassNotFoundException into a NoClassDefFoundError that carries the original cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e1);
        }
    }
}
