/*
 * Adds a user name and a command line to the inherited resource requirements and carries both
 * through the same text round trip. toSerializedForm writes the inherited fields first and then
 * the two tagged values, and createFromString runs the inherited parsing before looking each value
 * up by its tag. createObjectFromSerializedForm builds an empty instance and fills it from such a
 * string.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;

public class RunningJobResourceRequirements
    extends JobResourceRequirements
{
    /**
     * Each tag starts with TagSeparator, so every value is preceded by a separator, and the final
     * write of TagSeparator closes the command line.
     */
    private static final String User_Tag = TagSeparator + "User=";
    private static final String CommandLine_Tag = TagSeparator +"CommandLine=";
    
    private String mUser = "";
    private String mCommandLine = "";
    
    public RunningJobResourceRequirements()
    {
    }
    
    /**
     * The argument is only the base type, so the user and command line stay empty after this copy.
     */
    public RunningJobResourceRequirements(JobResourceRequirements requirements)
    {
        super(requirements);
    }
   
    void toSerializedForm(BufferedWriter writer)
        throws IOException
    {
        super.toSerializedForm(writer);
        writer.write(User_Tag);
        writer.write(mUser);
        writer.write(CommandLine_Tag);
        writer.write(mCommandLine);
        writer.write(TagSeparator);
                
    }
    
    protected void createFromString(String data)
    {
        super.createFromString(data);
        
        mUser = GetParameterFromHistoryLine(data, User_Tag);
        mCommandLine = GetParameterFromHistoryLine(data, CommandLine_Tag);
        
    }

    public void setUser(String userName)
    {
    	mUser = userName;
    }
    
    public String getCommandLine()
    {
        return mCommandLine;
    }
    
    public void setCommandLine(String commandLine)
    {
    	mCommandLine = commandLine;
    }

    public String getUser()
    {
    	return mUser;
    }
    
    public static RunningJobResourceRequirements createObjectFromSerializedForm(String data)
    {
        RunningJobResourceRequirements jrr = new RunningJobResourceRequirements();
        jrr.createFromString(data);
        return jrr;
    }
    
}
