/*
 * Checks that a ranking selector pushes its own defaults into a model when the model is attached.
 * Model extends the base ranking adapter and answers every relational ranking query with an empty
 * map, null, false or zero, so only the adapter's top and percentage flags are looked at. The
 * selector's two boolean constructor arguments decide which default each test expects to reach the
 * model.
 */
package com.ralnoro.swing.visuals.dataselectors.ranking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.dataselectors.ranking.BaseRankingSelectorAdapter;
import com.ralnoro.dataselectors.ranking.RelationalRankingSelectorInterface;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RankingSelectorTest {

    static class Model extends BaseRankingSelectorAdapter implements RelationalRankingSelectorInterface {
        /**
         * Sets a ranking count of 10 on construction, so the model already has a count when the
         * selector is attached.
         */
        Model() { rankingCount(10); }
        public Map rankableColumnNames() { return new HashMap(); }
        public void rankingColumnName(String columnID) { }
        public Map rankTypes() { return new HashMap(); }
        public String dataItemRankStatus(String dataItem) { return null; }
        public String rankOrder(String dataItem) { return null; }
        public int rankValue(String dataItem) { return 0; }
        public int rankType(String dataItem) { return 0; }
        public boolean includeTies(String dataItemName) { return false; }
        public String getIncludeTies(String dataItemName) { return null; }
        public int countRankTypeValue() { return 0; }
    }

    /** A selector that shows bottom ranking sets its model to bottom ranking. */
    @Test
    public void bottomDefaultReachesModel() {
        Model model = new Model();
        // Attaching the model is the step that carries the selector's bottom ranking default into
        // it, so topRanking then reads false.
        new RankingSelector(false, false).setSelectorModel(model);
        assertFalse(model.topRanking());
    }

    /** A selector that shows percentage ranking sets its model to percentage ranking. */
    @Test
    public void percentageDefaultReachesModel() {
        Model model = new Model();
        // Built with true, true, the selector is expected to leave the model set to percentage
        // ranking once attached.
        new RankingSelector(true, true).setSelectorModel(model);
        assertTrue(model.percentageRanking());
    }
}
