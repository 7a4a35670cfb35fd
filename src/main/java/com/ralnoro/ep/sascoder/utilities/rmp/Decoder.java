/*
 * Decoder rebuilds Java objects from XElement trees. getObject first settles a target class: the
 * class asked for, or, when typed and that class is Object or an interface, the class named by the
 * "type" attribute through classOf. Plain values are parsed from the element text and enums are
 * looked up by name. Arrays and lists are built from "item" children, maps from "entry" children.
 * Any other class gets a new instance whose transfer fields are filled from same-named children,
 * each decoded recursively with the same typed flag.
 */
package com.ralnoro.ep.sascoder.utilities.rmp;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ralnoro.ep.sascoder.utilities.xml.XElement;

/**
 * Reads objects written in the form {@link Encoder} writes. The class asked for decides the
 * kind; where it says little (Object, an interface), a "type" attribute (when typed) does.
 */
public class Decoder {

	private Decoder() {
	}

	/** The value the element holds, as the class (a primitive class gives its wrapper). */
	public static Object getObject(Class<?> cls, XElement e, boolean typed) throws Exception {
		// A missing element or null="true" returns null before the class is looked at, so even a
		// primitive class can get null.
		if (e == null || "true".equals(e.getAttributeValue("null")))
			return null;
		String type = typed ? e.getAttributeValue("type") : null;
		Class<?> target = cls;
		// The "type" attribute only counts when the asked class says little; asking for Integer
		// with type="string" still parses an integer.
		if (type != null && (cls == Object.class || cls.isInterface())) {
			Class<?> named = classOf(type);
			// A type name that no class answers to leaves the asked class in place.
			if (named != null)
				target = named;
		}
		String text = e.getValue();
		if (target == String.class) return text;
		// Numbers and booleans are parsed from trimmed text, while strings keep their whitespace;
		// Boolean.valueOf gives false for anything but "true" in any case.
		if (target == int.class || target == Integer.class) return Integer.valueOf(text.trim());
		if (target == long.class || target == Long.class) return Long.valueOf(text.trim());
		if (target == double.class || target == Double.class) return Double.valueOf(text.trim());
		if (target == float.class || target == Float.class) return Float.valueOf(text.trim());
		if (target == short.class || target == Short.class) return Short.valueOf(text.trim());
		if (target == byte.class || target == Byte.class) return Byte.valueOf(text.trim());
		if (target == boolean.class || target == Boolean.class) return Boolean.valueOf(text.trim());
		// Empty text gives the char '\0'.
		if (target == char.class || target == Character.class) return text.length() > 0 ? text.charAt(0) : '\0';
		if (target.isEnum())
			return enumValue(target, text.trim());
		if (target.isArray()) {
			List<XElement> items = e.elements("item");
			Object array = Array.newInstance(target.getComponentType(), items.size());
			for (int i = 0; i < items.size(); i++)
				Array.set(array, i, getObject(target.getComponentType(), items.get(i), typed));
			return array;
		}
		// Items are decoded as Object, so untyped items come back as their text, through the
		// Object case further down.
		if ("array".equals(type) || List.class.isAssignableFrom(target)) {
			List<Object> list = new ArrayList<Object>();
			for (XElement item : e.elements("item"))
				list.add(getObject(Object.class, item, typed));
			return list;
		}
		if ("map".equals(type) || Map.class.isAssignableFrom(target)) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			// Entries keep their order, and a later entry with the same key replaces the earlier
			// one.
			for (XElement entry : e.elements("entry"))
				map.put(entry.getAttributeValue("key"), getObject(Object.class, entry, typed));
			return map;
		}
		if (target == Object.class)
			return text;
		// Fields with no matching child keep the values the no-argument constructor gives them.
		Object o = target.newInstance();
		for (Field f : Encoder.transferFields(target)) {
			XElement child = e.element(f.getName());
			if (child == null)
				continue;
			f.setAccessible(true);
			f.set(o, getObject(f.getType(), child, typed));
		}
		return o;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object enumValue(Class<?> cls, String name) {
		return Enum.valueOf((Class<? extends Enum>) cls, name);
	}

	/** The type name Encoder writes for a class of plain value, or null for other classes. */
	static String simpleType(Class<?> cls) {
		if (cls == String.class) return "string";
		if (cls == Integer.class) return "int";
		if (cls == Long.class) return "long";
		if (cls == Double.class) return "double";
		if (cls == Float.class) return "float";
		if (cls == Short.class) return "short";
		if (cls == Byte.class) return "byte";
		if (cls == Boolean.class) return "boolean";
		if (cls == Character.class) return "char";
		return null;
	}

	private static Class<?> classOf(String type) {
		if ("string".equals(type)) return String.class;
		if ("int".equals(type)) return Integer.class;
		if ("long".equals(type)) return Long.class;
		if ("double".equals(type)) return Double.class;
		if ("float".equals(type)) return Float.class;
		if ("short".equals(type)) return Short.class;
		if ("byte".equals(type)) return Byte.class;
		if ("boolean".equals(type)) return Boolean.class;
		if ("char".equals(type)) return Character.class;
		// Both names map to Object, so the "array" and "map" checks on the type string pick the
		// list or map branch.
		if ("array".equals(type) || "map".equals(type)) return Object.class;
		try {
			return Class.forName(type);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}
