/*
 * Renders the drill state as an HTML table of one row per dimension. write checks for a model and
 * visibility, calls the base class, then writes the opening table tag, one row for each drill
 * state entry that yields actions, and the closing tag and epilog. Each entry is a seven-element
 * list: elements 0 and 1 are candidate labels, and elements 2 to 6 become filter attributes from
 * which the action provider builds the row's action list. Styles are looked up by key in a
 * per-instance StyleMap built around a static default map.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.Util;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleMap;
import com.ralnoro.servlet.tbeans.olaptableview.BaseOLAPDrillState;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OLAPDrillState
    extends BaseOLAPDrillState
    implements ComplexStyleInterface, OLAPDrillStateStyleKeysInterface {

  /**
   * One filter is reused for every entry; its attributes are overwritten on each loop pass before
   * the provider reads them.
   */
  private ActionSupportFilter filter = new ActionSupportFilter();

  /**
   * Shared by all instances and filled once by setupDefaultStyleMap; each instance's StyleMap is
   * built from it.
   */
  private static final HashMap defaultStyleMap = new HashMap();
  private StyleMap styleMap; // the style information of this component.

  public static final String RB_KEY = "OLAPDrillState.";

  public OLAPDrillState() {
    super();

    // Must run before the StyleMap is created so the shared defaults are already filled.
    setupDefaultStyleMap();
    styleMap = new StyleMap(defaultStyleMap);
  }

  public void write(PrintWriter pw) throws IOException {
    // A missing model releases resources before failing with an IOException.
    if (getModel() == null) {
      cleanUpResources();
      throw new IOException("Error occured writng OLAPDrillState component: No model is set");
    }
    if (!isVisible()) {
      cleanUpResources();
      return;
    }

    super.write(pw);

    // When the inherited drillState is null or empty, nothing after the base output is written,
    // not even the table tag.
    if (drillState != null && !drillState.isEmpty()) {
      writeHeader(pw);

      writeDimensionsDrillState(pw);

      // Closes the table opened by writeHeader.
      pw.println("</table>");

      if (getTagEpilog() != null) {
        pw.println(getTagEpilog());
      }
    }

    cleanUpResources();
  }

  protected void writeHeader(PrintWriter pw) throws IOException {
    StringBuffer buffer = new StringBuffer();

    if (getTagProlog() != null) {
      buffer.append(getTagProlog());
    }

    // Begin of the drillState table
    buffer.append("<table");

    // Set the alignment
    switch (getHorizontalAlignment()) {
      // Alignment codes 0, 2 and 4 map to center, left and right; any other value writes no align
      // attribute.
      case 0:
        buffer.append(" align=\"center\"");
        break;
      case 2:
        buffer.append(" align=\"left\"");
        break;
      case 4:
        buffer.append(" align=\"right\"");
        break;
      default:
        break;
    }

    // Set the ID
    buffer.append(" id=\"").append(getId()).append("\"");

    // Spacing is written only when it is not 2, and padding only when it is not 1.
    if (getCellSpacing() != 2) {
      buffer.append(" cellspacing=\"").append(getCellSpacing()).append("\"");
    }

    if (getCellPadding() != 1) {
      buffer.append(" cellpadding=\"").append(getCellPadding()).append("\"");
    }

    ((StyleInfo) getStyleMap().get("OLAPDRILLSTATE_STYLE")).write(buffer, getStyleClassPrefix());

    if (getCustomAttributes() != null) {
      buffer.append(" ");
      buffer.append(getCustomAttributes());
    }

    // Ends the opening tag; any prolog is printed on the same line just before it.
    buffer.append(" >");

    pw.println(buffer.toString());

  }

  protected void writeDimensionsDrillState(PrintWriter pw) throws IOException {
    if (drillState != null) {
      // Write the title.
      String title = getTitle();
      // Keeps the title to at most one output, written before the first entry that has actions.
      boolean titleNotDisplayed = true;

      for (Iterator ite = drillState.iterator(); ite.hasNext();) {
        List oneElement = (List) ite.next();

        // Entries whose size is not seven are skipped without output.
        if (oneElement.size() == 7) {

          try {
            // Allow pooling of the actions
            filter.setPoolingOn(true);

            filter.setSwing(false);
            filter.setActionSupportType(getActionSupportType());
            filter.setViewer(this);
            filter.setAreaType("DRILL_STATE_AREA");
            filter.setViewerId(getId());
            filter.setAttribute("model", getModel());
            filter.setAttribute("isAllLevel", oneElement.get(2));
            filter.setAttribute("drillStateLabels", oneElement.get(3));
            filter.setAttribute("drillStateUniqueNames", oneElement.get(4));
            filter.setAttribute("tupleElement", oneElement.get(5));
            filter.setAttribute("includeAllLevel", oneElement.get(6));

          } catch (AttributeSetException e) {
            // Only the message of the attribute failure survives the conversion to IOException.
            throw new IOException(e.getMessage());
          }

          ActionList list = null;
          HttpActionProvider provider = getActionProvider();
          if (provider != null) {
            list = provider.getActions(filter);
          }
          // An entry whose provider returns no actions adds no row.
          if (list != null && !list.isEmpty()) {
            // A titleDisplayed value of 2 suppresses the title here; the null and empty checks
            // skip a blank title.
            if ((getTitleDisplayed() != 2) && titleNotDisplayed && (title != null) && (title.length() > 0)) {
              writeTitle(pw, title);
              titleNotDisplayed = false;
              writeCloseTitle(pw);
            }

            // Begin write of the drill state item
            pw.print("<tr><td><table border=\"0\" cellspacing=\"0\" cellpadding=\"0\"");
            pw.print(((StyleInfo) getStyleMap().get("OLAPDRILLSTATE_ITEM")).write(new StringBuffer(), getStyleClassPrefix()));
            pw.print("><tr>");

            // Write the label (if we use a label)
            String label = null;
            // Label type 1 takes element 0, type 2 takes element 1, and any other type writes no
            // label cell.
            if (getLabelType() == 1) {
              label = (String) oneElement.get(0);
            } else if (getLabelType() == 2) {
              label = (String) oneElement.get(1);
            }

            if (label != null && label.length() > 0) {
              pw.print("<td");
              pw.print(((StyleInfo) getStyleMap().get("OLAPDRILLSTATE_LABEL")).write(new StringBuffer(), getStyleClassPrefix()));
              pw.print(">");

              // A label of "Year" is printed as "Year: ".
              pw.print(label + ": ");
              pw.print("</td>");
            }

            // Write the drill state action list
            pw.print("<td>");

            // Borrow a map from the pool
            Map map = ActionProviderMapPool.getMap();

            map.put("REQUEST", getRequest());
            map.put("SEPARATOR_IMAGE", getSeparatorImage());
            map.put("SEPARATOR", getSeparator());
            String prefix = getStyleClassPrefix();
            // A prefix of "my" gives "myolapDrillState"; a null prefix gives "olapDrillState".
            map.put("STYLE_CLASS_PREFIX", (prefix == null ? "olapDrillState" : (prefix + "olapDrillState")));

            Util.writeActionList(list, pw, map);

            // Give back the map
            ActionProviderMapPool.returnMap(map);

            // End write of the drill state action list
            pw.print("</td></tr></table></td></tr>");
          }
          // The list goes back to the provider whenever a provider exists, even when it is null or
          // empty.
          if (provider != null) {
            provider.returnActionList(list);
          }
        }
      } // for all dimension in list

      // With titleDisplayed 0, a title that no entry has printed yet is still written, followed by
      // the optional no-drill-state text.
      if ((getTitleDisplayed() == 0) && titleNotDisplayed && (title != null) && (title.length() > 0)) {
        writeTitle(pw, title);
        writeNoDrillState(pw);
        writeCloseTitle(pw);
      }
    }
  } // writeDimensionsDrillState

  private void writeTitle(PrintWriter writer, String title) {
    writer.print("<tr><td><span ");
    writer.print("class=\"olapDrillStateTitle\"");

    writer.print(">");
    writer.print(title);
    // The trailing non-breaking space keeps the span from being empty.
    writer.print("&nbsp;"); // Never let the class empty
    writer.println("</span>");

  }

  private void writeCloseTitle(PrintWriter writer) {
    writer.print("</td></tr>");
  }

  private void writeNoDrillState(PrintWriter writer) {
    String noDrillState = getNoDrillStateText();

    // The text is shown only when its flag is set and it is non-empty.
    if ((isNoDrillStateTextDisplayed() == true) && (noDrillState != null) && (noDrillState.length() > 0)) {
      writer.print("<span ");
      writer.print("class=\"olapDrillStateLabel\"");

      writer.print(">");
      writer.print(noDrillState);
      writer.print("</span>");
    }
  }

  public Map getStyleMap() {
    return styleMap;
  }

  /**
   * Setup the default style map.
   */
  private static synchronized void setupDefaultStyleMap() {
    // The size check together with the class lock means concurrent constructors fill the shared
    // map only once.
    if (defaultStyleMap.size() == 0) {
      defaultStyleMap.put("OLAPDRILLSTATE_STYLE", new ImmutableStyleInfo("olapDrillState"));
      defaultStyleMap.put("OLAPDRILLSTATE_ITEM", new ImmutableStyleInfo("olapDrillStateItem"));
      defaultStyleMap.put("OLAPDRILLSTATE_LABEL", new ImmutableStyleInfo("olapDrillStateLabel"));
    }
  }
}
