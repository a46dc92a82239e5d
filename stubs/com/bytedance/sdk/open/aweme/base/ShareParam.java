// Douyin open SDK stand-in: the text parameters of a share.
package com.bytedance.sdk.open.aweme.base;

public class ShareParam {
    public TitleObject titleObject;
}
