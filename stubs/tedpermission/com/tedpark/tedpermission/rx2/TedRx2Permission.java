// Stand-in for TedPermission 2.x's rx2 entry (com.tedpark.tedpermission.rx2), which no registry
// here serves: hands on to the served TedPermission 3.3.0 rx2 API.
package com.tedpark.tedpermission.rx2;

import android.content.Context;

import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.gun0912.tedpermission.rx2.TedPermission;

public class TedRx2Permission {
    /** 3.x takes its context from its content provider; here it is given as 2.x took it. */
    public static TedPermission.Builder with(Context context) {
        TedPermissionProvider.context = context.getApplicationContext();
        return TedPermission.create();
    }
}
