package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A <code>ServerFilter</code> filters on metadata objects
 * of the type <code>ServerInterface</code>.  */
public class ServerFilter extends Filter
{
    /** Generated serial ID */
    private static final long serialVersionUID = 4717523970119218867L;


    /** 
     * Initial StringBuffer size used to contruct filter string(s)
     */
    private static final int SELECT_BUFFER_INIT = 128;

    /**
     * Used as the OMR template only when none has been set, and only when getXMLSelectString
     * produces a selection.
     */
    private static final String SERVER_TEMPLATE =
   "<Templates>\n" +
   "<DeployedComponent Name=\"\" >\n" +
   "  <PropertySets/>\n" +
   "  <Properties/>\n" +
   "  <SourceConnections/>\n" +
   "  <ProviderConnections/>\n" +
   "  <AssociatedMachine/>\n" +
   "</DeployedComponent>\n" +
   "</Templates>";

    /**
     * Search for all servers in the repository.
     * An end user will often use bitmask operations when
     * populating a ServerFilter.setServerType(int) method.
     */
    public static final int SERVER_ANY = 0;

    /**
     * Search for ldap servers in the repository.
     * An end user will often use bitmask operations when
     * populating a ServerFilter.setServerType(int) method.
     */
    public static final int SERVER_LDAP = 1;

    /**
     * Search for omi servers in the repository.
     * An end user will often use bitmask operations when
     * populating a ServerFilter.setServerType(int) method.
     */
    public static final int SERVER_OMI = 2;

    /**
     * Search for dav servers in the repository.
     * An end user will often use bitmask operations when
     * populating a ServerFilter.setServerType(int) method.
     */
    public static final int SERVER_DAV = 4;

    /**
     * Search for workspace servers in the repository.
     * An end user will often use bitmask operations when
     * populating a ServerFilter.setServerType(int) method.
     */
    public static final int SERVER_WORKSPACE = 8;

    /**
     * Search for storedProcess servers in the repository.
     * An end user will often use bitmask operations when
     * populating a ServerFilter.setServerType(int) method.
     */
    public static final int SERVER_STOREDPROCESS = 16;

    /**
     * Search for mdx servers in the repository.
     * An end user will often use bitmask operations when
     * populating a ServerFilter.setServerType(int) method.
     */
    public static final int SERVER_MDX = 32;

    /**
     * Search for gms servers in the repository.
     * An end user will often use bitmask operations when
     * populating a ServerFilter.setServerType(int) method.
     */
    public static final int SERVER_GMS = 64;

    /**
     * Search for mqx servers in the repository.
     * An end user will often use bitmask operations when
     * populating a ServerFilter.setServerType(int) method.
     */
    public static final int SERVER_MQX = 128;

   /**
    * A single bit like the other SERVER_ constants, so it can be ORed with them; it is matched in
    * getXMLSelectString but not in getLdapString.
    */
   public static final int SERVER_FTP = 256;

    private int _type;
    /**
     * Holds protocol name strings; the no-argument constructor starts it with "omi" and the
     * three-argument constructor leaves it empty.
     */
    private List protocols;

   /**
    * Replaces the list with a new one rather than clearing it.
    */
   private void initProtocols()
   {
      protocols = new ArrayList();
      protocols.add("omi");
   }

    /**
     *Create a new ServerFilter with no default properties.
     */
    public ServerFilter()
    {
        super();
     initProtocols();
       // SERVER_ANY is zero, so with no bits set the type adds no clause at all.
       _type = SERVER_ANY;
       setType("Server");
    } // ServerFilter()

    /** 
     * Creates a new <code>ServerFilter</code> with a property name, relation, and value.
     * 
     * @param name The name of the property on which to filter.
     * @param relation The relationship the property value has to
     * <code>value</code>.
     * @param value The value of the property.
     * @see Filter#RELATION_EQUAL
     * @see Filter#RELATION_NOT_EQUAL
     * @see Filter#RELATION_NULL
     * @see Filter#RELATION_NOT_NULL
     * @see Filter#RELATION_LESS_THAN
     * @see Filter#RELATION_LESS_THAN_OR_EQUAL
     * @see Filter#RELATION_GREATER_THAN
     * @see Filter#RELATION_GREATER_THAN_OR_EQUAL
     * @see Filter#RELATION_APPROX_EQUAL
     * @see Filter#RELATION_SUBSTRING
     */
    public ServerFilter(String name,
                     int    relation,
                     String value)
    {
        super(name, relation, value);
        // This constructor does not call initProtocols and leaves _type at its default of 0, which
        // equals SERVER_ANY.
        protocols = new ArrayList();
        setType("Server");
    } // ServserFilter(String, int, String)

    /** 
     * @see com.ralnoro.services.information.Filter#getOMRType()
     */
    public String getOMRType()
    {
        return "ServerComponent";
    } // getOMRType()

    /** 
     * @see com.ralnoro.services.information.Filter#getLDAPType()
     */
    public String getLDAPType()
    {
        return "sasServer";
    } // getLDAPType()

    /** 
     * <code>setServerType(int)</code> should be given one of the
     * <code>SERVER_xxx</code> constants as its argument to specify
     * a search on a specific type of server.
     * If multiple types in one filter is desired, use
     * bitmasking to pass in the desired criteria.
     * @see #SERVER_ANY
     * @see #SERVER_LDAP
     * @see #SERVER_OMI
     * @see #SERVER_DAV
     * @see #SERVER_WORKSPACE
     * @see #SERVER_STOREDPROCESS
     * @see #SERVER_MDX
     * @see #SERVER_GMS
     * @see #SERVER_MQX
     * @see #SERVER_FTP
     * @param type
     */
    public void setServerType(int type)
    {
        // Any OR of SERVER_ constants is accepted with no check; bits with no matching branch add
        // nothing, so SERVER_LDAP|SERVER_DAV (5) selects two class identifiers.
        _type = type;
    } // setServerType(int)

    /**
     * @return The server type to search on.
     */
    public int getServerType()
    {
        return _type;
    } // getServerType()

    /**
     * @return The list of protocols; the no-argument constructor
     * puts "omi" in it.
     */
    public List getProtocols()
    {
        // The returned list is the object's own field, so changes made by the caller affect this
        // filter.
        return protocols;
    } // getProtocols

    /** 
     * @see com.ralnoro.services.information.Filter#getXMLSelectString()
     */
    public String getXMLSelectString()
    {
        StringBuffer buffer = new StringBuffer(SELECT_BUFFER_INIT);
        boolean firstClause    = true;
        boolean firstProtocol = true;
        // Returns an empty string only when the name is null and the type is SERVER_ANY.
        String serverName = getName();
        //Check for anything other than an empty string.
        if ((serverName != null) ||
            (_type != SERVER_ANY))
        {
            buffer.append("<XMLSelect Search=\"*[");
            if (serverName != null)
            {
                buffer.append(
                    "@Name='" + XMLUtil.normalize(serverName) + '\''
                );
                // The flag records that the name clause is written, so the type clause is preceded
                // by " AND".
                firstClause = false;
            }
            //If a server type has been specified, then make XML selector.
            if (_type != SERVER_ANY)
            {
                if (!firstClause)
                {
                    buffer.append(" AND (");
                }
                // Type clauses are joined to each other by OR inside one bracket, and that whole
                // group is joined to the name by AND. Name x with type 3 gives *[@Name='x' AND (
                // @ClassIdentifier='LDAP' OR @ClassIdentifier='0217...' )].
                firstClause = false;
                //Build the where clause for the class identifiers.
                if ((_type & SERVER_LDAP) != 0)
                {
                    // LDAP is tested first, so it never needs a separator; each later bit writes "
                    // OR" only after an earlier match.
                    firstProtocol = false;
                    buffer.append(" @ClassIdentifier='LDAP'");
                }
                if ((_type & SERVER_OMI) != 0)
                {
                    if (!firstProtocol)
                    {
                       buffer.append(" OR");
                    }
                    firstProtocol = false;
                   buffer.append(" @ClassIdentifier='0217e202-b560-11db-ad91-001083ff6836'");
                }
                if ((_type & SERVER_DAV) != 0)
                {
                    if (!firstProtocol)
                    {
                       buffer.append(" OR");
                    }
                    firstProtocol = false;
                    buffer.append(" @ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06'");
                }
                // The FTP bit (256) is tested out of numeric order, between DAV and WORKSPACE, so
                // its clause appears in that position.
                if ((_type & SERVER_FTP) != 0)
                {               
                   if (!firstProtocol)
                   {
                      buffer.append(" OR");
                   }
                   firstProtocol = false;
                   buffer.append(" @ClassIdentifier='CBA26437-1577-4FF8-93F6-9B68B4DD8D2E'");
                }
                if ((_type & SERVER_WORKSPACE) != 0)
                {
                    if (!firstProtocol)
                    {
                       buffer.append(" OR");
                    }
                    firstProtocol = false;
                    buffer.append(" @ClassIdentifier='440196d4-90f0-11d0-9f41-00a024bb830c'");
                }
                if ((_type & SERVER_STOREDPROCESS) != 0)
                {
                    if (!firstProtocol)
                    {
                       buffer.append(" OR");
                    }
                    firstProtocol = false;
                    buffer.append(" @ClassIdentifier='15931e31-667f-11d5-8804-00c04f35ac8c'");
                }
                if ((_type & SERVER_MDX) != 0)
                {
                    if (!firstProtocol)
                    {
                       buffer.append(" OR");
                    }
                    firstProtocol = false;
                    buffer.append(" @ClassIdentifier='f3f46472-1e31-11d5-87c2-00c04f38f9f6'");
                }
                if ((_type & SERVER_GMS) != 0)
                {
                    if (!firstProtocol)
                    {
                       buffer.append(" OR");
                    }
                    firstProtocol = false;
                    buffer.append(" @ClassIdentifier='9c186a64-83e4-11d2-b956-00c04f81993c'");
                }
                if ((_type & SERVER_MQX) != 0)
                {
                    if (!firstProtocol)
                    {
                       buffer.append(" OR");
                    }
                    firstProtocol = false;
                    buffer.append(" @ClassIdentifier='8d9ef489-8d1e-11d2-b94f-00c04f8198c0'");
                }
                if (serverName != null)
                {
                    buffer.append(" )");
                }
            }
            buffer.append("]\" />\n");
            // A template set by the caller is kept and is not overwritten.
            if ( getOMRTemplate() == null ) {
                           setOMRTemplate( SERVER_TEMPLATE );
            }
        }
      return buffer.toString();

   } 

    /** 
     * @see com.ralnoro.services.information.Filter#getLdapString()
     */
    public String getLdapString()
    {
        String serverName = getName();
        //If either info needs to be searched on, use this filter string.
        if ((serverName != null) ||
            (_type != SERVER_ANY))
        {
            //Save the current filter component.
            FilterComponent compy = _component;
            FilterComponent nameComp = new FilterComponent();
            //If a server name is specified, add it to the filter string.
            if (serverName != null)
            {
                // A single name clause goes on the root component; the protocol group and the
                // original component are added as children.
                nameComp.setFilter("sasservercn", 0, serverName);
            }
            //If a server type is specified, add it as another component.
            if (_type != SERVER_ANY)
            {
                FilterComponent typeComp = new FilterComponent();
                // Only LDAP, OMI, DAV and WORKSPACE bits map to protocols here; a type holding
                // only other bits gives a protocol group with no children.
                if ((_type & SERVER_LDAP) != 0)
                {
                    typeComp.addComponent(
                        new FilterComponent("sasprotocol", 0, "ldap") 
                    );
                }
                if ((_type & SERVER_OMI) != 0)
                {
                    typeComp.addComponent(
                        new FilterComponent("sasprotocol", 0, "omi") 
                    );
                }
                if ((_type & SERVER_DAV) != 0)
                {
                    typeComp.addComponent(
                        new FilterComponent("sasprotocol", 0, "dav") 
                    );
                }
                if ((_type & SERVER_WORKSPACE) != 0)
                {
                    typeComp.addComponent(
                        new FilterComponent("sasprotocol", 0, "bridge") 
                    );
                }
                //Set aggregation, so that if there is more than 1 protocol
                //specified, then the search is done on protocol1 OR protocolx.
                typeComp.setAggregation(1);
                //Add the typeComp to the component tree.
                nameComp.addComponent(typeComp);
            }
            //Keep the original filter component if necessary.
            if (compy != null)
            {
                //Add component to the filter
                nameComp.addComponent(compy);
                // Aggregation 0 is set only when an original component exists, so without one the
                // root keeps whatever aggregation the FilterComponent starts with.
                nameComp.setAggregation(0);
            }
            //Now super can replace the modified component.
            this.setFilterComponent(nameComp);
            // The superclass renders the combined component, then the original, possibly null, is
            // restored before returning.
            String filter = super.getLdapString();
            //Set the modified filter component back to the original.
            this.setFilterComponent(compy);
            return filter;
        }
        else
        {
            //If no name or server type needs to be searched for, then
            //leave it up a method oblivious to name or type.
            return super.getLdapString();
        }
    } // getLdapString()

    /**
     * Unsupported
     */
    public String getDAVBasicSearchString()
   {
      // Returns the literal text "UNSUPPORTED" instead of throwing, so callers must check for it.
      return "UNSUPPORTED";
   } // getDAVBasicSearchString()

   /**
    * Unsupported
    */
   public String getDAVSQLString()
   {
      // Same sentinel string as getDAVBasicSearchString.
      return "UNSUPPORTED";
   } // getDAVSQLString()
} // ServerFilter
