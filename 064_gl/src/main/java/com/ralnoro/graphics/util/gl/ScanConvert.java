package com.ralnoro.graphics.util.gl;

import java.awt.Color;

class ScanConvert {
    private static final int MAX_X = 32767;
    private static final int ANTI_SUBYRES = 8;
    private static final int ANTI_SUBXRES = 16;

    /*
     * Index of the sub-scanline slot for y; all sub-scanlines currently
     * share slot 0.
     */
    private static int MODRES(int y) {
        return 0;
    }

    // ==============================================
    // drawCircle
    // Builds one quadrant of the circle with sin and cos, mirrors it into
    // the other three quadrants and fills the resulting polygon with flat
    // shading. Coordinates are rounded to the nearest int.
    // =============================================
    static void drawCircle(State state,
	    double x, double y, double z,
	    double mszradius, int circlefn, Appearance a) {
	// reallocate space for points in scratch array
	int n = 3;
	n=5;
	int nvert = 4 * n;
	state.reallocScratchPtArray(nvert);
	Point4[] vert = state.ptArray;

	// create one quadrant
	double theta = 1.5707963267948966;	// pi/2
	vert[0].x = (int) (Math.cos(theta) * mszradius + 0.5);
	vert[0].y = (int) (Math.sin(theta) * mszradius + 0.5);
	theta = 1.0471975511965976;	// pi/3
	vert[1].x = (int) (Math.cos(theta) * mszradius + 0.5);
	vert[1].y = (int) (Math.sin(theta) * mszradius + 0.5);
	theta = 0.7853981633974483;	// pi/4
	vert[2].x = (int) (Math.cos(theta) * mszradius + 0.5);
	vert[2].y = (int) (Math.sin(theta) * mszradius + 0.5);
	vert[3].x = vert[1].y;
	vert[3].y = vert[1].x;
	vert[4].x = vert[0].y;
	vert[4].y = vert[0].x;

	// create other 3 quadrants
	int idx[] = { 1, -1, 1, -1 };
	int idy[] = { 1, 1, -1, 1 };
	int from, to;
	// Each mirrored quadrant reads the previous one backward (from counts down while to counts
	// up), so the vertex order stays continuous around the circle. For example, with n = 5 and
	// quad = 1, vert[5] comes from vert[4].
	for (int quad = 1; quad < 4; quad++) {
	    for (int i = 0; i < n; i++) {
		from = quad * n - 1 - i;
		to = quad * n + i;
		vert[to].x = idx[quad] * vert[from].x;
		vert[to].y = idy[quad] * vert[from].y;
	    }
	}

	// translate to user position
	for (int i = 0; i < nvert; i++) {
	    vert[i].x += x;
	    vert[i].y += y;
	    vert[i].z = z;
	}

	// Flat shading is forced so the fill uses litColor. The caller's shade model is restored
	// afterwards.
	int save = state.shadeModel;
	state.shadeModel = 1;
	// render using scanconvert
	state.scanConvert.drawConcavePolygon(state, nvert, vert, a);
	state.shadeModel = save;
    }

    // =============================================
    // drawCircle
    // Scan-converted circle: a square for tiny sizes, an octagon for
    // small sizes, otherwise a polygon traced with the midpoint algorithm
    // =============================================
    public void drawCircle (State state,
	    int x, int y, double z,
	    int size, Appearance a) {
	int x_center = x;
	int y_center = y;

	// Half-extents use integer division, so an even and the next odd size give the same box; for
	// example, size 5 spans x-2 to x+2.
	int ulx = x_center - size / 2;	// find bounding box for function
	int lrx = x_center + size / 2;
	int uly = y_center + size / 2;
	int lry = y_center - size / 2;
	// Sizes up to 3 are drawn as a plain axis-aligned square filling the bounding box.
	if (size <= 3) {
	    state.reallocScratchPtArray(4);
	    Point4[] pt = state.ptArray;
	    pt[0].set(ulx, uly, z);
	    pt[1].set(lrx, uly, z);
	    pt[2].set(lrx, lry, z);
	    pt[3].set(ulx, lry, z);
	    this.drawConcavePolygon(state, 4, pt, a);
	} else if (size <= 11) {
	    // c is how far each corner is cut back. For example, size 7 gives c = 2, so each corner of
	    // the square is trimmed two pixels along both edges to make an octagon.
	    int c = (size + 1) / 4;
	    state.reallocScratchPtArray(8);
	    Point4[] pt = state.ptArray;
	    pt[0].set(ulx, uly - c, z);
	    pt[1].set(ulx + c, uly, z);
	    pt[2].set(lrx - c, uly, z);
	    pt[3].set(lrx, uly - c, z);
	    pt[4].set(lrx, lry + c, z);
	    pt[5].set(lrx - c, lry, z);
	    pt[6].set(ulx + c, lry, z);
	    pt[7].set(ulx, lry + c, z);
	    this.drawConcavePolygon(state, 8, pt, a);
	} else {
	    // Each SE step of the octant trace stores two points, so 2 * size entries leave room for
	    // the largest possible point count.
	    int[] X = new int[size * 2];
	    int[] Y = new int[size * 2];
	    // The octant runs from (0, r) toward the 45-degree line. The eight loops below mirror it
	    // by swapping X and Y and flipping signs, so the vertices keep going around the circle in
	    // order. Each loop skips one end point so that shared points between octants are not
	    // repeated.
	    int n = getPointsInOctant(0, 0, size / 2, X, Y);
	    int nv = n * 8;
	    int j = 0;
	    state.reallocScratchPtArray(nv);
	    Point4[] v = state.ptArray;
	    int i;
	    for (i = 0; i < n - 1; i++) {
		v[j++].set(x_center + X[i], y_center + Y[i], z);
	    }
	    for (i = n - 1; i > 0; i--) {
		v[j++].set(x_center + Y[i], y_center + X[i], z);
	    }
	    for (i = 0; i < n - 1; i++) {
		v[j++].set(x_center + Y[i], y_center - X[i], z);
	    }
	    for (i = n - 1; i > 0; i--) {
		v[j++].set(x_center + X[i], y_center - Y[i], z);
	    }
	    for (i = 0; i < n - 1; i++) {
		v[j++].set(x_center - X[i], y_center - Y[i], z);
	    }
	    for (i = n - 1; i > 0; i--) {
		v[j++].set(x_center - Y[i], y_center - X[i], z);
	    }
	    for (i = 0; i < n - 1; i++) {
		v[j++].set(x_center - Y[i], y_center + X[i], z);
	    }
	    for (i = n - 1; i > 0; i--) {
		v[j++].set(x_center - X[i], y_center + Y[i], z);
	    }

	    // j, not nv, is passed because the loops emit 8 * (n - 1) vertices.
	    this.drawConcavePolygon(state, j, v, a);
	}
    }

    /**
     * Midpoint circle walk over one octant, from (0, radius) until y < x. A point is recorded only
     * before and after each diagonal (SE) step, so runs of E steps reduce to their end points. The
     * return value is the number of entries written to X and Y.
     */
    private static int getPointsInOctant (int x_center, int y_center, int radius, int[] X, int[] Y) {
	// d starts at 1 - radius, the integer form of the midpoint decision value 5/4 - r.
	int x = 0, y = radius, d = 1 - radius;
	int n = 0;
	X[n] = x_center + x;
	Y[n] = y_center + y;
	n++;
	while (y >= x) {
	    if (d <= 0) { // select E
		d += (2 * x) + 3;
		x++;
	    } else {	// select SE
		X[n] = x_center + x;
		Y[n] = y_center + y;
		n++;

		d += (2 * (x - y)) + 5;
		x++;
		y--;

		X[n] = x_center + x;
		Y[n] = y_center + y;
		n++;
	    }
	}
	return n;
    }

    // ==============================================
    // drawPolygon
    // Scan-converts a convex polygon by walking the left and right
    // edge chains upward from the lowest vertex, optionally with
    // subpixel accuracy for antialiasing.
    // ============================================== */
    static void drawPolygon(State state,
	    int nv,
	    int[] xpoints, int[] ypoints,
	    Point4[] dscr, boolean clockwise, Appearance a) {
	int vxLcur = 0, vxLnext = 0, vxRcur = 0, vxRnext = 0;
	int vLcur, vLnext, vRcur, vRnext;
	SubPixelInfo spi = new SubPixelInfo();

	// Find bottom vertex and set vertex index to that value.
	vLcur = 0;
	for (int v = 1; v < nv; v++) {
	    if (ypoints[v] < ypoints[vLcur]) {
		vLcur = v;
	    }
	}
	vLnext = vRnext = vRcur = vLcur;

	// calculate subpixel accuracy
	if (state.capabilities[13])	{
	    spi.subyres = ANTI_SUBYRES;
	    spi.subxres = ANTI_SUBXRES;
	} else {
	    spi.subyres = 1;
	    spi.subxres = 1;
	}
	spi.max_area = spi.subyres * spi.subxres;

	// reset the sub-scanline spans
	for (int c = 0; c < spi.subyres; c++) {
	    sp[c].xRight = -1;
	    sp[c].xLeft = -1;
	}

	// give xBounds dummy values, then proceed.
	spi.xRmin = MAX_X;
	spi.xLmin = MAX_X;
	spi.xRmax = -1;
	spi.xLmax = -1;

	// start at the bottom vertex, in subpixel units
	int y = ypoints[vLcur] * spi.subyres;

	for (;; y++) {
	    // Advance the left chain past every vertex that lies on this sub-scanline, so horizontal
	    // edges are skipped. The walk stops when the left chain would reach the right chain's
	    // current vertex.
	    while (y == ypoints[vLnext] * spi.subyres) {
		vLcur = vLnext;
		vLnext += clockwise? 1: -1;
		if (vLnext >= nv) {
		    vLnext = 0;
		} else if (vLnext < 0) {
		    vLnext = nv - 1;
		}
		if (vLnext == vRcur) {
		    return;
		}

		vxLcur = xpoints[vLcur] * spi.subxres;
		vxLnext = xpoints[vLnext] * spi.subxres;
	    }

	    while (y == ypoints[vRnext] * spi.subyres) {
		vRcur = vRnext;
		vRnext += clockwise? -1: 1;
		if (vRnext >= nv) {
		    vRnext = 0;
		} else if (vRnext < 0) {
		    vRnext = nv - 1;
		}

		vxRcur = xpoints[vRcur] * spi.subxres;
		vxRnext = xpoints[vRnext] * spi.subxres;
	    }

	    // Passing the top of either chain means the polygon has been fully swept.
	    if (y > ypoints[vLnext] * spi.subyres
		    || y > ypoints[vRnext] * spi.subyres) {
		/* We've found the ending vertex */
		break;
	    }

	    /* OK: Both y >= ypoints[vRcur] and y >= ypoints[vLcur] */
	    int sptr = MODRES(y);
	    // a1 is the fraction along the current left edge. For example, an edge from y = 2 to y = 6
	    // gives a1 = 0.5 at y = 4.
	    double a1 = (double) (y - ypoints[vLcur] * spi.subyres)
		/ (ypoints[vLnext] * spi.subyres - ypoints[vLcur]
			* spi.subyres);
	    sp[sptr].xLeft = (int) lerp(a1, vxLcur, vxLnext);
	    if (sp[sptr].xLeft < spi.xLmin) {
		spi.xLmin = sp[sptr].xLeft;
	    }
	    if (sp[sptr].xLeft > spi.xLmax) {
		spi.xLmax = sp[sptr].xLeft;
	    }
	    double a2 = (double) (y - ypoints[vRcur] * spi.subyres)
		/ (ypoints[vRnext] * spi.subyres - ypoints[vRcur]
			* spi.subyres);
	    sp[sptr].xRight = (int) lerp(a2, vxRcur, vxRnext);
	    if (sp[sptr].xRight < spi.xRmin) {
		spi.xRmin = sp[sptr].xRight;
	    }
	    if (sp[sptr].xRight > spi.xRmax) {
		spi.xRmax = sp[sptr].xRight;
	    }

	    // Once the last sub-scanline slot of a pixel row is filled, the row is rendered and the
	    // per-row x bounds are reset for the next row.
	    if (MODRES(y) == spi.subyres - 1) {
		vLerp(state, a, spi, xpoints, ypoints, dscr,
			a1, vLcur, vLnext, state.vScanLeft);
		vLerp(state, a, spi, xpoints, ypoints, dscr,
			a2, vRcur, vRnext, state.vScanRight);
		renderSpan(state, a, spi, state.vScanLeft,
			state.vScanRight, y / spi.subyres);

		spi.xRmin = MAX_X;
		spi.xLmin = MAX_X;
		spi.xRmax = -1;
		spi.xLmax = -1;
	    }
	}

	// clear the remaining sub-scanlines of the last pixel row
	for (; MODRES(y * spi.subyres) != 0; y++) {
	    sp[MODRES(y * spi.subyres)].xRight = -1;
	    sp[MODRES(y * spi.subyres)].xLeft = -1;
	}

	// render current ending edges
	setupVertex(state, a, spi, vLcur, xpoints, state.vScanLeft);
	setupVertex(state, a, spi, vRcur, xpoints, state.vScanRight);
	renderSpan(state, a, spi, state.vScanLeft,
		state.vScanRight, y / spi.subyres);
    }

    static void bresenhamLine(State state,
	    int width,
	    int x1, int y1, double z1, Color color1, float alpha1,
	    int x2, int y2, double z2, Color color2, float alpha2)
    {
	double poinc = 0;	/* Principal pixel increment */
	double painc = 0;	/* Principal pixel + antialias increment */
	double pdinc = 0;	/* Principal pixel + return antialias increment */
	double pmid = 0;

	double slope = 0;
	float r = 1, g = 0, b = 0, a = 1;
	a = alpha1;
	r = color1.getRed() / 255.0f;
	g = color1.getGreen() / 255.0f;
	b = color1.getBlue() / 255.0f;

	state.ch.setPixelType(1);

	int dx = Math.abs(x2 - x1);
	int dy = Math.abs(y2 - y1);
	int Xincr = x1 > x2? -1: 1;
	int Yincr = y1 > y2? -1: 1;

	// Only computed for non-vertical lines. These increments would feed pmid as a distance-based
	// weight, but pmid does not reach the plotted colour.
	if (dx > 0) {
	    slope = (double) dy / dx;	/* Line slope */
	    poinc = Math.sqrt(1.0 / (1.0 + slope * slope));
	    painc = (slope * poinc);
	    pdinc = painc - poinc;
	    pmid = 0.0;	/* Initialize the pixel weight */
	}
	double z = 0;
	double lerpA = 0;
	double lerpStep = 1;

	boolean zbufferOn = state.isZBufferingOn();
	// X-major and Y-major cases are separate so that one coordinate advances by exactly one pixel
	// per step. The loop runs dx + 1 (or dy + 1) times, so both end points are plotted.
	if (dx >= dy) {
	    int dPr = dy << 1;
	    int dPru = dPr - (dx << 1);
	    // P is the usual Bresenham decision term, 2*dy - dx. It is positive when the minor axis
	    // must also step.
	    int P = dPr - dx;
	    // lerpStep carries z from z1 toward z2 over the length of the line.
	    lerpStep = Math.abs(1.0/dx);

	    while (dx >= 0) {
		if (zbufferOn) {
		    z = lerp(lerpA, z1, z2);
		}

		state.ch.plant(x1, y1, z, a, r, g, b);
		if (P > 0) {
		    x1 += Xincr;
		    y1 += Yincr;
		    P += dPru;
		    pmid += pdinc;
		}
		else {
		    x1 += Xincr;
		    P += dPr;
		    pmid += painc;
		}
		dx--;
		lerpA += lerpStep;
	    }
	}
	else {
	    int dPr = dx << 1;
	    int dPru = dPr - (dy << 1);
	    int P = dPr - dy;
	    lerpStep = Math.abs(1.0/dy);

	    while (dy >= 0) {
		if (zbufferOn) {
		    z = lerp(lerpA, z1, z2);
		}
		state.ch.plant(x1, y1, z, a, r, g, b);
		if (P > 0) {
		    x1 += Xincr;
		    y1 += Yincr;
		    P += dPru;
		}
		else {
		    y1 += Yincr;
		    P += dPr;
		}
		dy--;
		lerpA += lerpStep;
	    }
	}
    }

    /**
     * Coverage of a pixel at the given perpendicular distance from a line:
     * the maximum distance minus the absolute distance.
     *
     * @param r perpendicular distance from the line
     * @param poinc maximum distance
     * @return the coverage value
     */
    static double coverage(double r, double poinc) {
	double c =  poinc - Math.abs(r);
	return c;
    }

    private static void renderSpan(State state,
	    Appearance a,
	    SubPixelInfo spi,
	    InterpolatedVertex vLeft,
	    InterpolatedVertex vRight,
	    int y) {
	float delta = spi.subxres;
	float alpha = 0, red = 0, green = 0, blue = 0;
	float edgeRed = 0, edgeBlue = 0, edgeGreen = 0;

	if (a.edgeColor != null && state.fillmode == 6) {
	    edgeRed = a.edgeColor.getRed() / 255.0f;
	    edgeGreen = a.edgeColor.getGreen() / 255.0f;
	    edgeBlue = a.edgeColor.getBlue() / 255.0f;
	}

	if (state.shadeModel == 1) {
	    red = a.litColor.getRed() / 255.0f;
	    green = a.litColor.getGreen() / 255.0f;
	    blue = a.litColor.getBlue() / 255.0f;
	}

	boolean zbufferOn = state.isZBufferingOn();
	double z = 0;
	double lerpStep = 1;
	double lerpA = 0;

	//-------------------------------------
	// Initialization...
	//-------------------------------------
	if (spi.xRmax != spi.xLmin) {
	    // The span is interpolated across its full subpixel width. Equal left and right bounds
	    // keep the step at 1 to avoid dividing by zero.
	    lerpStep = delta / ( (double)spi.xRmax - (double)spi.xLmin);
	}

	// x starts at the left bound rounded down to a pixel boundary in subpixel units and advances
	// one pixel (subxres subpixels) per step. Only x / subxres is plotted.
	for (int x =
	    (int) (delta * Math.floor(spi.xLmin / spi.subxres)); x <= spi.xRmax; x +=
		delta, lerpA += lerpStep) {

	    if (state.shadeModel == 0) {
		alpha = (float) lerp(lerpA, vLeft.a, vRight.a);
		red = (float) lerp(lerpA, vLeft.r, vRight.r);
		green = (float) lerp(lerpA, vLeft.g, vRight.g);
		blue = (float) lerp(lerpA, vLeft.b, vRight.b);
	    } else {
		alpha = a.alpha;
	    }

	    if (state.capabilities[13]) {
		float cov = coverage(x, spi);
		alpha = cov * alpha;
	    }

	    if (zbufferOn) {
		z = lerp(lerpA, vLeft.z, vRight.z);
	    }

	    float finalAlpha = alpha;
	    float finalRed = red;
	    float finalGreen = green;
	    float finalBlue = blue;
	    if (state.fillmode == 6) {
		// diagonal stripes in the edge color
		if ((((x + y) % 7) == 0) ||
			(((x + y + 1) % 7) == 0)) {
		    finalAlpha = 1;
		    finalRed = edgeRed;
		    finalGreen = edgeGreen;
		    finalBlue = edgeBlue;
		}
	    }

	    state.ch.plant((x/spi.subxres), y, z,
		    finalAlpha, finalRed, finalGreen, finalBlue);
	}
    }

    private static float coverage(int x, SubPixelInfo spi) {
	int xr = x + spi.subxres - 1;

	// A pixel strictly between the largest left edge and the smallest right edge is fully inside
	// every sub-scanline, so counting coverage is skipped.
	if ((x > spi.xLmax) && (xr < spi.xRmin)) {
	    return 1.0f;
	}

	int area = 0;
	for (int y = 0; y < spi.subyres; y++) {
	    // The overlap of the pixel's subpixel range [x, x + subxres - 1] with this sub-scanline's
	    // span is an inclusive count; negative overlaps are ignored.
	    int partialArea =
		Math.min(sp[y].xRight, xr)
		- Math.max(sp[y].xLeft, x)
		+ 1;

	    if (partialArea > 0) {
		area += partialArea;
	    }
	}
	// Coverage is covered subpixels over all subpixels. With antialiasing that total is 8 * 16 =
	// 128.
	return (float) area / spi.max_area;
    }

    private static InterpolatedVertex setupVertex(State state,
	    Appearance a, SubPixelInfo spi, int vertex,
	    int[] xpoints, InterpolatedVertex v) {
	v.x = xpoints[vertex] * spi.subxres;

	if (state.shadeModel == 0) {
	    v.a = a.alphaPerVertex[vertex];
	    Color c = a.colorPerVertex[vertex];
	    v.r = c.getRed() / 255.0f;
	    v.g = c.getGreen() / 255.0f;
	    v.b = c.getBlue() / 255.0f;
	} else {
	    v.a = a.alpha;
	    Color c = a.litColor;
	    v.r = c.getRed() / 255.0f;
	    v.g = c.getGreen() / 255.0f;
	    v.b = c.getBlue() / 255.0f;
	}
	return v;
    }

    /*
     * Linear interpolation between d1 and d2 by the fraction a.
     */
    static double lerp(double a, double d1, double d2) {
	double result = d1 + (a * (d2-d1));
	return result;
    }

    private static void vLerp(State state,
	    Appearance a, SubPixelInfo spi,
	    int[] xpoints, int[] ypoints, Point4[] dscr, double alpha,
	    int vA, int vB, InterpolatedVertex v) {
	v.x = (int) lerp(alpha, xpoints[vA] * spi.subxres,
		xpoints[vB] * spi.subxres);
	v.z = lerp(alpha, dscr[vA].z, dscr[vB].z);

	if (state.shadeModel == 0) {
	    v.a = lerp(alpha, a.alphaPerVertex[vA], a.alphaPerVertex[vB]);
	    Color c;
	    double rA, gA, bA;
	    double rB, gB, bB;
	    c = a.isLightOn? a.litColorPerVertex[vA]: a.colorPerVertex[vA];
	    rA = c.getRed() / 255.0f;
	    gA = c.getGreen() / 255.0f;
	    bA = c.getBlue() / 255.0f;

	    c = a.isLightOn? a.litColorPerVertex[vB]: a.colorPerVertex[vB];
	    rB = c.getRed() / 255.0f;
	    gB = c.getGreen() / 255.0f;
	    bB = c.getBlue() / 255.0f;

	    v.r = lerp(alpha, rA, rB);
	    v.g = lerp(alpha, gA, gB);
	    v.b = lerp(alpha, bA, bB);
	}
    }

    public void reallocActiveEdge(int nVertex) {
	// The arrays only ever grow, and existing Edge objects are kept so they can be reused between
	// calls.
	if (vertexIndex == null || vertexIndex.length < nVertex) {
	    vertexIndex = new int[nVertex];
	}
	if (this.activeEdge == null || this.activeEdge.length < nVertex) {
	    int oldSize;
	    Edge[] aep;

	    if ( this.activeEdge != null) {
		oldSize = this.activeEdge.length;
		aep = this.activeEdge;
		this.activeEdge = new Edge[nVertex];
		System.arraycopy(aep, 0, this.activeEdge, 0,  oldSize);
	    } else {
		oldSize = 0;
		this.activeEdge = new Edge[nVertex];
	    }
	    // fill the new slots of the active edge list
	    for (int k=oldSize;  k < nVertex; k++) {
		this.activeEdge[k] = new Edge();
	    }
	}
    }

    static class Edge {
	double x;
	double dx;
	int i;
    }

    private static class SubPixel {
	int xLeft;
	int xRight;
    }

    private static class SubPixelInfo {
	int subyres;
	int subxres;
	int xLmin, xLmax;
	int xRmax, xRmin;
	int max_area;
    }

    static class InterpolatedVertex {
	int x,y;
	double z,r,g,b,a;
    }

    static class Appearance {
	Color color;
	Color edgeColor;
	Color litColor;
	Color[] colorPerVertex;
	Color[] litColorPerVertex;
	float[] alphaPerVertex;
	float alpha;
	boolean isLightOn;
    }

    /**
     * Shared, static sub-scanline spans: every instance and call writes the same slots.
     */
    private static SubPixel[] sp = new SubPixel[ANTI_SUBYRES];
    private SubPixelInfo spi = new SubPixelInfo();
    private int activeEdgeCount;
    private Edge[] activeEdge;
    private int[] vertexIndex;

    static {
	for (int i = 0; i < ANTI_SUBYRES; i++) {
	    sp[i] = new SubPixel();
	}
    }

    public ScanConvert() {
	spi.subxres = 1;
	spi.subyres = 1;
	spi.max_area = 1;
    }

    public void drawConcavePolygon(State state,
	    int nvert, Point4[] vert, Appearance a) {
	InterpolatedVertex lv = state.vScanLeft;
	InterpolatedVertex rv = state.vScanRight;
	if ( nvert <= 0 ) {
	    return;
	}

	// Edges are kept as pairs of left and right crossings per scan line. Each vertex is visited in
	// ascending y order; its incoming and outgoing edges are removed if they end below this line,
	// or added if they reach above it.
	this.reallocActiveEdge( nvert );

	// assign vertex indecies
	for (int i = 0; i < nvert; i++) {
	    vertexIndex[i] = i;
	}

	// sort vertices in ascending y order
	sort(vert, vertexIndex, nvert);

	// start with zero active edges
	this.activeEdgeCount = 0;

	// vertex index
	int vi = 0;

	// scan line range from lowest to highest vertex
	int y0 = (int) Math.floor (vert[vertexIndex[0]].y + 0.5);
	int y1 = (int)Math.floor (vert[vertexIndex[nvert-1]].y + 0.5);

	// for each scan line in polygon from bottom to top...
	for (int y = y0; y <= y1; y++) {
	    // collect all edges that start on this scan line..
	    while ((vi < nvert) && (vert[vertexIndex[vi]].y <= y + 0.5)) {
		int i = vertexIndex[vi];
		int j;

		// edge leading to this vertex
		j = (i > 0) ? i - 1 : nvert - 1;
		if (vert[j].y <= y - 0.5) {
		    // this edge ends before this scan line
		    this.activeEdgeCount = deleteEdge(this.activeEdge, this.activeEdgeCount, j);
		} else if (vert[j].y > y + 0.5) {
		    // this edge will be needed after this scan line
		    this.activeEdgeCount = insertEdge(vert, nvert, this.activeEdge, this.activeEdgeCount, j, y);
		}

		// edge leading from this vertex
		j = (i < (nvert - 1)) ? i + 1 : 0;
		if (vert[j].y <= y - 0.5) {
		    // this edge ends before this scan line
		    this.activeEdgeCount = deleteEdge(this.activeEdge, this.activeEdgeCount, i);
		} else if (vert[j].y > y + 0.5) {
		    // this edge will be needed after this scan line
		    this.activeEdgeCount = insertEdge(vert, nvert, this.activeEdge, this.activeEdgeCount, i, y);
		}
		vi++;
	    }

	    // sort the active edges by their current x position
	    sort(this.activeEdge, this.activeEdgeCount);
	    // fill spans for all active edges (pairs)
	    for (int i = 0; i < activeEdgeCount; i += 2) {
		// Ceil and floor keep only pixels whose centres lie inside the span. The span is skipped
		// if it is narrower than one pixel.
		int xl = (int)Math.ceil(this.activeEdge[i].x);
		int xr = (int)Math.floor(this.activeEdge[i + 1].x);

		if (xl <= xr) {
		    // span won't be clipped out,
		    // set up the interpolation vertices
		    spi.xLmin = xl;
		    spi.xLmax = xl;
		    spi.xRmin = xr;
		    spi.xRmax = xr;
		    sp[0].xLeft = xl;
		    sp[0].xRight = xr;
		    lv = setupVertex(state, a, this.activeEdge[i], y, vert, nvert, lv);
		    rv = setupVertex(state, a, this.activeEdge[i + 1], y, vert, nvert, rv);
		    renderSpan(state, a,spi, lv, rv, y);
		}
		// increment x position for each active edge
		this.activeEdge[i].x += this.activeEdge[i].dx;
		this.activeEdge[i + 1].x += this.activeEdge[i + 1].dx;
	    }
	}
    }

    private static InterpolatedVertex setupVertex( State state,
	    Appearance a,
	    Edge e, double y, Point4[] vert, int nvert, InterpolatedVertex out ) {
	int v1 = e.i;
	int v2 = (v1 < (nvert - 1)) ? v1 + 1 : 0;
	double v1y = vert[v1].y;
	double v2y = vert[v2].y;

	// v1 should be lower (y-wise) vertex
	if (v2y < v1y) {
	    int tmp = v1;
	    v1 = v2;
	    v2 = tmp;
	    v1y = vert[v1].y;
	    v2y = vert[v2].y;
	}

	// The fraction along the edge from its lower end point, used to interpolate z, alpha and
	// colour.
	double alpha = (y - v1y) / (v2y - v1y);
	out.z = (lerp(alpha, vert[v1].z, vert[v2].z));
	if (state.shadeModel == 0) {
	    out.a = (lerp(alpha, a.alphaPerVertex[v1], a.alphaPerVertex[v2]));
	    Color c;
	    double rA, gA, bA;
	    double rB, gB, bB;
	    c = a.isLightOn? a.litColorPerVertex[v1]: a.colorPerVertex[v1];
	    rA = c.getRed() / 255.0f;
	    gA = c.getGreen() / 255.0f;
	    bA = c.getBlue() / 255.0f;

	    c = a.isLightOn? a.litColorPerVertex[v2]: a.colorPerVertex[v2];
	    rB = c.getRed() / 255.0f;
	    gB = c.getGreen() / 255.0f;
	    bB = c.getBlue() / 255.0f;

	    out.r = (lerp(alpha, rA, rB));
	    out.g = (lerp(alpha, gA, gB));
	    out.b = (lerp(alpha, bA, bB));
	} else {
	    out.a = a.alpha;
	    Color c = a.litColor;
	    out.r = c.getRed() / 255.0f;
	    out.g = c.getGreen() / 255.0f;
	    out.b = c.getBlue() / 255.0f;
	}
	return(out);
    }

    private int deleteEdge(Edge[] ae, int nedge, int i) {
	int j;

	for (j = 0; j < nedge; j++) {
	    if (ae[j].i == i) {
		break;
	    }
	}
	if (j < nedge) {
	    nedge--;
	    Edge ti = ae[j];
	    // The removed Edge object is moved to the end rather than dropped, so insertEdge can reuse
	    // it. If no edge matches i, the count is unchanged.
	    System.arraycopy(ae, j+1, ae, j, nedge - j);
	    ae[nedge] = ti;
	}
	return(nedge);
    }

    private int insertEdge(Point4[] vert, int nvert,
	    Edge[] ae,
	    int nedge,
	    int i,
	    int y) {
	int j = (i < (nvert - 1)) ? i + 1 : 0;

	Point4 p, q;

	if (vert[i].y < vert[j].y) {
	    p = vert[i];
	    q = vert[j];
	}
	else {
	    p = vert[j];
	    q = vert[i];
	}

	// dx is the change in x per unit of y. The starting x is taken where the edge crosses the
	// centre of scan line y.
	double dx = (q.x - p.x) / (q.y - p.y);

	ae[nedge].dx = dx;
	ae[nedge].x = dx * (y + 0.5 - p.y) + p.x;
	ae[nedge].i = i;
	return(++nedge);
    }


    /**
     **  Heap sort of the vertices in sortlist[] by their y position.
     **  The entries of indices_in[] (created if null) are rearranged so
     **  that they index sortlist in ascending y order; the first n_in
     **  entries are sorted.
     **  Returns the index array, or null if nothing was sorted.
     **/
    public static int[] sort(Point4[] sortlist, int[] indices_in, int n_in) {
	int holder;
	int largest_child;
	int curlen;
	int parent, curnode;
	int n = n_in;
	int[] indices = indices_in;

	/* Safety measures */
	if ((sortlist == null) || (sortlist.length <= 1) || (n <= 1)) {
	    return(null);
	}

	if (indices == null) {
	    // A Java new never yields null, so this branch only fills the identity index.
	    if ((indices = new int[n]) == null) {
		return(null);
	    }
	    for(int i = 0; i < indices.length; i++) {
		indices[i] = i;
	    }
	}

	// The heap uses 1-based positions, so every array access subtracts 1. The largest y rises to
	// the root and is swapped to the end of the array, which leaves the array in ascending order.
	parent = (n / 2) + 1;
	curlen = n;
	for(;;) {
	    // Build the heap - make one pass, floating each record to its
	    //  level until it achieves the top node
	    if (parent > 1) {
		parent--;
		holder = indices[parent - 1];
	    } else { // Takes the tree out of the heap form
		holder = indices[curlen - 1];	//  and store the vertex here.
		indices[curlen - 1] = indices[0];
		--curlen;
		if (curlen == 0) {
		    indices[0] = holder;
		    break;
		}
	    }
	    // Shift each value until it rises to its level in the new tree
	    for (curnode = parent,
		    largest_child = 2 * parent;
	    largest_child <= curlen;
	    ) {
		if (largest_child < curlen &&
			(sortlist[indices[largest_child - 1]].y <
			sortlist[indices[largest_child]].y))
		    largest_child++;
		if (sortlist[holder].y < sortlist[indices[largest_child - 1]].y) {
		    indices[curnode - 1] = indices[largest_child - 1];
		    curnode = largest_child;
		    largest_child += largest_child;
		} else {
		    break;
		}
	    }
	    indices[curnode - 1] = holder;
	}
	return(indices);
    }

    /**
     **  Heap sort, in place, of the first n_in edges in sortlist[] by
     **  their x position, in ascending order.
     **/
    public static void sort(Edge[] sortlist, int n_in) {
	Edge holder;
	int largest_child;
	int curlen;
	int parent, curnode;
	int n = n_in;

	/* Safety measures */
	if ((sortlist == null) || (sortlist.length <= 1) || (n <= 1)) {
	    return;
	}

	// Same 1-based heap sort as above, comparing edges by x and moving the Edge references
	// themselves.
	parent = (n / 2) + 1;
	curlen = n;
	for(;;) {
	    // Build the heap - make one pass, floating each record to its
	    //  level until it achieves the top node
	    if (parent > 1) {
		parent--;
		holder = sortlist[parent - 1];
	    } else { // Takes the tree out of the heap form
		holder = sortlist[curlen - 1];	//  and store the edge here.
		sortlist[curlen - 1] = sortlist[0];
		--curlen;
		if (curlen == 0) {
		    sortlist[0] = holder;
		    break;
		}
	    }
	    // Shift each value until it rises to its level in the new tree
	    for (curnode = parent,
		    largest_child = 2 * parent;
	    largest_child <= curlen;
	    ) {
		if (largest_child < curlen &&
			(sortlist[largest_child - 1].x <
			sortlist[largest_child].x))
		    largest_child++;
		if (holder.x < sortlist[largest_child - 1].x) {
		    sortlist[curnode - 1] = sortlist[largest_child - 1];
		    curnode = largest_child;
		    largest_child += largest_child;
		} else {
		    break;
		}
	    }
	    sortlist[curnode - 1] = holder;
	}
    }
}
