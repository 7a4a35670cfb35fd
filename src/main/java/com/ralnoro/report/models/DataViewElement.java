package com.ralnoro.report.models;

/**
 * A view element that shows data (graphs, tables, linked containers).
 */
public abstract class DataViewElement extends VisualElement
{
}
