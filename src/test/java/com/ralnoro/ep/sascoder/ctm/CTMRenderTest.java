/*
 * Builds a task model in memory and renders it with renderCTM. The model has registration info, a
 * tab holding one open group with a single-choice option, a requirement, a dependency on that
 * group and a code template. The rendered text is parsed back as XML. The checks walk the Task
 * element's Metadata, Requirements, Dependencies, UI and CodeTemplate children to see how each
 * part of the model is written.
 */
package com.ralnoro.ep.sascoder.ctm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ralnoro.ep.sascoder.ctm.ui.Container;
import com.ralnoro.ep.sascoder.ctm.ui.Group;
import com.ralnoro.ep.sascoder.ctm.ui.OptionChoice;
import com.ralnoro.ep.sascoder.ctm.ui.OptionItem;
import com.ralnoro.ep.sascoder.utilities.xml.XDocument;
import com.ralnoro.ep.sascoder.utilities.xml.XElement;

public class CTMRenderTest {

	@Test
	public void renderedTaskReadsBackAsTheTaskModelReadsIt() throws Exception {
		CTM ctm = CTMFactory.createCTM();
		Map<String, Object> reg = new HashMap<String, Object>();
		reg.put("Name", "Sort");
		ctm.setRegistrationInfo(reg);
		Container tab = new Container("tab1", "Options");
		Group group = new Group("grp1", "Sorting");
		group.setOpen(true);
		OptionChoice order = new OptionChoice("order", "Order");
		order.addChild(new OptionItem("asc", "Ascending", "A"));
		order.setDefaultValue("asc");
		group.addChild(order);
		tab.addChild(group);
		ctm.addUI(tab);
		Requirement req = new Requirement();
		req.setCondition("$order != '' && $n <= 5");
		// The condition and message contain "&&", "<=" and "<one>". Reading them back unchanged
		// shows they survive rendering as XML.
		req.setMessage("Pick <one>");
		ctm.addRequirement(req);
		Dependency dep = new Dependency("$order == 'A'");
		dep.addTarget(new Target(group, true, Target.Action.show));
		ctm.addDependency(dep);
		ctm.setCodeTemplate("proc sort data=x; by $order; run;");

		XElement task = new XDocument(ctm.renderCTM()).element("Task");
		XElement option = null;
		for (XElement o : task.element("Metadata").element("Options").elements("Option"))
			if ("order".equals(o.getAttributeValue("name")))
				option = o;
		assertNotNull(option);
		// An OptionChoice is written as an Option whose inputType is combobox, with the chosen
		// default kept.
		assertEquals("combobox", option.getAttributeValue("inputType"));
		assertEquals("asc", option.getAttributeValue("defaultValue"));
		XElement requirement = task.element("Requirements").element("Requirement");
		assertEquals("$order != '' && $n <= 5", requirement.getAttributeValue("condition"));
		assertEquals("Pick <one>", requirement.element("Message").getValue());
		XElement target = task.element("Dependencies").element("Dependency").element("Target");
		// Both the dependency target and the UI group refer to the group by its id grp1, not by
		// its label.
		assertEquals("grp1", target.getAttributeValue("option"));
		assertEquals("show", target.getAttributeValue("action"));
		XElement uiGroup = task.element("UI").element("Container").element("Group");
		assertEquals("grp1", uiGroup.getAttributeValue("option"));
		assertEquals("order", uiGroup.element("OptionChoice").getAttributeValue("option"));
		// The template is the first child of CodeTemplate, and its text starts with a newline
		// before the code given above.
		assertEquals("\nproc sort data=x; by $order; run;", task.element("CodeTemplate").elements().get(0).getValue());
	}
}
