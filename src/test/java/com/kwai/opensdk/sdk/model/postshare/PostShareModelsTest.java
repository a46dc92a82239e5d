/*
 * Tests share request models that check their arguments and round-trip through a Bundle. media
 * builds a media info with the given asset paths, and TemporaryFolder supplies real files that are
 * removed after each test. The picture request must keep its assets, transaction and bind
 * parameters through toBundle and the Bundle constructor. The video requests accept only an
 * existing video file, or a content URI once mUseMediaUri is set.
 */
package com.kwai.opensdk.sdk.model.postshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.kwai.opensdk.sdk.model.postshare.plc.PlcBindInfoFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PostShareModelsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static PostShareMediaInfo media(String... assets) {
        PostShareMediaInfo info = new PostShareMediaInfo();
        info.mMultiMediaAssets = new ArrayList<>(Arrays.asList(assets));
        return info;
    }

    @Test
    public void picturePublishChecksAndBundlesItsRequest() throws Exception {
        SinglePicturePublish.Req req = new SinglePicturePublish.Req();
        req.mediaInfo = media(folder.newFile("a.jpg").getPath());
        req.transaction = "t1";
        Bundle params = new Bundle();
        params.putString("shop", "42");
        req.mPlcBindInfo = new PlcBindInfoFactory.PlcBindInfo(params);
        Bundle bundle = new Bundle();

        assertTrue(req.checkArgs());
        req.toBundle(bundle);
        SinglePicturePublish.Req back = new SinglePicturePublish.Req(bundle);

        // Each request writes its own targetPage: 3 here and 2 for the edit request below, while
        // the clip request reports page 1.
        assertEquals(3, bundle.getInt("targetPage"));
        assertEquals(req.mediaInfo.mMultiMediaAssets, back.mediaInfo.mMultiMediaAssets);
        assertEquals("t1", back.transaction);
        assertEquals("42", ((PlcBindInfoFactory.PlcBindInfo) back.mPlcBindInfo).params.getString("shop"));
        assertEquals("kwai_single_picture_publish", back.getBundleKey());
    }

    @Test
    public void videoRequestsNeedExistingVideosUnlessSharedByUri() throws Exception {
        SingleVideoClip.Req clip = new SingleVideoClip.Req();
        SingleVideoEdit.Req edit = new SingleVideoEdit.Req();
        Bundle bundle = new Bundle();

        assertFalse(clip.checkArgs());
        edit.toBundle(bundle);
        assertEquals(2, bundle.getInt("targetPage"));
        // A real .jpg, a .mp4 that does not exist and an existing .mp4 are tried in turn, and only
        // the last one passes.
        clip.mediaInfo = media(folder.newFile("a.jpg").getPath());
        assertFalse(clip.checkArgs());
        clip.mediaInfo = media(folder.getRoot() + "/missing.mp4");
        assertFalse(clip.checkArgs());
        clip.mediaInfo = media(folder.newFile("b.mp4").getPath());
        assertTrue(clip.checkArgs());
        // A content URI fails the check until mUseMediaUri is set.
        edit.mediaInfo = media("content://media/external/video/9");
        assertFalse(edit.checkArgs());
        edit.mediaInfo.mUseMediaUri = true;
        assertTrue(edit.checkArgs());
        assertEquals(1, clip.getPage());
    }
}
