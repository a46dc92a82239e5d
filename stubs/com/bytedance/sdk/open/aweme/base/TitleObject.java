// Douyin open SDK stand-in: the title of a share.
package com.bytedance.sdk.open.aweme.base;

public class TitleObject {
    public String title;
}
