package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.generators.RenderTemplateJoins;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.util.List;
import java.util.Map;

/**
 * Builds every value the SELECT template needs, so the template itself holds no decisions.
 */
public class SqlSelectContextHelper implements ContextHelperInterface {

    @Override
    public void populateContext(TemplateContextInterface templateContext,
            CodeGeneratorInterface codeGenerator,
            ClientGenerationWrapperDto codeGenWrapper, Object... parms)
                throws ServiceException {

        // The first extra parameter must be a SqlUtil; anything else fails with a cast or index
        // exception.
        SqlUtil sqlUtil = (SqlUtil)parms[0];

        templateContext.put("cg", codeGenerator);

        DataSelectionDto dataSelectionDto = (DataSelectionDto)codeGenWrapper.getActionDto();
        // Validation runs before anything is rendered or placed in the context.
        SqlUtil.validateDataSelection(dataSelectionDto);
        templateContext.put("dsDto", dataSelectionDto);

        // Figure out the difference between "TABLE" and "VIEW" here, rather
        // than putting logic in the template.
        String outTable = "";
        String createType = "";
        // Without an output table both createType and outTable stay empty, so a plain query is
        // generated instead of a CREATE statement.
        if (dataSelectionDto.getOutTable() != null)
        {
            // Libref and table need to be rendered only once, so we put it in the
            // template context rather than directly in the template.
            outTable = sqlUtil.getOutLibrefAndTable(dataSelectionDto);

            // Differentiate between "TABLE" and "VIEW"
            if (dataSelectionDto.isCreateAsView()) {
                createType = "VIEW";
            } else {
                createType = "TABLE"; // Default
            }
        }
        templateContext.put("createType", createType);
        templateContext.put("outTable", outTable);

        String inTable = "";
        // Empty when no input table is given, so the template sees a string rather than null.
        if (dataSelectionDto.getInTable() != null)
        {
            // Libref and table need to be rendered only once, so we put it in the
            // template context rather than directly in the template.
            inTable = sqlUtil.getInLibrefAndTable(dataSelectionDto);
        }
        templateContext.put("inTable", inTable);

        List<String> hiddenColumnNames = sqlUtil.renderHiddenColumnNames(dataSelectionDto);
        templateContext.put("hiddenColumnNames", hiddenColumnNames);

        List<String> selectColumnNames = sqlUtil.renderSelectColumnNames(dataSelectionDto);
        templateContext.put("selectColumnNames", selectColumnNames);

        // Query-independent stuff
        String distinct = dataSelectionDto.isDistinct() ? "DISTINCT " : "";
        templateContext.put("distinct", distinct);

        Map<DataSourceDtoInterface, String> dataSources = sqlUtil.gatherDataSources(dataSelectionDto);

        Map<DataItemDto, String> dataItemDtoAggrs = sqlUtil.getSelectItemAggrs(dataSelectionDto);

        // The table map maps data source DTOs to a unique
        // table identifier, to be used when qualifying
        // column names (or for aliasing them).  The map
        // itself is to avoid collisions with any already
        // existing table name references.
        Map<DataSourceDtoInterface, String> tableMap = sqlUtil.createAliasMap(dataSources.keySet());

        // Aliases are assigned once here and the same tableMap is reused for columns, joins,
        // predicates, sorting and grouping so every qualification agrees.
        List<TableTool> tables = sqlUtil.createTableTools(dataSources, tableMap);
        templateContext.put("tables", tables);

        // Rendered column strings and their aliases for each select item
        Map<DataItemDto, String> selectItemStringsMap = sqlUtil.getSelectItemStringsMap(tableMap, dataItemDtoAggrs);
        templateContext.put("columnsMap", selectItemStringsMap);

        // Needs the rendered column strings, so it has to come after getSelectItemStringsMap.
        Map<DataItemDto, String> columnAliasesMap = sqlUtil.getColumnAliasesMap(tableMap, dataItemDtoAggrs, selectItemStringsMap);
        templateContext.put("aliasesMap", columnAliasesMap);

        // Beginning rendering of FROM and WHERE strings
        RenderTemplateJoins templateJoins = sqlUtil.renderJoins(tableMap, dataSelectionDto);
        templateContext.put("templateJoins", templateJoins);

        // Predicate rendering
        String wherep = sqlUtil.renderPredicate(tableMap, dataSelectionDto.getWherePredicate());
        // Client code for the WHERE clause is used only when the structured predicate renders to
        // an empty string; a non-empty predicate wins.
        if (wherep.isEmpty())
        {
            wherep = sqlUtil.renderClientCode(dataSelectionDto.getClientCodeList(), "sqlWhere");
        }
        templateContext.put("whereString", wherep);

        // Rendering of sorting, grouping, and values aggregates
        List<String> sortingCols = sqlUtil.getSortingCols(tableMap, columnAliasesMap, selectItemStringsMap, dataSelectionDto);
        templateContext.put("sortingColumns", sortingCols);

        templateContext.put("aggregates", dataItemDtoAggrs);

        List<String> groupingCols = sqlUtil.getGroupingCols(tableMap, columnAliasesMap, selectItemStringsMap, dataSelectionDto);
        templateContext.put("groupingColumns", groupingCols);

        // Predicate rendering
        String havingString = sqlUtil.renderPredicate(tableMap, dataSelectionDto.getHavingPredicate());
        // Same fallback as WHERE: client code tagged sqlHaving replaces an empty HAVING predicate.
        if (havingString.isEmpty())
        {
            havingString = sqlUtil.renderClientCode(dataSelectionDto.getClientCodeList(), "sqlHaving");
        }
        templateContext.put("havingString", havingString);

        // Render any set operation queries
        templateContext.put("setOperator", dataSelectionDto.getSetOperator());
        String setOpQuery = sqlUtil.renderSetOpQuery(dataSelectionDto);
        templateContext.put("setOpQuery", setOpQuery);

        // Connection keys exist only for workspace requests; other communication types leave them
        // unset.
        if (codeGenWrapper.getCommunicationDto() instanceof WorkspaceCommunicationDto)
        {
            WorkspaceCommunicationDto workspaceCommunicationDto = (WorkspaceCommunicationDto) codeGenWrapper.getCommunicationDto();
            String dbms = workspaceCommunicationDto.getDbms();
            String explicit = workspaceCommunicationDto.getExplicit();
            String databaseConnectionArguments = workspaceCommunicationDto.getDbmsConnectionArgs();

            templateContext.put("databaseConnectionArguments", databaseConnectionArguments);
            templateContext.put("dbms", dbms);
            // "explicit" is passed on only when it is neither "true" nor "false" in any case, so
            // plain boolean values never reach the template.
            boolean isExplicitQuery = explicit != null && !explicit.equalsIgnoreCase("false") && !explicit.equalsIgnoreCase("true");
            if (isExplicitQuery)
            {
               templateContext.put("explicit", explicit);
            }
        }
    }


}
