package com.ralnoro.solutions.audit.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.audit.AuditException;
import com.ralnoro.solutions.audit.dto.ShortAuditTrailDTO;
import com.ralnoro.solutions.audit.ejbs.interfaces.AuditManager;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * This class provides an API to the end clients of the audit.EJBS.AuditManager. It
 * handles all interaction with the server, allowing the client to make local
 * method calls without caring if the calls are local or remote.
 * <p>To obtain a short version of an auditable object's audit trail, the
 * auto-assigned object identification supplied when the object was audited must be used.
 * An object is returned containing the user names and times for the create and
 * last update actions on the supplied key, if they exist.
 */

public class AuditManagerDelegate extends BaseDelegate
{
    /**
     * The Class objects for the home and remote interfaces are loaded by name the first time they
     * are needed and then reused by every delegate.
     */
    static Class auditManagerHomeClass;

    static Class auditManagerClass;

    public AuditManagerDelegate()
    {
    }

    /**
     * Every remote call in this class is made on a fresh handle from getEJB. RemoteException is
     * rethrown as AuditException, and lookup failures from getEJB propagate as AuditException too.
     */
    public Map getAuditTrail(int objectTypeId, String objectKey, SecurityDTO securityDTO)
        throws AuditException
    {
        try
        {
            AuditManager remote = getEJB();

            return remote.getAuditTrail(objectTypeId, objectKey, securityDTO);

        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        }
    }

    /**
     * This method obtains a map with a key String value mapped to a RECORD object
     * containing the {@link com.ralnoro.solutions.audit.dto.AuditTrailDTO}.
     * This combination comprises the entire audit entry for the specific record.
     *
     * @param objectTypeId - identifier for the class of the record to be retrieved
     * @param objectKey    - string repr. of the auditable object's identification Key
     * @param securityDTO  - contains security information for auditable types
     * @return Map - map from the String auditIDs to RECORDs.
     */
    public Map getAuditTrailTable(int objectTypeId, String objectKey, SecurityDTO securityDTO)
        throws AuditException
    {
        try
        {
            AuditManager remote = getEJB();

            return remote.getAuditTrailTable(objectTypeId, objectKey, securityDTO);

        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        }
    }

    /**
     * This method obtains a truncated audit trail -- it allows a client to view
     * the user name for invoking the create and last update to the object
     * with the specified Key.
     *
     * @param objectTypeId - identifier for the object's class type
     * @param objectKey    - string repr. of the auditable object's identification Key
     * @param securityDTO  - contains user identifier information for specific clients
     * @return ShortAuditTrailDTO - contains identification and temporal information
     *                              on an object.
     */
    public ShortAuditTrailDTO getShortHistory(int objectTypeId, String objectKey, SecurityDTO securityDTO)
        throws AuditException
    {
        try
        {
            AuditManager remote = getEJB();

            return remote.getShortHistory(objectTypeId, objectKey, securityDTO);

        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        }
    }

    /**
     * This method obtains the history for an object.
     *
     * @param objectTypeID The ID for the object's type.
     * @param key          The value of the object's key.
     * @param infoContext  The user's security context.
     * @return The collection of HistoryDTOs which represents the objects history.
     */
    public Collection getHistory(int objectTypeID, String key, SecurityDTO infoContext)
        throws AuditException
    {
        try
        {
            AuditManager remote = getEJB();
            // Each call to getEJB fetches a new remote reference, so no handle is reused between
            // calls.
            return remote.getHistory(objectTypeID, key, infoContext);
        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        }
    }

    /**
     * This method obtains the history for a particular property of an object.
     *
     * @param objectTypeID The ID for the object's type.
     * @param key          The value of the object's key.
     * @param propertyName The desired property for the object
     * @param secDTO       The user's security context.
     * @return The collection of HistoryDTOs which represents the objects history.
     */
    public Collection getHistory(int objectTypeID, String key, String propertyName, SecurityDTO secDTO)
        throws AuditException
    {
        try
        {
            AuditManager remote = getEJB();
            return remote.getHistory(objectTypeID, key, propertyName, secDTO);
        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        }
    }

    /**
     * This method obtains the history for an object in a particular window of time.
     *
     * @param objectTypeID The ID for the object's type.
     * @param key          The value of the object's key.
     * @param fromDate     The start time of the desired window.
     * @param toDate       The end time of the desired window.
     * @param secDTO       The user's security context.
     * @return The collection of HistoryDTOs which represents the objects history.
     */
    public Collection getHistory(int objectTypeID,
                                 String key,
                                 Date fromDate,
                                 Date toDate,
                                 SecurityDTO secDTO)
        throws AuditException
    {
        try
        {
            AuditManager remote = getEJB();
            // The date window goes to the server exactly as given. No check is made here that
            // fromDate precedes toDate or that either is non-null.
            return remote.getHistory(objectTypeID, key, fromDate, toDate, secDTO);
        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        }
    }


    /**
     * This method obtains the history for a particular property of an object  in a particular window of time.
     *
     * @param objectTypeID The ID for the object's type.
     * @param key          The value of the object's key.
     * @param propertyName The desired property for the object
     * @param fromDate     The start time of the desired window.
     * @param toDate       The end time of the desired window.
     * @param secDTO       The user's security context.
     * @return The collection of HistoryDTOs which represents the objects history.
     */
    public Collection getHistory(int objectTypeID,
                                 String key,
                                 String propertyName,
                                 Date fromDate,
                                 Date toDate,
                                 SecurityDTO secDTO)
        throws AuditException
    {
        try
        {
            AuditManager remote = getEJB();
            return remote.getHistory(objectTypeID, key, propertyName, fromDate, toDate, secDTO);
        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        }
    }

    /**
     * This method creates and returns an instance of the AuditManager EJB.
     *
     * @return AuditManager - remote EJB handler
     */
    private
    AuditManager getEJB() throws AuditException
    {
        try
        {
            return (AuditManager) getEJBObject(
                (auditManagerHomeClass != null) ? auditManagerHomeClass :
                (auditManagerHomeClass =
                    classForName("com.ralnoro.solutions.audit.ejbs.interfaces.AuditManagerHome")),
                (auditManagerClass != null) ? auditManagerClass :
                (auditManagerClass =
                    classForName("com.ralnoro.solutions.audit.ejbs.interfaces.AuditManager"))
            );
        } catch (ClassCastException ex)
        {
            throw new AuditException(ex);
        } catch (RemoteException ex)
        {
            throw new AuditException(ex);
        }
    }

    /**
     * A missing interface class throws NoClassDefFoundError rather than AuditException, because an
     * error does not need to be declared by callers.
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
