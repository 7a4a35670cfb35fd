/*
 * Abstract base for one variable column of an SgDataModel. It holds name, label and format
 * metadata, leaves value storage to subclasses, and keeps an int "fract" array that maps each
 * observation's handle to a position derived from a grouping permutation. Setting fractions on,
 * changing the fract policy or changing the margin triggers a full recalculation through
 * calcFracts(-1). The nominal calculation gives each group of the permutation an evenly spaced
 * value in (-1, 1), counting only groups that have a graphed observation.
 */
package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.ObsPermutationModel;
import com.ralnoro.sg.datamodel.PermutationPolicy;

/**
 * SgVariable captures all interface operations of variables.
 */
abstract class SgVariable {

    /**
     * Rejects a null model. The old group count starts at zero, so a later single-observation
     * update recalculates everything unless the last calculation recorded the same group count.
     */
    public SgVariable(SgDataModel dataModel, int varOrdinal, int capacity) {
        if (dataModel == null) {
            throw new IllegalArgumentException("null Data Model");
        }
        m_dataModel = dataModel;
        m_varIndex = varOrdinal;
        m_oldGroupIndex = -1;
        m_numOldGroups = 0;
    }

    public final String getValueType() {
        return m_valueType;
    }

    public abstract boolean isNumeric();

    public abstract void setNominal(boolean state);

    public abstract boolean isNominal();

    public abstract void changeCapacity(int capacity);

    protected abstract int getCapacity();

    /**
     * Nothing happens when the state is unchanged. Turning on reuses the existing array if it is
     * large enough, otherwise it allocates one of the current capacity. Turning off leaves the
     * last computed values in place.
     */
    public void setFractOn(boolean state) {
        if (m_isFractOn == state) {
            return;
        }

        m_isFractOn = state;
        if (state) { // only switching on needs the fractions computed
            if (m_fractValues == null
                    || m_fractValues.length < getCapacity()) {
                m_fractValues = new int[getCapacity()];
            }
            calcFracts(-1);
        }
    }

    public boolean isFractOn() {
        return m_isFractOn;
    }

    /**
     * Uses equals as well as identity, so a newly built policy equal to the current one does not
     * trigger a recalculation.
     */
    public void setFractPolicy(PermutationPolicy policy) {
        if (m_fractPolicy == policy
                || (m_fractPolicy != null && m_fractPolicy.equals(policy))) {
            return;
        }
        m_fractPolicy = policy;
        if (isFractOn()) {
            calcFracts(-1);
        }
    }

    public PermutationPolicy getFractPolicy() {
        return m_fractPolicy;
    }

    /**
     * A negative index requests a full recalculation; an observation index requests an update for
     * that one observation.
     */
    public void calcFracts(int toChange) {
        calcNominalFracts(toChange);
    }

    public final void setName(String name) {
        m_name = name;
    }

    public final String getName() {
        return m_name;
    }

    public final void setLabel(String label) {
        m_label = label;
    }

    public final String getLabel() {
        return m_label;
    }

    public final void setFormat(Object format) {
        m_format = format;
    }

    public final Object getFormat() {
        return m_format;
    }

    public final void setInformat(Object informat) {
        m_informat = informat;
    }

    public final Object getInformat() {
        return m_informat;
    }

    public abstract boolean setValue(int obsIndex, Object value);

    /**
     * The double goes through the object setter as its decimal string, e.g. 2.5 becomes "2.5".
     */
    public boolean setValue(int obsIndex, double value) {
        return setValue(obsIndex, new Double(value).toString());
    }

    public abstract Object getValue(int obsIndex);

    /**
     * Parses the stored value's text, so a non-numeric value throws NumberFormatException.
     */
    public double getDoubleValue(int obsIndex) {
        return Double.parseDouble(getValue(obsIndex).toString());
    }

    public String getStringValue(int index) {
        return getValue(index).toString();
    }

    public abstract void copyValue(int fromObsIndex, int toObsIndex);

    protected void toDeleteValues(int firstObsIndex, int lastObsIndex) {
        // nothing for now
    }

    public double getMinValue() {
        return Double.NaN;
    }

    public double getMaxValue() {
        return Double.NaN;
    }

    public abstract void setDefaultMissingValue(Object value);

    public abstract Object getDefaultMissingValue();

    protected abstract void setMissingValues(int firstObsIndex,
            int lastObsIndex);

    public abstract boolean isValueMissing(int obsIndex);

    /**
     * The array exists only after fractions have been switched on at least once.
     */
    public final int getFractValue(int obsIndex) {
        return m_fractValues[obsIndex];
    }

    public final double getNormalizedValue(int obsIndex) {
        return SgFract.fractToDouble(m_fractValues[obsIndex]);
    }

    public void setFractMargin(double margin) {
        if (m_fractMargin == margin) {
            return;
        }
        m_fractMargin = margin;
        if (isFractOn()) {
            calcFracts(-1);
        }
    }

    public double getFractMargin() {
        return m_fractMargin;
    }

    /**
     * Only nominal variables are supported, and nothing is done while fractions are off. The
     * permutation groups the observations; each counted group gets one slot value.
     */
    protected void calcNominalFracts(int observedIndex) {
        if (isNominal() == false) {
            throw new UnsupportedOperationException(
                    "only nominal variable supports this operation");
        }
        if (isFractOn() == false) {
            return;
        }

        PermutationPolicy policy = getFractPolicy();
        ObsPermutationModel defaultPerm = null;

        // Without a policy, builds a temporary ascending sort on this variable alone, rather than
        // asking the model for a shared permutation.
        if (policy == null) {
            defaultPerm = new SgObsSortContext();
            defaultPerm.init(m_dataModel, new SgObsSortPolicy(m_dataModel,
                    m_varIndex, true, "internal use"));
            defaultPerm.doPermutation();
        } else {
            defaultPerm = m_dataModel.getObsPermutation(policy);
        }

        int grouped = 0;
        int numGroups = defaultPerm.getNumGroups();

        // Counts the groups that hold at least one observation flagged in "Obs Graphed". If that
        // property is absent, every group counts.
        SgObsBooleanProp graphed = (SgObsBooleanProp) m_dataModel
                .getObsPropertyModel("Obs Graphed");
        if (graphed != null) {
            for (int i = 0; i < numGroups; i++) {
                int first = defaultPerm.getFirstInGroup(i);
                int last = defaultPerm.getLastInGroup(i);
                boolean obsOn = false;
                for (int j = first; obsOn == false && j <= last; j++) {
                    obsOn = graphed.get(defaultPerm.findIndex(j));
                }
                if (obsOn) {
                    grouped++;
                }
            }
        } else {
            grouped = numGroups;
        }

        // Each counted group gets a band of width 1/grouped and is centred in it. For grouped = 4:
        // margin 0.125, scale 0.25, so slots 0 to 3 map to 2*(0.125 + slot*0.25) - 1 = -0.75,
        // -0.25, 0.25 and 0.75.
        double margin = 1.0 / (2 * grouped);
        m_fractScale = 1.0 / grouped;

        // Finds the group of the changed observation in the permutation's ordering.
        int index = defaultPerm.findGroup(defaultPerm
                .findOrdinal(observedIndex));

        // recompute all fractions unless a single observation changed
        // within an unchanged grouping
        if (observedIndex < 0 || grouped != m_numOldGroups
                || defaultPerm.getLastInGroup(index)
                        - defaultPerm.getFirstInGroup(index) <= 0) {
            // Full path: slots are numbered in permutation order, and every observation in a group
            // is written at its own handle with the group's value.
            int slot = 0;
            for (int i = 0; i < numGroups; i++) {
                int first = defaultPerm.getFirstInGroup(i);
                int last = defaultPerm.getLastInGroup(i);
                boolean obsOn = graphed == null;
                for (int j = first; obsOn == false && j <= last; j++) {
                    obsOn = graphed.get(defaultPerm.findIndex(j));
                }
                // The slot index is the position among counted groups; a group with no graphed
                // observation is placed at the middle value 0.
                int value = obsOn ? SgFract.doubleToFract(2
                        * (margin + slot++ * m_fractScale) - 1) : SgFract.doubleToFract(0);
                for (int j = first; j <= last; j++) {
                    m_fractValues[m_dataModel.m_obsHandles[defaultPerm
                            .findIndex(j)]] = value;
                }
            }
        } else {
            // Partial path: walks the groups in order, counting the slots used by counted groups,
            // until it reaches the changed observation. Only that entry is written.
            int slot = 0;
            for (int loop = 0; loop < numGroups; loop++) {
                int first = defaultPerm.getFirstInGroup(loop);
                int last = defaultPerm.getLastInGroup(loop);
                boolean obsOn = graphed == null;

                for (int j = first; j <= last; j++) {
                    if (observedIndex == defaultPerm.findIndex(j)) {
                        int fract;
                        // An ungraphed observation is placed at the middle value 0; a graphed one
                        // takes the slot of its group among counted groups.
                        if (graphed != null && graphed.get(observedIndex) == false) {
                            fract = SgFract.doubleToFract(0);
                        } else {
                            fract = SgFract.doubleToFract(2.0
                                    * (margin + slot * m_fractScale) - 1.0);
                        }
                        m_fractValues[m_dataModel.m_obsHandles[observedIndex]] = fract;
                        // Returns before the group count is stored; this path is only taken when
                        // the count already equals m_numOldGroups.
                        return;
                    }
                    // When graphed is null, obsOn starts true, so the short-circuit keeps graphed
                    // from being dereferenced.
                    obsOn = obsOn || graphed.get(defaultPerm.findIndex(j));
                }
                if (obsOn) {
                    slot++;
                }
            }
        }
        // Lets the next single-observation call detect whether the number of counted groups has
        // changed.
        m_numOldGroups = grouped;
    }

    protected SgDataModel m_dataModel;
    protected String m_name = new String();
    protected String m_label = new String();
    protected Object m_format = new String();
    protected Object m_informat = new String();

    protected int m_varIndex;

    /**
     * Indexed by observation handle, not by observation index; sized to at least the capacity when
     * fractions are switched on.
     */
    protected int m_fractValues[] = null;
    protected boolean m_isFractOn = false;
    /**
     * Only read and compared by its accessors here; the slot calculation uses its own local
     * margin.
     */
    protected double m_fractMargin = 1.0 / (1 << 30); // almost zero
    protected double m_fractScale;
    protected PermutationPolicy m_fractPolicy;

    protected int m_oldGroupIndex;
    protected int m_numOldGroups;

    protected String m_valueType;
}
