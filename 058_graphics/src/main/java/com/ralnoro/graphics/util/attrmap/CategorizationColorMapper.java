package com.ralnoro.graphics.util.attrmap;

/**
 * 
 * Placeholder for a color mapper used with categorization attribute maps. It currently has no members.
 */
public class CategorizationColorMapper
{
}
