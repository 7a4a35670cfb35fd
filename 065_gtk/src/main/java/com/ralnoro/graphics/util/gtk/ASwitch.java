package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

// Similar in concept to a Simple but allows for switching from one child to another
public abstract class ASwitch  extends Element {
	/**
	 * Entries may be null; init and reset skip them and getChoice can return them as is.
	 */
	private Vector choices = new Vector();
	public final NumericProperty whichChoice = new NumericProperty(this, true);

	public ASwitch(ATransform transform) {
		super(transform);
	}

	public void init(AInitAction initAction)
	{
		// The size is read before the super call, so choices added during super.init are not
		// initialized here.
		int n = choices.size();
		super.init(initAction);
		for (int i = 0; i < n; i++)
		{
			Element e = (Element)choices.elementAt(i);
			if (e != null) e.init(initAction);
		}
	}

	public void reset(AResetAction resetAction)
	{
		int n = choices.size();
		super.reset(resetAction);
		for (int i = 0; i < n; i++)
		{
			Element e = (Element)choices.elementAt(i);
			if (e != null) e.reset(resetAction);
		}
	}

	/**
	 * Adds a choice/alternative Element to the switch.
	 */
	public void addChoice(Element aChoice)
	{
		choices.addElement(aChoice);
	}

	/**
	 * Returns a choice.
	 *   @param i the index to the choice, typically contained by the <b>whichChoice</b> property
	 *   @return the choice, or null
	 */
	public Element getChoice(int i)
	{
		Element result = null;
		int size = choices.size();
		if (size != 0 && i >= 0)
		{
			// An index past the end is clamped to the last choice, so a large whichChoice picks
			// the final entry; a negative index is not clamped and selects no choice.
			if (i > size - 1) i = size - 1;
			result = (Element)choices.elementAt(i);
		}
		return result;
	}

	public boolean removeChoice(Element aChoice)
	{
		return choices.removeElement(aChoice);
	}

	public void removeAllChoices()
	{
		choices.removeAllElements();
	}

	public int getChoiceCount()
	{
		return choices.size();
	}

	public void render(ABuildAction buildAction)
	{
		try
		{
			// The value is truncated toward zero, so 1.9 selects choice 1.
			int choiceIndex = (int)whichChoice.getValue(buildAction.getValueIndex());
			Element choice = getChoice(choiceIndex);
			// A missing whichChoice value skips rendering for this index instead of failing the
			// build.
			if (choice != null) choice.buildOne(buildAction);
		}
		catch (MissingValueException mve)
		{
		}
	}

	protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException
	{
		// Need to determine which choice will get executed if/when
		// asked to "execute".  Until that point in time, can't figure
		// out bounding box.
	}
	
	/**
	 * Switches never report select details.
	 */
	protected boolean canHaveSelectDetails() {
		return false;
	}
}
