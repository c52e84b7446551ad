/*
 * Unchecked exception signalling an authentication failure, carrying a message and, optionally,
 * the underlying cause.
 */
package com.cynelix.healow.authentication;

public class AuthenticationException extends RuntimeException {
	public AuthenticationException(String detailMessage) {
		super(detailMessage);
	}

	public AuthenticationException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
