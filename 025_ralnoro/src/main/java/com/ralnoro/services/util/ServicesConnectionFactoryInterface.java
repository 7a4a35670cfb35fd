/*
 * Declares the connection lookups that a services connection factory adds to the base factory
 * interface, taking a user context and optionally a wait time in milliseconds.
 */
package com.ralnoro.services.util;

import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.user.UserContextInterface;

public interface ServicesConnectionFactoryInterface
       extends ConnectionFactoryInterface {
  ConnectionInterface getConnection(UserContextInterface userContext)
                      throws ConnectionFactoryException;
  /**
   * In ServicesConnectionFactory, a null user context falls back to the factory's default
   * connection.
   */
  ConnectionInterface getConnection(UserContextInterface userContext,
                                    long waitMilliseconds)
                      throws ConnectionFactoryException;
}
