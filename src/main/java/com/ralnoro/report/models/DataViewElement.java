package com.ralnoro.report.models;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import java.util.Map;

/**
 * A view element that can show data (graphs, tables, texts, containers): it refers to its data by
 * name.
 */
public abstract class DataViewElement extends ViewElement
{
    private String _dataName;

    /**
     * @return the data element named by dataName in the report's data, or null
     */
    public DataElement getData()
    {
        // Only the name is held, so the data element is looked up again on every call.
        return findData( _dataName );
    }

    public void setData( DataElement data )
    {
        // Only the name is kept; null clears the reference.
        _dataName = data == null ? null : data.getName();
    }

    /**
     * @return the element's own data, else the data of the nearest element or section it is in
     *         that has data
     */
    public DataElement getEffectiveData()
    {
        DataElement data = getData();
        ReportElement parent = getParent();
        // Both DataViewElement and Section ancestors supply data; other elements are skipped. The
        // walk stops at the first one that has data.
        while ( data == null && parent != null )
        {
            if ( parent instanceof DataViewElement )
                data = ( (DataViewElement) parent ).getData();
            else if ( parent instanceof Section )
                data = ( (Section) parent ).getData();
            parent = parent.getParent();
        }
        return data;
    }

    public String getDataName()
    {
        return _dataName;
    }

    public void setDataName( String dataName )
    {
        _dataName = dataName;
    }

    /**
     * @return the model at the top of the element's query, the one reading the data sources (the
     *         information map), or null when the element's data has no query
     * @throws MetadataException if the query cannot be read
     */
    public BusinessModel getTopBusinessModel() throws MetadataException
    {
        DataElement data = getData();
        // This returns null for data that is not IQData or that has no business queries. Only the
        // first query is used.
        if ( !( data instanceof IQData ) || ( (IQData) data ).getBusinessQueryCount() == 0 )
            return null;
        BusinessModel model = ( (IQData) data ).getBusinessQuery( 0 ).getBusinessModel();
        // The query's model may sit over other models; getBaseModel gives the one that reads the
        // data sources.
        return model == null ? null : model.getBaseModel();
    }

    /**
     * @return the label of the top model of the element's query, or null when there is none
     * @throws MetadataException if the query cannot be read
     */
    public String getDataSourceLabel() throws MetadataException
    {
        BusinessModel model = getTopBusinessModel();
        return model == null ? null : model.getLabel();
    }

    /**
     * @return the description of the top model of the element's query, or null when there is none
     * @throws MetadataException if the query cannot be read
     */
    public String getDataSourceDescription() throws MetadataException
    {
        BusinessModel model = getTopBusinessModel();
        return model == null ? null : model.getDescription();
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        // This is written under the same name that setAttribute reads back.
        attributes.put( "dataName", _dataName );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "dataName".equals( name ) )
            _dataName = value;
        else
            super.setAttribute( name, value );
    }
}
