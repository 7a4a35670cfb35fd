/*
 * Keeps a named table of application-wide attributes; Hashtable rejects null values, so
 * setAttribute treats a null value as a request to remove the key, and applicationPath returns the
 * name unchanged.
 */
package com.ralnoro.doc.util;

import java.util.Hashtable;

/**
 * An application storage mechanism for JNI applications
 */
public class JNIApplication {

    private Hashtable  appData;
    private String     appName;

    public JNIApplication(String appName) {
	this.appName = appName;
	appData      = new Hashtable();
    }

    public void setAttribute(String key, Object value) {
	if (value == null) {
	    if(appData.containsKey(key))
		appData.remove(key);
	} else {
	    appData.put(key, value);
	}
    }

    public Object getAttribute(String key) throws NullPointerException {
	return appData.get(key);
    }

    public String applicationPath() {
	return appName;
    }
    
}
