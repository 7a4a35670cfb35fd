package com.ralnoro.report.models;

/**
 * A band repeated on each page.
 */
public class RepeatingBand extends Band
{
}
