/*
 * Models an information map: a business model holding its data sources, a folder tree rooted at a
 * folder with an empty label, extended attributes, and the metadata object it was read from or
 * saved in. A cube source is accepted only into a map with no sources yet, each later source must
 * share the first one's structure, and each addition sets the map's structure to the source's.
 * newDataItems turns a table's columns, or a cube's measures and non-measure hierarchies, into
 * labelled data items filed in a folder. save writes the map through InformationMapXml into a new
 * metadata item, and getID then prefers that object's repository id.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.DataSource;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.DataSourceTable;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.MapFolder;
import com.ralnoro.iquery.metadata.business.RootDataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.AccessPathToOlapData;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * An information map built over its data sources: its data items, filters and folders. It is
 * stored as XML (see {@link InformationMapXml}) in an item of a metadata folder.
 */
public class InformationMapImpl extends BusinessModelImpl implements InformationMap {

    private static final long serialVersionUID = 1L;

    /** The metadata type of the items information maps are stored in. */
    public static final String METADATA_TYPE = "InformationMap";

    /**
     * Sources in the order added; handed out only read-only, and changed only by addDataSource and
     * itemRemoved.
     */
    private final List _dataSources = new ArrayList();
    /**
     * newDataItems files items here unless the folder option names a subfolder.
     */
    private final MapFolderImpl _rootFolder = new MapFolderImpl("");
    private EntityInterface _extendedAttributes;
    private BriefInformationMap _brief;

    public InformationMapImpl() {
        super(null, "InformationMap");
    }

    /** @return the metadata object the map was read from or saved in, or null */
    public BriefInformationMap getBriefMap() {
        return _brief;
    }

    /**
     * Falls back to the identity string when no brief object is set or asking it throws
     * RemoteException.
     */
    public String getID() {
        if (_brief != null) {
            try {
                return _brief.getReposId();
            } catch (RemoteException e) {
                // the metadata cannot be asked: the map is known by its identity string
            }
        }
        return getIdentityString();
    }

    public void setBriefMap(BriefInformationMap brief) {
        _brief = brief;
    }

    public MapFolder getRootMapFolder() {
        return _rootFolder;
    }

    public EntityInterface getExtendedAttributes() {
        return _extendedAttributes;
    }

    public void setExtendedAttributes(EntityInterface attributes) {
        _extendedAttributes = attributes;
    }

    public List getDataSources() {
        return Collections.unmodifiableList(_dataSources);
    }

    /**
     * A map reads either tables or one cube; its structure is its sources'.
     */
    public void addDataSource(DataSource source) throws MetadataException {
        // Only a source built for this very map is taken; null or a source of another model is
        // refused before anything changes.
        if (source == null || source.getBusinessModel() != this) {
            throw new MetadataException("The data source was not made for the map " + getLabel() + ".");
        }
        // Example: a map holding two table sources refuses a cube here; an empty map takes one
        // cube, after which this same check refuses any further cube or table.
        if (source instanceof DataSourceCube && !_dataSources.isEmpty()) {
            throw new MetadataException("A map reading a cube reads nothing else.");
        }
        // Checking against the first source alone is enough, since every source already listed
        // passed this same test.
        if (!_dataSources.isEmpty() && ((DataSource) _dataSources.get(0)).getStructure() != source.getStructure()) {
            throw new MetadataException("The map " + getLabel() + " cannot read tables and cubes together.");
        }
        // The source is registered with the model and then listed; the structure set below equals
        // the first source's, by the checks above.
        addBusinessItem(source);
        _dataSources.add(source);
        setStructure(source.getStructure());
    }

    /**
     * Drops a removed item from the sources and, through MapFolderImpl.removeItem, from the root
     * folder and every subfolder; an item held in neither changes nothing.
     */
    protected void itemRemoved(BusinessItem item) {
        _dataSources.remove(item);
        _rootFolder.removeItem(item);
    }

    /**
     * This method does not call addDataSource; the caller adds the source itself.
     */
    public DataSourceCube newDataSourceCube(AccessPathToOlapData accessPath, Cube cube) {
        return new DataSourceCubeImpl(this, accessPath, cube);
    }

    /**
     * A null label leaves whatever label the constructor gave.
     */
    public DataSourceCube newDataSourceCube(String serverLabel, String schemaLabel, String cubeLabel, String label) {
        DataSourceCubeImpl source = new DataSourceCubeImpl(this, serverLabel, schemaLabel, cubeLabel);
        if (label != null) {
            source.setLabel(label);
        }
        return source;
    }

    public RootDataItem newDataItem() {
        return new DataItemImpl(this);
    }

    /**
     * For a cube, an item per measure and per hierarchy (measures aggregate); for a table, an
     * item per column. Labels follow the label options of {@link DataSelectionImpl#newDataItem}.
     */
    public List newDataItems(DataSource source, Properties options) throws MetadataException {
        // The source must already be one of this map's, as matched by the list's contains.
        if (!_dataSources.contains(source)) {
            throw new MetadataException("The data source " + (source == null ? null : source.getLabel())
                + " is not one of the map's.");
        }
        List resources = new ArrayList();
        if (source instanceof DataSourceCube) {
            Cube cube = ((DataSourceCube) source).getCube();
            // A cube source whose cube is null is refused before any item is made.
            if (cube == null) {
                throw new MetadataException("The cube " + source.getLabel() + " was not found.");
            }
            resources.addAll(cube.getMeasures());
            List dimensions = cube.getDimensions();
            for (int i = 0; i < dimensions.size(); i++) {
                Dimension d = (Dimension) dimensions.get(i);
                // The measures dimension is skipped, since measures come from getMeasures above; a
                // cube with measures M1 and M2 and dimensions Time and Measures yields M1, M2 and
                // Time's hierarchies.
                if (d.getDimensionType() != Dimension.TYPE_MEASURES) {
                    resources.addAll(d.getHierarchies());
                }
            }
        } else if (source instanceof DataSourceTable) {
            // A source of any other kind adds nothing, so the result is empty.
            resources.addAll(((DataSourceTable) source).getColumns());
        }
        // Null options or no folder option file items in the root; a named folder is found among
        // the root's subfolders or made there.
        String folderName = options == null ? null : options.getProperty("folder");
        MapFolderImpl folder = folderName == null ? _rootFolder : _rootFolder.getOrAddSubfolder(folderName);
        List made = new ArrayList(resources.size());
        for (int i = 0; i < resources.size(); i++) {
            PhysicalResource resource = (PhysicalResource) resources.get(i);
            // Resources that are not expressions are skipped, so the result can be shorter than
            // the resource list.
            if (!(resource instanceof ExpressionInterface)) {
                continue;
            }
            DataItemImpl item = new DataItemImpl(this);
            item.setExpression((ExpressionInterface) resource);
            item.setLabel(ItemLabels.makeLabel(resource, options));
            // Each item is registered with the map before it is filed in the folder and returned.
            addBusinessItem(item);
            folder.addItem(item);
            made.add(item);
        }
        return made;
    }

    /**
     * Stores the map's XML in a new item of the folder, of type {@link #METADATA_TYPE}, named
     * after the map's label, and remembers where it is.
     */
    public BriefInformationMap save(FolderInterface folder, String description) throws MetadataException {
        String itemName = getLabel();
        // The label becomes the item name, so a null folder or label fails before any XML is
        // built.
        if (folder == null || itemName == null) {
            throw new MetadataException("A map is saved in a folder under its label.");
        }
        // The XML is built before the folder is touched, so a failure here adds no item to the
        // folder.
        String xml = InformationMapXml.toXml(this);
        try {
            MetadataInterface item = folder.addNewItem(itemName, METADATA_TYPE);
            item.setAttribute(InformationMapXml.ATTRIBUTE, xml);
            if (description != null) {
                item.setDescription(description);
            }
            item.update();
            // The reference info records the new item's path URL and the map's label.
            setReferenceInfo(new BusinessModelReferenceInfo(item.getPathUrl().toString(), getLabel()));
            // When the new item is not a BriefInformationMap, the earlier brief object, possibly
            // null, stays and is returned.
            if (item instanceof BriefInformationMap) {
                _brief = (BriefInformationMap) item;
            }
            return _brief;
        } catch (ServiceException e) {
            throw new MetadataException(e, null);
        } catch (RemoteException e) {
            throw new MetadataException(e, null);
        }
    }
}
