/*
 * Carries the list of invalidated accounts from a portal reply, each entry an InvalidatedAccount.
 */
package com.cynelix.healow.pojo.authentication;

import java.util.List;

public class InvalidatedPortalResponse {
	
	/**
	 * Null until set or filled; setInvalidated_accounts stores the given list reference itself, so
	 * later changes to that list show here.
	 */
	public List<InvalidatedAccount> invalidated_accounts;

	public List<InvalidatedAccount> getInvalidated_accounts() {
		return invalidated_accounts;
	}

	public void setInvalidated_accounts(List<InvalidatedAccount> invalidatedAccounts) {
		this.invalidated_accounts = invalidatedAccounts;
	}

}
