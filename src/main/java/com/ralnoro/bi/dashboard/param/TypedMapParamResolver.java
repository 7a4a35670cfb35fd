package com.ralnoro.bi.dashboard.param;

import com.ralnoro.bi.dashboard.model.DateDataValueImpl;
import com.ralnoro.bi.dashboard.model.NumericDataValueImpl;
import com.ralnoro.bi.dashboard.model.StringDataValueImpl;
import com.ralnoro.bi.dashboard.model.TypeNotSupportedException;
import com.ralnoro.bi.dashboard.model.TypedValue;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * A map based parameter resolver that also gives each value its type: a second map names the
 * type of each parameter ("NUMERIC", "DATE" as a date number, days since 1 January 1960, or
 * "STRING", the default).
 */
public class TypedMapParamResolver extends MapParamResolver implements TypedParamResolver
{
    private final Map<String, String> types;

    public TypedMapParamResolver(Map<String, String> map, Map<String, String> types)
    {
        super(map);
        // A null type map means that every parameter is a string.
        this.types = (types == null) ? Collections.<String, String>emptyMap() : types;
    }

    public TypedValue resolveParameterAsTypedValue(DashboardParam param)
    {
        return (param == null) ? null : resolveParameterAsTypedValue(param.getSourceLookup());
    }

    /**
     * @return the parameter's value with its type, or null when it has no value or the value does
     *         not fit its type
     */
    public TypedValue resolveParameterAsTypedValue(String param)
    {
        String value = resolveParameter(param);
        if (value == null)
            return null;
        // Types are looked up by the exact parameter name; only the type text is made upper case.
        // English case rules keep "numeric" from changing its letters under other default locales.
        String type = types.get(param);
        type = (type == null) ? "STRING" : type.toUpperCase(Locale.ENGLISH);
        try
        {
            // Only the parsed number is trimmed. The value label keeps the text as given, for
            // example "  42 " gives 42.0 with the label "  42 ". Any other type name falls through
            // to a string.
            if ("NUMERIC".equals(type))
                return new NumericDataValueImpl(param, Double.valueOf(value.trim()), param, value, null, null);
            if ("DATE".equals(type))
                return new DateDataValueImpl(param, Double.valueOf(value.trim()), param, value, null, null);
            return new StringDataValueImpl(param, value, param, value, null, null);
        }
        catch (NumberFormatException e)
        {
            // Text that is not a number for a NUMERIC or DATE parameter gives null, the same as
            // having no value.
            return null;
        }
        catch (TypeNotSupportedException e)
        {
            return null;
        }
    }
}
