/*
 * Looks up one plugin's bundle manifest through the repository picklist in the workspace install
 * directory, then exposes two version strings from its main attributes. All work happens in the
 * constructor, and the getters only return what it stored. Both values stay empty strings when the
 * picklist cannot be read, no plugin matches, or the manifest has no main attributes.
 */
package com.ralnoro.workspace;

import com.ralnoro.app.PickList;
import com.ralnoro.app.Plugin;

import java.io.File;
import java.io.FileReader;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

public class ManifestInformation {

	private String m_sVJRPluginName;
	private String m_version = "";
	private String m_longVersion = "";
	
	private static final String SHORT_VERSION = "Specification-Version";
	private static final String LONG_VERSION = "Implementation-Version";
	
	public ManifestInformation() {
		
		m_sVJRPluginName = "sas.dbuilder.app";
		
		Manifest wadminManifest = null;
		Plugin[] loadVJRPlugins = new Plugin[0];
	   	try{
		  	loadVJRPlugins = com.ralnoro.app.Repository.getDefaultRepository().find(
					new PickList(new FileReader(new File(Workspace.getWorkspace().getInstallDir() + File.separatorChar + "picklist"))));	          

	   		for (int i=0; i<loadVJRPlugins.length; i++){
	   			Plugin p = loadVJRPlugins[i];
	   			// If several plugins share the name, the last match in the array wins.
	   			if ( p.getName().equals(m_sVJRPluginName) ) {
	   				wadminManifest = p.getBundleManifest(); // connect up the manifest
	   			}
	   		}
	   	} catch (Exception e) {
	   		e.printStackTrace();
	   	}

	   	if ( wadminManifest == null ) {
	   		return;
	   	}
	   	
		Attributes attr = wadminManifest.getMainAttributes();
		if ( attr.isEmpty() ) {
			return ;
		}

		// Attributes.getValue returns null for a missing key, so either version can become null
		// rather than empty.
		m_version = attr.getValue(SHORT_VERSION);
		
		m_longVersion = attr.getValue(LONG_VERSION);

	}
	
	public String getVersion() {
		return m_version;
	}
	
	public String getLongVersion() {
		return m_longVersion;
	}
	

}
