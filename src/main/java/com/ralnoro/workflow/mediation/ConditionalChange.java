package com.ralnoro.workflow.mediation;

/**
 * A change that applies only while its precondition holds.
 */
public interface ConditionalChange extends Change {

  boolean isApplicable() throws CanNotEvaluateConditionException;

  /**
   * True when applying triggeringChange to changee would make this change's precondition hold.
   */
  boolean isMadeApplicableBy(Change triggeringChange, Object changee) throws CanNotEvaluateConditionException;

  boolean isMadeInapplicableBy(Change untriggeringChange, Object changee) throws CanNotEvaluateConditionException;

}
