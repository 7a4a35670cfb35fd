package com.ralnoro.solutions.services.object;

import com.ralnoro.solutions.cdc.BaseDataFactory;
import com.ralnoro.solutions.cdc.BaseDataObject;
import com.ralnoro.solutions.cdc.CompoundPrimaryKey;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.cdc.DataNotFoundException;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

/**
 * An ObjectIdentifierCacheFactory is a CDC accessor for ObjectIdentifier
 * objects that utilizes caching for speed and data access efficiency.
 * <p>
 * A user of this accessor would normally invoke static methods on
 * {@link ObjectIdentifierFactory}; this class is for internal use.
 * </p>
 *
 */
public class ObjectIdentifierCacheFactory extends BaseDataFactory
{
  /**
   * Constructor using the given data cache override class.
   *
   * @param dataCacheOverrideClass equals the <code>String</code> name of the override cache data class.
   *
   * @throws IOException
   */
  public ObjectIdentifierCacheFactory( final String dataCacheOverrideClass ) throws IOException
  {
    super( dataCacheOverrideClass, ObjectIdentifierDataSynthesizer.TABLENAME );
  }

  /**
   * Constructor using the given data cache.
   *
   * @param userContextData equals the <code>DataCacheInterface</code> to use
   *
   * @throws IOException
   */
  public ObjectIdentifierCacheFactory( final DataCacheInterface userContextData ) throws IOException
  {
    super( userContextData, ObjectIdentifierDataSynthesizer.TABLENAME );
  }

  /**
   * Constructor allowing specification of a data cache override class
   * and a table name.
   *
   * @param dataCacheOverrideClass equals the <code>String</code> name of the override cache data class.
   * @param tableName equals the <code>String</code> name of the table.
   *
   * @throws IOException
   */
  public ObjectIdentifierCacheFactory( final String dataCacheOverrideClass, final String tableName )
                               throws IOException
  {
    super( dataCacheOverrideClass, tableName );
  }

  /**
   * Finds the object identifier with the given name.
   *
   * @param name of type <code>String</code>
   * @return the identifier, or <b>null</b> if the name is null or empty or no identifier is found.
   * @throws IOException
   */
  public CDCObjectIdentifierInterface findByPrimaryKey( String name ) throws IOException
  {
    CDCObjectIdentifierInterface cdcObjectIdentifier = null;

    // Null, empty and blank names return null without touching the cache, so callers must treat
    // null as "not found".
    if ( ( name != null ) && !"".equals( name.trim() ) )
    {
      final String objectIdentifier = name.trim();

      // The key pairs the trimmed name with the fixed table name, so " X " and "X" resolve to the
      // same entry.
      CompoundPrimaryKey primaryKey = new CompoundPrimaryKey( objectIdentifier, ObjectIdentifierDataSynthesizer.TABLENAME );

      try
      {
        cdcObjectIdentifier =
          (CDCObjectIdentifierInterface) _findByPrimaryKey( primaryKey );
      }
      catch ( DataNotFoundException e )
      {
        // A missing entry is reported as null rather than as an exception; other IOExceptions
        // still propagate.
        cdcObjectIdentifier = null;
      }
    }

    return cdcObjectIdentifier;
  }

  /**
   * Retrieves the set of all history actions registered for the specified
   * solution, merged over the 'Solutions Common' history actions.  If the
   * solution name is null or empty it returns <b>null</b>.
   *
   * @param solution is a <code>String</code> for the solution from which the history actions reside.
   * @return histories equals a <code>Hashtable</code> of history actions definitions.
   * @throws IOException
   */
  public Hashtable getHistoryActions( String solution ) throws IOException
  {
    Hashtable histories = null;

    if ( ( solution != null ) && !"".equals( solution.trim() ) )
    {
      final String validSolution = solution.trim();
      // Entries from this shared identifier form the base set; the solution's own actions are laid
      // over them.
      final String commonSolution = "Solutions Common";
      CDCObjectIdentifierInterface cdcObjectIdentifier = null;

      histories = new Hashtable();

      // Get Solutions Common identifier first
      try
      {
        cdcObjectIdentifier = findByPrimaryKey( commonSolution );

        if ( cdcObjectIdentifier != null )
        {
          // Copies the shared table so that merging the solution's actions below never alters the
          // cached identifier. Throws NullPointerException if its Actions column is null.
          histories = new Hashtable( cdcObjectIdentifier.getActions() );
        }
      }
      catch ( DataNotFoundException e )
      {
        // Object not found - doesn't exist or hasn't been created yet
        histories = new Hashtable();
      }

      // Then for solution-specific, if needed
      if ( validSolution != commonSolution )
      {
        try
        {
          cdcObjectIdentifier = findByPrimaryKey( validSolution );

          if ( cdcObjectIdentifier != null )
          {
            // putAll lets a solution-specific action replace a common one with the same key.
            histories.putAll( new Hashtable( cdcObjectIdentifier.getActions() ) );
          }
        }
        catch ( DataNotFoundException e )
        {
          // Object not found - doesn't exist or hasn't been created yet
          ;
        }
      }
    }

    return histories;
  }

  /**
   * Retrieves the set of all object types registered for the specified
   * solution.  If none exists then return <b>null</b>.
   *
   * @param solution is a <code>String</code> for the solution from which the object type resides.
   * @return objectTypes equals a <code>Hashtable</code> of object type definitions.
   * @throws IOException
   */
  public Hashtable getObjectTypes( final String solution ) throws IOException
  {
    Hashtable objectTypes = null;

    if ( ( solution != null ) && !"".equals( solution.trim() ) )
    {
      final String validSolution = solution.trim();
      CDCObjectIdentifierInterface cdcObjectIdentifier = null;

      try
      {
        cdcObjectIdentifier = findByPrimaryKey( validSolution );

        if ( cdcObjectIdentifier != null )
        {
          // A copy is returned so callers can change it without affecting the cached identifier.
          objectTypes = new Hashtable( cdcObjectIdentifier.getObjectTypes() );
        }
        else
        {
          objectTypes = null;
        }
      }
      catch ( DataNotFoundException e )
      {
        // Object not found - doesn't exist or hasn't been created yet
        objectTypes = null;
      }
    }

    return objectTypes;
  }

  /**
   * Create a new object identifier instance and return for use
   *
   * @param solution is a <code>String</code> for the solution from which the history actions reside.
   * @param name is the <code>String</code> name of the identifier.
   * @param desc is the <code>String</code> description of the identifier.
   * @param actions is a <code>Hashtable</code> whose entries contain Integer key references to a Hashtable
   *                that reflects histories associated to said key.
   * @param objectTypes is a <code>Hashtable</code> whose entries contain Integer key references to a Hashtable
   *                that reflects object types associated to said key.
   * @return the created <code>CDCObjectIdentifierInterface</code>
   * @throws IOException
   */
  public CDCObjectIdentifierInterface create( final String solution,
                                              final String name,
                                              final String desc,
                                              final Hashtable actions,
                                              final Hashtable objectTypes )
                       throws IOException
  {
    Map data = new TreeMap();

    data.put( ObjectIdentifierDataSynthesizer.SOLUTIONNAME, solution );
    data.put( ObjectIdentifierDataSynthesizer.NAME, name );
    data.put( ObjectIdentifierDataSynthesizer.DESC, desc );
    data.put( ObjectIdentifierDataSynthesizer.ACTIONS, actions );
    data.put( ObjectIdentifierDataSynthesizer.OBJECTTYPES, objectTypes );

    // Persists the new row first; the returned object wraps the same map, so later setter calls
    // change that map but need store() to be saved.
    this.create( data );

    return (CDCObjectIdentifierInterface) createDataObject( data );
  }

  /**
   * Removes the object identifier for the given solution.
   *
   * @param name of type <code>String</code>
   * @throws IOException
   */
  public void remove( final String name )
               throws IOException
  {
    Map data = new TreeMap();

    data.put( ObjectIdentifierDataSynthesizer.SOLUTIONNAME, name );
    // Removal is keyed by the solution plus the fixed name "ObjectIdentifier", so the argument is
    // used as the solution, not as an identifier name.
    data.put( ObjectIdentifierDataSynthesizer.NAME, ObjectIdentifierDataSynthesizer.OMROBJNAME );

    this.remove( data );
  }

  /**
   * Store the ObjectIdentifier object in the given dataCacheInterface.
   *
   * @throws IOException
   */
  public void store( final CDCObjectIdentifierInterface identifier )
              throws IOException
  {
  	// Only works for instances extending BaseDataObject, such as those from createDataObject;
  	// other implementations fail with ClassCastException.
  	this.store(((BaseDataObject)identifier)._getData());
  }

  /**
   * Creates a <code>BaseDataObject</code> populated with the
   * given information.
   *
   * @param data of type <code>Map</code>
   * @return <code>BaseDataObject</code>
   */
  protected BaseDataObject createDataObject( Map data )
  {
    // Every object this factory hands out is a CDCObjectIdentifier owned by this factory.
    return new CDCObjectIdentifier( data, this );
  }
}
