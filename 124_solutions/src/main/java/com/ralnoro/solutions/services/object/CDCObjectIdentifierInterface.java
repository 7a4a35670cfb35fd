package com.ralnoro.solutions.services.object;

import java.util.Hashtable;

/**
 * This class gives descriptions for all object types that share a common
 * identifier for ObjectType support.
 *
 */
public interface CDCObjectIdentifierInterface
{
  /**
   * Returns the solution name for this identifier.
   *
   * @return solution of type <code>String</code>
   */
  public String getSolution();

  /**
   * Sets the solution for this identifier.
   *
   * @param solution to be of type <code>String</code>
   */
  public void setSolution( final String solution );

  /**
   * Returns the name of this identifier.
   *
   * @return name.
   */
  public java.lang.String getName();

  /**
   * Sets the name for this identifier.
   *
   * @param name to be of type <code>String</code>
   */
  public void setName( final String name );

  /**
   * Returns the description text for this identifier.
   *
   * @return description.
   */
  public java.lang.String getDesc();

  /**
   * Sets the description for this identifier.
   *
   * @param desc to be of type <code>String</code>
   */
  public void setDesc( final String desc );

  /**
   * Returns the history actions registered for this identifier.
   *
   * @return history of type <code>Hashtable</code>
   */
  public Hashtable getActions();

  /**
   * Sets the history actions to be associated with this identifier.
   *
   * @param actionTable to be of type <code>Hashtable</code>
   */
  public void setActions( final Hashtable actionTable );

  /**
   * Returns the object types registered for this identifier.
   *
   * @return object types of type <code>Hashtable</code>
   */
  public Hashtable getObjectTypes();

  /**
   * Sets the object types to be associated with this identifier.
   *
   * @param objectTypesTable to be of type <code>Hashtable</code>
   */
  public void setObjectTypes( final Hashtable objectTypesTable );
}
