package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * Solid is a set of 3D polygon objects that can be transformed
 * (translated, rotated or scaled) together.
 */
class Solid extends VertexSet {

	/**
	 * The polygon added most recently, to either list.
	 */
	J3Polygon last;

	List polygons = new LinkedList();
	/**
	 * A second list of polygons that are never depth sorted; it is created on first use.
	 */
	List polygons2;
	/**
	 * Indices into polygons in drawing order; it is reallocated when the polygon count changes.
	 */
	int sortlist[];           // List of polygons in sorted order


	void addPolygon( J3Polygon p ) {
		polygons.add(p);
		last = p;
	}


	void addPolygon2( J3Polygon p ) {
		if( polygons2 == null )
			polygons2 = new Vector();
		polygons2.add(p);
		last = p;
	}


	private void allocSortList( State state ) {
		if( sortlist == null || sortlist.length != polygons.size() ) {
			int polygonCount = polygons.size();
			sortlist = new int[ polygonCount ];

			// state.intarray holds the identity sequence 0, 1, 2, ... and grows with 64 spare
			// slots, so later solids can copy their starting order without refilling it.
			int length = state.intarray.length;
			if( polygonCount > length ) {
				int oldarray[] = state.intarray;
				int newsize = polygonCount + 64;

				state.intarray = new int[ newsize ];

				System.arraycopy(oldarray, 0, state.intarray, 0, length);

				for( int i = length; i < newsize; i++ )
					state.intarray[ i ] = i;
			}

			System.arraycopy(state.intarray, 0, sortlist, 0, polygonCount);
		}
	}


	/**
	 * Copy the attributes from the state into this object
	 * necessary prior to performing hidden surface elimination...
	 */
	private void computeScreen( Channel ch, List list ) {
		if( list == null ) {
			return;
		}

		int n = list.size();

		for( int i = 0; i < n; i++ ) {
			J3Polygon p = (J3Polygon) list.get(i);
			p.computeScreen(ch);

			// The solid counts as clipped only if every polygon is clipped, and only unclipped
			// polygons widen its z range.
			clip &= p.isClipped();

			if(!p.isClipped()) {
				zmin = Math.min(zmin, p.getZmin());
				zmax = Math.max(zmax, p.getZmax());
			}
		}
	}


	public void computeScreen( Channel ch ) {
		State state = ch.getState();

		// Initialize array of sort pointers
		allocSortList(state);

		// Start with an empty z range and clip set to true so the polygon loop can narrow them.
		zmin = Double.MAX_VALUE;
		zmax = -Double.MAX_VALUE;
		clip = true;

		name = state.getCurrentName();          // Current name stack

		computeScreen(ch, polygons);

		// Only the main list is sorted; polygons2 is computed after sorting and drawn in insertion
		// order.
		if(state.isDepthSortingOn()) {
			depthSort(state.fillmode, state);
		}

		computeScreen(ch, polygons2);
	}


	/**
	 * Pick against each polygon of the given list in list order.
	 */
	public boolean pick( State state, Graphics gc, Rectangle aperture, List list ) {
		if( list == null ) {
			return false;
		}
		int n = list.size();

		for( int k = 0; k < n; k++ ) {
			J3Polygon p;

			p = (J3Polygon)list.get(k);

			if( p.pick(state, gc, aperture) ) {
				return true;
			}
		}

		return false;
	}


	public boolean pick( State state, Graphics gc, Rectangle aperture ) {
		if( pick(state, gc, aperture, polygons) ) {
			return true;
		}

		if( pick(state, gc, aperture, polygons2) ) {
			return true;
		}

		return false;
	}


	public void render( State state, Graphics bgc, List list, boolean doSort ) {
		if( list == null ) {
			return;
		}

		int n = list.size();

		for( int i = 0; i < n; i++ ) {
			J3Polygon p;

			if(doSort && state.isDepthSortingOn()) {
				p = (J3Polygon)list.get(sortlist[i]);
			} else {
				p = (J3Polygon)list.get(i);
			}
			p.render(state, bgc);
		}
	}


	public void render( State state, Graphics bgc ) {
		// The sort list is built lazily here if rendering happens before computeScreen has
		// allocated it, or after the polygon count has changed.
		if( state.isDepthSortingOn() && (sortlist == null || sortlist.length != polygons.size()) ) {
			allocSortList(state);

			// Sort if hidden surfaces are on...
			depthSort(state.fillmode, state);
		}
		render(state, bgc, polygons, true);
		render(state, bgc, polygons2, false);
	}


	public int test( Shape other, State state ) {
		// Quick z-extent test:
		if( other.getZmin() >= zmax ) {
			return SORT_BEHIND;
		}
		if( zmin >= other.getZmax() ) {
			return SORT_FRONT;
		}

		List spolygons = other.getPolygonList();

		// A plain shape is wrapped in the state's shared scratch list; this overwrites whatever
		// that list held before.
		if( spolygons == null ) {   // other is a single shape
			spolygons = state.tempVector;
			spolygons.clear();
			spolygons.add(other);
		}

		int polygonCount = polygons.size();
		int otherCount = spolygons.size();

		for( int i = 0; i < polygonCount; i++ ) {
			Shape p = (Shape) polygons.get(i);

			if(p.clip) {
				continue;
			}

			for( int j = 0; j < otherCount; j++ ) {
				Shape q = (Shape) spolygons.get(j);

				if(q.clip) {
					continue;
				}
				int result = p.test(q, state);

				// The first ordered pair of unclipped polygons decides the order for the whole
				// solid.
				if( result != SORT_DONT_CARE && result != SORT_DONT_CARE ) {
					return result;
				}
			}
		}

		return SORT_DONT_CARE;
	}


	final void depthSort( int mode, State state ) {
		int n = polygons.size();

		// Create an ordered list of indices pointing to nodes in sorted order on
		// the z axis
		State.indexSortZmin(polygons, sortlist, n);

		J3Polygon p, q;


		for( int i = 0; i < n; i++ ) {
			p = (J3Polygon)polygons.get(sortlist[i]);

			for( int j = i + 1; j < n; j++ ) {
				p = (J3Polygon)polygons.get(sortlist[i]);
				q = (J3Polygon)polygons.get(sortlist[j]);

				// If p < q on the z axis
				if(q.zmin >= p.zmax) {
					continue;
				}

				// If bounding boxes do not intersect, skip it...
				if(!p.bbox.intersects(q.bbox)) {
					continue;
				}

				// Do a depth sort
				if( p.test(q, state) == SORT_FRONT ) {
					int swap = sortlist[j];

					for( int k = j; k > i; k-- ) {
						sortlist[k] = sortlist[k-1];
					}

					sortlist[i] = swap;
				}
			}
		}
	}


	public List getPolygonList() {
		return polygons;
	}
}
