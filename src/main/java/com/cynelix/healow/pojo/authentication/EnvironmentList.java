/*
 * Holds a list of Environment objects behind accessors that pass a code to
 * accessEnvironmentListField, which picks a case from the remainder against 0x711ae01c XOR
 * MersenneRandom.randomInt().
 */
package com.cynelix.healow.pojo.authentication;

import java.util.ArrayList;
import java.util.List;

import app.reflect.MersenneRandom;

public class EnvironmentList {

    public List<Environment> environments;

    public EnvironmentList() {
    }

    public List<Environment> getEnvironments() {
        return (List<Environment>) accessEnvironmentListField(59501);
    }

    public void setEnvironments(List<Environment> environments) {
        accessEnvironmentListField(2127, environments);
    }

    // Dispatches field reads and writes by code; both directions copy the list.
    private Object accessEnvironmentListField(int n, Object... args) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // A null field gives an empty list, so this case never returns null. Changes to
                // the returned list do not reach the field.
                return this.environments != null ? new ArrayList<>(this.environments) : new ArrayList<Environment>();
            case 2:
                List<Environment> environments = (List<Environment>) args[0];
                // A null argument is ignored and the current list is kept. Passing null therefore
                // cannot clear the list.
                if (environments != null) {
                    this.environments = new ArrayList<>(environments);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry into the same dispatch, for callers that pass a code and arguments directly.
     */
    public Object callEnvironmentListAccessor(int n, Object... args) {
        return accessEnvironmentListField(n, args);
    }
}
