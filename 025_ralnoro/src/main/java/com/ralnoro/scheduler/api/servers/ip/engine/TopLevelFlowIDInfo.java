package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.logging.Level;

/**
 * A class to hold and provide IDs for the top level
 * flows in the FlowManager.
 */
public class TopLevelFlowIDInfo
{
	private String mID = "";

	private String mName = "";

	private String mDescription = "";

	private boolean mHeld = false;

	/**
	 * A String describing this object.
	 * 
	 * @return a String describing this object.
	 */
	public String getDescription()
	{
		return mDescription;
	}

	/**
	 * Sets the description of this object.
	 * 
	 * @param description
	 *            the description to use.
	 */
	void setDescription(String description)
	{
		if (description != null)
		{
			mDescription = description;
		}
	}

	/**
	 * An ID string that identifies this object.
	 * 
	 * @return an ID string that identifies this object.
	 */
	public String getID()
	{
		return mID;
	}

	/**
	 * Sets the ID of this object.
	 * 
	 * @param id
	 *            the ID to use.
	 */
	void setID(String id)
	{
		if (id != null)
		{
			mID = id;
		}
	}

	/**
	 * Returns the name of the flow.
	 * 
	 * @return the name of the flow.
	 */
	public String getName()
	{
		return mName;
	}

	/**
	 * Sets the name of this object.
	 * 
	 * @param name
	 *            the name to use.
	 */
	void setName(String name)
	{
		if (name != null)
		{
			mName = name;
		}
	}

	/**
	 * Sets whether this object is held.
	 */
	void setHeld(boolean isHeld)
	{
		mHeld = isHeld;
	}

	public boolean isHeld()
	{
		return mHeld;
	}

	private static final String ID_Tag = "ID=";

	private static final String Name_Tag = "Name=";

	private static final String Description_Tag = "Description=";

	private static final String Held_Tag = "Held=";

	/**
	 * Serialized layout, for example ID=f1||Name=3||abc||Description=0||||Held=false|| where Name
	 * and Description carry their length before their text.
	 */
	private static final String Separator_Tag = "||";

	/**
	 * Creates a TopLevelFlowIDInfo object from the serialized form produced by
	 * the @see TopLevelFlowIDInfo#toSerializedForm method.
	 * 
	 * @param data
	 *            the serialized form.
	 * @param logger
	 *            the logger for parse errors.
	 * @return A new TopLevelflowIDInfo object or null if there was a problem
	 *         creating one from the serialzed form.
	 */
	public static TopLevelFlowIDInfo createFromSeralizedForm(String data,
			ClientLogger logger)
	{
		TopLevelFlowIDInfo info = new TopLevelFlowIDInfo();

		try
		{
			// The ID runs up to the next "||", so an ID containing "||" cannot be read back. Name
			// and description are length-prefixed, so they may contain it.
			int index = data.indexOf(ID_Tag);
			index += ID_Tag.length();
			int nextSeparator = data.indexOf(Separator_Tag, index);
			String itemString = data.substring(index, nextSeparator);
			info.setID(itemString);

			index = nextSeparator;
			index = data.indexOf(Name_Tag, index);
			index += Name_Tag.length();
			nextSeparator = data.indexOf(Separator_Tag, index);
			String countString = data.substring(index, nextSeparator);
			int itemLength = Integer.parseInt(countString);
			index = nextSeparator + Separator_Tag.length();
			// The text is taken by its stated length rather than by searching, so separators
			// inside it are kept as part of the value.
			itemString = data.substring(index, index + itemLength);
			info.setName(itemString);

			index += itemLength;
			index = data.indexOf(Description_Tag, index);
			index += Description_Tag.length();
			nextSeparator = data.indexOf(Separator_Tag, index);
			countString = data.substring(index, nextSeparator);
			itemLength = Integer.parseInt(countString);
			index = nextSeparator + Separator_Tag.length();
			itemString = data.substring(index, index + itemLength);
			info.setDescription(itemString);

			index += itemLength;
			// The search for each tag starts after the previous value, so a tag string inside the
			// name or description is not matched.
			index = data.indexOf(Held_Tag, index);
			index += Held_Tag.length();
			nextSeparator = data.indexOf(Separator_Tag, index);
			itemString = data.substring(index, nextSeparator);
			boolean isHeld = Boolean.valueOf(itemString).booleanValue();
			info.setHeld(isHeld);

			return info;
		}
		catch (Exception e)
		{
			// Any failure, such as a missing tag, a bad length or an index out of range, is logged
			// and gives null.
			logger.logMessage(Level.INFO, e);
		}
		return null;
	}

	/**
	 * Creates a serialized form of this object.
	 */
	public String toSerializedForm()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(ID_Tag);
		buffer.append(mID);
		buffer.append(Separator_Tag);

		buffer.append(Name_Tag);
		buffer.append(Integer.toString(mName.length()));
		buffer.append(Separator_Tag);
		buffer.append(mName);
		buffer.append(Separator_Tag);

		buffer.append(Description_Tag);
		buffer.append(Integer.toString(mDescription.length()));
		buffer.append(Separator_Tag);
		buffer.append(mDescription);
		buffer.append(Separator_Tag);

		buffer.append(Held_Tag);
		buffer.append(Boolean.toString(mHeld));
		buffer.append(Separator_Tag);

		return buffer.toString();
	}

	/**
	 * @return Returns the serialized form of this object.
	 */
	public String toString()
	{
		return toSerializedForm();
	}

}
