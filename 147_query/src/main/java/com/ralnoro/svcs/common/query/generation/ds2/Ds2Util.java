/*
 * Renders DS2 fragments for the shared rendering base class. A column becomes just its name quoted
 * by the current rendering dialect, a constant becomes a single-quoted literal, and the output
 * table becomes an alias assignment with an empty alias. renderSubsetCols applies the column rule
 * to each subset column in list order. Generated code is post-processed through
 * DS2CodeFormatter.formatGeneratedCode.
 */
package com.ralnoro.svcs.common.query.generation.ds2;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.generation.sql.TableTool;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.Ds2Dto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Ds2Util extends AbstractRenderingUtil {
	public Ds2Util(CodeGeneratorInterface codeGenerator, ClientGenerationWrapperDto codeGenWrapper,
			RenderingDialect renderingDialect, String contextManagerType, ContextHelperInterface contextHelper,
			ContextHelperManagerInterface contextHelperManager, TemplateManagerInterface templateManager,
			DialectManagerInterface dialectManager) {
		super(codeGenerator, codeGenWrapper, renderingDialect, contextManagerType, contextHelper, contextHelperManager,
				templateManager, dialectManager);
	}

	@Override
	public String formatCode(String unformatted, int lineLimit) {
		return DS2CodeFormatter.formatGeneratedCode(unformatted);
	}

	/**
	 * Returns null when there is no output table or it has no name, so callers can tell that no
	 * output target was given.
	 */
	protected String getOutLibrefAndTable(Ds2Dto ds2Dto) throws ServiceException {
		TableDto outTable = ds2Dto.getOutTable();
		if ((outTable != null) && (outTable.getName() != null)) {
			return renderTableAliasAssignment(outTable, "");
		}
		return null;
	}

	@Override
	protected String getAggregateName(int aggType) {
		return null;
	}

	@Override
	protected String renderConstantExpression(ConstantExpressionDto constantExpr) throws ServiceException {
		// Embedded single quotes are doubled, so a value of O'Brien renders as 'O''Brien'; every
		// value becomes a string literal regardless of its type.
		return "'" + String.valueOf(constantExpr.getValue()).replace("'", "''") + "'";
	}

	@Override
	protected String renderDataItemColumn(DataItemDto di, ColumnDtoInterface columnDto,
			Map<DataSourceDtoInterface, String> tableMap, String aggregateFunction) throws ServiceException {
		if (di.getAggregationType() != 0) {
		}
		return null;
	}

	@Override
	protected String renderColumn(ColumnDtoInterface column, Map<DataSourceDtoInterface, String> tableMap)
			throws ServiceException {
		RenderingDialect ds2Dialect = getRenderingDialect();
		// Only the name is quoted and tableMap is not used, so columns are rendered without a
		// table or alias qualifier.
		String quotedName = ds2Dialect.getQuotedIdentifier(column.getName());

		return quotedName;
	}

	@Override
	protected String renderSubquery(DataSourceDtoInterface dataSourceDto) throws ServiceException {
		return null;
	}

	@Override
	public List<TableTool> createTableTools(Map<DataSourceDtoInterface, String> dataSources,
			Map<DataSourceDtoInterface, String> tableMap) throws ServiceException {
		return null;
	}

	/**
	 * A null input list yields an empty list, never null, and each result element is the quoted
	 * column name in input order.
	 */
	public List<String> renderSubsetCols(List<ColumnDtoInterface> subsetCols,
			Map<DataSourceDtoInterface, String> tableMap) throws ServiceException {
		List subsettedCols = new ArrayList();
		if (subsetCols != null) {
			Iterator sIt = subsetCols.iterator();
			while (sIt.hasNext()) {
				ColumnDtoInterface subsettedCol = (ColumnDtoInterface) sIt.next();
				String renderedVal = renderColumn(subsettedCol, tableMap);
				subsettedCols.add(renderedVal);
			}
		}
		return subsettedCols;
	}
}
