package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.ExpressionDtoInterface;
import com.ralnoro.svcs.common.query.model.OMRColumnDto;
import com.ralnoro.svcs.common.query.model.SasLibrefDto;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * This class contains SQL variants of like-named rendering methods from the
 * AbstractRenderingUtil super class.
 *
 */

public class SqlUtil extends AbstractRenderingUtil {

	private Logger logger = Logger.getLogger(this.getClass());

	/**
	 * Built once when the class loads and wrapped as unmodifiable, so a put through this field
	 * throws UnsupportedOperationException. Replacing the field itself changes the names for every
	 * instance.
	 */
	public static Map<Integer, String> aggregateNameMap = getSqlDefaultAggregateNameMap();

	public SqlUtil(CodeGeneratorInterface codeGenerator, ClientGenerationWrapperDto codeGenWrapper,
			RenderingDialect renderingDialect, String contextManagerType, ContextHelperInterface contextHelper,
			ContextHelperManagerInterface contextHelperManager, TemplateManagerInterface templateManager,
			DialectManagerInterface dialectManager) {

		super(codeGenerator, codeGenWrapper, renderingDialect, contextManagerType,
				contextHelper, contextHelperManager, templateManager, dialectManager);
	}

	/**
	 * Given an aggregate type, return its corresponding name
	 */
	 @Override
	protected String getAggregateName(int aggType) {
	    // Returns null for any aggregation type not in the map, such as 0 for detail items or 100
	    // for group-by items. Callers receive that null rather than an exception.
	    return aggregateNameMap.get(aggType);
	}

	/**
	 * Use the utility class SQLCodeFormatter to do this
	 */
     @Override
    public String formatCode(String unformatted, int lineLimit) {
        String formatted = SQLCodeFormatter.formatGeneratedCode(unformatted, lineLimit);
        return(formatted);
    }

    /**
	 * Given a ColumnDto, return the name for it using the format
	 * "tableAlias.columnName" using tableMap to retrieve the table alias.
	 */
	 @Override
	protected String renderColumn(ColumnDtoInterface column, Map<DataSourceDtoInterface, String> tableMap) throws ServiceException {

	    RenderingDialect renderingDialect = getRenderingDialect();
		String quotedName = renderingDialect.getQuotedIdentifier(column.getName());

	    // the column may not have a table that is part of the from clause

        String tableAlias = null;

        // A null tableMap, or a data source that is not in the FROM clause, leaves the quoted
        // column unqualified.
        if (tableMap != null) {
            tableAlias = tableMap.get(column.getDataSource());
        }

        String qualifiedColumn;
	    if (tableAlias != null) {
            qualifiedColumn = tableAlias + "." + quotedName;
        } else {
            qualifiedColumn = quotedName;
        }

	    return qualifiedColumn;
	}

	/**
	 * Render subquery for the given DataSourceDto.
	 *
	 * @throws ServiceException
	 *           if errors occur on rendering
	 */
	 @Override
	public String renderSubquery(DataSourceDtoInterface dataSourceDto) throws ServiceException {

        String defaultTemplatePath = getRenderingDialect().getDefaultPrefix();
        String requestedTemplatePath = getRenderingDialect().getPrefix();
        String templateName = "subselect.vm";

		return renderSubquery(dataSourceDto, defaultTemplatePath, requestedTemplatePath, templateName);
	}

	@Override
	protected String renderConstantExpression(ConstantExpressionDto constantExpr) throws ServiceException {
		String defaultPath = getRenderingDialect().getDefaultPrefix() + "literal/";
		String requestedPath = getRenderingDialect().getPrefix() + "literal/";
		return(renderConstantExpression(constantExpr, defaultPath, requestedPath));
	}

	/**
	 * Helper method for renderDataItem() to create the output column
	 * expression whenever the expression is a column
	 *
	 * @throws ServiceException
	 *           if errors occur on rendering
	 */
	@Override
    protected String renderDataItemColumn(DataItemDto dataItemDto, ColumnDtoInterface columnDto,
					                      Map<DataSourceDtoInterface, String> tableMap, String aggregateFunction)
                                          throws ServiceException {

        StringBuilder renderedString = new StringBuilder();

        DataSourceDtoInterface dataSource = columnDto.getDataSource();
        // Unlike renderColumn, this assumes tableMap is not null. A null or empty alias leaves the
        // column unqualified.
        String tableAlias = tableMap.get(dataSource);
        String columnName = columnDto.getName();
        String quotedName = getRenderingDialect().getQuotedIdentifier(columnName);
        // generate aggregate name if we have one
        if (!aggregateFunction.isEmpty()) {
            // aggregation types 21 to 36 are the DISTINCT variants

            int aggregationTypeId = dataItemDto.getAggregationType();
            // Types 21 to 36 are the entries that getSqlDefaultAggregateNameMap lists as DISTINCT
            // variants. Type 24, for example, renders "SUM(DISTINCT t1.x)", while type 1 renders
            // "SUM(t1.x)". The two ranges must be kept in step.
            if ((aggregationTypeId >= 21) &&
                (aggregationTypeId <= 36)) {
                renderedString.append(aggregateFunction).append("(DISTINCT ");
            } else {
                renderedString.append(aggregateFunction).append("(");
            }

            // The alias goes inside the parentheses, so the output reads "COUNT(DISTINCT
            // t1.\"col\")" and never "t1.COUNT(...)".
            if (tableAlias != null && !tableAlias.isEmpty()) {
                renderedString.append(tableAlias).append(".");
            }

            renderedString.append(quotedName).append(")");

        } else {
            if (tableAlias != null && !tableAlias.isEmpty()) {
                renderedString.append(tableAlias).append(".");
            }

            renderedString.append(quotedName);
        }

        return(renderedString.toString());
    }

    /**
     * Helper method to generate the out-libref and out-table
     *
     * @throws ServiceException
     *           if errors occur on rendering
     */
	protected String getOutLibrefAndTable(DataSelectionDto dataSelectionDto) throws ServiceException {

		TableDto outTable = dataSelectionDto.getOutTable();

		if ((outTable != null) && (outTable.getName() != null)) {
			// The empty second argument passes no alias. A table with no name renders as "".
			return renderTableAliasAssignment(outTable, "");
		}
		return "";
	}

	/**
     * Helper method to generate the in-libref and in-table
     *
     * @throws ServiceException
     *           if errors occur on rendering
     */
    protected String getInLibrefAndTable(DataSelectionDto dataSelectionDto) throws ServiceException {

        TableDto inTable = dataSelectionDto.getInTable();

        if ((inTable != null) && (inTable.getName() != null)) {
            return renderTableAliasAssignment(inTable, "");
        }
        return "";
    }

	/**
	 *
	 * This method returns a list of TableTool instances, one per entry of the table map. This is a SQL specific
	 * method since it uses a SQL specific dialect.
	 */
	@Override
    public List<TableTool> createTableTools(Map<DataSourceDtoInterface, String> dataSources, Map<DataSourceDtoInterface, String> tableMap) {

        SchemaDto schema = null;

        RenderingDialect sqlDialect = getRenderingDialect();

		// The output holds one TableTool per tableMap entry, in tableMap's iteration order.
		List<TableTool> tables = new ArrayList<TableTool>(tableMap.size());

        for(Map.Entry<DataSourceDtoInterface, String> entry: tableMap.entrySet()) {
			DataSourceDtoInterface dataSource = entry.getKey();
			String subquery = dataSources.get(dataSource);
			// A null key in tableMap gives an empty name; dataSources is still looked up with that
			// null key.
			String name = dataSource == null ? "" : dataSource.getName();
			String alias = entry.getValue();

			String schemaName;
			String quotedName;

			// A data source with a blank or missing subquery is treated as a plain table. Anything
			// else is inlined as a parenthesised derived table, and that case gets no schema.
			if(subquery == null || subquery.trim().length() <= 0) {
				schema = (dataSource instanceof TableDto) ? ((TableDto)dataSource).getSchema(): null;
				//if just a simple table.
				//if the dataSource.schema is an Libref, we don't need to add quotes to it. just use its name as the schema
				schemaName = (Object) schema instanceof SasLibrefDto ? ((SasLibrefDto) (Object) schema).getLibref() : (schema == null ? null : schema.getName());
				quotedName = sqlDialect.getQuotedIdentifier(name);
			} else {
				schemaName = null;
				quotedName = '(' + subquery + ')';
			}

			TableTool tt = new TableTool(schemaName, name, quotedName, alias);
			tables.add(tt);
		}

		return tables;
	}

    public static Map<Integer, String> getSqlDefaultAggregateNameMap() {

        Map<Integer, String> nameMap = new LinkedHashMap<Integer, String>();
    /*
     *
     * [1] SUM (Sum) [2] AVG (Average) [3] MIN (Minimum) [4] MAX (Maximum) [5] MEAN (Mean) [6] N (Number) [7] COUNT
     * (Count) [8] FREQ (Frequency) [9] CSS (Corrected sum of squares) [10] CV (Coefficient of variation %) [11] MEDIAN
     * (Median) [12] NMISS (Number missing) [13] PRT ( approximate probability for t-test) [14] RANGE (Range) [15] STD
     * (Standard deviation) [16] STDERR (Standard error) [17] SUMWGT (Sum of weights) [18] T (t-Test for null hypothesis
     * that the mean is zero) [19] USS (Uncorrected sum of squares) [20] VAR (Least error variance)
     */

        nameMap.put(1, "SUM");
        nameMap.put(2, "AVG");
        nameMap.put(3, "MIN");
        nameMap.put(4, "MAX");
        nameMap.put(5, "MEAN");
        nameMap.put(6, "N");

        nameMap.put(7, "COUNT");
        nameMap.put(8, "FREQ");

        nameMap.put(9, "CSS");
        nameMap.put(10, "CV");
        nameMap.put(11, "MEDIAN");
        nameMap.put(12, "NMISS");
        nameMap.put(13, "PRT");
        nameMap.put(14, "RANGE");
        nameMap.put(15, "STD");
        nameMap.put(16, "STDERR");
        nameMap.put(17, "SUMWGT");
        nameMap.put(18, "T");
        nameMap.put(19, "USS");
        nameMap.put(20, "VAR");

        // DISTINCT variants
        nameMap.put(21 , "COUNT");
        nameMap.put(22 , "N");
        nameMap.put(23 , "NMISS");
        nameMap.put(24, "SUM");
        nameMap.put(25, "AVG");
        nameMap.put(26, "MEAN");
        nameMap.put(27, "FREQ");
        nameMap.put(28, "VAR");
        nameMap.put(29, "STD");
        nameMap.put(30, "CV");
        nameMap.put(31, "STDERR");
        nameMap.put(32, "USS");
        nameMap.put(33, "CSS");
        nameMap.put(34, "T");
        nameMap.put(35, "PRT");
        nameMap.put(36, "SUMWGT");

        // The map is wrapped as unmodifiable. Its LinkedHashMap backing keeps insertion order, so
        // iteration runs 1 to 36.
        return Collections.unmodifiableMap(nameMap);
    }

    public static void validateDataSelection(DataSelectionDto dataSelectionDto) throws ServiceException {

        // A selection is rejected only when all three parts are missing: no data items, no
        // in-table and no join head. Any one of them is enough to pass.
        if ((dataSelectionDto.getSelectedDataItems().isEmpty()) &&
            (dataSelectionDto.getInTable()==null) &&
            (dataSelectionDto.getJoinHead()==null)) {
            throw new ServiceException("Data Selection is empty - must contain at least one data item");
        }
    }

        /**
         * Analyze dataItemAggregations and returns a Map where the key is the DataItemDto instance and the value is the
         * alias name for the select column item. In cases where no alias can be found for an aggregated item, an alias
         * of the form "COL_n" is generated.
         *
         * If an output column needs a column alias, the matching entry of the selectItemStringsMap Map is updated with
         * an "AS" clause. For the workspace server context, FORMAT and LABEL clauses are appended as well.
         */
        @Override
        public Map<DataItemDto, String> getColumnAliasesMap(Map<DataSourceDtoInterface, String> tableMap, Map<DataItemDto, String> dataItemAggregations,
                Map<DataItemDto, String> selectItemStringsMap) throws ServiceException {

            Map<DataItemDto,String> columnAliasesMap = new LinkedHashMap<DataItemDto,String>();
            // data items whose alias is cleared again before returning, since no "AS" clause is needed for them
            List<DataItemDto> clearTheseBeforeReturning = new ArrayList<DataItemDto>();
            // c is incremented on every pass but never read.
            int c = 1;
            // render data items loop to find aliases
            for (DataItemDto diDto : dataItemAggregations.keySet()) {

                // Determine the column alias
                String name = diDto.getName();
                String colAlias = getOutputColumnAlias(diDto);

                // fall back to generate a column alias
                boolean updateAsClause;
                // Aliases are chosen in this order: the explicit output alias, then the data item
                // name, then a fallback for unnamed items. A blank value made only of whitespace
                // counts as missing.
                if ((colAlias != null) && (!colAlias.trim().isEmpty())) {
                    updateAsClause = true;
                } else if ((name != null) && (!name.trim().isEmpty())) {  // if no alias fall back to the name
                    colAlias = name;
                    updateAsClause = true;
                } else {
                    // data item without alias and without name

                    boolean notDetails = (diDto.getAggregationType() != 0);
                    boolean notGroupBy = (diDto.getAggregationType() != 100);
                    boolean isAggregation = (notDetails && notGroupBy);

                    // check for sorting column
                    int sortOrder = diDto.getSortOrder();
                    boolean isSorted = (sortOrder != 0);

                    // try column name of data item expression
                    colAlias = getInputColumnName(diDto);
                    if ((colAlias != null) && (!colAlias.trim().isEmpty())) {
                        // ensure column alias is unique
                        String unique = newUniqueIdentifier(columnAliasesMap, colAlias, colAlias, 2);
                        if ((unique != null) && (!unique.equals(colAlias))) {
                            colAlias = unique;
                            updateAsClause = true;
                        } else if (isAggregation) {
                            updateAsClause = true;
                        }  else {
                            // no reference needed
                            clearTheseBeforeReturning.add(diDto);
                            updateAsClause = false;
                        }
                    } else if (isAggregation) {
                        // generate an alias
                        String unique = newUniqueIdentifier(columnAliasesMap, "COL_1", "COL_", 2);
                        if ((unique != null) && (!unique.equals(colAlias))) {
                            colAlias = unique;
                            updateAsClause = true;
                        } else {
                            updateAsClause = ((colAlias != null) && (!colAlias.trim().isEmpty()));
                        }
                    } else {
                        // A non-aggregate with no name gets an empty alias and no AS clause.
                        updateAsClause = false;
                        colAlias = "";
                    }
                }

                // update select item if new alias is present
                if (updateAsClause == true) {
                    String selectItemString = selectItemStringsMap.get(diDto);

                    // The value is appended to the existing select text. If the map has no entry
                    // for this item, the text starts with "null".
                    selectItemString += " AS " + this.getRenderingDialect().getQuotedIdentifier(colAlias);
                    selectItemStringsMap.put(diDto, selectItemString);
                }

                // The FORMAT= and LABEL= clauses are added only in the workspace_server context.
                // They are appended after any AS clause.
                if (getContextType().equals("workspace_server")) {
                    // this only affects the workspace server
                    if (diDto.getExpression() instanceof ColumnDto) {
                        ColumnDto col = (ColumnDto) diDto.getExpression();
                        // handle the formats

                        if ((Object) col instanceof OMRColumnDto) {
                            String formatString = ((OMRColumnDto) (Object) col).getSasFormat();
                            if (formatString != null && !formatString.isEmpty()) {
                                String selectItemString = selectItemStringsMap.get(diDto);
                                selectItemString += " FORMAT=" + formatString;
                                selectItemStringsMap.put(diDto, selectItemString);
                            }
                        }

                        // handle the labels.
                        String labelString = col.getLabel();
                        if (labelString != null && !labelString.isEmpty()) {
                            String selectItemString = selectItemStringsMap.get(diDto);
                            // Embedded double quotes are doubled so the label stays inside one
                            // quoted literal. For example, a"b becomes "a""b".
                            selectItemString += " LABEL=" + "\"" + labelString.replace("\"", "\"\"") + "\"";
                            selectItemStringsMap.put(diDto, selectItemString);

                        }
                    }
                }

                // report duplicate aliases
                if ((colAlias != null) && (colAlias.trim().length() > 0) && columnAliasesMap.values().contains(colAlias)) {
                    if (!clearTheseBeforeReturning.contains(diDto)) {
                        logger.debug("Possible ambiguous column name alias " + colAlias.trim() + " generated in query.");
                    }
                }

                // The alias is stored even when it is empty, so that later unnamed items are
                // checked for uniqueness against it.
                columnAliasesMap.put(diDto, colAlias);

                c++;
            }

            // Cleared items are reset to "" only after the loop has finished, so that their names
            // still took part in the uniqueness checks along the way.
            for (DataItemDto dataItemDto : clearTheseBeforeReturning) {
                columnAliasesMap.put(dataItemDto, "");
            }
            return columnAliasesMap;
        }

        /**
         * This method returns a list of GroupBy clause column names processed from the given DataSelectionDto and related
         * data.
         */
        public List<String> getGroupingCols(Map<DataSourceDtoInterface, String> tableMap, Map<DataItemDto, String> columnAliasesMap,
                Map<DataItemDto, String> selectItemStringsMap, DataSelectionDto dataSelection) throws ServiceException {

                List<String> groupingCols = new ArrayList<String>();

                List<? extends DataItemDto> diDtos = dataSelection.getSelectedDataItems();
                boolean containsOutputStar = containsOutputStar(diDtos);

                int ordinal = 1;
                for (DataItemDto diDto : diDtos) {

                    // When any item selects "*", output positions are unknown, so -1 disables
                    // ordinal references.
                    int outputColumnOrdinal = containsOutputStar ? -1 : ordinal;
                    String groupItemText = renderGroupItem(tableMap, columnAliasesMap, selectItemStringsMap, outputColumnOrdinal, diDto);
                    if (groupItemText != null && !groupItemText.trim().isEmpty()) {
                        groupingCols.add(groupItemText);
                    }

                    if (!containsOutputStar) {
                        // The ordinal counts every selected item, not only group-by items, so it
                        // matches the item's position in the select list.
                        ordinal++; // don't increment ordinal if ordinals are not used
                    }
                }
                return (groupingCols);
            }

        /**
         * Scan each data item specified for a column name of '*' which would mean the output contains an asterisk character (*) and thus all
         * columns are outputted
         *
         * @param diDtos
         *            collection DataItemDtos
         * @return true if the output contains an * false otherwise
         */
        private boolean containsOutputStar(final Collection<? extends DataItemDto> diDtos) {
            boolean containsOutputStar = false;

            for (DataItemDto diDto : diDtos) {
                if ((diDto.getExpression() != null) && (diDto.getExpression().getName() != null) && diDto.getExpression().getName().equals(
                        "*")) {
                    containsOutputStar = true;
                    break;
                }
            }

            return (containsOutputStar);
        }

        /**
         * Check if any data item is marked as hidden. if so return true indicating this condition exists. if not return
         * false
         *
         * @param diDtos
         *            collection DataItemDtos
         * @return true if any output column is hidden, false otherwise
         */
        private boolean containsHiddenColumns(final Collection<? extends DataItemDto> diDtos) {
            boolean containsHiddenColumns = false;

            for (DataItemDto diDto : diDtos) {
                if (isOutputColumnHidden(diDto)) {
                    containsHiddenColumns = true;
                    break;
                }
            }

            return (containsHiddenColumns);
        }

        /**
         * This method returns a textual reference to the group item including one of...</br>
         * <li>Column Name</li>
         * <li>Column Alias</li>
         * <li>Column Ordinal</li></br>
         * group item may be optionally <li>prefixed by the table name qualifier</li></br>
         */
        public String renderGroupItem(Map<DataSourceDtoInterface, String> tableMap, Map<DataItemDto, String> columnAliasesMap, Map<DataItemDto, String> selectItemStringsMap,
                int ordinal, DataItemDto diDto) throws ServiceException {

            String groupItemText = null;

            // 100 marks a group-by item. Every other item yields "", which getGroupingCols then
            // drops.
            if (diDto.getAggregationType() == 100) {
                groupItemText = renderGroupBy(tableMap, columnAliasesMap, selectItemStringsMap, ordinal, diDto);

                if (groupItemText == null) {
                    // fall back to the rendered data item, or to the ordinal if that is empty
                    String diText = renderDataItem(diDto, tableMap);
                    // The rendered item is preferred. An ordinal is used only when rendering gives
                    // nothing and a real ordinal exists.
                    if ((ordinal == -1) || (diText != null && diText.length() > 0)) {
                        groupItemText = diText;
                    } else {
                        groupItemText = renderColumnOrdinal(ordinal);
                    }
                }
            } else {
                groupItemText = ""; // not a group-by
            }

            return (groupItemText);
        }

        /**
         * This method returns a textual reference to the group item including one of
         * </br><li>Column Name</li>
         * </br><li>Column Alias</li>
         * </br><li>Column Ordinal</li></br>
         * </br>group item may be optionally <li>prefixed by the associated table name</li>
         */
        protected String renderGroupBy(Map<DataSourceDtoInterface, String> tableMap,
                Map<DataItemDto, String> columnAliasesMap, Map<DataItemDto, String> selectItemStringsMap,
                int ordinal, DataItemDto diDto) throws ServiceException {

            // The dialect's reference types are tried in order, and the first non-null result is
            // used. An empty array gives null.
            String[] supportedGroupingReferenceTypes = getRenderingDialect().getSupportedGroupingReferenceTypes();

            String renderedText = null;
            for (String supportedType : supportedGroupingReferenceTypes) {
                renderedText = renderColumnReference(tableMap, columnAliasesMap, ordinal, diDto, false, supportedType);
                if (renderedText != null) {
                    break;
                }
            }
            return renderedText;
        }


        /**
         * Create the ORDER BY clause.
         *
         * @throws ServiceException
         */
        public List<String> getSortingCols(Map<DataSourceDtoInterface, String> tableMap, Map<DataItemDto, String> columnAliasesMap,
                Map<DataItemDto, String> selectItemStringsMap, DataSelectionDto dataSelection) throws ServiceException {

                List<String> sortingCols = new ArrayList<String>();
                /**
                 * Each sort item includes <column> [ ASC | DESC ]
                 *
                 * Where <column> may be one of:
                 * - column name (fully-qualified)
                 * - an alias for a column
                 * - a positional reference to one of the selected expressions
                 * - any expression (including but not limited to a column name)
                 *
                 * Ex 1:
                 * Sort By: USERS.AGE, USERS.NUM asc (using column expressions)
                 * Translates to ...
                 * ORDER BY USERS.AGE, USERS.NUM asc
                 *
                 * Ex 2:
                 * Select: (USERS.AGE+1) AS AGE1, (USERS.NUM+1) AS NUM1
                 * Sort By: AGE desc, NUM (using column aliases)
                 * Translates to ...
                 * ORDER BY AGE desc, NUM
                 *
                 * Ex 3:
                 * Select: (USERS.AGE+1) AS AGE1, (USERS.NUM+1) AS NUM1
                 * Sort By: 1 desc, 2 (using column ordinals)
                 * Translates to ...
                 * ORDER BY 1 desc, 2
                 *
                 * Ex 4:
                 * Sort By: USERS.AGE+1 desc, USERS.NUM+1 (using expressions)
                 * Translates to ...
                 * ORDER BY USERS.AGE+1 desc, USERS.NUM+1
                 *
                 * Ex 5:
                 * Select: (USERS.AGE+1) AS AGE1, (USERS.NUM+1) AS NUM1
                 * Sort By: AGE1 desc, NUM1 (using column alias, which is result of an expression)
                 * Translates to ...
                 * ORDER BY AGE1 desc, NUM1
                 */

                List<? extends DataItemDto> diDtos = dataSelection.getSelectedDataItems();
                // The sort keys give the order of the items in ORDER BY, independent of their
                // order in the select list.
                TreeMap<Integer, DataItemDto> sortOrder = getSortOrder(dataSelection);
                Collection<DataItemDto> sortItems = sortOrder.values();
                boolean containsOutputStar = containsOutputStar(diDtos);
                boolean containsHiddenColumns = containsHiddenColumns(diDtos);

                for (DataItemDto diDto : sortItems) {
                    // The ordinal is the item's position in the selected list. An item that is
                    // sorted but not selected gives 0, which the ordinal reference type turns into
                    // null.
                    int ordinal = diDtos.indexOf(diDto) + 1;
                    // Hidden columns shift the output positions, just as "*" does, so ordinals are
                    // disabled whenever either is present.
                    int outputColumnOrdinal = ((containsHiddenColumns) || (containsOutputStar)) ? -1 : ordinal;
                    String sortItemText = renderSortItem(tableMap, columnAliasesMap, selectItemStringsMap, outputColumnOrdinal, diDto);
                    sortingCols.add(sortItemText);
                }
                return (sortingCols);
        }

        /**
         * This method returns a textual reference to the sort item including one of...
         * </br><li>Column Name</li>
         * </br><li>Column Alias</li>
         * </br><li>Column Ordinal</li></br>
         * </br>expression is optionally <li>prefixed by the associated table name</li>
         */
        protected String renderSortItem (Map<DataSourceDtoInterface, String> tableMap,
                Map<DataItemDto, String> columnAliasesMap, Map<DataItemDto, String> selectItemStringsMap,
                int ordinal, DataItemDto diDto)
            throws ServiceException {

            StringBuffer sortItemText = new StringBuffer();
            String outputColumnName = diDto.getName();
            // When the data item has no name, the expression's name is used instead.
            // outputColumnName is not read after this.
            if ((outputColumnName == null) || (outputColumnName.trim().isEmpty())) {
                // use name field of input column as sort column name
                outputColumnName = diDto.getExpression().getName();
            }
            // a data item may combine the roles of sort and aggregation
            boolean notDetails = (diDto.getAggregationType() != 0);
            boolean notGroupBy = (diDto.getAggregationType() != 100);
            boolean isAggregation = (notDetails && notGroupBy);
            String columnName = diDto.getExpression().getName();

            // first try the reference types supported by the dialect
            String renderedSortByColumnText = renderSortBy(tableMap, columnAliasesMap, selectItemStringsMap, ordinal, diDto, isAggregation);

            if (renderedSortByColumnText != null) {
                sortItemText.append(renderedSortByColumnText);
            } else if (isAggregation) {
                sortItemText.append(columnName);
            } else {
                sortItemText.append(renderDataItem(diDto, tableMap));
            }

            // append sort direction
            String sortDirection = diDto.getSortDirection();
            // A blank direction is left out, so the dialect's default ordering applies.
            if ((sortDirection != null) && (!sortDirection.trim().isEmpty())) {
                sortItemText.append(" ").append(sortDirection);
            }

            return sortItemText.toString();
        }

        /**
         * This method returns a textual reference to the sort by item utilizing one of the following supported dialect features...
         * </br><li>Column Name</li>
         * </br><li>Column Alias</li>
         * </br><li>Column Ordinal</li></br>
         * </br>sort by item is optionally <li>prefixed by the associated table name</li>
         */
        protected String renderSortBy(Map<DataSourceDtoInterface, String> tableMap,
                        Map<DataItemDto, String> columnAliasesMap, Map<DataItemDto, String> selectItemStringsMap,
                        int ordinal, DataItemDto diDto, boolean isAggregation) throws ServiceException {

            String[] supportedSortingReferenceTypes = getRenderingDialect().getSupportedSortingReferenceTypes();

            String renderedText = null;
            for (String supportedType : supportedSortingReferenceTypes) {
                renderedText = renderColumnReference(tableMap, columnAliasesMap, ordinal, diDto, isAggregation, supportedType);
                if (renderedText != null) {
                    break;
                }
            }
            return renderedText;
        }

        /*
         * This method returns a textual reference to the sort by item utilizing one of the following supported dialect
         * features... </br><li>Column Full Reference Name - TableAlias.Column</li> </br><li>Column Name</li>
         * </br><li>Column Alias</li> </br><li>Column Ordinal</li> </br><li>Expression</li></br>
         */
        protected String renderColumnReference(
                Map<DataSourceDtoInterface, String> tableMap, Map<DataItemDto, String> columnAliasesMap,
                int ordinal, DataItemDto diDto,
                boolean isAggregation, String supportedType)
            throws ServiceException {

            String renderedText;
            if (supportedType == null || supportedType.trim().isEmpty()) {
                renderedText = null;
            } else if (supportedType.equalsIgnoreCase("SQL_COLUMN_ORDINAL")) {
                // Only positive ordinals are usable. -1 or 0 fall through to the next supported
                // type.
                renderedText = (ordinal > 0) ? Integer.toString(ordinal) : null;
            } else if (supportedType.equalsIgnoreCase("SQL_COLUMN_NAME")) {
                String columnName = diDto.getExpression().getName();
                if (columnName == null || columnName.trim().length() <= 0) {
                    renderedText = null;
                } else {
                    renderedText = (getRenderingDialect().getQuotedIdentifier(columnName));
                }
            } else if (supportedType.equalsIgnoreCase("SQL_COLUMN_REFERENCE")) {
                ExpressionDtoInterface expression = diDto.getExpression();
                if (expression instanceof ColumnDtoInterface) {
                    ColumnDtoInterface columnDto = (ColumnDtoInterface) expression;
                    String renderedValue = renderColumn(columnDto, tableMap);
                    // A blank result counts as unusable, so the caller moves on to the next
                    // reference type.
                    renderedText = ((renderedValue == null) || (renderedValue.trim().length() <= 0)) ? null : renderedValue ;
                } else {
                    renderedText = null;
                }
             } else if (supportedType.equalsIgnoreCase("SQL_EXPRESSION")) {
                String expressionText = renderExpression(diDto, tableMap);
                String renderedValue= wrapWithAggregate(expressionText, isAggregation, diDto);
                renderedText = ((renderedValue == null) || (renderedValue.trim().length() <= 0)) ? null : renderedValue;
            } else if (supportedType.equalsIgnoreCase("SQL_COLUMN_ALIAS")) {
                // get(diDto) maps from a DataItemDto to an Output Column alias
                String renderedValue = columnAliasesMap.get(diDto);
                if (renderedValue == null || renderedValue.trim().length() <= 0) {
                    renderedText = null;
                } else {
                    renderedText = (getRenderingDialect().getQuotedIdentifier(renderedValue));
                }
            } else {
                // An unknown type name aborts generation with an exception, rather than being
                // skipped like a blank type.
                String msg = "Generation code does not supported rendering reference type: '" + supportedType + "'";
                ServiceException e = new ServiceException(msg);
                logger.error(msg, e);
                throw e;
            }
            return renderedText;
        }


}
