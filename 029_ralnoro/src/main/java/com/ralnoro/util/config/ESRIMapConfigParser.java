/*
 * Walks a parsed XML document and copies its settings into the ESRIMapConfig passed in as the
 * config. Only a DOM document node is handled: each element directly under the root is matched by
 * name, ignoring case. Server settings go straight to setters, while MapService and Cube elements
 * become ESRIMapService and ESRIMapCube objects collected in lists that are handed to the config
 * after every addition. Each cube copies the server credentials the config holds at that moment,
 * so a MapServer element must come before Cubes for cubes to get them.
 */
package com.ralnoro.util.config;

import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ESRIMapConfigParser extends BaseConfigParser implements
		Serializable {
	/**
	 * Kept across calls, so a second traverseTree on the same parser appends to these lists.
	 */
	private List cubes;
	private List mapServices;

	@SuppressWarnings("unchecked")
	public ESRIMapConfigParser(Object config) {
		super(config);
	}

	@SuppressWarnings("unchecked")
	public void traverseTree(Node node) throws Exception {
		if (node == null) {
			return;
		}

		ESRIMapConfig config = null;

		// The config from BaseConfigParser is used only when it is an ESRIMapConfig.
		if ((getConfig() != null) && (getConfig() instanceof ESRIMapConfig)) {
			config = (ESRIMapConfig) getConfig();
		}

		int type = node.getNodeType();

		// Node type 9 is the DOM document node; other node kinds are ignored.
		if (type == 9) {
			Element documentElement = ((Document) node).getDocumentElement();
			NodeList elements = documentElement.getChildNodes();
			for (int k = 0; k < elements.getLength(); ++k) {
				Node elementNode = elements.item(k);
				// Type 1 is an element node, so whitespace text and comments between elements are
				// skipped.
				if (elementNode.getNodeType() != 1)
					continue;
				String elementName = elementNode.getNodeName();

				if (elementName.equalsIgnoreCase("MapServer")) {
					NodeList childNodes = elementNode.getChildNodes();
					Node serverProp;
					for (int i = 0; i < childNodes.getLength(); ++i) {
						serverProp = childNodes.item(i);

						if (serverProp.getNodeName().equalsIgnoreCase(
								"Server"))
							config.setServer(serverProp.getChildNodes().item(0)
									.getNodeValue().trim());
						else if (serverProp.getNodeName().equalsIgnoreCase(
								"Domain"))
							config.setDomain(serverProp.getChildNodes().item(0)
									.getNodeValue().trim());
						else if (serverProp.getNodeName().equalsIgnoreCase(
								"Userid"))
							config.setUserid(serverProp.getChildNodes().item(0)
									.getNodeValue().trim());
						else {
							// Children other than the four names, including whitespace text, fall
							// through to this continue.
							if (!(serverProp.getNodeName().equalsIgnoreCase(
									"Password")))
								continue;
							config.setPassword(serverProp.getChildNodes()
									.item(0).getNodeValue().trim());
						}
					}

				} else if (elementName.equalsIgnoreCase("RenderAlgorithm")) {
					config.setRenderAlgorithm(elementNode.getChildNodes()
							.item(0).getNodeValue().trim());
				} else if (elementName.equalsIgnoreCase("RenderBreakCount")) {
					// A non-numeric value throws NumberFormatException, which ends the walk; the
					// constructor then logs it.
					config.setRenderBreakCount(Integer.parseInt(elementNode
							.getChildNodes().item(0).getNodeValue().trim()));
				} else if (elementName.equalsIgnoreCase("UseJoin")) {
					// Boolean.valueOf gives true only for "true" in any case, so "yes" or "1" give
					// false.
					config.setUseJoin(Boolean.valueOf(
							elementNode.getChildNodes().item(0).getNodeValue()
									.trim()).booleanValue());
				} else if (elementName.equalsIgnoreCase("ColorScheme")) {
					config.setColorScheme(elementNode.getChildNodes().item(0)
							.getNodeValue().trim());
				} else if (elementName.equalsIgnoreCase("MapServices")) {
					NodeList mapServiceNodes = elementNode.getChildNodes();
					for (int j = 0; j < mapServiceNodes.getLength(); ++j) {
						NamedNodeMap names = null;
						Node mapService = mapServiceNodes.item(j);

						if (mapService.getNodeName().equalsIgnoreCase(
								"MapService")) {
							ESRIMapService ms = new ESRIMapService();
							names = mapService.getAttributes();

							Map layerToFieldMap = null;

							ms.setName(names.getNamedItem("name")
									.getNodeValue());
							for (int h = 0; h < mapService.getChildNodes()
									.getLength(); ++h) {
								// The map is created on the first child node of any kind, so a
								// MapService with only whitespace gets an empty map, and one with
								// no children keeps null.
								if (layerToFieldMap == null) {
									layerToFieldMap = new HashMap();
								}

								Node layerNode = mapService.getChildNodes()
										.item(h);
								if (layerNode.getNodeName().equalsIgnoreCase(
										"Layer")) {
									names = layerNode.getAttributes();
									// Each Layer needs both name and field attributes; a repeated
									// layer name keeps the last field.
									layerToFieldMap
											.put(names.getNamedItem("name")
													.getNodeValue(), names
													.getNamedItem("field")
													.getNodeValue());
								}
							}

							ms.setLayerToFieldMap(layerToFieldMap);
							if (this.mapServices == null) {
								this.mapServices = new ArrayList();
							}
							this.mapServices.add(ms);
							config.setMapServices(this.mapServices);
						}
					}
				} else {
					if (!(elementName.equalsIgnoreCase("Cubes")))
						continue;
					NodeList cubeNodes = elementNode.getChildNodes();
					NamedNodeMap names = null;
					for (int i = 0; i < cubeNodes.getLength(); ++i) {
						Node cubeNode = cubeNodes.item(i);

						if (!(cubeNode.getNodeName().equalsIgnoreCase("Cube")))
							continue;
						names = cubeNode.getAttributes();
						// All three attributes are required on every Cube element.
						String cubeName = names.getNamedItem("name")
								.getNodeValue();
						String mapService = names.getNamedItem("mapService")
								.getNodeValue();
						String olapServer = names.getNamedItem("olapServer")
								.getNodeValue();
						ESRIMapCube emc = new ESRIMapCube();
						// Credentials are copied from the config values set so far, not from the
						// cube element.
						emc.setUserid(config.getUserid());
						emc.setPassword(config.getPassword());
						emc.setServer(config.getServer());
						emc.setDomain(config.getDomain());
						emc.setName(cubeName);
						emc.setMapService(mapService);
						emc.setOlapServer(olapServer);
						NodeList levelsNode = cubeNode.getChildNodes();
						Map levelToLayerMap = null;
						for (int h = 0; h < levelsNode.getLength(); ++h) {
							if (levelToLayerMap == null) {
								levelToLayerMap = new HashMap();
							}

							Node levelNode = levelsNode.item(h);
							if (levelNode.getNodeName().equalsIgnoreCase(
									"Level")) {
								names = levelNode.getAttributes();
								String level = names.getNamedItem("name")
										.getNodeValue();
								if ((level != null) && (level.length() > 0)) {
									// When the split gives three parts the middle one is dropped:
									// parts a, b and c become [a].[c]. Any other result keeps the
									// name as written.
									String[] levelParts = Strings.split(level,
											"[", "].[", "]");
									if (levelParts.length == 3) {
										level = "[" + levelParts[0] + "].["
												+ levelParts[2] + "]";
									}
								}

								// The possibly shortened level name is the key; a repeated key
								// keeps the last layer.
								levelToLayerMap.put(
										level,
										names.getNamedItem("layer")
												.getNodeValue());
							}
						}
						emc.setLevelToLayerMap(levelToLayerMap);
						if (this.cubes == null) {
							this.cubes = new ArrayList();
						}
						this.cubes.add(emc);
						config.setCubes(this.cubes);
					}
				}
			}
		}
	}
}
