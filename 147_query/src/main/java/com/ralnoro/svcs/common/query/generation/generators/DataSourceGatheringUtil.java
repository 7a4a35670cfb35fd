/*
 * Walks a data selection's query tree and collects the data sources it reaches into an
 * insertion-ordered map. Each subquery source is paired with its text rendered by the supplied
 * rendering util, and each other source with null. The entry point visits the join tree or, when
 * there is none, the input table and selected item expressions; it then visits the selected items,
 * the WHERE predicate and the HAVING predicate. The overloads for join nodes, operands,
 * expressions, predicates and values dispatch by runtime type and recurse into one another until
 * they reach a column's data source, which the last overload records once. Unrecognised node types
 * are logged as warnings and passed over.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.core.BinaryPredicateDto;
import com.ralnoro.svcs.common.query.core.CompoundPredicateDto;
import com.ralnoro.svcs.common.query.core.ContainsDto;
import com.ralnoro.svcs.common.query.core.LikeDto;
import com.ralnoro.svcs.common.query.core.MatchesDto;
import com.ralnoro.svcs.common.query.core.NotDto;
import com.ralnoro.svcs.common.query.core.NotLikeDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.core.TernaryPredicateDto;
import com.ralnoro.svcs.common.query.core.UnaryPredicateDto;
import com.ralnoro.svcs.common.query.model.CalculatedExpressionDto;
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
import com.ralnoro.svcs.common.query.model.ParensDto;
import com.ralnoro.svcs.common.query.model.ValueDtoInterface;
import com.ralnoro.svcs.common.query.model.ValuesDto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

class DataSourceGatheringUtil {

    /**
     * Logger named after the runtime class, used only to report unknown node types.
     */
    private Logger logger = Logger.getLogger(getClass());
    /**
     * Renders subquery sources; it is called only when a newly found source is a DataSelectionDto.
     */
    private final AbstractRenderingUtil renderingUtil;

    public DataSourceGatheringUtil(AbstractRenderingUtil renderingUtil) {
        this.renderingUtil = renderingUtil;
    }

    /**
     * Returns sources in first-discovery order. For example, a join whose sides yield tables A and
     * B, with a WHERE on a column of table C, gives keys A, B, C, each valued null unless it is a
     * subquery.
     */
    public Map<DataSourceDtoInterface, String> gatherDataSources(DataSelectionDto dataSelectionDto) throws ServiceException {
        LinkedHashMap<DataSourceDtoInterface, String> dataSources = new LinkedHashMap<DataSourceDtoInterface, String>();
        JoinDto joinHead = dataSelectionDto.getJoinHead();
        // When a join head is present, the input table is not visited; only the join tree supplies
        // the FROM sources here.
        if (joinHead != null) {
            gatherDataSources(joinHead, dataSources);
        } else {
            if (dataSelectionDto.getInTable() != null) {
                gatherDataSources(dataSelectionDto.getInTable(), dataSources);
            }
            for (DataItemDto diDto : dataSelectionDto.getSelectedDataItems()) {
                ExpressionDtoInterface expr = diDto.getExpression();
                gatherDataSources(expr, dataSources);
            }
        }
        // Runs in both branches, so selected items already walked above are walked again. This
        // only repeats lookups, because sources already in the map are skipped.
        gatherDataSources(dataSelectionDto.getSelectedDataItems(), dataSources);
        // A null WHERE or HAVING predicate adds nothing, since the predicate overload ignores
        // null.
        gatherDataSources(dataSelectionDto.getWherePredicate(), dataSources);
        gatherDataSources(dataSelectionDto.getHavingPredicate(), dataSources);
        return dataSources;
    }

    /**
     * Walks each selected item's expression; the list itself must not be null.
     */
    private void gatherDataSources(List<DataItemDto> selectedDataItems,
            LinkedHashMap<DataSourceDtoInterface, String> dataSources) throws ServiceException {
        for (DataItemDto dataItemDto : selectedDataItems) {
            ExpressionDtoInterface expression = dataItemDto.getExpression();
            gatherDataSources(expression, dataSources);
        }
    }

    /**
     * A JoinDto contributes its left side, right side and join predicate, in that order. Any other
     * join node is treated as a data source leaf and recorded directly.
     */
    protected void gatherDataSources(JoinNodeInterface joinNode,
            LinkedHashMap<DataSourceDtoInterface, String> dataSources) throws ServiceException {
        if (joinNode instanceof JoinDto) {
            JoinDto joinDto = (JoinDto) joinNode;
            gatherDataSources(joinDto.getLeftExpression(), dataSources);
            gatherDataSources(joinDto.getRightExpression(), dataSources);
            gatherDataSources(joinDto.getJoinPredicate(), dataSources);
        } else {
            // The cast assumes a non-join node is a DataSourceDtoInterface; any other type throws
            // ClassCastException.
            gatherDataSources((DataSourceDtoInterface) joinNode, dataSources);
        }
    }

    /**
     * Dispatches an operand by runtime type. The first matching test wins, so an object of several
     * listed types takes the earliest branch. A null operand adds nothing.
     */
    protected void gatherDataSources(OperandDtoInterface operand,
            LinkedHashMap<DataSourceDtoInterface, String> dataSources) throws ServiceException {
        if (operand != null) {
            if (operand instanceof DataItemDto) {
                ExpressionDtoInterface expression = ((DataItemDto) operand).getExpression();
                gatherDataSources(expression, dataSources);
            } else if (operand instanceof ValuesDto) {
                // value lists carry no data sources
            } else if (operand instanceof PredicateDto) {
                // Casting selects the PredicateDto overload rather than recursing into this one.
                PredicateDto predicate = (PredicateDto) operand;
                gatherDataSources(predicate, dataSources);
            } else {
                if (operand instanceof ExpressionDtoInterface) {
                    ExpressionDtoInterface expr = (ExpressionDtoInterface) operand;
                    gatherDataSources(expr, dataSources);
                } else {
                    logger.warn("Unknown operand object type for getDataSources(): [" + operand + "]("
                            + operand.getClass().getName() + ")");
                }
            }
        }
    }

    /**
     * Reaches data sources through columns, calculated values, CASE parts and function arguments.
     * Constants end the descent, and a null expression adds nothing.
     */
    protected void gatherDataSources(ExpressionDtoInterface expr,
            LinkedHashMap<DataSourceDtoInterface, String> dataSources) throws ServiceException {
        if (expr != null) {
            if (expr instanceof ColumnDtoInterface) {
                ColumnDtoInterface column = (ColumnDtoInterface) expr;
                DataSourceDtoInterface table = column.getDataSource();
                // A column with no data source passes null on, and the map then stores null as a
                // key.
                gatherDataSources(table, dataSources);
            } else if (expr instanceof CalculatedExpressionDto) {
                CalculatedExpressionDto calcExpr = (CalculatedExpressionDto) expr;
                List<? extends ValueDtoInterface> values = calcExpr.getValues();
                for (ValueDtoInterface value : values) {
                    gatherDataSources(value, dataSources);
                }
            } else if (expr instanceof CaseExpressionDto) {
                // The CASE operand, each WHEN, each THEN and the ELSE result are visited in that
                // order, which fixes the order in which their sources enter the map.
                CaseExpressionDto caseExpr = (CaseExpressionDto) expr;
                OperandDtoInterface value = caseExpr.getValue();
                gatherDataSources(value, dataSources);
                List<OperandDtoInterface> whens = caseExpr.getWhen();
                for (OperandDtoInterface operand : whens) {
                    gatherDataSources(operand, dataSources);
                }
                List<OperandDtoInterface> thens = caseExpr.getThen();
                for (OperandDtoInterface operand : thens) {
                    gatherDataSources(operand, dataSources);
                }
                ValueDtoInterface elseResult = caseExpr.getElseResult();
                gatherDataSources(elseResult, dataSources);
            } else if (expr instanceof ConstantExpressionDto) {
                // constants carry no data sources
            } else if (expr instanceof FunctionExpressionDto) {
                FunctionExpressionDto functExpr = (FunctionExpressionDto) expr;
                List<OperandDtoInterface> functionArgs = functExpr.getFunctionArgs();
                for (OperandDtoInterface operand : functionArgs) {
                    gatherDataSources(operand, dataSources);
                }
            } else {
                logger.warn("Unknown expression object type for getDataSources(): [" + expr + "]("
                        + expr.getClass().getName() + ")");
            }
        }
    }

    /**
     * Each predicate kind forwards its operands, pattern or nested predicates. Operands are cast
     * to OperandDtoInterface so that the operand dispatcher handles them, and the first matching
     * instanceof test decides which branch runs.
     */
    protected void gatherDataSources(PredicateDto predicate, LinkedHashMap<DataSourceDtoInterface, String> dataSources)
            throws ServiceException {
        if (predicate != null) {
            if (predicate instanceof BinaryPredicateDto) {
                BinaryPredicateDto binPredicate = (BinaryPredicateDto) predicate;
                gatherDataSources((OperandDtoInterface) binPredicate.getOperand1(), dataSources);
                gatherDataSources((OperandDtoInterface) binPredicate.getOperand2(), dataSources);
            } else if (predicate instanceof ContainsDto) {
                ContainsDto contains = (ContainsDto) predicate;
                gatherDataSources((OperandDtoInterface) contains.getOperand(), dataSources);
                gatherDataSources(contains.getValue(), dataSources);
            } else if (predicate instanceof LikeDto) {
                LikeDto like = (LikeDto) predicate;
                gatherDataSources((OperandDtoInterface) like.getOperand(), dataSources);
                gatherDataSources(like.getPattern(), dataSources);
            } else if (predicate instanceof MatchesDto) {
                MatchesDto matches = (MatchesDto) predicate;
                gatherDataSources((OperandDtoInterface) matches.getOperand(), dataSources);
                gatherDataSources(matches.getValue(), dataSources);
            } else if (predicate instanceof NotDto) {
                NotDto not = (NotDto) predicate;
                gatherDataSources(not.getPredicate(), dataSources);
            } else if (predicate instanceof NotLikeDto) {
                NotLikeDto notLike = (NotLikeDto) predicate;
                gatherDataSources((OperandDtoInterface) notLike.getOperand(), dataSources);
                gatherDataSources(notLike.getPattern(), dataSources);
            } else if (predicate instanceof ParensDto) {
                ParensDto parensDto = (ParensDto) predicate;
                OperandDtoInterface predicate2 = parensDto.getOperand();
                gatherDataSources(predicate2, dataSources);
            } else if (predicate instanceof TernaryPredicateDto) {
                TernaryPredicateDto ternaryPredicate = (TernaryPredicateDto) predicate;
                gatherDataSources((OperandDtoInterface) ternaryPredicate.getOperand1(), dataSources);
                gatherDataSources((OperandDtoInterface) ternaryPredicate.getOperand2(), dataSources);
                gatherDataSources((OperandDtoInterface) ternaryPredicate.getOperand3(), dataSources);
            } else if (predicate instanceof UnaryPredicateDto) {
                UnaryPredicateDto unaryPredicate = (UnaryPredicateDto) predicate;
                gatherDataSources((OperandDtoInterface) unaryPredicate.getOperand(), dataSources);
            } else if (predicate instanceof CompoundPredicateDto) {
                // A compound predicate is walked member by member, so nested compound predicates
                // are reached by recursion.
                CompoundPredicateDto cmpCriteria = (CompoundPredicateDto) predicate;
                List<PredicateDto> predicates = cmpCriteria.getPredicates();
                for (PredicateDto predicate2 : predicates) {
                    gatherDataSources(predicate2, dataSources);
                }
            } else {
                logger.warn("Unknown predicate object type for getDataSources(): [" + predicate + "]("
                        + predicate.getClass().getName() + ")");
            }
        }
    }

    /**
     * Handles the narrower value types found in calculated expressions and CASE ELSE results.
     * Columns lead to their data source, and data items lead to their expression.
     */
    protected void gatherDataSources(ValueDtoInterface value, LinkedHashMap<DataSourceDtoInterface, String> dataSources)
            throws ServiceException {
        if (value != null) {
            if (value instanceof ColumnDtoInterface) {
                ColumnDtoInterface column = (ColumnDtoInterface) value;
                DataSourceDtoInterface table = column.getDataSource();
                gatherDataSources(table, dataSources);
            } else if (value instanceof ConstantExpressionDto) {
                // constants carry no data sources
            } else if (value instanceof DataItemDto) {
                ExpressionDtoInterface expression = ((DataItemDto) value).getExpression();
                gatherDataSources(expression, dataSources);
            } else if (value instanceof ValuesDto) {
                // value lists carry no data sources
            } else {
                logger.warn("Unknown value object type for getDataSources(): [" + value + "]("
                        + value.getClass().getName() + ")");
            }
        }
    }

    /**
     * Records a source only once: the containsKey test turns repeat visits into no-ops. The null
     * placeholder is put before rendering so the source keeps its first-discovery position,
     * because a second put on the same key of a LinkedHashMap leaves the order unchanged.
     */
    protected void gatherDataSources(DataSourceDtoInterface table,
            LinkedHashMap<DataSourceDtoInterface, String> dataSources) throws ServiceException {
        if (!dataSources.containsKey(table)) {
            dataSources.put(table, null);
            if (table instanceof DataSelectionDto) {
                // Only DataSelectionDto sources get rendered text as their value. A
                // ServiceException from rendering reaches the caller after the placeholder entry
                // has already been added.
                String tableString = renderingUtil.renderSubquery(table);
                dataSources.put(table, tableString);
            }
        }
    }

}
