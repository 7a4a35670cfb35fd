/*
 * Serializable object type parsed from one CSV line holding a long id, a code, then up to three
 * optional boolean flags kept as 0 or 1. The constructor fills every field, and equals and
 * hashCode both use all five fields, so equal instances hash alike.
 */
package com.ralnoro.svcs.identifiers.client;

import java.io.Serializable;

public class ObjectType implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * A flag stays 0 when its token is absent: "7,folder,true" gives id 7, code folder, container
	 * 1, lifecyclable 0 and versionable 0; tokens after the fifth are ignored.
	 */
	public ObjectType(String csv) {
        final int threeTokens = 3;
    	final int fourTokens = 4;
	    String [] tokens = csv.split(",");
	    id = Long.parseLong(tokens[0]);
	    code = tokens[1];
	    if (tokens.length > 2) {
	        container = getBoolean(tokens[2]);
	    }
	    if (tokens.length > threeTokens) {
	        lifecyclable = getBoolean(tokens[threeTokens]);
	    }
	    if (tokens.length > fourTokens) {
	        versionable = getBoolean(tokens[fourTokens]);
	    }
	}
	
	/**
	 * Only the text true, in any letter case, maps to 1; any other token, including yes or 1, maps
	 * to 0.
	 */
	private int getBoolean(String val) {
	    boolean boolVal = Boolean.parseBoolean(val);
	    return boolVal ? 1 : 0;
	}

	public long id;
	public String code;
	public int container = 0;
	public int lifecyclable = 0;
	public int versionable = 0;

	@Override
	public int hashCode() {
	    final int prime = 31;
	    int numShiftBits = 32;
        int result = 1;
	    result = prime * result + ((code == null) ? 0 : code.hashCode());
	    result = prime * result + container;
	    // Folds the 64-bit id into an int by XORing its upper and lower 32-bit halves.
	    result = prime * result + (int) (id ^ (id >>> numShiftBits));
	    result = prime * result + lifecyclable;
	    result = prime * result + versionable;
	    return result;
	}

	@Override
	public boolean equals(Object obj) {
	    if (this == obj)
	        return true;
	    if (obj == null)
	        return false;
	    if (getClass() != obj.getClass())
	        return false;
	    ObjectType other = (ObjectType) obj;
	    // A null code equals only another null code.
	    if (code == null) {
	        if (other.code != null)
	            return false;
	    } else if (!code.equals(other.code))
	        return false;
	    if (container != other.container)
	        return false;
	    if (id != other.id)
	        return false;
	    if (lifecyclable != other.lifecyclable)
	        return false;
	    if (versionable != other.versionable)
	        return false;
	    return true;
	}
}
