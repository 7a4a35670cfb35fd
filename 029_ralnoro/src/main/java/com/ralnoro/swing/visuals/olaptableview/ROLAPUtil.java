package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@SASScope
public class ROLAPUtil {

    /**
     * 
     * @param olapDataSet
     * @param uniqueLevelName Unique level name to be found
     * @return DataItem
     * @throws OLAPException
     * @throws MetadataException
     */
    public static DataItem findDataItem(BusinessQuery businessQuery, OLAPDataSetInterface olapDataSet, String uniqueLevelName) throws OLAPException, MetadataException {
        ResultSetMetadataInterface rsm = olapDataSet.getResultSetMetadata();
        // The arguments 0 and -1 are passed as given. Axes are searched in order, and the first
        // axis that contains the level name wins.
        AxisInterface[] axes = rsm.getAxes(0, -1);
        List resultItems;
        int i;
        AxisInterface axis = null;
        int axisIndex = -1;
        for (i = 0; i < axes.length; i++) {
            axis = axes[i];
            axisIndex = findUniqueLevelName(uniqueLevelName, axis);
            if (axisIndex >= 0) {
                break;
            }
        }
        if (axisIndex < 0) {
            return null;
        }

        // Returns null when no axis has the level.
        resultItems = getResultItems(businessQuery, axis);

        return convertAxisIndexToDataItem(axisIndex, axis, resultItems, uniqueLevelName);
    }

    /**
     * @param olapTupleElement
     * @return DataItem
     * @throws OLAPException
     * @throws MetadataException
     */
    public static DataItem findDataItem(BusinessQuery businessQuery, TupleElementInterface olapTupleElement) throws OLAPException, MetadataException {
        int i;
        int axisIndex;
        TupleElementInterface[] olapTupleElements;
        TupleInterface olapTuple = olapTupleElement.getTuple();
        AxisInterface axis = olapTuple.getAxis();
        List resultItems = getResultItems(businessQuery, axis);
        int count;

        // Measures are matched by label, ignoring case, rather than by position.
        if (olapTupleElement.getType() == TupleElementType.MEASURE) {
            return findMeasure(olapTupleElement, resultItems);
        }

        // tupleElementIndex has to be offset past measures...
        // but measures only count if they are on the same axis

        count = olapTupleElement.getTupleElementIndex();
        olapTupleElements = olapTuple.getElements(0, count);

        axisIndex = 0;
        // The axis index is the sum of the spans of the elements before this one. For example,
        // spans 1 and 2 give index 3.
        for (i = 0; i < count; i++) {
            axisIndex += olapTupleElements[i].getSpan();
        }

        return convertAxisIndexToDataItem(axisIndex, axis, resultItems, olapTupleElement);
    }

    /**
     * @param axisIndex
     * @param axis
     * @param resultItems
     * @param label
     * @return DataItem Returned DataItem can be null - this indicates no exceptions but none was found
     * @throws OLAPException
     */
    private static DataItem convertAxisIndexToDataItem(int axisIndex, AxisInterface axis, List resultItems, Object label)
            throws OLAPException {
        int nDimensions;
        int offset;
        int index;

        // The index is the number of distinct dimensions seen, minus one, plus the measures before
        // this point less one. For example, 2 dimensions and 1 measure give index 1.
        nDimensions = countUniqueDimensions(axis, axisIndex);

        offset = countMeasures(resultItems, axisIndex);
        if (offset > 0) {
            offset--;
        }

        index = nDimensions - 1 + offset;
        // check bounds on the index
        if (index >= 0 && index < resultItems.size()) {
            // An out-of-range index gives null, not an exception.
            return (DataItem) resultItems.get(index);
        } 
        return null;
    }

    /** 
     * @param uniqueLevelName
     * @param axis
     * @return item index
     * @throws OLAPException
     */
    private static int findUniqueLevelName(String uniqueLevelName, AxisInterface axis) throws OLAPException {
        String[] uniqueLevelNames = axis.getUniqueLevelNames();

        for (int j = 0; j < uniqueLevelNames.length; j++) {
            if (uniqueLevelName.equals(uniqueLevelNames[j])) {
                return j;
            }
        }
        return -1;
    }

    /**
     * @param olapTupleElement
     * @param resultItems
     * @return DataItem
     * @throws OLAPException
     */
    private static DataItem findMeasure(TupleElementInterface olapTupleElement, List resultItems) throws OLAPException {
        int i;
        DataItem di;

        for (i = 0; i < resultItems.size(); i++) {
            di = (DataItem) resultItems.get(i);

            if (di.getLabel().equalsIgnoreCase(olapTupleElement.getLabel())) {
                return di;
            }
        }

        return null;
    }

    private static int countMeasures(List resultItems, int max) {
        DataItem di;
        int count = 0;
        int i;

        // Once any measure is found, the loop keeps counting past max to the end of the list.
        for (i = 0; (i < resultItems.size() && (i < max || count > 0)); i++) {
            di = (DataItem) resultItems.get(i);

            if (isMeasure(di)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Return the number of unique dimensions encountered on the axis.
     * 
     * @param relativeCoordinate -->
     *            coordinate relative to 0
     */
    private static int countUniqueDimensions(AxisInterface axis, int relativeCoordinate) throws OLAPException {
        String[] dimensionNames = axis.getDimensionNames();
        Set dimensionNameMap = new TreeSet();
        int nDimensions = 0;

        // This is inclusive of relativeCoordinate, so that value must be less than
        // dimensionNames.length.
        for (int i = 0; i <= relativeCoordinate; i++) {
            if (!dimensionNameMap.contains(dimensionNames[i])) {
                dimensionNameMap.add(dimensionNames[i]);
                ++nDimensions;
            }
        }
        return nDimensions;
    }

    /**
     * @param axis
     * @return resultItems
     * @throws OLAPException
     * @throws MetadataException
     */
    private static List getResultItems(BusinessQuery businessQuery, AxisInterface axis) throws OLAPException,
            MetadataException {
        Role role = Role.COLUMN;

        // Axis 1 maps to row items. Every other axis number maps to column items.
        if (axis.getAxisNumber() == 1) {
            role = Role.ROW;
        }

        List resultItems = businessQuery.getResultItems(role);
        return resultItems;
    }

    /**
     * Get whether the data item is a measure.
     * 
     * @return Whether the (underlying) data item is a measure
     */
    public static boolean isMeasure(DataItem dataItem) {
        StructureOfDataItem dataItemStructure = dataItem.getStructure();
        if (dataItemStructure == StructureOfDataItem.STRUCTURE_MEASURE) {
            return true;
        }
        /*
         * A column data item with expression type 2 that is not used as a category also counts as a measure.
         */
        else if (dataItemStructure == StructureOfDataItem.STRUCTURE_COLUMN && dataItem.getExpressionType() == 2
                && dataItem.getUsage() != DataItemActionType.USAGE_CATEGORY) {
            return true;
        }
        return false;
    }

}//class ROLAPUtil
