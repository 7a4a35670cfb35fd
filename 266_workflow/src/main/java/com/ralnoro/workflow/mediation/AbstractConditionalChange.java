/*
 * Guards a Change behind a Condition. isApplicable evaluates the precondition now, and the
 * isMadeApplicableBy and isMadeInapplicableBy methods pass to the condition's own checks for
 * whether a given change flips it. applyTo runs resultingChange only when the precondition
 * currently holds. Neither field is assigned in this class, so a subclass must set both before any
 * method here can succeed.
 */
package com.ralnoro.workflow.mediation;

import java.io.Serializable;

public abstract class AbstractConditionalChange implements ConditionalChange, Serializable {

  private static final long serialVersionUID = -1032889014696787846L;

  /**
   * A missing precondition is an evaluation error here, not a false result, so callers get an
   * exception instead of false.
   */
  public boolean isApplicable() throws CanNotEvaluateConditionException {
    if (null == precondition) {
      throw new CanNotEvaluateConditionException("Can not evaluate a null condition");
    }
    return precondition.isTrue();
  }
  
  public boolean isMadeApplicableBy(
    final Change triggeringChange,
    final Object changee) throws CanNotEvaluateConditionException {
    if (null == precondition) {
      throw new CanNotEvaluateConditionException("Can not evaluate a null condition");
    }
    // The precondition null check comes first, so a null precondition throws even when the trigger
    // or changee is null; otherwise a null argument gives false without asking the condition.
    if ((null == triggeringChange) || (null == changee)) {
      return false;
    }
    return precondition.isMadeTrueBy(triggeringChange, changee);
  }
  
  public boolean isMadeInapplicableBy(
    final Change untriggeringChange,
    final Object changee) throws CanNotEvaluateConditionException {
    if (null == precondition) {
      throw new CanNotEvaluateConditionException("Can not evaluate a null condition");
    }
    if ((null == untriggeringChange) || (null == changee)) {
      return false;
    }
    return precondition.isMadeFalseBy(untriggeringChange, changee);
  }
  
  /**
   * Both null checks run before the precondition is evaluated, so a missing resultingChange fails
   * even when the condition would be false.
   */
  public void applyTo(final Object o) throws ChangeNotApplicableException {
    if (null == precondition) {
      throw new ChangeNotApplicableException("Null change precondition");
    }
    if (null == resultingChange) {
      throw new ChangeNotApplicableException("Can not apply a null change");
    }
    try {
      if (isApplicable()) {
        resultingChange.applyTo(o);
      } else {
        throw new ChangeNotApplicableException("conditional change precondition is false");
      }
    } catch (CanNotEvaluateConditionException ex) {
      throw new ChangeNotApplicableException("could not evaluate conditional change precondition");
    }
  }
  
  /**
   * @return A String representation of this object.
   */
  public String toString() {
    return "ConditionalChange[condition=" + precondition + ", resultingChange=" + resultingChange + "]";
  }
  
  protected Condition precondition;
  protected Change resultingChange;
}
