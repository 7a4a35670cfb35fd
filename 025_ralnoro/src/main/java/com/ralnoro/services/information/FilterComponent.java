package com.ralnoro.services.information;

import java.util.ArrayList;
import java.util.Iterator;

public class FilterComponent implements java.io.Serializable {
    private static final long serialVersionUID = 339692642076714674L;
    /* Defines the aggregation types that can be used to group a collection of filter components */
    public static final int AND = 0;
    public static final int OR = 1;

    /* Defines the relation types */

    /* Requires an exact match of the value. */
    public static final int EQUALS = 0;
    /* Provides a 'like' type tests. */
    public static final int CONTAINS = 1;
    public static final int STARTS_WITH = 2;
    public static final int ENDS_WITH = 3;
    public static final int DAVSERVERTEST = 4;
    public static final int DAVSERVERNOTTEST = 5;
    public static final int LT = 6;
    public static final int LE = 7;
    public static final int GT = 8;
    public static final int GE = 9;
    public static final int FULLTEXT = 10;
    public static final int NOTEQUALS = 11;
    /* A text search: the content of the object (or of the keyed property) contains the value. */
    public static final int PATH_CONTAINS = 12;
    /* The key has a value (the value itself is not compared). */
    public static final int DEFINED = 13;
    /* The key has no value (the value itself is not compared). */
    public static final int UNDEFINED = 14;
    /**
     * Relation and aggregation share numeric ranges but are separate fields; EQUALS and AND are
     * both 0, so a default instance is an exact-match, all-of node.
     */
    int _relation = EQUALS;
    int _aggregation = AND;
    String _key = null, _value = null;
    /**
     * Child components form a tree; this node's key/value and its children are both available, and
     * no check ties the relation code to the ranges above.
     */
    ArrayList _elements = new ArrayList(ELEMENT_LIST_INIT);
    private final static int ELEMENT_LIST_INIT = 8;

    public FilterComponent() {
    }

    public FilterComponent(String key, int relation, String value) {
        this();
        _key = key;
        _relation = relation;
        _value = value;
    }

    public void setFilter(String key, int relation, String value) {
        _key = key;
        _relation = relation;
        _value = value;
    }

    public String getKey() { return _key; }

    public String getValue() {
        return _value;
    }

    public int getRelation() {
        return _relation;
    }

    public void addComponent(FilterComponent newComponent) {
        _elements.add(newComponent);
    }

    public Iterator getComponents() {
        return _elements.iterator();
    }

    /* Criteria on associated objects (AssociationPathComponent), in the order they are applied. */
    ArrayList _associationPaths = new ArrayList();

    public void addAssociationPathComponent(AssociationPathComponent component, int index) {
        _associationPaths.add(Math.max(0, Math.min(index, _associationPaths.size())), component);
    }

    public Iterator getAssociationPathComponents() {
        return _associationPaths.iterator();
    }

    public void setAggregation(int aggregator) {
        _aggregation = aggregator;
    }

    public int getAggregation() {
        return _aggregation;
    }
}
