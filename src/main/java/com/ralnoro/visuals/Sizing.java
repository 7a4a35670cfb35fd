package com.ralnoro.visuals;

/** Marks a layout that sizes the components it arranges. */
public interface Sizing
{
}
