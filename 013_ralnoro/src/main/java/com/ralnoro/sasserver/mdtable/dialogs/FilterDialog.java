package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BoundedLong;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.swing.visuals.SpinBox;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class FilterDialog extends JDialog implements ActionListener, ItemListener
{

 public static final String RB_KEY = "FilterDialog.";
 protected boolean _wasCancelled;
 protected transient JButton okButton;
 protected transient JButton cancelButton;
 protected transient JButton clearButton;
 protected transient SpinBox spinBox;
 protected transient JComboBox choice;  //top/bottom choice list
 private transient MultidimensionalTableV2Interface _imddb;
 private transient Member _member;
 private transient String _title;
 private boolean _isModified;

 public FilterDialog(Frame frame, String title)
 {
  super(frame, RB.getStringResource(RB_KEY, "title.txt"), true);
  createFilterPanel();
  // The dialog caption comes from the resource bundle; this title is only stored.
  _title = title;
 }

 /**
  * Set the Member to operate on
  */
 public void setMember(Member member)
 {
  // A null member leaves the previous member and controls unchanged.
  if (member == null)
   return;
  _member = member;
  _imddb = (MultidimensionalTableV2Interface) member.getImddb();
  int topBottomN = _member.getTopBottomN();
  int order = _member.getSortOrder();
  if (order != 1 && order != 2)
  {
   order = 1; //default condition
  }
  // Order 1 selects index 0 (top) and 2 selects index 1 (bottom); any other stored order falls
  // back to 1 so the index is always valid.
  choice.setSelectedIndex(order - 1); //use sort order as combobox index
  // The spin box never shows a negative stored count; e.g. -3 appears as 0.
  spinBox.setValue(Math.max(topBottomN , 0));// negative values shown as 0
 }

 public void setDefaultValues() {}

 private void createFilterPanel()
 {
  // main panel to be filled with stuff
  JPanel panel = new JPanel();
  panel.setLayout(new AutoSizingGridLayout(2, 2, 10, 10, true, false, false));

  // border around dialog contents
  Border eborder = BorderFactory.createEmptyBorder(5, 5, 5, 5);
  panel.setBorder(eborder);

  // border around "individual" panels
  Border etchedBorder = BorderFactory.createEtchedBorder();

  /*
  create choicer
  top n bottom n item comboBox
  */
  JPanel topContainer = new JPanel();
  topContainer.setLayout(
   new AutoSizingGridLayout(1, 3, 15, 10, true, false, false));
  topContainer.setBorder(
   BorderFactory.createTitledBorder(
   etchedBorder, RB.getStringResource(RB_KEY, "show.txt")));
  String[] choiceItems = {RB.getStringResource(RB_KEY, "top.txt"),
   RB.getStringResource(RB_KEY, "bottom.txt")};
  choice = new JComboBox(choiceItems);
  JComboBox comboBox =
   new JComboBox(new String[]{RB.getStringResource(RB_KEY, "item.txt")});
  spinBox = new SpinBox();
  BoundedLong boundedValue = new BoundedLong();

  spinBox.setModel(boundedValue);
  spinBox.setValue(0);

  topContainer.add(choice);
  topContainer.add(spinBox);
  topContainer.add(comboBox);
  panel.add(topContainer);

  /*
  create OK/Cancel buttons
  */
  JPanel buttonPanel = new JPanel(
   new AutoSizingGridLayout(2, 1, 5, 5, true, false, false));
  buttonPanel.setBorder(eborder);
  okButton = new JButton(
   Message.format(
   com.ralnoro.visuals.RB.getStringResource("okButton.txt"), "     ", "     "));
  cancelButton = new JButton(
   Message.format(
   com.ralnoro.visuals.RB.getStringResource("cancelButton.txt"), " ", "  "));
  buttonPanel.add(okButton);
  buttonPanel.add(cancelButton);
  panel.add(buttonPanel);

  /*
  create Clear button
  */
  JPanel bottomContainer = new JPanel();
  bottomContainer.setLayout(new AutoSizingGridLayout(1, 1, 15, 10));
  clearButton = new JButton(
   Message.format(RB.getStringResource(RB_KEY, "clear.txt"), " ", " "));
  bottomContainer.add(clearButton);
  panel.add(bottomContainer);

  getContentPane().add(panel);

  // add listeners

  clearButton.addActionListener(this);
  okButton.addActionListener(this);
  cancelButton.addActionListener(this);
  choice.addItemListener(this);
  // Every spin box value change re-sorts at once, without waiting for OK.
  spinBox.addItemListener(this);
 }

 /**
  * process clicks on buttons of main panel
  */
 public void actionPerformed(ActionEvent evt)
 {
  Object source = evt.getSource();
  if (source == okButton)
  {
   // Hidden before sorting, so the dialog closes even when the count cannot be parsed.
   setVisible(false);
   String text = spinBox.getText(); //non-numeric text aborts the sort
   int count = 0;
   try
   {
    // An empty or non-numeric entry leaves the dialog hidden and issues no sort.
    count = new Integer(text);
   }
   catch(NumberFormatException ne)
   {
    return;
   }
   sort(count);
  }
  else if (source == clearButton)
  {
   setVisible(false);
   // The text must be set before sort(0), since sort() reads the spin box text to choose the reset
   // direction.
   spinBox.setText("-0"); //-0 marks a reset
   sort(0);  //clear, reset
  }
  else if (source == cancelButton)
  {
   setVisible(false);
  }
 }

 public void itemStateChanged(ItemEvent evt)
 {
  Object source = evt.getSource();
  if (source == spinBox)
  {
   String text = spinBox.getText();
   // Unlike the OK path, a non-numeric text here is not caught and the NumberFormatException
   // propagates out of the listener.
   int count = new Integer(text);
   sort(count);
  }
 }

 /**
  * Sort the member based on dialog parameters
  */
 private void sort(int count)
 {
  // Without a member set, sort requests are ignored.
  if (_member == null)
   return;
  //get the axis for the member
  int axisOrdinal = ((Axis) _member.getDelegate().getRootParent()).getOrdinal();
  //get the list of items to sort
  HListInterface tupleList = Member.tupleToHList(_member);
  //get the direction to sort along
  String direction = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("ascending.txt");
  // The "-0" text written by the Clear button is the only way sort() learns of a reset; it
  // overrides the top/bottom choice, and the count passed is then 0.
  if (spinBox.getText().equals("-0"))
  {
   direction = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("reset.txt");
  }
  else //is ascending or descending
  {
   String selection = (String) choice.getSelectedItem();
   // Only "top" switches to descending; any other selection, including "bottom", sorts ascending.
   if (selection.indexOf(RB.getStringResource(RB_KEY, "top.txt")) >= 0)//top chosen
   {
    direction = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("descending.txt");
   }
  }
  // set the sort direction proactively
  _member.setSortDirection(direction);
  // convert direction string into necessary server command
  String serverCommand = getServerCommand(direction);
  //use the multidimensional table to perform the actual sort
  _imddb.sort(axisOrdinal, tupleList, serverCommand, Math.abs(count));
 }

 /** given the sort direction, construct the server command
  * that should be issued
  */
 private String getServerCommand(String direction)
 {
  // Compares by reference, not equals(): a direction only maps to "Ascending" or "Descending" when
  // it is the same String instance sort() took from the resource lookup; any other string,
  // including the reset text, yields "Reset".
  if (direction == com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("ascending.txt"))
   return "Ascending";
  else if (direction == com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("descending.txt"))
   return "Descending";
  else
   return "Reset";
 }

 public void finish()
 {
  dispose();
 }

}
