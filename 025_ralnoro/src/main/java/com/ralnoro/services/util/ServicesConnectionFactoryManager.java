package com.ralnoro.services.util;

import com.ralnoro.services.connection.ConnectionFactory;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.LoggerFactory;
import com.ralnoro.services.deployment.Environment;

/**
 * Connection factory manager that creates ServicesConnectionFactory shells and shares one
 * ServicesLoggerFactory among all of them.
 */
public final class ServicesConnectionFactoryManager
       extends ConnectionFactoryManager {

  /**
   * <p>Since this class is intended for use within the SAS Application
   * Server we simply establish at construction time the environment
   * needed to connect to other services.</p>
   *
   * <p>The environment is obtained through the logger factory instance
   * held by this connection factory manager.</p>
   */
  public ServicesConnectionFactoryManager() {

    // acquire environment
    Environment environment = _loggerFactory.getEnvironment();

    // establish connection resources for connection factory manager
    setConnectionResources(environment);
  }

  public ServicesConnectionFactoryInterface getServicesFactory(ConnectionFactoryConfiguration cxfConfig)
                                            throws ConnectionFactoryException {
    // The cast holds because createShell always builds a ServicesConnectionFactory.
    ServicesConnectionFactoryInterface shell = (ServicesConnectionFactoryInterface) getFactory(cxfConfig);
    return(shell);
  }

  /**
   * <p>This method is responsible for creating an empty shell instance
   * of the connection factory before it can be populated from a
   * connection factory configuration.</p>
   *
   * @return The newly created empty shell connection factory.
   */
  protected ConnectionFactory createShell(ConnectionFactoryConfiguration cxfConfig) {
    ServicesConnectionFactory shell = new ServicesConnectionFactory();
    return(shell);
  }

  /**
   * <p>This method is responsible for providing a logger factory for use
   * by a <em>bootstrap</em> connection factory instance before it
   * can be initialized and <em>handed off</em> to the calling method.</p>
   *
   * <p>Here we simply return a previously built instance.  The same
   * instance can be used for any number of connection factories and
   * thus does not need to be preconfigured with any specifics relating
   * to any one individual configured connection factory.</p>
   *
   * @param cxfConfig The connection factory configuration which will be used
   * to initialize the shell factory.
   * @param shell The empty factory which will be initialized and used by the
   * caller after leveraging this method of the manager.
   * @return The logger factory which is to be specifically <em>attached</em>
   * to this shell connection factory.
   */
  protected LoggerFactory getLoggerFactory(ConnectionFactoryConfiguration cxfConfig,
                                           ConnectionFactory shell) {
    // Returns the same instance for every factory, so no per-configuration logger state exists.
    return(_loggerFactory);
  }

  /**
   * <p>Internally this manager will always make use of this single logger
   * factory instance for all of its connection factories.</p>
   */
  private ServicesLoggerFactory _loggerFactory = new ServicesLoggerFactory();

}
