package com.ralnoro.dataselectors.calculateditems;

/**
 * A calculated item (a data item computed from an expression): its label, and checking that it
 * is well formed (validate) and that its calculation runs (validateCalculation), with the message
 * and exception of the last check that failed.
 */
public interface CalculatedItemInterface extends CalculatedItemMetadataInterface
{
    /**
     * The item's name as the user sees it, as given to setLabel.
     */
    String getLabel();

    /** @param label the item's name, as the user sees it */
    void setLabel(String label);

    /** @return the item's id, unique among the items of its list */
    String getId();

    /**
     * Free text describing the item.
     */
    String getDescription();

    void setDescription(String description);

    /** @return the item's expression, as the user wrote it */
    String getExpression();

    /**
     * The expression as the user writes it, which validate checks.
     */
    void setExpression(String expression);

    /** @return the type of the expression's result, one of the EXP_TYPE_ codes of
     *  {@link com.ralnoro.expressions.visuals.DataTypeConstants} */
    int getExpressionType();

    /**
     * One of the same EXP_TYPE_ codes returned by getExpressionType.
     */
    void setExpressionType(int expressionType);

    /**
     * Checks the item locally (name, expression syntax).
     *
     * @param quiet true to check without reporting to the user
     * @return true if the item is valid
     */
    boolean validate(boolean quiet);

    /** @return true if the calculation runs on the data */
    boolean validateCalculation();

    /** @return the message of the last failed check, or null */
    String getLastInvalidCalculatedItemMessage();

    /** @return the exception of the last failed check of the expression, or null */
    Exception getLastInvalidExpressionException();
}
