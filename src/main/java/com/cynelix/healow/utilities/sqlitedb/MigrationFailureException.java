/*
 * Unchecked exception that carries either a message or a wrapped cause, so callers need not
 * declare it.
 */
package com.cynelix.healow.utilities.sqlitedb;

public class MigrationFailureException extends RuntimeException {

    public MigrationFailureException(String detailMessage)
    {
        super(detailMessage);
    }

    public MigrationFailureException(Throwable throwable)
    {
        super(throwable);
    }
}
