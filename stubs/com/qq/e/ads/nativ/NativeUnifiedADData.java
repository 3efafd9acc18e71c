// Stand-in for the GDT (com.qq.e) ad SDK's native ad data; the stand-in SDK never makes one.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
