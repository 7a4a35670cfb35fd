/*
 * Carries log content for a job ID, plus an End flag set from the fEnd argument. All three public
 * fields are marked for remoting transfer.
 */
package com.ralnoro.ep.sascoder.directory.events;

import com.ralnoro.ep.sascoder.utilities.rmp.Remoting;

import java.util.EventObject;

public class SASLogEventArgs extends EventObject
{
    public SASLogEventArgs()
    {
        super(new String());
    }
    
    public SASLogEventArgs(String jobID, String content, boolean fEnd)
    {
        super(new String());
        
        JobID = jobID;
        Content = content;
        End = fEnd;
    }    
    
    @Remoting(Remoting.Level.TRANSFER)
    public String JobID;
        
    @Remoting(Remoting.Level.TRANSFER)
    public String Content;
    
    @Remoting(Remoting.Level.TRANSFER)
    public boolean End;
}
