package com.ralnoro.solutions.startup;

import com.ralnoro.solutions.util.JNDIUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;

/**
 * This class handles synchronous starting of solutions tools 
 * (SolutionsService, ApplicationConfiguration service etc...)
 * and other solution apps/servlets.
 * It is needed because some applications may try to aquire 
 * SASServicesFactory or ApplicationContext at application load time.
 */
public class Initializer {
    /**
     * Map of application initializers and corresponding startup listeners.
     */
    protected static Map initMap = new HashMap();
	
    /**
     * Starts a listener for application initialization. Will call the
     * {@link ApplicationInitializer#initializeApplication()} method
     * of the initializer passed into it.
     * @param initializer required application initializer
     * @throws IOException if the thread could not be started
     * @throws ServletException if there is an application initialization error
     */
    public static void initializeApplication(
        ApplicationInitializer initializer) 
        throws ServletException, IOException{
        // When the common configuration is already bound in JNDI, initialization runs at once on
        // the caller's thread.
        if (isSolutionsCommonActive()) {
            initializer.initializeApplication();
        }
        else {
            SolutionsStartupListener startupListener = 
                new SolutionsStartupListener(initializer);
            Thread startupThread = new Thread(startupListener);
            // A daemon thread so a listener still waiting cannot keep the JVM from exiting.
            startupThread.setDaemon(true);
            startupThread.start();
            // The map is a plain static HashMap with no locking; callers from several threads may
            // interleave puts and removes.
            initMap.put(initializer, startupListener);
        }
    }

    /**
     * Stops the registered SolutionsStartupListener.
     * 
     * @param initializer Application Initializer. Used as key when retrieving
     * the startup listener from the map.
     */
    public static void stopApplicationInitializer(
        ApplicationInitializer initializer) {
        SolutionsStartupListener listener =
            (SolutionsStartupListener) initMap.get(initializer);
        // A missing entry is normal: initialization ran directly, or the listener already removed
        // itself after running.
        if (listener != null) {
            listener.stop();
            initMap.remove(initializer);
        }
    }


    /**
     * Method to check if SAS Solutions common plug-in is active. 
     * If it is active returns true, else returns false.
     * @return true if solutions common is active.
     */
    public static boolean isSolutionsCommonActive() {
        boolean active = false;
        try {
            // Any lookup failure, including a missing JNDI context, counts as not active.
            Object appConfig =  JNDIUtil.getInitialContext().lookup("sas/solutions/core/ApplicationConfiguration");
            if ( appConfig != null) {
                active = true;
            }
        } catch ( Exception exep) {
        }
        return active;
    }

}
