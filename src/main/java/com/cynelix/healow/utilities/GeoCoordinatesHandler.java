/*
 * Stores the latitude and longitude returned by a lookup of one city, state and zip. The response
 * case compares the response status, ignoring case, with a decoded expected value. On a match it
 * writes the three location fields and both coordinates to HealowDatabase. The error case reads
 * the message and does nothing else.
 */
package com.cynelix.healow.utilities;

import com.cynelix.healow.pojo.appointments.CoordinateResponse;
import com.cynelix.healow.pojo.appointments.GeoCoordinatesResponse;

import app.reflect.BinaryUtil;
import app.reflect.RandomSource;
import app.reflect.SeedTable;

import unnamed.HealowDatabase;
import unnamed.Dispatcher19;

public class GeoCoordinatesHandler implements Dispatcher19 {

    /**
     * Location fields given at construction; they are passed to the database along with the
     * coordinates.
     */
    public final String city;
    public final String state;
    public final String zip;

    public GeoCoordinatesHandler(String city, String state, String zip) {
        this.city = city;
        this.state = state;
        this.zip = zip;
    }

    @Override
    public void report(String error) {
        handleOperation(213, error);
    }

    @Override
    public void handle(Object responseRaw) {
        handleOperation(8991, responseRaw);
    }

    private Object handleOperation(int operation, Object... data) {
        // Operation codes are reduced by a key known only at runtime
        int action = operation % (0x711ae01c ^ RandomSource.getSeedInt());
        switch (action) {
            case 213: {
                String errorMessage = (String) data[0];
                break;
            }
            case 491: {
                GeoCoordinatesResponse response = (GeoCoordinatesResponse) data[0];
                // A null response is skipped, and the decoded value is the receiver of
                // equalsIgnoreCase, so a null status just fails to match instead of throwing.
                if (response != null && BinaryUtil.decodeOffset("",
                    (short) (SeedTable.nextPosition() ^ 0xffff8a63),
                    (short) (SeedTable.nextPosition() ^ 0xffffa270)).equalsIgnoreCase(response.status)) {
                    HealowDatabase database = HealowDatabase.getInstance();
                    // Once the status matches, the nested coordinate object is read directly, so
                    // it must be present.
                    CoordinateResponse coordinates = response.response;
                    database.dispatch(23424, this.city, this.state, this.zip, coordinates.latitude, coordinates.longitude);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int operation, Object... data) {
        return handleOperation(operation, data);
    }
}
