/*
 * Checks how QueryCustomizerPanel's updaters match saved selections against the members a table
 * offers now: saved names or statistics with no matching member are dropped and the rest stay
 * selected. Dynamic proxies play the members and the table, and each member has a fixed name. A
 * class-level setup fills Resources' image cache so that the panel can be built.
 */
package com.ralnoro.sasserver.mdtable;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.SASIcons;

public class QueryCustomizerPanelTest {

    /** The panel's list icons are not among the build's resources, so stand-ins are cached for them. */
    @BeforeClass
    public static void cacheListIcons() throws Exception {
        // Resources holds its image cache in a private static field, so it is reached by
        // reflection and created here if nothing has filled it yet.
        Field field = Resources.class.getDeclaredField("images");
        field.setAccessible(true);
        if (field.get(null) == null)
            field.set(null, new Hashtable());
        Hashtable images = (Hashtable) field.get(null);
        // Each key is SASIcons' class name joined directly to the icon's file name, with a 1 by 1
        // transparent image as its value.
        for (String name : new String[] {"Measure.gif", "Statistic.gif", "Hierarchy.gif", "Level.gif"})
            images.put(SASIcons.class.getName() + name, new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
    }

    /**
     * Makes equals and hashCode use the proxy's identity, so each proxy equals only itself in
     * lists, arrays and dictionaries; every other call goes to the given handler.
     */
    private static Object proxy(Class type, final InvocationHandler answers) {
        return Proxy.newProxyInstance(QueryCustomizerPanelTest.class.getClassLoader(), new Class[] {type},
            new InvocationHandler() {
                public Object invoke(Object p, Method m, Object[] args) throws Throwable {
                    if (m.getName().equals("equals"))
                        return p == args[0];
                    if (m.getName().equals("hashCode"))
                        return System.identityHashCode(p);
                    return answers.invoke(p, m, args);
                }
            });
    }

    private static MemberInterface member(final String name) {
        return (MemberInterface) proxy(MemberInterface.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                // getName, getLabel and toString all return the given name and other methods
                // return null, so two members made with the same name are still unequal.
                return m.getName().matches("getName|getLabel|toString") ? name : null;
            }
        });
    }

    /** A saved measure the runtime table no longer has is dropped, and the others are still written back. */
    @Test
    public void unknownSavedMeasureIsDropped() throws Exception {
        QueryCustomizerPanel panel = new QueryCustomizerPanel("Query");
        QueryCustomizerPanel.Updater updater = panel.new Updater();
        ArrayList available = new ArrayList();
        ArrayList selected = new ArrayList();
        MemberInterface sales = member("Sales");
        // Of the saved names, Sales matches an offered member and Profit matches none, so only the
        // Sales member should be selected and written back.
        updater.updateItemsFromModel(available, selected, new MemberInterface[] {sales, member("Cost")},
                new String[] {"Sales", "Profit"});
        assertEquals(Arrays.asList(sales), selected);
        assertArrayEquals(new String[] {"Sales"}, updater.getSelectedItems(selected));
    }

    /** A saved statistic the runtime table no longer has is dropped from the measure's selection. */
    @Test
    public void unknownSavedStatisticIsDropped() throws Exception {
        final MemberInterface sales = member("Sales");
        final MemberInterface sum = member("Sum");
        final MemberInterface mean = member("Mean");
        MultidimensionalTableV3Interface table = (MultidimensionalTableV3Interface) proxy(
            MultidimensionalTableV3Interface.class, new InvocationHandler() {
                public Object invoke(Object p, Method m, Object[] args) {
                    if (m.getName().equals("getStatistics"))
                        return new MemberInterface[] {sum, mean};
                    // Only the call with arguments answers, with fresh members named Sum and N, so
                    // the updater has to match them to the table's statistics by name or label
                    // rather than by identity, and N matches nothing.
                    if (m.getName().equals("getSelectedStatistics") && args != null)
                        return new MemberInterface[] {member("Sum"), member("N")};
                    // A proxy cannot return null for a primitive boolean, so boolean methods
                    // answer false and all others null.
                    return m.getReturnType() == boolean.class ? (Object) Boolean.FALSE : null;
                }
            });
        QueryCustomizerPanel panel = new QueryCustomizerPanel("Query");
        // The fields are set directly, which gives the updater one measure, Sales, and the two
        // statistics Sum and Mean.
        panel.table = table;
        panel.localInstance = table;
        panel._measureMembers = new MemberInterface[] {sales};
        panel._statisticMembers = new MemberInterface[] {sum, mean};
        panel._availStatisticsDict = new Dictionary();
        panel._selStatisticsDict = new Dictionary();
        panel.new V3Updater().updateStatisticsFromModel();
        // Sum stays selected for Sales, N is dropped, and Mean, which was not saved, is left
        // available.
        assertEquals(Arrays.asList(sum), panel._selStatisticsDict.get(sales));
        assertEquals(Arrays.asList(mean), panel._availStatisticsDict.get(sales));
    }
}
