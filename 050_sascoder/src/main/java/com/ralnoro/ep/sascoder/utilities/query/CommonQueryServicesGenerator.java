/*
 * Translates a visual query model into Common Query Services DTOs and asks a code generation
 * service for the SQL text. generate walks the model in a fixed order: tables, select items,
 * order-by items, group-by marks, joins, then filters. Each later stage looks up DTOs built by
 * earlier ones through maps keyed by table id or column key. Helper methods turn filter values
 * into typed constant operands, reading the left column's type from the model. The finished data
 * selection, with an optional output table or view, is wrapped and sent to the service, and the
 * returned code is prefixed with a localized comment header.
 */
package com.ralnoro.ep.sascoder.utilities.query;

import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.svcs.common.query.core.AndDto;
import com.ralnoro.svcs.common.query.core.InDto;
import com.ralnoro.svcs.common.query.core.NotInDto;
import com.ralnoro.svcs.common.query.core.OrDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.core.Predicates;
import com.ralnoro.svcs.common.query.generation.services.CodeGenerationService;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.JoinDto;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.ralnoro.svcs.common.query.model.SasZeroConfigCommunicationDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.model.ValuesDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class CommonQueryServicesGenerator {

	private Logger logger = Logger.getLogger(getClass());
	/**
	 * Source model; read by every stage of generate and by the value helpers to look up column
	 * types.
	 */
	private QueryModel _queryModel;
	/**
	 * Bundle for this class and the constructor's locale; generate reads its QueryCode.txt key for
	 * the header comment.
	 */
	private ResourceBundle _resources;

	/**
	 * 
	 * @param queryModel - The QueryModel created from SQL visualization interface 
	 * @param locale
	 * @throws Exception
	 */
	public CommonQueryServicesGenerator(QueryModel queryModel, Locale locale) throws Exception {

		_resources = NLSUtils.getResourceBundle(CommonQueryServicesGenerator.class, locale);
		_queryModel = queryModel;
	}

	
	/** -- Generates SQL text using CQS code generator --
	 * 
	 *  This function will map the supplied TableModel/ColumnModel to Common Query Services model
	 *  and generate the correct SQL text for the User Interface.
	 *  
	 * @param cqsCodeGenerationService - The instance of a Common Query Services Point of Service
	 * @return - A String containing the generated SQL text
	 * @throws Exception  
	 */
	public String generate(CodeGenerationService cqsCodeGenerationService) throws Exception {

		// In case of duplicate (i.e., self join) tables, use the TableModel ID as the
		// key
		HashMap<String, TableDto> tablesMap = new HashMap<String, TableDto>();

		// Application column construct (i.e., Column or Macro) is used for the key.
		// Macros cannot have the same name as a column unless it is aliased. In that
		// case, the
		// column construct might be used for something other than the aliased column
		// name
		HashMap<String, ColumnDto> columnsMap = new HashMap<String, ColumnDto>();

		// Application column construct (i.e., Column or Macro) is used for the key.
		// Macros cannot have the same name as a column unless it is aliased. In that
		// case, the
		// column construct might be used for something other than the aliased column
		// name
		HashMap<String, DataItemDto> dataMap = new HashMap<String, DataItemDto>();

		// -- the DataSelection Object
		DataSelectionDto.Builder dsDtoBuilder = new DataSelectionDto.Builder();

		// -- create table and column references used to generate the FROM clause
		for (TableModel table : _queryModel.getTableList()) {
			// Tables are built first because every later stage resolves its table through
			// tablesMap; each table id gets its own TableDto.
			TableDto.Builder tableDtoBuilder = new TableDto.Builder(table.getName(), table.getLibref());
			TableDto tableDto = tableDtoBuilder.build();
			tableDto.setAlias(table.getAlias());
			tablesMap.put(table.getId(), tableDto);
		}

		// -- create select clause items
		for (SelectColumnReferenceModel selectColumn : _queryModel.getSelectList()) {

			// A select column whose table id is not in the table list gets a null table here.
			TableDto tableDto = tablesMap.get(selectColumn.getTableId());

			ColumnDto.Builder columnDtoBuilder = new ColumnDto.Builder(selectColumn.getColumnName(), tableDto);

			ColumnDto columnDto = columnDtoBuilder.build();

			// The key links this select item to later order-by, group-by and join lookups through
			// columnsMap and dataMap.
			String key = selectColumn.getKey();

			columnsMap.put(key, columnDto);

			DataItemDto.Builder dataitemDtoBuilder = new DataItemDto.Builder(columnDto);

			// The aggregate name is mapped to a numeric id; an empty, NONE or unrecognised name
			// gives 0.
			dataitemDtoBuilder.aggregate(convertAggregateNameToId(selectColumn.getAggregate()));

			DataItemDto dataitemDto = dataitemDtoBuilder.build();

			// A non-empty alias becomes an output column on the same table; getAlias must not
			// return null here.
			if (selectColumn.getAlias().length() > 0) {
				ColumnDto.Builder columnDtoAliasBuilder = new ColumnDto.Builder(selectColumn.getAlias(), tableDto);
				ColumnDto columnDtoAlias = columnDtoAliasBuilder.build();
				dataitemDto.setOutColumn(columnDtoAlias);
			}

			dataMap.put(key, dataitemDto);

			dsDtoBuilder.add(dataitemDto);
		}

		// -- orderby clauses
		int index = 1;
		// index is shared by both branches, so sort positions follow the order-by list: with key A
		// (selected) then key B (not selected), A gets sort order 1 and B gets 2.
		for (OrderByColumnReferenceModel item : _queryModel.getOrderByList()) {

			DataItemDto dataitemDto = dataMap.get(item.getKey());
			if (dataitemDto != null) {

				// An order-by column that is already selected only gets a sort direction and
				// position added to its existing item.
				dataitemDto.setSortDirection(item.getDirection());
				dataitemDto.setSortOrder(index++);
			} else {
				// Order-by columns absent from the select list are added as extra data items whose
				// output column has a null name. They are registered in columnsMap and dataMap so
				// that later join and group-by lookups find them.
				TableDto tableDto = tablesMap.get(item.getTableId());

				ColumnDto.Builder columnDtoBuilder = new ColumnDto.Builder(item.getColumnName(), tableDto);
				ColumnDto columnDto = columnDtoBuilder.build();
				columnsMap.put(item.getKey(), columnDto);

				DataItemDto.Builder dataitemDtoBuilder = new DataItemDto.Builder(columnDto);
				DataItemDto dataItemDtoHidden = dataitemDtoBuilder.build();
				dataItemDtoHidden.setSortDirection(item.getDirection());
				dataItemDtoHidden.setSortOrder(index++);
				ColumnDto columnDtoHidden = columnDtoBuilder.build();
				columnDtoHidden.setName(null);
				dataItemDtoHidden.setOutColumn(columnDtoHidden);
				dataMap.put(item.getKey(), dataItemDtoHidden);

				dsDtoBuilder.add(dataItemDtoHidden);
			}
		}

		// -- groupby clauses
		for (ColumnReferenceModel item : _queryModel.getGroupByList()) {
			// Group-by only affects columns already in dataMap. An item with aggregation type 0 is
			// marked 100, the same id that GROUPBY maps to, while an item with another aggregate
			// keeps it.
			DataItemDto dataitemDto = dataMap.get(item.getKey());

			if (dataitemDto != null) {
				int result = dataitemDto.getAggregationType();
				if (result == 0) {
					dataitemDto.setAggregationType(100);
				}
			}

		}

		// Set the distinct property
		dsDtoBuilder.isDistinct(_queryModel.getSelectDistinct());

		// -- Joins
		JoinDto.Builder joinDtoBuilder = new JoinDto.Builder();

		// Every join goes into one JoinDto builder, which is built once after the loop and
		// attached to the selection.
		for (JoinModel item : _queryModel.getJoinList()) {

			TableDto leftTableDto = tablesMap.get(item.getLeftTableId());

			TableDto rightTableDto = tablesMap.get(item.getRightTableId());

			ArrayList<ColumnDto> leftCriteria = new ArrayList<ColumnDto>();
			ArrayList<ColumnDto> rightCriteria = new ArrayList<ColumnDto>();

			for (JoinCriteriaModel criteria : item.getCriteriaList()) {
				String leftColumnName = criteria.getLeftColumnName();
				String leftKey = criteria.getLeftColumnKey();

				// A criterion reuses a ColumnDto from earlier stages when its key matches.
				// Otherwise it creates one on the join's table and registers it, so later criteria
				// with the same key share it.
				ColumnDto leftColumnDto = columnsMap.get(criteria.getLeftColumnKey());
				if (leftColumnDto == null) {
					leftColumnDto = new ColumnDto.Builder(leftColumnName, leftTableDto).build();
					columnsMap.put(leftKey, leftColumnDto);
				}

				String rightColumnName = criteria.getRightColumnName();
				String rightKey = criteria.getRightColumnKey();

				ColumnDto rightColumnDto = columnsMap.get(rightKey);
				if (rightColumnDto == null) {
					rightColumnDto = new ColumnDto.Builder(rightColumnName, rightTableDto).build();
					columnsMap.put(rightKey, rightColumnDto);
				}

				if (leftColumnDto != null && rightColumnDto != null) {
					leftCriteria.add(leftColumnDto);
					rightCriteria.add(rightColumnDto);
				}
			}

			ColumnDto[] left = new ColumnDto[leftCriteria.size()];
			ColumnDto[] right = new ColumnDto[rightCriteria.size()];

			leftCriteria.toArray(left);
			rightCriteria.toArray(right);

			// A join is added only when both sides have the same non-zero count. Two or more pairs
			// go through equiJoins, exactly one through equiJoin, and zero pairs drop the join.
			if ((left.length > 0) && (right.length > 0) && (left.length == right.length)) {
				if ((left.length > 1) && (right.length > 1)) {
					joinDtoBuilder.equiJoins(left, right, item.getJoinType());
				} else {
					joinDtoBuilder.equiJoin(left[0], right[0], item.getJoinType());
				}
			}
		}

		JoinDto joinDto = joinDtoBuilder.build();
		dsDtoBuilder.join(joinDto);

		// -- filter list (Predicates)
		PredicateDto predicates = null;

		// Filters are folded left to right into one predicate tree: for filters A, B (Or), C (And)
		// the result is and(or(A, B), C). The first filter's Boolean operator is never read.
		for (FilterModel item : _queryModel.getFilterList()) {
			OperandDtoInterface leftOperand = getColumnOperand(tablesMap, item.getLeftColumn());
			OperandDtoInterface rightOperand = getColumnOperand(tablesMap, item.getRightColumn());
			OperandDtoInterface upperRightOperand = getColumnOperand(tablesMap, item.getUpperRightColumn());

			// When the right side is not a column, the first entry of the filter's value list
			// becomes a typed constant operand.
			if (null == rightOperand) {
				rightOperand = getOperandValueAtIndex(item, 0);
			}

			// The upper bound, used only by between and notbetween, is built the same way from the
			// single upper value and its literal flag, wrapped in one-element lists so the shared
			// helper can read index 0.
			if (null == upperRightOperand) {
				Object upperValue = item.getUpperValue();
				List upperList = new ArrayList();
				upperList.add(upperValue);

				List<Boolean> upperListIsLiteral = new ArrayList<Boolean>();
				upperListIsLiteral.add(item.getUpperValueIsLiteral());

				upperRightOperand = getOperandValueAtIndex(item, upperList, upperListIsLiteral, 0);
			}

			String operatorString = item.getOperator();

			PredicateDto predicateItem = null;

			// -- get predicate
			if (operatorString.equals("gt")) {
				// Operator strings match exactly and case-sensitively; missing and notmissing use
				// only the left operand.
				predicateItem = Predicates.greaterThan(leftOperand, rightOperand);
			} else if (operatorString.equals("lt")) {
				predicateItem = Predicates.lessThan(leftOperand, rightOperand);
			} else if (operatorString.equals("eq")) {
				predicateItem = Predicates.equalTo(leftOperand, rightOperand);
			} else if (operatorString.equals("ne")) {
				predicateItem = Predicates.notEqualTo(leftOperand, rightOperand);
			} else if (operatorString.equals("lte")) {
				predicateItem = Predicates.lessThanOrEqual(leftOperand, rightOperand);
			} else if (operatorString.equals("gte")) {
				predicateItem = Predicates.greaterThanOrEqual(leftOperand, rightOperand);
			} else if (operatorString.equals("missing")) {
				predicateItem = Predicates.isMissing(leftOperand);
			} else if (operatorString.equals("notmissing")) {
				predicateItem = Predicates.isNotMissing(leftOperand);
			} else if (operatorString.equals("between")) {
				Object lowerBound = rightOperand;
				Object upperBound = upperRightOperand;
				predicateItem = Predicates.between(leftOperand, lowerBound, upperBound);
			} else if (operatorString.equals("notbetween")) {
				Object lowerBound = rightOperand;
				Object upperBound = upperRightOperand;
				predicateItem = Predicates.notBetween(leftOperand, lowerBound, upperBound);
			} else if (operatorString.equals("contains")) {
				predicateItem = Predicates.contains(leftOperand, rightOperand);
			} else if (operatorString.equals("notcontains")) {
				predicateItem = Predicates.not(Predicates.contains(leftOperand, rightOperand));
			} else if (operatorString.equals("like")) {
				predicateItem = Predicates.like(leftOperand, rightOperand);
			} else if (operatorString.equals("notlike")) {
				predicateItem = Predicates.notLike(leftOperand, rightOperand);
			} else if (operatorString.equals("inlist")) {
				// In-list operators take every entry of the value list instead of the single right
				// operand.
				ValuesDto valuesDto = getValuesDto(item);
				predicateItem = new InDto(leftOperand, valuesDto);
			} else if (operatorString.equals("notinlist")) {
				ValuesDto valuesDto = getValuesDto(item);
				predicateItem = new NotInDto(leftOperand, valuesDto);
			}

			if (predicates == null) {
				predicates = predicateItem;
			} else {
				// A Boolean operator other than And or Or leaves predicates unchanged, so that
				// filter's predicate is not added.
				BooleanOperator bool = item.getBool();

				if (BooleanOperator.And == bool) {
					predicates = AndDto.and(predicates, predicateItem);
				} else if (BooleanOperator.Or == bool) {
					predicates = OrDto.or(predicates, predicateItem);
				}
			}

		}

		// No where clause is set when no predicate was built.
		if (predicates != null) {
			dsDtoBuilder.where(predicates);
		}

		String generatedSql = null;

		try {
			ClientGenerationWrapperDto wrapper = new ClientGenerationWrapperDto();
			SasZeroConfigCommunicationDto communicationDto = new SasZeroConfigCommunicationDto();
			wrapper.setCommunicationDto(communicationDto);

			// The selection is built before output options because they are set on the built DTO,
			// not on the builder.
			DataSelectionDto dsDto = dsDtoBuilder.build();

			// -- handle output options
			if (_queryModel.getOutputType() == QueryOutputType.Table
					|| _queryModel.getOutputType() == QueryOutputType.View) {
				// Table and View outputs both set an output table from the model's name and
				// libref, and View also flags it to be created as a view. Any other output type
				// leaves the selection without an output table.
				TableDto outTable = new TableDto.Builder(_queryModel.getOutputTable(), _queryModel.getOutputLibref())
						.build();
				dsDto.setOutTable(outTable);

				if (_queryModel.getOutputType() == QueryOutputType.View) {
					dsDto.setCreateAsView(true);
				}
			}

			wrapper.setActionDto(dsDto);

			GenServiceResponseDto responseDto = cqsCodeGenerationService.generateCode(wrapper);

			StringBuilder queryCodeBuilder = new StringBuilder();

			// The header is the localized QueryCode.txt text inside a block comment, followed by
			// two carriage returns, then the generated code.
			queryCodeBuilder.append("/* " + _resources.getString("QueryCode.txt") + " */" + "\r" + "\r");
			queryCodeBuilder.append(responseDto.getQueryCode());

			generatedSql = queryCodeBuilder.toString();

		} catch (Exception e) {
			// Any failure while building or generating is logged and rethrown unchanged to the
			// caller.
			logger.error("retrieving metadata", e);
			throw e;
		}

		return generatedSql;
	}

	/**
	 * Convert the column type to CQS expression type needed for CQS Constants
	 * (0 = unknown, 2 = numeric, 3 = character)
	 * 
	 * @param type
	 * @return
	 */
	private int getExpressionType(ColumnType type) {
		// Any type other than Numeric or Character, including null, stays 0.
		int exptype = 0;
		if (ColumnType.Numeric == type) {
			exptype = 2;
		} else if (ColumnType.Character == type) {
			exptype = 3;
		}
		return exptype;
	}

	/**
	 * Create an empty CQS Constant Expression operand based on the column type
	 * 
	 * @param type
	 * @return
	 */
	private ConstantExpressionDto getMissingValueOperand(ColumnType type) {

		ConstantExpressionDto operand = null;
		if (ColumnType.Numeric == type) {
			// A numeric missing value is the constant "." with expression type 0, and a character
			// missing value is an empty constant with type 3. Any other type returns null.
			operand = new ConstantExpressionDto.Builder(".", 0).build();

		} else if (ColumnType.Character == type) {
			operand = new ConstantExpressionDto.Builder("", 3).build();
		}
		return operand;
	}

	/**
	 * This method will return a column operand of the correct type 
	 * @param tablesMap
	 * @param operandValue
	 * @return
	 */
	private OperandDtoInterface getColumnOperand(Map tablesMap, ColumnReferenceModel operandValue) {
		ColumnDto dto = null;
		// Returns null when no column is given or its table id is not in tablesMap. Callers treat
		// null as the signal to build a constant value operand instead.
		if (null != operandValue) {
			String columnName = operandValue.getColumnName();
			String tableId = operandValue.getTableId();
			TableDto tableDto = (TableDto) tablesMap.get(tableId);
			if (null != tableDto) {
				dto = new ColumnDto.Builder(columnName, tableDto).build();
			}
		}
		return (OperandDtoInterface) dto;
	}

	/**
	 *  
	 * @param filter
	 * @param index of valueList
	 * @return
	 * @throws Exception
	 */
	private OperandDtoInterface getOperandValueAtIndex(FilterModel filter, int index) throws Exception {
		// Reads the values and literal flags from the filter's own lists.
		return getOperandValueAtIndex(filter, filter.getValueList(), filter.getValueIsLiteralList(), index);
	}

	private OperandDtoInterface getOperandValueAtIndex(FilterModel filter, List values, List<Boolean> valueIsLiteralList,
			int index) throws Exception {

		// The operand type comes from the left column's model, so the filter must have a left
		// column whose column model exists.
		ColumnType columnType = _queryModel
				.getColumnModel(filter.getLeftColumn().getTableId(), filter.getLeftColumn().getColumnName()).getType();
		ConstantExpressionDto operand;

		// A null list or an index past the end of the list gives the missing-value operand for the
		// column type.
		if (null != values && values.size() > index) {
			String value = (String) values.get(index);
			boolean valueIsLiteral = true;
			// When the literal flag list is shorter than the values, a value without a flag is
			// treated as literal.
			if (index < valueIsLiteralList.size()) {
				valueIsLiteral = valueIsLiteralList.get(index).booleanValue();
			}

			if (null == value) {
				operand = getMissingValueOperand(columnType);

			} else {

				// For numeric columns a blank value or "." means missing, so " . " becomes the
				// numeric missing constant.
				if (ColumnType.Numeric == columnType
						&& (StringUtil.isNullOrBlank(value) || ".".equals(value.trim()))) {
					operand = getMissingValueOperand(columnType);
				} else {
					if (valueIsLiteral) {

						int exptype = getExpressionType(columnType);
						// A literal numeric value that parses as a double keeps its text with type
						// 2, e.g. "12.5". Text such as "abc" fails parsing and falls back to type
						// 1, as does every non-literal value.
						if (exptype == 2) {
							try {
								Double.parseDouble(value);
								operand = new ConstantExpressionDto.Builder(value, exptype).build();
							} catch (NumberFormatException ex) {
								operand = new ConstantExpressionDto.Builder(value, 1).build();
							}
						} else {
							// Character literals use type 3; literals on columns of any other type
							// get type 0.
							operand = new ConstantExpressionDto.Builder(value, exptype).build();
						}
					} else {
						operand = new ConstantExpressionDto.Builder(value, 1).build();
					}
				}
			}
		} else {
			operand = getMissingValueOperand(columnType);
		}

		return (OperandDtoInterface) operand;
	}

	/**
	 * Get the value of dto from a filter
	 * 
	 * @param filter
	 * @return
	 * @throws Exception
	 */
	private ValuesDto getValuesDto(FilterModel filter) throws Exception {

		ArrayList<ConstantExpressionDto> operands = new ArrayList<ConstantExpressionDto>();
		ColumnType columnType = _queryModel
				.getColumnModel(filter.getLeftColumn().getTableId(), filter.getLeftColumn().getColumnName()).getType();
		// Each list entry becomes its own constant. A null list gives a single missing-value
		// operand, while a list on a column that is neither numeric nor character gives an empty
		// ValuesDto.
		int exptype = getExpressionType(columnType);
		List list = filter.getValueList();
		if (null != list) {
			if (exptype == 2) {
				for (Object item : list) {
					String str = (String) item;
					if (!StringUtil.isNullOrBlank(str) && !".".equals(str.trim())) {
						try {
							// Numeric text is parsed and re-rendered, so "7" is sent as "7.0";
							// text that does not parse is sent unchanged with type 1.
							double value = Double.valueOf(str);
							ConstantExpressionDto dto = new ConstantExpressionDto();
							dto.setValue(String.valueOf(value));
							dto.setExpressionType(2);
							operands.add(dto);
						} catch (NumberFormatException ex) {
							ConstantExpressionDto bitstringOperand = new ConstantExpressionDto.Builder(str,
									1).build();
							operands.add(bitstringOperand);
						}
					} else {
						operands.add(getMissingValueOperand(columnType));
					}

				}
			} else if (exptype == 3) {
				for (Object item : list) {
					String str = (String) item;
					// Null or empty character entries become the character missing operand; other
					// strings are kept as they are, spaces included.
					if (str != null && str.length() > 0) {
						ConstantExpressionDto dto = new ConstantExpressionDto();
						dto.setValue(String.valueOf(str));
						dto.setExpressionType(3);
						operands.add(dto);
					} else {
						operands.add(getMissingValueOperand(columnType));
					}

				}
			}
		} else {
			operands.add(getMissingValueOperand(columnType));
		}
		ValuesDto retVal = new ValuesDto(operands);
		return retVal;
	}

	/**
	 * Names match case-insensitively, and a null name throws NullPointerException. For example
	 * "sum" gives 1 and "p50" gives 47.
	 */
	private int convertAggregateNameToId(String aggregate) {

		int aggtype = 0;

		if (aggregate.equalsIgnoreCase("")) {
			aggtype = 0;
		} else if (aggregate.equalsIgnoreCase("AVG")) {
			aggtype = 2;
		} else if (aggregate.equalsIgnoreCase("COUNT")) {
			aggtype = 7;
		} else if (aggregate.equalsIgnoreCase("COUNT DISTINCT")) {
			aggtype = 21;
		} else if (aggregate.equalsIgnoreCase("CSS")) {
			aggtype = 9;
		} else if (aggregate.equalsIgnoreCase("CV")) {
			aggtype = 10;
		} else if (aggregate.equalsIgnoreCase("FREQ")) {
			aggtype = 8;
		} else if (aggregate.equalsIgnoreCase("GROUPBY")) {
			aggtype = 100;
		} else if (aggregate.equalsIgnoreCase("MAX")) {
			aggtype = 4;
		} else if (aggregate.equalsIgnoreCase("MEAN")) {
			aggtype = 5;
		} else if (aggregate.equalsIgnoreCase("MEDIAN")) {
			aggtype = 11;
		} else if (aggregate.equalsIgnoreCase("MIN")) {
			aggtype = 3;
		} else if (aggregate.equalsIgnoreCase("N")) {
			aggtype = 6;
		} else if (aggregate.equalsIgnoreCase("NMISS")) {
			aggtype = 12;
		} else if (aggregate.equalsIgnoreCase("NONE")) {
			aggtype = 0;
		} else if (aggregate.equalsIgnoreCase("P1")) {
			aggtype = 40;
		} else if (aggregate.equalsIgnoreCase("P10")) {
			aggtype = 42;
		} else if (aggregate.equalsIgnoreCase("P20")) {
			aggtype = 43;
		} else if (aggregate.equalsIgnoreCase("P25")) {
			aggtype = 44;
		} else if (aggregate.equalsIgnoreCase("P30")) {
			aggtype = 45;
		} else if (aggregate.equalsIgnoreCase("P40")) {
			aggtype = 46;
		} else if (aggregate.equalsIgnoreCase("P5")) {
			aggtype = 41;
		} else if (aggregate.equalsIgnoreCase("P50")) {
			aggtype = 47;
		} else if (aggregate.equalsIgnoreCase("P60")) {
			aggtype = 48;
		} else if (aggregate.equalsIgnoreCase("P70")) {
			aggtype = 49;
		} else if (aggregate.equalsIgnoreCase("P80")) {
			aggtype = 51;
		} else if (aggregate.equalsIgnoreCase("P90")) {
			aggtype = 52;
		} else if (aggregate.equalsIgnoreCase("P95")) {
			aggtype = 53;
		} else if (aggregate.equalsIgnoreCase("P99")) {
			aggtype = 54;
		} else if (aggregate.equalsIgnoreCase("PRT")) {
			aggtype = 13;
		} else if (aggregate.equalsIgnoreCase("QRANGE")) {
			aggtype = 55;
		} else if (aggregate.equalsIgnoreCase("RANGE")) {
			aggtype = 14;
		} else if (aggregate.equalsIgnoreCase("STD")) {
			aggtype = 15;
		} else if (aggregate.equalsIgnoreCase("STDERR")) {
			aggtype = 16;
		} else if (aggregate.equalsIgnoreCase("SUM")) {
			aggtype = 1;
		} else if (aggregate.equalsIgnoreCase("SUMWGT")) {
			aggtype = 17;
		} else if (aggregate.equalsIgnoreCase("T")) {
			aggtype = 18;
		} else if (aggregate.equalsIgnoreCase("USS")) {
			aggtype = 19;
		} else if (aggregate.equalsIgnoreCase("VAR")) {
			aggtype = 20;
		} else {
			aggtype = 0;
		}

		return aggtype;
	}

}
