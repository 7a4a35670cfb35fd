package com.ralnoro.report.render.offline.data.impl;

import com.ralnoro.iquery.strategies.sas.oma.summaryrolap.dbmetadata.ROLAPDataSet;
import com.ralnoro.report.render.offline.data.tuple.TupleElementSet;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the column and row axes of an OLAP data set as XML, and records every tuple element it
 * visits so getUsedTuples can report them afterwards.
 */
public class AxesWriter {

    private static final String TOTAL_TYPE = "totalType";
    private static final String SUBTOTAL = "subtotal";
    private static final String TOTAL = "total";

    private TupleElementSet _usedTuples = new TupleElementSet();
    private String _currentAxisSpan = "colSpan";
    private String _oppositeAxisSpan = "rowSpan";

    private XmlWriter _xmlWriter;

    private boolean _isROLAP = false;

    /**
     * Allows to generate the <code>Axis</code> xml specific node for the XML representation of the <code>OLAPDataSet</code>.
     *
     * @param out The stream to write into
     */
    public AxesWriter(Writer out) {
        _xmlWriter = new XmlWriter(2,out);
    }

    /**
     * Called to write the <Axes></Axes>
     * @throws IOException
     *
     */
    public void writeAxes(OLAPDataSetInterface olapDataSet) throws OLAPException, IOException {
        if (olapDataSet == null)
            return;
            
        // Once set, the ROLAP flag is never cleared, so a writer reused for a later non-ROLAP data
        // set keeps it.
        if (olapDataSet instanceof ROLAPDataSet)
        	_isROLAP = true;

        _xmlWriter.startTag("Axes");

        // Column Axis
        _currentAxisSpan = "colSpan";
        // The span attribute names are swapped per axis: on the column axis the element's own
        // extent is colSpan and its nesting span is rowSpan, and on the row axis the reverse. They
        // must be set before each writeAxis call.
        _oppositeAxisSpan = "rowSpan";
        writeAxis(olapDataSet.getResultSetMetadata().getAxis(0), "ColumnAxis");
        // Rows Axis
        _currentAxisSpan = "rowSpan";
        _oppositeAxisSpan = "colSpan";
        writeAxis(olapDataSet.getResultSetMetadata().getAxis(1), "RowAxis");

        _xmlWriter.endTag("Axes");
    }

    /**
     *
     * Allows to generate the <code>Axis</code> xml specific node.
     *
     * @param axis The axis to write; nothing is written if it is null.
     * @param name Axis name, used as the name and type attributes.
     * @throws IOException, OLAPException
     *
     */
    public void writeAxis(AxisInterface axis, String name) throws IOException, OLAPException {

        if (axis != null) {
            // Write start tag
            _xmlWriter.addAttribute("name", name);
            _xmlWriter.addAttribute("type", name);
            // Attributes are queued on the XmlWriter and attached to the next tag, so they must be
            // added before startTag.
            _xmlWriter.startTag("Axis");

            // Write Tuples
            TupleInterface[] tuples = axis.getTuples(0,-1);
            writeTuples(tuples);

            _xmlWriter.endTag("Axis");
        }
    }

    /**
     * Used to write the <Tuples></Tuples> node.
     * @param tuples The tuples array.
     * @throws IOException, OLAPException
     */
    public void writeTuples(TupleInterface[] tuples) throws IOException, OLAPException {
        _xmlWriter.startTag("Tuples");

        for (int i = 0; i < tuples.length; ++i) {
            TupleInterface tuple = tuples[i];
            writeTuple(tuple);
        }

        _xmlWriter.endTag("Tuples");
    }

    /**
     * Used to write the <Tuple></Tuple> node.
     * @param tuple The tuple
     * @throws IOException, OLAPException
     */
    public void writeTuple(TupleInterface tuple) throws IOException, OLAPException {
        _xmlWriter.startTag("Tuple");

        TupleElementInterface[] elements = tuple.getElements(0, -1);

        // spanIndex tracks which dimension the next spanning element belongs to; writeMember's
        // return value advances it.
        int spanIndex = 0;
        for (int i = 0; i < elements.length; ++i) {

            TupleElementInterface tupleElement = elements[i];

            // Elements with zero span write no Member but are still recorded as used.
            if (tupleElement.getSpan() > 0) {
                spanIndex += writeMember(tupleElement, spanIndex);
            }

            _usedTuples.addTupleElement(tupleElement);
        }

        _xmlWriter.endTag("Tuple");
    }

    /**
     *
     * @param tupleElement The tuple element
     * @param spanIndex the index corresponding to the position of the absolute span of the element computed from the previous member spans (dimension position).
     * @return The index to compute spanAbsolute for the next members.
     * @throws IOException, OLAPException
     *
     */
    public int writeMember(TupleElementInterface tupleElement, int spanIndex) throws IOException, OLAPException {

        // spanIndex must be a valid index into the axis dimension names, or this throws.
        String dimensionName = tupleElement.getTuple().getAxis().getDimensionNames()[spanIndex];
        dimensionName = "[" + dimensionName + "]";

        _xmlWriter.addAttribute("label", tupleElement.getLabel());
        _xmlWriter.addAttribute("dimension",dimensionName);
        _xmlWriter.addAttribute("name", tupleElement.getName());
        _xmlWriter.addAttribute("level", tupleElement.getUniqueLevelName());

        // Retrieve relative colspan or rowspan
        int span = (tupleElement.getMaximumCoordinate() - tupleElement.getMinimumCoordinate())+1;
        if (span > 1)
            _xmlWriter.addAttribute(_currentAxisSpan, Integer.toString(span));

        // Set absolute span for next member of the tuple
        span = tupleElement.getSpan();
        if (span > 1)
            _xmlWriter.addAttribute(_oppositeAxisSpan, Integer.toString(span));

        // Set total type: total, subtotal
        writeTotalType(tupleElement.getType());

        _xmlWriter.emptyTag("Member");
        // Returns the element's absolute span, which the caller adds to spanIndex to reach the
        // next dimension.
        return span;
    }

    private void writeTotalType(TupleElementType type) {
        String totalType = null;
        if (type == TupleElementType.TOTAL) {
            totalType = TOTAL;
        } else if (type == TupleElementType.SUBTOTAL) {
            totalType = SUBTOTAL;
        }

        // Ordinary elements pass a null totalType.
        _xmlWriter.addAttribute(TOTAL_TYPE, totalType);
    }

    /**
     * @return the usedTuples
     */
    public TupleElementSet getUsedTuples() {
        return _usedTuples;
    }
}
