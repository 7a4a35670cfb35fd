package com.ralnoro.graphics.components.util.layout;

/**
 * An entry of the layout's singly linked {@link List}: the index of a node (its position in the
 * strategy's node information), its column in a previous layout (used to keep that order), and
 * the link to the next entry.
 */
class Node {

    int val;
    int location;
    /**
     * Null marks the last entry of the list.
     */
    Node next = null;

    Node(int val) {
        this.val = val;
    }
}
