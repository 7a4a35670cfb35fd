package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.TableModel;

/**
 * Represents a data role on a charting component.  This class can be used to 
 * query/manage the column options available for a particular data role on a
 * chart or graph.    
 */
public class GraphDataRole {

    public static final String RB_KEY = "GraphDataRole.";
    private String roleName;
    private String propertyName;
    private boolean required;
    private Class variableType;
    static Class classificationVariableClass;
    static Class analysisVariableClass;
    static Class plotVariableClass;
    static Class variableClass;
    
	/**
	 * Creates a GraphDataRole.
	 */
	public GraphDataRole(String role, String property, Class type, boolean isRequired) {
		super();
		roleName = role;
		propertyName = property;
		required = isRequired;
		variableType = type;
	}

	/**
	 * @return the name of the role.
	 */
	public String getRoleName() {
		return roleName;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return roleName;
	}

	/**
	 * @return the name of the property on the component that holds the variable.
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * @return true if the role is required to make a valid plot.
	 */
	public boolean isRequired() {
		return required;
	}

	/**
	 * @return the Variable class of the data type for this role.
	 */
	public Class getVariableClass() {
		return variableType;
	}
	
	private Class _getVariableParameterClass() throws IllegalStateException {
	    // Chooses the reflective setter parameter type for this role. Order matters: the more
	    // specific Classification, Analysis and Plot types are tested before the base Variable
	    // type, since a subtype of any of them is also assignable to Variable. Each static class
	    // field is filled lazily on first use and reused afterwards.
	    if( (classificationVariableClass == null ? (classificationVariableClass=classForName("com.ralnoro.graphics.components.ClassificationVariable")): classificationVariableClass).isAssignableFrom(variableType)   )
	        return classificationVariableClass == null ? (classificationVariableClass=classForName("com.ralnoro.graphics.components.ClassificationVariable")): classificationVariableClass;
	    else if( (analysisVariableClass == null ? (analysisVariableClass=classForName("com.ralnoro.graphics.components.AnalysisVariable")): analysisVariableClass).isAssignableFrom(variableType) )
	        return analysisVariableClass == null ? (analysisVariableClass=classForName("com.ralnoro.graphics.components.AnalysisVariable")): analysisVariableClass;
	    else if( (plotVariableClass == null ? (plotVariableClass=classForName("com.ralnoro.graphics.components.PlotVariable")): plotVariableClass).isAssignableFrom(variableType)   ) 
	        return plotVariableClass == null ? (plotVariableClass=classForName("com.ralnoro.graphics.components.PlotVariable")): plotVariableClass;
	    else if( (variableClass == null ? (variableClass=classForName("com.ralnoro.graphics.components.Variable")): variableClass).isAssignableFrom(variableType)	)
	        return variableClass == null ? (variableClass=classForName("com.ralnoro.graphics.components.Variable")): variableClass;
	    else
	        throw new IllegalStateException();
	    	        
	}
	
	private Variable _newVariable(String colName[]) throws IllegalStateException {
	    
	    // A missing or empty array yields null, which clears the role. A null first name also
	    // yields null, except for analysis roles, where an AnalysisVariable is still built around
	    // the null name.
	    if( colName == null || colName.length < 1 || colName[0] == null && !( analysisVariableClass == null ? (analysisVariableClass=classForName("com.ralnoro.graphics.components.AnalysisVariable")): analysisVariableClass).isAssignableFrom(variableType) )
	        return null;

	    // A single name builds a single variable; two or more names build the matching list type.
	    // The type tests run in the same order as _getVariableParameterClass so the built object
	    // fits the setter chosen there.
	    if( (classificationVariableClass == null ? (classificationVariableClass=classForName("com.ralnoro.graphics.components.ClassificationVariable")): classificationVariableClass).isAssignableFrom(variableType)   )
	        return colName.length > 1 ? (Variable) (new ClassificationVariableList(colName)) : (Variable) (new ClassificationVariable(colName[0]));
	    else if( (analysisVariableClass == null ? (analysisVariableClass=classForName("com.ralnoro.graphics.components.AnalysisVariable")): analysisVariableClass).isAssignableFrom(variableType) )
	        return colName.length > 1 ? (Variable) (new AnalysisVariableList(colName)) : (Variable) (new AnalysisVariable(colName[0]));
	    else if( (plotVariableClass == null ? (plotVariableClass=classForName("com.ralnoro.graphics.components.PlotVariable")): plotVariableClass).isAssignableFrom(variableType)   ) 
	        return colName.length > 1 ? (Variable) (new PlotVariableList(colName)) : (Variable) (new PlotVariable(colName[0]));
	    else if( (variableClass == null ? (variableClass=classForName("com.ralnoro.graphics.components.Variable")): variableClass).isAssignableFrom(variableType)	)
	        return colName.length > 1 ? (Variable) (new VariableList(colName)) : (Variable) (new Variable(colName[0]));
	    else
	        throw new IllegalStateException();

	}
    
	/**
	 * Makes sure the chart's data model is the table-backed model for its chart type, then hands
	 * it the table. Any other data model is replaced by a new table data model first, so the cast
	 * on the following line always succeeds. A graph type not listed here is left unchanged.
	 */
	public static final void setModel(Graph compo, TableModel model) throws IllegalArgumentException {
	    if( compo == null || model == null )
	        throw new IllegalArgumentException();

        if( compo instanceof BarChart ) {
            if( !(((BarChart)compo).getDataModel()  instanceof BarChartTableDataModel ))
                ((BarChart)compo).setDataModel(new BarChartTableDataModel());
            	    ((BarChartTableDataModel)((BarChart)compo).getDataModel()).setModel( model);
        }            
        else if( compo instanceof WaterfallChart ) {
            if( !(((WaterfallChart)compo).getDataModel()  instanceof WaterfallChartTableDataModel ))
                ((WaterfallChart)compo).setDataModel(new WaterfallChartTableDataModel());
            	    ((WaterfallChartTableDataModel)((WaterfallChart)compo).getDataModel()).setModel( model);
        }
            
        else if( compo instanceof PieChart ) {
            if( !(((PieChart)compo).getDataModel()  instanceof PieChartTableDataModel ))
                ((PieChart)compo).setDataModel(new PieChartTableDataModel());
            	    ((PieChartTableDataModel)((PieChart)compo).getDataModel()).setModel( model);
        }
            
        else if( compo instanceof ScatterPlot ) {
            if( !(((ScatterPlot)compo).getDataModel()  instanceof ScatterPlotTableDataModel ))
                ((ScatterPlot)compo).setDataModel(new ScatterPlotTableDataModel());
            	    ((ScatterPlotTableDataModel)((ScatterPlot)compo).getDataModel()).setModel( model);
        }

        else if( compo instanceof LinePlot ) {
            if( !(((LinePlot)compo).getDataModel()  instanceof LinePlotTableDataModel ))
                ((LinePlot)compo).setDataModel(new LinePlotTableDataModel());
            	    ((LinePlotTableDataModel)((LinePlot)compo).getDataModel()).setModel( model);
        }
        
        else if( compo instanceof LineChart ) {
            if( !(((LineChart)compo).getDataModel()  instanceof LineChartTableDataModel ))
                ((LineChart)compo).setDataModel(new LineChartTableDataModel());
            	    ((LineChartTableDataModel)((LineChart)compo).getDataModel()).setModel( model);
        }

        else if( compo instanceof RadarChart ) {
            if( !(((RadarChart)compo).getDataModel()  instanceof RadarChartTableDataModel ))
                ((RadarChart)compo).setDataModel(new RadarChartTableDataModel());
            	    ((RadarChartTableDataModel)((RadarChart)compo).getDataModel()).setModel( model);
        }

        else if( compo instanceof BarLineChart ) {
            if( !(((BarLineChart)compo).getDataModel()  instanceof BarLineChartTableDataModel ))
                ((BarLineChart)compo).setDataModel(new BarLineChartTableDataModel());
            	    ((BarLineChartTableDataModel)((BarLineChart)compo).getDataModel()).setModel( model);
        }
            
        
	}
	
	/**
	 * Returns null when the graph's data model is not the table-backed kind or the graph type is
	 * not listed. TileChart is handled here even though setModel has no TileChart branch.
	 */
	public static final TableModel getModel(Graph compo) throws IllegalArgumentException {
	    if( compo == null )
	        throw new IllegalArgumentException();

	    if( compo instanceof BarChart && ((BarChart)compo).getDataModel()  instanceof BarChartTableDataModel )
	        return ((BarChartTableDataModel)((BarChart)compo).getDataModel()).getModel();
	    else if( compo instanceof WaterfallChart && ((WaterfallChart)compo).getDataModel()  instanceof WaterfallChartTableDataModel )
	        return ((WaterfallChartTableDataModel)((WaterfallChart)compo).getDataModel()).getModel();
	    else if( compo instanceof PieChart && ((PieChart)compo).getDataModel()  instanceof PieChartTableDataModel )
	        return ((PieChartTableDataModel)((PieChart)compo).getDataModel()).getModel();
	    else if( compo instanceof ScatterPlot && ((ScatterPlot)compo).getDataModel()  instanceof ScatterPlotTableDataModel )
	        return ((ScatterPlotTableDataModel)((ScatterPlot)compo).getDataModel()).getModel();
	    else if( compo instanceof LinePlot && ((LinePlot)compo).getDataModel()  instanceof LinePlotTableDataModel )
	        return ((LinePlotTableDataModel)((LinePlot)compo).getDataModel()).getModel();
	    else if( compo instanceof LineChart && ((LineChart)compo).getDataModel()  instanceof LineChartTableDataModel )
	        return ((LineChartTableDataModel)((LineChart)compo).getDataModel()).getModel();
	    else if( compo instanceof RadarChart && ((RadarChart)compo).getDataModel()  instanceof RadarChartTableDataModel )
	        return ((RadarChartTableDataModel)((RadarChart)compo).getDataModel()).getModel();
	    else if( compo instanceof BarLineChart && ((BarLineChart)compo).getDataModel()  instanceof BarLineChartTableDataModel )
	        return ((BarLineChartTableDataModel)((BarLineChart)compo).getDataModel()).getModel();
        else if( compo instanceof TileChart && ((TileChart)compo).getDataModel()  instanceof TileChartTableDataModel )
            return ((TileChartTableDataModel)((TileChart)compo).getDataModel()).getModel();
	    else
	        return null;
	        
	}
	
	/**
	 * Returns an array of column names used in this role on the passed in component.  
	 * @param compo
	 * @return
	 * @throws IllegalStateException
	 */
	public final String[] getColumnNames(Graph compo) throws IllegalStateException {
	    Variable var = getVariable(compo);
	    
	    // A variable with neither a column name nor a column index (-1) counts as unassigned and
	    // yields null, just like a missing variable.
	    if( var == null || var.getColumnName() == null && var.getColumnIndex() == -1 )
	        return null;
	    
	    TableModel model = getModel(compo);
	    
	    // check for list first, then single
	    Iterator iter = null;
	    // List types are checked before falling back to a single variable, so each list yields one
	    // name per member.
	    if( var instanceof VariableList ) {
	        VariableList vl = (VariableList)var;
	        iter = vl.iterator();
	    } else if( var instanceof AnalysisVariableList ) {
	        AnalysisVariableList vl = (AnalysisVariableList)var;
	        iter = vl.iterator();
	    } else if( var instanceof ClassificationVariableList ) {
	        ClassificationVariableList vl = (ClassificationVariableList)var;
	        iter = vl.iterator();
	    } else if( var instanceof PlotVariableList ) {
	        PlotVariableList vl = (PlotVariableList)var;
	        iter = vl.iterator();
	    } 
	    if( iter == null ) {
	        // The explicit column name is preferred, and the model's name for the column index is
	        // used only when no name is set. That fallback is used only when getModel returns a model,
	        // which holds only for chart types backed by a table data model.
	        String mdlName = var.getColumnName();
	        if( mdlName == null && model != null ) 
	            mdlName = model.getColumnName(var.getColumnIndex());
	        return new String[]{mdlName};
	    }
	        
	    ArrayList list = new ArrayList();
	    while( iter.hasNext() ) {
	        Variable theVar = (Variable)iter.next();
	        String mdlName = theVar.getColumnName();
	        if( mdlName == null && model != null ) 
	            mdlName = model.getColumnName(theVar.getColumnIndex());
	        list.add(mdlName);
	    }
	    // Names keep the list's iteration order, and a member with no name contributes the model's
	    // name for its index.
	    return (String[])list.toArray(new String[0]);
	}

	/**
	 * Sets the data for this role on a graph.  Used for most data types: single (Variable), 
	 * list (VariableList), Analysis (AnalysisVariable), Plot (PlotVariable, PlotVariableList, ClassificationVariable and ClassificationVariableList). 
	 * @param compo
	 * @param colName
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 */
	public final void setVariable(Graph compo, String colName) throws IllegalArgumentException, IllegalStateException {
	    // The single name is wrapped in a one-element array, so a null name becomes {null} and is
	    // handled by the array form.
	    setVariable(compo, new String[]{colName});
	}
	
	/**
	 * Sets the data for this role on a graph.  Used for most data types: single (Variable), 
	 * list (VariableList), Analysis (AnalysisVariable), Plot (PlotVariable, PlotVariableList, ClassificationVariable and ClassificationVariableList). 
	 * @param compo
	 * @param colName
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 */
	public final void setVariable(Graph compo, String colName[]) throws IllegalArgumentException, IllegalStateException {
	    // A null array is allowed and clears the role, while an empty array is rejected. An array
	    // holding a single null goes through _newVariable, which also clears the role except for
	    // analysis roles.
	    if( compo == null || colName != null && colName.length < 1 )
	        throw new IllegalArgumentException();
	    
	    // A graph of an unlisted type, including TileChart, is ignored without error.
	    if( compo instanceof BarChart ) 
	        _setVariable( ((BarChart)compo).getDataModel(), _newVariable(colName) ); 
	    else if( compo instanceof WaterfallChart ) 
	        _setVariable( ((WaterfallChart)compo).getDataModel(), _newVariable(colName) ); 
	    else if( compo instanceof PieChart )
	        _setVariable( ((PieChart)compo).getDataModel(), _newVariable(colName) );
	    else if( compo instanceof ScatterPlot ) 
	        _setVariable( ((ScatterPlot)compo).getDataModel(), _newVariable(colName) );
	    else if( compo instanceof LinePlot )
	        _setVariable( ((LinePlot)compo).getDataModel(), _newVariable(colName) );
	    else if( compo instanceof LineChart )
	        _setVariable( ((LineChart)compo).getDataModel(), _newVariable(colName) );
	    else if( compo instanceof RadarChart )
	        _setVariable( ((RadarChart)compo).getDataModel(), _newVariable(colName) );
	    else if( compo instanceof BarLineChart )
	        _setVariable( ((BarLineChart)compo).getDataModel(), _newVariable(colName) );
	    
	}


	/**
	 * Sets the data for this role on a graph.  Used for most data types: single (Variable), 
	 * list (VariableList), Analysis (AnalysisVariable), Plot (PlotVariable, PlotVariableList, ClassificationVariable and ClassificationVariableList). 
	 * @param compo
	 * @param var
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 */
	public final void setVariable(Graph compo, Variable var) throws IllegalArgumentException, IllegalStateException {
	    if( compo == null ) 
	        throw new IllegalArgumentException();
	    
	    if( compo instanceof BarChart )
	        _setVariable( ((BarChart)compo).getDataModel(), var );
	    else if( compo instanceof WaterfallChart )
	        _setVariable( ((WaterfallChart)compo).getDataModel(), var );
	    else if( compo instanceof PieChart )
	        _setVariable( ((PieChart)compo).getDataModel(), var );
	    else if( compo instanceof ScatterPlot ) 
	        _setVariable( ((ScatterPlot)compo).getDataModel(), var );
	    else if( compo instanceof LinePlot )
	        _setVariable( ((LinePlot)compo).getDataModel(), var );
	    else if( compo instanceof LineChart ) 
	        _setVariable( ((LineChart)compo).getDataModel(), var );
	    else if( compo instanceof RadarChart )
	        _setVariable( ((RadarChart)compo).getDataModel(), var );
	    else if( compo instanceof BarLineChart )
	        _setVariable( ((BarLineChart)compo).getDataModel(), var );

	}

	/**
	 * Sets the statistic for this role on a graph.  Use when role accepts AnalysisVariable or AnalysisVariableList.
	 * @param compo
	 * @param var
	 * @param statistic
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 */
	public final void setStatistic(Graph compo, Variable var, int statistic) throws IllegalArgumentException, IllegalStateException {
	    if( compo == null )
	        throw new IllegalArgumentException();

	    // Rebuilds every member of the list with the new statistic, because a new list is assigned
	    // instead of changing the existing members. The first loop counts the chained members
	    // through getNext.
	    if( var instanceof AnalysisVariableList ){
			AnalysisVariableList currentVar = (AnalysisVariableList)var;
			int varCount = 0;
			while (currentVar != null) {
				currentVar = currentVar.getNext();
				varCount++;
			}
			AnalysisVariable [] variables= new AnalysisVariable[varCount];
			currentVar = (AnalysisVariableList) var;
			for (int i = 0; i < varCount; i++){
				// Only the statistic changes; column, format, informat, label and the high and low
				// columns and labels are copied from the member.
				AnalysisVariable varToAdd = new AnalysisVariable(currentVar.getColumnName(), 
						currentVar.getFormat(), currentVar.getInformat(), 
						currentVar.getLabel(), statistic, currentVar
						.getHighColumnName(), currentVar.getHighLabel(),
						currentVar.getLowColumnName(), currentVar.getLowLabel());
				variables[i] = varToAdd;
				currentVar = currentVar.getNext();
			}
			var = new AnalysisVariableList(variables);
			setVariable(compo,var);
		} else if (var instanceof AnalysisVariable) {
			AnalysisVariable aVar = (AnalysisVariable) var;
			var = new AnalysisVariable(aVar.getColumnName(), aVar.getFormat(),
					aVar.getInformat(), aVar.getLabel(), statistic, aVar
							.getHighColumnName(), aVar.getHighLabel(), aVar
							.getLowColumnName(), aVar.getLowLabel());
			setVariable(compo,var);
		}
	}

	/**
	 * Sets the Sort index for this role on a graph if used. Use when role accepts
	 * ClassificationVariable.
	 * 
	 * @param compo
	 * @param var
	 * @param sort
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 */
	public final void setSort(Graph compo, Variable var, int sort) {
		// Builds a new ClassificationVariable carrying the given sort and assigns it. Other
		// variable types, including ClassificationVariableList unless it is a subtype, are
		// ignored. A null compo raises IllegalArgumentException from setVariable.
		if (var instanceof ClassificationVariable) {
			ClassificationVariable cVar = (ClassificationVariable) var;
			var = new ClassificationVariable(cVar.getColumnName(), cVar
					.getInformat(), cVar.getFormat(), cVar.getLabel(), sort);
			setVariable(compo, var);
		}
	}
	
	   /**
     * Retrieves the statistic for this role on a graph if used.  Use when role accepts AnalysisVariable or AnalysisVariableList.
     * @param compo
     * @param var
     * @return the statistic, or -1 if the variable is not an AnalysisVariable
     * @throws IllegalArgumentException
     * @throws IllegalStateException
     */
	public final int getStatistic(Graph compo, Variable var) throws IllegalArgumentException, IllegalStateException {
	    if( compo == null )
	        throw new IllegalArgumentException();
 
	    // Only the passed variable is read; compo is checked for null but not otherwise used.
	    if (var instanceof AnalysisVariable) {
			AnalysisVariable aVar = (AnalysisVariable) var;
			return aVar.getStatistic();
		}
        return -1;
	}
	
	/**
	 * Retrieves the Sort index for this role on a graph if used. Use when role
	 * accepts ClassificationVariable or ClassificationVariableList.
	 * 
	 * @param compo
	 * @param var
	 * @return the sort index, or -1 if the variable is not a ClassificationVariable
	 */
	public final int getSort(Graph compo, Variable var) {
		// Reads the sort from the passed variable alone; compo is not used.
		if (var instanceof ClassificationVariable) {
			ClassificationVariable cVar = (ClassificationVariable) var;
			return cVar.getSort();
		}
		return -1;
	}

	
	private final void _setVariable(Object dataModel, Variable var) throws IllegalArgumentException, IllegalStateException {
	   
	    Object classInst = null;
	    // the model knows how to set the variables
	    Class classObj = null;
	    
	    // A graph with no data model cannot hold roles, so this is reported as an illegal state
	    // instead of returning quietly.
	    if( dataModel == null ) 
	        throw new IllegalStateException( RB.getStringResource(RB_KEY ,"DataModelNull.txt"));
	    else {
	        classInst = dataModel;
	        classObj = classInst.getClass();	        
	    }
	    
	    try {

	        // The setter is looked up as "set" plus the property name with one parameter of the
	        // role's parameter class. For example, property "Category" with a classification role
	        // looks for setCategory(ClassificationVariable). Any other parameter type gives
	        // NoSuchMethodException and an IllegalStateException.
	        Method method = classObj.getMethod("set"+getPropertyName(), new Class[]{ _getVariableParameterClass() });
	        // Failures raised inside the setter, or access failures, are swallowed below, so the
	        // call returns normally even when nothing was set.
	        method.invoke(classInst, new Object[]{var});	
	    } catch( NoSuchMethodException me ) {
	        throw new IllegalStateException( RB.getStringResource(RB_KEY, "MethodNotFound.txt"));
	    } catch( IllegalAccessException ae ) {
	        // model state
	    } catch( InvocationTargetException ie ) {
	        // set method would have thrown IllegalArgumentException/IllegalStateException
	    }	    	    
	}

	/**
	 * Retrieves the data for this role on a graph.  Used for most data types: single (Variable), 
	 * list (VariableList), Analysis (AnalysisVariable), Plot (PlotVariable, PlotVariableList, ClassificationVariable and ClassificationVariableList). 
	 * @param compo
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 * @return the (Variable or list) property from the graph that represents this role.  
	 */
	public final Variable getVariable(Graph compo) throws IllegalArgumentException, IllegalStateException {
	    if( compo == null )
	        throw new IllegalArgumentException();

        // Returns null for graph types not listed here, with no error.
        if( compo instanceof BarChart )
            return _getVariable(((BarChart)compo).getDataModel());
        else if( compo instanceof WaterfallChart )
            return _getVariable(((WaterfallChart)compo).getDataModel());
        else if( compo instanceof PieChart )
            return _getVariable(((PieChart)compo).getDataModel());
        else if( compo instanceof ScatterPlot )
            return _getVariable(((ScatterPlot)compo).getDataModel());
        else if( compo instanceof LinePlot )
            return _getVariable(((LinePlot)compo).getDataModel());
        else if( compo instanceof LineChart )
            return _getVariable(((LineChart)compo).getDataModel());
        else if( compo instanceof RadarChart )
            return _getVariable(((RadarChart)compo).getDataModel());
        else if( compo instanceof BarLineChart )
            return _getVariable(((BarLineChart)compo).getDataModel());
        else if( compo instanceof TileChart )
            return _getVariable(((TileChart)compo).getDataModel());
	        
		return null;

	}
	
	private final Variable _getVariable(Object dataModel) throws IllegalArgumentException, IllegalStateException {
	   
	    Object classInst = null;
	    // the model knows how to get the variables
	    Class classObj = null;
	    
	    // Same rule as _setVariable: a missing data model is an illegal state.
	    if( dataModel == null ) 
	        throw new IllegalStateException( RB.getStringResource(RB_KEY ,"DataModelNull.txt"));
	    else {
	        classInst = dataModel;
	        classObj = classInst.getClass();	        
	    }
	    
	    Variable theVariable = null;
	    try {

	        // The getter is found as "get" plus the property name with no arguments. Its result is
	        // cast to Variable, so a getter returning another type throws ClassCastException here.
	        Method method = classObj.getMethod("get"+getPropertyName(), new Class[]{});
	        Object objVariable = method.invoke(classInst, new Object[]{});
	        // When the getter cannot be accessed or throws, theVariable stays null and null is
	        // returned, the same as an unset role.
	        theVariable = (Variable) objVariable;	
	    } catch( NoSuchMethodException me ) {
	        throw new IllegalStateException( RB.getStringResource(RB_KEY, "MethodNotFound.txt"));
	    } catch( IllegalAccessException ae ) {
	        // model state
	    } catch( InvocationTargetException ie ) {
	        // get method would have thrown IllegalArgumentException/IllegalStateException
	    }	    
		return theVariable;
	}
	
	 static Class classForName(String s)
     {
         Class class1;
         try
         {
             class1 = Class.forName(s);
         }
         catch(ClassNotFoundException classnotfoundexception)
         {
             // A missing variable class is a linkage failure, so it is thrown as an Error with the
             // ClassNotFoundException kept as the cause, rather than as a checked exception that
             // callers would need to declare.
             throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
         }
         return class1;
     }
}
