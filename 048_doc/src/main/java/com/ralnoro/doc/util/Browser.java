/*
 * Classifies a browser from a user-agent string by searching for fixed product tokens, and reads a
 * one-character major version from a Netscape token.
 */
package com.ralnoro.doc.util;

import java.util.StringTokenizer;

public class Browser {

    
    public static String NETSCAPE = "Netscape";
    public static String NETSCAPE6 = "Netscape6";
    public static String IE = "MSIE";
    public static String MOZILLA = "Mozilla";
    public static String UNKNOWN = "unknown";

    public static String USER_AGENT = "user-agent";

    /**
     * Tests the tokens in a fixed order and returns a constant at the first decision, so an agent
     * holding several tokens gets the earliest one checked; agent must be non-null.
     */
    public static String whichBrowser(String agent) {

        int i = agent.indexOf(NETSCAPE);
        if(-1 != i)
            return NETSCAPE;

        i = agent.indexOf(NETSCAPE6);
        if(-1 != i)
            return NETSCAPE;


        i = agent.indexOf(MOZILLA);
        if(-1 == i)
            return MOZILLA;

        //if IE, we win
        i = agent.indexOf(IE);
        if(-1 != i)
            return IE;
        
        return UNKNOWN;

    }


    /**
     * Returns the character just past the product name and one separator, e.g. "Netscape6/6.2"
     * gives substring(10, 11) = "6"; returns "" when no token matches.
     */
    public static String netscapeVersion(String agent) {

        StringTokenizer strtok = 
            new StringTokenizer(agent, " ");

        String element = null;

        while(strtok.hasMoreElements()) {
            
            element = (String)strtok.nextElement();

            // Netscape6 must be tested first, since its tokens also start with Netscape and that
            // branch would return "/" for "Netscape6/6.2".
            if(element.startsWith(NETSCAPE6))
                return element.substring(NETSCAPE6.length() + 1, NETSCAPE6.length() + 2);
            if(element.startsWith(NETSCAPE))
                return element.substring(NETSCAPE.length() + 1, NETSCAPE.length() + 2);
        }
        
        return "";

    }


}
