/*
 * Gives static callers lookups of object types, object type ids and solution ids, served by the
 * remote ObjectIdentifierManager bean. Each public method first obtains a manager through
 * getObjectIdentifierManager. That method finds the bean's home through JNDI once, keeps it in a
 * static field, and then creates a new remote manager for every call. Naming, narrowing and create
 * failures, and RemoteExceptions from the calls, are logged and rethrown as
 * ObjectIdentifierException.
 */
package com.ralnoro.solutions.services.object;

import com.ralnoro.solutions.services.object.ejbs.interfaces.ObjectIdentifierManager;
import com.ralnoro.solutions.services.object.ejbs.interfaces.ObjectIdentifierManagerHome;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Static access to metadata that contains values for Object Identifiers,
 * through the ObjectIdentifierManager EJB. An Object Identifier describes an
 * ObjectType, which includes a description, a set of valid ObjectActions and
 * ObjectTypes.
 *
 */
public class ObjectIdentifierFactory
{
  /**
   * Both are cached after their first successful creation and shared by all callers of this class;
   * they stay null until then.
   */
  private static ObjectIdentifierManagerHome oiHome;
  private static InitialContext initialContext;

  private static String className = ObjectIdentifierFactory.class.getName();
  private static int getLogLevel()
  {
    return SASServicesFactory.getActiveLoggingLevel( className );
  }

  /**
   * Retrieve the Object Types for the given object identifier.
   *
   * @return <code>Map</code> of Object Types.
   * @throws ObjectIdentifierException
   */
  public static Map getObjectTypes( final String objectIdentifier )
                 throws ObjectIdentifierException
  {
    int logLevel = getLogLevel();
    Map mapObjectTypes;
    // Fetched outside the try block, so home lookup or create failures arrive already logged and
    // wrapped as ObjectIdentifierException, not through the RemoteException handler below.
    final ObjectIdentifierManager oiManager = getObjectIdentifierManager();

    try
    {
      mapObjectTypes =
        oiManager.getObjectTypes( objectIdentifier );

      if ( logLevel <= 10000 )
      {
        SASServicesFactory.debug( "Successfully retrieved Object Types list via ObjectIdentifierFactory.",
                          className );
      }

      return mapObjectTypes;
    }
    catch ( RemoteException re )
    {
      if ( logLevel <= 40000 )
      {
        SASServicesFactory.error( "Error retrieving list of Object Types from ObjectIdentifierFactory.",
                      className, re );
      }

      // The RemoteException becomes the cause of an ObjectIdentifierException with an empty
      // message.
      throw new ObjectIdentifierException( re );
    }
  }

  /**
   * Retrieve the Object Type Id for the given object identifier and Object
   * Type name.
   *
   * @return <code>Integer</code> Object Type Id.
   * @throws ObjectIdentifierException
   */
  public static Integer getObjectType( final String objectIdentifier, final String objectType )
                 throws ObjectIdentifierException
  {
    int logLevel = getLogLevel();
    Integer objectTypeId;
    final ObjectIdentifierManager oiManager = getObjectIdentifierManager();

    try
    {
      objectTypeId =
        oiManager.getObjectType( objectIdentifier, objectType );

      if ( logLevel <= 10000 )
      {
        SASServicesFactory.debug( "Successfully retrieved Object Type via ObjectIdentifierFactory for Object Type name: "
                          + objectType + ".", className );
      }

      return objectTypeId;
    }
    catch ( RemoteException re )
    {
      if ( logLevel <= 40000 )
      {
        SASServicesFactory.error( "Error retrieving Object Type from ObjectIdentifierFactory.",
                      className, re );
      }

      throw new ObjectIdentifierException( re );
    }
  }

  /**
   * This method returns the solution Id for a given solution name passed.
   *
   * @param solution equals string representation of solution name
   * @return <code>Integer</code> representing the Solution Id
   * @throws ObjectIdentifierException
   */
  public static Integer getSolutionId( final String solution )
                 throws ObjectIdentifierException
  {
    int logLevel = getLogLevel();
    Integer solutionId;
    final ObjectIdentifierManager oiManager = getObjectIdentifierManager();

    try
    {
      // The solution name is passed on as given. No trimming or empty check is done here, unlike
      // the cache factory's lookups.
      solutionId = oiManager.getSolutionId( solution );

      if ( logLevel <= 10000 )
      {
        SASServicesFactory.debug( "Successfully retrieved solution Id: " + solutionId + ", via ObjectIdentifierFactory for solution name: " + solution + ".",
                          className );
      }

      return solutionId;
    }
    catch ( RemoteException re )
    {
      if ( logLevel <= 40000 )
      {
        SASServicesFactory.error( "Error retrieving solutionId from ObjectIdentifierFactory.",
                        className, re );
      }

      throw new ObjectIdentifierException( re );
    }
  }

  /**
   * Synchronized so that concurrent first calls build only one InitialContext; later calls return
   * the same instance.
   */
  private static synchronized InitialContext getInitialContext()
                                          throws NamingException
  {
    if ( initialContext == null )
    {
      initialContext = new InitialContext();
    }

    return initialContext;
  }

  private static ObjectIdentifierManagerHome getObjectIdentifierManagerHome()
                                             throws ObjectIdentifierException
  {
    // The lookup runs only while no home is cached, and a failed lookup leaves oiHome null, so the
    // next call tries again. The JNDI result must pass through PortableRemoteObject.narrow before
    // it can be treated as an ObjectIdentifierManagerHome under RMI-IIOP.
    if ( oiHome == null )
    {
      int logLevel = getLogLevel();
      try
      {
        oiHome =
          (ObjectIdentifierManagerHome) PortableRemoteObject.narrow( getInitialContext().lookup( "ejb/sas/solutions/ObjectIdentifierManager" ),
                                       ObjectIdentifierManagerHome.class );
      }
      catch ( Exception e )
      {
        // Every exception from the lookup or the narrow, such as a NamingException or a
        // ClassCastException, is logged when the level allows and then wrapped.
        if ( logLevel <= 40000 )
        {
          SASServicesFactory.error( "Error retrieving ObjectIdentifierManager home object from ObjectIdentifierFactory.",
                        className, e );
        }

        throw new ObjectIdentifierException( e );
      }
    }

    return oiHome;
  }

  private static ObjectIdentifierManager getObjectIdentifierManager()
                                         throws ObjectIdentifierException
  {
    int logLevel = getLogLevel();
    final ObjectIdentifierManagerHome oiManagerHome = getObjectIdentifierManagerHome();
    ObjectIdentifierManager oiRemote = null;

    try
    {
      // A new remote manager is created on each call and is not cached; only the home is reused.
      oiRemote = oiManagerHome.create();
    }
    catch ( Exception e )
    {
      if ( logLevel <= 40000 )
      {
        SASServicesFactory.error( "Error retrieving ObjectIdentifierManager remote object from ObjectIdentifierFactory.",
                      className, e );
      }

      throw new ObjectIdentifierException( e );

    }

    return oiRemote;
  }
}
