/*
 * Extends the axis settings with time-axis settings kept in the same inherited store: a preferred
 * visible time length, reference bands, a value cell style, a weekend band fill and three time
 * period models. Each is read through get with its class, or with null for the bands, and written
 * through set under its own key.
 */
package com.ralnoro.graphics.components;


/**
 * The look of a time axis made of up to three time period rows.
 */
public class CompoundTimeAxisModel extends AxisModel {

    public TimeLength getPreferredVisibleTimeLength() {
        return (TimeLength) get("preferredVisibleTimeLength", TimeLength.class);
    }

    public void setPreferredVisibleTimeLength(TimeLength preferredVisibleTimeLength) {
        set("preferredVisibleTimeLength", preferredVisibleTimeLength);
    }

    public ReferenceBandModel[] getReferenceBandModels() {
        // Reference bands sit under their own key, apart from the inherited reference lines; the
        // (Object) cast on null selects the value overload of get, so the result is null until
        // bands are set.
        return (ReferenceBandModel[]) get("referenceBandModels", (Object) null);
    }

    public void setReferenceBandModels(ReferenceBandModel[] referenceBandModels) {
        set("referenceBandModels", referenceBandModels);
    }

    public TimePeriodModel getTimePeriodModel1() {
        // The three period models are independent keys numbered 1 to 3; setting one leaves the
        // other two unchanged.
        return (TimePeriodModel) get("timePeriodModel1", TimePeriodModel.class);
    }

    public void setTimePeriodModel1(TimePeriodModel timePeriodModel1) {
        set("timePeriodModel1", timePeriodModel1);
    }

    public TimePeriodModel getTimePeriodModel2() {
        return (TimePeriodModel) get("timePeriodModel2", TimePeriodModel.class);
    }

    public void setTimePeriodModel2(TimePeriodModel timePeriodModel2) {
        set("timePeriodModel2", timePeriodModel2);
    }

    public TimePeriodModel getTimePeriodModel3() {
        return (TimePeriodModel) get("timePeriodModel3", TimePeriodModel.class);
    }

    public void setTimePeriodModel3(TimePeriodModel timePeriodModel3) {
        set("timePeriodModel3", timePeriodModel3);
    }

    public CellStyle getValueCellStyle() {
        return (CellStyle) get("valueCellStyle", CellStyle.class);
    }

    public void setValueCellStyle(CellStyle valueCellStyle) {
        set("valueCellStyle", valueCellStyle);
    }

    public FillStyle getWeekendBandFillStyle() {
        return (FillStyle) get("weekendBandFillStyle", FillStyle.class);
    }

    public void setWeekendBandFillStyle(FillStyle weekendBandFillStyle) {
        set("weekendBandFillStyle", weekendBandFillStyle);
    }

}
