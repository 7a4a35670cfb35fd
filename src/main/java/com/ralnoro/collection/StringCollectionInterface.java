package com.ralnoro.collection;

/**
 * An ordered, changeable list of strings: strings are added, read by index
 * and enumerated over a range like the items of any ordered collection.
 */
public interface StringCollectionInterface extends StringListInterface, OrderedCollectionInterface
{
}
