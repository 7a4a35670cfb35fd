package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;

import java.util.HashMap;

/**
 * A typesafe enum used to represent prompt groups.
 */
@Deprecated
public final class PromptGroupEnum implements Comparable
{


    /** Map used to resolve names to enums during valueOf */
    private static HashMap nameLookup = new HashMap(8);


    /** Basic PromptGroup */
    public static final PromptGroupEnum Horizontal    = new PromptGroupEnum("HorizontalGroup", 0);
    /**
     * Ordinals must stay unique: compareTo and all the is* tests compare only ordinals.
     */
    public static final PromptGroupEnum Modal         = new PromptGroupEnum("ModalGroup", 1);
    public static final PromptGroupEnum Prompt        = new PromptGroupEnum("PromptGroup", 2);
    public static final PromptGroupEnum Transparent   = new PromptGroupEnum("TransparentGroup", 3);
    public static final PromptGroupEnum ModalChoice   = new PromptGroupEnum("ModalChoiceGroup", 4);

    /** Shared prompt group */
    public static final PromptGroupEnum SharedModal     = new PromptGroupEnum("SharedModalGroup", 5);
    /**
     * The shared constants take ordinals 5 to 7, after the basic groups.
     */
    public static final PromptGroupEnum SharedGroup     = new PromptGroupEnum("SharedPromptGroup", 6);
    public static final PromptGroupEnum SharedTransparent = new PromptGroupEnum("SharedTransparentGroup", 7);



    /** Save printable name */
    private final String printName;
    
    /** Unique value used for comparing enums of this type */
    private final int ordinal;



    // constructor is private to make sure we only create valid ones
    private PromptGroupEnum(String name, int ord)
    {
        ordinal = ord;
        printName = name;
        // The map is declared before the constants, so it already exists when these constructors
        // run.
        nameLookup.put(name, this);
    }



    /**
     * Orders by ordinal; the subtraction cannot overflow for the small values 0 to 7. A
     * non-PromptGroupEnum argument throws ClassCastException.
     */
    public int compareTo(Object arg)
    {
        return ordinal - ((PromptGroupEnum)arg).ordinal;
    }

    public String toString()
    {
        return printName;
    }

    /**
     * Matches the exact printable name, for example "ModalGroup"; an unknown name returns null.
     */
    public static PromptGroupEnum valueOf(String name)
    {
        return (PromptGroupEnum)nameLookup.get(name);
    }
    
    
    /**
     * Convenience method for finding an enum for a prompt group object.
     * @param pg
     * @return the enum matching the group's type
     */
    public static PromptGroupEnum valueOf(PromptGroupInterface pg)
    {
        // The order of the checks matters. Modal is tested before transparent, and ModalChoice and
        // Horizontal before the general transparent case, since a more specific group may also
        // implement the broader interface. Null falls through to Prompt.
        if (pg instanceof SharedPromptGroupInterface)
        {
            if (pg instanceof ModalGroupInterface)
                return(SharedModal);
            else
            if (pg instanceof TransparentGroupInterface)
                return(SharedTransparent);
            else
                return(SharedGroup);
        }
        else
        {
            if (pg instanceof ModalGroupInterface)
                return(Modal);
            else
            if (pg instanceof ModalChoiceGroupInterface)
                return(ModalChoice);
            else
            if (pg instanceof HorizontalGroup)
                return(Horizontal);
            else
            if (pg instanceof TransparentGroupInterface)
                return(Transparent);
            else
                return(Prompt);
        }
    }

    /**
     * Convenience method for testing if enum represents something that
     * does not hide subgroups.
     */
    public boolean isTransparent()
    {
        // Only PromptGroup and SharedPromptGroup are not transparent.
        if (ordinal != Horizontal.ordinal &&
            ordinal != Modal.ordinal &&
            ordinal != Transparent.ordinal &&
            ordinal != ModalChoice.ordinal &&
            ordinal != SharedModal.ordinal &&
            ordinal != SharedTransparent.ordinal
            )
            return(false);
        else
            return(true);
    }

    /**
     * Convenience method for testing if enum represents a modal object.
     */
    public boolean isModal()
    {
        if (this.ordinal == Modal.ordinal ||
            this.ordinal == SharedModal.ordinal)
            return(true);
        else
            return(false);
    }

    /**
     * Convenience method for testing if enum represents a modal choice object.
     */
    public boolean isModalChoice()
    {
        if (this.ordinal == ModalChoice.ordinal)
            return(true);
        else
            return(false);
    }

    public int getOrdinal()
    {
        return ordinal;
    }
}
