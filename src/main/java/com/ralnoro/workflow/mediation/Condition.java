package com.ralnoro.workflow.mediation;

/**
 * A condition on objects: whether it holds now, and whether a change applied to an object would make
 * it hold or stop holding.
 */
public interface Condition {

  boolean isTrue() throws CanNotEvaluateConditionException;

  /**
   * o is what c would apply to; a null or unfit o raises the exception.
   */
  boolean isMadeTrueBy(Change c, Object o) throws CanNotEvaluateConditionException;

  boolean isMadeFalseBy(Change c, Object o) throws CanNotEvaluateConditionException;

}
