/*
 * Creates at most one cube selector and one Information Map selector per factory instance and
 * returns the same instance on each later call. The map selector is a
 * FileSelectorMapRemoteFileSelector built with the flags and locale given to the constructor. The
 * cube selector uses the supplied query service, or a new one when none is passed. Once a selector
 * exists, later calls ignore their arguments.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.InformationServicesSelector;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.Locale;

/** 
 * This class manages the Information Services and Information Map RemoteFileSelectors used within the VDE.
 */

public class HttpInformationServicesSelectorFactory
extends RemoteFileSelectorFactory
{
    /**
     * Typed as InformationServicesSelector; createMapRemoteFileSelector creates it on its first
     * call.
     */
    private InformationServicesSelector mapSelector = null;
    private CubeServiceSelector cubeSelector = null;
    private boolean showOLAPMaps;
    private boolean showRelationalMaps;
    private Locale locale;
    
    /**
     * Set up through setupLogger only when creating the cube selector fails.
     */
    private CommonLoggerInterface log = null;

    /**
     * Constructs an HttpInformationServicesSelectorFactory object.
     *
     * @param showOLAPMaps If true, Information Maps on OLAP cube data are shown
     * @param showRelationalMaps If true, Information Maps on relational data are shown
     * @param locale The user's locale
     */
    public HttpInformationServicesSelectorFactory(boolean showOLAPMaps, boolean showRelationalMaps, Locale locale)
    {
        this.showOLAPMaps = showOLAPMaps;
        this.showRelationalMaps = showRelationalMaps;
        this.locale = locale;
    }  
 
    public Object createCubeRemoteFileSelector(
            SessionContextInterface sessionContext,
            IntelligentQueryMetadataServiceInterface queryService) {
       	
    	if (cubeSelector == null) {               		
         	try {   
         		
         		if (queryService == null) {
         			queryService = IntelligentQueryMetadataServiceFactory.newService();
         		}
                
         		cubeSelector = new CubeServiceSelector(sessionContext, queryService, locale);
         		cubeSelector.setStyleClassPrefix("CubeSelector_");
            } catch (Exception e) {
           	   // On failure the error is logged and cubeSelector stays null, so this call returns
           	   // null and the next call tries again.
           	   log = setupLogger(sessionContext);   	
            	if (log.isErrorEnabled())
        	         log.error("Exception", e);
        	}
        	
        	// Search is hidden and the path is set to "" only when creation succeeded.
        	if (cubeSelector != null) {
        	    cubeSelector.setSearchVisible(false);
        	    cubeSelector.setPath("");
        	}
        }
        
        return cubeSelector;
    }
    
    public Object createMapRemoteFileSelector(
            SessionContextInterface sessionContext) throws RemoteException {
        // A RemoteException from the constructor propagates to the caller and leaves mapSelector
        // null, so the next call tries again.
        if (mapSelector == null) {
            mapSelector = new FileSelectorMapRemoteFileSelector(
                    sessionContext,
                    "",
                    locale,
                    showOLAPMaps,
                    showRelationalMaps);
        }

        return mapSelector;
    }
    
    private CommonLoggerInterface setupLogger(
            SessionContextInterface sci) {
        // An existing logger is returned unchanged, so the session of the first failing call
        // decides the logging context.
        if (null != log) return log;

        if(null == sci) {
            log = LoggerRepository.getLogger(getClass().getName(), 
                    new ServicesLogFactory());
        } else {
            log = LoggerRepository.getLogger(getClass().getName(), 
                    new ServicesLogFactory(sci));
        }
        
        return log; 
    }
}
