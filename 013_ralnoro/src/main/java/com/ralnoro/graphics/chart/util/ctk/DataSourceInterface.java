/*
 * Declares what a chart data source provides: binding table columns to variable roles, as
 * classifier or analysis variables by column name or number, and looking up column names, types
 * and the resulting variables by index, label or role. DataParam.dataSubstitute reads display
 * values through getVtkVariable.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.Categorizer;
import com.ralnoro.graphics.util.vtk.IntegerPipe;
import com.ralnoro.graphics.util.vtk.Variable;

public interface DataSourceInterface {

    /**
     * Role IDs are plain Objects: DataParam passes OverlayInterface.VariableRoles constants, or
     * Integers such as 201 for G_DEP1 and 401 for G_ID1.
     */
    public Variable getVtkVariable(Object roleID);
    
    public void linkCategoryValues(DataSourceInterface ds);
    public IntegerPipe getCategoryPipe();
    public Categorizer getCategorizer();
    
    public String getColumnName(int columnIndex);
    public String getColumnName(String columnLabel);
    public String getColumnName(Object roleID);

    public Class getColumnType(int columnIndex);
    public Class getColumnType(String columnLabel);
    public Class getColumnType(Object roleID);

    public VariableDefinitionInterface setClassifierVariable(Object roleID, String columnName);
    public VariableDefinitionInterface setAnalysisVariable(Object roleID,
                                                           String columnName);

    public VariableDefinitionInterface setClassifierVariable(Object roleID, int columnNum);
    public VariableDefinitionInterface setAnalysisVariable(Object roleID,
                                                      int columnNum);

    public VariableDefinitionInterface setVariable(Object roleID, VariableDefinitionInterface vdi);
    public VariableDefinitionInterface getVariable(Object roleID);

    public void removeVariable(Object roleID);

    public void disableEvents();
    public void enableEvents();

} // end DataSourceInterface
