package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.MarkerInterface;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Class contains the color definitions, line styles, and 
 * marker styles, along with the functions  and methods 
 * that manage and maintain those definitions.
 *
 * The default line style and marker style strings are taken 
 * from the corresponding Style Interface definition files.
 */

public class UIUtil {
	
	// maximum number of cols and rows to display in the swab menu;
	
	public static final int NUM_COLOR_ROWS = 4;
	/**
	 * 8 columns by 4 rows holds 32 swatches, exactly the default color list below.
	 */
	public static final int NUM_COLOR_COLS = 8;
	
	// Standard color set to be displayed in the swab menu;
	
	private static Color[] colors = {Color.black,Color.white,
		new Color(0,0,255),
		new Color(0,255,0),
		new Color(0,255,255),
		new Color(255,0,0),
		new Color(255,0,255),
		new Color(255,255,0),
		new Color(0xe8e6e8),
		new Color(0xc6c3c6),
		new Color(0xa4a5a4),
		new Color(0x848284),
		new Color(0x606260),
		new Color(0x4a4d4a),
		new Color(0x424142),
		new Color(0x181818),
		new Color(0xa52829),
		new Color(0xFF8273),
		new Color(0x39828C),
		new Color(0xDEB68C),
		new Color(0xEF828B),
		new Color(0x6371AD),
		new Color(0x8CA642),
		new Color(0x9C3418),
		new Color(0xFFcb63),
		new Color(0x8CA6CE),
		new Color(0x6B7500),
		new Color(0xBD7D31),
		new Color(0xD6C76B),
		new Color(0x5A518C),
		new Color(0x639A21),
		new Color(0xCE5539)
	};
	
	/**
	 * Eight empty slots, one row of NUM_COLOR_COLS. Readers must handle null entries.
	 */
	private static Color[] recentColors = {
		null,null,null,null,null,null,null,null
	};
	
	// Standard line styles to be displayed in the swab menu
	
	private static String[] lines = { 
		LineInterface.stipNames[1], LineInterface.stipNames[2],
		LineInterface.stipNames[4], LineInterface.stipNames[5],
		LineInterface.stipNames[8], LineInterface.stipNames[14],
		LineInterface.stipNames[15],LineInterface.stipNames[20],
		LineInterface.stipNames[26],LineInterface.stipNames[34],
		LineInterface.stipNames[35],LineInterface.stipNames[41],
		LineInterface.stipNames[42]
	};
	
	// Standard marker styles to be displayed in the swab menu
	
	private static String[] markers = {
		MarkerInterface.PretyNames[2],
		MarkerInterface.PretyNames[3], MarkerInterface.PretyNames[4],
		MarkerInterface.PretyNames[5], MarkerInterface.PretyNames[6],
		MarkerInterface.PretyNames[7], MarkerInterface.PretyNames[8],
		MarkerInterface.PretyNames[9],MarkerInterface.PretyNames[10],
		MarkerInterface.PretyNames[11],MarkerInterface.PretyNames[12],
		MarkerInterface.PretyNames[13],MarkerInterface.PretyNames[14],
		MarkerInterface.PretyNames[15],MarkerInterface.PretyNames[16],
		MarkerInterface.PretyNames[17],MarkerInterface.PretyNames[18],
		MarkerInterface.PretyNames[19],MarkerInterface.PretyNames[20],
		MarkerInterface.PretyNames[21],MarkerInterface.PretyNames[22],
		MarkerInterface.PretyNames[23],MarkerInterface.PretyNames[24],
		MarkerInterface.PretyNames[25]
		
	};
	private static String[] markerSizes = 
		{Integer.toString(1),Integer.toString(3),Integer.toString(5),
		Integer.toString(7),Integer.toString(9),Integer.toString(10),
		Integer.toString(11),Integer.toString(13),Integer.toString(15),
		Integer.toString(17),Integer.toString(19),Integer.toString(20),
		Integer.toString(25),Integer.toString(30),Integer.toString(35),
		Integer.toString(40),Integer.toString(45),Integer.toString(50),
		Integer.toString(55),Integer.toString(60),Integer.toString(65),Integer.toString(75),
		Integer.toString(100)
		};
	
	private static String[] lineThickness = 
		{Integer.toString(1),Integer.toString(2),
		 Integer.toString(3),Integer.toString(4),Integer.toString(5),
		 Integer.toString(6),Integer.toString(7),Integer.toString(8),
		 Integer.toString(9),Integer.toString(10)
		};
	/**
	 * Layout unit taken once, at class load, from the look and feel's combo box font size divided
	 * by 8, never below 1. A 12-point font gives 1 and a 16-point font gives 2.
	 */
	public final static int DLU = Math.max(1,UIManager.getFont("ComboBox.font").getSize()/8);
	public final static Border emptyBorder = BorderFactory.createEmptyBorder(DLU*7,DLU*7,DLU*7,DLU*7);
	public final static Border lineBorder = BorderFactory.createLineBorder(new Color(0,0,132),1);
	public final static Border line2Border = BorderFactory.createMatteBorder(2, 2, 0, 0, Color.white);
	public final static Border emptyItemBorder = 
		BorderFactory.createEmptyBorder(4*DLU,3*DLU,4*DLU,2*DLU);

	
	/**
	 * The setters store the given array without copying, and the getters return the live array.
	 * Changes through either side show up for every holder.
	 */
	public static void setColors(Color[] colorlist) {
		colors = colorlist;
	}	
	public static Color[] getColors() {
		return colors;
	}
	public static Color[] getRecentColors() {
		return recentColors;
	}
	
	public static void setLines(String[] linelist) {
		lines = linelist;
	}
	public static String[] getLines() {
		return lines;
	}
	public static void setLineThickness(String[] list) {
		lineThickness = list;
	}
	public static String[] getLineThickness() {
		return lineThickness;
	}
	public static void setMarkers(String[] markerlist) {
		markers = markerlist;
	}
	
	public static String[] getMarkerSizes() {
		return markerSizes;
	}
	public static void setMarkerSizes(String[] list) {
		markerSizes = list;
	}
	public static String[] getMarkers() {
		return markers;
	}
	
	/**
	 * newColor must not be null. A known color is just selected. An unknown color drops the last
	 * entry, shifts the rest down one slot and goes first. For 32 colors, old colors[31] is lost
	 * and 0..30 move to 1..31. The shared array is changed in place.
	 */
	public static void selectColor(SwatchComboBox cb, Color newColor) {
		 
		int insert = -1;
	    for(int i = 0;i < colors.length;i++) {
	    	if(newColor.equals(colors[i])) {
	    		cb.setSelectedIndex(i);
	    		insert=i;
	    		break;
	    	}
	    }
	    if(insert==-1) {
	        // shift the list down and put the new color first
	        for(int i = colors.length-2;i >= 0;i--) {
	        	colors[i+1] = colors[i];
	        }
	        colors[0] = newColor;
	        cb.setModel(colors);
	        cb.setSelectedIndex(0);
	    }
	    
	}
	
	public final static int POSITION_TOP = 0;
	public final static int POSITION_BOTTOM = 1;
	public final static int POSITION_LEFT = 2;
	public final static int POSITION_RIGHT = 3;
	public final static int POSITION_CENTER = 4;
	public final static int POSITION_TOP_LEFT = 5;
	public final static int POSITION_TOP_RIGHT = 6;
	public final static int POSITION_BOTTOM_LEFT = 7;
	public final static int POSITION_BOTTOM_RIGHT = 8;
    
    /**
     * Maps a POSITION_* value to a list index. listToSwing is its exact inverse, so the two
     * switches must be kept in step. Unknown input yields 0 (POSITION_BOTTOM here, POSITION_TOP in
     * the reverse).
     */
    public static int swingToList(int swingConstant) {
    	int li = 0;
    	switch(swingConstant) {
    	case POSITION_TOP: li = 4; break;
    	case POSITION_BOTTOM: li = 0; break;
    	case POSITION_LEFT: li = 6; break;
    	case POSITION_RIGHT: li = 3; break;
    	case POSITION_CENTER: li = 8; break;
    	case POSITION_TOP_LEFT: li = 1; break;
    	case POSITION_TOP_RIGHT: li = 7; break;
    	case POSITION_BOTTOM_LEFT: li = 2; break;
    	case POSITION_BOTTOM_RIGHT: li = 5; break;
    	}
    	return li;
    }
    
    public static int listToSwing(int listIndex) {
    	int li = 0;
    	switch(listIndex) {
    	case 0: li = POSITION_BOTTOM; break;
    	case 1: li = POSITION_TOP_LEFT; break;
    	case 2: li = POSITION_BOTTOM_LEFT; break;
    	case 3: li = POSITION_RIGHT; break;
    	case 4: li = POSITION_TOP; break;
    	case 5: li = POSITION_BOTTOM_RIGHT; break;
    	case 6: li = POSITION_LEFT; break;
    	case 7: li = POSITION_TOP_RIGHT; break;
    	case 8: li = POSITION_CENTER; break;
    	}
    	return li;
    }
    
    /**
     * Keeps markerSizes sorted ascending with no duplicates. Every entry must parse as an int.
     * Inserting 4 into {1,3,5} gives {1,3,4,5}, and 6 is appended. A new array replaces the old,
     * so earlier getMarkerSizes results do not change.
     */
    public static void insertMarkerSize(int value) {
    	int mlen = markerSizes.length;
    	int index = mlen;
    	
    	for(int i = 0;i < mlen;i++) {
    		int avalue = Integer.parseInt(markerSizes[i]);
    		if(value==avalue) return;
    		if(value<avalue) {
    			index = i;
    			break;
    		}
    	}
    	String[] temp = new String[mlen+1];
    	System.arraycopy(markerSizes,0,temp,0,index);
    	
		temp[index] = Integer.toString(value);
		if(index<mlen)System.arraycopy(markerSizes,index,temp,index+1,mlen-index);
    	markerSizes = temp;
    	
    }
    
    /**
     * Same sorted, duplicate-free insertion as insertMarkerSize, applied to lineThickness.
     */
    public static void insertLineThickness(int value) {
    	int llen = lineThickness.length;
    	int index = llen;
    	for(int i = 0;i < llen;i++) {
    		int avalue = Integer.parseInt(lineThickness[i]);
    		if(value==avalue) return;
    		if(value<avalue) {
    			index = i;
    			break;
    		}
    	}
    	String[] temp = new String[llen+1];
    	System.arraycopy(lineThickness,0,temp,0,index);
    	
		temp[index] = Integer.toString(value);
		if(index<llen)System.arraycopy(lineThickness,index,temp,index+1,llen-index);
		lineThickness = temp;
    }
    public static JColorChooser colorChooser = new SGColorChooser();
    
    /**
     * Default sizes scale with DLU; with DLU 2 a widget is 288 by 28. These are not final, so
     * callers may change them.
     */
    public static int DEFAULT_WIDGET_WIDTH = 144*DLU;
    public static int DEFAULT_WIDGET_HEIGHT = 14*DLU;
    public static int DEFAULT_LABEL_WIDTH = 20*DLU;
    public static int DEFAULT_LABEL_HEIGHT = 14*DLU;

	/** Layout gaps in pixels: the panel margin, the gap between components, half of it between
	 * related components, and the gap between a label and its component. */
	public final static int MARGIN = 11;
	public final static int COMP_GAP = 6;
	public final static int RELATED_COMP_GAP = COMP_GAP/2;
	public final static int LABEL_GAP_HORZ = MARGIN - COMP_GAP;
	/** Borders of a tab's content panel, of a panel placed in a tabbed pane, of a panel nested in a
	 * tab, and of a group of components. */
	public final static Border tabBorder = BorderFactory.createEmptyBorder(MARGIN,MARGIN,MARGIN,MARGIN);
	public final static Border tabbedBorder = BorderFactory.createEmptyBorder(COMP_GAP,MARGIN,MARGIN,MARGIN);
	public final static Border tabBorder2 = BorderFactory.createEmptyBorder(COMP_GAP,COMP_GAP,COMP_GAP,COMP_GAP);
	public final static Border compBorder = BorderFactory.createEmptyBorder(RELATED_COMP_GAP,0,RELATED_COMP_GAP,0);

	private static String[] glMarkers;

	/**
	 * The marker names of the marker lists: "default" and "none" (localized) first, then the
	 * names of all marker shapes, whose Util.toGL form is the shape's GL name.
	 */
	public static String[] getGLMarkers() {
		if (glMarkers == null) {
			String[] names = com.ralnoro.graphics.sg.util.Util.MarkerNames;
			String[] list = new String[names.length+2];
			list[0] = MarkerInterface.PretyNames[0];
			list[1] = MarkerInterface.PretyNames[1];
			System.arraycopy(names,0,list,2,names.length);
			glMarkers = list;
		}
		return glMarkers;
	}

	/**
	 * The localized name of a marker, for the markers that have one; other names unchanged.
	 */
	public static String getLocalizedMarker(String markerName) {
		if (markerName == null) return null;
		String key = com.ralnoro.graphics.sg.util.Util.toGL(markerName);
		for (int i = 0;i < MarkerInterface.Names.length;i++) {
			if (MarkerInterface.Names[i].equalsIgnoreCase(key))
				return MarkerInterface.PretyNames[i];
		}
		return markerName;
	}

	/**
	 * Adds a line style name to the line list unless it is there already; returns the list.
	 */
	public static String[] addLineToList(String line) {
		for (int i = 0;i < lines.length;i++) {
			if (lines[i].equals(line)) return lines;
		}
		String[] temp = new String[lines.length+1];
		System.arraycopy(lines,0,temp,0,lines.length);
		temp[lines.length] = line;
		lines = temp;
		return lines;
	}
   
}
