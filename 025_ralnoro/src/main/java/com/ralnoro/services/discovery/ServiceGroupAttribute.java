package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;

import java.util.Map;

/**
 * A service attribute that holds the name of a service group.
 */
public class ServiceGroupAttribute extends AbstractServiceAttribute {
  /**
   * Indicates the serial version for object serialization.
   */
  private static final long serialVersionUID = -598859213607620713L;

  /**
   * Indicates the service group representing the set of service delegates.
   */
  public String group;

  /**
   * Creates a service attribute with default values.
   */
  public ServiceGroupAttribute() {
  }

  /**
   * Creates a service attribute for the given group.
   * 
   * @param attributeGroup
   *          The group ID value of this attribute.
   */
  public ServiceGroupAttribute(String attributeGroup) {
    // The group is stored as given, so it may be null.
    group = attributeGroup;
  }

  /**
   * Gets the table of field names and values for this attribute, including the group.
   *
   * @return The table of field names and values.
   */
  public Map getFieldNameToValueMap() {
    // The superclass table is extended with the group entry. A null group is stored as a null
    // value under "group".
    Map map = super.getFieldNameToValueMap();
    map.put("group", group);
    return map;
  }
}
