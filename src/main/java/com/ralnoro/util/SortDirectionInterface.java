package com.ralnoro.util;

/**
 * Marks classes that deal in sort directions. A sort direction is an int: 0 ascending,
 * 1 descending, 2 not sorted.
 */
public interface SortDirectionInterface
{
}
