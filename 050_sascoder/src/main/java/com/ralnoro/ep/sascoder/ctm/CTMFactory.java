/*
 * Builds CTM model objects from integer type codes: createCTMOption turns an option code into a
 * CTMOption or one of its subclasses, and createCTMUIElement turns a UI element code into a
 * container, group or item element. Any code without a case falls back to a plain CTMOption or a
 * Container, so a bad code never throws. The two code sets reuse the same small integers, so a
 * code only has meaning together with the method it is passed to.
 */
package com.ralnoro.ep.sascoder.ctm;

import com.ralnoro.ep.sascoder.ctm.meta.CTMOption;
import com.ralnoro.ep.sascoder.ctm.meta.CTMRole;
import com.ralnoro.ep.sascoder.ctm.meta.Checkbox;
import com.ralnoro.ep.sascoder.ctm.meta.ColorPicker;
import com.ralnoro.ep.sascoder.ctm.meta.ComboBox;
import com.ralnoro.ep.sascoder.ctm.meta.DatePicker;
import com.ralnoro.ep.sascoder.ctm.meta.DualSelector;
import com.ralnoro.ep.sascoder.ctm.meta.InputText;
import com.ralnoro.ep.sascoder.ctm.meta.ModelBuilder;
import com.ralnoro.ep.sascoder.ctm.meta.MultiEntry;
import com.ralnoro.ep.sascoder.ctm.meta.NumStepper;
import com.ralnoro.ep.sascoder.ctm.meta.NumberText;
import com.ralnoro.ep.sascoder.ctm.meta.Radio;
import com.ralnoro.ep.sascoder.ctm.meta.ReorderSelect;
import com.ralnoro.ep.sascoder.ctm.meta.Select;
import com.ralnoro.ep.sascoder.ctm.meta.Slider;
import com.ralnoro.ep.sascoder.ctm.meta.ValidationText;
import com.ralnoro.ep.sascoder.ctm.ui.CTMUIElement;
import com.ralnoro.ep.sascoder.ctm.ui.Container;
import com.ralnoro.ep.sascoder.ctm.ui.DataItem;
import com.ralnoro.ep.sascoder.ctm.ui.Group;
import com.ralnoro.ep.sascoder.ctm.ui.OptionChoice;
import com.ralnoro.ep.sascoder.ctm.ui.OptionItem;
import com.ralnoro.ep.sascoder.ctm.ui.RoleItem;

public class CTMFactory
{

    public static CTM createCTM()
    {
        return new CTM();
    }

    public static CTMRole createRole()
    {
        return new CTMRole();
    }

    /**
     * Each call returns a new instance for the given code. STRING and any unlisted code both
     * produce a plain CTMOption, so the STRING case and the default give the same result.
     */
    public static CTMOption createCTMOption(int type)
    {
        switch (type)
        {
        case CHECKBOX:
            return new Checkbox();
        case COLOR:
            return new ColorPicker();
        case STRING:
            return new CTMOption();
        case COMBOBOX:
            return new ComboBox();
        case INPUTTEXT:
            return new InputText();
        case NUMSTEPPER:
            return new NumStepper();
        case RADIO:
            return new Radio();
        case SLIDER:
            return new Slider();
        case VALIDATIONTEXT:
            return new ValidationText();
        case MODELBUILDER:
            return new ModelBuilder();
        case NUMBERTEXT:
            return new NumberText();
        case DATEPICKER:
            return new DatePicker();
        case SELECT:
            return new Select();
        case MULTIENTRY:
            return new MultiEntry();
        case REORDERSELECT:
            return new ReorderSelect();
        // REORDERMULTIENTRY has no class of its own. It is a MultiEntry built with a true flag,
        // while MULTIENTRY uses the no-argument constructor.
        case REORDERMULTIENTRY:
            return new MultiEntry(true);
        case DUAL_SELECTOR:
            return new DualSelector();
        default:
            return new CTMOption();
       }
    }

    /**
     * Only the OPTIONITEM case uses defaultValue and optionType; every other element type gets
     * just elementKey. An unknown type yields a Container keyed by elementKey.
     */
    public static CTMUIElement createCTMUIElement(int type, String elementKey, String defaultValue, int optionType )
    {
        switch(type)
        {
            case CONTAINER:
                return new Container(elementKey);
            case GROUP:
                return new Group(elementKey);
            case DATAITEM:
                return new DataItem(elementKey);
            case ROLEITEM:
                return new RoleItem(elementKey);
            case OPTIONITEM:
                // optionType is passed through unchanged to OptionItem.
                return new OptionItem(elementKey,defaultValue, optionType);
            case OPTIONCHOICE:
                return new OptionChoice(elementKey);
            default:
                return new Container(elementKey);
        }
    }

    public static enum ValidTextInput
    {
        TEXT,
        NUMERIC
    };
    /**
     * Option codes run from 0 to 16, and each value is distinct within this set. These are the
     * values createCTMOption switches on.
     */
    public static final int CHECKBOX = 0;
    public static final int COLOR = 1;
    public static final int STRING = 2;
    public static final int COMBOBOX = 3;
    public static final int INPUTTEXT = 4;
    public static final int NUMSTEPPER = 5;
    public static final int RADIO = 6;
    public static final int SLIDER = 7;
    public static final int VALIDATIONTEXT = 8;
    public static final int MODELBUILDER = 9;
    public static final int NUMBERTEXT = 10;
    public static final int DATEPICKER = 11;
    public static final int SELECT = 12;
    public static final int MULTIENTRY = 13;
    public static final int REORDERSELECT = 14;
    public static final int REORDERMULTIENTRY = 15;
    public static final int DUAL_SELECTOR = 16;

    // UI Element Constants
    public static final int CONTAINER = 0;
    /**
     * UI element codes start again at 0, so CONTAINER equals CHECKBOX and GROUP equals COLOR.
     * Passing a code to the wrong factory method quietly builds the wrong kind of object.
     */
    public static final int GROUP = 1;
    public static final int DATAITEM = 2;
    public static final int ROLEITEM = 3;
    public static final int OPTIONITEM = 4;
    public static final int OPTIONCHOICE = 5;
    public static final int OPTIONVALUE = 6;
}
