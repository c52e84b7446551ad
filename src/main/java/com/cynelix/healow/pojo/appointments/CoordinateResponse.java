package com.cynelix.healow.pojo.appointments;

import unnamed.NameAlias;
import unnamed.ld;

public class CoordinateResponse {

    @NameAlias("api_response")
    @ld
    public String apiResponse;
    public String latitude;
    public String longitude;

}
