/*
 * Holds a booking reply that Gson parses into a status string and a nested object with two reason
 * strings. Each getter passes a fixed integer code, and each setter passes a code plus its value,
 * into the class's private switch. The remainder of that code by the key picks the field that is
 * read or written. A remainder that matches no case returns null. A getter then yields null, and a
 * setter changes nothing. The public dispatch methods take the same codes from outside callers.
 */
package com.cynelix.healow.pojo.openaccess;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class BookAppointmentResponse {

    public String status;

    /**
     * Gson fills this from the JSON key "response", not from the field name.
     */
    @SerializedName("response")
    public BookRequestFailedResponse bookRequestFailedResponse;

    // Field access is routed through this switch; the code is reduced modulo a runtime key.
    private Object dispatchBookAppointmentField(int fieldCode, Object... args) {

        // The divisor is recomputed on every call, so the case depends on the key at that moment.
        // Java gives the remainder the dividend's sign, so the positive codes used here give
        // remainders of zero or more. A zero divisor would throw ArithmeticException.
        switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return this.bookRequestFailedResponse;
            }
            case 2: {
                return this.status;
            }
            case 3: {
                // The cast of args[0] is checked at run time. A value of another type throws
                // ClassCastException. Calling with no argument throws
                // ArrayIndexOutOfBoundsException.
                this.bookRequestFailedResponse = (BookAppointmentResponse.BookRequestFailedResponse) args[0];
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

    /**
     * Gives outside code the same switch, so a caller holding a code reaches any case without a
     * named accessor.
     */
    public Object dispatchBookAppointment(int fieldCode, Object... args) {
        return dispatchBookAppointmentField(fieldCode, args);
    }

    public BookAppointmentResponse.BookRequestFailedResponse getBookRequestFailedResponse() {
        // Returns null if the remainder of this code lands on a setter case or on default, not on
        // the read case.
        return (BookAppointmentResponse.BookRequestFailedResponse) dispatchBookAppointmentField(80751);
    }

    public void setBookRequestFailedResponse(BookAppointmentResponse.BookRequestFailedResponse bookRequestFailedResponse) {
        dispatchBookAppointmentField(31878, bookRequestFailedResponse);
    }

    public java.lang.String getStatus() {
        return (java.lang.String) dispatchBookAppointmentField(199752);
    }

    public void setStatus(java.lang.String status) {
        dispatchBookAppointmentField(150879, status);
    }

    /**
     * Carries the two reason strings nested under "response". It uses its own switch in the same
     * way as the outer class.
     */
    public static class BookRequestFailedResponse {

        public String reason;
        /**
         * Mapped from the JSON key "reason_msg". The field above keeps its own name as the key.
         */
        @SerializedName("reason_msg")
        public String reasonMessage;

        // Field access is routed through this switch; the code is reduced modulo a runtime key.
        private Object dispatchBookRequestFailedField(int fieldCode, Object... args) {

            // The cases are numbered like the outer switch, but they act on this nested object's
            // fields only.
            switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1: {
                    return this.reason;
                }
                case 2: {
                    return this.reasonMessage;
                }
                case 3: {
                    this.reason = (java.lang.String) args[0];
                    return null;
                }
                case 4: {
                    this.reasonMessage = (java.lang.String) args[0];
                    return null;
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * Public entry to this nested switch. It has the same rules for codes and arguments as the
         * outer dispatch method.
         */
        public Object dispatchBookRequestFailed(int fieldCode, Object... args) {
            return dispatchBookRequestFailedField(fieldCode, args);
        }

        public java.lang.String getReason() {
            return (java.lang.String) dispatchBookRequestFailedField(25501);
        }

        public void setReason(java.lang.String reason) {
            dispatchBookRequestFailedField(12753, reason);
        }

        public java.lang.String getReasonMessage() {
            return (java.lang.String) dispatchBookRequestFailedField(163627);
        }

        public void setReasonMessage(java.lang.String reasonMessage) {
            dispatchBookRequestFailedField(206129, reasonMessage);
        }
    }
}
