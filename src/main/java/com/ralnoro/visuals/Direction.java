package com.ralnoro.visuals;

/** Marks a layout that arranges components along a direction (left, right, top, bottom). */
public interface Direction
{
}
