package com.ralnoro.svcs.common.query.generation.pig;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.generators.RenderTemplateJoins;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.JoinDto;
import com.ralnoro.svcs.common.query.model.PigOpDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

/**
 * Builds the context for use by Apache Velocity templates for a SELECT
 * statement.
 */
class PigSelectContextHelper implements ContextHelperInterface {

	/**
	 * Appends Pig statements to one buffer in the order of the PigOps, then publishes the result
	 * as "pigCode" together with the code generator as "cg". Each operation reads the newest table
	 * alias as its input and makes a new output alias, so the order of the operations decides how
	 * the relations are chained. parms[0] must be a PigUtil. Any other type fails the cast.
	 */
	@Override
	public void populateContext(final TemplateContextInterface templateContext,
			final CodeGeneratorInterface codeGenerator, final ClientGenerationWrapperDto codeGenWrapper, Object... parms)
			throws ServiceException {
		// We will need some information that could not be made available in
		// the
		// codeGenerator.
		PigUtil pigUtil = (PigUtil) parms[0];

		DataSelectionDto dataSelectionDto = (DataSelectionDto) codeGenWrapper.getActionDto();

		// This is needed for the header DML.
		templateContext.put("dsDto", dataSelectionDto);

		// Get all operations that we need to write some code for.
		List<PigOpDto> pigOps = dataSelectionDto.getPigOperations();

		// We may not have any PigOps. If not, build them.
		if (pigOps.isEmpty()) {
			// Ops are only built when the selection has none. Ops that already exist are used as
			// given.
			pigOps = pigUtil.populatePigOps(dataSelectionDto);
		}

		// These maps belong to pigUtil and are changed in place. The GROUP case writes into
		// groupedTable, and the FOREACH case reads it later to choose how the columns are
		// rendered.
		Map<DataSourceDtoInterface, String> table2AliasMap = pigUtil.getTable2AliasMap();
		Map<String, String> groupedTable = pigUtil.getGroupedTable();

		/*
		 * The full Pig script will be built up in this buffer while working
		 * through all the templates.
		 */
		StringBuffer pigJobCode = new StringBuffer();

		// Collects the aliases of tables loaded after the first one, plus the newest alias when a
		// UNION is rendered. Together they form the input list of the union.
		List<String> setOpAliases = new ArrayList<String>();

		// Keep track of the first alias.
		String firstAlias = pigUtil.getCurrentTableAlias();

		// For each data source used in a filter
		Map<DataSourceDtoInterface, String> filterDataSourcesMap = pigUtil.getFilterDataSourcesMap();

		// ******* START FILTER *******
		PigOpDto filterOp = null;
		// Only the last FILTER op is kept. Its predicate fills the filter data-source map only
		// when that map is still empty, so data sources that are already present win.
		for (PigOpDto pigOpDto : pigOps) {
			if (pigOpDto.getOp() == PigOpDto.Operation.FILTER) {
				filterOp = pigOpDto;

				// ******* Get data sources and subquery.
				// At this point, we should have a single DataSources map. It can
				// be
				// one of the following:
				// - filter data source(s) [included nested subquery data
				// source(s)]
				// - filter data source(s) joined
				if (filterDataSourcesMap.isEmpty()) {
					// Needs to be a predicate DTO.
					PredicateDto filter = filterOp.getFilter();
					// Get the data sources used in the criteria.
					pigUtil.getFilterDataSources(filterDataSourcesMap, filter);
				}
			}
		}

		// Subquery text is written before any op is rendered. That way the subquery relations
		// exist before a FILTER refers to them. Data sources without subquery text write nothing.
		for (DataSourceDtoInterface ds : filterDataSourcesMap.keySet()) {
			// Get the subquery text.
			String subQuery = filterDataSourcesMap.get(ds);
			if (subQuery != null) {
				pigJobCode.append(String.format("%s%n", subQuery));
				// Get the generated alias for the just-generated sub-select
				// statement.
				// We don't increment the table counter because there is no new
				// table. The table alias is for the sub-query (nested table)
				// that was just created above.
				String currentAlias = pigUtil.getCurrentTableAlias();

				// Store the data source and its subquery.
				pigUtil.addSubQueryAlias(currentAlias, ds);
			}
		}
		// ******* END FILTER *******

		// We will need a map of columns:alias
		Map<DataItemDto, String> dataItemDtoAggrs = new LinkedHashMap<DataItemDto, String>();
		// These maps are replaced only by FOREACH and GROUP ops. Every other op reuses the maps
		// from the most recent FOREACH or GROUP, or empty maps if none came before.
		Map<DataItemDto, String> columnAliasesMap = new LinkedHashMap<DataItemDto, String>();
		Map<DataItemDto, String> selectItemStringsMap = new LinkedHashMap<DataItemDto, String>();

		for (PigOpDto pigOpDto : pigOps) {
			PigOpDto.Operation op = pigOpDto.getOp();

			List<DataItemDto> selectedItems = pigOpDto.getSelectedDataItems();
			JoinDto join = pigOpDto.getJoin();
			PredicateDto filter = pigOpDto.getFilter();

			// Build a temporary data selection.
			DataSelectionDto tmpDataSelection = new DataSelectionDto.Builder(selectedItems, join, filter).build();

			// The aggregations, select strings and column aliases must be worked out before the
			// switch, because the GROUP and FOREACH cases use them in the same pass.
			if (op == PigOpDto.Operation.FOREACH || op == PigOpDto.Operation.GROUP) {
				// *****
				// We need both select items and aggregations (if any).
				// If both are valid...then we will have the following:
				// -aggregations: aggregation string will map to column/alias.
				// -aggregations: aggregation string will have alias as well
				// -select: convert to legal syntax/column with alias, not agg
				// *****

				// Aggregations are tracked separately from other Select items
				// because they are part of a FOREACH..GENERATE clause, not just
				// a
				// foreach, hence the need for specialized build (below).
				dataItemDtoAggrs = pigUtil.getSelectItemAggrs(tmpDataSelection);

				selectItemStringsMap = pigUtil.getSelectItemStringsMap(table2AliasMap, dataItemDtoAggrs);

				// Get a map of field:aliases.
				columnAliasesMap = pigUtil.getColumnAliasesMap(table2AliasMap, dataItemDtoAggrs, selectItemStringsMap);
			}

			switch (op) {
			case FILTER:
				// The FILTER is a statement of the form:
				// OUTR_D03BP7E100001 = FILTER EXPORT_D03BP7E100000 BY age <=
				// 16;

				// ******* Get data sources and subquery.
				// At this point, we should have a single DataSources map. It can
				// be
				// one of the following:
				// - filter data source(s) [included nested subquery data
				// source(s)]
				// - filter data source(s) joined
				String filterStr = pigUtil.renderPredicate(table2AliasMap, filter);

				// Each new alias becomes the "current" alias, so the next op reads this op's
				// output.
				String outAlias = pigUtil.newTableAlias();

				TemplateContextInterface localContext = pigUtil.getTemplateContext();

				// Add a new outAlias.
				localContext.put("outAlias", outAlias);

				// Get the data sources used in the criteria.
				Set<DataSourceDtoInterface> keys = filterDataSourcesMap.keySet();

				// A predicate with no source table cannot be given a relation to filter. The
				// message includes the output alias and the rendered filter text.
				if (keys.isEmpty()) {
					// We had a predicate, but had no associated source table!
					ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources",
							Locale.getDefault());

					throw new IllegalArgumentException("Filter did not have a source table for filter "
							+ outAlias + ": '" + filterStr + "'.");
				}

				// Need an appropriate data source.
				DataSourceDtoInterface ds = keys.iterator().next();

				// Only the first filter data source is used to find the input alias.
				if (ds == null) {
					// Do not expect a NPE for the table map. 'table2AliasMap'.
					ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources",
							Locale.getDefault());

					throw new IllegalArgumentException(rb.getString("PigSelectContextHelper.ds.null.txt"));
				}

				// Get the corresponding alias.
				String alias = table2AliasMap.get(ds);

				if (alias == null) {
					// Could not find an alias in the table2AliasMap.
					ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources",
							Locale.getDefault());

					String msg = MessageFormat.format(rb.getString("PigSelectContextHelper.alias.null.fmt.txt"),
							ds.getName());
					throw new IllegalArgumentException(msg);
				}

				// Get the corresponding alias.
				String currentAlias = pigUtil.getTableAlias(alias);

				localContext.put("alias", currentAlias);
				localContext.put("filterString", filterStr);

				String renderedfilterStr = pigUtil.renderOperation("filter.vm", localContext);

				pigJobCode.append(String.format("%s%n", renderedfilterStr));

				List<DataSourceDtoInterface> affectedDataSources = pigUtil.getDataSourcesFor(currentAlias);

				List<DataSourceDtoInterface> dataSources = new ArrayList<DataSourceDtoInterface>();

				dataSources.addAll(filterDataSourcesMap.keySet());

				pigUtil.addAdditionalDataSources(dataSources, affectedDataSources);
				// The column and alias mappings are moved onto the new output alias, so later ops
				// can find the columns on it.
				pigUtil.updateTableMap(columnAliasesMap, selectItemStringsMap, outAlias, affectedDataSources, pigOpDto);
				break;
			case STORE:
				throw new ServiceException("This operation is currently unsupported.");
			// With no grouping columns, group_all.vm is used, which groups the whole relation.
			case GROUP:
				// pig group.
				currentAlias = pigUtil.getCurrentTableAlias();
				List<String> groupingCols = pigUtil.getGroupingCols(table2AliasMap, tmpDataSelection);

				String groupScript = "group.vm";
				boolean hasGroupedCols = groupingCols.size() > 0;

				if (!hasGroupedCols) {
					groupScript = "group_all.vm";
				}

				outAlias = pigUtil.newTableAlias();

				localContext = pigUtil.getTemplateContext();

				// Add a new outAlias.
				localContext.put("outAlias", outAlias);
				localContext.put("alias", currentAlias);
				localContext.put("groupingColumns", groupingCols);

				String renderedGroupByStr = pigUtil.renderOperation(groupScript, localContext);

				pigJobCode.append(String.format("%s%n", renderedGroupByStr));

				dataSources = new ArrayList<DataSourceDtoInterface>();
				dataSources.addAll(pigUtil.gatherDataSources(tmpDataSelection).keySet());

				affectedDataSources = pigUtil.getDataSourcesFor(currentAlias);

				pigUtil.addAdditionalDataSources(dataSources, affectedDataSources);
				pigUtil.updateTableMap(columnAliasesMap, selectItemStringsMap, outAlias, affectedDataSources, pigOpDto);

				// Add entry to tell us we are using a GROUP BY.
				groupedTable.put(outAlias, currentAlias);
				break;
			case COGROUP:
				throw new ServiceException("This operation is currently unsupported.");
			case STREAM:
				throw new ServiceException("This operation is currently unsupported.");
			case SAMPLE:
				throw new ServiceException("This operation is currently unsupported.");
			case ORDER:
				currentAlias = pigUtil.getCurrentTableAlias();

				TreeMap<Integer, DataItemDto> sortOrder = pigUtil.getSortOrder(tmpDataSelection);
				List<String> sortStmts = pigUtil.getSortOrderStatements(sortOrder);

				outAlias = pigUtil.newTableAlias();
				localContext = pigUtil.getTemplateContext();
				localContext.put("outAlias", outAlias);
				localContext.put("sortOrder", sortStmts);
				localContext.put("alias", currentAlias);

				String renderedSort = pigUtil.renderOperation("sort.vm", localContext);

				pigJobCode.append(String.format("%s%n", renderedSort));

				dataSources = new ArrayList<DataSourceDtoInterface>();
				dataSources.addAll(pigUtil.gatherDataSources(tmpDataSelection).keySet());

				affectedDataSources = pigUtil.getDataSourcesFor(currentAlias);

				pigUtil.addAdditionalDataSources(dataSources, affectedDataSources);
				pigUtil.updateTableMap(columnAliasesMap, selectItemStringsMap, outAlias, affectedDataSources, pigOpDto);
				break;
			case DISTINCT:
				currentAlias = pigUtil.getCurrentTableAlias();

				outAlias = pigUtil.newTableAlias();
				localContext = pigUtil.getTemplateContext();
				localContext.put("outAlias", outAlias);
				localContext.put("alias", currentAlias);

				String renderedDistinct = pigUtil.renderOperation("distinct.vm", localContext);

				pigJobCode.append(String.format("%s%n", renderedDistinct));

				affectedDataSources = pigUtil.getDataSourcesFor(currentAlias);

				pigUtil.updateTableMap(columnAliasesMap, selectItemStringsMap, outAlias, affectedDataSources, pigOpDto);
				break;
			case LIMIT:
				// The limit value comes from the op and is passed to limit2.vm as "limit".
				int limitVal = pigOpDto.getLimit();
				currentAlias = pigUtil.getCurrentTableAlias();

				outAlias = pigUtil.newTableAlias();
				localContext = pigUtil.getTemplateContext();
				localContext.put("outAlias", outAlias);
				localContext.put("alias", currentAlias);
				localContext.put("limit", limitVal);

				String renderedLimit = pigUtil.renderOperation("limit2.vm", localContext);

				pigJobCode.append(String.format("%s%n", renderedLimit));

				affectedDataSources = pigUtil.getDataSourcesFor(currentAlias);

				pigUtil.updateTableMap(columnAliasesMap, selectItemStringsMap, outAlias, affectedDataSources, pigOpDto);
				break;
			case SPLIT:
				throw new ServiceException("This operation is currently unsupported.");
			case JOIN:
				outAlias = pigUtil.newTableAlias();
				localContext = pigUtil.getTemplateContext();
				localContext.put("outAlias", outAlias);
				RenderTemplateJoins templateJoins = pigUtil.renderJoins(table2AliasMap, tmpDataSelection);
				localContext.put("templateJoins", templateJoins);

				String renderedJoin = pigUtil.renderOperation("join.vm", localContext);

				pigJobCode.append(String.format("%s%n", renderedJoin));

				// Join the left-hand and right-hand side data sources.
				dataSources = new ArrayList<DataSourceDtoInterface>();
				// The aliases are looked up per data source, so a data source with no entry in
				// table2AliasMap adds null to the list.
				dataSources.addAll(pigUtil.gatherDataSources(tmpDataSelection).keySet());

				// Need to update the data source list map with
				// affected columns!!
				List<String> affectedAliases = new ArrayList<String>();

				for (DataSourceDtoInterface dataSource : dataSources) {
					String affectedAlias = table2AliasMap.get(dataSource);

					affectedAliases.add(affectedAlias);
				}

				affectedDataSources = pigUtil.getDataSourcesFor(affectedAliases);

				// Include the columns in these affected aliases.
				pigUtil.addAdditionalDataSources(affectedDataSources, dataSources);
				// Unlike the other cases, the table map is updated with the gathered data sources,
				// not with the affected ones.
				pigUtil.updateTableMap(columnAliasesMap, selectItemStringsMap, outAlias, dataSources, pigOpDto);

				break;
			case LOAD:

				// A LinkedHashSet keeps the op's own data sources first and drops duplicates that
				// gatherDataSources would add again.
				Set<DataSourceDtoInterface> dataSources2 = new LinkedHashSet<DataSourceDtoInterface>(
						pigOpDto.getDataSources());
				StringBuilder renderedLoadStr = new StringBuilder();

				Set<DataSourceDtoInterface> maybeMore = pigUtil.gatherDataSources(tmpDataSelection).keySet();

				dataSources2.addAll(maybeMore);

				for (DataSourceDtoInterface dataSource : dataSources2) {
					//
					// ******* START LOAD ********
					//

					if (dataSource instanceof DataSelectionDto) {
						// currentAlias is set to what we have to
						// LOAD in our template.
						currentAlias = pigUtil.getCurrentTableAlias();
						// Add the subquery.
						pigUtil.addSubQueryAlias(currentAlias, dataSource);

						// Get the subquery text.
						String subQuery = pigOpDto.getSubQueryText(dataSource);

						// renderedLoadStr is cleared after each pass of the loop, so it holds only
						// the text of this data source.
						renderedLoadStr.append(subQuery);
					} else {
						// Table (well, physical resource). Render LOAD.
						currentAlias = pigUtil.getCurrentTableAlias();
						// The first alias is left out, so a later UNION does not list it.
						if (!currentAlias.equals(firstAlias)) {
							setOpAliases.add(pigUtil.getCurrentTableAlias());
						}

						// Generate a new/next alias for this data source.
						pigUtil.insertNewAlias(dataSource);

						// insertNewAlias must run first so that table2AliasMap holds this data
						// source's alias.
						String outAlias2 = table2AliasMap.get(dataSource);
						PigTableTool pt = pigUtil.getTableTool(null, dataSource, outAlias2);

						localContext = pigUtil.getTemplateContext();
						localContext.put("outAlias", outAlias2);
						localContext.put("tableTool", pt);

						renderedLoadStr.append(pigUtil.renderOperation("load.vm", localContext));
					}

					pigJobCode.append(String.format("%s%n", renderedLoadStr));
					renderedLoadStr.setLength(0);
					//
					// ******* END LOAD ********
					//
				}
				break;
			case CROSS:
				// TODO: verify the list of aliases above are matched up and
				// traceable to dataSources list.
				outAlias = pigUtil.newTableAlias();
				localContext = pigUtil.getTemplateContext();
				localContext.put("outAlias", outAlias);

				// The aliases are listed in the op's data-source order, and that order sets the
				// operand order of the CROSS.
				List<DataSourceDtoInterface> dataSources3 = pigOpDto.getDataSources();
				List<String> aliasList = new ArrayList<String>(dataSources3.size());

				for (DataSourceDtoInterface dataSource : dataSources3) {
					String joinAlias = table2AliasMap.get(dataSource);

					aliasList.add(joinAlias);
				}

				localContext.put("aliasList", aliasList);

				renderedJoin = pigUtil.renderOperation("cross.vm", localContext);

				pigJobCode.append(String.format("%s%n", renderedJoin));

				// Need to update the data source list map with
				// affected columns!!
				List<String> affectedAliases2 = new ArrayList<String>();

				for (DataSourceDtoInterface dataSource : dataSources3) {
					String affectedAlias = table2AliasMap.get(dataSource);

					affectedAliases2.add(affectedAlias);
				}

				List<DataSourceDtoInterface> affectedDataSources2 = pigUtil.getDataSourcesFor(affectedAliases2);

				// Include the columns in these affected aliases.
				pigUtil.addAdditionalDataSources(dataSources3, affectedDataSources2);
				pigUtil.updateTableMap(columnAliasesMap, selectItemStringsMap, outAlias, affectedDataSources2, pigOpDto);
				break;
			case UNION:
				currentAlias = pigUtil.getCurrentTableAlias();

				outAlias = pigUtil.newTableAlias();
				localContext = pigUtil.getTemplateContext();
				localContext.put("outAlias", outAlias);

				// The alias of the most recent relation is added last, after the aliases of the
				// earlier loaded tables.
				setOpAliases.add(currentAlias);

				localContext.put("aliases", setOpAliases);
				String renderedUnion = pigUtil.renderOperation("union.vm", localContext);

				pigJobCode.append(String.format("%s%n", renderedUnion));
				// Pull in the data sources of the union's first data selection.
				DataSelectionDto unionDS = (DataSelectionDto) pigOpDto.getDataSources().iterator().next();

				Map<DataSourceDtoInterface, String> dataSourcesMap = pigUtil.gatherDataSources(unionDS);

				dataSources = new ArrayList<DataSourceDtoInterface>();
				dataSources.addAll(dataSourcesMap.keySet());

				affectedDataSources = pigUtil.getDataSourcesFor(currentAlias);

				pigUtil.addAdditionalDataSources(dataSources, affectedDataSources);
				pigUtil.updateTableMap(columnAliasesMap, selectItemStringsMap, outAlias, affectedDataSources, pigOpDto);
				break;
			case FOREACH:
				currentAlias = pigUtil.getCurrentTableAlias();

				outAlias = pigUtil.newTableAlias();

				List<String> renderedCols;

				// Input that came from a GROUP needs column expressions built for grouping. Plain
				// input uses the select strings, de-duplicated in first-seen order.
				if (groupedTable.get(currentAlias) != null) {
					renderedCols = pigUtil.renderGroupedColumExprs(currentAlias, pigOpDto, dataItemDtoAggrs, groupedTable,
							columnAliasesMap, selectItemStringsMap);
				} else {
					renderedCols = new ArrayList<String>();
					for (String string : selectItemStringsMap.values()) {
						// Only add if we haven't seen this column before.
						if (!renderedCols.contains(string)) {
							renderedCols.add(string);
						}
					}
				}

				localContext = pigUtil.getTemplateContext();
				localContext.put("outAlias", outAlias);
				localContext.put("alias", currentAlias);
				localContext.put("renderedCols", renderedCols);
				String renderedforeachStr = pigUtil.renderOperation("foreach.vm", localContext);

				pigJobCode.append(String.format("%s%n", renderedforeachStr));

				dataSources = new ArrayList<DataSourceDtoInterface>();
				dataSources.addAll(pigUtil.gatherDataSources(tmpDataSelection).keySet());

				affectedDataSources = pigUtil.getDataSourcesFor(currentAlias);

				pigUtil.addAdditionalDataSources(dataSources, affectedDataSources);
				pigUtil.updateTableMap(columnAliasesMap, selectItemStringsMap, outAlias, affectedDataSources, pigOpDto);
				break;
			} // switch
		}

		/*
		 * !!!!!!!!!!! VERY IMPORTANT NOTE !!!!!!!!!!! The context must be
		 * populated with the values that will get pushed to the Velocity engine
		 * that is recognized by the .vm template.
		 */

		// SELECT columns from final alias/table.
		templateContext.put("pigCode", pigJobCode.toString());
		// The code generator is exposed to the header template as "cg".
		templateContext.put("cg", codeGenerator);
	} // populateContext
}
