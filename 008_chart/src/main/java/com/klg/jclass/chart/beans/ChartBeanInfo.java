/*
 * Supplies the shared bean description for chart beans. A subclass passes its property and event
 * descriptors to the constructor, which filters them through getProperties and getEvents before
 * handing them to ComponentBeanInfo. When Redir.isValid() returns false, the properties become the
 * single "license" descriptor and the events become null. Otherwise the properties pass through
 * unchanged, and the Chart and Pick event sets are merged into the subclass's events.
 */
package com.klg.jclass.chart.beans;

import com.klg.jclass.beans.ComponentBeanInfo;
import com.klg.jclass.beans.JCBeanInfo;
import com.klg.jclass.beans.JCEventSetDescriptor;
import com.klg.jclass.beans.JCPropertyDescriptor;

import java.beans.PropertyDescriptor;
import java.util.Vector;

public abstract class ChartBeanInfo extends ComponentBeanInfo {
    protected String tableModelClassString = new String("javax.swing.table.TableModel");

    /**
     * Listener method names for the Chart event set in chart_events; pick_listeners plays the same
     * role for the Pick set.
     */
    public static final String[] chart_listeners = {
        "changeChart",
        "paintChart",
    };
    public static final String[] pick_listeners = {
        "pick",
    };
    public static final JCEventSetDescriptor[] chart_events =  {
       new JCEventSetDescriptor("Chart",
                                "Chart",
                                "com.klg.jclass.chart",
                                "JCChartListener",
                                "Chart",
                                chart_listeners),
        new JCEventSetDescriptor("Pick",
                                 "Pick",
                                 "com.klg.jclass.chart",
                                 "JCPickListener",
                                 "Pick",
                                 pick_listeners),
    };

    static final protected JCPropertyDescriptor[] invalid_properties = {
        new JCPropertyDescriptor("license", "com.klg.jclass.chart.beans.LicenseEditor"),};

    protected static JCPropertyDescriptor[] getProperties(JCPropertyDescriptor[] properties) {
        // The subclass's properties are dropped entirely, not merged, when the check fails.
        if(!com.klg.jclass.chart.Redir.isValid()) return invalid_properties;
        return properties;
    }

    protected static JCEventSetDescriptor[] getEvents(JCEventSetDescriptor[] events) { 
        if(!com.klg.jclass.chart.Redir.isValid()) return null;
        // Every valid chart bean reports the Chart and Pick event sets, added to its own events by
        // mergeEvents.
        return JCBeanInfo.mergeEvents(events, chart_events);
    }

    public ChartBeanInfo(JCPropertyDescriptor[] properties,
                         JCEventSetDescriptor[] events,
                         String iconName,
                         String[] listeners) {
        // getProperties and getEvents are static because they run in the argument list of super,
        // before this object exists.
        super(getProperties(properties), getEvents(events), iconName, listeners);
    }

    protected Vector filterPropertyDescriptors(PropertyDescriptor[] pds) {
        return super.filterPropertyDescriptors(pds);
    }

}
