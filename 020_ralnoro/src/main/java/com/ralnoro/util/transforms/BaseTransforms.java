package com.ralnoro.util.transforms;

import com.ralnoro.ComponentException;
import com.ralnoro.beans.Introspector;
import com.ralnoro.text.Message;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * BaseTransforms manages a registry of transform objects.
 */
public class BaseTransforms { 

    public static final String RB_KEY = "BaseTransforms.";

    /** 
     * Default instance
     */   
    public static BaseTransforms defaultInstance = new BaseTransforms();

    /**
     * Has the default transforms been registered.
     */
    protected boolean defaultTransformsRegistered;
    /**
     * Reference class for locating registry configuration resource.
     */
    protected Class registryConfigRelativeClass;
    /**
     * Name of default registry config resource.
     */
    protected String registryConfigName;
    
    /**
     * Constructs a new BaseTransforms instance.
     * Calls BaseTransforms(Class, String) with these parameters:
     * <ul>
     * <li>Class           -- <code>com.ralnoro.util.transforms.BaseTransforms</code>.class</li>
     * <li>String          -- <code>BaseTransformRegistry.config</code></li>
     * </ul>
     * @see BaseTransforms
     */
    public BaseTransforms() {
        this(BaseTransforms.class, "BaseTransformRegistry.config");
    }

    /**
     * Constructs a new BaseTransforms instance.
     * @param registryConfigRelativeClass  Class
     * @param registryConfigName           String
     * @see BaseTransforms
     */
    public BaseTransforms(Class registryConfigRelativeClass, String registryConfigName) {
        this.registryConfigRelativeClass = registryConfigRelativeClass;
        this.registryConfigName = registryConfigName;
    }

    /**
     * Register a set of transformations based on the contents of the specified
     * properties object.  The properties consist of strings of the format 
     * "<source class>,<destination class>,<converter class>".  "Transforms.count"
     * must be defined in the properties object.
     * <p>
     * Following is a sample set of 2 transforms:
     * <pre>
     * 	Transforms.count=2
     * 	transform1=com.ralnoro.objects.Font,java.lang.String,com.ralnoro.util.transforms.FontToStringTransform
     * 	transform2=java.lang.String,com.ralnoro.objects.Font,com.ralnoro.util.transforms.StringToFontTransform
     * </pre>
     * @param p	the transforms expressed in a Properties structure.
     * @see  java.util.Properties
     */
    public void registerTransforms(Properties p)
    {
        // Transforms.count is required; a missing or non-numeric value fails parseInt and is
        // reported as IllegalStateException. A count of zero or less registers nothing.
        String number = p.getProperty("Transforms.count");
        int num = 0;
        try
        {
            num = Integer.parseInt(number);
        }
        catch(NumberFormatException nfe)
        {
            throw new IllegalStateException(nfe.getMessage());
        }
		try
		{
            String comma = ",";
            // Entries are numbered from 1 to count inclusive, so with count=2 only transform1 and
            // transform2 are read; any gap in the numbering makes getProperty return null and the
            // indexOf call fail.
            for(int i=1; i<= num; i++)
            {
                String s = p.getProperty("transform" + i);
                int j = s.indexOf(comma);
                if (j == -1)
                  throw new IllegalStateException(Message.format(RB.getStringResource(RB_KEY, "invalidTransformFormat.fmt.txt"), new Integer(i)));
                // The source is the text before the first comma and is trimmed, so "int ,
                // java.lang.String , X" yields the source "int".
                String source = s.substring(0, j).trim();
                s = s.substring(j+1);
                int k = s.indexOf(comma);
                if (k == -1)
                  throw new IllegalStateException(Message.format(RB.getStringResource(RB_KEY, "invalidTransformFormat.fmt.txt"), new Integer(i)));
                String destination = s.substring(0, k).trim();
                // The converter is everything after the second comma, so any extra commas stay in
                // the converter name and make its class lookup fail.
                String converter = s.substring(k+1).trim();
                try
                {
                    // look up the classes; primitive type names map to their primitive classes.
                    Class sourceClass = forName(source);
                    Class destinationClass = forName(destination);
                    Class converterClass = forName(converter);
                    // Create converter instance
                    TransformInterface ti = (TransformInterface) converterClass.newInstance();
                    // Register this transform
                    registerTransform(sourceClass, destinationClass, ti);
                }
                catch(IllegalArgumentException iarge)
                {
                    // Every load or instantiation failure aborts the whole batch; transforms
                    // registered before the failing entry stay registered.
                    throw new ComponentException(Message.format(RB.getStringResource(RB_KEY, "errorLoadingClass.fmt.txt"), iarge.getMessage()));
                }
                catch(ClassNotFoundException cnfe)
                {
                    throw new ComponentException(Message.format(RB.getStringResource(RB_KEY, "errorLoadingClass.fmt.txt"), cnfe.getMessage()));
                }
                catch(IllegalAccessException iae)
                {
                    throw new ComponentException(Message.format(RB.getStringResource(RB_KEY, "errorInstantiatingClass.fmt.txt"), iae.getMessage()));
                }
                catch(InstantiationException ie)
                {
                    throw new ComponentException(Message.format(RB.getStringResource(RB_KEY, "errorInstantiatingClass.fmt.txt"), ie.getMessage()));
                }
            }
		}
        catch(StringIndexOutOfBoundsException sioobe)
        {
            // A malformed entry that slips past the comma checks still ends up as
            // IllegalStateException, the same as the explicit format errors.
            throw new IllegalStateException(Message.format(RB.getStringResource(RB_KEY, "invalidTransformFormat.fmt.txt"), sioobe.getMessage()));
        }

	}

    /*
     * Register default transforms.
     */
    protected void registerDefaultTransforms() {
        // The flag is set before loading, so the registerTransform calls made while loading return
        // here instead of recursing. It also stays set if loading fails, so a failed load is never
        // retried.
        if (defaultTransformsRegistered == true) {
            return;
        }
        defaultTransformsRegistered = true;

        //Registry gets transform entries from the registry configuration resource.
        Properties p = new Properties();
        try {
            // The resource name is resolved relative to the reference class; with the no-argument
            // constructor that is BaseTransformRegistry.config next to this class.
            p.load(registryConfigRelativeClass.getResourceAsStream(registryConfigName));
        } catch (IOException ioe) {
            throw new IllegalArgumentException(ioe.getMessage());
        }
        registerTransforms(p);  
    }

    /**
     * Table listing primitive class names to Class objects.
     */
    protected Object[][] primitiveClassNamesMap = {
        {"byte", Byte.TYPE}
        ,{"char", Character.TYPE}
        ,{"int", Integer.TYPE}
        ,{"short", Short.TYPE}
        ,{"long", Long.TYPE}
        ,{"float", Float.TYPE}
        ,{"double", Double.TYPE}
        ,{"boolean", Boolean.TYPE}
        ,{"java.lang.String[]", java.lang.String[].class}
    };

    /**
     * Given the fully qualified class name of a primitive 
     * returns a Class object.  
     * Otherwise calls Class.forName( name ) 
     * @param name a string containing the fully qualified 
     *             class name.
     * @see Class#forName(java.lang.String) 
     */
    protected Class forName( String name ) 
    throws ClassNotFoundException
    {
        // Loop through the entries, look for a match 
        for( int i=0; i<primitiveClassNamesMap.length; i++ )
        {
            // Only the names listed in the table are mapped, such as "int" or
            // "java.lang.String[]"; every other name must be a class name that Class.forName
            // accepts.
            if ( name.equals( (String) primitiveClassNamesMap[i][0] ) ) 
            {
                // Return class object
                return (Class) primitiveClassNamesMap[i][1];
            }
        }
        // Otherwise do not translate
        return Class.forName( name );
    }

    /**
     * Registry of data types and transformers.
     * The registry is a Hashtable containing entries in the form:<br><br>
     * <code>
     * TransformRegistry     -> [InputClass entry ...]<br>
     * InputClass entry      -> { InputClass, OutputClasses }<br>
     * OutputClasses         -> [ OutputClass entry ...]<br>
     * OutputClass entry     -> { OutputClass, TransformInstance }<br><br>
     * </code>
     */
    protected Hashtable inputClasses = new Hashtable();

    /**
     * Register the specified transformer class for the specified source and
     * destination classes.
     * <blockquote>
     * @param  sourceClass Class  The class of the value to be converted.
     * @param  destinationClass Class The class of the destination of the converted value.
     * @param converterClass TransformInterface An instantiated transform. 
     */
    public void registerTransform(Class sourceClass, Class destinationClass, TransformInterface converterClass)
    {
        // Ensure default transforms are registered.
        registerDefaultTransforms();
        
        //If entry exists append new output class entry, otherwise create new input class entry with the output class entry.
        if (inputClasses.containsKey(sourceClass)) {
            // Registering the same source and destination again replaces the earlier transform.
            Hashtable sourceEntry = (Hashtable) inputClasses.get(sourceClass);
            sourceEntry.put(destinationClass, converterClass);
        } else { //Didn't find an input class entry so create new entry containing output class entry
            // Each source class maps to its own table keyed by destination class, so the registry
            // is a two-level lookup.
            Hashtable destinationEntry = new Hashtable();
            destinationEntry.put(destinationClass, converterClass);
            inputClasses.put(sourceClass, destinationEntry);   
        }
    }

    /**
     * Remove registration of the specified transformer class for the specified source and
     * destination classes.
     * <blockquote>
     * @param  sourceClass Class  Source class.
     * @param  destinationClass Class Destination class
     */
    public void unregisterTransform(Class sourceClass, Class destinationClass, TransformInterface converterClass)
    {
        // Ensure default transforms are registered.
        registerDefaultTransforms();
        
        //If input class entry exists remove associated output class entry, otherise do nothing.
        if (inputClasses.containsKey(sourceClass)) {
            // The converter argument is not compared; the entry is removed whatever transform it
            // holds. An empty destination table stays under its source key.
            Hashtable sourceEntry = (Hashtable) inputClasses.get(sourceClass);
            if (sourceEntry.containsKey(destinationClass)) {
                sourceEntry.remove(destinationClass);
            }
        }
    }


    /**
     * Given an input class and an output class, determine if the transformation is trivial.
     * i.e. objects of the input class can be directly assigned to objects of the output class
     * @param  inputClass Class
     * @param  outputClass Class
     * @return         boolean
     */
    private boolean isTrivialTransform(Class inputClass, Class outputClass) {
        // Any destination that is a supertype of the source counts as trivial, so lookupTransform
        // returns the identity transform without consulting the registry.
        if (inputClass == outputClass || outputClass == Object.class || outputClass.isAssignableFrom(inputClass)) {
            return true;   
        }
        return false;
    }
    
    /**
     * Determine if the specified source value can be converted to the specified destination type.
     * <blockquote>
     * @param sourceClass  Input class
     * @param destinationClass Output class
     * @return boolean <in>true</in> if the transformation is supported.
     */
    public boolean isTransformable(Class sourceClass, Class destinationClass)
    {
        if (isTrivialTransform(sourceClass, destinationClass)) 
            return true;
        return lookupTransform(sourceClass, destinationClass) != null;
    }

    /**
     * Ask the transform registry if the specified source value can be converted to an instance
     * of the specified destination type.
     * <blockquote>
     * @param sourceClass  Input class
     * @param destinationClass Output class
     * @return TransformInterface The transformer instance or null if not found.
     */
    public TransformInterface lookupTransform(Class sourceClass, Class destinationClass)
    {
        // First test for trivial transform
        if (isTrivialTransform(sourceClass, destinationClass)) {
            // The trivial check runs before the defaults load, so a trivial pair never triggers
            // loading the registry resource.
            return IdentityTransform.identityTransform;
        }
        //Ensure default transforms are registered.
        registerDefaultTransforms();
        //For the class hierarchy of the input class, first see if there is a matching transform,
        //then look for a superclass that can be transformed.
        while (sourceClass != null) {
            //See if we have any entries in our registry for the input class.
            if (inputClasses.containsKey(sourceClass)) {
                //Found an entry for the specified input, check to see if there is an output class entry.
                Hashtable destinationEntry = (Hashtable) inputClasses.get(sourceClass);
                // Two kinds of entry value are accepted: an instance is returned directly, while a
                // class-name String is instantiated fresh on every lookup.
                if (destinationEntry != null) {
                    if (destinationEntry.containsKey(destinationClass)) {
                        Object destinationEntryValue = destinationEntry.get(destinationClass);
                        if (destinationEntryValue instanceof TransformInterface) {
                            return (TransformInterface) destinationEntryValue;   
                        }else {
                            if (destinationEntryValue instanceof String) {
                                try {
                                    Class transformClass = Class.forName((String) destinationEntryValue);
                                    TransformInterface transformer = (TransformInterface) transformClass.newInstance();
                                   // If the named class cannot be loaded or created, the failure
                                   // is ignored and the search moves on to the superclass.
                                   return transformer; 
                                } catch (Exception e) {
                                    //Ignore
                                }                             
                            }
                        }
                    }
                }
            }
            // Only the superclass chain is searched, not interfaces; a transform registered for a
            // Map interface is never found for a HashMap source. For a primitive or interface
            // source the chain ends at once.
            sourceClass = sourceClass.getSuperclass();
        }
        return null;
    }

    /**
	 * Return the list of currently registered transforms.
     */
    public TransformInterface[] getRegisteredTransforms()
    {
        //Ensure default transforms are registered.
        registerDefaultTransforms();

        //Transform list.
        Vector transformNameList = new Vector();

        //Walk input class list
        Enumeration inputClassesList = inputClasses.keys();
        // The cast below assumes every registered value is a TransformInterface; a class-name
        // String entry would cause a ClassCastException here.
        while (inputClassesList.hasMoreElements()) {
            //Retrieve current input class entry.
            Class inputClassItem = (Class) inputClassesList.nextElement();
            //Retrieve output class table for current input class entry. 
            Hashtable outputClassesList = (Hashtable) inputClasses.get(inputClassItem);
            //Walk the output class list.
            Enumeration outputClassesListItems = outputClassesList.keys();
            // The same instance registered under several pairs is listed once, because
            // Vector.contains checks by equals.
            while (outputClassesListItems.hasMoreElements()) {
                //Retrieve the current output class entry.
                Class outputClassItem = (Class) outputClassesListItems.nextElement();
                //Retrieve the desired transform based on the output class.
                TransformInterface transformClass = (TransformInterface) outputClassesList.get(outputClassItem);
                //See if the transform is already in the list.
                if (transformNameList.contains(transformClass) == false) {
                    //Add to list.
                    transformNameList.addElement(transformClass);
                }
            }
        }
        //Create array object to contain the list of transforms.
        TransformInterface transformList [] = new TransformInterface[transformNameList.size()];
        //Copy in vector contents.
        transformNameList.copyInto(transformList);
        return transformList;
    }
    
    /**
     * Determine if the specified source value can be converted to the specified destination type.
     * <blockquote>
     * @param src   Source object.
     * @param srcPropName   Source property to get value from.
     * @param trg   Target object.
     * @param trgPropName   Target property to set value into.
     * @return boolean <in>true</in> if the transformation is supported.
     */
    public boolean isTransformable(Object src, String srcPropName, Object trg, String trgPropName) {
        Class srcClass = null;
        Class trgClass = null;
        PropertyDescriptor srcPropDesc = null; // source PropertyDescriptor
        PropertyDescriptor trgPropDesc = null; // target PropertyDescriptor
        
        try {
            //Get the BeanInfo for the source client.
			BeanInfo srcInfo = Introspector.getBeanInfo( src.getClass() );

            //Get the property descriptor for the 'srcProp'.
            srcPropDesc = Introspector.getPropertyDescriptor(srcPropName,srcInfo);
	        // This exception, like any other in the try block, is caught below and printed,
	        // and the property pair is then reported as not transformable.
	        if ( srcPropDesc == null )
    		    throw new ComponentException( Message.format(RB.getStringResource(RB_KEY, "propertyDescSource.fmt.txt"), "Transforms::isTransformable()", srcPropName ) );
            // get the source property class
       		srcClass = srcPropDesc.getPropertyType();
	
            //Get the BeanInfo for the target client.
			BeanInfo trgInfo = Introspector.getBeanInfo( trg.getClass() );
            //Get the property descriptor for the 'trgProp'.
            trgPropDesc = Introspector.getPropertyDescriptor(trgPropName, trgInfo);

           if ( trgPropDesc == null ) {
                String errMsg = Message.format(RB.getStringResource(RB_KEY, "propertyDescTarget.fmt.txt"), "Transforms::isTransformable()", trgPropName);
                System.out.println(errMsg);
     		    throw new ComponentException(errMsg);
           }
	        // get the target property class
	        trgClass = trgPropDesc.getPropertyType();
            //The source class must have a read method, the target class must have a write method.
            //if one or the other is not defined then this property is not transformable.
            if ((srcPropDesc.getReadMethod() == null) || (trgPropDesc.getWriteMethod() == null)) {
                // A missing getter or setter is the only condition that returns false without
                // printing anything.
                return false;
            }
        } catch (Exception e) {
            // After an introspection failure the class variables may still be null, so the
            // property pair is reported as not transformable.
            System.out.println (Message.format(RB.getStringResource(RB_KEY, "propertyInfo.fmt.txt"), "Transforms::isTransformable()", e.toString()));
            e.printStackTrace();
            return false;
        }
            
        //Test for trivial transform first (i.e. no transform object is required)
        if (isTrivialTransform(srcClass, trgClass)){
            return true;
        }

        //Find the desired transform.
        TransformInterface transform = lookupTransform(srcClass, trgClass);

        // As a fallback, a transform registered from Object to the target class is accepted for
        // any source type.
        if (transform == null) {                
            //Find the desired transform.
            transform = lookupTransform(Object.class, trgClass);
            if (transform != null) {
                //Found Object transform.
                return true;
            } else {
                return false;
            }
       }
       return true;
    }


    /**
     * Ask this instance to transform the specified source value
     * into an destination object
     * <blockquote>
     * @param value   Object to convert
     * @param trgClass   Target class
     * @return Object  Value converted into destination class type
     * @exception TransformException  Raised if error occurs or if the specified source cannot be converted.
     */
    public Object transform( Object value, Class trgClass)
        throws TransformException
    {
        // Find the desired  transform
        TransformInterface transform = lookupTransform( value.getClass(), trgClass);
        // A null value fails at getClass() with a NullPointerException before any lookup is made.
        if( transform != null )
            // Found transform.
            return transform.transform(value);

        // Otherwise throw an exception
        throw new TransformException(Message.format(RB.getStringResource(RB_KEY, "unableToTransform.fmt.txt"), trgClass.getName()));
    }
    
}
