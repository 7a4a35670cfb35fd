/*
 * Command-line helper that runs six sample PFD fragments through
 * GraphParserUtils.buildValidXMLString and prints each result wrapped in a V element, one per
 * line. The samples cover nodes with and without ports, links whose fromId and toId name port ids
 * or node ids, and a note item.
 */
package com.ralnoro.graphics.components.pfd.xml;

import com.ralnoro.graphics.xml.GraphParserUtils;

public class ZachariahsPFDXMLBuilder {

    public static void main(String[] args) {

        // Ids are shared across fragments: pfdItem9 links port pfdItem3 to node pfdItem5, and
        // pfdItem10 links port pfdItem8 to port pfdItem2.
        String[] invalidString = {
            "<Node x=\"0\" y=\"0\" id=\"pfdItem0\" style=\"NodeStyle2\"><Title>Node 1</Title><Details>Node details text</Details><Status type=\"error\" tooltip=\"error tooltip\"><StatusDetails title=\"Error\">This node has an error.</StatusDetails></Status><Comment>Node comment text</Comment><Ports><InputPorts><Port id=\"pfdItem1\"/><Port id=\"pfdItem2\" type=\"control\"/></InputPorts><OutputPorts><Port id=\"pfdItem3\"/><Port id=\"pfdItem4\" type=\"control\"/></OutputPorts></Ports></Node>",
            "<Node x=\"100\" y=\"100\" id=\"pfdItem5\" style=\"NodeStyle3\" portType=\"omnidirectional\"><Title>Node 2</Title></Node>",
            "<Node x=\"200\" y=\"200\" id=\"pfdItem6\" style=\"NodeStyle4\"><Title>Node 3</Title><Ports><InputPorts><Port id=\"pfdItem7\" type=\"control\"/></InputPorts><OutputPorts><Port id=\"pfdItem8\" type=\"control\"/></OutputPorts></Ports></Node>",
            "<Link id=\"pfdItem9\" fromId=\"pfdItem3\" toId=\"pfdItem5\"/>",
            "<Link id=\"pfdItem10\" fromId=\"pfdItem8\" toId=\"pfdItem2\"/>",
            "<Note x=\"100\" y=\"0\" id=\"pfdItem12\">This is a note item.  Here is its text.</Note>"};
        
        for (int i = 0; i < invalidString.length; i++){
            System.out.println("<V>" + GraphParserUtils.buildValidXMLString(invalidString[i]) + "</V>");
        }
    }
}
