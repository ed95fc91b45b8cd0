/*
 * Holds app-wide settings as public static, non-final fields, so any code may reassign them and
 * later reads see the new value. TapToStartActivity passes appId to the ad SDK at startup, opens
 * the URL fields from its buttons and checks adsEnabled before loading a banner.
 */
package belsavia.xxvideo.player;

public class AppConfig {

    public static String appId = "YOUR_STARTAPP_APP_ID";

    /**
     * Appended to a fixed store prefix to build the link that the share card sends.
     */
    public static String packageName = "examplestudio.xxvideo.player";

    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";

    public static String adsHtml = "<a http://examplestudio.example/2018/04/privacy-policy.html'>Ads by ExampleStudio Apps</a>";

    public static String privacyPolicyUrl = "http://examplestudio.example/2018/04/privacy-policy.html";

    public static String appUrl = "https://play.google.com/store/apps/details?id=examplestudio.xxvideo.player";

    public static String statusDownloaderUrl = "https://play.google.com/store/apps/details?id=example.studio.statusdownloader";

    public static String allVideoStatusUrl = "https://play.google.com/store/apps/details?id=examplestudio.allvideostatus";


    public static boolean adsEnabled = true;
}
