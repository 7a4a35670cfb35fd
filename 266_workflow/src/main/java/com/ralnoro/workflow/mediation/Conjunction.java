package com.ralnoro.workflow.mediation;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

/**
 * Logical AND over a Set that is expected to hold only Condition objects; the set is shared, not
 * copied, so outside edits change the result.
 */
public class Conjunction implements Condition, Serializable {
  
  private static final long serialVersionUID = 7216695279584509918L;

  private Conjunction() {
  }
  
  /**
   * @param conditions A Set of Conditions, installed as a read-write
   * set. 
   */
  public Conjunction(final Set conditions) {
    this.conditions = conditions;
  }
  
  /**
   * @return The set of Conditions for which a conjunction of
   * their trueness is taken.
   */
  public Set getConditions() {
    return conditions;
  }
  
  /** 
   * A conjunction is true if each of its component conditions
   * are true.  If there are no components in the Conjunction,
   * isTrue returns true.
   * @return true if this is an empty conjunction or if all of
   * the child conditions of this conjunction are true.
   * @throws CanNotEvaluateConditionException If a non-condition is
   * encountered in the list of conditions.
   */
  public boolean isTrue() throws CanNotEvaluateConditionException {
    if (null == conditions) {
      throw new CanNotEvaluateConditionException("Conjunction of null is undefined");
    }
    final Iterator i = conditions.iterator();
    while (i.hasNext()) {
      final Object obj = i.next();
      if (!(obj instanceof Condition)) {
        throw new CanNotEvaluateConditionException("The Set contains an object that is not a Condition: " + obj);
      }
      final Condition cond = (Condition)obj;
      if (!cond.isTrue()) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * True only when the conjunction is currently false and every false member would become true
   * under the change; members already true are assumed to stay true.
   */
  public boolean isMadeTrueBy(final Change c, final Object o) throws CanNotEvaluateConditionException {
    if (null == conditions) {
      return false;
    }
    // An already-true conjunction cannot be made true, so this returns false before checking
    // members.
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
      if (!cond.isTrue() && !cond.isMadeTrueBy(c, o)) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * An already-false conjunction cannot be made false; otherwise one member turning false is
   * enough.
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
      if (cond.isMadeFalseBy(c, o)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * @return A String representation of this object
   */
  public String toString() {
    // Throws NullPointerException when conditions is null, unlike the evaluation methods.
    final StringBuffer buf = new StringBuffer();
    final Iterator i = conditions.iterator();
    while (i.hasNext()) {
      if (buf.length() != 0) {
        buf.append(", ");
      }
      buf.append(i.next());
    }
    return "Conjunction[" + buf + "]";
  }
  
  protected Set conditions;
}
