/*
 * Renders the dual selector as two HTML list boxes and builds the inline JavaScript that moves
 * items between them, reorders the target and submits it. setSelectorDefaults sets each list box's
 * size, selection mode, style class and event attributes. write emits the script include, header,
 * optional hidden limit inputs and footer, and releases resources on both of its exit paths. The
 * script builders produce DualListSelector_* calls carrying the form name, both list names and the
 * relevant flags, with pre-triggers as extra guards and post-triggers appended afterwards.
 */
package com.ralnoro.servlet.tbeans.dualselector.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.html.ListBox;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.ListModel;

public class DualListSelector extends DualSelector {

  /**
   * Prefix passed to RB.getStringResource when write looks up the maximum-count messages.
   */
  public static final String RB_KEY = "DualSelector.";


  public static final String DEFAULT_TEMPLATE_FILE_NAME = "DualListSelector.html";
  protected ListModel model;
  protected ListModel descModel;
  private ListModel targetModel;
  private ListModel targetDescriptionModel;
  /**
   * Quoting fragments for script arguments: with form f, target t and source s, "'" + f +
   * QUOTE_COMMA_QUOTE + t + QUOTE_COMMA_QUOTE + s + QUOTE_COMMA yields 'f','t','s', ready for a
   * following unquoted argument such as a boolean or a number.
   */
  private static String QUOTE_COMMA_QUOTE = "','";
  private static String COMMA = ",";
  private static String QUOTE_COMMA = "',";

 /**
  * Class token used as the key for the script include mapping; set by the static block, or by
  * write if it is still null.
  */
 static Class dualListSelectorClass = null;

 static {
    // Maps this class to sas_duallistselector.js when the class loads; write later passes the same
    // class token to writeIncludes.
    JavaScriptIncludeHandler.addMapping((dualListSelectorClass == null ?
    dualListSelectorClass = classForName("com.ralnoro.servlet.tbeans.dualselector.html.DualListSelector") :
    dualListSelectorClass),
                                        "sas_duallistselector.js");
 }



  public DualListSelector() {
    // Starts with an id generated by Util.getName and no source model.
    this(Util.getName("dlsel"), null);
  }

  /**
   * DualListSelector constructor.
   */
  public DualListSelector(String aName, ListModel initModel) {
    super();
    this.setId(aName);
    // setModel calls getSourceComponent, so the source list box is resolved and cached here,
    // before setDefaultComponentNames runs; a later registration under DUALSELECTOR_SOURCE does
    // not replace it.
    this.setModel(initModel);
      setMultipleSelections(false);
    setDefaultComponentNames();
    setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
  }

  /**
   * Configures the source and target list boxes.
   */
  protected void setSelectorDefaults() {

    super.setSelectorDefaults();
    // The form name is embedded in every generated script call, so getFormObject must already
    // return a form when this runs.
    String frmName = getFormObject().getName();


    ListBox source = (ListBox) getSourceComponent();
    source.setSize(getSize());
        source.setMultipleSelections(getMultipleSelections());

    StringBuffer conEvent = new StringBuffer();
      // Double-clicking a source item runs the same script that getMoveToTarget builds for the
      // move control.
      conEvent.append("onDblClick=\"").append(getMoveToTarget()).append("\" \n");

       // A negative maximum turns the limit off. Otherwise a single click also calls
       // processSrcClick; for example, form f, lists t and s and maximum 3 give
       // onclick="DualListSelector_processSrcClick('f','t','s',3)", with the target name before
       // the source name.
       if (getTargetMaximumCount() > -1) {
          conEvent.append(" onclick=\"").append("DualListSelector_processSrcClick(");
          conEvent.append(new StringBuffer().append("'").append(frmName).append(QUOTE_COMMA_QUOTE)
                    .append(getTargetComponentName()).append(QUOTE_COMMA_QUOTE)
                    .append(getSourceComponentName()).append(QUOTE_COMMA)
                    .append(getTargetMaximumCount()).append(")\"").toString());

       }

    source.setCustomAttributes(conEvent.toString());
    // The class name is the prefix followed directly by the class id stored under
    // DUALSELECTOR_SOURCE_LISTBOX in the style map, with no separator.
    source.setStyleClass(new StringBuffer().append(getStyleClassPrefix()).
                append(((StyleInfo)getStyleMap().get("DUALSELECTOR_SOURCE_LISTBOX"))
                .getClassid()).toString());



    ListBox target = (ListBox) getTargetComponent();
    target.setSize(getSize());
        target.setMultipleSelections(getMultipleSelections());
        target.setStyleClass( new StringBuffer().append(getStyleClassPrefix())
              .append(((StyleInfo)getStyleMap().get("DUALSELECTOR_TARGET_LISTBOX"))
              .getClassid()).toString());
        // Double-clicking a target item runs the remove script; the target gets no onclick,
        // because the count limit is fed only by source clicks.
        target.setCustomAttributes(new StringBuffer()
                        .append("onDblClick=\"").append(getRemoveFromTarget())
                        .append("\"").toString());

  }

  public void write(PrintWriter out) throws IOException {

    // An invisible selector writes nothing but still releases its resources, as the normal path
    // does at the end.
    if (isVisible() == false) {
      cleanUpResources();
      return;
    }

    JavaScriptIncludeHandler.writeIncludes(out,
      dualListSelectorClass == null ?
      (dualListSelectorClass = classForName("com.ralnoro.servlet.tbeans.dualselector.html.DualListSelector")) :
      dualListSelectorClass,
                                           getRequest());

    writeSelectorHeader(out);



    // With a limit in force, four hidden inputs named after the target list are written between
    // header and footer. The _srcselected and _numsrcselected inputs start empty, and
    // _maxSelection and _maxItems carry the localized message texts.
    if (getTargetMaximumCount() > -1) {
     String msg = RB.getStringResource(RB_KEY, "maxSelection.txt", getLocale());
     String mmsg = RB.getStringResource(RB_KEY, "maxItems.txt", getLocale());
     out.println(new StringBuffer().append("<input type=\"hidden\" name=\"")
        .append(getTargetComponentName()).append("_srcselected\" value=\"\">")
        .toString());
     out.println(new StringBuffer().append("<input type=\"hidden\" name=\"")
        .append(getTargetComponentName()).append("_numsrcselected\" value=\"\">")
        .toString());

     out.println(new StringBuffer().append("<input type=\"hidden\" name=\"")
        .append(getTargetComponentName()).append("_maxSelection\" value=\"")
        .append(msg).append("\">")
        .toString());

      out.println(new StringBuffer().append("<input type=\"hidden\" name=\"")
        .append(getTargetComponentName()).append("_maxItems\" value=\"")
        .append(mmsg).append("\">")
        .toString());

    }

    writeSelectorFooter(out);
    cleanUpResources();
  }

  /**
   * Method getDefaultComponent.
   * @return BaseTransformation
   */
  public BaseTransformation getDefaultComponent() {
    // Both lists fall back to this, and the casts to ListBox throughout this class require any
    // registered source or target component to be a ListBox as well.
    return new ListBox();
  }

  /**
   * @return Returns the model.
   */
  public ListModel getModel() {
    return model;
  }
  /**
   * @param m The model to set.
   */
  public void setModel(ListModel m) {
    // The model is stored and pushed to the source list box at once, so getModel and the rendered
    // box stay in step.
    model = m;
    ((ListBox)getSourceComponent()).setModel(model);
  }

  /**
   * @param m The description model to set.
   */
  public void setDescriptionModel(ListModel m) {
    descModel = m;
    ((ListBox) getSourceComponent()).setDescriptionModel(descModel);
  }

  /**
   * @return Returns the description model.
   */
  public ListModel getDescriptionModel() {
    return descModel;
  }

  /**
   * @param m The target description model to set.
   */
  public void setTargetDescriptionModel(ListModel m) {
    // The target description model is forwarded to the target list box immediately, which resolves
    // and caches that box if it was not yet resolved.
    targetDescriptionModel = m;
    ((ListBox) getTargetComponent()).setDescriptionModel(targetDescriptionModel);
  }

  /**
   * @return Returns the target description model.
   */
  public ListModel getTargetDescriptionModel() {
    return targetDescriptionModel;
  }

  /**
   * @param m The target model to set.
   */
  public void setTargetModel(ListModel m) {
    targetModel = m;
    ((ListBox)getTargetComponent()).setModel(targetModel);
  }

  /**
   * @return Returns the target model.
   */
  public ListModel getTargetModel() {
    return targetModel;
  }

  protected String getRemoveFromTarget() {
    String frmName = getFormObject().getName();
    StringBuffer script = new StringBuffer();
      // The pre_removeFromTarget check gates the move, and an optional pre-source trigger adds a
      // second if. Any post-source trigger is appended after the closing brace, so it runs even
      // when the guard fails.
      script.append("if (DualListSelector_pre_removeFromTarget('").append(frmName)
                .append(QUOTE_COMMA_QUOTE).append(getTargetComponentName()).append(QUOTE_COMMA_QUOTE)
                .append(getSourceComponentName()).append(QUOTE_COMMA)
                .append(isStaticSourceAllowed()).append(COMMA)
                .append(isSourceAlphabetized()).append(")) { \n");

        if (getPreSourceTrigger() != null)
        script.append("if (").append(getPreSourceTrigger()).append(")  \n");
        script.append("   DualListSelector_removeFromTarget('").append(frmName)
              .append(QUOTE_COMMA_QUOTE).append(getTargetComponentName()).append(QUOTE_COMMA_QUOTE)
              .append(getSourceComponentName()).append(QUOTE_COMMA)
              .append(isStaticSourceAllowed()).append(COMMA)
              .append(isSourceAlphabetized()).append(");");
        script.append(" } \n");
        if (getPostSourceTrigger() != null){
             script.append("\n");
             script.append(getPostSourceTrigger()).append(";");
        }
        return script.toString();
   }


   protected String getRemoveAllFromTarget() {

     String frmName = getFormObject().getName();

      StringBuffer script = new StringBuffer();

       // Same structure as getRemoveFromTarget, guarded by pre_removeAllFromTarget and calling
       // removeAllFromTarget with the static-source and source-sort flags.
       script.append("if (DualListSelector_pre_removeAllFromTarget('")
                .append(frmName).append(QUOTE_COMMA_QUOTE)
                .append(getTargetComponentName()).append(QUOTE_COMMA_QUOTE)
                .append(getSourceComponentName()).append(QUOTE_COMMA)
                .append(isStaticSourceAllowed()).append(COMMA)
                .append(isSourceAlphabetized())
                .append("))  {\n");

      if (getPreSourceTrigger() != null)
         script.append("if (").append(getPreSourceTrigger()).append(") ");
        script.append("   DualListSelector_removeAllFromTarget('").append(frmName)
              .append(QUOTE_COMMA_QUOTE).append(getTargetComponentName()).append(QUOTE_COMMA_QUOTE)
              .append(getSourceComponentName()).append(QUOTE_COMMA)
              .append(isStaticSourceAllowed()).append(COMMA)
              .append(isSourceAlphabetized()).append(");");
              script.append(" } \n");
      if (getPostSourceTrigger() != null){
        script.append("\n");
        script.append(getPostSourceTrigger()).append(";");
      }
      return script.toString();
    }


  protected String getMoveToTarget() {
     String frmName = getFormObject().getName();
      StringBuffer script = new StringBuffer();
       // When a limit is set, processSrcClick is emitted first and outside the guard, so it runs
       // on every double-click.
       if (getTargetMaximumCount() > -1) {

          script.append("DualListSelector_processSrcClick(")
                .append("'").append(frmName).append(QUOTE_COMMA_QUOTE)
                .append(getTargetComponentName()).append(QUOTE_COMMA_QUOTE)
                .append(getSourceComponentName()).append(QUOTE_COMMA)
                .append(getTargetMaximumCount()).append(");");

       }

      // Moving to the target passes the target sort and duplicate flags, where the remove scripts
      // pass the source sort flag.
      script.append("if (DualListSelector_pre_moveToTarget('").append(frmName)
                .append(QUOTE_COMMA_QUOTE).append(getTargetComponentName())
                .append(QUOTE_COMMA_QUOTE).append(getSourceComponentName()).append(QUOTE_COMMA)
                .append(isStaticSourceAllowed()).append(COMMA)
                .append(isTargetAlphabetized()).append(COMMA)
                .append(isTargetDuplicateAllowed()).append(")) {\n");
         if (getPreTargetTrigger() != null)
            script.append(new StringBuffer().append("if (").append(getPreTargetTrigger())
                      .append(") \n").toString());
        script.append("   DualListSelector_moveToTarget('").append(frmName)
              .append(QUOTE_COMMA_QUOTE).append(getTargetComponentName())
              .append(QUOTE_COMMA_QUOTE).append(getSourceComponentName())
              .append(QUOTE_COMMA).append(isStaticSourceAllowed())
              .append(COMMA).append(isTargetAlphabetized())
              .append(COMMA).append(isTargetDuplicateAllowed()).append(");");

        script.append(" } \n");
        // The appends change the script buffer even though the toString result is discarded, so
        // the post-target trigger is included in the returned script.
        if (getPostTargetTrigger() != null)
             script.append("\n")
                   .append(getPostTargetTrigger()).append(";").toString();
         return script.toString();
  }


  protected String getMoveItemsUp() {
      StringBuffer script = new StringBuffer();
       // Reordering touches only the target list; the post-up trigger follows without a newline
       // and runs whether or not the pre-up trigger passed.
       if (getPreUpTrigger() != null)
            script.append("if (").append(getPreUpTrigger()).append(") ");
                  script.append("DualListSelector_moveItemsUp('")
              .append(getFormObject().getName()).append(QUOTE_COMMA_QUOTE)
              .append(getTargetComponentName()).append("');");
         if (getPostUpTrigger() != null)
             script.append(getPostUpTrigger()).append(";");
          return script.toString();
    }

  protected  String getMoveItemsDown() {
      StringBuffer script = new StringBuffer();
       // Mirror of getMoveItemsUp for the down direction, using the down triggers.
       if (getPreDownTrigger() != null)
            script.append("if (").append(getPreDownTrigger()).append(") ");
                  script.append("DualListSelector_moveItemsDown('")
              .append(getFormObject().getName()).append(QUOTE_COMMA_QUOTE)
              .append(getTargetComponentName()).append("');");
         if (getPostDownTrigger() != null)
             script.append(getPostDownTrigger()).append(";");
          return script.toString();
    }


  protected  String getMoveAllToTarget() {

     String frmName = getFormObject().getName();
      StringBuffer script = new StringBuffer();
      // Unlike the single move, both the move-all guard and the move-all call get the maximum
      // count as a last argument, and no processSrcClick call is emitted.
      script.append("if (DualListSelector_pre_moveAllToTarget('").append(frmName)
            .append(QUOTE_COMMA_QUOTE).append(getTargetComponentName())
              .append(QUOTE_COMMA_QUOTE).append(getSourceComponentName()).append(QUOTE_COMMA)
              .append(isStaticSourceAllowed()).append(COMMA)
              .append(isTargetAlphabetized()).append(COMMA)
              .append(isTargetDuplicateAllowed()).append(COMMA)
              .append(getTargetMaximumCount()).append(")) {\n");
            if (getPreTargetTrigger() != null)
               script.append("if (").append(getPreTargetTrigger())
                      .append(") ");
            script.append("   DualListSelector_moveAllToTarget('").append(frmName)
                  .append(QUOTE_COMMA_QUOTE).append(getTargetComponentName()).append(QUOTE_COMMA_QUOTE)
                  .append(getSourceComponentName()).append(QUOTE_COMMA)
                  .append(isStaticSourceAllowed()).append(COMMA)
                  .append(isTargetAlphabetized()).append(COMMA)
                  .append(isTargetDuplicateAllowed()).append(COMMA)
                  .append(getTargetMaximumCount()).append(");");
            script.append("} \n");
            if (getPostTargetTrigger() != null)
                script.append("\n").append(getPostTargetTrigger()).append(";");
          return script.toString();
    }

  protected String getSubmitAction() {
    // Unlike the other builders it adds no trailing semicolon; for form f and target t the result
    // is DualListSelector_submitSelection('f','t').
    return new StringBuffer().append("DualListSelector_submitSelection('")
          .append(getFormObject().getName()).append(QUOTE_COMMA_QUOTE)
          .append(getTargetComponentName()).append("')")
          .toString();
  }

  /**
   * Returns the Class object associated with the class or interface with
   * the given string name.
   *
   * @throws NoClassDefFoundError if the specified class cannot be found.
   */
  static Class classForName(String name) {

      // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
      // static block and write can call this without handling a checked exception.
      try {
          return Class.forName(name);
      }
      catch (ClassNotFoundException cnfe) {
          throw new NoClassDefFoundError(cnfe.getMessage());
      }
  }

}
