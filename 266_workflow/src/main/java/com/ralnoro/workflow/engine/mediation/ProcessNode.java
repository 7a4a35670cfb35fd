/*
 * Records one process's structure as identifiers: its own id, its parent id, and sets of operand,
 * status, policy and subprocess ids. The Process constructor fills every field through the
 * setters, which copy the given collections. The add, remove and has methods then edit or query
 * those private sets. getAssociatedObjects gathers the process id together with its operand,
 * status and policy ids into one fresh set, and toString prints every field.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.Constants;
import com.ralnoro.workflow.engine.WorkflowObjectId;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ProcessNode {

    private WorkflowObjectId superprocess;

    private WorkflowObjectId process;

    /**
     * Raw HashSets expected to hold WorkflowObjectId values; the has methods cast each element, so
     * other element types cause a ClassCastException there.
     */
    private HashSet          operands    = new HashSet();

    private HashSet          statuses    = new HashSet();

    private HashSet          policies    = new HashSet();

    private HashSet          subprocesses = new HashSet();

    public ProcessNode() {}

    /**
     * The parent comes straight from getParent and the process id is built from getId. Each
     * collection is copied, so later changes to the Process's collections do not reach this node,
     * and a null collection makes the HashSet copy throw NullPointerException.
     */
    public ProcessNode(Process p) {

        setSuperprocess(p.getParent());
        setProcess(new WorkflowObjectId(p.getId()));
        setOperands(p.getOperands());
        setStatuses(p.getStatuses());
        setPolicies(p.getPolicies());
        setSubprocesses(p.getSubprocesses());
    }

    public WorkflowObjectId getSuperprocess() {

        return superprocess;
    }

    public void setSuperprocess(WorkflowObjectId superprocessId) {

        superprocess = superprocessId;
    }

    public WorkflowObjectId getProcess() {

        return process;
    }

    public void setProcess(WorkflowObjectId processId) {

        process = processId;
    }

    /**
     * Returns a new set on every call, so callers may change it without touching this node; a null
     * process id is left out rather than added.
     */
    public Set getAssociatedObjects() {

        Set s = new HashSet();

        if (process != null) {
            s.add(process);
        }

        //      The superprocess and subprocesses are
        //      not included.
        s.addAll(operands);
        s.addAll(statuses);
        s.addAll(policies);

        return s;
    }

    /**
     * Returns the live internal set, so changes made through it show up in this node.
     */
    public Set getOperands() {

        return operands;
    }

    /**
     * Replaces the set with a copy of c, so the caller keeps ownership of c.
     */
    public void setOperands(Collection c) {

        operands = new HashSet(c);
    }

    /**
     * Null ids are ignored, so this method never adds a null to the set.
     */
    public void addOperand(WorkflowObjectId operand) {

        if (operands == null) {
            operands = new HashSet();
        }

        if (operand != null) {
            operands.add(operand);
        }
    }

    public void removeOperand(WorkflowObjectId operand) {

        if (operands == null) {
            return;
        }

        operands.remove(operand);
    }

    /**
     * Linear scan comparing with id.equals, so id must not be null unless the set is empty; a
     * missing match or a null set gives false.
     */
    public boolean hasOperand(WorkflowObjectId id) {

        if (operands != null) {

            Iterator iter = operands.iterator();

            while (iter.hasNext()) {

                if (id.equals((WorkflowObjectId) iter.next())) {
                    return true;
                }
            }
        }

        return false;
    }

    public Set getStatuses() {

        return statuses;
    }

    public void setStatuses(Collection c) {

        statuses = new HashSet(c);
    }

    public void addStatus(WorkflowObjectId status) {

        if (statuses == null) {
            statuses = new HashSet();
        }

        if (status != null) {
            statuses.add(status);
        }
    }

    public void removeStatus(WorkflowObjectId status) {

        if (statuses == null) {
            return;
        }

        statuses.remove(status);
    }

    public boolean hasStatus(WorkflowObjectId id) {

        if (statuses != null) {

            Iterator iter = statuses.iterator();

            while (iter.hasNext()) {

                if (id.equals((WorkflowObjectId) iter.next())) {
                    return true;
                }
            }
        }

        return false;
    }

    public Set getPolicies() {

        return policies;
    }

    public void setPolicies(Collection c) {

        policies = new HashSet(c);
    }

    public void addPolicy(WorkflowObjectId policy) {

        if (policies == null) {
            policies = new HashSet();
        }

        if (policy != null) {
            policies.add(policy);
        }
    }

    public void removePolicy(WorkflowObjectId policy) {

        if (policies == null) {
            return;
        }

        policies.remove(policy);
    }

    public boolean hasPolicy(WorkflowObjectId id) {

        if (policies != null) {

            Iterator iter = policies.iterator();

            while (iter.hasNext()) {

                if (id.equals((WorkflowObjectId) iter.next())) {
                    return true;
                }
            }
        }

        return false;
    }

    public Set getSubprocesses() {

        return subprocesses;
    }

    public void setSubprocesses(Collection c) {

        subprocesses = new HashSet(c);
    }

    public void addSubprocess(WorkflowObjectId subprocess) {

        if (subprocesses == null) {
            subprocesses = new HashSet();
        }

        if (subprocess != null) {
            subprocesses.add(subprocess);
        }
    }

    public void removeSubprocess(WorkflowObjectId subprocess) {

        if (subprocesses == null) {
            return;
        }

        subprocesses.remove(subprocess);
    }

    public boolean hasSubprocess(WorkflowObjectId id) {

        if (subprocesses != null) {

            Iterator iter = subprocesses.iterator();

            while (iter.hasNext()) {

                if (id.equals((WorkflowObjectId) iter.next())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Lists the class name, process and superprocess, then the subprocesses, operands, statuses
     * and policies, one entry per line separated by Constants.LINESEP. Within each group the order
     * follows HashSet iteration and is not stable.
     */
    public String toString() {

        StringBuffer sb = new StringBuffer();

        sb.append(this.getClass().getName() + Constants.LINESEP);
        sb.append("Process is: " + this.process + Constants.LINESEP);
        sb.append("Superprocess is: " + this.superprocess + Constants.LINESEP);

        sb.append("Subprocesses are: " + Constants.LINESEP);

        java.util.Iterator subprocessIt = subprocesses.iterator();
        while (subprocessIt.hasNext()) {
            sb.append(subprocessIt.next() + Constants.LINESEP);
        }

        sb.append("Operands are: " + Constants.LINESEP);

        java.util.Iterator operandIt = operands.iterator();
        while (operandIt.hasNext()) {
            sb.append(operandIt.next() + Constants.LINESEP);
        }

        sb.append("Statuses are: " + Constants.LINESEP);

        java.util.Iterator statusIt = statuses.iterator();
        while (statusIt.hasNext()) {
            sb.append(statusIt.next() + Constants.LINESEP);
        }

        sb.append("Policies are: " + Constants.LINESEP);

        java.util.Iterator policyIt = policies.iterator();
        while (policyIt.hasNext()) {
            sb.append(policyIt.next() + Constants.LINESEP);
        }

        return sb.toString();
    }
}
