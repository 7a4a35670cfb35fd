/*
 * Stands in for the WebLogic server's transaction API (weblogic.transaction), which no package
 * registry serves. Only the members the program calls are here, written from those callers.
 */
package weblogic.transaction;

import java.io.Serializable;

/**
 * A JTA transaction of the WebLogic server, which can carry named values: properties travel with the
 * transaction to every server that joins it, local properties stay in this JVM.
 */
public interface Transaction extends javax.transaction.Transaction {

    void setProperty(String name, Serializable value);

    Serializable getProperty(String name);

    void setLocalProperty(String name, Object value);

    Object getLocalProperty(String name);
}
