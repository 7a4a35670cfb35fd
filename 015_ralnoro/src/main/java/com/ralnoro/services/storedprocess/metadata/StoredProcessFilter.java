/*
 * Narrows keyword searches to stored processes for XMLSelect and LDAP queries. Both query builders
 * save the caller's filter component, swap in a combined tree, render it, and put the saved
 * component back before returning. Callers therefore see `_component` unchanged, except where
 * rendering throws between the swap and the restore.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.metadata.KeywordFilter;

import java.util.Iterator;

 /**
  * Extension of KeywordFilter for Stored Processes.
  * 
  * @see KeywordFilter
  */
  
 public class StoredProcessFilter extends KeywordFilter
 {
    private static final long serialVersionUID = 6287422916493703689L;

	public StoredProcessFilter()
    {
        super();
        setType( "StoredProcess" );
        // Both constructors set the same type and add the "omi" protocol, so either form searches
        // the same way.
        addProtocol("omi");
    }
    
    public StoredProcessFilter( String attributeName, int criteria, String matchValue )
    {
        super( attributeName, criteria, matchValue );
        setType( "StoredProcess" );
        addProtocol("omi");
    }
    
    /**
     * Searches for objects that are stored proceses.
     */
    public String getOMRType()
    {
        return( "ClassifierMap" );
    }
    
    /**
     * Searches for objects that are stored proceses.
     */
    public String getLDAPType()
    {
        return( "sasStoredProcess" );
    }
    
    public String getXMLSelectString()
    {
        StringBuffer buffer = new StringBuffer();
        String name = getName();
        // The caller's component is kept here so it can be restored on both return paths below.
        FilterComponent compy = _component;
        // Every XMLSelect query carries the PublicType match; the caller's component and the name
        // are added beside it.
        FilterComponent mycomp = new FilterComponent( "PublicType", 0, "StoredProcess" );
        if (compy != null) 
        {
            mycomp.addComponent(compy);
        }
        
        mycomp.setAggregation( 0 );
        // `component2Select` renders the whole combined tree, so `_component` must point at it
        // while rendering.
        _component = mycomp;
        
        if (name != null)
        {
            FilterComponent nameComp = new FilterComponent( "Name", 0, name );
            mycomp.addComponent( nameComp);
        }
        
        if (_component != null)
        {
            String compString = component2Select( _component );
            // An "UNSUPPORTED" rendering is handed back as is, after the restore, in place of an
            // XMLSelect element.
            if ("UNSUPPORTED".equals(compString))
            {
                _component = compy;
                return( compString );
            }     
            buffer.append("[" + compString + "]");
        }
    
        if (_keywords.size() > 0)
        {
        
            if (_keywords.size() > 0)
            {
                buffer.append( "[Keywords/*[");
                
                boolean firstName = true;
                Iterator it = _keywords.iterator();
                
                while (it.hasNext())
                {
                    if(!firstName) buffer.append(" OR ");
                    buffer.append("@Name='" + (String)it.next() + '\'');
                    firstName = false;
                }
            
                buffer.append(" ]]");
            }
        }
        _component = compy;
        if (buffer.length() > 0)
        {
            return(new String("<XMLSelect Search=\"*" + buffer.toString() + "\"/>"));
        }
        else
        {
            return("");
        }
    }
    
    /**
     * Returns the LDAP search string based on the type of information
     * that is to be searched. Stored Processes have different attributes,
     * so the search is a bit different than the default implementation.
     *
     * @return LDAP search string that matches the content of the object.
     */
    public String getLdapString()
    {
        String name = getName();
        FilterComponent compy = _component;
        // `nameComp` gets a filter only when a name is set; the keyword and caller components are
        // then added to it.
        FilterComponent nameComp = new FilterComponent();
        FilterComponent keywordComp = null;
        
        if (name != null) 
        {
                nameComp.setFilter( "sasstoredprocesscn", 0, name);
        }
        
        if( _keywords.size() > 0 )
        {
            keywordComp =  new FilterComponent();
            Iterator it = _keywords.iterator();
            
            while( it.hasNext() )
            {
                // Each keyword becomes its own saskeyword component, grouped under `keywordComp`
                // with aggregation 1.
                keywordComp.addComponent( new FilterComponent( "saskeyword", 0, (String)it.next()) );
            }
            
            keywordComp.setAggregation( 1 );
        }
        
        if( keywordComp != null ) 
        {
            nameComp.addComponent( keywordComp );
            nameComp.setAggregation( 0 );
        }
        
        if ( compy != null )
        {
            nameComp.addComponent( compy );
            nameComp.setAggregation( 0 );
        }
        
        // The superclass renders whatever filter component is set, so the combined tree is set
        // only for this call and the caller's component is put back afterwards.
        setFilterComponent( nameComp );
        
        String result = super.getLdapString();
        setFilterComponent( compy );
        return( result );
    }
 }
