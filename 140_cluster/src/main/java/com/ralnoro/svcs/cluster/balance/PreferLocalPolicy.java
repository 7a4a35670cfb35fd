/*
 * Picks a service entry for a lookup key, preferring the first cached entry whose text contains
 * this machine's IP address and otherwise using round-robin rotation. The address is resolved
 * once, when the class loads, and shared by all instances.
 */
package com.ralnoro.svcs.cluster.balance;

import com.ralnoro.svcs.cluster.CacheInterface;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class PreferLocalPolicy extends RoundRobinPolicy
{
    private static final Logger logger = Logger.getLogger(PreferLocalPolicy.class);
    
    private static String hostIp;
    
    static
    {
        try
        {
            hostIp = InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException e) 
        {
            // hostIp stays null here, so every later choose skips the local scan.
            logger.error("Unable to identify host ip address. Will revert to round robin policy.", e);
        }
    }
    
    public PreferLocalPolicy()
    {}
    
    public PreferLocalPolicy(CacheInterface c)
    {
        super(c);
    }


    public Object choose(Object info)
    {        
        if (hostIp != null)
        {
            List l = getList(info);
            
            Iterator it = l.iterator();
            
            while (it.hasNext())
            {
                String next = (String)it.next();
                // This is a plain substring test on the entry string. A local hit returns early
                // without calling the parent, so the round-robin position is not advanced.
                if (next.indexOf(hostIp) != -1)
                    return next;
            }
        }
        
        return super.choose(info);
    }


}
