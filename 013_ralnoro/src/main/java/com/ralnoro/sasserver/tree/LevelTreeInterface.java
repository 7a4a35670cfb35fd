package com.ralnoro.sasserver.tree;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.sasserver.RemoteSASListInterface;
import com.ralnoro.table.TableException;

/**
 * Remote tree model whose nodes come from a server-side data set, combining list, tree and
 * change-notification contracts.
 */
public interface LevelTreeInterface
    extends ComponentInterface, TreeInterface, RemoteLevelTreeInterface, RemoteSASListInterface, ContentsChangedSource,
        LevelDataInterface {
    /**
     * Indicates classpath needed to get the server context in which the server
     * is running.
     */
    public static final String contextClasspath = "SASHELP.RSASMOD.TREE.CLASS";

    String getDataSet();

    /**
     * Specifies the name of the source data set to use for the model.
     *
     * @param dataSet  String specifying the name of a data set to use as
     *      the source of the model
     */
    void setDataSet(String dataSet);

    String getWhere();

    /**
     * Changing the where clause alters which rows the tree is built from.
     */
    void setWhere(String where);

    String getDefaultImageColumnName();

    void setDefaultImageColumnName(String defaultImageColumnName);

    /**
     * Gets the image used to display the nodes when collapsed.
     *
     * @return the image used to display the nodes when collapsed.
     */
    String getDefaultImage();

    /**
     * Specifies an image to use when the nodes are in the collapsed state.
     *
     * if the model contains a column defined by the value of the
     * defaultImageColumnName property, the column contains the name of an image
     * in the image repository.
     */
    void setDefaultImage(String defaultImage);

    String getExpandedImageColumnName();

    void setExpandedImageColumnName(String expandedImageColumnName);

    /**
     * Gets the image name used when the nodes are in the expanded state.
     *
     * if the model contains a column defined by the value of the
     * expandedImageColumnName property, the column contains the name of an image
     * in the image repository.
     */
    String getExpandedImage();

    void setExpandedImage(String expandedImage);

    String getURLColumnName();

    void setURLColumnName(String urlColumnName);

    /**
     * Gets the URL link for the tree nodes.
     *
     * The URL column in the source table contains the URL for each node if it
     * is defined.
     *
     * @return the URL link for the tree nodes.
     */
    String getURL();

    /**
     * Specifies a URL to use for the tree nodes.
     *
     * The value of the column specified in the URLColumnName property contains
     * the URL for the node if it is defined. The URL for the tree nodes is made
     * up of a concatenation of the URL property with the name value pairs
     * associated with the node.
     *
     * @param url  String specifying the URL for the tree nodes.
     */
    void setURL(String url);

    /**
     * Columns whose values are appended to the URL as name/value parameters for each node.
     */
    String[] getNameValuePairColumns();

    /**
     * Specifies the name of a group of columns containing name/value pairs.
     * These values provide parameter information for the passed in URL call on
     * each of the nodes.
     *
     * @param nameValuePairColumns  String array of column names that contain
     *      name/value pairs
     */
    void setNameValuePairColumns(String[] nameValuePairColumns);

    /**
     * Closes the collection, making its contents inaccessible.
     */
    void close();

    /**
     * Throws TableException when the model settings are reported invalid by the server.
     */
    void validate()
        throws TableException;
}
