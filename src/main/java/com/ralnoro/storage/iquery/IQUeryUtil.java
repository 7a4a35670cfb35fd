package com.ralnoro.storage.iquery;

import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.impl.InformationMapXml;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Queries run on behalf of the views of a business query.
 */
public class IQUeryUtil {

    /** Map metadata read so far, by entity key; an entry is read again once its map has changed. */
    private static final Map INFO_MAP_METADATA = new HashMap();

    private IQUeryUtil() {
    }

    /**
     * Tells what kind of data an information map reads, from the map's metadata object on the
     * server: a brief map says its structure, a subtyped map ("InformationMap.OLAP",
     * "InformationMap.Relational") says it by its type, any other has it on the root of the map
     * XML it stores. What is read is kept for the entity key and given again while the modify
     * date stays the same.
     *
     * @param entityKey the key of the map's metadata object
     * @param modifyDate when the map was last changed (milliseconds)
     * @param server the metadata server to read from
     * @return the map's metadata, or null when no map is stored under the key
     * @throws ServiceException if there is no server or the map XML cannot be read
     * @throws RemoteException if the server cannot be reached
     */
    public static InformationMapMetaData getInfoMapMetaData(String entityKey, long modifyDate, ServerInterface server)
        throws ServiceException, RemoteException {
        if (entityKey == null) {
            return null;
        }
        // A cached entry is used only when its date equals the date given. Any other date, earlier
        // or later, reads the map again.
        synchronized (INFO_MAP_METADATA) {
            InformationMapMetaData known = (InformationMapMetaData) INFO_MAP_METADATA.get(entityKey);
            if (known != null && known.getModifyDate() == modifyDate) {
                return known;
            }
        }
        // The server is checked only after a cache miss, so a cached entry is returned even
        // without a server.
        if (server == null) {
            throw new ServiceException("No metadata server to read the information map " + entityKey + " from.");
        }
        // The lock is not held during the fetch, so two threads may both read the same map; the
        // last one to store wins.
        MetadataInterface item = server.fetch(entityKey);
        // Nothing is cached when there is no map or no map XML, so a later call reads the server
        // again.
        if (item == null) {
            return null;
        }
        StructureOfData structure;
        String type = item.getType();
        // A brief map is tested first and says its structure whatever its type string is.
        if (item instanceof BriefInformationMap) {
            structure = ((BriefInformationMap) item).getStructure();
        } else if ("InformationMap.OLAP".equals(type)) {
            structure = StructureOfData.OLAP;
        } else if ("InformationMap.Relational".equals(type)) {
            structure = StructureOfData.RELATIONAL;
        } else {
            String xml = item.getAttribute(InformationMapXml.ATTRIBUTE);
            if (xml == null || xml.length() == 0) {
                return null;
            }
            structure = readStructure(entityKey, xml);
        }
        // The structure may be null; then the entry is still cached, and both isOLAP and
        // isRelational give false.
        InformationMapMetaData metaData = new InformationMapMetaData(modifyDate, structure);
        synchronized (INFO_MAP_METADATA) {
            INFO_MAP_METADATA.put(entityKey, metaData);
        }
        return metaData;
    }

    /** The structure written on the root of a stored map's XML; null when it names none. */
    private static StructureOfData readStructure(String entityKey, String xml) throws ServiceException {
        Element root;
        try {
            // The factory's default is not namespace-aware, so the root tag is compared as
            // written, prefix included.
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new ServiceException(e, "The information map " + entityKey + " could not be read.");
        }
        if (!"InformationMap".equals(root.getTagName())) {
            throw new ServiceException("The metadata object " + entityKey + " stores no information map.");
        }
        String form = root.getAttribute("structure");
        // DOM gives an empty string for an absent attribute, so this covers a missing structure
        // attribute too.
        if (form.length() == 0) {
            return null;
        }
        try {
            // A form the parser does not accept gives null instead of failing the whole lookup.
            return StructureOfData.fromPersistentFormV2("structure", form);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Runs a query of the members of one OLAP data item alone (with the data item's own steps, so
     * its filters and ranks still apply) and gives its result. The first axis of the result holds
     * the members in the order the data item sorts them, which a chart uses to order its legend.
     *
     * @param item a hierarchy (or level) data item of an OLAP business model
     * @return the OLAP data set of the member query; its first axis lists the members
     * @throws MetadataException if the member query cannot be built on the item's model
     * @throws ExecutionException if the member query cannot be run
     * @throws DataRetrievalException if the query gives no OLAP result
     */
    public static OLAPDataSetInterface getLegendMembers(DataItem item)
        throws MetadataException, ExecutionException, DataRetrievalException {

        if (item == null || item.getBusinessModel() == null) {
            throw new MetadataException("No data item with a model to query the members of.");
        }
        DataSelection selection = DataSelectionFactory.newDataSelection(item.getBusinessModel());
        DataItemReference reference = selection.newDataItemReference(item);
        // The item's own steps are copied onto the reference, so its filters and ranks still limit
        // the members returned.
        reference.setSteps(item.getSteps());
        selection.addBusinessItem(reference);
        selection.addResultItem(reference, Role.COLUMN);

        ResultSetInterface result;
        try {
            // A new default connector is used each time, with no retrieval policy of its own.
            result = (ResultSetInterface) new QueryConnector()
                .retrieveQueryResultMap(Collections.singletonList(selection)).get(selection.getID());
        } catch (IntelligentQueryException e) {
            throw new ExecutionException("The members of " + item.getLabel() + " could not be queried: "
                + e.getMessage(), e);
        }
        Object data = result == null ? null : result.getResultSet();
        if (!(data instanceof OLAPDataSetInterface)) {
            throw new DataRetrievalException("The member query of " + item.getLabel() + " gave no OLAP result.");
        }
        return (OLAPDataSetInterface) data;
    }

    /**
     * Whether a data item of an OLAP model stands for (a level or hierarchy of) a time dimension
     * of its cube. Items of a relational model and calculated items are not.
     *
     * @param model the model the item belongs to
     * @param item the data item
     * @throws MetadataException if the item's dimension cannot be found
     */
    public static boolean isTimeDimension(BusinessModel model, DataItem item) throws MetadataException {
        // With no model given, the item alone decides. Only a model known not to be OLAP rules it
        // out early.
        if (item == null || (model != null && !model.getStructure().isOLAP())) {
            return false;
        }
        Object expression = item.getExpression();
        // A calculated item has no OlapItem expression and so is never a time dimension.
        if (!(expression instanceof OlapItem)) {
            return false;
        }
        Dimension dimension = ((OlapItem) expression).getOwningDimension();
        return dimension != null && dimension.getDimensionType() == Dimension.TYPE_TIME;
    }
}
