package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;

/**
 * Enables a name and description to be retrieved and stored.
 */
public interface NameDescriptionInterface {
	/**
	 * Each accessor may fail with MdException when the backing metadata cannot be read or written.
	 */
	public String getDescription() throws MdException;

	public void setDescription(String description) throws MdException;

	public String getName() throws MdException;

	public void setName(String name) throws MdException;
}
