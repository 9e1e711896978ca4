/*
 * Wraps one channel's JSON object of ad ids. A null object becomes empty, so the getters return an
 * empty string or an empty list instead of failing. A missing or non-array nativeid gives an empty
 * list, and number entries come back as their string form.
 */
package com.callevex.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class IdModel {
    private final JSONObject ids;

    public IdModel(JSONObject ids) {
        this.ids = ids == null ? new JSONObject() : ids;
    }

    public String getTemplateid() {
        return ids.optString("templateid");
    }

    public String getSplashid() {
        return ids.optString("splashid");
    }

    public List<String> getNativeidList() {
        List<String> list = new ArrayList<>();
        JSONArray array = ids.optJSONArray("nativeid");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
