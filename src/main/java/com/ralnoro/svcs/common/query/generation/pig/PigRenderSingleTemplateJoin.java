package com.ralnoro.svcs.common.query.generation.pig;

import com.ralnoro.svcs.common.query.generation.generators.RenderSingleTemplateJoin;

/**
 * Pig-specific {@link com.ralnoro.svcs.common.query.generation.generators.RenderSingleTemplateJoin}:
 * a joined table with the column it is joined on, since a Pig JOIN names a column per relation
 * rather than an ON clause.
 */
public class PigRenderSingleTemplateJoin extends RenderSingleTemplateJoin {

    /**
     * The column of the joined table the join is rendered on.
     */
    String column;

    /**
     * Package-private, so only classes in the pig package create these joins.
     */
    PigRenderSingleTemplateJoin() {

    }

    /**
     * Returns the join column.
     */
    public String getColumn() {
        // Null until setColumn is called, because the constructor sets nothing.
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }
}
