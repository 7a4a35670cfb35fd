/*
 * Turns a template string into text by filling its tokens with data from a process. toString
 * builds a Template, sets the process:* tokens, resolves the operand:* tokens, then renders. An
 * operand is found either by label, searching the process and then its ancestors, or by a
 * slash-separated path of process labels that starts from a top-level process. A token whose
 * operand cannot be found is left unset.
 */
package com.ralnoro.workflow.util;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowObjects;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Process;

import java.util.Iterator;

/**
 * This class provides utilities for turning a process template into a real string.
 * 
 * Supported tokens:
 *   process:id
 *   process:label
 *   process:description
 *   process:parent:id
 *   operand:label         operand looked up by label in the process or its ancestors
 *   operand:label/path    operand looked up by a path of process labels
 *
 */
public class ProcessTemplate {
  public static final String PROCESS_TITLE = "Process Title";

  //the available tokens
  public static final String PROCESS_PREFIX = "process:";
  public static final String OPERAND_PREFIX = "operand:";

  public static String toString(final String rawTemplate, final Process process,
      final WorkflowObjects obtainObjects) {
    // A null or empty template returns null, not an empty string.
    if ((rawTemplate == null) || rawTemplate.equals("")) {
      return null;
    }

    final Template template = new Template(rawTemplate);

    //now iterate over the template and fill in the relevant data
    fillInProcess(template, process);
    fillInOperands(template, process, obtainObjects);

    return template.toString();
  }

  protected static void fillInProcess(final Template template, final Process process) {
    // All four process tokens are set whether or not the template uses them. A process with no
    // parent gets an empty parent id.
    template.set("process:id", process.getId());
    template.set("process:label", process.getLabel());
    template.set("process:description", process.getDescription());

    final WorkflowObjectId parentId = process.getParent();
    template.set("process:parent:id", parentId == null ? "" : parentId.getId());
  }

  protected static void fillInOperands(final Template template, final Process process,
      final WorkflowObjects objects) {
    for (final Iterator i = template.keySet().iterator(); i.hasNext();) {
      final String keyWithPrefix = (String) i.next();
      // A bare "operand:" key fails the length check and is skipped. A slash in the rest of the
      // key selects path lookup over label lookup.
      if (keyWithPrefix.startsWith(OPERAND_PREFIX) && (keyWithPrefix.length() > OPERAND_PREFIX.length())) {
        final String key = keyWithPrefix.substring(OPERAND_PREFIX.length());
        if (key.indexOf("/") == -1) {
          fillInOperandByLabel(key, template, process, objects);
        } else {
          fillInOperandByLabelPath(key, template, objects);
        }
      }
    }
  }

  protected static void fillInOperandByLabel(final String label, final Template template, Process process,
      final WorkflowObjects objects) {
    // Searches the given process first, then each ancestor until a match is found or the chain
    // ends. At the root, process becomes null and getOperand is called once with a null process
    // before the loop exits, so it must accept that.
    Operand op = objects.getOperand(process, label);
    //still no operand, try the parent
    while ((op == null) && (process != null)) {
      final WorkflowObjectId parentId = process.getParent();
      if (parentId == null) {
        process = null;
      } else {
        process = objects.getProcess(parentId);
      }

      op = objects.getOperand(process, label);
    }

    // If no process in the chain has the operand, the token stays unset.
    if (op != null) {
      template.set(OPERAND_PREFIX + label, op.getText());
    }
  }

  protected static void fillInOperandByLabelPath(final String labelPath, final Template template,
      final WorkflowObjects objects) {
    // The first label is matched among top-level processes, each middle label among the children
    // of the previous match, and the last label names the operand. For labels A, B, x: A is
    // top-level, B is A's child, and operand x is read from B.
    final String[] labels = new LabelPath(7, null, labelPath).getLabelArray();
    int labelIndex = 0;
    Process p = getProcessFromParent(labels[labelIndex++], objects, null);
    if (p == null) {
      return;
    }
    
    int operandIndex = labels.length - 1;
    while (labelIndex < operandIndex) {
      // Parent ids are compared by their id values in getProcessFromParent, so a freshly built id
      // matches the stored one.
      p = getProcessFromParent(labels[labelIndex++], objects, new WorkflowObjectId(p.getId()));
      if (p == null) {
        return;
      }
    }

    final Operand op = objects.getOperand(p, labels[operandIndex]);
    if (op == null) {
      return;
    }

    // The value is stored under the full key, slashes included, matching the token as written.
    template.set(OPERAND_PREFIX + labelPath, op.getText());
  }

  /**
   * Linear scan of every workflow object that skips non-processes. When several processes share a
   * label under the same parent, the first in iteration order wins.
   */
  protected static Process getProcessFromParent(final String label, final WorkflowObjects objects, final WorkflowObjectId parent) {
    for (final Iterator i = objects.getObjects().iterator(); i.hasNext();) {
      final Object obj = i.next();
      if (!(obj instanceof Process)) {
        continue;
      }

      final Process p = (Process) obj;
      final WorkflowObjectId pid = p.getParent();

      // A null parent matches only top-level processes; for child processes the parent ids are
      // compared by their id values.
      final boolean sameParent = ((pid == null) || (parent == null)) ? (pid == parent)
          : String.valueOf(pid.getId()).equals(String.valueOf(parent.getId()));
      // String.valueOf turns a null id value into "null", so two parent ids that both lack a value
      // count as the same parent.
      if (sameParent && (label.equals(p.getLabel()))) {
        return p;
      }
    }

    // No process with this label under this parent ends the path lookup, and the token stays
    // unset.
    return null;
  }
}
