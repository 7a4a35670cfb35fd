package com.ralnoro.servlet.tbeans.graphics.html;

/**
 * Marks the HTML graphs (bar, line, pie, ... charts) whose look is set through
 * style sheet classes. The graphs read no style key of their own; the keys of
 * the areas around a graph are in GraphCompositeStyleKeysInterface.
 */
public interface GraphStyleKeysInterface {
}
