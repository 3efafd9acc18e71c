// Stand-in for blankj utilcode's PermissionUtils: the request in progress (j_3) and the
// permissions it still has to request (f_3).
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public static u_2 j_3;

    public List<String> f_3 = new ArrayList<>();
}
