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
 * limit), the query's settings, and the selections reading this one as nested elements.
 */
final class DataSelectionXml {

    static final String DATA_SELECTION = "DataSelection";

    private DataSelectionXml() {
    }

    // ------------------------------------------------------------------ writing

    static void write(DataSelectionImpl ds, Element element) throws MetadataException {
        Document doc = element.getOwnerDocument();
        element.setAttribute("id", ds.getID());
        setIf(element, "label", ds.getLabel());
        setIf(element, "description", ds.getDescription());
        element.setAttribute("structure", ds.getStructure().getPersistentForm());
        BusinessModelReferenceInfo ref = ds.getBaseModel().getReferenceInfo();
        if (ref != null) {
            Element r = child(doc, element, "BusinessModelReference");
            r.setAttribute("location", ref.getPersistentLocation());
            setIf(r, "label", ref.getLabel());
        }
        List own = ds.getObjects(false, BusinessItem.class);
        for (int i = 0; i < own.size(); i++) {
            writeItem(doc, element, (BusinessItem) own.get(i));
        }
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
        for (Enumeration e = Role.enumeration(); e.hasMoreElements();) {
            Role role = (Role) e.nextElement();
            List criteria = ds.getSortCriteria(role);
            for (int i = 0; i < criteria.size(); i++) {
                Element c = child(doc, element, "SortCriterion");
                c.setAttribute("role", role.getPersistentForm());
                c.setAttribute("ref", idOf((BusinessItem) criteria.get(i)));
            }
            if (ds.getSortDirection(role) != BusinessQueryActionType.SORT_NONE) {
                Element d = child(doc, element, "SortDirection");
                d.setAttribute("role", role.getPersistentForm());
                d.setAttribute("value", ds.getSortDirection(role).getPersistentForm());
            }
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
            if (ds.getQueryProperty(p) == p.getDefaultValue()) {
                continue;
            }
            Element pe = child(doc, element, "Property");
            pe.setAttribute("name", p.getPersistentForm());
            pe.setAttribute("value", String.valueOf(ds.getQueryProperty(p)));
        }
        List children = ds.getChildren();
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) instanceof DataSelectionImpl) {
                write((DataSelectionImpl) children.get(i), child(doc, element, DATA_SELECTION));
            }
        }
    }

    private static void writeItem(Document doc, Element parent, BusinessItem item) throws MetadataException {
        Element e;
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
            throw new MetadataException("The item " + item.getLabel() + " cannot be written.");
        }
        e.setAttribute("id", idOf(item));
        if (!(item instanceof DataItemReferenceImpl)) {
            setIf(e, "label", item.getLabel());
            setIf(e, "description", item.getDescription());
        }
    }

    static void writeDataItemSettings(Element e, DataItemImpl di) {
        if (di instanceof DataItemReferenceImpl) {
            DataItemReferenceImpl ref = (DataItemReferenceImpl) di;
            if (ref.getLabel() != null && !ref.getLabel().equals(ref.getBaseDataItem().getLabel())) {
                e.setAttribute("label", ref.getLabel());
            }
        }
        if (di.isUsageSet()) {
            e.setAttribute("usage", di.getUsage().getPersistentForm());
        }
        if (di.getSortDirection() != DataItemActionType.SORT_NONE) {
            e.setAttribute("sort", di.getSortDirection().getPersistentForm());
        }
        setIf(e, "format", di.getOwnFormat());
        if (di.isFormattingForced()) {
            e.setAttribute("formattingForced", "true");
        }
        if (di.getAggregationType() != null) {
            e.setAttribute("aggregation", di.getAggregationType().getNameID().getPersistentForm());
        }
    }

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
            String format = r instanceof Measure ? ((Measure) r).getSasFormat()
                : r instanceof Column ? ((Column) r).getSasFormat() : null;
            setIf(e, "format", format);
        } else {
            throw new MetadataException("An expression of the kind " + expr.getClass().getName()
                + " cannot be written.");
        }
        e.setAttribute("type", String.valueOf(expr.getExpressionType()));
    }

    static String idOf(BusinessItem item) throws MetadataException {
        if (item == null) {
            return "";
        }
        return item.getID();
    }

    static Element child(Document doc, Element parent, String name) {
        Element e = doc.createElement(name);
        parent.appendChild(e);
        return e;
    }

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
        DataSelectionImpl ds = new DataSelectionImpl(model);
        readInto(element, ds);
        return ds;
    }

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
                DataItem base = (DataItem) ds.getParentBusinessModel().getBusinessItemByID(e.getAttribute("base"));
                DataItemReferenceImpl ref = new DataItemReferenceImpl(ds, base);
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
                di.setExpression(readExpression(e, ds));
                readDataItemSettings(e, di);
                ds.addBusinessItem(di);
            } else if (name.equals("Filter")) {
                FilterItemImpl f = new FilterItemImpl(ds);
                f.setIDUnchecked(e.getAttribute("id"));
                readLabels(e, f);
                f.setIsHidden(Boolean.valueOf(e.getAttribute("hidden")).booleanValue());
                f.setExpression(readExpression(e, ds));
                ds.addBusinessItem(f);
            } else if (name.equals("CompoundFilter")) {
                deferredFilters.add(e);
            } else if (name.equals("Governing")) {
                GoverningImpl g = new GoverningImpl(ds);
                g.setIDUnchecked(e.getAttribute("id"));
                readLabels(e, g);
                g.setOutputObservations(Integer.parseInt(e.getAttribute("rows")));
                ds.addBusinessItem(g);
            } else if (name.equals(DATA_SELECTION)) {
                children.add(e);
            }
        }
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
                List criteria = new ArrayList(ds.getSortCriteria(role));
                criteria.add(ds.getBusinessItemByID(e.getAttribute("ref")));
                ds.setSortCriteria(criteria, role);
            } else if (name.equals("SortDirection")) {
                ds.setSortDirection(BusinessQueryActionType.fromPersistentFormV2("value", e.getAttribute("value")),
                    Role.fromPersistentFormV2("role", e.getAttribute("role")));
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
        ds.setSelectedItems(selected);
        ds.setFilters(filters);
        if (sort != null) {
            ds.setSortOrderPrecedence(sort);
        }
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
    }

    static ExpressionInterface readExpression(Element parent, BusinessModel ds) throws MetadataException {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element e = (Element) nodes.item(i);
            String name = e.getTagName();
            if (name.equals("Constant")) {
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
                if (physical instanceof PhysicalPlaceholders.UnresolvedColumn && e.hasAttribute("table")) {
                    ((PhysicalPlaceholders.UnresolvedColumn) physical)._table = e.getAttribute("table");
                    // a column of one of the model's table sources is read through it
                    List sources = ds.getObjects(true, DataSourceTable.class);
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
