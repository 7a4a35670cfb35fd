package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.LinearRing;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.WKBMultiPolygon;
import com.ralnoro.graphics.util.WKBPolygon;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.PropertyContainer;
import com.ralnoro.graphics.util.gtk.StringProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Maintains the display lists and provides access to them.
 */
public class SpatialFeatureCache extends PropertyContainer {

	//WKB, or X, Y, segment and ExtrudeOn properties are used to construct
	//the display lists.
	public final StringProperty wkb = new StringProperty(this,false);
	public final NumericProperty id = new NumericProperty(this,false);
	public final StringProperty stringID = new StringProperty(this,false);
	public final NumericProperty segment = new NumericProperty(this,false);
	public final NumericProperty x = new NumericProperty(this,false);
	public final NumericProperty y = new NumericProperty();
	public final BooleanProperty extrudeOn = new BooleanProperty(this,false);

	private boolean 	featuresCached = false;
	private boolean 	numericID = true;
	private int 		featureCount = 0;
	private int 		vertexCountForAllFeatures = 0;
	private int 		rowCount = 0;
	private BoundingBox dataBox = new BoundingBox();
	private FeatureIterator map = new FeatureIterator();
	private long 		firstListID = -1;
	private long		numListIDs = 0;
	private char[] charArray;
	private int charArrayPointer;


	private ArrayList<WKBMultiPolygon> multiPolygons;
	
	private boolean autoProject = false;

	public boolean isAutoProject() {
		return autoProject;
	}

	public void setAutoProject(boolean autoProject) {
		this.autoProject = autoProject;
	}

	private boolean initProperties() {
		boolean beenInitialized = true;
		AInitAction ia = new AInitAction();
		ia.pushValueCount();

		if (wkb.isConnected()) {
			wkb.init(ia);
			beenInitialized = ia.beenInitialized(this);
		} else {
			segment.init(ia);
			beenInitialized &= ia.beenInitialized(this);
			x.init(ia);
			beenInitialized &= ia.beenInitialized(this);
			y.init(ia);
			beenInitialized &= ia.beenInitialized(this);
			extrudeOn.init(ia);
			beenInitialized &= ia.beenInitialized(this);
		}


		//the ID comes from the string property when it is connected,
		//otherwise from the numeric one
		numericID = ! stringID.isConnected();
		// Only one ID property is initialized. Which one is used depends on whether the string ID
		// is connected.
		if (numericID) {
			id.init(ia);
		} else {
			stringID.init(ia);
		}
		beenInitialized &= ia.beenInitialized(this);
		// The row count is the value count recorded between the push and the pop, covering every
		// property initialized above.
		rowCount = ia.getValueCount();
		ia.popValueCount();

		return beenInitialized;
	}


	/**
	 * Returns the number of vertices added for all display lists.
	 * @return A long for the total number of vertices from the data set
	 * that have been placed in display lists.
	 */
	public long getVertexCount() {
		return vertexCountForAllFeatures;
	}


	/**
	 * Returns the number of features added to display lists.
	 * @return A long for the total number of features that have been
	 * placed in display lists.
	 */
	public long getFeatureCount() {
		return (long) featureCount;
	}

	
	private void removeAll() {
		map.idHashMap.clear();
		map.featureArray = null;
		dataBox.makeEmpty();
		featureCount = 0;
		vertexCountForAllFeatures = 0;
		featuresCached = false;
	}
	
	//projects longitude/latitude in degrees to spherical mercator
	private void project(Vec3d coord) {
		// Longitude 180 maps to 20037508.34 and longitude 0 maps to 0. The result is linear in
		// longitude.
		coord.x = coord.x * 20037508.34 / 180.;
		// Latitude 0 gives log(tan(pi/4)) = 0. Latitudes of +90 or -90 give an infinite y.
		coord.y = Math.log(Math.tan((90. + coord.y) * Math.PI / 360.)) / (Math.PI / 180.);
		coord.y = coord.y * 20037508.34 / 180.;
	}


	/**
	 * Adds the map data to the display lists and adds an entry to the
	 * hash set for the feature. Keeps track of total vertices and the
	 * spatial extent of the data.
	 * @param ch The GL channel to add the display list to.
	 */
	public void cacheFeatures(Channel ch) {

		//initialize the properties and get the row count
		boolean beenInitialized = initProperties();

		if (beenInitialized) {
			return;
		}


		// This clears the map, the extent and the counts, but keeps the list names so they can be
		// reused below.
		removeAll();

		ch.glPushAttrib(0);


		if (extrudeOn.getValue()) {
			ch.setExtrusionVector(0.0, 0.0, 1.0);
		}
			
		//reuse the existing lists if there are enough of them,
		//otherwise generate new ones
		if (firstListID > 0l && numListIDs >= rowCount)
			for (long i = firstListID; i < firstListID + numListIDs; i++) {
				ch.glDeleteList(i);
			}
		else {
			// The number of names is recorded so that a later call can decide whether they can be
			// reused.
			numListIDs = rowCount;
			firstListID = ch.glGenLists(numListIDs);
		}

		if (wkb.isConnected()) {
			try {
				buildWKB(ch);
			} catch (Throwable t) {
				System.out.println(t.toString());
			}
			return;
		}
		
		if (multiPolygons != null) {
			buildFromPassedInWKB (ch);
			return;
		}

		// If no ID property is connected, stop.
		if ( ! mapDataSetPropertiesAllConnected() ) {
			return;
		}


		long listName = firstListID;
		Object curID = null, thisID;
		int curSeg, thisSeg;
		int i = 0, firstID = 0, firstSeg = 0;

		Vec3d coord = new Vec3d(0.,0.,0.), first = null, firstSegPt = null;
		SpatialFeature newFeature = new SpatialFeature();

		ch.glNewList(listName);

		//get the first coordinate, skipping rows without one,
		//and the IDs for it
		while (true) {
			try {
				coord.x = x.getValue(i);
				coord.y = y.getValue(i);
				if(autoProject) {
					project(coord);
				}
				newFeature.numVertices++;
			} catch (MissingValueException mve) {
				i++;
				continue;
			}
			try {
				curID = numericID ? (Object) new Double(id.getValue(i)) : stringID.getValue(i).trim();
			} catch (MissingValueException mve) {
				curID = mve.getMissingValue();
			}
			try {
				curSeg = (int) segment.getValue(i);
			} catch (MissingValueException mve) {
				curSeg = 1;
			}
			//create the display list
			ch.glBegin(extrudeOn.getValue() ? 3 : 2);
			ch.glEdgeFlag(true);
			ch.glVertex(coord.x, coord.y, coord.z);

			first = new Vec3d(coord);
			firstSegPt = new Vec3d(coord);
			newFeature.bb.union(coord);
			// The first and segment-start indices both point at this row. The loop below continues
			// from the next row.
			firstSeg = firstID = i++; //bumps index counter
			break;
		}
		for ( ; i < rowCount; i++) {
			try {
				thisID = numericID ? (Object) new Double(id.getValue(i)) : stringID.getValue(i).trim();
			} catch (MissingValueException mnv) {
				thisID = mnv.getMissingValue();
			}
			try {
				thisSeg = (int) segment.getValue(i);
			} catch (MissingValueException mnv) {
				thisSeg = 1;
			}
			// Rows of one feature must be contiguous. If an ID reappears after another ID, its
			// later feature replaces the earlier entry in the map.
			if ( ! thisID.equals(curID)) {
				//-----new ID------ 

				//finish the old feature with the final transparency segment
				if (firstSeg != i && firstSegPt != null) {
					ch.glEdgeFlag(false);
					ch.glVertex(firstSegPt.x, firstSegPt.y, firstSegPt.z);
					ch.glVertex(first.x, first.y, first.z);
					ch.glEdgeFlag(true);
					first = null;
					firstSegPt = null;
				}
				dataBox.union(newFeature.bb);
				ch.glEnd();
				ch.glEndList();

				newFeature.displayName = listName;
				newFeature.ID = curID;
				// This counts the segment that was still open when the ID changed.
				newFeature.numPolygons++;
				featureCount++;

				vertexCountForAllFeatures += newFeature.numVertices;
				map.idHashMap.put(curID, newFeature); //save off the feature
				newFeature = new SpatialFeature();
				listName++;
				ch.glNewList(listName);
				ch.glBegin(extrudeOn.getValue() ? 3 : 2);
				curID = thisID;
				curSeg = thisSeg;
				firstSeg = i;
				firstID = i;
			} else if ( curSeg != thisSeg ) {
				//new segment, a new polygon
				ch.glEdgeFlag(false); //move transparently to the start of the segment
				ch.glVertex(firstSegPt.x, firstSegPt.y, firstSegPt.z);
				ch.glVertex(first.x, first.y, first.z);
				ch.glEdgeFlag(true);
				newFeature.numPolygons++;
				curSeg = thisSeg;
				firstSeg = i;
				firstSegPt = null;
			}
			try {
				coord.x = x.getValue(i);
				coord.y = y.getValue(i);
				if(autoProject) {
					project(coord);
				}
				ch.glVertex(coord.x, coord.y, coord.z);
				newFeature.bb.union(coord);
				newFeature.numVertices++;
				if (first == null) 
					first = new Vec3d(coord);
				if (firstSegPt == null)
					firstSegPt = new Vec3d(coord);
			} catch (MissingValueException mve) {
				//new edge, create transparency from old edge to new
				if (i != firstSeg) {
					ch.glEdgeFlag(false); //move transparently to the start of the segment
					ch.glVertex(firstSegPt.x, firstSegPt.y, firstSegPt.z);
					ch.glVertex(first.x, first.y, first.z);
					ch.glEdgeFlag(true);
					// The next ring starts on the following row, and its first point is taken from
					// there.
					firstSeg = i + 1;
					firstSegPt = null;
					newFeature.numHoles++;
				}
			}
		}

		// This closes the last segment back to its start only if that segment is not the feature's
		// first one.
		if (firstID != firstSeg) {
			ch.glEdgeFlag(false);
			ch.glVertex(firstSegPt.x, firstSegPt.y, firstSegPt.z);
		}
		// The last list is ended only if rows followed the first point. The final feature is still
		// recorded after this either way.
		if (firstID != i) {
			ch.glEdgeFlag(false);
			ch.glVertex(first.x, first.y, first.z);
			ch.glEnd();
			ch.glEndList();
		}
		
		//add the final feature
		newFeature.displayName = listName;
		newFeature.ID = curID;
		newFeature.numPolygons++;
		featureCount++;
		vertexCountForAllFeatures += newFeature.numVertices;
		dataBox.union(newFeature.bb);
		map.idHashMap.put(curID, newFeature); //save off the feature

		//now that all is said and done, there are lists
		featuresCached = true;
	}


	private boolean mapDataSetPropertiesAllConnected() {
		return (id.isConnected() || stringID.isConnected());
	}


	/**
	 * Builds the display lists from the multipolygons set with
	 * setMultiPolygons.
	 * @param ch The GL channel to add the display lists to.
	 */
	private void buildFromPassedInWKB(Channel ch) {
		long listName = firstListID;
		featureCount = rowCount;
		for (int i = 0; i < rowCount; i++) {
			SpatialFeature newFeature = new SpatialFeature();
			ch.glNewList(listName);
			try {
				// A missing ID is stored as the property's missing value. Several rows with
				// missing IDs share one map key, and the last of them wins.
				newFeature.ID = numericID ? (Object) new Double(id.getValue(i)) : stringID.getValue(i).trim();
			} catch (MissingValueException mve) {
				newFeature.ID = mve.getMissingValue();
			}
			WKBMultiPolygon mp = multiPolygons.get(i);
			newFeature.centroid = getCentroid(mp);
			newFeature.displayName = listName;
			if (mp != null)
				addMultiPolygon(mp, newFeature, ch);
			map.idHashMap.put(newFeature.ID, newFeature); //save off the feature
			vertexCountForAllFeatures += newFeature.numVertices;
			dataBox.union(newFeature.bb);
			ch.glEndList();
			listName++;
		}
		charArrayPointer = 0;
		charArray = null;
		featuresCached = true;
	}


	/**
	 * Builds the display lists from the values of the WKB property.
	 * @param ch The GL channel to add the display lists to.
	 */
	private void buildWKB(Channel ch) {
		long listName = firstListID;
		featureCount = rowCount;
		multiPolygons = new ArrayList<WKBMultiPolygon>();
		for (int i = 0; i < rowCount; i++) {
			SpatialFeature newFeature = new SpatialFeature();
			ch.glNewList(listName);
			try {
				newFeature.ID = numericID ? (Object) new Double(id.getValue(i)) : stringID.getValue(i).trim();
			} catch (MissingValueException mve) {
				newFeature.ID = mve.getMissingValue();
			}
			String wkbString;
			try {
				wkbString = wkb.getValue(i);
			} catch (MissingValueException mve) {
				wkbString = null;
			}
			newFeature.displayName = listName;
			// A missing or empty WKB row still gets an empty list and a map entry, but adds
			// nothing to multiPolygons.
			if (wkbString != null && wkbString.length() > 0) {
				WKBMultiPolygon mp = readWKBString(wkbString);
				if (mp != null)
					addMultiPolygon(mp, newFeature, ch);
				multiPolygons.add(mp);
			}
			map.idHashMap.put(newFeature.ID, newFeature); //save off the feature
			vertexCountForAllFeatures += newFeature.numVertices;
			dataBox.union(newFeature.bb);
			ch.glEndList();
			listName++;
		}
		charArrayPointer = 0;
		charArray = null;
		featuresCached = true;
	}

	/**
	 * All polygons and rings of a multipolygon go into one primitive. Hidden edges join each ring
	 * back to the first point of the first polygon.
	 */
	private void addMultiPolygon(WKBMultiPolygon mp, SpatialFeature item, Channel ch) {
		ch.glBegin(extrudeOn.getValue() ? 3 : 2);
		for (int npgn=0; npgn < mp.num_wkbPolygons; npgn++) {
			WKBPolygon pgn = mp.WKBPolygons[npgn];
			// Every ring after the first in a polygon counts as a hole.
			item.numHoles += pgn.numRings-1;
			for (int nrng=0; nrng < pgn.numRings; nrng++) {
				LinearRing ring = pgn.rings[nrng];
				item.numVertices += ring.numPoints;
				ch.glEdgeFlag(true);
				for (int npts=0; npts < ring.numPoints; npts++) {
					ch.glVertex(ring.points[npts].x, ring.points[npts].y, ring.points[npts].z);
					item.bb.union(ring.points[npts]);
				}
				if (pgn.numRings > 1) {
					ch.glEdgeFlag(false);
					ch.glVertex(ring.points[0].x, ring.points[0].y, ring.points[0].z);
					ch.glVertex(mp.WKBPolygons[0].rings[0].points[0].x,
							mp.WKBPolygons[0].rings[0].points[0].y,
							mp.WKBPolygons[0].rings[0].points[0].z);
					ch.glEdgeFlag(true);
				}
			}
			// The link to the anchor point is hidden only when there is more than one polygon or
			// ring. A single ring closes with a visible edge.
			if (mp.num_wkbPolygons > 1 || pgn.numRings > 1) {
				ch.glEdgeFlag(false);
			}
			ch.glVertex(pgn.rings[(int)pgn.numRings-1].points[0].x,
					pgn.rings[(int)pgn.numRings-1].points[0].y,
					pgn.rings[(int)pgn.numRings-1].points[0].z);
			ch.glVertex(mp.WKBPolygons[0].rings[0].points[0].x,
					mp.WKBPolygons[0].rings[0].points[0].y,
					mp.WKBPolygons[0].rings[0].points[0].z);
		}
		ch.glEnd();
	}

	private WKBMultiPolygon readWKBString (String WKB) {
		WKBMultiPolygon mpg = new WKBMultiPolygon();
		String temp;
		charArrayPointer = 0;
		charArray = WKB.toCharArray();		
		// The byte-order flag is the first two hex characters, but the pointer moves by 4, so the
		// type field is read starting at character 4.
		temp = new String (charArray, charArrayPointer, 2); charArrayPointer+=4;
		// Parsing "01" gives 1, which marks the geometry as little endian. In that case every
		// later field is byte-swapped before it is parsed.
		mpg.byteOrder = Byte.parseByte(temp, 16) == 1; //1 for little endian

		// The type is read from 4 hex characters (two bytes). The pointer then moves past them.
		temp = new String (charArray, charArrayPointer, 4); charArrayPointer+=4;
		mpg.wkbType = getIntFromString(temp, mpg.byteOrder);

		// The polygon count is 8 hex characters (four bytes). In little-endian order, "02000000"
		// is swapped to "00000002", which gives 2 polygons.
		temp = new String (charArray, charArrayPointer, 8); charArrayPointer+=8;
		mpg.num_wkbPolygons = getLongFromString(temp, mpg.byteOrder);
		mpg.WKBPolygons = new WKBPolygon[(int)mpg.num_wkbPolygons];

		for (int npgn=0; npgn < mpg.num_wkbPolygons; npgn++) {
			WKBPolygon pgn = mpg.WKBPolygons[npgn] = readPolygon();
			for (int nrng=0; nrng < pgn.numRings; nrng++) {
				LinearRing ring = pgn.rings[nrng];
				for (int npts=0; npts < ring.numPoints; npts++) {
					//a point is 2 doubles, 32 characters
				}
				if (pgn.numRings > 1) {
					//a hole is present
				}
			}
		}
		return mpg;
	}

	private WKBPolygon readPolygon() {
		String temp;
		WKBPolygon polygon = new WKBPolygon();

		temp = new String(charArray, charArrayPointer, 2); charArrayPointer+=4;
		polygon.byteOrder = Byte.parseByte(temp, 16) == 1; //1 for little endian

		temp = new String(charArray, charArrayPointer, 4); charArrayPointer+=4;
		polygon.wkbType = getIntFromString(temp, polygon.byteOrder);

		temp = new String(charArray, charArrayPointer, 8); charArrayPointer+=8;
		polygon.numRings = getLongFromString(temp, polygon.byteOrder);
		polygon.rings = new LinearRing[(int)polygon.numRings];

		for (int i=0; i < polygon.numRings; i++) {
			polygon.rings[i] = new LinearRing();
			//get number of points in the current ring
			temp = new String(charArray, charArrayPointer, 8); charArrayPointer+=8;
			polygon.rings[i].numPoints = getLongFromString(temp, polygon.byteOrder);
			// This skips 8 characters between a ring's point count and its first point.
			charArrayPointer+=8; //skip 8 characters before the points

			//figure out points
			polygon.rings[i].points = new Vec3d[(int)polygon.rings[i].numPoints];
			for (int j=0; j < polygon.rings[i].numPoints; j++) {
				// A point is two doubles of 16 hex characters each, so the pointer moves 32
				// characters per point.
				String xString = new String(charArray, charArrayPointer, 16);charArrayPointer+=16;
				String yString = new String(charArray, charArrayPointer, 16);charArrayPointer+=16;
				double x = getDoubleFromString(xString, polygon.byteOrder);
				double y = getDoubleFromString(yString, polygon.byteOrder);
				// This is the same spherical mercator formula as project. It is applied while
				// parsing, so the stored points are already projected.
				if(autoProject) {
					x = x * 20037508.34 / 180.;
					y = Math.log(Math.tan((90. + y) * Math.PI / 360.)) / (Math.PI / 180.);
					y = y * 20037508.34 / 180.;
				}
				polygon.rings[i].points[j] = new Vec3d(x,y,0.0);
			}
		}
		return polygon;
	}

	/**
	 * Parses a 4 character hex string, swapping its byte order first if requested.
	 * @param tempString the string to parse
	 * @param bigEndian true to swap the byte order before parsing
	 * @return the parsed integer
	 */
	private int getIntFromString (String tempString, boolean bigEndian) {
		// The flag is true for little-endian input. Swapping turns the text into big-endian order
		// for parseInt: "0300" becomes "0003", which is 3.
		if (bigEndian) {
			tempString = swapEnd(tempString);
		}
		return Integer.parseInt(tempString, 16);
	}
	
	/**
	 * Parses an 8 character hex string, swapping its byte order first if requested.
	 * @param tempString the string to parse
	 * @param bigEndian true to swap the byte order before parsing
	 * @return the parsed long
	 */
	private long getLongFromString (String tempString, boolean bigEndian) {
		if (bigEndian) {
			tempString = swapEnd(tempString);
		}
		return Long.parseLong(tempString, 16);
	}

	/**
	 * Parses a 16 character hex string holding the bits of a double,
	 * swapping its byte order first if requested.
	 * @param tempString the string to parse
	 * @param bigEndian true to swap the byte order before parsing
	 * @return the parsed double
	 */
	private double getDoubleFromString (String tempString, boolean bigEndian) {
		if (bigEndian) {
			tempString = swapEnd(tempString);
		}
		// The 16 hex characters are the raw IEEE bits. For example, "3FF0000000000000" gives 1.0.
		return Double.longBitsToDouble(getLongBitsFromString(tempString));
	}

	/**
	 * Given a String of size 16, parse to a long value
	 * @param tempString string containing a double's hex representation
	 * @return long value
	 */
	private long getLongBitsFromString (String tempString) {
		long l=0;
		// This walks from the rightmost character, adding 4 bits of shift per character, so
		// character 15 is the lowest nibble.
		for (int i=15, shift=0; i >= 0; i--, shift+=4) {
			long temp;
			switch (tempString.charAt(i)) {
			case '1':
				temp = 1;
				break;
			case '2':
				temp = 2;
				break;
			case '3':
				temp = 3;
				break;
			case '4':
				temp = 4;
				break;
			case '5':
				temp = 5;
				break;
			case '6':
				temp = 6;
				break;
			case '7':
				temp = 7;
				break;
			case '8':
				temp = 8;
				break;
			case '9':
				temp = 9;
				break;
			case 'A':
				temp = 10;
				break;
			case 'B':
				temp = 11;
				break;
			case 'C':
				temp = 12;
				break;
			case 'D':
				temp = 13;
				break;
			case 'E':
				temp = 14;
				break;
			case 'F':
				temp = 15;
				break;
			case 'a':
				temp = 10;
				break;
			case 'b':
				temp = 11;
				break;
			case 'c':
				temp = 12;
				break;
			case 'd':
				temp = 13;
				break;
			case 'e':
				temp = 14;
				break;
			case 'f':
				temp = 15;
				break;
			// '0' and any non-hex character both add nothing. Input is therefore never rejected
			// here.
			case '0': //no incrementation of l
			default:
				continue;
			} 
			// Each nibble lands in its own 4-bit slot. Adding is therefore the same as OR-ing the
			// nibble in.
			l += temp << shift;	//increment the long by the value represented by 
								//the character at the current character position, shifted
								//by the current shift level.
		}
		return l;
	}

	/**
	 * Reverses the order of the character pairs (bytes) of a string. 
	 * @param tempString the string to swap
	 * @return the swapped string
	 */
	private String swapEnd (String tempString) {
		// The input must have an even length. Pairs are swapped as whole bytes, so "0A0B0C0D"
		// becomes "0D0C0B0A".
		char[] ary = tempString.toCharArray();
		char[] rev = new char[ary.length];
		int placement = 0;
		for (int i=ary.length-1; i >= 0; i-=2) {
			rev[placement++] = ary[i-1];
			rev[placement++] = ary[i];
		}
		return new String(rev);
	}


	/**
	 * Access to a cached feature's display list and extent.
	 */
	public interface FeatureInterface {
		/**
		 * Returns the name of the display list that contains the 
		 * feature.
		 * @return the display list name
		 */
		public long getDisplayList();
		/**
		 * Returns the bounding box of the feature.
		 * @return the bounding box
		 */
		public BoundingBox getBoundingBox();

		public Vec3d getCentroid();
		public int getVertexCount();
	}



	/**
	 * Returns true if the features have been cached successfully.
	 * @return true if the main feature data has been cached; false,
	 * otherwise.
	 */
	public boolean isFeaturesCached() {
		return featuresCached;
	}



	/**
	 * Returns the feature with the given ID, or null if it cannot be found.
	 * @param featureID the ID of the feature to search for.
	 * @return the feature, or null
	 */
	public FeatureInterface getFeature(double featureID) {
		return getFeature(new Double(featureID));
	}


	/**
	 * Returns the feature with the given ID, or null if it cannot be found.
	 * @param featureID The id of the feature to search for.
	 * @return The feature, or null if it was not found.
	 */
	public FeatureInterface getFeature(Object featureID) {
		return map.getFeature(featureID);
	}


	/**
	 * Gets the minimum bounding rectangle (MBR) of the entire data set.
	 * \return The MBR of all the features' bounding boxes.
	 */
	public BoundingBox getBoundingBox() {
		return dataBox;
	}

	public Vec3d getCentroid() {
		return dataBox.getCenter();
	}

	/**
	 * Hashes IDs, obtains FeatureIterators, and gets features.
	 */
	private class FeatureIterator implements Iterator {

		/**
		 * The array of features in the hash set.
		 */
		public Object[] featureArray = null;

		/**
		 * The current index of the iterator.
		 */
		public int currentIndex = 0;

		/**
		 * Keep track of which iterator loop the retrieval is occurring
		 * in to avoid collisions.
		 */
		public int retrieveLevel = 0;

		/**
		 * Maps feature IDs to features.
		 */
		public HashMap idHashMap = new HashMap();


		/**
		 * Search for the specified feature.
		 * \param ID The ID of the feature to search for.
		 * \return The matching feature.
		 */
		public FeatureInterface getFeature(Object ID) {
			SpatialFeature item = (SpatialFeature) idHashMap.get(ID);
			if (item == null)
				return null;
			// Stamping the level marks the feature as retrieved, so the iterator will skip it.
			item.retrieveIndex = this.retrieveLevel;
			return item;
		}

		/**
		 * Return the state of the iterator.
		 * @return True if there are more elements; false otherwise.
		 */
		public boolean hasNext() {
			if (featureArray == null) {
				// The snapshot of features is taken once, on first use.
				featureArray = idHashMap.values().toArray();
			}

			// This skips features already fetched through getFeature at the current retrieval
			// level, leaving only the unretrieved ones.
			while ((currentIndex < featureArray.length) &&
					(((SpatialFeature) featureArray [currentIndex]).retrieveIndex == retrieveLevel)) {
				currentIndex++;
			}
			return (currentIndex < featureArray.length);
		}

		/**
		 * Return the next feature in the list.
		 * @return The next feature in the list.
		 */
		public Object next() {
			return hasNext() ? featureArray[currentIndex++] : null;
		}

		/**
		 * Remove the entry at the current index of the iterator.
		 */
		public void remove() {
			idHashMap.remove(((SpatialFeature)featureArray[--currentIndex]).ID);
			featureArray = this.idHashMap.values().toArray();
		}
	}


	/**
	 * A cached feature with its display list, ID and extent.
	 */
	private class SpatialFeature implements FeatureInterface{
		/**
		 * Name corresponding to the display list to use when drawing the 
		 * feature
		 */
		public long displayName;

		/**
		 * The feature's ID.
		 */
		public Object ID;

		/**
		 * The feature's bounding box. If it is a point, then the 
		 * X and Y values will be the same.
		 */
		public final BoundingBox bb = new BoundingBox();

		public int numVertices = 0, numPolygons = 0, numHoles = 0;
		/**
		 * The retrieve level at which the feature was last retrieved.
		 */
		public int retrieveIndex = 0;
		public Vec3d centroid = null;
		
		public long getDisplayList() {
			return this.displayName;
		}
		public BoundingBox getBoundingBox() {
			return this.bb;
		}
		public int getVertexCount() {
			return this.numVertices;
		}
		public Vec3d getCentroid() {
			// A centroid set from the multipolygon takes precedence. Otherwise the center of the
			// bounding box is returned.
			if(centroid != null) {
				return centroid;
			} else {
				return bb.getCenter();
			}
			
		}

	}

	/**
	 * Starts a new retrieval level and resets the iterator.
	 */
	public void beginFeatureRetrievalTracking() {
		// Raising the level makes every feature count as unretrieved again without touching any
		// feature.
		this.map.retrieveLevel++;
		this.map.currentIndex = 0;
	}

	public void endFeatureRetrievalTracking() {;}

	/**
	 * Returns an iterator over the features not retrieved at the current
	 * retrieval level.
	 */
	public Iterator getUnretrievedFeatureIterator() {
		map.currentIndex = 0;
		return map;
	}

	/**
	 * Sets the multipolygons to build the display lists from when the
	 * WKB property is not connected.
	 * @param pathList one multipolygon per row
	 */
	public void setMultiPolygons(ArrayList<WKBMultiPolygon> pathList) {
		this.multiPolygons = pathList;	
	}
	
	/**
	 * The size is the diagonal of the outer ring's bounding box. A 3 by 4 box gives 5.
	 */
	protected double getPolygonSize(WKBPolygon poly) {
		double xmin = Double.MAX_VALUE;
		double xmax = -Double.MAX_VALUE;
		double ymin = Double.MAX_VALUE;
		double ymax = -Double.MAX_VALUE;
		for (int i=0; i < poly.rings[0].numPoints; i++) {
			Vec3d point = poly.rings[0].points[i];
			if (point.x < xmin) xmin = point.x;
			if (point.x > xmax) xmax = point.x;
			if (point.y < ymin) ymin = point.y;
			if (point.y > ymax) ymax = point.y;
		}
		return Math.pow((xmax - xmin)*(xmax - xmin) + (ymax - ymin) * (ymax - ymin), .5);
	}
	
	/**
	 * The y value is the middle of the bounding box. The x value is the middle of the widest
	 * interior span on the horizontal line through that y, so the point falls inside concave
	 * shapes.
	 */
	private static Vec3d getCenterWithinPolygon (WKBPolygon poly) {
		// Compute XMin, YMin, XMax, YMax
		// Compute edge intersections with the horizontal line through
		// the center and take the middle of the widest span
		Vec3d centroid = new Vec3d();
		Vec3d average  = new Vec3d();
		Vec3d newPoint = new Vec3d();
		int numPoints = 0;
		double polyxMin = Double.MAX_VALUE;
		double polyxMax = -Double.MAX_VALUE;
		double polyyMin = Double.MAX_VALUE;
		double polyyMax = -Double.MAX_VALUE;
		for (long j = 0; j < poly.numRings; j++) {
			for (int i = 0; i < poly.rings[(int)j].numPoints; i++) {
				Vec3d point = poly.rings[(int)j].points[i];
				if (point.x < polyxMin) polyxMin = point.x;
				if (point.x > polyxMax) polyxMax = point.x;
				if (point.y < polyyMin) polyyMin = point.y;
				if (point.y > polyyMax) polyyMax = point.y;
				average.x += point.x;
				average.y += point.y;
			}
			numPoints += poly.rings[(int)j].numPoints;
		}
		average.x /= numPoints;
		average.y /= numPoints;
		centroid.x = (polyxMin + polyxMax) * .5;
		centroid.y = (polyyMin + polyyMax) * .5;
		// An outer ring with two points or fewer has no area, so the box center is used.
		if(poly.rings[0].numPoints <= 2) {
			return centroid;
		}
		
		//centroid now equals the center of the bounding box
		
		int n = 0;
		// sorted x values of the intersections
		double[] work = new double[numPoints];  
		for (int k=0; k < poly.numRings; k++)
		for (int i=0; i < poly.rings[k].numPoints-1; i++)
		{
			double y1 = poly.rings[k].points[i].y,
			x1 = poly.rings[k].points[i].x;
			double y2 = poly.rings[k].points[i+1].y,
			x2 = poly.rings[k].points[i+1].x;
			// order the edge's end points by y
			//
			if(y1 > y2)
			{  
				// swap points
				double tempY = y1;
				y1 = y2;
				y2 = tempY;
				double tempX = x1;
				x1 = x2;
				x2 = tempX;
				
			}
			// find edges that cross the current test line
			//
			if(centroid.y >= y1 && centroid.y < y2){
				// calc intersection pt p
				//
				newPoint.x = x1 + ((centroid.y - y1)/(y2 - y1))*(x2 - x1);  
				// insert into the sorted work array
				//
				if (n == 0)           
					work[0] = newPoint.x;
				else if (newPoint.x >= work[n-1])
					work[n] = newPoint.x;
				else
				{
					// compare and shuffle up array until pos found
					int j;
					for (j = n; j > 0 && newPoint.x < work[j-1]; j--)
						work[j] = work[j-1];
					work[j] = newPoint.x;
				}
				n++;
			}
		}
		
		// No crossings falls back to the vertex average. With three crossings, only the first pair
		// is used.
		switch (n) {
		case 0:
			centroid.x = average.x;
			centroid.y = average.y;
			break;
		case 2:
		case 3:
			centroid.x = (work[0] + work[1]) * 0.5;
			break;
		default:
			// With an odd count, the last crossing is dropped so that crossings pair into inside
			// spans. For crossings 0, 2, 5 and 9, the spans are 2 and 4, so x = 7.
			if ((n & 1) != 0) --n;		// make n even

			int j = 0;
			for (int i = 2; i < n; i+=2)
				if (work[i+1] - work[i] > work[j+1] - work[j]) j = i;
			centroid.x = (work[j] + work[j+1]) * 0.5;
		}
		
		return centroid;
	}
	
	public Vec3d getCentroid(WKBMultiPolygon mp) {
		// Double.MIN_VALUE is the smallest positive value. Polygons of zero size are never chosen,
		// and if every polygon has zero size the result is null.
		double maxSize = Double.MIN_VALUE;
		int foundIndex = -1;
		if (mp == null) return null;
		for (int i=0; i < mp.num_wkbPolygons; i++) {
			double newSize = getPolygonSize(mp.WKBPolygons[i]);
			// Using >= means a tie goes to the later polygon.
			if (newSize >= maxSize) {
				maxSize = newSize;
				foundIndex = i;
			}
		}
		if (foundIndex != -1) {
			return getCenterWithinPolygon(mp.WKBPolygons[foundIndex]);
		}

		return null;
		
	}
}
