package com.ralnoro.report.models;

/**
 * The Body element of a report.
 */
public class Body extends Band
{
}
