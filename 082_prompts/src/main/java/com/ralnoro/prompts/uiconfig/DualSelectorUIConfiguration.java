/*
 * Pairs two nested UI configurations, one for the source side and one for the target side. On
 * write, each nested config is stored as a related object in a "Source" or "Target" list, after
 * the base attributes and styles. On read, consumeRelatedObjects takes the first object from each
 * list. consumeAttributes adds nothing beyond the base class.
 */
package com.ralnoro.prompts.uiconfig;

import com.ralnoro.uiconfig.UIConfigurationInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class DualSelectorUIConfiguration extends BaseUIConfiguration {

	private UIConfigurationInterface sourceConfig;
	private UIConfigurationInterface targetConfig;

	@Override
	public String getUIFactoryKey() {
		return "DualSelectorUIConfiguration";
	}

	@Override
	public String getDefinitionElementName() {
		return "DualSelectorUIConfiguration";
	}

	/**
	 * @return the sourceConfig
	 */
	public UIConfigurationInterface getSourceConfig() {
		return sourceConfig;
	}

	/**
	 * @param sourceConfig the sourceConfig to set
	 */
	public void setSourceConfig(UIConfigurationInterface sourceConfig) {
		this.sourceConfig = sourceConfig;
	}

	/**
	 * @return the targetConfig
	 */
	public UIConfigurationInterface getTargetConfig() {
		return targetConfig;
	}

	/**
	 * @param targetConfig the targetConfig to set
	 */
	public void setTargetConfig(UIConfigurationInterface targetConfig) {
		this.targetConfig = targetConfig;
	}
	
	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		
		// A config is written only if it also implements PersistenceInterface. A null or
		// non-persistent config leaves no "Source" entry.
		if( sourceConfig instanceof PersistenceInterface ){
			// writeRelatedObjects takes a list, so the single config is wrapped in a one-element
			// list.
			List<PersistenceInterface> temp = new ArrayList<PersistenceInterface>(1);
			temp.add((PersistenceInterface)sourceConfig);			
			writeRelatedObjects(temp, element, writingContext, "Source");
		}
		
		// Uses the same test and wrapping as the source config, under the "Target" list name.
		if( targetConfig instanceof PersistenceInterface ){
			List<PersistenceInterface> temp = new ArrayList<PersistenceInterface>(1);
			temp.add((PersistenceInterface)targetConfig);			
			writeRelatedObjects(temp, element, writingContext, "Target");
		}
		
	}
	
	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);	
	}


	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
			throws SAXException {
		super.consumeRelatedObjects(roHolder);

		// An empty list leaves sourceConfig unchanged. If the list holds several objects, only the
		// first is used, cast to UIConfigurationInterface.
		List list = roHolder.consumeObjects("Source");
		if (!list.isEmpty()) {
			setSourceConfig((UIConfigurationInterface) list.get(0));
		}
		// This reuses the list variable and applies the same first-object rule to the target list.
		list = roHolder.consumeObjects("Target");
		if (!list.isEmpty()) {
			setTargetConfig((UIConfigurationInterface) list.get(0));
		}

	}

}
