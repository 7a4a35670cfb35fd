/*
 * Keeps a registry of stateful service sessions keyed by name and exposes it over JMX.
 * addNewObject stores each session as a StatefulSessionEntry, which holds the service weakly and
 * records the current user's name, and registers a scope destruction callback that leads to
 * destroySession. destroySession looks for a method annotated DeletesStateful on the service class
 * or its interfaces, invokes it reflectively, and then drops the entry. The reporting attributes
 * first prune entries whose service is no longer reachable, then render the remaining sessions as
 * a string or as JMX tabular data.
 */
package com.ralnoro.svcs.remoting.httpinvoker.stateful.management;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceHolderInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.Scope;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.ReflectionUtils;

/**
 * This class maintains a map of stateful sessions for look up by name.
 * 
 */
@ManagedResource(description = "Stateful Service Session Manager")
public final class StatefulServiceSessionManager {
    private static final Logger LOGGER = Logger.getLogger(StatefulServiceSessionManager.class);

    /**
     * A put with an existing name replaces the earlier entry, and the concurrent map lets
     * destroyAllSessions and removeStaleEntries remove entries while iterating its views without a
     * ConcurrentModificationException.
     */
    private final Map<String, StatefulSessionEntry> beans = new ConcurrentHashMap<String, StatefulSessionEntry>();

    /**
     * Simple runnable to clean up session entries.
     */
    private static class ScopeCleanup implements Runnable {
        private final String name;
        private final StatefulServiceSessionManager manager;

        public ScopeCleanup(String name, StatefulServiceSessionManager manager) {
            this.name = name;
            this.manager = manager;
        }

        @Override
        public void run() {
            // Called by the scope when the bean is destroyed, so the service's delete method runs
            // before its entry is removed.
            this.manager.destroySession(name);
        }
    }

    /**
     * Register a new stateful bean.
     * 
     * @param name
     *            bean name
     * @param scope
     *            bean scope
     * @param service
     *            service object
     */
    public void addNewObject(String name, Scope scope, Object service) {
        // Objects that are not holders, and null names, are ignored: nothing is stored and no
        // callback is registered. The null check also matters because ConcurrentHashMap rejects
        // null keys.
        if (service instanceof StatefulServiceHolderInterface && name != null) {

            SecurityContext securityContext = SecurityContextHolder.getContext();
            // Stays null when there is no authentication, so the reports show null as the user.
            String userInfo = null;

            if (null != securityContext) {

                final Authentication auth = securityContext.getAuthentication();
                if (null != auth) {
                    userInfo = auth.getName();
                }
            }
            final StatefulSessionEntry entry = new StatefulSessionEntry((StatefulServiceHolderInterface) service,
                    userInfo);
            beans.put(name, entry);
            // When the scope destroys the bean of this name, ScopeCleanup calls destroySession,
            // which invokes the delete method and drops the entry.
            scope.registerDestructionCallback(name, new ScopeCleanup(name, this));
        }
    }

    /**
     * remove specific object.
     * 
     * @param name
     */
    public void removeObjectByKey(String name) {
        beans.remove(name);
    }

    /**
     * destroy all sessions.
     */
    @ManagedOperation
    public synchronized void destroyAllSessions() {
        // Removing keys while iterating the concurrent key set is allowed. The synchronized
        // modifier only keeps bulk destroys from overlapping, because destroySession itself is not
        // synchronized.
        for (String name : beans.keySet()) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Destroying session " + name);
            }
            destroySession(name);
        }
    }

    /**
     * Returns the first annotated public method of the class, including inherited ones, or null if
     * there is none. Method annotations are not inherited from interface declarations, so each
     * directly implemented interface is then searched recursively.
     */
    private Method findDelete(Class<?> clazz) {
        for (Method method : clazz.getMethods()) {
            if (method.isAnnotationPresent(DeletesStateful.class)) {
                return method;
            }
        }

        //for each interface, check annotations
        Method delete = null;
        for (Class<?> serviceInterface : clazz.getInterfaces()) {
            delete = findDelete(serviceInterface);
            if (delete != null) {
                return delete;
            }
        }

        return null;
    }

    /**
     * destroy specific session.
     * 
     * @param name
     */
    @ManagedOperation
    public void destroySession(String name) {
        // Unknown or already removed names do nothing, so a scope callback that arrives after a
        // JMX destroy is harmless.
        StatefulSessionEntry session = beans.get(name);
        if (session != null) {
            Object object = session.getService();
            if (object != null) {
                //find delete method
                Method delete = findDelete(object.getClass());
                if (delete != null) {
                    //make Accessible
                    ReflectionUtils.makeAccessible(delete);
                    try {
                        // Invoked with no arguments, so a delete method that takes parameters
                        // fails with IllegalArgumentException. That failure, and any exception
                        // thrown by the method itself (wrapped in InvocationTargetException), is
                        // only logged, and the entry is still removed.
                        delete.invoke(object);
                    } catch (IllegalArgumentException e) {
                        LOGGER.warn(e);
                    } catch (IllegalAccessException e) {
                        LOGGER.warn(e);
                    } catch (InvocationTargetException e) {
                        LOGGER.warn(e);
                    }

                }
            }
            // Runs whether or not a delete method was found or the service was still reachable.
            removeObjectByKey(name);
        }
    }

    /**
     * prune removed stateful services.
     */
    public void removeStaleEntries() {
        // A service reads as null once its weakly held holder has been collected, or when the
        // holder reports no service.
        for (Map.Entry<String, StatefulSessionEntry> entry : beans.entrySet()) {
            final Object o = entry.getValue().getService();
            if (o == null) {
                removeObjectByKey(entry.getKey());
            }
        }
    }

    /**
     * print the stateful services currently executing.
     * 
     * 
     * @return simple string info
     */
    @ManagedAttribute
    public String getSimpleSessionInfo() {
        // Pruning first keeps dead sessions out of the text.
        removeStaleEntries();
        return convertSessionMap(beans);
    }

    /**
     * return the number of stateful services executing.
     * 
     * @return session count
     */
    @ManagedAttribute
    public int getStatefulSessionCount() {
        // Pruning first means the count includes only sessions whose service is still reachable.
        removeStaleEntries();
        return beans.size();
    }

    /**
     * Return the stateful beans.
     * 
     * @return tablular data
     * @throws OpenDataException
     */
    @ManagedAttribute
    public TabularData getSessionInfo() throws OpenDataException {
        removeStaleEntries();

        // These names serve both as the row item names and, for "id", as the table index.
        final String[] colNames = new String[] { "id", "instance class", "user", };

        final CompositeType rowType = new CompositeType("SessionRowType",
                "A row of session data",
                colNames,
                new String[] { "The session id", "The class of the stateful service",
                        "The user who instantiated the stateful service session" },
                new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING });

        // The table is indexed by "id", so a duplicate id would make put fail. The map keys are
        // unique, which rules that out.
        final TabularType type = new TabularType("SessionTableType",
                "A table of session entries",
                rowType,
                new String[] { "id" });
        final TabularDataSupport tabularData = new TabularDataSupport(type);

        for (Map.Entry<String, StatefulSessionEntry> entry : beans.entrySet()) {

            final StatefulSessionEntry session = entry.getValue();
            final Object object = session.getService();

            // Checked again because a weak reference can be cleared after pruning has finished.
            if (object != null) {

                final CompositeDataSupport row = new CompositeDataSupport(rowType,
                        colNames,
                        new String[] { entry.getKey(), session.getServiceClassName(), session.getUserInfo() });
                //add the row to the table
                tabularData.put(row);
            }
        }

        return tabularData;
    }

    /**
     * Print session info
     * 
     * @param sessions
     * @return
     */
    private static String convertSessionMap(Map<String, StatefulSessionEntry> sessions) {
        final StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, StatefulSessionEntry> entry : sessions.entrySet()) {
            final StatefulSessionEntry session = entry.getValue();
            final Object object = session.getService();

            if (object != null) {
                // For example, a session named cart whose service was created without
                // authentication prints as cart=[the service's full class name, null].
                sb.append(String
                        .format("%s=[%s, %s]\n", entry.getKey(), session.getServiceClassName(), session.getUserInfo()));
            }
        }
        return sb.toString();
    }
}
