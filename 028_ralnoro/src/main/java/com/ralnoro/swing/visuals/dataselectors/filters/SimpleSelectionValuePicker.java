package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.swing.visuals.dataselectors.filters.editors.ValueEditorInterface;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

        /**
         * A value picker allows you to simply choose, or type in your own value.
         * <P>
         * The value picker does not know what the values mean, other than how many
         * values the user is expected to choose. It builds the value editors itself:
         * text fields or combo boxes for a fixed number of prompts, and a text pane
         * or a dual list selector when the number of prompts is -1.
         */
        public class SimpleSelectionValuePicker extends JComponent implements ActionListener {

            /**
             * Prefix for every resource key this picker looks up, so "LabelAvailableValues.txt" is
             * read as "SimpleSelectionValuePicker.LabelAvailableValues.txt".
             */
            public static final String RB_KEY = "SimpleSelectionValuePicker.";
            private String _labelAvailableValues = RB.getStringResource(RB_KEY, "LabelAvailableValues.txt");
            private String _labelSelectedValues = RB.getStringResource(RB_KEY, "LabelSelectedValues.txt");
            private String _LabelPromptTypeValues = RB.getStringResource(RB_KEY, "LabelPromptTypeValues.txt");
            /**
             * 0 shows a disabled placeholder, -1 shows one text pane or dual list, and a positive
             * count shows that many fields or combo boxes.
             */
            private transient int numberOfPrompts = 0;
            private transient List promptLabels = new ArrayList();
            private transient boolean allowTypedValues = true;
            private transient List listOfAvailableValues = null;
            private transient List valueEditors = new ArrayList();
            private transient InnerValueEditorsActionListener valueEditorActionListener = new InnerValueEditorsActionListener();

            /**
             * Create a SimpleSelectionValuePicker.
             */
            public SimpleSelectionValuePicker() {
                super();
                this.setLayout(new GridBagLayout());
            }

            /**
             * Return the number of prompts.
             * @return The number of prompts.
             */
            public int getNumberOfPrompts() {
                return this.numberOfPrompts;
            }

            /**
             * Set the number of prompts.
             * @param numberOfPrompt The number of prompts (values to pick).
             * Use -1 if you want a text area (SAS where clause) prompt (usually
             * there is 1 of these only).
             */
            public void setNumberOfPrompts(int numberOfPrompt) {
                // Rebuilds only on a real change, so setting the same count keeps the current
                // editors and their values.
                if (this.numberOfPrompts != numberOfPrompt) {
                    this.numberOfPrompts = numberOfPrompt;
                    this.rebuildPicker(true);
                }
            }

            /**
             * Set the prompt labels.
             * @param labels Set the prompts to use.
             */
            public void setPromptLabels(String[] labels) {
                // Always rebuilds, even if the labels are unchanged; a null array fails here in
                // Arrays.asList.
                this.promptLabels = Arrays.asList(labels);
                this.rebuildPicker(true);
            }

            /**
             * Set the editable prompt and a list of available values.
             * @param editable Set this flag true if user
             * is defining his own values (values not contained in the LIST param).
             * @param list Set the list of values that the user
             * can pick from in the pick editor.
             */
            public void setEditableAndValueList(boolean editable,
                                                List list) {
                boolean update = false;

                if (this.allowTypedValues != editable) {
                    update = true;
                    this.allowTypedValues = editable;
                }
                // This compares references, so changing the contents of the same list object does
                // not trigger a rebuild.
                if (this.listOfAvailableValues != list) {
                    update = true;
                    this.listOfAvailableValues = list;
                }
                if (update == true) {
                    this.rebuildPicker(true);
                }
            }
        
            /**
             * Verify if all values have been specified. You may want to do this
             * in your dialog box ok button listener to verify that all values
             * are done. You will have to warn the user to do something. 
             * @return Return true if all values done. 
             * */
            public boolean areValuesComplete() {
                Iterator itor = this.valueEditors.iterator();
                
                for (; itor.hasNext(); ) {
                    ValueEditorInterface ve = (ValueEditorInterface)itor.next();
                    List valueList = ve.getEditorValues();

                    // A single editor with no value makes the whole picker incomplete; with no
                    // editors at all, this returns true.
                    if (valueList == null || valueList.size() == 0) {
                        return(false);
                    }
                }
                return(true);
            }

            /**
             * Get value editor values. You are responsible for knowing the return
             * types because this picker does not support logic for any predefined
             * data types.
             * @return Return a list of value objects found in the ValueEditors.
             */
            public List getEditorValues() {
                List answers = new ArrayList();
                
                for (int i = 0; i < this.valueEditors.size(); i++) {
                    ValueEditorInterface ve = (ValueEditorInterface)this.valueEditors.get(i);
                    List answer = ve.getEditorValues();

                    // Values are joined in editor order, so two prompts holding "a" and "b" give
                    // [a, b].
                    answers.addAll(answer);
                }
                return(answers);
            }
        
            /**
             * Get the value prompts.
             * @return Return an array of GUI prompt objects.
             */
            public ValueEditorInterface[] getValueEditors() {
                return((ValueEditorInterface[])this.valueEditors.toArray(new ValueEditorInterface[0]));
            }

            /**
             * Turn off the calling of rebuild code if this flag is set.
             * This is useful to make massive changes to the value picker and
             * call rebuild only once at the end.
             */
            private transient boolean ignoreRebuildWhileAdjusting = false;
        
            /**
             * If set, turn off the rebuild until you set this value back to false.
             * Turn this flag on then set values. Last, set this flag off. The
             * class will build the interface for you once.
             * @param flag Set this adjusting flag either ON or OFF..
             */
            public void setAdjusting(boolean flag) {
                this.ignoreRebuildWhileAdjusting = flag;
            }

            /**
             * Get the adjusting state of this class.
             * @return Return the flag.
             */
            public boolean isAdjusting() {
                return(this.ignoreRebuildWhileAdjusting);
            }
        
            /**
             * Rebuild the GUI objects.
             * @param copyValues Copy previous values to the new prompts 
             * (only if it makes sense to do so).
             */
            public void rebuildPicker(boolean copyValues) {
                // Do nothing if you are updating the GUI with a massive number
                // of changes.
                if (this.isAdjusting() == true) {
                    // The skipped rebuild is not replayed when adjusting is turned off; the caller
                    // must call rebuildPicker afterwards.
                    return;
                }
            
                // Save old values
                List oldValueEditors = this.valueEditors;
                List newValueEditors = new ArrayList();

                // Remove the listeners.
                for (int i = oldValueEditors.size(); i > 0; i--) {
                    ValueEditorInterface ve = (ValueEditorInterface)oldValueEditors.get(i-1);
                
                    ve.removeValueEditorActionListener(this.valueEditorActionListener);
                }
                // Remove all of the old Gui objects.
                this.removeAll();

                // Build new GUI objects.
                if (this.numberOfPrompts == 0) {
                    // The placeholder is disabled and is not added to newValueEditors, so with
                    // zero prompts the picker reports no editors and is complete.
                    ValueEditorInterface ve = SimpleSelectionValueEditor.makeDualSelector(this, _labelAvailableValues, _labelSelectedValues, "Editor of Select Value(s):", new ArrayList());
                    JComponent jc = (JComponent)ve;

                    jc.setEnabled(false);
                } else if (this.numberOfPrompts != -1) {
                    for (int i = 0; i < numberOfPrompts; i++) {
                        String title = null;
                        // Without a label, the prompt number is used, so prompt 0 gets the editor
                        // name "Editor of 0" and a null title.
                        String label = Integer.toString(i);
                        ValueEditorInterface ve = null;

                        if (i < this.promptLabels.size()) {
                            title = (String)this.promptLabels.get(i);
                            label = title;
                        }
                        // Build the prompt.
                        if (this.allowTypedValues) {
                            ve = SimpleSelectionValueEditor.makeTextField(this, title, "Editor of " + label);
                        } else {
                            ve = SimpleSelectionValueEditor.makeComboBox(this, title, "Editor of " + label, this.listOfAvailableValues);
                        }
                        newValueEditors.add(ve);
                    }
                } else if (this.allowTypedValues) {
                    // No prompt.
                    String title = this._LabelPromptTypeValues;

                    // In the text pane form, only the first prompt label is used.
                    if (this.promptLabels.size() > 0) {
                        title = (String)this.promptLabels.get(0);
                    }

                    ValueEditorInterface ve = SimpleSelectionValueEditor.makeTextPane(this, title,
                                                                                      "Editor of " + title);
                    newValueEditors.add(ve);
                } else {
                    // No prompt with list.
                    String labelAvailable = this._labelAvailableValues;
                    String labelSelected = this._labelSelectedValues;

                    // In the list form, label 1 names the selected list and label 2 the available
                    // list; label 0 is not used here.
                    if (this.promptLabels.size() > 1) {
                        labelSelected = (String)this.promptLabels.get(1);
                    }
                    if (this.promptLabels.size() > 2) {
                        labelAvailable = (String)this.promptLabels.get(2);
                    }
                    ValueEditorInterface ve = SimpleSelectionValueEditor.makeDualSelector(this, labelAvailable, labelSelected, "Editor of Select Value(s):", this.listOfAvailableValues);
                    newValueEditors.add(ve);
                }

                // Values move between editors in order: each new editor takes what it accepts from
                // the front of the list and returns the rest, so three old values spread over two
                // new fields fill the first two.
                if (copyValues && oldValueEditors != null && newValueEditors != null) {
                    List masterValues = new ArrayList();
                    // Step 1: Copy all values to the master list.
                    for (Iterator itor = oldValueEditors.iterator(); itor.hasNext();) {
                        ValueEditorInterface oldVe = (ValueEditorInterface)itor.next();
                        List valueList = oldVe.getEditorValues();

                        masterValues.addAll(valueList);
                    }
                    // Step 2: Copy as much data from the master list back into the
                    // new list. The data will "fill up" each of the editors by the
                    // data types being passed.
                    for (Iterator itor = newValueEditors.iterator(); itor.hasNext() && masterValues.size() > 0;) {
                        ValueEditorInterface newVe = (ValueEditorInterface)itor.next();

                        masterValues = newVe.setEditorValues(masterValues);
                        List valueList = newVe.getEditorValues();
                    }
                }
                
                for (int i = newValueEditors.size(); i > 0; i--) {
                    ValueEditorInterface ve = (ValueEditorInterface)newValueEditors.get(i-1);
                
                    ve.addValueEditorActionListener(this.valueEditorActionListener);
                }
                
                // Now make the GUI right.
                oldValueEditors.clear();
                this.valueEditors = newValueEditors;
                this.setVisible(true);
                this.validate();
                this.repaint();
            }

            /**
             * Fill the value editors in order from the given values; each editor
             * returns the values it did not take.
             */
            public void setEditorValues(List master) {
                // Values that no editor accepts are dropped without notice.
                for (Iterator itor = this.valueEditors.iterator(); itor.hasNext() && master.size() > 0;) {
                    ValueEditorInterface ve = (ValueEditorInterface)itor.next();

                    master = ve.setEditorValues(master);
                }
            }
        
            /**
             * List value editors.
             */
            public void listValues() {
                this.listValues(this.valueEditors);
            }
        
            /**
             * List the values from the list.
             */
            void listValues(List master) {
                for (Iterator itor = master.iterator(); itor.hasNext();) {
                    Object obj = itor.next();

                    if (obj instanceof ValueEditorInterface) {
                        ValueEditorInterface vei = (ValueEditorInterface)obj;
                    } else {
                        System.err.println("Unknown: " + obj);
                    }
                }
            }

            /**
             * Action listener list.
             */
            private transient List valuePickerActionListeners = new ArrayList();
        
            /**
             * Add an action listener to this picker.
             */
            public void addActionListener(ActionListener listener) {
                // A listener is added only once, even if it is registered several times.
                if (this.valuePickerActionListeners.contains(listener) == false) {
                    this.valuePickerActionListeners.add(listener);
                }
            }

            /**
             * Remove the listener.
             */
            public void removeActionListener(ActionListener listener) {
                if (this.valuePickerActionListeners.contains(listener) == true) {
                    this.valuePickerActionListeners.remove(listener);
                }
            }

            /**
             * Notify listeners of event from the value editor.
             */
            protected void notifyActionListeners(String actionCommand) {
                // The picker becomes the event source and the editor's toString is carried in the
                // command text.
                this.actionPerformed(new ActionEvent((Object)this, ActionEvent.ACTION_PERFORMED, "Action taken in value editor " + actionCommand));
            }
        
            /**
             * Pass the event to my listeners. My listeners know where the event came
             * from. We do not pass this down the chain to other listeners.
             */
            public void actionPerformed(ActionEvent ae) {
                // Listeners are called in the order they were added.
                for (int i = 0; i < this.valuePickerActionListeners.size(); i++) {
                    ActionListener listener = (ActionListener)this.valuePickerActionListeners.get(i);

                    listener.actionPerformed(ae);
                }
            }
        
            /**
             * Disables the picker and each editor that is a JComponent.
             */
            public void setEnabled(boolean flag) {
                super.setEnabled(flag);
            
                // Walk the GUI objects and tell them to setEnabled.
                for (Iterator itor = this.valueEditors.iterator(); itor.hasNext();) {
                    ValueEditorInterface ve = (ValueEditorInterface)itor.next();

                    if ((ve instanceof JComponent) == true) {
                        JComponent jc = (JComponent)ve;

                        jc.setEnabled(flag);
                    }
                }
            }

            /**
             * Forwards actions of the value editors to the listeners of this picker.
             */
            class InnerValueEditorsActionListener implements ActionListener {
                public void actionPerformed(ActionEvent ae) {
                    SimpleSelectionValuePicker.this.notifyActionListeners(ae.getSource().toString());
                }
            }        
        }
