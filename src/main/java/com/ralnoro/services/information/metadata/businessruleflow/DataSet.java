/*
 * Holds a business rule flow data set's id, name and terms exactly as given to the constructor,
 * with no checks, and returns them unchanged.
 */
package com.ralnoro.services.information.metadata.businessruleflow;

import java.util.List;

/**
 * Basic implementation of DataSetInterface, passed by value.
 */
public class DataSet implements DataSetInterface {

    private static final long serialVersionUID = 100L;
    private String _id;
    private String _name;
    private List<TermInterface> _terms;

    public DataSet(String id, String name, List<TermInterface> terms) {
        _id = id;
        _name = name;
        // Stores the caller's list itself, so later changes to that list show through getTerms.
        _terms = terms;
    }

    public String getId() {
        return _id;
    }

    public String getName() {
        return _name;
    }

    public List<TermInterface> getTerms() {
        return _terms;
    }

    /**
     * For example, name "Inputs" and id "ds1" give "Inputs (ds1)"; a null field prints as "null".
     */
    public String toString() {
        return _name + " (" + _id + ")";
    }
}
