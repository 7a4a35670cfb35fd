package com.ralnoro.svcs.common.query.generation.lasr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.generation.sql.TableTool;
import com.ralnoro.svcs.common.query.model.BaseDtoInterface;
import com.ralnoro.svcs.common.query.model.CalculatedExpressionDto;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.ExpressionDtoInterface;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LasrUtil extends AbstractRenderingUtil
{
    /**
     * Built once when the class loads; the map is public and mutable, so changes made through it
     * affect every caller of getAggregationGetMethodName.
     */
    static public LinkedHashMap<Integer, String> aggregateNameMap = getAggregateNameMap();
    // Additional constants for VarInfo and CDInfo get Variable information
    static private final int AGG_TYPE_VARINFO_BINSTART = 1000;
    static private final int AGG_TYPE_VARINFO_BINWIDTH = 1001;
    static private final int AGG_TYPE_VARINFO_HIST = 1002;
    static private final int AGG_TYPE_CDINFO_COUNT = 1003;
    static private final int AGG_TYPE_CDINFO_NUMMISSING = 1004;

    public LasrUtil(CodeGeneratorInterface codeGenerator, ClientGenerationWrapperDto codeGenWrapper, RenderingDialect renderingDialect, String contextManagerType, ContextHelperInterface contextHelper, ContextHelperManagerInterface contextHelperManager, TemplateManagerInterface templateManager, DialectManagerInterface dialectManager)
    {
        super(codeGenerator, codeGenWrapper, renderingDialect,  contextManagerType, contextHelper, contextHelperManager, templateManager, dialectManager);
    }

    @Override
    protected String getAggregateName(int aggType)
    {
        // This class supplies aggregate getter names through the static map instead, so the
        // inherited hooks here return null.
        return null;
    }

    @Override
    protected String renderColumn(ColumnDtoInterface column, Map<DataSourceDtoInterface, String> tableMap) throws ServiceException
    {
        return null;
    }

    @Override
    protected String renderSubquery(DataSourceDtoInterface joinTable) throws ServiceException
    {
        return null;
    }

    @Override
    protected String renderConstantExpression(ConstantExpressionDto constantExpr) throws ServiceException
    {
        return null;
    }

    @Override
    protected String renderDataItemColumn(DataItemDto diDto, ColumnDtoInterface columnDto, Map<DataSourceDtoInterface, String> tableMap, String aggregateFunction) throws ServiceException
    {
        return null;
    }

    @Override
    public List<TableTool> createTableTools(Map<DataSourceDtoInterface, String> dataSources, Map<DataSourceDtoInterface, String> tableMap) throws ServiceException
    {
        return null;
    }

    public static LinkedHashMap<Integer, String> getAggregateNameMap()
    {
    	LinkedHashMap<Integer, String> aggregateNameMap_1 = new LinkedHashMap<Integer, String>();
        // These maps are for FASR/LASR
        aggregateNameMap_1.put(1, "getSum");
        aggregateNameMap_1.put(3, "getMin");
        aggregateNameMap_1.put(4, "getMax");
        // Entries are keyed by aggregation type; several types share one getter, such as 2 and 5
        // for getMean and 6, 7 and 8 for getN.
        aggregateNameMap_1.put(2, "getMean");
        aggregateNameMap_1.put(5, "getMean");
        aggregateNameMap_1.put(6, "getN");
        aggregateNameMap_1.put(7, "getN");
        aggregateNameMap_1.put(8, "getN");
        aggregateNameMap_1.put(9, "getCss");
        aggregateNameMap_1.put(10, "getCv");
        aggregateNameMap_1.put(12, "getNmiss");
        aggregateNameMap_1.put(13, "getPrt");
        aggregateNameMap_1.put(15, "getStd");
        aggregateNameMap_1.put(16, "getStderr");
        aggregateNameMap_1.put(18, "getT");
        aggregateNameMap_1.put(19, "getUss");
        aggregateNameMap_1.put(20, "getVar");
        // Aggregation types used for VarInfo
        aggregateNameMap_1.put(AGG_TYPE_VARINFO_HIST, "getHist");
        aggregateNameMap_1.put(AGG_TYPE_VARINFO_BINSTART, "getBinstart");
        aggregateNameMap_1.put(AGG_TYPE_VARINFO_BINWIDTH, "getBinwidth");
        // Aggregation types used for CDInfo
        aggregateNameMap_1.put(AGG_TYPE_CDINFO_COUNT, "getCount");
        aggregateNameMap_1.put(AGG_TYPE_CDINFO_NUMMISSING, "getNumMssing");
    	return aggregateNameMap_1;
    }
    
    public static String getAggregationGetMethodName(int aggrType)
    {
        // Returns null for any type without an entry, including 11, 14, 17, 0 and 100.
        return aggregateNameMap.get(aggrType);
    }  

    /**
     * This method builds a list of calculated data item and constant data item
     * @param selectedDataItems
     * @return a list of calculated DataItemDto and constant DataItemDto
     */
    public static List<DataItemDto> buildCalcVarList(List<DataItemDto> selectedDataItems)
    {
        List<DataItemDto> calcItemsList = new ArrayList<DataItemDto>();
        for (DataItemDto dataItemDto : selectedDataItems) {
            ExpressionDtoInterface expression = dataItemDto.getExpression();
            //  Set up the calculated variables...
            if (expression instanceof CalculatedExpressionDto) {
                calcItemsList.add(dataItemDto);
            } else if (expression instanceof ConstantExpressionDto) {
                calcItemsList.add(dataItemDto);
            }
        }
        return calcItemsList;
    }

    /**
     * This method builds a map of calculated variable names for each calculated DataItemDto and constant DataItemDto
     * @param calcVars
     * @return map of the data items to their (escaped or generated TEMP) variable names
     */
    public static Map<BaseDtoInterface, String> buildCalcVarNames(List<DataItemDto> calcVars)
    {
        Map<BaseDtoInterface, String> calcItemNamesByDto = new LinkedHashMap<BaseDtoInterface, String>();
        int _calcItemSuffix = 0;
        for (DataItemDto calcItemDto : calcVars) {
            String alias = calcItemDto.getName();
            String imStatIdentifier;
            if (alias != null && alias.trim().length() > 0) {
                // Names are compared after escaping, so two aliases that escape to the same text
                // collide even if they differ before escaping.
                imStatIdentifier = generateEscapedIdentifier(alias);
                // Fall back to a generated name when the escaped alias is already taken
                if (calcItemNamesByDto.values().contains(imStatIdentifier)) {
                    // The suffix counter is shared by blank aliases and collisions, so generated
                    // names stay unique among themselves: blank, blank, "X", "X" gives TEMP0,
                    // TEMP1, X, TEMP2.
                    imStatIdentifier = "TEMP" + _calcItemSuffix;
                    ++_calcItemSuffix;
                }
            } else {
                imStatIdentifier = "TEMP" + _calcItemSuffix;
                ++_calcItemSuffix;
            }
            // Keys are the data item objects and insertion order follows the input list, so
            // callers can iterate in selection order.
            calcItemNamesByDto.put(calcItemDto, imStatIdentifier);
        }
        return calcItemNamesByDto;
    }

    /**
     * This method builds a list of grouping variables.
     * @param selectedDataItems
     * @return
     */
    public static List<DataItemDto> buildGroupByVarList(List<DataItemDto> selectedDataItems)
    {
        List<DataItemDto> groupByVars = new ArrayList<DataItemDto>();
        for (DataItemDto dataItemDto : selectedDataItems) {
            int aggr = dataItemDto.getAggregationType();
            // Aggregation type 100 marks a grouping item; buildMeasureVarList and renderGroupItem
            // test the same value.
            if (aggr == 100) {
                groupByVars.add(dataItemDto);
            }
        }
        return groupByVars;
    }

    /**
     * Retrieves a list of all data items that require some sort of aggregation applied (neither GROUP_BY or NONE)
     * 
     * @return list of data items in the measure variable list.
     */
    public static List<DataItemDto> buildMeasureVarList(List<DataItemDto> selectedDataItems)
    {
        List<DataItemDto> measureVars = new ArrayList<DataItemDto>();
        for (DataItemDto dataItemDto : selectedDataItems) {
            int aggr = dataItemDto.getAggregationType();
            // Type 0 is excluded along with 100, so only items with a real aggregation count as
            // measures.
            if (aggr != 100 && aggr != 0) {
                measureVars.add(dataItemDto);
            }
        }
        return measureVars;
    }

    /**
     * Retrieves a list of all data items selected for the query, regardless of aggregation applied .
     * 
     * @return list of all selected data items
     */
    public static List<DataItemDto> buildAllVarList(List<DataItemDto> selectedDataItems)
    {
        List<DataItemDto> allVars = new ArrayList<DataItemDto>();
        for (Iterator<DataItemDto> iterator = selectedDataItems.iterator(); iterator.hasNext();) {
            DataItemDto dataItemDto = iterator.next();
            allVars.add(dataItemDto);
        }
        return allVars;
    }

    /**
     * Returns the list of order-by variables.
     * 
     * @return list of order-by variables.
     */
    public static List<DataItemDto> buildOrderByVarList(List<DataItemDto> selectedDataItems)
    {
        List<DataItemDto> orderByVars = new ArrayList<DataItemDto>();
        for (DataItemDto dataItemDto : selectedDataItems) {
            int sortOrder = dataItemDto.getSortOrder();
            String sortDirection = dataItemDto.getSortDirection();
            // An item is ordered if it has a positive sort order or any non-blank direction; items
            // with only a direction get order 0 or less and sort ahead of ranked ones.
            if (sortOrder > 0 || sortDirection != null && sortDirection.trim().length() > 0) {
                orderByVars.add(dataItemDto);
            }
        }
        // Collections.sort is stable, so items with equal sort order keep their selection order.
        Collections.sort(orderByVars, new Comparator<DataItemDto>() {
            @Override
            public int compare(DataItemDto o1, DataItemDto o2)
            {
                int sortOrder1 = o1.getSortOrder();
                int sortOrder2 = o2.getSortOrder();
                return sortOrder1 < sortOrder2 ? -1 : (sortOrder1 > sortOrder2) ? 1 : 0;
            }
        });
        return orderByVars;
    }

    /**
     * This method finds the sort order direction ("ORDERBYDESC" for descending, "" for other directions, null if none)
     * @param selectedDataItems
     * @param orderByDirections 
     */
    public static String findOrderByDirections(List<DataItemDto> selectedDataItems, byte[] orderByDirections)
    {
        String sortDirection = null;
        for (Iterator<DataItemDto> iterator = selectedDataItems.iterator(); iterator.hasNext();) {
            DataItemDto dataItemDto = iterator.next();
            int sortOrder = dataItemDto.getSortOrder();
            String sortDirection1 = dataItemDto.getSortDirection();
            // Only the first item with a positive sort order and a non-blank direction decides the
            // result; later items are ignored once a value is set. An item with a positive order
            // but blank direction leaves the result null and lets a later item decide.
            if (sortOrder > 0 && sortDirection == null) {
                // Any direction beginning with "d" in any case, such as "desc" or "Descending",
                // counts as descending.
                if (sortDirection1 != null && sortDirection1.toLowerCase().startsWith("d")) {
                    sortDirection = "ORDERBYDESC";
                } else if (sortDirection1 != null && sortDirection1.trim().length() > 0) {
                    sortDirection = "";
                }
            }
        }
        return sortDirection;
    }

    /**
     * Only items whose expression is a column on a TableDto contribute; calculated items,
     * constants and columns on other data sources add no table. The set drops duplicates and keeps
     * first-seen order.
     */
    public static Collection<TableDto> findTables(DataSelectionDto dsDto) {
        Set<TableDto> tableDtos = new LinkedHashSet<TableDto>();
        List<DataItemDto> selectedDataItems = dsDto.getSelectedDataItems();
        for (Iterator<DataItemDto> iterator = selectedDataItems.iterator(); iterator.hasNext();) {
            DataItemDto dataItemDto = iterator.next();
            ExpressionDtoInterface dataItemExpression = dataItemDto.getExpression();
            if (dataItemExpression instanceof ColumnDto) {
                ColumnDto columnDto = (ColumnDto)dataItemExpression;
                DataSourceDtoInterface dataSource = columnDto.getDataSource();
                if (dataSource instanceof TableDto) {
                    TableDto tableDto = (TableDto)dataSource;
                    tableDtos.add(tableDto);
                }
            }
        }
        return tableDtos;
    }

    /**
     * Provides a way to generate the (potentially fully-qualified and / or escaped) name to use for this Dto.
     * @param dto the Dto whose identifier is desired
     * @param escaped whether the identifier needs to be escaped (if necessary)
     * @param qualified whether the identifier needs to be fully-qualified with parent tables, schemas, and/or catalogs
     * @return identifier for the Dto
     */
    public static String generateIdentifier(BaseDtoInterface dto, boolean escaped, boolean qualified) {
        String name = (dto == null) ? null : dto.getName();
        boolean useName = name != null && name.trim().length() > 0;
        String columnIdentifier = !useName ? null : (escaped ? generateEscapedIdentifier(name) : name);
        // Qualification climbs one level only: a column takes its data source, a table its schema,
        // a schema its catalog; any other type has no parent.
        Object o = !qualified ? null : dto instanceof ColumnDto ? ((ColumnDto) dto).getDataSource() : (dto instanceof TableDto) ? ((TableDto) dto).getSchema() : (dto instanceof SchemaDto) ? ((SchemaDto) dto).getCatalog() : null;
        // The parent is rendered unqualified, so a column yields at most "table.column" and never
        // a schema or catalog prefix.
        String parentIdentifier = (o == null) ? null : generateIdentifier((BaseDtoInterface) o, escaped, false);
        // A null or blank own name yields null even when a parent exists; a parent without a
        // usable name adds no prefix.
        String fullName = (columnIdentifier == null) ? null : ((parentIdentifier == null) ? "" : (parentIdentifier + ".")) + columnIdentifier;
        return fullName;
    }

    /**
     * Performs a regular expression match of the identifier to determine if it needs to be escaped.
     * If it must be escaped, then quotes will be placed around it, and other necessary changes occur.
     * 
     * @param identifier identifier to be examined (likely a table or column name)
     * @return identifer which has been properly escaped if necessary
     */
    public static String generateEscapedIdentifier(String identifier) {
        String escapedIdentifier = null;
        if (identifier != null) {
            // An identifier is left bare only if it starts with a word character that is not a
            // digit and continues with word characters; anything else (leading digit, space,
            // punctuation, empty string) is quoted. For example "Sales 2" becomes 'Sales 2'n and
            // "O'Brien" becomes 'O''Brien'n.
            boolean needsEscaping = !identifier.matches("[\\w&&\\D][\\w]*");
            if (needsEscaping) {
                StringBuffer result = new StringBuffer();
                String identifierQuoteStart = "'";
                String identifierQuoteEnd = identifierQuoteStart + "n";
                // Embedded single quotes are doubled before wrapping so the quote that ends the
                // name is unambiguous.
                String escaped = identifier.replaceAll(identifierQuoteStart, (identifierQuoteStart + identifierQuoteStart));
                result.append(identifierQuoteStart).append(escaped).append(identifierQuoteEnd);
                escapedIdentifier = result.toString();
            } else {
                escapedIdentifier = identifier;
            }
        }
        return escapedIdentifier;
    }

    /**
     * Renders a list of the group-by data items from the specified data selection.
     *
     * @param tableMap table DTOs to their aliases (used to indicate the prefix for the columns)
     * @param columnAliasesMap Data item DTOs to their aliases (used to indicate how the columns are referred to in the where/group by clauses)
     * @param selectItemStringsMap Data item DTOs to their rendered strings (used to determine if constants are used in grouping)
     * @param dataSelection data selection to be rendered
     *
     * @return list of the group-by data items from the specified data selection (if there are no grouping columns, the list will be empty)
     * @throws ServiceException
     */
    public List<String> getGroupingCols(
            Map<DataSourceDtoInterface, String> tableMap,
            Map<DataItemDto, String> columnAliasesMap,
            Map<DataItemDto, String> selectItemStringsMap,
            DataSelectionDto dataSelection)
    throws ServiceException {
        List<String>groupingCols = new ArrayList<String>();
        List<? extends DataItemDto> diDtos = dataSelection.getSelectedDataItems();
    
        int ordinal = 1;
        for (DataItemDto diDto : diDtos) {
            // The ordinal counts every selected item, not just grouping ones, so a fallback
            // ordinal points at the item's position in the full selection.
            String groupItemText = renderGroupItem(tableMap, columnAliasesMap, selectItemStringsMap, ordinal, diDto);
    
            // Non-grouping items render as an empty string and are skipped here, so the list holds
            // only grouping columns.
            if (groupItemText != null && !groupItemText.trim().isEmpty()) {
                groupingCols.add(groupItemText);
            }
            ordinal++;
        }
        return groupingCols;
    }

    /**
     * Renders a grouping item as a String
     *
     * @param tableMap Table DTOs to their aliases (used to indicate the prefix for the columns)
     * @param columnAliasesMap Data item DTOs to their aliases (used to indicate how the columns are referred to in the where/group by clauses)
     * @param selectItemStringsMap Data item DTOs to their rendered strings (used to determine if constants are used in grouping)
     * @param ordinal the ordinal position (from the data selection) of the data item to render
     * @param diDto the data item to render
     *
     * @return the grouping item as a String
     * @throws ServiceException
     */
    public String renderGroupItem(
            Map<DataSourceDtoInterface, String> tableMap,
            Map<DataItemDto, String> columnAliasesMap,
            Map<DataItemDto, String> selectItemStringsMap, int ordinal, DataItemDto diDto)
        throws ServiceException
    {
        String groupItemText = null;
        if (diDto.getAggregationType() == 100) {
            String renderedValue = columnAliasesMap.get(diDto);
            if (renderedValue != null && renderedValue.trim().length() > 0) {
                // The column alias is preferred over the expression name so grouping refers to the
                // same name as the select list.
                groupItemText = getRenderingDialect().getQuotedIdentifier(renderedValue);
            } else {
                // Assumes a grouping item always has an expression; a null expression throws here.
                String columnName = diDto.getExpression().getName();
                if (columnName != null && columnName.trim().length() > 0) {
                    groupItemText = getRenderingDialect().getQuotedIdentifier(columnName);
                } else {
                    String diText = renderDataItem(diDto, tableMap);
    
                    // When the item cannot be rendered as text, the select-list position is used
                    // instead; passing -1 turns this fallback off and returns the empty or null
                    // text as is.
                    if (ordinal != -1 && (diText == null || diText.length() == 0)) {
                        groupItemText = renderColumnOrdinal(ordinal);
                    } else {
                        groupItemText = diText;
                    }
                }
            }
        } else {
    
            // An empty string, not null, signals a non-grouping item; getGroupingCols treats both
            // the same.
            groupItemText = "";
        }
        return groupItemText;
    }
}
