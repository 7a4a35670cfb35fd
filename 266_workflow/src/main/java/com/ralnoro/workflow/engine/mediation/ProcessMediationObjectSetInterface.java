/*
 * Declares a collector that accepts operands, policies, processes and statuses one at a time.
 */
package com.ralnoro.workflow.engine.mediation;

public interface ProcessMediationObjectSetInterface {

    public void addOperand(Operand operand);

    public void addPolicy(Policy policy);

    public void addProcess(Process process);

    public void addStatus(Status status);

}
