package com.ralnoro.report.models;

/**
 * The trail of drill steps shown with a data view.
 */
public class Crumbtrail extends ViewElement
{
}
