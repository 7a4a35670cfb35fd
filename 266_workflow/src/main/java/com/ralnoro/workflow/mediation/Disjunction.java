package com.ralnoro.workflow.mediation;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

/**
 * Logical OR over a Set expected to hold only Condition objects; an empty set is always false.
 */
public class Disjunction implements Condition, Serializable {
  
  private static final long serialVersionUID = 1936610632206177948L;

  private Disjunction() {
  }
  
  /**
   * @param conditions A Set of Conditions, installed as a read-write
   * set. 
   */
  public Disjunction(final Set conditions) {
    this.conditions = conditions;
  }
  
  /**
   * @return The set of Conditions for which a disjunction of
   * their trueness is taken.
   */
  public Set getConditions() {
    return conditions;
  }
  
  /** 
   * A disjunction is true if at least one of its component conditions
   * is true.  If there are no components in the disjunction,
   * isTrue returns false.
   * @return false if this is an empty disjunction, or if no
   * child conditions of this disjunction are true, or true
   * if any child condition is true.
   * @throws CanNotEvaluateConditionException If a non-condition is
   * encountered in the list of conditions.
   */
  public boolean isTrue() throws CanNotEvaluateConditionException {
    if (null == conditions) {
      throw new CanNotEvaluateConditionException("Disjunction of null is undefined");
    }
    final Iterator i = conditions.iterator();
    while (i.hasNext()) {
      final Object o = i.next();
      if (!(o instanceof Condition)) {
        throw new CanNotEvaluateConditionException("The Set contains an object that is not a Condition: " + o);
      }
      final Condition cond = (Condition)o;
      if (cond.isTrue()) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Only a currently false disjunction can be made true, and any one member turning true is
   * enough.
   */
  public boolean isMadeTrueBy(final Change c, final Object o) throws CanNotEvaluateConditionException {
    if (null == conditions) {
      return false;
    }
    if (isTrue()) {
      return false;
    }
    final Iterator i = conditions.iterator();
    while (i.hasNext()) {
      final Object obj = i.next();
      if (!(obj instanceof Condition)) {
        throw new CanNotEvaluateConditionException("The Set contains an object that is not a Condition: " + obj);
      }
      final Condition cond = (Condition)obj;
      if (cond.isMadeTrueBy(c, o)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * True only when the disjunction is true now and every currently true member would turn false;
   * false members are assumed to stay false.
   */
  public boolean isMadeFalseBy(final Change c, final Object o) throws CanNotEvaluateConditionException {
    if (null == conditions) {
      return false;
    }
    if (!isTrue()) {
      return false;
    }
    final Iterator i = conditions.iterator();
    while (i.hasNext()) {
      final Object obj = i.next();
      if (!(obj instanceof Condition)) {
        throw new CanNotEvaluateConditionException("The Set contains an object that is not a Condition: " + obj);
      }
      final Condition cond = (Condition)obj;
      if (cond.isTrue() && !cond.isMadeFalseBy(c, o)) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * @return A String representation of this object
   */
  public String toString() {
    // Throws NullPointerException when conditions is null.
    final StringBuffer buf = new StringBuffer();
    final Iterator i = conditions.iterator();
    while (i.hasNext()) {
      if (buf.length() != 0) {
        buf.append(", ");
      }
      buf.append(i.next());
    }
    return "Disjunction[" + buf + "]";
  }
  
  protected Set conditions;
}
