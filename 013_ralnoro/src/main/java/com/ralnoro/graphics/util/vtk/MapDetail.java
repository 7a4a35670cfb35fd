package com.ralnoro.graphics.util.vtk;

/*****************************************************************************
 * This class implements the select detail for a Map.
 *****************************************************************************/
public class MapDetail extends SelectDetail
{

  private AMap map;
  private int faceIndex;

  /*****************************************************************************
  * Constructor
  * @param amap the map that this detail is associated with
  * @param afaceIndex the index of this detail in the IFS.
  *****************************************************************************/
  public MapDetail ( AMap amap, int afaceIndex)
  {
    super();
    this.map = amap;
    this.faceIndex = afaceIndex;
  }

  /*****************************************************************************
  * Not Implemented
  *****************************************************************************/
  public void computeDetails()
  {
  }

  /*****************************************************************************
  * @return the integer index of this map detail.
  *****************************************************************************/
  public int getFace()
  {
    return faceIndex;
  }

  /*****************************************************************************
  * Returns the numeric region for the faceIndex into the ifs.
  * @return the region for the faceIndex into the ifs
  *****************************************************************************/
  public int getRegion ()
  {
    // Uses the face-to-region mapping from the map, so map must be non-null when this is called.
    return map.getNumericRegionFromFace (faceIndex);
  }

  /*****************************************************************************
  * Connects a highlight IFS if this is part of a map.
  * @param ifs the highlight ifs to highlight a regiopn of a map
  *****************************************************************************/
  public void connectHighlightIFS (AIndexedFaceSet ifs)
  {
    int numericRegion = 0;
    String stringRegion = new String();
    NumericVector hc = new NumericVector();
    // Numeric and string regions use different lookups; only the one that matches the map's region
    // type is queried.
    if ( map.isRegionNumeric () )
    {
      numericRegion = map.getNumericRegionFromFace (faceIndex);
      hc = map.getRegionCoordIndices ( numericRegion );
    }
    else
    {
      stringRegion = map.getStringRegionFromFace (faceIndex);
      hc = map.getRegionCoordIndices ( stringRegion );
    }

    // The highlight reuses the map's own coordinates and only swaps in the region's indices, so it
    // outlines exactly that region.
    ifs.coordX.connectFrom (map.x);
    ifs.coordY.connectFrom (map.y);
    ifs.coordIndex.connectFrom (
      hc );
    return;
  }
}
