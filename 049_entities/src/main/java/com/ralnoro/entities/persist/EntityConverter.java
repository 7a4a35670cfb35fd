/*
 * Builds prompt definitions, prompt groups and prompt values from an entity's attribute
 * descriptors, attribute groups and assigned attribute values. newPromptValues calls
 * newPromptGroup, which walks the entity's attribute group tree in preorder and builds one
 * PromptGroup per group through newGroup; each group's descriptors go through newPromptDefinition.
 * newPromptDefinition picks a definition type from the descriptor's SQL type in
 * createPromptDefinition, then adds selection counts, fixed and hidden flags, localized labels,
 * defaults, supplemental properties and, from the parsed configuration XML, a static value
 * provider. The only shared state is static: the lazily built boolean value provider and the
 * cached class reference used for logger names. Entity values and defaults both pass through
 * convertEntityValueToPromptValue, so Booleans and Floats arrive in the form the definitions
 * expect.
 */
package com.ralnoro.entities.persist;

import com.ralnoro.MissingValues;
import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.EntityUtil;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.MutableIdentifiablePromptInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.BaseDefinitionRange;
import com.ralnoro.prompts.definitions.ColorDefinition;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.MutableHintableDefinitionInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableTextDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.storage.valueprovider.AllowUserValuesInterface;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.PreorderTreeModelIterator;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.prefs.BackingStoreException;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Utility for creating {@link com.ralnoro.prompts.PromptValuesInterface} from 
 * {@link com.ralnoro.entities.RemoteEntityInterface}; converts descriptors to definitions.
 * 
 */
public class EntityConverter
{
    
    /**
     * Resource bundle key
     */
    public static final String RB_KEY = "EntityConverter.";
    
    /**
     * Built on first use by getBooleanValueProvider and then shared by every Boolean
     * TextDefinition this class creates, across all instances.
     */
    private static StaticValueProvider booleanValueProvider;

    //cached class reference used for the logger name
    static Class entityConverterClass;

    /**
     * The default instance of this class that can be used by anyone.
     * Should always be used rather than creating new instances since 
     * that is more memory efficient. Class is effectively
     * stateless since no member data is ever set or changed.
     * So a shared globally available instance is always safe and
     * appropriate. 
     */
    public static final EntityConverter DEFAULT_INSTANCE = new EntityConverter();
    
    /**
     * Delegates with a null prefix, so no prompt ID is set here and each definition keeps whatever
     * ID it already has.
     */
    public PromptDefinitionInterface newPromptDefinition(
        final AttributeDescriptorInterface ad,
        final LoggerFactoryInterface       factory )
    {
        return newPromptDefinition(ad, factory, null);
    }

    /**
     * Returns null for the descriptor named "entityKey" and for any SQL type that
     * createPromptDefinition does not handle; descriptors2Definitions drops those nulls. The order
     * of steps matters: explicit XML selection counts are set first, then the required and
     * multiple-value rules adjust them, then the default, then supplemental properties, then the
     * XML value provider, which can prune that default. When a prefix is given it is prepended to
     * the prompt name to form the prompt ID.
     */
    public PromptDefinitionInterface newPromptDefinition(
        final AttributeDescriptorInterface ad,
        final LoggerFactoryInterface       factory,
        final String                       promptDefinitionIDPrefix )
    {
        // Fails fast on a null descriptor, before getName is called on it.
        ValidateArg.notNull(ad, "AttributeDescriptorInterface");
        // The entity key attribute never gets a prompt, so the returned null drops it from its
        // group.
        if( Strings.equal("entityKey", 
                ad.getName(), false, false) ) return null;
        
        PromptDefinitionInterface retVal = null;
        
        // The class object is looked up by name only while the static field is null and then
        // cached, so later calls reuse it for the logger name.
        final CommonLoggerInterface logger = 
            LoggerRepository.getLogger((entityConverterClass == null ? (entityConverterClass = 
                    classForName("com.ralnoro.entities.persist.EntityConverter")) : 
                        entityConverterClass).getName(), factory);

        //Special "configuration" XML creation
        ParsedConfigurationXMLObject parsedObj = getParsedConfigurationXMLObject(ad);
        // parsedObj is null when the descriptor carries no configuration XML; every XML-driven
        // step below checks it for null first.
        if( null != parsedObj ) logger.debug("Found configuration XML in: " , ad.getName());

        // A null result means the SQL type is unsupported; everything inside the block below is
        // skipped and null is returned.
        retVal = createPromptDefinition(ad, parsedObj, logger);
        if( null != retVal )
        {
            // The guard keeps the Boolean-to-String conversions off the path when debug logging is
            // disabled.
            if( logger.isDebugEnabled() )
            {
                logger.debug("Getting these properties from the attribute descriptor...");
                logger.debug("name:"     , ad.getName());
                logger.debug("visible:"  , Boolean.toString(ad.isVisible())); //non-localized
                logger.debug("required:" , Boolean.toString(ad.isRequired())); //non-localized
            }
            
            // Definitions that accept a logger factory get the caller's factory, so their own
            // logging goes where this converter's logging goes.
            if( retVal instanceof ComponentLogFactoryInterface )
                ((ComponentLogFactoryInterface)retVal).setLoggerFactory(factory);

            //min and max from ConfigurationXML are set before any values or defaults
            if( null != parsedObj && retVal instanceof MutableSelectableDefinitionInterface )
            {
                // Only reached when the XML is present; the counts come from the XML selection
                // range map.
                MutableSelectableDefinitionInterface msdi = 
                    (MutableSelectableDefinitionInterface)retVal;
                
                //From ConfigurationXML
                if( isExplicitMinSetInAttributeDescriptor(parsedObj) )
                {
                    // The "min" entry may be any Number and is truncated by intValue, so a value
                    // of 2.7 becomes a minimum of 2.
                    int min = getExplicitMinSetInAttributeDescriptor(parsedObj);
                    msdi.setMinimumValueCount(min);
                    logger.debug("Set mininumValueCount to", String.valueOf(min));
                }
                if( isExplicitMaxSetInAttributeDescriptor(parsedObj) )
                {
                    // Same truncation for "max": 4.9 becomes a maximum of 4.
                    int max = getExplicitMaxSetInAttributeDescriptor(parsedObj);
                    msdi.setMaximumValueCount(max);
                    logger.debug("Set maximumValueCount to", String.valueOf(max));
                }
            }
            
            //MutablePrompt
            if( retVal instanceof MutablePromptDefinitionInterface )
            {
                ((MutablePromptDefinitionInterface)retVal).setFixed(!ad.isModifiable());
                
                ((MutablePromptDefinitionInterface)retVal).setHidden(visible2Hidden(ad.isVisible()));
                // Copies localized labels and descriptions, falling back to the descriptor name
                // when the descriptor has no labels.
                copyByLocale(ad, (MutablePromptDefinitionInterface)retVal);
                ((MutablePromptDefinitionInterface)retVal).setPromptName(ad.getName());
            }
            
            //MinMax based on "required" or other
            if( retVal instanceof MutableSelectableDefinitionInterface )
            {
                // A required descriptor needs at least one value: a minimum of 0 (or less) is
                // raised to 1, while an explicit XML minimum such as 3 is left as is.
                if( ad.isRequired() && 
                     ((MutableSelectableDefinitionInterface)retVal).getMinimumValueCount() < 1 )
                ((MutableSelectableDefinitionInterface)retVal).setMinimumValueCount(1);
                
                // Only a maximum of exactly 1 is widened, so an explicit XML maximum such as 5
                // survives; -1 is the value used here for no upper limit.
                if( null != parsedObj 
                    && ((MutableSelectableDefinitionInterface)retVal).getMaximumValueCount()  == 1 )
                {
                    // Whether the descriptor allows many values is decided by EntityHelper from
                    // both the descriptor and its XML.
                    boolean b = EntityHelper.isMultipleValuesAllowed(ad, parsedObj);
                    logger.debug("multiValuesAllowed:", Boolean.toString(b));
                    
                    if( b )
                    {
                        ((MutableSelectableDefinitionInterface)retVal).setMaximumValueCount(-1);
                    }
                }
            }
            else if( retVal instanceof ColorDefinition )
            {
                ((ColorDefinition)retVal).setRequired(ad.isRequired());
            }
            else if( retVal instanceof BaseDefinitionRange )
            {
                ((BaseDefinitionRange)retVal).setRequired(ad.isRequired());
            }

            // The default is copied only when the descriptor reports one was set; descriptors
            // without one leave the definition's default untouched.
            if( ad.isDefaultValueHasBeenSet() 
                    && retVal instanceof MutablePromptDefinitionInterface )
            {
                logger.debug("SetDefaultValue to", ad.getDefault().toString());
                // Converts to the prompt value form: Boolean.TRUE becomes "True", matching the
                // stored values of the boolean value provider, and a Float becomes a Double.
                Object dv = convertEntityValueToPromptValue(ad.getDefault());
                // An empty string is treated as no default, so the definition stays without one.
                if( dv instanceof String && ((String)dv).length() <= 0 ) //skip empty string
                {
                    //even though AD indicates it has been set
                }
                else
                {
                    ((MutablePromptDefinitionInterface)retVal).setDefaultValue(dv);
                }
            }


            //<prompt> user info from the AD's supplemental properties
            if( retVal instanceof MutablePromptDefinitionInterface )
            {
                // The user info is filled below from the descriptor's supplemental properties.
                MutableUserInfoInterface userInfo = 
                    ((MutablePromptDefinitionInterface)retVal).getMutableUserInfo();
                // A null map means there is nothing to pass through.
                Map supProp = ad.getSupplementalProperties();
                if( supProp != null )
                {
                    // Keys must be Strings; the cast below throws ClassCastException for any other
                    // key type.
                    for(Iterator supPropKeys = supProp.keySet().iterator(); supPropKeys.hasNext(); )
                    {
                        String key = (String)supPropKeys.next();
                        Object value = supProp.get(key) ;
                        
                        // Recognized keys are consumed by their branch and not copied into user
                        // info; the hint goes to the default locale only.
                        if( key.equals("SASEditorInstructionText") )
                        {
                            // Each branch checks both the definition type and the value type, so a
                            // key on the wrong kind of definition, or with the wrong value type,
                            // is ignored.
                            if( retVal instanceof MutableHintableDefinitionInterface )
                            {
                                if( value instanceof String )
                                {
                                    ((MutableHintableDefinitionInterface)retVal).
                                        setHint((String)value, Locale.getDefault());
                                }
                            }
                        }
                        else if( key.equals("promptValueUpperCased") )
                        {
                            // Only a true value adds a transform, and it replaces any transform
                            // list with the single entry "UPPERCASE"; false leaves transforms
                            // untouched.
                            if( retVal instanceof MutableTextDefinitionInterface )
                            {
                                if( value instanceof Boolean )
                                {
                                    if( ((Boolean)value).booleanValue() )
                                    {
                                        List transforms = new ArrayList();
                                        transforms.add("UPPERCASE");
                                        ((MutableTextDefinitionInterface)retVal).
                                            setValueTransforms(transforms);
                                    }
                                }
                            }
                        }
                        else if( key.equals("promptValuesDisplayFormatted") )
                        {
                            if( retVal instanceof MutableValueProviderDefinitionInterface )
                            {
                                if( value instanceof Boolean )
                                {
                                }
                            }
                        }
                        else if( key.equals("multiValueStructured") )
                        {
                            // This key is applied after the required and multiple-value rules
                            // above, so false forces a single value even when the XML allowed
                            // many.
                            if( retVal instanceof MutableSelectableDefinitionInterface )
                            {
                                if( value instanceof Boolean )
                                {
                                    boolean multi = ((Boolean)value).booleanValue();
                                    if( !multi )
                                    {
                                        ((MutableSelectableDefinitionInterface)retVal).
                                            setMaximumValueCount(1);
                                    }
                                    else
                                    { //see if we have an explicit max set...
                                        // max = 1 contradicts multiple values
                                        // max = 0 allows no values
                                        // -2 and lower is invalid
                                        int max = ((MutableSelectableDefinitionInterface)retVal).
                                            getMaximumValueCount();
                                        // With a maximum of 5 the limit stays 5; with 1, 0 or -3
                                        // it becomes -1, the unlimited value.
                                        if( max == 1 || max == 0 || max < -1)
                                        {
                                            ((MutableSelectableDefinitionInterface)retVal).
                                                setMaximumValueCount(-1);
                                        }
                                    }
                                }
                            }
                        }
                        else if( key.equals("IQ_Prompt_Type") && "IDENTITYDRIVEN".equals(value) )
                        {
                            // The identity value provider is loaded reflectively by name; if
                            // loading or instantiation fails, the error is logged and the
                            // definition keeps the provider it had.
                            if( retVal 
                                    instanceof MutableValueProviderDefinitionInterface )
                            {
                                ValueProviderInterface vp = null;
                                try
                                {
                                    Class clazz = Class.forName(
"com.ralnoro.prompts.valueprovider.dynamic.iq.IQIdentityValueProvider") ;
                                    vp = (ValueProviderInterface)clazz.newInstance();
                                }
                                catch (ClassNotFoundException e){
                                    logger.error("Unable to load class com.ralnoro.prompts" +
".valueprovider.dynamic.iq.IQIdentityValueProvider.",e);
                                }
                                catch (InstantiationException e){
                                    logger.error("Unable to load class com.ralnoro.prompts" +
".valueprovider.dynamic.iq.IQIdentityValueProvider.",e);
                                }
                                catch (IllegalAccessException e){
                                    logger.error("Unable to load class com.ralnoro.prompts" +
".valueprovider.dynamic.iq.IQIdentityValueProvider.",e);
                                }
                                
                                // vp is still null only when one of the catch blocks ran.
                                if( vp != null )
                                {
                                    ((MutableValueProviderDefinitionInterface)retVal).
                                        setValueProvider(vp);
                                }
                            }
                            // Runs whether or not the definition accepts a value provider, storing
                            // the key "IDENTITYDRIVEN" in user info with a single space as its
                            // value.
                            userInfo.put((String)value, " ");
                        }
                        else //add to user info for pass-through of AD's supplemental to Prompt
                        {
                            // Only String and Boolean values pass through; a Boolean is stored as
                            // "true" or "false" and any other type is dropped.
                            if( value instanceof String )
                            {
                                userInfo.put(key, (String)value);
                            }
                            else if( value instanceof Boolean )
                            {
                                userInfo.put(key, ((Boolean)value).toString());
                            }
                            //anything else left skipped...
                        }
                    }
                }
            }
            
            //From ConfigurationXML
            if( null != parsedObj && retVal instanceof MutableValueProviderDefinitionInterface )
            {
                // Runs after the supplemental properties, so a provider built from XML enumeration
                // items replaces one set by the IDENTITYDRIVEN branch.
                MutableValueProviderDefinitionInterface mvpdi = 
                    (MutableValueProviderDefinitionInterface)retVal;

                // An explicit others-allowed flag from the XML is applied first and is not
                // overridden below.
                if( parsedObj.isEnumerationOthersAllowedSet() )
                {
                    mvpdi.setAllowUserValues(parsedObj.isEnumerationOthersAllowed());
                }
                
                // Passing the definition lets the provider take its element data type and prune a
                // default that is not among the offered values; the result is null when the XML
                // has no enumeration items.
                ValueProviderInterface vp = createValueProvider(retVal, ad, parsedObj, logger);
                if( vp != null )
                {
                    mvpdi.setValueProvider(vp);
                    // no explicit allowUserValues in the configuration XML:
                    // restrict the definition to the static values
                    if( !parsedObj.isEnumerationOthersAllowedSet() )
                    {
                        mvpdi.setAllowUserValues(false);
                    }
                }
            }
        } //end: retVal!=null
        // Applied last and also to definitions built without XML; with prefix "Customer_" and
        // prompt name "region" the ID becomes "Customer_region".
        if( retVal != null && promptDefinitionIDPrefix != null &&
            retVal instanceof MutableIdentifiablePromptInterface )
        {
            ((MutableIdentifiablePromptInterface)retVal).
                setPromptID(promptDefinitionIDPrefix + retVal.getPromptName());
        }

        
        
        
        return retVal;
    }

    /**
     * May return null if no configurationXML on the attribute descriptor.
     * @param ad
     * @return may return null
     */
    protected ParsedConfigurationXMLObject getParsedConfigurationXMLObject(
        AttributeDescriptorInterface ad  )
    {
        ParsedConfigurationXMLObject parsedObj = null;
        
        String xml = ad.getConfigurationXML();
        // A descriptor with no XML yields null, which callers treat as having no XML-driven
        // settings.
        if( null != xml)
        {
            parsedObj = ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(xml);
        }
        return parsedObj;
    }

    
    /**
     * Returns -10000 if the attribute descriptor has a null type.
     * @param ad
     * @return the SQL type, or -10000
     */
    protected int getSQLTypeForAttributeDescriptor(AttributeDescriptorInterface ad)
    {
        // The type may be null, so it is checked before its SQL type is read.
        if( null != ad.getType() )
        {
            return ad.getType().getSQLType();
        }
        
        // -10000 matches no case in createPromptDefinition, so a descriptor without a type gets no
        // definition.
        return -10000; //not a sql type obviously...
    }

    
    /**
     * Maps the SQL type to a new definition: BOOLEAN, VARCHAR and LONGVARCHAR to text or color,
     * INTEGER to integer, FLOAT and DOUBLE to double, and DATE, TIME and TIMESTAMP to date; any
     * other type leaves o null and the method returns null. XML limits are applied only where
     * parsedObj carries the matching range.
     */
    protected PromptDefinitionInterface createPromptDefinition(
        AttributeDescriptorInterface ad, 
        ParsedConfigurationXMLObject  parsedObj,
        CommonLoggerInterface logger)
    {
        Object o = null;

        int sql = getSQLTypeForAttributeDescriptor(ad);
        switch( sql )
        {
            // BOOLEAN shares the text branch: a boolean attribute becomes a text prompt restricted
            // to the boolean provider's values.
            case Types.BOOLEAN:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
                boolean isText = true;
                
                // create a color definition if the entity specs what data type to use
                if (ad.getType() != null &&
                        ad.getType().getName() != null &&
                        ad.getType().getName().equals("Color")) {
                    // A data type named "Color" takes precedence even for BOOLEAN, so a color
                    // definition gets neither XML length limits nor the boolean provider.
                    isText = false;
                    o = new ColorDefinition();
                    logger.debug("Making ColorDefinition for:" , ad.getName());
                }
                if (isText) {    
                    o = new TextDefinition();
                    // Only LONGVARCHAR allows several lines; VARCHAR and BOOLEAN stay single-line.
                    if (sql == Types.LONGVARCHAR) {
                        ((TextDefinition)o).setAllowMultipleLines(true);
                    }
                    logger.debug("Making TextDefinition for:" , ad.getName());
                    
                    //Special "configuration" XML handling
                    if( null != parsedObj )
                        convertXML2StandardText(parsedObj, (TextDefinition)o, logger);
                    
                    //boolean processing...
                    if( sql == Types.BOOLEAN )
                    {
                        ((TextDefinition)o).setValueProvider(getBooleanValueProvider());
                        ((TextDefinition)o).setAllowUserValues(false);
                    }
                }
                break;
            // Only Types.INTEGER is matched; other integer SQL types such as BIGINT or SMALLINT
            // fall through and yield null.
            case Types.INTEGER:
                logger.debug("Making IntegerDefinition for:" , ad.getName());
                o = new IntegerDefinition();
                
                //Special "configuration" XML handling
                if( null != parsedObj && null != parsedObj.getIntegerRange() )
                    convertXML2Integer(parsedObj, (IntegerDefinition)o);
                break;
            // FLOAT and DOUBLE build the same definition and read the same XML numeric range.
            case Types.FLOAT:
                logger.debug("Making DoubleDefinition for:" , ad.getName());
                o = new DoubleDefinition();
                
                //Special "configuration" XML handling
                if( null != parsedObj && null != parsedObj.getNumericRange() )
                    convertXML2Double(parsedObj, (DoubleDefinition)o);
                break;
            case Types.DOUBLE:
                o = new DoubleDefinition();
                logger.debug("Making DoubleDefinition for:" , ad.getName());

                //Special "configuration" XML handling
                if( null != parsedObj && null != parsedObj.getNumericRange() )
                    convertXML2Double(parsedObj, (DoubleDefinition)o);
                break;
            // A plain DATE relies on the definition's own default date type; TIME and TIMESTAMP
            // set theirs explicitly.
            case Types.DATE:
                o = new DateDefinition();
                logger.debug("Making DateDefinition for:" , ad.getName());
                break;
            case Types.TIME:
                o = new DateDefinition();
                ((DateDefinition)o).setDateType(DateTypes.TIME);
                logger.debug("Making DateDefinition-Time for:" , ad.getName());
                break;
            case Types.TIMESTAMP:
                o = new DateDefinition();
                ((DateDefinition)o).setDateType(DateTypes.TIMESTAMP);
                logger.debug("Making DateDefinition-Timestamp for:" , ad.getName());
                break;
        }
        
        // Casting a null o yields null for unsupported types.
        return (PromptDefinitionInterface)o;
    }

    /**
     * The first call builds the provider and later calls return the same instance. Each registered
     * locale gets two items whose stored values are "True" and "False", the exact strings
     * convertEntityValueToPromptValue produces for Booleans, so entity values and defaults match
     * the choices whatever the display language.
     */
    private ValueProviderInterface getBooleanValueProvider()
    { 
        if( booleanValueProvider == null )
        { 
            booleanValueProvider = new StaticValueProvider(); 
            booleanValueProvider.setDataType(StringType.DEFAULT_INSTANCE);
            
            // Labels are registered only for these fifteen locales.
            Locale[] locales = new Locale[]
                                { 
                                    Locale.US,
                                    Locale.FRENCH,
                                    Locale.GERMAN,
                                    Locale.ITALIAN,
                                    new Locale("pl"),
                                    new Locale("es"),
                                    new Locale("ru"),
                                    new Locale("hu"),
                                    new Locale("cs"),
                                    new Locale("sv"),
                                    new Locale("tr"),
                                    Locale.SIMPLIFIED_CHINESE,
                                    Locale.TRADITIONAL_CHINESE,
                                    Locale.KOREAN,
                                    Locale.JAPANESE
                                }; 
            for( int i=0; i<locales.length; i++ )
            { 
                // Each locale gets a fresh two-item list, true first and false second.
                List values = new ArrayList(2);
                String t = RB.getStringResource(RB_KEY, "true.txt", locales[i]);
                String f = RB.getStringResource(RB_KEY, "false.txt", locales[i]);
                // The first argument is the display label and the second the stored value, which
                // stays the same in every locale.
                values.add(new ValueItem(t,"True")); 
                values.add(new ValueItem(f,"False")); 

                // The values are stored per locale, one call for each entry of the array.
                booleanValueProvider.setValues(
                    values, locales[i]); 
            } 
        } 
        
        return booleanValueProvider; 
    } 

    /**
     * Labels fall back to the descriptor name under a null locale when none are given;
     * descriptions fall back first to the labels and then to the name. With labels {en: "Region"}
     * and no descriptions, the description for en is also "Region". Both maps must be non-null,
     * since isEmpty is called on them directly.
     */
    static void copyByLocale(final AttributeDescriptorInterface ad, 
        final MutablePromptDefinitionInterface prompt)
    {
        Map map = null;
        //labels
        map = ad.getLabels();
        if( map.isEmpty() )
        {
            prompt.setPromptLabel(ad.getName(), null);
        }
        else
        {
            for( Iterator it = map.keySet().iterator(); it.hasNext(); )
            {
                Locale locale = (Locale)it.next();
                prompt.setPromptLabel((String)map.get(locale), locale);
            }
        }
        //descriptions
        map = ad.getDescriptions();
        // Empty descriptions are filled from the labels rather than left blank.
        if( map.isEmpty() )
        {
            map = ad.getLabels();
            if( map.isEmpty() )
            {
                prompt.setPromptDescription(ad.getName(), null);
            }
            else
            {
                for( Iterator it = map.keySet().iterator(); it.hasNext(); )
                {
                    Locale locale = (Locale)it.next();
                    prompt.setPromptDescription((String)map.get(locale), locale);
                }
            }
        }
        else
        {
            for( Iterator it = map.keySet().iterator(); it.hasNext(); )
            {
                Locale locale = (Locale)it.next();
                prompt.setPromptDescription((String)map.get(locale), locale);
            }
        }
    }

    /**
     * The same label and description fallbacks as the descriptor version, applied to an attribute
     * group and its prompt group.
     */
    static void copyByLocale(final AttributeGroupInterface group, 
        final PromptGroup promptGroup)
    {
        Map map = null;
        //labels
        map = group.getLabels();
        if( map.isEmpty() )
        {
            promptGroup.setPromptGroupLabel(group.getName(), null);
        }
        else
        {
            for( Iterator it = map.keySet().iterator(); it.hasNext(); )
            {
                Locale locale = (Locale)it.next();
                promptGroup.setPromptGroupLabel((String)map.get(locale), locale);
            }
        }
        //descriptions
        map = group.getDescriptions();
        if( map.isEmpty() )
        {
            // With no descriptions, the group's labels serve as descriptions, and the name is used
            // only when labels are empty too.
            map = group.getLabels();
            if( map.isEmpty() )
            {
                promptGroup.setPromptGroupDescription(group.getName(), null);
            }
            else
            {
                for( Iterator it = map.keySet().iterator(); it.hasNext(); )
                {
                    Locale locale = (Locale)it.next();
                    promptGroup.setPromptGroupDescription((String)map.get(locale), locale);
                }
            }
        }
        else
        {
            for( Iterator it = map.keySet().iterator(); it.hasNext(); )
            {
                Locale locale = (Locale)it.next();
                promptGroup.setPromptGroupDescription((String)map.get(locale), locale);
            }
        }
    }

    /**
     * Returns the negation of visible: true becomes false and false becomes true.
     */
    static boolean visible2Hidden(final boolean visible)
    {
        if( visible )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Builds one prompt group holding its own descriptors' definitions; subgroups are linked
     * afterwards by newPromptGroup. Descriptors that yield no definition are left out of the
     * group.
     */
    PromptGroupInterface newGroup(
        final AttributeGroupInterface attributeGroup,
        final LoggerFactoryInterface   factory,
        final String   promptDefinitionIDPrefix)
    {
        PromptGroup promptGroup = new PromptGroup();
        promptGroup.setLoggerFactory(factory);
        
        promptGroup.setPromptGroupHidden(visible2Hidden(attributeGroup.isVisible()));
        copyByLocale(attributeGroup, promptGroup);
        
        AttributeDescriptorInterface[] ad = attributeGroup.getAttributeDescriptors(false);
        // Every definition in the group shares the same ID prefix.
        promptGroup.addPromptDefinitions(descriptors2Definitions(ad, factory, 
                promptDefinitionIDPrefix));
        
        return promptGroup;
    }
    
    /**
     * Delegates with a null prefix, so the prefix is derived from the entity key.
     */
    public PromptGroupInterface newPromptGroup(
        final RemoteEntityInterface  entity,
        final LoggerFactoryInterface factory )
    throws BackingStoreException
    {
        return newPromptGroup(entity, factory, null);
    }
    
    /**
     * Creates the PromptGroup hierarchy for an entity and all its AttributeGroup children.
     * @param entity
     * @param factory
     * @param promptDefinitionIDPrefix prefix for prompt IDs; derived from the entity key if null
     * @return the root prompt group
     * @throws BackingStoreException
     */
    public PromptGroupInterface newPromptGroup(
        final RemoteEntityInterface  entity,
        final LoggerFactoryInterface factory,
        final String                 promptDefinitionIDPrefix )
    throws BackingStoreException
    {
        final CommonLoggerInterface logger = 
            LoggerRepository.getLogger((entityConverterClass == null ?
                    (entityConverterClass = classForName("com.ralnoro.entities.persist.EntityConverter")) :
                        entityConverterClass).getName(), factory);
        
        // For an entity key "ORD7" the prefix becomes "ORD7_", giving IDs such as "ORD7_region".
        String pdiPrefixToUse = promptDefinitionIDPrefix;
        if(pdiPrefixToUse == null)
        {
            try
            {
                // The RemoteException is logged and wrapped in BackingStoreException, so callers
                // handle a single checked exception type.
                pdiPrefixToUse = entity.getEntityKey() + "_";
            }
            catch(RemoteException re)
            {
                logger.error(re.getLocalizedMessage(), re);
                throw new BackingStoreException(re);
            }
        }
        PromptGroupInterface retVal = null; 

        AttributeGroupInterface agi = null;
        try
        {
            // Remote failures here are wrapped the same way as for the entity key.
            agi = entity.getAttributeGroup();
        }
        catch(RemoteException e)
        {
            logger.error(e.getLocalizedMessage(), e);
            throw new BackingStoreException(e);
        }
        
        logger.debug("Making groups for attribute root group named: ", agi.getName());
        
        // The groups are arranged in a tree model so the preorder iterator below visits each
        // parent before its children.
        DefaultTreeModel groups = EntityUtil.getAttributeGroupsTreeModel(agi, true, true);
        PreorderTreeModelIterator it = new PreorderTreeModelIterator(groups);
        
        // Maps group name to built prompt group; a second group with the same name replaces the
        // first, so later children attach to the newer one.
        Map map = new HashMap();
        
        //Preorder visits a parent before its children, so the parent's prompt group
        // is always in the cache when a child is added to it.
        while(it.hasNext())
        {
            // Each node's user object must be an attribute group; any other type fails the cast.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)it.next();
            AttributeGroupInterface currentGroup = (AttributeGroupInterface)node.getUserObject();
            
            logger.debug("Making prompt definition group for attribute group: ",
                currentGroup.getName());
        
            // Each group is built with its definitions before it is linked to its parent.
            PromptGroupInterface pdg = newGroup(currentGroup, factory, pdiPrefixToUse);

            //cache keyed by group name
            map.put(currentGroup.getName(), pdg);
            
            //try and get parent to add our cache (always do this since we iterate in preorder)
            DefaultMutableTreeNode node2 = (DefaultMutableTreeNode)node.getParent();
            // The root node has no parent and is only stored in the map.
            if(null != node2)
            {
                AttributeGroupInterface parentGroup = 
                    (AttributeGroupInterface)node2.getUserObject();
                PromptGroupInterface parent = (PromptGroupInterface)map.get(parentGroup.getName());
                // A parent missing from the map leaves this subgroup unattached, though it stays
                // in the map for its own children.
                if(null != parent)
                {
                    parent.addPromptSubgroup(pdg);
                    logger.debug("Added subgroup to parent group: ", 
                        parent.getPromptGroupLabel(Locale.getDefault()));
                }
            }
        }
        
        //This will be our start-point
        retVal = (PromptGroupInterface)map.get(agi.getName());
     
        //Blow the map cache...(before we escape)
        map.clear();
            
        // The root is found by the root group's name; null when no built group carries that name.
        return retVal;
    }
   
    /**
     * Converts an array of descriptors to a list of definitions.
     * @param adi
     * @return the non-null definitions
     */
    List descriptors2Definitions(
        final AttributeDescriptorInterface[] adi,
        final LoggerFactoryInterface         factory,
        final String                         promptDefinitionIDPrefix)
    {
        // Keeps the descriptor order and skips descriptors for which no definition was made.
        List list = new ArrayList();
        for(int i=0; i<adi.length; i++)
        {
            PromptDefinitionInterface p = newPromptDefinition(adi[i], factory, promptDefinitionIDPrefix );
            if(null != p) list.add(p);
        }
        return list;
    }
    
    //From ConfigurationXML
    static void convertXML2Integer(final ParsedConfigurationXMLObject parsedObject,
                                   final IntegerDefinition pd)
    {
        // Each bound is set only when the XML set it, so an unset side keeps the definition's own
        // limit.
        if( parsedObject.isIntegerRangeMinimumSet() )
        {
            pd.setMinimum(parsedObject.getIntegerRangeMinimum());
        }
        
        if( parsedObject.isIntegerRangeMaximumSet() )
        {
            pd.setMaximum(parsedObject.getIntegerRangeMaximum());
        }
    }
    
    //From ConfigurationXML
    static void convertXML2Double(final ParsedConfigurationXMLObject parsedObject,
                                  final DoubleDefinition pd)
    {
        //Floats are widened through their string form to keep their decimal value

        if( parsedObject.isNumericRangeMinimumSet() )
        {
            // The range bound must be a Number; its concrete type decides the widening path below.
            Number minimum = (Number)parsedObject.getNumericRangeMinimum();
            double minValue = minimum.doubleValue();
            // A Float 0.1f widened directly gives 0.10000000149011612, while parsing its string
            // "0.1" gives 0.1, so the bound matches the decimal written in the XML.
            if (minimum instanceof Float) {
                minValue = Double.parseDouble(Float.toString(minimum.floatValue()));
            }            
            pd.setMinimum(minValue);
        }
        if( parsedObject.isNumericRangeMaximumSet() )
        {
            Number maximum = (Number)parsedObject.getNumericRangeMaximum();
            double maxValue = maximum.doubleValue(); 
            if (maximum instanceof Float) {
                maxValue = Double.parseDouble(Float.toString(maximum.floatValue()));   
            }
            pd.setMaximum(maxValue);
        }

        //Always set a special values handler: someone will get special values...
        SupportedSpecialValues specialValues = pd.getSupportedSpecialValues();
        // These special-value settings are applied whenever a numeric range is present, whether or
        // not either bound was set.
        specialValues.setMissingValuesSupported(true);
        specialValues.setMissingValuesHiddenIfSupported(true);
        pd.setSupportedSpecialValues(specialValues);
    }
    
    //From ConfigurationXML
    static void convertXML2StandardText(
        final ParsedConfigurationXMLObject parsedObject,
        final TextDefinition pd,
        final CommonLoggerInterface logger )
    {
        //get range 
        Map stringLengthRangeMap = parsedObject.getStringLengthRange();
        // Length limits come from the "max" and "min" entries; non-Number entries are ignored and
        // Numbers are truncated by intValue.
        if(stringLengthRangeMap != null)
        {
            if(stringLengthRangeMap.containsKey("max"))
            {
                Object i = stringLengthRangeMap.get("max");
                if( i instanceof Number)
                {
                    pd.setMaximumLength(((Number)i).intValue());
                    logger.debug("TextDefinition.setMaximumLength to", i.toString());
                } 
            }
            if(stringLengthRangeMap.containsKey("min"))
            {
                Object i = stringLengthRangeMap.get("min");
                if( i instanceof Number)
                {
                    pd.setMinimumLength(((Number)i).intValue());
                    logger.debug("TextDefinition.setMinimumLength to", i.toString());
                } 
            }
        }

    }

    /**
     * Convenience method for getting a valueprovider from an attribute descriptor
     */
    public static ValueProviderInterface getValueProvider(AttributeDescriptorInterface ad,
            LoggerFactoryInterface factory)
    {
        // Uses the shared instance, so subclass overrides of createValueProvider are not used
        // here. No prompt is passed, so the provider gets no data type from a definition and no
        // defaults are pruned; the result is null without XML or without enumeration items.
        ValueProviderInterface valueProvider = null;

        final CommonLoggerInterface logger = 
            LoggerRepository.getLogger((entityConverterClass == null ? (entityConverterClass = 
                    classForName("com.ralnoro.entities.persist.EntityConverter")) :  
                        entityConverterClass).getName(), factory);

        ParsedConfigurationXMLObject parsedObj = DEFAULT_INSTANCE.getParsedConfigurationXMLObject(ad);
        if( parsedObj != null )
        {
            logger.debug("Found configuration XML in: ", ad.getName());
            valueProvider = DEFAULT_INSTANCE.createValueProvider(null, ad, parsedObj, logger);
        }
        return valueProvider;

    }

    /**
     * @param ad
     * @param parsedObject
     * @return the value provider, or null if there are no enumeration items
     */
    protected ValueProviderInterface createValueProvider(
        AttributeDescriptorInterface ad, 
        final ParsedConfigurationXMLObject parsedObject, 
        final CommonLoggerInterface logger)
    {
        // Delegates without a prompt, so the provider keeps its initial data type and no default
        // pruning happens.
        return createValueProvider(null, ad, parsedObject, logger);
    }
    
    /**
     * Sub-classes can implement this method to create custom valueProviders.
     * @param newPrompt
     * @param ad
     * @param parsedObject
     * @return the value provider, or null if there are no enumeration items
     */
    protected ValueProviderInterface createValueProvider(
        PromptDefinitionInterface newPrompt, 
        final AttributeDescriptorInterface ad, 
        final ParsedConfigurationXMLObject parsedObject,
        final CommonLoggerInterface logger) 
    {
        //From ConfigurationXML
        //STATIC enumeration items...
        final List eItems = parsedObject.getEnumerationItems();
        // A null list yields a null provider; an empty list yields a provider with no values set.
        if( null != eItems )
        {
            StaticValueProvider provider = new StaticValueProvider();
            
            if( newPrompt != null ) 
            {
                // The String type is a placeholder that the prompt's data type immediately
                // replaces.
                DataTypeInterface dataType = StringType.DEFAULT_INSTANCE;
                dataType = newPrompt.getPromptDataType();
                // Nested collection types are unwrapped to their element type, since each value
                // item holds a single element; a collection of collections of integers ends at the
                // integer type.
                while (dataType instanceof CollectionType) {
                    dataType = ((CollectionType)dataType).getTypeOfData();
                }
                provider.setDataType(dataType);
            }
            // Maps locale to that locale's list of value items; items without localized labels are
            // collected under a null key.
            Map values = new HashMap();

            Iterator iter = eItems.iterator();
            while(iter.hasNext())
            {
                EnumerationItem eItem = (EnumerationItem)iter.next();

                if( eItem != null )
                {
                    Object eItemValue = eItem.getValue();

                    // cannot set an invalid value
                    try {
                        // Coercion uses Locale.US so parsing does not depend on the default
                        // locale; an item whose value cannot be coerced is logged and skipped
                        // entirely.
                        eItemValue = provider.getDataType().coerceValue(eItemValue, Locale.US);
                    } catch (IllegalArgumentException ex) {
                        logger.info(ex.getMessage());
                        continue;
                    }

                    // Tracks labels already given a value suffix while this enumeration item is
                    // processed; it is reset for each item.
                    List alreadyQualifiedLabels = new ArrayList();
                    Map labels = eItem.getTextLabels();
                    if(labels != null && !labels.isEmpty()) 
                    {
                        Set entries = labels.entrySet();
                        Iterator iterator = entries.iterator();
                        while(iterator.hasNext()) 
                        {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            // One value item is made per localized label, each holding the same
                            // coerced value.
                            ValueItem valueItem = new ValueItem(entry.getValue(), eItemValue);

                            // Duplicate labels within a locale are qualified with their values: if
                            // "A" and "B" are both labelled "Yes" in one locale, the earlier item
                            // becomes "Yes [A]" and the new one "Yes [B]".
                            if (values.containsKey(entry.getKey())) {
                                // we need to check if the label actually matches another output
                                // this could happen when to different labels for the same 
                                // value have been entered. so we also need to remember old matches in
                                // order to fix them up as well
                                List valueItemList = (List)values.get(entry.getKey());
                                String valueItemLabel = valueItem.getLabel();
                                // A label already qualified during this item gets its value suffix
                                // directly, without searching the list again.
                                if(alreadyQualifiedLabels.contains(valueItemLabel)) {
                                    valueItem.setLabel(valueItem.getLabel() + 
                                        " [" +
                                        valueItem.getValueAsString() +
                                        "]");
                                } 
                                else if( valueItemLabel != null )
                                {
                                    // get a potentially different value item
                                    Iterator valueItemIterator = valueItemList.iterator();
                                    while (valueItemIterator.hasNext()) {
                                        final ValueItem valueItemToCheck = (ValueItem)
                                            valueItemIterator.next();
                                        
                                        // Only the first item with the same label is renamed, and
                                        // the loop stops there.
                                        if( valueItemToCheck.getLabel() != null &&
                                            valueItemToCheck.getLabel().
                                            equals(valueItem.getLabel()) ) 
                                        {
                                            alreadyQualifiedLabels.add(valueItem.getLabel());
                                    
                                            valueItemToCheck.setLabel(valueItemToCheck.getLabel() + 
                                                " [" +
                                                valueItemToCheck.getValueAsString() +
                                                "]");
                                            valueItem.setLabel(valueItem.getLabel() + 
                                                " [" +
                                                valueItem.getValueAsString() +
                                                "]");
                                            break;
                                        }
                                    }
                                }
                                // The new item is added whether or not it was renamed.
                                valueItemList.add(valueItem);
                                
                                logger.debug("Set a ValueItem of", valueItem.toString());
                            } else {
                                // The first item seen for a locale starts that locale's list.
                                List list = new ArrayList(1);
                                list.add(valueItem);
                                values.put(entry.getKey(), list);
                            }
                        }
                    }
                    else 
                    {
                        //no localized labels: collect under the null (default) locale
                        Object textLabel = eItem.getTextLabel();
                        if( textLabel != null )
                        {
                            textLabel = eItem.getValue();
                        }
                        
                        ValueItem valueItem = new ValueItem(textLabel, eItemValue);
                        logger.debug("Set a ValueItem of", valueItem.toString());
                        
                        // All items without localized labels share the null-locale list, in
                        // enumeration order.
                        if( values.containsKey(null) ) {
                            ((List)values.get(null)).add(valueItem);
                        } else {
                            List list = new ArrayList();
                            list.add(valueItem);
                            values.put(null, list);
                        }
                    }
                }
            }
            // Each collected locale is written to the provider with its own list.
            Set valueSet = values.entrySet();
            Iterator iter1 = valueSet.iterator();
            while(iter1.hasNext()) 
            {
                Map.Entry entry = (Map.Entry)iter1.next();
                Locale locale = (Locale)entry.getKey();
                // Items collected under the null key are stored for the default locale.
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                provider.setValues((List)entry.getValue(), locale);

                if (newPrompt != null) {
                    // remove all destructive unsupported default values
                    try {
                        // When a prompt was given, invalid values are removed for this locale; the
                        // default is then checked only when user values are not allowed.
                        PromptUtil.removeInvalidValuesInStaticValueProvider(
                            provider, null, newPrompt, logger, locale);
                        // The default is limited to the offered values: a collection default
                        // ["A","C"] against values A and B becomes ["A"], and a single default "C"
                        // is cleared.
                        if (newPrompt.isDefaultValueSet() && newPrompt instanceof 
                            MutablePromptDefinitionInterface && newPrompt instanceof 
                            AllowUserValuesInterface && 
                            !((AllowUserValuesInterface)newPrompt).isAllowUserValues()) {
                            List vals = (List)provider.getValues(locale); 
                            Object dv = newPrompt.getDefaultValue();
                            // A collection default is rebuilt from its members that are still
                            // offered and is replaced only if at least one member was dropped.
                            if (dv instanceof Collection){
                                Collection col = (Collection)dv;
                                List newDv = new ArrayList();
                                boolean update = false;
                                Iterator iterator = col.iterator();
                                while(iterator.hasNext()) {
                                    Object element = iterator.next();
                                    if (valueItemListContainsOneValue(provider.getDataType(), 
                                            vals, element, locale)) {
                                        newDv.add(element);
                                    } else {
                                        update = true;
                                    }
                                }    
                                if (update) {
                                    ((MutablePromptDefinitionInterface)newPrompt).
                                        setDefaultValue(newDv);
                                }
                            } else {
                                // A single default value that no item holds is cleared rather than
                                // narrowed.
                                if (!valueItemListContainsOneValue(
                                        provider.getDataType(), vals, dv, locale)) {    
                                    newPrompt.clearDefaultValue();
                                }
                            }
                        }
                    } catch (ValueProviderException ex) {
                        // A provider error is logged and the loop moves to the next locale; the
                        // provider is still returned.
                        if (logger != null) {
                            logger.error(ex.getLocalizedMessage(), ex);
                        }
                    }
                }
            }
            return provider;
        }
        
        return null;
    }
    
    /**
     * @param dataType
     * @param values
     * @param value
     * @param locale
     * @return true if one of the value items holds the value
     */
    private boolean valueItemListContainsOneValue(DataTypeInterface 
        dataType, List values, Object value, Locale locale) {
        // Coerces each item's value with the given data type and locale before comparing, and
        // stops at the first match; an empty list gives false.
        boolean retVal = false;
        Iterator valuesIterator = values.iterator();
        while (valuesIterator.hasNext()) {
            ValueItem item = (ValueItem)valuesIterator.next();
            Object itemValue = item.getValue();
            itemValue = dataType.coerceValue(itemValue, locale);
            if (PromptUtil.isPromptValuesEqual(itemValue, value, true)) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }
    
    //Explicit only inspection for attribute descriptors...
    static boolean isExplicitMaxSetInAttributeDescriptor(
        final ParsedConfigurationXMLObject configObj )
    {
        // Only a Number under "max" counts as explicit; a missing map, a missing key or a String
        // value all give false.
        Map rangeMap = configObj.getSelectionRange();
        if(rangeMap == null) return false;
        
        final Object maxCandidate = rangeMap.get("max");
        
        return maxCandidate instanceof Number;  /*might not be Integer but at least not String!*/
    }
    
    //Explicit only inspection for attribute descriptors...
    //  return -1 if no explicit value so caller can just set it
    static int getExplicitMaxSetInAttributeDescriptor(
        final ParsedConfigurationXMLObject configObj )
    {
        // Returns -1 when no Number is stored; newPromptDefinition checks
        // isExplicitMaxSetInAttributeDescriptor first, so this -1 is not applied there.
        Map rangeMap = configObj.getSelectionRange();
        if(rangeMap == null) return -1;
        
        final Object maxCandidate = rangeMap.get("max");
        
        if(maxCandidate instanceof Number) /*might not be Integer but at least not String!*/
            return ((Number)maxCandidate).intValue();
        
        //Return -1 for indeterminate
        return -1;
    }
    
    //Explicit only inspection for attribute descriptors...
    static boolean isExplicitMinSetInAttributeDescriptor(
        final ParsedConfigurationXMLObject configObj )
    {
        // Only a Number under "min" counts as explicit, with the same rules as for the maximum.
        Map rangeMap = configObj.getSelectionRange();
        if(rangeMap == null) return false;
        
        final Object minCandidate = rangeMap.get("min");
        
        return minCandidate instanceof Number;  /*might not be Integer but at least not String!*/
    }
    
    //Explicit only inspection for attribute descriptors...
    //  return -1 if no explicit value so caller can just set it
    static int getExplicitMinSetInAttributeDescriptor(
        final ParsedConfigurationXMLObject configObj )
    {
        // Returns -1 when no Number is stored; the caller checks
        // isExplicitMinSetInAttributeDescriptor before using the result.
        Map rangeMap = configObj.getSelectionRange();
        if(rangeMap == null) return -1;
        
        final Object minCandidate = rangeMap.get("min");
        
        if(minCandidate instanceof Number) 
            return ((Number)minCandidate).intValue();
        
        //Return -1 for indeterminate
        return -1;
    }
    
    
    /**
     * Delegates with a null prefix, so prompt IDs are built from the entity key.
     */
    public PromptValuesInterface newPromptValues(
        final RemoteEntityInterface  entity,
        final LoggerFactoryInterface factory )
    throws BackingStoreException
    {
        return newPromptValues(entity, factory, null);
    }
    
    public PromptValuesInterface newPromptValues(
        final RemoteEntityInterface  entity,
        final LoggerFactoryInterface factory,
        final String                 promptDefinitionIDPrefix )
    throws BackingStoreException
    {
        // The group hierarchy is built first so each attribute value can be matched to its
        // definition by name.
        final PromptGroupInterface promptGroup = 
            newPromptGroup(entity, factory, promptDefinitionIDPrefix);
        
        final CommonLoggerInterface logger = 
            LoggerRepository.getLogger((entityConverterClass == null ?
                    (entityConverterClass = classForName("com.ralnoro.entities.persist.EntityConverter")) :
                        entityConverterClass).getName(), factory);
        
        final PromptValues promptValues = new PromptValues(promptGroup, null);

        
        try
        {
            String[] entityAttributeNames = entity.listAttributeNames();
            final int n = entityAttributeNames.length;
            for(int i=0; i<n; i++)
            {
                // Unassigned attributes are skipped, so their prompts keep the definitions'
                // defaults.
                if( entity.isAttributeAssigned(entityAttributeNames[i]) )
                {
                    final Object entityAttributeValue = entity.getAttribute(entityAttributeNames[i]);
                    // The definition is looked up by the attribute name, which newPromptDefinition
                    // set as the prompt name from the descriptor name.
                    final PromptDefinitionInterface promptDef = 
                        promptGroup.getPromptDefinition(entityAttributeNames[i], true );
                    
                    // Values are converted the same way as defaults, so a Boolean attribute
                    // arrives as "True" or "False".
                    promptValues.setPromptValue(promptDef, convertEntityValueToPromptValue(
                            entityAttributeValue));
                }
            }
            
            return promptValues;
        }
        catch(RemoteException e)
        {
            // Both remote failures and rejected prompt values are logged and wrapped in
            // BackingStoreException.
            logger.error(e.getLocalizedMessage(), e);
            throw new BackingStoreException(e);
        }
        catch(InvalidPromptValueException ipve)
        {
            logger.error(ipve.getLocalizedMessage(), ipve);
            throw new BackingStoreException(ipve);
        }
    }
    
    /**
     * Converts boolean values to "True"/"False" strings. Converts infinities to 
     * highest and most negative double values. Converts NaN to missing numeric values. Return any
     * other value as is.
     * @param value the value to convert
     * @return the converted value
     */
    private static Object convertEntityValueToPromptValue(Object value) 
    {            
        // Booleans map to the stored values of the boolean value provider.
        if( value instanceof Boolean )
        {
            if( value.equals(Boolean.TRUE) )
            {
                return "True";
            }
            else
            {
                return "False";
            }
        }
        
        if( value instanceof Float )
        {
            // Float infinities become the extreme finite doubles, so negative infinity becomes
            // -Double.MAX_VALUE.
            if( value.equals(new Float( Float.NEGATIVE_INFINITY)) )
            {
                return new Double(-Double.MAX_VALUE);
            }
            
            if( value.equals(new Float( Float.POSITIVE_INFINITY)) )
            {
                return new Double(Double.MAX_VALUE);
            }
            // A NaN Float becomes the missing value Dot instead of a number.
            if ( Float.isNaN(((Float)value).floatValue())) {
                return MissingValues.Dot;
            }
            // Other floats are widened through their string form, so 2.5f becomes 2.5 and 0.1f
            // becomes 0.1 rather than 0.10000000149011612.
            return new Double(Double.parseDouble(value.toString()));
        }
        else
        {
            // Every other value, including null and Doubles, is returned unchanged.
            return value;
        }
    }
    
    /**
     * A ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError with the original
     * as its cause, so the logger lookups need no try block.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
}
