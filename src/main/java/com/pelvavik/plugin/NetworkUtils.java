/*
 * Network and permission helpers. getNetworkType classifies the active connection, and
 * getCarrierType maps the SIM operator prefix to a small code. isNetworkAvailable first checks the
 * network-state permission, then asks the connectivity manager. hasPermission caches granted
 * permissions in a static set so later checks skip the system call. The network methods catch
 * their own exceptions and fall back to 0 or false.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class NetworkUtils {
   /**
    * Filled by hasPermission and never cleared here; a permission found in it is reported as
    * granted at once.
    */
   public static final Set grantedPermissions = new HashSet();
   /**
    * On API 23 and later, only permissions in this set may enter the granted cache.
    */
   public static final Set manifestPermissions = new PermissionSet();
   public static Boolean cachedAvailability;

   /**
    * Returns 0 when offline, 100 for Wi-Fi, and 1-5 for mobile networks
    * (1 = unknown, 2 = 2G, 3 = 3G, 4 = LTE, 5 = NR).
    */
   public static int getNetworkType(Context context) {
      try {
         // Uses NetworkInfo on every SDK level. A missing or disconnected network, or any
         // exception, gives 0.
         NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity"))
               .getActiveNetworkInfo();
         if(activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return 0;
         }
         if(activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return 100;
         }
         if(activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            int subtype = activeNetworkInfo.getSubtype();
            // NR is tested before the switch because its subtype is not among the cases. Example:
            // subtype 13 gives 4, and an unlisted subtype such as 0 gives 1.
            if(subtype != TelephonyManager.NETWORK_TYPE_NR) {
               switch(subtype) {
               case 1:
               case 2:
               case 4:
               case 7:
               case 11:
                  return 2;
               case 3:
               case 5:
               case 6:
               case 8:
               case 9:
               case 10:
               case 12:
               case 14:
               case 15:
                  return 3;
               case 13:
                  return 4;
               default:
                  return 1;
               }
            }
            return 5;
         }
      } catch (Exception e) {
      }
      // Also reached for connected types other than Wi-Fi and mobile, which therefore report 0.
      return 0;
   }

   public static int getCarrierType(Context context) {
      // Starts empty, so a null context or a failed lookup ends in carrier 0.
      String simOperator = "";

      try {
         if(context != null) {
            simOperator = ((TelephonyManager)context.getSystemService("phone")).getSimOperator();
         }
      } catch (Exception e) {
         simOperator = "";
      }

      int carrier;
      // TextUtils.isEmpty also covers a null operator string.
      if(!TextUtils.isEmpty(simOperator)) {
         // Matching is by prefix of the MCC+MNC operator string: 46000 or 46002 give 1, 46001
         // gives 3, 46003 gives 2, and anything else gives 0.
         if(!simOperator.startsWith("46000") && !simOperator.startsWith("46002")) {
            if(simOperator.startsWith("46001")) {
               carrier = 3;
            } else if(simOperator.startsWith("46003")) {
               carrier = 2;
            } else {
               carrier = 0;
            }
         } else {
            carrier = 1;
         }
      } else {
         carrier = 0;
      }

      return carrier;
   }

   public static boolean isNetworkAvailable(Context context) {
      boolean available = false;
      try {
         // Without ACCESS_NETWORK_STATE this returns false and never asks the connectivity
         // service.
         available = !hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") ? false
               : isNetworkConnected((ConnectivityManager)context.getSystemService("connectivity"));
      } catch (Throwable e) {
      }
      return available;
   }

   public static boolean hasPermission(Context context, String permission) {
      // Starts true, so a permission already in the cache returns true on API 23 and later with no
      // system check.
      boolean granted = true;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         Set granted23 = grantedPermissions;
         if(!granted23.contains(permission)) {
            // This branch has no catch, so an exception from checkSelfPermission propagates to the
            // caller.
            if(context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
               granted = false;
            }
            // only permissions from the known set are remembered once granted
            if(granted && manifestPermissions.contains(permission)) {
               granted23.add(permission);
            }
         }
      } else {
         try {
            // Before API 23 the install-time grant is checked through PackageManager. Every
            // granted permission is cached, with no manifestPermissions filter, and an exception
            // counts as not granted.
            if(context.getPackageManager().checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
               granted = false;
            }
            if(granted) {
               grantedPermissions.add(permission);
            }
         } catch (Exception e) {
            granted = false;
         }
      }
      return granted;
   }

   public static boolean isNetworkConnected(ConnectivityManager manager) {
      try {
         if(manager != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 23 the result is whether the NetworkInfo reports itself connected.
            if(sdkInt < 23) {
               NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
               if(activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                  return true;
               }
               return false;
            }
            Network activeNetwork = manager.getActiveNetwork();
            // No active network, or no capabilities for it, gives false.
            if(activeNetwork != null) {
               NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
               if(networkCapabilities != null) {
                  // Connected means any one of the listed transports or capability 16 is present;
                  // otherwise false.
                  if(sdkInt >= 21 && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0)
                        || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(7)
                        || networkCapabilities.hasTransport(4) || networkCapabilities.hasCapability(16))) {
                     return true;
                  }
                  return false;
               }
            }
         }
      } catch (Throwable e) {
      }
      return false;
   }
}
