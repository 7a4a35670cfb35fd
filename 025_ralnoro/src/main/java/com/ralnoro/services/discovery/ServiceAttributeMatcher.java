package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.rmi.MarshalledObject;
import java.util.Arrays;
import java.util.Comparator;

import org.apache.log4j.Logger;

/**
 * Provides capabilities for matching service attributes.
 */
final class ServiceAttributeMatcher {
  /**
   * Disallow instantiation.
   */
  private ServiceAttributeMatcher() {    
    super();
  }
  
  /**
   * Static, transient and final public fields are never compared. Every other public field takes
   * part in matching.
   */
  private static final int EXCLUDED_FIELD_MODIFIERS = Modifier.STATIC // exclude
                                                      | Modifier.TRANSIENT // exclude
                                                      | Modifier.FINAL; // exclude

  /**
   * Determines whether given service attributes match the service attributes associated with a service.
   * 
   * @param serviceAttributes A possibly <code>null</code> array. An array of <code>ServiceAttributeInterface</code>
   *        objects.
   * @param serviceAttributesRegistered A possibly <code>null</code> array. An array of <code>ServiceAttributeInterface</code>
   *        objects.
   * @return <code>true</code> if service attributes match those registered for the given service. If there are no
   *         service attributes to match, this method always returns <code>true</code>.
   * @see ServiceAttributeInterface
   */
  static boolean matches(ServiceAttributeInterface[] serviceAttributes, final ServiceAttributeInterface[] serviceAttributesRegistered) {

    // Defaults to true, so a null query array always matches, whatever is registered.
    boolean isMatched = true;
    
    final Logger logger = Logger.getLogger(serviceAttributeMatcherClass == null ? (serviceAttributeMatcherClass = loadClass("com.ralnoro.services.discovery.ServiceAttributeMatcher")) : serviceAttributeMatcherClass);
    ServiceAttributeInterface serviceAttribute;

    // Asset: there are service attributes to match
    if (serviceAttributes != null) {

      // Asset: there are service attributes to match service attributes against
      if (serviceAttributesRegistered != null) {
        
        final int count = serviceAttributes.length;

        // Every requested attribute must be satisfied, though not necessarily by the same
        // registered attribute. The loop stops at the first one that is not.
        for (int i = 0; i < count; i++) {

          serviceAttribute = serviceAttributes[i];

          // Asset: the service query does not match any of the registered service attributes
          if (!isAttributeSatisfiedByService(serviceAttribute, serviceAttributesRegistered)) {
            isMatched = false;

            logServiceDoesNotSatisfyAttribute(logger, serviceAttribute);

            break;
          }
        }
      }

      // Asset: there are no service attributes to match against
      else {
        // A non-null query against a null registered array never matches, even when the query
        // array is empty.
        isMatched = false;

        logServiceDoesNotHaveAnyAttributes(logger, serviceAttributes);
      }
    }

    return isMatched;
  }
  
  /**
   * Determines whether a particular service attribute is satisfied by the specified service attributes.
   * 
   * @param serviceAttribute A possibly <code>null</code> <code>ServiceAttributeInterface</code>.
   * @param serviceAttributesService An array of <code>ServiceAttributeInterface</code> objects.
   * @return <code>true</code> if the specified <code>ServiceAttributeInterface</code> is satisfied by any of the given
   *         service attributes.
   * @see ServiceAttributeInterface
   */
  private static boolean isAttributeSatisfiedByService(ServiceAttributeInterface serviceAttribute, final ServiceAttributeInterface[] serviceAttributesService) {

    boolean isSatisfied = false;

    // Asset: there is a given service attribute
    if (serviceAttribute != null) {

      ServiceAttributeInterface serviceAttributeService;
      final int count = serviceAttributesService == null ? 0 : serviceAttributesService.length;

      for (int i=0; i<count; i++) {

        serviceAttributeService = serviceAttributesService[i];

        // Asset: a registered service attribute satisfies the given attribute
        if (serviceAttributeService != null && isMatch(serviceAttribute, serviceAttributeService)) {
          isSatisfied = true;

          break;
        }
      }
    }

    // Asset: there are no service attributes to match against
    else {
      // A null entry in the query array counts as satisfied.
      isSatisfied = true;
    }

    return isSatisfied;
  }
  
  /**
   * Determines whether one object is the same as another object.
   * 
   * @param object1 A non-null object.
   * @param object2 A non-null object.
   * @return <code>true</code> if the objects are the same, or <code>false</code> if the objects are different.
   */
  private static boolean isMatch(Object object1, Object object2) {

    boolean isMatched = false;

    // Asset: object2 can be passed to methods that are defined for object1
    if (isAssignableFrom(object1.getClass(), object2.getClass())) {

      final Field[] objectFields1 = getFields(object1, EXCLUDED_FIELD_MODIFIERS);
      // Both arrays are sorted the same way, so index i refers to the same field in each object.
      // When the classes differ, object1's fields are reused, and reading them from an object of
      // another loader's class can fail.
      final Field[] objectFields2 = getFields(object2, object1, objectFields1);

      try {
        int index = objectFields1 == null ? 0 : objectFields1.length;

        isMatched = true;

        // Asset: all fields match
        while (--index >= 0) {

          // Asset: object1's field value IS null
          if (objectFields1[index].get(object1) == null ||

          // OR object2's field value IS equal to object1's
          isMarshalledObjectEqual(objectFields1[index].get(object1), objectFields2[index].get(object2))) {
            continue;
          }

          // Asset: object2's field value is NOT equal to object1's
          isMatched = false;

          break;
        }
      }
      catch (IllegalAccessException e) {
        // Inaccessible fields turn into an unchecked exception with no message.
        throw new IllegalArgumentException();
      }
    }

    return isMatched;
  }
  
  /**
   * Compares two objects by value; Strings and primitive wrappers use <code>equals</code>,
   * other objects are compared in marshalled form.
   */
  private static boolean isMarshalledObjectEqual(Object object1, Object object2) {

    boolean isEqual = false;

    // Asset: the objects are the same
    if (object1 == object2) {
      isEqual = true;
    }

    // Asset: at least one object is null
    else if (object1 == null || object2 == null) {
      isEqual = false;
    }

    // Asset: neither object is null
    else {
      final Class classObject = object1.getClass();

      // Asset: the object is NOT a String or primitive wrapper
      if (classObject != (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass) && classObject != (integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass)
              && classObject != (booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass) && classObject != (characterClass == null ? (characterClass = loadClass("java.lang.Character")) : characterClass)
              && classObject != (byteClass == null ? (byteClass = loadClass("java.lang.Byte")) : byteClass) && classObject != (shortClass == null ? (shortClass = loadClass("java.lang.Short")) : shortClass)
              && classObject != (longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass) && classObject != (floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass)
              && classObject != (doubleClass == null ? (doubleClass = loadClass("java.lang.Double")) : doubleClass)) {
        try {
          final MarshalledObject marshalledObject1 = new MarshalledObject(object1);
          final MarshalledObject marshalledObject2 = new MarshalledObject(object2);

          isEqual = marshalledObject1.equals(marshalledObject2);
        }
        catch (IOException e) {
          // A value that cannot be serialized makes the whole match fail with
          // IllegalArgumentException, not with a false result.
          throw new IllegalArgumentException();
        }
      }

      // Asset: the object IS a String or primitive wrapper
      else {

        isEqual = object1.equals(object2);
      }
    }

    return isEqual;
  }
  
  /**
   * Returns the fields of <code>object1</code> to compare against the given fields of <code>object2</code>.
   */
  private static Field[] getFields(Object object1, Object object2, Field[] fields1) {

    Field[] fields2 = null;

    final Class class1 = object1.getClass();
    final Class class2 = object2.getClass();

    // Asset: the Java classes for both objects are the same class
    if (class1.equals(class2)) {

      fields2 = fields1;
    }

    // Asset: the objects IS of different/derived classes
    else {
      // This re-reads object1's fields, not object2's, so the length check can only throw when
      // object1 has fewer filtered fields than fields1.
      fields2 = getFields(object1, EXCLUDED_FIELD_MODIFIERS);

      // Asset: object1 has fewer fields than object2
      if (fields2.length < fields1.length) {
        throw new IllegalArgumentException();
      }
    }

    if (fields2 == null) {
      fields2 = new Field[0];
    }

    return fields2;
  }
  
  /**
   * Determines whether <code>class2</code> is assignable to <code>class1</code>, also by comparing class names
   * along the superclass chain of <code>class2</code>.
   */
  private static boolean isAssignableFrom(Class class1, Class class2) {

    boolean isAssignable = false;

    // Asset: the objects IS of the same/derived class
    if (class1.isAssignableFrom(class2)) {

      isAssignable = true;
    }

    // Asset: the object is NOT of the same/derived class
    else {
      final String className = class1.getName();

      while (class2 != null) {

        // Asset: the derived class name is equal to the Java class name
        if (className.equals(class2.getName())) {

          isAssignable = true;
          break;
        }

        class2 = class2.getSuperclass();
      }
    }

    return isAssignable;
  }
  
  /**
   * Returns the sorted public fields of the object that have none of the given modifiers.
   */
  private static Field[] getFields(Object object, int modifiers) {

    Field[] fields = object.getClass().getFields();

    // The sort runs before filtering so both objects list their fields in one order: superclass
    // fields before subclass fields, and by name within a class.
    Arrays.sort(fields, new ClassFieldComparator());

    int fieldIndex = 0;
    final int count = fields.length;

    for (int index = 0; index < count; index++) {

      // Asset: the field does NOT have any of the given modifiers
      if ((fields[index].getModifiers() & modifiers) == 0) {

        // Kept fields are compacted to the front of the same array before it is trimmed.
        fields[fieldIndex++] = fields[index];
      }
    }

    // Asset: the array SHOULD be reallocated
    if (fieldIndex < fields.length) {

      final Field[] fieldsNew = new Field[fieldIndex];

      System.arraycopy(fields, 0, fieldsNew, 0, fieldIndex);

      fields = fieldsNew;
    }

    return fields;
  }

  /**
   * Logs the fact that a service does not have any attributes.
   * 
   * @param logger A possibly <code>null</code> <code>Logger</code>.
   * @param serviceAttributes An array of <code>ServiceAttributeInterface</code> objects.
   */
  private static void logServiceDoesNotHaveAnyAttributes(Logger logger, final ServiceAttributeInterface[] serviceAttributes) {

    // Asset: debug logging is enabled
    if (logger != null && logger.isDebugEnabled()) {
      final String msg = Message.format(RB.getResources(), "ServiceAttributeMatcher.noMatchBecauseServiceHasNoAttributes.fmt.txt", serviceAttributes);

      logger.debug(msg);
    }
  }
  
  /**
   * Logs a message indicating the service does not match an attribute.
   * 
   * @param logger A possibly <code>null</code> <code>Logger</code>.
   * @param serviceAttribute A non-null <code>ServiceAttributeInterface</code>.
   */
  private static void logServiceDoesNotSatisfyAttribute(Logger logger, ServiceAttributeInterface serviceAttribute) {

    // Asset: debug logging is enabled
    if (logger != null && logger.isDebugEnabled()) {
      final String msg = Message.format(RB.getResources(), "ServiceAttributeMatcher.noMatchServiceDoesNotSatisfyAttribute.fmt.txt", serviceAttribute);

      logger.debug(msg);
    }
  }
  
  /**
   * Compares the two <code>object</code>s, typically <code>Field</code>s, by declaring class and then by name.
   */
  private static class ClassFieldComparator implements Comparator, Serializable {

    /**
     * Compares the specified <code>Field</code>s by declaring class, then by name.
     * 
     * @param object1 A possibly <code>null</code> <code>Field</code>.
     * @param object2 A possibly <code>null</code> <code>Field</code>.
     * @return <code>0</code> if from the same class and field name. A negative value if <code>object1</code> appears
     *         before <code>object2</code>, or a positive value if <code>object2</code> appears before
     *         <code>object1</code>.
     */
    public int compare(Object object1, Object object2) {

      int value = 0;

      // Asset: both objects ARE Fields
      if (object1 instanceof Field && object2 instanceof Field) {

        final Field fieldObject1 = (Field) object1;
        final Field fieldObject2 = (Field) object2;

        // Asset: the fields are the same field
        if (fieldObject1 == fieldObject2) {

          value = 0;
        }

        // OR: the fields have the same declaring class
        else if (fieldObject1.getDeclaringClass() == fieldObject2.getDeclaringClass()) {

          value = fieldObject1.getName().compareTo(fieldObject2.getName());
        }

        // OR: field1's declaring class is a super class of field2's delcaring class
        else if (fieldObject1.getDeclaringClass().isAssignableFrom(fieldObject2.getDeclaringClass())) {

          // Fields from unrelated classes always compare as 1 in either order, so the ordering is
          // consistent only along one class hierarchy.
          value = -1;
        }

        // Asset: field1's declaring class is NOT a super class of field2's declaring class
        else {

          value = 1;
        }
      }

      return value;
    }
    private static final long serialVersionUID = -7123470329539415299L;
  }
  
  /**
   * Loads the class
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * The service attribute matcher class reference to obtain the logger.
   */
  static Class serviceAttributeMatcherClass;
  
  static Class stringClass;

  static Class integerClass;

  static Class booleanClass;

  static Class characterClass;

  static Class byteClass;

  static Class shortClass;

  static Class longClass;

  static Class floatClass;

  static Class doubleClass;

}
