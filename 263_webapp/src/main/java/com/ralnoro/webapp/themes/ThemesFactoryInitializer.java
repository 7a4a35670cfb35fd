package com.ralnoro.webapp.themes;

import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implemented by classes that load ThemesFactory object.
 * 
 *
 */
public interface ThemesFactoryInitializer {
    /**
     * Keys for the map passed to setParams. Apart from METADATA_USER, ThemesFactory stores the
     * values as decimal strings, for example "40".
     */
    public static final String METADATA_USER = "metadataUser";
    public static final String MAX_RETRIES = "maxRetries";
    public static final String RETRY_PAUSE = "retryPause";
    
    public static final String SOCKET_TIMEOUT = "socketTimeout";
    
    /**
     * Sets ThemesFactory object to populate.
     * 
     * @param o
     */
    public void setThemesFactory(ThemesFactory o, UserContextInterface userContext);
    
    /**
     * Getter for ThemesFactory 
     * @return the ThemesFactory being populated
     */
    public ThemesFactory getThemesFactory();
    
    /**
     * Sets initialization parameters.  
     * @param params HashMap containing parameter setting.
     * 
     * Implementation should ensure that all appropriate defaults are set
     * if not included in params.
     * 
     * @see ThemesFactoryInitializer.METADATA_USER
     * @see ThemesFactoryInitializer.MAX_RETRIES
     * @see ThemesFactoryInitializer.RETRY_PAUSE
     * @see ThemesFactoryInitializer.SOCKET_TIMEOUT
     * 
     * @throws IllegalArgumentException if params does not contain a value for ThemesFactoryInitializer.METADATA_USER or
     * contains a non-numeric value for ThemesFactoryInitializer.MAX_RETRIES or ThemesFactoryInitializer.RETRY_PAUSE
     */
    public void setParams(Map params) throws IllegalArgumentException;
    
    /**
     * Initializes ThemesFactory and associated objects.
     * 
     * This method should be invoked before getThemesFactory().
     */
    public void init() throws ThemeException, RemoteException;
    
    /**
     * Notification from ThemesFactoryInitializer implementation- originating from ThemesDescriptorFetcher- that the fetcher 
     * has finished reading a theme descriptor.
     * 
     * This method should track when all fetchers have completed, and call ThemesFactory.finish() and disable re-init as 
     * appropriate.
     */
    public void initTaskComplete();
    
    
    
    /**
     * @return TRUE if there are no running operations associated with ThemesFactoryInitializer implementation.
     */
    public boolean isFinished();
    
    /**
     * @return TRUE if any operations are running.
     */
    public boolean isRunning();
    
    /**
     * Blocks calling thread, waiting for all operations in ThemesFactoryInitializer implementation to complete.
     * If there are no running operations when this method is invoked, calling thread does not block.
     */
    public void waitForFinish();
}
