package com.ralnoro.commands.dataselectors;

/**
 * Marks a command that opens a data selector (filter, ranking, totals, export, ...) on a viewer's
 * model; SelectorCommandFactory makes them by key.
 */
public interface DataSelectorCommandInterface
{
}
