/*
 * Builds the value-editing area of a prompt design dialog by choosing one type-specific child
 * panel from the prompt type, the selection type ("Single value" or another) and the list type
 * (user enters values, static list or dynamic list). When an existing definition is passed in, its
 * interface chooses the panel and also sets the promptType label. Without a definition, the label
 * chosen in the dialog decides, and types listed by the communicator's provider serve as an
 * extension point. The chosen panel is kept in promptTypePanel and added to this panel, which
 * listens to it and re-fires its validity and data-source events. The getPromptDefinition methods
 * read back through component 0.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.ColorDefinition;
import com.ralnoro.prompts.definitions.ColorDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinition;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceDefinition;
import com.ralnoro.prompts.definitions.DataSourceDefinitionInterface;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DateRangeDefinition;
import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleRangeDefinition;
import com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.InputFileDefinition;
import com.ralnoro.prompts.definitions.InputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerRangeDefinition;
import com.ralnoro.prompts.definitions.OLAPMemberNameDefinitionInterface;
import com.ralnoro.prompts.definitions.OutputFileDefinition;
import com.ralnoro.prompts.definitions.OutputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinition;
import com.ralnoro.prompts.definitions.SASLibraryDefinitionInterface;
import com.ralnoro.prompts.definitions.StringRangeDefinition;
import com.ralnoro.prompts.definitions.StringRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.definitions.remote.OLAPMemberNameDefinition;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.util.DateTypes;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

/**
 * Wraps one type-specific value panel, reports validity from that inner panel and relays its
 * property events.
 */
class UserEntryPanel extends BasePromptTypePanel implements GetPromptDefinitionInterface, PropertyChangeListener {
   /**
    * Prompt type label such as "Text" or "Date". The first constructor supplies it. For the
    * second, createPanel derives it from the definition's interface.
    */
   private String promptType;
   private String selectionType;
   private String listType;
   private JPanel promptTypePanel;
   /**
    * Definition being edited. It is null when the panel is built from a type label, and that sends
    * createPanel into its else branch.
    */
   private PromptDefinitionInterface prompt;
   /**
    * Last validity value fired by setContentsValid. It starts true, so the first event fires only
    * on a change to false.
    */
   private boolean contentsValid = true;
   /**
    * Taken from the communicator during construction and may be null. Without it, labels that are
    * not built in get a plain text panel in the single-value path.
    */
   private PromptTypesProviderInterface promptTypesProvider;
   private static final long serialVersionUID = 3257563988660598326L;

   /**
    * Builds the panel for a new prompt known only by its type label, so prompt stays null.
    */
   public UserEntryPanel(String promptType, String selectionType, String listType, PropertiesCommunicator communicator) {
      super(communicator);
      // Sets the field before createPromptTypePanel, which reads the provider and passes the
      // communicator to every child panel.
      this.communicator = communicator;
      this.promptType = promptType;
      this.selectionType = selectionType;
      this.listType = listType;
      this.createPromptTypePanel();
      // Attached after createPromptTypePanel has set the child, so the child's contentsValid and
      // data-source events reach propertyChange.
      this.promptTypePanel.addPropertyChangeListener(this);
   }

   /**
    * Builds the panel for an existing definition. promptType is left unset here and is filled in
    * by createPanel from the definition's interface.
    */
   public UserEntryPanel(PromptDefinitionInterface prompt, String selectionType, String listType, PropertiesCommunicator communicator) {
      super(communicator);
      this.communicator = communicator;
      this.prompt = prompt;
      this.selectionType = selectionType;
      this.listType = listType;
      this.createPromptTypePanel();
      this.promptTypePanel.addPropertyChangeListener(this);
   }

   private void createPromptTypePanel() {
      AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
      // The layout is installed before createPanel adds the child panel.
      this.setLayout(layout);
      // Read before createPanel, whose fallback branches for labels that are not built in depend
      // on it.
      this.promptTypesProvider = this.communicator.getPromptTypesProvider();
      this.createPanel();
   }

   private void createPanel() {
      // With a definition, the interface checks run in this order, so a definition that implements
      // several of these interfaces gets the first matching branch.
      if (this.prompt != null) {
         ColorDefinitionInterface colorDefinitionInterface;
         DataSourceColumnDefinitionInterface dataSourceColumnDefinitionInterface;
         if (this.prompt instanceof TextDefinitionInterface) {
            this.promptType = "Text";
            // Text with a static or dynamic list uses a list panel. User-entered text then splits
            // on the selection type below.
            if (!this.listType.equals("User enters values")) {
               if (this.listType.equals("User selects values from a static list")) {
                  this.promptTypePanel = new TextCustomListPanel((TextDefinitionInterface)this.prompt, this.selectionType, this.communicator);
               } else if (this.listType.equals("User selects values from a dynamic list")) {
                  this.promptTypePanel = new TextDynamicListPanel((TextDefinitionInterface)this.prompt, this.selectionType, this.communicator);
               }
            } else if (this.selectionType.equals("Single value")) {
               // Single user-entered text value. Any other selection type gets
               // TextMultipleValuesPanel.
               this.promptTypePanel = new TextTypePanel((TextDefinitionInterface)this.prompt, this.selectionType, this.communicator);
            } else {
               this.promptTypePanel = new TextMultipleValuesPanel((TextDefinitionInterface)this.prompt, this.selectionType, this.communicator);
            }
         } else if (this.prompt instanceof DoubleDefinitionInterface || this.prompt instanceof IntegerDefinitionInterface) {
            // Integer and double definitions share one numeric panel, which receives both the
            // selection type and the list type.
            this.promptType = "Numeric";
            this.promptTypePanel = new BaseNumericPromptPanel(this.prompt, this.selectionType, this.listType, this.communicator);
         } else if (this.prompt instanceof ColorDefinitionInterface) {
            colorDefinitionInterface = (ColorDefinitionInterface)this.prompt;
            this.promptTypePanel = new ColorPanel(colorDefinitionInterface, this.communicator);
            this.promptType = "Color";
         } else if (this.prompt instanceof DoubleRangeDefinitionInterface) {
            this.promptTypePanel = new BaseNumericRangePanel(this.prompt, this.communicator);
            this.promptType = "Numeric Range";
         } else if (this.prompt instanceof DataSourceDefinitionInterface) {
            this.promptTypePanel = new DataSourcePanel((DataSourceDefinitionInterface)this.prompt, this.communicator);
            this.promptType = "Data Source";
         } else if (this.prompt instanceof DataSourceColumnDefinitionInterface) {
            dataSourceColumnDefinitionInterface = (DataSourceColumnDefinitionInterface)this.prompt;
            this.promptTypePanel = new DataSourceColumnPanel(dataSourceColumnDefinitionInterface, this.communicator);
            this.promptType = "Data Source Column";
         } else if (!(this.prompt instanceof InputFileDefinitionInterface) && !(this.prompt instanceof OutputFileDefinitionInterface)) {
            if (this.prompt instanceof OLAPMemberNameDefinitionInterface) {
               this.promptTypePanel = new OLAPMemberNamePanel((OLAPMemberNameDefinitionInterface)this.prompt, this.selectionType, this.communicator);
               this.promptType = "OLAP member";
            } else if (this.prompt instanceof SASLibraryDefinitionInterface) {
               this.promptTypePanel = new SASLibraryPanel((SASLibraryDefinitionInterface)this.prompt, this.communicator);
               this.promptType = "SAS Library";
            } else if (this.prompt instanceof StringRangeDefinitionInterface) {
               this.promptTypePanel = new StringRangePanel((StringRangeDefinitionInterface)this.prompt, this.communicator);
               this.promptType = "Text Range";
            } else if (this.prompt instanceof DateDefinitionInterface) {
               // The date type from the definition lets BaseDatePanel handle plain dates, times
               // and timestamps in one branch.
               DateTypes dateType = ((DateDefinitionInterface)this.prompt).getDateType();
               this.promptTypePanel = new BaseDatePanel(this.prompt, this.selectionType, this.listType, this.communicator, dateType);
               this.promptType = "Date";
            } else if (this.prompt instanceof DateRangeDefinitionInterface) {
               // A date range definition is read through DateRangeDefinitionInterface.
               DateTypes dateType = ((DateRangeDefinitionInterface)this.prompt).getDateType();
               // Time and timestamp ranges use the relative range panel with their date type. Any
               // other date type falls to BaseDateRangePanel with the label "Date Range".
               if (dateType.equals(DateTypes.TIME)) {
                  this.promptTypePanel = new RelativeDateRangePanel(this.prompt, dateType, this.communicator);
                  this.promptType = "Time Range";
               } else if (dateType.equals(DateTypes.TIMESTAMP)) {
                  this.promptTypePanel = new RelativeDateRangePanel(this.prompt, dateType, this.communicator);
                  this.promptType = "Timestamp Range";
               } else {
                  this.promptTypePanel = new BaseDateRangePanel(this.prompt, this.communicator);
                  this.promptType = "Date Range";
               }
            } else {
               // A definition matching none of the listed interfaces gets an empty single-value
               // text panel. promptType keeps its earlier value, which is null after the second
               // constructor.
               this.promptTypePanel = new TextTypePanel(null, "Single value", this.communicator);
            }
         } else {
            this.promptTypePanel = new FileNamePanel(this.prompt, this.communicator);
            this.promptType = "File Name";
         }

         // This added panel is the component that getPromptDefinition later reads at index 0.
         this.add(this.promptTypePanel);
      } else {
         ColorDefinition colorDefinition;
         // Without a definition, the type label picks the panel. Single-value selections are
         // handled here and every other selection type in the else branch.
         if (this.selectionType.equals("Single value")) {
            if (this.promptType.equals("Text")) {
               if (this.listType.equals("User enters values")) {
                  // prompt is null in this branch, so the cast passes null and each panel starts
                  // empty.
                  this.promptTypePanel = new TextTypePanel((TextDefinitionInterface)this.prompt, this.selectionType, this.communicator);
               } else if (this.listType.equals("User selects values from a static list")) {
                  this.promptTypePanel = new TextCustomListPanel((TextDefinitionInterface)this.prompt, this.selectionType, this.communicator);
               } else if (this.listType.equals("User selects values from a dynamic list")) {
                  this.promptTypePanel = new TextDynamicListPanel((TextDefinitionInterface)null, this.selectionType, this.communicator);
               }
            } else if (this.promptType.equals("Numeric")) {
               this.promptTypePanel = new BaseNumericPromptPanel(this.selectionType, this.listType, this.communicator);
            } else if (this.promptType.equals("Color")) {
               colorDefinition = null;
               this.promptTypePanel = new ColorPanel(colorDefinition, this.communicator);
            } else if (this.promptType.equals("Numeric Range")) {
               this.promptTypePanel = new BaseNumericRangePanel(null, this.communicator);
            } else if (this.promptType.equals("Date")) {
               this.promptTypePanel = new BaseDatePanel(null, this.selectionType, this.listType, this.communicator);
            } else if (this.promptType.equals("Date Range")) {
               this.promptTypePanel = new BaseDateRangePanel(null, this.communicator);
            } else if (this.promptType.equals("Time")) {
               // Time and timestamp reuse BaseDatePanel with an explicit date type, the same way
               // the date branch passes the definition's type.
               this.promptTypePanel = new BaseDatePanel(null, this.selectionType, this.listType, this.communicator, DateTypes.TIME);
            } else if (this.promptType.equals("Time Range")) {
               this.promptTypePanel = new RelativeDateRangePanel(null, DateTypes.TIME, this.communicator);
            } else if (this.promptType.equals("Timestamp")) {
               this.promptTypePanel = new BaseDatePanel(null, this.selectionType, this.listType, this.communicator, DateTypes.TIMESTAMP);
            } else if (this.promptType.equals("Timestamp Range")) {
               this.promptTypePanel = new RelativeDateRangePanel(null, DateTypes.TIMESTAMP, this.communicator);
            } else if (this.promptType.equals("Data Source")) {
               this.promptTypePanel = new DataSourcePanel(null, this.communicator);
            } else if (this.promptType.equals("Data Source Column")) {
               // The selection type is passed as the literal "Single value" instead of the field,
               // which holds the same text in this branch.
               this.promptTypePanel = new DataSourceColumnPanel("Single value", this.communicator);
            } else if (this.promptType.equals("File Name")) {
               this.promptTypePanel = new FileNamePanel(null, this.communicator);
            } else if ("Text Range".equals(this.promptType)) {
               this.promptTypePanel = new StringRangePanel((StringRangeDefinitionInterface)this.prompt, this.communicator);
            } else if ("OLAP member".equals(this.promptType)) {
               this.promptTypePanel = new OLAPMemberNamePanel(null, this.communicator);
            } else if ("SAS Library".equals(this.promptType)) {
               this.promptTypePanel = new SASLibraryPanel("Single value", this.communicator);
            } else if (this.promptTypesProvider != null) {
               List supportedTypes = this.promptTypesProvider.getSupportedTypes();
               Iterator iter = supportedTypes.iterator();

               // The loop does not stop at a match, and a null entry installs a text panel. The
               // last matching or null entry therefore wins. For [matching type, null] the result
               // is a text panel. For [null, matching type] it is the type's panel.
               while(iter.hasNext()) {
                  PromptTypeInfoInterface promptTypeInfo = (PromptTypeInfoInterface)iter.next();
                  if (promptTypeInfo != null) {
                     String identifer = promptTypeInfo.getIdentifier();
                     if (identifer != null && identifer.equals(this.promptType)) {
                        // A custom panel supplied by the type takes priority over the default
                        // panel derived from its definition class.
                        BasePromptTypesAndValuesPanel customPanel = promptTypeInfo.getCustomPanelForPromptType();
                        if (customPanel != null) {
                           this.promptTypePanel = customPanel;
                        } else {
                           this.promptTypePanel = this.getPanelForPromptTypeInfo(promptTypeInfo);
                        }

                        // When the number-of-values control is off, the selection type control is
                        // disabled for provider types.
                        if (!this.communicator.isNumberOfValuesEnabled()) {
                           this.communicator.setDisableSelectionTypeControl(true);
                        }
                     }
                     continue;
                  }

                  this.promptTypePanel = new TextTypePanel(null, "Single value", this.communicator);
               }
            } else {
               this.promptTypePanel = new TextTypePanel(null, "Single value", this.communicator);
            }

            this.add(this.promptTypePanel);
         } else {
            // For multiple values, a provider type counts only if it supplies its own custom
            // panel. Built-in labels, and matches without one, go to checkMultipleValuesSupport.
            boolean createdPromptTypePanel = false;
            if (this.promptTypesProvider != null) {
               List supportedTypes = this.promptTypesProvider.getSupportedTypes();
               Iterator iter = supportedTypes.iterator();

               while(iter.hasNext()) {
                  PromptTypeInfoInterface promptTypeInfo = (PromptTypeInfoInterface)iter.next();
                  if (promptTypeInfo != null) {
                     String identifer = promptTypeInfo.getIdentifier();
                     if (identifer != null && identifer.equals(this.promptType)) {
                        BasePromptTypesAndValuesPanel customPanel = promptTypeInfo.getCustomPanelForPromptType();
                        if (customPanel != null) {
                           this.promptTypePanel = customPanel;
                           createdPromptTypePanel = true;
                           if (!this.communicator.isNumberOfValuesEnabled()) {
                              this.communicator.setDisableSelectionTypeControl(true);
                           }
                           // After a custom panel is taken, scanning goes on, so a later match can
                           // still replace it or end the loop.
                           continue;
                        }
                        // A matching type without a custom panel ends the scan. If no earlier
                        // match set a panel, checkMultipleValuesSupport decides.
                        break;
                     }
                  }
               }
            }

            if (!createdPromptTypePanel) {
               this.checkMultipleValuesSupport(this.promptType);
            }

            this.add(this.promptTypePanel);
         }
      }

   }

   /**
    * Picks a multiple-value panel for the built-in labels that allow several values. Any other
    * label, for example "Color", leaves promptTypePanel as it is.
    */
   private void checkMultipleValuesSupport(String promptType) {
      if ("Text".equals(promptType)) {
         if (this.listType.equals("User selects values from a static list")) {
            // For the three text list types, the static and dynamic list panels and
            // TextMultipleValuesPanel each take the current selection type.
            this.promptTypePanel = new TextCustomListPanel(this.selectionType, this.communicator);
         } else if (this.listType.equals("User selects values from a dynamic list")) {
            this.promptTypePanel = new TextDynamicListPanel(null, this.selectionType, this.communicator);
         } else {
            this.promptTypePanel = new TextMultipleValuesPanel(this.selectionType, this.communicator);
         }
      } else if ("Numeric".equals(promptType)) {
         // On this path prompt is null, so the numeric panel gets no definition.
         this.promptTypePanel = new BaseNumericPromptPanel(this.prompt, this.selectionType, this.listType, this.communicator);
      } else if ("Date".equals(promptType)) {
         this.promptTypePanel = new BaseDatePanel(null, this.selectionType, this.listType, this.communicator);
      } else if ("Time".equals(promptType)) {
         this.promptTypePanel = new BaseDatePanel(null, this.selectionType, this.listType, this.communicator, DateTypes.TIME);
      } else if ("Timestamp".equals(promptType)) {
         this.promptTypePanel = new BaseDatePanel(null, this.selectionType, this.listType, this.communicator, DateTypes.TIMESTAMP);
      } else if ("Data Source Column".equals(promptType)) {
         this.promptTypePanel = new DataSourceColumnPanel(this.selectionType, this.communicator);
      } else if ("OLAP member".equals(promptType)) {
         this.promptTypePanel = new OLAPMemberNamePanel((OLAPMemberNameDefinitionInterface)this.prompt, this.selectionType, this.communicator);
      }

   }

   @Override
   public PromptDefinitionInterface getPromptDefinition() {
      // Delegates to the first child component. If that child does not implement
      // GetPromptDefinitionInterface, the cast throws ClassCastException.
      return ((GetPromptDefinitionInterface)this.getComponent(0)).getPromptDefinition();
   }

   @Override
   public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
      // The suppression flag is passed on only when the child supports it. Otherwise it is ignored
      // and the plain call is used.
      if (this.getComponent(0) instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface) {
         return ((GetPromptDefinitionWithErrorSuppressionOptionInterface)this.getComponent(0)).getPromptDefinition(suppressErrors);
      }
      return ((GetPromptDefinitionInterface)this.getComponent(0)).getPromptDefinition();
   }

   @Override
   public boolean isContentsValid() {
      // Validity is read live from the inner panel, not from the contentsValid field. A null
      // panel, or one that is not a PanelInterface, counts as valid.
      return this.promptTypePanel != null && this.promptTypePanel instanceof PanelInterface ? ((PanelInterface)this.promptTypePanel).isContentsValid() : true;
   }

   @Override
   public void setContentsValid(boolean newValue) {
      // Fires only on a real change. Because the field has just been flipped, the old value is its
      // negation.
      if (newValue != this.contentsValid) {
         this.contentsValid = newValue;
         this.firePropertyChange("contentsValid", !this.contentsValid, this.contentsValid);
      }

   }

   @Override
   public void propertyChange(PropertyChangeEvent evt) {
      if ("contentsValid".equals(evt.getPropertyName())) {
         // Unboxes the new value, so a contentsValid event must carry a non-null Boolean.
         this.setContentsValid((Boolean)evt.getNewValue());
      } else if ("dataSourceValid".equals(evt.getPropertyName())) {
         // These events are re-fired under the same name with their old and new values. Swing's
         // firePropertyChange drops an event whose old and new values are equal and non-null.
         this.firePropertyChange("dataSourceValid", evt.getOldValue(), evt.getNewValue());
      } else if ("dataSourceChanged".equals(evt.getPropertyName())) {
         this.firePropertyChange("dataSourceChanged", evt.getOldValue(), evt.getNewValue());
      } else if ("valueProviderUpdateNeeded".equals(evt.getPropertyName())) {
         this.firePropertyChange("valueProviderUpdateNeeded", evt.getOldValue(), evt.getNewValue());
      } else if ("dataItemChanged".equals(evt.getPropertyName())) {
         this.firePropertyChange("dataItemChanged", evt.getOldValue(), evt.getNewValue());
      } else if ("errorPanel".equals(evt.getPropertyName())) {
         this.firePropertyChange("errorPanel", evt.getOldValue(), evt.getNewValue());
      }

   }

   /**
    * Returns the chosen child, which can be a custom panel supplied by a provider type.
    */
   public JPanel getPromptTypePanel() {
      return this.promptTypePanel;
   }

   /**
    * Maps a provider type's definition class to a default single-value panel by exact class
    * identity. A subclass of a listed class therefore falls through to the final text panel.
    */
   private JPanel getPanelForPromptTypeInfo(PromptTypeInfoInterface promptTypeInfo) {
      JPanel panel = null;
      Class c = promptTypeInfo.getPromptDefinitionType();
      if (c == TextDefinition.class) {
         panel = new StandardSingleLineTextPanel(null, this.communicator);
      } else if (c != IntegerDefinition.class && c != DoubleDefinition.class) {
         if (c == IntegerRangeDefinition.class || c == DoubleRangeDefinition.class) {
            panel = new BaseNumericRangePanel(null, this.communicator);
         } else if (c == DateDefinition.class) {
            panel = new BaseDatePanel(null, "Single value", "User enters values", this.communicator);
         } else if (c == DateRangeDefinition.class) {
            panel = new BaseDateRangePanel(null, this.communicator);
         } else if (c == DataSourceDefinition.class) {
            panel = new DataSourcePanel(null, this.communicator);
         } else if (c == DataSourceColumnDefinition.class) {
            panel = new DataSourceColumnPanel("Single value", this.communicator);
         } else if (c == InputFileDefinition.class || c == OutputFileDefinition.class) {
            panel = new FileNamePanel(null, this.communicator);
         } else if (c == ColorDefinition.class) {
            panel = new ColorPanel(null, this.communicator);
         } else if (c == StringRangeDefinition.class) {
            panel = new StringRangePanel(null, this.communicator);
         } else if (c == OLAPMemberNameDefinition.class) {
            panel = new OLAPMemberNamePanel(null, this.communicator);
         } else if (c == SASLibraryDefinition.class) {
            panel = new SASLibraryPanel("Single value", this.communicator);
         } else {
            // Any unlisted class gets the same single-line text panel as TextDefinition.
            panel = new StandardSingleLineTextPanel(null, this.communicator);
         }
      } else {
         panel = new BaseNumericPromptPanel("Single value", "User enters values", this.communicator);
      }

      return panel;
   }
}
