package com.ralnoro.dataselectors.filterandrank;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.text.Message;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The filter and rank model of an OLAP business query. A header (tuple element) of one axis is
 * what a filter or rank is based on: the members of the other axis are kept by their values in
 * the cells under that header. Each axis holds at most one such step among the query's steps for
 * its role; other steps of the role are left as they are.
 */
public class OLAPFilterAndRankModel implements FilterAndRankModelInterface {

    private final BusinessQuery query;
    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
    private TupleElementInterface tupleElement;

    public OLAPFilterAndRankModel(BusinessQuery query) {
        this.query = query;
    }

    public BusinessQuery getBusinessQuery() {
        return query;
    }

    public TupleElementInterface getTupleElement() {
        return tupleElement;
    }

    public void setTupleElement(TupleElementInterface tupleElement) {
        TupleElementInterface old = this.tupleElement;
        this.tupleElement = tupleElement;
        // PropertyChangeSupport fires no event when the old and new headers are equal and
        // non-null.
        listeners.firePropertyChange("tupleElement", old, tupleElement);
    }

    /** A header of the columns (axis 0) filters the rows, a header of the rows the columns. */
    public FilterAxisEnum getFilterAxis() throws OLAPException {
        if (tupleElement == null)
            return null;
        // A header on axis 0 (the columns) filters ROWS. Any other axis number gives COLUMNS.
        return tupleElement.getTuple().getAxis().getAxisNumber() == 0 ? FilterAxisEnum.ROWS : FilterAxisEnum.COLUMNS;
    }

    /** @return the elements of the header's tuple up to and including the header */
    private TupleElementInterface[] headerPath() throws OLAPException {
        // Requires a tuple element to be set.
        TupleInterface tuple = tupleElement.getTuple();
        // For a header at index 2, this gives the elements at 0, 1 and 2.
        return tuple.getElements(0, tupleElement.getTupleElementIndex() + 1);
    }

    /** @return the labels of the header's path, joined by " - " */
    public String getTupleElementLabel() {
        if (tupleElement == null)
            return null;
        try {
            TupleElementInterface[] path = headerPath();
            StringBuffer label = new StringBuffer();
            for (int i = 0; i < path.length; i++) {
                if (i > 0)
                    label.append(" - ");
                // A path of "Europe" and "France" gives "Europe - France".
                label.append(path[i].getLabel());
            }
            return label.toString();
        } catch (OLAPException e) {
            // A header that cannot be read shows as no label, the same as when none is set.
            return null;
        }
    }

    /** @return the names of the header's path: the qualifiers of a step based on it */
    List getQualifiers() throws OLAPException {
        // The qualifiers use element names rather than labels, so they do not vary with the
        // display text.
        TupleElementInterface[] path = headerPath();
        List names = new ArrayList(path.length);
        for (int i = 0; i < path.length; i++)
            names.add(path[i].getName());
        return names;
    }

    private static boolean isFilterOrRank(Object step) {
        return step instanceof DataItemRankFilter || step instanceof DataItemDataBasedFilter;
    }

    public Object getStep(FilterAxisEnum axis) {
        // A null axis has no steps, so the result is null.
        List steps = axis == null ? null : query.getSteps(axis.getRole());
        for (int i = 0; steps != null && i < steps.size(); i++) {
            // This returns the first filter or rank of the role. setStep leaves at most one there.
            if (isFilterOrRank(steps.get(i)))
                return steps.get(i);
        }
        return null;
    }

    public String getStepText(FilterAxisEnum axis, Locale locale) {
        Object step = getStep(axis);
        // A null locale falls back to the default locale for formatting numbers.
        NumberFormat number = NumberFormat.getInstance(locale == null ? Locale.getDefault() : locale);
        if (step instanceof DataItemRankFilter) {
            DataItemRankFilter rank = (DataItemRankFilter) step;
            // An order or type number with no matching constant shows as empty text.
            RankOrderEnum order = RankOrderEnum.findType(rank.getRankOrder());
            RankTypeEnum type = RankTypeEnum.findType(rank.getRankType());
            return Message.format(RB.getStringResource("OLAPFilterAndRankModel.rank.txt.fmt", locale), new Object[] {
                order == null ? "" : order.getLabel(locale), number.format(rank.getValue()),
                type == null ? "" : type.getLabel(locale), names(rank.getRankQualifiers()) });
        }
        if (step instanceof DataItemDataBasedFilter) {
            DataItemDataBasedFilter filter = (DataItemDataBasedFilter) step;
            FilterOperatorEnum operator = FilterOperatorEnum.findType(filter.getOperator());
            List values = filter.getRightExpression();
            // Only the first right-hand value is shown; an empty list shows as empty text.
            Object value = values.isEmpty() ? "" : values.get(0);
            return Message.format(RB.getStringResource("OLAPFilterAndRankModel.filter.txt.fmt", locale), new Object[] {
                names(filter.getLeftExpression()), operator == null ? filter.getOperator().getSymbol() : operator.getLabel(locale),
                value instanceof Number ? number.format(value) : String.valueOf(value) });
        }
        return null;
    }

    /**
     * This joins the qualifiers with " - ", like the header label. A null list gives empty text.
     */
    private static String names(List qualifiers) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; qualifiers != null && i < qualifiers.size(); i++) {
            if (i > 0)
                text.append(" - ");
            text.append(qualifiers.get(i));
        }
        return text.toString();
    }

    /** Gives the axis a filter keeping the members whose value compares so to the value. */
    public void setFilter(FilterAxisEnum axis, FilterOperatorEnum operator, double value) throws OLAPException, MetadataException {
        List values = new ArrayList(1);
        // The value is held as a one-element list, the shape getStepText reads back with get(0).
        values.add(new Double(value));
        setStep(axis, new BusinessQueryDataBasedFilter(getQualifiers(), operator.getOperator(), values));
    }

    /** Gives the axis a rank keeping the top or bottom members by value. */
    public void setRank(FilterAxisEnum axis, RankOrderEnum order, RankTypeEnum type, double value, boolean includeTies)
            throws OLAPException, MetadataException {
        List qualifiers = getQualifiers();
        BusinessQueryRankFilter rank = new BusinessQueryRankFilter(order.getOrder(), type.getType(), value, includeTies, qualifiers);
        // The header's qualifiers also serve as the by-rank names.
        rank.setbyRankNames((String[]) qualifiers.toArray(new String[qualifiers.size()]));
        setStep(axis, rank);
    }

    /** Removes the axis' filter or rank step. */
    public void clearStep(FilterAxisEnum axis) throws MetadataException {
        setStep(axis, null);
    }

    private void setStep(FilterAxisEnum axis, Object step) throws MetadataException {
        // This works on a copy and hands the whole list back to the query through setSteps.
        List steps = new ArrayList(query.getSteps(axis.getRole()));
        // The loop walks backwards so that removing an element does not skip the one after it.
        for (int i = steps.size() - 1; i >= 0; i--) {
            if (isFilterOrRank(steps.get(i)))
                steps.remove(i);
        }
        // The new step goes last, and the other steps of the role keep their order. A null step
        // only removes.
        if (step != null)
            steps.add(step);
        query.setSteps(steps, axis.getRole());
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(listener);
    }
}
