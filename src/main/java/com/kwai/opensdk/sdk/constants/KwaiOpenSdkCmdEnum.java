package com.kwai.opensdk.sdk.constants;

/** Commands of the open SDK; each names the bundle key its request travels under. */
public enum KwaiOpenSdkCmdEnum {
    CMD_SINGLE_PICTURE_PUBLISH("kwai_single_picture_publish"),
    CMD_SINGLE_VIDEO_CLIP("kwai_single_video_clip"),
    CMD_SINGLE_VIDEO_EDIT("kwai_single_video_edit");

    private final String bundleKey;

    KwaiOpenSdkCmdEnum(String bundleKey) {
        this.bundleKey = bundleKey;
    }

    public String getBundleKey() {
        return bundleKey;
    }
}
