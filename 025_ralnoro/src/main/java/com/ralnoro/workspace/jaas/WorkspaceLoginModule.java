package com.ralnoro.workspace.jaas;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.security.login.SasLoginModule;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The WorkspaceLoginModule overrides the basic username and password,
 * and the host and port, with values read from the credential map of
 * the metadata server connection, if these values are undefined when
 * the authenticate method is called.
 */
public class WorkspaceLoginModule extends SasLoginModule
{
    private static final String WORKSPACE_USERNAME = "Username";
    private static final String WORKSPACE_PASSWORD = "Password";
    private static final String WORKSPACE_HOSTNAME = "Hostname";
    private static final String WORKSPACE_PORT = "Port";

    /* (non-Javadoc)
     * @see com.ralnoro.services.security.login.SasLoginModule#overrideAuthParams()
     */
    protected final void overrideAuthParams() throws IllegalStateException
    {
        // The undefined checks are taken before anything is assigned, so a username filled in here
        // never stops the host from being filled in too.
        boolean isUserUndefined = this._username == null;
        boolean isHostUndefined = this._host == null;

        MdFactory mdFactory = getMdFactory();
        if (mdFactory != null) {
            try {
                MdOMRConnection mdOMRConnection = mdFactory.getConnection();
                if (mdOMRConnection != null) {
                    // use the OMR connection
                    Map properties = mdOMRConnection.getCredentialMap();
                    // only overriding if the values are not already set
                    if (isUserUndefined) {
                        this._username = (String)properties.get(WORKSPACE_USERNAME);
                        // The password always follows the username, even when one was already set,
                        // so a user never keeps a password from another source.
                        this._password = (String)properties.get(WORKSPACE_PASSWORD);
                    }
                    if (isHostUndefined) {
                        this._host = (String)properties.get(WORKSPACE_HOSTNAME);
                        // Integer.valueOf throws NumberFormatException when the map has no Port
                        // entry or a non-numeric one, and nothing here catches it.
                        this._port = Integer.valueOf((String)properties.get(WORKSPACE_PORT));
                    }
                }
            }
            catch (RemoteException e) {
                // A remote failure turns into the unchecked IllegalStateException declared by this
                // method.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Method getMdFactory.
     * @return MdFactory
     */
    public MdFactory getMdFactory() {
        return Workspace.getMdFactory();
    }
}
