package com.ralnoro.graphics.util.ods.visual;

/**
 * Draws the vertical side walls of contour bands, one or two quads per cell, through DRAW and the
 * primitive hooks.
 */
public abstract class Contours extends Visual
{
	protected boolean pickEnable;
	protected boolean stacked;
	/**
	 * Indexed as [caseind][point][coordinate]. The first two coordinates go to DRAW with a z
	 * level. Cases 5 and 10 read points 0 to 3 and every other case reads points 0 and 1, so each
	 * row needs that many points or indexing throws.
	 */
	protected double[][][] intersections;

	/**
	 * Draws the side quads between the levels prevZZ and zz for the given cell case.
	 * Returns the number of polygons drawn.
	 */
	protected synchronized int DoSides(int caseid, int caseind, double prevZZ, double zz)
	{
		// This counts quads, not switch cases, so cases 5 and 10 add 2.
		int numpolygons = 0;
		// With sides off, nothing is emitted, not even the normal, and 0 is returned.
		if (!DrawSides())
			return numpolygons;
		// Only case ids 1 to 14 draw anything. Any other value, including 0 or 15, matches no case
		// and returns 0.
		switch (caseid)
		{
			// Odd cases emit p0 and p1 at zz, then p1 and p0 at prevZZ. Even cases emit the same
			// ring starting at prevZZ. The two orders walk the quad in opposite directions, so
			// moving a case to the other group flips its winding.
			case 1:
				// Every quad gets its own SetCaseNormal call before the pick name and
				// OnBeginPrimitive.
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				// OnNameSegment(null) is called ahead of a quad only when picking and stacking are
				// both on.
				if (pickEnable && stacked)
					OnNameSegment(null);
				// Each begin/end pair with 4 encloses exactly four DRAW calls. Adding or dropping
				// a vertex breaks that match.
				OnBeginPrimitive(4);
				// ApplyEdge(true) precedes the first and third vertex, which start the two edges
				// at a constant z (p0 to p1 and p1 to p0). The vertical edges start at the
				// vertices preceded by false.
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 2:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 3:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 4:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 5:
				// two sides in this case
				SetCaseNormal(caseid, caseind, true, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][2][0], intersections[caseind][2][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][3][0], intersections[caseind][3][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][3][0], intersections[caseind][3][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][2][0], intersections[caseind][2][1], zz);
				OnEndPrimitive(4);
				// Both quads are counted.
				numpolygons += 2;
				break;
			case 6:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 7:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 8:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 9:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 10:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				// Unlike case 5, the true flag goes to the second quad here, on points 2 and 3.
				// Both quads use the even-case order.
				SetCaseNormal(caseid, caseind, true, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][2][0], intersections[caseind][2][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][3][0], intersections[caseind][3][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][3][0], intersections[caseind][3][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][2][0], intersections[caseind][2][1], zz);
				OnEndPrimitive(4);
				numpolygons += 2;
				break;
			case 11:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 12:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 13:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				OnEndPrimitive(4);
				numpolygons++;
				break;
			case 14:
				SetCaseNormal(caseid, caseind, false, prevZZ, zz);
				if (pickEnable && stacked)
					OnNameSegment(null);
				OnBeginPrimitive(4);
				ApplyEdge(true);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], prevZZ);
				ApplyEdge(false);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], prevZZ);
				ApplyEdge(true);
				DRAW(intersections[caseind][1][0], intersections[caseind][1][1], zz);
				ApplyEdge(false);
				DRAW(intersections[caseind][0][0], intersections[caseind][0][1], zz);
				OnEndPrimitive(4);
				numpolygons++;
				break;
		}
		return numpolygons;
	}

}
