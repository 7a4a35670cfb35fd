/*
 * A tree node that holds action names and turns performAction calls into ActionEvents sent to its
 * registered listeners. setActionList stores the names in a new StringCollection, or clears them
 * on null, and getActions returns that collection. Listeners are chained with AWTEventMulticaster.
 */
package com.ralnoro.models;

import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.StringCollection;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ActionNode extends Node implements ActionInterface
{
	static final long serialVersionUID = -7933965243394275784L;

	protected StaticStringListInterface actions = null;
	/**
	 * Transient, so a deserialized node has no listeners until they are added again.
	 */
	private transient ActionListener actionListener;

	public ActionNode()
	{
		/* empty */
	}

	public ActionNode(String nodeText)
	{
		super(nodeText);
	}

	public ActionNode(String nodeText, String nodeType)
	{
		super(nodeText, nodeType);
	}

	/**
	 * Accepts a String list for the actionList parameter.
	 */
	public void setActionList(StaticStringListInterface actionList)
	{
		if (actionList != null) {
			// The names go into a new collection, so later additions to or removals from the
			// caller's list do not change this node's actions.
			StringCollection sc = new StringCollection();
			sc.addItems(actionList.getItems());
			actions = sc;
		} else {
			actions = null;
		}
	}

	/**
	 * Accepts a String array for the actionList parameter.
	 */
	public void setActionList(String[] actionList)
	{
		if (actionList != null) {
			actions = new StringCollection(actionList);
		} else {
			actions = null;
		}
	}

	public Object getActions()
	{
		return actions;
	}

	public void performAction(Object action)
	{
		// A null action throws NullPointerException here; the string becomes the event's command,
		// and the event id is 1.
		String actionText = action.toString();
		processActionEvent(new ActionEvent(this, 1, actionText));
	}

	public void addActionListener(ActionListener listener)
	{
		actionListener = AWTEventMulticaster.add(actionListener, listener);
	}

	public void removeActionListener(ActionListener listener)
	{
		actionListener = AWTEventMulticaster.remove(actionListener, listener);
	}

	protected void processActionEvent(ActionEvent e)
	{
		// With no listeners registered, performAction has no effect.
		if (actionListener != null) {
			actionListener.actionPerformed(e);
		}
	}

}
