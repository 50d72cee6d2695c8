/*
 * Shared API constants: the success status string and the server base address.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.api;

public interface Api {
	String RequestSuccess = "200";
	String APP_DOMAIN = "https://m.app-host.example/";
}
