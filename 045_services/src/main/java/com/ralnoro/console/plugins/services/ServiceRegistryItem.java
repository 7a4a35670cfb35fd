package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TCPIPConnection;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

/**
 * The class <code>ServiceRegistryItem</code> extends the Service item class to display service
 * registry objects. This item displays DeployedComponents metadata objects whose class identifier
 * is <code>ABC1313131313</code>.
 *
 */
public class ServiceRegistryItem extends ServiceItem {
    // Field to hold a reference to a host or port
    private TCPIPConnection _tcpipConnection;

    /**
     * The Constructor for creating a <code>ServiceRegistryItem</code> from a deployment component
     * and a service registry node.
     * @param deployedComponent DeployedComponent wrapped by this object.
     * @param serviceRegistry NodeserviceRegistry that this item is held by.
     */
    public ServiceRegistryItem(final DeployedComponent deployedComponent, final NodeServiceRegistry serviceRegistry)
        throws MdException {
        // The superclass must store the DeployedComponent first, because init reads it through
        // getDeployedComponent.
        super(deployedComponent, serviceRegistry);

        // Call the private init() to determine the host and port values
        try {
            init();
        } catch (RemoteException re) {
            throw new MdException(re);
        }

    }

    /**
     * Implementation to return specific service registry icons.
     *
     * @see com.ralnoro.console.plugins.services.ServiceItem#getIcon(int)
     */
    public final Icon getIcon(final int size) {
        return ServiceRegistry.getIcon(size, false);
    }

    /*
     * This Private <code>init</code> method populates the _tcpipConnection field
     */
    private final void init() throws MdException, RemoteException {
        // Keeps the first source connection that is a TCPIPConnection with protocol exactly
        // "RMI_REGISTRY". Other protocols, including "RMI", are skipped. If nothing matches, the
        // field stays null.
        Iterator connectionIterator;
        Object connObject;
        TCPIPConnection tcpipConnection;
        String host;
        int port;

        DeployedComponent thisDC = getDeployedComponent();

        if (thisDC != null) {
            // Iterate through the source connections of this deployed component to find out if the
            // connection is a TCPIPConnection.
            connectionIterator = thisDC.getSourceConnections().iterator();
            connObject = null;
            tcpipConnection = null;
            host = null;
            port = 0;

            while (connectionIterator.hasNext()) {
                connObject = connectionIterator.next();

                // If the object is an instance of a TCPIP Connection
                if (connObject instanceof TCPIPConnection) {
                    tcpipConnection = (TCPIPConnection)connObject;

                    // Then check if the application protocol used is RMI_REGISTRY
                    if (tcpipConnection.getApplicationProtocol().equals("RMI_REGISTRY")) {
                        // Found a TCPIP Connection with protocol RMI_REGISTRY
                        host = tcpipConnection.getHostName();
                        port = tcpipConnection.getPort();

                        // Validate the host and port information
                        String msg;
                        // A blank host or a zero port only prints a message. The connection is
                        // still kept below.
                        if (host == null || host.trim().length() == 0) {
                            msg = RB.getStringResource("ServiceRegistryItem.invalidHost.ex.txt");
                            System.out.println(msg);
                        }

                        if (port == 0) {
                            msg = RB.getStringResource("ServiceRegistryItem.invalidPort.ex.txt");
                            System.out.println(msg);
                        }

                        // Assign this value to the field in this object
                        _tcpipConnection = tcpipConnection;
                        break;
                    }
                }
            } // end while
        }
    }

    /**
     * getHost() to return the host from the embedded _tcpipConnection object.
     * @return String - the value of the host name in the _tcpipConnection field
     */
    public final String getHost() throws MdException {
        // With no connection this returns an empty string. getPort returns 0, and both setters do
        // nothing.
        String host = "";

        if (_tcpipConnection != null) {
            try {
                host = _tcpipConnection.getHostName();
            } catch (RemoteException re) {
                throw new MdException(re);
            }
        }

        return host;
    }

    /***
     * setHost() to assign the host value in the _tcpipConnection object.
     */
    public final void setHost(final String host) throws MdException {
        if (_tcpipConnection != null) {
            try {
                _tcpipConnection.setHostName(host);
            } catch (RemoteException re) {
                throw new MdException(re);
            }
        }
    }

    /**
     * getPort() to return the port from the embedded _tcpipConnection object.
     * @return int - the value of the port number in the _tcpipConnection field
     */
    public final int getPort() throws MdException {
        int port = 0;

        if (_tcpipConnection != null) {
            try {
                port = _tcpipConnection.getPort();
            } catch (RemoteException re) {
                throw new MdException(re);
            }
        }

        return port;
    }

    /***
     * setPort() to assign the port number value in the _tcpipConnection object.
     */
    public final void setPort(final int port) throws MdException {
        if (_tcpipConnection != null) {
            try {
                _tcpipConnection.setPort(port);
            } catch (RemoteException re) {
                throw new MdException(re);
            }
        }
    }

    /**
     * Implementation to return the list of actions for the Service
     * Registry action.
     *
     * @see
     * com.ralnoro.console.plugins.services.ServiceItem#getActions(boolean)
     */
    protected List getActions(final boolean isContextMenu) {

        final List actions = new ArrayList(5);

        // Add the delete action.
        if (!actions.isEmpty()) {
            actions.add(null);
        }
        final DeleteServiceRegistryAction delete = new DeleteServiceRegistryAction(this);
        actions.add(delete);

        // In a context menu, a null entry is appended after the delete action.
        if (isContextMenu) {
            actions.add(null);
        }

        return actions;

    }

}
