/*
 * Static debug logger: p prints the caller's class name (or Static when source is null), a
 * timestamp and the message, but only after setTrace(true).
 */
package com.ralnoro.rmi;

import java.util.Date;

/**
 * This is a very simple logging class.
 */
public class Logger
{
    private static boolean s_dbg;
    
    public static void p(Object source, String message)
    {
        if (s_dbg) {
            String caller = (source == null) ?
                "Static" :
                    source.getClass().getName();
            String timeStamp = "" + new Date();
            System.out.println(caller+":"+timeStamp+":"+message);
        }
    }
    
    public static void setTrace(boolean dbg)
    {
        s_dbg = dbg;
    }
}
