/*
 * Fills a template context with what a LASR select template reads, drawing on the DataSelectionDto
 * carried by the wrapper and the LasrUtil passed as the first extra parameter. Data sources are
 * gathered and given aliases first, because the resulting table alias map feeds every later step:
 * column strings, column aliases, where and having text, and grouping columns. Column strings must
 * be built before column aliases, and both before grouping columns, since each call takes the
 * earlier results.
 */
package com.ralnoro.svcs.common.query.generation.lasr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.generation.sql.TableTool;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class LasrSelectContextHelper implements ContextHelperInterface {
    /** {@inheritDoc} */
    @Override
    public void populateContext(TemplateContextInterface templateContext, CodeGeneratorInterface codeGenerator, ClientGenerationWrapperDto codeGenWrapperDto, Object... parms) throws ServiceException {
        // parms must hold a LasrUtil at index 0; an empty array or a different type fails with a
        // runtime exception rather than a ServiceException.
        LasrUtil lasrUtil = (LasrUtil) parms[0];

        templateContext.put("cg", codeGenerator);

        // The wrapper's action must be a DataSelectionDto, or this cast throws.
        DataSelectionDto dataSelectionDto = (DataSelectionDto) codeGenWrapperDto.getActionDto();
        templateContext.put("dsDto", dataSelectionDto);

        Map<DataSourceDtoInterface, String> dataSources = lasrUtil.gatherDataSources(dataSelectionDto);
        Map<DataItemDto, String> dataItemDtoAggrs = lasrUtil.getSelectItemAggrs(dataSelectionDto);

        Map<DataSourceDtoInterface, String> tableMap = lasrUtil.createAliasMap(dataSources.keySet());
        List<TableTool> tables = lasrUtil.createTableTools(dataSources, tableMap);
        templateContext.put("tables", tables);

        // Map of dataItemDto-->colTool string
        Map<DataItemDto, String> selectItemStringsMap = lasrUtil.getSelectItemStringsMap(tableMap, dataItemDtoAggrs);
        templateContext.put("columnsMap", selectItemStringsMap);

        // Map of dataItemDto-->aliasString
        Map<DataItemDto, String> columnAliasesMap = lasrUtil.getColumnAliasesMap(tableMap, dataItemDtoAggrs, selectItemStringsMap);
        templateContext.put("aliasesMap", columnAliasesMap);

        String whereString = lasrUtil.renderPredicate(tableMap, dataSelectionDto.getWherePredicate());
        templateContext.put("whereString", whereString);

        TreeMap<Integer, DataItemDto> sortOrder = lasrUtil.getSortOrder(dataSelectionDto);
        // TreeMap values come out in ascending key order, so the template sees the data items
        // sorted by their integer position.
        templateContext.put("sortOrder", sortOrder.values());

        templateContext.put("aggregates", dataItemDtoAggrs);

        List<String> groupingCols = lasrUtil.getGroupingCols(tableMap, columnAliasesMap, selectItemStringsMap, dataSelectionDto);
        templateContext.put("groupingColumns", groupingCols);

        String havingString = lasrUtil.renderPredicate(tableMap, dataSelectionDto.getHavingPredicate());
        templateContext.put("havingString", havingString);
    }
}
