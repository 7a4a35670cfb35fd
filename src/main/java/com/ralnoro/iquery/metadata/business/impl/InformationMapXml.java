/*
 * Converts an information map to and from one XML document whose root element is InformationMap.
 * toXml builds a DOM with label, description and structure as root attributes, then
 * ExtendedAttribute, CubeSource, TableSource, DataItem and Filter children, and finally one Folder
 * element holding the folder tree, with items named by ID. read walks the root's child elements in
 * document order, rebuilding sources and items under their stored IDs, and reads the Folder only
 * after all the others, because folder entries look items up by ID. Details of elements and
 * expressions go through DataSelectionXml helpers, and tables read back are unresolved
 * placeholders.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.entities.Entity;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.DataSource;
import com.ralnoro.iquery.metadata.business.MapFolder;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The XML form an information map is stored in: its label, description and structure, its cube
 * sources (by server, schema and cube labels), its table sources (by library libref and table
 * name), its extended attributes (by name, their values as text), its data items (physical
 * expressions by name, a column by its table's name too),
 * filters and folders. Maps read back name their physical objects without having found them;
 * {@link MetadataResolver} then finds them in the metadata.
 */
public final class InformationMapXml {

    /** The metadata attribute holding a stored map's XML. */
    public static final String ATTRIBUTE = "InformationMapXML";

    private InformationMapXml() {
    }

    /**
     * Any failure other than MetadataException, such as a parser or transformer setup error or a
     * NullPointerException from a null structure, is wrapped in a MetadataException.
     */
    public static String toXml(InformationMapImpl map) throws MetadataException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("InformationMap");
            doc.appendChild(root);
            DataSelectionXml.setIf(root, "label", map.getLabel());
            DataSelectionXml.setIf(root, "description", map.getDescription());
            root.setAttribute("structure", map.getStructure().getPersistentForm());
            EntityInterface attributes = map.getExtendedAttributes();
            // Attributes with a null value are not written; others are stored as their
            // String.valueOf text, so read gives them back as strings, not as their original
            // types.
            List names = attributes == null ? null : attributes.getAttributes();
            for (int i = 0; names != null && i < names.size(); i++) {
                Object value = attributes.getAttribute((String) names.get(i), null);
                if (value != null) {
                    Element e = DataSelectionXml.child(doc, root, "ExtendedAttribute");
                    e.setAttribute("name", (String) names.get(i));
                    e.setAttribute("value", String.valueOf(value));
                }
            }
            // Only DataSourceCubeImpl and DataSourceTableImpl sources are written; a source of any
            // other class is skipped.
            List sources = map.getDataSources();
            for (int i = 0; i < sources.size(); i++) {
                DataSource source = (DataSource) sources.get(i);
                if (source instanceof DataSourceCubeImpl) {
                    DataSourceCubeImpl cube = (DataSourceCubeImpl) source;
                    Element e = DataSelectionXml.child(doc, root, "CubeSource");
                    // read gives this id back through setIDUnchecked, so the source keeps its ID
                    // across a save and a load.
                    e.setAttribute("id", cube.getID());
                    DataSelectionXml.setIf(e, "label", cube.getLabel());
                    DataSelectionXml.setIf(e, "server", cube.getServerLabel());
                    DataSelectionXml.setIf(e, "schema", cube.getSchemaLabel());
                    DataSelectionXml.setIf(e, "cube", cube.getCubeLabel());
                } else if (source instanceof DataSourceTableImpl) {
                    DataSourceTableImpl table = (DataSourceTableImpl) source;
                    Element e = DataSelectionXml.child(doc, root, "TableSource");
                    e.setAttribute("id", table.getID());
                    DataSelectionXml.setIf(e, "label", table.getLabel());
                    // A table is stored as its library libref and SAS name, which read turns into
                    // a placeholder table.
                    DataSelectionXml.setIf(e, "library", table.getTable().getLibref());
                    DataSelectionXml.setIf(e, "table", table.getTable().getSasName());
                }
            }
            // Data items and filters are written in the order getObjects returns them; a
            // CompoundFilterImpl is left out even though it is a FilterItemImpl.
            List items = map.getObjects(false, BusinessItem.class);
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof DataItemImpl) {
                    DataItemImpl di = (DataItemImpl) item;
                    Element e = DataSelectionXml.child(doc, root, "DataItem");
                    e.setAttribute("id", di.getID());
                    DataSelectionXml.setIf(e, "label", di.getLabel());
                    DataSelectionXml.setIf(e, "description", di.getDescription());
                    DataSelectionXml.writeDataItemSettings(e, di);
                    DataSelectionXml.writeExpression(doc, e, di.getExpression());
                } else if (item instanceof FilterItemImpl && !(item instanceof CompoundFilterImpl)) {
                    FilterItemImpl f = (FilterItemImpl) item;
                    Element e = DataSelectionXml.child(doc, root, "Filter");
                    e.setAttribute("id", f.getID());
                    DataSelectionXml.setIf(e, "label", f.getLabel());
                    DataSelectionXml.setIf(e, "description", f.getDescription());
                    // hidden is always written, as true or false.
                    e.setAttribute("hidden", String.valueOf(f.isHidden()));
                    DataSelectionXml.writeExpression(doc, e, f.getExpression());
                }
            }
            // The folder tree comes last, after every item it refers to.
            writeFolder(doc, root, map.getRootMapFolder());
            Transformer t = TransformerFactory.newInstance().newTransformer();
            // Without the declaration the text starts right at the InformationMap element.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (MetadataException e) {
            throw e;
        } catch (Exception e) {
            throw new MetadataException(e, null);
        }
    }

    /**
     * Writes a Folder element with the folder's label, an Item element per item holding the item's
     * ID as ref, then each subfolder recursively, in order.
     */
    private static void writeFolder(Document doc, Element parent, MapFolder folder) throws MetadataException {
        Element e = DataSelectionXml.child(doc, parent, "Folder");
        DataSelectionXml.setIf(e, "label", folder.getLabel());
        List items = folder.getItems();
        for (int i = 0; i < items.size(); i++) {
            DataSelectionXml.child(doc, e, "Item").setAttribute("ref", ((BusinessItem) items.get(i)).getID());
        }
        List folders = folder.getSubfolders();
        for (int i = 0; i < folders.size(); i++) {
            writeFolder(doc, e, (MapFolder) folders.get(i));
        }
    }

    /**
     * Reads a map written by {@link #toXml}.
     *
     * @throws MetadataException if the text is not such a map
     */
    public static InformationMapImpl read(String xml) throws MetadataException {
        try {
            // A default DocumentBuilderFactory is not namespace-aware, so tag names are compared
            // exactly as written.
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            if (!"InformationMap".equals(root.getTagName())) {
                throw new MetadataException("Not an information map: " + root.getTagName());
            }
            InformationMapImpl map = new InformationMapImpl();
            if (root.hasAttribute("label")) {
                map.setLabel(root.getAttribute("label"));
            }
            if (root.hasAttribute("description")) {
                map.setDescription(root.getAttribute("description"));
            }
            // Structure is set before any source is added; addDataSource then sets it again from
            // each source.
            map.setStructure(StructureOfData.fromPersistentFormV2("structure", root.getAttribute("structure")));
            NodeList nodes = root.getChildNodes();
            // If several Folder children appear, only the last is kept; it is read after the loop,
            // once all items exist.
            Element folder = null;
            for (int i = 0; i < nodes.getLength(); i++) {
                if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                Element e = (Element) nodes.item(i);
                String name = e.getTagName();
                if (name.equals("CubeSource")) {
                    // attr gives null for a missing server, schema or cube attribute, so the
                    // source is built with null for that label.
                    DataSourceCubeImpl cube = new DataSourceCubeImpl(map, attr(e, "server"), attr(e, "schema"), attr(e, "cube"));
                    cube.setIDUnchecked(e.getAttribute("id"));
                    if (e.hasAttribute("label")) {
                        cube.setLabel(e.getAttribute("label"));
                    }
                    // The same rules as for a new map apply, so a second cube, or a cube after
                    // tables, fails the whole read.
                    map.addDataSource(cube);
                } else if (name.equals("ExtendedAttribute")) {
                    if (map.getExtendedAttributes() == null) {
                        // The entity is made at the first ExtendedAttribute; a map with none keeps
                        // null attributes.
                        map.setExtendedAttributes(new Entity());
                    }
                    map.getExtendedAttributes().setAttribute(e.getAttribute("name"), e.getAttribute("value"));
                } else if (name.equals("TableSource")) {
                    // The table name is read with getAttribute directly, while library and label
                    // go through attr, so only those two can be null.
                    DataSourceTableImpl table = new DataSourceTableImpl(map, new PhysicalPlaceholders.UnresolvedTable(
                        attr(e, "library"), e.getAttribute("table"), attr(e, "label")));
                    table.setIDUnchecked(e.getAttribute("id"));
                    map.addDataSource(table);
                } else if (name.equals("DataItem")) {
                    DataItemImpl di = new DataItemImpl(map);
                    di.setIDUnchecked(e.getAttribute("id"));
                    DataSelectionXml.readLabels(e, di);
                    // readExpression is given the map, which by now holds every source written
                    // before this element; toXml writes all sources before any item.
                    di.setExpression(DataSelectionXml.readExpression(e, map));
                    DataSelectionXml.readDataItemSettings(e, di);
                    // Registered so the Folder pass can find it with getBusinessItemByID.
                    map.addBusinessItem(di);
                } else if (name.equals("Filter")) {
                    FilterItemImpl f = new FilterItemImpl(map);
                    f.setIDUnchecked(e.getAttribute("id"));
                    DataSelectionXml.readLabels(e, f);
                    // Boolean.valueOf reads only true, in any letter case, as hidden; any other
                    // text gives false.
                    f.setIsHidden(Boolean.valueOf(e.getAttribute("hidden")).booleanValue());
                    f.setExpression(DataSelectionXml.readExpression(e, map));
                    map.addBusinessItem(f);
                } else if (name.equals("Folder")) {
                    folder = e;
                }
            }
            // A document without a Folder element leaves the root folder empty.
            if (folder != null) {
                // The cast holds, since getRootMapFolder returns the MapFolderImpl field of
                // InformationMapImpl.
                readFolder(folder, (MapFolderImpl) map.getRootMapFolder(), map);
            }
            return map;
        } catch (MetadataException e) {
            throw e;
        } catch (Exception e) {
            throw new MetadataException(e, null);
        }
    }

    /**
     * Item refs are looked up among the map's registered items; subfolders are found or made by
     * label, so two Folder elements with one label merge into one folder.
     */
    private static void readFolder(Element element, MapFolderImpl folder, InformationMapImpl map) throws MetadataException {
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element e = (Element) nodes.item(i);
            if (e.getTagName().equals("Item")) {
                folder.addItem(map.getBusinessItemByID(e.getAttribute("ref")));
            } else if (e.getTagName().equals("Folder")) {
                readFolder(e, folder.getOrAddSubfolder(e.getAttribute("label")), map);
            }
        }
    }

    /**
     * Tells a missing attribute, given as null, apart from a present one, which getAttribute alone
     * cannot do.
     */
    private static String attr(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }
}
