/*
 * Represents a flat 3-D polygon. Each call to vertex adds a point to a running sum, and end turns
 * that sum into the centroid and fixes the object-space normal, either computed from the vertices'
 * vector area or taken from the state. computeScreen moves the normal and centroid into eye space
 * and then window space, may cull back faces, and records appearance and lit colors from the
 * State; render then draws with AWT or with software scan conversion, depending on the fill mode.
 * extrude builds a closed Solid from two copies of the polygon joined by side quads. Several
 * methods share the State scratch points pt1 to pt6, and false edge flags mark edges that outlines
 * and extrusion skip.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The internal representation of a 3-D polygon object.
 * <p>
 * A polygon is specified by its vertices.  A normal vector is either specified by you, or computed automatically.
 * Polygon's contour can be intended, thus some edges can be made invisible for user interface purpose. 
 */
class J3Polygon extends VertexSet implements Cloneable {

    /**
     * Object-space face normal with t of 0, set by end either from the vertices or from the
     * state's current normal.
     */
    Point4 wn;
    /**
     * Eye-space copy of wn, normalized in computeScreen and used for culling and lighting.
     */
    Point4 nv;
    /**
     * Running sum of the object-space vertices while vertices are added; end divides it by the
     * vertex count, making it the centroid with t of 1.
     */
    Point4 wc;
    /**
     * Centroid mapped to window coordinates by computeScreen.
     */
    Point4 center;
    
    /**
     * The fields from here to fillmode are taken from the State in computeScreen and read later by
     * render.
     */
    boolean light;
    int edgeWidth;
    boolean fillIncludesEdges;
    Color litColor;
    Color edgeColor;
    /**
     * Reused between frames and only reallocated when it has fewer slots than there are vertices.
     */
    Color[] litColorPerVertex;
    /**
     * Modes as drawn below: 1 points, 2 outline, 4 fill plus outline, 5 nothing, any other value
     * fill.
     */
    int fillmode;

    J3Polygon() {
        super();
        // wc starts at the origin with t of 1 so that vertex can add into it.
        wc = new Point4(0, 0, 0, 1);
        wn  = new Point4();
        nv  = new Point4();
        center = new Point4();
        normal = new Point4();
    }

    public void removeAll() {
        super.removeAll();
        // Restarts the vertex sum so the next contour built here gets its own centroid.
        wc.set(0, 0, 0, 1);
    }

    /**
     * Gives the target p its own Point4 objects for centroid, normals and center, holding this
     * polygon's values, so p does not share them with the original.
     */
    void copyInit(J3Polygon p) {
        super.copyInit(p);
        p.wc = wc.copy();
        p.wn = wn.copy();
        p.nv = nv.copy();
        p.center = center.copy();
        p.normal = normal.copy();
    }

    J3Polygon copy() {
        J3Polygon p = null;
        try {
            p = (J3Polygon)clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen -- this class implements Cloneable.
            e.printStackTrace();
        }
        // clone is shallow, so copyInit detaches the Point4 fields before the copy is returned.
        copyInit(p);
        return p;
    }

    /**
     * Returns the polygon's weighted center.
     * @return The Point4 describes an object's weighted center under device space. 
     */
    public Point4 getScreenCenter() {
        // Returns the field itself, so its value changes on the next computeScreen.
        return center;
    }

    void end(Channel ch) {
        super.end(ch);
        State state = ch.getState();
        // capabilities[0] selects a normal computed from the vertex vector area, flipped when
        // winding is 1; otherwise the state's normal is used as a direction with t of 0.
        if (state.capabilities[0]) // automatic normal
            wn.set(computeNormal(state, state.winding));
        else {
            wn.set(state.normal);
            wn.t = 0;
        }
        // Example: vertices (0,0,0), (2,0,0), (2,2,0) and (0,2,0) sum to (4,4,0), and dividing by
        // 4 gives the centroid (1,1,0).
        wc.scale(1.0 / (double)vertexCount);
        wc.t = 1;
    }
    
    Primitive[] extrude(State state) {
        // A false edge flag at index vertexCount-1 marks the closing edge; it is dropped before
        // copying, so neither copy carries it.
        if ((falseEdgeFlagCount > 0) && (falseEdgeFlagIndex[falseEdgeFlagCount - 1] == (vertexCount -1))) 
            --falseEdgeFlagCount;
        Primitive[] pList = new Primitive[1];
        Point4 extrusionVector = state.extrusionVector;
        J3Polygon from  = copy();
        J3Polygon to = copy();
        // computeNormal returns state.pt1, which reverseWinding also uses as scratch, so the
        // normal is copied into pt5 first.
        Point4 fromNormal = state.pt5;
        fromNormal.set(computeNormal(state, state.winding));
        // Only one of the two copies is reversed: the from face gets a normal pointing against the
        // extrusion vector, and the to face gets the opposite normal.
        if (fromNormal.dot(extrusionVector) > 0) {
          // reverse the normal vector
          reverseWinding(state, from);
          fromNormal.scale(-1);            
        } else {
          reverseWinding(state, to);            
        }           
        state.Normal(fromNormal.x, fromNormal.y, fromNormal.z);
        from.end(state.ch);
        Solid solid = new Solid();
        solid.addPolygon2(from);
        pList[0] = solid;
        // make a duplicate. move it using extrusion vector (note closed)
        // compute the center point
        to.wc.set(0, 0, 0, 1);
        for (int i = 0; i < from.vertexCount; ++i) {
            to.vertex[i].add(extrusionVector);
            to.vertex[i].t = 1;
            to.wc.add(to.vertex[i]);
        }
        // Put a polygon to the solid representing on the other end
        state.Normal(-fromNormal.x, -fromNormal.y, -fromNormal.z);
        to.end(state.ch);
        solid.addPolygon2(to);
        // build middle faces from each side of from/to, skipping edges flagged invisible;
        // each face gets an explicitly computed normal
        boolean autoNormal = state.capabilities[0];
        state.capabilities[0] = false;
        boolean edgeFlag = state.edgeFlag;
        state.edgeFlag = true;
        Point4 nv1 = state.pt3;
        Point4 nv2 = state.pt4;
        int efi = 0;
        // Each pass covers the edge from vi to vi+1 of from, for vi up to vertexCount-2; because
        // falseEdgeFlagIndex is ascending, one cursor efi is enough to skip the flagged edges.
        for (int vi = 0; vi < (from.vertexCount - 1); ++vi) {
            if ((from.falseEdgeFlagCount > 0) &&
                (efi <= (from.falseEdgeFlagIndex.length - 1)) &&
                from.falseEdgeFlagIndex[efi] == vi) {
                ++efi;
                continue;
             }
            Point4 v1 = from.vertex[vi];
            // Since one copy was reversed, to.vertex[vertexCount-1-vi] is the moved partner of
            // from.vertex[vi], and index vertexCount-2-vi is the partner of from.vertex[vi+1].
            Point4 v2 = to.vertex[to.vertexCount - vi - 1];
            if ((v1.x == v2.x) && (v1.y == v2.y) && (v1.z == v2.z)) // duplicate point
                continue; // skip it b/c it results in 2 vertices at the same position
            Point4 v3 = to.vertex[to.vertexCount - vi - 2];
            Point4 v4 = from.vertex[vi+1];
            J3Polygon p = new J3Polygon();
            p.vertex(state.ch, v1.x, v1.y, v1.z);
            p.vertex(state.ch, v2.x, v2.y, v2.z);
            p.vertex(state.ch, v3.x, v3.y, v3.z);
            p.vertex(state.ch, v4.x, v4.y, v4.z);
            // The quad normal is the normalized cross product of its diagonals, (v3-v1) x (v4-v2).
            nv1.set(p.vertex[2]);
            nv1.sub(p.vertex[0]);
            nv2.set(p.vertex[3]);
            nv2.sub(p.vertex[1]);
            nv1.cross(nv2);
            nv1.normalize();
            state.Normal(nv1.x, nv1.y, nv1.z);
            p.end(state.ch);
            solid.addPolygon(p);
        }
        // shut down solid
        solid.end(state.ch);
        state.capabilities[0] = autoNormal;
        state.edgeFlag = edgeFlag;
        return pList;
    }
    /**
     * Reverses the vertex order in place, using state.pt1 as a temporary, then remaps the flags:
     * edge k to k+1 becomes edge vertexCount-2-k, and a flag on the closing edge maps to -1 and is
     * dropped. Example: 5 vertices with flags [1,3] become [0,2]; walking the old list backwards
     * keeps the new one ascending.
     */
    private static void reverseWinding(State state, J3Polygon p) { // reverses winding, taking false edge flags into account
        Point4 temp = state.pt1;
        // reverse position within vertex arrays
        int i;
        for (i = 0; i < p.vertexCount / 2; ++i) {
            temp.set(p.vertex[i]);
            p.vertex[i].set(p.vertex[p.vertexCount - i - 1]);
            p.vertex[p.vertexCount - i - 1].set(temp);
        }
        // reverse index list
        if (p.falseEdgeFlagCount > 0) {
            // The old indices go into state.scratchInt because the loop overwrites
            // falseEdgeFlagIndex in place.
            state.reallocScratchInt(p.falseEdgeFlagCount);
            System.arraycopy(p.falseEdgeFlagIndex, 0, state.scratchInt, 0, p.falseEdgeFlagCount);
            int n = p.falseEdgeFlagCount;
            int ec;
            for (ec = 0, i = 0; i < n; ++i) {
            	int ei = p.vertexCount - 2 - state.scratchInt[n - 1 - i];
				if (ei < 0)
					p.falseEdgeFlagCount--;
				else
					p.falseEdgeFlagIndex[ec++] = ei;
            }
        }
    }

    public void computeScreen(Channel ch) {
        State state = ch.getState();
        TransInfo tr = ch.trans;

        // clip is cleared first so a polygon culled in an earlier pass is tested again.
        clip = false;
        fillmode = state.fillmode;
  
        edgeWidth = state.lineWidth;
        edgeColor = state.edgecolor;
        
        light = state.capabilities[3];
        fillIncludesEdges = state.capabilities[9];

        // For projection modes other than 2, culling is decided from the eye-space normal and
        // centroid before super.computeScreen runs, so a culled polygon is never projected.
        nv.set(wn);
        tr.Object2EyeNormal(nv);
        nv.normalize();
        // eye-space center, used for culling and lighting
        Point4 po = ch.state.pt6;
        po.set(wc);
        tr.Object2Eye(po);
        // capabilities[1]: back face culling
         if (tr.getProjectionMode() != 2 && state.capabilities[1]) {
         	if (backFacing(tr.getProjectionMode(), po, nv)) {
            	clip = true;
            	return;
         	}
       	}
        super.computeScreen(ch);
        if (clip) // whole polygon view clipped ?
            return;
        
        center.set(wc);
        tr.Object2Window(center);
        normal.set(computeScreenNormal(ch.state));
        normal.t = 0;
        // Mode 2 waits for the screen-space normal built from dscr; backFacing then looks only at
        // the sign of its z.
        if (tr.getProjectionMode() == 2 && state.capabilities[1]) {
        	if (backFacing(tr.getProjectionMode(), dscr[0], normal)) {
            	clip = true;
            	return;
        	}
       	}
        // The eye is the eye-space origin, given as a direction with t of 0.
        Point4 eye = state.pt2;
        eye.set(0, 0, 0, 0);
        
        // Without lighting, or in fill modes other than 3 and 4, the base color is used unlit.
        litColor = color;
        if (light && (fillmode == 3 || fillmode == 4)) {
        	// With software rendering and shadeModel 0, each vertex's own color is lit, but every
        	// vertex uses the same centroid position and normal.
        	if (state.isSoftwareRender() && (state.shadeModel == 0)) {
        		if (litColorPerVertex == null || litColorPerVertex.length < vertexCount) litColorPerVertex = new Color[vertexCount];
        		for (int i = 0; i < vertexCount; ++i) {
        			litColorPerVertex[i] = state.lightMgr.computeColor(po, nv, eye, colorPerVertex[i]);
        		}
        	} else litColor = state.lightMgr.computeColor(po, nv, eye, color);
        }
    }



    final Point4 getNormal() {
        return normal;
    }


    public final void render(State state, Graphics bgc) {
        // Culled, view-clipped and empty polygons draw nothing.
        if ((clip) || (vertexCount == 0))
            return;
        // The clip applied here must be restored by clearWorldClip, also on a pick or feedback
        // early return.
        Rectangle originalClip =  state.applyWorldClip(bgc, clipRect);
        // A pick or feedback pass handles the call instead of drawing.
        if (doPick(state, bgc) || doFeedback(state, bgc)) {
            state.clearWorldClip(bgc, clipRect, originalClip);
            return;
        }
        bgc.setColor(litColor);
        
        if (state.isSoftwareRender()) {
        	softwareRender(state, bgc);
        } else {
        	awtRender(state, bgc);
        } 
        state.clearWorldClip(bgc, clipRect, originalClip);
    }

    private void awtRender(State state, Graphics bgc) {
    switch (fillmode) {
    case 1: // points
        // Each vertex is drawn as a 2x2 oval anchored at its screen point.
        for (int j = 0; j < vertexCount; ++j)
            bgc.drawOval(xpoints[j], ypoints[j], 2, 2);
        break;
    case 2: // outline
        drawOutline(state, bgc, litColor);
        break;
    case 4: // fill and outline
        drawFill(bgc, state);
        // In mode 4 the outline uses edgeColor, while the fill used the lit color.
        bgc.setColor(edgeColor);
        drawOutline(state, bgc, edgeColor);
        break;
    case 5: // nothing drawn
        break;
    default:
        drawFill(bgc, state);
        break;
    }
    } 
    private void softwareRender(State state, Graphics bgc) {
    	// Determine if the contour is clockwise (if so, clockwise is TRUE)
    	boolean clockwise = (state.winding == 1);
    	clockwise = (((normal.z > 0.0) ? clockwise : !clockwise)); 
    	// prepare appearance
		state.appearance.color = color;
		state.appearance.litColor = litColor;
		state.appearance.colorPerVertex = colorPerVertex;
		state.appearance.litColorPerVertex = litColorPerVertex;
		state.appearance.alphaPerVertex = alphaPerVertex;
		state.appearance.alpha = alpha;
		state.appearance.isLightOn = light;
        switch (fillmode) {
        // Point mode draws nothing in software rendering.
        case 1: // no op in software rendering
        case 5:
        	break;
        case 2:
		     drawOutline(state, bgc, litColor);
            break;
        case 4:
            state.scanConvert.drawConcavePolygon(state, vertexCount, dscr, state.appearance);
            drawOutline(state, bgc, edgeColor);
            break;
        default:
            state.scanConvert.drawConcavePolygon(state, vertexCount, dscr, state.appearance);
            break;
        }
    }
    
    private void drawFill(Graphics g, State state) {
        // Stroking the outline in the fill color first paints the boundary pixels too; this
        // happens when capability 9 was set at computeScreen time, or when capabilities 8 and 9
        // are both set now.
        if (fillIncludesEdges || (state.capabilities[9] && state.capabilities[8])) {
            g.drawPolygon(xpoints, ypoints, vertexCount);
        }
        g.fillPolygon(xpoints, ypoints, vertexCount);
    }

	private void drawOutline(State state, Graphics g, Color color) {
		// With no hidden edges every edge is drawn, including the closing edge from vertexCount-1
		// to 0.
		if (falseEdgeFlagCount == 0) {
			if (state.isSoftwareRender()) {
				for (int from = 0; from < vertexCount; from++) {
					int to = (from + 1) % vertexCount;
					ScanConvert.bresenhamLine(state, edgeWidth, xpoints[from],
							ypoints[from], color, 1, xpoints[to], ypoints[to],
							color, 1);
				}
			} else {
				// drawPolygon itself closes the contour from the last point back to the first.
				g.drawPolygon(xpoints, ypoints, vertexCount);
				g.drawLine(xpoints[0], ypoints[0], xpoints[vertexCount - 1],
						ypoints[vertexCount - 1]);
			}
		} else {
			// first find out the first line is visible or not
			int from = 0;
			int to = 1;
			// The edge from i-1 to i is skipped when falseEdgeFlagIndex[ei] equals i-1; ei only
			// advances on a match, which relies on the indices being ascending.
			for (int i = 1, ei = 0; i < vertexCount; ++i) {
				if ((ei < falseEdgeFlagCount)
						&& (falseEdgeFlagIndex[ei] + 1 == i))
					++ei;
				else{
					if (state.isSoftwareRender()) {
						ScanConvert.bresenhamLine(state, edgeWidth,
								xpoints[from], ypoints[from], color, 1,
								xpoints[to], ypoints[to], color, 1);
					} else {
						g.drawLine(xpoints[from], ypoints[from], xpoints[to],
								ypoints[to]);
					}
				}
				++from;
				++to;
			}
			// do we need to draw a line to closing contours?
			if ((xpoints[0] != xpoints[vertexCount - 1]
					|| ypoints[0] != ypoints[vertexCount - 1])
					&& falseEdgeFlagIndex[falseEdgeFlagCount - 1] != vertexCount - 1) {
				if (state.isSoftwareRender()) {
					ScanConvert.bresenhamLine(state, edgeWidth,
							xpoints[vertexCount - 1], ypoints[vertexCount - 1], color, 1,
							xpoints[0], ypoints[0], color, 1);
				} else {
					g.drawLine(xpoints[0], ypoints[0], xpoints[vertexCount - 1],
							ypoints[vertexCount - 1]);
				}
			}
		}
	}

    final void vertex(Channel ch, double x, double y, double z) {
        super.vertex(ch, x, y, z);
        // Adds the vertex that super.vertex just stored to the centroid sum.
        wc.add(vertex[vertexCount -1]);
    }

    /**
     * Mode 1 counts a face as back facing when the dot product of its eye-space position and
     * normal is non-negative. Mode 2 counts n.z >= 0 as back facing, and any other mode counts n.z
     * < 0.
     */
    final protected boolean backFacing(int projectionMode, Point4 p, Point4 n) {
        if (projectionMode == 1) {
            return p.dot(n) >= 0;
        } else {
            if (projectionMode == 2) {
                return (n.z >= 0);
            } else {
                return (n.z < 0);
            }
        }
    }


    /**
     * Turns the vector area into a unit direction with t of 0; winding 1 flips it so the normal
     * follows the opposite vertex order.
     */
    final protected Point4 computeNormal(State state, int winding) {
        Point4 n = computeNormal(state, false);
        n.t = 0;
        n.normalize();
        if (winding == 1)
            n.scale(-1);
        return n;
    }

    /**
     * Screen-space variant built from dscr; t is set to 1 here, but computeScreen resets it to 0.
     */
    final protected Point4 computeScreenNormal(State state) {
        Point4 n = computeNormal(state, true);
        n.t = 1;
        n.normalize();
        return n;
    }

    /**
     * Fewer than three vertices give a zero vector. Every path returns state.pt1, which the next
     * call overwrites.
     */
    final protected Point4 computeNormal(State state, boolean screen) {
        Point4 faceNormal = null;
        switch (vertexCount) {
            case 0:
            case 1:
            case 2:
            faceNormal = state.pt1;
            faceNormal.set(0, 0, 0, 0);
            break;
            case 3:
                faceNormal = computeArea(state, screen);
            break;
            case 4:
                faceNormal = computeArea(state, screen);
            break;
            default:
                faceNormal = computeArea(state, screen);
            break;
        }
        return faceNormal;
    }

    /**
     * Sums half the cross product of each pair of consecutive vertices, giving the vector area:
     * its length is the polygon's area and its direction follows the right-hand rule. The z sum is
     * built with the opposite sign and negated at the end. Example: the square (0,0,0), (1,0,0),
     * (1,1,0), (0,1,0) gives z terms 0, 0, -1, 0, which are negated to an area of (0,0,1).
     */
    final protected Point4 computeArea(State state, boolean screen) {
        int j = 0;
        Point4 area = state.pt1;
        area.set(0, 0, 0, 0);
        for (int i= 0; i < vertexCount; i++) {
            // j wraps to 0 so the closing edge is included.
            j = (i == vertexCount -1) ? 0 : i+1;
            Point4 p1 = (screen) ? dscr[i] : vertex[i];
            Point4 p2 = (screen) ? dscr[j] : vertex[j];

            area.x += (p2.z - p1.z) / 2 * (p1.y + p2.y);
            area.y += (p2.x - p1.x) / 2 * (p1.z + p2.z);
            area.z += (p2.x - p1.x) / 2 * (p1.y + p2.y);
        }
        area.z *= -1;
        return area;
    }

    public boolean pick(State state, Graphics gc, Rectangle aperture) {
        // A culled or clipped polygon cannot be picked.
        if (clip)
            return false;
        return(intersects(state, aperture));
    }


    final boolean inside(int x, int y, State state) {
        // Tests the point against the projected screen points, passing the hidden-edge flags
        // along.
        return (VertexSet.inside(x, y, xpoints, ypoints, vertexCount, falseEdgeFlagIndex, falseEdgeFlagCount, state));
    }

    final boolean intersects(State state,  Rectangle aperture) {
        // The call returns false at once when the aperture misses bbox; otherwise it runs the
        // exact test against the projected outline.
        if (!aperture.intersects(bbox))
            return false;
        return (VertexSet.apertureIntersectsPolygon(state, aperture, xpoints, ypoints, vertexCount, falseEdgeFlagIndex, falseEdgeFlagCount));
    }
}
