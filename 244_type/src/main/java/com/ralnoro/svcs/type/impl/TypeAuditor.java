/*
 * Builds audit records for changes to typed objects by comparing an object's old and new state
 * attribute by attribute. The instance overloads take the location and name from a Referenceable
 * object's path. They then look up the object's type through the injected TypeService and pass it
 * to generateAuditDetails. That method reads each auditable attribute from both objects and adds a
 * detail only where the values differ. Values come first from an object's own attribute list, then
 * from JavaBean getters, and are rendered as text by an optional formatter, as UTC ISO 8601 for
 * dates, or by toString.
 */
package com.ralnoro.svcs.type.impl;

import com.ralnoro.svcs.common.client.Attributable;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.Auditor;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeException;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.type.server.TypeAttributeFormatter;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.utils.EqualsUtils;
import com.ralnoro.svcs.utils.PathUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class TypeAuditor implements Auditor {
  /**
   * Type lookup used by the instance overloads; the static generateAuditDetails methods do not use
   * it.
   */
  private TypeService typeService;

  /**
   * A null value stays null, so a missing side of a change is recorded as null. A supplied
   * formatter takes precedence over the Date and toString fallbacks. doGetProperty calls this with
   * a null formatter, so a non-null value taken from an attribute list is already a String when
   * generateAuditDetails formats it again.
   */
  private static String doFormat(TypeAttributeFormatter formatter, AttributeDefinition ad, Object value) {
    if (value == null) {
      return null;
    }
    if (formatter != null) {
      return formatter.format(ad, value);
    }
    if (value instanceof Date) {
      return DateUtils.formatUTCISO8601((Date) value);
    }
    return value.toString();
  }

  private static Object doGetProperty(Object o, String name) {
    // A null object, or one whose toString is empty, yields null, so a missing old or new object
    // compares every attribute against null.
    if (o == null || o.toString().equals("")) {
      return null;
    }

    try {
      // A matching entry in the object's own attribute list wins over a bean property of the same
      // name, and its value comes back already converted to a string.
      if (o instanceof Attributable) {
        for (Attribute attribute : ((Attributable)o).getAttributes()) {
          if (attribute.getName().equals(name)) {
            return doFormat(null, null, attribute.getValue());
          }
        }
      }
      // Reached only when no attribute matches; the three reflection failures below are each
      // rethrown as TypeException naming the object and the property.
      return PropertyUtils.getProperty(o, name);
    }
    catch (IllegalAccessException e) {
      throw new TypeException("Property not accessible on object: " + o + " property name: " + name, e);
    }
    catch (InvocationTargetException e) {
      throw new TypeException("Exception occurred accessing property on object: " + o + " property name: " + name, e);
    }
    catch (NoSuchMethodException e) {
      throw new TypeException("Getter method not accessible on object: " + o + " property name: " + name, e);
    }
  }

  @Required
  public void setTypeService(TypeService typeService) {
    this.typeService = typeService;
  }

  @Override
  public AuditInfo generateAuditInfoWithDetails(String action, Identifiable oldObject, Identifiable newObject) {
    return generateAuditInfoWithDetails(action, oldObject, newObject, null);
  }

  public AuditInfo generateAuditInfoWithDetails(String action, Identifiable oldObject, Identifiable newObject, TypeAttributeFormatter formatter) {
    // The non-short-circuit & is harmless because both operands are plain null tests; the assert
    // fails only when both objects are null.
    Assert.isTrue(!((oldObject == null) & (newObject == null)), "Old object AND new object cannot be null");

    String name = null;
    String location = null;
    // When both objects are present, the old one supplies the path; objects that are not
    // Referenceable leave location and name null.
    Identifiable i = oldObject == null ? newObject : oldObject;
    if (i instanceof Referenceable) {
      Referenceable r = (Referenceable)i;
      location = PathUtils.getParentPath(r.getPath());
      name = PathUtils.getName(r.getPath());
    }

    return generateAuditInfoWithDetails(action, location, name, oldObject, newObject, formatter);
  }

  @Override
  public AuditInfo generateAuditInfoWithDetails(String action, String location, String name, Identifiable oldObject, Identifiable newObject) {
    return generateAuditInfoWithDetails(action, location, name, oldObject, newObject, null);
  }

  public AuditInfo generateAuditInfoWithDetails(String action, String location, String name, Identifiable oldObject, Identifiable newObject, TypeAttributeFormatter formatter) {
    Assert.isTrue(oldObject != null || newObject != null, "Old object AND new object cannot be null");

    // The type name used for the lookup and the objectType stored in the audit come from the same
    // object, old before new.
    String type = oldObject != null ? oldObject.getObjectType() : newObject.getObjectType();
    String objectType = null;
    String objectIdentifier = null;
    Identifiable i = oldObject == null ? newObject : oldObject;
    objectIdentifier = i.getIdentifier();
    objectType = i.getObjectType();

    AuditInfo ai = new AuditInfo(action, objectType, objectIdentifier, name, location);

    Type t = null;
    try {
      // An unknown type name becomes ConfigurationException, so callers of this overload never see
      // ObjectNotFoundException.
      t = typeService.getTypeByName(type);
    } catch (ObjectNotFoundException e) {
      throw new ConfigurationException("Type is not defined: " + type);
    }

    // The boolean that tells whether any change was found is dropped here, so the AuditInfo is
    // returned even when it has no details.
    generateAuditDetails(ai, t, oldObject, newObject, formatter);
    return ai;
  }

  public static boolean generateAuditDetails(AuditInfo ai, Type type, final Identifiable oldObject, final Identifiable newObject) {
    return generateAuditDetails(ai, type, oldObject, newObject, null);
  }

  /**
   * Only auditable attributes are compared, in the order getAttributeDefinitions returns them.
   * Each differing pair adds one detail whose kind is the lowercased attribute type. For example,
   * a LONG attribute going from 3 to 4 adds a "long" detail with old "3" and new "4". Returns true
   * if at least one detail was added.
   */
  public static boolean generateAuditDetails(AuditInfo ai, Type type, final Identifiable oldObject, final Identifiable newObject, TypeAttributeFormatter formatter) {
    boolean changesDetected = false;
    for (AttributeDefinition ad : type.getAttributeDefinitions()) {
      if (ad.isAuditable()) {
        Object oldValue = doGetProperty(oldObject, ad.getName());
        Object newValue = doGetProperty(newObject, ad.getName());
        if (EqualsUtils.notEquals(oldValue, newValue)) {
          ai.addDetail(ad.getAttributeType().toString().toLowerCase(), ad.getName(), ad.getDisplayName(), doFormat(formatter, ad, oldValue), doFormat(formatter, ad, newValue));
          changesDetected = true;
        }
      }
    }
    return changesDetected;
  }
}
