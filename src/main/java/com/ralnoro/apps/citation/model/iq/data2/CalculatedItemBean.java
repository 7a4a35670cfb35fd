package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.apps.citation.model.rom.parser.ParserException;
import com.ralnoro.apps.citation.model.rom.parser.ParserWrapper;
import com.ralnoro.apps.citation.model.rom.parser.UniquelyKeyedHashMap;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.expr.ConstantExpressionInterface;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;

import java.util.Locale;

/**
 * A result item the user calculates in the report. The bean holds the calculation as the text the
 * user typed; the data selection model parses it (against the measures of the data source) into
 * the data item's expression.
 */
public class CalculatedItemBean extends DataItemBean
{
    private String _expression;

    /**
     * A string expression keeps the text as typed. Any other expression is kept in its toString
     * form. With no data item or no expression, the text stays null.
     */
    public CalculatedItemBean(DataItem dataItem, UniquelyKeyedHashMap measureMap)
    {
        super(dataItem);
        if (dataItem != null)
        {
            ExpressionInterface expr = dataItem.getExpression();
            if (expr instanceof StringExpression)
            {
                _expression = ((StringExpression) expr).getText();
            }
            else if (expr != null)
            {
                _expression = expr.toString();
            }
        }
    }

    public String getExpression()
    {
        return _expression;
    }

    public void setExpression(String expression)
    {
        _expression = expression;
    }

    /**
     * Checks that the calculation parses against the data source's measures and is not a
     * constant. The bean and its data item are left as they are: the text is parsed into a new,
     * unregistered item of the same query.
     *
     * @throws DataSelectionException reason 14 when the text does not parse, 26 when it is a
     *         constant, 6 when the data source can't be read
     */
    public void validationCheck(UniquelyKeyedHashMap measureMap, Locale locale)
        throws DataSelectionException
    {
        // Blank text is refused before any parsing, and it gets the same reason (14) as text that
        // does not parse.
        if (_expression == null || _expression.trim().length() == 0)
        {
            throw new DataSelectionException(14, null, "The calculation is empty.");
        }
        DataItem dataItem = getDataItem();
        // Parsing needs the query that owns the item. Reason 25 is used when there is no such
        // query, or when it cannot give a new item.
        if (dataItem == null || !(dataItem.getBusinessModel() instanceof DataSelection))
        {
            throw new DataSelectionException(25, null, "The calculated item belongs to no query.");
        }
        DataSelection dataSelection = (DataSelection) dataItem.getBusinessModel();
        DataItem scratchItem;
        try
        {
            scratchItem = dataSelection.newDataItem();
        }
        catch (Exception exc)
        {
            throw new DataSelectionException(25, exc);
        }
        DataItem parsed;
        try
        {
            parsed = ParserWrapper.stringToExpression(_expression, measureMap, scratchItem, dataSelection, locale);
        }
        catch (ParserException pExc)
        {
            throw new DataSelectionException(14, pExc);
        }
        catch (MetadataException mExc)
        {
            throw new DataSelectionException(6, mExc);
        }
        // A null parse result passes the check. Only a parsed constant is refused.
        if (parsed != null && parsed.getExpression() instanceof ConstantExpressionInterface)
        {
            throw new DataSelectionException(26, null, "The calculation " + _expression + " is a constant.");
        }
    }
}
