/*
 * Pairs a neighbour's node index with the index of its link, so one adjacency entry can find both
 * the neighbour and that link's weight.
 */
package com.ralnoro.graphics.components.util.layout;

public class AdjacencyInfo {
	private int nodeIndex;
	private int linkIndex;
	
	public AdjacencyInfo(int nodeIndex, int linkIndex){
		this.nodeIndex = nodeIndex;
		this.linkIndex = linkIndex;
	}
	
	public int getNodeIndex() {
		return nodeIndex;
	}
	
	public void setNodeIndex(int nodeIndex) {
		this.nodeIndex = nodeIndex;
	}
	
	public int getLinkIndex() {
		return linkIndex;
	}
	
	public void setLinkIndex(int linkIndex) {
		this.linkIndex = linkIndex;
	}
}
