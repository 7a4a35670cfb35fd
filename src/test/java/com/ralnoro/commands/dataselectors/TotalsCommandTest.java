/*
 * Drives TotalsCommand through two runs. setUp runs it in SHOW_MODE against a proxy data set and a
 * stub selector, and each test then switches to COMMIT_MODE and runs it again. The proxy returns
 * the shared query and records in rerun whatever is passed to refreshBusinessQuery. The stub
 * selector keeps in shownModel the model handed to it. The tests read these fields and the query's
 * total types to see what the commit changed.
 */
package com.ralnoro.commands.dataselectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.dataselectors.totals.OLAPTotalsSelectorInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;

public class TotalsCommandTest {

    private BusinessQuery query;
    /**
     * Stays null until the proxy sees a refreshBusinessQuery call, so null means the query was
     * never rerun.
     */
    private Object rerun;
    /**
     * Filled by the SHOW_MODE run in setUp with whatever model the command gives the selector.
     */
    private Object shownModel;
    private TotalsCommand command;

    @Before
    public void setUp() {
        // Built before the proxy below, which hands out this field on every getBusinessQuery call.
        query = DataSelectionFactory.newDataSelection(new InformationMapImpl());
        // An OLAP data set that carries the query and records the query it is rerun with.
        Object dataSet = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { OLAPDataSetInterface.class, BusinessQueryProviderInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // The proxy dispatches on the method name only, and every other method returns
                    // null.
                    if (m.getName().equals("getBusinessQuery"))
                        return query;
                    if (m.getName().equals("refreshBusinessQuery"))
                        rerun = args[0];
                    return null;
                }
            });
        command = new TotalsCommand(true);
        command.setModel(dataSet);
        command.setSelector(new DataSelectorInterface() {
            public void setSelectorModel(Object model) { shownModel = model; }
            public Object getSelectorModel() { return shownModel; }
            public void setVisible(boolean visible) { }
        });
        // The SHOW_MODE run puts the totals model into the stub selector, and both tests start
        // from that state.
        command.setMode(BaseSelectorCommand.SHOW_MODE);
        command.execute(null);
    }

    @Test
    public void commitWritesTheChosenTotalsAndRerunsTheQuery() {
        assertTrue(shownModel instanceof OLAPTotalsSelectorInterface);
        // "1" switches row subtotals and column totals on, which the commit writes as
        // TOTAL_SUBTOTALS for rows and TOTAL_GRAND for columns.
        command.setRowSubtotals("1");
        command.setColumnTotals("1");
        command.setMode(BaseSelectorCommand.COMMIT_MODE);
        command.execute(null);

        assertEquals(BusinessQuery.TOTAL_SUBTOTALS, query.getTotalType(Role.ROW));
        assertEquals(BusinessQuery.TOTAL_GRAND, query.getTotalType(Role.COLUMN));
        // assertSame requires the command to rerun the very query it changed, not another one.
        assertSame(query, rerun);
        assertTrue(command.isContentsChanged());
        // After the commit the row setting reads back as "0", not the "1" set above.
        assertEquals("0", command.getRowSubtotals());
    }

    @Test
    public void unchangedTotalsDoNotRerunTheQuery() {
        command.setMode(BaseSelectorCommand.COMMIT_MODE);
        command.execute(null);

        // Committing without setting any totals leaves the row type at TOTAL_NONE and makes no
        // refresh call. The command reports no content change, yet it still counts as complete.
        assertEquals(BusinessQuery.TOTAL_NONE, query.getTotalType(Role.ROW));
        assertNull(rerun);
        assertFalse(command.isContentsChanged());
        assertTrue(command.isComplete());
    }
}
