/*
 * Stand-in for the ARM 4.0 Java transaction binding (package org.opengroup.arm40.transaction) of
 * The Open Group, which no package registry reached here serves. Only the members the program
 * implements or calls are declared.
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
