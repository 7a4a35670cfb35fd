package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.svcs.backup.client.BackupServerException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Model connect Studio connection String
 *
 */
class ConnectionInfo
{
    // regex = SCS://user@@host:port::password
    private static String CONNECXT_URL_REGEX = "(.+)://(.+)"+Pattern.quote("@@")+"(.+)"+Pattern.quote(":")+"([0-9]{1,5}+)"+Pattern.quote("::")+"(.+)";
    private static Pattern connectURLPattern = Pattern.compile(CONNECXT_URL_REGEX);
    private Matcher urlMatcher;
    
    ConnectionInfo(String url) throws BackupServerException
    {
        urlMatcher = connectURLPattern.matcher(url);
        // A string that does not match fails here, so the getters can read their groups without
        // checking for a match.
        if(!urlMatcher.matches())
        {
            throw new IllegalArgumentException("Unable to parse connection string : " + url);
        }        
    }
     
    /**
     * host, port and name for the connection
     * @return
     *    host+port+name
     */
    String getUniqueIdentity()
    {
        // The parts are joined with no separator, e.g. host "h1", port "8561", name "SCS" give
        // "h18561SCS".
        return getHost() + getPort() + getName();
    }
    
    /**
     * connect user name
     * @return connect study user name
     */
    String getUserName()
    {
        return urlMatcher.group(2);        
    }
    
    /**
     * connect user password
     * @return connect Password
     */
    String getPassword()
    {
        return urlMatcher.group(5);
    }
        
    String getHost()
    {
        return urlMatcher.group(3);
    }
    
    String getPort()
    {
        return urlMatcher.group(4);
    }
    
    String getName()
    {
        return urlMatcher.group(1);
    }
        
}
