/*
 * Places nodes with a spring model in normalized coordinates, then moves them back to screen
 * positions. arrange sets up the inherited model, then repeatedly calls relax, which pulls linked
 * nodes toward a target length, pushes nearby nodes apart and moves every node a clamped step.
 * Each pass compares node positions with those of earlier passes and stops once movement is tiny
 * or 999 passes have run. center then shifts and scales the result into a fixed target box. The
 * ndx and ndy offsets persist across relax calls, halved each time, so part of each push carries
 * into the next pass.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.ForceLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;

import java.awt.Dimension;

public class ForceLayoutStrategy extends LayoutStrategy implements
		ForceLayoutStrategyInterface {

	private double[] ndx, ndy;
	double xpos[], ypos[];

	private int xgravity;
	private int ygravity;
	private int gmass;
	private int echarge;
	private int springlength;
	private int springconst;
	    
	public ForceLayoutStrategy() {
		numIterations = 1000;
	}

	public void setGravitationalForce(int xval, int yval) {
        System.out.println("setGravitationalForce()");
		xgravity = xval;
		ygravity = yval;
	}

	public int getGravitationalForceY() {
		return ygravity;
	}

	public int getGravitationalForceX() {
		return xgravity;
	}

	public void setGravitationalMass(int val) {
        System.out.println("setGravitationalMass()");
		gmass = val;
	}

	public int getGravitationalMass() {
		return gmass;
	}

	public void setElectricCharge(int val) {
        System.out.println("setElectricCharge()");
		echarge = val;
	}

	public int getElectricCharge() {
		return echarge;
	}

	public void setSpringLength(int val) {
        System.out.println("setSpringLength()");
		springlength = val;
	}

	public int getSpringLength() {
		return springlength;
	}

	public void setSpringConstant(int val) {
        System.out.println("setSpringConstant()");
		springconst = val;
	}

	public int getSpringConstant() {
		return springconst;
	}

	public boolean arrange() {

		// Runs before numNodes is read, so every array below is sized after the model is set up.
		doSetupModel();

		int num = numNodes;
        xpos = new double[num];
        ypos = new double[num];
		int tmax = 1000, time;
		boolean moving = true;
		double side = 1.6;
		// Example: 16 nodes give grid = 4 / 1.6 = 2.5, and tiny = 0.00025, the squared-movement
		// threshold.
		double grid = Math.sqrt((double) num) / side;
		double tiny = 0.0001 * grid;
		double x1[] = new double[num];
		double y1[] = new double[num];
		double xp[] = new double[num];
		double yp[] = new double[num];
		ndx = new double[num];
		ndy = new double[num];

		// initialize node offsets
		for (int i = 0; i < num; i++) {
			ndx[i] = 0.0;
			ndy[i] = 0.0;
		}
		
		int totdeg = links.size(); // bidirectional
									// => divide by 2
		double avedeg = totdeg / 2.0 / num;
		// Example: 10 link entries and 5 nodes give avedeg = 10 / 2 / 5 = 1.0 and fac = 1.5 * 1.0
		// / 5 = 0.3, so relax targets a length of 0.4 * grid.
		double fac = 1.5 * avedeg / num;

		for (time = 1; time < tmax && moving; time++) {
			if(time%50 == 0)
				System.out.println("time="+time);
			// Takes this pass's starting positions before relax moves the nodes in place.
			for (int from = 0; from < num; from++) {
				NodeLayoutInterface f = (NodeLayoutInterface) nodes
						.elementAt(from);
				double[] pos = getNormalizedCoord(f.getCenterLocation());
				xpos[from] = pos[0];
				ypos[from] = pos[1];
				x1[from] = xpos[from];
				y1[from] = ypos[from];
			}

			relax((0.1 + fac) * grid);

			// maxmag is the largest squared move during this pass; maxdiff measures against xp,
			// which holds the positions at the start of the previous pass, or zeros on the first
			// pass, so there it is distance from the origin.
			double maxmag = 0.0, maxdiff = 0;
			for (int from = 0; from < num; from++) {
				NodeLayoutInterface f = (NodeLayoutInterface) nodes
						.elementAt(from);
				double[] pos = getNormalizedCoord(f.getCenterLocation());
				double xd = pos[0] - x1[from];
				double yd = pos[1] - y1[from];
				double mag = xd * xd + yd * yd;
				maxmag = Math.max(mag, maxmag);

				xd = pos[0] - xp[from];
				yd = pos[1] - yp[from];
				double diff = xd * xd + yd * yd;
				maxdiff = Math.max(diff, maxdiff);

				// Shifts this pass's start positions into xp for the next comparison.
				xp[from] = x1[from];
				yp[from] = y1[from];
			}

			// Both measures must stay above tiny to go on, so either one settling ends the loop.
			moving = (maxmag > tiny) && (maxdiff > tiny);
			
		}
		if (!center())
			return false;
		return true;
	}

	/**
	 * Returns the largest squared offset seen after the spring pass, taken before each node's own
	 * repulsion is added.
	 */
	double relax(double deslen) {
			// spring forces along each link
			for (int i = 0; i < numLinks; i++) {
				LinkLayoutInterface e = (LinkLayoutInterface) links
						.elementAt(i);
				NodeLayoutInterface fnode = e.getFromNode();
				NodeLayoutInterface tnode = e.getToNode();
	
				double[] tpos = getNormalizedCoord(tnode.getCenterLocation());
				double[] fpos = getNormalizedCoord(fnode
						.getCenterLocation());
				
				double vx = tpos[0] - fpos[0];
				double vy = tpos[1] - fpos[1];
				double len = Math.sqrt(vx * vx + vy * vy);
				// Example: deslen 1 and len 0.5 give f = 0.5 / 1.5 = 0.33, pushing the ends apart
				// by a third of their vector each. A length above deslen gives a negative f and
				// pulls them together. Ends at one spot get no spring force.
				double f = (len == 0.0) ? 0.0 : (deslen - len)
						/ (len * 3);
	
				double dx = f * vx;
				double dy = f * vy;
	
				// Each end must be in nodes: indexOf returns -1 otherwise, and the array writes
				// below would fail.
				int to = nodes.indexOf(tnode);
				int from = nodes.indexOf(fnode);
	
				ndx[to] += dx;
				ndy[to] += dy;
				ndx[from] += -dx;
				ndy[from] += -dy;
			}

		double maxtension = 0.0;
		for (int i = 0; i < numNodes; i++) {
			double tension = ndx[i] * ndx[i] + ndy[i] * ndy[i];
			maxtension = Math.max(tension, maxtension);

			NodeLayoutInterface n1 = (NodeLayoutInterface) nodes.elementAt(i);
			double[] fpos = getNormalizedCoord(n1.getCenterLocation());
			double dx = 0, dy = 0;

			for (int j = 0; j < numNodes; j++) {
				if (i == j)
					continue;
				NodeLayoutInterface n2 = (NodeLayoutInterface) nodes.elementAt(j);
				double[] tpos = getNormalizedCoord(n2.getCenterLocation());
				double vx = fpos[0] - tpos[0];
				double vy = fpos[1] - tpos[1];
				// len is the squared distance, so repulsion acts only within 2 * deslen and has
				// size 0.01 / distance. Nodes on the same spot get a small random push.
				double len = vx * vx + vy * vy;
				if (len == 0) {
					dx += 0.01 * Math.random();
					dy += 0.01 * Math.random();
				} else if (len < 2 * deslen * (2 * deslen)) {
					dx += 0.01 * vx / len;
					dy += 0.01 * vy / len;
				}
			}
			double dlen = dx * dx + dy * dy;
			// Dividing by half the vector's length rescales the summed repulsion to a length of
			// 0.02, whatever its raw size.
			if (dlen > 0) {
				dlen = Math.sqrt(dlen) / 2;
				ndx[i] += 0.01 * dx / dlen;
				ndy[i] += 0.01 * dy / dlen;
			}
		}
		new Dimension(2, 2);
		double[] pos = new double[2];
		pos[0] = -0.9;
		pos[1] = -0.9;
		getScreenCoord(pos);
		pos[0] = 0.9;
		pos[1] = 0.9;
		getScreenCoord(pos);

		for (int i = 0; i < numNodes; i++) {
			NodeLayoutInterface n = (NodeLayoutInterface) nodes.elementAt(i);
			pos = getNormalizedCoord(n.getCenterLocation());
			// A single pass moves a node at most 0.05 normalized units per axis, however large its
			// offset.
			pos[0] += Math.max(-0.05, Math.min(0.05, ndx[i]));
			pos[1] += Math.max(-0.05, Math.min(0.05, ndy[i]));
			java.awt.Point screen = getScreenCoord(pos);
			// Screen positions are kept within x 20..620 and y 22..460; a y below 20 is moved to
			// 22.
			if (screen.x < 20)
				screen.x = 20;
			else if (screen.x > 620)
				screen.x = 620;
			if (screen.y < 20)
				screen.y = 22;
			else if (screen.y > 460)
				screen.y = 460;
			// Halving keeps half the offset for the next pass, which damps the motion over time.
			ndx[i] /= 2;
			ndy[i] /= 2;
			n.setCenterLocation(screen);
		}
		return maxtension;
	}

	/**
	 * Finds the bounding box of node positions, moves its center to the target box center (-0.1,
	 * 0), and scales it by one factor to fit x -0.9..0.7 and y -0.9..0.9.
	 */
	private boolean center() {
		double xmin = 0, xmax = 0, ymin = 0, ymax = 0;

		for (int i = 0; i < numNodes; i++) {
			NodeLayoutInterface n = (NodeLayoutInterface) nodes.elementAt(i);
			double[] pos = getNormalizedCoord(n.getCenterLocation());
			if (i == 0) {
				xmin = xmax = pos[0];
				ymin = ymax = pos[1];
			} else {
				xmin = Math.min(pos[0], xmin);
				xmax = Math.max(pos[0], xmax);
				ymin = Math.min(pos[1], ymin);
				ymax = Math.max(pos[1], ymax);
			}
		}

		double oldxm = (xmin + xmax) / 2;
		double oldym = (ymin + ymax) / 2;
		double oldxd = xmax - xmin;
		double oldyd = ymax - ymin;

		double newxmin = -0.9;
		double newxmax = 0.7;
		double newymin = -0.9;
		double newymax = 0.9;

		double newxm = (newxmin + newxmax) / 2;
		double newym = (newymin + newymax) / 2;
		double newxd = newxmax - newxmin;
		double newyd = newymax - newymin;
		double xshift = newxm - oldxm;
		double yshift = newym - oldym;

		// Example: an old width of 0.8 in a new width of 1.6 gives 1.6/0.8 = 2.
		double xexp = newxd / oldxd;
		double yexp = newyd / oldyd;

		// Using the smaller factor keeps the aspect ratio. Example: a box 0.8 wide and 0.4 high
		// gives 2 and 4.5, so both axes scale by 2. A zero width or height makes that factor
		// infinite, so the other one wins. One node or all nodes on one spot make both infinite,
		// and scale stays 1.
		double expand = Math.min(xexp, yexp);
		if (Double.isInfinite(expand))
			expand = 1;

		for (int i = 0; i < numNodes; i++) {
			NodeLayoutInterface n = (NodeLayoutInterface) nodes.elementAt(i);
			double[] pos = getNormalizedCoord(n.getCenterLocation());

			double x = pos[0] + xshift;
			double y = pos[1] + yshift;
			// Scales about the target center after the shift, so the box center stays put.
			x = newxm + (x - newxm) * expand;
			y = newym + (y - newym) * expand;

			n.setCenterLocation(getScreenCoord(x, y));
		}
		return true;
	}

}
