package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.KeywordFilter;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** PackageFilter enhances MetadataFilter by supporting OMR and LDAP channel and keyword based
* filtering for package objects.<br>
*/
public class PackageFilter extends KeywordFilter
{
    static final long serialVersionUID = 270614048776249134L;

    private String _description;
    private int _descriptionOperator;
    private String _abstract;
    private int _abstractOperator;
    private ChannelInterface _channel;
    private List _nvpairs;

    /** Construct a PackageFilter object */
    public PackageFilter()
    {
        super();
        setType("Package");        
        _channel = null;
    }

    /** Construct a PackageFilter object and specify the filter 
    * 
    * @param name string representing the filter's name attribute. For fuzzy matching, place asterisks (*) 
    *				around the string.
    * @param operator one of {@link StandardOperatorInterface#OP_APPROX} or 
    *                 {@link StandardOperatorInterface#OP_EQUALS}.
    * @param value String to for filter comparison.
    */
    public PackageFilter(String name, int operator, String value)
    {
        super(name,operator,value);
        setType("Package");
        _channel = null;
    }

    /** Include an nv pair in the filter
    * 
    * The nv pair passed in will be OR-ed with other included nv pairs
    * 
    * @param name is a String representing the name of the pair.
    * @param value is a String representing the value of the pair.
    * @see #clearNameValuePairs
    * @see #excludeNameValuePair
    */
    public void includeNameValuePair(String name, String value)
    {
        if (_nvpairs==null)_nvpairs = new ArrayList();
        _nvpairs.add(new NvPair(name,value,true));
    }

    /** Negate an nv pair in the filter
    * @param name is a String representing the name of the pair.
    * @param value is a String representing the value of the pair.
    * @see #clearNameValuePairs
    * @see #includeNameValuePair
    */
    public void excludeNameValuePair(String name, String value)
    {
        if (_nvpairs==null)_nvpairs = new ArrayList();
        _nvpairs.add(new NvPair(name,value,false));
    }
        
    /** Clear all name/value pairs from the filter. */
    public void clearNameValuePairs()
    {
        if (_nvpairs==null)return;
        _nvpairs.clear();

        _nvpairs=null;
    }

    /** SubClass (metadata objects) must return an string representing the corresponding OMI type. */
    public String getOMRType()
    {
        return "ArchiveFile";
    }

    /** SubClass (metadata objects) must return an string representing the corresponding LDAP type. */
    public String getLDAPType()
    {
        return "sasarchive";
    }
        
    /** SubClass (metadata objects) must return an string representing the corresponding WebDAV type. */
    public String getDAVType()
    {
        return "package|binarypackage";
    }

    /** Return the Channel reference to filter on. The Channel represents an ITChannel in OMR and
    * a isbogusfnord group in LDAP.
    * 
    * @return ChannelInterface reference, null if not set.
    * @see #setChannel
    */
    public ChannelInterface getChannel()
    {
        return _channel;
    }
     
    /** Filter on the specified Channel. 
    * 
    * @param channel to use in the filter
    * See #getChannel
    */
    public void setChannel(ChannelInterface channel)
    {
        _channel = channel;
    }


    /** Specify the additional criteria of description for the search.
    * 
    * @param description string representing the package's description attribute. For fuzzy matching,
    *				place asterisks (*) around the string.
    * @param operator one of {@link StandardOperatorInterface#OP_APPROX} or 
    *                 {@link StandardOperatorInterface#OP_EQUALS}.
    */
    public void setDescription(String description, int operator)
    {
        _description = description;
        _descriptionOperator = operator;
    }

    /** Specify the additional criteria of abstract for the search.
    * 
    * @param abstractText string repesenting the package's abstract attribute. For fuzzy matching,
    *				place asterisks (*) around the string.
    * @param operator one of {@link StandardOperatorInterface#OP_APPROX} or 
    *                 {@link StandardOperatorInterface#OP_EQUALS}.
    */
    public void setAbstract(String abstractText, int operator)
    {
        _abstract = abstractText;
        _abstractOperator = operator;
    }
    
    /** Get the xml select string representing the filter criteria
    * 
    * @return String
    */
    
    public String getXMLSelectString()
    {

        String name = getName();

        StringBuffer buff = new StringBuffer();

        boolean hasSearchValues = false;

        // The search literals added below are XML-escaped so the whole expression stays valid
        // inside this double-quoted Search attribute.
        buff.append("<XMLSelect Search=\"*");

        // Name and description share one bracket joined by "and"; with neither set no bracket is
        // written.
        if(name != null || _description != null)
        {
            buff.append("[");

            if(name != null)
            {
                buff.append("@Name=" + searchLiteral(name)); 
                
                if(_description != null)
                {
                    buff.append(" and ");
                }
            }

            if(_description != null)
            {
                buff.append("@Desc");
                // Operator 0 writes "=" and 1 writes "?"; any other value writes no operator
                // between @Desc and the literal.
                if(_descriptionOperator == 0)
                {
                    buff.append("=");
                }
                if(_descriptionOperator == 1)
                {
                    buff.append("?");
                }
                buff.append(searchLiteral(_description));
            }

            buff.append("]");

            hasSearchValues = true;
        }

        // Keywords are moved into the included name/value pairs and then cleared, so a second call
        // finds no keywords, and the pairs added here stay until clearNameValuePairs is called.
        if(_keywords.size() > 0)
        {
			int size = _keywords.size();
			for (int indx=0; indx<size; indx++)
				includeNameValuePair((String)_keywords.get(indx),"");

			// _keywords are combined into _nvpairs call
			_keywords.clear();
        }

        // A channel suppresses both the property and the abstract criteria, even though it only
        // adds a clause for an OMR channel.
        if(_channel != null)
        {
            try
            {
                // A failure to get the repository entity adds no channel clause but still marks
                // the filter as having search values.
                if(_channel.getRepositoryEntity() instanceof CMetadata)
                {
                    String channel = null;

                    // If the name lookup fails, the text "RemoteException" is searched as the
                    // channel name.
                    try { channel = _channel.getName(); } catch (RemoteException e) {channel = "RemoteException";}

                    buff.append("[OwningChannel/ITChannel[@Name=" + searchLiteral(channel) + "]]");
                }
            }
            catch(RemoteException ex)
            {}

            hasSearchValues = true;
        }
        else
        {   
            // Only included pairs are written, joined by "or"; excluded pairs never reach the XML
            // select string.
            if(_nvpairs != null && _nvpairs.size() > 0)
            {
                StringBuffer propbuff = new StringBuffer();
                propbuff.append("[Properties/Property[");
                int size = _nvpairs.size();
                boolean first = true;
                for(int indx=0; indx < size; indx++)
                {
                    NvPair nvpair=(NvPair)_nvpairs.get(indx);
                    if (nvpair.include) 
                    {                           
                        if (!first) propbuff.append(" or ");
                        propbuff.append("(@Name=" + searchLiteral(nvpair.name) + " and @DefaultValue=" + searchLiteral(nvpair.value) + ")");

                        first = false;
                    }
                }
                propbuff.append("]]");

                // first is still true when every pair was excluded, so an empty
                // "[Properties/Property[]]" is never appended.
                if (!first)
                {
                    buff.append(propbuff);

                    hasSearchValues = true;
                }
            }
            else if (_abstract != null)
            {
                buff.append("[Notes/TextStore[@StoredText");
                // Unlike the description, any operator other than 0 here means "?".
                if(_abstractOperator == 0)
                {
                    buff.append("=");
                }
                else
                {
                    buff.append("?");
                }
                buff.append(searchLiteral(_abstract) + "]]");

                hasSearchValues = true;
            }
        }
        buff.append("\" />\n");

        // With no criteria at all an empty string is returned instead of a match-everything
        // select.
        return hasSearchValues ? buff.toString() : "";
    }

    /** Returns the value as a quoted literal of the XMLSelect search expression,
    * encoded for use inside the Search attribute.
    */
    private static String searchLiteral(Object value)
    {
        // Every quote and markup character, including the delimiting quotes, is escaped for the
        // enclosing attribute.
        String text = String.valueOf(value);
        String literal;
        if (text.indexOf('\'') < 0)
            literal = "'" + text + "'";
        else if (text.indexOf('"') < 0)
            literal = "\"" + text + "\"";
        else
            throw new IllegalArgumentException(text);

        StringBuffer out = new StringBuffer(literal.length() + 16);
        for (int i = 0; i < literal.length(); i++)
        {
            char c = literal.charAt(i);
            switch (c)
            {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }


    // Subclasses must override this method to supply the representation of the part of
    // WHERE clause that depends on class-specific parameters.
    // replaces the base implementation 
    /** Returns the string representing the LDAP <b>baseDN</b> of the search request. 
    * <p><i>Method should return full tree DN, e.g., isbogusfnord=channelName,isbogusfnord=publish[,c=country][,o=organization].</i></p>
    * @return the LDAP base DN
    */
    public String getLdapBase() 
    {
                    
        // If channel object was set then return ID of its DN.
        if(_channel != null)
        {   
            try
            {            
                // Only an LDAP channel narrows the base DN; an OMR channel or any remote failure
                // falls back to the inherited base.
                if(_channel.getRepositoryEntity() instanceof LdapEntity)
                {
                    try
                    {
                        return _channel.getReposId();

                    }
                    catch(RemoteException ex)
                    {}
                }
            }
            catch(RemoteException e)
            {}
        }

        // otherwise behave normally. Can filter on the baseDN
        return super.getLdapBase();
    }


    /** Subclasses must override this method to supply the representation of the part of
    * WHERE clause that depends on class-specific parameters.
    * @return String or null if no filter has been applied.
    */
    public String getLdapString()
    {
        String name = getName();

        // Save filter
        FilterComponent previous = _component;

        // Create filter used for name and properties support
        FilterComponent additional = new FilterComponent();
        FilterComponent kwcomp = null;

        // Channel filter only supported for LDAP channels
        if(_channel != null)
        {
            boolean isLDAP = true;
            try
            {
                // An unreachable or non-LDAP channel yields an objectclass filter that is returned
                // directly, skipping all other criteria.
                if(!(_channel.getRepositoryEntity() instanceof LdapEntity))
                {
                    isLDAP = false;
                }
            }
            catch(RemoteException ex)
            {   
                return new String("objectclass=RemoteException");
            }
            
            if(!isLDAP)
            {
                return new String("objectclass=sas-zigibijigit");
            }
        }

        // Add name component to filter
        if(name != null)
        {
            additional.setFilter("sasarchivecn", 0, name);
        }

        // Add keywords to filter

        if(_keywords.size() > 0)
        {
            kwcomp = new FilterComponent();
            Iterator itr = _keywords.iterator();
            while(itr.hasNext())
            {
                FilterComponent nextcomp = new FilterComponent("saskeyword", 0, (String)itr.next());
                kwcomp.addComponent(nextcomp);
            }

            // Aggregation 1 joins the keyword components with OR, and aggregation 0 on the outer
            // component joins name, keywords and the saved filter with AND.
            kwcomp.setAggregation(1);
        }


        // Now create filter

        // Add keywords filter
        if(kwcomp != null)
        {
            additional.addComponent(kwcomp);
            additional.setAggregation(0);
        }

        // add Name/props filter
        if(previous != null)
        {
            additional.addComponent(previous);
            additional.setAggregation(0);
        }

        setFilterComponent(additional);

        String ldapstr = super.getLdapString();

        // Restore filter
        setFilterComponent(previous);

        return ldapstr;
    }

    /** Subclasses must override this method to supply the representation of the part of
    * WHERE clause that depends on class-specific parameters.
    * @return String or null if no filter has been applied.
    */
    
    public String getDAVBasicSearchString()
    {
       	String name = getName();
        
        // Save filter
        FilterComponent previous = _component;

        // Create filter used for name and properties support
        FilterComponent additional = new FilterComponent();
        FilterComponent kwcomp = null;
        FilterComponent nvComps = null;

        // Channel filter not supported
        if(_channel != null)
        {
            String basicSearchString = new String("<?xml version=\"1.0\" encoding=\"UTF-8\"?><d:searchrequest xmlns:d=\"DAV:\"><d:basicsearch/></d:searchrequest>");
            return basicSearchString; 
        }
        // Add name component to filter
        if(name != null)
        {
            additional.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 0, name);
        }

        // Add keywords to filter

        if(_keywords.size() > 0)
        {
            kwcomp = new FilterComponent();
            Iterator itr = _keywords.iterator();
            while(itr.hasNext())
            {
            	String next = (String)itr.next();
            	// Each keyword may match the keyword, description or abstract property with
            	// operator 1, whereas the SQL form matches the keyword property alone with
            	// operator 0.
            	FilterComponent nextcomp = new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 1, next);
                kwcomp.addComponent(nextcomp);
                nextcomp = new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}description", 1, next);
                kwcomp.addComponent(nextcomp);
                nextcomp = new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}abstract", 1, next);
                kwcomp.addComponent(nextcomp);
            }

            kwcomp.setAggregation(1);
        }

        // Add nvpairs
        if(_nvpairs != null && _nvpairs.size() > 0)
        {
            // Include the specified nv pairs with OR
            nvComps = new FilterComponent();
            nvComps.setAggregation(1);

            int size = _nvpairs.size();
            for(int i=0; i < size; i++)
            {
                NvPair pair = (NvPair)_nvpairs.get(i);

                // Excluded pairs are dropped, so only included pairs are ORed together.
                if (pair.include)
                {
                    nvComps.addComponent(new FilterComponent(pair.name, 0, pair.value));
                }
            }
        }

        // Now create filter

        // Add keywords filter
        if(kwcomp != null)
        {
            additional.addComponent(kwcomp);
            additional.setAggregation(0);
        }

        // add Name/props filter
        if(previous != null)
        {
            additional.addComponent(previous);
            additional.setAggregation(0);
        }

        // add Name/props filter
        if(nvComps != null)
        {
            // Add AND the nv pairs
            additional.addComponent(nvComps);
            additional.setAggregation(0);
        }

        setFilterComponent(additional);

        String basicSearchString = super.getDAVBasicSearchString();

        // Restore filter
        setFilterComponent(previous);

        return basicSearchString; 
    }

    /** Subclasses must override this method to supply the representation of the part of
    * WHERE clause that depends on class-specific parameters.
    * @return String or null if no filter has been applied.
    */
    
    public String getDAVSQLString()
    {
        String name = getName();

        // Save filter
        FilterComponent previous = _component;

        // Create filter used for name and properties support
        FilterComponent additional = new FilterComponent();
        FilterComponent kwcomp = null;
        FilterComponent nvComps = null;

        // Channel filter not supported
        if(_channel != null)
        {
        	String basicSearchString = new String("<?xml version=\"1.0\" encoding=\"UTF-8\"?><d:searchrequest xmlns:d=\"DAV:\"><d:sql/></d:searchrequest>");
        	return basicSearchString; 
        }
        
        // Add name component to filter
        if(name != null)
        {
            additional.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 0, name);
        }

        // Add keywords to filter

        if(_keywords.size() > 0)
        {
            kwcomp = new FilterComponent();
            Iterator itr = _keywords.iterator();
            while(itr.hasNext())
            {
                FilterComponent nextcomp = new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 0, (String)itr.next());
                kwcomp.addComponent(nextcomp);
            }

            kwcomp.setAggregation(1);
        }

        // Add nvpairs
        if(_nvpairs != null && _nvpairs.size() > 0)
        {
            // Include the specified nv pairs with OR
            nvComps = new FilterComponent();
            nvComps.setAggregation(1);

            int size = _nvpairs.size();
            for(int i=0; i < size; i++)
            {
                NvPair pair = (NvPair)_nvpairs.get(i);

                if (pair.include)
                {
                    nvComps.addComponent(new FilterComponent(pair.name, 0, pair.value));
                }
            }
        }

        // Now create filter

        // Add keywords filter
        if(kwcomp != null)
        {
            additional.addComponent(kwcomp);
            additional.setAggregation(0);
        }

        // add Name/props filter
        if(previous != null)
        {
            additional.addComponent(previous);
            additional.setAggregation(0);
        }

        // add Name/props filter
        if(nvComps != null)
        {
        	// Add AND the nv pairs
            additional.addComponent(nvComps);
            additional.setAggregation(0);
        }

        setFilterComponent(additional);

        String sqlString = super.getDAVSQLString();

        // Restore filter
        setFilterComponent(previous);

        return sqlString;
    }  
        
    /**
     * One name/value criterion; include false marks a pair added through excludeNameValuePair.
     */
    class NvPair implements Serializable
    {
        static final long serialVersionUID = -7027592304907729121L;

        public String name;
        public String value;
        public boolean include;

        public NvPair(String nv, String val, boolean inc) 
        {
           name=nv; value=val; include=inc;
        }
    }
}
