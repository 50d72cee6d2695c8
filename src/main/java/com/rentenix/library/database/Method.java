package com.rentenix.library.database;

/**
 * Two request kinds, POST and GET.
 */
public enum Method {
    /** The POST. */
	POST,
    /** The GET. */
	GET;
}
