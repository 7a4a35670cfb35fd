package com.ralnoro.services.logging;

import java.util.List;

import javax.swing.DefaultListModel;

/**
 * A ListModel implementation for building lists of Output objects. On construction
 * it takes the Output objects provided by a LoggingServiceInitObject object and adds
 * them to the DefaultListModel superclass (using addElement(Object)).
 */
public final class OutputListModel extends DefaultListModel
{
	private static final long serialVersionUID = -1985240962085618582L;

	/**
	 * Constructs an OutputListModel object from the Output objects
	 * provided in managerConfig.
	 * @param managerConfig a non-null LoggingServiceInitObject with a non-null
	 * list of outputs. Any null entries in the list are ignored.
	 * @throws IllegalArgumentException if managerConfig is null.
	 */
	public OutputListModel(LoggingServiceInitObject managerConfig)
	{
		// The check runs after super(), since that call must come first in a Java constructor.
		super();
		if (managerConfig == null)
		{
			throw new IllegalArgumentException();
		}
		// getOutputs() must not return null, or the size() call throws NullPointerException.
		List outputList = managerConfig.getOutputs();
		Output[] outputs = new Output[outputList.size()];
		// toArray fills the array of the exact size, so outputs is never null and the null check
		// below never applies. A list element that is not an Output throws ArrayStoreException
		// here.
		outputs = (Output[])(Output[])outputList.toArray(outputs);
		int numOutputs = (outputs != null) ? outputs.length : 0;
		for (int i = 0; i < numOutputs; i++)
		{
			// Goes through the overridden addElement, so null entries are dropped.
			addElement(outputs[i]);
		}
	}

	/**
	 * This method will add the object only if it is an Output object
	 * otherwise it will not be added.
	 * 
	 * @param obj the object.
	 */
	public void addElement(Object obj)
	{
		// The instanceof test is already false for null; the first check only makes that explicit.
		// Other types are dropped without an error.
		if ((obj != null) && (obj instanceof Output))
			super.addElement(obj);
	}

	/**
	 * This method will return the Output object at the rowIndex value.
	 * If no such object exists (or if its value is not an Output) then
	 * null will be returned.
	 * @param rowIndex the index of the element.
	 * @return The Output, or null if rowIndex is out of range or the element
	 * is not an Output.
	 */
	public Object getElementAt(int rowIndex)
	{
		// Overridden so list views get null instead of ArrayIndexOutOfBoundsException for a bad
		// index.
		return getOutput(rowIndex);
	}

	/**
	 * This method will return the Output object at the rowIndex value in
	 * the list.
	 * @param rowIndex the zero-based index of the record.
	 * @return A direct reference to it if there is one, otherwise null.
	 */
	public Output getOutput(int rowIndex)
	{
		Output output = null;
		int numItems = size();
		// Index checks come first because get() throws on an index out of range.
		if (numItems > rowIndex && rowIndex >= 0)
		{
			Object item = get(rowIndex);
			if (item instanceof Output)
			{
				output = (Output)item;
			}
		}
		return output;
	}//getOuput(int)
}
