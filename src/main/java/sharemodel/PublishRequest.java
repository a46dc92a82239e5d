// A publish request to Douyin: title, media and whether the Douyin app takes it.
package sharemodel;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.ShareParam;

public class PublishRequest {
    public boolean hasTitle;
    public ShareParam shareParam;
    public MediaContent mediaContent;
    public boolean useApp;
}
