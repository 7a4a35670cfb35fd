package com.ralnoro.ep.sascoder.config;

/**
 * Settings of the deployment, set as a bean ("envSettings") in the application context: the base
 * address of the session service (cloud mode), whether uploads are allowed, and the addresses of
 * help and installable tools.
 */
public class EnvSettings {

	private String paasBaseUrl = "";
	/**
	 * Kept as text, not a boolean. Uploads are allowed until the setting says otherwise.
	 */
	private String allowUpload = "true";
	/**
	 * Starts as an empty holder, so every address reads null until set.
	 */
	private ResourceURLS resourceURLS = new ResourceURLS();

	/** The base address of the session service, without a trailing "/". */
	public String getPaasBaseUrl() { return paasBaseUrl; }
	/**
	 * Null becomes "", surrounding blanks are trimmed and every trailing "/" is dropped, so "
	 * host/api// " is stored as "host/api". A path added with a leading "/" then gets exactly one
	 * slash.
	 */
	public void setPaasBaseUrl(String paasBaseUrl) {
		String url = paasBaseUrl == null ? "" : paasBaseUrl.trim();
		while (url.endsWith("/"))
			url = url.substring(0, url.length() - 1);
		this.paasBaseUrl = url;
	}

	/** "true" or "false". */
	public String getAllowUpload() { return allowUpload; }
	public void setAllowUpload(String allowUpload) { this.allowUpload = allowUpload; }

	public ResourceURLS getResourceURLS() { return resourceURLS; }
	public void setResourceURLS(ResourceURLS resourceURLS) { this.resourceURLS = resourceURLS; }

	/** Addresses the application sends the user to. */
	public static class ResourceURLS {

		private String installSGDesignerURL;
		private String installSGEditorURL;
		private String sasHelpURL;
		private String productHelpURL;

		public String getInstallSGDesignerURL() { return installSGDesignerURL; }
		public void setInstallSGDesignerURL(String url) { this.installSGDesignerURL = url; }
		public String getInstallSGEditorURL() { return installSGEditorURL; }
		public void setInstallSGEditorURL(String url) { this.installSGEditorURL = url; }
		public String getSasHelpURL() { return sasHelpURL; }
		public void setSasHelpURL(String url) { this.sasHelpURL = url; }
		public String getProductHelpURL() { return productHelpURL; }
		public void setProductHelpURL(String url) { this.productHelpURL = url; }
	}
}
