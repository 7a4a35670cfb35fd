package com.ralnoro.dataselectors.filters;

/**
 * A node of a filter logic tree: either a test (a leaf holding a test node) or a logical condition
 * ("AND", "OR") joining a left and a right branch; any node may be negated.
 */
public interface SimpleFilterLogicTreeNodeInterface
{
    SimpleFilterLogicTreeNodeInterface getParent();

    /**
     * The branches joined by the logical condition; a leaf has no branches, only a test node.
     */
    SimpleFilterLogicTreeNodeInterface getLeftChild();

    SimpleFilterLogicTreeNodeInterface getRightChild();

    /** @return the logical condition joining the branches, or null for a leaf */
    String getLogicalCondition();

    /** @return the test of a leaf, or null */
    FilterLogicTestNodeInterface getTestNode();

    /**
     * Negation applies to the whole node: a joined branch as well as a single test.
     */
    boolean isNegated();
}
