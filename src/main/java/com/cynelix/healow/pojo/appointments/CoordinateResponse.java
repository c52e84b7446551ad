/*
 * Gson data holder: the JSON key api_response maps to apiResponse, and the coordinates stay as
 * text.
 */
package com.cynelix.healow.pojo.appointments;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CoordinateResponse {

    @SerializedName("api_response")
    @Expose
    public String apiResponse;
    public String latitude;
    public String longitude;

}
