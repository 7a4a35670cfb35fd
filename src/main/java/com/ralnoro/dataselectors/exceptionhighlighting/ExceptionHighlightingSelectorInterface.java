package com.ralnoro.dataselectors.exceptionhighlighting;

import java.util.List;
import java.util.Map;

import javax.swing.tree.TreeModel;

/**
 * What the exception highlighting selector needs from its model, whatever the data behind it
 * (a relational table, an OLAP data set, a report element): the rules, the measures and
 * conditions a rule can use, the choices of colours, fonts and images, and the steps of an edit
 * (process a request of the selector's page, commit the rules to the model).
 */
public interface ExceptionHighlightingSelectorInterface
{
    /** The rules by id, in the order they were added. */
    Map getRules();

    /** Adds a rule (or replaces the rule with its id); a null rule is ignored. */
    void addRule(ExceptionHighlightingRuleInterface rule);

    /** Condition keys (as written in rules) to their labels. */
    Map getSupportedConditions();

    /** Result set ids of the measures a rule can test, to their labels. */
    Map getMeasureNames();

    /**
     * True when the model is an OLAP data set. For the business query adapter, the level tree is
     * only filled when this is true and a data set was given; otherwise it has only an empty root.
     * Rules are then OLAP rules.
     */
    boolean isOLAP();

    /**
     * For OLAP models, the levels a rule can be limited to: nodes whose user object is a map with
     * "Text" (label), "Value" (unique level name) and "Default" (Boolean, selected at first).
     */
    TreeModel getLevelTreeModel();

    /** Font names offered (strings). */
    List getFonts();

    /** Font sizes offered. */
    List getFontSizes();

    /** Colours offered (strings). */
    List getColors();

    /** Image locations offered (strings). */
    List getImages();

    /** True when the image locations are complete URLs, false when relative to the images folder. */
    boolean isCompleteImagePath();

    /** The bean the selector page's request parameters are copied onto before {@link #process()}. */
    Object getPropertiesBean();

    /** Carries out the request held by the properties bean; returns the event information. */
    Map process();

    /** Writes the rules to the model; returns the event information (never null). */
    Map commit();
}
