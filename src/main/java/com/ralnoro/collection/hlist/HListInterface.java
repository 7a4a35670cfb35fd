package com.ralnoro.collection.hlist;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;

/**
 * A hierarchical list: an ordered collection of HListItem objects (strings,
 * numbers, nested lists, ...), each of which may carry a name. Items are
 * addressed by their 0-based position or by their name. The list is the
 * argument and result type of many server calls, and is streamed by
 * HList and ListItem.
 */
public interface HListInterface extends Serializable
{
	/**
	 * @return the identifier of this list; 0 for a list that holds nothing
	 * (for instance a failed server reply)
	 */
	public int getId();

	/**
	 * @return the number of items in the list
	 */
	public int count();

	/**
	 * @return an Enumeration of the list's HListItem objects, in list order
	 */
	public Enumeration getItems();

	/**
	 * @param index 0-based position
	 * @return the item at that position
	 */
	public HListItem getItem(int index);

	/**
	 * @param name name of the item
	 * @return the first item with that name, or null
	 */
	public HListItem getItem(String name);

	/**
	 * @param index 0-based position
	 * @return the name of the item at that position, or null if it has none
	 */
	public String getName(int index);

	/**
	 * Names the item at a position.
	 * @param name the new name, may be null
	 * @param index 0-based position
	 */
	public void setName(String name, int index);

	/**
	 * Finds a named item.
	 * @param name name to look for
	 * @param occurrence which occurrence of the name (1 for the first)
	 * @param startIndex 0-based position to start searching from
	 * @return the 0-based position of the item, or -1 if not found
	 */
	public int find(String name, int occurrence, int startIndex);

	/** @return the string value of the item at a position */
	public String getString(int index);

	/** @return the string value of the first item with that name */
	public String getString(String name);

	/** @return the numeric value of the item at a position */
	public double getDouble(int index);

	/** @return the numeric value of the first item with that name */
	public double getDouble(String name);

	/** @return the nested list held by the item at a position */
	public HListInterface getList(int index);

	/** @return the nested list held by the first item with that name */
	public HListInterface getList(String name);

	/**
	 * Appends an item to the end of the list.
	 * @param item the item to append
	 */
	public void add(HListItem item);

	/**
	 * Appends an item to the end of the list.
	 * @param item the item to append
	 */
	public void addItem(HListItem item);

	/**
	 * Appends items to the end of the list, in order.
	 * @param items an Enumeration of HListItem objects, as getItems gives it
	 */
	public void addItems(Enumeration items);

	/**
	 * Inserts a string item.
	 * @param value string value
	 * @param index 0-based position to insert at; -1 appends
	 * @param name name of the new item, may be null
	 */
	public void addItem(String value, int index, String name);

	/**
	 * Inserts a nested list item.
	 * @param value nested list
	 * @param index 0-based position to insert at; -1 appends
	 * @param name name of the new item, may be null
	 */
	public void addItem(HListInterface value, int index, String name);

	/** Replaces the value at a position by a string. */
	public void setItem(int index, String value);

	/** Replaces the value at a position by a nested list. */
	public void setItem(int index, HListInterface value);

	/** Sets the string value of the named item, adding the item if it is missing. */
	public void setItem(String name, String value);

	/** Sets the numeric value of the named item, adding the item if it is missing. */
	public void setItem(String name, double value);

	/** Sets the nested list of the named item, adding the item if it is missing. */
	public void setItem(String name, HListInterface value);

	/**
	 * Removes the first item with that name.
	 * @param name name of the item
	 */
	public void removeAt(String name);

	/** Removes every item. */
	public void removeAll();

	/**
	 * Turns an attribute of the list on or off.
	 * @param attr the attribute
	 * @param state true to set it, false to clear it
	 */
	public void setAttribute(HListAttributes attr, boolean state);

	/**
	 * Writes the list, with its items, to a stream.
	 * @param stream the stream to write to
	 * @exception IOException if writing fails
	 */
	public void write(DataOutputStream stream) throws IOException;
}
