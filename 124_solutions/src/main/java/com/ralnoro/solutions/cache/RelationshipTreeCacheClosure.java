/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.ralnoro.solutions.cache;

class RelationshipTreeCacheClosure {}
