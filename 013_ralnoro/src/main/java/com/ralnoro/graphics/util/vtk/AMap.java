package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Vec3d;

import java.util.Hashtable;
import java.util.Stack;

/**
 * The base class for a map node. A map is specified by x and y vertex
 * coordinate properties, a numeric or a String region identifier property
 * and a segment property. The order of the coordinate values implies the
 * point traversal order. Consecutive vertices with the same region id form a
 * region; a change of the segment value within a region starts a new face of
 * that region. A missing x or y value starts an interior part.
 *     <p>The additional properties specify extrusion parameters and fill or
 * edge colors. The map is drawn through an AIndexedFaceSet.
 */
public abstract class AMap extends Element
{
    /**
     * Scratch init action used only by getRegionCenter, which must re-run init so the index
     * vectors match the current property values.
     */
    private AInitAction tempIA = new AInitAction();
    protected AIndexedFaceSet ifs;
    /**
     * Inclusive range [beginIndex, endIndex] of one region's entries in coordVector, including its
     * -1 and -2 separators but not the -1 that follows the region.
     */
    private class RegionDef {
        RegionDef() { }
        RegionDef(int begin) { beginIndex = begin;}
        int beginIndex;
        int endIndex;
    }

    /**
     * Numeric region identifier property used to group sets of points in
     * vertex coordinate property vectors.
     *     <p>Consecutive vertices with the same region value form one region.
     */
    public final NumericProperty  region = new NumericProperty(this, false);

    /**
     * An alternate String region identifier property.
     */
    public final StringProperty  stringRegion = new StringProperty(this, false);

    /**
     * Vertex segment number property. A set of vertex coordinates with the
     * same region id group into 1 or more segments. A change of the segment
     * value within a region starts a new face.
     */
    public final NumericProperty  segment = new NumericProperty(this, false);

    /**
     * Property x coordinate property used to identify the horizontal
     * position of a vertex.
     */
    public final NumericProperty  x = new NumericProperty();

    /**
     * Property y coordinate property used to identify the vertical
     * position of a vertex.
     */
    public final NumericProperty  y = new NumericProperty();

    /**
     * Fill color property specifies an optional fill color value
     * associated with a region.
     */
    public final ColorProperty  color = new ColorProperty();

    /**
     * Fill color index property specifies an optional fill color index
     * associated with a region.
     */
    public final NumericProperty  colorIndex = new NumericProperty();

    /**
     * Extrude thickness property specifies an optional extrusion height value
     * associated with a region.
     */
    public final NumericProperty  extrudeThickness = new NumericProperty();

    /**
     * Extrude enable property specifies if the region should be extruded
     * associated with a region.
     */
    public final BooleanProperty  extrudeOn = new BooleanProperty();

    /**
     * Edge color property specifies an optional edge color value associated
     * with a region.
     */
    public final ColorProperty  edgeColor = new ColorProperty();

    /**
     * Edge display enable property specifies if the edges are displayed.
     */
    public final BooleanProperty  edgeOn = new BooleanProperty();

    private PipedVector faces;
    private NumericVector coordVector;
    private int numCoords;
    /**
     * Maps a region key (Integer for numeric regions, String for string regions) to its RegionDef.
     * A region id that reappears later overwrites the earlier entry.
     */
    private Hashtable regionHashtable = new Hashtable ();

    /**
     * Base AMap constructor sets the ATransform to its parent and connects
     * the map properties to the indexed face set.
     */
    protected AMap (ATransform transform, AIndexedFaceSet ifs)
    {
        super(transform);
        this.ifs = ifs;

        ifs.edgeOn.connectFrom(edgeOn);
        ifs.edgeColor.connectFrom(edgeColor);
        ifs.coordX.connectFrom(x);
        ifs.coordY.connectFrom(y);
        ifs.color.connectFrom(color);
        ifs.colorIndex.connectFrom(colorIndex);
        ifs.extrudeThickness.connectFrom(extrudeThickness);
        ifs.extrudeOn.connectFrom(extrudeOn);

        ifs.extrudeVectorX.setValue(0.0);
        ifs.extrudeVectorY.setValue(0.0);
        ifs.extrudeVectorZ.setValue(1.0);

        ifs.setNormalPerVertex(false);
        ifs.normalX.setValue(0.0);
        ifs.normalY.setValue(0.0);
        ifs.normalZ.setValue(1.0);
        ifs.selectEnabled.setValue(true);
        ifs.selectDetailEnabled.setValue(true);

        coordVector = new NumericVector ();
        ifs.coordIndex.connectFrom(coordVector);

    }

    public void init(AInitAction initAction)
    {
        // The value count is collected only over x, y, region, stringRegion and segment, so
        // numCoords is the number of vertices those vectors share. The push and pop keep this
        // count apart from the caller's count.
        initAction.pushValueCount();
        x.init(initAction);
        y.init(initAction);
        region.init(initAction);
        stringRegion.init(initAction);
        segment.init(initAction);
        numCoords = initAction.getValueCount();
        initAction.popValueCount();

        super.init(initAction);

        // The map is built only on the first visit of a given init action, so a repeated traversal
        // does not rebuild coordVector.
        if (!initAction.beenInitialized(this))
        {
            createMap();
        }
        ifs.init(initAction);
    }

    /**
     * Builds coordIndex for the face set. Each vertex index is written in order. A region or
     * segment change closes the current face with its first vertex followed by -1. A run of
     * missing x or y values closes the current contour with its first vertex followed by -2, and
     * an interior contour then starts. For example, vertices 0..3 in region 7 and 4..5 in region 8
     * give 0 1 2 3 0 -1 4 5 4, and faces holds 7, 8.
     */
    protected void createMap()
    {
        boolean numeric = true;
        try
        {
            if (region.isConnected())
            {
                numeric = true;
                // The vector is reused only when its type matches the region kind. Otherwise a
                // vector of the other type would make the casts below fail.
                if (faces == null ||
                    faces.getClass() == StringVector.class)
                {
                    faces = new NumericVector (60);
                }
                else
                {
                    faces.removeAllValues();
                }
            }
            else if (stringRegion.isConnected())
            {
                numeric = false;
                if (faces == null  ||
                    faces.getClass() == NumericVector.class)
                {
                    faces = new StringVector (60);
                }
                else
                {
                    faces.removeAllValues();
                }
            }
            else
            {
                // Without a region property there are no faces, and coordVector keeps its previous
                // contents.
                return;
            }
            coordVector.removeAllValues();
            int numValues = numCoords;;

            int currentNumericRegion      = 0;
            String currentStringRegion    = new String();
            int currentSegment            = (int)segment.getValue(0);
            int c = 0;
            int s = 0;
            String stringC = new String();
            int first = 0;
            int interiorFirst = 0;
            boolean insideInterior = false;
            boolean lastObsMissing = false;
            // The starting index 0 is written before the loop, which therefore begins at vertex 1.
            coordVector.addValue(first);
            RegionDef regionDef = new RegionDef(0);
            if (numeric)
            {
                currentNumericRegion = (int)region.getValue(0);
                ((NumericVector)faces).addValue(currentNumericRegion);
                regionHashtable.put(new Integer(currentNumericRegion), regionDef);
            }
            else
            {
                currentStringRegion = stringRegion.getValue(0);
                ((StringVector)faces).addValue(currentStringRegion);
                regionHashtable.put(currentStringRegion, regionDef);
            }

            for (int i = 1; i < numValues; i++)
            {
                boolean sameRegion;

                if (numeric)
                {
                    c = (int)region.getValue(i);
                    sameRegion = (c == currentNumericRegion);
                }
                else
                {
                    stringC = stringRegion.getValue(i);
                    sameRegion = (stringC.equals(currentStringRegion));
                }
                s = (int)segment.getValue(i);

                if (sameRegion)
                {
                    try
                    {
                        // These reads only test for presence. A missing x or y throws
                        // MissingValueException and sends control to the interior-contour branch.
                        x.getValue(i);
                        y.getValue(i);
                        lastObsMissing = false;
                        if (s == currentSegment)
                        {
                            coordVector.addValue(i);
                        }
                        else  // s != currentSegment
                        {
                            currentSegment = s;
                            // An open interior contour is closed with its own first vertex and -2
                            // before the face ends.
                            if (insideInterior)
                            {
                                coordVector.addValue(interiorFirst);
                                coordVector.addValue(-2.0);
                                insideInterior = false;
                            }
                            coordVector.addValue(first);
                            coordVector.addValue(-1.0);
                            coordVector.addValue(i);
                            first = i;
                            if (numeric)
                            {
                                ((NumericVector)faces).addValue(currentNumericRegion);
                            }
                            else
                            {
                                ((StringVector)faces).addValue(currentStringRegion);
                            }
                        }
                    }
                    catch (MissingValueException e)
                    {
                        // Only the first missing value in a run closes the contour. Later missing
                        // values just move interiorFirst forward.
                        if (!lastObsMissing)
                        {
                            lastObsMissing = true;
                            if (insideInterior)
                            {
                                coordVector.addValue(interiorFirst);
                                coordVector.addValue(-2.0);
                            }
                            coordVector.addValue(first);
                            coordVector.addValue(-2.0);
                            insideInterior = true;
                        }
                        // The next interior contour starts after the missing vertex. Its index is
                        // added again only when the contour closes, so the vertices themselves are
                        // not listed.
                        interiorFirst = i+1;
                    }
                }
                else  // c != currentNumericRegion or stringC != currentStringRegion
                {
                    currentSegment = s;
                    if (insideInterior)
                    {
                        coordVector.addValue(interiorFirst);
                        coordVector.addValue(-2.0);
                        insideInterior = false;
                    }
                    coordVector.addValue(first);
                    // endIndex points at the closing repeat of first, which sits just before the
                    // -1.
                    regionDef.endIndex = coordVector.size()-1;
                    coordVector.addValue(-1.0);
                    coordVector.addValue(i);
                    first = i;
                    // beginIndex points at index i, which was added just before this line.
                    regionDef = new RegionDef(coordVector.size()-1);
                    if (numeric)
                    {
                        currentNumericRegion = c;
                        ((NumericVector)faces).addValue(currentNumericRegion);
                        regionHashtable.put(new Integer(currentNumericRegion), regionDef);
                    }
                    else
                    {
                        currentStringRegion = stringC;
                        ((StringVector)faces).addValue(currentStringRegion);
                        regionHashtable.put(currentStringRegion, regionDef);
                    }
                }
            }
            if (insideInterior)
            {
                coordVector.addValue(interiorFirst);
                coordVector.addValue(-2.0);
            }
            coordVector.addValue(first);
            // The last region has no trailing -1, so endIndex is the final entry.
            regionDef.endIndex = coordVector.size()-1;
        }
        catch (MissingValueException mve)
        {
        }
    }

    /**
     * Creates an empty id vector on demand so that callers get a vector before the first
     * createMap. The result is null when neither region property is connected.
     */
    public PipedVector getIdVector()
    {
        if (region.isConnected() && faces == null)
        {
            faces = new NumericVector (60);
        }
        else if (stringRegion.isConnected() && faces == null)
        {
            faces = new StringVector (60);
        }
        return faces;
    }

    /**
     * Returns -1 when no numeric region is connected or the face index has no value.
     */
    public int getNumericRegionFromFace(int face)
    {
        if (region.isConnected())
        {
            try
            {
                return (int)((NumericVector)faces).getValue(face);
            }
            catch (MissingValueException mve)
            {
            }
        }
        return -1;
    }

    public String getStringRegionFromFace(int face)
    {
        if (stringRegion.isConnected())
        {
            try
            {
                return ((StringVector)faces).getValue(face);
            }
            catch (MissingValueException mve)
            {
            }
        }
        return new String();
    }

    public Vec3d getRegionCenter(int region)
    {
        return getRegionCenter(new Integer(region));
    }

    public Vec3d getRegionCenter(String region)
    {
        return getRegionCenter((Object)region);
    }

    /**
     * Returns an empty vector when numeric regions are not in use. An unknown region id makes
     * regionDef null, and the loop then throws NullPointerException.
     */
    public NumericVector getRegionCoordIndices(int tempRegion)
    {
        if (!region.isConnected())
        {
            return new NumericVector ();
        }
        NumericVector coordIndexVector = new NumericVector ();
        try
        {
            RegionDef regionDef = (RegionDef)regionHashtable.get(new Integer(tempRegion));
            for (int i = regionDef.beginIndex; i <= regionDef.endIndex; i++)
            {
                coordIndexVector.addValue(coordVector.getValue(i));
            }
        }
        catch (MissingValueException mve)
        {
        }
        return coordIndexVector;
    }

    public NumericVector getRegionCoordIndices(String tempRegion)
    {
        if (!stringRegion.isConnected())
        {
            return new NumericVector ();
        }
        NumericVector coordIndexVector = new NumericVector ();
        try
        {
            RegionDef regionDef = (RegionDef)regionHashtable.get(tempRegion);
            for (int i = regionDef.beginIndex; i <= regionDef.endIndex; i++)
            {
                coordIndexVector.addValue(coordVector.getValue(i));
            }
        }
        catch (MissingValueException mve)
        {
        }
        return coordIndexVector;
    }

    public boolean isRegionNumeric()
    {
        return region.isConnected();
    }

    /**
     * Returns a MapDetail for the face picked in the underlying indexed face
     * set. The returned object can be queried for the values of the region
     * and segment vectors.
     */
    public SelectDetail getSelectDetail(Object rawDetail, int startIndex)
    {
        // rawDetail is a stack of select entries. The entry at startIndex holds the length of this
        // element's entries, and the face set's entry is the second to last of them. For example,
        // startIndex 3 with length 4 reads element 5.
        Stack nameStack = (Stack)rawDetail;
        int entryLength = ((Integer)nameStack.elementAt(startIndex)).intValue();
        int ifsIndex = startIndex + entryLength - 2;
        SelectEntry entry = (SelectEntry)nameStack.elementAt(ifsIndex);
        AIndexedFaceSet ifs = (AIndexedFaceSet)entry.getElement();
        IndexedFaceSetDetail ifsDetail = (IndexedFaceSetDetail)ifs.getSelectDetail(rawDetail, startIndex);
        int faceIndex = ifsDetail.getIndex();
        MapDetail mapDetail = new MapDetail (this, faceIndex);
        mapDetail.computeDetails();
        return mapDetail;
    }

    /**
     * Returns a label point for a region, or null for an unknown key. It finds the
     * separator-delimited contour with the largest bounding-box diagonal and returns a point
     * inside it. The z value is set to the extrusion thickness when the region is extruded.
     */
    protected Vec3d getRegionCenter(Object regionKey)
    {
        NumericVector coordIndexVector = new NumericVector ();
        double xMin = 0.0;
        double xMax = 0.0;
        double yMin = 0.0;
        double yMax = 0.0;
        double xVal = 0.0;
        double yVal = 0.0;
        int currentIndex = 0;
        double maxSize = 0.0;
        double tSize = 0.0;
        // Re-initializes the map so that coordVector and regionHashtable reflect the current data
        // before the lookup.
        init(tempIA);
        RegionDef regionDef = (RegionDef)regionHashtable.get(regionKey);
        if (regionDef == null)
        {
            return null;
        }
        int maxBeginIndex = regionDef.beginIndex;
        int maxEndIndex = regionDef.endIndex;
        int currentBeginIndex = regionDef.beginIndex;
        // Find biggest segment of region or contour
        try
        {
            int i;
            for (i = regionDef.beginIndex; i <= regionDef.endIndex; i++)
            {
                currentIndex = (int)coordVector.getValue(i);
                if (i == currentBeginIndex)
                {
                    xMin = xMax = x.getValue(currentIndex);
                    yMin = yMax = y.getValue(currentIndex);
                }
                // Separators end a contour. Its diagonal is measured here and the bounds are reset
                // at the next contour's first entry.
                if ((currentIndex == -1)||(currentIndex == -2))
                {
                    tSize = Math.pow((xMax - xMin) * (xMax - xMin) + (yMax - yMin) * (yMax - yMin), 0.5);
                    if (tSize > maxSize)
                    {
                        maxBeginIndex = currentBeginIndex;
                        maxEndIndex = i-1;
                        maxSize = tSize;
                    }
                    currentBeginIndex = i+1;
                }
                else
                {
                    xVal = x.getValue(currentIndex);
                    yVal = y.getValue(currentIndex);
                    xMin = Math.min(xMin, xVal);
                    xMax = Math.max(xMax, xVal);
                    yMin = Math.min(yMin, yVal);
                    yMax = Math.max(yMax, yVal);
                }
            }
            tSize = Math.pow((xMax - xMin) * (xMax - xMin) + (yMax - yMin) * (yMax - yMin), 0.5);
            if (tSize > maxSize)
            {
                maxBeginIndex = currentBeginIndex;
                maxEndIndex = regionDef.endIndex;
                maxSize = tSize;
            }
            currentBeginIndex = i + 1;
            // Have found largest segment so put it in coordIndexVector
            for (i = maxBeginIndex; i <= maxEndIndex; i++)
            {
                coordIndexVector.addValue(coordVector.getValue(i));
            }
        }
        catch (MissingValueException e)
        {
        }
        Vec3d center = getCenterWithinPolygon(coordIndexVector);
        if (center != null)
        {
            try {
                // Face lookup works only for numeric regions. For string keys the index is -1, and
                // the getValue call may then fail and be caught below, leaving z unchanged.
                int index = getFaceFromRegion(regionKey);
                if(extrudeOn.getValue(index))
                {
                    center.z =  extrudeThickness.getValue(index);
                }
            } catch (MissingValueException e)
            {
            }
        }
        return center;
    }

    private int getFaceFromRegion(Object key) {
        int result = -1;
        if(isRegionNumeric()) {
            NumericVector v = (NumericVector) faces;
            Integer io = (Integer) key;
            result = v.getIndexOf(io.doubleValue());
        }
        return result;
    }

    /**
     * Returns the point on the horizontal line through the bounding-box center that lies midway
     * across the widest span inside the polygon. If the line meets no edge, it returns the vertex
     * average instead.
     */
    Vec3d getCenterWithinPolygon(NumericVector indices)
    {
        int i, j;
        // Used to find a point inside the largest segment of a map region or
        // contour, as close to the center as possible.

        // First make sure we have x and y values.
        if (!x.isConnected() || !y.isConnected())
        {
            return new Vec3d ();
        }

        Vec3d centroid = new Vec3d ();

        // First, get min and max x and y so you can get a centroid. Then
        // find the cross-section of the polygon with the horizontal line
        // through the centroid and take the middle of the widest span.
        double xMin = 0.0;
        double xMax = 0.0;
        double yMin = 0.0;
        double yMax = 0.0;
        int beginIndex = 0;
        int currentIndex = 0;
        try
        {
            Vec3d average = new Vec3d ();
            Vec3d newPoint = new Vec3d ();
            double x1 = 0.0;
            double y1 = 0.0;
            double x2 = 0.0;
            double y2 = 0.0;
            // An empty indices vector throws here and is caught, so the result is the origin.
            beginIndex = (int)indices.getValue(0);
            xMin = xMax = x.getValue(beginIndex);
            yMin = yMax = y.getValue(beginIndex);
            for (i = 0; i < indices.size(); i++)
            {
                currentIndex = (int)indices.getValue(i);
                if (currentIndex != -1)
                {
                    x1 = x.getValue(currentIndex);
                    y1 = y.getValue(currentIndex);
                    if (x1 < xMin)
                    {
                        xMin = x1;
                    }
                    if (x1 > xMax)
                    {
                        xMax = x1;
                    }
                    if (y1 < yMin)
                    {
                        yMin = y1;
                    }
                    if (y1 > yMax)
                    {
                        yMax = y1;
                    }
                    average.x += x1;
                    average.y += y1;
                }
            }
            // The divisor counts every entry, including skipped -1 entries.
            average.x /= indices.size();
            average.y /= indices.size();

            // Compute a centroid from the bounds.
            centroid.x = 0.5 * (xMin + xMax);
            centroid.y = 0.5 * (yMin + yMax);
            if (indices.size() <= 2 || yMin == yMax)
            {
                return centroid;
            }
            // Collect the sorted x intersections of the edges with the
            // horizontal line through the centroid, using a half-open
            // interval test on the edge's y range.
            int n = 0;
            double[] work = new double[indices.size()];
            for (i = 0; i < indices.size()-1; i++)
            {
                currentIndex = (int)indices.getValue(i);
                int currentIndex2 = (int)indices.getValue(i+1);
                y1 = y.getValue(currentIndex);
                x1 = x.getValue(currentIndex);
                y2 = y.getValue(currentIndex2);
                x2 = x.getValue(currentIndex2);
                double tempY, tempX;
                if (y1 > y2)
                {
                    tempY = y1;
                    y1 = y2;
                    y2 = tempY;
                    tempX = x1;
                    x1 = x2;
                    x2 = tempX;
                }
                // The half-open test counts a vertex lying exactly on the line only once, which
                // keeps the crossings paired. Horizontal edges never pass.
                if (centroid.y >= y1 && centroid.y < y2)
                {
                    newPoint.x = x1 + (centroid.y - y1) / (y2 - y1) * (x2 - x1);
                    if (n == 0)
                    {
                        work[0] = newPoint.x;
                    }
                    else if (newPoint.x >= work[n-1])
                    {
                        work[n] = newPoint.x;
                    }
                    else
                    {
                        // Insertion sort keeps work ascending. It holds at most size-1 crossings,
                        // so the array cannot overflow.
                        for (j = n; j > 0 && newPoint.x < work[j-1]; j--)
                        {
                            work[j] = work[j-1];
                        }
                        work[j] = newPoint.x;
                    }
                    n++;
                }
            }

            switch (n)
            {
            case 0:
                // bad polygon
                centroid.x = average.x;
                centroid.y = average.y;
                break;
            // With two or three crossings, only the first pair is used.
            case 2:
            case 3:
                centroid.x = 0.5 * (work[0] + work[1]);
                break;
            default:
                // An odd count drops the last crossing so spans are taken as pairs (0,1), (2,3)
                // and so on. For example, crossings 0, 1, 3, 7 give spans 1 and 4, and x = 5.
                if ((n & 1) != 0) n--;
                j = 0;
                for (i = 2; i < n; i += 2)
                {
                    if (work[i+1] - work[i] > work[j+1] - work[j])
                    {
                        j = i;
                    }
                }
                centroid.x = 0.5 * (work[j] + work[j+1]);
            }
        }
        catch (MissingValueException e)
        {
        }
        return centroid;
    }

}
