package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

/**
 * Base-class for renderable groups whose visibility is controlled in
 * part by Property values assigned to them.
 */

public abstract class ASwitch extends Element {

private Vector choices = new Vector();

public final NumericProperty whichChoice = new NumericProperty(this,true);

  public ASwitch(ATransform transform) {
    super(transform);
  }

  public void init(AInitAction initAction) {
    // Size is captured before super.init, so choices added during it are not initialized.
    int n = choices.size();
    super.init(initAction);
    for(int i=0; i<n; i++) {
      Element e = (Element)choices.elementAt(i);
      if (e != null)  {
        e.init(initAction);
      }
    }
  }

  public void reset(AResetAction resetAction) {
    int n = choices.size();
    super.reset(resetAction);
    for(int i=0; i<n; i++) {
      Element e = (Element)choices.elementAt(i);
      if (e != null) {
        e.reset(resetAction);
      }
    }
  }

/**
 * Adds a choice to the list of choices which can be supported by the switch.
 * Values are integer indexed starting with 0 in the order in which choices
 * are added.
 * @param aChoice The entity which is a choice to be displayed
 */
  public void addChoice(Element aChoice) {
    choices.addElement(aChoice);
  }

/**
 * Gets the choice denoted by an integer index value.  If the index is past
 * the last choice, then the last choice is returned.
 * @param i The index for the choice to be returned.
 */
  public Element getChoice(int i) {
    Element result = null;
    int n = choices.size();
    if (n != 0 && i >= 0) {
      // Indices past the end clamp to the last choice; a negative index is not clamped and
      // selects no choice.
      if (i > n-1) i = n-1;
      result = (Element)choices.elementAt(i);
    }
    return result;
  }

/**
 * Removes a choice from the list.
 * @param aChoice The Element to be removed  
 */
  public boolean removeChoice(Element aChoice) {
    return choices.removeElement(aChoice);
  }

/**
 * Remove ALL elements from the list of choices.
 */
  public void removeAllChoices() {
    choices.removeAllElements();
  }

/**
 * Returns the number of choices currently associated with the switch.
 * @return The choice count
 */

  public int getChoiceCount() {
    return choices.size();
  }

  public void render(ABuildAction buildAction) {
    try {
      // The numeric value is truncated toward zero, so 1.9 selects choice 1. A missing value
      // renders nothing.
      int choiceIndex = (int)(whichChoice.getValue(buildAction.getValueIndex()));
      Element choice = getChoice(choiceIndex);
      if (choice != null) choice.buildOne(buildAction);
    } 

    catch (MissingValueException mve) {
    }
  }

  /**
   * Empty, so a switch adds no extent of its own.
   */
  protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
  }
  protected boolean canHaveSelectDetails() { return false; }
}
