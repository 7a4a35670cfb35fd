/*
 * Loads function definitions from XML once, at class initialization, into static registries of
 * implementations, formats, and aggregate and cast functions. Each instance then answers lookups
 * for one tool type and db type pair. loadFunctions walks Section, fn, impls and impl elements,
 * building a FunctionImplementation, a FunctionFormat, or both for each impl target. The lookup
 * methods delegate to the shared Functions registries, while the instance's unknownFunctions set
 * limits not-found logging to one message per name.
 */
package MITI.expression.functions;

import MITI.expression.MIRExpressionLangType;
import MITI.expression.MIRExpressionToolType;
import MITI.messages.MIRExpressionLib.EXPLIB;
import MITI.sdk.MIRElementType;
import MITI.util.XmlUtil;
import MITI.util.config.MimbConfiguration;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class MIRFunctionMapping {
	private static Functions<FunctionFormat> formats = new Functions<FunctionFormat>();
	private static Functions<FunctionImplementation> implementations = new Functions<FunctionImplementation>();
	private static TreeSet<Function> aggregations = new TreeSet<Function>();
	private static TreeSet<Function> castFunctions = new TreeSet<Function>();

	static {
		Document implDoc;
		// Any exception during parsing or loading is caught here, so the registries keep only what
		// was added before it.
		try {
			DocumentBuilder documentBuilder = XmlUtil.getDocumentBuilder();

			File implFile = new File(MimbConfiguration.getMimbHome(), "conf/MIRFunctionMapping/MIR_Neutral_Function.xml");
			implDoc = null;
			
			// a file in the configuration folder overrides the bundled resource
			if (implFile.exists()) {
				implDoc = documentBuilder.parse(implFile);
			}
			else {
				implDoc = documentBuilder.parse(Thread.currentThread().getContextClassLoader().getResourceAsStream("MIR_Neutral_Function.xml")); //$NON-NLS-1$
			}

			if (implDoc != null) {
				loadFunctions(implDoc.getDocumentElement());
			}
		} catch (Exception ex) {
		}
	}

	private int toolType;
	private int dbType;
	/**
	 * Names already reported as missing, shared by getImplementation and getFormat, so a miss
	 * logged by one suppresses the log for the same name in the other.
	 */
	private Set<String> unknownFunctions;

	public MIRFunctionMapping(int toolType, int dbType) {
		this.toolType = toolType;
		this.dbType = dbType;
		unknownFunctions = new HashSet<String>();
	}

	public FunctionImplementation getImplementation(String name, int argc) {
		// When both types are 0 there is no target, so nothing is looked up or logged.
		if (toolType == 0 && dbType == 0) {
			return null;
		}

		FunctionImplementation impl = implementations.get(name, String.valueOf(argc), dbType, toolType);

		if (impl == null && !unknownFunctions.contains(name)) {
			unknownFunctions.add(name);
			EXPLIB.IMPL_NOT_FOUND.log(name, String.valueOf(argc), MIRExpressionToolType.getName(toolType), MIRExpressionLangType.getName(dbType));
		}

		return impl;
	}

	public FunctionFormat getFormat(String name, int argc) {
		if (toolType == 0 && dbType == 0) {
			return null;
		}

		FunctionFormat f = formats.get(name, String.valueOf(argc), dbType, toolType);

		if (f == null && !unknownFunctions.contains(name)) {
			unknownFunctions.add(name);
			EXPLIB.FUNC_NOT_FOUND.log(name, String.valueOf(argc), MIRExpressionToolType.getName(toolType), MIRExpressionLangType.getName(dbType));
		}

		return f;
	}

	public boolean isAggregation(String name, int argc) {
		// Aggregates and casts are stored with both types 0, so this probe matches by name and
		// argument count whatever the target.
		Function tmpF = new Function(name, String.valueOf(argc), 0, 0);
		return aggregations.contains(tmpF);
	}

	public boolean isCast(String name, int argc) {
		Function tmpF = new Function(name, String.valueOf(argc), 0, 0);
		return castFunctions.contains(tmpF);
	}

	private static void loadFunctions(Element rootElement) {
		// getElementsByTagName matches all descendants, not only direct children, so nested
		// elements with these names are also visited.
		NodeList ns = rootElement.getElementsByTagName("Section");
		for (int i = 0; i < ns.getLength(); i++) {
			Element sectionDecl = (Element) ns.item(i);

			NodeList fns = sectionDecl.getElementsByTagName("fn");
			for (int k = 0; k < fns.getLength(); k++) {
				Element f = (Element) fns.item(k);
				String name = f.getAttribute("name");

				boolean isAggregate = f.getAttribute("aggregate").equals("true");
				boolean isCast = f.getAttribute("cast").equals("true");

				NodeList impls = f.getElementsByTagName("impls");
				for (int m = 0; m < impls.getLength(); m++) {
					Element impl = (Element) impls.item(m);

					String argc = impl.getAttribute("argc");
					// A missing argc is only logged; the impls element is still processed with an
					// empty argument count.
					if (argc.isEmpty()) {
						EXPLIB.MISSING_ARGC.log(name);
					}

					NodeList implns = impl.getElementsByTagName("impl");
					for (int n = 0; n < implns.getLength(); n++) {
						Element im = (Element) implns.item(n);

						String target = im.getAttribute("target");
						String mirFun = im.getAttribute("name");
						String format = im.getAttribute("format");
						String returnType = im.getAttribute("returnType");
						String returnLength = im.getAttribute("returnLength");

						// The target is resolved both as a language type and as a tool type; a
						// target that neither resolves (both -1) is skipped.
						int langType = MIRExpressionLangType.getByName(target);
						int toolType = MIRExpressionToolType.getByName(target);

						if (langType == -1 && toolType == -1) {
							EXPLIB.INVALID_TARGET.log(name, target);
							continue;
						}

						// A non-empty name attribute yields both an implementation and a format; a
						// format attribute alone yields only a format.
						boolean addImplementation = !mirFun.isEmpty();
						boolean addFormat = !mirFun.isEmpty() || !format.isEmpty();

						if (addImplementation) {
							// The fn name goes into the mirName parameter and the impl's name
							// attribute into the Function name, so the duplicate lookup below
							// searches by mirFun and logs the earlier entry's fn name.
							FunctionImplementation implementation = new FunctionImplementation(name, mirFun, argc, langType, toolType, returnType, returnLength);
							if (!implementations.add(implementation)) {
								EXPLIB.CANNOT_BUILD_IMPLEMENTATION.log(name, target, mirFun, argc);
								FunctionImplementation previous = implementations.get(mirFun, argc, langType, toolType);
								if (previous != null) {
									EXPLIB.PREVIOUS_IMPLEMENTATION.log(previous.getMirName());
								}
							}
							else {
								Element res = XmlUtil.getFirstElement(im, "res");
								if (res != null) {
									// The lookup flag is set only when a res child exists and its
									// type equals "feature" ignoring case.
									implementation.setLookupFunction(res.getAttribute("type").compareToIgnoreCase("feature")==0);
								}
								
								NodeList args = im.getElementsByTagName("arg");
								for (int j = 0; j < args.getLength(); j++) {
									Element arg = (Element) args.item(j);
									// data defaults to true unless given as "false"; condition is
									// true only when given as "true".
									String pos = arg.getAttribute("pos");
									String isData = arg.getAttribute("data");
									String isCondition = arg.getAttribute("condition");
									String elementType = arg.getAttribute("elementType");

									// element type 77 is used when none is given
									implementation.addArgument(pos, !"false".equalsIgnoreCase(isData), "true".equalsIgnoreCase(isCondition), elementType != null && !elementType.isEmpty() ? MIRElementType.getByName(elementType) : (short) 77);
								}
							}

							// Recorded whenever an implementation name is present, even if that
							// implementation was rejected as a duplicate.
							if (isAggregate) {
								Function tmpF = new Function(name, argc, 0, 0);
								aggregations.add(tmpF);
							}

							if (isCast) {
								Function tmpF = new Function(name, argc, 0, 0);
								castFunctions.add(tmpF);
							}
						}

						if (addFormat) {
							FunctionFormat formatImpl = new FunctionFormat(name, mirFun, format, argc, langType, toolType);
							if (!formats.add(formatImpl)) {
								// A rejected duplicate is reported only when it carried its own
								// format string.
								if (!format.isEmpty()) {
									EXPLIB.CANNOT_BUILD_FORMAT.log(name, target, format);
									FunctionFormat previous = formats.get(name, argc, langType, toolType);
									if (previous != null) {
										EXPLIB.PREVIOUS_FORMAT.log(previous.getMirName());
									}
								}
							}
						}

						// Without an implementation name, res and arg children have no effect and
						// are reported; with no format either, the target contributes nothing.
						if (mirFun.isEmpty()) {
							if (XmlUtil.getFirstElement(im, "res") != null) {
								EXPLIB.RES_IGNORED.log(name, target, format);
							}

							if (im.getElementsByTagName("arg").getLength() != 0) {
								EXPLIB.ARG_IGNORED.log(name, target, format);
							}

							if (format.isEmpty()) {
								EXPLIB.TARGET_IGNORED.log(name, target);
							}
						}
					}

					// An impls with no impl children, and an fn with no impls children, both
					// report NO_IMPLEMENTATION.
					if (implns.getLength() == 0) {
						EXPLIB.NO_IMPLEMENTATION.log(name);
					}
				}

				if (impls.getLength() == 0) {
					EXPLIB.NO_IMPLEMENTATION.log(name);
				}
			}
		}
	}
}
