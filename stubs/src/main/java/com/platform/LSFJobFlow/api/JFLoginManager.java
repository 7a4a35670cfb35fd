/*
 * Stands in for com.platform.LSFJobFlow.api.JFLoginManager of the batch scheduler's job-flow
 * client API, which no package registry serves. Logs the client in to the scheduler server. The
 * scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import com.platform.SASLogin.ServerLoginException;

import javax.security.auth.login.LoginException;

/** Logs the client in to the scheduler server. */
public class JFLoginManager
{
    /**
     * Logs user in. A user must be named (LoginException); when the server configuration has a
     * "Users" list, the user must be on it (ServerLoginException).
     */
    public static void login(String user, String password) throws ServerLoginException, LoginException
    {
        if (user == null || user.trim().length() == 0)
            throw new LoginException("A user name is needed to log in to the scheduler server.");
        String[] users = JFServer.list("Users");
        if (users.length > 0)
        {
            boolean known = false;
            for (int i = 0; i < users.length; i++)
                known |= users[i].equalsIgnoreCase(user);
            if (!known)
                throw new ServerLoginException("User " + user + " is not known to the scheduler server.");
        }
        synchronized (JFServer.class)
        {
            JFServer.user = user;
        }
    }
}
