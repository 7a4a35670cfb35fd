/*
 * Holds a format name that renders verbatim as an operand and persists as a single "format"
 * attribute. The attribute is read in consumeAttributes and written in writeDefinition, each after
 * the base class's own handling.
 */
package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * A format name used as an operand, as the second operand of {@link FormattedOperator#PUT_OPERATOR}:
 * rendered as the format name itself, unquoted (for instance DATE9.).
 */
public class SASFormatOperand extends AbstractPersistence implements OperandInterface {

    /**
     * Empty by default, so an operand built with no argument renders as an empty string until a
     * format attribute is read.
     */
    private String format = "";

    public SASFormatOperand() {
    }

    public SASFormatOperand(String format) {
        this.format = format;
    }

    public String getDefinitionElementName() {
        return "SASFormatOperand";
    }

    public String getFormat() {
        return format;
    }

    public String getOperandAsString(Map context) {
        return format;
    }

    public void consumeAttributes(AttributesProvider provider) {
        // The base class consumes its own attributes first, before the format is taken.
        super.consumeAttributes(provider);
        String f = provider.consumeAttr("format");
        // If the attribute is absent, the current format is kept rather than cleared.
        if (f != null) {
            format = f;
        }
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        // The base class's attributes go first, on the same element that receives the format.
        super.writeDefinition(element, writingContext);
        XmlUtil.setAttrWithEmptyAsNull(element, "format", format);
    }
}
