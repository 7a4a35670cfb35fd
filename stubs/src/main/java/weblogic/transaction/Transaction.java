/*
 * Stands in for weblogic.transaction.Transaction of the WebLogic server's transaction API, which
 * no package registry serves. A JTA transaction of the WebLogic server, which can carry named
 * values: properties travel with the transaction to every server that joins it, local properties
 * stay in this JVM.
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
