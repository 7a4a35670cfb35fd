package com.ralnoro.workspace.models;

/**
 * Chooses the public types whose objects a tree or list shows.
 */
public interface IPublicTypeFilter
{
	/**
	 * @param sPublicType the public type to check, may be null
	 * @return true if objects of the public type pass through the filter
	 */
	public boolean accept(String sPublicType);
}
