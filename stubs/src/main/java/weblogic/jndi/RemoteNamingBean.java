package weblogic.jndi;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * Stands in for the remote side of the application server's naming: a session bean of the EJB
 * container that looks a name up in the naming of its own process (WLInitialContextFactory), so
 * that the other processes get the configuration objects bound there.
 */
public class RemoteNamingBean implements SessionBean {

    public void ejbCreate() {
    }

    public Object lookup(String name) throws NamingException {
        return new WLInitialContextFactory().getInitialContext(null).lookup(name);
    }

    public void setSessionContext(SessionContext context) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
