package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Provides a short introduction to the dialog "on behalf" of the dialog.
 */

public class IntroPage extends InfoPage {

  /**
   * The short-desc that
   * is used to describe the help provided by the dialog. The checkbox
   * allows the user to elect not to see this page the next time (the
   * dialog calls isPageSkipped() to get the state of the checkbox).
   */
  private JLabel textLabel;
  private JCheckBox isSkippedCB;

  /**
   * The standard separator between title, description and a list of
   * selectable options.
   */
  protected static String defaultTemplate = "<html>{0}<p>{1}<p>{2}";

  /**
   * Fields to hold the current values of title, description,
   * template and tasks.
   */
  private  String title;
  private String description;
  private String introTemplate;
  private String[] tasks;
  private boolean numberedList = true;
  private String taskListLabel;

  /**
   * IntroPage
   *
   * Create a new Introduction Wizard Page. Uses a default message
   *
   * @param wizard the dialog's wizard.
   */
  public IntroPage(Wizard wizard) {
    this(wizard, RB.getString("Introduction.txt"));
  }

  /**
   * IntroPage
   *
   * Create a new Introduction Wizard Page.
   *
   * @param wizard   The dialog's wizard.
   * @param pageInfo The information for this page.
   */
  public IntroPage(Wizard wizard, String pageInfo) {
    super(wizard, pageInfo);
  }

  /**
   * Returns whether the list of tasks is numbered or
   * not.
   * @return Whether the task list is numbered.
   */
  public boolean isTaskListNumbered() {
    return numberedList;
  }

  /**
   * Sets whether the list of tasks is numbered.
   * @param newValue Whether the task list is numbered.
   */

  public void setTaskListNumbered(boolean newValue) {
    numberedList = newValue;
  }

   /**
    * Ouputs the text for the label preceding the tasks.
    * Returns the default Task List
    * label/question or the one set by the user.
    * @return The Task List label.
    */
  public String getTaskListLabel() { 
    if (taskListLabel == null)
      return RB.getStringResource("Wizard.Questions.Intro.txt");
    else
      return taskListLabel;
  }
 
  /**
    * Sets the text for the label preceding the tasks.
    * @param newValue The Task List label.
    */
  public void setTaskListLabel(String newValue) { 
      taskListLabel = newValue;
  }

  /**
   * createInfoPanel
   *
   * Create the contents of the Intro page: generate a description
   * using title, description and tasks.
   */
  protected JComponent createInfoPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setOpaque(false);
    
    textLabel = new JLabel();
    textLabel.setBackground(Color.white);
    textLabel.setVerticalAlignment(SwingConstants.TOP);
    // Text is built here because createInfoPanel runs during construction, before any setter can
    // call updateText with a label present.
    updateText();
    isSkippedCB = new JCheckBox(RB.getStringResource("DontShowAgain.txt"));
    isSkippedCB.setOpaque(false);

    panel.add(isSkippedCB, BorderLayout.SOUTH);
    panel.add(textLabel, BorderLayout.CENTER);

    return panel;
  }

   /**
   * Rebuild the label text from the title, description and tasks.
   */
  protected void updateText() {

    // decorate title
    String title = decorateTitle(getTitle());

    // add separator line
    String desc = decorateDescription(getDescription());

    // must handle potentially null values for tasks
    String taskList = decorateTasks(getTasks());

    // format intro
    String introText = Message.format(getIntroTemplate(), title, desc, taskList);
    textLabel.setText(introText);
  }

  /**
   * If any specific formatting is required for the tasks, add it
   * here.
   * @param tasks The list of selectable tasks (options).
   * @return The list of tasks, laid out vertically.
   */
  protected String decorateTasks(String[] tasks) {
    if (tasks == null)
      return "<p>";

    StringBuffer list = new StringBuffer();
    list.append(getTaskListLabel());
    
    if (isTaskListNumbered())
       list.append("<ol type=\"1\">");
    else
       list.append("<ul>");

    for (int i = 0; i < tasks.length; i++) {
      // List items are left unclosed, which HTML list rendering tolerates.
      list.append("<li>");
      list.append(tasks[i]);
    }
    if (isTaskListNumbered())
      list.append("</ol><p>");
    else
      list.append("</ul><p>");

    return list.toString();
  }
  
  /**
   * If any specific formatting is required for the actual
   * description, add it here.
   */
  protected String decorateDescription(String description) {
    // A null description is appended as the text "null".
    return new StringBuffer().append(description).append("<p>").toString();
  }

  /**
   * If any specific formatting is required for the title, add it
   * here.
   */
  protected String decorateTitle(String title) {
    // Example: title "Setup" becomes <font size=+2><b>Setup</b></font><p>.
    return new StringBuffer().append(fontText(boldText(title), "size", "+2")).append("<p>").toString();
  }

  /**
   * Set the description field and add a separator.
   * @param description The description string.
   */
  public void setDescription(String description) {
    this.description = description;
    // Setters redraw at once and require the panel to exist, since textLabel is created in
    // createInfoPanel.
    updateText();
  }

  /**
   * Set the tasks field using a list of task strings.
   * @param tasks The list of task (option) strings.
   */
  public void setTasks(String[] tasks) {
    this.tasks = tasks;
    updateText();
  }

  /**
   * Set the title field.
   * @param title The title string.
   */
  public void setTitle(String title) {
    this.title = title;
    updateText();
  }

  /**
   * Returns the current description.
   * @return The description string.
   */
  protected String getDescription() {
    return description;
  }

  /**
   * Returns the list of tasks.
   * @return The list of task strings.
   */
  protected String[] getTasks() {
    return tasks;
  }

  /**
   * Returns the title string.
   * @return The title string.
   */
  protected String getTitle() {
    return title;
  }

  /**
   * Set the template to structure the page (title,
   * description and tasks). The template should contain
   * the three substitution strings {0}, {1}, and {2} for the
   * title, description and tasks fields (in that order).
   * @param introTemplate The template.
   */
  public void setIntroTemplate(String introTemplate) {
    // Unlike the other setters this does not redraw; the new template shows on the next
    // updateText.
    this.introTemplate = introTemplate;
  }

  /**
   * Returns the current intro page templates.
   * @return The current template.
   */
  public String getIntroTemplate() {
    if (introTemplate == null)
      return getDefaultTemplate();
    else
      return introTemplate;
  }

  /**
   * Sets whether or not the current page is skipped. The
   * page's panel must already have been created.
   * @param skip Whether the current page is skipped.
   */
  public void setPageSkipped(boolean skip) {
    // The checkbox exists only after createInfoPanel, which runs during construction.
    isSkippedCB.setSelected(skip);
  }
  
  /**
   * Returns whether the current page is skipped on the next dialog.
   * @return Whether the page should be skipped.
   */

  public boolean isPageSkipped() {
    return isSkippedCB.isSelected();
  }
  
  /**
   * Returns the default intro page template.
   * @return The default template.
   */
  protected String getDefaultTemplate() {
    return defaultTemplate;
  }

  /**
   * Used to change the visibility of the "Don't show this page in
   * the future" checkbox. By default, the checkbox is visible.
   * @param visible Whether the checkbox should be displayed next time
   * (true) or not displayed (false).
   */
  public void setPageSkippedVisible(boolean visible) {
    isSkippedCB.setVisible(visible);
  }
  
  /**
   * Returns whether the page will remain next time (or a checkbox is displayed
   * allowing the user to have her preference noted).
   * @return Whether a checkbox is displayed.
   */

  public boolean isPageSkippedVisible() {
    return isSkippedCB.isVisible();
  }
  
}
