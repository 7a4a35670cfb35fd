/*
 * Holds the fixed strings used to read and write Spring deployment descriptors: namespace URIs and
 * schema locations, bean mode labels, and element and attribute names. Several attribute names are
 * defined as the matching element constant, so the element and its attribute always share one
 * spelling.
 */
package com.ralnoro.services.deployment.ioc.spring;

/**
 * Spring constants
 * 
 * 
 */
public final class SpringConstants { 
	/**
	 * The private constructor blocks instantiation, since every member is a static constant.
	 */
	private SpringConstants() {}
	
	/**
	 * Schema location references.
	 */
	public static final String SCHEMALOCATION_BEANS = "http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans.xsd";
	/**
	 * Each SCHEMALOCATION value is a namespace URI, a space, then its XSD location, the pair form
	 * xsi:schemaLocation expects; the first half equals the matching XMLNS constant.
	 */
	public static final String SCHEMALOCATION_AOP = "http://www.springframework.org/schema/aop http://www.springframework.org/schema/aop/spring-aop.xsd";
	public static final String XMLNS_BEANS = "http://www.springframework.org/schema/beans";
	public static final String XMLNS_AOP = "http://www.springframework.org/schema/aop";
    
	/**
	 * Bean mode references.
	 */
        public static final String BEAN_MODE_AUTOMATIC = "Automatic";
        /**
         * Mode labels are compared as exact strings, so ONDEMAND must keep its inner space and
         * capitals.
         */
        public static final String BEAN_MODE_DISABLED = "Disabled";
        public static final String BEAN_MODE_ONDEMAND = "On Demand";
        public static final String BEAN_MODE_MANUAL = "Manual";

	/**
	 * Deployment descriptor element references.
	 */
	public static final String ELEMENT_BEAN = "bean";
	public static final String ELEMENT_CONSTRUCTOR = "constructor";
	public static final String ELEMENT_CONSTRUCTORARG = "constructor-arg";
	public static final String ELEMENT_DEPENDS = "depends";
	/**
	 * The deployment root uses Spring's own element name "beans", not "deployment".
	 */
	public static final String ELEMENT_DEPLOYMENT = "beans";
	public static final String ELEMENT_DESTROY = "destroy";
	public static final String ELEMENT_ENTRY = "entry";
	public static final String ELEMENT_FACTORY = "factory";
	public static final String ELEMENT_INJECT = "inject";
	public static final String ELEMENT_KEY = "key";
	public static final String ELEMENT_MAP = "map";
	public static final String ELEMENT_PARAMETER = "parameter";
	public static final String ELEMENT_PROPERTY = "property";
	public static final String ELEMENT_REF = "ref";
	public static final String ELEMENT_SET = "set";
	public static final String ELEMENT_VALUE = "value";
    
	/**
	 * Deployment descriptor attribute references.
	 */
	public static final String ATTRIBUTE_BEAN = ELEMENT_BEAN;
	public static final String ATTRIBUTE_CLASS = "class";
	public static final String ATTRIBUTE_DEPENDSON = "depends-on";
	public static final String ATTRIBUTE_DESTROYMETHOD = "destroy-method";
	public static final String ATTRIBUTE_FACTORYBEAN = "factory-bean";
	/**
	 * factoryClass, keyClass and valueClass are camel case while most other attributes are
	 * hyphenated; descriptors must match each spelling exactly.
	 */
	public static final String ATTRIBUTE_FACTORYCLASS ="factoryClass";
	public static final String ATTRIBUTE_FACTORYMETHOD ="factory-method";
	/**
	 * Aliased to the element constant, so changing ELEMENT_KEY also renames this attribute.
	 */
	public static final String ATTRIBUTE_KEY = ELEMENT_KEY;
	public static final String ATTRIBUTE_KEYCLASS = "keyClass";
	public static final String ATTRIBUTE_METHOD = "method";
        public static final String ATTRIBUTE_TYPE = "type";
	/**
	 * A method name rather than an attribute; its text equals ELEMENT_DESTROY.
	 */
	public static final String METHOD_DESTROY = "destroy";
	public static final String ATTRIBUTE_MODE = "mode";
	public static final String ATTRIBUTE_ID = "id";
        public static final String ATTRIBUTE_NAME = "name";
	public static final String ATTRIBUTE_PROPERTY = ELEMENT_PROPERTY;
	public static final String ATTRIBUTE_REF = ELEMENT_REF;
	public static final String ATTRIBUTE_SERVICE = "service";
	public static final String ATTRIBUTE_SERVICEINTERFACE = "serviceInterface";
	public static final String ATTRIBUTE_SERVICENAME = "serviceName";
	public static final String ATTRIBUTE_VALUE = ELEMENT_VALUE;
	public static final String ATTRIBUTE_VALUECLASS = "valueClass";
	public static final String ATTRIBUTE_VALUEREF = "value-ref";
	
}
