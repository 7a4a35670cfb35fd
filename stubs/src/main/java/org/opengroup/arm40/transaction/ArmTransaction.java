/*
 * Stands in for ArmTransaction of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): one measured unit of work of an application, started (under
 * a parent correlator or not), blocked and unblocked, updated, and stopped with a status, with
 * its user, context values and correlators.
 */
package org.opengroup.arm40.transaction;

/**
 * One measured unit of work: started, possibly blocked, updated, and stopped with a status.
 */
public interface ArmTransaction extends ArmInterface {

    int bindThread();

    long blocked();

    ArmApplication getApplication();

    String getContextURIValue();

    String getContextValue(int index);

    ArmCorrelator getCorrelator();

    ArmCorrelator getParentCorrelator();

    int getStatus();

    ArmTransactionDefinition getDefinition();

    ArmUser getUser();

    boolean isTraceRequested();

    int reset();

    int setArrivalTime();

    int setContextURIValue(String value);

    int setContextValue(int index, String value);

    int setTraceRequested(boolean traceState);

    int setUser(ArmUser user);

    int start();

    int start(byte[] parentCorr);

    int start(byte[] parentCorr, int offset);

    int start(ArmCorrelator parentCorr);

    int stop(int status);

    int stop(int status, String diagnosticDetail);

    int unbindThread();

    int unblocked(long blockHandle);

    int update();
}
