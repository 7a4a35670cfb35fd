/*
 * Converts job parameter values to and from delimited strings, and string lists to and from
 * semicolon-joined strings. getParameterValuesAsString joins the output of
 * getParameterValueAsFormattedString for each value. getParameterValuesFromString splits that text
 * back apart and parses each piece with getParameterValueFromFormattedString. Because both
 * directions use the same delimiters, the format and the parser must change together. All methods
 * are static and keep no state.
 */
package com.ralnoro.svcs.work.integration.server;

import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.job.client.JobParameter;
import com.ralnoro.svcs.job.client.ParameterValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkflowIntegrationUtils {

    /**
     * These delimiters are used both for joining and as regular expressions in split. None
     * contains a regex metacharacter, so each matches literally.
     */
    private static String PARAMETER_VALUE_DELIMITER = "-;";
    private static String PARAMETER_VALUE_COMPONENTS_DELIMITER = "-:";
    private static String FILE_FOLDER_PARAMETER_VALUE_COMPONENTS_DELIMITER = "::";
    private static String STRING_VALUE_DELIMITER = ";";

    public WorkflowIntegrationUtils() {
        super();
    }

    /**
     * Produces name::TYPE::value. CHARACTER and NUMERIC values are cast to String. FILE and FOLDER
     * become path-:typeName-:includeSubFolders, with -:version appended when a version is set.
     * DATE becomes epoch milliseconds. Any other type, or a null or empty value, gives an empty
     * value part. For example, CHARACTER value abc named in gives in::CHARACTER::abc, and a DATE
     * at millisecond 0 named d gives d::DATE::0.
     */
    public static String getParameterValueAsFormattedString(ParameterValue pv) {
        JobParameter.ParameterType type = pv.getType();
        Object value = pv.getValue();
        String valueString = "";
        if (value != null && !value.toString().isEmpty()) {
            if (!(type.equals(JobParameter.ParameterType.CHARACTER) || type.equals(JobParameter.ParameterType.NUMERIC))) {
                if (type.equals(JobParameter.ParameterType.FILE) || type.equals(JobParameter.ParameterType.FOLDER)) {
                    TypedVersionSpecification fileSpecParm = (TypedVersionSpecification)value;
                    valueString = fileSpecParm.getPath();
                    valueString += PARAMETER_VALUE_COMPONENTS_DELIMITER + fileSpecParm.getType().name();
                    valueString += PARAMETER_VALUE_COMPONENTS_DELIMITER + Boolean.toString(fileSpecParm.getIncludeSubFolders());
                    if (fileSpecParm.getVersion() != null) {
                        String version = fileSpecParm.getVersion();
                        if (version != null) {
                            valueString = valueString + PARAMETER_VALUE_COMPONENTS_DELIMITER + version ;
                        }
                    }
                } else if (type.equals(JobParameter.ParameterType.DATE)) {
                    valueString = Long.toString(((Date)value).getTime());
                }
            } else {
                valueString = (String)value;
            }
        }
        String rval = pv.getName() + FILE_FOLDER_PARAMETER_VALUE_COMPONENTS_DELIMITER + type.name() + FILE_FOLDER_PARAMETER_VALUE_COMPONENTS_DELIMITER + valueString;
        return rval;
    }

    public static String getParameterValuesAsString(List<ParameterValue> values) {
        // Each formatted value is followed by -;, including the last one. Two values give
        // a::CHARACTER::x-;b::NUMERIC::1-;, and a null or empty list gives the empty string.
        StringBuffer buf = new StringBuffer("");
        if (values != null) {
            for (ParameterValue pv : values) {
                String pvs = getParameterValueAsFormattedString(pv);
                if (pvs != null && !pvs.isEmpty()) {
                    buf.append(pvs);
                    buf.append(PARAMETER_VALUE_DELIMITER);
                }
            }
        }
        return buf.toString();
    }

    /**
     * Splits on ::, so parts[0] is the name, parts[1] must be an exact ParameterType name (valueOf
     * throws otherwise) and parts[2] is the value. Input without :: returns null. Because split
     * drops trailing empty strings, in::CHARACTER:: yields two parts and a value that is never
     * set, which mirrors how an empty value was formatted.
     */
    public static ParameterValue getParameterValueFromFormattedString(String pvs) {
        ParameterValue pv = null;
        String[] parts =  pvs.split(FILE_FOLDER_PARAMETER_VALUE_COMPONENTS_DELIMITER);
        if (parts.length > 1) {
            Object value = null;
            JobParameter.ParameterType type = JobParameter.ParameterType.valueOf(parts[1]);
            pv = new ParameterValue();
            pv.setName(parts[0]);
            pv.setType(type);
            if (parts.length > 2) {
                String valueStr = parts[2];
                if (valueStr != null && !valueStr.isEmpty()) {
                    if (!(type.equals(JobParameter.ParameterType.CHARACTER) || type.equals(JobParameter.ParameterType.NUMERIC))) {
                        if (type.equals(JobParameter.ParameterType.FILE) || type.equals(JobParameter.ParameterType.FOLDER)) {
                            // The FILE/FOLDER value needs at least path, type and flag, and a
                            // fourth part is taken as the version. A null path was concatenated as
                            // the text null during formatting, so that text is turned back into
                            // null.
                            String[] tvsParts = valueStr.split(PARAMETER_VALUE_COMPONENTS_DELIMITER);
                            TypedVersionSpecification tvs = new TypedVersionSpecification();
                            String path = tvsParts[0];
                            if (path != null && path.equals("null")) {
                                path = null;
                            }
                            tvs.setPath(path);
                            tvs.setType(TypedVersionSpecification.Type.valueOf(tvsParts[1]));
                            tvs.setIncludeSubFolders(Boolean.parseBoolean(tvsParts[2]));
                            if (tvsParts.length == 4) {
                                tvs.setVersion(tvsParts[3]);
                            }
                            value = tvs;
                        } else if (type.equals(JobParameter.ParameterType.DATE)) {
                            // A literal null date string leaves the value null instead of failing
                            // in parseLong.
                            if (!valueStr.equals("null")) {
                                value = new Date(Long.parseLong(valueStr));
                            }
                        }
                    } else {
                        value = valueStr;
                    }
                }
                pv.setValue(value);
                pv.setType(type);
            }
        }
        return pv;
    }


    /**
     * Splits on -;, and split ignores the trailing delimiter written by
     * getParameterValuesAsString. A piece without :: adds a null element to the list. Null or
     * empty input gives an empty list.
     */
    public static List<ParameterValue>  getParameterValuesFromString(String values) {
        List<ParameterValue> parameterValues = new ArrayList<ParameterValue>(0);
        if (values != null && !values.isEmpty()) {
            String[] paramValueStrings = values.split(PARAMETER_VALUE_DELIMITER);
            for (String s : paramValueStrings) {
                parameterValues.add(getParameterValueFromFormattedString(s));
            }
        }
        return parameterValues;
    }

    /**
     * Splits on ; and drops trailing empty strings, so a;b; gives [a, b]. An empty string gives a
     * one-element list holding an empty string, while null gives an empty list.
     */
    public static List<String> getListFromStringValue(String stringVal) {
        List<String> rval = new ArrayList<String>(0);
        if (stringVal != null) {
            String[] listValues = stringVal.split(STRING_VALUE_DELIMITER);
            for (String s: listValues) {
                rval.add(s);
            }
        }
        return rval;
    }

    /**
     * Appends ; after every element, so [a, b] gives a;b;, which getListFromStringValue splits
     * back into [a, b]. A null element is appended as the text null.
     */
    public static String getStringValueFromList(List<String> strings) {
        StringBuffer buf = new StringBuffer(0);
        if (strings != null) {
            for (String s: strings) {
                buf.append(s);
                buf.append(STRING_VALUE_DELIMITER);
            }
        }
        return buf.toString();
    }

}
