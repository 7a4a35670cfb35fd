/*
 * Gathers directives from software components found in metadata and serves them as one list to the
 * data cache. readAll takes the authorized user from the parent task map held as user data. It
 * returns a list already stored under a fixed key, or builds one with internalReadAll and stores
 * it under that key. internalReadAll searches metadata for SoftwareComponent objects that have an
 * Application Configuration property group, then appends each component's directives.
 */
package com.ralnoro.solutions.directives;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cdc.BaseDataSynthesizer;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.information.metadata.BaseAssociationFilter;
import com.ralnoro.solutions.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.solutions.services.metadata.ConfigurationException;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.util.DeveloperUtility;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DirectiveDataSynthesizer extends BaseDataSynthesizer {

	/** Qualified name of this class. */
    public static final String className = "com.ralnoro.solutions.directives.DirectiveDataSynthesizer";
    
    /**
     * Prefix for resource bundle keys.
     */
    public static final String RB_KEY = "DirectiveDataSynthesizer.";
    
    /**
     * Directive type property not hidden
     */
    public static final String NOTHIDDEN = "User Directives";
    
    /**
     * Directive type property hidden
     */
    public static final String HIDDEN = "System Directives";
    
    /**
     * Read method implementation to return directives in cdc
     */
	public List readAll(String name) throws IOException {
		
		try {
			// getUserData must return a Map whose "authorized-user" entry is a
			// UserContextInterface; otherwise a cast fails with ClassCastException rather than
			// IOException.
			Map parentTask = (Map)getUserData();
			UserContextInterface uci = (UserContextInterface)parentTask.get("authorized-user");
			
			List dirSet = null;
			// Need to find out a better key format
	    	String key = "directives";
	    	// Because the key is fixed, one stored list serves every caller, built with the user
	    	// context of whichever call first found none.
	    	Object obj = DeveloperUtility.readObject(key);
			
	        // Any value that is not a List, including null, leads to a fresh read below.
	        if(obj instanceof List ){
	            dirSet = (List) obj;
	        }
	        	
			if (dirSet == null){
				dirSet = internalReadAll(uci);
				// Cache object
				DeveloperUtility.writeObject(key, dirSet);
			}
			return dirSet;
		} catch (ConfigurationException cex) {
			// Only the message is carried over; the ConfigurationException is not attached as the
			// cause.
			throw new IOException(cex.getMessage());
		}
	}

	/**
	 * Method to read all directives found across all SCIs
	 * @param uci
	 * @return List of properties from all SCIs registered
	 * @throws IOException
	 * @throws ConfigurationException
	 */
	private List internalReadAll(UserContextInterface uci) throws IOException, ConfigurationException
	{
		List dirSet = new ArrayList();
	    List scis = null;
        
		try {
	        BaseAssociationFilter assocFilter = new BaseAssociationFilter();
	        // Matches only components that carry a property group named Application Configuration.
	        assocFilter.setXMLSelect("<XMLSelect search=\"*[PropertyGroups/PropertyGroup[@Name='Application Configuration']]\" />");
	        assocFilter.setType("SoftwareComponent");
			scis = MetadataUtil.find(uci, assocFilter);
		}catch (ServiceException cex) {
	            cex.printStackTrace();
	            throw new ConfigurationException();
	        }catch (RemoteException e) {
	            throw (new ConfigurationException(RB.getString(RB_KEY+"cannot.connect.txt"), e));

	        }catch (SASServicesException e) {
	            throw (new ConfigurationException(RB.getString(RB_KEY+"cannot.connect.txt"), e));

	        }
		
	    Iterator it = scis.iterator();
	    while (it.hasNext()) {
	     	SoftwareComponentInterface sci = (SoftwareComponentInterface)it.next();
	        try {
	            // Lists are appended in iteration order and duplicates are kept; one failing
	            // component aborts the whole read, so readAll stores nothing partial.
	            dirSet.addAll(sci.getDirectives());
	        } catch (RemoteException e) {
	            e.printStackTrace();
	            throw new ConfigurationException();
	        } catch (ServiceException e) {
	            e.printStackTrace();
	            throw new ConfigurationException();
	        }
	    }
	    return dirSet;
		
	}
	/**
	 * Read method implementation
	 */
	public Map read(String name, Object userCtx) throws IOException {

		// Lookup by name always fails, so callers must use readAll.
		throw new IOException("Read method needs to be written");
	}

}
