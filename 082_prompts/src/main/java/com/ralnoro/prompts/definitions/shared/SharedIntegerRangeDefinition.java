/*
 * Holds an integer range definition whose minimum and maximum live on an internal
 * IntegerRangeDefinition in the inherited internalPromptDefinition field, created lazily by init.
 * Setters and getters both go through getInternalDefinition, so a value set on this object is read
 * back from the same internal instance. This class does not compare the two bounds itself.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.IntegerRangeDefinition;
import com.ralnoro.prompts.definitions.MutableIntegerRangeDefinitionInterface;

import java.util.prefs.BackingStoreException;

public class SharedIntegerRangeDefinition extends SharedBaseDefinitionRange implements MutableIntegerRangeDefinitionInterface {

	public SharedIntegerRangeDefinition() {
	}
	
	public SharedIntegerRangeDefinition(String sharedPromptLocation,SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, sharedPromptFactory);
	}
	
	/**
	 * Fixed element name for this definition kind.
	 */
	@Override
	public String getDefinitionElementName() {
		return "SharedIntegerRangeDefinition";
	}
	
	private MutableIntegerRangeDefinitionInterface getInternalDefinition(){
		init();
		return (MutableIntegerRangeDefinitionInterface)internalPromptDefinition;
	}
	
	@Override
	protected void init(){
		if (null == internalPromptDefinition)
			internalPromptDefinition = new IntegerRangeDefinition();
	}

	@Override
	public void setMinimum(int minimum) {
		this.getInternalDefinition().setMinimum(minimum);
	}

	@Override
	public void setMaximum(int maximum) {
		this.getInternalDefinition().setMaximum(maximum);
	}

	@Override
	public int getMinimum() {
		return this.getInternalDefinition().getMinimum();
	}

	@Override
	public int getMaximum() {
		return this.getInternalDefinition().getMaximum();
	}
}
