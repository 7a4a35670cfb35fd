package com.ralnoro.dataselectors.ranking;

import java.util.Map;

/** The model of a ranking selector on OLAP data: the level ranked and the measure it is ranked by. */
public interface OLAPRankingSelectorInterface
{
    /** @return the levels that can be ranked, displayed name to ID */
    Map rankableLevelNames();

    /** @return the measures a level can be ranked by, displayed name to ID */
    Map rankableMeasureNames();

    /** Sets the level to rank, by ID. */
    void rankingLevelName(String levelID);

    /** Sets the measure to rank by, by ID. */
    void rankingMeasureName(String measureID);

    /** @return the ID of the measure the level is ranked by, or null when it is not ranked */
    String getSelectedBasedOnMeasureId(String levelID);

    /**
     * @return the where clauses qualifying the level's ranking, each "column TAB operator TAB
     *         value", or null when it has none
     */
    String[] whereClauses(String levelID);
}
