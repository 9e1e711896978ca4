/*
 * Parses config.json once into a static JSONObject and answers lookups with opt* calls, so a
 * missing key gives 0, an empty string or an empty IdModel. The overloads without a Context need
 * CmgameApplication.onCreate to have run.
 */
package com.callevex.sdk;

import android.content.Context;

import com.game.main.CmgameApplication;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/*
    assets/config.json 里的配置
 */
public class Configure {
    private static JSONObject config;

    private static JSONObject config(Context context) {
        if (config == null) {
            try (InputStream in = context.getAssets().open("config.json")) {
                // With \\A as the delimiter, next() returns the whole file. An empty file throws,
                // and the catch turns that into an empty config that stays cached.
                config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                config = new JSONObject();
            }
        }
        return config;
    }

    public static IdModel getIdModel(String channel) {
        return new IdModel(config(CmgameApplication.mContext).optJSONObject(channel));
    }

    public static int getInt(Context context, String key) {
        return config(context).optInt(key);
    }

    public static int getInt(String key) {
        return getInt(CmgameApplication.mContext, key);
    }

    public static String getString(String key) {
        return config(CmgameApplication.mContext).optString(key);
    }
}
