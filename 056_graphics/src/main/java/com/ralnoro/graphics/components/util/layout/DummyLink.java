/*
 * Link that keeps only its two end nodes, fixed at construction, and answers every other query
 * with a constant: no break points, not orthogonal, visible, and counted by layout. Its setters,
 * break-point edits and link-point queries do nothing. ForceLayoutStrategy reads only the end
 * nodes through getFromNode and getToNode.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;

import java.awt.Point;

public class DummyLink implements LinkLayoutInterface{

	private NodeLayoutInterface fromNode;
	private NodeLayoutInterface toNode;

	
	public DummyLink(NodeLayoutInterface fromNode, NodeLayoutInterface toNode){
		this.fromNode = fromNode;
		this.toNode = toNode;
	}
	@Override
	public NodeLayoutInterface getFromNode() {
		return fromNode; 
	}

	@Override
	public NodeLayoutInterface getToNode() {
		return toNode;
	}

	/**
	 * Empty, as is setFromNode, so the ends given to the constructor cannot be replaced later.
	 */
	@Override
	public void setToNode(NodeLayoutInterface p0, String p1) {
	}

	@Override
	public void setFromNode(NodeLayoutInterface p0,  String p1) {
	}

	/**
	 * Leaves both passed points as they were, for both ends.
	 */
	@Override
	public void getFromLinkPoint(Point p0, Point p1) {
	}

	@Override
	public void getToLinkPoint(Point p0, Point p1) {
	}

	@Override
	public boolean isOrthogonal() {
		return false;
	}

	@Override
	public void setOrthogonal(boolean p0) {
	}

	@Override
	public void setCustomBreakPointsUsed(boolean p0) {
	}

	@Override
	public boolean isCustomBreakPointsUsed() {
		return false;
	}

	/**
	 * Reports a count of 0, and getBreakPoints gives null rather than an empty array.
	 */
	@Override
	public int getNumBreakPoints() {
		return 0;
	}

	@Override
	public Point[] getBreakPoints() {
		return null;
	}

	@Override
	public void addBreakPoint(Point p0) {
	}

	@Override
	public void insertBreakPointAt(Point p0, int p1) {
	}

	@Override
	public void removeBreakPoint(Point p0) {
	}

	@Override
	public void removeBreakPointAt(int p0) {
	}

	@Override
	public void removeAllBreakPoints() {
	}

	@Override
	public void resetBreakPoints() {
	}

	@Override
	public Point getBreakPoint(int p0) {
		return null;
	}

	@Override
	public void moveBreakPoint(Point p0, int p1, int p2) {
	}

	/**
	 * The top nodes are the same objects as the plain end nodes.
	 */
	@Override
	public NodeLayoutInterface getTopFromNode() {
		return fromNode;
	}

	@Override
	public NodeLayoutInterface getTopToNode() {
		return toNode;
	}
	@Override
	public boolean isVisible() {
		return true;
	}
	@Override
	public boolean isLayoutAffected() {
		return true;
	}

}
