/*
 * Holds the value-provider settings of a prompt definition (the provider itself, a flag for
 * user-entered values and a page size) and reads and writes them as XML. consumeAttributes and
 * consumeRelatedObjects fill the object from parsed XML. writeDefinition writes the same attribute
 * names and defaults back and nests the provider as a related object. validateDefinition checks
 * static providers only: it reports the first invalid listed value, then checks that a required
 * prompt closed to user values can still reach its minimum count. getDependentPrompts and
 * getReferencedResources delegate to the provider when it implements the matching interface and
 * otherwise return an empty list.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class ValueProviderDefinitionSupport extends AbstractPersistence  {
	
	/**
	 * Prefix passed with each sub-key, such as invalidStaticValue.fmt.txt, in the resource lookups
	 * of validateDefinition.
	 */
	public static final String RB_KEY = "ValueProviderDefinitionSupport.";
	public static final int DEFAULT_PAGE_SIZE = 100;

	/**
	 * Starts true via init() and is persisted as the allowUserValues attribute, with true as its
	 * default.
	 */
	private boolean allowUserValues;

	/**
	 * Starts at DEFAULT_PAGE_SIZE (100) and is persisted as pageSize with the same default;
	 * setPageSize accepts any int without a range check.
	 */
	private int pageSize;
	private ValueProviderInterface valueProvider;
		

	public ValueProviderDefinitionSupport ()  {
		super();
		init();
	}

	public ValueProviderDefinitionSupport(CommonLoggerInterface logger) {
		super();
		init();
		
	}
	
	private void init ()  {
		this.allowUserValues = true;
		this.pageSize = DEFAULT_PAGE_SIZE;
	}

	public boolean isAllowUserValues() {
		return allowUserValues;
	}


	public void setAllowUserValues(boolean allowUserValues) {
		this.allowUserValues = allowUserValues;
	}


	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	public ValueProviderInterface getValueProvider() {
		return valueProvider;
	}


	/**
	 * Only providers that implement ComponentLogFactoryInterface are attached as logger-factory
	 * children; a null provider is stored without attaching anything.
	 */
	public void setValueProvider(ValueProviderInterface valueProvider) {
		this.valueProvider = valueProvider;
		if (null != this.valueProvider && this.valueProvider instanceof ComponentLogFactoryInterface) {
			attachLoggerFactoryToChild((ComponentLogFactoryInterface)valueProvider);
		}
	}
	
	public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext) 
	{
		// Delegates only when the provider is dynamic; a static or null provider, or a
		// ValueProviderException thrown by the provider, yields an empty list.
		try {
			if (valueProvider instanceof DynamicValueProviderInterface) {
				return ((DynamicValueProviderInterface) valueProvider).getDependentPrompts(locale, dynamicValueContext);
			}
		} catch (ValueProviderException ve) {}
		return Collections.EMPTY_LIST;
	}
	
	//Method for validating that defaults are valid for the range of values in the
	//value provider
	public Collection validateDefinition(PromptDefinitionInterface definition,DynamicPromptValueContextInterface dynamicValueContext, Locale locale)
	{
		try {
			// Only static providers are checked; any other provider type falls through to the
			// empty result.
			if (getValueProvider() instanceof StaticValueProvider)
			{
				Map errors = PromptUtil.getInvalidValuesInValueProvider(getValueProvider(),dynamicValueContext, definition, true, locale);
				// A null or empty map from PromptUtil means no listed value was rejected, so
				// checking moves on to the required-prompt rule.
				if (errors != null && !errors.isEmpty()) {
					// Only the first entry of the map is reported, and all its ValidationEntry
					// messages are joined by newlines: messages A and B give the reason "A\nB".
					Map.Entry entry = (Map.Entry)errors.entrySet().iterator().next();
					Collection col = (Collection)entry.getValue();
					String valueReason = null;
					Iterator iter = col.iterator();
					while (iter.hasNext()) {
						ValidationEntry ventry = (ValidationEntry)iter.next();
						if (valueReason == null) {
							valueReason = ventry.getMessage();
						}
						else {
							valueReason = valueReason + "\n" + ventry.getMessage();
						}
					}
					String vString = "";
					String label = "";
					// A ValueItem key gives its localized label and its value rendered by the
					// prompt's data type; any other non-null key uses its toString for both; a
					// null key leaves both empty.
					if (entry.getKey() instanceof ValueItem) {
						ValueItem vi = (ValueItem)entry.getKey();
						label = vi.getLabel(locale);
						vString = definition.getPromptDataType().getDisplayString(vi.getValue(), locale);
					}
					else if (entry.getKey() != null) {
						label = entry.getKey().toString();
						vString = label;
					}
					String reasons = Message.format(RB.getStringResource(RB_KEY, "invalidStaticValue.fmt.txt", locale), vString, label, valueReason);
					// Returns at once with a single error; the long is the error code handed to
					// PromptUtil.addError.
					return PromptUtil.addError(null, 8589934592L, reasons);
				}
				//need to make sure that prompts that are required also have support for allowing non listed values.
				//if they don't and they have missing values supported, then they may hit a state where no matter what
				//the user picks there is no possible valid value to pick, which means the prompt is broken.
				if (definition.isRequired() && definition instanceof ValueProviderDefinitionInterface &&
				!((ValueProviderDefinitionInterface)definition).isAllowUserValues()) {
					boolean valid = false;
					// numValid defaults to one and becomes the definition's minimum value count
					// when the definition is selectable.
					int numValid = 1;
					if (definition instanceof SelectableDefinitionInterface) {
						numValid = ((SelectableDefinitionInterface)definition).getMinimumValueCount();
					}
					
					int currentNum = 0;
					
					//all/other values make the prompt valid; a visible missing value counts as one
					//additional 'value'.
					if (definition instanceof SupportedSpecialValuesInterface) {
						SupportedSpecialValues ssv = ((SupportedSpecialValuesInterface)definition).getSupportedSpecialValues();
						if (ssv.isAllSupported() || ssv.isOtherSupported()) {
							valid = true;
						}
						if (!valid && ssv.isMissingValuesSupported() && !ssv.isMissingValuesHiddenIfSupported()) {
							currentNum++;
						}
					}
					
					if (!valid) {
						//if it doesn't support additional values, and the value provider has fewer values
						//than the min # of values, then the prompt is broken.
						Object v = getValueProvider().getValues(locale);
						// A null value list fails outright. Example: with a minimum count of 3, a
						// visible missing value (currentNum 1) and two provider values give 2 + 1
						// = 3, which passes; with one provider value, 1 + 1 = 2 < 3 fails.
						if (v == null || ((Collection)v).size() + currentNum < numValid) {
							String reason = null;
							// A minimum of one uses the singular message; otherwise the count is
							// formatted into the plural message.
							if (numValid == 1) {
								reason = RB.getStringResource(ValueProviderDefinitionSupport.RB_KEY, "invalidStaticListRequiredNoAdditionalValue.txt", locale);
							}
							else {
								reason = Message.format(RB.getStringResource(ValueProviderDefinitionSupport.RB_KEY, "invalidStaticListRequiredNoAdditionalValues.fmt.txt", locale), new Integer(numValid));
							}
							return PromptUtil.addError(null, 1099511627776L, reason);
						}
					}				
				}						
			}
		} catch (ValueProviderException e) {
			// A provider failure becomes an error carrying its message with code -1 instead of
			// propagating.
			return PromptUtil.addError(null, -1L, e.getMessage());
		}
		return Collections.EMPTY_LIST;
	}

	
	public void consumeAttributes(AttributesProvider provider) {
		// Reads both attributes after the superclass's own; a missing attribute leaves
		// allowUserValues true and pageSize 100, the same values init() sets.
		super.consumeAttributes(provider);
		setAllowUserValues( provider.consumeBooleanAttr("allowUserValues", true) );
		setPageSize( provider.consumeIntAttr("pageSize", DEFAULT_PAGE_SIZE));
	}
	
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		super.consumeRelatedObjects(roHolder);
		// Only the first ValueProvider object is used; further ones are ignored, and an empty list
		// leaves the current provider unchanged.
		List list = roHolder.consumeObjects("ValueProvider");
		if (!list.isEmpty()) {
			getLogger().debug("consumeRelObjects, setValueProvider() ");
			ValueProviderInterface vp = (ValueProviderInterface)list.get(0);
			setValueProvider(vp);
		}
	}

	public void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		
		// Uses the same attribute names and defaults that consumeAttributes reads.
		XmlUtil.setBooleanAttr(element, "allowUserValues", isAllowUserValues(), true);
		XmlUtil.setIntAttr(element, "pageSize", getPageSize(), DEFAULT_PAGE_SIZE);
		writeValueProvider(element, writingContext);
	}
	
	protected void writeValueProvider (Element element, PromptsWritingContext writingContext) throws BackingStoreException {
		// Nothing is written when no provider is set; otherwise the provider is wrapped in a
		// one-item list under the ValueProvider tag that consumeRelatedObjects reads back.
		if (null != getValueProvider()) {
			List list = new ArrayList();
			list.add(getValueProvider());
			getLogger().debug("Writing valueProvider element.");
			writeRelatedObjects(list, element, writingContext,"ValueProvider");
		}
	}

	public List getReferencedResources(Class type, boolean recursive) {
		// Resources come from the provider only for recursive requests; a non-recursive call, no
		// provider, or a provider without ResourceReferencesInterface gives an empty list.
		if (recursive && getValueProvider() != null && getValueProvider() instanceof ResourceReferencesInterface) {
			return ((ResourceReferencesInterface)getValueProvider()).getReferencedResources(type, recursive);
		}
		return Collections.EMPTY_LIST;
	}

}
