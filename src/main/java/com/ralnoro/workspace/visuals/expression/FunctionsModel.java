package com.ralnoro.workspace.visuals.expression;

/**
 * The functions offered by the expression editor, by category.
 */
public interface FunctionsModel {

    /** @return the categories, sorted by display name */
    Category[] getCategories();

    /** @return the functions of every category, sorted by display name */
    Function[] getAllFunctions();
}
