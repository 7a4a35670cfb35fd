/*
 * Loads every object identifier definition from the metadata service for the cache factory's
 * table, and keeps a serialized copy so later loads skip the metadata query. readAll first tries
 * the serialized list named by OMROBJNAME. Only when that read does not yield a List does it call
 * internalReadAll, which finds the service components carrying CLASSIDENTIFIER and flattens each
 * one's identifiers into a single list, then writes that list back. Lookup failures are logged,
 * turned into ConfigurationException inside internalReadAll, and come out of readAll as
 * IOException.
 */
package com.ralnoro.solutions.services.object;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cdc.BaseDataSynthesizer;
import com.ralnoro.solutions.services.information.metadata.OMRObjectIdentifierInterface;
import com.ralnoro.solutions.services.metadata.ConfigurationException;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.DeveloperUtility;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This data synthesizer obtains object identifiers from the metadata
 * service components whose ClassIdentifier is <b>CLASSIDENTIFIER</b>.
 * The retrieved list is serialized and reused on later reads.
 *
 */
public class ObjectIdentifierDataSynthesizer extends BaseDataSynthesizer
{
  /**
   * Table name passed to the cache factory's constructors and primary keys. OMROBJNAME reuses the
   * same value both as the serialized-copy name and as the Name written by the factory's remove.
   */
  public static final String TABLENAME = "ObjectIdentifier";
  public static final String OMROBJNAME = TABLENAME;
  public static final String OMRHAGRPNAME = "HistoryAction";
  public static final String CLASSIDENTIFIER = "com.ralnoro.solutions.services.object.ObjectIdentifier";

  /**
   * Column keys for an identifier's data map. CDCObjectIdentifier reads and writes these same
   * strings as literals, so a change here must be matched there.
   */
  public static final String SOLUTIONNAME = "Solution";
  public static final String NAME = "Name";
  public static final String DESC = "Desc";
  public static final String ACTIONS = "Actions";
  public static final String OBJECTTYPES = "ObjectTypes";

  private static String className = ObjectIdentifierDataSynthesizer.class.getName();
  private static int getLogLevel()
  {
    return SASServicesFactory.getActiveLoggingLevel( className );
  }

  /**
   * The dataSetName argument is not used, so every call yields the same whole list. The user
   * context must be stored under "authorized-user" in the user data, which is cast to a Map.
   */
  public List readAll( final String dataSetName ) throws IOException
  {
    int logLevel = getLogLevel();

    try
    {
      UserContextInterface userContext =
        (UserContextInterface) ( (Map) this.getUserData() ).get( "authorized-user" );

      List objectIdentifierList = null;
      String cacheObjectName = OMROBJNAME;

      // Use a previously serialized list if one exists
      Object dataObject =
        DeveloperUtility.readObject( cacheObjectName );

      // Anything other than a List, including no stored object at all, falls through to a fresh
      // metadata query. An empty List written earlier is still a List, so it is reused rather than
      // queried again.
      if ( dataObject instanceof List )
      {
        objectIdentifierList = (List) dataObject;
      }

      if ( objectIdentifierList == null )
      {
        objectIdentifierList = internalReadAll( userContext );
        // The list is written only after a complete query, because internalReadAll throws before
        // returning on any failure.
        DeveloperUtility.writeObject( cacheObjectName, objectIdentifierList );

        if ( logLevel <= 10000 )
        {
          SASServicesFactory.debug( "Successfully retrieved ObjectIdentifier from OMR and serialized.",
                            className );
        }
      }
      else
      {
        // Obtained from the serialized copy
        if ( logLevel <= 10000 )
        {
          SASServicesFactory.debug( "By-passed OMR, and successfully retrieved ObjectIdentifier from serialized table.",
                            className );
        }
      }

      return objectIdentifierList;


    }
    catch ( ConfigurationException ce )
    {
      if ( logLevel <= 40000 )
      {
        SASServicesFactory.error( "Error:  in readAll(), " + className + ".  Unable to retrieve ObjectIdentifier metadata.",
                      className, ce );
      }

      // Only the message of the ConfigurationException is carried into the IOException; the cause
      // object is not attached.
      throw new IOException( ce.getMessage() );
    }
  }

  /**
   * This method performs the actual retrieval of all
   * ObjectIdentifier metadata.
   *
   * @param userContext is a <code>UserContextInterface</code>
   * @return List of <code>ObjectIdentifier</code> objects.
   * @throws IOException
   * @throws ConfigurationException
   */
  private List internalReadAll( final UserContextInterface userContext ) throws IOException, ConfigurationException
  {
    int logLevel = getLogLevel();
    final List objectIdentifierList = new ArrayList();
    final List oiMDObjectsList;

    try
    {
      // Matches metadata objects whose ClassIdentifier equals CLASSIDENTIFIER, narrowed to the
      // ServiceComponent type.
      Filter filter =
        new Filter( "ClassIdentifier", 0,
                    CLASSIDENTIFIER );
      filter.setType( "ServiceComponent" );
      oiMDObjectsList = MetadataUtil.find( userContext, filter );
    }
    catch ( ServiceException se )
    {
      if ( logLevel <= 40000 )
      {
        SASServicesFactory.error( "Error:  in internalReadAll(), " + className + ".  Unable to retrieve ObjectIdentifier metadata.",
                      className, se );
      }

      throw new ConfigurationException( "Error:  in internalReadAll(), " + className, se );
    }
    catch ( RemoteException re )
    {
      if ( logLevel <= 40000 )
      {
        SASServicesFactory.error( "Error:  in internalReadAll(), " + className + ".  Unable to retrieve ObjectIdentifier metadata.",
                      className, re );
      }

      throw new ConfigurationException( "Error:  in internalReadAll(), " + className, re );
    }
    catch ( SASServicesException sse )
    {
      if ( logLevel <= 40000 )
      {
        SASServicesFactory.error( "Error:  in internalReadAll(), " + className + ".  Unable to retrieve ObjectIdentifier metadata.",
                      className, sse );
      }

      throw new ConfigurationException( "Error:  in internalReadAll(), " + className, sse );
    }

    // Each found object is cast to OMRObjectIdentifierInterface and its getObjectIdentifier
    // collection is appended, giving one flat list across all components. One failing component
    // aborts the whole read, so nothing is serialized.
    Iterator iter = oiMDObjectsList.iterator();

    while ( iter.hasNext() )
    {
      OMRObjectIdentifierInterface omrOI =
        (OMRObjectIdentifierInterface) iter.next();
      try
      {
        objectIdentifierList.addAll( omrOI.getObjectIdentifier() );
      }
      catch ( RemoteException re )
      {
        if ( logLevel <= 40000 )
        {
          SASServicesFactory.error( "Error:  in internalReadAll(), " + className + ".  Unable to retrieve ObjectIdentifier metadata.",
                        className, re );
        }

        throw new ConfigurationException( re );

      }
      catch ( ServiceException se )
      {
        if ( logLevel <= 40000 )
        {
          SASServicesFactory.error( "Error:  in internalReadAll(), " + className + ".  Unable to retrieve ObjectIdentifier metadata.",
                        className, se );
        }

        throw new ConfigurationException( se );
      }
    }

    return objectIdentifierList;
  }

  /**
   * Reading a single entry is not implemented; this method always
   * throws an <code>IOException</code>.
   *
   * @param dataSetName
   * @param userContext
   * @throws IOException
   */
  public Map read( final String dataSetName, final Object userContext ) throws IOException
  {
    throw new IOException( "Read method needs to be written" );
  }
}
