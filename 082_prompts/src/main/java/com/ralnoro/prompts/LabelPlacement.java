package com.ralnoro.prompts;

/**
 * A <code>LabelPlacement</code> enumerates the possible placements of a label
 * relative to a prompt value group component.
 *
 */

public enum LabelPlacement {
  /** The label is placed to the left of the component. */
  LEFT,
  /** The label is placed above of the component. */
  ABOVE
}
