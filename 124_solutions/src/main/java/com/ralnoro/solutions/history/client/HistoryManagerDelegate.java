package com.ralnoro.solutions.history.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.history.HistoryDataException;
import com.ralnoro.solutions.history.HistoryID;
import com.ralnoro.solutions.history.dto.HistoryDTO;
import com.ralnoro.solutions.history.ejbs.interfaces.HistoryManager;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

/**
 * This is the delegate for the HistoryManager EJB.
 */
public class HistoryManagerDelegate extends BaseDelegate {

    /**
     * Create a new History entry with the specified data.
     *
     * @param data
     * @return HistoryDTO
     * @throws HistoryDataException
     */
    public HistoryDTO createHistory(HistoryDTO data, SecurityDTO securityData)
        throws HistoryDataException {
        try {
            // The DTO returned by the EJB is handed back as is. securityData is passed through
            // unchanged, and this delegate does no checks of its own.
            return getEJB().createHistory(data, securityData);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }

    /**
     * Retrieve a History entry, based on the specified ID.
     *
     * @param id
     * @return history entry
     * @throws HistoryDataException
     */
    public HistoryDTO getHistory(HistoryID id, SecurityDTO securityData)
        throws HistoryDataException {
        try {
            // RemoteException is wrapped, so callers only handle HistoryDataException. The other
            // lookups below follow the same rule.
            return getEJB().getHistory(id, securityData);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }

    /**
     * Retrieve all History entries.
     *
     * @return Collection
     * @throws HistoryDataException
     */
    public Collection getAllHistory(SecurityDTO securityData)
        throws HistoryDataException {
        try {
            return getEJB().getAllHistory(securityData);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }

    /**
     * Retrieve all history by the specified user.
     *
     * @param userId
     * @return Collection
     * @throws HistoryDataException
     */
    public Collection getHistoryByUser(String userId, SecurityDTO securityData)
        throws HistoryDataException {
        try {
            // userId goes to the EJB unchecked, so a null or unknown user is handled there.
            return getEJB().getHistoryByUser(userId, securityData);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }

    /**
     * Retrieves all history that applies to the specified object, by object ID and object Type.
     *
     * @param objectId
     * @param objectClass
     * @return Collection
     * @throws HistoryDataException
     */
    public Collection getHistoryByObjectIdAndClass(int objectId, String objectClass,
        SecurityDTO securityData) throws HistoryDataException {
        try {
            // objectId is an int here, while HistoryDTO stores objectId as a String.
            return getEJB().getHistoryByObjectIdAndClass(objectId, 
                objectClass, securityData);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }

    /**
     * Retrieve all history that applies to the specified object, of the specified actionTypeId.
     *
     * @param objectId
     * @param objectClass
     * @param actionTypeId
     * @return Collection
     * @throws HistoryDataException
     */
    public Collection getHistoryByObjectIdClassAndAction(int objectId, 
        String objectClass, int actionTypeId, SecurityDTO securityData)
        throws HistoryDataException {
        try {
            // actionTypeId is the numeric action value, such as one returned by
            // HistoryActionManagerDelegate.getAction.
            return getEJB().getHistoryByObjectIdClassAndAction(
                objectId, objectClass, actionTypeId, securityData);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }

    /**
     * Retrieve all history entries for the specified objectIds
     * after the specified timestamp.
     *
     * @param ids
     * @param timestamp
     * @return Collection
     * @throws HistoryDataException
     */
    public Collection getHistory(int[] ids, Date timestamp,
        SecurityDTO securityData) throws HistoryDataException {
        try {
            // ids and timestamp are not checked here, so a null or empty array or a null timestamp
            // reaches the EJB as is.
            return getEJB().getHistory(ids, timestamp, securityData);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }

    /**
     * The interface classes are loaded once and cached in the statics below. The lookup is
     * repeated on every call.
     */
    private HistoryManager getEJB() throws HistoryDataException {
        try {
            return (HistoryManager) getEJBObject(
                (historyManagerHomeClass == null)
                ? (historyManagerHomeClass = 
                    loadClass("com.ralnoro.solutions.history.ejbs.interfaces.HistoryManagerHome"))
                : historyManagerHomeClass, 
                (historyManagerClass == null)
                ? (historyManagerClass = 
                    loadClass("com.ralnoro.solutions.history.ejbs.interfaces.HistoryManager"))
                : historyManagerClass);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }


    /**
     * These fields are static, so they are shared by all delegate instances. Whichever call comes
     * first fills them. A concurrent first use only loads the same Class twice.
     */
    static Class historyManagerHomeClass;
    static Class historyManagerClass;
    /**
     * A missing class becomes a NoClassDefFoundError, which the callers' RemoteException handlers
     * do not catch.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
