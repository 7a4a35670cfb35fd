/*
 * A serializable prompt that pairs a source value with a target value, flags whether it has been
 * mapped, and can sit in a tree of prompts inside a group. Parent, child and group links are plain
 * references that callers keep consistent themselves; nothing here sets one side of a link when
 * the other is set.
 */
package com.ralnoro.svcs.content.transport.client.mapping;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportPrompt implements Serializable {
private static final long serialVersionUID = 1L;
private String id;
private boolean mapped;
private String sourceValue;
private String targetValue;
private String typeAttribute = "Name";

private TransportPromptGroup owningGroup;
private TransportPrompt parentPrompt;
private List<TransportPrompt> childPrompts;
private List<PromptProperties> properties;
private Object internalKey;

public void setId(String id) {
	this.id = id;
}

public String getId() {
	return id;
}

public boolean isMapped() {
	return mapped;
}

public void setMapped( boolean mapped ) {
	this.mapped = mapped;
}

public String getSourceValue() {
	return sourceValue;
}

public void setSourceValue(String sourcePromptValue) {
	this.sourceValue = sourcePromptValue;
}

public String getTargetValue() {
	return targetValue;
}

public void setTargetValue(String targetPromptValue) {
	this.targetValue = targetPromptValue;
}

/**
 * Repeats the field defaults, so a new prompt starts unmapped with type attribute Name.
 */
public TransportPrompt() {
	typeAttribute = "Name";
	mapped = false;
}

/**
 * @return Name, Id, Path, etc
 */
public String getTypeAttribute() {
	return typeAttribute;
}

public void setTypeAttribute(String typeAttribute) {
	this.typeAttribute = typeAttribute;
}

public void setParentPrompt(TransportPrompt parentPrompt) {
	this.parentPrompt = parentPrompt;
}

public TransportPrompt getParentPrompt() {
	return parentPrompt;
}

public List<PromptProperties> getProperties() {
	return properties;
}

public void setProperties(List<PromptProperties> properties) {
	this.properties = properties;
}

/**
 * Creates the child list on first use, so getChildPrompts returns null until a child is added;
 * duplicates are kept.
 */
public void addChildPrompt(TransportPrompt childPrompt) {
	if (null == childPrompts) childPrompts = new ArrayList<TransportPrompt>();
	childPrompts.add(childPrompt);
}

/**
 * Returns the live list, not a copy, so changes made by the caller affect this prompt.
 */
public List<TransportPrompt> getChildPrompts() {
	return childPrompts;
}

public TransportPromptGroup getOwningGroup() {
	return owningGroup;
}

public void setOwningGroup(TransportPromptGroup owningGroup) {
	this.owningGroup = owningGroup;
}

public Object getInternalKey() {
	return internalKey;
}

public void setInternalKey( Object internalKey ) {
	this.internalKey = internalKey;
}
}
