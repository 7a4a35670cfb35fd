package com.ralnoro.visuals;

/** Marks a layout that justifies the components along a row. */
public interface Justification
{
}
