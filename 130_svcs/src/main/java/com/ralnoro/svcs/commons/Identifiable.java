package com.ralnoro.svcs.commons;

/**
 * This interface defines a basic object identifier. The first
 * property is that of an identifier. The second property is that of the object
 * type (ie. so you can differentiate between user-100 and group-100). The
 * object type is declared a long.
 */
public interface Identifiable {
	
	public String getId();
	public void setId(String id);
	
	/**
	 * A numeric type code that distinguishes objects of different types sharing one id.
	 */
	public long getObjectType();
	public void setObjectType(long objectType);
}
