package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.List;

/**
 * A filter of a business model: a named condition that queries can apply.
 */
public interface FilterItem extends BusinessItem {

    /** @return the condition */
    ExpressionInterface getExpression();

    /**
     * @throws MetadataException if the filter cannot change
     */
    void setExpression(ExpressionInterface expression) throws MetadataException;

    /** @return the {@link DataItem}s the condition uses, searched with the given flags */
    List getDataItems(int searchFlags);

    /** @return the {@link Prompt}s the condition uses, searched with the given flags */
    List getPrompts(int searchFlags);

    /** @return whether the filter is applied without being shown to users */
    boolean isHidden();

    /**
     * True applies the filter without showing it to users. The condition itself is unchanged.
     */
    void setIsHidden(boolean hidden);
}
