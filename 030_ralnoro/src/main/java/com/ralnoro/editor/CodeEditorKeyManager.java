/*
 * Manages the editor's customizable key bindings. It builds a table of command items from resource
 * strings and links each one to an editor kit action through a fixed index table, then tracks
 * which keystrokes each item owns. AssignKeystrokeForCommand, RemoveKeystroke and ResetAction
 * change only the items' maps. applyKeystrokesToEditor copies those maps into the editor's Keymap,
 * and SaveKeystrokes writes them to the defaults properties. LoadKeystrokes reads stored bindings
 * back into the keymap and rebuilds the table; it reloads the pane's default bindings and saves
 * again when nothing was stored or the stored version is older. Keystrokes are shown and read back
 * as localized names through KeystrokeToString and StringToKeystroke.
 */
package com.ralnoro.editor;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

class CodeEditorKeyManager
{
  /**
   * Shared localized string lookup, also used by the static key-name translators, which have no
   * instance.
   */
  protected static CodeEditorResource resource= new CodeEditorResource(CodeEditorKeyManager.class);
  /**
   * Format version written with saved bindings; stored data with a lower version is re-parsed with
   * the localized parser and then saved again in the current form.
   */
  protected static final
  int keyVersion= 2;
  protected
  CodeEditorDefaults defaults;
  /**
   * Version of the stored bindings, read by applyKeystrokesFromUserSettings and set to 1 when none
   * is stored; it starts equal to keyVersion until settings are read.
   */
  protected
  int mVersion;
  /**
   * Built on first use and shared by all instances; slot i holds the action ID for resource table
   * item i, and slot 0 stays null.
   */
  protected static String[] mIndexToCommandMap= null;

  /**
   * One table row per command, holding the keystrokes it owns keyed by their display string;
   * keystrokes that differ only in modifiers other than Shift, Ctrl and Alt get the same string,
   * so the later put replaces the earlier one.
   */
  class KeyInfoItem
  {
    public
    void addKeystroke(KeyStroke k)
    {
      // Unlike PopulateKeystrokeVector, this does not filter empty display strings, so all unnamed
      // keystrokes added here share the "" entry.
      mKeystrokeSet.put(KeystrokeToString(k), k);
    }
    protected String m_TranslatedName, m_Group;
    protected String mActionID; // Unique ID of this action
    protected String m_Description;
    /**
     * A HashMap, so iteration order, and with it the order of getKeystrokeString and
     * getKeyStrokes, is unspecified.
     */
    protected Map mKeystrokeSet; // Maps keystrings to their keystrokes
    /**
     * The keystroke map is filled at once from the editor's current input map, so items must be
     * created after the keymap they should reflect is installed.
     */
    public KeyInfoItem(String n, String g, String d, String actionID)
    {
      m_TranslatedName= n;
      m_Group= g;
      m_Description= d;
      mActionID= actionID;
      // An empty ID comes from getActionIDForIndex when the table index lies outside 1..59; such
      // an item gets no action and no keystrokes.
      if (mActionID.length() == 0)
      {
        System.out.println("Internal Error: Unknown action ID for:" + m_TranslatedName);
      }
      mKeystrokeSet= new HashMap();
      PopulateKeystrokeVector();
    }
    public
    String getTranslatedName()
    {
      return m_TranslatedName;
    }
    public
    String getGroup()
    {
      return m_Group;
    }
    public
    String getDescription()
    {
      return m_Description;
    }
    /**
     * Returns the live map, not a copy, so a caller's changes alter this item directly.
     */
    public
    Map getKeyStrokeSet()
    {
      return mKeystrokeSet;
    }
    public
    String getKeystrokeString()
    {
      if (mKeystrokeSet.size() == 0)
      {
        return "";
      }
      StringBuffer sb= new StringBuffer("");
      // Joins the display strings with ", "; for two keystrokes the result is "first, second" in
      // map order.
      for (Iterator iter= mKeystrokeSet.keySet().iterator(); iter.hasNext();)
      {
        String key= (String)iter.next();
        sb.append(key);
        if (iter.hasNext())
        {
          sb.append(", ");
        }
      }
      return sb.toString();
    }
    public
    KeyStroke[] getKeyStrokes()
    {
      return (KeyStroke[])mKeystrokeSet.values().toArray(new KeyStroke[0]);
    }
    public
    String[] getKeystrokeList() // Probably should be called getKeystrings()
    {
      return (String[])mKeystrokeSet.keySet().toArray(new String[0]);
    }
    public
    void removeKeystroke(KeyStroke ks)
    {
      // Removal is by display string, so any keystroke with the same string is removed too; a
      // missing one only prints a message.
      boolean found= mKeystrokeSet.remove(KeystrokeToString(ks)) != null;
      if (!found)
      {
        System.out.println("Error: KeyStroke not found: " + ks);
      }
    }
    /**
     * Restores this item to the pane's default bindings for its action name, taking each keystroke
     * away from whichever item now holds it. Only the item maps change; the editor keymap stays as
     * it is until applyKeystrokes runs.
     */
    public
    void reset()
    {
      JTextComponent.KeyBinding[] kb= m_Editor.getDefaultBindings();
      Action a= getAction();
      // With no action the method returns before clearing, so the item keeps its current
      // keystrokes.
      if (a == null)
      {
        return;
      }
      mKeystrokeSet.clear();
      for (int i= 0; i < kb.length; i++)
      {
        if (kb[i].actionName.equals(a.getValue(Action.NAME)))
        {
          // Find the old assignee of this KeyStroke and remove the assignment
          KeyInfoItem commandItem= getInfoItemForKeyStroke(kb[i].key);
          // The owner can be this item only if the defaults list the same keystroke twice, since
          // the map was just cleared.
          if (commandItem != null)
          {
            commandItem.removeKeystroke(kb[i].key);
          }
          mKeystrokeSet.put(KeystrokeToString(kb[i].key), kb[i].key);
        }
      }
    }
    public
    String GetActionID()
    {
      return mActionID;
    }
    /**
     * Rebuilds the map from every keystroke in the editor's input map chain (allKeys includes
     * parents) whose bound action equals this item's action. When getAction returns null no action
     * can equal it, so the map stays empty.
     */
    public
    void PopulateKeystrokeVector()
    {
      mKeystrokeSet.clear();
      Action a= getAction();
      KeyStroke[] allKeys= m_Editor.getInputMap().allKeys();
      for (int i= 0; i < allKeys.length; i++)
      {
        KeyStroke key= allKeys[i];
        // Get the action. If it doesn't match then process the next item.
        Action action= getEditorActionForKey(key);
        if (action == null || !action.equals(a))
        {
          continue;
        }
        String keyString= KeystrokeToString(key);
        // Keystrokes with no displayable name, such as the copy, cut and paste keys, are left out
        // of the table.
        if (keyString.length() > 0)
        {
          mKeystrokeSet.put(keyString, key);
        }
      }
    }
    /**
     * Linear search over the editor kit's actions by NAME; the first match wins, and null means
     * the kit has no such action.
     */
    public
    Action getAction(String actionID)
    {
      Action[] actions= m_Editor.getEditorKit().getActions();
      for (int i= 0; i < actions.length; i++)
      {
        if (actionID.equals(actions[i].getValue(Action.NAME)))
        {
          return actions[i];
        }
      }
      return null;
    }
    public
    Action getAction()
    {
      String actionID= GetActionID();
      if (actionID.length() == 0)
      {
        return null;
      }
      return getAction(actionID);
    }
    /**
     * Each keystroke is first unbound and then bound to this action, so within the keymap the last
     * item to apply a keystroke owns it. With no action nothing is bound, so after removeBindings
     * this item's keystrokes stay unbound.
     */
    public
    void applyKeystrokes()
    {
      Action a= getAction();
      if (a == null)
        return;
      for (Iterator iter= mKeystrokeSet.values().iterator(); iter.hasNext();)
      {
        KeyStroke keystroke= (KeyStroke)iter.next();
        mKeymap.removeKeyStrokeBinding(keystroke);
        mKeymap.addActionForKeyStroke(keystroke, a);
      }
    }
  }
  protected CodeEditorPane m_Editor;
  /**
   * KeyInfoItems in resource table order, rebuilt by every InitializeData call; lookups below
   * return the first match in this order.
   */
  protected List data= new ArrayList();
  protected Keymap mKeymap;
  /**
   * First input map in the editor's chain that does more than mirror the keymap's own bindings; it
   * serves as the reference for keystrokes that are defaults of the text component.
   */
  protected InputMap mParentInputMap;
  /**
   * Set when a stored string needed the localized parser, so that LoadKeystrokes saves the
   * bindings again in the standard form.
   */
  private boolean mMigratingKeystrokes;

  protected
  void cacheParentInputMap()
  {
    // Snapshot of what the keymap binds, used to recognize the input maps that only mirror it.
    KeyStroke[] keymapKeys= mKeymap.getBoundKeyStrokes();
    mParentInputMap= m_Editor.getInputMap();
    // Keep getting the parents until we don't find keystrokes we ourselves bound!
    // Empty maps are skipped as well.
    while (mParentInputMap != null)
    {
      KeyStroke[] keys= mParentInputMap.keys();
      // The walk stops at the first non-empty map whose keys differ from the keymap's. If every
      // map is empty or a mirror, the result is null and isKeystrokeJTextComponentDefault answers
      // false for all keystrokes.
      if (keys != null && keys.length > 0 && !compareKeystrokeArrays(keys, keymapKeys))
      {
        break;
      }
      mParentInputMap= mParentInputMap.getParent();
    }
  }
  /**
   * Checks only that the lengths match and every keys2 entry occurs in keys1. This is set equality
   * when neither array repeats a keystroke, so [A,B] and [B,A] give true and [A,B] and [A,C] give
   * false.
   */
  protected
  boolean compareKeystrokeArrays(KeyStroke[] keys1, KeyStroke[] keys2)
  {
    if (keys1.length != keys2.length)
    {
      return false;
    }
    Set set1= new HashSet();
    set1.addAll(Arrays.asList(keys1));
    for (int i= 0; i < keys2.length; i++)
    {
      KeyStroke stroke= keys2[i];
      if (!set1.contains(stroke))
      {
        return false;
      }
    }
    return true;
  }
  public
  CodeEditorKeyManager(CodeEditorPane editor)
  {
    m_Editor= editor;
    defaults= m_Editor.defaults;
    mMigratingKeystrokes= false;
    mVersion= 2;
    // Requires the pane's keymap and defaults to be set, because InitializeData reads the keymap
    // immediately.
    InitializeData();
  }
  /**
   * Rebuilds the table from resources and also re-reads the keymap and parent input map, so it
   * must be called again whenever the editor's bindings change.
   */
  public void InitializeData()
  {
    mKeymap= m_Editor.getKeymap();
    cacheParentInputMap();
    int num= 0;
    String numOfKeys= resource.getString("CodeEditorKeyManager.NumberOfTableItems.txt");
    try
    {
      // Locale-aware parse of the item count, for example "59" gives 59; on failure the trace is
      // printed and num stays 0, leaving the table empty.
      NumberFormat nf= NumberFormat.getInstance(Locale.getDefault());
      Number n= nf.parse(numOfKeys);
      num= n.intValue();
    }
    catch (Exception ex) { ex.printStackTrace(); }
    data.clear();
    for (int i= 1; i <= num; i++)
    {
      String n= resource.getString("CodeEditorKeyManager.TableItem.name." + i + ".txt");
      // An item with a missing name, group or description is skipped, but the loop index still
      // advances, so later items keep their own command mapping.
      if (n == null)
        continue;
      String g= resource.getString("CodeEditorKeyManager.TableItem.group." + i + ".txt");
      if (g == null)
        continue;
      String d= resource.getString("CodeEditorKeyManager.TableItem.description." + i + ".txt");
      if (d == null)
        continue;
      // Resource index i is tied to slot i of the command table; an index above 59 yields "" and
      // an item with no action.
      String actionID= getActionIDForIndex(i);
      data.add(new KeyInfoItem(n, g, d, actionID));
    }
  }
  /**
   * Fills the shared array on the first call only; for example, i=13 yields
   * DefaultEditorKit.pasteAction and i=19 yields "collapse-block".
   */
  private
  String getActionIDForIndex(int i)
  {
    if (mIndexToCommandMap== null)
    {
      mIndexToCommandMap= new String[60];
      mIndexToCommandMap[1]= DefaultEditorKit.copyAction;
      mIndexToCommandMap[2]= DefaultEditorKit.cutAction;
      mIndexToCommandMap[3]= "delete-line";
      mIndexToCommandMap[4]= "delete-to-beginning";
      mIndexToCommandMap[5]= "delete-to-end";
      mIndexToCommandMap[6]= "find-next";
      mIndexToCommandMap[7]= "find-previous";
      mIndexToCommandMap[8]= "goto-line";
      mIndexToCommandMap[9]= "block-comment";
      mIndexToCommandMap[10]= "block-uncomment";
      mIndexToCommandMap[11]= "make lower-case";
      mIndexToCommandMap[12]= "make upper-case";
      mIndexToCommandMap[13]= DefaultEditorKit.pasteAction;
      mIndexToCommandMap[14]= "redo";
      mIndexToCommandMap[15]= "match-braces";
      mIndexToCommandMap[16]= DefaultEditorKit.selectAllAction;
      mIndexToCommandMap[17]= "toggle read-only";
      mIndexToCommandMap[18]= "undo";
      mIndexToCommandMap[19]= "collapse-block";
      mIndexToCommandMap[20]= "expand-block";
      mIndexToCommandMap[21]= "toggle-collapse-expand";
      mIndexToCommandMap[22]= "collapse-all";
      mIndexToCommandMap[23]= "expand-all";
      mIndexToCommandMap[24]= "find-dialog";
      mIndexToCommandMap[25]= "goto-next-word";
      mIndexToCommandMap[26]= "goto-previous-word";
      mIndexToCommandMap[27]= "select-next-word";
      mIndexToCommandMap[28]= "select-previous-word";
      mIndexToCommandMap[29]= "print";
      mIndexToCommandMap[30]= "block-indent";
      mIndexToCommandMap[31]= "block-unindent";
      mIndexToCommandMap[32]= "unselect";
      mIndexToCommandMap[33]= "selection-page-down";
      mIndexToCommandMap[34]= "selection-page-up";
      mIndexToCommandMap[35]= "delete-previous";
      mIndexToCommandMap[36]= "insert-break";
      mIndexToCommandMap[37]= "page-up";
      mIndexToCommandMap[38]= "caret-begin";
      mIndexToCommandMap[39]= "selection-begin";
      mIndexToCommandMap[40]= "page-down";
      mIndexToCommandMap[41]= "caret-end";
      mIndexToCommandMap[42]= "selection-end";
      mIndexToCommandMap[43]= DefaultEditorKit.endLineAction;
      mIndexToCommandMap[44]= DefaultEditorKit.selectionEndLineAction;
      mIndexToCommandMap[45]= DefaultEditorKit.beginLineAction;
      mIndexToCommandMap[46]= DefaultEditorKit.selectionBeginLineAction;
      mIndexToCommandMap[47]= DefaultEditorKit.backwardAction;
      mIndexToCommandMap[48]= DefaultEditorKit.selectionBackwardAction;
      mIndexToCommandMap[49]= DefaultEditorKit.upAction;
      mIndexToCommandMap[50]= DefaultEditorKit.selectionUpAction;
      mIndexToCommandMap[51]= DefaultEditorKit.selectionForwardAction;
      mIndexToCommandMap[52]= DefaultEditorKit.forwardAction;
      mIndexToCommandMap[53]= DefaultEditorKit.selectionDownAction;
      mIndexToCommandMap[54]= DefaultEditorKit.downAction;
      mIndexToCommandMap[55]= "delete-next";
      mIndexToCommandMap[56]= "null-action";
      mIndexToCommandMap[57]= "noOp-action";
      mIndexToCommandMap[58]= "delete-next-word";
      mIndexToCommandMap[59]= "delete-previous-word";
    }
    // Index 0 and anything from 60 up return "" rather than reading outside the filled slots.
    if (i < 1 || i >= mIndexToCommandMap.length)
    {
      return "";
    }
    return mIndexToCommandMap[i];
  }
  /**
   * Answers whether the parent input map binds k, which marks k as a default of the text component
   * rather than a binding of this manager. With a null actionID any binding counts; otherwise the
   * bound name must equal actionID.
   */
  public
  boolean isKeystrokeJTextComponentDefault(KeyStroke k, String actionID)
  {
    InputMap parentMap= mParentInputMap;
    if (parentMap == null)
      return false;
    Object binding= parentMap.get(k);
    if (binding == null)
      return false;
    // RemoveKeystroke uses this any-binding form to decide whether a removed key needs an explicit
    // owner.
    if (actionID == null) // any binding counts
      return true;
    if (binding instanceof String)
    {
      String mappedActionName= (String)binding;
      return mappedActionName.equals(actionID);
    }
    // fall through
    System.out.println("Debug: A non-String mapping found for: " + binding);
    return true;
  }
  /**
   * Scans items in table order and compares KeyStroke objects by equals; the first owner is
   * returned, or null when no item holds k.
   */
  public
  KeyInfoItem getInfoItemForKeyStroke(KeyStroke k)
  {
    for (Iterator iter= data.iterator(); iter.hasNext();) {
      KeyInfoItem kii= (KeyInfoItem)iter.next();
      for (Iterator iterator= kii.getKeyStrokeSet().values().iterator(); iterator.hasNext();) {
        KeyStroke key= (KeyStroke)iterator.next();
        if (key.equals(k))
        {
          return kii;
        }
      }
    }
    return null;
  }
  /**
   * InputMap.get also consults parent maps, so this finds the action for k from whichever level
   * binds it; an unbound keystroke gives null.
   */
  protected
  Action getEditorActionForKey(KeyStroke k)
  {
    // get the map from mapping keystrokes to actions.
    Object actionKey= m_Editor.getInputMap().get(k);
    ActionMap actionMap= m_Editor.getActionMap();
    if (actionKey == null) {
      return null;
    }
    // Get the action - we aren't interested this time if the binding is JTextComponent or us.
    Action action= actionMap.get(actionKey);
    return action;
  }
  // Set keymap to factory default and nullify all
  public
  void ResetAll()
  {
    m_Editor.resetKeymap();
    InitializeData();
    SaveKeystrokes(false);
  }
  public
  void ResetAction(KeyInfoItem targetItem)
  {
    // Changes only the item's map; ApplyKeystrokes must follow for the editor to use it.
    targetItem.reset();
  }
  public
  KeyInfoItem getKeyInfoItem(String actionName)
  {
    // Matches by action ID, not by translated name; null when no item has that ID.
    for (int i= 0; i < data.size(); i++)
    {
      KeyInfoItem item= (KeyInfoItem)data.get(i);
      if (item.GetActionID().equals(actionName))
      {
        return item;
      }
    }
    return null;
  }
  // Add the keystroke to the target item. If another command already uses
  // it, the user is asked before the keystroke is moved (no question is
  // asked when the current owner is the null action).
  public
  void AssignKeystrokeForCommand(KeyInfoItem targetItem, KeyStroke k)
  {
    if (k == null)
    {
      return;
    }
    // If the target already owns k it is found here as well, so the user is still asked and k ends
    // up back on the target.
    KeyInfoItem commandItem= getInfoItemForKeyStroke(k);
    if (commandItem != null)
    {
      // Can't warn when reassignment is to 'nothing', as is the case when doing 'clear all' on a keystroke binding 
      if (!commandItem.GetActionID().equals("null-action"))
      {
        String msg= resource.getString("CodeEditorKeyManager.KeystrokeInUse.txt");
        int rc= JOptionPane.showOptionDialog(null, msg, resource.getString("Common.CodeEditor.txt"),
          JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null);
        // Any answer other than Yes, including closing the dialog, leaves both items unchanged.
        if (rc != JOptionPane.YES_OPTION)
        {
          return; // User did not want to stomp on existing keystroke
        }
      }
      commandItem.removeKeystroke(k);
    }
    targetItem.addKeystroke(k);
  }
  /**
   * Removes the first keystroke whose display string equals keyStrokeString. A keystroke that the
   * parent input map binds is handed to the "null-action" item, so that applying binds it to that
   * action instead of leaving it without an owner.
   */
  public
  void RemoveKeystroke(KeyInfoItem targetItem, String keyStrokeString)
  {
    KeyStroke keyStroke;
    String existingKeyStrokeString;
    // Iterate through the keys to find the corresponding keystroke.
    for (Iterator iter= targetItem.getKeyStrokeSet().values().iterator(); iter.hasNext();)
    {
      keyStroke= (KeyStroke)iter.next();
      existingKeyStrokeString= KeystrokeToString(keyStroke);
      if (!existingKeyStrokeString.equals(keyStrokeString))
      {
        continue;
      }
      targetItem.removeKeystroke(keyStroke);
      // Special handling for non-null keys which were the JTextComponent default.  
      // If the key is a JTextComponent default then it must be mapped to null.
      if (isKeystrokeJTextComponentDefault(keyStroke, null))
      {
        // The hand-over happens only when the editor kit provides a "null-action" action;
        // otherwise the keystroke is simply dropped.
        Action nullAction= targetItem.getAction("null-action");
        if (nullAction != null)
        {
          KeyInfoItem nullItem= getKeyInfoItem("null-action");
          if (nullItem != null)
          {
            nullItem.addKeystroke(keyStroke);
          }
          else
          {
            System.out.println("Error: Can't find null action");
          }
        }
      }
      break;
    }
  }
  /**
   * Matches on the translated display name, not the action ID; a null name gives null without
   * scanning.
   */
  protected
  KeyInfoItem getCommandItemForActionName(String actionName)
  {
    if (actionName == null)
    {
      return null;
    }
    for (int index= 0; index < data.size(); index++)
    {
      KeyInfoItem kii= (KeyInfoItem)data.get(index);
      if (kii.getTranslatedName().equals(actionName))
      {
        return kii;
      }
    }
    return null;
  }
  /**
   * Adds resource entries 0 through limit inclusive, so a parsed limit of 3 adds four items and a
   * failed parse adds only entry 0.
   */
  public
  void PopulateCategoryComboBox(JComboBox cb)
  {
    int limit= 0; // The number of 'special categories'
    try
    {
      String num= resource.getString("CodeEditorKeyManager.NumberOfCategoryComboItems.txt");
      NumberFormat nf= NumberFormat.getInstance(Locale.getDefault());
      Number n= nf.parse(num);
      limit= n.intValue();
    }
    catch (Exception ex) { ex.printStackTrace(); }
    for (int i= 0; i <= limit; i++)
      cb.addItem(resource.getString("CodeEditorKeyManager.CategoryComboItem." + i + ".txt"));
  }
  /**
   * Clears every keymap binding and lets each item bind its keystrokes in table order, so a
   * keystroke held by two items ends up on the later one. With persist true the bindings are also
   * written and saved.
   */
  protected
  void applyKeystrokesToEditor(boolean persist)
  {
    mKeymap.removeBindings();
    for (int index= 0; index < data.size(); index++)
    {
      KeyInfoItem kii= (KeyInfoItem)data.get(index);
      kii.applyKeystrokes();
    }
    if (persist)
    {
      SaveKeystrokes(true);
    }
  }
  public
  void ApplyKeystrokes()
  {
    applyKeystrokesToEditor(true);
  }
  /**
   * Writes the format version and then, for each item with an action ID, replaces its numbered
   * entries. Entries start at 0 and leave out keystrokes that the parent input map already binds
   * to the same action. For example, an "undo" item holding the default undo key and one extra key
   * stores only the extra key, as undo.0.
   */
  public
  void SaveKeystrokes(boolean persist)
  {
    defaults.setPropertyInt("CodeEditorKeyManager.version.txt", keyVersion);
    for (int i= 0; i < data.size(); i++)
    {
      KeyInfoItem kii= (KeyInfoItem)data.get(i);
      KeyStroke[] keys= kii.getKeyStrokes();
      String name= kii.GetActionID();
      if (name.length() == 0)
      {
        continue;
      }
      // How many items were previously assigned?
      for (int j= 0; j >= 0; j++)
      {
        String propertyString= "CodeEditorKeyManager." + name + "." + j + ".txt";
        String value= defaults.getPropertyString(propertyString);
        // See if any key still exists
        if (value == null || value.length() == 0)
          break;
        // Remove this key
        defaults.removePropertyString(propertyString);
      }
      int writtenItems= 0;
      for (int j= 0; j < keys.length; j++)
      {
        // Don't bind JTextComponent default keys
        if (isKeystrokeJTextComponentDefault(keys[j], name))
          continue;
        // Stored in KeyStroke's own text form, which stringToKeystroke first tries to parse with
        // KeyStroke.getKeyStroke.
        defaults.setPropertyString("CodeEditorKeyManager." + name + "." + writtenItems + ".txt",
                                             keys[j].toString());
        writtenItems++;
      }
    }
    if (persist)
    {
      defaults.saveProperties();
    }
  }
  // Returns true if saved values were found
  protected
  boolean applyKeystrokesFromUserSettings()
  {
    mVersion= defaults.getPropertyInt("CodeEditorKeyManager.version.txt", 1);
    Action[] actions= m_Editor.getEditorKit().getActions();
    boolean valuesFound= false;
    for (int i= 0; i < actions.length; i++)
    {
      String name= (String)actions[i].getValue(Action.NAME);
      int j= 0;
      // For every non-null binding entry, assign keystroke to given action.
      while (true)
      {
        String value= defaults.getPropertyString("CodeEditorKeyManager." + name + "." + j + ".txt");
        // No more values to expect for this action
        if (value == null || value.length() == 0)
          break;
        valuesFound= true;
        j++;
        KeyStroke k= stringToKeystroke(value);
        if (k != null)
        {
          mKeymap.removeKeyStrokeBinding(k);
          mKeymap.addActionForKeyStroke(k, actions[i]);
        }
      }
    }
    return valuesFound;
  }
  public
  boolean LoadKeystrokes()
  {
    boolean successful= true;
    // The first rebuild refreshes mKeymap and the parent input map before the stored bindings are
    // applied; the second one makes the items reflect the updated keymap.
    InitializeData();
    boolean valuesFound= applyKeystrokesFromUserSettings();
    // if saved values were processed, then they have been migrated
    InitializeData();
    // With no stored entries or an older format, the keymap is rebuilt from the pane defaults,
    // stored entries are applied again on top, and everything is saved in the current version.
    if (!valuesFound || mVersion < keyVersion)
    {
      // no current values have been saved -- blow away Java assignment defaults
      mKeymap.removeBindings();
      CodeEditorPane.loadKeymap(mKeymap, m_Editor.getDefaultBindings(), m_Editor.getEditorKit().getActions());
      // process saved values a second time
      InitializeData();
      applyKeystrokesFromUserSettings();
      InitializeData();
      // The flag is cleared before saving because the save writes every binding in the standard
      // form.
      mMigratingKeystrokes= false;
      SaveKeystrokes(true);
    }
    else if (mMigratingKeystrokes)
    {
      mMigratingKeystrokes= false;
      SaveKeystrokes(true);
    }
    // The result is always true.
    return successful;
  }

  /**
   * Builds a localized name with modifiers always in the order Shift, Ctrl, Alt, for example
   * "<shift>+<ctrl>+<F3 name>" for Ctrl+Shift+F3. Other modifiers are ignored, and a null
   * keystroke or a key with no name gives "".
   */
  public static
  String KeystrokeToString(KeyStroke k)
  {
    // The three modifier names are looked up before the null check, so they are read even when the
    // result is "".
    String shift= resource.getString("Common.Shift.txt");
    String ctrl= resource.getString("Common.Ctrl.txt");
    String alt= resource.getString("Common.Alt.txt");
    if (k == null)
    {
      return "";
    }
    StringBuffer ret_val= new StringBuffer();
    int code= k.getKeyCode();
    String s= translateCharToString(code);
    if (s.length() == 0)
    {
      return "";
    }
    if ((k.getModifiers() & InputEvent.SHIFT_MASK) != 0)
    {
      ret_val.append(shift);
      ret_val.append('+');
    }
    if ((k.getModifiers() & InputEvent.CTRL_MASK) != 0)
    {
      ret_val.append(ctrl);
      ret_val.append('+');
    }
    if ((k.getModifiers() & InputEvent.ALT_MASK) != 0)
    {
      ret_val.append(alt);
      ret_val.append('+');
    }
    ret_val.append(s);
    return ret_val.toString();
  }
  /**
   * The standard KeyStroke text form is tried first. The localized form is accepted only while the
   * stored version is older, and using it marks the bindings for saving again; otherwise the
   * string is reported and null is returned.
   */
  protected
  KeyStroke stringToKeystroke(String s)
  {
    KeyStroke k= KeyStroke.getKeyStroke(s);
    if (k != null)
    {
      return k;
    }
    if (mVersion < keyVersion)
    {
      mMigratingKeystrokes= true;
      return StringToKeystroke(s);
    }
    System.out.println("Error: unable to interpret keystring: " + s);
    return null;
  }
  /**
   * Reverses KeystrokeToString: modifier names are accepted only in the order Shift, Ctrl, Alt,
   * and each one is cut off through the first '+'. For example "<shift>+<ctrl>+A" gives mask
   * SHIFT|CTRL and key 'A'. An unknown key name yields VK_UNDEFINED with the parsed mask.
   */
  public static
  KeyStroke StringToKeystroke(String s)
  {
    KeyStroke k= KeyStroke.getKeyStroke(s);
    if (k != null)
    {
      return k;
    }
    String str= s;
    String shift= resource.getString("Common.Shift.txt");
    String ctrl= resource.getString("Common.Ctrl.txt");
    String alt= resource.getString("Common.Alt.txt");
    int mask= 0;
    int key= 0;
    if (str.startsWith(shift))
    {
      mask|= InputEvent.SHIFT_MASK;
      str= str.substring(str.indexOf("+") + 1);
    }
    if (str.startsWith(ctrl))
    {
      mask|= InputEvent.CTRL_MASK;
      str= str.substring(str.indexOf("+") + 1);
    }
    if (str.startsWith(alt))
    {
      mask|= InputEvent.ALT_MASK;
      str= str.substring(str.indexOf("+") + 1);
    }
    key= translateStringToChar(str);
    return KeyStroke.getKeyStroke(key, mask);
  }
  /**
   * Named keys come from resources, and keypad digits map to plain "0"–"9", so VK_NUMPAD1 and VK_1
   * get the same display string and the same map entry in an item. The reverse mapping in
   * translateStringToChar differs: it has Semicolon, Comma and Period names but no keypad-arrow,
   * Divide, Decimal or BackQuote names.
   */
  public static
  String translateCharToString(int c)
  {
    if (c == KeyEvent.VK_ENTER) {
      return resource.getString("CodeEditorKeyManager.EnterKey.txt");
    }
    if (c == KeyEvent.VK_DELETE) {
      return resource.getString("CodeEditorKeyManager.DeleteKey.txt");
    }
    if (c == KeyEvent.VK_BACK_SPACE) {
      return resource.getString("CodeEditorKeyManager.BackspaceKey.txt");
    }
    if (c == KeyEvent.VK_END) {
      return resource.getString("CodeEditorKeyManager.EndKey.txt");
    }
    if (c == KeyEvent.VK_HOME) {
      return resource.getString("CodeEditorKeyManager.HomeKey.txt");
    }
    if (c == KeyEvent.VK_PAGE_DOWN) {
      return resource.getString("CodeEditorKeyManager.PageDownKey.txt");
    }
    if (c == KeyEvent.VK_PAGE_UP) {
      return resource.getString("CodeEditorKeyManager.PageUpKey.txt");
    }
    if (c == KeyEvent.VK_INSERT) {
      return resource.getString("CodeEditorKeyManager.InsertKey.txt");
    }
    if (c == KeyEvent.VK_QUOTE) {
      return resource.getString("CodeEditorKeyManager.QuoteKey.txt");
    }
    if (c == KeyEvent.VK_SPACE) {
      return resource.getString("CodeEditorKeyManager.SpacebarKey.txt");
    }
    if (c == KeyEvent.VK_BACK_QUOTE) {
      return resource.getString("CodeEditorKeyManager.BackQuoteKey.txt");
    }
    if (c == KeyEvent.VK_F1) {
      return resource.getString("CodeEditorKeyManager.F1Key.txt");
    }
    if (c == KeyEvent.VK_F2) {
      return resource.getString("CodeEditorKeyManager.F2Key.txt");
    }
    if (c == KeyEvent.VK_F3) {
      return resource.getString("CodeEditorKeyManager.F3Key.txt");
    }
    if (c == KeyEvent.VK_F4) {
      return resource.getString("CodeEditorKeyManager.F4Key.txt");
    }
    if (c == KeyEvent.VK_F5) {
      return resource.getString("CodeEditorKeyManager.F5Key.txt");
    }
    if (c == KeyEvent.VK_F6) {
      return resource.getString("CodeEditorKeyManager.F6Key.txt");
    }
    if (c == KeyEvent.VK_F7) {
      return resource.getString("CodeEditorKeyManager.F7Key.txt");
    }
    if (c == KeyEvent.VK_F8) {
      return resource.getString("CodeEditorKeyManager.F8Key.txt");
    }
    if (c == KeyEvent.VK_F9) {
      return resource.getString("CodeEditorKeyManager.F9Key.txt");
    }
    if (c == KeyEvent.VK_F10) {
      return resource.getString("CodeEditorKeyManager.F10Key.txt");
    }
    if (c == KeyEvent.VK_F11) {
      return resource.getString("CodeEditorKeyManager.F11Key.txt");
    }
    if (c == KeyEvent.VK_F12) {
      return resource.getString("CodeEditorKeyManager.F12Key.txt");
    }
    if (c == KeyEvent.VK_ADD) {
      return resource.getString("CodeEditorKeyManager.AddKey.txt");
    }
    if (c == KeyEvent.VK_SUBTRACT) {
      return resource.getString("CodeEditorKeyManager.SubtractKey.txt");
    }
    if (c == KeyEvent.VK_MULTIPLY) {
      return resource.getString("CodeEditorKeyManager.MultiplyKey.txt");
    }
    if (c == KeyEvent.VK_UP) {
      return resource.getString("CodeEditorKeyManager.UpKey.txt");
    }
    if (c == KeyEvent.VK_DOWN) {
      return resource.getString("CodeEditorKeyManager.DownKey.txt");
    }
    if (c == KeyEvent.VK_RIGHT) {
      return resource.getString("CodeEditorKeyManager.RightKey.txt");
    }
    if (c == KeyEvent.VK_LEFT) {
      return resource.getString("CodeEditorKeyManager.LeftKey.txt");
    }
    if (c == KeyEvent.VK_KP_DOWN) {
      return resource.getString("CodeEditorKeyManager.KpDownKey.txt");
    }
    if (c == KeyEvent.VK_KP_UP) {
      return resource.getString("CodeEditorKeyManager.KpUpKey.txt");
    }
    if (c == KeyEvent.VK_KP_LEFT) {
      return resource.getString("CodeEditorKeyManager.KpLeftKey.txt");
    }
    if (c == KeyEvent.VK_KP_RIGHT) {
      return resource.getString("CodeEditorKeyManager.KpRightKey.txt");
    }
    if (c == KeyEvent.VK_NUMPAD0) {
      return "0";
    }
    if (c == KeyEvent.VK_NUMPAD1) {
      return "1";
    }
    if (c == KeyEvent.VK_NUMPAD2) {
      return "2";
    }
    if (c == KeyEvent.VK_NUMPAD3) {
      return "3";
    }
    if (c == KeyEvent.VK_NUMPAD4) {
      return "4";
    }
    if (c == KeyEvent.VK_NUMPAD5) {
      return "5";
    }
    if (c == KeyEvent.VK_NUMPAD6) {
      return "6";
    }
    if (c == KeyEvent.VK_NUMPAD7) {
      return "7";
    }
    if (c == KeyEvent.VK_NUMPAD8) {
      return "8";
    }
    if (c == KeyEvent.VK_NUMPAD9) {
      return "9";
    }
    if (c == KeyEvent.VK_DIVIDE) {
      return resource.getString("CodeEditorKeyManager.DivideKey.txt");
    }
    if (c == KeyEvent.VK_DECIMAL) {
      return resource.getString("CodeEditorKeyManager.DecimalKey.txt");
    }
    // The copy, cut and paste keys get no name
    if (c == KeyEvent.VK_COPY || c == KeyEvent.VK_CUT || c == KeyEvent.VK_PASTE) {
      return "";
    }
    // For other codes the code is used as a character, for example VK_A (65) gives "A"; control
    // characters such as VK_TAB (9) and VK_ESCAPE (27) give "".
    if (!Character.isISOControl((char)c)) {
      return String.valueOf((char)c);
    }
    return "";
  }
  /**
   * A single character is returned as its own code, for example "A" gives 65, which equals VK_A.
   * Longer strings are matched against the localized key names, and an unmatched string gives
   * VK_UNDEFINED.
   */
  public static
  int translateStringToChar(String s)
  {
    StringCharacterIterator sci= new StringCharacterIterator(s);
    char c= KeyEvent.VK_UNDEFINED;
    // The length check runs before the name lookups, so a key name that is one character long is
    // read as that character rather than as the named key.
    if (s.length() == 1)
    {
      c= sci.setIndex(0);
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.EnterKey.txt")))
    {
      c= KeyEvent.VK_ENTER;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.DeleteKey.txt")))
    {
      c= KeyEvent.VK_DELETE;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.BackspaceKey.txt")))
    {
      c= KeyEvent.VK_BACK_SPACE;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.EndKey.txt")))
    {
      c= KeyEvent.VK_END;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.HomeKey.txt")))
    {
      c= KeyEvent.VK_HOME;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.PageDownKey.txt")))
    {
      c= KeyEvent.VK_PAGE_DOWN;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.PageUpKey.txt")))
    {
      c= KeyEvent.VK_PAGE_UP;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.InsertKey.txt")))
    {
      c= KeyEvent.VK_INSERT;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.SemicolonKey.txt")))
    {
      c= KeyEvent.VK_SEMICOLON;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.QuoteKey.txt")))
    {
      c= KeyEvent.VK_QUOTE;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.SpacebarKey.txt")))
    {
      c= KeyEvent.VK_SPACE;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.CommaKey.txt")))
    {
      c= KeyEvent.VK_COMMA;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.PeriodKey.txt")))
    {
      c= KeyEvent.VK_PERIOD;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F1Key.txt")))
    {
      c= KeyEvent.VK_F1;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F2Key.txt")))
    {
      c= KeyEvent.VK_F2;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F3Key.txt")))
    {
      c= KeyEvent.VK_F3;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F4Key.txt")))
    {
      c= KeyEvent.VK_F4;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F5Key.txt")))
    {
      c= KeyEvent.VK_F5;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F6Key.txt")))
    {
      c= KeyEvent.VK_F6;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F7Key.txt")))
    {
      c= KeyEvent.VK_F7;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F8Key.txt")))
    {
      c= KeyEvent.VK_F8;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F9Key.txt")))
    {
      c= KeyEvent.VK_F9;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F10Key.txt")))
    {
      c= KeyEvent.VK_F10;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F11Key.txt")))
    {
      c= KeyEvent.VK_F11;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.F12Key.txt")))
    {
      c= KeyEvent.VK_F12;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.AddKey.txt")))
    {
      c= KeyEvent.VK_ADD;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.SubtractKey.txt")))
    {
      c= KeyEvent.VK_SUBTRACT;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.MultiplyKey.txt")))
    {
      c= KeyEvent.VK_MULTIPLY;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.UpKey.txt")))
    {
      c= KeyEvent.VK_UP;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.DownKey.txt")))
    {
      c= KeyEvent.VK_DOWN;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.RightKey.txt")))
    {
      c= KeyEvent.VK_RIGHT;
    }
    else if (s.equals(resource.getString("CodeEditorKeyManager.LeftKey.txt")))
    {
      c= KeyEvent.VK_LEFT;
    }
    return c;
  }
  /**
   * A new array in table order, but it holds the same item objects, so changes made through it
   * reach this manager.
   */
  public
  KeyInfoItem[] getCommandItems()
  {
    return (KeyInfoItem[])data.toArray(new KeyInfoItem[0]);
  }
}
