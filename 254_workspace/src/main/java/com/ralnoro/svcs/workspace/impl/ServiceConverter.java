package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMCommon.IDisconnect;
import com.ralnoro.iom.SASIOMCommon.IDisconnectHelper;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryUtil;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.workspace.client.ConnectionExceptionHolder;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.DisconnectInfo;
import com.ralnoro.svcs.workspace.impl.DisconnectException.DisconnectErrorType;

import java.math.BigInteger;

public final class ServiceConverter
{

  private ServiceConverter()
  {
    super();
  }

  /**
   * Convert an IWorkspace to a WSS.
   *
   * @param iWorkspace
   *        IWorkspace
   * @param workspaceFactoryService
   *        factory
   *
   * @return WorkspaceServiceInterface object for the same server
   * @throws DisconnectException if there was an issue disconnecting the workspace
   * @throws ConnectionExceptionHolder if there was an issue instantiating a new connection (workspace service)
   * @throws MissingIdentityForDomainException if there was an issue instantiating a new connection (workspace service)
   */
  public static WorkspaceServiceInterface convert(IWorkspace iWorkspace,
                                                  WorkspaceFactoryServiceInterface workspaceFactoryService) throws DisconnectException,
                                                                                                                   ConnectionExceptionHolder,
                                                                                                                   MissingIdentityForDomainException
  {
    // A local factory can wrap the workspace directly, skipping the disconnect and reconnect
    // below.
    if (workspaceFactoryService instanceof LocalWorkspaceFactoryServiceImpl)
    {
      return ((LocalWorkspaceFactoryServiceImpl) workspaceFactoryService).newWorkspaceFromIWorkspace(iWorkspace);
    }

    // Holds our disconnect URI
    String disconnectURI = "";

    WorkspaceServiceInterface workspaceService = null;
    // Passed as the reconnect timeout to EnableDisconnect.
    final int timeout = 1;

    // The unique identifier of the server that we're doing the disconnect from.
    final String serverUUID = iWorkspace.UniqueIdentifier();

    // The IWorkspace does not have knowledge of connection without Utility.
    ConnectionInterface connection = ConnectionFactoryUtil.extractConnectionHandle(iWorkspace);

    // Narrow our connection down to a IDisconnect.
    IDisconnect disconnect = IDisconnectHelper.narrow(connection.getObject());

    // A connection object that does not support disconnect cannot be converted.
    if (null == disconnect)
    {
      throw new DisconnectException("Could not get a disconnect handle from connection.",
                                    null,
                                    DisconnectErrorType.UNKNOWN);
    }

    // Start the disconnect.
    try
    {
      // Must come before connection.close(); the URI is what allows the same server to be reached
      // again afterward.
      disconnectURI = disconnect.EnableDisconnect(timeout, true);

      /*
       * We don't need this connection anymore. As far as we're concerned, IWorkspace is dead. Closing the
       * connection, will end the ConnectionInterface's use of the IWorkspace and will allow the caller to
       * release the IWorkspace reference they hold.
       */
      connection.close();

      // Take the URI and use the WorkspaceFactory to reconnect.
      workspaceService = workspaceFactoryService.reconnect(disconnectURI);

      /*
       * Compare the old uuid with the new one. They should be the same.
       */
      // The unique identifier of the server we are reconnecting to.
      String newServerUUID = null;

      try
      {
        // Failing to read the new service's info means it cannot be proven to be the same server.
        newServerUUID = workspaceService.getInfo().getID();
      }
      catch (GeneralServiceExceptionHolder gseh)
      {
        throw new DisconnectException("Could not establish new connection with remote Workspace Service.",
                                      null,
                                      DisconnectErrorType.UNKNOWN);
      }

      // The reconnect must land on the server that was disconnected from, or the session state
      // would not be the same.
      if (false == serverUUID.equals(newServerUUID))
      {
        throw new DisconnectException(String.format("Server that was reconnected to (%s) does not have the same unique identifier as the "
                                                            + "server that was disconnected from (%s).",
                                                    newServerUUID,
                                                    serverUUID),
                                      null,
                                      DisconnectErrorType.UNKNOWN);
      }
    }
    catch (iomReconnectNotAllowed ex)
    {
      // Each IOM reconnect failure maps to its own error type so callers can tell the causes
      // apart.
      throw new DisconnectException(ex.getMessage(),
                                    ex,
                                    DisconnectErrorType.NOT_ALLOWED);
    }
    catch (iomReconnectInvalidTimeout ex)
    {
      throw new DisconnectException(ex.getMessage(),
                                    ex,
                                    DisconnectErrorType.INVALID_TIMEOUT);
    }
    catch (iomReconnectDisabled ex)
    {
      throw new DisconnectException(ex.getMessage(),
                                    ex,
                                    DisconnectErrorType.DISABLED);
    }
    catch (iomEnableFailed ex)
    {
      throw new DisconnectException(ex.getMessage(),
                                    ex,
                                    DisconnectErrorType.ENABLE_FAILED);
    }
    catch (iomNoReconnectPortsAvailable ex)
    {
      throw new DisconnectException(ex.getMessage(),
                                    ex,
                                    DisconnectErrorType.NO_PORTS);
    }
    catch (GenericError ex)
    {
      throw new DisconnectException(ex.getMessage(),
                                    ex,
                                    DisconnectErrorType.UNKNOWN);
    }

    return workspaceService;
  }

  /**
   * Convert a Workspace Service to an IWorkspace.
   *
   * @param workspaceService
   *        service
   * @param userContext
   *        context must be applied to the services credential
   * @return IWorkspace
   * @throws ConnectionFactoryException
   *         connecting to the workspace service
   * @throws GeneralServiceExceptionHolder
   *         connecting to the workspace service
   * @throws ConnectionExceptionHolder connecting to the workspace service
   */
  public static IWorkspace convert(WorkspaceServiceInterface workspaceService,
                                   UserContextInterface userContext) throws GeneralServiceExceptionHolder,
                                                                            ConnectionExceptionHolder,
                                                                            ConnectionFactoryException
  {
    // A server backed service already holds an IWorkspace, so no disconnect is needed.
    if (workspaceService instanceof ServerWorkspaceServiceInterface)
    {
      return ((ServerWorkspaceServiceInterface) workspaceService).getIWorkspace();
    }

    final DisconnectInfo reconnectInfo = new DisconnectInfo();
    // Reconnect window of 30 passed to the service; the new connection below must be made within
    // it.
    reconnectInfo.setReconnectTimeout(BigInteger.valueOf(30));

    final String reconnectURI = workspaceService.disconnect(reconnectInfo);

    final SASURI uri = SASURI.create(reconnectURI);
    final Server server = Server.fromURI(uri);
    final ConnectionFactoryConfiguration config = new ManualConnectionFactoryConfiguration(server);

    final PlatformConnectionFactoryInterface connectionFactory = PlatformConnectionFactoryManager.getPlatformConnectionFactory(config);
    // Connects as the given user, so that user must hold credentials valid for the server in the
    // URI.
    final ConnectionInterface connection = connectionFactory.getConnection(userContext);
    final org.omg.CORBA.Object connectionCorbaObj = connection.getObject();

    return IWorkspaceHelper.narrow(connectionCorbaObj);
  }
}
