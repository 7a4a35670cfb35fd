/*
 * Keeps the definition, group, instance and context values the factory passes in and hands them
 * back unchanged; end does nothing and reports 0.
 */
package com.ralnoro.arm.agent;

import org.opengroup.arm40.transaction.ArmApplication;
import org.opengroup.arm40.transaction.ArmApplicationDefinition;

public class ArmApplicationImpl extends ArmInterfaceImpl implements ArmApplication {

	private ArmApplicationDefinition definition;
	private String group;
	private String instance;
	private String [] context;

	ArmApplicationImpl(ArmApplicationDefinition def, String gp, String inst, String [] contextVal){
		this.definition = def;
		this.group=gp;
		this.instance=inst;
		this.context=contextVal;
	}
	
	@Override
	public int end() {
		//IGNORE
		return 0;
	}

	@Override
	public String getContextValue(int index) {
		// Reads straight from the array given at construction, so a null array or an index outside
		// it throws instead of returning null.
		return this.context[index];
	}

	@Override
	public ArmApplicationDefinition getDefinition() {
		return this.definition;
	}

	@Override
	public String getGroup() {
		return this.group;
	}

	@Override
	public String getInstance() {
		return this.instance;
	}

}
