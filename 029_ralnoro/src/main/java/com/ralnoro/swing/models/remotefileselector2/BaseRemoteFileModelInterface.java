package com.ralnoro.swing.models.remotefileselector2;

import java.util.List;

import javax.swing.table.TableModel;

/**
 * The BaseRemoteFileModelInterface is the root table model interface. This interface is not meant to be
 * implemented by an activity model, but as a definition of the root class for all RemoteFileSelector
 * implementations. Other interfaces should be implemented to denote particular behaviors of your model.
 */
public interface BaseRemoteFileModelInterface extends TableModel
{
   /**
    * Key for the column for the "NAME_COLUMN" of the table AbstractTableModel. The name of the data file asset
    * MetadataVectorObject.
    */
   public static final String NAME_COLUMN = "NAME_COLUMN";

   /**
    * Key for the column for the "AUTHOR_COLUMN" of the table AbstractTableModel. The author associated with the
    * data file asset MetadataVectorObject.
    */
   public static final String AUTHOR_COLUMN = "AUTHOR_COLUMN";

   /**
    * Key for the column for the "MODIFIED_DATE_COLUMN" of the table AbstractTableModel. The Last modified date
    * associated with the data file asset MetadataVectorObject.
    */
   public static final String MODIFIED_DATE_COLUMN = "MODIFIED_DATE_COLUMN";

   /**
    * Key for the column for the "CREATED_DATE_COLUMN" of the table AbstractTableModel. The date the data file
    * asset MetadataVectorObject was created.
    */
   public static final String CREATED_DATE_COLUMN = "CREATED_DATE_COLUMN";

   /**
    * Key for the column for the "KEYWORDS_COLUMN" of the table AbstractTableModel. The list of keywords
    * associated with the data file asset MetadataVectorObject.
    */
   public static final String KEYWORDS_COLUMN = "KEYWORDS_COLUMN";

   /**
    * Key for the column for the "DESCRIPTION_COLUMN" of the table AbstractTableModel. The description of the
    * data file asset MetadataVectorObject.
    */
   public static final String DESCRIPTION_COLUMN = "DESCRIPTION_COLUMN";

   /**
    * Key for the column for the "PATH_COLUMN" of the table AbstractTableModel. Represents the path of the
    * current node.
    */
   public static final String PATH_COLUMN = "PATH_COLUMN";

   /**
    * Key for the column for the "ENTITY_KEY_COLUMN" of the table AbstractTableModel. Represents the entity key of the
    * current node.
    */
   public static final String ENTITY_KEY_COLUMN = "ENTITY_KEY_COLUMN";

   /**
    * Key for the column for the "IS_A_FOLDER_COLUMN" of the table AbstractTableModel. Represents whether
    * the current node is a directory.
    */
   public static final String IS_A_FOLDER_COLUMN = "IS_A_FOLDER_COLUMN";

   /**
    * Key for the column for the "SIZE_COLUMN" of the table AbstractTableModel. Represents the size of the
    * current node.
    */
   public static final String SIZE_COLUMN = "SIZE_COLUMN";

   /**
    * Key for the column for the "ENGINE_COLUMN" of the table AbstractTableModel. Represents the engine of the
    * current node.
    */
   public static final String ENGINE_COLUMN = "ENGINE_COLUMN";

   /**
    * Key for the column for the "TYPE_COLUMN" of the table AbstractTableModel. Represents the type of the
    * current node.
    */
   public static final String TYPE_COLUMN = "TYPE_COLUMN";

   /**
    * Key for the column for the "SPECIAL_TYPE_COLUMN" of the table AbstractTableModel. Represents the special type of the
    * current node.
    */
   public static final String SPECIAL_TYPE_COLUMN = "SPECIAL_TYPE_COLUMN";

   /**
    * Key for the column for the "FILE_METADATA_COLUMN" of the table AbstractTableModel. Represents the
    * RemoteFileMetadataInterface of the current node.
    */
   public static final String FILE_METADATA_COLUMN = "FILE_METADATA_COLUMN";


   /**
    * Sets a location/path
    *
    * @param path The path to populate in the tool
    */
   public void setLocation(String path);

   /**
    * Gets the location/path that has been set on the RemoteFileServerModel
    *
    * @return String The location/path
    */
   public String getLocation();

   
    /**
     * Call this method to cancel any loading that is in progress after a call to
     * setPath has been called.  RemoteFileTree's call setPath() whenever
     * the selection event occurs - if there is already loading occurring from a previous node
     * this method allows the model a chance to stop the progress and start again on the correct
     * node. It is not required that this method do anything if no loading is in progress
     * (but it may)
     */
    public void cancelLoadFileInfo();
    
   /**
    * The methods below carry no documentation. Their behaviour is defined by each implementation.
    */
   public boolean isUpwardPathRestricted();
   public String getBasePath();
   public String getServerName();
   /**
    * Implementations such as BaseRemoteFileServerModel return null for a row index out of range
    * rather than throwing.
    */
   public RemoteFileMetadataInterface getNodeAt(int rowIndex);
   public boolean isTableEditable();
   public void setTableEditable(boolean enable);
   /**
    * The layout of the returned two-dimensional array is left to each implementation.
    */
   public String[][] parseIntoFoldersAndLocations(String path);
   /**
    * Maps one of the column key constants above to a table column index.
    */
   public int getColumnIndex(String columnKey);
   
   
   /**
    * Sets a boolean that will be used by the model to determine if the refresh button was clicked, which
    * will in turn determine if the cached information about this model will be used or not.
    *
    * @param needsRefresh of type boolean
    */
   public void setRefreshNeeded(boolean needsRefresh);

   /**
    * returns the state of the needsRefresh property.  This property will be used by the model to determine if the refresh button was clicked, which in turn will 
    * determine if the cached information about this model will be used or not.
    * @return boolean of the needsRefresh property.
    */
   public boolean isRefreshNeeded();

   /**
    * This method will add the an object to the paste buffer.
    *
    * @param pastePath Object to be pasted, either String or RemoteFileMetadataInterface
    */
   public void addToPasteBuffer(Object pastePath);

   /**
    * This method will allow the paste buffer to clear/empty itself without needing to set the instance to a
    * new list object.
    */
   public void clearPasteBuffer();

   /**
    * Retrieves the content objects in the paste buffer.
    *
    * @return List of the objects in the paste buffer
    */
   public List getPasteBuffer();

   /**
    * Sets the type of command, cut or copy to be used as the buffer is pasted somewhere else.
    *
    * @param commandType the new paste buffer command type
    */
   public void setPasteBufferCommandType(int commandType);

   /**
    * Gets the command type for the paste buffer
    *
    * @return the command type which will be used in the paste action.
    */
   public int getPasteBufferCommandType();


}
