/*
 * Stores received bytes through a HealowDatabase under the key given at construction. report,
 * handle and dispatch all call handleResponse, which always returns null.
 */
package com.cynelix.healow.trackers;

import app.reflect.MersenneRandom;

import unnamed.HealowDatabase;
import unnamed.Dispatcher19;

public class ResponseHandler implements Dispatcher19 {
public final HealowDatabase database;
public final String key;

public ResponseHandler(HealowDatabase database, String key) {
this.database = database;
this.key = key;
}

private Object handleResponse(int action, Object... args) {
int pos = (action % (0x711ae01c ^ (MersenneRandom.randomInt())));
switch (pos)
{
// The first argument is cast to byte[], so a payload of any other type throws ClassCastException.
// The bytes are passed with this.key to the database.
case 491: byte[] bytes = (byte []) args[0x0];
this.database.dispatch(78677, this.key, bytes); break;
case 213: String message = (String) args[0x0]; break;
}
return null;
}

@Override
public void report(String message) {
handleResponse(38463, message);
}

@Override
public Object dispatch(int position, Object... parameters) {
	return handleResponse(position, parameters);
}

@Override
public void handle(Object payload) {
	handleResponse(159866, payload);
}

}
