package com.ralnoro.prompts.definitions;

import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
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

/**
 * This class serves as a helper class that can be shared across all prompts that 
 * use a ValueProviderInterface for their values.
 */
public class ValueProviderDefinitionSupport 
  extends AbstractPersistence
{
  /** Prefix for resource strings in this class.*/
  public static final String RB_KEY="ValueProviderDefinitionSupport.";

  /** Default page size i.e., number of valuess that are displayed on a page for
    * a prompt whose values are obtained from a ValueProviderInterface.  */
  public static final int DEFAULT_PAGE_SIZE=100;

  /**
   * Defaults come from init(): user values allowed and a page size of DEFAULT_PAGE_SIZE, matching
   * the defaults used when reading and writing XML.
   */
  private boolean allowUserValues;
  private int pageSize;
  private ValueProviderInterface valueProvider;
  
  /**
    * Construct an instance of ValueProviderDefinitionSupport.  No logging option.
    */
  public ValueProviderDefinitionSupport(){
    init();
  }

  /**
    * Construct an instance of ValueProviderDefinitionSupport.
    *
    * @param logger not used
    */
  public ValueProviderDefinitionSupport(CommonLoggerInterface logger){
    // The logger argument is ignored, so both constructors leave the object in the same state.
    init();
  }
  
  private void init(){
    allowUserValues=true;
    pageSize=DEFAULT_PAGE_SIZE;
  }
  
  /**
    * Indicates if a prompt that uses a ValueProviderInterface allows user provided values.
    * @return true if the prompt allows user provided values.
    */
  public boolean isAllowUserValues() {
    return allowUserValues;
  }

  /**
    * Sets if a prompt that uses a ValueProviderInterface allows user provided values.
    * @param allowUserValues the new value of allowUserValues
    */
  public void setAllowUserValues(boolean allowUserValues) {
    this.allowUserValues=allowUserValues;
  }

  /**
    * Return the number of values from a ValueProviderInterface that will be displayed on a page.
    * @return the number of values that will be processed
    */
  public int getPageSize() {
    return pageSize;
  }

  /**
    * Set the number of values from a ValueProviderInterface that will be displayed on a page.
    * @param pageSize the new value
    */
  public void setPageSize(int pageSize) {
    // No range check is made, so zero or negative sizes are stored and written out as given.
    this.pageSize=pageSize;
  }

  /**
    * Get the ValueProvider associated with this prompt
    *
    * @return the current value.  May return null if not set
    */
  public ValueProviderInterface getValueProvider(){
    return valueProvider;
  }

  /**
    * Set the ValueProvider associated with this prompt.
    *
    * @param valueProvider the new value.  May be set to null.
    */
  public void setValueProvider(ValueProviderInterface valueProvider){
    this.valueProvider=valueProvider;
    // Only providers that accept a log factory get one attached; a null provider is stored and
    // nothing else happens.
    if (null!=this.valueProvider && 
        this.valueProvider instanceof ComponentLogFactoryInterface){
      attachLoggerFactoryToChild((ComponentLogFactoryInterface)valueProvider);
    }
  }

  /**
    * Returns a collection of the dependent prompt ids that are needed
    * to build a list of values for the prompt.
    *
    * @param locale the the locale to run in
    * @param dynamicValueContext the context to use if dependent values are needed.  May be null.
    *
    * @return the list of dependent prompt ids or the empty list.
    */
  public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext) {
    try {
      // Static and null providers have no dependencies; a ValueProviderException is swallowed so
      // callers always get a collection back.
      if (valueProvider instanceof DynamicValueProviderInterface) {
        return 
      		((DynamicValueProviderInterface)valueProvider).getDependentPrompts(
      		    locale, dynamicValueContext);
      }
    } catch (ValueProviderException ve) {
      // fall through to the empty list
    }
    return Collections.EMPTY_LIST;
  }
  
  /**
    * Validate the definition providing a list of ValidationEntries are returned
    * 
    * @param definition the definition to validate
    * @param dynamicValueContext the context to use if dependent values are needed.  May be null.
    * @param locale the locale to run in
    * 
    * @return a collection of ValidationEntrys or the empty list if no errors.
    */
  public Collection<ValidationEntry> validateDefinition(
        PromptDefinitionInterface definition, 
        DynamicPromptValueContextInterface dynamicValueContext,
        Locale locale) {
    try {
	    // Only StaticValueProvider lists are checked here, because their values are fixed in the
	    // definition and can be checked without a data source.
	    if (getValueProvider() instanceof StaticValueProvider) {
	      Map errors=
	        PromptUtil.getInvalidValuesInValueProvider(
	          getValueProvider(), dynamicValueContext, definition, true, locale);
	      if (errors!=null && !errors.isEmpty()) {
	        // Only the first invalid value is reported, even when the map holds several, with all
	        // its messages joined by newlines.
	        Map.Entry entry= (Map.Entry)errors.entrySet().iterator().next();
	        Collection col=(Collection)entry.getValue();
	        String valueReason=null;
	        Iterator iter=col.iterator();
	        while (iter.hasNext()) {
	          ValidationEntry ventry=(ValidationEntry)iter.next();
	          if (valueReason==null) {
	            valueReason=ventry.getMessage();
	          } else {
	            valueReason=valueReason+"\n"+ventry.getMessage();
	          }
	        }
	        String reasons=Message.format
	          (
	              RB.getStringResource
	                (RB_KEY,
	                 "invalidStaticValue.fmt.txt",
	                 locale),
	              entry.getKey(),
	              valueReason);
	        // This error code differs from the one for a required list that is too short, so
	        // callers can tell the two failures apart.
	        return PromptUtil.addError(null,
	                                   8589934592L,
	                                   reasons);
	      } else if (definition.isRequired() && 
	                 definition instanceof ValueProviderDefinitionInterface &&
	                 !((ValueProviderDefinitionInterface)definition).isAllowUserValues()) {
	        // see if the value provider returns anything
	        boolean valid=false;
	        // A required prompt needs at least one value unless a selectable definition asks for a
	        // different minimum count.
	        int numValid=1;
	        if (definition instanceof SelectableDefinitionInterface) {
	          numValid=((SelectableDefinitionInterface)definition).getMinimumValueCount();
	        }
	        int currentNum=0;
	        if (definition instanceof SupportedSpecialValuesInterface) {
	          // some of the special values allow valid selections
	          SupportedSpecialValues ssv=((SupportedSpecialValuesInterface)definition).getSupportedSpecialValues();
	          // "All" or "other" lets the user make a valid selection without any listed value, so
	          // the list size does not matter.
	          if (ssv.isAllSupported() || ssv.isOtherSupported()) {
	            valid=true;
	          }
	          // A visible missing-value choice counts as one selectable value. For example, two
	          // listed values plus a visible missing choice meet a minimum of 3.
	          if (!valid && ssv.isMissingValuesSupported() && 
	              !ssv.isMissingValuesHiddenIfSupported()) {
	            currentNum++;
	          }
	        }
	        if (!valid) {
	          Object v= getValueProvider().getValues(locale);
	          // A null value list counts as empty. The combined count must reach numValid, or the
	          // definition can never be satisfied.
	          if (v==null || ((Collection)v).size()+currentNum<numValid) {
	            String reason;
	            // A minimum of one uses a message with no count; larger minimums format the count
	            // into the text.
	            if (numValid==1) {
	              reason = RB.getStringResource
	                (RB_KEY,
	                 "invalidStaticListRequiredNoAdditionalValue.txt",
	                 locale);
	            } else {
	              reason = Message.format
	                (RB.getStringResource
	                 (RB_KEY,
	                  "invalidStaticListRequiredNoAdditionalValues.fmt.txt",
	                  locale),
	                 new Integer(numValid));
	            }
	            return PromptUtil.addError
	              (null, 1099511627776L,
	               reason);
	          }
	        }
	      }
	    }
	    
	  } catch (ValueProviderException e) {
	    // A provider failure is reported as a validation error with code -1 and the exception
	    // text, not thrown.
	    return PromptUtil.addError
	      (null,
	       -1L,
	       e.getMessage());
	  }
    return Collections.emptyList();
  }
  
  // 
  // PersistenceInterface implementation
  //
  public void consumeAttributes(AttributesProvider provider) {
    super.consumeAttributes(provider);
    // Absent attributes fall back to the same defaults that writeDefinition omits, so a round trip
    // keeps the values.
    setAllowUserValues(provider.consumeBooleanAttr("allowUserValues", true));
    setPageSize(provider.consumeIntAttr("pageSize", DEFAULT_PAGE_SIZE));    
  }
  
  public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
    throws SAXException {
    super.consumeRelatedObjects(roHolder);
    List list = roHolder.consumeObjects("ValueProvider");
    // Only the first ValueProvider object is used; any others in the list are ignored. An empty
    // list leaves the current provider unchanged.
    if (!list.isEmpty()) {
      getLogger().debug("consumeRelObjects, setValueProvider() ");
      ValueProviderInterface vp=(ValueProviderInterface) list.get(0);
      setValueProvider(vp);
    }
  }

  public void writeDefinition(
    Element element,
    PromptsWritingContext writingContext)
    throws BackingStoreException {
    super.writeDefinition(element, writingContext);
    XmlUtil.setBooleanAttr(
      element,
      "allowUserValues",
      isAllowUserValues(),
      true);
    // The default page size is passed as the omit value, so it matches the default read back in
    // consumeAttributes.
    XmlUtil.setIntAttr(element, "pageSize", getPageSize(), DEFAULT_PAGE_SIZE);
    writeValueProvider(element,writingContext);
  }
  
  protected void writeValueProvider(
    Element element,
    PromptsWritingContext writingContext)
    throws BackingStoreException {
    // No element is written when no provider is set, so reading it back leaves the provider null.
    if (null != getValueProvider()) {
      List list = new ArrayList();
      list.add(getValueProvider());
      getLogger().debug("Writing valueProvider element.");
      writeRelatedObjects(list, element, writingContext, "ValueProvider");
    }
  }

  /**
    * Get resources referenced by this definition that conform to the 
    * passed class type.
    *
    * @param type the type of resource to return.
    * @param recursive if true, should drill down past existence of other 
    *        referenceable resources.
    * 
    * @return a List of objects found that match the passed type.
    */
  public List getReferencedResources(Class type, boolean recursive) {
    // Only one related value provider, so no need for list methods.
    if (recursive && getValueProvider()!=null && 
        getValueProvider() instanceof ResourceReferencesInterface) {
      return ((ResourceReferencesInterface)getValueProvider()).
          getReferencedResources(type, recursive);
    }
    return Collections.EMPTY_LIST;
  }
  
  /**
    * Called to configure a prompt as specified.  All properties that are defined for this
    * object are evaluated. Those that have resource references are substituted with their values from
    * the application context.  The properties names should match the resource reference
    * property names for the affected properties.
    *
    * @param prompt the prompt definition we're going to update
    * @param options the changes to apply.  The keys in options tend to be longer names (values tend to be atomic).
    * @param context the app context
    */
  public void configurePrompt(SelectableDefinitionInterface prompt, 
                              Map options, 
                              Map context) {
    if (options.containsKey("allowUserValues")) {
      setAllowUserValues(PromptConfigurationFactory.getBoolOption( "allowUserValues", options,	context));
    }
    if (options.containsKey("pageSize")) {
      setPageSize(PromptConfigurationFactory.getIntOption( "pageSize", options, context));
    }
    // now if there's a value provider, set it up
    try {
      // The current provider is passed in so the factory can build on it. The result replaces it,
      // even when it is null.
      ValueProviderInterface valueProvider= 
        PromptConfigurationFactory.createValueProvider(getValueProvider(), options, context); 
      setValueProvider(valueProvider);
    } catch (IllegalAccessException e){
      getLogger().error("ValueProviderDefinitionSupport.configurePrompt(): Unable to create value provider");
    } catch (ClassNotFoundException e){
      getLogger().error("ValueProviderDefinitionSupport.configurePrompt(): Unable to create value provider");
    } catch (InstantiationException e){
      getLogger().error("ValueProviderDefinitionSupport.configurePrompt(): Unable to create value provider");
    }
  }
  
  /**
    * Return a list of AttributeDescriptor objects for describing the attributes available for
    * configuration.
    *
    * @param locale the locale to run in
    * 
    * @return a List of AttributeDescriptor objects
    */
  public List getAttributeDescriptors(Locale locale)  {
    List attributeList=new ArrayList();
    // Each descriptor carries the current value. pageSize also carries DEFAULT_PAGE_SIZE as a
    // separate default; allowUserValues has none.
    attributeList.add(new AttributeDescriptor
                      ("allowUserValues",
                       "allowUserValues",
                       "boolean", Boolean.valueOf(isAllowUserValues()), null,
                       true, true));
    attributeList.add(new AttributeDescriptor
                      ("pageSize",
                       "pageSize",
                       "int", Integer.valueOf(getPageSize()), 
                       Integer.valueOf(DEFAULT_PAGE_SIZE),
                       true, true));
    return attributeList;
  }
  
}
