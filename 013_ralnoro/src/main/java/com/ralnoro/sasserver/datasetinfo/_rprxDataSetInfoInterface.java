/*
 * Declares remote counterparts, prefixed with _Remote, for six data set and variable accessors,
 * taking the same arguments as the DataSetInfoInterface methods of matching name.
 */
package com.ralnoro.sasserver.datasetinfo;

public interface _rprxDataSetInfoInterface {

  public abstract void _Remote_setDataSet(String dataSetName);

  public abstract String _Remote_getDataSet();

  public abstract String _Remote_getVariableFormat(int variableIndex);

  public abstract String _Remote_getVariableInformat(int variableIndex);

  public abstract String _Remote_getVariableLabel(int variableIndex);

  public abstract String _Remote_getVariableName(int variableIndex);

}
