package com.ralnoro.sasserver.datasetinfo;

public interface DataSetInfoV2Interface
        extends DataSetInfoInterface, RemoteDataSetInfoV2Interface {
	
    /**
     * Names the server-side V2 class this interface is bound to.
     */
    String contextClasspath = "SASHELP.RSASMOD.RSIMPDSV2.CLASS";

    /**
      * Method to return an array of labels for the columns of the given type.
      * 
      * @param type type of the columns to include
      * @return Java array of labels for the given type
      */
    public abstract String[] getColumnLabelsByType(String type);

    /**
     * Same as getColumnLabelsByType but returns the column names.
     */
    public abstract String[] getColumnNamesByType(String type);

}
