/*
 * Maps string keys to new UI configuration instances. newUIConfiguration compares the key against
 * each constant in turn, and a match returns a new object of the corresponding class. For the
 * classes shown, the key equals what that class returns from getUIFactoryKey, so a saved key can
 * be turned back into an instance.
 */
package com.ralnoro.prompts.uiconfig;

import com.ralnoro.uiconfig.UIConfigurationInterface;

import java.util.ArrayList;
import java.util.List;

public class UIConfigurationFactory {
	/**
	 * Each key string is the simple name of the configuration class it selects in
	 * newUIConfiguration.
	 */
	public static final String UI_CONFIG_BASE = "BaseUIConfiguration";
	public static final String UI_CONFIG_IMAGE = "ImageUIConfiguration";
	public static final String UI_CONFIG_SLIDER = "SliderUIConfiguration";
	public static final String UI_CONFIG_COMBOBOX ="ComboBoxUIConfiguration";
	public static final String UI_CONFIG_LIST = "ListUIConfiguration";
	public static final String UI_CONFIG_CHECKBOX ="CheckBoxUIConfiguration";
	public static final String UI_CONFIG_BUTTON = "ButtonUIConfiguration";
	public static final String UI_CONFIG_MAP = "MapUIConfiguration";
	public static final String UI_CONFIG_RADIOBOX = "RadioBoxUIConfiguration";
	public static final String UI_CONFIG_TABLE = "TableUIConfiguration";
	public static final String UI_CONFIG_SPINNER = "SpinnerUIConfiguration";
	public static final String UI_CONFIG_TREE = "TreeUIConfiguration";
	public static final String UI_CONFIG_DUALSELECTOR = "DualSelectorUIConfiguration";
	public static final String UI_CONFIG_CHECKBOXLIST = "CheckBoxListUIConfiguration";
	public static final String UI_CONFIG_CHECKBOXTREE = "CheckBoxTreeUIConfiguration";
	public static final String UI_CONFIG_TITLED_GROUP = "TitledGroupUIConfiguration";
	public static final String UI_CONFIG_COLLAPSIBLE_GROUP = "CollapsibleGroupUIConfiguration";
	public static final String UI_CONFIG_CLASS_INSTANCE = "ClassInstanceUIConfiguration";

	/**
	 * Builds a new list on each call that holds only the image key, so callers may change it
	 * without affecting later calls.
	 */
	public static List<String> getUIConfigurationKeys() {
		ArrayList<String> list = new ArrayList<String>(1);
		list.add(UI_CONFIG_IMAGE);
		
		return list;
	}

	/**
	 * Tests the key with equals in a fixed order and returns on the first match. Each call creates
	 * a new instance, so callers never share a configuration. For example, "TreeUIConfiguration"
	 * yields a new TreeUIConfiguration with showRoot false.
	 */
	public static UIConfigurationInterface newUIConfiguration(String uiConfigKey) {
		if (uiConfigKey != null) {
			if (UI_CONFIG_BASE.equals(uiConfigKey)) {
				return new BaseUIConfiguration();
			}
			if (UI_CONFIG_IMAGE.equals(uiConfigKey)) {
				return new ImageUIConfiguration();
			}
			if(UI_CONFIG_SLIDER.equals(uiConfigKey)){
				return new SliderUIConfiguration();
			}
			if(UI_CONFIG_COMBOBOX.equals(uiConfigKey)){
				return new ComboBoxUIConfiguration();
			}
			if(UI_CONFIG_LIST.equals(uiConfigKey)){
				return new ListUIConfiguration();
			}
			if(UI_CONFIG_CHECKBOX.equals(uiConfigKey)){
				return new CheckBoxUIConfiguration();
			}
			if(UI_CONFIG_BUTTON.equals(uiConfigKey)){
				return new ButtonUIConfiguration();
			}
			if(UI_CONFIG_MAP.equals(uiConfigKey)){
				return new MapUIConfiguration();
			}
			if(UI_CONFIG_RADIOBOX.equals(uiConfigKey)){
				return new RadioBoxUIConfiguration();
			}
			if(UI_CONFIG_TABLE.equals(uiConfigKey)){
				return new TableUIConfiguration();
			}
			if(UI_CONFIG_SPINNER.equals(uiConfigKey)){
				return new SpinnerUIConfiguration();
			}
			if(UI_CONFIG_TABLE.equals(uiConfigKey)){
				return new TableUIConfiguration();
			}
			if(UI_CONFIG_TREE.equals(uiConfigKey)){
				return new TreeUIConfiguration();
			}
			if(UI_CONFIG_DUALSELECTOR.equals(uiConfigKey)){
				return new DualSelectorUIConfiguration();
			}
			if(UI_CONFIG_TITLED_GROUP.equals(uiConfigKey)){
				return new TitledGroupUIConfiguration();
			}
			if(UI_CONFIG_COLLAPSIBLE_GROUP.equals(uiConfigKey)){
				return new CollapsibleGroupUIConfiguration();
			}
			if(UI_CONFIG_CHECKBOXLIST.equals(uiConfigKey)){
				return new CheckBoxListUIConfiguration();
			}
			if(UI_CONFIG_CHECKBOXTREE.equals(uiConfigKey)){
				return new CheckBoxTreeUIConfiguration();
			}
			if(UI_CONFIG_CLASS_INSTANCE.equals(uiConfigKey)){
				return new ClassInstanceUIConfiguration();
			}
			
		}
		// Reached for a null key or for any string that matches none of the constants. Matching is
		// case sensitive, so "treeuiconfiguration" also ends here. The exception message is the
		// key itself, or null when the key was null.
		throw new IllegalArgumentException(uiConfigKey);
	}
}
