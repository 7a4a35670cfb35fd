/*
 * Lists the service kinds, each with a display label that toString returns and toPath turns into a
 * path segment.
 */
package com.ralnoro.svcs.registry.client;

/**
 * List of service types
 */
public enum ServiceType{
    JAVA("Java"),
    SOAP("SOAP"),
    REST("REST"),
    XML("XML"),
    JSON("JSON");

    private String labelName;
    private ServiceType(String name) {
      labelName = name;
    }
    
    public String toString() {
      return labelName;
    }
    
    /**
     * Lowercases the label: JAVA maps to "remote", SOAP to "services", and any other kind to its
     * lowercased label, such as "rest".
     */
    public String toPath() {
        String tmp = labelName.toLowerCase();
        if(tmp.equals("java"))
            return "remote";
        else if (tmp.equals("soap"))
            return "services";
        else
            return tmp;
    }
}
