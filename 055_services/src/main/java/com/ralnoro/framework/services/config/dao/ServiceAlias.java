package com.ralnoro.framework.services.config.dao;

import com.ralnoro.util.Strings;

import java.util.Date;

/**
 * Bean representation of a <b>service_alias</b> row.
 */
public class ServiceAlias
{
  private Long _id;
  private Date _updatedDTTM;
  private String _serviceInterface, _objectType, _aliasType, _context;

  /**
   * Default constructor.
   */
  public ServiceAlias()
  {
  }

  /**
   * Returns the service alias identifier.
   * @return the alias identifier value
   */
  public Long getID()
  {
    return _id;
  }

  /**
   * Sets the service alias identifier.
   * @param id the alias id value to set
   */
  public void setID(final Long id)
  {
    _id = id;
  }

  /**
   * The metadata server identifier corresponding to the configuration context.
   * @return the context value.
   */
  public String getContext()
  {
    return _context;
  }

  /**
   * Sets the metadata server identifier corresponding to the configuration context.
   * @param context the context value to set
   */
  public void setContext(final String context)
  {
    _context = context;
  }

  /**
   * The timestamp indicating the last time alias used, or <code>null</code> if unused.
   * @return the updated datetime value.
   */
  public Date getUpdatedDTTM()
  {
    return _updatedDTTM;
  }

  /**
   * Sets the timestamp indicating the last time alias used, or <code>null</code> if unused.
   * @param updatedDTTM the update datetime value to set
   */
  public void setUpdatedDTTM(final Date updatedDTTM)
  {
    _updatedDTTM = updatedDTTM;
  }

  /**
   * The name of the service interface class.
   * @return the serviceInterface value.
   */
  public String getServiceInterface()
  {
    return _serviceInterface;
  }

  /**
   * Sets the name of the service interface class.
   * @param interfaceName the value to set
   */
  public void setServiceInterface(final String interfaceName)
  {
    _serviceInterface = interfaceName;
  }

  /**
   * Returns the object type of entities with which the alias is associated. This is empty if the alias is incompatible
   * with all entity types.
   * @return the objectType value.
   */
  public String getObjectType()
  {
    return _objectType;
  }

  /**
   * Sets the object type of entities with which the alias is associated. This is empty if the alias is incompatible
   * with all entity types.
   * @param objectType the objectType value to set
   */
  public void setObjectType(final String objectType)
  {
    _objectType = objectType;
  }

  /**
   * The alias type label for identification purposes.
   * @return the aliasType value.
   */
  public String getAliasType()
  {
    return _aliasType;
  }

  /**
   * Sets the alias type label for identification purposes.
   * @param aliasType the value to set
   */
  public void setAliasType(final String aliasType)
  {
    _aliasType = aliasType;
  }

  /**
   * Returns <code>true</code> if the specified object is a <b>SERVICE_ALIAS</b> bean whose non-identifier member
   * properties have the same value as the corresponding properties in this bean; otherwise, <code>false</code>
   * is returned.
   * @param other a <b>SERVICE_ALIAS</b> bean
   * @return <code>true</code> if another service alias bean has the same property values as this one
   */
  public boolean isEquivalent(final ServiceAlias other)
  {
    boolean isEqual = false;

    // Test the objects for comparability beyond null (not necessarily equal!)
    if (null != other)
    {
      // The ID and the updated timestamp are deliberately left out, so a saved row and an unsaved
      // bean with the same content are equivalent; each field uses the same Strings.equal flags as
      // the property comparison in the DAO.
      isEqual = Strings.equal(getAliasType(), other.getAliasType(), false, false)
          && Strings.equal(getContext(), other.getContext(), false, false)
          && Strings.equal(getObjectType(), other.getObjectType(), false, false)
          && Strings.equal(getServiceInterface(), other.getServiceInterface(), false, false);
    }

    return isEqual;
  }

  /**
   * Returns a delimited string representation of the object's property.
   * @return the object's property values
   */
  @Override
  public String toString()
  {
    int stringLength = 256;
    // Starts with Object.toString, so the output includes the class name and identity hash code
    // ahead of the field values.
    StringBuilder sb = new StringBuilder(stringLength).append(super.toString())
        .append("[context=").append(_context)
        .append("][service=").append(_serviceInterface)
        .append("][objectType=").append(_objectType)
        .append("][aliasType=").append(_aliasType)
        .append("][updated=").append(_updatedDTTM)
        .append("][ID=").append(_id).append(']');

    return sb.toString();
  }
}
