package com.ralnoro.services.information;

/**
 * A search criterion on an associated object rather than on the object itself: the objects match
 * that have, through the named association, an object of the given type meeting the attribute
 * criteria. For example association "Keywords" to type "Keyword" with criteria Name equals "x"
 * finds the objects carrying the keyword "x".
 */
public class AssociationPathComponent implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private String association;
    private String associatedType;
    /**
     * Null until set. The criteria apply to the associated object, not to the object searched.
     */
    private FilterComponent attributeCriteria;

    /**
     * The association and the associated type are set together, so they always change as a pair.
     */
    public void setAssociationPath(String association, String associatedType) {
        this.association = association;
        this.associatedType = associatedType;
    }

    public String getAssociation() {
        return association;
    }

    public String getAssociatedType() {
        return associatedType;
    }

    public void setAttributeCriteria(FilterComponent attributeCriteria) {
        this.attributeCriteria = attributeCriteria;
    }

    public FilterComponent getAttributeCriteria() {
        return attributeCriteria;
    }
}
