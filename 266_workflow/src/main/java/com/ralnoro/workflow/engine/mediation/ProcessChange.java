/*
 * Marks a Change that can be compared with another through isSameAs.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.mediation.Change;

public interface
ProcessChange
extends Change
{
  //.................................................Public Methods
  boolean isSameAs(Object o);
}
