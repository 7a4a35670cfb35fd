/*
 * Runs an update through TKTSStatement on a fake handle that prepares no result columns and counts
 * three rows. It then follows the usual getMoreResults loop: execute gives false, the count is 3,
 * and after getMoreResults gives false the count is -1, which ends the loop.
 */
package com.ralnoro.tkts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

public class TKTSStatementTest {

    /** A statement handle on which every statement updates three rows and returns no columns. */
    static class UpdateHandle extends StatementWrapper {
        public int PrepareWithNumResultCols(String text) {
            return 0;
        }

        public void ExecuteWithRowCount(Any[] in, int[][] inLenOrInd, AnySeqHolder out,
                VariableArray2dOfLongHolder outLenOrInd, IntHolder processed,
                OctetSeqHolder status, LongHolder rowCount) {
            // ExecuteWithRowCount and RowCount both report 3, so the count is the same whichever
            // one the statement reads.
            rowCount.value = 3;
        }

        public void FreeStmt(int option, IntHolder status) {
        }

        public long RowCount(IntHolder status) {
            return 3;
        }
    }

    @Test
    public void theUsualLoopOverTheResultsOfAnUpdateEnds() throws Exception {
        TKTSStatement statement = new TKTSStatement();
        // The handle goes straight into the field, so no connection is needed.
        statement.m_statement = new UpdateHandle();
        assertFalse(statement.execute("update lib.t set x = 1"));
        assertEquals(3, statement.getUpdateCount());
        assertFalse(statement.getMoreResults());
        assertEquals(-1, statement.getUpdateCount());
    }
}
