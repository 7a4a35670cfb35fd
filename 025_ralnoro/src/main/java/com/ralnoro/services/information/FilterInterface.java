package com.ralnoro.services.information;

import java.util.List;
import java.util.Map;

public interface FilterInterface {

  /**
   * Protocol to retrieve a result using O M Request..
   */
  public static final String PROTOCOL_OMI = "omi";

  /**
   * The string constant that specifies a metadata server filter for objects using the DAV
   * protocol.
   */
  public static final String PROTOCOL_DAV = "dav";

  /**
   * The string constant that specifies a LDAP server filter.
   */
  public static final String PROTOCOL_LDAP = "ldap";
     
  /**
   * The string constant that specifies a filter protocol for objects in the repository.
   */
  public static final String PROTOCOL_IPOD = "ipod";

  /**
   * The string constant that specifies a filter protocol for objects in the repository to use hibernate
   * 
   */
  public static final String PROTOCOL_HIBERNATE = "hib";

  /**
   * Query Scope for directory structured query (like an LDAP search). Searchbase = base dn and
   * scope is base.
   */
  public static final int BASE_SCOPE = 0;

  /**
   * Query Scope for directory structured query Searchbase = base dn and scope is one level
   */
  public static final int ONELEVEL_SCOPE = 1;

  /**
   * Query Scope for directory structured query Searchbase = base dn and scope is sub tree
   */
  public static final int SUBTREE_SCOPE = 2;

  /**
   * Scope for a DAV search (the WebDAV Depth): the base resource only.
   */
  public static final int DAV_SCOPE_ZERO = 0;

  /**
   * Scope for a DAV search (the WebDAV Depth): the base resource and its direct members.
   */
  public static final int DAV_SCOPE_ONE = 1;

  /**
   * Scope for a DAV search (the WebDAV Depth): the whole tree below the base resource.
   */
  public static final int DAV_SCOPE_INFINITY = 2;

	/**
	 * Marker string for a filter component that a protocol cannot express.
	 */
	public static final String FILTERCOMPONENT_UNSUPPORTED = "UNSUPPORTED";

	/**
	 * Top bit of the int flags, which is also the sign bit, so a flags value carrying it is
	 * negative.
	 */
	public static final int FLAG_OVERRIDE = 0x80000000;


  /**
   * Sets the filter component(s). Available for each use.
   */
  public void setFilterComponent(FilterComponent newComponent);

  /**
   * Return the filter component if any.
   */
  public FilterComponent getFilterComponent();

  /**
   * Set the type of filter to use for processing.
   *
   * @param type
   *            of filter to use for constructing the query. For example:
   *            com.ralnoro.services.information.FilterInterface.PROTOCOL_OMI
   */
  public void setType(String type);

  /**
   * Returns the Filter protocol.
   *
   * @see com.ralnoro.services.information.FilterInterface#setType(java.lang.String)
   */
  public String getOMRType();

  /**
   * Returns the Filter protocol.
   *
   * @see com.ralnoro.services.information.FilterInterface#setType(java.lang.String)
   */
  public String getLDAPType();

  /**
   * Returns the DAV filter protocol.
   *
   * @see com.ralnoro.services.information.FilterInterface#setType(java.lang.String)
   */
  public String getDAVType();

  /**
   * Returns the String representing the type of filter being used. For example: ipod, ldap, etc.
   *
   * @see com.ralnoro.services.information.FilterInterface#setType(java.lang.String)
   */
  public String getType();

  /**
   * Set the name for this filter.
   *
   * @param name
   *            to associate with the object.
   */
  public void setName(String name);

  /**
   * Returns the name of the filter.
   *
   * @see setName
   */
  public String getName();

  /**
   * Returns a string representation of the filter that can be passed to an OM request.
   *
   * @return a string that can be provided to an OM request. This string can be a user readable
   *         string that is a compound filter statement using operands and variables.
   */
  public String getFilterString();

  /**
   * Returns the XML query string used to search the metadata server. This DOM provides a way
   * of framing the search between metadata servers.
   * 
   * @return the XML query string. May return null.
   */
  public String getXMLSelectString();

  /**
   * Returns the search attribute of the XMLSelect string (for example
   * <code>Search="*[@PublicType='Folder']"</code>), for use on an association element of an OMR
   * template such as <code>&lt;SubTrees Search="..."/&gt;</code>. Empty when the filter has no
   * criteria.
   */
  public String getOMRSearchString();

  /**
   * Return an XPath string equivalent to this filter
   *
   * @return an XPath string. May be null.
   */
  public String getXPathString();

  /**
   * Return an JCR XPath string equivalent to this filter
   *
   * @return an XPath string. May be null.
   */
  public String getJCRXPathString();

  /**
   * Returns a ldap selection string used to form the selection entry in the Ldap search.
   *
   * @return a ldap selection string constructed by traversing the filter contents. May return null.
   */
  public String getLdapString();

  /**
   * Returns the string being used as the template in the Query Filter Object.
   *
   * @return a string containing the template to be used for the next social query request.
   */
  public String getOMRTemplate();

  /**
   * Sets the template string in the Query Filter Object.
   *
   * @see com.ralnoro.services.information.FilterInterface#getOMRTemplate()
   */
  public void setOMRTemplate(String newTemplate);

  /**
   * Gets the XML string describing the options to pass into the OM Query Manager.
   * 
   * @return an XML string representing the options.
   */
  public String getOMROption();

  /**
   * Sets the XML string describing the options to pass into the OM Query Manager.
   */
  public void setOMROption(String newXMLString);

  /**
   * Sets the OM flags to pass into the OM Query Manager.
   */
  public void setOMRFlags(int newFlags);

  /**
   * Gets the OM flags to pass into the OM Query Manager.
   * 
   * @return the OM flags.
   */
  public int getOMRFlags();

	/**
	 * Gets the name of the tree root in OMR to search (top if not set)
	 *
	 * @return a String name of the repository to use as the root for the query.
	 */
	public String getOMRRepository();

	/**
	 * Used to set the name of the root in OMR.
	 */
	public void setOMRRepository(String newRepositoryName);

  /**
   * Return the base DN (if any) for the LDAP query. May return null.
   *
   * @return a base name (dn string) to use for the search when using LDAP.
   */
  public String getLdapBase();

  /**
   * Sets the base DN used for an LDAP search.
   *
   * @param newBase
   *            the base name to use as the search base for the query. May include invalid dn
   *            characters (CN=escaped value) etc. which are escaped.
   */
  public void setLdapBase(String newBase);

  /**
   * Gets the LDAP scope for the LDAP search.
   *
   * @return an int value for the scope.
   */
  public int getLdapScope();

  /**
   * Used to set the LDAP scope to use for the search.
   *
   * @param ldapScope
   *            one of the scope values defined in this interface.
   */
  public void setLdapScope(int ldapScope);

  /**
   * Setter that should be used for the url/path to the iPod resource to
   * use as the root of the search.
   */
  public void setDAVBase(String newDAVBase);

  /**
   * Getter that can be used to return the root of the DAV search.
   */
  public String getDAVBase();

  /**
   * Get the search scope that will be applied to this filter when
   * used.
   */
  public int getDAVScope();

  /**
   * Set the search scope for this filter at the query level.
   * Defined as a Filter Constant.
   */
  public void setDAVScope(int scope);

  /**
   * Returns a substring for a dav basic search for this filter.
   *
   * May return null.
   */
  public String getDAVBasicSearchString();

  /**
   * Returns a SQL string that should be set in the <C:where> string.
   *
   * May return null.
   */
  public String getDAVSQLString();

  /**
   * Sets an RDBMS table name to use for an RDBMS search.
   * @param tableName a table name for the filter.
   */
  public void setRdbmsTable(String tableName);

  /**
   * Returns the RDBMS Table name used in an SQL Join to query a repository.
   *
   * @return a table name used as part of an RDBMS query.
   */
  public String getRdbmsTable();

  /**
   * Used to add a protocol to the list of protocols that the content
   * server can use for filter protocols.
   *
   * @param protocol to add to the list.
   */
  public void addProtocol(String protocol);

  /**
   * Removes the specified protocol from the list of protocols
   * that can be used to query a content server.
   *
   * @param protocol -- name of the protocol to remove.
   */
  public void removeProtocol(String protocol);

  /**
   * Used to set the array list of protocols that can be used to
   * query a content server.
   *
   * Note this operation overwrites the list of protocols for this object. It should
   * be used with a level of understanding that all protocols are going to replace the current list.
   */
  public void setProtocols(List newList);

  /**
   * Returns the list of string objects that represent the protocols.
   */
  public List getProtocols();

  /**
   * Used to provide an explicit search string to the Social Query object. The
   * protocol supplied is used to identify the protocol for which the search string applies.
   *
   * WARNING: This call should only be used by protocol experts as no syntax or 'fill in the
   * wildcards' operations are done in the query manager when using explicit search strings.
   *
   * @param protocol -
   *            the protocol string associated with the search string.
   * @param searchString -
   *            a search string that is understood by the protocol handler for the protocol.
   */
  public void setExplicitSearchString(String protocol, String searchString);

  /**
   * Returns the search string for this query based on the current
   * protocol. This call will typically return null, since the
   * implementation generates the strings using
   * the defined filter components.
   */
  public String getExplicitSearchString();

  /**
   * Adds an search option to this filter object.  The name is used as the hash
   * map key for the hash map to which the option is added.  The name is any string
   * that can be used as a key for a hash map.  The value can be any object that is
   * Seriazable.
   * @param name is unique identifier of the search option.
   * @param value is the value associated with the search option key.
   */
  public void addSearchOption(String name, Object value);

  /**
   * Removes a search option from this filter object.
   * @param name is unique identifier of the search option to be removed.
   */
  public void removeSearchOption(String name);

  /**
   * Returns a Map of the search option objects that apply to this filter.
   * @return Map of the additional search options that were added using the addSearchOption
   *         method.
   */
  public Map getSearchOptions();
}
