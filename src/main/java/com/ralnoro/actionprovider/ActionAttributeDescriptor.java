package com.ralnoro.actionprovider;

import com.ralnoro.entities.AttributeDescriptor;

import java.util.Map;

/**
 * Descriptor of an action attribute. Its flags are supplemental properties read when the
 * action's URL and stored command are made: COMMAND (the value goes to the command), EXTERNAL
 * (the value is passed on as is, as a request parameter), DYNAMIC (the value is filled in when
 * the action is set up) and ENCODE (the value is encoded before it is written).
 */
public class ActionAttributeDescriptor extends AttributeDescriptor {

    /**
     * ENCODE defaults to true. An ENCODE entry already in the map is kept, even when it is false.
     */
    public ActionAttributeDescriptor(String name, Map supplementalProperties) {
        super(name, supplementalProperties);
        // a value is encoded unless its strategy marks it otherwise
        if (supplementalProperties == null || !supplementalProperties.containsKey("ENCODE"))
            setEncode(true);
    }

    public void setCommand(boolean command) {
        setSupplementalProperty(BaseAction.COMMAND, Boolean.valueOf(command));
    }

    public void setExternal(boolean external) {
        setSupplementalProperty(BaseAction.EXTERNAL, Boolean.valueOf(external));
    }

    public void setDynamic(boolean dynamic) {
        setSupplementalProperty(BaseAction.DYNAMIC, Boolean.valueOf(dynamic));
    }

    public void setEncode(boolean encode) {
        // The constructor checks this same literal key, so the two must stay equal.
        setSupplementalProperty("ENCODE", Boolean.valueOf(encode));
    }
}
