package com.ralnoro.util;

/**
 * A timer a bean may keep to measure how long its work takes. The beans of
 * the program hold one as a field but call none of its members yet, so it
 * has none.
 */
public class Timer
{
}
