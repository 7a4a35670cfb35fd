/*
 * Converts values into library-location objects that pair a location with a libref, and turns them
 * back into strings, display text and macro variables. coerceValue accepts null, existing
 * SASLibraryLocation objects, wrapped items and strings of the form "location :: label", which
 * createLibraryLocationFromString splits. getValueAsString writes the location and libref joined
 * by the same separator. Persistence is not supported, since both persistence methods return null.
 * Macro export puts the libref under the base name and the location under the base name plus
 * "_path", matching the listed extensions and the name-length estimate.
 */
package com.ralnoro.datatypes;

import com.ralnoro.models.SASLibraryLocation;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data type for storing values representing SAS library locations.
 *
 */
public class SASLibraryLocationType extends BaseDataType {
    /** Language bundle key.  Do not export
     */
    public static final String RB_KEY = "SASLibraryLocationType."; //$NON-NLS-1$

    /**
     * The default instance.
     */
    public static final SASLibraryLocationType DEFAULT_INSTANCE = new SASLibraryLocationType();

    /**
     * {@inheritDoc}
     */
    public Object coerceValue(final Object inputValue, final Locale inputLocale) throws IllegalArgumentException {
        final Object outputValue;

        Object value = inputValue;

        // Only a one-element list is unwrapped; empty or longer lists reach the exception below.
        if (value instanceof List && ((List) value).size() == 1) {
            value = ((List) value).get(0);
        }

        if (value == null) {
            outputValue = value;
        }
        else if (value instanceof SASLibraryLocation) {
            // Only the concrete SASLibraryLocation class passes through unchanged; other
            // implementations of SASLibraryLocationInterface match no branch and are rejected.
            outputValue = value;
        }
        else if (value instanceof ValueItem) {
            outputValue = coerceValue(((ValueItem)value).getValue(), inputLocale);
        }
        else if (value instanceof String) {
            // Strings must hold exactly one " :: " separator; see createLibraryLocationFromString.
            outputValue = createLibraryLocationFromString((String)value, inputLocale);
        }
        else {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(
                    RB_KEY, "libraryValueNotValid.ex.txt", inputLocale), value)); //$NON-NLS-1$
        }

        return outputValue;
    }

    private SASLibraryLocationInterface createLibraryLocationFromString(String text, Locale locale) throws IllegalArgumentException {
        // split drops trailing empty pieces, so "/data/lib :: mylib" gives two parts, while
        // "/data/lib :: " gives one, "a :: b :: c" gives three and "a::b" without spaces gives
        // one, and all of those are rejected.
        String[] splitText = text.split(" :: "); //$NON-NLS-1$
        if (splitText.length != 2) {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(
                    RB_KEY, "libraryValueNotValid.ex.txt", locale), text)); //$NON-NLS-1$
        }
        else {
            String linkLocation = splitText[0];
            String linkLabel = splitText[1];
            // The first part becomes the location and the second the label passed to the
            // constructor.
            SASLibraryLocationInterface library = new SASLibraryLocation(linkLocation, linkLabel);
            return library;
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getValueAsString(final Object value, final Locale outputLocale) {
        if (value == null) {
            return null;
        }
        // Assumes a coerced value; a location "/data/lib" with libref "mylib" is written as
        // "/data/lib :: mylib".
        SASLibraryLocationInterface library = (SASLibraryLocationInterface)value;
        return new StringBuffer().append(library.getSASLibraryLocation()).append(" :: ").append(library.getLibref()).toString(); //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    public String getDisplayString(Object value, Locale outputLocale) {
        if (value == null) {
            return null;
        }
        // The display text shows the location only, without the libref.
        return ((SASLibraryLocationInterface)value).getSASLibraryLocation();
    }

    /** {@inheritDoc} */
    public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException {
        // Returns null for every input, so values of this type cannot be restored from persisted
        // text.
        return null;
    }

    /** {@inheritDoc} */
    public String getPersistanceString(final Object value) throws IllegalArgumentException {
        // Returns null for every value, so nothing is written when persisting.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public int getSQLType() {
        return Types.JAVA_OBJECT;
    }

    public int getExpressionUsage() {
        return 1111;
    }

    /**
     * {@inheritDoc}
     */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
        // Coercion runs first, so unsupported input throws here too.
        Object retVal = coerceValue(value, inputLocale);

        // Deep copy the value--we only actually have to if the value is a library location
        if (retVal != null && (retVal instanceof SASLibraryLocationInterface) && retVal == value) {
            SASLibraryLocationInterface library = (SASLibraryLocationInterface)retVal;
            // The copy is built with the no-arg constructor and setters so that only the location
            // and libref carry over, and the caller's object is not shared.
            SASLibraryLocation outPut = new SASLibraryLocation();
            outPut.setSASLibraryLocation(library.getSASLibraryLocation());
            outPut.setLibref(library.getLibref());
            return outPut;
        }
        else {
            return retVal;
        }
    }

    /**
     * {@inheritDoc}
     */
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();

        if (value == null) {
            // A null value is handed to getMacroVariablesForNull rather than producing an empty
            // map here.
            return getMacroVariablesForNull(macroInfoSource);
        }
        SASLibraryLocationInterface libloc = (SASLibraryLocationInterface)value;
        HashMap map = new HashMap(2);

        // Each entry is added only when its part is non-null, so the map can hold two, one or no
        // entries; with base name "lib" a full value gives keys "lib" (libref) and "lib_path"
        // (location).
        if (libloc.getLibref() != null) {
            map.put(baseMacroVariableName, libloc.getLibref());
        }
        if (libloc.getSASLibraryLocation() != null) {
            map.put(new StringBuffer().append(baseMacroVariableName).append("_path").toString(), libloc.getSASLibraryLocation()); //$NON-NLS-1$
        }
        return map;
    }

    /**
     * {@inheritDoc}
     */
    public Collection getPossibleMacroVariableExtensions() {
        ArrayList extensions = new ArrayList(2);
        // The empty extension stands for the bare base name that holds the libref, and "_path" for
        // the location; these match the keys built in getMacroVariableValues.
        extensions.add(""); //$NON-NLS-1$
        extensions.add("_path"); //$NON-NLS-1$
        return extensions;
    }

    /**
     * {@inheritDoc}
     */
    public int getEstimatedMaxMacroVariableNameLength(String baseName) {
        // Example: base name "lib" gives 3 + 5 = 8 characters, the length of "lib_path".
        return baseName.length() + "_path".length(); //$NON-NLS-1$
    }
}
