/*
 * Answers, after a chart is drawn, which variables and label zones each role has and which data
 * element zones exist. It looks roles up by fixed keys ("x", "y", "y2", "group", "size", "column",
 * "row", "auxiliary") in two maps given at construction. Variable lookups always come back as a
 * VariableList, a lone variable being wrapped, or as null when the role is absent. Label lookups
 * return the stored LabelZoneList or null.
 */
package com.ralnoro.graphics.components;

import java.util.Map;

/**
 * Where a drawn plot shows its data, for image maps.
 */
public class PlotImageMapInfo {


    private final Map<String, Variable> roles;
    private final Map<String, LabelZoneList> labels;
    private final PlotValueZone[] zones;

    /**
     * What a drawn chart shows where, for image maps: the variable in each role (by role name),
     * the labels drawn in each role and the data elements.
     */
    public PlotImageMapInfo(Map<String, Variable> roles, Map<String, LabelZoneList> labels, PlotValueZone[] zones) {
        // The maps and the array are kept as given, not copied, so the caller's later changes to
        // them show through. Only getDataElementValueZones copies on the way out.
        this.roles = roles;
        this.labels = labels;
        this.zones = zones;
    }

    private VariableList list(String role) {
        Variable v = roles.get(role);
        // A role that already holds a list is returned as it is, and a missing role gives null,
        // since casting null succeeds. A single variable is wrapped in a new one-element list on
        // every call, so two calls return different objects.
        if (v == null || v instanceof VariableList)
            return (VariableList) v;
        return new VariableList(new Variable[] { v });
    }

    public PlotValueZone[] getDataElementValueZones() {
        // zones must not be null here. The clone copies the array but shares the zone objects.
        return zones.clone();
    }

    public VariableList getXVariableList() {
        return list("x");
    }

    public VariableList getYVariableList() {
        return list("y");
    }

    public VariableList getY2VariableList() {
        return list("y2");
    }

    public VariableList getGroupVariableList() {
        return list("group");
    }

    public VariableList getSizeVariableList() {
        return list("size");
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

    public LabelZoneList getXLabelZoneList() {
        return labels.get("x");
    }

    public LabelZoneList getYLabelZoneList() {
        return labels.get("y");
    }

    public LabelZoneList getY2LabelZoneList() {
        return labels.get("y2");
    }

    public LabelZoneList getGroupLabelZoneList() {
        return labels.get("group");
    }

    public LabelZoneList getColumnLabelZoneList() {
        return labels.get("column");
    }

    public LabelZoneList getRowLabelZoneList() {
        return labels.get("row");
    }
}
