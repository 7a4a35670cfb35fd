package com.ralnoro.workflow.mediation;

/**
 * A change that can be applied to an object (a process: a state change, a status added or removed).
 */
public interface Change {

  /**
   * Applies this change to the object.
   * @throws ChangeNotApplicableException if the object is null or of a kind this change doesn't fit
   */
  void applyTo(Object o) throws ChangeNotApplicableException;

}
