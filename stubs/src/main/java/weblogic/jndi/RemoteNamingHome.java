package weblogic.jndi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Stands in for the remote side of the application server's naming: the home of the bean through
 * which other processes look up the objects bound in the naming of the process that hosts the EJB
 * container (see WLInitialContextFactory).
 */
public interface RemoteNamingHome extends EJBHome {
    RemoteNaming create() throws CreateException, RemoteException;
}
