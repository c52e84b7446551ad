/*
 * Unchecked exception for cryptography failures. Each constructor passes its message, cause and
 * flags straight to RuntimeException, so callers need not declare or catch it.
 */
package com.cynelix.healow.crypto;

import android.annotation.SuppressLint;

public class CryptographyException extends RuntimeException{

	public CryptographyException(){
		
	}
	
	public CryptographyException(String detailMessage){
		super(detailMessage);
	}
	
	public CryptographyException(String detailMessage, Throwable throwable){
		super(detailMessage, throwable);
	}
	
	public CryptographyException(Throwable throwable){
		super(throwable);
	}
	
	/**
	 * Lint is suppressed here because this four-argument superclass constructor is not present on
	 * older Android API levels.
	 */
	@SuppressLint("NewApi")
	public CryptographyException(String detailMessage, Throwable throwable, boolean enableSuppression, boolean writableStackTrace){
		super(detailMessage, throwable, enableSuppression, writableStackTrace);
	}
}
