// Stand-in for the ad service, which is not rebuilt: it shows nothing and only records that an ad
// was due.
package ads;

public class AdService {
    private static int adsDue = 0;

    public static void adDue() {
        adsDue++;
    }
}
