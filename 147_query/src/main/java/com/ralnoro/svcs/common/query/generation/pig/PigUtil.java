/*
 * Turns a DataSelectionDto into an ordered list of PigOpDto steps and renders the columns,
 * predicates, joins and table loads those steps need as Pig Latin text. populatePigOps builds the
 * steps in pipeline order: LOAD, WHERE filter, JOIN or CROSS, GROUP and FOREACH, HAVING filter,
 * DISTINCT, ORDER, LIMIT, final FOREACH, then any UNION branch. The rendering methods share
 * mutable state: table2AliasMap holds the relation alias ("t0", "t1", ...) each data source
 * currently lives in, and columnPrefixMap holds the text put before each of its quoted column
 * names. insertNewAlias must run for a data source before its columns render with a real prefix.
 * As each step is emitted, updateTableMap and updateColumnPrefix move the source to the output
 * alias and grow its prefix, so the same column renders differently depending on how far the
 * pipeline has progressed.
 */
package com.ralnoro.svcs.common.query.generation.pig;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.core.BinaryPredicateDto;
import com.ralnoro.svcs.common.query.core.MatchesDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.core.TernaryPredicateDto;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.generators.RenderTemplateJoins;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.generation.sql.TableTool;
import com.ralnoro.svcs.common.query.model.CaseExpressionDto;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.ExpressionDtoInterface;
import com.ralnoro.svcs.common.query.model.FunctionExpressionDto;
import com.ralnoro.svcs.common.query.model.JoinDto;
import com.ralnoro.svcs.common.query.model.JoinNodeInterface;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.ralnoro.svcs.common.query.model.PigOpDto;
import com.ralnoro.svcs.common.query.model.PigSchemaDto;
import com.ralnoro.svcs.common.query.model.PigTableDto;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.model.ValuesDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * The counter and maps below only grow or get overwritten; no method here clears them, so one
 * instance carries the alias numbering of one generation run.
 */
class PigUtil extends AbstractRenderingUtil {
    private Logger logger = Logger.getLogger(getClass());

    /**
     * Number for the next "tN" alias; insertNewAlias and newTableAlias() post-increment it, so
     * after two loads it is 2 and getCurrentTableAlias returns "t1".
     */
    private int pigTableAliasCount = 0;
    /**
     * Prefix put in front of each quoted column name of a data source; it starts as "" in
     * insertNewAlias and grows as the source passes through joins and groups, e.g. "" then "t0::"
     * then "t2.t0::".
     */
    private final Map<DataSourceDtoInterface, String> columnPrefixMap;
    /**
     * Built with this instance so the helper can use the same rendering state while it walks a
     * filter predicate.
     */
    private final PigFindFilterDataSources pigFindFilterDataSources;

    /**
     * Current relation alias of each data source; insertion order decides the order
     * getDataSourcesFor returns matches in, and so which source addSubQueryAlias copies its prefix
     * from.
     */
    private final Map<DataSourceDtoInterface, String> table2AliasMap = new LinkedHashMap<DataSourceDtoInterface, String>();
    /**
     * Filled by populatePigOps with the data sources the WHERE predicate refers to, before any
     * operation is built.
     */
    private final Map<DataSourceDtoInterface, String> filterDataSourcesMap = new LinkedHashMap<DataSourceDtoInterface, String>();
    /**
     * Keyed by relation alias; updateColumnPrefix treats an alias with an entry as grouped, and
     * renderGroupedColumExprs reads the value as the alias the grouped columns are qualified with.
     * No method here adds entries; getGroupedTable exposes the live map.
     */
    private final Map<String, String> groupedTable = new HashMap<String, String>();

    /**
     * Built once when the class is initialized; maps aggregation type codes 1 to 20 to the
     * function name getAggregateName returns.
     */
    public static LinkedHashMap<Integer, String> aggregateNameMap = PigUtil.getPigAggregationNameMap();

    public PigUtil(CodeGeneratorInterface codeGenerator, ClientGenerationWrapperDto codeGenWrapper, RenderingDialect renderingDialect, String contextManagerType, ContextHelperInterface contextHelper,
            ContextHelperManagerInterface contextHelperManager, TemplateManagerInterface templateManager, DialectManagerInterface dialectManager) {
        // The column prefix map and filter helper are created after the base constructor, so
        // nothing the base constructor calls can use them yet.
        super(codeGenerator, codeGenWrapper, renderingDialect, contextManagerType, contextHelper, contextHelperManager, templateManager, dialectManager);
        columnPrefixMap = new LinkedHashMap<DataSourceDtoInterface, String>();
        pigFindFilterDataSources = new PigFindFilterDataSources(this);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil#getAggregateName(int)
     */
    @Override
    protected String getAggregateName(int aggType) {
        // Codes not in the map yield null, including 100, which the methods below use to mark a
        // grouping item rather than an aggregate.
        return (String) aggregateNameMap.get(Integer.valueOf(aggType));
    }

    /**
     * Returns the live map, so changes made by a caller are seen by every later rendering call on
     * this instance.
     */
    public Map<DataSourceDtoInterface, String> getTable2AliasMap() {
        return table2AliasMap;
    }

    public Map<String, String> getGroupedTable() {
        return groupedTable;
    }

    public Map<DataSourceDtoInterface, String> getFilterDataSourcesMap() {
        return filterDataSourcesMap;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil#renderColumn(com.ralnoro.svcs.common.query.model.ColumnDtoInterface, java.util.Map)
     */
    @Override
    protected String renderColumn(ColumnDtoInterface column, Map<DataSourceDtoInterface, String> tableMap) throws ServiceException {
        // The result is the stored prefix plus the dialect-quoted name; the alias comes from
        // columnPrefixMap, not from the tableMap argument. With prefix "t2.t0::" and column X it
        // yields "t2.t0::" followed by the quoted X.
        RenderingDialect sqlDialect = getRenderingDialect();
        String quotedName = sqlDialect.getQuotedIdentifier(column.getName());

        DataSourceDtoInterface dataSource = column.getDataSource();

        // As in renderDataItemColumn, a missing prefix becomes an empty string.
        String colPref = columnPrefixMap.get(dataSource);
        if (colPref == null) {
            colPref = "";
        }

        String qualifiedColumn;
        qualifiedColumn = colPref + quotedName;

        return qualifiedColumn;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil#renderSubquery(com.ralnoro.svcs.common.query.model.DataSourceDtoInterface)
     */
    @Override
    public String renderSubquery(DataSourceDtoInterface dataSourceDto) throws ServiceException {
        // A data source that already has a relation alias is referred to by that alias, e.g. "t1",
        // instead of being rendered again as text.
        String subQuery = table2AliasMap.get(dataSourceDto);

        if (subQuery != null) {
            return subQuery;
        }

        // Both the dialect's default and requested template folders are passed on, and select.vm
        // is the template used for subquery text.
        String defaultTemplatePath = getRenderingDialect().getDefaultPrefix();
        String requestedTemplatePath = getRenderingDialect().getPrefix();
        final String templateName = "select.vm";

        return renderSubquery(dataSourceDto, defaultTemplatePath, requestedTemplatePath, templateName);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil#renderConstantExpression(com.ralnoro.svcs.common.query.model.ConstantExpressionDto)
     */
    @Override
    protected String renderConstantExpression(ConstantExpressionDto constantExpr) throws ServiceException {

        // Literal templates live in a "literal/" subfolder under both the default and the
        // requested dialect prefix.
        String defaultPath = getRenderingDialect().getDefaultPrefix() + "literal/";
        String requestedPath = getRenderingDialect().getPrefix() + "literal/";

        return renderConstantExpression(constantExpr, defaultPath, requestedPath);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil#renderDataItemColumn(com.ralnoro.svcs.common.query.model.DataItemDto, com.ralnoro.svcs.common.query.model.ColumnDtoInterface, java.util.Map, java.lang.String)
     */
    @Override
    protected String renderDataItemColumn(DataItemDto dataItemDto, ColumnDtoInterface columnDto, Map<DataSourceDtoInterface, String> tableMap, String aggregateFunction)
            throws ServiceException {
        // aggregateFunction must not be null; an empty string means no wrapping. With "SUM" and
        // prefix "t2.t0::" the result is SUM( + "t2.t0::" + quoted name + ), otherwise just prefix
        // plus quoted name.
        StringBuilder renderedString = new StringBuilder();
        String columnName = columnDto.getName();

        String quotedName = getRenderingDialect().getQuotedIdentifier(columnName);

        DataSourceDtoInterface dataSource = columnDto.getDataSource();

        if (!aggregateFunction.isEmpty()) {
            renderedString.append(aggregateFunction).append("(");
            String colPref = columnPrefixMap.get(dataSource);
            if (colPref == null) {
                colPref = "";
            }

            String qualifiedColumn;
            qualifiedColumn = colPref + quotedName;
            renderedString.append(qualifiedColumn);
            renderedString.append(")");
        } else {
            String colPref = columnPrefixMap.get(dataSource);
            if (colPref == null) {
                colPref = "";
            }

            String qualifiedColumn;
            qualifiedColumn = colPref + quotedName;
            renderedString.append(qualifiedColumn);

        }

        return renderedString.toString();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil#renderTableAliasAssignment(com.ralnoro.svcs.common.query.model.TableDto, java.lang.String)
     */
    /**
     * Override to remove the table name and use just the alias for pig.
     */
    @Override
    protected String renderTableAliasAssignment(TableDto tableDto, String tableAlias) throws ServiceException {
        return super.renderTableAliasAssignment(null, tableAlias);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil#createTableTools(java.util.Map, java.util.Map)
     */
    @Override
    public List<TableTool> createTableTools(Map<DataSourceDtoInterface, String> dataSources, Map<DataSourceDtoInterface, String> tableMap) {
        // One PigTableTool per tableMap entry, in that map's iteration order; dataSources supplies
        // subquery text for sources that need it and may be null.
        ArrayList<TableTool> tables = new ArrayList<TableTool>(tableMap.size());
        for (Entry<DataSourceDtoInterface, String> entry : tableMap.entrySet()) {
            DataSourceDtoInterface dataSource = entry.getKey();
            String alias = entry.getValue();
            PigTableTool pt = this.getTableTool(dataSources, dataSource, alias);
            tables.add(pt);
        }
        return tables;
    }

    /**
     * Insertion order is kept, so iterating the map lists codes 1 to 20 in order.
     */
    protected static LinkedHashMap<Integer, String> getPigAggregationNameMap() {
        LinkedHashMap<Integer, String> nameMap = new LinkedHashMap<Integer, String>();
        nameMap.put(Integer.valueOf(1), "SUM");
        nameMap.put(Integer.valueOf(2), "AVG");
        nameMap.put(Integer.valueOf(3), "MIN");
        nameMap.put(Integer.valueOf(4), "MAX");
        nameMap.put(Integer.valueOf( 5), "MEAN");
        nameMap.put(Integer.valueOf( 6), "N");
        nameMap.put(Integer.valueOf( 7), "COUNT");
        nameMap.put(Integer.valueOf( 8), "FREQ");
        nameMap.put(Integer.valueOf( 9), "CSS");
        nameMap.put(Integer.valueOf(10), "CV");
        nameMap.put(Integer.valueOf(11), "MEDIAN");
        nameMap.put(Integer.valueOf(12), "NMISS");
        nameMap.put(Integer.valueOf(13), "PRT");
        nameMap.put(Integer.valueOf(14), "RANGE");
        nameMap.put(Integer.valueOf(15), "STD");
        nameMap.put(Integer.valueOf(16), "STDERR");
        nameMap.put(Integer.valueOf(17), "SUMWGT");
        nameMap.put(Integer.valueOf(18), "T");
        nameMap.put(Integer.valueOf(19), "USS");
        nameMap.put(Integer.valueOf(20), "VAR");
        return nameMap;
    }

    /**
     * Builds the group key part of a GENERATE list. With two grouping, non-aggregated items whose
     * stripped names are a and b it gives "FLATTEN(group) AS (a, b)"; with one, "FLATTEN(group) AS
     * a"; with none, "FLATTEN(group)". Without flattened columns it is plain "group" whatever the
     * items. Every item needs an entry in both maps, since the aggregate value is compared with
     * equals.
     */
    private String buildGroupedColumns(String prevAlias, 
            PigOpDto pigOpDto, 
            List<DataItemDto> diDtos, 
            Map<DataItemDto, String> selectItemStringsMap,
            Map<DataItemDto, String> dataItemDtoAggrs) {
        StringBuilder sb = new StringBuilder();

        int numOfGroupedCols = 0;
        StringBuilder asBuf = new StringBuilder();
        String sep = "";
        for (DataItemDto dataItemDto : diDtos) {
            String colExpr = selectItemStringsMap.get(dataItemDto);
            // Cuts everything through the first prevAlias + ".", so "t2.t0::X" with prevAlias "t2"
            // becomes "t0::X".
            int idx = colExpr.indexOf(prevAlias+".") + (prevAlias.length() + 1);
            String strippedColAlias = colExpr.substring(idx);
            boolean isAggr = !(dataItemDtoAggrs.get(dataItemDto).equals(""));
            // Aggregation type 100 marks a group-by item; an item that also carries an aggregate
            // function is left to the aggregate rendering.
            boolean isGrouped = (dataItemDto.getAggregationType() == 100);
            if(isGrouped && !isAggr) {
                asBuf.append(sep).append(strippedColAlias);
                sep = ", ";
                numOfGroupedCols++;
            }
        }
        String asClause = "";
        if (numOfGroupedCols > 1) {
            asClause = " AS (" + asBuf.toString() + ")";
        } else if (numOfGroupedCols == 1) {
            asClause = " AS " + asBuf.toString();
        } // else asClause is the empty string
        if (pigOpDto.isFlattenedColumns()) {
            sb.append("FLATTEN(group)").append(asClause);
        } else {
            sb.append("group");
        }
        return sb.toString();
    }

    protected String getCurrentTableAlias() {
        // Returns the most recently issued alias: count 0 gives "t0", count 3 gives "t2".
        int currentAliasCount = (pigTableAliasCount == 0 ? 0 : pigTableAliasCount - 1);
        return "t" + currentAliasCount;
    }

    public void getFilterDataSources(Map<DataSourceDtoInterface, String> filterSources, PredicateDto filter) throws ServiceException {
        // Fills filterSources in place with the data sources the predicate refers to.
        pigFindFilterDataSources.getFilterDataSources(filterSources, filter);
    }

    public List<String> getSortOrderStatements(TreeMap<Integer, DataItemDto> sortOrder, Map<DataSourceDtoInterface, String> tableMap) throws ServiceException {

        // The TreeMap yields items in ascending key order, so that order becomes the statement
        // order. Each entry is the rendered expression plus " " and the direction, e.g. prefix +
        // quoted X + " DESC"; a null direction adds nothing.
        List<String> sortStmts = new ArrayList<String>();

        Collection<DataItemDto> values = sortOrder.values();

        for (DataItemDto di : values) {
            String sortDir = di.getSortDirection();
            sortDir = (sortDir == null ? "" : " " + sortDir);
            String sortStmt = this.renderOperand(tableMap, di.getExpression()) + sortDir;
            sortStmts.add(sortStmt);
        }

        return sortStmts;

    }

    protected String getTableAlias(String currentAlias) {
        // Keeps the text before the first dot, so "t2.t0::X" gives "t2"; text without a dot is
        // returned unchanged.
        String tableAlias = currentAlias;
        int idx = currentAlias.indexOf(".");
        if (idx >= 0) {
            tableAlias = currentAlias.substring(0, idx);
        }
        return tableAlias;
    }

    private String getTableAliasForColumn(Map<DataSourceDtoInterface, String> tableMap, OperandDtoInterface operand) {
        // Get the alias for the column
        // Get the table associated with this column.
        ColumnDtoInterface colDto = (ColumnDtoInterface)operand;
        DataSourceDtoInterface colDataSource = colDto.getDataSource();
        String alias = tableMap.get(colDataSource);
        return alias;
    }

    protected PigTableTool getTableTool(Map<DataSourceDtoInterface, String> dataSources, DataSourceDtoInterface dataSource, String alias) {
        // Each lookup yields null when the data source is not the matching kind, so a non-table
        // source ends with no schema, path, delimiter, load function or table definition.
        TableDto tableDto = (dataSource instanceof TableDto ? (TableDto) dataSource : null);
        SchemaDto schemaDto = (tableDto == null ? null : tableDto.getSchema());
        PigSchemaDto pigSchema = (schemaDto instanceof PigSchemaDto ? (PigSchemaDto) schemaDto : null);
        PigTableDto pigTable = (tableDto instanceof PigTableDto ? (PigTableDto) tableDto : null);
        String tableDef = (pigTable == null ? null : pigTable.getTableDefinition());
        /* Note: more details about the pig 'schema' are in the tableDef */
        String path = (pigSchema != null ? pigSchema.getPath() : null);
        String delimiter = (pigSchema != null ? pigSchema.getDelimiter() : null);
        String loadFunction = (pigSchema != null ? pigSchema.getLoadFunction() : null);
        // Rebuilds the load call with the schema's delimiter, e.g. "PigStorage(',')" with
        // delimiter "|" becomes "PigStorage('|')". The load function must contain '(' here, or the
        // substring call throws.
        if (delimiter != null && loadFunction != null) {
            // FIXME: Handle special characters like ',' and '-' in regular expressions?
            // FIXME: Can we parse out the delimiter reliably? What about parsing out the right function at least?
            String t= loadFunction.substring(0, loadFunction.lastIndexOf('(')); // strip off quoted text and text following it.
            loadFunction = String.format("%s('%s')", t, delimiter);
        }
        String name;
        // A schema path, when present, is loaded instead of the data source name.
        if (path != null) {
            name = path;
        } else {
            name = dataSource.getName();
        }
        // Subquery text registered for this source replaces the quoted name, wrapped in
        // parentheses and without a schema name.
        String subquery = (dataSources == null ? null : dataSources.get(dataSource));
        String schemaName;
        String quotedName;
        if(subquery != null) {
            schemaName = null;
            quotedName = '(' + subquery.trim() + ')';
        } else {
            // FIXME: Do we need to add schema support for Pig?
            schemaName = (dataSource instanceof TableDto ? ((TableDto) dataSource).getSchema().getName() : null);
            quotedName = getRenderingDialect().getQuotedIdentifier(name);
        }
        PigTableTool pt = new PigTableTool(schemaName, name, quotedName, alias, loadFunction, tableDef);
        return pt;

    }

    /**
     * @param sortOrder
     * @return list of sort order statements.
     * @throws ServiceException
     */
    public List<String> getSortOrderStatements(TreeMap<Integer, DataItemDto> sortOrder) throws ServiceException {

        // Same as the overload taking a table map, but renders against table2AliasMap; because
        // columns take their prefix from columnPrefixMap, the output reflects the prefixes reached
        // so far.
        List<String> sortStmts = new ArrayList<String>();

        Collection<DataItemDto> values = sortOrder.values();

        for (DataItemDto di : values) {
            String sortDir = di.getSortDirection();
            sortDir = (sortDir == null ? "" : " " + sortDir);
            String sortStmt = this.renderOperand(table2AliasMap, di.getExpression()) + sortDir;
            sortStmts.add(sortStmt);
        }

        return sortStmts;
    }

    public void insertNewAlias(DataSourceDtoInterface dataSource) {
        // The first call gives "t0", the next "t1"; calling again for a source replaces its alias
        // and resets its prefix to "".
        String newAlias = newTableAlias(dataSource, pigTableAliasCount++);
        table2AliasMap.put(dataSource, newAlias);
        columnPrefixMap.put(dataSource, "");
    }

    public void addSubQueryAlias(String currentAlias, DataSourceDtoInterface dataSource) {
        // The prefix is copied from the first source currently under currentAlias, in
        // table2AliasMap insertion order; no match throws IllegalArgumentException with a message
        // from the resource bundle.
        List<DataSourceDtoInterface> dsDtos = getDataSourcesFor(currentAlias);
        DataSourceDtoInterface ds = dsDtos.isEmpty() ? null : dsDtos.iterator().next();
        if(ds == null) {
            ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
            String msg = MessageFormat.format(rb.getString("PigUtil.ds.null.fmt.txt"), currentAlias);
            throw new IllegalArgumentException(msg);
        }
        String latestPrefix = columnPrefixMap.get(ds);
        // Uses the last issued number without incrementing, so the new source shares the newest
        // relation's alias. With the count at 3 it gets "t2" and the same prefix as that first
        // source, e.g. "t2.t0::".
        String newAlias = newTableAlias(dataSource, pigTableAliasCount - 1);
        table2AliasMap.put(dataSource, newAlias);
        columnPrefixMap.put(dataSource, latestPrefix);
    }

    protected String newTableAlias() {
        // Consumes an alias number without recording any mapping, so later insertNewAlias calls
        // skip that number.
        return newTableAlias(null, pigTableAliasCount++);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil#newTableAlias(com.ralnoro.svcs.common.query.model.DataSourceDtoInterface, int)
     */
    @Override
    protected String newTableAlias(DataSourceDtoInterface dataSource, int tableAliasCount) {
        // The data source is ignored; the alias depends on the number alone, e.g. 4 gives "t4".
        return "t" + tableAliasCount;
    }

    public List<String> getGroupingCols(Map<DataSourceDtoInterface, String> table2Alias, DataSelectionDto dataSelection) throws ServiceException {
        final List<String> groupingCols = new ArrayList<String>();
        final List<? extends DataItemDto> diDtos = dataSelection.getSelectedDataItems();
        // Each grouping item's expression must be a column, or the cast fails; it is rendered with
        // the prefix current at call time.
        for (DataItemDto diDto : diDtos) {
            if (diDto.getAggregationType() == 100) {
                groupingCols.add(renderColumn((ColumnDtoInterface) diDto.getExpression(), table2Alias));
            }
        }
        return groupingCols;
    }

    public List<PigOpDto> populatePigOps(DataSelectionDto dataSelectionDto) throws ServiceException {
        // walk the dataSelectionDto return the pigops you find along the way.
        List<PigOpDto> pigOps = new ArrayList<PigOpDto>();

        PredicateDto where = dataSelectionDto.getWherePredicate();
        // Filter data sources are collected into the shared map before any operation is built, so
        // they are available while the steps are rendered.
        if (where != null) getFilterDataSources(filterDataSourcesMap, where);

        // The keys are the data sources to load; for a nested selection the value is used as its
        // subquery text.
        Map<DataSourceDtoInterface, String> dataSourcesMap = gatherDataSources(dataSelectionDto);
        Set<DataSourceDtoInterface> dsSet = dataSourcesMap.keySet();
        DataSourceDtoInterface[] dataSources = new DataSourceDtoInterface[dsSet.size()];
        dataSources = dataSourcesMap.keySet().toArray(dataSources);
        // Will there be subquery dataSources case we need to handle?
        for (DataSourceDtoInterface dataSource : dataSources) {
            // Load the data source into Pig.
            PigOpDto loadOp = new PigOpDto.Builder(PigOpDto.Operation.LOAD).build();
            pigOps.add(loadOp);
            if (dataSource instanceof DataSelectionDto) {
                loadOp.addDataSource(dataSource);
                // A subquery text needs to be placed into the Pig Code. 
                String subQueryText = dataSourcesMap.get(dataSource);
                loadOp.addSubQueryText(dataSource, subQueryText);
            } else {
                // It is a normal dataSource e.g. a single table.
                loadOp.addDataSource(dataSource);
            }
        }
        // Insert filters (where clause) into Pig.
        if (where != null) {
            // The WHERE predicate is applied directly after the loads, before joins, grouping or
            // projection.
            PigOpDto filterOp = new PigOpDto.Builder(PigOpDto.Operation.FILTER, where).build();
            pigOps.add(filterOp);
        }

        JoinDto join = dataSelectionDto.getJoinHead();

        // A join chain produces JOIN steps; without one, two or more sources are combined with
        // CROSS, and a single source needs neither.
        if (join != null) {
            buildJoinOps(join, pigOps);
        } else if (dataSources.length > 1) {
            // Create a cross product using all tables involved
            PigOpDto crossOp = new PigOpDto.Builder(PigOpDto.Operation.CROSS, (Object[]) dataSources).build();
            pigOps.add(crossOp);
        }

        Map<DataItemDto, String> dataItemDtoAggrs = getSelectItemAggrs(dataSelectionDto);
        List<DataItemDto> byGroupItems = new ArrayList<DataItemDto>();
        boolean hasAnAggregate = false;
        // Collects the group-by items and notes whether any item has a non-empty aggregate
        // function.
        for (DataItemDto dataItem : dataItemDtoAggrs.keySet()) {
            if (dataItem.getAggregationType() == 100) byGroupItems.add(dataItem);
            String aggFunction = dataItemDtoAggrs.get(dataItem);
            if (aggFunction != null && !aggFunction.equals("")) hasAnAggregate = true;
        }
        // Aggregates with no group-by columns get a GROUP over an empty item list; no FOREACH is
        // added here, so the final projection step generates the aggregates.
        if (hasAnAggregate && byGroupItems.size() == 0) {
            // At least one AGGREGATE and zero GROUPED BY's
            // Use GROUP ALL and FLATTEN the relation
            PigOpDto groupOp = new PigOpDto.Builder(PigOpDto.Operation.GROUP, byGroupItems).build();
            pigOps.add(groupOp);
        }

        // Select the columns/expressions/aggregations needed.
        List<DataItemDto> selectedItems = dataSelectionDto.getSelectedDataItems();

        // With group-by columns the relation is grouped and then projected over every selected
        // item, aggregates included; a second FOREACH is added further down.
        if(!byGroupItems.isEmpty()) {
            // GROUP the relation using the GROUP BY columns.
            // After the GROUP we need a FOREACH to reduce the relation to just the
            // columns needed.
           PigOpDto groupOp = new PigOpDto.Builder(PigOpDto.Operation.GROUP, byGroupItems).build();
            pigOps.add(groupOp);
            PigOpDto projOp = new PigOpDto.Builder(PigOpDto.Operation.FOREACH, selectedItems).build();
            pigOps.add(projOp);
        }

        PredicateDto having = dataSelectionDto.getHavingPredicate();
        if (having != null) {
            // HAVING is added after grouping, so it filters the grouped relation.
            PigOpDto filterOp = new PigOpDto.Builder(PigOpDto.Operation.FILTER, having).build();
            pigOps.add(filterOp);
        }

        // Eliminate duplicate rows
        boolean isDistinct = dataSelectionDto.isDistinct();
        if (isDistinct) {
            PigOpDto distinctOp = new PigOpDto.Builder(PigOpDto.Operation.DISTINCT).build();
            pigOps.add(distinctOp);
        }

        // Items with a positive sort order or a non-blank direction go into one ORDER step, in
        // select-list order rather than by sort order value.
        if(!selectedItems.isEmpty()) {// Only create a 'sort' operation if one will be needed.
            // Use ORDER "<field>" BY <ASC|DESC> to specify which columns to use for sort ordering.
            List<DataItemDto> sortedItems = new ArrayList<DataItemDto>();
            for(DataItemDto dataItem : selectedItems) {
                int sortOrder = dataItem.getSortOrder(); 
                String sortDirection = dataItem.getSortDirection();
                if(sortOrder > 0 || (sortDirection != null && sortDirection.trim().length() > 0)) {
                    sortedItems.add(dataItem);
                }
            }
            // Add a sort 'ORDER BY <column> ASC/DESC' 'operation' to sort the relation using specified sort columns.
            if(!sortedItems.isEmpty()) {
                PigOpDto orderOp = new PigOpDto.Builder(PigOpDto.Operation.ORDER, sortedItems).build();
                pigOps.add(orderOp);
            }
        }

        // Limit the number of records involved.
        int limit = dataSelectionDto.getMaxRows();
        // Zero or a negative maximum adds no LIMIT.
        if (limit > 0) {
            PigOpDto limitOp = new PigOpDto.Builder(PigOpDto.Operation.LIMIT).setLimit(limit).build();
            pigOps.add(limitOp);
        }

        // Projections are specified in the FOREACH <relation> GENERATE <selected columns> section of the pig code.
        // FIXME: Do we need to bother copying each DataItemDto here?
        if(!selectedItems.isEmpty()) { // Only create a projection 'operation' if one will be needed.
            final List<DataItemDto> flattenedItems;
            // After grouping, the final projection uses copies without aggregation settings,
            // because the aggregates were already generated by the earlier FOREACH.
            if(!byGroupItems.isEmpty()) {
                flattenedItems = removeAggregations(selectedItems);
            } else {
                // GENERATE all the selected columns in the relation.
                flattenedItems = selectedItems;
            }
            // Add a 'row projection' operation to limit the relation to a set of specific columns. 
            PigOpDto projOp = new PigOpDto.Builder(PigOpDto.Operation.FOREACH, flattenedItems).build();
            pigOps.add(projOp);
        }

        String setOp = dataSelectionDto.getSetOperator();

        // Only the exact strings "UNION" and "UNION ALL" add steps; INTERSECT and EXCEPT throw,
        // and any other value is ignored.
        if (setOp != null) {
            if (setOp.equals("INTERSECT") || setOp.equals("EXCEPT")) {
                throw new ServiceException(setOp + " is not currently supported.");
            } else if (setOp.equals("UNION ALL") || setOp.equals("UNION")) {
                DataSelectionDto unionDS = dataSelectionDto.getSetopdsdto();
                // The other branch's steps are appended after this branch's. For A UNION B UNION
                // C, the call for B returns B's steps, C's steps and the UNION for C; back in A, B
                // has a further set operation, so no second UNION step is added.
                List<PigOpDto> unionOps = populatePigOps(unionDS);
                pigOps.addAll(unionOps);
                DataSelectionDto nextSetOp = unionDS.getSetopdsdto();
                if(nextSetOp == null) {
                    PigOpDto unionOp = new PigOpDto.Builder(PigOpDto.Operation.UNION, unionDS).build();
                    pigOps.add(unionOp);
                    // Plain UNION removes duplicate rows with a DISTINCT after the UNION step;
                    // UNION ALL keeps them.
                    if(setOp.equals("UNION")) {
                        // Remove duplicate rows.
                        PigOpDto distinctOp = new PigOpDto.Builder(PigOpDto.Operation.DISTINCT).build();
                        pigOps.add(distinctOp);
                    }
                }
            }
        }
        return pigOps;
    }
    
    /**
     * An all-inner chain becomes a single JOIN holding the whole chain. Otherwise each link
     * becomes its own two-table JOIN with that link's predicate, hint and type: for A LEFT B then
     * C, the steps are A with B and then B with C, each right side being the left node of the next
     * link.
     */
    private void buildJoinOps(JoinDto join, List<PigOpDto> pigOps) {
        PigOpDto joinOp = null;
        boolean more = true;
        if(!hasOuterJoin(join)) {
            joinOp = new PigOpDto.Builder(PigOpDto.Operation.JOIN, join).build();
            pigOps.add(joinOp);
        } else {
            while(more) {
                JoinDto newJoin = new JoinDto();
                PredicateDto joinPredicate = join.getJoinPredicate();
                newJoin.setJoinPredicate(joinPredicate);
                String joinHint = join.getJoinHint();
                newJoin.setJoinHint(joinHint);
                String joinType = join.getJoinType();
                newJoin.setJoinType(joinType);
                newJoin.setLeftExpression(join.getLeftExpression());
                if(join.getRightExpression() instanceof JoinDto) {
                    JoinNodeInterface rightJoinNode = ((JoinDto) join.getRightExpression()).getLeftExpression();
                    newJoin.setRightExpression(rightJoinNode);
                    join = (JoinDto)join.getRightExpression(); 
                } else {
                    newJoin.setRightExpression(join.getRightExpression());
                    more = false;
                }
                // Create a new join op for the next tables.
                joinOp = new PigOpDto.Builder(PigOpDto.Operation.JOIN, newJoin).build();
                pigOps.add(joinOp);
            }
        }
    }    

    // Return true if any join in the chain is not an inner join.
    private boolean hasOuterJoin(JoinDto join) {
        // The walk stops at the first link whose type is not JoinDto.INNER; only right-nested
        // JoinDto nodes are followed.
        boolean hasOuterJoin = false;
        boolean more = true;
        while(more) {
            String joinType = join.getJoinType();
            if(!joinType.equals(JoinDto.INNER)) {
                hasOuterJoin = true;
                break;
            } else if(join.getRightExpression() instanceof JoinDto) {
                join = (JoinDto)join.getRightExpression(); 
            } else {
                more = false;
            }
        }
        return hasOuterJoin;
    }
    
    // Note: select items are created in the FOREACH.. GENERATE section of the pig code. 
    // Note: aggregates are created in the GROUP BY .. GENERATE section of pig code.
    
    // Copies the selected items, keeping only the expression, name and sort settings of each.
    private List<DataItemDto> removeAggregations(List<DataItemDto> selectedItems) {
        List<DataItemDto> newItems = new ArrayList<DataItemDto>();
    
        for(DataItemDto dataItemDto : selectedItems) {
            ExpressionDtoInterface expr = dataItemDto.getExpression();
            String name = dataItemDto.getName(); // Equivalent to SQL's column alias, if any.
            String sortDir = dataItemDto.getSortDirection();
            int sortOrder = dataItemDto.getSortOrder();
            DataItemDto newItem = new DataItemDto.Builder(expr).build();
            newItem.setName(name);
            newItem.setSortDirection(sortDir);
            newItem.setSortOrder(sortOrder);
            
            // build list of new items
            newItems.add(newItem);
        }
        return newItems;
    }
    
    /**
     * @param alias2TableMap - Mapping between an alias and the list of data sources it stands for.
     * @param dataSources - The list of affected data sources.
     * @param outAlias The alias the data sources are stored under.
     * @param currentAlias The alias whose data sources are merged into the list.
     */
    protected void updateAlias2TableMap(Map<String, List<DataSourceDtoInterface>> alias2TableMap, List<DataSourceDtoInterface> dataSources, String outAlias, String currentAlias) {

        // Sources under currentAlias are appended to dataSources unless already present, and the
        // same list object is stored under outAlias. With t0 holding [A] and t1 holding [B],
        // passing [A], "t2" and "t1" stores [A, B] under "t2".
        List<DataSourceDtoInterface> currentSources = alias2TableMap.get(currentAlias);

        if (currentSources != null) {
            for (DataSourceDtoInterface currentSource : currentSources) {
                if(!dataSources.contains(currentSource)) dataSources.add(currentSource);
            }
        }

        alias2TableMap.put(outAlias, dataSources);
    }

    // Updates the column prefix of the data source for the given Pig operation.
    protected void updateColumnPrefix(Map<String, String> groupedTable, Map<DataItemDto, String> columnAliasesMap, Map<DataItemDto, String> selectItemStringsMap, DataSourceDtoInterface dataSource,
            String currentTableAlias, PigOpDto pigOpDto) {

        // Prefixes grow step by step: JOIN or CROSS turns "" under alias t0 into "t0::", and a
        // later GROUP under t2 turns it into "t2.t0::". LOAD, UNION and non-grouped FOREACH steps
        // leave it as it is.
        switch (pigOpDto.getOp()) {
        case LOAD:
            // No column aliases expected.
            // Note: columnPrefixMap is set during insertNewAlias().
            break;
        case CROSS:
        case JOIN:
            String currentPrefix = columnPrefixMap.get(dataSource);
            String tmpAlias = currentTableAlias + "::" + currentPrefix; // Create an alias like B::Customers.

            columnPrefixMap.put(dataSource, tmpAlias);
            break;
        case COGROUP:
        case GROUP:
            currentPrefix = columnPrefixMap.get(dataSource);
            tmpAlias = currentTableAlias + "." + currentPrefix;

            columnPrefixMap.put(dataSource, tmpAlias);
            break;
        case FOREACH:
            currentPrefix = columnPrefixMap.get(dataSource);
            if (currentPrefix == null) {
                logger.info("dataSource=[" + dataSource + "] has no entry in ColumnPrifxMap=" + columnPrefixMap);
            }
            
            // A relation counts as grouped only when groupedTable has an entry for its current
            // alias.
            boolean isGrouped = groupedTable.get(currentTableAlias) != null;

            if (isGrouped) {
                // Note: We replaced "t0" and the period after it with "".
                if (currentPrefix == null) {
                    // Without a prefix the grouped rewrite is skipped and the map entry stays as
                    // it is.
                    logger.info("Could not property create grouped for table alias [" + currentTableAlias + "]");
                    break;
                }

                // Flattened columns drop everything through the first dot, so "t2.t0::" becomes
                // "t0::".
                if (pigOpDto.isFlattenedColumns()) {
                    int idx = currentPrefix.indexOf(".") + 1;
                    tmpAlias = currentPrefix.substring(idx);
                    columnPrefixMap.put(dataSource, tmpAlias);
                } else if(pigOpDto.isFlattenedTable()) {
                    // The first rendered select string supplies the alias, which needs a non-empty
                    // map. With "t3.x" and prefix "t2.t0::" the new prefix is "t3::t0::".
                    String colExpr = selectItemStringsMap.values().iterator().next();
                    String prevAlias = getTableAlias(colExpr);
                    int idx = currentPrefix.indexOf(".") + 1;
                    tmpAlias = prevAlias + "::" + currentPrefix.substring(idx);
                    if(columnPrefixMap.containsKey(dataSource)) {
                        logger.warn("The " + dataSource + " - already has a column prefix = '" + columnPrefixMap.get(dataSource) + "' assigned.");
                    }
                    columnPrefixMap.put(dataSource, tmpAlias);
                }
            }

            break;
        case UNION:
            break;
        default:
            break;
        }
    }

    /**
     * @param selectItemStringsMap
     * @param columnAliasesMap
     * @param outAlias - output alias e.g. t2 for the "A RJ B" joined table.
     * @param dataSources - data sources e.g. A, B (which is t0, t1)
     */
    protected void updateTableMap(Map<DataItemDto, String> columnAliasesMap, Map<DataItemDto, String> selectItemStringsMap, String outAlias, List<DataSourceDtoInterface> dataSources,
            PigOpDto pigOpDto) {
        // Every listed source moves to outAlias, e.g. A and B under t0 and t1 both end under "t2".
        String newAlias = outAlias;

        for (DataSourceDtoInterface dataSource : dataSources) {
            String currentAlias = table2AliasMap.get(dataSource); // Map to "t0", "t1"

            // The prefix update must see the source's old alias, e.g. "t0" to build "t0::"; moving
            // the source to outAlias first would build the prefix from the new alias.
            updateColumnPrefix(groupedTable, columnAliasesMap, selectItemStringsMap, dataSource, currentAlias, pigOpDto);

            // Usually "t2" etc.
            table2AliasMap.put(dataSource, newAlias);
        }
    }

    public List<DataSourceDtoInterface> getDataSourcesFor(String tableAlias) {
        // Wraps the alias in a one-element list for the list overload.
        List<String> affectedAliases = new ArrayList<String>();
        affectedAliases.add(tableAlias);
        return getDataSourcesFor(affectedAliases);
    }

    public List<DataSourceDtoInterface> getDataSourcesFor(List<String> affectedAliases) {

        // Matches are returned grouped by the order of the requested aliases, then by
        // table2AliasMap insertion order within each alias; an alias listed twice yields its
        // sources twice.
        List<DataSourceDtoInterface> dsDtos = new ArrayList<DataSourceDtoInterface>();

        Set<Entry<DataSourceDtoInterface, String>> entries = table2AliasMap.entrySet();

        for (String alias : affectedAliases) {
            for (Entry<DataSourceDtoInterface, String> entry : entries) {
                if (entry.getValue().equals(alias)) {
                    dsDtos.add(entry.getKey());
                }
            }
        }

        return dsDtos;
    }
    
    /**
     * Case expressions are not supported in Pig.
     * 
     * @param caseExpr
     * @param tableMap
     * @throws ServiceException always
     */
    @Override
    protected String renderCaseExpression(CaseExpressionDto caseExpr, Map<DataSourceDtoInterface, String> tableMap) throws ServiceException {
        throw new ServiceException("Case expressions are not supported in Pig.");
    }

    private Map<String, String> renderJoinPredicate(Map<DataSourceDtoInterface, String> tableMap, BinaryPredicateDto binaryPredicate) throws ServiceException {

        // Keyed by the table alias of each operand, so an operand from the same table as the first
        // replaces its entry. Both operands must be columns.
        Map<String, String> columnMap = new LinkedHashMap<String, String>();

        OperandDtoInterface leftOperand = binaryPredicate.getOperand1();
        OperandDtoInterface rightOperand = binaryPredicate.getOperand2();

        String leftOperandString = renderOperand(tableMap, leftOperand);
        String leftTableAlias = getTableAliasForColumn(tableMap, leftOperand);
        columnMap.put(leftTableAlias, leftOperandString);

        String rightOperandString = renderOperand(tableMap, rightOperand);
        String rightTableAlias = getTableAliasForColumn(tableMap, rightOperand);
        columnMap.put(rightTableAlias, rightOperandString);

        return columnMap;
    }

    /**
     * In Pig only GROUPED by columns and aggregates can be obtained until after a Pig GROUP BY statement is executed.
     * 
     * @param currentAlias alias for the temp table being grouped
     * @param pigOpDto
     * @param dataItemDtoAggrs
     * @param groupedTable
     * @param columnAliasesMap
     * @param selectItemStringsMap
     * @return return columnExpression rendering bits for the columns (expressions).
     */
    public List<String> renderGroupedColumExprs(String currentAlias, PigOpDto pigOpDto, Map<DataItemDto, String> dataItemDtoAggrs, Map<String, String> groupedTable, Map<DataItemDto, String> columnAliasesMap, Map<DataItemDto, String> selectItemStringsMap) {
        // prevAlias is the alias the grouped relation's columns are qualified with; each select
        // string is stripped through prevAlias + "." to form its AS name.
        List<String> columnExprs = new ArrayList<String>();
        final String FLATTEN = "FLATTEN(";
        String prevAlias = groupedTable.get(currentAlias); // Note: prevAlias might already contain "A" etc. 

        // FIXME: Need to make sure aggregated grouped and non-grouped columns are rendered properly.
        // FIXME: Need to handle multiple data sources. 
        if (pigOpDto.isFlattenedTable()) {
            String colStr = FLATTEN + prevAlias + ")";
            columnExprs.add(colStr);
        } else {
            // Items are generated in the key order of dataItemDtoAggrs, and each needs a rendered
            // string in selectItemStringsMap.
            List<DataItemDto> dataItems = new ArrayList<DataItemDto>(dataItemDtoAggrs.keySet());
            String groupedClause = buildGroupedColumns(prevAlias, pigOpDto, dataItems, selectItemStringsMap, dataItemDtoAggrs);
            boolean groupAdded = false;
            
            // GENERATE the columns of the data source (after it has been GROUPED BY and the rows reduced to one row per column).
            for (DataItemDto dataItemDto : dataItems) {// These are the columns from the 'group' of one dataSource?
                String colStr = selectItemStringsMap.get(dataItemDto);

                int idx = colStr.indexOf(prevAlias+".") + (prevAlias.length() + 1);
                String strippedColAlias = colStr.substring(idx);
                
                String asClause = " AS " + strippedColAlias;
                
                // First we must account for any columns which have aggregates
                boolean isAggr = !(dataItemDtoAggrs.get(dataItemDto).equals(""));
                // Second we need to handle any non-grouped columns and non-grouped columns in the select list which are NOT involved in any aggregation.  
                if(isAggr) {
                    // Drop the closing parenthesis of the aggregate call from the alias
                    asClause = asClause.substring(0, asClause.length()-1); 
                    colStr = colStr + asClause;
                }

                boolean isGroupBy = dataItemDto.getAggregationType() == 100;
                if(isGroupBy) { // Generate flatten(group [as (<list of aliases>)]) 
                    // The first group-by item is replaced by the group clause from
                    // buildGroupedColumns, so the grouping key is emitted once.
                    if(!groupAdded) {
                        colStr = groupedClause;
                        groupAdded = true;
                    }
                } else { // Non-grouping, non-aggregated columns
                    // With flattened columns a plain column becomes e.g. "FLATTEN(t2.t0::X) AS
                    // t0::X".
                    if(!isAggr && pigOpDto.isFlattenedColumns()) {
                        // FIXME: Do we need to handle a case where we have to flatten the columns plus add the column alias?

                        colStr =  FLATTEN + colStr + ")" + asClause;
                    }
                }
                columnExprs.add(colStr);
            }
        }
        return columnExprs;
    }

    @Override
    protected String renderJoinsFromNestedNodes(Map<DataSourceDtoInterface, String> tableMap, JoinDto joinNode) throws ServiceException {
        // Always throws, so only right-leaning chains handled by renderJoinsFromSimpleNodes reach
        // Pig output.
        throw new ServiceException("Nested joins are not currently supported by Common Query Services generation of Pig Latin code.");
    }

    @Override
    protected RenderTemplateJoins renderJoinsFromSimpleNodes(Map<DataSourceDtoInterface, String> tableMap, JoinDto headNode) throws ServiceException {

        // Walks a right-leaning chain: each link's right side is either the next JoinDto or the
        // final table. Every link's predicate must be a BinaryPredicateDto comparing two columns.
        JoinDto thisJoinNode = headNode;
        boolean more = true;
        PigRenderTemplateJoins renderTemplateJoins = new PigRenderTemplateJoins();

        while (more) {

            BinaryPredicateDto binPredicate = (BinaryPredicateDto) thisJoinNode.getJoinPredicate();
            Map<String, String> columnsMap = renderJoinPredicate(tableMap, binPredicate);

            // Only the head link sets the start table and its join column, looked up by the
            // rendered table text.
            if (thisJoinNode == headNode) {
                renderTemplateJoins.startTable = renderJoinTableSimple(tableMap, thisJoinNode.getLeftExpression());
                renderTemplateJoins.setColumn(columnsMap.get(renderTemplateJoins.startTable));
            }

            PigRenderSingleTemplateJoin thisJoin = new PigRenderSingleTemplateJoin();
            String joinType = thisJoinNode.getJoinType();
            // Inner joins render a null type; outer types render their first word.
            thisJoin.setJoinType(renderJoinType(joinType));
            thisJoin.setJoinOption(renderJoinHint(thisJoinNode.getJoinHint()).trim());

            if (thisJoinNode.getRightExpression() instanceof JoinDto) {
                JoinNodeInterface rightTable = ((JoinDto) thisJoinNode.getRightExpression()).getLeftExpression();
                thisJoin.setJoinTable(renderJoinTableSimple(tableMap, rightTable));
            } else {
                thisJoin.setJoinTable(renderJoinTableSimple(tableMap, thisJoinNode.getRightExpression()));
                more = false;
            }

            // The column is found only when the rendered join table text equals a table alias key
            // of the predicate's column map; otherwise it is null.
            String renderJoinCriteria = columnsMap.get(thisJoin.getJoinTable());
            thisJoin.setColumn(renderJoinCriteria);

            renderTemplateJoins.getJoins().add(thisJoin);

            // Moves to the next link only while the right side is still a JoinDto.
            if (more) {
                thisJoinNode = (JoinDto) thisJoinNode.getRightExpression();
            }

        }

        return renderTemplateJoins;
    }

    /**
     * @param tableMap
     * @param joinTable
     * @return table to be used in join including "as alias" when needed.
     * @throws ServiceException
     */
    @Override
    protected String renderJoinTableSimple(Map<DataSourceDtoInterface, String> tableMap, JoinNodeInterface joinTable) throws ServiceException {
        // A table renders through the alias-only assignment, a nested selection by its alias
        // alone, and any other node by fixed placeholder text.
        String tableAlias = tableMap.get(joinTable);
        String tableString;

        if (joinTable instanceof TableDto) {
            TableDto tableDto = (TableDto) joinTable;
            tableString = renderTableAliasAssignment(tableDto, tableAlias);
        } else if (joinTable instanceof DataSelectionDto) {
            tableString = tableAlias;
        } else {
            tableString = "unknown table string";
        }
        return tableString;
    }

    @Override
    protected String renderJoinType(String joinType) {
        // JoinDto.INNER gives null; any other type must contain a space, and only its first word
        // is kept with a leading space, e.g. "LEFT OUTER JOIN" becomes " LEFT".
        String joinTypeString = null;

        if (!joinType.equals(JoinDto.INNER)) {
            int endIdx = joinType.indexOf(" ");
            joinTypeString = " " + joinType.substring(0, endIdx);
        }
        return joinTypeString;
    }
    
    /**
     * Render the operator appropriate for the Query
     * 
     * @param operator
     * @return the Pig operator
     * @throws ServiceException
     */
    @Override
    protected String renderOperator(String operator) throws ServiceException {
        // Maps the operator by its trimmed text: "=" to " == ", "<>" to " != ", and the missing
        // tests to IS NULL and IS NOT NULL forms. Range, list and pattern operators throw, while
        // unlisted operators and null are returned unchanged, spacing included.
        if(operator != null) { 
        String tempOp = operator.trim();
        if (tempOp.equals("=")) {
            operator = " == ";
        } else if (tempOp.equals("<>")) {
            operator = " != ";
        } else if (tempOp.equals("BETWEEN") || tempOp.equals("NOT BETWEEN") || tempOp.equals("IN") || tempOp.equals("NOT IN")) {
            throw new ServiceException(tempOp + " is not supported in Pig.  Use multiple comparison operators instead.");
        } else if (tempOp.equals("CONTAINS") || tempOp.equals("LIKE")) {
            throw new ServiceException(tempOp + " is not supported in Pig.  Use the 'matches' operator instead.");
        } else if (tempOp.equals("NOT LIKE")) {
            throw new ServiceException(tempOp + " is not supported in Pig.  Use the 'not' and 'matches' operators instead.");
        } else if (tempOp.equals("IS MISSING")) {
            operator = " IS NULL ";
        } else if (tempOp.equals("IS NOT MISSING")) {
            operator = " IS NOT NULL ";
        }
        }
        return operator;
    }
    
    /**
     * Render the operand (could be an expression, a column, a predicate and recursively operands-operator-operands
     * 
     * @param tableMap
     * @param operand
     * @return the rendered operand
     * @throws ServiceException
     */
    @Override
    protected String renderOperand(Map<DataSourceDtoInterface, String> tableMap, OperandDtoInterface operand) throws ServiceException {
        // The type checks run in order and the first match decides how the operand is rendered.
        String renderedValue = null;
        if (operand instanceof ConstantExpressionDto) {
            ConstantExpressionDto constantExpr = (ConstantExpressionDto) operand;
            renderedValue = renderConstantExpression(constantExpr);
        } else if (operand instanceof ColumnDtoInterface) {
            ColumnDtoInterface column = (ColumnDtoInterface) operand;
            renderedValue = renderColumn(column, tableMap);
        } else if (operand instanceof DataItemDto) {
            DataItemDto dataItem = (DataItemDto) operand;
            renderedValue = renderDataItem(dataItem, tableMap);
        } else if (operand instanceof DataSelectionDto) {
            // A nested selection that already has an alias is referred to as that alias plus its
            // first selected item, e.g. "t1." followed by the rendered column; it must select at
            // least one item.
            String subQueryAlias = tableMap.get((DataSourceDtoInterface) operand);
            if(subQueryAlias != null) {
                // FIXME: The caller should instead look up the alias from the table map and handle it.
                DataSelectionDto dsDto = (DataSelectionDto)operand;
                DataItemDto diDto = dsDto.getSelectedDataItems().iterator().next();
                // The copy carries only expression, name and sort settings, so the item renders
                // without the original's other settings.
                DataItemDto tmpDiDto = new DataItemDto.Builder(diDto.getExpression()).build();
                tmpDiDto.setName(diDto.getName());
                tmpDiDto.setSortDirection(diDto.getSortDirection());
                tmpDiDto.setSortOrder(diDto.getSortOrder());
                String subqueryCol = renderOperand(tableMap, tmpDiDto);
                return subQueryAlias + "." + subqueryCol;
            }
            renderedValue = renderSubquery((DataSourceDtoInterface) operand);
        } else if (operand instanceof CaseExpressionDto) {
            renderedValue = renderCaseExpression((CaseExpressionDto) operand, tableMap);
        } else if (operand instanceof FunctionExpressionDto) {
            renderedValue = renderFunctionExpression((FunctionExpressionDto) operand, tableMap);
        } else if (operand instanceof ValuesDto) {
            renderedValue = renderValues((ValuesDto) operand);
        } else if (operand instanceof PredicateDto) {
            renderedValue = renderPredicate(tableMap, (PredicateDto) operand);
        } else {
            ServiceException e = new ServiceException("unknown operand: (" + operand.getClass().getName() + ") = " + operand.toString());
            // The stack trace is printed before the exception is rethrown to the caller.
            e.printStackTrace();
            throw e;
        }
        return renderedValue;
    }
    
    /**
     * Render a binary predicate (operand operator operand) 
     * 
     * @param tableMap
     * @param bp
     * @return the rendered predicate
     * @throws ServiceException
     */
    @Override
    protected String renderPredicate(Map<DataSourceDtoInterface, String> tableMap, BinaryPredicateDto bp) throws ServiceException {
        // Plain concatenation, so spacing comes from renderOperator: "=" yields e.g. "t0::A == 5",
        // while operators it leaves unchanged must carry their own spaces.
        return renderOperand(tableMap, bp.getOperand1()) + renderOperator(bp.getOperator()) + renderOperand(tableMap, bp.getOperand2());
    }
    
    /**
     * Render a ternary predicate (operand operator operand AND operand) 
     * 
     * @param tableMap
     * @param tp
     * @return the rendered predicate
     * @throws ServiceException
     */
    @Override
    protected String renderPredicate(Map<DataSourceDtoInterface, String> tableMap, TernaryPredicateDto tp) throws ServiceException {
        // Renders as first operand, operator, second operand, " AND ", third operand; range
        // operators are still rejected by renderOperator.
        return renderOperand(tableMap, tp.getOperand1()) + renderOperator(tp.getOperator()) + renderOperand(tableMap, tp.getOperand2()) + " AND " + renderOperand(tableMap, tp.getOperand3());
    }
    
    /**
     * Render a matches predicate
     * 
     * @param tableMap
     * @param matches
     * @return the rendered predicate
     * @throws ServiceException
     */
    @Override
    protected String renderPredicate(Map<DataSourceDtoInterface, String> tableMap, MatchesDto matches) throws ServiceException {
        // The value side goes through renderValue rather than renderOperand.
        return renderOperand(tableMap, matches.getOperand()) + renderOperator(matches.getOperator()) + renderValue(tableMap, matches.getValue());
    }

    public void addAdditionalDataSources(List<DataSourceDtoInterface> dataSources, List<DataSourceDtoInterface> affectedDataSources) {

        // Appends each source not yet in affectedDataSources, keeping order; a source repeated in
        // dataSources is added only once.
        for (DataSourceDtoInterface dataSource : dataSources) {
            if (!affectedDataSources.contains(dataSource)) {
                affectedDataSources.add(dataSource);

            }
        }

    }

    protected void getItemsFromOps(Map<DataItemDto, String> dataItemDtoAggrs, List<PigOpDto> pigOps) throws ServiceException {
        List<DataItemDto> selectedItems = new ArrayList<DataItemDto>();
        // Items are collected from every FOREACH step, so a grouped query contributes both of its
        // projections.
        for (PigOpDto pigOp : pigOps) {
            PigOpDto.Operation op = pigOp.getOp();
            if (op == PigOpDto.Operation.FOREACH) {
                selectedItems.addAll(pigOp.getSelectedDataItems());
            }
        }
        // A temporary selection lets getSelectItemAggrs compute the aggregate function of each
        // collected item; results are added into the caller's map.
        DataSelectionDto tmpDataSelection = new DataSelectionDto.Builder(selectedItems).build();
        dataItemDtoAggrs.putAll(getSelectItemAggrs(tmpDataSelection));
        // Operation lists with no FOREACH step, or FOREACH steps with no items, leave the map
        // empty and fail here.
        if (dataItemDtoAggrs.isEmpty()) {
            throw new ServiceException("No selected items were set.");
        }

    }

}
