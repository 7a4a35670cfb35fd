package com.ralnoro.workspace.mgmt;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

import java.util.HashMap;

/**
 * @exclude
 */
public class BrowserUtil {
	/** Bundle.*/
	private static WAdminResource bundle = WAdminResource.getBundle(BrowserUtil.class);
	
	/** Constant for browsing files.*/
	public static int FILES = 0;
	/** Constant for browsing directories.*/
	public static int DIRECTORIES   = 1;
	
	/** reference to the Workspace server.*/
	protected WsAppServer m_AppServer = null;
	/** scope indicates the browsing context, directories or files.*/
	protected int m_browseScope = FILES;
	
	/**
	 * Construct a browser with the given Workspace Server reference.
	 * 
	 * @param appServer - the Workspace Server.
	 */
	public BrowserUtil(WsAppServer appServer){
		// A browser built this way always starts in file scope.
		m_AppServer = appServer;
		m_browseScope = FILES;
	}
	
	/**
	 *  Construct with a Workspace Server reference and a browsing scope, that is, to browse directories or files.
	 * 
	 * @param appServer - the Workspace Server.
	 * @param browseScope - files or directories.
	 */
	public BrowserUtil(WsAppServer appServer, int browseScope){
		m_AppServer = appServer;
		m_browseScope = browseScope;
	}
	
	/**
	 * Set the Workspace Server.
	 * 
	 * @param appServer - the Workspace Server.
	 */
	public void setAppServer(WsAppServer appServer){
		m_AppServer = appServer;
	}
	
	/**
	 * Set the  browsing scope, files or directories.
	 * 
	 * @param browseScope - files or directories.
	 */
	public void setBrowseScope(int browseScope){
		m_browseScope = browseScope;
	}
	
	/**
	 * Display a file or directory browser window for the user to select a file or directory path,
	 * depending upon the setting of the scope, files or directories respectively.
	 * 
	 * @param browserTitle - the title of the browser window.
	 * @param defaultPath - the default file or directory path.
	 * @return The selected file or directory path by the user.
	 * @throws WsAppServerFailException WsAppServerFailException
	 * @throws GenericError GenericError 
	 */
	public String showBrowser(String browserTitle, String defaultPath) throws WsAppServerFailException, GenericError {
		String filenameString = "";
		HashMap fileTypes = new HashMap();
		// A single entry keyed "0" with pattern "*" is passed as the file-type filter to both
		// prompts.
		fileTypes.put("0","*");
		try {
			// Any scope value other than DIRECTORIES, including values outside 0 and 1, falls
			// through to the file prompt.
			if (m_browseScope == DIRECTORIES){
				filenameString = m_AppServer.promptForDirectory(browserTitle, defaultPath, fileTypes);
				// A null result from the prompt is returned as an empty string, so callers never
				// receive null from this method.
				if ((filenameString == null) || (filenameString == "") || (filenameString.length() < 0)){
					filenameString = "";
				}
			}
			else{
				filenameString = m_AppServer.promptForFilename(browserTitle, defaultPath, fileTypes);
				if ((filenameString == null) || (filenameString == "") || (filenameString.length() < 0)){ 
					filenameString = "";
				}
			}
		}
		catch(WsAppServerFailException w)
		{
			
			// Server failures are rethrown unchanged; the catch blocks add no handling, and the
			// result stays at its initial empty value only on normal return.
			throw w;			
		}
		catch(GenericError g)
		{
			throw g;			
		}
		
		return filenameString;
	}		
}
