/*
 * Holds attributes for one session under an integer id drawn from a shared static counter, and
 * builds the URL query argument that carries that id.
 */
package com.ralnoro.doc.util;

import java.util.Hashtable;

/**
 * Class to store data surrounding a JNI session
 */
public class JNISession {

    private Hashtable  sessionData;
    private int        sessionId;
    private static int nextSession = 0;

    private static String SESSION_PARM = "sessionid";

    public JNISession() {
	// The first session gets id 0 and leaves the counter at 1, which is what getNextSessionid then
	// reports.
	sessionId = nextSession++;
	sessionData = new Hashtable();
    }

    public int getSessionId() {
	return sessionId;
    }

    public int getNextSessionid() {
	return nextSession;
    }

    public void setAttribute(String key, Object value) {
	if (value == null) {
	    if(sessionData.containsKey(key))
		sessionData.remove(key);
	} else {
	    sessionData.put(key, value);
	}
    }

    public Object getAttribute(String key) throws NullPointerException {
	return sessionData.get(key);
    }

    public String formatUrl(String url) {
	int    pos;
	String separator;
	
	// Appends with "&" when the url already has a query string, otherwise with "?"; for example,
	// "a.html?x=1" with id 3 becomes "a.html?x=1&sessionid=3".
	if((pos = url.indexOf("?")) != -1)
	    separator = "&";
	else
	    separator = "?";
	return (new StringBuffer()).append(url)
	                           .append(separator)
				   .append(getUrlSessionArgument())
				   .toString();
    }

    public String getUrlSessionArgument() {
	return (new StringBuffer()).append(SESSION_PARM)
	                           .append("=")
				   .append(sessionId)
				   .toString();
    }

    public String getSessionArgumentName() {
	return SESSION_PARM;
    }

    public String getSessionArgumentValue() {
	return Integer.toString(sessionId);
    }
    
}
