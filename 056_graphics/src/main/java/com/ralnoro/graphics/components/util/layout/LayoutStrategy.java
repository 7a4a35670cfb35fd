/*
 * Abstract base for layout strategies. It holds the bounding box the layout fits into, an
 * iteration limit, an orthogonal-links flag, and the nodes and links read from a diagram model.
 * setModel must come before doSetupModel, which pulls the node and link vectors and caches their
 * sizes. The helper methods convert between screen points and coordinates normalized to the
 * bounding box.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;

import java.awt.Rectangle;
import java.util.Vector;

public abstract class LayoutStrategy implements LayoutStrategyInterface
{
	Vector nodes;
	Vector links = null;
	NodeLinkDiagramLayoutInterface model;
	/**
	 * Default area of 640 by 480 at the origin, used until setBoundingBox replaces it.
	 */
	Rectangle bbox = new Rectangle( 0,0,640, 480 );
	int numNodes;	
	int numLinks;
	boolean ortho = false;

	int numIterations;

	public LayoutStrategy( )
	{
		nodes = null;	
		links = null;	
	}

	public void setBoundingBox( int x, int y, int w, int h )
	{
		bbox = new Rectangle(x, y, w, h);
	}
	
	public void setBoundingBox( Rectangle box )
	{
		bbox =  box;
	}

	public Rectangle getBoundingBox()
	{
		return bbox;
	}
	
	public void setMaxIterations( int num )
	{
		numIterations = num;
	}

	public int getMaxIterations()
	{
		return numIterations;
	}
	
	public void setOrthogonalLinks( boolean flag )
	{
		ortho = flag;
	}

	public boolean isOrthogonalLinks()
	{
		return ortho;
	}

	public void setModel( NodeLinkDiagramLayoutInterface model )
	{
		this.model = model;
	}

	void doSetupModel()
	{
		// Needs setModel first. numNodes and numLinks are fixed here and are not refreshed if the
		// model changes later.
		links = model.getAllLinks();
		nodes = model.getAllLayoutNodes();

		numNodes = nodes.size();
		numLinks = links.size();
	}
	
	public boolean arrange()
	{
		return true;
	}

	/**
	 * Maps a screen point into the range [-1, 1] relative to the bounding box.
	 */
	double[] getNormalizedCoord( java.awt.Point pos )
	{
		double[] normal = new double[2];
		// With width 640, x = 480 gives 2 * (480 - 320) / 640 = 0.5. Note that bbox.width/2 uses
		// integer division.
		normal[0] = 2.0 * ( pos.x - (bbox.width/2))/bbox.width; 
		normal[1] = 2.0 * ( pos.y - (bbox.height/2))/bbox.height; 
	
		return normal;
	}

	/**
	 * Maps a normalized coordinate back to a screen point within the bounding box.
	 */
	java.awt.Point getScreenCoord( double[] pos )
	{
		// Inverse of getNormalizedCoord: 0.5 with width 640 gives 0.5 * 320 + 320 = 480, and the
		// int cast truncates toward zero.
		int x = (int)((pos[0] * bbox.width/2.0) + (bbox.width/2)); 
		int y = (int)((pos[1] * bbox.height/2.0) + (bbox.height/2)); 
	
		return new java.awt.Point(x, y);
	}
	
	java.awt.Point getScreenCoord( double posx, double posy )
	{
		int x = (int)((posx * bbox.width/2.0) + (bbox.width/2)); 
		int y = (int)((posy * bbox.height/2.0) + (bbox.height/2)); 

		return new java.awt.Point(x, y);
	}
}
