package com.ralnoro.report.models.data;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.ChildList;
import com.ralnoro.services.session.SessionContextInterface;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Data that comes from business queries, or embedded in the report (embedded data). The business queries and the metadata service they use are not part of the XML.
 */
public class IQData extends DataElement
{
    private String _dataType;
    private String _dataParent;
    private final List _embeddedData = new ChildList( this );

    private final List _businessQueries = new ArrayList();
    private IntelligentQueryMetadataServiceInterface _metadataService;

    public IQData()
    {
    }

    /**
     * Data of the given query: "MD" for a multidimensional one, "2D" for a relational one.
     */
    public IQData( DataSelection dataSelection )
    {
        _businessQueries.add( dataSelection );
        _dataType = dataSelection.getStructure().isOLAP() ? "MD" : "2D";
    }

    public int getBusinessQueryCount()
    {
        return _businessQueries.size();
    }

    /**
     * @throws MetadataException when the data has no query at the index
     */
    public BusinessQuery getBusinessQuery( int index ) throws MetadataException
    {
        if ( index < 0 || index >= _businessQueries.size() )
            throw new MetadataException( "The data " + getName() + " has no business query " + index );
        return (BusinessQuery) _businessQueries.get( index );
    }

    /**
     * As getBusinessQuery(int); the queries are held by the data, so the session is not needed to
     * read them.
     */
    public BusinessQuery getBusinessQuery( int index, SessionContextInterface session ) throws MetadataException
    {
        return getBusinessQuery( index );
    }

    /**
     * Sets the query at the index; an index at the end adds it.
     */
    public void setBusinessQuery( BusinessQuery query, int index )
    {
        if ( index == _businessQueries.size() )
            _businessQueries.add( query );
        else
            _businessQueries.set( index, query );
    }

    public int getEmbeddedDataCount()
    {
        return _embeddedData.size();
    }

    public EmbeddedData getEmbeddedData( int index )
    {
        return (EmbeddedData) _embeddedData.get( index );
    }

    /**
     * Sets the embedded data at the index; an index at the end adds it.
     */
    public void setEmbeddedData( EmbeddedData embeddedData, int index )
    {
        if ( index == _embeddedData.size() )
            _embeddedData.add( embeddedData );
        else
            _embeddedData.set( index, embeddedData );
    }

    public IntelligentQueryMetadataServiceInterface getMetadataService()
    {
        return _metadataService;
    }

    public void setMetadataService( IntelligentQueryMetadataServiceInterface metadataService )
    {
        _metadataService = metadataService;
    }

    public String getDataType()
    {
        return _dataType;
    }

    public void setDataType( String dataType )
    {
        _dataType = dataType;
    }

    public String getDataParent()
    {
        return _dataParent;
    }

    public void setDataParent( String dataParent )
    {
        _dataParent = dataParent;
    }

    /**
     * @return the live list of EmbeddedData elements
     */
    public List getEmbeddedData()
    {
        return _embeddedData;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "dataType", _dataType );
        attributes.put( "dataParent", _dataParent );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "dataType".equals( name ) )
            _dataType = value;
        else if ( "dataParent".equals( name ) )
            _dataParent = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "embeddedData", _embeddedData );
    }

    protected void setChild( String name, Object child )
    {
        if ( "embeddedData".equals( name ) )
            _embeddedData.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "embeddedData".equals( name ) )
            return EmbeddedData.class;
        return super.childType( name );
    }
}
