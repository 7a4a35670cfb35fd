package com.ralnoro.report.models;

/**
 * The Footer element of a report.
 */
public class Footer extends RepeatingBand
{
}
