/*
 * Renders a table of annotation rows into a Channel graphics context; each row names a drawing
 * function (label, symbol, point, move, draw, poly, polycont, pie, bar, frame or a
 * position-copying command) plus coordinates, coordinate systems, size, color and style.
 * connectAnnotationElement binds each property to the table column with the same name, and render
 * then walks the rows in order through one AnnotationState. That state resolves the function,
 * translates coordinates into data space using the bounds given to setDataBounds, and issues the
 * drawing calls. It carries a control position and a text position from row to row, so each row
 * depends on the rows before it, and consecutive draw or polycont rows extend one open primitive
 * until a different function closes it. getSelectDetail maps a picked name-stack entry back to the
 * html value of that primitive's first row.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.SASColors;
import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.NumericTableModelVariable;
import com.ralnoro.graphics.util.gtk.Property;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.SelectEntry;
import com.ralnoro.graphics.util.gtk.StringProperty;
import com.ralnoro.graphics.util.gtk.StringTableModelVariable;
import com.ralnoro.graphics.util.gtk.Variable;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.swing.table.TableModel;

public class Annotation extends Element{

	/**
	 * One property per annotation column; all are indexed by row number in render, and
	 * columnNameToProperty binds each to the table column of the same name.
	 */
	public final StringProperty function = new StringProperty(this, true);
	public final StringProperty text = new StringProperty(this, true);
	public final StringProperty color = new StringProperty(this, true);
	public final StringProperty style = new StringProperty(this, true);
	public final NumericProperty size = new NumericProperty(this, true);
	public final StringProperty hsys = new StringProperty(this, true);
	public final NumericProperty x = new NumericProperty(this, true);
	public final StringProperty xsys = new StringProperty(this, true);
	public final NumericProperty y = new NumericProperty(this, true);
	public final StringProperty ysys = new StringProperty(this, true);
	public final StringProperty position = new StringProperty(this, true);
	public final StringProperty html = new StringProperty(this, true);
	public final NumericProperty line = new NumericProperty(this, true);
	public final NumericProperty angle = new NumericProperty(this, true);
	public final StringProperty cborder = new StringProperty(this, true);
	public final StringProperty cbox = new StringProperty(this, true);
	public final NumericProperty rotate = new NumericProperty(this, true);
	public final NumericProperty width = new NumericProperty(this, true);
	public final NumericProperty transparency = new NumericProperty(this, true);
	
	/**
	 * Table-model variables created by connectAnnotationElement, kept so dispose can disconnect
	 * them.
	 */
	private List variables = new ArrayList();
	/**
	 * Number of annotation rows that render iterates over, captured in init before the element's
	 * own value count is forced to 1.
	 */
	private int valueCount;
	/**
	 * When false, render returns at once and draws nothing.
	 */
	private boolean visible = true;

	/**
	 * This class does not actually need a bounding box,	
	 * but we use it to store the bounding box of the graph that it's associated with
	 */
	private final AnnotationState state = new AnnotationState();
	 
	/**
	 * Must be called before render, because AnnotationState.begin and every coordinate translation
	 * read the box; with no box set they fail on null.
	 */
	public void setDataBounds(BoundingBox dbox) {
		 state.dataBox = dbox;
	 }
	
	public BoundingBox getDataBounds() {
		 return state.dataBox;
	 }
	
	/**
	 * this class maps column names to param names. Used to set the properties for an annotation.
	 */
	 private static class ColumnToProperty
	 {
	 	public final String columnName;
	 	public final Property property;

	 	public ColumnToProperty(String columnName, Property property) {
	 		this.columnName = columnName;
	 		this.property = property;
	 	}
	 }

	 /**
	  * Field initializers run in textual order, so the properties above are already constructed
	  * when this table is built. Each entry pairs a column name with its property.
	  */
	 private ColumnToProperty[] columnNameToProperty = new ColumnToProperty[]{
			 new ColumnToProperty("function", function),
			 new ColumnToProperty("text", text),
			 new ColumnToProperty("color", color),
			 new ColumnToProperty("style", style),
			 new ColumnToProperty("size", size),
			 new ColumnToProperty("hsys", hsys),
			 new ColumnToProperty("x", x),
			 new ColumnToProperty("xsys", xsys),
			 new ColumnToProperty("y", y),
			 new ColumnToProperty("ysys", ysys),
			 new ColumnToProperty("position", position),
			 new ColumnToProperty("html", html),
			 new ColumnToProperty("line", line),
			 new ColumnToProperty("angle", angle),
			 new ColumnToProperty("cborder", cborder),
			 new ColumnToProperty("cbox", cbox),
			 new ColumnToProperty("rotate", rotate),
			 new ColumnToProperty("width", width),
			 new ColumnToProperty("transparency", transparency)
	 };

	 /**
	  * Defaults: transparency 1.0 gives an alpha of 255 in setColor, and width 1.0 is the pie
	  * outline width used when no width column is bound.
	  */
	 public Annotation() {
		 super(new Transform());
		 transparency.setValue(1.0);
		 width.setValue(1.0);
		 angle.setValue(Double.NaN);
	 }

	 /**
	  * Annotations add nothing to the bounding box of the scene.
	  */
	 protected void getBoundingBox(AComputeBoundingBoxAction boxAction) throws MissingValueException {
		 //nothing to do
	 }

	 /**
	  * Runs the element's normal init inside a pushed value count, so the count that init computes
	  * can be read and then discarded.
	  */
	 public void init(AInitAction initAction) {
		 initAction.pushValueCount();
		 super.init(initAction);

		 // The real row count, taken before the counts are reset below; -1 is treated as a single
		 // row.
		 valueCount = initAction.getValueCount();

		 if (valueCount == -1){
			 valueCount = 1;
		 }
		 
		 // Both this element and the action are left at a count of 1, so the rows are handled only
		 // by the loop in render and not by per-value rendering or picking.
		 setValueCount(1);
		 initAction.popValueCount();
		 initAction.setValueCount(1);
		 //resets the value count to 1 to avoid trying to render or pick multiple annotation placeholder points
	 }


	/**
	 * Walks rows 0 to valueCount-1 in order; the result of each row depends on the positions,
	 * function and open primitive left by earlier rows, so the rows must not be reordered.
	 */
	protected void render(ABuildAction buildAction) throws MissingValueException {
			
		if (!visible)
			return;

		int i;
		// The build action's graphics context is assumed to be a Channel; any other type makes
		// this cast fail.
		Channel ch = (Channel) buildAction.getGraphicsContext();
		
		// Resets per-pass state and sets both starting positions before the first row.
		state.begin(ch);
		
		ch.glEdgeFlag(true);
		
		// Every row gets its own pick name (SelectEntry with the row index) when a name stack is
		// in use.
		for (i=0 ; i < valueCount; i++){
			if (buildAction.isUseNameStack()){
				ch.glPopName();
				ch.glLoadName(new SelectEntry(this,i));
				ch.glPushName(new Integer(i));
			}
			
			// for now, all exceptions mean the same thing, and that this annotate request is invalid
			// just ignore it and continue
			try {
				// The order matters: the function must be known before coordinates are translated
				// (draw2txt and text rows use different positions), and coordinate systems must be
				// read before translateCoordinates uses them.
				state.beginFunction(function, i);
				state.validateCoordinateSystems(xsys, ysys, hsys, i);
				// Also computes the size for this row, converted to pixels, points or a radius
				// according to the function.
				state.translateCoordinates(x, y, size, i);

				// Sets the current color before any drawing, because setStyle, addMarker and the
				// outline mode reuse it.
				state.setColor(color, transparency, i);
				
				// move, swap, txt2cntl and cntl2txt have no case here; they only update positions
				// in endFunction.
				switch (state.getFunction()){
					case AnnotationState.FUNCTION_LABEL_ID: //label text
						state.setBackgroundColor(cbox, i);
						state.setBorderColor(cborder, i);
						state.setPosition(position, i);
						state.setFont(style, i);
						state.addText(text, angle, i);
						break;
						
					case AnnotationState.FUNCTION_SYMBOL_ID: //symbol text
						state.setBackgroundColor(cborder, i);
						state.setBorderColor(cbox, i);
						// falls through to draw the marker
						
					case AnnotationState.FUNCTION_POINT_ID: // marker symbol
						state.addMarker(text, style, i);
						break;
		
					// A draw row directly after another row with the same function adds a vertex
					// to the open line; otherwise a new line starts at the last control position.
					// draw and draw2txt have different ids, so switching between them starts a new
					// line.
					case AnnotationState.FUNCTION_DRAW_ID: //draw a line segment
					case AnnotationState.FUNCTION_DRAW2TXT_ID: //draw a line segment to the text position
						state.setLineWidth();
						state.setLineStipple(line, i);
						if (state.isFunctionContinued()){
							state.addPoint();
						}else{
							state.firstIndexOfPrimitive = i;
							state.newLine();
						}
						break;
					
					// Opens a polygon at the current point and records this row as the primitive's
					// first row for picking.
					case AnnotationState.FUNCTION_POLY_ID:
						state.newPolygon(i);
						state.setStyle(style, i);
						state.setLineWidth();
						state.setLineStipple(line, i);
						break;
						
					// Proceeds only when the previous row was poly or polycont. The continue skips
					// endFunction as well, so an orphaned polycont leaves flast and both positions
					// unchanged.
					case AnnotationState.FUNCTION_POLYCONT_ID:
						// a polycont without a preceding poly is skipped entirely
						if (!state.isFunctionContinued() && state.flast != AnnotationState.FUNCTION_POLY_ID)
							continue;
						state.addPoint();
						break;
					
					// Pie wedges take their outline width from the width column rather than from
					// size.
					case AnnotationState.FUNCTION_PIE_ID: //draw a pie wedge
						state.setStyle(style, i);
						state.setLineWidth(width, i);
						state.addPieSlice(angle, rotate, i);
						break;
					
					// Bars and frames are rectangles from the current point to the last position.
					case AnnotationState.FUNCTION_BAR_ID: //draw a bar		
					case AnnotationState.FUNCTION_FRAME_ID: //draw a frame
						state.setLineWidth();
						state.setLineStipple(line, i);
						state.setStyle(style, i);
						state.addRectangle(i);
						break;
						

				}
				
				// Runs only when the row did not throw; it records the function for continuation
				// checks and stores the new position.
				state.endFunction();
				
			}catch (IllegalArgumentException e){
				// invalid annotation entry, skip it
			}
		}
		
		// Closes a line or polygon still open after the last row, loading the last row index as
		// the current name.
		state.end(valueCount-1);

	}
	

	/**
	 * The name-stack segment for this element starts with its own length at startIndex; its last
	 * element is the row index loaded for the picked primitive. For example, startIndex 3 with a
	 * length of 2 reads the row index at position 4.
	 */
	protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
		Stack nameStack = (Stack) rawDetail;
		int entrySize = ((Integer)nameStack.elementAt(startIndex)).intValue();
		Integer firstValueIndexOfPrimitive = (Integer)nameStack.elementAt(startIndex + entrySize - 1);
		
		AnnotationSelectDetail asd = new AnnotationSelectDetail();
		String htmlString;
		try {
			// A row with no html value yields an empty string rather than failing the pick.
			htmlString = html.getValue(firstValueIndexOfPrimitive.intValue());
		} catch (MissingValueException e) {
			htmlString = "";
		}
		asd.setHtml(htmlString);
		return asd;
	}

	 /**
	  * Disconnects every variable created by connectAnnotationElement and empties the list, so
	  * properties stop following the table.
	  */
	 public void dispose() {
	 	for (int i=0; i<variables.size(); i++){
	 		Variable v = (Variable) variables.get(i);
	 		v.disconnect();
	 	}
	 	variables.clear();
	 }
	 
	 /**
	  * Clears any earlier bindings first, so repeated calls do not leave stale variables. A
	  * property with no matching column is left without a binding.
	  */
	 public void connectAnnotationElement(TableModel tableModel) {
	 	dispose();
	 	
	 	for (int i = 0; i < columnNameToProperty.length; i++) {
	 		ColumnToProperty c2p = columnNameToProperty[i];
	 		// Matching ignores case, so a column named "X" binds to x.
	 		int columnIndex = findColumnIndex(tableModel, c2p.columnName);

	 		if (columnIndex >= 0) {
	 			Property p = c2p.property;
	 			// String columns and numeric columns are read through different variable types;
	 			// every property here is either a StringProperty or a NumericProperty.
	 			if (p instanceof StringProperty) {
	 				StringTableModelVariable sv = new StringTableModelVariable();
	 				variables.add(sv);
	 				sv.connectFrom(tableModel, columnIndex);
	 				((StringProperty) p).connectFrom(sv.value);
	 			}
	 			else {
	 				NumericTableModelVariable nv = new NumericTableModelVariable();
	 				variables.add(nv);
	 				nv.connectFrom(tableModel, columnIndex);
	 				((NumericProperty) p).connectFrom(nv.value);
	 			}
	 		}
	 	}

	 }
	/**
	 * Returns the index of the columnName in the TableModel or -1 if the column cannot be found.
	 */
	 private static int findColumnIndex(TableModel tableModel, String columnName) {
	 	// Returns the first matching column when several names differ only in case.
	 	int columnCount = tableModel.getColumnCount();

	 	for (int i = 0; i < columnCount; i++) {
	 		if (columnName.equalsIgnoreCase(tableModel.getColumnName(i))) {
	 			return i;
	 		}
	 	}

	 	return -1;
	 }

	public boolean isVisible() {
		return visible;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	
	/**
	 * This class keeps track of the state while processing annotations.
	 */
	private static class AnnotationState {

		/**
		 * Stored in func and flast when no row has run yet or a function name was not recognised.
		 */
		private static final int INVALID_FUNCTION = -1;
		
		
		private static final String FUNCTION_LABEL = "label";
		private static final int FUNCTION_LABEL_ID = 0;
		
		private static final String FUNCTION_SYMBOL = "symbol";
		private static final int FUNCTION_SYMBOL_ID = 1;
		
		private static final String FUNCTION_POINT = "point";
		private static final int FUNCTION_POINT_ID = 2;
		
		private static final String FUNCTION_MOVE = "move";
		private static final int FUNCTION_MOVE_ID = 3;
		
		private static final String FUNCTION_DRAW = "draw";
		private static final int FUNCTION_DRAW_ID = 4;
		
		private static final String FUNCTION_POLY = "poly";
		private static final int FUNCTION_POLY_ID = 5;
		
		private static final String FUNCTION_POLYCONT = "polycont";
		private static final int FUNCTION_POLYCONT_ID = 6;
		
		private static final String FUNCTION_DRAW2TXT = "draw2txt"; //like FUNCTION_DRAW, but to the text position
		private static final int FUNCTION_DRAW2TXT_ID = 7;
		
		private static final String FUNCTION_PIE = "pie";
		private static final int FUNCTION_PIE_ID = 8;
		
		private static final String FUNCTION_FRAME = "frame";
		private static final int FUNCTION_FRAME_ID = 9;
		
		private static final String FUNCTION_BAR = "bar";
		private static final int FUNCTION_BAR_ID = 10;
		
		private static final String FUNCTION_TXT2CNTL = "txt2cntl";
		private static final int FUNCTION_TXT2CNTL_ID = 11;
		
		private static final String FUNCTION_CNTL2TXT = "cntl2txt";
		private static final int FUNCTION_CNTL2TXT_ID = 12;
		
		private static final String FUNCTION_SWAP = "swap";		
		private static final int FUNCTION_SWAP_ID = 13;

		/**
		 * Coordinate-system codes, one character each, read from xsys, ysys and hsys; 1 to 6 are
		 * absolute, 7 to C are relative to the last position, and D is used for sizes.
		 */
		private static final char SYS_DATA_PERCENT_ABSOLUTE = '1';
		private static final char SYS_DATA_COORD_ABSOLUTE = '2';
		private static final char SYS_GRAPHICS_PERCENT_ABSOLUTE = '3';
		private static final char SYS_GRAPHICS_CELL_ABSOLUTE = '4';
		private static final char SYS_OUTPUT_PERCENT_ABSOLUTE = '5';
		private static final char SYS_OUTPUT_CELL_ABSOLUTE = '6';
		private static final char SYS_DATA_PERCENT_RELATIVE = '7';
		private static final char SYS_DATA_COORD_RELATIVE = '8';
		private static final char SYS_GRAPHICS_PERCENT_RELATIVE = '9';
		private static final char SYS_GRAPHICS_CELL_RELATIVE = 'A';
		private static final char SYS_OUTPUT_PERCENT_RELATIVE = 'B';
		private static final char SYS_OUTPUT_CELL_RELATIVE = 'C';
		private static final char SYS_POINT_SIZE = 'D';

		private SASColors sasColors	= SASColors.getInstance();

		 /**
		  * Data bounds copied in by setDataBounds; minimum and size feed the data and data-percent
		  * translations.
		  */
		 private BoundingBox dataBox = null;


		/**
		 * xlast/ylast hold the control position and xlstt/ylstt hold the text position, both in
		 * data coordinates after translation.
		 */
		private double xlast, ylast, xlstt, ylstt;

		private Channel ch = null;
		 
		/**
		 * func is the current row's function and flast the previous completed row's; continuation
		 * means the two are equal.
		 */
		private int func;
		private int flast;
		/**
		 * True only for label rows; it selects the text position instead of the control position
		 * in getLastX, getLastY and endFunction, and point sizing for text.
		 */
		private boolean isText;
		/**
		 * True while a line or polygon begun with glBegin is waiting for glEnd.
		 */
		private boolean isDrawingPrimitive = false;


		private char xsys, ysys, hsys;		
		/**
		 * Viewport read in begin; entries 2 and 3 serve as the x and y viewport extents in the
		 * percent translations.
		 */
		private double[] vp;		

		/**
		 * Current row position in data coordinates; cellsize is one character cell in pixels.
		 */
		private double x, y, cellsize;
		/**
		 * the size in pixels
		 */
		private double size;

		/**
		 * The angle of pie wedges are cumulative, so we keep track of the last angle.
		 */
		private double lastAngle;
		
		/**
		 * This is the index of the first annotation value that is part of the current primitive.
		 * This is the value that identifies the entire primitive. 
		 */
		private int firstIndexOfPrimitive;
		
		/**
		 * Color set by the last setColor call, with alpha applied; reused for outlines, markers
		 * and ctext backgrounds.
		 */
		private Color currentColor;

		/**
		 * Must be called once per render pass before any row, since it captures the channel and
		 * viewport used by every later method.
		 */
		protected void begin(Channel channel) {
			ch = channel;

			vp = channel.glGetDoublev(0); // viewport
			
			flast = INVALID_FUNCTION;
			func = INVALID_FUNCTION;
			
			isDrawingPrimitive = false;
			isText = false;
			lastAngle = 0;

			// Dividing by 72 and then multiplying by 72 leaves the cell size equal to the default
			// font's size, e.g. 12 for a 12-point font.
			cellsize = FontManager.getDefaultFont().getSize();
			cellsize /= 72; //def font size in points
			cellsize *= 72; //number of pixels per inch
			
			channel.setLineJoinStyle(0);
			
			//use a cell for string for both x and y directions
			xlstt = xlast = translateToDataSystem(0.0, 0.0, SYS_OUTPUT_CELL_ABSOLUTE, dataBox.getSize().x, dataBox.getMinimum().x, vp[2], 0);	
			// Both positions start where output-cell coordinate 0 unprojects to in data space, so
			// a first relative row is measured from that point.
			ylstt = ylast = translateToDataSystem(0.0, 0.0, SYS_OUTPUT_CELL_ABSOLUTE, dataBox.getSize().y, dataBox.getMinimum().y, vp[3], 1);
			
		}

		/**
		 * i becomes the name loaded after glEnd.
		 */
		protected void end(int i) {
			if (isDrawingPrimitive) 
				endPrimitive(i);
		}

		/**
		 * Used by txt2cntl: the control position becomes the text position.
		 */
		protected void copyText2Cntl() {	
			xlast = xlstt;
			ylast = ylstt;
		}

		protected void copyCntl2Text() {
			xlstt = xlast;
			ylstt = ylast;
		}

		/**
		 * Used by swap: exchanges the control and text positions on both axes.
		 */
		protected void swapCntlAndText() {		
			double t = xlast;
			xlast = xlstt;
			xlstt = t;
			t = ylast;
			ylast = ylstt;
			ylstt = t;
		}

		/**
		 * The polygon's first vertex is the current point; later vertices come from polycont rows
		 * through addPoint.
		 */
		protected void newPolygon(int i) {
			ch.glBegin(2); // polygon
			ch.glVertex(x, y);
			this.firstIndexOfPrimitive = i;
		}
		
		/**
		 * Starts the line at the last position and adds the current point, so the first segment
		 * runs from where the previous row ended.
		 */
		protected void newLine(){
			ch.glBegin(1); // lines
			ch.glVertex(getLastX(), getLastY());
			addPoint();
		}
		
		/**
		 * Marks the primitive as open so a later function change or the end of the pass calls
		 * glEnd.
		 */
		protected void addPoint(){
			ch.glVertex(x, y);
			this.isDrawingPrimitive = true;
		}

		/**
		 * Empty style, any style containing "empty", or a style of one or two characters whose
		 * first 'e' is its last character (such as "Re") draws only an outline in the current
		 * color. Any other style is filled, with pie wedges using a different polygon mode.
		 */
		protected void setStyle(StringProperty s, int i){
			String style = getString(s, i);
			if (style.length() == 0 || style.indexOf("empty") >= 0 || (style.length() < 3 && style.indexOf('e') == style.length()-1)){
				// just an outline (e.g., default or Rempty) ...
				ch.glEdgeColor(currentColor );
				ch.glPolygonMode(2);
			}else{ //...solid border with fill color (e.g, R or Rhash)
				//note if 3 character or more, it is a hash pattern, which we currently don't understand
				if (func == FUNCTION_PIE_ID)
					ch.glPolygonMode(3);
				else
					ch.glPolygonMode(4);
			}
		}
		
		/**
		 * Missing width defaults to 1.0.
		 */
		protected void setLineWidth(NumericProperty w, int i) {
			double width = getNumber(w, i, 1.0);
			ch.glLineWidth((float)width);	
		}
		
		/**
		 * Uses the row size already converted to pixels, clamped to at least 1 and rounded: 2.4
		 * gives 2 and 2.5 gives 3.
		 */
		protected void setLineWidth() {				
			if(size < 1)
				size = 1;
		
			ch.glLineWidth((int)(size+0.5));
		}
		
		/**
		 * Line type 0, 1 or missing turns stippling off; larger types take their factor and
		 * pattern from SASLinePatterns.
		 */
		protected void setLineStipple(NumericProperty ls, int i){
			int line = (int) getNumber(ls, i, 0.0);
			if ( line > 1 ){
				ch.glEnable(6); // line stipple
				ch.glLineStipple(SASLinePatterns.getStippleFactor(line), 
						SASLinePatterns.getStipplePattern(line));
			}else
				ch.glDisable(6);
				
		}

		/**
		 * "ctext" uses the current text color; other names go through the color table, and an
		 * unknown name leaves the background setting unchanged.
		 */
		protected void setBackgroundColor(StringProperty p, int i) {			
			Color c = currentColor;
			String s = getString(p, i);
			if (s.equalsIgnoreCase("ctext"))
				c = this.currentColor;
			else
				c = sasColors.getColor(s.toUpperCase());
			
			if ((c != null))
				ch.setRasterBackgroundColor( c );
		}
		
		/**
		 * "cback" uses the channel's background color; an unknown name leaves the edge color
		 * unchanged.
		 */
		protected void setBorderColor(StringProperty p, int i) {			
			Color c = currentColor;
			String s = getString(p, i);
			
			if (s.equalsIgnoreCase("cback"))
				c = ch.getBackgroundColor();
			else
				c = sasColors.getColor(s.toUpperCase());
		
			if ((c != null))
				ch.setRasterBackgroundEdgeColor( c );
		}
		

		/**
		 * Only the first character of the position value counts, uppercased; an empty value acts
		 * as '+', which centres on both axes.
		 */
		protected void setPosition(StringProperty p, int i) {
			String s = getString(p, i);
			char chpos = (s.length() > 0) ? s.toUpperCase().toCharArray()[0] : '+';
			int xpos;
			// Horizontal alignment: for example '1' gives 2 and '3' gives 0, and anything unlisted
			// gives 1.
			switch (chpos){
				case '1':
				case '4':
				case '7':
				case 'D':
				case '<':
				case 'A':
					xpos = 2; // right
					break;
				
				case '3':
				case '6':
				case '9':
				case 'F':
				case '>':
				case 'C':
					xpos = 0; // left
					break;			
				
				default:
					xpos = 1; // center
					break;
			}
			
			int ypos;
			// Vertical alignment: for example '1' gives 3, '7' gives 0 and '5' gives 1, so '1'
			// combines horizontal 2 with vertical 3.
			switch (chpos){
				case '1':
				case '2':
				case '3':
				case 'A':
				case 'B':
				case 'C':
					ypos = 3; // bottom
					break;
				case '7':
				case '8':
				case '9':
				case 'F':
				case 'E':
				case 'D':
					ypos = 0; // top
					break;
				default:
					ypos = 1;
					break;			
			}
			
			ch.glAlignment(xpos, ypos);
		}
		
		protected boolean isFunctionContinued() {
			return (this.func == this.flast);
		}
			
		/**
		 * The style is "family/attribute", e.g. "Arial/bold" gives a bold Arial and "Arial/IT"
		 * gives italic; the attribute prefix is matched only in all-lowercase or all-uppercase,
		 * and other attributes keep the default font's style.
		 */
		protected void setFont(StringProperty p, int i) {
			String s = getString(p, i);
			String fattr[] = s.split("/");
			
			int fstyle = FontManager.getDefaultFont().getStyle();
			if (fattr != null && fattr.length > 1){				
				if (fattr[1].indexOf("bo") == 0 || fattr[1].indexOf("BO") == 0)
						fstyle = Font.BOLD;
				else if (fattr[1].indexOf("it") == 0 || fattr[1].indexOf("IT") == 0 )
					fstyle = Font.ITALIC;
				else if (fattr[1].equalsIgnoreCase("plain") || fattr[1].equalsIgnoreCase("normal"))
					fstyle = Font.PLAIN;
			}
			
			Font font;
			// The size was already converted to points by getPointSize in translateCoordinates and
			// is truncated to an int here.
			font = FontManager.getFont((fattr != null && fattr.length > 0) ? fattr[0] : FontManager.getDefaultFont().getFontName(), 
					fstyle, (int) this.size);
			
			ch.glSelect2DFont(font);
		}
		
		/**
		 * A missing angle draws unrotated text. Both raster colors are cleared afterwards so the
		 * next label does not inherit a box or border.
		 */
		protected void addText(StringProperty t, NumericProperty a, int i) {
			String text = getString(t, i);
			double angle = getNumber(a, i, 0.0);

			ch.gl2DText(text, x ,y ,0.0, (int)angle);
			ch.setRasterBackgroundColor(null);
			ch.setRasterBackgroundEdgeColor(null);
		}
		
		/**
		 * Point rows always use one fixed marker type; symbol rows map the text and style columns
		 * through symbolToID.
		 */
		protected void addMarker(StringProperty t, StringProperty s, int i){
			int markerType = (func == FUNCTION_POINT_ID) ? 16
					: symbolToID(getString(t, i), getString(s, i));
			ch.glEdgeColor(this.currentColor);
			ch.setMarkerSize((int)this.size);
			ch.setMarkerType(markerType);
			ch.glMarker(x, y, 0);
			ch.setRasterBackgroundColor(null);
			ch.setRasterBackgroundEdgeColor(null);
		}
		
		/**
		 * The wedge start angle is cumulative: when both coordinates differ from the last control
		 * position the running angle restarts at 0.
		 */
		protected void addPieSlice(NumericProperty a, NumericProperty r, int i){
			if (xlast != x && ylast != y)
				lastAngle = 0; 
			// A missing angle continues from the previous wedge.
			double angle = getNumber(a, i, lastAngle);
			double rotate = getNumber(r, i, 0.0);
			ch.glWedge(x, y, 0, this.size, angle, rotate);
			// Wrapped to below 360, e.g. angle 300 plus rotate 90 leaves 30 for the next wedge.
			lastAngle = angle + rotate;
			lastAngle %= 360;
		}
		
		/**
		 * Corners are the current point and the last position, either text or control.
		 */
		protected void addRectangle(int i){
			ch.glRect(x, y, getLastX(), getLastY());
		}
		
		/**
		 * Must run after the row's drawing, because addRectangle, addPieSlice and newLine read the
		 * previous position that is overwritten here.
		 */
		protected void endFunction() {
			
			this.flast = this.func;			
			switch(this.func){
			case FUNCTION_TXT2CNTL_ID:
				copyText2Cntl();
				break;
			case FUNCTION_CNTL2TXT_ID:				
				copyCntl2Text(); 
				break;
			case FUNCTION_SWAP_ID:
				swapCntlAndText();
				break;
			// Every other function, including move, stores the current point as the text position
			// for labels and as the control position otherwise.
			default:
				if (isText) {
					// set the text position to the current point (post translation)
					xlstt = x;
					ylstt = y;
				} else {
					// set the control position to the current point (post translation)
					xlast = x;
					ylast = y;
				}
			}
				
				
		}

		protected double getLastX(){
			return this.isText ? xlstt : xlast;
		}
		
		protected double getLastY(){
			return this.isText ? ylstt: ylast;
		}

		/**
		 * Percent height systems default to a size of 2, all others to 1.
		 */
		protected double getDefaultSize() {
			return (isPercent(hsys)) ? 2.0 : 1.0;  
		}
		
		 /**
		  * Named types are matched ignoring case, single-letter and punctuation types exactly;
		  * "markere" in the style selects an alternate id for some letters, and an unrecognised
		  * type falls back to 1.
		  */
		 private int symbolToID ( String type, String style){
			 
			int markerType;
			boolean empty = (style.equalsIgnoreCase("markere"));
			markerType = (empty) ? 0 : 16;
			
			if ( type.equalsIgnoreCase("Plus") )
				markerType = 1;
			else if ( type.equalsIgnoreCase( "X" ) )
				markerType = 4;
			else if ( type.equalsIgnoreCase( "Star" ) )
				markerType = 58;
			else if ( type.equalsIgnoreCase( "Square" ) )
				markerType = 3;
			else if ( type.equalsIgnoreCase( "Diamond" ) )
				markerType = 6;
			else if ( type.equalsIgnoreCase( "Triangle" ) )
				markerType = 2;
			else if ( type.equalsIgnoreCase( "Circle" ) )
				markerType = 0;
			else if ( type.equalsIgnoreCase( "Dot" ) )
				markerType = 16;
			else if ( type.equals( ">" ) )
				markerType = 25;
			else if ( type.equals( "*" ) )
				markerType = 24;
			else if ( type.equals( "+" ) )
				markerType = 40;
			else if ( type.equals( "A" ) )
				markerType = (empty) ? 59 : 105;
			else if ( type.equals( "B" ) )
				markerType = (empty) ? 60 : 106;
			else if ( type.equals( "C" ) )
				markerType = (empty) ? 2 : 18;
			else if ( type.equals( "D" ) )
				markerType = (empty) ? 5 : 21;
			else if ( type.equals( "E" ) )
				markerType = (empty) ? 140 : 126;
			else if ( type.equals( "F" ) )
				markerType = (empty) ? 143 : 127;
			else if ( type.equals( "G" ) )
				markerType = (empty) ? 140 : 124;
			else if ( type.equals( "H" ) )
				markerType = (empty) ? 141 : 125;
			else if ( type.equals( "I" ) )
				markerType = 138;
			else if ( type.equals( "J" ) )
				markerType = 139;
			else if ( type.equals( "K" ) )
				markerType = 104;
			else if ( type.equals( "L" ) )
				markerType = 137;
			else if ( type.equals( "M" ) )
				markerType = (empty) ? 144 : 122;
			else if ( type.equals( "N" ) )
				markerType = (empty) ? 69 : 121;
			else if ( type.equals( "O" ) )
				markerType = (empty) ? 145 : 123;
			else if ( type.equals( "P" ) )
				markerType = (empty) ? 6 : 22;
			else if ( type.equals( "Q" ) )
				markerType = (empty) ? 131 : 129;
			else if ( type.equals( "R" ) )
				markerType = (empty) ? 130 : 128;
			else if ( type.equals( "S" ) )
				markerType = (empty) ? 52 : 17;
			else if ( type.equals( "T" ) )
				markerType = 58;
			else if ( type.equals( "U" ) )
				markerType = (empty) ? 3 : 19;
			else if ( type.equals( "V" ) )
				markerType = (empty) ? 54 : 23;
			else
			    markerType = 1; 
			return markerType;
		}
		
		private boolean isPercent( char sysChar ){			 
			return (sysChar == SYS_DATA_PERCENT_ABSOLUTE ||
					sysChar == SYS_DATA_PERCENT_RELATIVE ||
					sysChar == SYS_GRAPHICS_PERCENT_ABSOLUTE || 
					sysChar == SYS_GRAPHICS_PERCENT_RELATIVE ||
					sysChar == SYS_OUTPUT_PERCENT_ABSOLUTE ||
					sysChar == SYS_OUTPUT_PERCENT_RELATIVE);
		}
		
		/**
		 * Missing values become an empty string, so callers never see an exception for an absent
		 * cell.
		 */
		private String getString(StringProperty p, int i){
			String s;
			try {
				s = p.getValue(i);
			} catch (MissingValueException e) {
				s = "";
			}	
			return s;
		}
		
		/**
		 * Missing values fall back to the given default instead of throwing.
		 */
		private double getNumber(NumericProperty p, int i, double defaultValue){
			double d;
			try {
				d = p.getValue(i);
			} catch (MissingValueException e) {
				d = defaultValue;
			}	
			return d;
		}
		
		/**
		 * Resolves the function name ignoring case. An unrecognised name throws, so render skips
		 * the whole row with func left invalid and flast unchanged.
		 */
		private void beginFunction(StringProperty f, int i) throws IllegalArgumentException{

			func = INVALID_FUNCTION;
			isText = false;			
			String functionString = getString(f,i);
			
			if (FUNCTION_LABEL.equalsIgnoreCase(functionString)){
				isText = true;
				func = FUNCTION_LABEL_ID;
			}
			else if ( FUNCTION_SYMBOL.equalsIgnoreCase(functionString))
				func = FUNCTION_SYMBOL_ID;
			else if ( FUNCTION_POINT.equalsIgnoreCase(functionString) )
				func = FUNCTION_POINT_ID;
			else if ( FUNCTION_MOVE.equalsIgnoreCase(functionString) )
				func = FUNCTION_MOVE_ID;
			else if ( FUNCTION_DRAW.equalsIgnoreCase(functionString) )
				func = FUNCTION_DRAW_ID;
			else if ( FUNCTION_POLY.equalsIgnoreCase(functionString) )
				func = FUNCTION_POLY_ID;
			else if ( FUNCTION_POLYCONT.equalsIgnoreCase(functionString) )
				func = FUNCTION_POLYCONT_ID;			
			else if ( FUNCTION_DRAW2TXT.equalsIgnoreCase(functionString))
				func = FUNCTION_DRAW2TXT_ID;
			else if ( FUNCTION_PIE.equalsIgnoreCase(functionString))
				func = FUNCTION_PIE_ID;
			else if ( FUNCTION_FRAME.equalsIgnoreCase(functionString))
				func = FUNCTION_FRAME_ID;
			else if ( FUNCTION_BAR.equalsIgnoreCase(functionString))
				func = FUNCTION_BAR_ID;
			else if ( FUNCTION_SWAP.equalsIgnoreCase(functionString))
				func = FUNCTION_SWAP_ID;
			else if ( FUNCTION_CNTL2TXT.equalsIgnoreCase(functionString))
				func = FUNCTION_CNTL2TXT_ID;
			else if ( FUNCTION_TXT2CNTL.equalsIgnoreCase(functionString))
				func = FUNCTION_TXT2CNTL_ID;
				
			if (func == INVALID_FUNCTION)
				throw new IllegalArgumentException();
			
			// A change of function closes the open line or polygon before the new row draws; the
			// name loaded after glEnd is this row's index.
			if (this.isDrawingPrimitive && !isFunctionContinued()){
				endPrimitive(i);
			}
		}
		
		protected int getFunction() {
			return this.func;			
		}

		/**
		 * An empty value uses the default; a value longer than one character throws and the row is
		 * skipped; one character is uppercased, so "a" becomes 'A'.
		 */
		private char getCoordinateSystem(StringProperty p, int i, char defaultValue) throws IllegalArgumentException {
			String s = getString(p, i); 
			char sys = defaultValue;
			if (s.length() > 1)
				throw new IllegalArgumentException();
			else if (s.length() == 1)
				sys = (s.toUpperCase().toCharArray())[0];

			return sys;
		}
		
		/**
		 * The first row's index is loaded before glEnd so the whole primitive is picked as that
		 * row; the current row's index is restored afterwards.
		 */
		private void endPrimitive(int i) {
			ch.glLoadName(new Integer(this.firstIndexOfPrimitive));
			ch.glEnd();
			ch.glLoadName(new Integer(i));

			// Stipple and width are reset so the next primitive starts from defaults.
			ch.glDisable(6); // line stipple
			ch.glLineWidth(1.0f);
			
			isDrawingPrimitive = false;

		}

		/**
		 * Defaults are absolute character cells for x and y and relative cells for height.
		 */
		protected void validateCoordinateSystems(StringProperty x, StringProperty y, StringProperty h, int i){
			
			//use X, Y, and HSYS to set defaults 			
			this.xsys = getCoordinateSystem(x, i, SYS_GRAPHICS_CELL_ABSOLUTE);
			this.ysys = getCoordinateSystem(y, i, SYS_GRAPHICS_CELL_ABSOLUTE);
			this.hsys = getCoordinateSystem(h, i, SYS_GRAPHICS_CELL_RELATIVE); 
		}
		
	
		/**
		 * A polycont following a polycont keeps the earlier color untouched.
		 */
		protected void setColor(StringProperty p, NumericProperty t, int i){

			if (func == FUNCTION_POLYCONT_ID && flast == FUNCTION_POLYCONT_ID)
				return;
			
			String cString = getString(p, i);					
			Color c = sasColors.getColor(cString.toUpperCase());
			// On a polycont an unknown color switches the polygon mode and returns without
			// changing currentColor; other functions fall back to black.
			if (c == null){
				if (func == FUNCTION_POLYCONT_ID){
					ch.glPolygonMode(3);
					return;
				}else
					c = Color.BLACK;
			}
			// Transparency scales alpha: 1.0 gives 255, 0.5 gives (int)(127.5 + 0.5) = 128.
			c = new Color(c.getRed(), c.getGreen(), c.getBlue(), (int)(getNumber(t, i, 1.0)*255+.5));
			
			if (this.func == FUNCTION_POLYCONT_ID)
				ch.glEdgeColor(c);
			else
				ch.glColor(c);
			
			currentColor = c;
		}
		
		/**
		 * draw2txt ignores the x and y columns and uses the text position as the point.
		 */
		private void translateCoordinates(NumericProperty x, NumericProperty y, NumericProperty sz, int i){
			double lastx,lasty;
			
			//if we are using text strings as points
			if (func == FUNCTION_DRAW2TXT_ID){
				this.x = xlstt;	
				this.y=ylstt;
			}else{
				// Missing x or y default to the last position for the current row type before
				// translation.
				lastx = getLastX();
				lasty = getLastY();
				this.x = getNumber(x, i, lastx );
				this.y = getNumber(y, i, lasty );

				this.x = translateToDataSystem(this.x, lastx, xsys, dataBox.getSize().x, dataBox.getMinimum().x, vp[2],0);
				this.y = translateToDataSystem(this.y, lasty, ysys, dataBox.getSize().y, dataBox.getMinimum().y, vp[3],1);
			}
				
			// Converts the size by kind: points for labels, a radius for pies, pixels for
			// everything else.
			size = getNumber(sz, i, getDefaultSize());
			
            if (isText) 
            	size = getPointSize();
            else if (func == FUNCTION_PIE_ID) 
            	size = normalizeRadius();
            else 
            	size = translateSizeToPixels();
		}
		
		/**
		 * Converts one coordinate into data space. ord selects the axis (0 for x, 1 for y).
		 * Screen-based systems go through gluProject and gluUnProject; data systems are pure
		 * arithmetic. An unknown system code returns the value unchanged.
		 */
		private double translateToDataSystem(double val, double lastVal, char sys, double dataSize, double dataMin, double viewportSize, int ord ) {
			
			double[] scrn = {0,0,0};
			double[] data = {0,0,0};
			
			switch(sys) {
				  case(SYS_DATA_COORD_ABSOLUTE):
					// nothing
					  break;
					  
				  // Example: val 50, dataSize 200, dataMin 10 gives 50 * 0.01 * 200 + 10 = 110.
				  case(SYS_DATA_PERCENT_ABSOLUTE):
					  val *= 0.01 * dataSize; 
					  val += dataMin;
					  break;
				  
					  
				  // The y percentage is measured from the other edge: val 25 on a viewport extent
				  // of 400 gives screen y 300 before unprojecting.
				  case(SYS_GRAPHICS_PERCENT_ABSOLUTE):
				  case(SYS_OUTPUT_PERCENT_ABSOLUTE):
					  if (ord == 0)
					      scrn[ord] = val * 0.01 * viewportSize;
					  else
						  scrn[ord] = (100.00 - val) * 0.01 * viewportSize;
					  ch.gluUnProject(scrn, data);					 
				      val = data[ord] + dataMin;
					  break;
				 
				  // Absolute cells: val cells from screen coordinate 0, e.g. 3 cells at cellsize
				  // 12 is screen 36.
				  case(SYS_GRAPHICS_CELL_ABSOLUTE):
				  case(SYS_OUTPUT_CELL_ABSOLUTE):
				      scrn[ord] = val * cellsize;
					  ch.gluUnProject(scrn, data);
					  val= data[ord];
					  break;
					 
				  // The last position is projected to the screen, moved val cells along this axis,
				  // and projected back.
				  case(SYS_GRAPHICS_CELL_RELATIVE):
				  case(SYS_OUTPUT_CELL_RELATIVE):
					  data[ord] = lastVal;
					  ch.gluProject(data, scrn);
					  scrn[ord] += val * cellsize;
					  ch.gluUnProject(scrn, data);					  
					  val = data[ord];
					  break;
					  
				  case(SYS_GRAPHICS_PERCENT_RELATIVE):
				  case(SYS_OUTPUT_PERCENT_RELATIVE):
					  // Like the relative cell systems, this projects the last position to the
					  // screen, steps val percent of the viewport along this ordinate, and projects back.
					  data[ord] = lastVal;
					  ch.gluProject(data, scrn);
					  scrn[ord] += val * 0.01 * viewportSize; 
					  ch.gluUnProject(scrn, data);
					  val = data[ord];
					  break;
					  
				  // Relative data coordinates simply add to the last value.
				  case(SYS_DATA_COORD_RELATIVE):
					  val += lastVal;
					  break;
					  
				  // Example: lastVal 5, val 10, dataSize 200 gives 5 + 20 = 25.
				  case(SYS_DATA_PERCENT_RELATIVE):
					  val = lastVal + val * 0.01 * dataSize; 
					  break;					  
			}
			
			return val;
		}
		
		/**
		 * Converts the row size to pixels according to hsys; the data cases project two points
		 * that differ in y by the size and take the screen distance.
		 */
		private double translateSizeToPixels() {
			double[] scr1 = {0,0,0};
			double[] scr2 = {0,0,0};
			double[] data = {0,0,0};
			
			double sz = this.size;
			
			// This assignment changes the stored hsys, so later size conversions for the same row
			// also treat it as relative cells.
			if (hsys == SYS_POINT_SIZE)
				hsys = SYS_GRAPHICS_CELL_RELATIVE;
							
			switch(hsys){
			case SYS_DATA_PERCENT_ABSOLUTE:
			case SYS_DATA_PERCENT_RELATIVE:	
				data[0] = dataBox.getMinimum().x;
				data[1] = this.y;
				ch.gluProject(data, scr1);  //the value we must convert from right now
				data[1] += sz * 0.01 * dataBox.getSize().y;  //the size in pixels
				ch.gluProject(data, scr2);
				sz = Math.abs(scr2[1] - scr1[1]);
				break;
			case SYS_DATA_COORD_ABSOLUTE:
			case SYS_DATA_COORD_RELATIVE:
				data[0] = dataBox.getMinimum().x;
				data[1] = this.y;
				ch.gluProject(data, scr1);
				data[1] += sz;
				ch.gluProject(data, scr2);
				sz = Math.abs(scr2[1] - scr1[1]);
				break;
				
			// Percent sizes are taken of the viewport height, e.g. 5 of 400 is 20 pixels.
			case SYS_GRAPHICS_PERCENT_ABSOLUTE:
			case SYS_OUTPUT_PERCENT_ABSOLUTE:
			case SYS_GRAPHICS_PERCENT_RELATIVE:
			case SYS_OUTPUT_PERCENT_RELATIVE:	
				sz *= 0.01 * vp[3];  //viewport height
				break;
			
			// In cell units, draw, draw2txt and move keep the size as a rounded count of pixels;
			// other functions multiply by cellsize, e.g. 1 cell is 12 pixels at cellsize 12.
			default:  //cell default
				if ((func == FUNCTION_DRAW2TXT_ID) || (func == FUNCTION_DRAW_ID ) || func == FUNCTION_MOVE_ID)
					sz = Math.round(sz);
				else
					sz *= cellsize;						
			}						
			
			return sz;
		}
		
		/**
		 * Converts a pie size into the radius passed to glWedge. Data-percent sizes are scaled by
		 * the data height, data-coordinate sizes are kept, and the percent cases scale by viewport
		 * height and then continue into the default case, which converts the size with two
		 * unprojections.
		 */
		private double normalizeRadius() {
			double[] scr1 = {0,0,0};
			double[] scr2 = {0,0,0};
			double[] data = {0,0,0};
			
			double sz = this.size;
			
			if (hsys == SYS_POINT_SIZE)
				hsys = SYS_GRAPHICS_CELL_RELATIVE;
			
			//note, in this case hSys should only be percent or radius 
			//           percent is used, but should really be x and y percent
			//           we only consider y coords 
			switch(hsys){
			case SYS_DATA_PERCENT_ABSOLUTE:
			case SYS_DATA_PERCENT_RELATIVE:
				sz *= 0.01 * dataBox.getSize().y;
				break;
			case SYS_DATA_COORD_ABSOLUTE:
			case SYS_DATA_COORD_RELATIVE:
				break;
			case SYS_GRAPHICS_PERCENT_ABSOLUTE:
			case SYS_OUTPUT_PERCENT_ABSOLUTE:
			case SYS_GRAPHICS_PERCENT_RELATIVE:
			case SYS_OUTPUT_PERCENT_RELATIVE:	
				sz *= 0.01 * vp[3];  //viewport height
			default:
				ch.gluUnProject(data, scr1);
				data[1] = sz;
				ch.gluUnProject(data, scr2);
				sz = Math.abs(scr2[1] - scr1[1]);
			}						
			
			return sz;
		}
		
		/**
		 * Size D is already a point size and is returned as given.
		 */
		private double getPointSize() {
			if (hsys == SYS_POINT_SIZE) 
				return size; 			

			// Pixels become points through the screen resolution, e.g. 24 pixels at 96 dpi is 18
			// points; headless environments assume 72 dpi, so the size in points equals the pixel
			// count.
			double sz = translateSizeToPixels();
			double dpi = 72.0;
			if (!GraphicsEnvironment.isHeadless()) {
				dpi = Toolkit.getDefaultToolkit().getScreenResolution();
			}
			sz /= dpi; 
			sz *= 72.0; 						
			sz = FontManager.adjustFontSize(sz);  		
			return sz;
		}
		
	}

}
