package com.cynelix.healow;

import android.content.Context;

import com.cynelix.healow.pojo.trackers.StatusPojo;

import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;

import unnamed.Dispatcher19;

public class ServerLogStatusCallback implements Dispatcher19 {
	public final Context context;
	public final ServerLogger serverLogger;

	public ServerLogStatusCallback(ServerLogger serverLogger, Context context) {
		this.serverLogger = serverLogger;
		this.context = context;
	}

	private Object handleCallback(int opcode , Object... args) {
		switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 491:
			serverLogger.attempts++;
			if (args[0] != null) {
				StatusPojo status = (StatusPojo) args[0];
				if (ReflectionHelper.decryptString("", (short)(RandomSource.getSeedInt()^0xfffff1c9)).equalsIgnoreCase(status.getStatus())) {
					serverLogger.dispatch(61628);
				} else {
					serverLogger.dispatch(72252, context);
				}
			} else {
				serverLogger.dispatch(4252, context);
			}
			break;
		case 213:
			// request failed: count the attempt and retry
			serverLogger.attempts++;
			serverLogger.dispatch(85002, context);
			break;
		}
		return null;
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
		return handleCallback(opcode, args);
		
	}
	
	@Override
	public void report(String errorMsg) {
		handleCallback(144713, errorMsg);
	}

	@Override
	public void handle(Object obj) {
		handleCallback(23866, obj);			
	}
}
