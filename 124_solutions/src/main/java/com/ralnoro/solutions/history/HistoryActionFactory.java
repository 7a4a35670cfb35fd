/*
 * Static helpers that look up history actions through a remote HistoryActionManager bean:
 * getActions returns the action map for a solution name and getAction returns the integer id for
 * one action name. Each call reads the active log level, asks EJBFactory for a remote reference,
 * makes one remote call and turns any RemoteException into a HistoryDataException after logging
 * it.
 */
package com.ralnoro.solutions.history;

import com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManager;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.EJBFactory;

import java.rmi.RemoteException;
import java.util.Map;

public class HistoryActionFactory {
    private static String className = HistoryActionFactory.class.getName();
    /**
     * Home interface class passed to createRemoteEJB; it stays null until the first lookup loads
     * it, and is reused after that.
     */
    private static Class historyActionManagerHomeClass;

    public static Map getActions(String solutionNm) throws HistoryDataException {
        // Read once per call and compared with 40000 and 10000, so a level of 20000 logs failures
        // but not the success line.
        int logLevel = getLogLevel();
        Map actions= null;
        // Called outside the try, so a failed lookup is thrown straight from
        // getHistoryActionManager as its own HistoryDataException.
        HistoryActionManager historyActionManager = getHistoryActionManager();

        try {
            actions = historyActionManager.getActions(solutionNm);
        } catch (RemoteException ex) {
            if(logLevel <= 40000) SASServicesFactory.error("Error retrieving list of actions from HistoryActionFactory.", className, ex);
            throw new HistoryDataException(ex);
        }
        if(logLevel <= 10000) SASServicesFactory.debug("Successfully retrieved actions list via HistoryActionFactory.", className);
        return actions;
    }

    public static Integer getAction(String solutionNm, String actionName) throws HistoryDataException {
        int logLevel = getLogLevel();
        Integer action = null;
        HistoryActionManager historyActionManager = getHistoryActionManager();

        try {
            action = historyActionManager.getAction(solutionNm, actionName);
        } catch (RemoteException ex) {
            if(logLevel <= 40000) SASServicesFactory.error("Error retrieving action from HistoryActionFactory.", className, ex);
            throw new HistoryDataException(ex);
        }
        if(logLevel <= 10000) SASServicesFactory.debug("Successfully retrieved action via HistoryActionFactory for action name: " + actionName + ".", className);
        return action;
    }

    private static HistoryActionManager getHistoryActionManager() throws HistoryDataException {
        int logLevel = getLogLevel();
        HistoryActionManager historyActionManager = null;

        try{
            // createRemoteEJB gets the home class and returns the remote object, cast here. The
            // catch covers lookup and cast failures, but a NoClassDefFoundError from loadClass is
            // an Error and passes through uncaught.
            historyActionManager = (HistoryActionManager) EJBFactory.getInstance().createRemoteEJB(historyActionManagerHomeClass == null ? (historyActionManagerHomeClass = loadClass("com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManagerHome")) : historyActionManagerHomeClass);
        } catch(Exception e) {
            if(logLevel <= 40000) SASServicesFactory.error("Error retrieving HistoryActionManager remote object from HistoryActionFactory.", className, e);
            throw new HistoryDataException(e);
        }
        return historyActionManager;
    }

    // Logging thresholds used above: 10000 = debug, 40000 = error.
    private static int getLogLevel() {
        return SASServicesFactory.getActiveLoggingLevel(className);
    }

    /**
     * Package-private. Turns the checked ClassNotFoundException into an unchecked error with the
     * same message, so it can be used inside the ternary above.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className); } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage()); }
    }
}
