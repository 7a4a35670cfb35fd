/*
 * Registers a small action support class with a Swing action provider and fetches an action
 * through a filter that names the support type, an area and a viewer. Support declares one area
 * that holds one sort action, and it builds each action itself. Viewer gives the support type the
 * filter asks for. The test expects the returned action to carry its type, name, provider and
 * viewer, and an unknown action type to give null.
 */
package com.ralnoro.actionprovider;

import static org.junit.Assert.*;

import com.ralnoro.actionprovider.support.BaseActionProviderSupport;

import java.util.Collection;
import java.util.Map;

import org.junit.Test;

public class ProviderGetActionTest {

    public static class Support extends BaseActionProviderSupport {
        public static final String CELL_AREA = "CELL_AREA";
        public Support() { super(); }
        /**
         * Both constructors forward to the base class, and addSupportClass registers Support by
         * its class name.
         */
        public Support(Class c) { super(c); }
        public void initialize() {
            addAreaType(CELL_AREA);
            createAndRegisterAction(CELL_AREA, "SORT_ACTION");
        }
        /**
         * Every filter gets the pooled map from ActionProviderMapPool, and every area is accepted,
         * so nothing in the filter's attributes can turn the area down.
         */
        protected Map getAreaScopeAttributeMap(ActionSupportFilter f) { return ActionProviderMapPool.getMap(); }
        protected boolean validArea(Area a, ActionSupportFilter f) { return true; }
        public BaseAction newActionInstance(String area, String type) {
            BaseAction a = new SwingAction();
            a.setActionType(type);
            a.putValue("Name", "Sort");
            return a;
        }
    }

    static class Viewer implements ActionProviderViewInterface {
        public void setActionVisible(String a, String b, boolean v) {}
        public boolean isActionVisible(String a, String b) { return true; }
        public Object getUniqueId() { return "v"; }
        public void setUniqueId(Object o) {}
        public Collection listAreaTypes() { return null; }
        public Collection listActionTypes(String a) { return null; }
        public void setActionSupportType(String s) {}
        /**
         * This is the same support type that is registered with the provider and named in the
         * filter below.
         */
        public String getActionSupportType() { return "TEST_SUPPORT"; }
    }

    @Test
    public void getsOneActionSetUpForTheFilter() throws Exception {
        SwingActionProvider provider = new SwingActionProvider();
        provider.addSupportClass("TEST_SUPPORT", Support.class.getName());
        Viewer viewer = new Viewer();
        ActionSupportFilter filter = new ActionSupportFilter("TEST_SUPPORT", Support.CELL_AREA, viewer, false);
        filter.setPoolingOn(true);

        BaseAction action = provider.getAction("SORT_ACTION", filter);
        assertEquals("SORT_ACTION", action.getActionType());
        assertEquals("Sort", action.getValue("Name"));
        assertSame(provider, action.getActionProvider());
        assertSame(viewer, action.getViewer());
        assertNull(provider.getAction("OTHER_ACTION", filter));
    }
}
