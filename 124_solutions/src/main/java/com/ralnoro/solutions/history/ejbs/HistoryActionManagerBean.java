/*
 * Serves history action metadata for a solution. getActions fetches the whole name-to-value table
 * from the object cache, and getAction looks up one name in that table and turns its value into an
 * Integer. Both methods reject null arguments first and read the active logging level on each
 * call.
 */
package com.ralnoro.solutions.history.ejbs;

import com.ralnoro.solutions.BaseSessionBean;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.history.HistoryDataException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

/**
 * This is the session bean responsible for dealing with history actions.
 * It currently only provides methods for retrieving history actions.
 */
public class HistoryActionManagerBean extends BaseSessionBean {

    /**
     * Resolves this class's name once, at class initialization, and stores the loaded Class in
     * historyActionManagerBeanClass; this holds because that field, declared later without an
     * initializer, is not reset after this assignment.
     */
    private static String className = 
        ((HistoryActionManagerBean.historyActionManagerBeanClass == null)
        ? (HistoryActionManagerBean.historyActionManagerBeanClass = 
            loadClass("com.ralnoro.solutions.history.ejbs.HistoryActionManagerBean"))
        : HistoryActionManagerBean.historyActionManagerBeanClass).getName();

    /**
     * Retrieves the entire list of HistoryActions from the specified solution.
     *
     * @param solutionNm
     * @return HistoryAction Map
     * @throws HistoryDataException
     */
    public Map getActions(String solutionNm) throws HistoryDataException {
        int logLevel = getLogLevel();
        if (solutionNm == null) {
            throw new IllegalArgumentException("Error:  in getActions(), "
                + className + ".  solutionNm is null.");
        }
        Hashtable historyActions = new Hashtable();

        // Get Actions from CDC
        try {
            // The cache result replaces the empty table created above. An IOException is logged
            // only when the level is at or below 40000, but it is always rethrown wrapped in
            // HistoryDataException.
            historyActions = ObjectCacheFactory.getHistoryActions(solutionNm);
        } catch (IOException ie) {
            if (logLevel <= 40000) {
                SASServicesFactory.error("Error:  in getActions(), " + className 
                    + ".  Unable to retrieve HistoryAction metadata from ObjectCache.", 
                    className, ie);
            }
            throw new HistoryDataException(ie);
        }
        if (logLevel <= 10000) {
            SASServicesFactory.debug("Successfully retrieved "
                + historyActions.size() + ", actions from CDC of type HistoryAction.", className);
        }
        return historyActions;
    }

    /**
     * Retrieve the specified action value, for the specified solution.
     *
     * @param solutionNm
     * @param actionNm
     * @return action id
     * @throws HistoryDataException
     */
    public Integer getAction(String solutionNm, String actionNm)
        throws HistoryDataException {
        int logLevel = getLogLevel();
        if (solutionNm == null) {
            throw new IllegalArgumentException("Error:  in getAction(), " 
                + className + ".  solutionNm is null.");
        }
        if (actionNm == null) {
            throw new IllegalArgumentException("Error:  in getAction(), " 
                + className + ".  actionNm is null.");
        }

        // Get the Action Map, and retrieve the actionId
        Map actionMap = getActions(solutionNm);
        Integer actionId = null;
        if (actionMap != null) {
            // Values are cast to String, so the cache must hold action values as strings; an
            // absent name gives null.
            String actionValue = (String) actionMap.get(actionNm);
            // For example, a stored value of "12" yields Integer 12, while a missing, empty or
            // whitespace-only value leaves actionId null, which is returned without error; a
            // non-numeric value makes the Integer constructor throw NumberFormatException.
            if ((actionValue != null) && (!"".equals(actionValue.trim()))) {
                actionId = new Integer(actionValue);
            }
        }
        if (logLevel <= 10000) {
            SASServicesFactory.debug("Retrieved action value: " + actionId + ", for action Name: "
                + actionNm + ", and solution Name: " + solutionNm, className);
        }

        return actionId;
    }


    /**
     * Queried on every call rather than kept, so a change to this class's logging level applies to
     * the next request.
     */
    private static int getLogLevel() {
        return SASServicesFactory.getActiveLoggingLevel(className);
    }


    static Class historyActionManagerBeanClass;
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
