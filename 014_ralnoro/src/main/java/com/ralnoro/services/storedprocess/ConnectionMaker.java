/*
 * Opens a platform connection to a logical server for a user context. There are two modes. In the
 * first, the logical server is given directly. In the second, it is resolved from a server context
 * through a repository, according to a logical server type. The constructor chosen fixes the mode,
 * and makeConnection branches on it. Every path ends in doMakeConnection. That method builds the
 * factory configuration, optionally with a privileged user, and asks the factory manager for a
 * connection for the stored user context.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.LogicalServerType;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

@SASScope
class ConnectionMaker
{
   /**
    * Only a non-null, non-empty value is used, and then it goes into the factory configuration.
    * Null and empty both fall back to the server-only configuration.
    */
   private final String _privilegedUser;
   private final UserContextInterface _userContext;
   private final boolean _isNineTwo;
   private final LogicalServerInterface _logicalServer;
   private final ServerContext _serverContext;
   private final LogicalServerType _logicalServerType;
   private final RepositoryInterface _ri;

   ConnectionMaker(
      String privilegedUser,
      UserContextInterface userContext,
      LogicalServerInterface logicalServer)
   {
      _privilegedUser = privilegedUser;
      _userContext = userContext;
      // In direct mode makeConnection skips all metadata lookup. The server-context, type and
      // repository fields stay null.
      _isNineTwo = true;
      _logicalServer = logicalServer;
      _serverContext = null;
      _logicalServerType = null;
      _ri = null;
   }

   ConnectionMaker(
      String privilegedUser,
      UserContextInterface userContext,
      ServerContext serverContext,
      LogicalServerType logicalServerType,
      RepositoryInterface ri)
   {
      _privilegedUser = privilegedUser;
      _userContext = userContext;
      // In lookup mode _serverContext and _ri are dereferenced by makeConnection, so they must be
      // non-null for it to succeed.
      _isNineTwo = false;
      _logicalServer = null;
      _serverContext = serverContext;
      _logicalServerType = logicalServerType;
      _ri = ri;
   }

   ConnectionInterface makeConnection()
      throws ConnectionFactoryException,
             MdException,
             ServiceException,
             RemoteException
   {
      if (_isNineTwo)
         return doMakeConnection(_logicalServer);

      LogicalServer ls = null;
      LogicalServerInterface lsi = null;
      boolean needWorkspace;
      // For ANY, the code first looks for a non-workspace server (first argument false). It falls
      // back to a workspace server if none is found or if connecting to it fails with
      // ConnectionFactoryException.
      if (_logicalServerType == LogicalServerType.ANY)
      {
         // First, try the logical stored process server reachable from the
         // ServerContext object.
         ls = MetadataConstants.getLogicalServerFromServerContext(
            false,
            _serverContext);
         if (ls != null)
         {
            try
            {
               lsi = (LogicalServerInterface)_ri.factoryProcess(ls);
            }
            catch (ServiceException se)
            {
               // The repository failure is rethrown with the server and the original message
               // formatted in. The original exception is not attached as the cause.
               throw new ServiceException(
                  Message.format(
                     RB.getStringResource("CM.noLSFromFacPro1.ex.fmt.txt"), //$NON-NLS-1$
                     new Object[]
                     { ls, se.getMessage() }));
            }
            if (lsi == null)
            {
               throw new ServiceException(
                  Message.format(
                     RB.getStringResource("CM.noLSFromFacPro.ex.fmt.txt"), //$NON-NLS-1$
                     new Object[]
                     { ls }));
            }
            try
            {
               // A ConnectionFactoryException is swallowed so that control reaches the workspace
               // lookup below. Any other exception propagates.
               return doMakeConnection(lsi);
            }
            catch (ConnectionFactoryException cfe)
            {
               // fall back to a workspace server
            }
         }
         needWorkspace = true;
      }
      else if (_logicalServerType == LogicalServerType.WORKSPACE)
         needWorkspace = true;
      else
         needWorkspace = false;

      // needWorkspace is true for the ANY fallback and for WORKSPACE, and false for any other
      // type.
      ls = MetadataConstants.getLogicalServerFromServerContext(
         needWorkspace,
         _serverContext);
      if (ls == null)
      {
         throw new ServiceException(
            Message.format(
               RB.getStringResource("CM.noLSFromSC.ex.fmt.txt"), //$NON-NLS-1$
               new Object[]
               { ls }));
      }
      // Unlike the ANY branch, a ServiceException from factoryProcess propagates unchanged here.
      lsi = (LogicalServerInterface)_ri.factoryProcess(ls);
      if (lsi == null)
      {
         throw new ServiceException(
            Message.format(
               RB.getStringResource("CM.noLSFromFacPro.ex.fmt.txt"), //$NON-NLS-1$
               new Object[]
               { ls }));
      }
      return doMakeConnection(lsi);
   }

   private ConnectionInterface doMakeConnection(
      LogicalServerInterface logicalServer)
      throws ConnectionFactoryException
   {
      ConnectionFactoryConfiguration cxfConfig;
      if (_privilegedUser != null && _privilegedUser.length() > 0)
      {
         cxfConfig =
            new PlatformConnectionFactoryConfiguration(
               logicalServer,
               _privilegedUser);
      }
      else
         cxfConfig =
            new PlatformConnectionFactoryConfiguration(
               logicalServer);
      // The manager supplies a factory for this configuration. The connection is then requested
      // for the caller's user context, not for the privileged user.
      PlatformConnectionFactoryInterface connectionFactory =
         PlatformConnectionFactoryManager.getPlatformConnectionFactory(
            cxfConfig);
      return connectionFactory.getConnection(_userContext);
   }
}
