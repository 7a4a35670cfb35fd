package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.iquery.metadata.business.BusinessQueryTotalLocationType;
import com.ralnoro.iquery.metadata.business.BusinessQueryTotalModeType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSourceTable;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.SelectedItem;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberPropertiesFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFirstLastPeriodsFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeNPeriodsFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeRangeFilter;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;
import com.ralnoro.iquery.metadata.expr.ConditionalRelationType;
import com.ralnoro.iquery.metadata.expr.ConstantExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FractionOfTotalExpression;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.serverprop.Function;
import com.ralnoro.iquery.metadata.serverprop.FunctionNameID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes a data selection into an XML element and reads it back. The element holds the reference
 * to the model read, the selection's own items (references to the model's items, calculations
 * with constant, text or fraction-of-total expressions, filters, compound filters, the row
 * limit), the data items' steps (drills, expands, member filters, ranks), the query's settings and
 * axis steps, and the selections reading this one as nested elements.
 */
final class DataSelectionXml {

    /**
     * Tag name of a selection element; nested selections reading this one are written and read
     * under the same name.
     */
    static final String DATA_SELECTION = "DataSelection";

    private DataSelectionXml() {
    }

    // ------------------------------------------------------------------ writing

    static void write(DataSelectionImpl ds, Element element) throws MetadataException {
        // Every element is created by the target's own document, as DOM refuses to append nodes
        // from another document.
        Document doc = element.getOwnerDocument();
        element.setAttribute("id", ds.getID());
        setIf(element, "label", ds.getLabel());
        setIf(element, "description", ds.getDescription());
        // Read back only when the selection has no parent business model.
        element.setAttribute("structure", ds.getStructure().getPersistentForm());
        // The model reference is kept for information; reading takes the model as a parameter and
        // never reads this element.
        BusinessModelReferenceInfo ref = ds.getBaseModel().getReferenceInfo();
        if (ref != null) {
            Element r = child(doc, element, "BusinessModelReference");
            r.setAttribute("location", ref.getPersistentLocation());
            setIf(r, "label", ref.getLabel());
        }
        // Only the selection's own items are written; the model's items are named by ID wherever
        // they are used.
        List own = ds.getObjects(false, BusinessItem.class);
        for (int i = 0; i < own.size(); i++) {
            writeItem(doc, element, (BusinessItem) own.get(i));
        }
        // Result items, filters and sort entries name items by ID; reading resolves them in a
        // second pass, after all items exist.
        List selected = ds.getSelectedItems();
        for (int i = 0; i < selected.size(); i++) {
            SelectedItem s = (SelectedItem) selected.get(i);
            Element r = child(doc, element, "ResultItem");
            r.setAttribute("ref", idOf(s.getItem()));
            r.setAttribute("role", s.getRole().getPersistentForm());
            r.setAttribute("formatType", String.valueOf(s.getFormatType()));
        }
        List filters = ds.getFilters();
        for (int i = 0; i < filters.size(); i++) {
            child(doc, element, "QueryFilter").setAttribute("ref", idOf((BusinessItem) filters.get(i)));
        }
        List sort = ds.getSortOrderPrecedence();
        for (int i = 0; i < sort.size(); i++) {
            child(doc, element, "SortOrder").setAttribute("ref", idOf((BusinessItem) sort.get(i)));
        }
        // Per role: criteria, direction, axis steps and total, each element tagged with the role
        // so reading can file it.
        for (Enumeration e = Role.enumeration(); e.hasMoreElements();) {
            Role role = (Role) e.nextElement();
            List criteria = ds.getSortCriteria(role);
            for (int i = 0; i < criteria.size(); i++) {
                Element c = child(doc, element, "SortCriterion");
                c.setAttribute("role", role.getPersistentForm());
                // A criterion is either a member name or an item; reading tells them apart by
                // which attribute is present.
                if (criteria.get(i) instanceof String) {
                    c.setAttribute("member", (String) criteria.get(i));
                } else {
                    c.setAttribute("ref", idOf((BusinessItem) criteria.get(i)));
                }
            }
            // Only a direction other than SORT_NONE is written; reading sets nothing when the
            // element is absent.
            if (ds.getSortDirection(role) != BusinessQueryActionType.SORT_NONE) {
                Element d = child(doc, element, "SortDirection");
                d.setAttribute("role", role.getPersistentForm());
                d.setAttribute("value", ds.getSortDirection(role).getPersistentForm());
            }
            List steps = ds.getSteps(role);
            for (int i = 0; i < steps.size(); i++) {
                // The role goes on the step element here; a data item's steps sit inside the
                // item's element without one.
                writeStep(doc, element, steps.get(i)).setAttribute("role", role.getPersistentForm());
            }
            // A TOTAL_NONE total writes no element.
            if (!DataSelection.TOTAL_NONE.equals(ds.getTotalType(role))) {
                Element t = child(doc, element, "Total");
                t.setAttribute("role", role.getPersistentForm());
                t.setAttribute("type", ds.getTotalType(role));
            }
        }
        child(doc, element, "TotalMode").setAttribute("value", ds.getTotalMode().getPersistentForm());
        child(doc, element, "TotalLocation").setAttribute("value", ds.getTotalLocation().getPersistentForm());
        for (Enumeration e = BusinessQueryProperty.enumeration(); e.hasMoreElements();) {
            BusinessQueryProperty p = (BusinessQueryProperty) e.nextElement();
            // Properties at their default value are left out; reading sets only the properties
            // present.
            if (ds.getQueryProperty(p) == p.getDefaultValue()) {
                continue;
            }
            Element pe = child(doc, element, "Property");
            pe.setAttribute("name", p.getPersistentForm());
            pe.setAttribute("value", String.valueOf(ds.getQueryProperty(p)));
        }
        List children = ds.getChildren();
        for (int i = 0; i < children.size(); i++) {
            // only the selections reading this one's results; a query merely made over it (the
            // members of one of its items, for a slicer) is not part of it
            if (children.get(i) instanceof LookThroughDataSelectionImpl) {
                write((DataSelectionImpl) children.get(i), child(doc, element, DATA_SELECTION));
            }
        }
    }

    /**
     * Writes one own item as an element named for its kind, plus its ID, label and description.
     */
    private static void writeItem(Document doc, Element parent, BusinessItem item) throws MetadataException {
        Element e;
        // Checked before DataItemImpl because a reference is one too and would otherwise be
        // written as a plain data item.
        if (item instanceof DataItemReferenceImpl) {
            DataItemReferenceImpl ref = (DataItemReferenceImpl) item;
            e = child(doc, parent, "DataItemReference");
            e.setAttribute("base", idOf(ref.getBaseDataItem()));
            writeDataItemSettings(e, ref);
        } else if (item instanceof DataItemImpl) {
            DataItemImpl di = (DataItemImpl) item;
            e = child(doc, parent, "DataItem");
            writeDataItemSettings(e, di);
            writeExpression(doc, e, di.getExpression());
        } else if (item instanceof CompoundFilterImpl) {
            CompoundFilterImpl cf = (CompoundFilterImpl) item;
            e = child(doc, parent, "CompoundFilter");
            e.setAttribute("left", idOf(cf.getLeftFilter()));
            e.setAttribute("right", idOf(cf.getRightFilter()));
            e.setAttribute("relation", cf.getRelationType().getPersistentForm());
        } else if (item instanceof FilterItemImpl) {
            FilterItemImpl f = (FilterItemImpl) item;
            e = child(doc, parent, "Filter");
            e.setAttribute("hidden", String.valueOf(f.isHidden()));
            writeExpression(doc, e, f.getExpression());
        } else if (item instanceof GoverningImpl) {
            e = child(doc, parent, "Governing");
            e.setAttribute("rows", String.valueOf(((GoverningImpl) item).getOutputObservations()));
        } else {
            // An item of any other kind stops the whole write.
            throw new MetadataException("The item " + item.getLabel() + " cannot be written.");
        }
        e.setAttribute("id", idOf(item));
        // A reference's label is written by writeDataItemSettings only when it differs from its
        // base, and its description is never written.
        if (!(item instanceof DataItemReferenceImpl)) {
            setIf(e, "label", item.getLabel());
            setIf(e, "description", item.getDescription());
        }
    }

    /**
     * Writes a data item's own settings as attributes, leaving out those unset or at their
     * default, then its steps.
     */
    static void writeDataItemSettings(Element e, DataItemImpl di) throws MetadataException {
        if (di instanceof DataItemReferenceImpl) {
            DataItemReferenceImpl ref = (DataItemReferenceImpl) di;
            // A label equal to the base item's is left out, so only an overridden label is stored.
            if (ref.getLabel() != null && !ref.getLabel().equals(ref.getBaseDataItem().getLabel())) {
                e.setAttribute("label", ref.getLabel());
            }
        }
        // Usage only when set explicitly, so an unset usage stays unset after reading.
        if (di.isUsageSet()) {
            e.setAttribute("usage", di.getUsage().getPersistentForm());
        }
        if (di.getSortDirection() != DataItemActionType.SORT_NONE) {
            e.setAttribute("sort", di.getSortDirection().getPersistentForm());
        }
        // Only the item's own format is stored.
        setIf(e, "format", di.getOwnFormat());
        if (di.isFormattingForced()) {
            e.setAttribute("formattingForced", "true");
        }
        if (di.getAggregationType() != null) {
            // Stored as the function's name ID; reading looks it up in the server properties and
            // fails if the server lacks it.
            e.setAttribute("aggregation", di.getAggregationType().getNameID().getPersistentForm());
        }
        List steps = di.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            writeStep(e.getOwnerDocument(), e, steps.get(i));
        }
    }

    /**
     * Writes a step of a data item or of an axis as an element "Step": its kind and settings as
     * attributes, its operands (names, numbers, expressions) as elements "Operand" of a named list.
     */
    static Element writeStep(Document doc, Element parent, Object step) throws MetadataException {
        // Returned so the caller of an axis step can add its role.
        Element e = child(doc, parent, "Step");
        if (step instanceof DataItemNavigationFilter) {
            DataItemNavigationFilter n = (DataItemNavigationFilter) step;
            e.setAttribute("kind", "Navigation");
            e.setAttribute("type", String.valueOf(n.getNavigationFilterType()));
            setIf(e, "name", n.getNavigationName());
        } else if (step instanceof DataItemMemberFilter) {
            DataItemMemberFilter m = (DataItemMemberFilter) step;
            e.setAttribute("kind", "Member");
            e.setAttribute("type", String.valueOf(m.getMemberFilterType()));
            e.setAttribute("negated", String.valueOf(m.isNegated()));
            writeOperands(doc, e, "member", m.getMemberNames());
        } else if (step instanceof DataItemMemberPropertiesFilter) {
            DataItemMemberPropertiesFilter p = (DataItemMemberPropertiesFilter) step;
            e.setAttribute("kind", "MemberProperty");
            setIf(e, "property", p.getMemberPropertyName());
            e.setAttribute("operator", p.getOperator().getPersistentForm());
            writeOperands(doc, e, "right", p.getRightExpression());
        } else if (step instanceof DataItemDataBasedFilter) {
            DataItemDataBasedFilter d = (DataItemDataBasedFilter) step;
            // Query variants are told apart inside their base type's branch, so they are written
            // under their own kind and rebuilt as such.
            e.setAttribute("kind", step instanceof BusinessQueryDataBasedFilter ? "QueryDataBased" : "DataBased");
            e.setAttribute("operator", d.getOperator().getPersistentForm());
            writeOperands(doc, e, "left", d.getLeftExpression());
            writeOperands(doc, e, "right", d.getRightExpression());
        } else if (step instanceof DataItemRankFilter) {
            DataItemRankFilter r = (DataItemRankFilter) step;
            e.setAttribute("kind", step instanceof BusinessQueryRankFilter ? "QueryRank" : "Rank");
            writeRank(e, r.getRankOrder(), r.getRankType(), r.getValue(), r.isIncludeTies());
            writeOperands(doc, e, "qualifier", r.getRankQualifiers());
            // By-rank names go out as text operands; reading turns them back into a string array.
            writeOperands(doc, e, "byRank", Arrays.asList(r.getbyRankNames()));
        } else if (step instanceof com.ralnoro.iquery.metadata.business.step.relational.DataItemRankFilter) {
            com.ralnoro.iquery.metadata.business.step.relational.DataItemRankFilter r =
                (com.ralnoro.iquery.metadata.business.step.relational.DataItemRankFilter) step;
            e.setAttribute("kind", "RelationalRank");
            writeRank(e, r.getRankOrder(), r.getRankType(), r.getValue(), r.isIncludeTies());
        } else if (step instanceof DataItemTimeNPeriodsFilter) {
            DataItemTimeNPeriodsFilter t = (DataItemTimeNPeriodsFilter) step;
            e.setAttribute("kind", "TimeNPeriods");
            e.setAttribute("direction", t.getSearchDirection());
            // Single operands are read back by readOperand, which casts to an expression, so these
            // must be expressions or null.
            writeOperands(doc, e, "periods", Collections.singletonList(t.getPeriods()));
            writeOperands(doc, e, "member", Collections.singletonList(t.getMember()));
        } else if (step instanceof DataItemTimeFirstLastPeriodsFilter) {
            DataItemTimeFirstLastPeriodsFilter t = (DataItemTimeFirstLastPeriodsFilter) step;
            e.setAttribute("kind", "TimeFirstLastPeriods");
            e.setAttribute("direction", t.getSearchDirection());
            writeOperands(doc, e, "periods", Collections.singletonList(t.getPeriods()));
            writeOperands(doc, e, "level", Collections.singletonList(t.getLevel()));
        } else if (step instanceof DataItemTimeRangeFilter) {
            DataItemTimeRangeFilter t = (DataItemTimeRangeFilter) step;
            e.setAttribute("kind", "TimeRange");
            writeOperands(doc, e, "level", Collections.singletonList(t.getLevelName()));
            writeOperands(doc, e, "start", Collections.singletonList(t.getStartMember()));
            writeOperands(doc, e, "end", Collections.singletonList(t.getEndMember()));
        } else {
            throw new MetadataException("A step of the kind " + step.getClass().getName() + " cannot be written.");
        }
        return e;
    }

    /**
     * A double written with String.valueOf parses back to the same value with Double.parseDouble.
     */
    private static void writeRank(Element e, int order, int type, double value, boolean includeTies) {
        e.setAttribute("order", String.valueOf(order));
        e.setAttribute("type", String.valueOf(type));
        e.setAttribute("value", String.valueOf(value));
        e.setAttribute("includeTies", String.valueOf(includeTies));
    }

    /**
     * Operands keep their order, and the list attribute lets several lists share one step. Text
     * goes to value, numbers to number, expressions to a child element.
     */
    private static void writeOperands(Document doc, Element step, String list, List operands) throws MetadataException {
        for (int i = 0; i < operands.size(); i++) {
            Object operand = operands.get(i);
            Element e = child(doc, step, "Operand");
            e.setAttribute("list", list);
            if (operand instanceof String) {
                e.setAttribute("value", (String) operand);
            } else if (operand instanceof Number) {
                // Any Number reads back as a Double: an Integer 5 is written "5" and read as 5.0.
                e.setAttribute("number", String.valueOf(operand));
            } else if (operand == null || operand instanceof ExpressionInterface) {
                writeExpression(doc, e, (ExpressionInterface) operand);
            } else {
                throw new MetadataException("An operand of the kind " + operand.getClass().getName()
                    + " cannot be written.");
            }
        }
    }

    /**
     * Null writes nothing, so reading the parent finds no expression and yields null.
     */
    static void writeExpression(Document doc, Element parent, ExpressionInterface expr) throws MetadataException {
        if (expr == null) {
            return;
        }
        Element e;
        if (expr instanceof ConstantExpression) {
            e = child(doc, parent, "Constant");
            setIf(e, "value", ((ConstantExpression) expr).getValue());
        } else if (expr instanceof StringExpression) {
            e = child(doc, parent, "Text");
            setIf(e, "text", ((StringExpression) expr).getText());
        } else if (expr instanceof FractionOfTotalExpression) {
            FractionOfTotalExpression f = (FractionOfTotalExpression) expr;
            e = child(doc, parent, "FractionOfTotal");
            // Items are named by ID; the early return skips the type attribute, which reading does
            // not need here.
            e.setAttribute("numerator", idOf(f.getNumerator()));
            if (f.getDenominator() != null) {
                e.setAttribute("denominator", idOf(f.getDenominator()));
            }
            e.setAttribute("denominatorType", String.valueOf(f.getDenominatorType()));
            return;
        } else if (expr instanceof PhysicalResource && PhysicalPlaceholders.kindOf((PhysicalResource) expr) != null) {
            PhysicalResource r = (PhysicalResource) expr;
            e = child(doc, parent, "Physical");
            e.setAttribute("kind", PhysicalPlaceholders.kindOf(r));
            setIf(e, "name", PhysicalPlaceholders.nameOf(r));
            setIf(e, "table", PhysicalPlaceholders.tableOf(r));
            setIf(e, "label", r.getLabel());
            // Only measures and columns carry a format.
            String format = r instanceof Measure ? ((Measure) r).getSasFormat()
                : r instanceof Column ? ((Column) r).getSasFormat() : null;
            setIf(e, "format", format);
        } else {
            throw new MetadataException("An expression of the kind " + expr.getClass().getName()
                + " cannot be written.");
        }
        // Every expression but a fraction of total gets its type, which reading parses as an int.
        e.setAttribute("type", String.valueOf(expr.getExpressionType()));
    }

    /**
     * A null item is written as an empty ID, so the attribute is always present.
     */
    static String idOf(BusinessItem item) throws MetadataException {
        if (item == null) {
            return "";
        }
        return item.getID();
    }

    /**
     * Appends at the end, so document order follows call order; reading relies on that for lists,
     * sort criteria and steps.
     */
    static Element child(Document doc, Element parent, String name) {
        Element e = doc.createElement(name);
        parent.appendChild(e);
        return e;
    }

    /**
     * An absent attribute stands for null; reading checks hasAttribute to restore it.
     */
    static void setIf(Element e, String name, String value) {
        if (value != null) {
            e.setAttribute(name, value);
        }
    }

    // ------------------------------------------------------------------ reading

    /**
     * Reads a selection written by {@link #write}, over the given model.
     */
    static DataSelectionImpl read(Element element, BusinessModel model) throws MetadataException {
        // The new selection is built over the given model before any of its content is read.
        DataSelectionImpl ds = new DataSelectionImpl(model);
        readInto(element, ds);
        return ds;
    }

    /**
     * Two passes over the direct children: first the items, then everything naming items by ID.
     * Nested selections come last, once this one is complete.
     */
    private static void readInto(Element element, DataSelectionImpl ds) throws MetadataException {
        if (element.hasAttribute("id")) {
            ds.setID(element.getAttribute("id"));
        }
        if (element.hasAttribute("label")) {
            ds.setLabel(element.getAttribute("label"));
        }
        if (element.hasAttribute("description")) {
            ds.setDescription(element.getAttribute("description"));
        }
        // Structure applies only to a selection without a parent business model; otherwise it
        // keeps what it was constructed with.
        if (element.hasAttribute("structure") && ds.getParentBusinessModel() == null) {
            ds.setStructure(StructureOfData.fromPersistentFormV2("structure", element.getAttribute("structure")));
        }
        List children = new ArrayList();
        List deferredFilters = new ArrayList();
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element e = (Element) n;
            String name = e.getTagName();
            if (name.equals("DataItemReference")) {
                // The base is looked up in the parent business model, which must already hold it.
                DataItem base = (DataItem) ds.getParentBusinessModel().getBusinessItemByID(e.getAttribute("base"));
                DataItemReferenceImpl ref = new DataItemReferenceImpl(ds, base);
                // Keeping the written ID lets entries read later resolve to this item.
                ref.setIDUnchecked(e.getAttribute("id"));
                if (e.hasAttribute("label")) {
                    ref.setLabel(e.getAttribute("label"));
                }
                readDataItemSettings(e, ref);
                ds.addBusinessItem(ref);
            } else if (name.equals("DataItem")) {
                DataItemImpl di = new DataItemImpl(ds);
                di.setIDUnchecked(e.getAttribute("id"));
                readLabels(e, di);
                // A fraction-of-total's items must be found by ID when the expression is read;
                // only compound filters are deferred.
                di.setExpression(readExpression(e, ds));
                readDataItemSettings(e, di);
                ds.addBusinessItem(di);
            } else if (name.equals("Filter")) {
                FilterItemImpl f = new FilterItemImpl(ds);
                f.setIDUnchecked(e.getAttribute("id"));
                readLabels(e, f);
                // Anything but "true", ignoring case, reads as false.
                f.setIsHidden(Boolean.valueOf(e.getAttribute("hidden")).booleanValue());
                f.setExpression(readExpression(e, ds));
                ds.addBusinessItem(f);
            } else if (name.equals("CompoundFilter")) {
                // Held back until all plain filters exist, since compound filters name their parts
                // by ID.
                deferredFilters.add(e);
            } else if (name.equals("Governing")) {
                GoverningImpl g = new GoverningImpl(ds);
                g.setIDUnchecked(e.getAttribute("id"));
                readLabels(e, g);
                // A missing or malformed count throws NumberFormatException.
                g.setOutputObservations(Integer.parseInt(e.getAttribute("rows")));
                ds.addBusinessItem(g);
            } else if (name.equals(DATA_SELECTION)) {
                children.add(e);
            }
        }
        // Built in document order, so a compound filter can only name compound filters that come
        // before it.
        for (int i = 0; i < deferredFilters.size(); i++) {
            Element e = (Element) deferredFilters.get(i);
            CompoundFilterImpl cf = new CompoundFilterImpl(ds);
            cf.setIDUnchecked(e.getAttribute("id"));
            readLabels(e, cf);
            cf.setLeftFilter((FilterItem) ds.getBusinessItemByID(e.getAttribute("left")));
            cf.setRightFilter((FilterItem) ds.getBusinessItemByID(e.getAttribute("right")));
            cf.setRelationType(ConditionalRelationType.fromPersistentFormV2("relation", e.getAttribute("relation")));
            ds.addBusinessItem(cf);
        }
        List selected = new ArrayList();
        List filters = new ArrayList();
        // Null until a SortOrder element is seen, so without one the selection's own order is left
        // untouched.
        List sort = null;
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element e = (Element) n;
            String name = e.getTagName();
            if (name.equals("ResultItem")) {
                SelectedItem s = new SelectedItem((DataItem) ds.getBusinessItemByID(e.getAttribute("ref")),
                    Role.fromPersistentFormV2("role", e.getAttribute("role")));
                s.setFormatType(Integer.parseInt(e.getAttribute("formatType")));
                selected.add(s);
            } else if (name.equals("QueryFilter")) {
                filters.add(ds.getBusinessItemByID(e.getAttribute("ref")));
            } else if (name.equals("SortOrder")) {
                if (sort == null) {
                    sort = new ArrayList();
                }
                sort.add(ds.getBusinessItemByID(e.getAttribute("ref")));
            } else if (name.equals("SortCriterion")) {
                Role role = Role.fromPersistentFormV2("role", e.getAttribute("role"));
                // Each element appends to a copy that is set back, reproducing the written order.
                List criteria = new ArrayList(ds.getSortCriteria(role));
                criteria.add(e.hasAttribute("member") ? e.getAttribute("member") : ds.getBusinessItemByID(e.getAttribute("ref")));
                ds.setSortCriteria(criteria, role);
            } else if (name.equals("SortDirection")) {
                ds.setSortDirection(BusinessQueryActionType.fromPersistentFormV2("value", e.getAttribute("value")),
                    Role.fromPersistentFormV2("role", e.getAttribute("role")));
            } else if (name.equals("Step")) {
                Role role = Role.fromPersistentFormV2("role", e.getAttribute("role"));
                // Only top-level Step elements are seen here; a data item's steps are nested in
                // its element.
                List steps = new ArrayList(ds.getSteps(role));
                // The selection itself serves as the model for the step's operands.
                steps.add(readStep(e, ds));
                ds.setSteps(steps, role);
            } else if (name.equals("Total")) {
                ds.setTotalType(e.getAttribute("type"), Role.fromPersistentFormV2("role", e.getAttribute("role")));
            } else if (name.equals("TotalMode")) {
                ds.setTotalMode(BusinessQueryTotalModeType.fromPersistentFormV2("value", e.getAttribute("value")));
            } else if (name.equals("TotalLocation")) {
                ds.setTotalLocation(BusinessQueryTotalLocationType.fromPersistentFormV2("value", e.getAttribute("value")));
            } else if (name.equals("Property")) {
                ds.setQueryProperty(BusinessQueryProperty.fromPersistentFormV2("name", e.getAttribute("name")),
                    Boolean.valueOf(e.getAttribute("value")).booleanValue());
            }
        }
        // Set only after the loop, once every entry is collected.
        ds.setSelectedItems(selected);
        ds.setFilters(filters);
        // an OLAP query's sorted items are written with it but sort by its criteria, not in an order
        if (sort != null && ds.isActionSupported(BusinessQueryActionType.SORT_ORDER_PRECEDENCE)) {
            ds.setSortOrderPrecedence(sort);
        }
        // Each nested selection is made over this one and read after it is complete, so its
        // references to this one's items resolve.
        for (int i = 0; i < children.size(); i++) {
            LookThroughDataSelectionImpl child = new LookThroughDataSelectionImpl(ds);
            readInto((Element) children.get(i), child);
        }
    }

    static void readLabels(Element e, AbstractModelItem item) {
        if (e.hasAttribute("label")) {
            item.setLabel(e.getAttribute("label"));
        }
        if (e.hasAttribute("description")) {
            item.setDescription(e.getAttribute("description"));
        }
    }

    /**
     * Mirrors writeDataItemSettings: absent attributes leave the item's values as they are.
     */
    static void readDataItemSettings(Element e, DataItemImpl di) throws MetadataException {
        if (e.hasAttribute("usage")) {
            di.setUsage(DataItemActionType.fromPersistentFormV2("usage", e.getAttribute("usage")));
        }
        if (e.hasAttribute("sort")) {
            di.setSortDirection(DataItemActionType.fromPersistentFormV2("sort", e.getAttribute("sort")));
        }
        if (e.hasAttribute("format")) {
            di.setFormat(e.getAttribute("format"));
        }
        if (e.hasAttribute("formattingForced")) {
            di.setFormattingForced(Boolean.valueOf(e.getAttribute("formattingForced")).booleanValue());
        }
        if (e.hasAttribute("aggregation")) {
            FunctionNameID id = FunctionNameID.fromPersistentFormV2("aggregation", e.getAttribute("aggregation"));
            Function f = di.getBusinessModel().getServerProperties().getFunctionByNameID(id);
            if (f == null) {
                throw new MetadataException("The server has no aggregation " + id + ".");
            }
            di.setAggregationType(f);
        }
        NodeList nodes = e.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            // Only direct Step children; the item's expression and other elements are skipped.
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE && ((Element) nodes.item(i)).getTagName().equals("Step")) {
                di.addStep(readStep((Element) nodes.item(i), di.getBusinessModel()));
            }
        }
    }

    /** Reads a step written by {@link #writeStep}. */
    static StepInterface readStep(Element e, BusinessModel model) throws MetadataException {
        // An unknown or absent kind ends in the exception at the end.
        String kind = e.getAttribute("kind");
        if (kind.equals("Navigation")) {
            return new DataItemNavigationFilter(Integer.parseInt(e.getAttribute("type")),
                e.hasAttribute("name") ? e.getAttribute("name") : null);
        } else if (kind.equals("Member")) {
            DataItemMemberFilter m = new DataItemMemberFilter();
            // Member names come back as text, Doubles or expressions, in written order.
            m.setMemberNames(readOperands(e, "member", model));
            m.setMemberFilterType(Integer.parseInt(e.getAttribute("type")));
            m.setNegated(Boolean.valueOf(e.getAttribute("negated")).booleanValue());
            return m;
        } else if (kind.equals("MemberProperty")) {
            return new DataItemMemberPropertiesFilter(e.hasAttribute("property") ? e.getAttribute("property") : null,
                ComparisonOperator.fromPersistentFormV2("operator", e.getAttribute("operator")), readOperands(e, "right", model));
        } else if (kind.equals("DataBased") || kind.equals("QueryDataBased")) {
            ComparisonOperator operator = ComparisonOperator.fromPersistentFormV2("operator", e.getAttribute("operator"));
            List left = readOperands(e, "left", model);
            List right = readOperands(e, "right", model);
            return kind.equals("DataBased") ? new DataItemDataBasedFilter(left, operator, right)
                : new BusinessQueryDataBasedFilter(left, operator, right);
        } else if (kind.equals("Rank") || kind.equals("QueryRank") || kind.equals("RelationalRank")) {
            int order = Integer.parseInt(e.getAttribute("order"));
            int type = Integer.parseInt(e.getAttribute("type"));
            double value = Double.parseDouble(e.getAttribute("value"));
            boolean includeTies = Boolean.valueOf(e.getAttribute("includeTies")).booleanValue();
            // Relational ranks carry no qualifiers or by-rank names.
            if (kind.equals("RelationalRank")) {
                return new com.ralnoro.iquery.metadata.business.step.relational.DataItemRankFilter(order, type, value, includeTies);
            }
            List qualifiers = readOperands(e, "qualifier", model);
            DataItemRankFilter r = kind.equals("Rank") ? new DataItemRankFilter(order, type, value, includeTies, qualifiers)
                : new BusinessQueryRankFilter(order, type, value, includeTies, qualifiers);
            List byRank = readOperands(e, "byRank", model);
            // The array conversion needs every by-rank operand to be text or null.
            r.setbyRankNames((String[]) byRank.toArray(new String[byRank.size()]));
            return r;
        } else if (kind.equals("TimeNPeriods")) {
            return new DataItemTimeNPeriodsFilter(readOperand(e, "periods", model), e.getAttribute("direction"),
                readOperand(e, "member", model));
        } else if (kind.equals("TimeFirstLastPeriods")) {
            return new DataItemTimeFirstLastPeriodsFilter(readOperand(e, "periods", model), e.getAttribute("direction"),
                readOperand(e, "level", model));
        } else if (kind.equals("TimeRange")) {
            return new DataItemTimeRangeFilter(readOperand(e, "level", model), readOperand(e, "start", model),
                readOperand(e, "end", model));
        }
        throw new MetadataException("A step of the kind " + kind + " cannot be read.");
    }

    /**
     * Collects the Operand children of one list in document order: value as text, number as
     * Double, otherwise the child expression or null.
     */
    private static List readOperands(Element step, String list, BusinessModel model) throws MetadataException {
        List operands = new ArrayList();
        NodeList nodes = step.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element e = (Element) nodes.item(i);
            if (!e.getTagName().equals("Operand") || !list.equals(e.getAttribute("list"))) {
                continue;
            }
            if (e.hasAttribute("value")) {
                operands.add(e.getAttribute("value"));
            } else if (e.hasAttribute("number")) {
                operands.add(Double.valueOf(e.getAttribute("number")));
            } else {
                operands.add(readExpression(e, model));
            }
        }
        return operands;
    }

    /**
     * First operand of the list, or null when there is none; a text or number operand fails the
     * cast.
     */
    private static ExpressionInterface readOperand(Element step, String list, BusinessModel model) throws MetadataException {
        List operands = readOperands(step, list, model);
        return operands.isEmpty() ? null : (ExpressionInterface) operands.get(0);
    }

    /**
     * Returns the first recognized child expression, skipping other elements; null when there is
     * none. Items are looked up in the given model.
     */
    static ExpressionInterface readExpression(Element parent, BusinessModel ds) throws MetadataException {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element e = (Element) nodes.item(i);
            String name = e.getTagName();
            if (name.equals("Constant")) {
                // An absent value reads as null, matching how setIf skipped it.
                return new ConstantExpression(e.hasAttribute("value") ? e.getAttribute("value") : null,
                    Integer.parseInt(e.getAttribute("type")));
            } else if (name.equals("Text")) {
                return new StringExpression(e.hasAttribute("text") ? e.getAttribute("text") : null,
                    Integer.parseInt(e.getAttribute("type")));
            } else if (name.equals("FractionOfTotal")) {
                FractionOfTotalExpression f = new FractionOfTotalExpression();
                f.setNumerator((DataItem) ds.getBusinessItemByID(e.getAttribute("numerator")));
                if (e.hasAttribute("denominator")) {
                    f.setDenominator((DataItem) ds.getBusinessItemByID(e.getAttribute("denominator")));
                }
                f.setDenominatorType(Integer.parseInt(e.getAttribute("denominatorType")));
                return f;
            } else if (name.equals("Physical")) {
                PhysicalResource physical = PhysicalPlaceholders.make(e.getAttribute("kind"), e.getAttribute("name"),
                    e.hasAttribute("label") ? e.getAttribute("label") : null, Integer.parseInt(e.getAttribute("type")),
                    e.hasAttribute("format") ? e.getAttribute("format") : null);
                // Only a placeholder column with a table name is resolved; others are returned as
                // made.
                if (physical instanceof PhysicalPlaceholders.UnresolvedColumn && e.hasAttribute("table")) {
                    ((PhysicalPlaceholders.UnresolvedColumn) physical)._table = e.getAttribute("table");
                    // a column of one of the model's table sources is read through it
                    List sources = ds.getObjects(true, DataSourceTable.class);
                    // The first source whose table SAS name matches, ignoring case, wins; with
                    // none, the placeholder keeps its table name.
                    for (int s = 0; s < sources.size(); s++) {
                        DataSourceTable source = (DataSourceTable) sources.get(s);
                        if (e.getAttribute("table").equalsIgnoreCase(source.getTable().getSasName())) {
                            return new DataSourceTableImpl.QualifiedColumnImpl(source, (Column) physical);
                        }
                    }
                }
                return (ExpressionInterface) physical;
            }
        }
        return null;
    }
}
