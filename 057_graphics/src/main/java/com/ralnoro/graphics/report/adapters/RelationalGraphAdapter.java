package com.ralnoro.graphics.report.adapters;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.SummarizedVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.report.components.ReportViewTableModel;
import com.ralnoro.graphics.util.NumericFormat;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.RoleList;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.table.FormattedInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.TableModel;

/**
 * The RelationalGraphAdapter provides a means for mapping the
 * Swing/J2D Graph interface to a com.ralnoro.iquery.metadata.business.BusinessQuery
 */
abstract class RelationalGraphAdapter extends GraphAdapter {

	/**
	 * converts simple attributes of a relational Role to a Variable.
	 */
	protected static Variable
		newVariable(Role role, TableModel tableModel) {
		// A BusinessQuery-backed model is handled by the metadata overload; other models build the
		// variable from the role's ID, taking the label from the column when the model is a
		// ReportViewTableModel and from the role's "label" attribute otherwise.
		if (tableModel instanceof BusinessQueryToTableModelAdapter)
			return newVariable(role, (BusinessQueryToTableModelAdapter) tableModel);
		String name = role.getVariableID();
		String label = null;
		if (tableModel instanceof ReportViewTableModel)
			label = toColumnLabel(name, (ReportViewTableModel) tableModel);
		else
			label = role.getAttributeExtensions().getProperty("label");
		Variable retVal = new Variable(name,role.getSasFormat(), null, label);
		return retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a Variable, using Metadata
	 * services.
	 * @param role   the BusinessQueryRole containing Role information.
	 * @param model  the TableModelAdapter containing Model column information.
	 */
	private static Variable
		newVariable(Role role,
				BusinessQueryToTableModelAdapter model) {
		BusinessQuery query = model.getModel();
		// If no result item has the role's ID, dataItem is null and the getLabel and getFormat
		// calls below throw NullPointerException.
		DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
		// The variable refers to its column by position in the query's result items, which assumes
		// the table model columns follow that same order.
		int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
		String format = getFormat(model, index, dataItem);
		Variable retVal = new Variable(index, format, null, dataItem.getLabel());
		return retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a ClassificationVariable.
	 */
	protected static ClassificationVariable
		newClassificationVariable(Role role,
				TableModel tableModel) {
		if (tableModel instanceof BusinessQueryToTableModelAdapter)
			return newClassificationVariable(role, (BusinessQueryToTableModelAdapter) tableModel);
		String name = role.getVariableID();
		String label = null;
		if (tableModel instanceof ReportViewTableModel)
			label = toColumnLabel(name, (ReportViewTableModel) tableModel);
		else
			label = role.getAttributeExtensions().getProperty("label");
		return new ClassificationVariable(name, role.getSasFormat(), null, label,
				getRoleSort(role.getSortOrder()));
	}

	/**
	 * converts simple attributes of a relational Role to a Variable, using Metadata
	 * services.
	 * @param role   the BusinessQueryRole containing Role information.
	 * @param model  the TableModelAdapter containing Model column information.
	 */
	private static ClassificationVariable
		newClassificationVariable(Role role,
				BusinessQueryToTableModelAdapter model) {
		BusinessQuery query = model.getModel();
		DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
		int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
		String format = getFormat(model, index, dataItem);
		// A DataItem with forced formatting gets no format here, so the graph does not reapply one
		// on top of the item's own formatting.
		if (dataItem.isFormattingForced())
			format = null;
		ClassificationVariable retVal = new ClassificationVariable(index, format, null,
				dataItem.getLabel(), getRoleSort(role.getSortOrder()));
		return retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a ClassificationVariable,
	 * adding it to a ClassificationVariableList.
	 * @param list       the ClassificationVariableList to add the variable to.
	 * @param role       the BusinessQueryRole containing Role information.
	 * @param tableModel the TableModel containing Model information.
	 */
	protected static ClassificationVariableList
		newClassificationVariable(ClassificationVariable list,
				Role role, TableModel tableModel) {
		ClassificationVariableList retVal = null;
		if (tableModel instanceof BusinessQueryToTableModelAdapter)
			retVal = newClassificationVariableList(role, (BusinessQueryToTableModelAdapter) tableModel);
		else {
			String name = role.getVariableID();
			String label = null;
			if (tableModel instanceof ReportViewTableModel)
				label = toColumnLabel(name, (ReportViewTableModel) tableModel);
			else
				label = role.getAttributeExtensions().getProperty("label");
			retVal = new ClassificationVariableList(name, role.getSasFormat(), null, label,
					getRoleSort(role.getSortOrder()), null);
		}
		// Only when the passed variable is already a ClassificationVariableList is the new
		// variable appended; a plain ClassificationVariable passed as list is ignored and the new
		// list is returned alone.
		if (list instanceof ClassificationVariableList) {
			ArrayList array = ((ClassificationVariableList) list).asArrayList();
			array.add(retVal);
			ClassificationVariable[] group =
				(ClassificationVariable[]) array.toArray(new ClassificationVariable[0]);
			// The result is a fresh list built from the old members plus the new one; the list
			// passed in is not the one returned.
			retVal = new ClassificationVariableList(group);
		}
		return retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a ClassificationVariable,
	 * using Metadata services.
	 * @param role   the BusinessQueryRole containing Role information.
	 * @param model  the TableModelAdapter containing Model column information.
	 */
	private static ClassificationVariableList
		newClassificationVariableList(Role role,
				BusinessQueryToTableModelAdapter model) {
		BusinessQuery query = model.getModel();
		DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
		int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
		String format = getFormat(model, index, dataItem);
		ClassificationVariableList retVal = new ClassificationVariableList(index,
				dataItem.isFormattingForced() ? null : format,
				null, dataItem.getLabel(), getRoleSort(role.getSortOrder()), null);
		return retVal;
	}

	/**
	 * converts relational Role objects to an AnalysisVariable,
	 * adding it to an AnalysisVariableList.
	 */
	protected static AnalysisVariable
		newAnalysisVariable(AnalysisVariable list,
				Role role, Role targetRole, Role freqRole,
				Role highRole, Role lowRole, TableModel tableModel) {
		if (tableModel instanceof BusinessQueryToTableModelAdapter)
			return newAnalysisVariable(list, role, targetRole, freqRole,
					highRole, lowRole, (BusinessQueryToTableModelAdapter) tableModel);
		String var = role.getVariableID();
		Object retVal = null;
		String freq = ((freqRole != null) ? freqRole.getVariableID() : null);
		String high = ((highRole != null) ? highRole.getVariableID() : null);
		String low = ((lowRole != null) ? lowRole.getVariableID() : null);
		String target = ((targetRole != null) ? targetRole.getVariableID() : null);
		String lbl = null;
		String highLbl = null;
		String lowLbl = null;
		String targetLbl = null;
		// Labels for high, low and target are only looked up for a ReportViewTableModel; other
		// models leave them null and take the main label from the role's "label" attribute.
		if (tableModel instanceof ReportViewTableModel) {
			lbl = toColumnLabel(var, (ReportViewTableModel) tableModel);
			if (highRole != null)
				highLbl = toColumnLabel(high, (ReportViewTableModel) tableModel);
			if (lowRole != null)
				lowLbl = toColumnLabel(low, (ReportViewTableModel) tableModel);
			if (targetRole != null)
				targetLbl = toColumnLabel(target, (ReportViewTableModel) tableModel);
		} else {
			// On this path freq, high and low already hold these IDs from the declarations above,
			// so these assignments leave the values unchanged.
			if (freqRole != null)
				freq = freqRole.getVariableID();
			if (highRole != null)
				high = highRole.getVariableID();
			if (lowRole != null)
				low = lowRole.getVariableID();
			lbl = lbl = role.getAttributeExtensions().getProperty("label");
		}
		// A frequency role takes precedence over high/low roles, and high/low take precedence over
		// a target role; only one of the three constructor forms is ever used.
		if (freqRole != null)
			retVal = new SummarizedVariable(var, freq,
					role.getSasFormat(), null, null,
					getRoleStatistic(role.getStatistic()),
					high, highLbl, low, lowLbl);
		else if (highRole != null || lowRole != null)
			retVal = new AnalysisVariable(var,
					role.getSasFormat(), null,
					lbl, getRoleStatistic(role.getStatistic()), high, highLbl,
					low, lowLbl);
		else
			retVal = new AnalysisVariable(var,
					role.getSasFormat(), null, lbl, getRoleStatistic(role.getStatistic()),
					target, targetLbl);
		// check if returning a single AnalysisVariable or a compound variable
		if ((Object) list instanceof AnalysisVariableList) {
			ArrayList array = ((AnalysisVariableList) (Object) list).asArrayList();
			array.add(retVal);
			AnalysisVariable[] group =
				(AnalysisVariable[]) array.toArray(new AnalysisVariable[0]);
			retVal = new AnalysisVariableList(group);
		} else if (list instanceof AnalysisVariable)
			retVal = new AnalysisVariableList(new AnalysisVariable[]{list, (AnalysisVariable) retVal});
		return (AnalysisVariable) retVal;
	}

	/**
	 * converts relational Role objects to an AnalysisVariable,
	 * using Metadata services, adding it to an AnalysisVariableList.
	 */
	private static AnalysisVariable
		newAnalysisVariable(AnalysisVariable list,
				Role role, Role targetRole, Role freqRole,
				Role highRole, Role lowRole, BusinessQueryToTableModelAdapter model) {
		BusinessQuery query = model.getModel();
		DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
		int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
		String format = getFormat(model, index, dataItem);
		Object retVal = null;
		String highLbl = null;
		String lowLbl = null;
		String targetLbl = null;
		// -1 marks an absent high, low or target column when the corresponding role is null.
		int highIndex = -1;
		int lowIndex = -1;
		int targetIndex = -1;
		if (highRole != null) {
			DataItem highItem = getDataItem(query.getResultItems(), highRole.getVariableID());
			highLbl = highItem.getLabel();
			highIndex = getDataItemIndex(query.getResultItems(), highRole.getVariableID());
		}
		if (lowRole != null) {
			DataItem lowItem = getDataItem(query.getResultItems(), lowRole.getVariableID());
			lowLbl = lowItem.getLabel();
			lowIndex =  getDataItemIndex(query.getResultItems(), lowRole.getVariableID());
		}
		if (targetRole != null) {
			DataItem targetItem =
				getDataItem(query.getResultItems(), targetRole.getVariableID());
			targetLbl = targetItem.getLabel();
			targetIndex = getDataItemIndex(query.getResultItems(), targetRole.getVariableID());
		}
		// The frequency column is passed by index, not name; if the ID is not among the result
		// items the index is -1.
		if (freqRole != null) {
			int freq = getDataItemIndex(query.getResultItems(), freqRole.getVariableID());
			retVal = new SummarizedVariable(index, freq,
					(dataItem.isFormattingForced() ? null : format), null,
					dataItem.getLabel(), getRoleStatistic(role.getStatistic()),
					highIndex, highLbl, lowIndex, lowLbl);
		} else if (highRole != null || lowRole != null)
			retVal = new AnalysisVariable(index,
					(dataItem.isFormattingForced() ? null : format), null,
					dataItem.getLabel(), getRoleStatistic(role.getStatistic()),
					highIndex, highLbl, lowIndex, lowLbl);
		else
			retVal = new AnalysisVariable(index,
					(dataItem.isFormattingForced() ? null : format), null,
					dataItem.getLabel(), getRoleStatistic(role.getStatistic()),
					targetIndex, targetLbl);
		// check if returning a single AnalysisVariable or a compound variable
		if ((Object) list instanceof AnalysisVariableList) {
			ArrayList array = ((AnalysisVariableList) (Object) list).asArrayList();
			array.add(retVal);
			AnalysisVariable[] group =
				(AnalysisVariable[]) array.toArray(new AnalysisVariable[0]);
			retVal = new AnalysisVariableList(group);
		} else if (list instanceof AnalysisVariable)
			retVal = new AnalysisVariableList(new AnalysisVariable[]{list, (AnalysisVariable) retVal});
		return (AnalysisVariable) retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a Variable,
	 * adding it to an VariableList.
	 * @param list       the VariableList to add the variable to.
	 * @param role       the BusinessQueryRole containing Role information.
	 * @param tableModel the TableModel containing Model information.
	 */
	protected static VariableList
		newVariable(Variable list, Role role, TableModel tableModel) {
		VariableList retVal = null;
		if (tableModel instanceof BusinessQueryToTableModelAdapter)
			retVal = newVariableList(list, role, (BusinessQueryToTableModelAdapter) tableModel);
		else {
			String name = role.getVariableID();
			String lbl = null;
			if (tableModel instanceof ReportViewTableModel)
				lbl = toColumnLabel(name, (ReportViewTableModel) tableModel);
			else
				lbl = role.getAttributeExtensions().getProperty("label");
			retVal = new VariableList(name, role.getSasFormat(), null, lbl, null);
		}
		// Appending only happens when list is a VariableList; the new entry is itself a
		// VariableList, and the group array is typed VariableList so every existing member must be
		// one too or toArray throws ArrayStoreException.
		if (list instanceof VariableList) {
			ArrayList array = ((VariableList) list).asArrayList();
			array.add(retVal);
			VariableList[] group =
				(VariableList[]) array.toArray(new VariableList[0]);
			retVal = new VariableList(group);
		}
		return retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a Variable,
	 * using Metadata services.
	 * @param list   the VariableList to add the variable to.
	 * @param role   the Role containing Role information.
	 * @param model  the TableModelAdapter containing Model column information.
	 */
	private static VariableList
		newVariableList(Variable list, Role role, BusinessQueryToTableModelAdapter model) {
		BusinessQuery query = model.getModel();
		DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
		int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
		String format = getFormat(model, index, dataItem);
		VariableList retVal = new VariableList(index,
				(dataItem.isFormattingForced() ? null : format),
				null, dataItem.getLabel(), null);
		return retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a Variable,
	 * adding it to an array.
	 * @param array      the previous Variable array.
	 * @param role       the BusinessQueryRole containing Role information.
	 * @param tableModel the TableModel containing Model information.
	 */
	protected static Variable[]
		newVariable(Variable[] array, Role role, TableModel tableModel) {
		Variable retVal = null;
		if (tableModel instanceof BusinessQueryToTableModelAdapter)
			retVal = newVariable(role, (BusinessQueryToTableModelAdapter) tableModel);
		else {
			String name = role.getVariableID();
			String lbl = null;
			if (tableModel instanceof ReportViewTableModel)
				lbl = toColumnLabel(name, (ReportViewTableModel) tableModel);
			else
				lbl = role.getAttributeExtensions().getProperty("label");
			retVal = new Variable(name, role.getSasFormat(), null, lbl);
		}
		Variable[] newArray = null;
		// Grows by one each call: a null array yields a one-element array, and an array of length
		// 3 yields length 4 with the new variable last.
		if (array == null)
			newArray = new Variable[1];
		else {
			newArray = new Variable[array.length + 1];
			System.arraycopy(array, 0, newArray, 0, array.length);
		}
		newArray[newArray.length - 1] = retVal;
		return newArray;
	}

	/**
	 * converts simple attributes of a relational Role to a PlotVariable.
	 */
	protected static PlotVariable
		newPlotVariable(Role role, TableModel tableModel) {
		if (tableModel instanceof BusinessQueryToTableModelAdapter)
			return newPlotVariable(role, (BusinessQueryToTableModelAdapter) tableModel);
		String name = role.getVariableID();
		PlotVariable retVal = null;
		// The non-metadata PlotVariable is built without any label.
		retVal = new PlotVariable(name, role.getSasFormat(), null, null);
		return retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a PlotVariable,
	 * using Metadata services.
	 * @param role   the Role containing Role information.
	 * @param model  the TableModelAdapter containing Model column information.
	 */
	private static PlotVariable
		newPlotVariable(Role role, BusinessQueryToTableModelAdapter model) {
		BusinessQuery query = model.getModel();
		DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
		int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
		String format = getFormat(model, index, dataItem);
		PlotVariable retVal = new PlotVariable(index,
				(dataItem.isFormattingForced() ? null : format), null, dataItem.getLabel());
		return retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a PlotVariable,
	 * adding it to an PlotVariableList.
	 * @param list       the PlotVariableList to add the variable to.
	 * @param role       the Role containing Role information.
	 * @param tableModel the TableModel containing Model information.
	 */
	protected static PlotVariableList
		newPlotVariable(PlotVariable list, Role role, TableModel tableModel) {
		PlotVariableList retVal = null;
		if (tableModel instanceof BusinessQueryToTableModelAdapter)
			retVal = newPlotVariableList(role, (BusinessQueryToTableModelAdapter) tableModel);
		else {
			String name = role.getVariableID();
			String lbl = null;
			if (tableModel instanceof ReportViewTableModel)
				lbl = toColumnLabel(name, (ReportViewTableModel) tableModel);
			else
				lbl = role.getAttributeExtensions().getProperty("label");
			retVal = new PlotVariableList(name, role.getSasFormat(), null, lbl, null);
		}
		if (list instanceof PlotVariableList) {
			ArrayList array = ((PlotVariableList) list).asArrayList();
			array.add(retVal);
			PlotVariable[] group =
				(PlotVariable[]) array.toArray(new PlotVariable[0]);
			retVal = new PlotVariableList(group);
		}
		return retVal;
	}

	/**
	 * converts simple attributes of a relational Role to a PlotVariableList,
	 * using Metadata services.
	 * @param role   the Role containing Role information.
	 * @param model  the TableModelAdapter containing Model column information.
	 */
	private static PlotVariableList
		newPlotVariableList(Role role, BusinessQueryToTableModelAdapter model) {
		BusinessQuery query = model.getModel();
		DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
		int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
		String format = getFormat(model, index, dataItem);
		PlotVariableList retVal = null;
		retVal = new PlotVariableList(index,
				(dataItem.isFormattingForced() ? null : format), null,
				dataItem.getLabel(), null);
		return retVal;
	}

	/**
	 * converts the Role Sort keyword to it's numeric form.
	 */
	private static int
		getRoleSort(String sort) {
		// Keyword matching ignores case; null or any unrecognized keyword yields -1.
		if (sort != null) {
			if (sort.equalsIgnoreCase("Ascending") ||
					sort.equalsIgnoreCase("AscendingStatistic"))
				return 10401;
			if (sort.equalsIgnoreCase("Data"))
				return 10400;
			if (sort.equalsIgnoreCase("Descending") ||
					sort.equalsIgnoreCase("DescendingStatistic"))
				return 10402;
		}
		return -1;
	}

	/**
	 * converts a Role statistic keyword to it's numeric form.
	 */
	private static int
		getRoleStatistic(String stat) {
		// Keyword matching ignores case and "Cumulative Frequency" and "Cumulative Percentage"
		// need their inner space; null or any other keyword yields -1.
		if (stat != null) {
			if (stat.equalsIgnoreCase("Sum"))
				return 10506;
			if (stat.equalsIgnoreCase("Mean"))
				return 10501;
			if (stat.equalsIgnoreCase("Frequency"))
				return 10502;
			if (stat.equalsIgnoreCase("Cumulative Frequency"))
				return 10504;
			if (stat.equalsIgnoreCase("Percentage"))
				return 10503;
			if (stat.equalsIgnoreCase("Cumulative Percentage"))
				return 10505;
		}
		return -1;
	}

	/**
	 * returns the DataItem from the List containing a DataItem with the resultSetID
	 * that matches the specified id.
	 */
	private static DataItem
		getDataItem(List validDataItemList, String id) {
		DataItem retVal = null;
		ListIterator iter = validDataItemList.listIterator();
		while (iter.hasNext()) {
			DataItem item = (DataItem) iter.next();
			// The first match wins when IDs repeat; returns null when none matches. A null result
			// set ID in the list throws NullPointerException.
			if (item.getResultSetID().equals(id)) {
				retVal = item;
				break;
			}
		}
		return retVal;
	}

	/**
	 * returns the index of the DataItem from the List containing
	 * a DataItem with the resultSetID
	 * that matches the specified id.
	 */
	private static int
		getDataItemIndex(List validDataItemList, String id) {
		// Counts positions the same way getDataItem scans, so both return the first match; -1 when
		// none matches.
		int retVal = -1;
		ListIterator iter = validDataItemList.listIterator();
		int i = 0;
		while (iter.hasNext()) {
			DataItem item = (DataItem) iter.next();
			if (item.getResultSetID().equals(id)) {
				retVal = i;
				break;
			}
			++i;
		}
		return retVal;
	}

	/**
	 * returns the DataItem format setting from the TableModel adapter.
	 */
	private static String
		getFormat(BusinessQueryToTableModelAdapter tableModel, int column,
				DataItem dataItem) {
		String format = null;
		// An explicit format on the DataItem always wins; the table model's column format is
		// consulted only when the DataItem has none, and values are scanned only when both are
		// null.
		if (dataItem.getFormat() == null) {
			format = ((FormattedInterface) tableModel).getFormat(column);
			if (format == null) {
				/* collect the column values to determine the best format to use */
				double[] dblTable = new double[tableModel.getRowCount()];
				for (int i = 0; i < tableModel.getRowCount(); ++i) {
					Object value = tableModel.getValueAt(i, column);
					if (value instanceof Double)
						dblTable[i] = ((Double) value).doubleValue();
					else if (value instanceof MissingValues)
						dblTable[i] = Double.NaN;
					else if (value instanceof String)
						return null;
				}
				format =
					NumericFormat.getFormatName(dblTable, -1, false);
			}
		} else
			format = dataItem.getFormat();
		return format;
	}

	/**
	 * applies the styles from a SAS Report Graph Styles List to the graphing engine.
	 */
	public static void
		applyStyles(Graph sasGraph, com.ralnoro.report.models.graph.Graph sasReportGraph) {
		GraphAdapter.applyStyles(sasGraph, sasReportGraph);
	}

	/**
	 * Creates a table model appropriate for a particular SAS Report Graph.
	 */
	protected static TableModel
		createTableModelAdapter(com.ralnoro.report.models.graph.Graph sasReportGraph) {
		TableModel retVal = null;
		List chartDataList = sasReportGraph.getChartDataList().getChartDataElementList();
		Iterator iter = chartDataList.iterator();
		while (iter.hasNext()) {
			ChartData chartData = (ChartData) iter.next();
			try {
				List iqDataList = sasReportGraph.getSASReport().getData().getIQDataList();
				for (int i = 0; i < iqDataList.size(); ++i) {
					IQData iqData = (IQData) iqDataList.get(i);
					// Only the first chart data entry whose data name matches an IQData is used,
					// and only the first business query of that IQData.
					if (iqData.getName().equals(chartData.getDataName())) {
						BusinessQueryToTableModelAdapter bqTblModel = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
						// Raw, unformatted values are requested so getFormat can see Double and
						// MissingValues objects rather than strings.
						bqTblModel.setFormattedDataReturned(false);
						bqTblModel.setTrueRowCountCalculated(true);
						return bqTblModel;
					}
				}
			} catch (MetadataException me) {
			}
		}
		return retVal;
	}

	/**
	 * returns the Column Label for a Report table model.
	 *
	 * @param name  the column name
	 * @param model the Table model
	 */
	private static String
		toColumnLabel(String name, ReportViewTableModel model) {
		// Matching by variable name is case-sensitive and the first matching column wins; null
		// when no column matches.
		for (int col = 0; col < model.getColumnCount(); ++col)
			if (model.getVariableName(col).equals(name))
				return model.getVariableLabel(col);
		return null;
	}

    /**
     * Validates that the columns specified in the chartDataList parameter are also found in the tableModel parameter.
     * @param chartDataList List of columns wrapped in Role objects.
     * @param tableModel The table model that the columns in chartDataList must be a subset of.
     * @return boolean indicating if the columns in chartDataList are a subset of the tableModel.
     */
    public static boolean isChartDataValid(ChartDataList chartDataList, TableModel tableModel) {
        // Null lists, elements, role lists or roles are skipped rather than treated as invalid, so
        // an empty or null chartDataList is valid.
        if (chartDataList != null) {
            List chartDataElementList = chartDataList.getChartDataElementList();
            if (chartDataElementList != null) {
                Iterator iter = chartDataElementList.iterator();
                while (iter.hasNext()) {
                    ChartData chartData = (ChartData)iter.next();
                    if (chartData != null) {
                        RoleList roleList = chartData.getRoleList();
                        if (roleList != null) {
                            List roles = roleList.getRoles();
                            if (roles != null) {
                                Iterator rolesIter = roles.iterator();
                                while (rolesIter.hasNext()) {
                                    Role role = (Role)rolesIter.next();
                                    // For a BusinessQuery model a role is valid only if a result
                                    // item has its exact ID; for other models the column name
                                    // comparison ignores case.
                                    if (tableModel instanceof BusinessQueryToTableModelAdapter) {
                                        DataItem dataItem = getDataItem(((BusinessQueryToTableModelAdapter)tableModel).getBusinessQuery().getResultItems(), role.getVariableID());
                                        if (dataItem == null)
                                            return false;
                                    } else {
                                        String columnName = role.getVariableID();
                                        boolean found = false;
                                        for (int i = 0; i < tableModel.getColumnCount(); i++)
                                            if (tableModel.getColumnName(i).equalsIgnoreCase(columnName)) {
                                                found = true;
                                                break;
                                            }
                                        if (found == false)
                                            return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }
}
