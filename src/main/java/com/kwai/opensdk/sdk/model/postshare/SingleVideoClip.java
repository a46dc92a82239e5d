/*
 * Defines the request and response for the single-video-clip command, exchanged through an Android
 * Bundle. A Req carries the media description plus optional PLC bind info. The sender checks it
 * with checkArgs and writes it with toBundle, and the receiver restores it with the Bundle
 * constructor. Unless URI media is used, every listed asset must be a video and must exist on
 * disk.
 */
package com.kwai.opensdk.sdk.model.postshare;

import android.os.Bundle;

import androidx.activity.result.FileUtils;

import com.kwai.opensdk.sdk.constants.KwaiOpenSdkCmdEnum;
import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.postshare.plc.AbstractPlcBindInfo;
import com.kwai.opensdk.sdk.model.postshare.plc.PlcBindInfoFactory;

public class SingleVideoClip {

    public static class Resp extends BaseResp {
        public Resp() {
        }

        public Resp(Bundle bundle) {
            // Fills the fields through the inherited fromBundle.
            fromBundle(bundle);
        }

        @Override
        public KwaiOpenSdkCmdEnum getCommand() {
            return KwaiOpenSdkCmdEnum.CMD_SINGLE_VIDEO_CLIP;
        }

        @Override
        public boolean checkArgs() {
            // Accepts any response content.
            return true;
        }

    }

    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;
        //填充自定义参数
        public AbstractPlcBindInfo mPlcBindInfo;
        /**
         * Fixed at 1 and written as "targetPage". fromBundle leaves it at this value.
         */
        private int mPage = 1;

        public Req() {
        }

        public Req(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public KwaiOpenSdkCmdEnum getCommand() {
            return KwaiOpenSdkCmdEnum.CMD_SINGLE_VIDEO_CLIP;
        }

        @Override
        public boolean checkArgs() {
            // A null mediaInfo returns false at once. isUseMediaUri true bypasses the file tests.
            // Otherwise the video-type test runs before the disk test.
            return mediaInfo != null && mediaInfo.checkArgs() && (mediaInfo.isUseMediaUri() || (isMediaFile() && isMediaFileExist()));
        }

        @Override
        public void toBundle(Bundle bundle) {
            //抽象类公共参数
            Bundle mediaInfoBundle = PostShareMediaInfo.Builder.toBundle(mediaInfo);
            // Base fields land in the media bundle before it is merged into the caller's bundle.
            // On a shared key, the merged value wins.
            super.toBundle(mediaInfoBundle);
            bundle.putAll(mediaInfoBundle);

            //目标页面
            bundle.putInt("targetPage", mPage);
            //自定义参数
            if (mPlcBindInfo != null) {
                mPlcBindInfo.toBundle(bundle);
            }
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            mediaInfo = PostShareMediaInfo.Builder.fromBundle(bundle);
            // Rebuilt through the factory from the same bundle the media info was read from.
            mPlcBindInfo = PlcBindInfoFactory.fromBundle(bundle);
        }


        @Override
        public String getBundleKey() {
            // Ties the key to whatever getCommand returns.
            return getCommand().getBundleKey();
        }

        /**
         * 判断多媒体文件是否存在
         */
        private boolean isMediaFileExist() {
            if (mediaInfo.mMultiMediaAssets == null || mediaInfo.mMultiMediaAssets.size() == 0) {
                return false;
            }

            if (mediaInfo.mMultiMediaAssets != null && mediaInfo.mMultiMediaAssets.size() > 0) {
                for (String data : mediaInfo.mMultiMediaAssets) {
                    // The first missing path makes the whole request invalid.
                    if (!FileUtils.isFileExists(data)) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * 判断多媒体文件是否是视频
         */
        private boolean isMediaFile() {
            if (mediaInfo.mMultiMediaAssets == null || mediaInfo.mMultiMediaAssets.size() == 0) {
                return false;
            }

            if (mediaInfo.mMultiMediaAssets != null && mediaInfo.mMultiMediaAssets.size() > 0) {
                for (String data : mediaInfo.mMultiMediaAssets) {
                    // Each path must pass isVideoFile. An empty or null list already returned
                    // false above.
                    if (!FileTypeUtil.isVideoFile(data)) {
                        return false;
                    }
                }
            }
            return true;
        }


        /**
         * 获得目标页面类型
         *
         * @return int
         */
        public int getPage() {
            return mPage;
        }
    }

}
