package com.ralnoro.collection;

/**
 * The ordered collection the list models use for their items (the table and schema lists, list
 * boxes): an OrderedCollection whose clone is again an OrderedListCollection.
 */
public class OrderedListCollection extends OrderedCollection
{
    public OrderedListCollection()
    {
        // Adds no state of its own; all behaviour comes from OrderedCollection.
        super();
    }
}
