package com.ralnoro.iquery.metadata.business;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.physical.AccessPathToOlapData;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.util.List;
import java.util.Properties;

/**
 * An information map: a business model over tables or a cube, with the data items, filters and
 * folders users build queries from.
 */
public interface InformationMap extends BusinessModel {

    /**
     * save stores the map under its label, so changing the label changes the stored name.
     */
    void setLabel(String label);

    /** @return the id of the metadata object the map is stored in, else its identity string */
    String getID();

    /**
     * @return what is known of the map without reading it, such as where it is stored
     * @throws MetadataException if the map's metadata object can't be read
     */
    BriefInformationMap getBriefMap() throws MetadataException;

    /** @return the folder holding the map's items as users see them */
    MapFolder getRootMapFolder();

    /**
     * Extended attributes of the map as a whole. Its items keep their own.
     */
    EntityInterface getExtendedAttributes();

    void setExtendedAttributes(EntityInterface attributes);

    /** @return the map's data sources */
    List getDataSources();

    /** @throws MetadataException if a source of another kind of data is there already */
    void addDataSource(DataSource source) throws MetadataException;

    /** @return a new cube data source for a cube read through a server and schema */
    DataSourceCube newDataSourceCube(AccessPathToOlapData accessPath, Cube cube);

    /**
     * @return a new cube data source naming the cube by the labels of its server, schema and
     *         cube, and the label of the source; the cube is found when the map is read
     */
    DataSourceCube newDataSourceCube(String serverLabel, String schemaLabel, String cubeLabel, String label);

    /** @return a new data item of the map, not yet added */
    RootDataItem newDataItem();

    /**
     * Makes and adds a data item for each column (or measure and hierarchy) of a data source.
     *
     * @param options "folder" names the folder the items go in (the root when absent)
     * @return the items made
     * @throws MetadataException if the source is not one of the map's
     */
    List newDataItems(DataSource source, Properties options) throws MetadataException;

    /**
     * Stores the map in a folder, under its label.
     *
     * @param description the description of the stored map, or null
     * @return the metadata object the map is stored in
     * @throws MetadataException if it cannot be stored
     */
    BriefInformationMap save(FolderInterface folder, String description) throws MetadataException;
}
