/*
 * Renders an HTML ranking selector for either an OLAP or a relational ranking model. It also
 * renders a second, hidden form that posts partial requests to a selector servlet, with an iframe
 * as the target. The constructor builds every child control through addComponents and applies
 * localized text, and setSelectorModel decides whether the panel is in OLAP mode. write then
 * removes the controls the mode does not use, emits hidden fields, fills the controls from the
 * model, applies the HTML template and writes script globals describing each rankable item. When a
 * remote request comes back, contentsChanged copies the event's info map into fields that
 * writeRemoteScriptCommands turns into calls on the parent page's script.
 */
package com.ralnoro.servlet.tbeans.dataselectors.ranking.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.dataselectors.qualifiers.QualifiersSelectorAdapter;
import com.ralnoro.dataselectors.ranking.BaseRankingSelectorAdapter;
import com.ralnoro.dataselectors.ranking.OLAPRankingSelectorInterface;
import com.ralnoro.dataselectors.ranking.RankingSelectorInterface;
import com.ralnoro.dataselectors.ranking.RelationalRankingSelectorInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.DataItemNode;
import com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html.QualifiersSelector;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.ItemInterface;
import com.ralnoro.servlet.tbeans.util.validators.MinimumValueValidator;
import com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator;
import com.ralnoro.servlet.tbeans.util.validators.RequiredStringValidator;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.text.Message;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * Controls prefixed cdi are the item list with its edit and clear buttons. Those prefixed srv are
 * the ranking value controls. In relational mode, write removes the based-on label and choice box,
 * the srv edit button and the qualifier, so only OLAP mode keeps them. Most methods fetch a
 * control again by its component key before using it, rather than trusting the field.
 */
public class RankingSelectorPanel extends SelectorPanel implements RankingSelectorKeysInterface, RankingSelectorStyleKeysInterface {

  /**
   * Fetched from getFormObject on each write and given that request's response and locale before
   * any markup is written.
   */
  private Form form;
  /**
   * Created once in the constructor and reused on every write. Its hidden fields start empty and
   * are named after the action provider's parameter prefix.
   */
  private Form remoteScriptForm;
  /**
   * While null, getRemoteScriptURL builds the default servlet path from the request's context
   * path; only the constructor assigns this field.
   */
  private String remoteScriptURL;
  /**
   * Holds the Top and Bottom items for the radio group; setComponentValues rebuilds it each time
   * it runs.
   */
  private DefaultListModel listModel;
  /**
   * Reloaded for the current locale by _setLocaleDependentProperties; every key looked up in it is
   * prefixed with RB_KEY.
   */
  private ResourceBundle bundle;
  private String RB_KEY;
  /**
   * Both orientation flags come from ComponentOrientation for the locale and are refreshed on each
   * locale change.
   */
  private boolean isLeftToRight;
  private boolean isHorizontal;
  private String editButtonAccessKey;
  private String clearButtonAccessKey;
  /**
   * Copied from the constructor arguments; the no-argument constructor sets both to true.
   */
  private boolean topRanking;
  private boolean percentageRanking;
  /**
   * Set only in setSelectorModel, and false until an OLAP ranking model arrives. It chooses which
   * controls write removes, which extra hidden fields the remote form gets, and which script
   * branch initJsVars writes.
   */
  private boolean isOLAP;
  /**
   * infoText and remoteAction are copied from the last ActionProviderEvent. remoteAction selects
   * the branch in writeRemoteScriptCommands, so it has to be present before that method runs.
   */
  private String infoText;
  private String remoteAction;
  private String srvRankingInfoLabelID;
  /**
   * Each row is read as id at index 0, display name at 1 and ranking order at 2 when the based-on
   * measures are written to script.
   */
  private String[][] measures;
  private String selectedBasedOnMeasureId;
  private String remoteButtonRowId;
  /**
   * Each row holds four strings: measure id, hierarchy id, where clause and where value, passed in
   * that order to createJsMeasureWhereClause.
   */
  private String[][] measuresWhereClauses;
  /**
   * Kept apart from the superclass copy; the overridden getSelectorModel returns this field, so
   * only ranking models are ever handed back.
   */
  private Object selectorModel;
  /**
   * Cached from the action provider when it is set and written to the page as the apPrefix script
   * variable.
   */
  private String parameterPrefix;

  public static final String DEFAULT_TEMPLATE_FILE_NAME = "RankingSelectorPanel.html";

  /**
   * Fields for the child controls. Methods reassign them from getComponent lookups, so after write
   * removes a control for the current mode the matching field can be null.
   */
  protected Label cdiRanksLabel;
  protected DataSelectorListBoxView cdiRanksListBoxView;
  protected Label cdiHintLabel;
  protected Button cdiEditButton;
  protected Button cdiClearButton;
  protected Label srvRanksLabel;
  protected Radio srvRadio;
  protected TextEntry srvCountTextEntry;
  protected BaseChoiceBox srvRankTypeChoiceBox;
  protected CheckBox srvIncludeTiesCheckBox;
  protected Label srvBasedOnLabel;
  protected BaseChoiceBox srvBasedOnChoiceBox;
  protected Button srvEditButton;
  protected Label srvRankingInfoLabel;

  protected QualifiersSelector srqRanksQualifier;

  /**
   * Localized validation messages for the ranking count; initJsVars writes them out next to the
   * matching validator calls.
   */
  protected String isRankingCountNonBlankErrorMessage = null;
  protected String isRankingCountNonNumericErrorMessage = null;
  protected String isRankingCountMinValueValidErrorMessage = null;

  /**
   * Shared by every panel. setupDefaultStyleMap fills it once, and each instance installs it as
   * the fallback for its own style map.
   */
  private static final HashMap defaultStyleMap = new HashMap();
  private static final ImmutableStyleInfo RSLabelStyle = new ImmutableStyleInfo("selectorLabel");
  private static final ImmutableStyleInfo RSRadioStyle = new ImmutableStyleInfo("selectorRadio");
  private static final ImmutableStyleInfo RSCheckStyle = new ImmutableStyleInfo("selectorCheckBox");
  private static final ImmutableStyleInfo RSTextEntryStyle = new ImmutableStyleInfo("selectorTextEntry");
  private static final ImmutableStyleInfo RSChoiceStyle = new ImmutableStyleInfo("selectorChoice");
  /**
   * Used only by the based-on choice box, which it fixes at 250 pixels wide.
   */
  private static final ImmutableStyleInfo RSChoiceWidthStyle = new ImmutableStyleInfo("selectorChoice", "width:250px;");
  private static final ImmutableStyleInfo RSHintStyle = new ImmutableStyleInfo("selectorText");
  private static final ImmutableStyleInfo RSRadioLabelStyle = new ImmutableStyleInfo("selectorRadioLabel");
  private static final ImmutableStyleInfo RSCheckLabelStyle = new ImmutableStyleInfo("selectorCheckBoxLabel");

  /**
   * Resolved lazily through classForName. The null-check-and-assign expressions used at each site
   * cache the Class after the first lookup.
   */
  static Class rankingSelectorClass;
  static Class formClass;


  static {
    // Registers the script file under the RankingSelector class, which is the same class that
    // write later passes to JavaScriptIncludeHandler.writeIncludes.
    JavaScriptIncludeHandler.addMapping(
      rankingSelectorClass == null ? rankingSelectorClass = classForName(
        "com.ralnoro.servlet.tbeans.dataselectors.ranking.html.RankingSelector") : rankingSelectorClass,
      "sas_rankingSelector.js");
  }


  /**
   * Synchronized and guarded by the size check, so concurrent constructors fill the shared map
   * only once. The ranking info label reuses the plain label style.
   */
  private static synchronized void setupDefaultStyleMap() {
    if (defaultStyleMap.size() == 0) {
      defaultStyleMap.put("RANKINGSELECTOR_LABEL", RSLabelStyle);
      defaultStyleMap.put("RANKINGSELECTOR_RADIO", RSRadioStyle);
      defaultStyleMap.put("RANKINGSELECTOR_CHECK", RSCheckStyle);
      defaultStyleMap.put("RANKINGSELECTOR_TEXT_ENTRY", RSTextEntryStyle);
      defaultStyleMap.put("RANKINGSELECTOR_CHOICE", RSChoiceStyle);
      defaultStyleMap.put("RANKINGSELECTOR_HINT", RSHintStyle);
      defaultStyleMap.put("RANKINGSELECTOR_RADIO_LABEL", RSRadioLabelStyle);
      defaultStyleMap.put("RANKINGSELECTOR_CHECK_LABEL", RSCheckLabelStyle);
      defaultStyleMap.put("RANKINGSELECTOR_RANKING_INFO_LABEL", RSLabelStyle);
    }
  }


  /**
   * Creates a panel with both topRanking and percentageRanking enabled.
   */
  public RankingSelectorPanel() {
    this(true, true);
  }


  public RankingSelectorPanel(boolean topRanking, boolean percentageRanking) {
    // Every child id built in the create methods starts with this panel id, so the id must be set
    // before addComponents runs.
    this.setId(Util.getName("rSel_panel"));
    this.RB_KEY = "RankingSelector.";
    this.topRanking = topRanking;
    this.percentageRanking = percentageRanking;

    // Components are added before the locale step because _setLocaleDependentProperties relabels
    // controls by looking them up by key.
    this.addComponents();
    this.setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

    // The shared defaults are filled before being installed. The cast requires the superclass
    // style map to be a MapWithDefaults.
    setupDefaultStyleMap();
    ((MapWithDefaults)this.getStyleMap()).setDefaultMap(defaultStyleMap);

    this.remoteScriptForm = new Form();
    this.remoteScriptURL = null;

    // Calls the private worker directly, so a subclass override of setLocaleDependentProperties
    // does not run during construction. The selector model is still null at this point, so no
    // model receives the locale.
    this._setLocaleDependentProperties(this.getLocale());
  }


  /**
   * Overridable locale hook that forwards to the private worker, which reloads the bundle and
   * relabels every control that is present.
   */
  protected void setLocaleDependentProperties(Locale locale) {
    this._setLocaleDependentProperties(locale);
  }


  private void _setLocaleDependentProperties(Locale locale) {
    // Pushes the new locale to the ranking model when one is set, before any text is read.
    RankingSelectorInterface selector = (RankingSelectorInterface) this.getSelectorModel();
    if (selector != null) {
      selector.setLocale(locale);
    }
    // ResourceBundle.getBundle throws MissingResourceException when no bundle matches, and
    // getString does the same for any missing key below.
    bundle = ResourceBundle.getBundle("com.ralnoro.swing.visuals.dataselectors.ranking.Resources", locale);
    ComponentOrientation orient = ComponentOrientation.getOrientation(locale);
    isLeftToRight = orient.isLeftToRight();
    isHorizontal = orient.isHorizontal();

    editButtonAccessKey = bundle.getString(RB_KEY + "editButtonAccessKey.txt");
    clearButtonAccessKey = bundle.getString(RB_KEY + "clearButtonAccessKey.txt");

    // Each control is fetched by its key and relabelled only if it exists, so a control dropped
    // from the component map is skipped rather than failing.
    cdiEditButton = (Button) this.getComponent("RANKINGSELECTOR_CDI_EDIT_BUTTON");
    if (cdiEditButton != null) {
      cdiEditButton.setLabel(bundle.getString(RB_KEY + "editButton.txt"));
    }

    cdiClearButton = (Button) this.getComponent("RANKINGSELECTOR_CDI_CLEAR_BUTTON");
    if (cdiClearButton != null) {
      cdiClearButton.setLabel(bundle.getString(RB_KEY + "clearButton.txt"));
    }

    srvEditButton = (Button) this.getComponent("RANKINGSELECTOR_SRV_EDIT_BUTTON");
    if (srvEditButton != null) {
      srvEditButton.setLabel(bundle.getString(RB_KEY + "editButton.txt"));
    }

    cdiRanksLabel = (Label) this.getComponent("RANKINGSELECTOR_CDI_RANKS_LABEL");
    if (cdiRanksLabel != null) {
      cdiRanksLabel.setText(bundle.getString(RB_KEY + "cdiRanksLabel.txt"));
    }

    cdiHintLabel = (Label) this.getComponent("RANKINGSELECTOR_CDI_HINT_LABEL");
    if (cdiHintLabel != null) {
      cdiHintLabel.setText(bundle.getString(RB_KEY + "cdiHintLabel.txt"));
      cdiHintLabel.setStyleInfo(RSHintStyle);
    }

    srvRanksLabel = (Label) this.getComponent("RANKINGSELECTOR_SRV_RANKS_LABEL");
    if (srvRanksLabel != null) {
      srvRanksLabel.setText(bundle.getString(RB_KEY + "srvRanksLabel.txt"));
    }

    cdiRanksListBoxView = (DataSelectorListBoxView) this.getComponent("RANKINGSELECTOR_CDI_RANKS_LIST_BOX_VIEW");
    if (cdiRanksListBoxView != null) {
      cdiRanksListBoxView.setItemLabel(new Label(bundle.getString(RB_KEY + "dataitem.txt")));
      cdiRanksListBoxView.setItemDescription(new Label(bundle.getString(RB_KEY + "currentrank.txt")));
    }

    srvIncludeTiesCheckBox = (CheckBox) this.getComponent("RANKINGSELECTOR_SRV_INCLUDE_TIES_CHECK_BOX");
    if (srvIncludeTiesCheckBox != null) {
      srvIncludeTiesCheckBox.setText(bundle.getString(RB_KEY + "srvIncludeTiesCheckBox.txt"));
    }

    srvBasedOnLabel = (Label) this.getComponent("RANKINGSELECTOR_SRV_BASED_ON_LABEL");
    if (srvBasedOnLabel != null) {
      srvBasedOnLabel.setText(bundle.getString(RB_KEY + "basedOnLabel.txt"));
    }

    srqRanksQualifier = (QualifiersSelector) this.getComponent("RANKINGSELECTOR_QUALIFIER");
    if (srqRanksQualifier != null) {
      srqRanksQualifier.setNoSelection(bundle.getString(RB_KEY + "noFilter.txt"));
      // This lookup has no null check, so the qualifier has to contain a label registered under
      // the where-label key. That label reuses the based-on text.
      Label l = (Label) srqRanksQualifier.getComponent("QUALIFIERSELECTOR_WHERE_LABEL");
      l.setText(bundle.getString(RB_KEY + "basedOnLabel.txt"));
    }

    isRankingCountNonBlankErrorMessage = bundle.getString(RB_KEY + "noRankValueSet.txt");
    isRankingCountNonNumericErrorMessage = bundle.getString(RB_KEY + "rankValueNotNumeric.txt");
    // The value 1 formatted into this message matches the MinimumValueValidator(1) that initJsVars
    // applies to the count entry.
    isRankingCountMinValueValidErrorMessage = Message.format(bundle, RB_KEY + "rankValueBelowMinimum.fmt.txt",
        new Integer(1));

  }


  /**
   * An invisible panel writes nothing and only releases its resources. Otherwise the steps run in
   * a fixed order: remote form, mode-specific removals, script includes, main form fields, control
   * values, template, then script variables. cleanUpResources runs on both paths.
   */
  public void write(PrintWriter out) {
    if (!this.isVisible()) {
      this.cleanUpResources();
      return;
    }

    try {
      // The remote form is written complete before the main form header, so the two forms are
      // siblings rather than nested.
      this.writeRemoteScriptForm(out);
    } catch (IOException e) {
    }

    // Removal happens before setComponentValues and applyTemplate, so both see only the controls
    // this mode uses. OLAP mode drops the hint label, while relational mode drops the based-on
    // controls, the srv edit button and the qualifier.
    if (this.isOLAP) {
      this.removeComponent("RANKINGSELECTOR_CDI_HINT_LABEL");
    } else {
      this.removeComponent("RANKINGSELECTOR_SRV_BASED_ON_LABEL");
      this.removeComponent("RANKINGSELECTOR_SRV_BASED_ON_CHOICE_BOX");
      this.removeComponent("RANKINGSELECTOR_SRV_EDIT_BUTTON");
      this.removeComponent("RANKINGSELECTOR_QUALIFIER");
    }

    try { // for JavaScript
      // Script includes for the selector and for Form are written before any markup that calls
      // into them.
      JavaScriptIncludeHandler.writeIncludes(out, (rankingSelectorClass == null ? rankingSelectorClass =
        classForName("com.ralnoro.servlet.tbeans.dataselectors.ranking.html.RankingSelector")
        : rankingSelectorClass), this.getRequest());
      JavaScriptIncludeHandler.writeIncludes(out, (formClass == null ? formClass = classForName(
        "com.ralnoro.servlet.tbeans.form.html.Form") : formClass), this.getRequest());
    } catch (IOException ex) {
    }

    // The main form gets this request's request, response and locale before its header is written.
    this.form = this.getFormObject();
    this.form.setRequest(this.getRequest());
    this.form.setResponse(this.getResponse());
    this.form.setLocale(getLocale());

    try {
      this.writeSelectorPanelHeader(out);
      // APNAME and CMDID carry the action provider name and command id. The mode field sent here
      // is COMMIT, whereas the remote form sends PROCESS.
      out.println("<input type=hidden name=\"APNAME\" value=\""
          + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getName()) + "\">");
      out.println("<input type=hidden name=\"CMDID\" value=\""
          + BaseUtil.escapeSpecialCharacters(this.getCommandId()) + "\">");
      out.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "mode"
          + "\" value=\"COMMIT"
          + "\">");
      // Header and footer are written back to back, so this block holds only the hidden fields;
      // the template output follows the footer.
      this.writeSelectorPanelFooter(out);

      // Values must be pushed into the controls before applyTemplate renders them.
      this.setComponentValues();
      this.setRequest(this.getRequest());
      out.println(this.applyTemplate(this));

      // Written after the template output so that the controls named in the script variables
      // already exist on the page.
      this.initJsVars(out);

    } catch (IOException ex) {
    }
    this.cleanUpResources();
  }


  /**
   * Names and ids the form as the panel id plus _RSForm, the same name initJsVars later writes as
   * remoteScriptFormName. It targets the iframe so the servlet response loads there. Every field
   * except the encoding is written empty for page script to fill before it submits.
   */
  private void writeRemoteScriptForm(PrintWriter writer) throws IOException {
    this.remoteScriptForm.setAction(this.getRemoteScriptURL());

    this.remoteScriptForm.setName(this.getId() + "_RSForm");
    this.remoteScriptForm.setId(this.getId() + "_RSForm");

    this.remoteScriptForm.setTarget(this.getIframeName());

    this.remoteScriptForm.setRequest(this.getRequest());
    this.remoteScriptForm.setResponse(this.getResponse());
    this.remoteScriptForm.setLocale(getLocale());

    this.remoteScriptForm.writeHeader(writer);
    writer.println("<input type=hidden name=\"APNAME\" value=\""
        + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getName()) + "\">");
    writer.println("<input type=hidden name=\"CMDID\" value=\""
        + BaseUtil.escapeSpecialCharacters(this.getCommandId()) + "\">");
    writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "mode"
        + "\" value=\"PROCESS"
        + "\">");

    // These five remote fields are written in both modes. Their names carry the action provider's
    // prefix, so one page can hold several panels.
    writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteRankOrder"
        + "\" value=\"\">");
    writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteRankValue"
        + "\" value=\"\">");
    writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteRankType"
        + "\" value=\"\">");
    writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteIncludeTies"
        + "\" value=\"\">");
    writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteAction"
        + "\" value=\"\">");
    // Sends the request's output character encoding along with the posted values.
    writer.println("<input type=hidden name=\"sas_charEncoding\" value=\"" + BaseUtil.getOutputCharacterEncoding(this.getRequest()) + "\">");

    // Only OLAP mode gets the based-on, where-clause and button-row fields, matching the OLAP-only
    // controls kept by write.
    if (this.isOLAP) {
      writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteBasedOn"
          + "\" value=\"\">");
      writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteBasedOnDesc"
          + "\" value=\"\">");
      writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteDataItemId"
          + "\" value=\"\">");
      writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteWhereClause"
          + "\" value=\"\">");
      writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteWhereValue"
          + "\" value=\"\">");
      writer.println("<input type=hidden name=\"" + BaseUtil.escapeSpecialCharacters(this.getActionProvider().getParameterPrefix()) + "remoteButtonRowId"
          + "\" value=\"\">");
    }

    this.remoteScriptForm.writeFooter(writer);
  }


  /**
   * An explicit URL wins. Otherwise the servlet path is used, prefixed with the context path when
   * there is a request. For example, context /app gives /app/SelectorServlet, and no request gives
   * /SelectorServlet.
   */
  private String getRemoteScriptURL() {
    String url = this.remoteScriptURL;
    if (this.remoteScriptURL == null) {
      url = "/SelectorServlet";

      if (this.getRequest() != null) {
        String context = this.getRequest().getContextPath();
        if (context != null)
          url = context + "/SelectorServlet";
      }
    }
    return url;
  }


  /**
   * Builds the whole script block in a StringWriter and prints it once after the superclass
   * output. Every call targets parent because the response loads into the iframe. An unrecognised
   * action yields an empty script element, and a null remoteAction throws NullPointerException.
   */
  public void writeRemoteScriptCommands(PrintWriter writer) throws IOException {
    super.writeRemoteScriptCommands(writer);
    StringWriter sWriter = new StringWriter();
    PrintWriter pWriter = new PrintWriter(sWriter);
    String escapedString = null;
    pWriter.println("<script language=\"javascript\">");
    // COMMIT and CLEAR both send the escaped info text, but to different parent functions: the
    // info-text updater and the rank-info updater.
    if (this.remoteAction.equalsIgnoreCase("COMMIT")) {
      escapedString = BaseUtil.escapeSpecialCharacters(this.infoText);
      pWriter.println("parent.sas_rankingSelector_updateInfoText('" + escapedString + "');");
    } else if (this.remoteAction.equalsIgnoreCase("CLEAR")) {
      escapedString = BaseUtil.escapeSpecialCharacters(this.infoText);
      pWriter.println("parent.sas_rankingSelector_updateRankInfo('" + escapedString + "');");
    } else if (this.remoteAction.equalsIgnoreCase("POPULATEBASEDON")) {
      // empty measures array
      pWriter.println("parent.sas_rankingSelector_emptyMeasuresArray();");
      // POPULATEBASEDON requires both measures and measuresWhereClauses in the event. Each parent
      // array is emptied first and then refilled at indexes 0 to length minus 1, so no stale
      // entries survive.
      int measuresLength = this.measures.length;
      for (int i = 0; i < measuresLength; i++) {
        this.createJsBasedOnMeasure(pWriter, "measures", i, this.measures[i][1], this.measures[i][0], this.measures[i][2]);
      }
      // empty measures where clause array
      pWriter.println("parent.sas_rankingSelector_emptyMeasuresWhereClausesArray();");
      int measuresWhereClausesLength = this.measuresWhereClauses.length;
      for (int i = 0; i < measuresWhereClausesLength; i++) {
        this.createJsMeasureWhereClause(pWriter, "measuresWhereClauses", i, this.measuresWhereClauses[i][0], this.measuresWhereClauses[i][1], this.measuresWhereClauses[i][2], this.measuresWhereClauses[i][3]);
      }

      // After the arrays are rebuilt, the parent is told which measure is currently selected.
      escapedString = BaseUtil.escapeSpecialCharacters(this.selectedBasedOnMeasureId);
      pWriter.println("parent.sas_rankingSelector_updateBasedOn('" + escapedString + "');");
    } else if (this.remoteAction.equalsIgnoreCase("UPDATEBASEDON")) {
      // empty measures array
      pWriter.println("parent.sas_rankingSelector_emptyMeasuresArray();");
      // UPDATEBASEDON repeats the POPULATEBASEDON rebuild, then updates the info text and calls
      // the parent's container-button function with false for the row id from the event. It
      // finishes by triggering the parent commit action.
      int measuresLength = this.measures.length;
      for (int i = 0; i < measuresLength; i++) {
        this.createJsBasedOnMeasure(pWriter, "measures", i, this.measures[i][1], this.measures[i][0], this.measures[i][2]);
      }
      // empty measures where clause array
      pWriter.println("parent.sas_rankingSelector_emptyMeasuresWhereClausesArray();");
      int measuresWhereClausesLength = this.measuresWhereClauses.length;
      for (int i = 0; i < measuresWhereClausesLength; i++) {
        this.createJsMeasureWhereClause(pWriter, "measuresWhereClauses", i, this.measuresWhereClauses[i][0], this.measuresWhereClauses[i][1], this.measuresWhereClauses[i][2], this.measuresWhereClauses[i][3]);
      }

      escapedString = BaseUtil.escapeSpecialCharacters(this.selectedBasedOnMeasureId);
      pWriter.println("parent.sas_rankingSelector_updateBasedOn('" + escapedString + "');");
      escapedString = BaseUtil.escapeSpecialCharacters(this.infoText);
      pWriter.println("parent.sas_rankingSelector_updateInfoText('" + escapedString + "');");
      escapedString = BaseUtil.escapeSpecialCharacters(this.remoteButtonRowId);
      pWriter.println("parent.sas_QS_hideContainerButtons(false,'" + escapedString + "');");
      pWriter.println("parent.sas_rankingSelector_commitAction();");
    }
    pWriter.println("</script>");
    writer.print(sWriter.toString());
  }


  /**
   * Escapes each value before quoting it. The constructor takes name, id and order, whereas the
   * row order is id, name and order. For example, the row {m1, Sales, D} at index 0 becomes
   * parent.measures[0] built from 'Sales','m1','D'.
   */
  private void createJsBasedOnMeasure(PrintWriter writer, String jsArrayName, int arrayIndex, String measureName, String measureId, String measureRankingOrder) {
    String[] stringArray = null;
    String tmp = BaseUtil.escapeSpecialCharacters(measureName);
    stringArray = null;
    measureRankingOrder = BaseUtil.escapeSpecialCharacters(measureRankingOrder);
    stringArray = null;
    measureId = BaseUtil.escapeSpecialCharacters(measureId);
    writer.println("parent." + jsArrayName + "[" + arrayIndex + "] = new parent.sas_rankingSelector_basedOnMeasure('"
        + tmp + "','" + measureId + "','" + measureRankingOrder + "');");
  }


  /**
   * Escapes all four values and writes one constructor call into the parent array at measureIndex,
   * keeping the row order: measure id, hierarchy id, clause, value.
   */
  private void createJsMeasureWhereClause(PrintWriter writer, String jsArrayName, int measureIndex, String measureId, String hierarchyId, String whereClause, String whereValue) {
    String[] stringArray = null;
    measureId = BaseUtil.escapeSpecialCharacters(measureId);
    stringArray = null;
    hierarchyId = BaseUtil.escapeSpecialCharacters(hierarchyId);
    stringArray = null;
    whereClause = BaseUtil.escapeSpecialCharacters(whereClause);
    stringArray = null;
    whereValue = BaseUtil.escapeSpecialCharacters(whereValue);
    writer.println("parent." + jsArrayName + "[" + measureIndex + "] = new parent.sas_rankingSelector_MeasureWhereClause('"
        + measureId + "','" + hierarchyId + "','" + whereClause + "','" + whereValue + "');");
  }


  /**
   * Only an ActionProviderEvent changes state. A key missing from the map sets its field to null
   * and overwrites the earlier value. A value of the wrong type throws ClassCastException.
   * writeRemoteScriptCommands reads what this stores.
   */
  public void contentsChanged(ContentsChangedEvent event) {
    if (event instanceof ActionProviderEvent) {
      Map map = ((ActionProviderEvent)event).getEventInfo();
      this.infoText = (String)map.get("infoText");
      this.remoteAction = (String)map.get("remoteAction");
      this.measures = (String[][])map.get("measures");
      this.selectedBasedOnMeasureId = (String)map.get("selectedBasedOnMeasureId");
      this.remoteButtonRowId = (String)map.get("remoteButtonRowId");
      this.measuresWhereClauses = (String[][])map.get("measuresWhereClauses");
    }
  }


  /**
   * Writes one script block of globals: the prefix and mode, control names and ids, validator
   * calls with their messages, one dataItems entry per rankable item, and in OLAP mode the where
   * clauses. The selector model must be a non-null ranking model, because it is cast without
   * checks.
   */
  private void initJsVars(PrintWriter writer) {
    final String VALUE_DELIMITER = "\t";
    // The values -9999 and 10 are emitted as defaultNoRankValue and defaultRankCountValue. The dot
    // is the NO_BASEDON_VALUE placeholder for relational items and empty where-clause fields.
    final int NO_RANK_VALUE_NUMERIC = -9999;
    final int RANK_COUNT_DEFAULT_VALUE = 10;
    final String NO_BASEDON_VALUE = ".";

    final Object selectorModel = getSelectorModel();

    writer.println("<script>");

    String escapedString = BaseUtil.escapeSpecialCharacters(this.parameterPrefix);
    writer.println("apPrefix = '" + escapedString + "';");
    writer.println("isOLAP = " + this.isOLAP + ";");
    escapedString = BaseUtil.escapeSpecialCharacters(this.getFormObject().getName());
    writer.println("formName = '" + escapedString + "';");

    final int countRankTypeValue = ((RankingSelectorInterface)selectorModel).countRankTypeValue();
    writer.println("countRankTypeValue = '" + countRankTypeValue + "';");

    writer.println("defaultNoRankValue = " + NO_RANK_VALUE_NUMERIC + ";");
    writer.println("defaultRankCountValue = " + RANK_COUNT_DEFAULT_VALUE + ";");

    escapedString = BaseUtil.escapeSpecialCharacters(".");
    writer.println("missingValue = '" + escapedString + "';");

    // The button row id is the selector id plus _ButtonRow.
    escapedString = this.getSelector().getId();
    escapedString = BaseUtil.escapeSpecialCharacters(escapedString);
    writer.println("buttonRowId = '" + escapedString + "_ButtonRow';");

    // Each name falls back to a fixed string when its control is missing, so every script variable
    // is always written.
    String tmpString = "cdiEditButton";
    this.cdiEditButton = (Button) this.getComponent("RANKINGSELECTOR_CDI_EDIT_BUTTON");
    if (this.cdiEditButton != null)
      tmpString = this.cdiEditButton.getId();
    escapedString = BaseUtil.escapeSpecialCharacters(tmpString);
    writer.println("cdiEditButtonName = '" + escapedString + "';");

    tmpString = "cdiClearButton";
    this.cdiClearButton = (Button) this.getComponent("RANKINGSELECTOR_CDI_CLEAR_BUTTON");
    if (this.cdiClearButton != null)
      tmpString = this.cdiClearButton.getId();
    escapedString = BaseUtil.escapeSpecialCharacters(tmpString);
    writer.println("cdiClearButtonName = '" + escapedString + "';");

    tmpString = "show";
    this.srvRadio = (Radio) this.getComponent("RANKINGSELECTOR_SRV_TOP_BOTTOM_RADIO");
    if (this.srvRadio != null) {
      tmpString = this.srvRadio.getName();
    }
    escapedString = BaseUtil.escapeSpecialCharacters(tmpString);
    writer.println("srvRadioName = '" + escapedString + "';");

    tmpString = "rankingCount";
    this.srvCountTextEntry = (TextEntry) this.getComponent("RANKINGSELECTOR_SRV_COUNT_TEXT_ENTRY");
    if (this.srvCountTextEntry != null) {
      tmpString = this.srvCountTextEntry.getName();
    }
    escapedString = BaseUtil.escapeSpecialCharacters(tmpString);
    writer.println("srvCountTextEntryName = '" + escapedString + "';");

    tmpString = "rankingType";
    this.srvRankTypeChoiceBox = (ChoiceBox) this.getComponent("RANKINGSELECTOR_SRV_TYPE_CHOICE_BOX");
    if (this.srvRankTypeChoiceBox != null) {
      tmpString = this.srvRankTypeChoiceBox.getName();
    }
    escapedString = BaseUtil.escapeSpecialCharacters(tmpString);
    writer.println("srvRankTypeChoiceBoxName = '" + escapedString + "';");

    tmpString = "includeTies";
    this.srvIncludeTiesCheckBox = (CheckBox) this.getComponent("RANKINGSELECTOR_SRV_INCLUDE_TIES_CHECK_BOX");
    if (this.srvIncludeTiesCheckBox != null) {
      tmpString = this.srvIncludeTiesCheckBox.getName();
    }
    escapedString = BaseUtil.escapeSpecialCharacters(tmpString);
    writer.println("srvIncludeTiesCheckBoxName = '" + escapedString + "';");

    tmpString = "basedOn";
    this.srvBasedOnChoiceBox = (ChoiceBox) this.getComponent("RANKINGSELECTOR_SRV_BASED_ON_CHOICE_BOX");
    if (this.srvBasedOnChoiceBox != null) {
      tmpString = this.srvBasedOnChoiceBox.getName();
    }
    escapedString = BaseUtil.escapeSpecialCharacters(tmpString);
    writer.println("srvBasedOnChoiceBoxName = '" + escapedString + "';");

    tmpString = escapedString;
    this.cdiRanksListBoxView = (DataSelectorListBoxView) this.getComponent("RANKINGSELECTOR_CDI_RANKS_LIST_BOX_VIEW");
    if (this.cdiRanksListBoxView != null) {
      tmpString = this.cdiRanksListBoxView.getId();
    }
    escapedString = BaseUtil.escapeSpecialCharacters(tmpString);
    // The id is wrapped in eval, so the variable holds whatever that name resolves to on the page
    // rather than the id string.
    writer.println("cdiRanksListBoxView = eval('" + escapedString + "');");

    this.srvCountTextEntry = (TextEntry) this.getComponent("RANKINGSELECTOR_SRV_COUNT_TEXT_ENTRY");

    // Written only when the count entry exists. Each validator's generated call is escaped into a
    // string and paired with its localized message: required, numeric, and minimum value 1.
    if (this.srvCountTextEntry != null) {
      escapedString = BaseUtil.escapeSpecialCharacters(new RequiredStringValidator().createValidationFunctionCall(this.srvCountTextEntry));
      writer.println("isRankingCountNonBlankFunction = '" + escapedString + "';");
      escapedString = BaseUtil.escapeSpecialCharacters(this.isRankingCountNonBlankErrorMessage);
      writer.println("isRankingCountNonBlankErrorMessage = '" + escapedString + "';");

      escapedString = BaseUtil.escapeSpecialCharacters(new NumericInputValidator().createValidationFunctionCall(this.srvCountTextEntry));
      writer.println("isRankingCountNonNumericFunction = '" + escapedString + "';");
      escapedString = BaseUtil.escapeSpecialCharacters(this.isRankingCountNonNumericErrorMessage);
      writer.println("isRankingCountNonNumericErrorMessage = '" + escapedString + "';");

      escapedString = BaseUtil.escapeSpecialCharacters(new MinimumValueValidator(1).createValidationFunctionCall(this.srvCountTextEntry));
      writer.println("isRankingCountMinValueValidFunction = '" + escapedString + "';");
      escapedString = BaseUtil.escapeSpecialCharacters(this.isRankingCountMinValueValidErrorMessage);
      writer.println("isRankingCountMinValueValidErrorMessage = '" + escapedString + "';");
    }

    String rankOrder = "";
    int rankValue = 0;
    int rankType = 0;
    String includeTies = "";

    String selectedBasedOnMeasureId = "";

    String jsDataItemsArrayName = "dataItems";
    String jsWhereClausesArrayName = "whereClauses";

    String levelId = null;

    String[] levelWhereClauses = null;
    String[] logicalOps = null, columnNames = null, values = null;
    int i = 0;

    // Read the selector's own current values rather than the data model's while the script variables are written.
    final boolean valuesFromDataModel = ((RankingSelectorInterface)selectorModel).valuesFromDataModel();
    ((RankingSelectorInterface)selectorModel).valuesFromDataModel(false);

    // Iterates the values of rankableLevelNames, which are the level ids. The counter i gives each
    // level its dataItems index in the map's iteration order, starting at 0.
    if (isOLAP) {
      i = 0;
      Iterator iter = ((OLAPRankingSelectorInterface)selectorModel).rankableLevelNames().values().iterator();
      while (iter.hasNext()) {
        levelId = (String) iter.next();

        rankOrder = ((RankingSelectorInterface)selectorModel).rankOrder(levelId);
        rankValue = ((RankingSelectorInterface)selectorModel).rankValue(levelId);
        rankType = ((RankingSelectorInterface)selectorModel).rankType(levelId);
        includeTies = ((RankingSelectorInterface)selectorModel).getIncludeTies(levelId);
        selectedBasedOnMeasureId = ((OLAPRankingSelectorInterface)selectorModel).getSelectedBasedOnMeasureId(levelId);
        levelWhereClauses = ((OLAPRankingSelectorInterface)selectorModel).whereClauses(levelId);
        // A null result leaves the three arrays null, so this level gets no where-clause entry.
        logicalOps = null;
        columnNames = null;
        values = null;
        if (levelWhereClauses != null) {
          int whereClausesLength = levelWhereClauses.length;
          if (whereClausesLength > 0) {
            logicalOps = new String[whereClausesLength];
            columnNames = new String[whereClausesLength];
            values = new String[whereClausesLength];
            String[] singleItems = null;
            for (int j = 0; j < whereClausesLength; j++) {
              // Each clause must split on tab into at least three parts, or
              // ArrayIndexOutOfBoundsException is thrown. For example, REGION, =, East separated
              // by tabs gives column REGION, operator = and value East.
              singleItems = levelWhereClauses[j].split(VALUE_DELIMITER);
              columnNames[j] = singleItems[0];
              logicalOps[j] = singleItems[1];
              values[j] = singleItems[2];
            }
          } else {
            // An empty clause list produces empty arrays, which createJsWhereClauses turns into
            // the dot placeholder for each field.
            logicalOps = new String[0];
            columnNames = new String[0];
            values = new String[0];
          }
        }
        // No where-clause entry is written for a level that returns no clauses, so index i in
        // whereClauses can have gaps where dataItems has none.
        if (logicalOps != null) {
          createJsWhereClauses(writer, jsWhereClausesArrayName, i, NO_BASEDON_VALUE, levelId, logicalOps, columnNames, values);
        }
        createJsDataItem(writer, jsDataItemsArrayName, i, levelId, rankOrder, rankValue, rankType, includeTies, selectedBasedOnMeasureId);
        i++;
      }

      // srqRanksQualifierSelector is written only in OLAP mode, using the same eval pattern as the
      // list box.
      tmpString = escapedString;
      this.srqRanksQualifier = (QualifiersSelector) this.getComponent("RANKINGSELECTOR_QUALIFIER");
      if (this.srqRanksQualifier != null) {
        tmpString = this.srqRanksQualifier.getId();
      }
      escapedString = BaseUtil.escapeSpecialCharacters(tmpString);
      writer.println("srqRanksQualifierSelector = eval('" + escapedString + "');");

    } else { // isOLAP == false

      // The relational branch iterates the column ids, passes the dot as the based-on id and
      // writes no where clauses.
      i = 0;
      Iterator iter = ((RelationalRankingSelectorInterface)selectorModel).rankableColumnNames().values().iterator();
      while (iter.hasNext()) {
        levelId = (String) iter.next();
        rankOrder = ((RankingSelectorInterface)selectorModel).rankOrder(levelId);
        rankValue = ((RankingSelectorInterface)selectorModel).rankValue(levelId);
        rankType = ((RankingSelectorInterface)selectorModel).rankType(levelId);
        includeTies = ((RankingSelectorInterface)selectorModel).getIncludeTies(levelId);
        createJsDataItem(writer, jsDataItemsArrayName, i, levelId, rankOrder, rankValue, rankType, includeTies, NO_BASEDON_VALUE);
        i++;
      }
    } // end else clause ( isOLAP )

    ((RankingSelectorInterface)selectorModel).valuesFromDataModel(valuesFromDataModel);

    // Tie flags go out as strings: 1 for include, 0 for exclude, 2 for not applicable. The backup
    // starts at include, matching the checkbox value set in setComponentValues.
    writer.println("includeTiesValue = '" + "1" + "';");
    writer.println("notIncludeTiesValue = '" + "0" + "';");
    writer.println("tiesNotApplicableValue = '" + "2" + "';");
    writer.println("includeTiesValueBackup = '" + "1" + "';");
    escapedString = BaseUtil.escapeSpecialCharacters(this.remoteScriptForm.getName());
    writer.println("remoteScriptFormName = '" + escapedString + "';");
    // Relies on srvRankingInfoLabel having been created by addComponents; its id is the panel id
    // plus _srvRankingInfoLabel.
    escapedString = BaseUtil.escapeSpecialCharacters(this.srvRankingInfoLabel.getId());
    writer.println("srvRankingInfoLabelID = '" + escapedString + "';");
    writer.println("</script>");
  }


  /**
   * Writes dataItems[i] as a constructor call with six quoted arguments. For index 0, level Year,
   * order T, value 10, type 0, ties 1 and based-on dot, the arguments are
   * 'Year','T','10','0','1','.'. The numbers become JavaScript strings.
   */
  private void createJsDataItem(PrintWriter writer, String jsDataItemsArrayName, int i, String levelId, String rankOrder, int rankValue, int rankType, String includeTies, String basedOnId) {
    final String TMP_JS_CTOR = "sas_rankingSelector_dataItem";
    StringBuffer sb = new StringBuffer();
    sb.append(jsDataItemsArrayName);
    sb.append("[");
    sb.append(i);
    sb.append("] = new ");
    sb.append(TMP_JS_CTOR);
    sb.append("(");

    String[] stringArray = null;
    sb.append("'");
    sb.append(BaseUtil.escapeSpecialCharacters(levelId));
    sb.append("','");
    sb.append(rankOrder);
    sb.append("','");
    sb.append(rankValue);
    sb.append("','");
    sb.append(rankType);
    sb.append("','");
    sb.append(includeTies);
    sb.append("','");
    stringArray = null;
    sb.append(BaseUtil.escapeSpecialCharacters(basedOnId));
    sb.append("');");
    writer.println(sb.toString());
  }


  /**
   * Joins each array by putting a tab before every element, so ['=', '>'] becomes a tab, =, a tab,
   * then >. An empty array is replaced by basedOnId, which the only caller passes as the dot. All
   * four strings are escaped just before being quoted.
   */
  private void createJsWhereClauses(PrintWriter writer, String jsWhereClausesArrayName, int i, String basedOnId, String levelId, String[] logicalOps, String[] columnNames, String[] values) {
    final String TMP_JS_CTOR = "sas_rankingSelector_whereClause";
    String opsString = "";
    int logicalOpsLength = logicalOps.length;
    if (logicalOpsLength > 0) {
      for (int j = 0; j < logicalOpsLength; j++) {
        opsString += ("\t" + logicalOps[j]);
      }
    } else {
      opsString = basedOnId;
    }

    String columnsString = "";
    int columnNamesLength = columnNames.length;
    if (columnNamesLength > 0) {
      for (int j = 0; j < columnNamesLength; j++) {
        columnsString += ("\t" + columnNames[j]);
      }
    } else {
      columnsString = basedOnId;
    }

    String valuesString = "";
    int valuesLength = values.length;
    if (valuesLength > 0) {
      for (int j = 0; j < valuesLength; j++) {
        valuesString += ("\t" + values[j]);
      }
    } else {
      valuesString = basedOnId;
    }

    StringBuffer sb = new StringBuffer();
    sb.append(jsWhereClausesArrayName);
    sb.append("[");
    sb.append(i);
    sb.append("] = new ");
    sb.append(TMP_JS_CTOR);
    sb.append("(");
    sb.append("'");
    levelId = BaseUtil.escapeSpecialCharacters(levelId);
    sb.append(levelId);
    sb.append("','");
    opsString = BaseUtil.escapeSpecialCharacters(opsString);
    sb.append(opsString);
    sb.append("','");
    columnsString = BaseUtil.escapeSpecialCharacters(columnsString);
    sb.append(columnsString);
    sb.append("','");
    valuesString = BaseUtil.escapeSpecialCharacters(valuesString);
    sb.append(valuesString);
    sb.append("');");
    writer.println(sb.toString());
  }


  /**
   * Builds controls only while the component map is empty, so a map that is already filled is not
   * overwritten. Each protected create method sets its field and the field is then registered
   * under its key, so overriding a create method replaces that control.
   */
  protected void addComponents() {
    if (this.getComponents().isEmpty()) {
      this.createCdiRanksLabel();
      this.setComponent("RANKINGSELECTOR_CDI_RANKS_LABEL", this.cdiRanksLabel);

      this.createCdiRanksListBoxView();
      this.setComponent("RANKINGSELECTOR_CDI_RANKS_LIST_BOX_VIEW", this.cdiRanksListBoxView);

      this.createCdiHintLabel();
      this.setComponent("RANKINGSELECTOR_CDI_HINT_LABEL", this.cdiHintLabel);

      this.createCdiEditButton();
      this.setComponent("RANKINGSELECTOR_CDI_EDIT_BUTTON", this.cdiEditButton);

      this.createCdiClearButton();
      this.setComponent("RANKINGSELECTOR_CDI_CLEAR_BUTTON", this.cdiClearButton);

      this.createSrvRanksLabel();
      this.setComponent("RANKINGSELECTOR_SRV_RANKS_LABEL", this.srvRanksLabel);

      this.createSrvTopBottomRadioBox();
      this.setComponent("RANKINGSELECTOR_SRV_TOP_BOTTOM_RADIO", this.srvRadio);

      this.createSrvCountTextEntry();
      this.setComponent("RANKINGSELECTOR_SRV_COUNT_TEXT_ENTRY", this.srvCountTextEntry);

      this.createSrvRankTypeChoiceBox();
      this.setComponent("RANKINGSELECTOR_SRV_TYPE_CHOICE_BOX", this.srvRankTypeChoiceBox);

      this.createSrvIncludeTiesCheckBox();
      this.setComponent("RANKINGSELECTOR_SRV_INCLUDE_TIES_CHECK_BOX", this.srvIncludeTiesCheckBox);

      this.createSrvBasedOnLabel();
      this.setComponent("RANKINGSELECTOR_SRV_BASED_ON_LABEL", this.srvBasedOnLabel);

      this.createSrvBasedOnChoiceBox();
      this.setComponent("RANKINGSELECTOR_SRV_BASED_ON_CHOICE_BOX", this.srvBasedOnChoiceBox);

      this.createSrvEditButton();
      this.setComponent("RANKINGSELECTOR_SRV_EDIT_BUTTON", this.srvEditButton);

      this.createSrvRankingInfoLabel();
      this.setComponent("RANKINGSELECTOR_SRV_RANKING_INFO_LABEL", this.srvRankingInfoLabel);

      // The qualifier is created last, and its setComponents call must finish before the locale
      // step looks up its where label.
      this.createSrqRanksQualifier();
      this.setComponent("RANKINGSELECTOR_QUALIFIER", this.srqRanksQualifier);
    }
  }


  /**
   * Pushes model data and script handlers into each control that is still present. The selector
   * model must already be set, since every branch casts it. The result depends on isOLAP, so it
   * has to run after setSelectorModel.
   */
  private void setComponentValues() {
    final Object selectorModel = this.getSelectorModel();

    Map data;
    data = null;
    this.cdiRanksListBoxView = (DataSelectorListBoxView) this.getComponent("RANKINGSELECTOR_CDI_RANKS_LIST_BOX_VIEW");
    if (cdiRanksListBoxView != null) {
      if (isOLAP) {
        data = ((OLAPRankingSelectorInterface)selectorModel).rankableLevelNames();
      } else {
        data = ((RelationalRankingSelectorInterface)selectorModel).rankableColumnNames();
      }
      // getDataItemNodeList returns null for a null map, so setModel can receive null here.
      this.cdiRanksListBoxView.setModel((DefaultListModel) getDataItemNodeList(data));
      this.cdiRanksListBoxView.setRequest(this.getRequest());
      this.cdiRanksListBoxView.setResponse(this.getResponse());
      this.cdiRanksListBoxView.setLocale(getLocale());
    }

    this.cdiEditButton = (Button) this.getComponent("RANKINGSELECTOR_CDI_EDIT_BUTTON");
    if (this.cdiEditButton != null) {
      // Edit and clear both start disabled, each with a click handler that returns false so the
      // button does not submit the form.
      this.cdiEditButton.setEnabled(false);
      this.cdiEditButton.setOnClick("sas_rankingSelector_editRank(); return false;");
      this.cdiEditButton.setAccessKey(this.editButtonAccessKey);
    }

    this.cdiClearButton = (Button) this.getComponent("RANKINGSELECTOR_CDI_CLEAR_BUTTON");
    if (this.cdiClearButton != null) {
      this.cdiClearButton.setEnabled(false);
      this.cdiClearButton.setOnClick("sas_rankingSelector_clearRank(); return false;");
      this.cdiClearButton.setAccessKey(this.clearButtonAccessKey);
    }

    this.srvRadio = (Radio) this.getComponent("RANKINGSELECTOR_SRV_TOP_BOTTOM_RADIO");
    if (this.srvRadio != null) {
      this.listModel = new DefaultListModel();
      // T and B are the submitted values. Selecting index 0 makes Top the initial choice.
      this.listModel.addElement(new Item(bundle.getString(RB_KEY + "topRadio.txt"), "T"));
      this.listModel.addElement(new Item(bundle.getString(RB_KEY + "bottomRadio.txt"), "B"));

      this.srvRadio.setModel(this.listModel);

      try {
        this.srvRadio.setSelectedIndex(0);
      } catch (IOException e) {
      }
    }

    this.srvIncludeTiesCheckBox = (CheckBox) this.getComponent("RANKINGSELECTOR_SRV_INCLUDE_TIES_CHECK_BOX");
    if (this.srvIncludeTiesCheckBox != null) {
      // The checkbox value is 1, the same string initJsVars writes as includeTiesValue.
      this.srvIncludeTiesCheckBox.setValue("1");
    }

    this.srvBasedOnChoiceBox = (ChoiceBox) this.getComponent("RANKINGSELECTOR_SRV_BASED_ON_CHOICE_BOX");
    if (this.srvBasedOnChoiceBox != null) {
      ComboBoxModel model = null;
      // An OLAP model starts with an empty based-on list, while a relational model lists its
      // rankable columns. Any other model type leaves the box with a null model.
      if (selectorModel instanceof OLAPRankingSelectorInterface) {
        model = new DefaultComboBoxModel();
      } else if (selectorModel instanceof RelationalRankingSelectorInterface) {
        model = this.getComboModel(((RelationalRankingSelectorInterface)selectorModel).rankableColumnNames());
      }
      this.srvBasedOnChoiceBox.setModel(model);
    }

    this.srvEditButton = (Button) this.getComponent("RANKINGSELECTOR_SRV_EDIT_BUTTON");
    if (this.srvEditButton != null) {
      this.srvEditButton.setEnabled(true);
      // Passes the escaped name of the based-on box to the handler; in OLAP mode write keeps both
      // this button and that box.
      this.srvEditButton.setOnClick("sas_rankingSelector_srvEdit(\'" + BaseUtil.escapeSpecialCharacters(this.srvBasedOnChoiceBox.getName()) + "\'); return false;");
      this.srvEditButton.setAccessKey(this.editButtonAccessKey);
    }

    this.srqRanksQualifier = (QualifiersSelector) this.getComponent("RANKINGSELECTOR_QUALIFIER");
    if (this.srqRanksQualifier != null) {
      // Cast to the OLAP interface without a check. write removes the qualifier in relational mode
      // before this method runs.
      data = ((OLAPRankingSelectorInterface)selectorModel).rankableLevelNames();
      // The qualifier's model wraps the ranking adapter's data model with the level names, so the
      // selector model must also be a BaseRankingSelectorAdapter.
      this.srqRanksQualifier.setSelectorModel(new QualifiersSelectorAdapter(((BaseRankingSelectorAdapter)selectorModel).dataModel(), data));
      this.srqRanksQualifier.setOkFunction("sas_rankingSelector_qualOK");
      this.srqRanksQualifier.setCancelFunction("sas_rankingSelector_qualCancel");
      this.srqRanksQualifier.setRequest(this.getRequest());
      this.srqRanksQualifier.setResponse(this.getResponse());
      this.srqRanksQualifier.setLocale(getLocale());
    }

    this.srvRankTypeChoiceBox = (ChoiceBox) this.getComponent("RANKINGSELECTOR_SRV_TYPE_CHOICE_BOX");
    if (this.srvRankTypeChoiceBox != null) {
      // Rank type choices come from the model's rankTypes map, with keys shown as text and values
      // submitted.
      ComboBoxModel model = this.getComboModel(((RankingSelectorInterface)selectorModel).rankTypes());
      this.srvRankTypeChoiceBox.setModel(model);
      this.srvRankTypeChoiceBox.setOnChange("sas_rankingSelector_respondToRankTypeChange( );");
    }
  }


  /**
   * Every create method builds a fresh control whose id is the panel id, an underscore and a fixed
   * suffix, so ids stay distinct between panels.
   */
  protected void createCdiRanksLabel() {
    this.cdiRanksLabel = new Label();
    this.cdiRanksLabel.setId(this.getId() + "_" + "cdiRanksLabel");
    this.cdiRanksLabel.setStyleInfo(RSLabelStyle);
  }


  protected void createCdiHintLabel() {
    this.cdiHintLabel = new Label();
    this.cdiHintLabel.setId(this.getId() + "_" + "cdiHintLabel");
  }


  protected void createSrvRanksLabel() {
    this.srvRanksLabel = new Label();
    this.srvRanksLabel.setStyleInfo(RSLabelStyle);
    this.srvRanksLabel.setId(this.getId() + "_" + "srvRanksLabel");
  }


  protected void createCdiRanksListBoxView() {
    this.cdiRanksListBoxView = new DataSelectorListBoxView();
    this.cdiRanksListBoxView.setSelector(this);
    this.cdiRanksListBoxView.setId(this.getId() + "_" + "dataItem");
    // The list shows four rows.
    this.cdiRanksListBoxView.setSize(4);
  }


  protected void createCdiEditButton() {
    this.cdiEditButton = new Button();
    this.cdiEditButton.setId(this.getId() + "_" + "cdiEditButton");
    this.cdiEditButton.setWidthPercentage(100);
  }


  protected void createCdiClearButton() {
    this.cdiClearButton = new Button();
    this.cdiClearButton.setId(this.getId() + "_" + "cdiClearButton");
    this.cdiClearButton.setWidthPercentage(100);
  }


  protected void createSrvTopBottomRadioBox() {
    this.srvRadio = new Radio();
    // Name and id are the same value; initJsVars reports the name as srvRadioName.
    this.srvRadio.setName(this.getId() + "_" + "show");
    this.srvRadio.setId(this.getId() + "_" + "show");
    this.srvRadio.setHorizontalAlignment(true);
    // The orientation code follows isLeftToRight as it stands when this control is created.
    this.srvRadio.setLabelOrientation(isLeftToRight ? 4 : 2);
    this.srvRadio.setStyleInfo(RSRadioStyle);
    Map m = this.srvRadio.getStyleMap();
    // The radio label style is set only when the radio exposes a style map.
    if (m != null)
      m.put("RADIO_LABEL", new ImmutableStyleInfo("selectorRadioLabel"));
    this.srvRadio.setOnClick("sas_rankingSelector_respondToGenericRankingValueChange();");
  }


  protected void createSrvCountTextEntry() {
    this.srvCountTextEntry = new TextEntry();
    this.srvCountTextEntry.setName(this.getId() + "_" + "rankingCount");
    this.srvCountTextEntry.setId(this.getId() + "_" + "rankingCount");
    // The count field is eight characters wide, and each key release calls the page's count
    // handler.
    this.srvCountTextEntry.setSize(8);
    this.srvCountTextEntry.setStyleInfo(RSTextEntryStyle);
    this.srvCountTextEntry.setOnKeyUp("sas_rankingSelector_respondToCountKeyUp( event );");
  }


  protected void createSrvRankTypeChoiceBox() {
    this.srvRankTypeChoiceBox = new ChoiceBox();
    this.srvRankTypeChoiceBox.setName(this.getId() + "_" + "rankingType");
    this.srvRankTypeChoiceBox.setId(this.getId() + "_" + "rankingType");
    this.srvRankTypeChoiceBox.setStyleInfo(RSChoiceStyle);

  }


  protected void createSrvIncludeTiesCheckBox() {
    this.srvIncludeTiesCheckBox = new CheckBox();
    this.srvIncludeTiesCheckBox.setName(this.getId() + "_" + "includeTies");
    this.srvIncludeTiesCheckBox.setId(this.getId() + "_" + "includeTies");
    this.srvIncludeTiesCheckBox.setStyleInfo(RSCheckStyle);
    Map m = this.srvIncludeTiesCheckBox.getStyleMap();
    if (m != null)
      m.put("CHECKBOX_LABEL", new ImmutableStyleInfo("selectorCheckBoxLabel"));
    this.srvIncludeTiesCheckBox.setOnClick("sas_rankingSelector_respondToTiesChange( );");
  }


  protected void createSrvBasedOnLabel() {
    this.srvBasedOnLabel = new Label();
    this.srvBasedOnLabel.setId(this.getId() + "_" + "srvBasedOnLabel");
    this.srvBasedOnLabel.setStyleInfo(RSLabelStyle);
  }


  protected void createSrvBasedOnChoiceBox() {
    this.srvBasedOnChoiceBox = new ChoiceBox();
    this.srvBasedOnChoiceBox.setName(this.getId() + "_" + "basedOn");
    this.srvBasedOnChoiceBox.setId(this.getId() + "_" + "basedOn");
    this.srvBasedOnChoiceBox.setStyleInfo(RSChoiceWidthStyle);
    this.srvBasedOnChoiceBox.setOnChange("sas_rankingSelector_respondToBasedOnChange( );");
  }


  protected void createSrvEditButton() {
    this.srvEditButton = new Button();
    this.srvEditButton.setId(this.getId() + "_" + "srvEditButton");
    this.srvEditButton.setWidthPercentage(100);
  }


  protected void createSrvRankingInfoLabel() {
    this.srvRankingInfoLabel = new Label();
    this.srvRankingInfoLabel.setId(this.getId() + "_" + "srvRankingInfoLabel");
    // The id is cached and also passed as custom attribute text, so the label carries the id that
    // initJsVars writes as srvRankingInfoLabelID.
    this.srvRankingInfoLabelID = this.srvRankingInfoLabel.getId();
    this.srvRankingInfoLabel.setCustomAttributes("id=\"" + srvRankingInfoLabelID + "\"");
    this.srvRankingInfoLabel.setStyleInfo(RSLabelStyle);
  }


  protected void createSrqRanksQualifier() {
    this.srqRanksQualifier = new QualifiersSelector();
    this.srqRanksQualifier.setId(this.getId() + "_" + "srqRanksQualifier");
    // Builds the qualifier's own child controls, including the where label that the locale step
    // relabels.
    this.srqRanksQualifier.setComponents();
  }


  /**
   * Map keys are display texts and values are ids. Each node's name comes from
   * Util.createJavaIdentifier applied to the id, and its description is the model's rank status
   * for that id. A null map returns null.
   */
  private ListModel getDataItemNodeList(Map itemMap) {
    DefaultListModel dataItemNodeList = null;

    if (itemMap != null) {
      dataItemNodeList = new DefaultListModel();

      Iterator it = itemMap.keySet().iterator();

      final Object selectorModel = this.getSelectorModel();

      String key, value, name, desc;
      while (it.hasNext()) {
        key = (String) it.next();
        value = (String) itemMap.get(key);
        name = Util.createJavaIdentifier(value);
        desc = ((RankingSelectorInterface)selectorModel).dataItemRankStatus(value);

        dataItemNodeList.addElement(this.getDataItemNode(name, value, key, desc));
      }
    }

    return dataItemNodeList;
  }


  /**
   * Every node is wired to the same selection handler, so the script identifies the item from the
   * node's own value.
   */
  private DataItemNode getDataItemNode(String name, String value, String text, String desc) {
    DataItemNode treeNode = new DataItemNode();
    treeNode.setName(name);
    treeNode.setValue(value);
    treeNode.setText(text);
    treeNode.setDescription(desc);
    treeNode.setSelectNodeFunctionName("sas_rankingSelector_dataItemSelected");
    return treeNode;
  }


  /**
   * Each key becomes the item text and the value's toString becomes the item value, in the map's
   * iteration order. A null value throws NullPointerException, and a null map returns a null
   * model.
   */
  private ComboBoxModel getComboModel(Map itemMap) {
    DefaultComboBoxModel model = null;
    if (itemMap != null) {
      model = new DefaultComboBoxModel();

      String key, value;
      Iterator it = itemMap.keySet().iterator();
      ItemInterface item = null;
      while (it.hasNext()) {
        key = (String) it.next();
        value = itemMap.get(key).toString();
        item = new Item();
        item.setText(key);
        item.setValue(value);
        model.addElement(item);
      }
    }
    return model;
  }


  /**
   * The prefix is read once when the provider is set and is not refreshed afterwards.
   */
  public void setActionProvider(HttpActionProvider actionProvider) {
    super.setActionProvider(actionProvider);
    this.parameterPrefix = this.getActionProvider().getParameterPrefix();
  }


  /**
   * The superclass always receives the object. Only a relational or OLAP ranking model is stored
   * here and sets isOLAP; any other object leaves the earlier model and mode in place. The locale
   * is pushed to the ranking model even when the same model is set again.
   */
  public void setSelectorModel(Object selectorModel) {
    super.setSelectorModel(selectorModel);

    if ((selectorModel instanceof RelationalRankingSelectorInterface) || (selectorModel instanceof OLAPRankingSelectorInterface)) {
      if (this.selectorModel != selectorModel) {
        super.setSelectorModel(selectorModel);
        this.selectorModel = selectorModel;
        this.isOLAP = selectorModel instanceof OLAPRankingSelectorInterface;
      }
      ((RankingSelectorInterface)selectorModel).setLocale(getLocale());
    }
  }


  /**
   * Returns the local field, so the result is null until a ranking model has been set.
   */
  public Object getSelectorModel() {
    return this.selectorModel;
  }


  /**
   * Converts ClassNotFoundException into NoClassDefFoundError. When this happens inside the static
   * initializer, the Error stops this class from initialising.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
