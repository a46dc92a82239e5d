/*
 * Supplies ViewPager pages that show picked photos in zoomable image views, decoding each bitmap
 * from its PhotoInfo. The page at the first-display index is decoded at once on the calling
 * thread. Every other page is decoded on a handler from HandlerProvider, and its bitmap is handed
 * back through a second handler. destroyItem clears the image view before the page leaves the
 * container.
 */
package com.qiyukf.uikit.common.media.picker.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.qiyukf.nimlib.common.handler.HandlerProvider;
import com.qiyukf.uikit.common.media.picker.model.PhotoInfo;
import com.qiyukf.uikit.common.ui.imageview.BaseZoomableImageView;
import com.qiyukf.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.util.image.BitmapDecoder;
import com.qiyukf.unicorn.util.MediaSettings;
import com.qiyukf.unicorn.util.ToastUtil;
import com.qiyukf.unicorn.util.image.BitmapUtil;

import java.util.List;

public class PickerPreviewPagerAdapter extends PagerAdapter {

	private List<PhotoInfo> mList;
	private LayoutInflater mInflater;
	private int mFirstDisplayImageIndex;

	private Handler decodeHandler;
	/**
	 * Created with the looper of the thread that runs the constructor; off-thread decodes post
	 * their finished bitmap here.
	 */
	private Handler uiHandler;

	public PickerPreviewPagerAdapter(int firstDisplayImageIndex,
                                     List<PhotoInfo> list,
                                     LayoutInflater inflater) {
		mFirstDisplayImageIndex = firstDisplayImageIndex;
		mList = list;
		mInflater = inflater;
		decodeHandler = HandlerProvider.getInstance().getHandler();
		uiHandler = new Handler();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		((BaseZoomableImageView) view.findViewById(R.id.imageView)).clear();
		container.removeView(view);
	}

	@Override
	public int getCount() {
		if (mList == null) {
			return 0;
		}
		return mList.size();
	}

	/**
	 * Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
	 * keeping existing ones.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mInflater.inflate(R.layout.ysf_preview_image_layout_multi_touch, null);
		final MultiTouchZoomableImageView currentImageView = view.findViewById(R.id.imageView);
		// With firstDisplayImageIndex 3, page 3 is decoded before the view is added, and pages 2
		// and 4 are queued for background decoding.
		if (position == mFirstDisplayImageIndex) {
			updateImageView(currentImageView, position, true);
		} else {
			// decode other pages off the UI thread
			decodeHandler.post(new Runnable() {
				@Override
				public void run() {
					updateImageView(currentImageView, position, false);
				}
			});
		}

		container.addView(view);
		view.setTag(position);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	public void updateImageView(final MultiTouchZoomableImageView currentImageView, int position, boolean isFistTime) {

		PhotoInfo item = mList.get(position);

		if (item == null) {
			return;
		}

		String path = item.getPath();
		// A null path skips the page even when a uri is available.
		if(path == null){
			return;
		}

		Bitmap bitmap;

		// The uri is used only when the original-image setting is on; otherwise the path is
		// decoded.
		if (MediaSettings.isOriginalImage() && item.getUri() != null) {
			bitmap = BitmapDecoder.decodeUri(item.getUri());
		} else {
			bitmap = BitmapDecoder.decodePath(path);
		}

		// A failed decode shows the error bitmap and a toast, and correctBitmap runs only on
		// successful decodes.
		if (bitmap == null) {
			bitmap = BitmapUtil.getErrorBitmap();
			ToastUtil.showToast(R.string.ysf_picker_image_error);
		} else {
			bitmap = BitmapUtil.correctBitmap(path, bitmap);
		}

		// True only for the synchronous first page, which is already on the calling thread.
		if (isFistTime) {
			currentImageView.setImageBitmap(bitmap);
		} else {
			final Bitmap b = bitmap;
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					currentImageView.setImageBitmap(b);
				}
			});
		}
	}
}
