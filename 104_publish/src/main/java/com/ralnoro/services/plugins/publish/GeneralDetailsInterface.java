package com.ralnoro.services.plugins.publish;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * A GeneralDetailsInterface adapts a MetadataInterface so that the metadata's
 * name and description can be viewed or modified using the methods of this
 * interface.  A number of views use this interface to present
 * name, description and id.
 * 
 * The accessors and mutators in this interface may throw a ServiceException
 * if an exception is raised while accessing the metadata. 
 */
public interface GeneralDetailsInterface {

	/**
	 * Returns the underlying metadata for this GeneralDetailsInterface.
	 * 
	 * @return A MetadataInterface.
	 */
	public MetadataInterface getMetadata();

	/**
	 * Returns the name.
	 * 
	 * @return The name.
	 */
	public String getName() throws ServiceException;

	/**
	 * Sets the name.
	 * 
	 * @param name The name.
	 */
	public void setName(String name) throws ServiceException;

	/**
	 * Returns the description.
	 * 
	 * @return The description.
	 */
	public String getDescription() throws ServiceException;

	/**
	 * Sets the description.
	 * 
	 * @param description The description.
	 */
	public void setDescription(String description) throws ServiceException;

	/**
	 * Returns the ID.
	 * 
	 * @return The ID.
	 */
	public String getID() throws ServiceException;

	/**
	 * Returns the tooltip for the name.
	 * 
	 * @return A tooltip.
	 */
	public String getTooltipForName();

	/**
	 * Returns the tooltip for the description.
	 * 
	 * @return A tooltip.
	 */
	public String getTooltipForDescription();

	/**
	 * Returns the tooltip for the ID.
	 * 
	 * @return A tooltip.
	 */
	public String getTooltipForID();
}
