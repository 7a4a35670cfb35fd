/*
 * Pairs a name with content in two public fields marked for remoting transfer. The no-argument
 * constructor leaves both null.
 */
package com.ralnoro.ep.sascoder.directory.events;

import com.ralnoro.ep.sascoder.utilities.rmp.Remoting;

import java.util.EventObject;

public class SASLanguageEventArgs extends EventObject
{
    public SASLanguageEventArgs()
    {
        super(new String());
    }
    
    public SASLanguageEventArgs(String name, String content)
    {
        super(new String());
        
        Name = name;
        Content = content;
    }    
    
    @Remoting(Remoting.Level.TRANSFER)
    public String Name;
        
    @Remoting(Remoting.Level.TRANSFER)
    public String Content;
}
