package com.ralnoro.workflow.util;

import com.ibm.icu.text.SimpleDateFormat;
import com.ralnoro.text.NLFormats;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.client.WorkflowException;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Process;
import com.ralnoro.workflow.engine.services.policy.Navigator;
import com.ralnoro.workflow.engine.services.policy.NavigatorException;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * This is a substitutor class for format operands.
 */
public class OperandSubstitutor {

  /**
   * Limits nested substitution so values that expand into each other cannot recurse forever.
   */
  protected static final int MAX_RECURSION_DEPTH = 10;

  /**
   * Constructor.
   *  
   * @param proxy The navigator of the Process. 
   * @param contents The original string, e.g "The quick brown ${/Processes/Documentation/anOperand} jumps over a ${/Processes/Documentation/object}."
   */
  public OperandSubstitutor(final Navigator proxy, final String contents) {
    if (null == proxy) {
      throw new NullPointerException("OperandSubstitutor proxy must not be null");
    }

    navigator = proxy;
    setContents(contents);
  }

  public void setContents(final String contents) {
    if (null == contents) {
      template = new Template("");
    } else {
      template = new Template(contents);
    }
  }

  /**
   * Replace the operand tokens in the string with corresponding operand values
   */
  public boolean replaceOperands() {
    return replaceOperands(1);
  }

  /**
   * Returns true only when every token resolved within the depth limit; unresolved tokens stay in
   * the text.
   */
  protected boolean replaceOperands(final int recursionDepth) {

    if (recursionDepth > MAX_RECURSION_DEPTH) {
      //return result with ${} token unresolved
      return false;
    }

    boolean allFound = true;
    //get back all the operands
    final Set labelPaths = template.keySet();
    final Iterator iter = labelPaths.iterator();
    while (iter.hasNext()) {
      final String labelPath = (String) iter.next();

      //get back Operand on labelPath
      final LabelPath lp = navigator.getRelativeLabelPath(labelPath);

      Operand operand = null;
      try {
        // A navigator failure is treated like a missing operand.
        operand = navigator.getOperand(lp);
      } catch (NavigatorException e) {
        // treated as a missing operand below
      }

      if (null == operand) {
        allFound = false;
        continue;
      }

      //format operand value
      String operandValue = null;
      final String dataType = operand.getAttribute("dataType"); //$NON-NLS-1$
      // A null date becomes an empty string; otherwise it uses the root process's long-date format
      // and locale.
      if ("Date".equals(dataType)) { //$NON-NLS-1$
        if (null == operand.getDate()) {
          operandValue = "";
        } else {
          try {
            final Process root = (Process)navigator.getEngineService().get(navigator.getCurrentProcess().getRootProcess());
            final Locale locale = DateNumberUtil.getLocale(root);
            final String format = root.getAttribute("_SAS_WF_FORMAT_LONG_DATE");
            final SimpleDateFormat dateFormat = new SimpleDateFormat(NLFormats.getPattern(format, locale), locale);
            operandValue = dateFormat.format(operand.getDate());
          } catch (WorkflowException e) {
            allFound = false;
            continue;
          }
        }
      } else if ("Number".equals(dataType)) { //$NON-NLS-1$

        try {
          final Process root = (Process)navigator.getEngineService().get(navigator.getCurrentProcess().getRootProcess());
          operandValue = DateNumberUtil.format(operand.getNumber(), root);
        } catch (WorkflowException e) {
          allFound = false;
          continue;
        }
      } else {//String
        operandValue = operand.getText();
      }

      template.set(labelPath, operandValue);
    }

    // Substituted values may themselves contain tokens, so another pass runs, up to
    // MAX_RECURSION_DEPTH passes in all.
    if (allFound && hasTokens()) {
      // substituted values may contain further tokens
      return replaceOperands(recursionDepth + 1);
    }

    //return result with ${} token unresolved
    return allFound;
  }

  public boolean hasTokens() {
    return !template.keySet().isEmpty();
  }

  /**
   * Get the resolved string.
   */
  public String getReplacedString() {
    return template.toString();
  }

  protected Navigator navigator = null;
  protected Template template = null;
}
