package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.impl.BusinessModelImpl;
import com.ralnoro.iquery.metadata.business.impl.DataSelectionImpl;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Makes data selections: empty ones, sample ones with a first set of result items, and ones read
 * back from the XML {@link DataSelection#write(Element)} wrote.
 */
public final class DataSelectionFactory {

    private DataSelectionFactory() {
    }

    /**
     * @param model the model the selection reads
     * @return an empty selection over the model, in the model's session
     */
    public static DataSelection newDataSelection(BusinessModel model) {
        // A null model fails with IllegalArgumentException before any selection is made.
        if (model == null) {
            throw new IllegalArgumentException("No model to select from.");
        }
        DataSelectionImpl ds = new DataSelectionImpl(model);
        ds.setLabel(model.getLabel());
        return ds;
    }

    /** @see #newDataSelection(BusinessModel) */
    public static DataSelection newDataSelection(InformationMap map) {
        // The cast picks the BusinessModel overload. Without it the call would resolve to this
        // method and recurse.
        return newDataSelection((BusinessModel) map);
    }

    /**
     * Makes a selection with result items to start from. With placements (data item id to
     * {@link Role}, or to the role's persistent form), those items are placed so. Without, an OLAP
     * selection takes the first hierarchy on the rows and the first measure on the columns, and a
     * relational one takes the model's usable items, categories on the rows and measures on the
     * columns.
     *
     * @param placements the items to place, or null
     * @throws IllegalArgumentException if a placed item is not a data item of the model
     */
    public static DataSelection newSampleDataSelection(BusinessModel model, Map placements) {
        DataSelection ds = newDataSelection(model);
        try {
            // If filling fails, the half-filled selection is disposed and the checked failure
            // becomes an IllegalArgumentException.
            fillSample(ds, model, placements);
        } catch (MetadataException e) {
            ds.dispose();
            IllegalArgumentException iae = new IllegalArgumentException(e.getMessage());
            // IllegalArgumentException(String) takes no cause, so initCause keeps the original
            // failure in the trace.
            iae.initCause(e);
            throw iae;
        }
        return ds;
    }

    private static void fillSample(DataSelection ds, BusinessModel model, Map placements) throws MetadataException {
        // An empty map counts as no placements, and the defaults below apply.
        if (placements != null && !placements.isEmpty()) {
            for (Iterator i = placements.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                // Keys go through String.valueOf, so a non-String id such as an Integer 5 is
                // looked up as "5".
                BusinessItem item = model.getBusinessItemByID(String.valueOf(e.getKey()));
                if (!(item instanceof DataItem)) {
                    // An id naming no item, or an item that is not a data item, fails the same
                    // way.
                    throw new InvalidIDException(String.valueOf(e.getKey()));
                }
                Object r = e.getValue();
                // A value that is not a Role, e.g. the String "COLUMN", is read as a role's
                // persistent form.
                Role role = r instanceof Role ? (Role) r : Role.fromPersistentFormV2("role", String.valueOf(r));
                addReference(ds, (DataItem) item, role);
            }
            // Placements replace the defaults entirely, and no other item is added.
            return;
        }
        List items = model.getObjects(true, DataItem.class);
        boolean olap = model.getStructure().isOLAP();
        boolean rowPlaced = false;
        boolean columnPlaced = false;
        for (int i = 0; i < items.size(); i++) {
            DataItem item = (DataItem) items.get(i);
            // Items not usable in a query are never placed, in either branch.
            if (!item.isUsableInQuery()) {
                continue;
            }
            // An item counts as a measure when its usage is aggregate.
            boolean measure = item.getUsage() == DataItemActionType.USAGE_AGGREGATE;
            if (olap) {
                // OLAP places at most one measure and one hierarchy, the first of each in model
                // order. Other categories are left out.
                if (measure && !columnPlaced) {
                    addReference(ds, item, Role.COLUMN);
                    columnPlaced = true;
                } else if (!measure && !rowPlaced && item.getStructure() == StructureOfDataItem.STRUCTURE_HIERARCHY) {
                    addReference(ds, item, Role.ROW);
                    rowPlaced = true;
                }
            } else {
                // Relational places every usable item: measures on columns, all others on rows.
                addReference(ds, item, measure ? Role.COLUMN : Role.ROW);
            }
        }
    }

    /** @see #newSampleDataSelection(BusinessModel, Map) */
    public static DataSelection newSampleDataSelection(InformationMap map, Map placements) {
        return newSampleDataSelection((BusinessModel) map, placements);
    }

    private static void addReference(DataSelection ds, DataItem item, Role role) throws MetadataException {
        DataItemReference reference = ds.newDataItemReference(item);
        // The reference joins the selection's own items before it is given a role.
        ds.addBusinessItem(reference);
        ds.addResultItem(reference, role);
    }

    /**
     * Reads a data selection written by {@link DataSelection#write(Element)}.
     *
     * @param element the element written
     * @param reuseBusinessModels models already read, by location; the model read here is added
     * @param service the service the model is read with when it is not in the map
     * @param session the session reading
     * @throws MetadataException if the model cannot be found (reason 9, sub-reason 216) or the
     *         element is not a data selection
     */
    public static DataSelection readDataSelection(Element element, Map reuseBusinessModels,
            IntelligentQueryMetadataServiceInterface service, SessionContextInterface session) throws MetadataException {
        if (element == null) {
            throw new MetadataException("No data selection to read.");
        }
        // Only direct children are searched, so a nested BusinessModelReference is not found.
        Element ref = firstChild(element, "BusinessModelReference");
        if (ref == null) {
            throw new MetadataException("The data selection does not say which model it reads.");
        }
        String location = ref.getAttribute("location");
        // Models are shared by location. Selections read with the same map and location use one
        // model object.
        BusinessModel model = reuseBusinessModels == null ? null : (BusinessModel) reuseBusinessModels.get(location);
        if (model == null) {
            // Without a service, only models already in the map can be used.
            if (service == null) {
                throw missingModel(location, null);
            }
            try {
                model = service.getInformationMap(session, new PathUrl(location));
            } catch (com.ralnoro.services.ServiceException e) {
                // A service failure is reported as the same not-found error, with the service
                // exception as its cause.
                throw missingModel(location, e);
            }
            if (model == null) {
                throw missingModel(location, null);
            }
            if (reuseBusinessModels != null) {
                // A model is added only when read through the service, so the next read of that
                // location reuses it.
                reuseBusinessModels.put(location, model);
            }
        }
        DataSelection ds = com.ralnoro.iquery.metadata.business.impl.DataSelectionReader.read(element, model);
        // The session and service are set only on a BusinessModelImpl. Other implementations get
        // neither.
        if (ds instanceof BusinessModelImpl) {
            ((BusinessModelImpl) ds).setSession(session, service);
        }
        return ds;
    }

    private static MetadataException missingModel(String location, Throwable cause) {
        Reason reason = new Reason(Reason.REASON_RESOURCE_NOT_FOUND, Reason.SUBREASON_INFORMATION_MAP_NOT_FOUND,
            location, "The information map " + location + " was not found.");
        // Without a cause, a plain Exception carrying the reason's text is used, so the
        // MetadataException always has a cause.
        return new MetadataException(cause != null ? cause : new Exception(reason.getReasonString(null)),
            Collections.singletonList(reason));
    }

    private static Element firstChild(Element element, String name) {
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            // The node type is checked before the cast, so text and comment children are skipped
            // instead of failing it.
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(((Element) n).getTagName())) {
                return (Element) n;
            }
        }
        return null;
    }
}
