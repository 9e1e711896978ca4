/*
 * String constants for report fields. The first three name ad kinds for type, the next three name
 * actions, and unknown is what TemplateUtils sends as platform.
 */
package com.xy.httpreq;

public class AdType {
    public static final String banner = "banner";
    public static final String templatebanner = "templatebanner";
    public static final String template = "template";
    public static final String request = "request";
    public static final String show = "show";
    public static final String onclick = "onclick";
    public static final String unknown = "unknown";
}
