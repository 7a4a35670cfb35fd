/*
 * Builds a JAXB condition that inverts a process-state-equals test, converts it with
 * Util.convertToCondition, and evaluates it against a process that is started, not finished. The
 * condition finds its process through an object map keyed by the process id, which is set on the
 * converted condition before isTrue is called.
 */
package com.ralnoro.workflow.engine.mediation;

import static org.junit.Assert.assertTrue;

import com.ralnoro.workflow.types.jaxb.ConditionType;
import com.ralnoro.workflow.types.jaxb.InversionType;
import com.ralnoro.workflow.types.jaxb.ObjectReferenceType;
import com.ralnoro.workflow.types.jaxb.ProcessStateEqualsType;
import com.ralnoro.workflow.types.jaxb.StateType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ProcessConditionInversionTest {

    @Test
    public void inversionReadFromItsJaxbFormIsEvaluated() throws Exception {
        Process process = new Process();
        process.setState(Process.STATE_STARTED);
        Map objectMap = new HashMap();
        // The reference below names the process only by its id, and this map pairs that id with
        // the process object.
        objectMap.put(process.getId(), process);

        ObjectReferenceType ref = new ObjectReferenceType();
        ref.setId(process.getId());
        StateType finished = new StateType();
        finished.setStateName("finished");
        ProcessStateEqualsType stateEquals = new ProcessStateEqualsType();
        stateEquals.setProcess(ref);
        stateEquals.setState(finished);
        ConditionType inner = new ConditionType();
        inner.setProcessStateEquals(stateEquals);
        InversionType inversion = new InversionType();
        inversion.setCondition(inner);
        ConditionType outer = new ConditionType();
        outer.setInversion(inversion);

        ProcessCondition notFinished = Util.convertToCondition(outer);
        // The object map is set after conversion, since the JAXB form carries only the id.
        notFinished.setObjectMap(objectMap);

        // The inner test is false because the state is started, so the inversion is true.
        assertTrue(notFinished.isTrue());
    }
}
