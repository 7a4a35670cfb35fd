package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.util.XMLUtil;

/**
 * A PhysicalTableFilter is a Filter subclass that specifies the type of object,
 * PhysicalTable, to enumerate.
 */
public class PhysicalTableFilter extends Filter implements FilterInterface {

  /**
   * Default UID
   */
  private static final long serialVersionUID = 2590142504847489870L;

  /**
   * the libref to which the search should be applied.
   */
  private String _libref;

  /**
   * initial StringBuffer size.
   */
  private static final int SELECTBUFFER_INIT = 128;

  /**
   * Creates a new PhysicalTableFilter with undefined search criteria.
   */
  public PhysicalTableFilter() {
    super();
  }

  /**
   * Creates a new PhysicalTableFilter.
   *
   * @param component
   *            The component to apply the name search string to. See
   *            {@link FilterInterface} for a list of values
   * @param relationship
   *            The relationship by which to search.
   * @param name
   *            The name to search for.
   */
  public PhysicalTableFilter(String component, int relationship, String name) {
    super(component, relationship, name);
  }

  /**
   * Gets the type of Object this filter operates against.
   *
   * @return the string "PhysicalTable"
   */
  public String getOMRType() {
    return ("PhysicalTable");
  }

  /**
   * Sets the owning library.
   *
   * @param libref
   *            The LibRef of the owning SASLbrary object to enumerate against.
   */
  public void setLibref(String libref) {
    _libref = libref;
  }

  /**
   * Gets the LibRef of the owning library.
   *
   * @return the LibRef of the owning library.
   */
  public String getLibref() {
    return (_libref);
  }

  /**
   * Gets a String representing this FilterInterface object in XML format.
   *
   * @return A String representing this FilterInterface object in XML format.
   */
  public String getXMLSelectString() {

    // Only the emptiness of this derived select string matters below; its text is never appended
    // to the output.
    String select = component2Select(_component);

    StringBuffer sb = new StringBuffer(SELECTBUFFER_INIT);

    String name = getName();

    // With no name and an empty select string this returns an empty string, not an empty XMLSelect
    // element.
    if (name != null || select.length() > 0) {
      sb.append("<XMLSelect Search=\"PhysicalTable");

      if (name != null)
        sb.append("[@SASTableName='" + XMLUtil.normalize(name) + '\'' + ']');

      // The libref condition nests inside the PhysicalTable predicate, so with both set the search
      // matches tables by name and by owning library.
      if (_libref != null)
        sb.append("[TablePackage/SASLibrary[@LibRef='" + XMLUtil.normalize(_libref) + "']]");

      // The closing quote ends the Search attribute begun with PhysicalTable, so it must come
      // after every predicate.
      sb.append("\" />\n");
    }

    return (sb.toString());
  }

  /**
   * Returns the search string in DAV basic search format. Not supported by
   * this filter.
   *
   * @return The string "UNSUPPORTED"
   */
  public String getDAVBasicSearchString() {
    // Callers get this marker string rather than an exception for each unsupported search format.
    return ("UNSUPPORTED");
  }

  /**
   * Returns the search string in SQL format. Not supported by this filter.
   *
   * @return The string "UNSUPPORTED"
   */
  public String getDAVSQLString() {
    return ("UNSUPPORTED");
  }

  /**
   * Returns the search string in LDAP format. Not supported by this filter.
   *
   * @return The string "UNSUPPORTED"
   */
  public String getLdapString() {
    return ("UNSUPPORTED");
  }

}
