package com.ralnoro.workspace.models;

/**
 * Chooses the objects a tree or list shows.
 */
public interface ISimpleObjectFilter
{
	/**
	 * @param simpleObject the object to check
	 * @return true if the object passes through the filter
	 */
	public boolean accept(SimpleObject simpleObject);
}
