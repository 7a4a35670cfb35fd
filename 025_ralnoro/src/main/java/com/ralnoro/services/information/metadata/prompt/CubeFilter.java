package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.information.Filter;

/**
 * The <code>CubeFilter</code> class is used to create a Filter for searching on
 * Cube information.  Specifically, it is instrumented to handle a proper
 * XML query via <code>getXMLSelectString</code>.
 * 
 */
class CubeFilter extends Filter
{
  private String logicalServerName = null;

  private static final int SELECTBUFFER_INIT = 128; 
                                    // initialize buffer to room enough for
                                    // parent server, name and library say
                                    // and note that this may expand
  
  CubeFilter()
  {
    super();
  }

  /**
   * <p>This boolean constraint parameter will be evaluated when a client 
   * initiates a read method based on this instance of the Filter class.  The
   * search will be executed upon name matching of this Filter's name parameter
   * against the targeted objects and the logical server parameter matching the
   * parent objects. In order for the names to match, the evaluation must return 
   * true.  To dictate how the evaluation will be performed, a constraint for
   * name verification must be included, such as 'starts with' or 'custom.'  
   * All Filter constraints are referenced from the <code>Filter</code>.</p>
   * 
   * @param key The name of the object.
   * 
   * @param constraint One of {@link #EQUALS}, {@link #CONTAINS}, {@link #ENDS_WITH},
   * {@link #STARTS_WITH} or {@link #SPECIAL}.   The constraint identifies how the
   * filter should evaluate for a match.
   * 
   * @param value A String containing the name string to match.
   *
   * @see com.ralnoro.services.information.Filter
   */
  CubeFilter(String key, int constraint, String value)
  {
    super(key, constraint, value);
  }

  /**
   * <p>Returns the OMR type used for cube objects.</p>
   * 
   * @return The type name "Cube".
   */
  public String getOMRType()
  {
    // Fixed type name; it matches the search root used in getXMLSelectString().
    return "Cube";
  }
  
  final String getLogicalServerName()
  {
    return logicalServerName;
  }

  final void setLogicalServerName(String logicalServerName)
  {
    this.logicalServerName = logicalServerName;
  }

  /**
   * <p>Returns a complete XML query if the Filter is valid.  If the Filter is
   * not valid (null values for both name and logical server name), a string of
   * length 0 is returned.</p>
   * 
   * <p>Otherwise, a properly formatted XML results object is returned matching the
   * attributes/relationships of the Filter.</p>
   *   
   * @return A non-null String which is either a length 0 empty string (invalid
   * Filter) or a valid XML query based on the Filter settings.
   */
  public String getXMLSelectString()
  {
    final String name = getName();
    // 128 characters is only an initial capacity; the buffer grows for long names.
    final StringBuffer buffer = new StringBuffer(SELECTBUFFER_INIT);
    
    // With neither a name nor a logical server name set, the result is an empty string rather than
    // a query.
    if (name != null || logicalServerName != null)
    {
      buffer.append("<XMLSelect search=\"Cube");

      // The name and server values are inserted as-is between single quotes; nothing is escaped.
      if (name != null)
        buffer.append("[@Name='" + name + "']");

      if (logicalServerName != null)
      {
       // Restricts cubes to those whose OLAP schema is deployed to a server context used by the
       // named logical server.
       buffer.append("[AssociatedOLAPSchema/OLApSchema/DeployedComponents/ServerContext/UsingComponents/LogicalServer[@Name='" +
          logicalServerName + "']]");
      }
      
      buffer.append("\" />");
    }

    return buffer.toString();
  }

}
