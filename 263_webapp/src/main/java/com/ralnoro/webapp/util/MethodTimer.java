package com.ralnoro.webapp.util;

import com.ralnoro.webapp.Logger;

/**
 * <b>MethodTimer</b>
 *
 * 
 * <pre>
 * 
 * MethodTimer is a very simple convenience class that enables us to get timed logs of method 
 * entry and exit. 
 *  
 * </pre>
 *  
 */

public class MethodTimer
{

    

    //================================================================================
    // Global attributes
    //================================================================================
    
    private final String _loggingContext = this.getClass().getName();
    
    private long lStartTime = 0;
    private long lStopTime = 0;
    private String strMethodName = "";
    
    
    /**
     * 
     * Constructor - you pass in a string of the method that we are timing.
     * 
     * @param methodName (String name of the method being timed.
     */
    public MethodTimer(String methodName)
    {        
        // The start time is taken before the debug log call, so logging cost counts toward the
        // measured time.
        this.lStartTime = System.currentTimeMillis();      
        this.strMethodName = methodName; 
        Logger.debug_UseGeneric("START:\t\tMethod " + strMethodName, _loggingContext);
    }
    
    
    /**
     * 
     * stopTimer() you should stop the timer to print the logs.
     * 
     * @return the elapsed time in milliseconds.
     */
    public long stopTimer()
    {
        // Each call measures from construction, so calling stopTimer twice logs two growing
        // durations.
        this.lStopTime = System.currentTimeMillis();
        
        // This is wall-clock milliseconds, so a system clock change during the call can skew the
        // value or make it negative.
        long diff = lStopTime - lStartTime;
        
        Logger.debug_UseGeneric("END  :\t" + diff + "ms\tMethod " + strMethodName, _loggingContext);
        
        return diff;        
    }

    
    /**
     * 
     * startTimer() you should start the timer as first statment in method to be
     *              timed.
     * 
     * @param String name of the method being timed.
     * @return the new, started timer.
     */
    public static MethodTimer startTimer(String methodName)
    {
        // Same as calling the constructor. START is logged immediately.
        MethodTimer newInstance = new MethodTimer(methodName);

        return newInstance;
    }
}
