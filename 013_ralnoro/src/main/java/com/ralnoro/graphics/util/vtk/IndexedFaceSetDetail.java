package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Debug;

/**
 * Represents a single primitive component of an vtk.
 * Derived classes of Detail store information about which vtk the component
 * is from and index within the vtk, and also expose internal
 * graphical elements (points, colors, etc) that are associated with the
 * primitive.
 */
public class IndexedFaceSetDetail
extends IndexedDetail
{
    /**
     * Constructor. <code>anAIfs</code> is the AIndexedFaceSet that this detail
     * came from and <code>anIndex</code> is the face within the
     * AIndexedFaceSet that this detail comes from.
     */
    public IndexedFaceSetDetail(AIndexedFaceSet anAIfs, int anIndex)
    {
        super(anIndex);

        ifs = anAIfs;
    }

    /**
     * Builds the PointInfo array for the face: the coordinate, color and
     * normal index of each of its points.
     */
    public void computeDetails()
    {

        // The detail's index is the face number within the face set.
        int faceIndex = getIndex();
        int i, numPoints;

        AIndexedSet.IndexDescriptor normalIdxDesc;
        AIndexedSet.IndexDescriptor colorIdxDesc;
        AIndexedSet.IndexDescriptor coordIdxDesc =
            ifs.getCoordinateIndex(faceIndex);
        numPoints = coordIdxDesc.numIndices;

        
        IndexedDetail.PointInfo[] pointInfoArray = new IndexedDetail.PointInfo[numPoints];
        // The array is installed before it is filled, so a missing value below leaves a partly
        // filled but valid array.
        setPointInfo(pointInfoArray);
        for (i = 0; i < numPoints; i++)
        {
            pointInfoArray[i] = new IndexedDetail.PointInfo();
        }

        try
        {

            // obtain the normal and color index information for the face
            normalIdxDesc = ifs.getNormalIndex(faceIndex, coordIdxDesc);
            colorIdxDesc = ifs.getColorIndex(faceIndex, coordIdxDesc);

            for (i = 0; i < numPoints; i++)
            {

                PointInfo pointInfo = pointInfoArray[i];

                pointInfo.setCoordIndex((int)ifs.coordIndex.getValue(coordIdxDesc.firstIndex + i));

                if (colorIdxDesc.numIndices > 0)
                {
                    switch (ifs.colorScope)
                    {
                        // Scope 0 reads one colour index per vertex, scope 1 one per face; any
                        // other scope marks the colour as -1.
                        case 0:
                            pointInfo.setColorIndex((int)ifs.colorIndex.getValue(colorIdxDesc.firstIndex + i));
                            break;
                        case 1:
                            pointInfo.setColorIndex((int)ifs.colorIndex.getValue(colorIdxDesc.firstIndex));
                            break;
                        default:
                            pointInfo.setColorIndex(-1);
                            break;
                    }
                }

                if (normalIdxDesc.numIndices > 0)
                {
                    // Per-vertex normals step with the point; otherwise every point shares the
                    // face's first normal index.
                    if (ifs.normalPerVertex)
                    {
                        pointInfo.setNormalIndex((int)ifs.normalIndex.getValue(normalIdxDesc.firstIndex + i));
                    }
                    else
                    {
                        pointInfo.setNormalIndex((int)ifs.normalIndex.getValue(normalIdxDesc.firstIndex));
                    }
                }
            }
        }
        catch(MissingValueException mve)
        {
            Debug.println("IndexedFaceSetDetail: ComputeDetails() found a missing value");
            return;
        }

    }

    public AIndexedFaceSet getGeometry() { return ifs; }

    // data members
    private AIndexedFaceSet ifs;
    private IndexedDetail.PointInfo pi = new IndexedDetail.PointInfo();
}
