/*
 * Builds a report with two style schemes, where Blue names Base as its superscheme, a view that
 * uses Blue, and one section holding a 2D graph with a hidden logarithmic axis. The report is
 * written to XML and read back. The checks cover the surviving values, the read graph's link to
 * the read report, style resolution through the scheme chain, and a deep copy of the section that
 * no longer has a parent.
 */
package com.ralnoro.report.models.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartAreaList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.layout.Length;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/** A report written as XML reads back with its elements, references by name and styles. */
public class XMLTest {

  @Test
  public void reportReadsBackFromItsXml() throws Exception {
    SASReport report = new SASReport();
    report.setName("Sales");
    Scheme base = new Scheme();
    base.setName("Base");
    Style graphStyle = new Style();
    // Base gives the Graph style both a background colour and a width.
    graphStyle.putProperty("backgroundColor", "#ffffff");
    graphStyle.putProperty("width", "4in");
    base.getStyles().put("Graph", graphStyle);
    Scheme scheme = new Scheme();
    scheme.setName("Blue");
    scheme.setSuperschemeName("Base");
    Style blue = new Style();
    blue.putProperty("backgroundColor", "#0000ff");
    // Blue overrides only the background colour, so the width can only come from Base through the
    // superscheme name.
    scheme.getStyles().put("Graph", blue);
    report.getSchemes().add(base);
    report.getSchemes().add(scheme);
    View view = new View();
    view.setStyleSchemeName("Blue");
    report.setView(view);
    Section section = new Section();
    section.setLabel("Region");
    view.getSections().add(section);
    section.setBody(new Body());
    // The constructor argument reappears after reading as chart type 1.
    Graph graph = new Graph(1);
    graph.setStyleName("Graph");
    graph.setView2D(true);
    section.getBody().getVisualElements().add(graph);
    graph.setChartAreaList(new ChartAreaList());
    graph.getChartAreaList().setChartArea(new ChartArea());
    graph.getChartAreaList().getChartArea().setAxes(new Axes());
    Axis axis = new Axis();
    axis.setRole("Response");
    axis.setVisible(false);
    axis.setLogarithmicBase(10);
    graph.getChartAreaList().getChartArea().getAxes().getAxes().add(axis);

    SASReport read = (SASReport) XML.readReport(new ByteArrayInputStream(XML.getXMLAsString(report).getBytes("UTF-8")));

    Section readSection = (Section) read.getView().getSections().get(0);
    assertEquals("Region", readSection.getLabel());
    Graph readGraph = (Graph) readSection.getBody().getVisualElements().get(0);
    assertEquals(1, readGraph.getChartType());
    // assertSame against the read report shows that parent links are rebuilt while reading, not
    // carried over from the written report.
    assertSame(read, readGraph.getSASReport());
    Axis readAxis = (Axis) readGraph.getChartAreaList().getChartArea().getAxes().getAxes().get(0);
    assertEquals("Response", readAxis.getRole());
    assertFalse(readAxis.isVisible());
    assertEquals(10.0, readAxis.getLogarithmicBase(), 0);
    assertEquals("Blue", readGraph.getEffectiveStyleScheme().getName());
    // Blue's colour wins over Base's #ffffff because Blue is the view's scheme.
    assertEquals("#0000ff", readGraph.getEffectiveStylePropertyValue("backgroundColor"));
    // The width of 4in is found only in Base, and 384 px for 4 inches is 96 px per inch.
    assertEquals(384.0, Length.valueOf(readGraph.getEffectiveStylePropertyValue("width")).getMagnitude("px"), 0);

    // The copy keeps the graph and its chart type, but its parent is null.
    Section copy = (Section) readSection.deepCopy();
    assertEquals(null, copy.getParent());
    assertEquals(1, ((Graph) copy.getBody().getVisualElements().get(0)).getChartType());
  }
}
