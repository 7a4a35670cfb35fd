package com.ralnoro.solutions.history.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.history.HistoryDataException;
import com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManager;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This is the delegate for the <code>HistoryActionManager</code> EJB.
 */
public class HistoryActionManagerDelegate extends BaseDelegate {

    /**
     * Calls the getActions method in the HistoryActionManager EJB and returns the list of Actions for the specified solution.
     *
     * @param solutionNm
     * @return map of actions.
     * @throws HistoryDataException
     */
    public Map getActions(String solutionNm) throws HistoryDataException {
        try {
            // The EJB is looked up again on every call. A RemoteException is wrapped, so callers
            // only ever handle HistoryDataException.
            return getEJB().getActions(solutionNm);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }

    /**
     * Calls the getAction method in the HistoryActionManager EJB and returns the value of the specified action for the specified solution.
     *
     * @param solutionNm
     * @param actionNm
     * @return action value.
     * @throws HistoryDataException
     */
    public Integer getAction(String solutionNm, String actionNm)
        throws HistoryDataException {
        try {
            // This is null when the action map has no non-blank value for actionNm (see
            // HistoryActionManagerBean.getAction).
            return getEJB().getAction(solutionNm, actionNm);
        } catch (RemoteException e) {
            throw new HistoryDataException(e);
        }
    }

    /**
     * The home and remote interface classes are loaded by name only on first use and then reused
     * from the static fields. The lookup itself is done by getEJBObject.
     */
    private HistoryActionManager getEJB() throws HistoryDataException {
        try {
            return (HistoryActionManager) getEJBObject(
                (historyActionManagerHomeClass == null)
                ? (historyActionManagerHomeClass = 
                    loadClass("com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManagerHome"))
                : historyActionManagerHomeClass, 
                (historyActionManagerClass == null)
                ? (historyActionManagerClass = 
                    loadClass("com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManager"))
                : historyActionManagerClass);
        } catch (java.rmi.RemoteException e) {
            throw new HistoryDataException(e);
        }
    }


    static Class historyActionManagerHomeClass;
    static Class historyActionManagerClass;
    /**
     * A missing class becomes a NoClassDefFoundError. That is an Error, so the RemoteException
     * handlers in getEJB never catch it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
