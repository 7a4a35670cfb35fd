/*
 * For one face of an AIndexedFaceSet, fills the coordinate, color and normal index of each point.
 * It reads them from the set's index lists at offsets given by per-face descriptors.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Debug;

public class IndexedFaceSetDetail extends IndexedDetail {

    private AIndexedFaceSet ifs;
    private IndexedDetail.PointInfo pi = new IndexedDetail.PointInfo();


public IndexedFaceSetDetail( AIndexedFaceSet anIfs, int anIndex ) {
    super( anIndex );
    ifs = anIfs;
}

public void computeDetails() {
    int faceIndex = getIndex();
    AIndexedSet.IndexDescriptor coord = ifs.getCoordinateIndex( faceIndex );
    int numPoints = coord.numIndices;
    PointInfo[] pointInfoArray = new PointInfo[numPoints];
    // The array is registered and every entry is created before any lookup. If a missing value
    // stops the loop, enumerate still yields numPoints entries, and the unread ones keep index 0.
    setPointInfo( pointInfoArray );
    for( int i = 0; i < numPoints; i++ ) pointInfoArray[i] = new PointInfo();
    try {
        AIndexedSet.IndexDescriptor normal = ifs.getNormalIndex( faceIndex, coord );
        AIndexedSet.IndexDescriptor color = ifs.getColorIndex( faceIndex, coord );
        for( int i = 0; i < numPoints; i++ ) {
            PointInfo pi = pointInfoArray[i];
            pi.setCoordIndex( (int)ifs.coordIndex.getValue( coord.firstIndex + i ) );
            // With no color indices for the face, the color index stays 0. Scope values other than
            // 0 and 1 store -1.
            if( color.numIndices > 0 ) {
                switch( ifs.colorScope ) {
                case 0: {
                    // one color index per point
                    pi.setColorIndex( (int)ifs.colorIndex.getValue( color.firstIndex + i ) );
                }
                break;
                case 1: {
                    // one color index shared by the whole face
                    pi.setColorIndex( (int)ifs.colorIndex.getValue( color.firstIndex ) );
                }
                break;
                default:{
                    pi.setColorIndex( -1 );
                }
                }
            }

            if( normal.numIndices > 0 ) {
                // Per-vertex normals step through the face's normal range like the coordinates do;
                // otherwise every point takes the first entry.
                if( ifs.normalPerVertex ) {
                    pi.setNormalIndex( (int)ifs.normalIndex.getValue( normal.firstIndex + i ) );
                }
                else {
                    pi.setNormalIndex( (int)ifs.normalIndex.getValue( normal.firstIndex ) );
                }
            }
        }
    }
    catch( MissingValueException mve ) {
        com.ralnoro.graphics.util.Debug.println( "IndexedFaceSetDetail: ComputeDetails() found a missing value" );
    }
}

public AIndexedFaceSet getGeometry() {
    return ifs;
}
}
