// Stand-in for blankj utilcode's permission-rationale answer (PermissionUtils' ShouldRequest).
package com.blankj.utilcode.util;

public interface q_2 {
    void I(boolean proceed);
}
