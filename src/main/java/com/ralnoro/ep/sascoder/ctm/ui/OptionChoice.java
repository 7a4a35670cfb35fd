package com.ralnoro.ep.sascoder.ctm.ui;

import com.ralnoro.ep.sascoder.ctm.CTMFactory;

/**
 * A control where the user picks among choices (its {@link OptionItem} children made with
 * values). Without an option type it is a drop-down list of one choice; the default value names
 * the default choice or choices (comma separated).
 */
public class OptionChoice extends CTMUIElement
{
    public OptionChoice(String name)
    {
        this(name, name);
    }

    public OptionChoice(String name, String label)
    {
        // Without a type, the option is made from the COMBOBOX factory code.
        this(name, label, CTMFactory.COMBOBOX);
    }

    public OptionChoice(String name, String label, int optionType)
    {
        super(name);
        option = CTMFactory.createCTMOption(optionType);
        option.setName(name);
        option.setLabel(label);
    }

    /** Names the default choice, or the default choices separated by commas. */
    public void setDefaultValue(String defaultValue)
    {
        // Written as the defaultValue attribute of this option. The choices write their own
        // options after it, in renderOption order.
        option.setDefaultValue(defaultValue);
    }

    @Override
    protected String getTagName()
    {
        return "OptionChoice";
    }
}
