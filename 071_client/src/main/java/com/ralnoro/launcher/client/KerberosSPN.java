/*
 * Checks and holds a Kerberos service principal name, either taken whole from the caller or built
 * from service class, host and optional realm. Equality and hashing use only the final string, so
 * two SPNs built in different ways but spelling the same name are equal.
 */
package com.ralnoro.launcher.client;

import org.apache.commons.lang3.StringUtils;

class KerberosSPN
{
	private final String value;

	private KerberosSPN(final String value)
	{
		// The raw value is trimmed before it is stored, so " HTTP/web01 " is kept as "HTTP/web01".
		// Null or all-whitespace input throws INVALID_SERVICE_PRINCIPAL_NAME, quoting the
		// untrimmed value.
		this.value = Optional.ofNullable(StringUtils.trimToNull(value)).orElseThrow(new Supplier<LauncherRuntimeException>() {
			@Override
			public LauncherRuntimeException get()
			{
				return new LauncherRuntimeException(
						Error.Type.INVALID_SERVICE_PRINCIPAL_NAME.toError(value));
			}
		});
	}

	private KerberosSPN(final String serviceClass, final Host host, final String realm)
	{
		// The trimmed service class and the host name are joined with "/", and that result is
		// joined with the upper-cased realm using "@". For example ("HTTP", host web01, "corp")
		// gives "HTTP/web01@CORP". A blank service class or a null host throws its own error; a
		// null realm is passed to add as null.
		this.value = StringBuilder.getInstance().delimiter("@")
				.add(StringBuilder.getInstance().delimiter("/")
						.add(Optional.ofNullable(StringUtils.trimToNull(serviceClass))
								.orElseThrow(new Supplier<LauncherRuntimeException>() {
									@Override
									public LauncherRuntimeException get()
									{
										return new LauncherRuntimeException(Error.Type.INVALID_SERVICE_PRINCIPAL_NAME_SERVICE_CLASS.toError(serviceClass));
									}
								}))
						.add(Optional.ofNullable(host).map(new Function<Host, String>() {
							@Override
							public String apply(final Host host)
							{
								return host.getName();
							}
						}).orElseThrow(new Supplier<LauncherRuntimeException>() {
							@Override
							public LauncherRuntimeException get()
							{
								return new LauncherRuntimeException(Error.Type.INVALID_SERVICE_PRINCIPAL_NAME_HOST.toError(host));
							}
						}))
						.build())
				.add(Optional.ofNullable(realm).map(new Function<String, String>() {
					@Override
					public String apply(final String realm)
					{
						return StringUtils.upperCase(realm);
					}
				}).orElse(null)).build();
	}

	public static KerberosSPN create(final String value)
	{
		return new KerberosSPN(value);
	}

	public static KerberosSPN create(final String serviceClass, final Host host)
	{
		// The realm is null here, so only the service class and host go into the name.
		return new KerberosSPN(serviceClass, host, null);
	}

	public static KerberosSPN create(final String serviceClass, final Host host, final String realm)
	{
		return new KerberosSPN(serviceClass, host, realm);
	}

	public String getValue()
	{
		return this.value;
	}

	@Override
	public String toString()
	{
		return "ServicePrincipalName{" + "value='" + value + '\'' + '}';
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final KerberosSPN that = (KerberosSPN) o;
		return Objects.equals(value, that.value);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(value);
	}
}
