/*
 * Adds a join column name to the generic joins holder for Pig rendering.
 */
package com.ralnoro.svcs.common.query.generation.pig;

import com.ralnoro.svcs.common.query.generation.generators.RenderTemplateJoins;

/**
 * Pig-specific {@link com.ralnoro.svcs.common.query.generation.generators.RenderTemplateJoins}.
 */
public class PigRenderTemplateJoins extends RenderTemplateJoins {

    String column;


    /**
     * The package-private constructor means only classes in this package can create instances.
     */
    PigRenderTemplateJoins() {

    }

    /**
     * Returns the join column.
     */
    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }


}
