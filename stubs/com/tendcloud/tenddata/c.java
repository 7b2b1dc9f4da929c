// Stand-in for the analytics library's account types.
package com.tendcloud.tenddata;

public enum c {
    ANONYMOUS
}
