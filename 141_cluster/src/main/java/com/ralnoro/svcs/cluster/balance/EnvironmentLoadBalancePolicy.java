package com.ralnoro.svcs.cluster.balance;

import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceResultIdHolder;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.util.StringUtils;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * A policy which allows you to manually specify the routes that sas.auto will route to.
 */
public class EnvironmentLoadBalancePolicy implements LoadBalancePolicyInterface {

	private final ConcurrentMap<String, List<String>> cachedRoutes = new ConcurrentHashMap<>();
	private final Map<String, List<String>> wildcardRoutes = new HashMap<>();
	private final Random random = new Random();
	private final List<String> globalRoutes = new ArrayList<>();

	public EnvironmentLoadBalancePolicy() {
		/*
		 * sas.auto.routes is a pipe separated list of mappings.
		 *
		 * A mapping can be in the form
		 * PREFIX>HOST1^HOST2^..^HOSTn
		 * - used for keys starting with PREFIX
		 * or [global]
		 * HOST1^HOST2^..^HOSTn
		 * - used for keys without a more specific route
		 *
		 * A system property named after the key, holding a comma separated
		 * list of hosts, takes precedence over these mappings.
		 */
		String routesProperty = System.getProperty("sas.auto.routes");

		if (StringUtils.hasText(routesProperty)) {
			String[] mappings = routesProperty.split("\\|");

			for (String mapping : mappings) {
				int splitLoc = mapping.indexOf('>');
				if (splitLoc > 0) {
					List<String> urls = new ArrayList<>(Arrays.asList(mapping.substring(splitLoc + 1).split("\\^")));
					wildcardRoutes.put(mapping.substring(0, splitLoc), urls);
				} else {
					// global options
					globalRoutes.addAll(Arrays.asList(mapping.split("\\^")));
				}

			}
		}
	}

	/**
	 * Routes are resolved once per key and cached. Later changes to system properties do not
	 * affect keys already cached.
	 */
	@Override
	public Object choose(Object info) {
		if (cachedRoutes.containsKey(info)) {
			return chooseOne((String) info);
		} else if (info instanceof String) {
			String key = (String) info;
			// The service prefix is stripped so that the system property name is the bare key.
			if (key.startsWith("/sas/auto/services/")) {
				key = key.substring("/sas/auto/services/".length());
			}
			// we should have a property
			String routesStr = System.getProperty(key);
			List<String> routes = null;
			if (!StringUtils.hasText(routesStr)) {
				// wildcards?
				for (Map.Entry<String, List<String>> wildcardRoute : wildcardRoutes.entrySet()) {
					if (key.startsWith(wildcardRoute.getKey())) {
						routes = new ArrayList<>(wildcardRoute.getValue().size());
						for (String route : wildcardRoute.getValue()) {
							routes.add(processChoice(key, route));
						}
					}
				}
				// Global routes apply only when neither a property nor a prefix matched.
				if ((null == routes) && !globalRoutes.isEmpty()) {
					routes = new ArrayList<>(globalRoutes.size());
					for (String route : globalRoutes) {
						routes.add(processChoice(key, route));
					}
				}
				if (null == routes) {
					// An empty list is cached, so every later call for this key throws from
					// chooseOne.
					routes = Collections.emptyList();
				}
			} else {
				String[] routesArr = routesStr.split(",");
				routes = new ArrayList<>(routesArr.length);
				for (String route : routesArr) {
					routes.add(processChoice(key, route));
				}
			}
			// putIfAbsent keeps the first list stored under concurrent calls. Both callers then
			// choose from that same list.
			cachedRoutes.putIfAbsent((String) info, routes);
			return chooseOne((String) info);
		}
		throw new ZeroResultsException("Info object, '" + info
									   + "', provided no results to choose from. Is a required "
									   + "process available?");
	}

	protected String chooseOne(String info) {
		List<String> choices = cachedRoutes.get(info);

		if (0 == choices.size()) {
			throw new ZeroResultsException("Info object, '" + info
										   + "', provided no results to choose from. Is a required "
										   + "process available?");
		} else if (choices.size() == 1 ){
			return choices.get(0);
		} else {
			return choices.get(random.nextInt(choices.size()));
		}
	}

	protected UriComponentsBuilder findHostAndPort() {
		String host = System.getProperty("sas.auto.publish.host", System.getProperty("server.host", "localhost"));
		String port = System.getProperty("sas.auto.publish.port", System.getProperty("server.port", "8080"));
		String protocol = System.getProperty("sas.auto.publish.protocol", System
			.getProperty("server.protocol", "http"));

		return UriComponentsBuilder
			.newInstance()
			.scheme(protocol)
			.host(host)
			.port(Integer.valueOf(port));
	}

	protected String processChoice(String info, String choice) {
		UriComponentsBuilder builder = null;
		if (!choice.startsWith("http://") && !choice.startsWith("https://")) {
			builder = findHostAndPort();
			builder.path(choice);
		} else {
			builder = UriComponentsBuilder.fromHttpUrl(choice);
		}

		if (builder.build().getPath().endsWith("/")) {
			builder.path("remote/" + info);
		}

		return builder.build().toUriString();
	}

	@Override
	public void affirm(Object info, Object instance) {
		// The sticky target is read and cleared together, so it applies to a single call. It is
		// kept only when a stateful result id is present, falling back to the instance that served
		// the call.
		URI stickyURI = StickyRandomPolicy.getSelectionTarget();
		StickyRandomPolicy.clearSelectionTarget();
		String id = StatefulServiceResultIdHolder.getId();

		if (id != null) {
			if (stickyURI == null) {
				// make next call to this id sticky to this instance
				stickyURI = URI.create((String) instance);
			}
			StickyRandomPolicy.setRandomChoice(stickyURI);
		}
	}

	@Override
	public void remove(Object info, Object instance) {
		if (cachedRoutes.containsKey(info)) {
			// The cached list is replaced by a copy rather than changed in place. Once every route
			// is removed, the key keeps throwing until the policy is recreated.
			cachedRoutes.computeIfPresent((String) info, (key, routes) -> {
				List<String> remaining = new ArrayList<>(routes);
				remaining.remove(instance);
				return remaining;
			});
		}
	}
}
