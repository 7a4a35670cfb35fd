package com.ralnoro.rmi;

import com.ralnoro.awt.util.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

/**
 * This is the default login dialog for establishing the user and password of
 * a connection.
 * 
 * This class can be reused by developers that need to use their own UI but still
 * want to delegate the processing of login concerns to this class.  
 */
public class LoginDialogDefault implements LoginDialogInterface
{

    /**
     * On attempt 1, prompting is needed only when a deferred user or application user has both
     * name and password empty or null. On any later attempt, any deferral forces the prompt.
     */
    public boolean isDialogNeeded(Connection c, int attempt)
    {
        boolean deferUser = false;
        boolean deferApplUser = false;
        
        if(c.isDeferUserInfoUntilRuntime())
        {
            if(attempt == 1)
            {
                String username = c.getUsername();
                String password = c.getPassword();
                
                if(username == null)
                {           username = "";        }
                
                if(password == null)
                {           password = "";        }
                    
                if((username.length() == 0) && (password.length() == 0))
                {
                    deferUser = true;
                }
            }
            else
            {
                deferUser = true;
            }
        }
        
        if(c.isDeferApplicationUserInfoUntilRuntime())
        {
            if(attempt == 1)
            {
                String username = c.getApplicationUsername();
                String password = c.getApplicationPassword();
                
                if(username == null)
                {           username = "";        }
                
                if(password == null)
                {           password = "";        }
                    
                if((username.length() == 0) && (password.length() == 0))
                {
                    deferApplUser = true;
                }
            }
            else
            {
                deferApplUser = true;
            }
        }
            
        return deferUser || deferApplUser;
    }
    
    /**
     * Displays the default login dialog.  
     * 
     * @param parent The parent component - it can be used for constructing 
     * an appropriate frame.
     * @param c The connection information to verify or change
     * @return An integer that specifies if the user has pressed OK or Cancel.
     */
    public int showDialog(Object parent, Connection c) throws Exception
    {
            // offload the building of the Dialog to a class

        Frame parentFrame = null;
        // Without a usable parent frame a new hidden Frame is made, because a Dialog needs an
        // owner.
        if(parent != null && parent instanceof Component)
            parentFrame = Util.getParentFrame((Component)parent);
        if(parentFrame == null)
            parentFrame = new Frame();
            
        // The container is passed to the dialog only when the parent is an AWT Container;
        // otherwise it stays null.
        Container cont = null;
        if(parent instanceof Container)
            cont = (Container)parent;
            
        LoginDialogDefaultDialog login = new LoginDialogDefaultDialog(parentFrame,
                                                                      true,
                                                                      cont,
                                                                      c);
        login.init();
        // Blocks until OK, Cancel or window close sets the result.
        int rc = login.waitForCompletion();
        return rc;
    }
}
