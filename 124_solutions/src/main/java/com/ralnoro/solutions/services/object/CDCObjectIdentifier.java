package com.ralnoro.solutions.services.object;

import com.ralnoro.solutions.cdc.BaseDataObject;
import com.ralnoro.solutions.cdc.DataFactoryInterface;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

/**
 * This class gives descriptions for all objects that share common identifiers
 * for ObjectType support.
 *
 */
public class CDCObjectIdentifier extends BaseDataObject implements CDCObjectIdentifierInterface, Serializable
{
  /**
   * Constructor.
   *
   * @param data <code>Map</code> containing business data in columns.
   * @param dataFactory <code>DataFactoryInterface</code> owner of this identifier.
   */
  public CDCObjectIdentifier( final Map data, final DataFactoryInterface dataFactory )
  {
    // The map holds the columns keyed by "Solution", "Name", "Desc", "Actions" and "ObjectTypes";
    // these literals must match the column constants in ObjectIdentifierDataSynthesizer.
    super( data, dataFactory );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#getSolution()
   */
  public String getSolution()
  {
    // The stored value is cast on read, so a non-String under this key fails here with
    // ClassCastException rather than at storage time.
    return (String) _getData( "Solution" );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#setSolution( java.lang.String )
   */
  public void setSolution( final String solution )
  {
    _setData( "Solution", solution );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#getName()
   */
  public java.lang.String getName()
  {
    return (String) _getData( "Name" );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#setName( java.lang.String )
   */
  public void setName( final String name )
  {
    _setData( "Name", name );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#getDesc()
   */
  public java.lang.String getDesc()
  {
    return (String) _getData( "Desc" );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#setDesc( String )
   */
  public void setDesc( final String desc )
  {
    _setData( "Desc", desc );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#getActions()
   */
  public Hashtable getActions()
  {
    // Returns the stored table itself, not a copy; the cache factory wraps it in a new Hashtable
    // before handing it out.
    return (Hashtable) _getData( "Actions" );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#setActions( Hashtable )
   */
  public void setActions( final Hashtable actionTable )
  {
    // The table is stored as given, so later changes by the caller show through this identifier.
    _setData( "Actions", actionTable );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#getObjectTypes()
   */
  public Hashtable getObjectTypes()
  {
    // Null when the column was never set; Hashtable's copy constructor in callers would then throw
    // NullPointerException.
    return (Hashtable) _getData( "ObjectTypes" );
  }

  /**
   * @see com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface#setObjectTypes( Hashtable )
   */
  public void setObjectTypes( final Hashtable objectTypesTable )
  {
    _setData( "ObjectTypes", objectTypesTable );
  }
}
