/*
 * Builds each component with one setting switched on and checks that the script or markup it
 * writes carries that setting. The settings covered are no-wrap on a JavaScript tree node, the
 * change script and automatic color in the color picker's preview script, label selection in a
 * check box list, and change-time validation on an editable combo box drawn in an iframe. Each
 * test looks for one fragment with contains, so the rest of the output is free to differ.
 */
package com.ralnoro.servlet.tbeans;

import static org.junit.Assert.assertTrue;

import com.ralnoro.servlet.tbeans.form.html.CheckBoxList;
import com.ralnoro.servlet.tbeans.form.html.ComboBoxView;
import com.ralnoro.servlet.tbeans.html.ColorPicker;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.util.validators.RequiredStringValidator;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

import org.junit.Test;

/** The settings the report pages give these components show in what the components write. */
public class ComponentSettingsTest {

    /**
     * Every node built here is no-wrap, so the list and combo box items in the later tests carry
     * that setting too.
     */
    private static JavaScriptNode node(String text) {
        JavaScriptNode n = new JavaScriptNode();
        n.setText(text);
        n.setNoWrap(true);
        return n;
    }

    @Test
    public void noWrapNodeSaysSo() {
        assertTrue(node("0.5").createNodeParameterString(null).contains("noWrap:\"true\""));
    }

    @Test
    public void colorPickerRunsItsChangeScriptAndShowsTheAutomaticColor() {
        ColorPicker picker = new ColorPicker();
        picker.setOnChange("sampleChanged()");
        picker.setAutomaticColor("#123456", false);
        picker.setTemplateDictionary(new HashMap());
        String script = picker.getUpdatePreviewJavascript();
        assertTrue(script, script.contains("sampleChanged();"));
        assertTrue(script, script.contains("preview.style.color='#123456'"));
    }

    @Test
    public void checkBoxListLetsLabelsCheckItems() throws Exception {
        DefaultListModel model = new DefaultListModel();
        model.addElement(node("1"));
        CheckBoxList list = new CheckBoxList("hours", model);
        // Label selection is expected to appear as an assignment in the list's script, prefixed
        // with the list name hours.
        list.setLabelSelectionEnabled(true);
        StringWriter out = new StringWriter();
        list.write(new PrintWriter(out));
        assertTrue(out.toString().contains("hours.labelSelectionEnabled=true;"));
    }

    @Test
    public void comboBoxValidatesOnChange() throws Exception {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        model.addElement(node("0.5"));
        ComboBoxView box = new ComboBoxView("margin", model);
        RequiredStringValidator required = new RequiredStringValidator();
        // With validation on change and not continuous, the expected output attaches the
        // required-value check to the change event of the iframe text object, which is named after
        // the box as margin_iframeTextObj.
        required.setValidationOnChange(true);
        required.setValidateContinuous(false);
        box.setEditable(true);
        box.setRenderUsingIFrame(true);
        box.setValidator(required);
        StringWriter out = new StringWriter();
        box.write(new PrintWriter(out));
        assertTrue(out.toString().contains("margin_iframeTextObj.addEventListener('change', function(event){sas_Validator_isNonBlank(\"margin\""));
    }
}
