package weblogic.jndi;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.naming.NamingException;

/**
 * Stands in for the remote side of the application server's naming: returns a copy of the object
 * bound under a name in the naming of the process that hosts the EJB container.
 */
public interface RemoteNaming extends EJBObject {
    Object lookup(String name) throws NamingException, RemoteException;
}
