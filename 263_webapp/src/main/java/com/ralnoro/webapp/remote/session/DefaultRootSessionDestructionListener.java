package com.ralnoro.webapp.remote.session;

import java.rmi.RemoteException;

import javax.servlet.http.HttpSession;

/**
 * Root session destruction listener that prints the id of each invalidated session to standard error.
 */
public class DefaultRootSessionDestructionListener extends RootSessionDestructionListener{
    private static final long serialVersionUID = -5671875051218301872L;

    /**
     * Declares RemoteException because the superclass constructor may throw it.
     */
    public DefaultRootSessionDestructionListener() throws RemoteException {
        super();
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.webapp.remote.session.RootSessionDestructionListener#sessionInvalidated(javax.servlet.http.HttpSession)
     */
    public void sessionInvalidated(HttpSession session){
        // Only the session id is written to standard error; the session itself is left as it is.
        System.err.println(session.getId());
        return;
    }
}
