// Stand-in for blankj utilcode's pending permission request handed to the rationale callback.
package com.blankj.utilcode.util;

public class r_2 {
}
