package com.ralnoro.report.render.view;

/**
 * Settings that select and tune a view; {@link ViewFactory} picks the kind of view from the kind
 * of configuration.
 */
public interface ViewConfigurationInterface
{
}
