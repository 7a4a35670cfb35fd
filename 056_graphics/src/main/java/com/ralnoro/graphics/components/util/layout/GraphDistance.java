package com.ralnoro.graphics.components.util.layout;

// Class contains the data for a vertex to maintain in the neighborhood vector:
// the vertex title (int) and the distance of the vertex from its root (double)

public class GraphDistance {
	private int vertex;
	private double distance;

	public GraphDistance() {
		setVertex(0);
		setDistance(0);
	}

	/**
	 * A null source leaves vertex 0 and distance 0.0, the same as the no-argument constructor.
	 */
	public GraphDistance(GraphDistance gd) {
		if (gd != null) {
			setVertex(gd.getVertex());
			setDistance(gd.getDistance());
		}
	}

	public GraphDistance(int vertex, double distance) {
		setVertex(vertex);
		setDistance(distance);
	}

	public int getVertex() {
		return vertex;
	}

	public void setVertex(int vert) {
		vertex = vert;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}
}
