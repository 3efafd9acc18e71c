// Stand-in for blankj utilcode's PermissionUtils: the request in progress (sInstance), the
// permissions it still has to request (mPermissionsRequest) and the permission-rationale answer
// (OnRationaleListener.ShouldRequest).
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static PermissionUtils sInstance;

    public List<String> mPermissionsRequest = new ArrayList<>();

    public interface OnRationaleListener {
        interface ShouldRequest {
            void again(boolean proceed);
        }
    }
}
