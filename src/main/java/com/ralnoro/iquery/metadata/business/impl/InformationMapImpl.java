package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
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
import java.util.Date;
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

    private String _description;
    private final List _dataSources = new ArrayList();
    private final MapFolderImpl _rootFolder = new MapFolderImpl("");
    private EntityInterface _extendedAttributes;
    private BriefInformationMap _brief;
    private Date _modifyDate = new Date();

    public InformationMapImpl() {
        super(null, "InformationMap");
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        _description = description;
    }

    /** The brief description read from, or one made from the map itself. */
    public BriefInformationMap getBriefMap() {
        if (_brief != null) {
            return _brief;
        }
        return new BriefInformationMap() {
            public String getLabel() {
                return InformationMapImpl.this.getLabel();
            }

            public String getEntityKey() {
                BusinessModelReferenceInfo ref = getReferenceInfo();
                return ref == null ? null : ref.getPersistentLocation();
            }

            public StructureOfData getStructure() {
                return InformationMapImpl.this.getStructure();
            }

            public Date getModifyDate() {
                return _modifyDate;
            }
        };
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
        if (source == null || source.getBusinessModel() != this) {
            throw new MetadataException("The data source was not made for the map " + getLabel() + ".");
        }
        if (source instanceof DataSourceCube && !_dataSources.isEmpty()) {
            throw new MetadataException("A map reading a cube reads nothing else.");
        }
        if (!_dataSources.isEmpty() && ((DataSource) _dataSources.get(0)).getStructure() != source.getStructure()) {
            throw new MetadataException("The map " + getLabel() + " cannot read tables and cubes together.");
        }
        addBusinessItem(source);
        _dataSources.add(source);
        setStructure(source.getStructure());
    }

    protected void itemRemoved(BusinessItem item) {
        _dataSources.remove(item);
        _rootFolder.removeItem(item);
    }

    public DataSourceCube newDataSourceCube(AccessPathToOlapData accessPath, Cube cube) {
        return new DataSourceCubeImpl(this, accessPath, cube);
    }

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
        if (!_dataSources.contains(source)) {
            throw new MetadataException("The data source " + (source == null ? null : source.getLabel())
                + " is not one of the map's.");
        }
        List resources = new ArrayList();
        if (source instanceof DataSourceCube) {
            Cube cube = ((DataSourceCube) source).getCube();
            if (cube == null) {
                throw new MetadataException("The cube " + source.getLabel() + " was not found.");
            }
            resources.addAll(cube.getMeasures());
            List dimensions = cube.getDimensions();
            for (int i = 0; i < dimensions.size(); i++) {
                Dimension d = (Dimension) dimensions.get(i);
                if (d.getDimensionType() != Dimension.TYPE_MEASURES) {
                    resources.addAll(d.getHierarchies());
                }
            }
        } else if (source instanceof DataSourceTable) {
            resources.addAll(((DataSourceTable) source).getColumns());
        }
        String folderName = options == null ? null : options.getProperty("folder");
        MapFolderImpl folder = folderName == null ? _rootFolder : _rootFolder.getOrAddSubfolder(folderName);
        List made = new ArrayList(resources.size());
        for (int i = 0; i < resources.size(); i++) {
            PhysicalResource resource = (PhysicalResource) resources.get(i);
            if (!(resource instanceof ExpressionInterface)) {
                continue;
            }
            DataItemImpl item = new DataItemImpl(this);
            item.setExpression((ExpressionInterface) resource);
            item.setLabel(ItemLabels.makeLabel(resource, options));
            addBusinessItem(item);
            folder.addItem(item);
            made.add(item);
        }
        _modifyDate = new Date();
        return made;
    }

    protected void itemAdded(BusinessItem item) {
        _modifyDate = new Date();
    }

    /**
     * Stores the map's XML in a new item of the folder, of type {@link #METADATA_TYPE}, and
     * remembers where it is.
     */
    public void save(FolderInterface folder, String name) throws MetadataException {
        String itemName = name != null ? name : getLabel();
        if (folder == null || itemName == null) {
            throw new MetadataException("A map is saved in a folder under a name.");
        }
        String xml = InformationMapXml.toXml(this);
        try {
            MetadataInterface item = folder.addNewItem(itemName, METADATA_TYPE);
            item.setAttribute(InformationMapXml.ATTRIBUTE, xml);
            item.update();
            setReferenceInfo(new BusinessModelReferenceInfo(item.getPathUrl().toString(), getLabel()));
        } catch (ServiceException e) {
            throw new MetadataException(e, null);
        } catch (RemoteException e) {
            throw new MetadataException(e, null);
        }
    }
}
