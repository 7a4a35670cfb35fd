/*
 * Holds the variables, label zones and data zones of a drawn chart, looked up by role names such
 * as "category", and hands them out for image maps. Variable getters always give a VariableList or
 * null, wrapping a single variable when asked. Label getters return the stored lists directly,
 * except the category axis list, which is rebuilt to carry the variable's label.
 */
package com.ralnoro.graphics.components;

import java.util.Map;

/**
 * Where a drawn category chart shows its data, for image maps.
 */
public class ChartImageMapInfo {


    private final Map<String, Variable> roles;
    private final Map<String, LabelZoneList> labels;
    private final ChartValueZone[] zones;

    /**
     * What a drawn chart shows where, for image maps: the variable in each role (by role name),
     * the labels drawn in each role and the data elements.
     */
    public ChartImageMapInfo(Map<String, Variable> roles, Map<String, LabelZoneList> labels, ChartValueZone[] zones) {
        // The maps and array are kept as given, not copied, so later changes by the caller show
        // through every getter.
        this.roles = roles;
        this.labels = labels;
        this.zones = zones;
    }

    private VariableList list(String role) {
        Variable v = roles.get(role);
        // A missing role gives null, and a role already holding a VariableList is returned as it
        // is.
        if (v == null || v instanceof VariableList)
            return (VariableList) v;
        return new VariableList(new Variable[] { v });
    }

    public ChartValueZone[] getDataElementValueZones() {
        // The array is cloned, so callers can't reorder this object's zones, but the zones
        // themselves are shared.
        return zones.clone();
    }

    public VariableList getCategoryVariableList() {
        return list("category");
    }

    public VariableList getSubgroupVariableList() {
        return list("subgroup");
    }

    public VariableList getResponseVariableList() {
        return list("response");
    }

    public VariableList getResponse2VariableList() {
        return list("response2");
    }

    public VariableList getColumnVariableList() {
        return list("column");
    }

    public VariableList getRowVariableList() {
        return list("row");
    }

    public VariableList getAuxiliaryVariableList() {
        return list("auxiliary");
    }

    /**
     * Where the category's labels are drawn, each zone standing for the category's variable (its
     * label names it, as the graph supports look the variable's column up by it).
     */
    public LabelZoneList getCategoryLabelZoneList() {
        Variable v = roles.get("category");
        LabelZoneList axis = null;
        // Each stored category zone yields one new zone with its shape and the variable's label,
        // built with the previous new zone as third argument. The result is null when there is no
        // category variable or there are no category labels.
        for (LabelZoneList z = labels.get("category"); z != null && v != null; z = z.getNext())
            axis = new LabelZoneList(v.getLabel(), z.getShape(), axis);
        return axis;
    }

    /** Where the category's labels are drawn, each zone named by the value (member) it shows. */
    public LabelZoneList getCategoryValueZoneList() {
        return labels.get("category");
    }

    public LabelZoneList getSubgroupLabelZoneList() {
        return labels.get("subgroup");
    }

    public LabelZoneList getResponseLabelZoneList() {
        return labels.get("response");
    }

    public LabelZoneList getResponse2LabelZoneList() {
        return labels.get("response2");
    }

    public LabelZoneList getColumnLabelZoneList() {
        return labels.get("column");
    }

    public LabelZoneList getRowLabelZoneList() {
        return labels.get("row");
    }
}
