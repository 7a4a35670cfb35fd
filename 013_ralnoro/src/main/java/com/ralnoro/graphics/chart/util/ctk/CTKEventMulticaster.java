/*
 * Combines listeners of several event kinds into a binary tree whose nodes never change once
 * built: each node holds two children, and dispatching an event calls the first child and then the
 * second, recursing through nested nodes. The static add methods return the lone non-null listener
 * or wrap both in a new node. The remove methods rebuild only the branch that held the removed
 * listener. save walks the same tree depth-first and writes a key before each serializable leaf
 * listener.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.EventListener;

public class CTKEventMulticaster
	implements RangeListener, VtkVariableListener, SelectionListener, StateListener,
		TransformStrategyListener, TickStrategyListener, DataIndexTransformListener 
	{
 
	/**
	 * Nodes built through addInternal never hold a null child, and the dispatch methods rely on
	 * this by calling both children without checks; a chain must also hold only listeners of the
	 * type its dispatch method casts to, or a ClassCastException follows.
	 */
	protected final EventListener first;
	protected final EventListener second;

	
	protected CTKEventMulticaster(EventListener first, EventListener second) {
		this.first = first;
		this.second = second;
	}
	
	
	/**
	 * Matches by identity; a direct child match returns the sibling so the node collapses,
	 * otherwise both children are searched, e.g. removing B from ((A,B),C) turns the inner node
	 * into A and rebuilds the result as (A,C).
	 */
	protected EventListener remove(EventListener oldListener) {
		if (oldListener == first)
			return second;
		if (oldListener == second)
			return first;
		EventListener newFirst = removeInternal(first, oldListener);
		EventListener newSecond = removeInternal(second, oldListener);
		// Returning this when nothing matched keeps callers' references unchanged and avoids
		// allocating a copy of the tree.
		if (newFirst == first  &&  newSecond == second)
			return this;
		return addInternal(newFirst, newSecond);
	}
	
	
	/**
	 * An empty chain plus a listener yields the listener itself with no wrapper; duplicates are
	 * not checked, so adding the same listener twice makes it receive each event twice.
	 */
	protected static EventListener addInternal(EventListener a, EventListener b) {
		if (a == null)
			return b;
		if (b == null)
			return a;
		return new CTKEventMulticaster(a, b);
	}


	/**
	 * Returns null when the chain is empty or is exactly the listener removed; a plain listener
	 * that does not match is returned as is.
	 */
	protected static EventListener removeInternal(EventListener listener, EventListener oldListener) {
		if (listener == oldListener  ||  listener == null) 
			return null;
		if (listener instanceof CTKEventMulticaster)
			return ((CTKEventMulticaster) listener).remove(oldListener);
		return listener;        
	}

	
	/**
	 * Visits first before second, so listeners are written in dispatch order; a leaf that is not
	 * Serializable is skipped without writing its key.
	 */
	protected void saveInternal(ObjectOutputStream stream, String key) throws IOException {
		if (first instanceof CTKEventMulticaster) {
			((CTKEventMulticaster) first).saveInternal(stream, key);
		} else if (first instanceof Serializable) {
			stream.writeObject(key);
			stream.writeObject(first);
		}
		if (second instanceof CTKEventMulticaster) {
			((CTKEventMulticaster) second).saveInternal(stream, key);
		} else if (second instanceof Serializable) {
			stream.writeObject(key);
			stream.writeObject(second);
		}
	}

		
	/**
	 * A null chain writes nothing, and a single leaf listener is written as one key and object
	 * pair.
	 */
	protected static void save(ObjectOutputStream stream, String key, EventListener listener) throws IOException {
		if (listener == null)
			return;
		if (listener instanceof CTKEventMulticaster) {
			((CTKEventMulticaster) listener).saveInternal(stream, key);
		} else if (listener instanceof Serializable) {
			stream.writeObject(key);
			stream.writeObject(listener);
		}
	}
	
		
	/**********************************************************************
	 * Event API definitions
	 *********************************************************************/
	
	public static RangeListener addRangeListener(RangeListener a, RangeListener b) {
		// The cast holds because addInternal returns either argument or a multicaster, which
		// implements every listener interface here.
		return (RangeListener) addInternal(a, b);
	}

	public static RangeListener removeRangeListener(RangeListener l, RangeListener oldl) {
		return (RangeListener) removeInternal(l, oldl);
	}

	/**
	 * Dispatches in insertion order; an exception thrown by the first child keeps the second from
	 * receiving the event.
	 */
	public void rangeUpdate(RangeEvent e) {
		((RangeListener)first).rangeUpdate(e);
		((RangeListener)second).rangeUpdate(e);
	}

	
	public static TransformStrategyListener addTransformStrategyListener(TransformStrategyListener a, TransformStrategyListener b) {
		return (TransformStrategyListener) addInternal(a, b);
	}

	public static TransformStrategyListener removeTransformStrategyListener(TransformStrategyListener l, TransformStrategyListener oldl) {
		return (TransformStrategyListener) removeInternal(l, oldl);
	}

	public void transformStrategyUpdate(TransformStrategyEvent e) {
		((TransformStrategyListener)first).transformStrategyUpdate(e);
		((TransformStrategyListener)second).transformStrategyUpdate(e);
	}
	
	
	public static TickStrategyListener addTickStrategyListener(TickStrategyListener a, TickStrategyListener b) {
		return (TickStrategyListener) addInternal(a, b);
	}

	public static TickStrategyListener removeTickStrategyListener(TickStrategyListener l, TickStrategyListener oldl) {
		return (TickStrategyListener) removeInternal(l, oldl);
	}

	public void tickStrategyUpdate(TickStrategyEvent e) {
		((TickStrategyListener)first).tickStrategyUpdate(e);
		((TickStrategyListener)second).tickStrategyUpdate(e);
	}
	
	
	public static StateListener addStateListener(StateListener a, StateListener b) {
		return (StateListener) addInternal(a, b);
	}

	public static StateListener removeStateListener(StateListener l, StateListener oldl) {
		return (StateListener) removeInternal(l, oldl);
	}

	public void stateUpdate(StateEvent e) {
		((StateListener)first).stateUpdate(e);
		((StateListener)second).stateUpdate(e);
	}
	
	
	public static SelectionListener addSelectionListener(SelectionListener a, SelectionListener b) {
		return (SelectionListener) addInternal(a, b);
	}

	public static SelectionListener removeSelectionListener(SelectionListener l, SelectionListener oldl) {
		return (SelectionListener) removeInternal(l, oldl);
	}

	public void selectionUpdate(SelectionEvent e) {
		((SelectionListener)first).selectionUpdate(e);
		((SelectionListener)second).selectionUpdate(e);
	}
	

	public static VtkVariableListener addVtkVariableListener(VtkVariableListener a, VtkVariableListener b) {
		return (VtkVariableListener) CTKEventMulticaster.addInternal(a, b);
	}

	public static VtkVariableListener removeVtkVariableListener(VtkVariableListener l, VtkVariableListener oldl) {
		return (VtkVariableListener) removeInternal(l, oldl);
	}

	public void vtkVariableUpdate(VtkVariableEvent e) {
		((VtkVariableListener)first).vtkVariableUpdate(e);
		((VtkVariableListener)second).vtkVariableUpdate(e);
	}
	
	
	public static DataIndexTransformListener addDataIndexTransformListener(DataIndexTransformListener a, DataIndexTransformListener b) {
		return (DataIndexTransformListener) CTKEventMulticaster.addInternal(a, b);
	}

	public static DataIndexTransformListener removeDataIndexTransformListener(DataIndexTransformListener l, DataIndexTransformListener oldl) {
		return (DataIndexTransformListener) removeInternal(l, oldl);
	}

	public void dataIndexTransformUpdate(DataIndexTransformEvent e) {
		((DataIndexTransformListener)first).dataIndexTransformUpdate(e);
		((DataIndexTransformListener)second).dataIndexTransformUpdate(e);
	}
	
}
