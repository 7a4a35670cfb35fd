/*
 * Static entry points that forward audit requests, for a collection of changed objects, a
 * collection of new objects or one changed object, to a remote AuditManager bean. Each call
 * obtains an AuditManager through EJBFactory, passes its arguments through unchanged, and turns
 * RemoteException and EJBFactoryException into AuditException, so callers handle a single checked
 * type. The home interface Class is resolved by name on first use and kept in a static field
 * shared by all calls.
 */
package com.ralnoro.solutions.audit;

import com.ralnoro.solutions.audit.ejbs.interfaces.AuditManager;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.util.EJBFactory;
import com.ralnoro.solutions.util.EJBFactoryException;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * This factory gets and provides access to an AuditManager which is used to read
 * and write to the AuditTrail for objects which have audit capabilities.
 * <p><b>AuditManager</b> -- It maintains access to
 * the {@link com.ralnoro.solutions.audit.ObjectAuditLog} and
 * the {@link com.ralnoro.solutions.audit.ObjectAuditTrail}.
 * <p>This information is used to keep track of the changes to objects over time which may have been
 * made by various users
 */
public class AuditFactory
{
    public static final String TRANSACTION_ID_KEYGEN_NAME = "ses/transaction";

    /**
     * Sends the whole collection and the security context in one remote call; a failure to reach
     * the bean reaches the caller as an AuditException carrying the original exception as its
     * cause.
     */
    public static void audit(java.util.Collection changedObjects, SecurityDTO securityDTO)
        throws AuditException
    {
        try
        {
            AuditManager manager = getAuditManager();

            manager.audit(changedObjects, securityDTO);
        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        } catch (EJBFactoryException ex)
        {
            throw new AuditException(ex);
        }
    }

    /**
     * Unlike audit, the caller supplies the timestamp, client id and transaction id, and they go
     * to the bean as given.
     */
    public static void auditInsert(java.util.Collection newObjects, java.util.Date now, String clientId, Integer transId,
                                   SecurityDTO securityDTO)
        throws AuditException
    {
        try
        {
            AuditManager manager = getAuditManager();

            manager.auditInsert(newObjects, now, clientId, transId, securityDTO);
        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        } catch (EJBFactoryException ex)
        {
            throw new AuditException(ex);
        }

    }

    public static void createAudit(Auditable changedObject, Auditable auditableRef,
                                   Date date, AuditKey key, String clientId, Integer transId,
                                   SecurityDTO securityDTO) throws AuditException
    {
        try
        {
            AuditManager manager = getAuditManager();

            // The AuditKey is reduced to its int action id before the remote call; a null key
            // throws NullPointerException here, and that is not converted to AuditException.
            manager.createAudit(changedObject, auditableRef, date, key.intValue(), clientId,
                transId, securityDTO);
        } catch (RemoteException ex)
        {
            // An AuditException raised by the bean is wrapped again, so the bean's exception
            // becomes the cause of the one thrown.
            throw new AuditException(ex);
        } catch (AuditException ex)
        {
            throw new AuditException(ex);
        } catch (EJBFactoryException ex)
        {
            throw new AuditException(ex);
        }

    }

    /**
     * Package-visible cache of the home interface Class; it stays null until the first
     * getAuditManager call.
     */
    static Class auditManagerHomeClass;

    private static AuditManager getAuditManager() throws EJBFactoryException
    {
        // The conditional assigns the field on first use, so the class is looked up by name only
        // while the cache is still null.
        return (AuditManager) EJBFactory.getInstance().createRemoteEJB(
            (auditManagerHomeClass != null) ? auditManagerHomeClass :
            (auditManagerHomeClass = classForName(
                "com.ralnoro.solutions.audit.ejbs.interfaces.AuditManagerHome")));
    }

    /**
     * Turns a missing class into the unchecked NoClassDefFoundError, which lets getAuditManager
     * declare only EJBFactoryException.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        } catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
