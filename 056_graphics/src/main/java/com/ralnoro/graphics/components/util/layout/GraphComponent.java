/*
 * Stores a graph as an array of per-node Vectors of AdjacencyInfo entries, with separate arrays
 * for node sizes and link weights, and answers index-based queries about it. setNumberOfVertices
 * must run before the per-node setAdjacencyList, because it allocates the array and that setter
 * ignores indices outside it. Neighbour lookups go through getAdjacencyInfo, which turns an
 * out-of-range position or a missing list into null. Callers map that null to -1 for a vertex and
 * to 1 for a weight.
 */
package com.ralnoro.graphics.components.util.layout;

import java.util.Vector;

// Data structure representing the graph
//Adjacency list of the form:
//	Index : node ; Set of {node, linkWeight}
//	0 : 1 ; {<1,2.0>}
//	1 : 3 ; {<3, 3.0>}
public class GraphComponent implements GraphComponentInterface {
	
	private int numberOfVertices = 0; 
	private Vector[] adjacencyList = null; //each element of the array is a list of AdjacencyInfo Objects
	private int diameter = 0; //Each connected component will have its own diameter
	private double[] nodeSizes;
	private double[] linkWeights;
	
	public void setNumberOfVertices(int numberOfVertices) {
		this.numberOfVertices = numberOfVertices;
		// Allocates a new array with every entry null, so lists set earlier are dropped and each
		// node has degree 0 until given a list.
		this.adjacencyList = new Vector[this.numberOfVertices];
	}
	
	public void setNodeSizes(double[] sizes){
		this.nodeSizes = sizes;
	}
	
	public void setLinkWeights(double[] weights){
		this.linkWeights = weights;
	}
	
	public void setAdjacencyList(int nodeIndex, Vector adjList) {
		if (nodeIndex >= 0 && nodeIndex < numberOfVertices)
			adjacencyList[nodeIndex] = adjList;
	}
	
	/**
	 * Replaces the whole array without touching numberOfVertices, so getNumberNodes and the
	 * per-node setter still use the old count.
	 */
	public void setAdjacencyList(Vector[] adjList) {
		this.adjacencyList = adjList;
	}

	public Vector[] getAdjacencyList() {
		return adjacencyList;
	}

	@Override
	public int getNumberNodes() {
		return numberOfVertices;
	}

	@Override
	public double getNodeSize(int nodeIndex) {
		// setNodeSizes must have been called first; an index outside the array gives size 0.
		if(nodeIndex >= 0 && nodeIndex < nodeSizes.length)
			return nodeSizes[nodeIndex];
		return 0;
	}
	
	@Override
	public int getDegree(int nodeIndex) {
		int degree = 0;
		if(adjacencyList != null && nodeIndex<adjacencyList.length
				&& adjacencyList[nodeIndex] != null)
			degree = adjacencyList[nodeIndex].size();
		return degree; 
	}

	@Override
	public int getAdjacentVertex(int nodeIndex, int i) {
		AdjacencyInfo adjInfo = getAdjacencyInfo(nodeIndex, i);
		if(adjInfo == null)
			return -1;
		return adjInfo.getNodeIndex();
	}
	
	@Override
	public double getLinkWeight(int nodeIndex, int i) {
		AdjacencyInfo adjInfo = getAdjacencyInfo(nodeIndex,i);
		if(adjInfo == null)
			return 1; //default
		// The entry's link index selects from linkWeights, so several entries can name the same
		// weight.
		return linkWeights[adjInfo.getLinkIndex()];
	}
	
	private AdjacencyInfo getAdjacencyInfo(int nodeIndex, int i) {
		AdjacencyInfo adjInfo = null;
		if(adjacencyList != null && nodeIndex<adjacencyList.length){
			if(adjacencyList[nodeIndex] != null 
					&& i >=0 && i < adjacencyList[nodeIndex].size()){
				adjInfo = (AdjacencyInfo) adjacencyList[nodeIndex].elementAt(i);
			}
		}
		return adjInfo;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Example output line: "Node = 0 adjList = {1, 3}"; the node count comes from the array
		// length, not numberOfVertices.
		sb.append("Number of nodes = "+adjacencyList.length+"\n\n");
		for (int i = 0; i < adjacencyList.length; i++) {
			sb.append("Node = "+i+" adjList = {");
			for (int j = 0; j < getDegree(i); j++) {
				sb.append(getAdjacentVertex(i, j));
				if(j<getDegree(i)-1)
					sb.append(", ");
			}
			sb.append("}\n");
		}
		return sb.toString();
	}

	public int getDiameter() {
		return diameter;
	}

	public void setDiameter(int diameter) {
		this.diameter = diameter;
	}

	private int[] vertexList = null;
	
	public void setVertexList(int[] vertexList) {
		this.vertexList = vertexList;
	}
	
	public int[] getVertexList() {
		return this.vertexList;
	}
	
}
