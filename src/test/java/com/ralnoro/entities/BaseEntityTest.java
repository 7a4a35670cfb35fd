/*
 * Exercises BaseEntity's attribute methods through Person, a subclass with a single bean property,
 * name.
 */
package com.ralnoro.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Entities: attributes through bean properties first, else kept by name; a stored null still names an attribute. */
public class BaseEntityTest {

  public static class Person extends BaseEntity {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
  }

  @Test
  public void keepsAttributesByPropertyOrName() throws Exception {
    Person person = new Person();
    // "name" matches Person's property, so the value reaches the field, as getName shows.
    // "nickname" matches no property, so it is kept by name.
    person.setAttribute("name", "Ada");
    person.setAttribute("nickname", null);
    assertEquals("Ada", person.getName());
    assertEquals("Ada", person.getAttribute("name"));
    assertNull(person.getAttribute("nickname"));
    // containsAttributeNamed separates the stored null under "nickname" from "age", which was
    // never set. getAttribute alone returns null for nickname.
    assertTrue(person.containsAttributeNamed("nickname"));
    assertFalse(person.containsAttributeNamed("age"));
  }

  @Test
  public void anUnknownNameGivesTheCallersDefault() {
    Person person = new Person();
    // Nothing is stored under "nickname", so both the general getter and the String getter fall
    // back to the caller's default, "none".
    assertEquals("none", person.getAttribute("nickname", "none"));
    assertEquals("none", person.getStringAttribute("nickname", "none"));
  }
}
