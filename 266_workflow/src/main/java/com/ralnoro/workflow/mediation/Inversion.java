package com.ralnoro.workflow.mediation;

import java.io.Serializable;

/**
 * Logical NOT of one condition; becoming true or false maps to the inner condition becoming false
 * or true.
 */
public class Inversion implements Condition, Serializable {
  
  private static final long serialVersionUID = 4466320740779370500L;

  private Inversion() {
  }
  
  /**
   * @param conditionToInvert The condition to consider 
   */
  public Inversion(final Condition conditionToInvert) {
    this.conditionToInvert = conditionToInvert;
  }
  
  /**
   * @return This inversion's condition to invert
   */
  public Condition getCondition() {
    return conditionToInvert;
  }
  
  /** 
   * Returns logical negation of the condition 
   * @return false if the condition of this object is true, true if
   * the condition of this object is false.
   * @throws CanNotEvaluateConditionException if the condition of this
   * object can not be evaluated.
   */
  public boolean isTrue() throws CanNotEvaluateConditionException {
    if (null == conditionToInvert) {
      throw new CanNotEvaluateConditionException("Inversion of null is undefined");
    }
    return !conditionToInvert.isTrue();
  }
  
  /**
   * A null inner condition is never made true here, even though isTrue throws for it.
   */
  public boolean isMadeTrueBy(final Change c, final Object o) throws CanNotEvaluateConditionException {
    if (null == conditionToInvert) {
      return false;
    }
    return conditionToInvert.isMadeFalseBy(c, o);
  }
  
  public boolean isMadeFalseBy(final Change c, final Object o) throws CanNotEvaluateConditionException {
    if (null == conditionToInvert) {
      return false;
    }
    return conditionToInvert.isMadeTrueBy(c, o);
  }
  
  /**
   * @return A String representation of this object
   */
  public String toString() {
    return "Inversion[condition=" + conditionToInvert + "]";
  }
  
  protected Condition conditionToInvert;
}
