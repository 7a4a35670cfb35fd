package com.ralnoro.svcs.execution.server;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * SASSession represents the server-side wrapper for accessing the
 * SAS Foundation session via IOM.
 * 
 *
 */
public class SASSession 
{
    
    /**
     * Logger and serialVersionUID are declared but not used by the methods shown.
     */
    private static final String CLASS_NAME = SASSession.class.getName();
    private static final Log logger = LogFactory.getLog(CLASS_NAME);

    private static final long serialVersionUID = -4461981154251327067L;
    
    /**
     * The SAS session
     */
    private IWorkspace workspace = null;
    
    /**
     * The IOM connection point
     */
    private ConnectionPoint connectionPoint = null;
    
    /**
     * The pid of the spawner
     */
    private int pid = -1;
    
    /**
     * The name of the SAS host machine
     */
    private String sasHostName = null;
    
    /**
     * The SAS end-point (UserID or Unix id/PW)
     */
    private String osUserId = null;
    
    /**
     * The work directory (as defined by SAS)
     */
    private String workDir;
    
    /**
     * Omr Connection Pool Map.
     */
    private Map omrCxMap;

    /**
     * Workspace Connection Map.
     */
    private Map workspaceCxMap;

    /**
     * @return the SAS session
     */
    public IWorkspace getWorkspace() 
    {
        // Returns null until setWorkspace has been called.
        return workspace;
    }
    
    /**
     * @return the spawner pid
     */
    public int getPid()
    {
        return pid;
    }
    
    /**
     * Sets the spawner pid
     * 
     * @param pid- the pid
     */
    public void setPid(int pid)
    {
        this.pid = pid;
    }
    
    /**
     * @return the name of the SAS host
     */
    public String getSasHostName()
    {
        return sasHostName;
    }
    
    /**
     * @return the connection point
     */
    public ConnectionPoint getConnectionPoint()
    {
        return connectionPoint;
    }
    
    /**
     * Sets the IOM connection point
     * @param connectionPoint
     */
    public void setConnectionPoint(ConnectionPoint connectionPoint)
    {
        this.connectionPoint = connectionPoint;
    }

    /**
     * Gets the Omr Cx Pool Map.
     */
    public Map getOmrCxMap()
	{
		// Holds whatever Map the caller sets; no copy is taken, so changes the caller makes later
		// are visible here.
		return omrCxMap;
	}
    
    /**
     * Sets the Omr Cx Pool Map.
     */
    public void setOmrCxMap( Map ccPoolMap )
	{
		// Stores the caller's Map reference directly.
		this.omrCxMap = ccPoolMap;
	}
    
 
    /**
     * Sets the IOM workspace
     * @param workspace
     */
    public void setWorkspace(IWorkspace workspace)
    {
        this.workspace = workspace;
    }
    
    public void setWorkDir(String workDir)
    {
        this.workDir = workDir;
    }

    /**
     * Sets the SAS host name
     * @param sasHostName - The name of the SAS host machine
     */
    public void setSasHostName(String sasHostName)
    {
        this.sasHostName = sasHostName;
    }
 
    /**
     * @return the SAS session end-point (userID or Unix id/PW)
     */
    public String getOsUserId() {
        return osUserId;
    }

    /**
     * Sets the SAS session's end-point
     * @param osUserId
     */
    public void setOsUserId(String osUserId) 
    {
        this.osUserId = osUserId;
    }
    
    /**
     * Returns the work directory (as defined by SAS)
     * @return the workDir
     */
    public String getWorkDir()
	{
		return this.workDir;
	}

    /**
     * Gets the Workspace Cx Map.
     */
    public Map getWorkspaceCxMap()
	{
		return workspaceCxMap;
	}
    
    /**
     * Sets the Workspace Cx Map.
     */
    public void setWorkspaceCxMap( Map workspaceCxMap )
	{
		// Stores the caller's Map reference directly, the same as the OMR map.
		this.workspaceCxMap = workspaceCxMap;
	}
    

}
