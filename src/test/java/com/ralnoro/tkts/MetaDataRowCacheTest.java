/*
 * Feeds MetaDataRowCache a fake statement that describes three columns and returns one row, then
 * checks that column 1 holds the schema and column 2 the catalog. The fake's Fetch sends the row
 * on its first call. Every later call sends an empty batch with a nonzero status, and the sent
 * flag carries that state between calls.
 */
package com.ralnoro.tkts;

import static org.junit.Assert.assertEquals;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.orb.ORBBase;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;

public class MetaDataRowCacheTest {

    /** A tables listing with one row: catalog "MAIN", schema "SALES". */
    static class OneTable extends StatementWrapper {
        boolean sent;

        public void DescribeCols(int[] cols, StringSeqHolder names, LongSeqHolder types,
                LongLongSeqHolder sizes, LongSeqHolder digits, LongSeqHolder nullables,
                LongSeqHolder status) {
            names.value = new String[] {"", "TABLE_CAT", "TABLE_SCHEM"};
            types.value = new int[] {12, 12, 12};
            sizes.value = new long[] {8, 8, 8};
            digits.value = new int[3];
        }

        /**
         * SetAttr and BindCols do nothing, so the cache's setup calls succeed without any effect
         * on the data.
         */
        public void SetAttr(int attr, int indicator, Any value, IntHolder status) {
        }

        public void BindCols(int[] cols, int[] types, String[] formats, int[] widths,
                int[] flags, LongSeqHolder status, IntHolder bogus) {
        }

        public void Fetch(AnySeqHolder data, VariableArray2dOfLongHolder lengths,
                OctetSeqHolder rowStatus, IntHolder status) {
            // The bound columns come back in bind order: the schema column 2, then column 1.
            Any schema = ORBBase.getSingletonORB().create_any();
            StringSeqHelper.insert(schema, new String[] {"SALES"});
            Any catalog = ORBBase.getSingletonORB().create_any();
            StringSeqHelper.insert(catalog, new String[] {"MAIN"});
            // The schema comes first in both data and lengths; each length is the value's byte
            // count, 5 for SALES and 4 for MAIN.
            data.value = new Any[] {schema, catalog};
            lengths.value = new int[][] {{5}, {4}};
            // The first fetch reports one row status and status 0; every later fetch reports no
            // rows and the other status code.
            rowStatus.value = new byte[sent ? 0 : 1];
            status.value = sent ? -2130708476 : 0;
            sent = true;
        }
    }

    @Test
    public void theSchemaListHasTheSchemaFirstAndTheCatalogSecond() throws Exception {
        MetaDataRowCache cache = new MetaDataRowCache(3, new OneTable(), ORBBase.getSingletonORB());
        cache.next();
        assertEquals("SALES", cache.getData(1).getString());
        assertEquals("MAIN", cache.getData(2).getString());
    }
}
