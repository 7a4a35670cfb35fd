package com.ralnoro.graphics.util;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.OrdinalRange;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;

import java.util.Hashtable;
import java.util.LinkedHashMap;

/**
 * Class to manage range information for the variables that are provided
 * by a DataFilter.
 */
public class RangeInfoModel {

    /**
     * Cache keyed by variable id. A key holds a VarInfo only after computeMinMax ran for a numeric
     * variable known to the filter; otherwise the key stays absent and the lookup is repeated on
     * every call.
     */
    private Hashtable variables = new Hashtable();
    private DataFilterReadInterface dataFilter = null;

    public RangeInfoModel(DataFilterReadInterface filter){
        dataFilter = filter;
    }

    /**
     * Return the minimum numeric value for a supported variable.
     *
     * @param variableId The id of the variable.
     * @return The minimum numeric value or Double.NaN if the variable is not
     *         numeric or is unknown to the DataFilter.
     */
    public double getMinimum(Object variableId) {
        // Once dispose has run, dataFilter is null, so this check returns before the nulled cache
        // would be touched.
        if (dataFilter == null)
            return Double.NaN;
        if (!variables.containsKey(variableId))
            computeMinMax(variableId);
        Object obj = variables.get(variableId);
        if (obj instanceof VarInfo)
            return ((VarInfo)obj).getMinimum();
        return Double.NaN;
    }

    /**
     * Return the maximum numeric value for a supported variable.
     *
     * @param variableId The id of the variable.
     * @return The maximum numeric value or Double.NaN if the variable is not
     *         numeric or is unknown to the DataFilter.
     */
    public double getMaximum(Object variableId) {
        if (dataFilter == null)
            return Double.NaN;
        if (!variables.containsKey(variableId))
            computeMinMax(variableId);
        Object obj = variables.get(variableId);
        if (obj instanceof VarInfo)
            return ((VarInfo)obj).getMaximum();
        return Double.NaN;
    }

    /**
     * Return the minimum numeric value for a variable taking into account
     * the graphing indicators in the DataFilter. Only numeric values contained
     * in observations that the DataFilter reports as graphed will be used.
     *
     * @param variableId The id of the variable.
     * @return The minimum numeric value or Double.NaN if the variable is not
     *         numeric or is unknown to the DataFilter.
     */
    public double getGraphedMinimum(Object variableId) {
        if (dataFilter == null)
            return Double.NaN;
        if (!variables.containsKey(variableId))
            computeMinMax(variableId);
        Object obj = variables.get(variableId);
        if (obj instanceof VarInfo)
            return ((VarInfo)obj).getGraphedMinimum();
        return Double.NaN;
    }

    /**
     * Return the maximum numeric value for a variable taking into account
     * the graphing indicators in the DataFilter. Only numeric values contained
     * in observations that the DataFilter reports as graphed will be used.
     *
     * @param variableId The id of the variable.
     * @return The maximum numeric value or Double.NaN if the variable is not
     *         numeric or is unknown to the DataFilter.
     */
    public double getGraphedMaximum(Object variableId) {
        if (dataFilter == null)
            return Double.NaN;
        if (!variables.containsKey(variableId))
            computeMinMax(variableId);
        Object obj = variables.get(variableId);
        if (obj instanceof VarInfo)
            return ((VarInfo)obj).getGraphedMaximum();
        return Double.NaN;
    }

    /**
     * Populate the structure containing the range data for a variable.
     *
     * @param variableId The id of the variable.
     */
    private void computeMinMax(Object variableId) {
        // Unknown or non-numeric variables are never cached, so the getters fall through to
        // Double.NaN.
        if (dataFilter == null)
            return;
        int index = dataFilter.getVariableIndex(variableId);
        if (index < 0 || !dataFilter.isNumericVariable( variableId )){
            return;
        }
        VarInfo vi = new VarInfo();

        // The observation count is asked per variable index, while the ordinal range loop asks
        // with -1; the two counts need not match.
        for (int i=0; i<dataFilter.getNumberObservations(index); i++) {
            double d = dataFilter.getNumericValue(index, i);
            // NaN entries are skipped so they neither widen nor poison the range; Math.min with a
            // NaN would return NaN.
            if(!Double.isNaN(d)) {
                vi.setMinimum(Math.min(vi.getMinimum(),d));
                vi.setMaximum(Math.max(vi.getMaximum(),d));
                // isGraphed takes only the observation, not the variable, so one graphed flag per
                // row applies to every variable.
                if (dataFilter.isGraphed(i)) {
                    vi.setGraphedMinimum(Math.min(vi.getGraphedMinimum(),d));
                    vi.setGraphedMaximum(Math.max(vi.getGraphedMaximum(),d));
                    }
            }
        }

        // a minimum larger than the maximum means every numeric value was NaN
        // and the variable has no valid numeric values
        if ( vi.getMinimum() > vi.getMaximum()) {
            // Only the overall pair is reset here; with no graphed values the graphed pair keeps
            // its starting values, POSITIVE_INFINITY as minimum and NEGATIVE_INFINITY as maximum,
            // rather than NaN.
            vi.setMinimum(Double.NaN);
            vi.setMaximum(Double.NaN);
        }
        variables.put(variableId,vi);
    }

    public OrdinalRange getOrdinalRange(Object variableId) {
        if ( dataFilter == null )
            return null;

        // This same check keeps the cast below from seeing null, since computeMinMax caches a
        // VarInfo for exactly these variables.
        int index = dataFilter.getVariableIndex( variableId );
        if ( index < 0 || !dataFilter.isNumericVariable( variableId ) )
            return null;

        if (!variables.containsKey(variableId))
            computeMinMax(variableId);
        VarInfo vInfo = (VarInfo)variables.get(variableId);
        // The ordinal range is built once per cached VarInfo and is dropped by invalidate along
        // with the numeric range.
        if (vInfo.getOrdinalRange() == null) {
            LinkedHashMap unformatted = new LinkedHashMap();
            Object d;
            Object f;
            for (int i=0; i < dataFilter.getNumberObservations(-1); i++) {
                d= dataFilter.getValue(index, i);
                f = dataFilter.getFormattedValue( variableId,i,null);
                // Rows are grouped by formatted text; the first raw value seen for each text wins,
                // and LinkedHashMap keeps first-seen order. For example, raw 1.0 and 1.01 both
                // shown as "1" give one entry holding 1.0.
                if (!unformatted.containsKey(f)){
                    unformatted.put(f, d);
                }
            }
            // fvalues holds the map values, which are raw values, and uvalues holds the keys,
            // which are formatted strings; the names run opposite to the contents.
            Object fvalues[] = unformatted.values().toArray();
            Object uvalues[] = unformatted.keySet().toArray();
            vInfo.setOrdinalRange(new OrdinalRange(uvalues, fvalues));
        }
        return vInfo.getOrdinalRange();
    }

    /**
     * Dispose of the cached range information. This will force the next call to
     * the getMinimum, getGraphedMinimum, getMaximum, and getGraphedMaximum methods
     * to get new range information from the DataFilter.
     */
    public void invalidate() {
        variables.clear();
    }

    public void dispose() {
        invalidate();
        // After dispose every public getter returns NaN or null because dataFilter is null.
        variables = null;
        dataFilter = null;
    }

    class VarInfo {
        /**
         * Infinities are the identity for min and max, so the first valid value replaces them.
         */
        double  _minimum=Double.POSITIVE_INFINITY;
        double _maximum=Double.NEGATIVE_INFINITY;
        double _graphedMinimum =Double.POSITIVE_INFINITY;
        double _graphedMaximum=Double.NEGATIVE_INFINITY;
        OrdinalRange ordinalRange = null;

        public double getMaximum(){
            return _maximum;
        }
        public void setMaximum(double maximum) {
            _maximum = maximum;
        }
        public double getMinimum(){
            return _minimum;
        }
        public void setMinimum(double minimum) {
            _minimum = minimum;
        }
        public double getGraphedMaximum(){
            return _graphedMaximum;
        }
        public void setGraphedMaximum(double maximum) {
            _graphedMaximum = maximum;
        }
        public double getGraphedMinimum(){
            return _graphedMinimum;
        }
        public void setGraphedMinimum(double minimum) {
            _graphedMinimum = minimum;
        }

        public OrdinalRange getOrdinalRange(){
            return ordinalRange;
        }
        public void setOrdinalRange(OrdinalRange ordinalRange) {
            this.ordinalRange = ordinalRange;
        }
    }
}
