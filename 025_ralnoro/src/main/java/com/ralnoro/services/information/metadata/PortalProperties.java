package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * This object represents the PortalProperties object returned by the
 * getPortalProperties method of the PropertyGroupInterface.
 */
public class PortalProperties implements Serializable {
  /**
   * Default UID
   */
  private static final long serialVersionUID = -3598329140468474425L;

  private List groupedProperties = null;
  private List customizers = null;
  private List properties = null;

  /**
   *  Constructs an empty Portal Properties object
   */
  public PortalProperties() {
    // The no-argument form shares the immutable Collections.EMPTY_LIST, so callers must not add to
    // these lists.
    groupedProperties = Collections.EMPTY_LIST;
    customizers = Collections.EMPTY_LIST;
    properties = Collections.EMPTY_LIST;
  }

  /**
   *  Constructs a populated Portal Properties object
   */
  public PortalProperties( List groupedProperties,
                           List customizers,
                           List properties) {
    // The lists are stored as given, so null arguments make the getters return null and later
    // changes by the caller show through.
    this.groupedProperties = groupedProperties;
    this.customizers = customizers;
    this.properties = properties;
  }

  /**
   * Returns a list of grouped properties whose property separator is set to "grouped"
   * or "grid".
   *
   * @return A list of AbstractPropertyInterface objects.
   *
   */
  public List getGroupedProperties() {
    return groupedProperties;
  }

  /**
   * Retrieves the list of of special IMC components that customize the property group.
   *
   * @return The list of SoftwareComponentInterface objects that customize the property group.
   *
   */
  public List getCustomizers() {
    return customizers;
  }

  /**
   * Retrieves the list properties whose property separator set to "one per line".
   *
   * @return The list of AbstractPropertyInterface objects whose property separator is "one per line".
   */
  public List getProperties() {
    return properties;
  }


}
