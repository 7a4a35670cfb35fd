package com.ralnoro.swing.visuals;

import com.ralnoro.util.ValidateArg;

import java.util.HashMap;
import java.util.Map;

/**
 * What a client configures for the panels of a designer: for each state a panel can be in (an
 * {@link Element}), the help topic and help product to open instead of the panel's defaults.
 */
public class Config
{
    private final Map<Element,String> helpIDs = new HashMap<Element,String>();
    private final Map<Element,String> helpProducts = new HashMap<Element,String>();

    /** Sets the help topic opened in the state (null to go back to the default). */
    public void setHelpID(Element state, String helpID)
    {
        // A null topic removes the entry, so getHelpID falls back to the default it is given.
        if (helpID == null)
            helpIDs.remove(state);
        else
            helpIDs.put(state, helpID);
    }

    /** @return the help topic configured for the state, or the default given */
    public String getHelpID(Element state, String defaultHelpID)
    {
        String id = helpIDs.get(state);
        // A state with nothing configured always gets the caller's default, which may itself be
        // null.
        return id != null ? id : defaultHelpID;
    }

    /** Sets the help product opened in the state (null to go back to the default). */
    public void setHelpProduct(Element state, String helpProduct)
    {
        if (helpProduct == null)
            helpProducts.remove(state);
        else
            helpProducts.put(state, helpProduct);
    }

    /** @return the help product configured for the state, or the default given */
    public String getHelpProduct(Element state, String defaultHelpProduct)
    {
        String product = helpProducts.get(state);
        return product != null ? product : defaultHelpProduct;
    }

    /**
     * A state of a panel: a name within a group of states (the group number). States are made
     * only by configuration helpers, which pass their validator; two states are equal when they
     * have the same group and name.
     */
    public static final class Element
    {
        private final String name;
        private final int group;

        public Element(Object validator, String name, int group)
        {
            // The validator must not be null but is not kept, and it plays no part in equality.
            ValidateArg.notNull(validator, "validator");
            ValidateArg.notNull(name, "name");
            this.name = name;
            this.group = group;
        }

        public String getName()
        {
            return name;
        }

        public int getGroup()
        {
            return group;
        }

        public boolean equals(Object o)
        {
            // States are map keys, so equals and hashCode must agree: both use only the group and
            // the name.
            return o instanceof Element && ((Element) o).group == group && ((Element) o).name.equals(name);
        }

        public int hashCode()
        {
            return name.hashCode() * 31 + group;
        }

        public String toString()
        {
            // Prints only the name, so states of different groups with one name print alike.
            return name;
        }
    }
}
