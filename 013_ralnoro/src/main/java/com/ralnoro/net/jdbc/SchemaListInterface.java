package com.ralnoro.net.jdbc;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;

/** Read only list of schemas. */
public interface SchemaListInterface extends StaticOrderedCollectionInterface, ComponentInterface {
    /**
     * Fields in an interface are implicitly static and final, so this is a constant shared by
     * every implementer.
     */
    public final static String contextClasspath = "none";

    /** Refills the list of schemas. */
    public abstract void resubmitQuery();

    /**
	 * Setter for the schema name filter.
	 * 
	 * @param filter
	 *                   The filter to set.
	 */
    abstract public void setFilter(String filter);

    /**
	 * Getter for the schema name filter.
	 * 
	 * @return Returns the filter.
	 */
    abstract public String getFilter();

    /**
	 * getSchemaTerm
	 * 
	 * @return String
	 */
    abstract public String getSchemaTerm();

}
