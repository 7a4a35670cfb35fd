/*
 * Stores and serves type definitions through a TypeDao and merges incoming changes into a stored
 * type. Read methods return types with their attribute lists sorted. The update methods first
 * check the extended-attribute privilege, then doUpdateType validates each declared attribute and
 * fills in defaults for extended ones. It sends a transactional event with an AuditInfo for each
 * extended attribute it adds, changes or drops, then saves the merged list and reloads the type.
 * Non-extended attributes are matched by name and display name against the stored ones.
 */
package com.ralnoro.svcs.type.impl;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypePrivileges;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.type.impl.dao.TypeDao;
import com.ralnoro.svcs.type.server.event.TypeEvent;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public class TypeServiceImpl implements TypeService {
  private TypeDao typeDao;
  private AccessDecisionManager accessDecisionManager;
  private EventSender eventSender;

  /**
   * A single instance per service, passed to every privilege check.
   */
  private final MessageSource messages = new TypeMessages();

  /**
   * Gives the label recorded in the "type" detail when an extended attribute is created; attribute
   * types without a case give "<Unknown>".
   */
  private String doGetTypeDisplayValue(AttributeDefinition.AttributeType at) {
    switch (at) {
      case BOOLEAN:
        return "Boolean";
      case DATE:
        return "Date";
      case LONG:
        return "Numeric";
      case STRING:
        return "Character";
      default:
        return "<Unknown>";
    }
  }

  private Type doUpdateType(Type type) throws ObjectNotFoundException {
    // The stored type is loaded by the incoming type's name, so an unknown name throws
    // ObjectNotFoundException before any validation or event.
    Type toUpdate = this.getTypeByName(type.getName());

    // existingTypeAttrs starts with the stored non-extended attributes and collects the merged
    // result. existingExtendedAttrs indexes the stored extended attributes by name, so incoming
    // ones can be matched and leftovers detected afterwards.
    List<AttributeDefinition> existingTypeAttrs = new ArrayList<>();
    Map<String, AttributeDefinition> existingExtendedAttrs = new HashMap<>(0);
    for (AttributeDefinition ad : toUpdate.getDeclaredAttributeDefinitions()) {
      if (!ad.isExtended()) {
        existingTypeAttrs.add(ad);
      } else {
        existingExtendedAttrs.put(ad.getName(), ad);
      }
    }

    // Extended attributes are placed after a base of the type's order plus 10000 and numbered by
    // their position among the incoming extended attributes. With a type order of 5, the first
    // gets 10006 and the second 10007, and the audit details record 1 and 2 relative to baseOrder.
    int baseOrder = toUpdate.getOrder() + 10000;
    int order = toUpdate.getOrder() + 10000;

    for (AttributeDefinition ad : type.getDeclaredAttributeDefinitions()) {
      boolean addToExisting = true;

      if (ad.isExtended()) {
        // The counter goes up before any check, so numbering follows the incoming order of every
        // extended attribute.
        order++;

        if (null == ad.getDisplayName()) {
          throw new ValidationException("Attribute definition display name is required. The type '" + type.getDisplayName() +
                "' has an attribute '" + ad.getName() + "' that does not have a display name.");
        }

        if (ad.getDisplayName().length() > 64) {
          throw new ValidationException("Attribute definition display name must be 64 characters or less.  The type '" + type.getDisplayName() +
                "' has an attribute '" + ad.getDisplayName() + "' which exceeds this limit.");
        }

        // A display name must differ from every stored non-extended attribute and from every
        // attribute accepted earlier in this loop, because accepted ones are appended to the same
        // list.
        for (AttributeDefinition ead : existingTypeAttrs) {
          if (ead.getDisplayName().equals(ad.getDisplayName())) {
            throw new ValidationException("Attribute definition display name must be unique. The type '" + type.getDisplayName() +
                  "' has more than one attribute named '" + ad.getDisplayName() + "'.");
          }
        }

        // An unnamed extended attribute gets a random ext- prefixed name, so in practice it
        // matches no stored attribute and takes the create path below.
        if (null == ad.getName()) {
          ad.setName("ext-" + UUID.randomUUID().toString());
        }

        // These flags and the order are forced on every extended attribute, overwriting whatever
        // the caller sent.
        ad.setAuditable(true);
        ad.setEditable(true);
        ad.setConfidential(false);
        ad.setSearchable(true);
        ad.setOrder(order);

        if (ad.getAttributeType() == AttributeDefinition.AttributeType.DATE) {
          ad.setLogicalType("DATE");
        }

        // Matching is by name only: a stored extended attribute with the same name is treated as
        // an update, and anything else as a creation.
        AttributeDefinition existing = existingExtendedAttrs.get(ad.getName());
        if (existing != null) {
          boolean updated = false;
          AuditInfo ai = new AuditInfo("extendedAttributeUpdated", toUpdate.getName(), ad.getName(), ad.getDisplayName(), null);

          // Only label and order changes are audited and announced. An attribute with neither
          // change is still saved in the merged list but sends no event.
          if (!existing.getDisplayName().equals(ad.getDisplayName())) {
            AuditUtils.addAuditDetail(ai, "string", "label", "Label", existing.getDisplayName(), ad.getDisplayName());
            updated = true;
          }

          if (existing.getOrder() != ad.getOrder()) {
            AuditUtils.addAuditDetail(ai, "int", "order", "Order", existing.getOrder() - baseOrder, ad.getOrder() - baseOrder);
            updated = true;
          }

          if (updated) {
            // The event is sent here, before typeDao.update runs at the end of the method.
            eventSender.send(
              (Event) new TransactionalEvent(
                new TypeEvent.AttributeDefinitionUpdateEvent(toUpdate, ad, existing, ai),
                new TypeEvent.AttributeDefinitionUpdatePostEvent(toUpdate, ad, existing, ai)
              )
            );
          }
        } else {
          AuditInfo ai = new AuditInfo("extendedAttributeCreated", toUpdate.getName(), ad.getName(), ad.getDisplayName(), null);
          AuditUtils.addAuditDetail(ai, "string", "label", "Label", null, ad.getDisplayName());
          AuditUtils.addAuditDetail(ai, "string", "type", "Type", null, doGetTypeDisplayValue(ad.getAttributeType()));
          AuditUtils.addAuditDetail(ai, "int", "order", "Order", null, ad.getOrder() - baseOrder);

          eventSender.send(
            (Event) new TransactionalEvent(
              new TypeEvent.AttributeDefinitionCreateEvent(toUpdate, ad, ai),
              new TypeEvent.AttributeDefinitionCreatePostEvent(toUpdate, ad, ai)
            )
          );
        }

        // Accepted extended attributes join the merged list, so they count in later uniqueness
        // checks. The deletion pass also uses this list, testing stored attributes with contains,
        // which depends on AttributeDefinition equality.
        existingTypeAttrs.add(ad);
      }
      else {
        // Non-extended attributes need both a name and a display name and have the same
        // 64-character display name limit.
        if (null == ad.getName()) {
          throw new ValidationException(
                "Attribute definition name is required. The type '" + type.getDisplayName() +
                "' has an attribute '" + ad.getDisplayName() + "' that does not have a name.");
        }
        if (null == ad.getDisplayName()) {
          throw new ValidationException(
                "Attribute definition display name is required. The type '" + type.getDisplayName() +
                "' has an attribute '" + ad.getName() + "' that does not have a display name.");
        }

        if (ad.getDisplayName().length() > 64) {
          throw new ValidationException("Attribute definition display name must be 64 characters or less.  The type '" + type.getDisplayName() +
                "' has an attribute '" + ad.getDisplayName() + "' which exceeds this limit.");
        }

        // A display name shared with an attribute of another declaring type is an error. A match
        // with the same declaring type means the attribute is already present, so it is not added
        // twice.
        for (AttributeDefinition ad1 : existingTypeAttrs) {
          if (ad1.getDisplayName().equals(ad.getDisplayName())) {
            if (!ad1.getDeclaringType().equals(ad.getDeclaringType())) {
              throw new ValidationException("Attribute definition display name must be unique. The type '" + type.getDisplayName() +
                "' has more than one attribute named '" + ad.getDisplayName() + "'.");
            }
            else {
              // attribute already exists.
              addToExisting = false;
              break;
            }
          }
        }

        // The same rule applied to names. Both loops run, so a display name match that stops
        // adding can still be followed by a name error.
        for (AttributeDefinition ad1 : existingTypeAttrs) {
          if (ad1.getName().equals(ad.getName())) {
            if (!ad1.getDeclaringType().equals(ad.getDeclaringType())) {
              throw new ValidationException("Attribute definition name must be unique. The type '" + type.getDisplayName() +
                "' has more than one attribute named '" + ad.getName() + "'.");
            }
            else {
              // attribute already exists.
              addToExisting = false;
              break;
            }
          }
        }

        if (addToExisting) {
          existingTypeAttrs.add(ad);
        }
      }
    } // for

    // Look for deleted extended attributes
    for (AttributeDefinition ead : existingExtendedAttrs.values()) {
      // Any stored extended attribute left out of the merged list gets an
      // "extendedAttributeDeleted" audit with its old label.
      if (!existingTypeAttrs.contains(ead)) {
        AuditInfo ai = new AuditInfo("extendedAttributeDeleted", toUpdate.getName(), ead.getName(), ead.getDisplayName(), null);
        AuditUtils.addAuditDetail(ai, "string", "label", "Label", ead.getDisplayName(), null);

        eventSender.send(
          (Event) new TransactionalEvent(
            new TypeEvent.AttributeDefinitionCreateEvent(toUpdate, ead, ai),
            new TypeEvent.AttributeDefinitionCreatePostEvent(toUpdate, ead, ai)
          )
        );
      }
    }

    // The merged list replaces the declared attributes as a whole: stored non-extended ones,
    // accepted incoming ones, and only the extended ones sent in this request.
    toUpdate.setDeclaredAttributeDefinitions(existingTypeAttrs);
    typeDao.update(toUpdate);

    // Reloaded so the result has the sorted attribute lists that getTypeByName provides.
    return getTypeByName(toUpdate.getName());
  }

  @Required
  public void setTypeDao(TypeDao typeDao) {
    this.typeDao = typeDao;
  }

  @Required
  public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
    this.accessDecisionManager = accessDecisionManager;
  }

  @Required
  public void setEventSender(EventSender eventSender) {
    this.eventSender = eventSender;
  }

  @Override
  @Transactional
  public Type updateType(Type type) throws ObjectExistsException, ObjectNotFoundException {
    Assert.notNull(type, "Type is required");
    // The privilege check runs before any lookup or validation.
    accessDecisionManager.checkPrivilege(TypePrivileges.PRIVILEGE_MANAGE_EXTENDED_ATTRIBUTES, messages);
    return this.doUpdateType(type);
  }

  @Override
  @Transactional
  public List<Type> updateTypes(List<Type> types) throws ObjectExistsException, ObjectNotFoundException {
    Assert.notEmpty(types, "Types are required");
    // All listed types are processed in this single transactional call, after one privilege check.
    accessDecisionManager.checkPrivilege(TypePrivileges.PRIVILEGE_MANAGE_EXTENDED_ATTRIBUTES, messages);

    List<Type> updatedTypes = new ArrayList<>(types.size());

    for (Type type: types) {
      Type updatedType = this.doUpdateType(type);
      // When the same type appears more than once, indexOf finds the earlier result by equals and
      // the later result replaces it. Each type therefore appears once, at the position of its
      // first occurrence.
      int i = updatedTypes.indexOf(updatedType);
      if (i > -1) {
        updatedTypes.set(i, updatedType);
      } else {
        updatedTypes.add(updatedType);
      }
    }

    return updatedTypes;
  }

  @Override
  @Transactional(readOnly = true)
  public boolean typeExists(String name) {
    Assert.hasText(name, "Name is required");
    // A missing type gives false here, while getTypeByName throws instead.
    Type t = typeDao.findByName(name);
    return t != null;
  }

  @Override
  @Transactional(readOnly = true)
  public Type getTypeByName(String name) throws ObjectNotFoundException {
    Assert.hasText(name, "Name is required");
    Type t = typeDao.findByName(name);
    if (t == null) {
      throw new ObjectNotFoundException("Type [" + name + "] does not exist");
    }
    // Both attribute lists are sorted in place on the loaded object, so AttributeDefinition must
    // be Comparable.
    Collections.sort(t.getAttributeDefinitions());
    Collections.sort(t.getDeclaredAttributeDefinitions());
    return t;
  }

  @Override
  @Transactional(readOnly = true)
  public Type getTypeByExtension(String filename) {
    // A null filename gives a null extension and a null result. Otherwise the first type in
    // getTypes order with a case-insensitive extension match wins, and null is returned if none
    // matches.
    String extension = FilenameUtils.getExtension(filename);
    if (extension != null) {
      for (Type t : getTypes()) {
        for (String ext : t.getExtensions()) {
          if (ext.equalsIgnoreCase(extension)) {
            return t;
          }
        }
      }
    }
    return null;
  }

  @Override
  @Transactional(readOnly = true)
  public List<Type> getTypesByMixin(String mixin) {
    Assert.hasText(mixin, "Mixin is required");
    List<Type> types = new ArrayList<>();
    for (Type t : getTypes()) {
      // Matched with contains on each type's mixin names; results keep the sorted order of
      // getTypes.
      if (t.getMixinNames().contains(mixin)) {
        types.add(t);
      }
    }
    return types;
  }

  @Override
  @Transactional(readOnly = true)
  public List<Type> getTypes() {
    // The DAO result is copied into a new list before sorting, and each type's attribute lists are
    // sorted as well.
    List<Type> types = new ArrayList<>(typeDao.findAll());
    Collections.sort(types);
    for (Type t : types) {
      Collections.sort(t.getAttributeDefinitions());
      Collections.sort(t.getDeclaredAttributeDefinitions());
    }
    return types;
  }
}
