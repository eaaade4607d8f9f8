/*
 * Requests partner service data through cached ApiFacade calls that answer via the caller's
 * listener: the detail of one service identified by code, and the list of insured services.
 * JSONException is printed and swallowed.
 */
package com.galralia.calories.common.api;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

class ApiPartner {
    static void getPartnerDetail (FragmentActivity activity, ApiFacade.IApiFacadeListener listener, String code) {
        try {
            JSONObject request = new JSONObject();
            request.put("code", code);

            ApiFacade.genericCallWithCache("get_detail_service", request, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The list request has an empty body and uses the cached variant that shows no loading dialog.
     */
    static void getListServicesInsured(FragmentActivity activity, ApiFacade.IApiFacadeListener listener) {
        try {
            ApiFacade.genericCallWithCacheAndWithoutLoading("list_services_insured", new JSONObject(), activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
