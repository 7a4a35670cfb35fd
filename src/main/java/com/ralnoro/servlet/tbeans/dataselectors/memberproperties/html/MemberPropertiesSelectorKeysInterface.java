package com.ralnoro.servlet.tbeans.dataselectors.memberproperties.html;

/**
 * The keys under which the Member Properties Selector stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface MemberPropertiesSelectorKeysInterface
{
	/**
	 * Keys share the MPS_ prefix, keeping them apart from other selectors' keys.
	 */
	String MPS_CAPTIONS_CHECKBOX = "MPS_CAPTIONS_CHECKBOX";
	String MPS_DUAL_SELECTOR = "MPS_DUAL_SELECTOR";
	String MPS_LABELS_CHECKBOX = "MPS_LABELS_CHECKBOX";
	String MPS_OPTIONS_LABEL = "MPS_OPTIONS_LABEL";
}
