package com.ralnoro.report.models.data;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.MetadataNotChangeableException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.impl.BusinessModelImpl;
import com.ralnoro.report.models.ChildList;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;

/**
 * Data that comes from business queries, or embedded in the report (embedded data). The business
 * queries (data selections) are written into the XML in their own form, naming the information
 * map they read; a report read back holds that XML until a query is first asked for, and then
 * reads it in a session (the one given, else the report's), the map through the metadata service
 * (the one set, else a new one); the query of data that has a data parent is the query of that
 * name reading the parent data's query (directly or through other queries), read with it. The
 * metadata service is not part of the XML.
 */
public class IQData extends DataElement
{
    /** Status of a referenced information map: it is there. */
    public static final int REFERENCE_INFO_MAP_FOUND = 0;
    /** Status of a referenced information map: nothing is at its path. */
    public static final int REFERENCE_INFO_MAP_NOT_FOUND = 1;

    private String _dataType;
    private String _dataParent;
    private final List _embeddedData = new ChildList( this );

    /**
     * A plain list, not a ChildList: queries are not report elements. A null entry means the query
     * is still only XML, held at the same index of _queryElements.
     */
    private final List _businessQueries = new ArrayList();
    /** The XML of the queries read with the report, by index, until they are read as queries. */
    private final List _queryElements = new ArrayList();
    private IntelligentQueryMetadataServiceInterface _metadataService;

    public IQData()
    {
    }

    /**
     * Data of the given query: "MD" for a multidimensional one, "2D" for a relational one.
     */
    public IQData( DataSelection dataSelection )
    {
        // No XML entry is added; _queryElements is only looked up for a null query, which this is
        // not.
        _businessQueries.add( dataSelection );
        // The type follows the query's structure: OLAP gives "MD", anything else "2D".
        _dataType = dataSelection.getStructure().isOLAP() ? "MD" : "2D";
    }

    public int getBusinessQueryCount()
    {
        return _businessQueries.size();
    }

    /**
     * As getBusinessQuery(int, SessionContextInterface), in the report's session.
     *
     * @throws MetadataException when the data has no query at the index
     */
    public BusinessQuery getBusinessQuery( int index ) throws MetadataException
    {
        return getBusinessQuery( index, null );
    }

    /**
     * @param session the session a query still held as XML is read in; the report's when null
     * @throws MetadataException when the data has no query at the index, or its XML cannot be read
     *         (the information map it reads is not found)
     */
    public BusinessQuery getBusinessQuery( int index, SessionContextInterface session ) throws MetadataException
    {
        // Checked first so a bad index gives a MetadataException rather than an
        // IndexOutOfBoundsException.
        if ( index < 0 || index >= _businessQueries.size() )
            throw new MetadataException( "The data " + getName() + " has no business query " + index );
        // A query is read from its XML at most once; the read query replaces the null entry and is
        // returned from then on.
        if ( _businessQueries.get( index ) == null )
        {
            Element xml = (Element) _queryElements.get( index );
            if ( _dataParent != null )
            {
                // a query looking through the parent data's query is the child of that query read with it
                DataElement parent = findData( _dataParent );
                // Anything other than IQData under the parent name, including nothing, fails.
                if ( !( parent instanceof IQData ) )
                    throw new MetadataException( "The data " + getName() + " reads the data " + _dataParent + ", which the report does not have." );
                // The parent's first query is the one searched; reading it may in turn read the
                // parent's own parent, in the same session.
                BusinessQuery parentQuery = ( (IQData) parent ).getBusinessQuery( 0, session );
                // the queries reading it, and those reading them (a look-through of a look-through)
                List children = new ArrayList( parentQuery.getBusinessModel().getChildren() );
                // The size is read each pass, so appended children are visited too; e.g. [Q1, M1]
                // with M1 holding [Q2] grows to [Q1, M1, Q2]. The walk stops at the first match.
                for ( int i = 0; i < children.size() && _businessQueries.get( index ) == null; i++ )
                {
                    if ( children.get( i ) instanceof BusinessQuery && xml.getAttribute( "id" ).equals( ( (BusinessQuery) children.get( i ) ).getID() ) )
                        _businessQueries.set( index, children.get( i ) );
                    if ( children.get( i ) instanceof BusinessModel )
                        children.addAll( ( (BusinessModel) children.get( i ) ).getChildren() );
                }
                if ( _businessQueries.get( index ) == null )
                    throw new MetadataException( "The query " + xml.getAttribute( "id" ) + " of the data " + getName()
                            + " is not one of the queries reading " + parentQuery.getID() + "." );
            }
            else
            {
                // The service set on this data, else a new one for this read.
                IntelligentQueryMetadataServiceInterface service = _metadataService != null ? _metadataService
                        : IntelligentQueryMetadataServiceFactory.newService();
                if ( session == null && getSASReport() != null )
                    session = getSASReport().getSession();
                _businessQueries.set( index, DataSelectionFactory.readDataSelection( xml, new HashMap(), service, session ) );
            }
        }
        return (BusinessQuery) _businessQueries.get( index );
    }

    /**
     * Sets the query at the index; an index at the end adds it.
     */
    public void setBusinessQuery( BusinessQuery query, int index )
    {
        // An index at the size appends; one beyond it makes ArrayList.set throw
        // IndexOutOfBoundsException. A query set here has no XML of its own.
        if ( index == _businessQueries.size() )
            _businessQueries.add( query );
        else
            _businessQueries.set( index, query );
    }

    /**
     * @return the paths (as strings) of the information maps the data's queries read, each once,
     *         in the order of the queries
     */
    public List getReferenceInfoMapURLs() throws MetadataException
    {
        List urls = new ArrayList();
        // Reads every query in the report's session, so queries still held as XML are read here
        // and can throw.
        for ( int i = 0; i < _businessQueries.size(); i++ )
        {
            BusinessModelReferenceInfo info = referenceInfo( getBusinessQuery( i ) );
            // Duplicates are dropped by exact string comparison; e.g. three queries of two maps
            // give two paths.
            if ( info != null && info.getPersistentLocation() != null && !urls.contains( info.getPersistentLocation() ) )
                urls.add( info.getPersistentLocation() );
        }
        return urls;
    }

    /**
     * Points the queries that read the information map at the old path at the map at the new path.
     *
     * @throws MetadataException if the map a query reads cannot be pointed elsewhere
     */
    public void replaceReferenceInfoMapURLs( String oldPath, PathUrl newUrl ) throws MetadataException
    {
        for ( int i = 0; i < _businessQueries.size(); i++ )
        {
            BusinessQuery query = getBusinessQuery( i );
            BusinessModelReferenceInfo info = referenceInfo( query );
            // A null old path matches nothing; the match ignores case, e.g. "/Maps/Sales" matches
            // "/maps/sales".
            if ( info == null || oldPath == null || !oldPath.equalsIgnoreCase( info.getPersistentLocation() ) )
                continue;
            BusinessModel map = query.getBusinessModel().getBaseModel();
            if ( !( map instanceof BusinessModelImpl ) )
                throw new MetadataNotChangeableException( "The information map " + oldPath + " cannot be replaced." );
            ( (BusinessModelImpl) map ).setReferenceInfo( new BusinessModelReferenceInfo( newUrl.toString(), info.getLabel() ) );
        }
    }

    private static BusinessModelReferenceInfo referenceInfo( BusinessQuery query )
    {
        // A null at any step, query, model or base model, gives null, and the callers skip such a
        // query.
        BusinessModel model = query == null ? null : query.getBusinessModel();
        BusinessModel map = model == null ? null : model.getBaseModel();
        return map == null ? null : map.getReferenceInfo();
    }

    /**
     * @return REFERENCE_INFO_MAP_FOUND when a metadata object is at the path for the session's
     *         user, else REFERENCE_INFO_MAP_NOT_FOUND
     * @throws MetadataException if the metadata cannot be read
     */
    public static int getReferenceInfoMapStatus( String path, SessionContextInterface session ) throws MetadataException
    {
        // A null path is not found, without asking the metadata service.
        if ( path == null )
            return REFERENCE_INFO_MAP_NOT_FOUND;
        // Static, so always a new service, never one set on an instance.
        IntelligentQueryMetadataServiceInterface service = IntelligentQueryMetadataServiceFactory.newService();
        return service.getMetadataInterface( session, new PathUrl( path ) ) == null ? REFERENCE_INFO_MAP_NOT_FOUND
                : REFERENCE_INFO_MAP_FOUND;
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
        // Queries not yet read go back as the XML they were read from, so a report read and
        // written again keeps them unchanged.
        children.put( "dataSelections", queryElements() );
    }

    /**
     * @return the XML of each query: a query held as XML as it was read, a data selection as it
     *         writes itself
     */
    private List queryElements()
    {
        List elements = new ArrayList();
        for ( int i = 0; i < _businessQueries.size(); i++ )
        {
            Object query = _businessQueries.get( i );
            if ( query == null )
                elements.add( _queryElements.get( i ) );
            else if ( query instanceof DataSelection )
            {
                // children declares no checked exceptions, so both failures are wrapped in
                // IllegalStateException.
                try
                {
                    // Each query is given a fresh "dataSelections" element of a new document to
                    // write into.
                    elements.add( ( (DataSelection) query ).write( DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .newDocument().createElement( "dataSelections" ) ) );
                }
                catch ( ParserConfigurationException e )
                {
                    throw new IllegalStateException( e.getMessage() );
                }
                catch ( MetadataException e )
                {
                    throw new IllegalStateException( "The query " + i + " of the data " + getName()
                            + " cannot be written: " + e.getMessage() );
                }
            }
        }
        return elements;
    }

    protected void setChild( String name, Object child )
    {
        if ( "embeddedData".equals( name ) )
            _embeddedData.add( child );
        else if ( "dataSelections".equals( name ) )
        {
            // The placeholder and the XML are added together, so both lists keep the same index
            // for the query.
            _businessQueries.add( null );
            _queryElements.add( child );
        }
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "embeddedData".equals( name ) )
            return EmbeddedData.class;
        if ( "dataSelections".equals( name ) )
            return Element.class;
        return super.childType( name );
    }
}
