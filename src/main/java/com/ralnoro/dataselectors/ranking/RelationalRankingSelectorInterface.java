package com.ralnoro.dataselectors.ranking;

import java.util.Map;

/** The model of a ranking selector on relational data: the column rows are ranked by. */
public interface RelationalRankingSelectorInterface
{
    /** @return the columns rows can be ranked by, displayed name to ID */
    Map rankableColumnNames();

    /** Sets the column to rank by, by ID. */
    void rankingColumnName(String columnID);
}
