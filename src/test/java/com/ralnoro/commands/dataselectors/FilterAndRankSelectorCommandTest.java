/*
 * Drives FilterAndRankSelectorCommand through its show, process and clear steps against a real
 * business query built on an empty information map. The data set, axis, tuple and tuple element
 * are proxies from stub(). They are wired so the element points back to its tuple and the tuple to
 * axis 0. Show mode hands a model to the selector, which keeps it in the shown field. Process mode
 * then adds a rank step to the query, and a clear request removes it.
 */
package com.ralnoro.commands.dataselectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FilterAndRankSelectorCommandTest {

    /**
     * A real query is used so the test can read back the steps the command adds.
     */
    private final BusinessQuery query = DataSelectionFactory.newDataSelection(new InformationMapImpl());
    private Object shown;

    /** A proxy answering the named methods with the given values, and null otherwise. */
    private static Object stub(Class type, final Object[] answers) {
        // Each stub also implements BusinessQueryProviderInterface, but only a stub given
        // getBusinessQuery in its answers returns a query.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type, BusinessQueryProviderInterface.class },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // answers holds name and value pairs; the first matching name wins, and an
                    // unlisted method returns null.
                    for (int i = 0; i < answers.length; i += 2)
                        if (m.getName().equals(answers[i]))
                            return answers[i + 1];
                    return null;
                }
            });
    }

    @Test
    public void rankOnAColumnHeaderRanksTheRowsAndClearRemovesIt() {
        // The element sits on axis 0, the column headers, and the rank it creates lands on the ROW
        // role.
        Object axis = stub(AxisInterface.class, new Object[] { "getAxisNumber", Integer.valueOf(0) });
        // The array is filled only after the element exists. This closes the cycle between the
        // tuple, whose getElements returns this array, and the element, whose getTuple returns the
        // tuple.
        final TupleElementInterface[] elements = new TupleElementInterface[1];
        Object tuple = stub(TupleInterface.class, new Object[] { "getAxis", axis, "getElements", elements });
        TupleElementInterface sales = (TupleElementInterface) stub(TupleElementInterface.class, new Object[] {
            "getTuple", tuple, "getTupleElementIndex", Integer.valueOf(0), "getName", "[Measures].[Sales]", "getLabel", "Sales" });
        elements[0] = sales;

        FilterAndRankSelectorCommand command = new FilterAndRankSelectorCommand();
        command.setModel(stub(OLAPDataSetInterface.class, new Object[] { "getBusinessQuery", query }));
        command.setTupleElement(sales);
        command.setSelector(new DataSelectorInterface() {
            public void setSelectorModel(Object model) { shown = model; }
            public Object getSelectorModel() { return shown; }
            public void setVisible(boolean visible) { }
        });
        command.setMode(BaseSelectorCommand.SHOW_MODE);
        // Show mode runs first and passes the selector a model through setSelectorModel.
        command.execute(null);

        command.setFilterType("RANK");
        command.setRankOrder("BOTTOM");
        // The rank value arrives as text and is stored as the number 5.0.
        command.setRankValue("5");
        command.setMode(BaseSelectorCommand.PROCESS_MODE);
        command.execute(null);
        List steps = query.getSteps(Role.ROW);
        assertEquals(1, steps.size());
        DataItemRankFilter rank = (DataItemRankFilter) steps.get(0);
        assertEquals(DataItemRankFilter.ORDER_BOTTOM, rank.getRankOrder());
        assertEquals(5.0, rank.getValue(), 0);
        // The rank is qualified by the measure's name, not by its label.
        assertEquals(Arrays.asList(new String[] { "[Measures].[Sales]" }), rank.getRankQualifiers());
        assertTrue(command.isContentsChanged());

        // The clear flag Y, run again in process mode, removes the rank step.
        command.setClearRow("Y");
        command.execute(null);
        assertTrue(query.getSteps(Role.ROW).isEmpty());
    }
}
