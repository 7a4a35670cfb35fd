/*
 * Gathers every column role a Gantt chart reads, each kept as a keyed property in the inherited
 * DataModel store. The roles cover planned, early, late, actual, baseline and resource times, task
 * hierarchy, styling, data tips and annotations. Two roles are whole nested models rather than
 * single variables: the annotation table and the break-time table, each with its own TableModel.
 * The class declares no abstract method; subclasses such as GanttChartTableDataModel add the data
 * source, and that subclass's isTime reads the early start role's format. Getter and setter of a
 * role match only by their shared key string.
 */
package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;

/**
 * The data of a Gantt chart: the variables of each of its roles.
 */
public abstract class GanttChartDataModel extends DataModel {

    /**
     * Actual start and finish are a separate pair from the early, late, baseline and resource
     * pairs; each pair is set independently, and nothing here requires both halves of a pair to be
     * present.
     */
    public Variable getActualFinishVariable() {
        return (Variable) get("actualFinishVariable", (Object) null);
    }

    public void setActualFinishVariable(Variable actualFinishVariable) {
        set("actualFinishVariable", actualFinishVariable);
    }

    public Variable getActualStartVariable() {
        return (Variable) get("actualStartVariable", (Object) null);
    }

    public void setActualStartVariable(Variable actualStartVariable) {
        set("actualStartVariable", actualStartVariable);
    }

    /**
     * The annotation roles here sit on the main data model, apart from the nested annotation table
     * model set through setAnnotationTableDataModel, which has its own task, label, symbol and
     * position variables.
     */
    public Variable getAnnotationLabelColorVariable() {
        return (Variable) get("annotationLabelColorVariable", (Object) null);
    }

    public void setAnnotationLabelColorVariable(Variable annotationLabelColorVariable) {
        set("annotationLabelColorVariable", annotationLabelColorVariable);
    }

    /**
     * Like every getter here, the cast means a value of another type stored under this key fails
     * with ClassCastException when read.
     */
    public Variable getAnnotationLabelJustificationVariable() {
        return (Variable) get("annotationLabelJustificationVariable", (Object) null);
    }

    public void setAnnotationLabelJustificationVariable(Variable annotationLabelJustificationVariable) {
        set("annotationLabelJustificationVariable", annotationLabelJustificationVariable);
    }

    public Variable getAnnotationLabelVariable() {
        return (Variable) get("annotationLabelVariable", (Object) null);
    }

    public void setAnnotationLabelVariable(Variable annotationLabelVariable) {
        set("annotationLabelVariable", annotationLabelVariable);
    }

    public Variable getAnnotationPositionVariable() {
        return (Variable) get("annotationPositionVariable", (Object) null);
    }

    public void setAnnotationPositionVariable(Variable annotationPositionVariable) {
        set("annotationPositionVariable", annotationPositionVariable);
    }

    public Variable getAnnotationSymbolColorVariable() {
        return (Variable) get("annotationSymbolColorVariable", (Object) null);
    }

    public void setAnnotationSymbolColorVariable(Variable annotationSymbolColorVariable) {
        set("annotationSymbolColorVariable", annotationSymbolColorVariable);
    }

    public Variable getAnnotationSymbolVariable() {
        return (Variable) get("annotationSymbolVariable", (Object) null);
    }

    public void setAnnotationSymbolVariable(Variable annotationSymbolVariable) {
        set("annotationSymbolVariable", annotationSymbolVariable);
    }

    /**
     * Returns a whole nested DataModel, not a Variable; its variables refer to its own TableModel,
     * not to the table of a subclass of this model.
     */
    public GanttChartAnnotationTableDataModel getAnnotationTableDataModel() {
        return (GanttChartAnnotationTableDataModel) get("annotationTableDataModel", (Object) null);
    }

    public void setAnnotationTableDataModel(GanttChartAnnotationTableDataModel annotationTableDataModel) {
        set("annotationTableDataModel", annotationTableDataModel);
    }

    /**
     * Kept separate from getTaskVariable, so annotation rows and task rows can name the task
     * through different columns.
     */
    public Variable getAnnotationTaskVariable() {
        return (Variable) get("annotationTaskVariable", (Object) null);
    }

    public void setAnnotationTaskVariable(Variable annotationTaskVariable) {
        set("annotationTaskVariable", annotationTaskVariable);
    }

    public Variable getBaselineFinishVariable() {
        return (Variable) get("baselineFinishVariable", (Object) null);
    }

    public void setBaselineFinishVariable(Variable baselineFinishVariable) {
        set("baselineFinishVariable", baselineFinishVariable);
    }

    public Variable getBaselineStartVariable() {
        return (Variable) get("baselineStartVariable", (Object) null);
    }

    public void setBaselineStartVariable(Variable baselineStartVariable) {
        set("baselineStartVariable", baselineStartVariable);
    }

    /**
     * Nested model for break times, with its own calendar, start and finish roles and its own
     * table; getCalendarVariable below is this model's calendar role, which is separate from that
     * nested one.
     */
    public GanttChartBreakTimeTableDataModel getBreakTimeTableDataModel() {
        return (GanttChartBreakTimeTableDataModel) get("breakTimeTableDataModel", (Object) null);
    }

    public void setBreakTimeTableDataModel(GanttChartBreakTimeTableDataModel breakTimeTableDataModel) {
        set("breakTimeTableDataModel", breakTimeTableDataModel);
    }

    public Variable getCalendarVariable() {
        return (Variable) get("calendarVariable", (Object) null);
    }

    public void setCalendarVariable(Variable calendarVariable) {
        set("calendarVariable", calendarVariable);
    }

    public Variable getColorVariable() {
        return (Variable) get("colorVariable", (Object) null);
    }

    public void setColorVariable(Variable colorVariable) {
        set("colorVariable", colorVariable);
    }

    /**
     * Unlike the other roles, this one holds an array of variables and is cast to Variable[];
     * setting a single Variable under this key would fail the cast on read.
     */
    public Variable[] getDataTipVariable() {
        return (Variable[]) get("dataTipVariable", (Object) null);
    }

    public void setDataTipVariable(Variable[] dataTipVariable) {
        set("dataTipVariable", dataTipVariable);
    }

    public Variable getDescriptionVariable() {
        return (Variable) get("descriptionVariable", (Object) null);
    }

    public void setDescriptionVariable(Variable descriptionVariable) {
        set("descriptionVariable", descriptionVariable);
    }

    /**
     * A per-row role read from data, kept separate from the chart-wide look settings in
     * GanttChartModel.
     */
    public Variable getDrawBarVariable() {
        return (Variable) get("drawBarVariable", (Object) null);
    }

    public void setDrawBarVariable(Variable drawBarVariable) {
        set("drawBarVariable", drawBarVariable);
    }

    /**
     * Duration is stored as its own role, alongside the start and finish roles, and is not derived
     * from them here.
     */
    public Variable getDurationVariable() {
        return (Variable) get("durationVariable", (Object) null);
    }

    public void setDurationVariable(Variable durationVariable) {
        set("durationVariable", durationVariable);
    }

    public Variable getEarlyFinishVariable() {
        return (Variable) get("earlyFinishVariable", (Object) null);
    }

    public void setEarlyFinishVariable(Variable earlyFinishVariable) {
        set("earlyFinishVariable", earlyFinishVariable);
    }

    /**
     * GanttChartTableDataModel.isTime reports datetime values only when this variable is non-null
     * and its format, upper-cased, begins with "DATETIME"; for example a format "datetime20."
     * counts, while a null format or "DATE9." does not.
     */
    public Variable getEarlyStartVariable() {
        return (Variable) get("earlyStartVariable", (Object) null);
    }

    public void setEarlyStartVariable(Variable earlyStartVariable) {
        set("earlyStartVariable", earlyStartVariable);
    }

    public Variable getLateFinishVariable() {
        return (Variable) get("lateFinishVariable", (Object) null);
    }

    public void setLateFinishVariable(Variable lateFinishVariable) {
        set("lateFinishVariable", lateFinishVariable);
    }

    public Variable getLateStartVariable() {
        return (Variable) get("lateStartVariable", (Object) null);
    }

    public void setLateStartVariable(Variable lateStartVariable) {
        set("lateStartVariable", lateStartVariable);
    }

    /**
     * The parent role and the replace-with-children role both concern the task hierarchy and are
     * read independently of each other.
     */
    public Variable getParentVariable() {
        return (Variable) get("parentVariable", (Object) null);
    }

    public void setParentVariable(Variable parentVariable) {
        set("parentVariable", parentVariable);
    }

    public Variable getReplaceWithChildrenVariable() {
        return (Variable) get("replaceWithChildrenVariable", (Object) null);
    }

    public void setReplaceWithChildrenVariable(Variable replaceWithChildrenVariable) {
        set("replaceWithChildrenVariable", replaceWithChildrenVariable);
    }

    public Variable getResourceFinishVariable() {
        return (Variable) get("resourceFinishVariable", (Object) null);
    }

    public void setResourceFinishVariable(Variable resourceFinishVariable) {
        set("resourceFinishVariable", resourceFinishVariable);
    }

    public Variable getResourceStartVariable() {
        return (Variable) get("resourceStartVariable", (Object) null);
    }

    public void setResourceStartVariable(Variable resourceStartVariable) {
        set("resourceStartVariable", resourceStartVariable);
    }

    /**
     * This class declares no other styling role besides the single colour role above.
     */
    public Variable getStyleByVariable() {
        return (Variable) get("styleByVariable", (Object) null);
    }

    public void setStyleByVariable(Variable styleByVariable) {
        set("styleByVariable", styleByVariable);
    }

    public Variable getTargetVariable() {
        return (Variable) get("targetVariable", (Object) null);
    }

    public void setTargetVariable(Variable targetVariable) {
        set("targetVariable", targetVariable);
    }

    /**
     * The task role of the main table; it is set independently of the annotation task role and of
     * the task role inside the annotation table model.
     */
    public Variable getTaskVariable() {
        return (Variable) get("taskVariable", (Object) null);
    }

    public void setTaskVariable(Variable taskVariable) {
        set("taskVariable", taskVariable);
    }

}
