package com.ralnoro.graphics.components.util.layout;

/**
 * Singly linked list of Node; first and last are null when size is 0, and links run only through
 * Node.next.
 */
class List {

    Node first = null;
    Node last = null;

    int size = 0;

    // add a new object to the front of the list
    void insertFirst(Node n) {

        // size is bumped before the test, so size == 1 means the list was empty.
        size ++;

        if (size == 1) {
                last = n;
                first = n;
        }
        else {
                Node temp = first;
                first = n;
                // last is left alone, since a front insert only moves it when the list was empty.
                first.next = temp;
        }
    }

    // add a new object to the end of the list
    void insert(Node n) {

        size ++;

        if (size == 1) {
                last = n;
                first = n;
        }
        else {
                // Appends in constant time through last; n.next is not cleared, so n should arrive
                // with a null next.
                last.next = n;
                last = n;
        }
    }


    // add a new object to the list in ascending order
    void insertAscending(Node n) {

        size ++;

        if (size == 1) {

                last = n;
                first = n;
        }
        else {
                // A strictly smaller val goes in front; an equal val to the head falls through and
                // lands after it.
                if (first.val > n.val) { 
                                n.next = first;
                                first = n;
                        }
                else {
                        Node n1 = first;
                        Node n2 = first.next;
                        // Stops before the first node whose val is not smaller, so n goes ahead of
                        // existing equal values.
                        while ( (n2 != null) && (n.val > n2.val) ) {
                                n1 = n2;
                                n2 = n1.next;
                        }
                        // n is spliced between n1 and n2; reaching the end (n2 null) makes n the
                        // new tail.
                        n1.next = n;
                        n.next = n2;
                        if (n2 == null) {
                                last = n;
                        }
                }
        }
    }


    // add a new object to the list in ascending order by location
    void insertByLocation(Node n) {

        size ++;

        if (size == 1) {

                last = n;
                first = n;
        }
        else {
                // Same walk as insertAscending but keyed on location.
                if (first.location > n.location) { 
                                n.next = first;
                                first = n;
                        }
                else {
                        Node n1 = first;
                        Node n2 = first.next;
                        // Uses >= so a node with an equal location goes after the existing ones,
                        // keeping insertion order among ties.
                        while ( (n2 != null) && (n.location >= n2.location) ) {
                                n1 = n2;
                                n2 = n1.next;
                        }
                        n1.next = n;
                        n.next = n2;
                        if (n2 == null) {
                                last = n;
                        }
                }
        }
    }


    // remove and return n (if n is the head of the list then
    // the returned node is the head even though it 
    // is removed)
    Node remove(Node n) {

        // Reads first.next before any check, so an empty list throws NullPointerException.
        Node curr = first.next;

        if (n == first) {

                // Removing the head updates first only; last and the removed node's next are left
                // unchanged.
                first = curr;
                size --;
                return n;
        }

        Node prev = first;

        while (curr != null) {

            if (curr == n) {
                if (curr == last) {
                    last = prev;
                }

                prev.next = curr.next;
                size --;
                break;
            }
			prev = curr;
            curr = prev.next;
        }

        // curr is n when found, or null when n is not in the list.
        return curr;
    }


    // remove all nodes with value aval from list
    void removeValue(int aval) {

        if (size == 0) {
                return;
        }

        // remove nodes from front
        Node curr = first;
        // Drops matching nodes off the front; the size check stops the walk once every node has
        // been counted out.
        while ((size != 0) && (curr.val == aval)) {
            curr = curr.next;
            size--;
        }

        first = curr;
        if (size == 0) {
            return;
        }

        Node prev = first;
        curr = first.next;
        while (curr != null) {
            if (curr.val == aval) {
                curr = curr.next;
                // prev stays put after a removal so consecutive matches are all unlinked.
                prev.next = curr;
                if (curr == null) {
                    last = prev;
                }
                size--;
            }
            else {
                prev = curr;
                curr = prev.next;
            }
        }
    }


    // remove and return the first node in the list
    // with val n
    Node remove(int n) {

        // Same empty-list NullPointerException as remove(Node), and last is updated only when the
        // tail is removed past the head.
        Node curr = first.next;
        Node prev = first;

        if (n == first.val) {

                first = curr;
                size --;
                // prev still points at the old head here, so it is the removed node.
                return prev;
        }

        while (curr != null) {

            if (curr.val == n) {
                if (curr == last) {
                    last = prev;
                }

                prev.next = curr.next;
                size --;
                break;
            }
            prev = curr;
            curr = prev.next;
        }

        // Returns the removed node, or null if no node had val n.
        return curr;
    }


    // remove all elements from the list
    void removeAll() {

        last = null;
        first = null;
        size = 0;
    }


    // return the values of the list as a string
    public String toString() {

        Node curr = first;
        int i = 0;
        StringBuffer sb = new StringBuffer("{");

        while ( curr != null ) {

            // Each value is followed by ", ", so a two-node list prints as "{a, b, }".
            sb.append(curr.val + ", ");
            curr = curr.next;
            i ++;
        }

        sb.append("}");

        return new String(sb);
    }

}
