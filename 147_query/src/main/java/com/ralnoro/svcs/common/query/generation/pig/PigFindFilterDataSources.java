package com.ralnoro.svcs.common.query.generation.pig;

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
import com.ralnoro.svcs.common.query.model.CaseExpressionDto;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.ExpressionDtoInterface;
import com.ralnoro.svcs.common.query.model.FunctionExpressionDto;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.ralnoro.svcs.common.query.model.ParensDto;
import com.ralnoro.svcs.common.query.model.ValuesDto;

import java.util.Map;

/**
 * helper class for finding filter data sources
 */
class PigFindFilterDataSources {

    /**
     * Used to render data selections as subqueries when they appear inside a filter.
     */
    private final PigUtil pigUtil;

    public PigFindFilterDataSources(PigUtil pigUtil) {
        this.pigUtil = pigUtil;
    }

    /**
     * find filter data sources
     *
     * @param filterSources - in - out parameter - Map that holds DataSources
     *                      we find. Later code will then generate any corresponding joins.
     * @param predicate     - the predicate we scan for data sources
     * @throws ServiceException - thrown if service error occurs
     */
    public void getFilterDataSources(
            Map<DataSourceDtoInterface, String> filterSources,
            PredicateDto predicate) throws ServiceException {
        // A null predicate adds nothing, which lets callers pass a missing filter through
        // unchecked.
        if (predicate == null) {
            return;
        } else if (predicate instanceof UnaryPredicateDto) {
            UnaryPredicateDto up = (UnaryPredicateDto) predicate;
            getFilterSources(filterSources, up);
        } else if (predicate instanceof BinaryPredicateDto) {
            BinaryPredicateDto bp = (BinaryPredicateDto) predicate;
            getFilterSources(filterSources, bp);
        } else if (predicate instanceof TernaryPredicateDto) {
            TernaryPredicateDto tp = (TernaryPredicateDto) predicate;
            getFilterSources(filterSources, tp);
        } else if (predicate instanceof CompoundPredicateDto) {
            CompoundPredicateDto cp = (CompoundPredicateDto) predicate;
            getFilterSources(filterSources, cp);
        } else if (predicate instanceof LikeDto) {
            LikeDto like = (LikeDto) predicate;
            getFilterSources(filterSources, like);
        } else if (predicate instanceof NotLikeDto) {
            NotLikeDto notLike = (NotLikeDto) predicate;
            getFilterSources(filterSources, notLike);
        } else if (predicate instanceof ContainsDto) {
            ContainsDto contains = (ContainsDto) predicate;
            getFilterSources(filterSources, contains);
        } else if (predicate instanceof MatchesDto) {
            MatchesDto matches = (MatchesDto) predicate;
            getFilterSources(filterSources, matches);
        } else if (predicate instanceof NotDto) {
            NotDto not = (NotDto) predicate;
            getFilterSources(filterSources, not);
        } else if (predicate instanceof ParensDto) {
            ParensDto parens = (ParensDto) predicate;
            getFilterSources(filterSources, parens);
        } else {
            // Any predicate type not listed above fails fast, so a new predicate class needs its
            // own branch here.
            throw new ServiceException("unknown predicate: " + predicate);
        }
    }

    /**
     * Get filter sources for {@link UnaryPredicateDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param up            the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            UnaryPredicateDto up) throws ServiceException {

        getSourcesFromOperand(filterSources, up.getOperand());
    }

    /**
     * Get filter sources for {@link BinaryPredicateDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param bp            the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            BinaryPredicateDto bp) throws ServiceException {

        getSourcesFromOperand(filterSources, bp.getOperand1());
        getSourcesFromOperand(filterSources, bp.getOperand2());

    }

    /**
     * Get filter sources for {@link TernaryPredicateDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param tp            the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            TernaryPredicateDto tp) throws ServiceException {

        getSourcesFromOperand(filterSources, tp.getOperand1());
        getSourcesFromOperand(filterSources, tp.getOperand2());
        getSourcesFromOperand(filterSources, tp.getOperand3());
    }

    /**
     * Get filter sources for {@link CompoundPredicateDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param cp            the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            CompoundPredicateDto cp) throws ServiceException {

        // Recurses into each child predicate, so nested AND/OR trees of any depth are fully
        // scanned.
        for (PredicateDto p : cp.getPredicates()) {
            getFilterDataSources(filterSources, p);
        }

    }

    /**
     * Get filter sources for {@link LikeDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param like          the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            LikeDto like) throws ServiceException {

        getSourcesFromOperand(filterSources, like.getOperand());
    }

    /**
     * Get filter sources for {@link NotLikeDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param notLike       the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            NotLikeDto notLike) throws ServiceException {

        getSourcesFromOperand(filterSources, notLike.getOperand());
    }

    /**
     * Get filter sources for {@link ContainsDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param contains      the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            ContainsDto contains) throws ServiceException {

        getSourcesFromOperand(filterSources, contains.getOperand());
    }

    /**
     * Get filter sources for {@link MatchesDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param matches       the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */

    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            MatchesDto matches) throws ServiceException {

        getSourcesFromOperand(filterSources, matches.getOperand());
    }

    /**
     * Get filter sources for {@link NotDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param not           the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            NotDto not) throws ServiceException {

        // NOT wraps a whole predicate rather than an operand, so it goes back through the
        // predicate dispatcher.
        getFilterDataSources(filterSources, not.getPredicate());
    }

    /**
     * Get filter sources for {@link ParensDto}
     *
     * @param filterSources updated with filter sources that are found in predicate
     * @param parens        the predicate from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getFilterSources(
            Map<DataSourceDtoInterface, String> filterSources,
            ParensDto parens) throws ServiceException {

        getSourcesFromOperand(filterSources, parens.getOperand());
    }

    /**
     * Get filter sources from any operand
     *
     * @param filterSources update with dataSources found in operand
     * @param operand       the operand from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getSourcesFromOperand(
            Map<DataSourceDtoInterface, String> filterSources,
            OperandDtoInterface operand) throws ServiceException {

        // Map values are either null, meaning a plain table, or the rendered subquery text for a
        // data selection.
        if (operand instanceof ConstantExpressionDto) {
            // if constant then we don't need to do anything
        } else if (operand instanceof ColumnDtoInterface) {
            // if column then
            ColumnDtoInterface column = (ColumnDtoInterface) operand;
            // This first puts the column's source with a null value; for a data selection the put
            // below replaces that null with the subquery, so the order of these two steps matters.
            getSourcesFromColumn(filterSources, column);
            DataSourceDtoInterface table = column.getDataSource();
            if (table instanceof DataSelectionDto) {
                String subQuery = pigUtil.renderSubquery(table);
                filterSources.put(table, subQuery);
            }
        } else if (operand instanceof DataItemDto) {
            // if dataItem then
            DataItemDto dataItem = (DataItemDto) operand;
            // A data item adds no source of its own; only the expression inside it is scanned.
            ExpressionDtoInterface expr = dataItem.getExpression();
            getSourcesFromOperand(filterSources, expr);
        } else if (operand instanceof DataSelectionDto) {
            // if dataSelection then render it as a subquery
            DataSelectionDto ds = (DataSelectionDto) operand;
            // A selection used directly as an operand, as in an IN subquery, is keyed by itself
            // together with its rendered text.
            String subQuery = pigUtil.renderSubquery(ds);
            filterSources.put(ds, subQuery);
        } else if (operand instanceof CaseExpressionDto) {
            // if case then
            throw new ServiceException("Case expressions are not supported in Pig.");
        } else if (operand instanceof FunctionExpressionDto) {
            // if function then
            getSourcesFromFunctionExpression(filterSources, (FunctionExpressionDto) operand);
        } else if (operand instanceof ValuesDto) {
            // if values then we don't need to do anything
        } else if (operand instanceof PredicateDto) {
            // if predicate then
            getFilterDataSources(filterSources, (PredicateDto) operand);
        } else {
            // Also reached when operand is null, since no instanceof check matches null; the
            // message then throws NullPointerException at getClass, before any ServiceException is
            // built.
            ServiceException e = new ServiceException("unknown operand: " +
                    "(" + operand.getClass().getName() + ") = " + operand.toString());
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Get filter sources from {@link ColumnDtoInterface}
     *
     * @param filterSources updated with dataSources found in column
     * @param column        the column from which to find filter sources
     * @throws ServiceException if service error occurs
     */
    protected void getSourcesFromColumn(
            Map<DataSourceDtoInterface, String> filterSources,
            ColumnDtoInterface column) throws ServiceException {

        // A repeated table just overwrites its entry, so each source is listed once; a null value
        // here tells later join code there is no subquery.
        DataSourceDtoInterface table = column.getDataSource();
        filterSources.put(table, null);
    }

    /**
     * Get filter sources from {@link FunctionExpressionDto}
     *
     * @param funcExpr      the function expression from which to find filter sources
     * @param filterSources updated with dataSources found in function expression
     * @throws ServiceException if service error occurs
     */
    private void getSourcesFromFunctionExpression(
            Map<DataSourceDtoInterface, String> filterSources,
            FunctionExpressionDto funcExpr) throws ServiceException {

        // Arguments are scanned recursively, so columns nested inside nested calls are also found.
        for (OperandDtoInterface funcArg : funcExpr.getFunctionArgs()) {
            getSourcesFromOperand(filterSources, funcArg);
        }

    }

}
