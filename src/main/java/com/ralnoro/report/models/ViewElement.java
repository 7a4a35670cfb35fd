package com.ralnoro.report.models;

/**
 * A visual element of a view: graphs, tables, texts, images, containers and their parts.
 */
public abstract class ViewElement extends VisualElement
{
}
