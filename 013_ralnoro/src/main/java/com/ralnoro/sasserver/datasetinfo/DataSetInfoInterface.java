/*
 * Client-side contract for data set information. It joins the remote method set with the
 * component, ordered-collection, table, column-label, tree, node-icon and
 * contents-changed-listener interfaces, and adds the data set and per-variable accessors that
 * DataSetInfoDelegate implements.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;

public interface DataSetInfoInterface
        extends RemoteDataSetInfoInterface, ComponentInterface, StaticOrderedCollectionInterface,
        StaticRowTemplateTableInterface, StaticColumnLabelInterface, NodeInterface, TreeInterface,
        NodeIconInterface, ContentsChangedListener {

    /**
     * As an interface field this is implicitly public static final.
     */
    String contextClasspath = "SASHELP.RSASMOD.RSIMPDS.CLASS";

    public abstract void setDataSet(String dataSetName);

    public abstract String getDataSet();

    public abstract String getVariableFormat(int variableIndex);

    public abstract String getVariableInformat(int variableIndex);

    public abstract String getVariableLabel(int variableIndex);

    public abstract int getVariableLength(int variableIndex);

    /**
     * DataSetInfoDelegate passes this index straight to the server and builds its tree children
     * with index + 1, so its first variable is index 1.
     */
    public abstract String getVariableName(int variableIndex);

    public abstract int getVariableIndex(String variableName);

    public abstract Class getVariableClass(int variableIndex);

    public abstract String[] getVariableUniqueValues(int variableIndex);
}
