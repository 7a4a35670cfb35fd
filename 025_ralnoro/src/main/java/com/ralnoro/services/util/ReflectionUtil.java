package com.ralnoro.services.util;

import com.ralnoro.text.Message;

import java.lang.reflect.Field;
import java.security.AccessController;

/**
 *  This class provides a convenient way to collect data via reflection.
 *
 */
public class ReflectionUtil {

    /**
     * Per-field capacity estimate for the buffer; longer output only causes the buffer to grow.
     */
    private static final int FIELD_NAME_LENGTH = 50;
    /**
     * Read once, in a privileged action, so lookups from code with restricted permissions do not
     * fail on the property check.
     */
    private static final String NEW_LINE = (String)AccessController.doPrivileged(new GetPropertyAction("line.separator"));

    /*
     * Default constructor - do not allow instantiation.
     * All methods are static.
     */
    private ReflectionUtil() {
    }

    /**
     * Convenience method to print all fields and values of an object
     * @param object the object whose declared fields are listed
     * @return the fields/values as a formatted string
     */
    public static final String toStringFields(Object object) {

        String value = "";

        try {
            String msgFormat = RB.getStringResource("ReflectionUtil.field.value.fmt.txt");
            // Declared fields only, so inherited fields are left out; private fields are made
            // accessible, and a field that still cannot be read ends the result as an empty string.
            Field[] fields = object.getClass().getDeclaredFields();
            int numFields = fields.length;
            Field field = null;
            String fieldName = null;
            StringBuffer sb = new StringBuffer(FIELD_NAME_LENGTH * numFields);
            for (int i=0; i<numFields; i++) {
                field = fields[i];
                fieldName = field.getName();
                try {
                    field.setAccessible(true);
                } catch (RuntimeException e) {
                    // refused (security manager or module rules); get below then fails as before
                }
                sb.append(Message.format(msgFormat, fieldName, field.get(object), NEW_LINE));
            }
            value = sb.toString();
        }
        catch (IllegalAccessException e) {
            // One inaccessible field discards everything formatted so far, and the method returns
            // the empty string.
            value="";
        }
        return value;
    }
}
