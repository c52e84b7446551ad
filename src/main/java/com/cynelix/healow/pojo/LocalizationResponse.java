package com.cynelix.healow.pojo;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class LocalizationResponse {

	@Expose
	public Response response;

	@Expose
	public String status;

	/**
	 * 
	 * @return The response
	 */
	public Response getResponse() {
		return response;
	}

	/**
	 * 
	 * @param response The response
	 */
	public void setResponse(Response response) {
		this.response = response;
	}

	/**
	 * 
	 * @return The status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * 
	 * @param status The status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public class Response {

		@Expose
		public Boolean more;
		
		@SerializedName("page_no")
		public Long pageNo;
		
		@SerializedName("apu_id")
		public Long apuId;
		
		@SerializedName("localization_labels")
		public HashMap<String, String> localizationLabels;

		/**
		 * 
		 * @return The more
		 */
		public Boolean getMore() {
			return more;
		}

		/**
		 * 
		 * @param more The more
		 */
		public void setMore(Boolean more) {
			this.more = more;
		}

		/**
		 * 
		 * @return The pageNo
		 */
		public Long getPageNo() {
			return pageNo;
		}

		/**
		 * 
		 * @param pageNo The page_no
		 */
		public void setPageNo(Long pageNo) {
			this.pageNo = pageNo;
		}

		/**
		 * 
		 * @return The apuId
		 */
		public Long getApuId() {
			return apuId;
		}

		/**
		 * 
		 * @param apuId The apu_id
		 */
		public void setApuId(Long apuId) {
			this.apuId = apuId;
		}

		/**
		 * 
		 * @return The localizationLabels
		 */
		public HashMap<String, String> getLocalizationLabels() {
			return localizationLabels;
		}

		/**
		 * 
		 * @param localizationLabels The localization_labels
		 */
		public void setLocalizationLabels(HashMap<String, String> localizationLabels) {
			this.localizationLabels = localizationLabels;
		}
	}
}
