/*
 * Global mutable strings; tests set the first to "0" or "1" and await the second.
 */
package com.pelsator.sankalpamroli.activitys;

public class Constants {
    public static String Sectionwise_gallary_images = "0";
    public static String Cheeckdonload = "";
}
