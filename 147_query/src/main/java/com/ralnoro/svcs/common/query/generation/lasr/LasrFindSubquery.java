/*
 * Walks a predicate tree and throws ServiceException as soon as it meets a subquery, that is a
 * DataSelectionDto used as an operand or as the data source of a column. The method returns
 * nothing, so a normal return means no subquery was found. findSubquery dispatches on the
 * predicate class to an overloaded searchPredicateExpression, which hands each operand to
 * findInOperand. Compound and NOT predicates recurse back into findSubquery, and findInOperand
 * recurses into data item expressions, function arguments and predicates used as operands. No
 * fields hold state, so one instance can serve any number of searches, and unknown predicate or
 * operand classes also end the walk with an exception.
 */
package com.ralnoro.svcs.common.query.generation.lasr;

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

import java.util.Locale;
import java.util.ResourceBundle;

class LasrFindSubquery
{
    /**
     * constructor
     */
    public LasrFindSubquery()
    {
    }

    /**
     * A null predicate is accepted and means there is nothing to search; any non-null predicate
     * outside the listed classes is rejected below.
     */
    public void findSubquery(PredicateDto predicate) throws ServiceException
    {
        if (predicate != null)
        {
            if (predicate instanceof UnaryPredicateDto)
            {
                UnaryPredicateDto up = (UnaryPredicateDto) predicate;
                searchPredicateExpression(up);
            }
            else if (predicate instanceof BinaryPredicateDto)
            {
                BinaryPredicateDto bp = (BinaryPredicateDto) predicate;
                searchPredicateExpression(bp);
            }
            else if (predicate instanceof TernaryPredicateDto)
            {
                TernaryPredicateDto tp = (TernaryPredicateDto) predicate;
                searchPredicateExpression(tp);
            }
            else if (predicate instanceof CompoundPredicateDto)
            {
                CompoundPredicateDto cp = (CompoundPredicateDto) predicate;
                searchPredicateExpression(cp);
            }
            else if (predicate instanceof LikeDto)
            {
                LikeDto like = (LikeDto) predicate;
                searchPredicateExpression(like);
            }
            else if (predicate instanceof NotLikeDto)
            {
                NotLikeDto notLike = (NotLikeDto) predicate;
                searchPredicateExpression(notLike);
            }
            else if (predicate instanceof ContainsDto)
            {
                ContainsDto contains = (ContainsDto) predicate;
                searchPredicateExpression(contains);
            }
            else if (predicate instanceof MatchesDto)
            {
                MatchesDto matches = (MatchesDto) predicate;
                searchPredicateExpression(matches);
            }
            else if (predicate instanceof NotDto)
            {
                NotDto not = (NotDto) predicate;
                searchPredicateExpression(not);
            }
            else if (predicate instanceof ParensDto)
            {
                ParensDto parens = (ParensDto) predicate;
                searchPredicateExpression(parens);
            }
            else
            {
                // The message is built from the predicate's own toString, not from the resource
                // bundle used for subquery errors.
                throw new ServiceException("unknown predicate: " + predicate);
            }
        }
    }

    protected void searchPredicateExpression(UnaryPredicateDto up) throws ServiceException
    {
        findInOperand(up.getOperand());
    }

    protected void searchPredicateExpression(BinaryPredicateDto bp) throws ServiceException
    {
        findInOperand(bp.getOperand1());
        findInOperand(bp.getOperand2());
    }

    protected void searchPredicateExpression(TernaryPredicateDto tp) throws ServiceException
    {
        findInOperand(tp.getOperand1());
        findInOperand(tp.getOperand2());
        findInOperand(tp.getOperand3());
    }

    /**
     * Child predicates are searched in list order, and the first subquery found stops the whole
     * walk with its exception; an empty list returns without effect.
     */
    protected void searchPredicateExpression(CompoundPredicateDto cp) throws ServiceException
    {
        for (PredicateDto p : cp.getPredicates())
        {
            findSubquery(p);
        }
    }

    protected void searchPredicateExpression(LikeDto like) throws ServiceException
    {
        findInOperand(like.getOperand());
    }

    protected void searchPredicateExpression(NotLikeDto notLike) throws ServiceException
    {
        findInOperand(notLike.getOperand());
    }

    protected void searchPredicateExpression(ContainsDto contains) throws ServiceException
    {
        findInOperand(contains.getOperand());
    }

    protected void searchPredicateExpression(MatchesDto matches) throws ServiceException
    {
        findInOperand(matches.getOperand());
    }

    protected void searchPredicateExpression(NotDto not) throws ServiceException
    {
        // A NOT wraps a predicate rather than an operand, so the search goes back through
        // findSubquery instead of findInOperand.
        findSubquery(not.getPredicate());
    }

    protected void searchPredicateExpression(ParensDto parens) throws ServiceException
    {
        // The wrapped operand may itself be a predicate, in which case findInOperand passes it
        // back to findSubquery.
        findInOperand(parens.getOperand());
    }

    protected void findInOperand(OperandDtoInterface operand) throws ServiceException
    {
        // The bundle is loaded on every call, including calls that throw nothing; the same message
        // key serves both subquery cases below.
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
        // Constants, like value lists further down, are leaves that can hold no data source and
        // end this branch of the search.
        if (operand instanceof ConstantExpressionDto)
        {
            // skip
        }
        else if (operand instanceof ColumnDtoInterface)
        {
            ColumnDtoInterface column = (ColumnDtoInterface) operand;
            DataSourceDtoInterface table = column.getDataSource();
            // A column is rejected when its data source is a selection, in the same way as a
            // selection used directly as an operand.
            if (table instanceof DataSelectionDto)
            {
                throw new ServiceException(rb.getString("LASRGenerator.gen.subqery.txt"));
            }
        }
        else if (operand instanceof DataItemDto)
        {
            DataItemDto dataItem = (DataItemDto) operand;
            ExpressionDtoInterface expr = dataItem.getExpression();
            // The data item's expression goes through the same checks, so a selection nested
            // inside it is still found.
            findInOperand(expr);
        }
        else if (operand instanceof DataSelectionDto)
        {
            // a subquery is not supported
            throw new ServiceException(rb.getString("LASRGenerator.gen.subqery.txt"));
        }
        else if (operand instanceof CaseExpressionDto)
        {
            // case expressions are not searched
        }
        else if (operand instanceof FunctionExpressionDto)
        {
            // search the function arguments
            getSourcesFromFunctionExpression((FunctionExpressionDto) operand);
        }
        else if (operand instanceof ValuesDto)
        {
            // skip
        }
        else if (operand instanceof PredicateDto)
        {
            // A predicate appearing as an operand, for example inside a function argument,
            // restarts the predicate dispatch.
            findSubquery((PredicateDto) operand);
        }
        else
        {
            // The message names the operand's runtime class and its toString, so an unlisted
            // operand type can be identified from the error alone.
            ServiceException e = new ServiceException("unknown operand: (" + operand.getClass().getName() + ") = " + operand.toString());
            throw e;
        }
    }

    /**
     * Searches the arguments of a function call for subqueries.
     */
    private void getSourcesFromFunctionExpression(FunctionExpressionDto funcExpr) throws ServiceException
    {
        // Each argument is searched in order, and the first one holding a subquery ends the loop
        // with its exception.
        for (OperandDtoInterface funcArg : funcExpr.getFunctionArgs())
        {
            findInOperand(funcArg);
        }
    }
}
