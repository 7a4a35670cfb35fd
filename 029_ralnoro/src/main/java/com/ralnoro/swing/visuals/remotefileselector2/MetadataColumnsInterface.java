package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

import java.util.Date;

/**
 * Base interface that all metadata table columns should extend (if they are to be displayed). Objects
 * that implement this interface can be added as Table Column items.
 */

@SASScope()
public interface MetadataColumnsInterface {
    /**The name of the item
     */        
    public String getName();
	/**The path/location to the item
	 */	
	public String getLocation();
	/**The type of the item
	 */	
	public String getType();
	/**The modified date for the item
	 */	
	public Date getModifiedDate();
	/**A description for the item
	 */	
	public String getDescription();
	/**The author of the object
	 */	
	public String getAuthor();
	/**The date the object was created
	 */	
	public Date getCreatedDate();
}
