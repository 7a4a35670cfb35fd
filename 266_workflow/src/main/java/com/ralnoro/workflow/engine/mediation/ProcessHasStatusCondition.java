/*
 * Condition that holds when a given process currently carries a given status, both named by
 * WorkflowObjectId. isTrue dereferences the process id, through objectMap when one is set and
 * directly otherwise, and scans the process's current statuses. isMadeTrueBy and isMadeFalseBy
 * first evaluate isTrue against the present state. They then accept only a matching
 * ProcessStatusAddition or ProcessStatusRemoval whose changee identifies the same process. The
 * type also converts to and from the JAXB ProcessHasStatusType, compares field by field in sameAs
 * and copies through clone.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.mediation.CanNotEvaluateConditionException;
import com.ralnoro.workflow.mediation.Change;
import com.ralnoro.workflow.types.jaxb.ProcessHasStatusType;
import com.ralnoro.workflow.util.ObjectDereferencingException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ProcessHasStatusCondition
        extends AbstractProcessCondition
        implements Cloneable, Serializable {

    private static final long serialVersionUID = -7981897848333020846L;

    WorkflowObjectId processId;

    WorkflowObjectId statusId;

    /**
     * Both JAXB references become new WorkflowObjectId instances, and toProcessHasStatusType turns
     * them back with toObjectReferenceType.
     */
    public ProcessHasStatusCondition(ProcessHasStatusType phs) {

        processId = new WorkflowObjectId(phs.getProcess());
        statusId = new WorkflowObjectId(phs.getStatus());
    }

    public ProcessHasStatusType toProcessHasStatusType() {

        ProcessHasStatusType phs = Util.getJaxbObjectFactory().createProcessHasStatusType();
        phs.setProcess(processId.toObjectReferenceType());
        phs.setStatus(statusId.toObjectReferenceType());

        return phs;
    }

    public ProcessHasStatusCondition(String processId, String statusId) {

        this.processId = new WorkflowObjectId(processId);
        this.statusId = new WorkflowObjectId(statusId);
    }

    public ProcessHasStatusCondition(WorkflowObjectId processId, WorkflowObjectId statusId) {

        this.processId = processId;
        this.statusId = statusId;
    }

    /**
     * objectMap is the inherited field that isTrue resolves the process id through; passing null
     * makes isTrue dereference directly.
     */
    public ProcessHasStatusCondition(String processId, String statusId, Map objectMap) {

        this.processId = new WorkflowObjectId(processId);
        this.statusId = new WorkflowObjectId(statusId);

        this.objectMap = objectMap;
    }

    public ProcessHasStatusCondition(WorkflowObjectId processId, WorkflowObjectId statusId, Map objectMap) {

        this.processId = processId;
        this.statusId = statusId;

        this.objectMap = objectMap;
    }

    /**
     * Null ids fail with CanNotEvaluateConditionException rather than returning false, and a
     * failed dereference becomes the same exception. A false result therefore means the process
     * was found and lacks the status.
     */
    public boolean isTrue() throws CanNotEvaluateConditionException {

        if (processId == null) {

            throw new CanNotEvaluateConditionException("Can't check the status of a null process.");
        }

        if (statusId == null) {

            throw new CanNotEvaluateConditionException("Can't check for a null status.");
        }

        // Now we need to check if the process in question is in the
        // right state.
        Process p = null;

        try {

            if (this.objectMap == null) {

                p = (Process) processId.dereference(Process.class);
            } else {

                p = (Process) processId.dereference(Process.class, this.objectMap, true);
            }
        } catch (ObjectDereferencingException e) {

            throw new CanNotEvaluateConditionException("Attempt to evaluate ProcessStateEqualsCondition failed" + "- Object Dereferencing failed for id: " + processId + ".  The id was probably not the " + "id of an existing process.");
        }

        // Linear scan with equals. For example, current statuses {S1, S3} with statusId S3 give
        // true, while {S1} or an empty set give false.
        Set procStatusIds = p.getCurrentStatuses();

        //      Determine if the process has the
        //      status in question.
        Iterator iter = procStatusIds.iterator();

        WorkflowObjectId procStatusId;

        while (iter.hasNext()) {

            procStatusId = (WorkflowObjectId) iter.next();

            if (procStatusId.equals(statusId)) {

                return true;
            }
        }

        return false;
    }

    /**
     * Returns true only when the condition is false now, c is a ProcessStatusAddition whose new
     * status id equals statusId, and changee identifies processId as a Process, a String id or a
     * WorkflowObjectId. Example: for (P1, S2) with P1 lacking S2, an addition of S2 with changee
     * "P1" gives true, while the same addition with changee "P2", or an addition of S4, gives
     * false.
     */
    public boolean isMadeTrueBy(Change c, Object changee) throws CanNotEvaluateConditionException {

        if (processId == null) {

            throw new CanNotEvaluateConditionException("Can't check the status of a null process.");
        }

        if (statusId == null) {

            throw new CanNotEvaluateConditionException("Can't check for a null status.");
        }

        //      This condition certainly wasn't made
        //      true if it was already true and remains
        //      true!
        if (isTrue()) {

            return false;
        }

        //      We only recognize one structural change.
        if (c == null) {

            return false;
        }

        if (!(c instanceof ProcessStatusAddition)) {

            return false;
        } else {

            ProcessStatusAddition psa = (ProcessStatusAddition) c;

            //      Did this ProcessStatusAddition change the status
            //      that we care about?
            if (!(psa.getNewStatusId().equals(statusId))) {

                //          Didn't care about that status.
                return false;
            } else {
                //      Changee should be the Process that changed!
                if (changee instanceof Process) {

                    // Each changee form is turned into a WorkflowObjectId before comparing, so a
                    // Process is matched by its getId value.
                    return processId.equals(new WorkflowObjectId(((Process) changee).getId()));
                } else if (changee instanceof String) {

                    return processId.equals(new WorkflowObjectId((String) changee));
                } else if (changee instanceof WorkflowObjectId) {

                    return processId.equals((WorkflowObjectId) changee);
                } else {

                    return false;
                }
            }
        }
    }

    /**
     * Mirrors isMadeTrueBy: true only when the condition holds now, c is a ProcessStatusRemoval
     * whose old status id equals statusId, and changee identifies processId; a null c or any other
     * Change type gives false.
     */
    public boolean isMadeFalseBy(Change c, Object changee) throws CanNotEvaluateConditionException {

        if (processId == null) {

            throw new CanNotEvaluateConditionException("Can't check the status of a null process.");
        }

        if (statusId == null) {

            throw new CanNotEvaluateConditionException("Can't check for a null status.");
        }

        //      This condition certainly wasn't made
        //      false if it was already false and remains
        //      false!
        if (!isTrue()) {

            return false;
        }

        //      We only recognize one structural change.
        if (c == null) {

            return false;
        }

        if (!(c instanceof ProcessStatusRemoval)) {

            return false;
        } else {

            ProcessStatusRemoval psr = (ProcessStatusRemoval) c;

            //      Did this ProcessStatusRemoval change the status
            //      that we care about?
            if (!(psr.getOldStatusId().equals(statusId))) {

                //          Didn't care about that status.
                return false;
            } else {
                //      Changee should be the Process that changed!
                if (changee instanceof Process) {

                    return processId.equals(new WorkflowObjectId(((Process) changee).getId()));
                } else if (changee instanceof String) {

                    return processId.equals(new WorkflowObjectId((String) changee));
                } else if (changee instanceof WorkflowObjectId) {

                    return processId.equals((WorkflowObjectId) changee);
                } else {

                    return false;
                }
            }
        }
    }

    /**
     * The setters accept null ids, which the evaluation methods then reject with
     * CanNotEvaluateConditionException.
     */
    public void setProcessId(WorkflowObjectId processId) {

        this.processId = processId;
    }

    public WorkflowObjectId getProcessId() {

        return processId;
    }

    public void setStatusId(WorkflowObjectId statusId) {

        this.statusId = statusId;
    }

    public WorkflowObjectId getStatusId() {

        return statusId;
    }

    /**
     * Two conditions are the same when they share the runtime class and have equal process and
     * status ids, with two nulls counting as equal; objectMap is not compared.
     */
    public boolean sameAs(Object o) {

        //      null isn't the same as anything:
        if (o != null) {
            ;
        } else {
            return false;
        }

        //      Can't be the same if these are of different classes.
        if (!(o.getClass().equals(this.getClass()))) {

            return false;
        }

        //      Check each field... they all have
        //      to match:
        if (processId != null) {

            if (!(processId.equals(((ProcessHasStatusCondition) o).processId))) {

                return false;
            }
        } else {

            if (((ProcessHasStatusCondition) o).processId != null) {

                return false;
            }
        }

        if (statusId != null) {

            if (!(statusId.equals(((ProcessHasStatusCondition) o).statusId))) {

                return false;
            }
        } else {

            if (((ProcessHasStatusCondition) o).statusId != null) {

                return false;
            }
        }

        //      It's all good.
        return true;
    }

    /**
     * The copy comes from clone, so this returns null when super.clone throws
     * CloneNotSupportedException.
     */
    public ProcessCondition copy() {

        return (ProcessCondition) clone();
    }

    /**
     * @see java.lang.Object#clone()
     */
    public Object clone() {

        Object o = null;

        try {

            o = super.clone();
        } catch (java.lang.CloneNotSupportedException e) {

            return null;
        }

        return o;
    }

    public String toString() {

        return "ProcessHasStatus[process=" + this.processId + ", status=" + this.statusId + "]";
    }
}
