package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.KeywordFilter;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;

import java.rmi.RemoteException;
import java.util.Iterator;

 /**
  * Extension of KeywordFilter for Stored Process alerts. 
  * Adds the channel to the LDAP filter when 
  * searching for Stored Process alerts.
  * 
  * @see KeywordFilter
  */
 
 public class AlertFilter extends KeywordFilter
 {

    private static final long serialVersionUID = -2292237465511373539L;
    
	
    private String _name;
    private ChannelInterface _channel;
    
    public AlertFilter()
    {
        super();
        setType( "StoredProcessAlert" );
        _name = null;
        _channel = null;
    }
    
    public AlertFilter( String attributeName, int criteria, String matchValue )
    {
        super( attributeName, criteria, matchValue );
        setType( "StoredProcessAlert" );
        _name = null;
        _channel = null;
    }
    
    /**
     * Returns the OMR type for this filter. This will be ITSubscriber.
     * @return ITSubscriber
     */
    public String getOMRType()
    {
        return "ITSubscriber";
    }
    /**
     * Returns the LDAP type for this filter.
     * @return storedprocessalert
     */
    public String getLDAPType()
    {
        return "storedprocessalert";
    }
    /**
     * Returns the WebDAV type for this filter.
     * @return storedprocessalert
     */
    public String getDAVType()
    {
        return "storedprocessalert";
    }
    /**
     * Returns the name of the alert to search for.
     * @return the name of the alert
     */
    public String getName()
    {
        return _name;
    }
    /**
     * Sets the name of the alert to search for.
     * @param name the name of the alert to search for. 
     */ 
    public void setName( String name )
    {
        _name = name;
    }
    
    /**
     * Returns the channel to search for alerts.
     * @return channel to search for alerts.
     */
    public ChannelInterface getChannel()
    {
        return _channel;
    }
    /**
     * Sets the channel to search for alerts.
     * @param channel channel to search for alerts.
     */
    public void setChannel( ChannelInterface channel )
    {
        _channel = channel;
    }
    
    /**
     * Returns the XML Select Search string used for the internal cache in metadata interfaces. 
     * @return XML Select Search string used for the internal cache in metadata interfaces
     */
    public String getXMLSelectString()
    {
        StringBuffer buffer = new StringBuffer( 250 );
        Iterator it;
        boolean firstName;
        
        // No select string is produced when neither a name nor a keyword is set; the method then
        // returns an empty string.
        if (_name != null || _keywords.size() > 0)
        {
            buffer.append( "<XMLSelect Search=\"*" );
            if (_name != null)
                buffer.append( "[@Name='" + _name + "']" );
 
            if( _keywords.size() > 0 )
            {
                // Keywords are joined with OR, so an alert carrying any one of them matches; the
                // name test, if present, must also hold.
                buffer.append( "[Keywords/*[" );
                
                firstName = true;
                it = _keywords.iterator();
                
                while( it.hasNext() )
                {
                    if( !firstName )
                        buffer.append( " OR " );
                    
                    buffer.append( "@Name='" + (String)it.next() + '\'' );
                    firstName = false;
                }
            
                buffer.append( " ]]" );
            } // keywords
            
            buffer.append( "\" />\n" );
        }
        
        return( buffer.toString() );
    }
    /**
     * Returns the LDAP Base string used for the internal cache in metadata interfaces. 
     * It overrides the default behavior of KeywordFilter to return the ID of the channel
     * if the channel is backed by an LDAP entity.
     * @return LDAP Base string used for the internal cache in metadata interfaces  
     */
    public String getLdapBase()
    {
        /*  See if the channel is for a LDAP entity. After all, these search names
         *  for alerts are used in LDAP queries */
        if (_channel != null)
        {
            // Any failure to reach the channel falls back to the inherited base rather than
            // throwing.
            try 
            {
                Object o = _channel.getRepositoryEntity();
                if (o instanceof LdapEntity)
                {
                    try
                    {
                        // Only an LDAP-backed channel supplies its repository ID as the search
                        // base; a failure here also falls back to the inherited base.
                        return( _channel.getReposId() );
                    }
                    catch( RemoteException rex ) {}
                }
            }
            catch( RemoteException rex ) {}
        }
        return( super.getLdapBase() );
    }
    /**
     * Returns the LDAP String used for the internal cache in metadata interfaces. 
     * It overrides the default behavior of KeywordFilter to ensure the channel
     * is added to the filter if the channel is for LDAP.
     * 
     * @return LDAP String used for the internal cache in metadata interfaces
     */
    public String getLdapString()
    {
        // The caller's component is saved so it can be restored after the temporary combined
        // filter has been rendered.
        FilterComponent compy = _component;
        FilterComponent nameComp = new FilterComponent();
        FilterComponent keywordComp = null;
        /*  See if the channel is for a LDAP entity. After all, these search names
         *  for alerts are used in LDAP queries */
        if (_channel != null)
        {
            try 
            {
                Object o = _channel.getRepositoryEntity();
                // A channel that is not LDAP-backed gets a filter that matches no entries, so no
                // alerts are returned from LDAP.
                if (!(o instanceof LdapEntity))
                {
                    // Not an LDAP channel: use an object class that matches nothing
                    return("objectclass=sas-zigibijigit");
                }
            }
            catch( RemoteException rex ) 
            {
                // On a remote failure a filter is returned that matches nothing, instead of
                // propagating the exception.
                return("objectclass=RemoteException");
            }
        }
        
        if (_name != null) 
        {
            nameComp.setFilter("sasarchivecn", 0, _name);
        }
 
        if( _keywords.size() > 0 )
        {
            keywordComp =  new FilterComponent();
            Iterator it = _keywords.iterator();
            while (it.hasNext())
            {
                keywordComp.addComponent( new FilterComponent("saskeyword", 0, (String)it.next()) );
            }
            // Keyword terms are combined with aggregation 1, while the outer name, keyword and
            // caller terms use aggregation 0; any of the keywords satisfies the keyword term.
            keywordComp.setAggregation( 1 );
        }
        if (keywordComp != null) 
        {
            nameComp.addComponent( keywordComp );
            nameComp.setAggregation( 0 );
        }
        if (compy != null)
        {
            nameComp.addComponent( compy );
            nameComp.setAggregation( 0 );
        }
        
        // The combined component is installed only for the duration of the superclass call and
        // then put back, so repeated calls do not nest filters.
        setFilterComponent( nameComp );
        String result = super.getLdapString();
        setFilterComponent( compy );
        return( result );
    }
    /**
     * Returns the WebDAV Basic Search String used for the internal cache in metadata interfaces. 
     * If a channel is set, an empty basic search request is returned.
     * 
     * @return WebDAV Basic Search String used for the internal cache in metadata interfaces  
     */
    public String getDAVBasicSearchString()
    {
        FilterComponent compy = _component;
        FilterComponent nameComp = new FilterComponent();
        FilterComponent keywordComp = null;
        
        /*  A channel is set: return an empty basic search request */
        if (_channel != null)
        {
            // An alert search bound to a channel never produces a WebDAV condition; the request
            // has an empty basicsearch element.
            return("<?xml version=\"1.0\" encoding=\"UTF-8\"?><d:searchrequest xmlns:d=\"DAV:\"><d:basicsearch/></d:searchrequest>");
        }
        
        if (_name != null) 
        {
            nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 0, _name);
        }
 
        if( _keywords.size() > 0 )
        {
            keywordComp =  new FilterComponent();
            Iterator it = _keywords.iterator();
            while (it.hasNext())
            {
                keywordComp.addComponent( new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 0, (String)it.next()) );
            }
            keywordComp.setAggregation( 1 );
        }
        if (keywordComp != null) 
        {
            nameComp.addComponent( keywordComp );
            nameComp.setAggregation( 0 );
        }
        if (compy != null)
        {
            nameComp.addComponent( compy );
            nameComp.setAggregation( 0 );
        }
        
        // The original component is restored after rendering so the filter's own state is
        // unchanged by this call.
        setFilterComponent( nameComp );
        String result = super.getDAVBasicSearchString();
        setFilterComponent( compy );
        return( result );
    }
    /**
     * Returns the WebDAV SQL String used for the internal cache in metadata interfaces. 
     * If a channel is set, an empty SQL search request is returned.
     * 
     * @return WebDAV SQL  String used for the internal cache in metadata interfaces  
     */
    public String getDAVSQLString()
    {
        FilterComponent compy = _component;
        FilterComponent nameComp = new FilterComponent();
        FilterComponent keywordComp = null;
        /*  A channel is set: return an empty SQL search request */
        if (_channel != null)
        {
            // As with the basic search, setting a channel suppresses any conditions in the SQL
            // request.
            return("<?xml version=\"1.0\" encoding=\"UTF-8\"?><d:searchrequest xmlns:d=\"DAV:\"><d:sql/></d:searchrequest>");
        }

        if (_name != null) 
        {
        	nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 0, _name);
        }
 
        if( _keywords.size() > 0 )
        {
            keywordComp =  new FilterComponent();
            Iterator it = _keywords.iterator();
            while (it.hasNext())
            {
                keywordComp.addComponent( new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 0, (String)it.next()) );
            }
                keywordComp.setAggregation( 1 );
        }
        if (keywordComp != null) 
        {
            nameComp.addComponent( keywordComp );
            nameComp.setAggregation( 0 );
        }
        if (compy != null)
        {
            nameComp.addComponent( compy );
            nameComp.setAggregation( 0 );
        }
        
        // Swap in the combined component only while the superclass renders, then restore the
        // caller's component.
        setFilterComponent( nameComp );
        String result = super.getDAVSQLString();
        setFilterComponent( compy );
        return( result );
    }
 }
