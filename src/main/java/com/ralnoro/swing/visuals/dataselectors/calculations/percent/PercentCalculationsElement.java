package com.ralnoro.swing.visuals.dataselectors.calculations.percent;

/**
 * An entry of the percent calculations selector's lists: a measure (the numerator, by id) or what
 * its percent is taken of (the denominator: a subtotal, by id, with type 0; or a total of another
 * type, with no id). The lists show its label.
 */
class PercentCalculationsElement {

    private String id;
    private String label;
    /**
     * 0 means a subtotal matched by id; any other type is a total with no id. An element left
     * unset is therefore a subtotal.
     */
    private int denominatorType;

    String getId() {
        return id;
    }

    void setId(String id) {
        this.id = id;
    }

    String getLabel() {
        return label;
    }

    void setLabel(String label) {
        this.label = label;
    }

    int getDenominatorType() {
        return denominatorType;
    }

    void setDenominatorType(int denominatorType) {
        this.denominatorType = denominatorType;
    }

    /**
     * The selector's lists show the element by this text.
     */
    public String toString() {
        return label;
    }
}
