/*
 * record reads the stored count through SpUtils, which gives 0 when the key is absent, and writes
 * back one more. The first Banner click therefore stores Banner_click = 1.
 */
package com.callevex.manager;

import android.app.Activity;

import com.xy.utils.SpUtils;

/*
    每种广告事件的次数，存在 SharedPreferences 里，键为 类型_事件
 */
public class RecordAd {
    public enum Type {Banner}

    public enum Action {req, ready, show, fail, click}

    public static void record(Activity activity, Type type, Action action) {
        String key = type + "_" + action;
        SpUtils.put(activity, key, SpUtils.getInt(activity, key) + 1);
    }
}
