package com.ralnoro.servlet.tbeans.dualselector;

/**
 * The keys under which the Dual Selector stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface DualSelectorKeysInterface
{
	/**
	 * Besides the source and target lists there is one key per button; the _ALL keys are separate
	 * buttons from the single LEFT and RIGHT ones.
	 */
	String DUALSELECTOR_DOWN_BUTTON = "DUALSELECTOR_DOWN_BUTTON";
	String DUALSELECTOR_LEFT_ALL_BUTTON = "DUALSELECTOR_LEFT_ALL_BUTTON";
	String DUALSELECTOR_LEFT_BUTTON = "DUALSELECTOR_LEFT_BUTTON";
	String DUALSELECTOR_RIGHT_ALL_BUTTON = "DUALSELECTOR_RIGHT_ALL_BUTTON";
	String DUALSELECTOR_RIGHT_BUTTON = "DUALSELECTOR_RIGHT_BUTTON";
	String DUALSELECTOR_SOURCE = "DUALSELECTOR_SOURCE";
	String DUALSELECTOR_SUBMIT_BUTTON = "DUALSELECTOR_SUBMIT_BUTTON";
	String DUALSELECTOR_TARGET = "DUALSELECTOR_TARGET";
	String DUALSELECTOR_UP_BUTTON = "DUALSELECTOR_UP_BUTTON";
}
