package com.ralnoro.graphics.chart.util.ctk;

/**
 * A Data component that can attach multiple DataSources.
 * <p>Data component objects are 'identity' objects in that, even
 * after a data source has been attached, the objects can also be 
 * used to render geometric representations of the data that is contained
 * in the data source.  The data can be changed dynamically and the 
 * object can respond by changing its geometric representation.
 */
public interface MultipleDataSourceClientInterface {

    /**
     * A null key selects the single data source. Null data detaches the source stored under the
     * key.
     */
    public DataSourceInterface setDataSource(Object key, DataSourceInterface data);
    public DataSourceInterface getDataSource(Object key);

}
