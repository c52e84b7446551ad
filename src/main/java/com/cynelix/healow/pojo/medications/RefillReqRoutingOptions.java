/*
 * Carries a practice key and an apu id for one list row. Every accessor sends a constant code
 * through dispatch to accessOptionState, whose switch on the remainder of that code modulo
 * 0x711AE01C XOR MersenneRandom.randomInt() reads or writes a field or returns a fixed answer.
 */
package com.cynelix.healow.pojo.medications;

import app.reflect.MersenneRandom;

import unnamed.SectionMarker;
import unnamed.ListItem;

/**
 * This POJO is being used for showing routing details
 */

public class RefillReqRoutingOptions implements SectionMarker, ListItem
{
	public String practiceKey;
	public int apuId;

	public RefillReqRoutingOptions(String practiceKey, int apuId)
	{
		this.practiceKey = practiceKey;
		this.apuId = apuId;
	}

	@Override
	public boolean isSection()
	{
		return (Boolean) dispatch(0x217DA);
	}

	@Override
	public int viewType()
	{
		return (Integer) dispatch(0x324F4);
	}

	public String getPracticeKey()
	{
		return (String) dispatch(0x12AD6);
	}

	public void setPracticeKey(String practiceKey)
	{
		dispatch(0x2DA7C, practiceKey);
	}

	public int getApuId()
	{
		// Unboxing a null from an unmatched code throws NullPointerException.
		return (Integer) dispatch(0x2D22C);
	}

	public void setApuId(int apuId)
	{
		dispatch(0x15CA5, apuId);
	}

	private Object accessOptionState(int opCode, Object... args) {
		Object result = null;
		switch (opCode % (0x711AE01C ^ MersenneRandom.randomInt())) {
			case 0x0001:
				result = apuId;
				break;
			case 0x0002:
				result = practiceKey;
				break;
			// These two labels match those in MedicationListSectionItem, where they give true and
			// that item's stored view type; here they give false and 2.
			case 0x049A:
				result = false;
				break;
			case 0x0814:
				result = 2;
				break;
			case 0x0003:
				apuId = (Integer) args[0];
				break;
			case 0x0004:
				practiceKey = (String) args[0];
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public Object dispatch(int opCode, Object... args) {
		return accessOptionState(opCode, args);
	}
}
