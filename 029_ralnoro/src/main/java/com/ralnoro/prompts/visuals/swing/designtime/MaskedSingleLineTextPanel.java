/*
 * Builds a masked single-line text prompt definition from a small editor panel. The constructor
 * sets up a min/max length group and registers this panel as a listener on its values, so the
 * panel's validity follows the length fields. It also adds an encoding combo box and can offer to
 * add "_PASSWORD" to the prompt name. getPromptDefinition reads the combo and the length values
 * into a fresh TextDefinition, then validates it. It reports failures through an "errorPanel"
 * property change and the generic error handler, and records the outcome with setContentsValid.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEvent;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * A panel for the Designtime UI to create masked single line prompts.
 */
class MaskedSingleLineTextPanel extends BasePromptTypePanel
                                implements GetPromptDefinitionInterface,
                                           PromptValueChangeListener
{
   //~ Member variables

   private PromptValues promptValuesMinMaxLength;
   /**
    * Definitions taken from the min/max group; they are the keys used to read values out of
    * promptValuesMinMaxLength.
    */
   private IntegerDefinition promptMaxLength,
                             promptMinLength;
   private TextDefinition promptMaskedTextEncoding,
                          textPrompt;
   private PromptPropertiesPanel promptPropertiesPanelMinMaxLength;
   private JLabel encodingLabel;
   private ComboBox encodingCombo;

   //~ Constants
   
   private static final long serialVersionUID = 3257563988660598326L;

   //~ Constructors

   /**
    * Constructs a new panel.
    */
   public MaskedSingleLineTextPanel(PropertiesCommunicator communicator)
   {
      // A null prompt means a new prompt is being created, so the encoding defaults to the third
      // combo entry.
      this(null, communicator);
   }

   /**
    * Constructs a new panel.
    */
   public MaskedSingleLineTextPanel(TextDefinitionInterface prompt,
                                    PropertiesCommunicator communicator)
   {
      //initialize the panel
      super(communicator);
      
      //set the layout
      AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
      setLayout(layout);
      
      //set up the minimum/maximum length properties panel
      TransparentGroupInterface promptGroupMinMaxLength = PromptGroupUtility.newGroupForMinMaxLength(getLocale(), getLoggerFactory());
      // The true argument is passed on to the group lookup, and the result is cast straight to
      // IntegerDefinition, so the group must hold integer definitions under these names.
      promptMinLength = (IntegerDefinition)promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MIN_LENGTH, true);
      promptMaxLength = (IntegerDefinition)promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MAX_LENGTH, true);
      promptValuesMinMaxLength = new PromptValues(promptGroupMinMaxLength, null);
      // Fills the length values from the existing prompt when there is one, before the listener is
      // attached, so these initial values do not reach promptValueChanged.
      PromptUtility.configurePromptValuesForMinMaxLength(promptValuesMinMaxLength, prompt, promptMinLength, promptMaxLength,communicator);
      promptValuesMinMaxLength.addPromptValueChangeListener(this);
      promptPropertiesPanelMinMaxLength = new PromptPropertiesPanel(promptValuesMinMaxLength, getLocale());
      PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMaxLength);
      add(promptPropertiesPanelMinMaxLength);
      
      //set up the masked text encoding panel items
      encodingLabel = new JLabel(RB.getStringResource("encodingLabel.txt"));
      add(encodingLabel);
      // The combo entries are in a fixed order, and the selection code below and in
      // getPromptDefinition relies on it: index 0 carries a null value, index 1 "sas001" and index
      // 2 "sas002".
      ValueItem[] possibleEncodings = new ValueItem[3];
      possibleEncodings[0] = new ValueItem(RB.getStringResource("encodingNone.txt"), null);
      possibleEncodings[1] = new ValueItem(RB.getStringResource("encodingSAS001.txt"), "sas001");
      possibleEncodings[2] = new ValueItem(RB.getStringResource("encodingSAS002.txt"), "sas002");
      encodingCombo = new ComboBox(possibleEncodings);
      if (prompt == null)
      {
         //default to SAS002 encoding
         encodingCombo.setSelectedIndex(2);
      }
      else
      {
         String maskedTextEncoding = prompt.getMaskedTextEncoding();
         // Maps the stored encoding back to its combo index; an encoding other than null, "sas001"
         // or "sas002" leaves the selection unchanged.
         if (maskedTextEncoding == null)
            encodingCombo.setSelectedIndex(0);
         else if ("sas001".equals(maskedTextEncoding))
            encodingCombo.setSelectedIndex(1);
         else if ("sas002".equals(maskedTextEncoding))
            encodingCombo.setSelectedIndex(2);
      }
      add(encodingCombo);
      
      //set up an optional mechanism for appending "_PASSWORD" to the prompt name when it doesn't already end with "_PASSWORD"
      if (communicator.isAppendPasswordToPromptName())
      {
         String promptName = communicator.getPromptName();
         // The check ignores case, so "db_password" is left alone, while "dbpass" becomes
         // "dbpass_PASSWORD" if the user accepts.
         if ( !(promptName.toUpperCase().endsWith("_PASSWORD")) )
         {
            int append = JOptionPane.showOptionDialog(Util.getParentFrame(this),
                                                      RB.getStringResource("appendPassword.txt"),
                                                      RB.getStringResource("createMaskedSingleLineTextPrompt.txt"),
                                                      javax.swing.JOptionPane.DEFAULT_OPTION,
                                                      javax.swing.JOptionPane.WARNING_MESSAGE,
                                                      null,
                                                      CONFIRM_MESSAGE_DIALOG_OPTIONS,
                                                      CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);

            // showOptionDialog returns the index of the chosen option, so this matches the first
            // entry of CONFIRM_MESSAGE_DIALOG_OPTIONS, because OK_OPTION is 0; closing the dialog
            // returns -1 and leaves the name unchanged.
            if (append == JOptionPane.OK_OPTION)
            {
                    StringBuffer name = new StringBuffer(promptName);
                    name.append("_PASSWORD");
                    communicator.setPromptName(name.toString());
            }
         }
      }
   }

   //~ Methods

   /**
    * Method implementation of the GetPromptDefinitionInterface.
    */
   public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
   {
      // Validity is assumed first and cleared only when an error is reported, so a call with
      // suppressErrors true always leaves the panel marked valid.
      setContentsValid(true);
      
      // Detached while the definition is built, so changes made here do not call
      // promptValueChanged; it is re-attached once the definition is built.
      promptValuesMinMaxLength.removePromptValueChangeListener(this);

      //get the masked text encoding choice specified by the user
      Object selectedEncodingItem = encodingCombo.getSelectedItem();
      ValueItem vi = (ValueItem)selectedEncodingItem;
      // The "none" entry yields null here, which is passed on as the encoding.
      String selectedEncoding = (String)vi.getValue();

      // A new definition is built on every call, so edits to an earlier returned object are not
      // seen by this panel.
      textPrompt = (TextDefinition)PromptUtility.newConfiguredPrompt(communicator, "TextDefinition");
      textPrompt.setMasked(true);
      textPrompt.setMaskedTextEncoding(selectedEncoding);
      try
      {
         // A length is set only when its value is available and not null; otherwise the definition
         // keeps whatever length it was created with.
         if (promptValuesMinMaxLength.isPromptValueAvailable(promptMinLength))
         {
            Integer minLength = (Integer)promptValuesMinMaxLength.getPromptValue(promptMinLength);
            if (minLength != null)
               textPrompt.setMinimumLength(minLength);
         }

         if (promptValuesMinMaxLength.isPromptValueAvailable(promptMaxLength))
         {
            Integer maxLength = (Integer)promptValuesMinMaxLength.getPromptValue(promptMaxLength);
            if (maxLength != null)
               textPrompt.setMaximumLength(maxLength);
         }
      }
      catch (IllegalArgumentException exception)
      {   
         // When errors are suppressed, a rejected length is skipped silently and the partly
         // configured definition is still returned.
         if (suppressErrors == false)
         {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage());
            promptValuesMinMaxLength.removePromptValueChangeListener(this);
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            
            if (getGenericErrorHandler() != null)
               getGenericErrorHandler().handleError(this, 
                                                    new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), 
                                                    null);
            setContentsValid(false);
         }
         // The listener must be re-attached on this path too, or later edits to the length fields
         // would stop updating the panel's validity.
         promptValuesMinMaxLength.addPromptValueChangeListener(this);
         // This early return skips validateDefinition, so only the length error is reported for
         // this call.
         return textPrompt;
      }
      catch (PromptValueNotFoundException pvnf)
      {
            // Shouldn't get here as we've gotten a confirmed value
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
      }

      // Check for problems and notify user if error has been found in the value fields.
      Collection errors = textPrompt.validateDefinition(getLocale());
      // Validation problems are collected from the finished definition and shown only when errors
      // are not suppressed; the definition is returned either way.
      if ((errors.size() > 0) && (suppressErrors == false))
      {
         // All messages are joined into one text, so the handler receives a single Message.
         String errorMessage = PromptUtil.formatErrorMessages(errors);
         
         firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");

         if (getGenericErrorHandler() != null)
            getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
         setContentsValid(false);
      }
      promptValuesMinMaxLength.addPromptValueChangeListener(this);
      return textPrompt;
   }
   
   /**
    * Method implementation of the GetPromptDefinitionInterface.
    */
   public PromptDefinitionInterface getPromptDefinition()
   {
      // Defaults to reporting errors to the user.
      return getPromptDefinition(false);
   }

   /**
    * Method implementation of the PromptValueChangeListener.
    * Updates the validity of this panel from the min/max length panel.
    */
   public void promptValueChanged(PromptValueChangeEvent event)
   {
      // Copies the length panel's validity to this panel whenever a length value changes, so an
      // invalid min or max disables this panel as well.
      boolean isValid = promptPropertiesPanelMinMaxLength.isContentsValid();
      setContentsValid(isValid);
   }
   
   /**
    * Does nothing.
    */
   public void promptValueChanged(PromptValueChangeEventInterface event)
   {
   }
}
// eof 'MaskedSingleLineTextPanel.java'
