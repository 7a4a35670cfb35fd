package com.ralnoro.graphics.components.util.layout;

/**
 * Read-only view of a graph; neighbours and link weights are reached by a node index plus a
 * position 0..degree-1 in its list.
 */
public interface GraphComponentInterface {
	int getNumberNodes();
	int getDegree(int nodeIndex);
	int getAdjacentVertex(int nodeIndex, int listIndex);
	double getLinkWeight(int nodeIndex, int listIndex);
	double getNodeSize(int nodeIndex);
}
