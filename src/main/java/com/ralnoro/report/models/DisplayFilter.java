package com.ralnoro.report.models;

/**
 * The filters applied to a data view, shown with it.
 */
public class DisplayFilter extends ViewElement
{
}
