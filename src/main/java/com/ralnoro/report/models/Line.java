package com.ralnoro.report.models;

/**
 * A line drawn in a layout.
 */
public class Line extends VisualElement
{
}
