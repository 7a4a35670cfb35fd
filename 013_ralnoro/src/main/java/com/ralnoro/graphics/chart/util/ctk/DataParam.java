package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.Variable;

/**
 * This class is used to connect to the variables from a data source using 
 * applet parameters passed mainly through the html page.
 */
public class DataParam {
  
  public static final String DATA_SOURCE_PARAM = "datafile";
  public static final String ID_VAR_PARAM      = "G_ID";
  public static final String COLOR_VAR_PARAM   = "G_COLOR";
  public static final String SIZE_VAR_PARAM    = "G_SIZE";
  public static final String SEGMENT_VAR_PARAM = "G_SEGMENT";
  public static final String DEPENDENT_VAR_PARAM = "G_DEP";
  public static final String X_VAR_PARAM       = "G_X";
  public static final String Y_VAR_PARAM       = "G_Y";
  public static final String SEPERATOR_PARAM   = "seperator";
  
  String dataSetName, idVarNames[], depVarNames[], colorVarName;
  String sizeVarName, segmentVarName, xVarName, yVarName;
  String seperator;

  /**
   * These are the applet parameters.
   *   <ul>
   *     <li> <em>datafile</em> Used to specify the SAS data file 
   *          for the pop-up reader<br>
   *     <li> <em>G_ID</em> A list of string identity variables.<br>
   *     <li> <em>G_COLOR</em> The color variable. (can be numeric)<br>
   *     <li> <em>G_DEP</em> A list of dependent variables.<br>
   *     <li> <em>G_SIZE</em> The size variable.<br>
   *     <li> <em>G_SEGMENT</em> The segment variable.<br>
   *     <li> <em>G_X</em> Numeric X variable.<br>
   *     <li> <em>G_Y</em> Numeric Y variable.<br>
   *     <li> <em>seperator</em> The seperator string.<br>
   *   </ul>
   *
   * @param applet The applet that contains the parameters.
   */
  public DataParam (java.applet.Applet applet) {
    this(applet, "", "");
  }

  public DataParam (java.applet.Applet applet, String prefix, String suffix) {
  
    if (prefix == null) prefix = "";
    if (suffix == null) suffix = "";
  
    // Every parameter name is prefix + base name + suffix, so several parameter sets can live on
    // one page.
    dataSetName = applet.getParameter(prefix + DATA_SOURCE_PARAM + suffix);

    java.util.Vector idVarNamesV = new java.util.Vector();
    String varName;

    // ID variables are read from G_ID0 through G_ID31; gaps are skipped, so G_ID0 and G_ID5 give a
    // two-element array.
    for (int ii = 0, IDLimit = 32; ii < IDLimit; ++ii) {
        varName = applet.getParameter(prefix + ID_VAR_PARAM + ii + suffix);
        if (varName != null) idVarNamesV.addElement(varName);
    }
    int size = idVarNamesV.size();
    // Left null rather than empty when no ID parameter is present.
    if (size > 0) {
      idVarNames = new String[size];
      for (int ii = 0; ii < size; ++ii)
        idVarNames[ii] = (String)idVarNamesV.elementAt(ii);
    }

    java.util.Vector depVarNamesV = new java.util.Vector();
    // Dependent variables start at G_DEP1, not 0, and stop at G_DEP31.
    for (int ii = 1, depLimit = 32; ii < depLimit; ++ii) {
        varName = applet.getParameter(prefix + DEPENDENT_VAR_PARAM + ii + suffix);
        if (varName != null) depVarNamesV.addElement(varName);
    }
    size = depVarNamesV.size();
    if (size > 0) {
      depVarNames = new String[size];
      for (int ii = 0; ii < size; ++ii)
        depVarNames[ii] = (String)depVarNamesV.elementAt(ii);
    }

    colorVarName = applet.getParameter(prefix + COLOR_VAR_PARAM + suffix);
    sizeVarName  = applet.getParameter(prefix + SIZE_VAR_PARAM + suffix);
    segmentVarName  = applet.getParameter(prefix + SEGMENT_VAR_PARAM + suffix);
    xVarName     = applet.getParameter(prefix + X_VAR_PARAM + suffix);
    yVarName     = applet.getParameter(prefix + Y_VAR_PARAM + suffix);
    seperator    = applet.getParameter(prefix + SEPERATOR_PARAM + suffix);
  }

  public String getSeperator () { return seperator; }
  public String getDataSetName () { return dataSetName; }
  public String[] getIdVarNames () { return idVarNames; }
  public String[] getDependantVarNames () { return depVarNames; }
  public String getColorVarName () { return colorVarName; }
  public String getXVarName () { return xVarName; }
  public String getYVarName () { return yVarName; }
  public String getSizeVarName () { return sizeVarName; }
  public String getSegmentVarName () { return segmentVarName; }


  /**
   * Makes a string from a template string taking the values from the data source.
   * @param templateString a string with variable substitution tags (like {&amp;G_COLORV}).
   * @param index The data index of the selected item.
   * @param dataSource The data source from which to get the values.
   * @return The expanded template string.
   */
  public static String doSubstitution(
                              String templateString, 
                              int index,
                              DataSourceInterface dataSource) {
    // A negative index returns the template unchanged, or "" for a null template.
    String substitutedString = "";
    if (index >= 0 && templateString != null) {
      // Delimiters are returned as tokens so braces and ampersands can drive the parse; text
      // inside braces that is not preceded by "&" is dropped.
      java.util.StringTokenizer st = new java.util.StringTokenizer(templateString, "{&}", true);
      String tok = null;
      // process template string
      while (st.hasMoreTokens()) {
        // find toks to process and only process them, if they exist.
        // Otherwise, just add them to the results.
        tok = st.nextToken();
        // if we encounter a list start, continue to the end
        if ("{".equals(tok)) {
          // An unclosed "{" consumes the rest of the template.
          while (st.hasMoreTokens()) {   // process to the end of the list
              tok = st.nextToken();
              // if the list end, exit inner while 
              if ("}".equals(tok)) break;
              // else process a token
              else if ("&".equals(tok)) {
                  if (st.hasMoreTokens()) {
                      tok = st.nextToken();
                      substitutedString += dataSubstitute(tok, index, dataSource);
                  } // no tok --> do nothing
              }
          } // while (st.hasMoreTokens())
        } else substitutedString += tok;
      } // while (st.hasMoreTokens()) -- process the string
    } // if (index >= 0)
    else if (templateString == null)
      substitutedString = "";
    else
      substitutedString = templateString;
    return substitutedString;
  }
  
  /**
   * Maps a tag such as G_COLORV or G_ID2 to a variable role and returns the value at index
   * (trailing V) or the variable name (no V); unknown tags yield "".
   */
  public static String dataSubstitute(
      String token, 
      int index,
      DataSourceInterface dataSource) {
    String result = "";
    if ((index >= 0) && (dataSource != null)) {
      // Tag matching is case-insensitive.
      String TOKEN = token.toUpperCase();
      Object      roleID   = null;
      boolean     value    = true;
      
      if (TOKEN.startsWith(DataParam.ID_VAR_PARAM)) {
          int IDLimit = 32;
          for (int ii = IDLimit - 1; ii >= 1; --ii) {
              // Checked in decreasing order, so G_ID12 matches G_ID12 before G_ID1;
              // the same applies to G_DEP below.
              if (TOKEN.startsWith(DataParam.ID_VAR_PARAM+ii)) {
                  // G_IDn maps to role 400+n, e.g. G_ID3 gives 403.
                  roleID = new Integer(401+(ii-1));
                  value  = TOKEN.startsWith(DataParam.ID_VAR_PARAM+ii+"V");
                  break;
              }
          }
      } else if (TOKEN.startsWith(DataParam.COLOR_VAR_PARAM)) {
        roleID = OverlayInterface.VariableRoles.COLOR;
        value = TOKEN.startsWith(DataParam.COLOR_VAR_PARAM+"V");
      } else if (TOKEN.startsWith(DataParam.SIZE_VAR_PARAM)) {
        roleID = OverlayInterface.VariableRoles.SIZE;
        value = TOKEN.startsWith(DataParam.SIZE_VAR_PARAM+"V");
      } else if (TOKEN.startsWith(DataParam.DEPENDENT_VAR_PARAM)) {
        int responseLimit = 32;
          for (int ii = responseLimit - 1; ii >= 1; --ii) {
              if (TOKEN.startsWith(DataParam.DEPENDENT_VAR_PARAM+ii)) {
                  // G_DEPn maps to role 200+n, e.g. G_DEP2 gives 202.
                  roleID = new Integer(201+(ii-1));
                  value  = TOKEN.startsWith(DataParam.DEPENDENT_VAR_PARAM+ii+"V");
                  break;
              }
          }
      }
      if (roleID == null) {
        // No substitution to make for this token.
      } else {
        // The ",F" option suppresses both value and name, leaving "" (or its encoding with ",N").
        if (TOKEN.indexOf(",F") == -1) {
          if (value) {
            try {
              Variable v = dataSource.getVtkVariable(roleID);
              if (v instanceof StringVariable) {
                 result = ((StringVariable)v).value.getValue(index);
              }
              else if (v instanceof NumericVariable) {
                // numeric value as text
                result = "" + ((NumericVariable)v).value.getValue(index);
              }
            } catch(MissingValueException e) {
              // A missing value yields "", without applying ",N" encoding.
              return result;
            }
          } else {
            Variable v = dataSource.getVtkVariable(roleID);
            result = (v != null) ? v.getName() : "";
          }
        }
        // If the N option is present, then encode the string.
        if (TOKEN.indexOf(",N") != -1) {
          result = java.net.URLEncoder.encode(result);
        }
      }
    }
    return result;
  }
}
