/*
 * Holds WebDMS configuration as mutable bean properties, each with a default set at its
 * declaration and replaced through its setter. Setters store values as given, without validation,
 * and no property is derived from another. The one exception is getUseReservedWorkspace, which
 * ignores the stored flag. Several on/off switches are typed as String holding "true" or "false"
 * rather than boolean, so readers receive text, not a parsed value.
 */
package com.ralnoro.ep.sascoder.webdms.service.sas;

import org.apache.log4j.Logger;

/**
 * Home place for WebDMS configuration options<br>
 * 
 */
public class SasWorkspaceService
{

   /**
    * Null until setSasMetadataService is called, so getSasMetadataService returns null before
    * then.
    */
   private SasMetadataService sasMetadataService = null;
   private String workspaceServerLogicalName = null;
   /**
    * Starts as "DefaultAuth" and keeps that value unless setAuthenticationDomain replaces it,
    * which it does even with null.
    */
   private String authenticationDomain = "DefaultAuth";

   //$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
   // Config values
   //$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$

   private String autoLoginUser = null;
   /**
    * Both auto-login values default to null and are returned exactly as they were set.
    */
   private String autoLoginPassword = null;

   // Default is true
   private boolean showToolsMenu = true;

   /**
    * The boolean display switches default to true, so a feature shows unless its setter turns it
    * off.
    */
   private boolean showUnixRoot = true;

   private boolean showExperimentalFeatures = true;

   /**
    * Changing this has no effect on getUseReservedWorkspace.
    */
   private boolean useReservedWorkspace = false;

   /**
    * Defaults are 3 parallel workspaces and a 30-second long-polling hold; the setters accept any
    * int, including zero or negative values, without checking.
    */
   private int maxParallelWorkspaces = 3;
   private int longPollingHoldTimeSeconds = 30;

   /**
    * Defaults to the empty string rather than null, so a reader gets "" when it was never set.
    */
   private String failureURL = "";
   /**
    * Starts as "ANY"; defaultEncoding starts as "UTF-8"; both pass through their accessors
    * unchanged.
    */
   private String defaultVVN = "ANY";
   private String defaultEncoding = "UTF-8";


   public String getDefaultVVN() {
		return defaultVVN;
	}

	public void setDefaultVVN(String defaultVVN) {
		this.defaultVVN = defaultVVN;
	}

	public String getDefaultEncoding() {
		return defaultEncoding;
	}

	public void setDefaultEncoding(String defaultEncoding) {
		this.defaultEncoding = defaultEncoding;
	}



   public String getFailureURL() {
		return failureURL;
	}

	public void setFailureURL(String failureURL) {
		this.failureURL = failureURL;
	}

   public int getMaxParallelWorkspaces()
   {
      return maxParallelWorkspaces;
   }

   public void setMaxParallelWorkspaces(int maxParallelWorkspaces) {
      this.maxParallelWorkspaces = maxParallelWorkspaces;
   }

   /**
    * @return the longPollingHoldTimeSeconds - long polling timeout in seconds (default= 30 seconds)
    */
   public int getLongPollingHoldTimeSeconds()
   {
      return longPollingHoldTimeSeconds;
   }

   /**
    * @param value - long polling timeout in seconds (default= 30 seconds)
    */
   public void setLongPollingHoldTimeSeconds(int value)
   {
      this.longPollingHoldTimeSeconds = value;
   }

   /**
    * @return always true, the configured value is ignored
    */
   public boolean getUseReservedWorkspace()
   {
      return true;
   }

   /**
    * @param useReservedWorkspace - use a reserved workspace (default= false)
    */
   public void setUseReservedWorkspace(boolean useReservedWorkspace)
   {
      this.useReservedWorkspace = useReservedWorkspace;
   }


   public boolean isShowExperimentalFeatures() {
		return showExperimentalFeatures;
	}

	public void setShowExperimentalFeatures(boolean showExperimentalFeatures) {
		this.showExperimentalFeatures = showExperimentalFeatures;
	}

   public boolean isShowUnixRoot() {
      return showUnixRoot;
   }

   public void setShowUnixRoot(boolean showUnixRoot) {
      this.showUnixRoot = showUnixRoot;
   }


	public boolean isShowToolsMenu() {
		return showToolsMenu;
	}





	public void setShowToolsMenu(boolean showToolsMenu) {
		this.showToolsMenu = showToolsMenu;
	}

	public String getAutoLoginUser() {
		return autoLoginUser;
	}

	public void setAutoLoginUser(String autoLoginUser) {
		this.autoLoginUser = autoLoginUser;
	}

	public String getAutoLoginPassword() {
		return autoLoginPassword;
	}

	public void setAutoLoginPassword(String autoLoginPassword) {
		this.autoLoginPassword = autoLoginPassword;
	}


   Logger logger= Logger.getLogger(this.getClass());

   /**
    * Just a setter.  Not much to see here.
    *
    * @param aWorkspaceServerLogicalName a String
    */
   public void setWorkspaceServerLogicalName(String aWorkspaceServerLogicalName)
   {
      this.workspaceServerLogicalName = aWorkspaceServerLogicalName;
   }

   /**
    * Just a setter.  Not much to see here.
    *
    * @param aAuthenticationDomain a String
    */
   public void setAuthenticationDomain(String aAuthenticationDomain)
   {
      this.authenticationDomain = aAuthenticationDomain;
   }

   /**
    * Defaults to "IOM"; setSasMode accepts any string, including null.
    */
   private String sasMode = "IOM";

   public String getShowLocalDrives() {
	return showLocalDrives;
   }

   public void setShowLocalDrives(String showLocalDrives) {
	this.showLocalDrives = showLocalDrives;
   }

   public String getAllowUpload() {
	return allowUpload;
   }

   public void setAllowUpload(String allowUpload) {
	this.allowUpload = allowUpload;
   }

   private String localHostOnly = "true";
   /**
    * Defaults to "SODA"; like the other String-typed properties, it is stored as text without any
    * check.
    */
   private String loginSkinning = "SODA";

   public String getLoginSkinning() {
      return loginSkinning;
   }

   public void setLoginSkinning(String loginSkinning){
      this.loginSkinning = loginSkinning;
   }
   
   /**
    * These flags are the strings "true" by default, not booleans, so a caller compares text and a
    * setter may store any string, including null.
    */
   private String showLocalDrives = "true";
   private String allowUpload = "true";



   public String getSasMode() {
      return sasMode;
   }

   public void setSasMode(String sasMode){
      this.sasMode = sasMode;
   }

   public SasMetadataService getSasMetadataService() {
      return sasMetadataService;
   }

   public void setSasMetadataService(SasMetadataService aSasMetadataService) {
      this.sasMetadataService = aSasMetadataService;
   }
}
