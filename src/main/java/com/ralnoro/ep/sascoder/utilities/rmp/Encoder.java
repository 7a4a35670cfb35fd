/*
 * Turns an object graph into an XElement tree by recursion: convert picks a branch by the value's
 * runtime kind and calls itself for each array or collection element, map value and transferable
 * field. Branch order matters: a value is tested as null, then as a simple type known to Decoder,
 * then as an enum, a sequence or a map, and only last as a plain object whose fields come from
 * transferFields.
 */
package com.ralnoro.ep.sascoder.utilities.rmp;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

import com.ralnoro.ep.sascoder.utilities.xml.XAttribute;
import com.ralnoro.ep.sascoder.utilities.xml.XElement;

/**
 * Writes objects as XML for the remote end of the message protocol ({@link Decoder} reads them
 * back). An object becomes an element of the given name:
 * <ul>
 * <li>null: {@code <name null="true"/>};</li>
 * <li>text, numbers, booleans, characters, enum constants: the value as text;</li>
 * <li>arrays and collections: an {@code <item>} per element;</li>
 * <li>maps: an {@code <entry key="...">} per entry;</li>
 * <li>other objects: a child per field marked {@link Remoting} TRANSFER, named after it.</li>
 * </ul>
 * When typed, each element says its kind in a "type" attribute: string, int, long, double,
 * float, short, byte, boolean, char, array, map, or the class name (for enums and objects).
 */
public class Encoder {

	private Encoder() {
	}

	public static XElement convert(Object value, boolean typed, String name) {
		XElement e = new XElement(name);
		if (value == null) {
			e.add(new XAttribute("null", "true"));
			return e;
		}
		Class<?> cls = value.getClass();
		// A non-null result names the simple type; it becomes the type attribute, and the value's
		// toString becomes the text.
		String simple = Decoder.simpleType(cls);
		if (simple != null) {
			if (typed)
				e.add(new XAttribute("type", simple));
			e.setValue(value.toString());
		} else if (value instanceof Enum) {
			if (typed)
				e.add(new XAttribute("type", ((Enum<?>) value).getDeclaringClass().getName()));
			// name() is used rather than toString, so the declared constant name is written even
			// when toString is overridden.
			e.setValue(((Enum<?>) value).name());
		} else if (cls.isArray() || value instanceof Collection) {
			if (typed)
				e.add(new XAttribute("type", "array"));
			if (cls.isArray()) {
				// Array.get boxes primitive elements, so an int[] of {1, 2} becomes two item
				// children, each converted on its own.
				for (int i = 0; i < Array.getLength(value); i++)
					e.add(convert(Array.get(value, i), typed, "item"));
			} else {
				for (Object item : (Collection<?>) value)
					e.add(convert(item, typed, "item"));
			}
		} else if (value instanceof Map) {
			if (typed)
				e.add(new XAttribute("type", "map"));
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				XElement item = convert(entry.getValue(), typed, "entry");
				// The key goes through String.valueOf, so a null key is written as "null"; a null
				// value still gets its own null marker.
				item.add(new XAttribute("key", String.valueOf(entry.getKey())));
				e.add(item);
			}
		} else {
			if (typed)
				e.add(new XAttribute("type", cls.getName()));
			for (Field f : transferFields(cls)) {
				try {
					// setAccessible lets private fields be read, and each child element is named
					// after its field.
					f.setAccessible(true);
					e.add(convert(f.get(value), typed, f.getName()));
				} catch (IllegalAccessException ex) {
					throw new IllegalStateException("Can't read " + f, ex);
				}
			}
		}
		return e;
	}

	/** The fields of the class and its superclasses marked for transfer (not static). */
	static java.util.List<Field> transferFields(Class<?> cls) {
		java.util.List<Field> fields = new java.util.ArrayList<Field>();
		// Walks from the class up to, but not including, Object, so a subclass's fields come
		// before those of its superclasses.
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()))
					continue;
				Remoting r = f.getAnnotation(Remoting.class);
				if (r != null && r.value() == Remoting.Level.TRANSFER)
					fields.add(f);
			}
		return fields;
	}
}
