/*
 * Holds the name, user ID and password for a credentials request, plus a Canceled flag that the
 * full constructor clears. All four public fields are marked for remoting transfer, and the
 * no-argument constructor leaves them at their defaults.
 */
package com.ralnoro.ep.sascoder.directory.events;

import com.ralnoro.ep.sascoder.utilities.rmp.Remoting;

import java.util.EventObject;

public class CredentialsRequiredEventArgs extends EventObject
{
    public CredentialsRequiredEventArgs()
    {
        // EventObject rejects a null source, so each instance gets its own new empty string as its
        // source.
        super(new String());
    }
    
    public CredentialsRequiredEventArgs(String name, String userid, String password)
    {
        super(new String());
        
        Name = name;
        Userid = userid;
        Password = password;
        Canceled = false;
    }    
    
    @Remoting(Remoting.Level.TRANSFER)
    public String Name;
        
    @Remoting(Remoting.Level.TRANSFER)
    public String Userid;
    
    @Remoting(Remoting.Level.TRANSFER)
    public String Password;
        
    @Remoting(Remoting.Level.TRANSFER)
    public boolean Canceled;    
}
