/*
 * Abstract base for code generators. It keeps the dialect manager given at construction and hands
 * it to subclasses through getDialectManager; the reference never changes afterwards and is not
 * checked for null.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;

import java.beans.ConstructorProperties;

public abstract class BaseCodeGenerator implements CodeGeneratorInterface {

	private final DialectManagerInterface dialectManager;

	@ConstructorProperties({ "dialectManager" })
	public BaseCodeGenerator(DialectManagerInterface dialectManager) {
		this.dialectManager = dialectManager;
	}

	public DialectManagerInterface getDialectManager() {
		return dialectManager;
	}

}
