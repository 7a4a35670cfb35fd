package com.ralnoro.graphics.chart.util.ctk;

import java.util.Hashtable;

/**
 * A Data component that can attach multiple DataSources.  The collection
 * of attached DataSources is accessible by Object keys specified at the
 * time of DataSource attachment.
 * <p>Data component objects are 'identity' objects in that, even
 * after a data source has been attached, the objects can also be 
 * used to render geometric representations of the data that is contained
 * in the data source.  The data can be changed dynamically and the 
 * object can respond by changing its geometric representation.
 */
public abstract class MultipleDataComponent extends SingleDataComponent 
       implements MultipleDataSourceClientInterface {
 
   /**
    * Table of Object keys indexing the attached DataSourceInterfaces.
    */
    protected Hashtable dataSources;

    /**
     * {@inheritDoc}
     * <p>When a key value of <code>null</code> is used, this method
     * is equivalent to SingleDataComponent.setDataSource( data ).
     */
    public DataSourceInterface setDataSource(Object key, DataSourceInterface data) {

        // A null key is handed to the single-source form, so the Hashtable never sees a null key.
        if ( key == null )
            return setDataSource( data );

        // Attaching and reading back happen under DATA_LOCK. The value returned is what is now
        // stored, or null after a detach.
        synchronized (DATA_LOCK) {
            if (data == null) {
                detachData(key);
            } else {
                attachData(key, data);
            }
            return getDataSource( key );
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param key The identifying Object key for the DataSource to retrieve.
     */
    public DataSourceInterface getDataSource(Object key) {

        if (key == null)
            return getDataSource();

        // Returns null before the first keyed attach, because the table is created lazily.
        return dataSources==null ? null : (DataSourceInterface) dataSources.get(key);
    }
  

    /**
     * Any source already under the key is removed first. Null data therefore clears the key and
     * returns false.
     */
    protected boolean attachData(Object key, DataSourceInterface data) {

	if ( key == null )
	    return attachData( data );  // a la SingleDataComponent

        // remove a data link if any
	detachData(key);
	
        // verify data source is valid
	if (data == null)
	    return false;

        // attach the data  
	if (dataSources == null)
	    dataSources = new Hashtable();
	
        // Neither key nor data can be null here, which Hashtable requires.
        dataSources.put( key, data );

        return true;
    }
  
    protected void detachData(Object key) {

	// A null key detaches the single data source, not an entry in the table.
	if ( key == null ) {

	    detachData();  // a la SingleDataComponent

	} else if ( dataSources != null ) {
	    // Remove the data source stored under this key.
	    dataSources.remove(key);
	}
    }

    public String toString() {
	return new StringBuffer("MultipleDataComponent :").append(super.toString()).toString();
    }

}
