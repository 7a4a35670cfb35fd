/*
 * Renders a grid of points as a filled triangle surface, a line mesh, or both, through a Channel.
 * The points are stored row by row with `width` points per row. `init` takes the point count from
 * the value count of the color and coordinate channels and derives the four grid corner indices
 * from it. When filling, the corners are projected to find the farthest corner and a neighbouring
 * corner, and SurfaceIterator walks the cells starting from that back edge; each cell is split
 * into two triangles. Sample sizes thin out the drawn grid when a maximum grid sample size is set.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Plane;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ATriangleConnector;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.TriangleConnectorDetail;

import java.awt.Color;
import java.util.Iterator;
import java.util.Stack;

public class TriangleConnector extends ATriangleConnector {
	public static final int SAMPLE_POLICY_LINE = 1;
	public static final int SAMPLE_POLICY_FILL_AND_LINE = 2;

	private static final int CORNER_0 = 0;
	private static final int CORNER_1 = 1;
	private static final int CORNER_2 = 2;
	private static final int CORNER_3 = 3;
	
	private int pointCount;
	/**
	 * Step in grid rows (and, below, columns) between drawn cells or lines; 1 draws every point,
	 * and both setters reject values below 1.
	 */
	private int rowSampleSize = 1;
	private int columnSampleSize = 1;

	private Vec3d edge1 = new Vec3d();
	private Vec3d edge2 = new Vec3d();

	private Vec3d v1 = new Vec3d();
	private Vec3d v2 = new Vec3d();
	private Vec3d v3 = new Vec3d();
	private Vec3d v4 = new Vec3d();

	/**
	 * Point indices of the grid corners: first point, end of the first row, start of the last row,
	 * last point; filled by setupCornerIndices during init.
	 */
	private int[] cornerIndex = new int[4];

	/**
	 * Farthest projected corner and the chosen neighbouring corner, handed to the iterator as its
	 * start edge.
	 */
	private int[] backEdgeIndices = new int[2];
	/**
	 * Integer.MAX_VALUE turns sampling by maximum off in drawFill and drawEdge.
	 */
	private int maximumGridSampleSize = Integer.MAX_VALUE;
	private int samplePolicy = SAMPLE_POLICY_FILL_AND_LINE;

	private SurfaceIterator iter = new SurfaceIterator();

	public TriangleConnector() {
		super(new Transform());
	}
	
	public void setGridPlane(Plane gridPlane) {
	}
	
	public void setRowSampleSize(int rowSampleSize){
		if (rowSampleSize <= 0)
			throw new IllegalArgumentException("rowSampleSize must be >0");
		this.rowSampleSize = rowSampleSize;
	}
	
	public int getRowSampleSize(){
		return rowSampleSize;
	}
	
	public void setColumnSampleSize(int columnSampleSize){
		if (columnSampleSize <= 0)
			throw new IllegalArgumentException("columnSampleSize must be >0");
		this.columnSampleSize = columnSampleSize;
	}
	
	public int getColumnSampleSize(){
		return columnSampleSize;
	}
	
	/**
	 * Sample sizes go back to 1 so the new maximum starts from full resolution; drawFill
	 * recomputes its own sizes from the maximum on each call.
	 */
	public void setMaximumGridSampleSize(int maximumGridSampleSize){
		this.maximumGridSampleSize = maximumGridSampleSize;
		setRowSampleSize( 1 );
		setColumnSampleSize( 1 );
	}
	
	public int getMaximumGridSampleSize(){
		return maximumGridSampleSize;
	}
	
	public void setAlpha(float alpha) {
	}
	
	/**
	 * Must run before render, because pointCount and the corner indices used by every draw path
	 * are set only here.
	 */
	public void init(AInitAction initAction) {
		super.init( initAction );

		// the colors are initialized before the points so they count towards the value count
		initAction.pushValueCount();
		edgeColor.init(initAction);
		color.init(initAction);

		pointX.init(initAction);
		pointY.init(initAction);
		pointZ.init(initAction);

		// The value count pushed above now holds the count reported by the color and point init
		// calls. The row math divides it by width, so a count of 50 with width 10 means 5 rows.
		pointCount = initAction.getValueCount();

		initAction.popValueCount();

		setupCornerIndices();
	}

	/**
	 * Example with width 10 and pointCount 50: corners are 0, 9, 40 and 49.
	 */
	private void setupCornerIndices() {
		cornerIndex[CORNER_0] = 0;
		cornerIndex[CORNER_1] = width - 1;
		cornerIndex[CORNER_2] = pointCount - width;
		cornerIndex[CORNER_3] = pointCount - 1;
	}
	
	/**
	 * Flags and the edge color are read at this build action's value index. A missing
	 * select-detail value counts as false, so names are only loaded when details are enabled and
	 * the build action asks for the name stack.
	 */
	public void render(ABuildAction buildAction) throws MissingValueException {
		boolean detailsEnabled = false;
		
		BuildAction ba = BuildAction.castBuildAction(buildAction);

		Channel channel = ba.getChannel();
		int index = ba.getValueIndex();

		// Width is a divisor for the row count in drawEdge and in the iterator, so zero must be
		// rejected before any drawing.
		if (width == 0) {
			throw new IllegalStateException(
					"Width must be set a value > 0. Use setWidth().");
		}
		try {
			detailsEnabled = selectDetailEnabled.getValue(index);
		}
		catch (MissingValueException mve) {
			detailsEnabled = false;
		}
		boolean useNameStack = detailsEnabled && ba.isUseNameStack();

		// Paired with the glPopAttrib at the end, so state changed by drawFill and drawEdge is
		// bracketed by this call.
		channel.glPushAttrib( 0 );

		channel.glEdgeColor( edgeColor.getValue( index ) );
		
		boolean fo = fillOn.getValue(index);
		boolean eo = edgeOn.getValue(index);

		if(fo) drawFill(channel, useNameStack);
		// Fill goes first; drawEdge is told whether a fill was drawn, so lines use the edge colors
		// over a fill and the fill colors otherwise.
		if(eo) drawEdge(channel, fo);
		
		channel.glPopAttrib();		
	}

	private void drawFill(Channel channel, boolean useNameStack) {
		// The sample sizes are overridden only for this fill pass and restored at the end, so
		// callers keep their configured values.
		int saveRowSampleSize = getRowSampleSize();
		int saveColumnSampleSize = getColumnSampleSize();
		if(samplePolicy == SAMPLE_POLICY_FILL_AND_LINE){
			if ((getMaximumGridSampleSize() < Integer.MAX_VALUE) &&
					(getMajorGridCount() > getMaximumGridSampleSize())){
				// getMajorGridCount() / max is integer division and is floored before Math.ceil
				// sees it: 25 with a maximum of 10 gives a column step of 2. The branch is only
				// entered when the count exceeds the maximum, so this is at least 1.
				int sampleSize = (int)Math.ceil(getMajorGridCount() / getMaximumGridSampleSize());
				setColumnSampleSize( sampleSize );
				// This is integer division in two steps, floored. If pointCount / majorGridCount /
				// max comes out to 0, it is raised to 1, since setRowSampleSize rejects 0. For
				// example, 100 points, 20 columns and a maximum of 10 give 100/20 = 5, then 5/10 =
				// 0.
				sampleSize = (int)Math.ceil(pointCount / getMajorGridCount() / getMaximumGridSampleSize());
				setRowSampleSize( Math.max( sampleSize, 1 ) );
			}
		}else{
			setRowSampleSize( 1 );
			setColumnSampleSize( 1 );
		}

		//FILL
		channel.glPolygonMode(2, 3);
		channel.glFrontFace(1);
		channel.glDisable(0);
		// Order matters: the back edge must be known before setStartEdge, and reset must come
		// after both the start edge and the sample sizes are set, since it reads them.
		findBackEdgeIndices(channel);
		iter.setStartEdge(backEdgeIndices[0], backEdgeIndices[1]);
		iter.reset();
		while (iter.hasNext()) {
			Section section = (Section) iter.next();
			drawSection(section, channel, useNameStack);
		}

		setRowSampleSize(saveRowSampleSize);
		setColumnSampleSize(saveColumnSampleSize);
		
	}

	/**
	 * Steps are computed as in drawFill but kept local, so the stored sample sizes are not
	 * touched. Without a maximum, the configured sample sizes are used.
	 */
	private void drawEdge(Channel channel, boolean fo) {
		int rowIncrement = 1;
		int columnIncrement = 1;
		if((samplePolicy == SAMPLE_POLICY_FILL_AND_LINE) || (samplePolicy == SAMPLE_POLICY_LINE)){
			if (getMaximumGridSampleSize() < Integer.MAX_VALUE){
				if (getMajorGridCount() > getMaximumGridSampleSize()){
					columnIncrement = (int)Math.ceil(getMajorGridCount() / getMaximumGridSampleSize());
					rowIncrement = (int)Math.ceil(pointCount / getMajorGridCount() / getMaximumGridSampleSize());
					columnIncrement = Math.max( columnIncrement, 1);
					rowIncrement = Math.max( rowIncrement, 1);
				}
			}else{
				columnIncrement = getColumnSampleSize();
				rowIncrement = getRowSampleSize();
			}
		}
		channel.glEnable( 30 );
		channel.glPolygonOffset(-0.75f, -0.9f);
		
		//LINE
		for(int col=0;col < width;col +=columnIncrement){
			for(int row=1;row < pointCount/width;row ++){
				int vertexIndex1 = col+((row-1)*width);
				int vertexIndex2 = col+(row*width);
				readDataDrawLine(channel, fo, vertexIndex1, vertexIndex2);
			}
		}
		// Horizontal lines: every segment within each sampled row, stepping rows by rowIncrement.
		for(int row=0;row < pointCount/width;row +=rowIncrement){
			for(int col=1;col < width;col++){
				int vertexIndex1 = (col-1)+(row*width);
				int vertexIndex2 = col+(row*width);
				readDataDrawLine(channel, fo, vertexIndex1, vertexIndex2);
			}
		}
	}

	/**
	 * Draws one segment colored by the average of its endpoint colors. The colors are compared by
	 * reference, so distinct but equal Color objects are still averaged, which gives the same
	 * color. A missing value at either end skips the segment.
	 */
	private void readDataDrawLine(Channel channel, boolean fo, int vertexIndex1, int vertexIndex2) {
		try {
			Color c1;
			Color c2;
			if(fo){
				c1 = edgeColor.getValue(vertexIndex1);
				c2 = edgeColor.getValue(vertexIndex2);	
			}else{
				c1 = color.getValue(vertexIndex1);
				c2 = color.getValue(vertexIndex2);	
			}
			Color c = c1;
			if (c1 != c2) 
				c = new Color( 
					(c1.getRed() + c2.getRed()) / 2,
					(c1.getGreen() + c2.getGreen()) / 2,
					(c1.getBlue() + c2.getBlue()) / 2,
					(c1.getAlpha() + c2.getAlpha()) / 2 
				);
			channel.glColor(c);
			v1.x = pointX.getValue(vertexIndex1); 
			v1.y = pointY.getValue(vertexIndex1);
			v1.z = pointZ.getValue(vertexIndex1);
			v2.x = pointX.getValue(vertexIndex2);
			v2.y = pointY.getValue(vertexIndex2);
			v2.z = pointZ.getValue(vertexIndex2);
			channel.glBegin(1);
			channel.glVertex(v1.x, v1.y, v1.z);
			channel.glVertex(v2.x, v2.y, v2.z);
			channel.glEnd();
		}catch (MissingValueException e) {; }
	}

	/**
	 * Each corner is projected to window coordinates, and the one with the largest window z is
	 * taken as farthest. A corner with missing values is skipped and keeps 0.0 in cornerZ; if all
	 * are missing, corner 0 stays the farthest.
	 */
	private void findBackEdgeIndices( Channel channel )
	{
		int farthestIndex = 0;
		int secondFarthestIndex = 0;
		double farthestZ = Double.NEGATIVE_INFINITY;
		double secondFarthestZ = Double.NEGATIVE_INFINITY;
		double[] object = new double[3];
		double[] window = new double[3];

		double[] cornerZ = new double[4]; 

		for ( int corner = 0; corner < cornerIndex.length; ++corner ) {
			try {
				object[0] = pointX.getValue( cornerIndex[corner] );
				object[1] = pointY.getValue( cornerIndex[corner] );
				object[2] = pointZ.getValue( cornerIndex[corner] );
				channel.gluProject( object, window );

				cornerZ[corner] = window[2]; // store for determining secondFarthest 

				if ( window[2] > farthestZ ) {
					if ( farthestZ > secondFarthestZ ) {
						secondFarthestZ = farthestZ;
						secondFarthestIndex = farthestIndex;
					}
					farthestZ = window[2];	
					farthestIndex = cornerIndex[corner];
				}
			} catch (MissingValueException mve) { ; }
		}

		// determine secondFarthest
		int farthestCorner = indexToCorner( farthestIndex );
		switch ( farthestCorner ) {
			case CORNER_0:
				secondFarthestIndex = ( cornerZ[CORNER_1] > cornerZ[CORNER_2] ) ? 
						cornerIndex[CORNER_1] : cornerIndex[CORNER_2];	
				break;
			case CORNER_1:
				secondFarthestIndex = ( cornerZ[CORNER_0] > cornerZ[CORNER_3] ) ? 
						cornerIndex[CORNER_0] : cornerIndex[CORNER_3];	
				break;
			case CORNER_2:
				secondFarthestIndex = ( cornerZ[CORNER_0] > cornerZ[CORNER_3] ) ? 
						cornerIndex[CORNER_0] : cornerIndex[CORNER_3];	
				break;
			case CORNER_3:
				secondFarthestIndex = ( cornerZ[CORNER_1] > cornerZ[CORNER_2] ) ? 
						cornerIndex[CORNER_1] : cornerIndex[CORNER_2];	
				break;
		}

		backEdgeIndices[0] = farthestIndex;
		backEdgeIndices[1] = secondFarthestIndex;
	}

	/**
	 * The iterator hands out the same Section object each time, so the name stack receives a copy
	 * that survives the next cell.
	 */
	private void drawSection(Section section, Channel channel, boolean useNameStack) {
		if(useNameStack) channel.glLoadName(new Section(section));

		Vertex[] v = section.sectionVertices;
		double g1=1;
		double g2=0;

		// v1..v4 now refer to the section's own vertex vectors; infinite x marks a vertex whose
		// values were missing.
		v1 = v[ 0 ].v;
		v2 = v[ 1 ].v;
		v3 = v[ 2 ].v;
		v4 = v[ 3 ].v;
		if(Double.isInfinite(v1.x) || Double.isInfinite(v2.x) || Double.isInfinite(v3.x) || Double.isInfinite(v4.x)){
			//one or more infinite values found
			if( Double.isInfinite(v2.x) || Double.isInfinite(v4.x) ){
				g1 = Double.POSITIVE_INFINITY;
			}else{
				// g1 belongs to the v[1]-v[3] diagonal and g2 to the v[0]-v[2] diagonal; an
				// infinite gradient marks a diagonal touching a missing vertex.
				g1 = Vec3d.gradient( v2, v4 );
			}
			if( Double.isInfinite(v1.x) ||  Double.isInfinite(v3.x)){
				g2 = Double.POSITIVE_INFINITY;
			}else{
				g2 = Vec3d.gradient( v1, v3 );
			}
		}else{
			g1 = Vec3d.gradient( v2, v4 );
			g2 = Vec3d.gradient( v1, v3 );
		}
		if(Double.isInfinite(g1)){	
			//one of V1/V3 is infinite: draw the single triangle from the valid corners
			if(
					!(Double.isInfinite(v1.x)|Double.isInfinite(v3.x))
			){
				// Whichever of v[1] and v[3] is missing is left out, and the triangle is built
				// from the other three corners.
				if(Double.isInfinite(v2.x)){
					drawTriangle( channel, section.cellIndex, v[0], v[2], v[3] );
				}else if (Double.isInfinite(v4.x)){
					drawTriangle( channel, section.cellIndex, v[2], v[0], v[1] );
				}
			}
		}else if(Double.isInfinite(g2)){	
			//one of V0/V2 is infinite: draw the single triangle from the valid corners
			if(
					!(Double.isInfinite(v2.x)|Double.isInfinite(v4.x))
			){
				if(Double.isInfinite(v3.x)){
					drawTriangle( channel, section.cellIndex, v[1], v[3], v[0] );
				}else if(Double.isInfinite(v1.x)){
					drawTriangle( channel, section.cellIndex, v[3], v[1], v[2] );
				}
			}
		}else if (g1<g2){
			drawTriangle( channel, section.cellIndex, v[1], v[3], v[2] );
			drawTriangle( channel, section.cellIndex, v[3], v[1], v[0] );
		}else{
			drawTriangle( channel, section.cellIndex, v[0], v[2], v[1] );
			drawTriangle( channel, section.cellIndex, v[2], v[0], v[3] );			
		}
	}

	/**
	 * The first matching corner wins, which matters when corners coincide, for example with width
	 * 1. An index that is not a corner throws.
	 */
	private int indexToCorner( int index ){
		int result;
		if ( index == cornerIndex[0] ) { 
			result = CORNER_0;
		}
		else if ( index == cornerIndex[1] ) {
			result = CORNER_1;
		}
		else if ( index == cornerIndex[2] ) { 
			result = CORNER_2;
		}
		else if ( index ==  cornerIndex[3] ) {
			result = CORNER_3;
		}else
			throw new IllegalStateException();
		return result;
	}

	/**
	 * Walks the grid cells starting at corner `from` and moving along the edge toward `to`, then
	 * steps away from that edge. It fills one reused Section per call to next.
	 */
	private class SurfaceIterator implements Iterator {
		private int height; // in vertices
		private int from, to;
		private Section so = new Section();
		private int sectionCount;
		private int section;

		private int row;
		private int column;
		private int reset;
		private int rowIncrement;
		private int columnIncrement;

		private boolean rowMajor = true;
		private int sampleAdjustedWidth;
		private int sampleAdjustedHeight;

		public void reset() {
			if (width > 0) {
				height = pointCount / getWidth();
			}
			int toCorner = indexToCorner(to);
			int fromCorner = indexToCorner(from);

			// Coinciding start and end corners (a single row or column) yield no cells.
			if (toCorner == fromCorner) {
				sectionCount = 0;
				return;
			}

			sampleAdjustedWidth = width;
			sampleAdjustedHeight = height; 
			// Cells per row and per column use integer division: width 11 with a column sample
			// size of 3 gives 10 / 3 = 3 cells.
			sampleAdjustedWidth = (int) Math.ceil((width-1) / getColumnSampleSize());
			sampleAdjustedHeight= (int) Math.ceil((height-1) / getRowSampleSize());
			sectionCount = sampleAdjustedWidth * sampleAdjustedHeight;
			// The walk begins at the cell anchored on the `from` corner; `reset` is the row (when
			// rowMajor) or column where each new line of cells restarts.
			row = from / width;
			column = from % width;
			section = 0;

			switch ( fromCorner ) {
				case CORNER_0:
					switch ( toCorner ) {
						case CORNER_1:
							rowIncrement = 1;
							columnIncrement = 1;
							rowMajor = false;
							reset = 0;
							break;
						case CORNER_2:
							rowIncrement = 1;
							columnIncrement = 1;
							rowMajor = true;
							reset = 0;
							break;
						default:
							System.out.println("to?");
							break;
					}
					break;
				case CORNER_1:
					switch ( toCorner ) {
						case CORNER_0:
							rowIncrement = 1;
							columnIncrement = -1;
							rowMajor = false;
							reset = width - 1;
							break;
						case CORNER_3:
							rowIncrement = 1;
							columnIncrement = -1;
							rowMajor = true;
							reset = 0;
							break;
						default:
							System.out.println("to?");
							break;
					}
					break;
				case CORNER_2:
					switch ( toCorner ) {
						case CORNER_0:
							rowIncrement = -1;
							columnIncrement = 1;
							rowMajor = true;
							reset = height - 1;
							break; 
						case CORNER_3:
							rowIncrement = -1;
							columnIncrement = 1;
							rowMajor = false;
							reset = 0;
							break;
						default:
							System.out.println("to?");
							break;
					}
					break;
				case CORNER_3:
					switch ( toCorner ) {
						case CORNER_1:
							rowIncrement = -1;
							columnIncrement = -1;
							rowMajor = true;
							reset = height - 1;
							break;
						case CORNER_2:
							rowIncrement = -1;
							columnIncrement = -1;
							rowMajor = false;
							reset = width - 1;
							break;
						default:
							System.out.println("to?");
							break;
					}
					break;
				default:
					System.out.println("from?");
			}
			// The direction signs are scaled after being set, so each step skips the sampled rows
			// or columns.
			rowIncrement = rowIncrement*getRowSampleSize();
			columnIncrement = columnIncrement*getColumnSampleSize();
		}

		public void setStartEdge(int from, int to){
			this.from = from;
			this.to = to;
		}

		public boolean hasNext() {
			return section < sectionCount;
		}

		private void readSectionVertices(Section s, int corner, int index) {
			// An out-of-range index leaves the slot unchanged. A missing value marks the vertex
			// infinite with black colors, and corners is updated only on success.
			if ((index < 0) || (index >= pointCount)) return;
			try {
				s.sectionVertices[corner].v.x = pointX.getValue( index );
				s.sectionVertices[corner].v.y = pointY.getValue( index );
				s.sectionVertices[corner].v.z = pointZ.getValue( index );
				s.sectionVertices[corner].color = color.getValue( index );
				s.sectionVertices[corner].edgeColor = edgeColor.getValue( index );
				s.corners[corner] = index;
			} catch (MissingValueException e) {
				// missing values are marked as infinite
				s.sectionVertices[corner].v.x = Double.POSITIVE_INFINITY;
				s.sectionVertices[corner].v.y = Double.POSITIVE_INFINITY;
				s.sectionVertices[corner].v.z = Double.POSITIVE_INFINITY;
				s.sectionVertices[corner].color = Color.black;
				s.sectionVertices[corner].edgeColor = Color.black;
			}
		}

		public Object next() {
			so.cellIndex = section;
			// Slots are read as (row, column+ci), (row, column), (row+ri, column) and (row+ri,
			// column+ci), where ri and ci are the signed steps.
			int i1 = (row * width) + column + columnIncrement;
			readSectionVertices(so,0,i1);
			i1 = row * width + column;
			readSectionVertices(so,1,i1);
			i1 = (row + rowIncrement) * width + column;
			readSectionVertices(so,2,i1);
			i1 = (row + rowIncrement) * width + column + columnIncrement;
			readSectionVertices(so,3,i1);

			// reorder the vertices according to the crawl direction
			if ( rowIncrement < 0 ) {
				if ( columnIncrement < 0 ){
					Vertex tempVertex = so.sectionVertices[0];
					so.sectionVertices[0] = so.sectionVertices[1];
					so.sectionVertices[1] = tempVertex;
					tempVertex = so.sectionVertices[2];
					so.sectionVertices[2] = so.sectionVertices[3];
					so.sectionVertices[3] = tempVertex;
				}
			}else{
				if ( columnIncrement > 0 ){
					Vertex tempVertex = so.sectionVertices[0];
					so.sectionVertices[0] = so.sectionVertices[3];
					so.sectionVertices[3] = tempVertex;
					tempVertex = so.sectionVertices[1];
					so.sectionVertices[1] = so.sectionVertices[2];
					so.sectionVertices[2] = tempVertex;
				}else{
					Vertex tempVertex = so.sectionVertices[0];
					so.sectionVertices[0] = so.sectionVertices[2];
					so.sectionVertices[2] = tempVertex;
					tempVertex = so.sectionVertices[1];
					so.sectionVertices[1] = so.sectionVertices[3];
					so.sectionVertices[3] = tempVertex;
				}
			}

			section++;
			// The cursor moves along the current line; when the next step would leave the grid, it
			// moves one line over and restarts at `reset`.
			if (rowMajor) {
				row = row + rowIncrement;
				if ((row + rowIncrement < 0) || (row+ rowIncrement > (height - 1))) {
					column = column + columnIncrement;
					row = reset;
				}
			} else {
				column = column + columnIncrement;
				if ((column + columnIncrement < 0)
						|| (column + columnIncrement > (width - 1))) {
					row = row + rowIncrement;
					column = reset;
				}
			}

			return so;
		}

		public void remove() {
		}
	}

	/**
	 * One grid cell: cellIndex is its position in the iteration order, and corners holds the point
	 * indices that were read successfully.
	 */
	private static class Section {
		private Vertex[] sectionVertices = new Vertex[4];
		private int cellIndex;
		private int[] corners = new int[4];

		public Section() {
			for(int i = 0; i < sectionVertices.length; i++){
				sectionVertices[i] = new Vertex();
			}
		}

		/**
		 * Copies the vertices into new objects so the copy stays intact while the iterator
		 * overwrites the original.
		 */
		public Section(Section section) {
			cellIndex = section.cellIndex;
			for(int i = 0; i < 4; i++){
				sectionVertices[i] = new Vertex(section.sectionVertices[i]);
				corners[i] = section.corners[i];
			}
		}
	}

	private static class Vertex {
		public Vec3d v = new Vec3d();
		public Color color;
		public Color edgeColor;
		
		public Vertex() {
		}
		
		public Vertex(Vertex vertex) {
			v.set( vertex.v );
			color = vertex.color;
			edgeColor = vertex.edgeColor;
		}
	}
	
	/**
	 * The normal is the negated cross product of (v2 - v1) and (v3 - v1), so it depends on the
	 * vertex order that drawSection passes in. The edge color is set only at the first vertex.
	 */
	private void drawTriangle(Channel channel, int index, Vertex vertex1, Vertex vertex2, Vertex vertex3) {
		if(vertex1 == null) return;
		if(vertex2 == null) return;
		if(vertex3 == null) return;
		edge1.set(vertex2.v.x - vertex1.v.x,
				vertex2.v.y - vertex1.v.y,
				vertex2.v.z - vertex1.v.z);
		edge2.set(vertex3.v.x - vertex1.v.x,
				vertex3.v.y - vertex1.v.y,
				vertex3.v.z - vertex1.v.z);
		Vec3d cross = edge1.cross(edge2);
		cross.scale(-1.0);	// negate the normal
		channel.glNormal(cross.x, cross.y, cross.z);

		channel.glBegin(2);
		channel.glColor(vertex1.color);
		channel.glEdgeColor(vertex1.edgeColor);
		channel.glVertex(vertex1.v.x, vertex1.v.y, vertex1.v.z);
		channel.glColor(vertex2.color);
		channel.glVertex(vertex2.v.x, vertex2.v.y, vertex2.v.z);
		channel.glColor(vertex3.color);
		channel.glVertex(vertex3.v.x, vertex3.v.y, vertex3.v.z);
		// repeat the first vertex
		channel.glColor(vertex1.color);
		channel.glVertex(vertex1.v.x, vertex1.v.y, vertex1.v.z);
		channel.glEnd();
	}

	/**
	 * The entry at startIndex holds the entry length, and the Section is its last element; for
	 * example, start 3 with length 4 reads element 6. A null section yields a null detail.
	 */
	protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
		Stack nameStack = (Stack) rawDetail;
		int entryLength = ((Integer) nameStack.elementAt(startIndex)).intValue();
		
		// If there are nested name stacks the section object will be the last object in the name Stack
		int detailIndex = startIndex + entryLength - 1;
		Section section = (Section)nameStack.elementAt(detailIndex);
		
		TriangleConnectorDetail detail = null;
		if (section != null) detail = new TriangleConnectorDetail(section.cellIndex, section.corners);
		return detail;
	}

	public int getSamplePolicy() {
		return samplePolicy;
	}

	/**
	 * Only the two policy constants are accepted. drawFill thins the grid only under
	 * FILL_AND_LINE, while drawEdge thins under both.
	 */
	public void setSamplePolicy(int samplePolicy) {
		switch(samplePolicy){
		case SAMPLE_POLICY_LINE:
		case SAMPLE_POLICY_FILL_AND_LINE:
			this.samplePolicy = samplePolicy;
			break;
		default:
			throw new IllegalArgumentException("Invalid samplePolicy");
		}
	}

}
