/*
 * Exercises NetworkUtils against Robolectric's shadowed ConnectivityManager, TelephonyManager and
 * permissions. The cases are: network type from the active connection, carrier type from the SIM
 * operator code, availability from permission together with transport, and which granted
 * permissions it remembers. setUp clears the static grantedPermissions set, so a grant remembered
 * in one test does not carry into the next. connect installs an active, connected NetworkInfo with
 * the given type and subtype.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    private Application app;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkUtils.grantedPermissions.clear();
    }

    private void connect(int type, int subtype) {
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void networkTypeFollowsConnectionAndMobileSubtype() {
        // No active network gives 0.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(0, NetworkUtils.getNetworkType(app));
        connect(ConnectivityManager.TYPE_WIFI, 0);
        // A Wi-Fi connection gives 100 whatever its subtype.
        assertEquals(100, NetworkUtils.getNetworkType(app));
        // Each pair is a mobile subtype and its expected value: EDGE gives 2, UMTS 3, LTE 4, NR 5,
        // and subtype 0 gives 1.
        int[][] mobile = {{TelephonyManager.NETWORK_TYPE_EDGE, 2}, {TelephonyManager.NETWORK_TYPE_UMTS, 3},
                {TelephonyManager.NETWORK_TYPE_LTE, 4}, {TelephonyManager.NETWORK_TYPE_NR, 5}, {0, 1}};
        for (int[] c : mobile) {
            connect(ConnectivityManager.TYPE_MOBILE, c[0]);
            assertEquals(c[1], NetworkUtils.getNetworkType(app));
        }
    }

    @Test
    public void carrierComesFromSimOperator() {
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Each pair is an operator code and its expected carrier value; the codes other than the
        // first three give 0.
        String[][] cases = {{"46002", "1"}, {"46001", "3"}, {"46003", "2"}, {"31026", "0"}, {"", "0"}};
        for (String[] c : cases) {
            shadowOf(phone).setSimOperator(c[0]);
            // The operator code serves as the assert message, so a failure names its case.
            assertEquals(c[0], Integer.parseInt(c[1]), NetworkUtils.getCarrierType(app));
        }
    }

    @Test
    public void availabilityNeedsPermissionAndTransport() {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network gets a Wi-Fi transport, so the permission alone decides the two
        // results below.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertFalse(NetworkUtils.isNetworkAvailable(app));
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertTrue(NetworkUtils.isNetworkAvailable(app));
    }

    @Test
    public void onlyDeclaredPermissionsAreRemembered() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE", "android.permission.CAMERA");
        assertTrue(NetworkUtils.hasPermission(app, "android.permission.ACCESS_NETWORK_STATE"));
        assertTrue(NetworkUtils.hasPermission(app, "android.permission.CAMERA"));
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE", "android.permission.CAMERA");
        // Once granted, ACCESS_NETWORK_STATE still reads true after a deny, while CAMERA follows
        // the current grant; per the test name, only declared permissions are remembered.
        assertTrue(NetworkUtils.hasPermission(app, "android.permission.ACCESS_NETWORK_STATE"));
        assertFalse(NetworkUtils.hasPermission(app, "android.permission.CAMERA"));
    }
}
