/*
 * Wraps the practice widget-settings reply. Gson reads "status" by field name and reads the
 * "response" object into a WidgetSettingsResponse, which is exposed through
 * getWidgetSettingsResponse.
 */
package com.cynelix.healow.pojo.openaccess;

import com.google.gson.annotations.SerializedName;

/** Practice widget-settings response wrapper. */
public class PracticeWidgetSettingResponse {

   public String status;

   /**
    * The annotation ties the JSON key "response" to this differently named field.
    */
   @SerializedName("response")
   public WidgetSettingsResponse widgetSettingsResponse;

   public String getStatus() {
      return this.status;
   }

   public WidgetSettingsResponse getWidgetSettingsResponse() {
      return this.widgetSettingsResponse;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setWidgetSettingsResponse(WidgetSettingsResponse widgetSettingsResponse) {
      this.widgetSettingsResponse = widgetSettingsResponse;
   }
}
