package com.ralnoro.iquery.util;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.OlapItem;

import java.util.List;

/**
 * Helpers for the data items of OLAP models.
 */
public final class BusinessQueryOLAPUtil {

    private BusinessQueryOLAPUtil() {
    }

    private static OlapItem olapItemOf(DataItem item) throws MetadataException {
        // A null item, or one whose expression is not a cube part, fails with a MetadataException
        // rather than a NullPointerException.
        ExpressionInterface e = item == null ? null : item.getExpression();
        if (!(e instanceof OlapItem)) {
            throw new MetadataException("The data item " + (item == null ? null : item.getLabel())
                + " is not a part of a cube.");
        }
        return (OlapItem) e;
    }

    /**
     * @return the name of the dimension the item's hierarchy or measure is in
     * @throws MetadataException if the item is not a part of a cube
     */
    public static String getDimensionName(BusinessModel model, DataItem item) throws MetadataException {
        OlapItem olap = olapItemOf(item);
        // Hierarchies and measures name their dimension directly. Any other cube part goes through
        // its owning dimension, whose label is used.
        if (olap instanceof Hierarchy) {
            return ((Hierarchy) olap).getDimensionName();
        } else if (olap instanceof Measure) {
            return ((Measure) olap).getDimensionName();
        }
        Dimension d = olap.getOwningDimension();
        if (d == null) {
            throw new MetadataException("The dimension of " + item.getLabel() + " is not known.");
        }
        return d.getLabel();
    }

    /** @throws MetadataException if the item is not a part of a cube */
    public static boolean isInMeasureDimension(BusinessModel model, DataItem item) throws MetadataException {
        return olapItemOf(item).isInMeasureDimension();
    }

    /**
     * @return the unique name of the all member of the item's hierarchy: [Time].[Calendar] gives
     *         [Time].[Calendar].[All Calendar]
     * @throws MetadataException if the item is not a hierarchy
     */
    public static String getUniqueNameWithHierarchyAllMember(DataItem item) throws MetadataException {
        OlapItem olap = olapItemOf(item);
        if (!(olap instanceof Hierarchy)) {
            throw new MetadataException("The data item " + item.getLabel() + " is not a hierarchy.");
        }
        Hierarchy h = (Hierarchy) olap;
        // Without a caption the label is used: a hierarchy labelled Calendar gives its unique name
        // followed by .[All Calendar].
        String caption = h.getHierarchyCaption() != null ? h.getHierarchyCaption() : h.getLabel();
        return h.getUniqueName() + ".[All " + caption + "]";
    }

    /**
     * @return the name of the cube the model reads
     * @throws MetadataException if the model reads no cube
     */
    public static String getCubeName(BusinessModel model, DataItem item) throws MetadataException {
        // The item's model is used only when no model is given. When both are null this throws
        // NullPointerException.
        BusinessModel m = model != null ? model : item.getBusinessModel();
        List sources = m.getObjects(true, DataSourceCube.class);
        for (int i = 0; i < sources.size(); i++) {
            DataSourceCube source = (DataSourceCube) sources.get(i);
            // A source with a resolved cube gives that cube's name. Otherwise a DataSourceCubeImpl
            // gives its cube label, and any other source is skipped.
            if (source.getCube() != null) {
                return source.getCube().getCubeName();
            }
            if (source instanceof com.ralnoro.iquery.metadata.business.impl.DataSourceCubeImpl) {
                return ((com.ralnoro.iquery.metadata.business.impl.DataSourceCubeImpl) source).getCubeLabel();
            }
        }
        throw new MetadataException("The model " + m.getLabel() + " reads no cube.");
    }
}
