package com.ralnoro.graphics.sg.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Class generates a unique name based on a given prefix.
 *
 */
public class NameGenerator {
    /**
     * Maps a prefix to an ArrayList of freed full names; get hands these out first, oldest first.
     */
    private HashMap deletedItems = new HashMap();

    /**
     * Maps a prefix to an Integer holding the next suffix to try; a missing entry means start at
     * 1.
     */
    private HashMap currentIndices = new HashMap();

    /**
     * Maps a prefix to a Vector of names reserved through add; get steps past these.
     */
    private HashMap inUse = new HashMap();

    /**
     * Default constructor
     */
    public NameGenerator() {
    }

    /**
     * Method returns a new name for the given prefix. 
     * @param name The prefix.
     * @return A unique generated name
     */
    public String get(String name) {
        String uniqueName = null;
        Object o = deletedItems.get(name);
        if (o != null && ((ArrayList) o).size() > 0) {
            ArrayList deletedValues = (ArrayList) o;
            uniqueName = (String) deletedValues.get(0);
            deletedValues.remove(0);
        } else {
            int index = 1;
            Object index1 = currentIndices.get(name);
            if (index1 != null) {
                index = ((Integer) index1).intValue();
            }

            uniqueName = name + index;
            Vector names = (Vector) inUse.get(name);
            if (names != null) {
                // Each reserved name is skipped and stays reserved. With "bar1" and "bar2"
                // reserved, the first call returns "bar3".
                while (names.contains(uniqueName)) {
                    index++;
                    uniqueName = name + index;
                }
            }
            // Stores the suffix after the one returned, so the next call for this prefix begins
            // there.
            currentIndices.put(name, new Integer(index + 1));
        }
        return uniqueName;
    }

    /**
     * Method frees a name so that it can be reused
     * by the name generator.
     * @param name The prefix.
     */
    public void delete(String name) {
        // get the prefix of the name
        char nameSuffix[] = name.toCharArray();
        // Walks back over trailing digits: "bar12" gives the prefix "bar".
        int index = nameSuffix.length;
        while (index > 0 && Character.isDigit(nameSuffix[index - 1]))
            index--;

        // A name that is all digits has no prefix and is not recorded.
        if (index == 0)
            return;

        String prefix = new String(nameSuffix, 0, index);
        ArrayList deletedValues = (ArrayList) deletedItems.get(prefix);
        if (deletedValues == null) {
            deletedValues = new ArrayList();
            deletedItems.put(prefix, deletedValues);
        }

        // Duplicates are not checked, so deleting one name twice lets get return it twice.
        deletedValues.add(name);
    }

    /**
     * 
     * @param name Add a name to be considered "reserved"
     * or "in use".
     */
    public void add(String name) {
        // ignore numbers
        try {
            // Any text Double.parseDouble accepts, such as "12" or "1.5", is treated as a number
            // and never reserved.
            Double.parseDouble(name);
            return;
        } catch (NumberFormatException nfe) {
        }

        // get the prefix of the name
        char nameSuffix[] = name.toCharArray();
        int index = nameSuffix.length - 1;
        // An empty name gives an empty prefix. A name that is all digits returns at the number
        // check above and never reaches this loop.
        while (index >= 0 && Character.isDigit(nameSuffix[index]))
            index--;

        String prefix = new String(nameSuffix, 0, index + 1);
        Vector names = (Vector) inUse.get(prefix);
        if (names == null) {
            names = new Vector();
            inUse.put(prefix, names);
        }

        names.add(name);
    }

    /**
     *
     * @param name The name to test.
     * @return boolean True if name is reserved.
     */
    public boolean isInUse(String name) {
        // get the prefix of the name
        char nameSuffix[] = name.toCharArray();
        int index = nameSuffix.length - 1;
        // There is no number check here; an empty or all-digit name gives an empty prefix.
        while (index >= 0 && Character.isDigit(nameSuffix[index]))
            index--;

        String prefix = new String(nameSuffix, 0, index + 1);
        Vector names = (Vector) inUse.get(prefix);
        if (names != null) {
            return names.contains(name);
        } else {
            return false;
        }
    }
}
