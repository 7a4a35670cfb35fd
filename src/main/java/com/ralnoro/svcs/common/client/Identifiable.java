package com.ralnoro.svcs.common.client;

/**
 * An object the services can find again: its object type together with its identifier names it
 * uniquely.
 */
public interface Identifiable {

	/**
	 * @return the unique identifier of the object within its type
	 */
	String getIdentifier();

	/**
	 * Sets the identifier, as the server does when it stores or reads the object.
	 */
	void setIdentifier(String identifier);

	/**
	 * @return the object's type, for instance "sas:user"
	 */
	String getObjectType();
}
