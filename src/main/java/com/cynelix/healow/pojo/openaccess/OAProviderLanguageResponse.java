/*
 * Holds a status and a list of provider languages that Gson parses from the JSON key "response".
 * Each language entry carries an int id and a name. Both classes route their accessors through
 * their own private switch, keyed by the runtime divisor, and unmatched codes return null. In the
 * nested class, toString also goes through that switch and returns the name. A view that renders
 * entries by toString therefore shows the language name.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class OAProviderLanguageResponse {
    public String status;

    @SerializedName("response")
    public List<OAProviderLanguage> providerLanguages;

    // Field access is routed through this switch; the code is reduced modulo a runtime key.
    private Object dispatchProviderLanguageResponseField(int fieldCode, Object... args) {

        // The divisor is computed on each call. Only remainders 1 to 4 act on a field.
        switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return this.providerLanguages;
            }
            case 2: {
                return this.status;
            }
            case 3: {
                // The cast checks only that the argument is a List, because element types are
                // erased.
                this.providerLanguages = (List<OAProviderLanguage>) args[0];
                return null;
            }
            case 4: {
                this.status = (java.lang.String) args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatchProviderLanguageResponse(int fieldCode, Object... args) {
        return dispatchProviderLanguageResponseField(fieldCode, args);
    }

    public List<OAProviderLanguage> getProviderLanguages() {
        return (List<OAProviderLanguage>) dispatchProviderLanguageResponseField(42501);
    }

    public void setProviderLanguages(List<OAProviderLanguage> providerLanguages) {
        dispatchProviderLanguageResponseField(123253, providerLanguages);
    }

    public java.lang.String getStatus() {
        return (java.lang.String) dispatchProviderLanguageResponseField(10627);
    }

    public void setStatus(java.lang.String status) {
        dispatchProviderLanguageResponseField(59504, status);
    }

    public static class OAProviderLanguage {
        /**
         * A primitive int, so Gson leaves it at 0 when the JSON has no id.
         */
        public int id;
        public String name;

        // Field access is routed through this switch; the code is reduced modulo a runtime key.
        private Object dispatchProviderLanguageField(int fieldCode, Object... args) {

            // The remainder 2011 is reserved for toString and returns the same name that case 2
            // returns.
            switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1: {
                    return this.id;
                }
                case 2: {
                    return this.name;
                }
                case 3: {
                    // The argument is unboxed here. A null argument throws NullPointerException,
                    // and a non-Integer throws ClassCastException.
                    this.id = ((java.lang.Integer) args[0]).intValue();
                    return null;
                }
                case 4: {
                    this.name = (java.lang.String) args[0];
                    return null;
                }
                case 2011 /* 0x000007db */: {
                    return this.name;
                }
                default: {
                    return null;
                }
            }
        }

        public Object dispatchProviderLanguage(int fieldCode, Object... args) {
            return dispatchProviderLanguageField(fieldCode, args);
        }

        @Override
        public java.lang.String toString() {
            // Returns null rather than a default object description if the code misses the name
            // case.
            return (java.lang.String) dispatchProviderLanguageField(108261);
        }

        public int getId() {
            // The result is unboxed into an int. A null return from a missed case throws
            // NullPointerException.
            return (java.lang.Integer) dispatchProviderLanguageField(121126);
        }

        public void setId(int id) {
            // The int is boxed to pass through the Object varargs, and the switch unboxes it
            // again.
            dispatchProviderLanguageField(187003, Integer.valueOf(id));
        }

        public java.lang.String getName() {
            return (java.lang.String) dispatchProviderLanguageField(189127);
        }

        public void setName(java.lang.String name) {
            dispatchProviderLanguageField(10629, name);
        }
    }
}
