/*
 * Checks that ProcessTemplate.toString replaces an ${operand:...} placeholder with the operand's
 * text. The operand is found by walking labels from the root process down through a child process.
 */
package com.ralnoro.workflow.util;

import static org.junit.Assert.assertEquals;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowObjects;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Process;

import org.junit.Test;

public class ProcessTemplateTest {

    @Test
    public void operandOfAChildProcessIsFoundByItsLabelPath() throws Exception {
        Process root = new Process();
        root.setLabel("Claim");
        Process child = new Process();
        child.setLabel("Review");
        // The child points to the root by parent id, and the label path Claim/Review/Amount
        // follows this link.
        child.setParent(new WorkflowObjectId(root.getId()));
        Operand amount = new Operand();
        amount.setLabel("Amount");
        amount.setText("42");
        child.addOperand(new WorkflowObjectId(amount.getId()));
        // All three objects go into WorkflowObjects so the lookup can resolve ids to objects.
        WorkflowObjects objects = new WorkflowObjects();
        objects.add(root);
        objects.add(child);
        objects.add(amount);

        assertEquals("Total 42",
            ProcessTemplate.toString("Total ${operand:Claim/Review/Amount}", root, objects));
    }
}
