/*
 * Shows a wrapping grid of media items (photos, videos and file attachments) followed by an add
 * button, which stays the last child while the layout is editable. Each item is inflated from a
 * layout, inserted just before that button and given view tags (media type, directory, path, id).
 * removeView, getUploadKeys and submit read those tags back, so no separate list is kept. An
 * optional maximum hides the button in addView and shows it again after removals. Calling
 * readOnly() removes every child, the button included; after that, items are appended without
 * delete buttons, single removals are ignored and every child counts as media.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.velledex.android.basicuse.activity.MediaActivity;
import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.util.FileUtils;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.widget.FlowLayout;
import cc.velledex.android.module.photoview.AlbumItemActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.MediaModuleBean;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.enums.MediaType;
import org.torlador.android.sahar.ui.base.activity.MediaActivity3;

public class PhotosLayout extends FlowLayout {

	/**
	 * Passed as the image request code when onMAddClicked asks the host activity for a photo.
	 */
	public static final int REQUEST_CODE_PHOTO = 0x01;
	public static final int REQUEST_CODE_VIDEO = 0x02;

	/**
	 * Set only by readOnly(). Once true, removeView does nothing, mAddView is gone and
	 * getMediaCount counts every child.
	 */
	private boolean isReadOnly = false;
	private boolean isDiscard = true;
	private OnClickListener mOnAddClickListener;

	public PhotosLayout(Context context) {
		super(context);
		init();
	}

	public PhotosLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PhotosLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private ImageView mAddView;
	/**
	 * A negative value means no limit. addView hides the add button only when this is zero or more
	 * and the media count has reached it.
	 */
	private int mMaxSelectNumber = -1;

	/**
	 * When set, this listener replaces the default onMAddClicked action for taps on the add
	 * button.
	 */
	public void setOnAddClickListener(OnClickListener onAddClickListener) {
		this.mOnAddClickListener = onAddClickListener;
	}

	public int getMaxSelectNumber() {
		return mMaxSelectNumber;
	}

	public void setMaxSelectNumber(int maxSelectNumber) {
		this.mMaxSelectNumber = maxSelectNumber;
	}

	/**
	 * Creates the add button as the only child. Later item methods insert before it, so it stays
	 * last. The left padding plus the button's right margin, and its top margin plus the bottom
	 * padding, give a 16dp gap around the 55dp square.
	 */
	private void init() {
		setBackgroundColor(Color.WHITE);
		int wh = ScreenUtil.dip2px(55);
		int margin = ScreenUtil.dip2px(16);
		setPadding(margin, 0, 0, margin);
		mAddView = new ImageView(getContext());
		mAddView.setImageResource(R.drawable.img_upload_photo);
		// The cast relies on FlowLayout producing margin-capable layout params.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) generateDefaultLayoutParams();
		params.height = wh;
		params.width = wh;
		params.rightMargin = margin;
		params.topMargin = margin;
		mAddView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnAddClickListener != null) {
					mOnAddClickListener.onClick(v);
				} else {
					onMAddClicked();
				}
			}
		});
		addView(mAddView, params);
	}

	/**
	 * Order matters: the flag is set first so that removeAllViews takes its read-only path,
	 * dropping the add button and nulling mAddView.
	 */
	public void readOnly() {
		isReadOnly = true;
		removeAllViews();
	}

	public void onImageResult(String imageFile, Bitmap bitmap) {
		onMediaResult(MediaType.Photo, null, imageFile, bitmap, null);
	}

	public void onVideoResult(String directory, String mediaFile, String videoThumb) {
		onMediaResult(MediaType.Video, directory, mediaFile, null, videoThumb);
	}

	public void onMediaResult(final MediaType mediaType, final String directory, final String mediaFile,
			Bitmap videoBitmap, String videoThumb) {
		// A blank path adds nothing.
		if (StringUtils.isBlank(mediaFile)) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(getContext());
		final View itemView = inflater.inflate(R.layout.item_photo, this, false);
		final ImageView image = (ImageView) itemView.findViewById(R.id.item_photo_image);
		ImageView delete = (ImageView) itemView.findViewById(R.id.item_photo_delete);
		final ImageView video = (ImageView) itemView.findViewById(R.id.item_photo_video);
		// These tags are what removeView and submit read back to find and clean up the local
		// media.
		itemView.setTag(R.id.media_type, mediaType);
		itemView.setTag(R.id.media_directory, directory);
		itemView.setTag(R.id.media_path, mediaFile);
		// The path doubles as media_id, so getUploadKeys returns it and removeView takes its
		// non-deleting branch for this item.
		itemView.setTag(R.id.media_id, mediaFile);
		// Index getChildCount()-1 places the item just before the trailing add button. For
		// example, with two items plus the button (3 children), it goes in at index 2.
		addView(itemView, getChildCount() - 1);
		// The preview comes from the supplied bitmap first, then the thumbnail path, then the
		// media file itself.
		if (videoBitmap != null) {
			image.setImageBitmap(videoBitmap);
		} else if (videoThumb != null) {
			ImageHelper.loadImage(getContext(), image, videoThumb);
		} else {
			ImageHelper.loadImage(getContext(), image, mediaFile);
		}
		if (mediaType == MediaType.Photo) {
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					AlbumItemActivity.start(getContext(), "Single", mediaFile);
				}
			});
		} else if (mediaType == MediaType.Video) {
			// Videos show the play overlay, and tapping the image does nothing here.
			video.setVisibility(View.VISIBLE);
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
		// This goes through the overridden removeView, so it is ignored in read-only mode.
		delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				removeView(itemView);
			}
		});
	}

	/**
	 * Only existing regular files are shown. The tags hold the given fileName rather than the
	 * file's own name, and the item gets no media_type tag.
	 */
	public void onFileResult(File file, String fileName) {
		if (file == null || !file.exists() || !file.isFile()) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(getContext());
		final View itemView = inflater.inflate(R.layout.item_attachment, this, false);
		ImageView img = (ImageView) itemView.findViewById(R.id.Img);
		TextView extensionName = (TextView) itemView.findViewById(R.id.ExtensionName);
		TextView name = (TextView) itemView.findViewById(R.id.Name);
		ImageView delete = (ImageView) itemView.findViewById(R.id.Delete);
		itemView.setTag(R.id.media_path, fileName);
		itemView.setTag(R.id.media_id, fileName);

		List<String> imgList = Arrays.asList(ViewHelper.FILE_TYPE_IMG);

		final String filePath = file.getPath();
		String fullName = file.getName();
		name.setText(fullName);
		// For example, report.v2.pdf splits into three parts, giving PDF. A name with no dot gives
		// one part and skips the typed branch below, leaving the layout's default icon and no
		// click listener. Locale.US keeps the upper-casing independent of the device language.
		String[] split = fullName.split("\\.");
		String type = split[split.length - 1].toUpperCase(Locale.US);
		// An extension of seven or more characters is treated like a missing one, so ".bashrc"
		// (BASHRC, six letters) still gets an icon.
		if (type.length() < 7 && split.length > 1) {
			// Extensions found in ViewHelper.FILE_TYPE_IMG, compared in upper case, get a real
			// preview that opens in AlbumItemActivity.
			if (imgList.contains(type)) {
				ImageHelper.loadImage(getContext(), img, filePath);
				itemView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getContext(), AlbumItemActivity.class);
						intent.putExtra("Single", filePath);
						getContext().startActivity(intent);
					}
				});
			} else {
				// Any extension other than PDF, XLS/XLSX or DOC/DOCX keeps the unknown-file icon.
				int imageResource = R.drawable.icon_file_unknown;
				switch (type) {
				case "PDF": {
					imageResource = R.drawable.icon_file_pdf;
					break;
				}
				case "XLS":
				case "XLSX": {
					imageResource = R.drawable.icon_file_excel;
					break;
				}
				case "DOC":
				case "DOCX": {
					imageResource = R.drawable.icon_file_word;
					break;
				}
				default:
					break;
				}
				img.setImageResource(imageResource);
				// Non-image attachments have no preview
				itemView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
			}
		}
		delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				removeView(itemView);
			}
		});

		// In read-only mode there is no add button to stay ahead of, so the item is appended and
		// cannot be deleted.
		if (isReadOnly) {
			delete.setVisibility(View.GONE);
			addView(itemView);
		} else {
			addView(itemView, getChildCount() - 1);
		}
	}

	/**
	 * Shows stored media described by a bean; nothing is added for a null bean. The bean id
	 * becomes media_id, which getUploadKeys reports and which keeps removeView from deleting any
	 * local file.
	 */
	public void addPhoto(final MediaModuleBean data) {
		if (data == null) {
			return;
		}
		final int type = data.getType();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		final View itemView = inflater.inflate(R.layout.item_photo, this, false);
		final ImageView image = (ImageView) itemView.findViewById(R.id.item_photo_image);
		ImageView delete = (ImageView) itemView.findViewById(R.id.item_photo_delete);
		final ImageView video = (ImageView) itemView.findViewById(R.id.item_photo_video);
		itemView.setTag(R.id.media_id, data.getId());
		if (isReadOnly) {
			delete.setVisibility(View.GONE);
			addView(itemView);
		} else {
			addView(itemView, getChildCount() - 1);
		}

		ImageHelper.loadImage(getContext(), image, data.getImageThumbUrl());

		// The bean's integer type is compared with the enum type codes. Any other value leaves the
		// thumbnail with no click action and no overlay.
		if (type == MediaType.Photo.type) {
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					AlbumItemActivity.start(getContext(), "Single", data.getMediaUrl());
				}
			});
		} else if (type == MediaType.Video.type) {
			video.setVisibility(View.VISIBLE);
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Playback is attempted only in read-only mode, after DataTransfer converts
					// the stored URL.
					if (isReadOnly) {
						String url = DataTransfer.data().convertImageUrl(data.getMediaUrl());
						playVideoCheck(url);
					}
				}
			});
		}
		delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				removeView(itemView);
			}
		});
	}

	/**
	 * Same as addPhoto, except that the thumbnail is loaded with ImageHelper.loadImage2.
	 */
	public void addPhoto2(final MediaModuleBean data) {
		if (data == null) {
			return;
		}
		final int type = data.getType();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		final View itemView = inflater.inflate(R.layout.item_photo, this, false);
		final ImageView image = (ImageView) itemView.findViewById(R.id.item_photo_image);
		ImageView delete = (ImageView) itemView.findViewById(R.id.item_photo_delete);
		final ImageView video = (ImageView) itemView.findViewById(R.id.item_photo_video);
		itemView.setTag(R.id.media_id, data.getId());
		if (isReadOnly) {
			delete.setVisibility(View.GONE);
			addView(itemView);
		} else {
			addView(itemView, getChildCount() - 1);
		}

		ImageHelper.loadImage2(getContext(), image, data.getImageThumbUrl());

		if (type == MediaType.Photo.type) {
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					AlbumItemActivity.start(getContext(), "Single", data.getMediaUrl());
				}
			});
		} else if (type == MediaType.Video.type) {
			video.setVisibility(View.VISIBLE);
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isReadOnly) {
						String url = DataTransfer.data().convertImageUrl(data.getMediaUrl());
						playVideoCheck(url);
					}
				}
			});
		}
		delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				removeView(itemView);
			}
		});
	}

	private void playVideoCheck(String key) {
	}

	/**
	 * Replaces the shown items. removeAllViews keeps the add button unless the layout is
	 * read-only, and a null or empty list just leaves the layout cleared.
	 */
	public void setPhotoVideos(List<MediaModuleBean> list) {
		removeAllViews();
		if (list == null || list.size() == 0) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			addPhoto(list.get(i));
		}
	}

	/**
	 * Same as setPhotoVideos, but builds each item with addPhoto2.
	 */
	public void setPhotoVideos2(List<MediaModuleBean> list) {
		removeAllViews();
		if (list == null || list.size() == 0) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			addPhoto2(list.get(i));
		}
	}

	/**
	 * Default add action, used only when no custom listener is set. It asks the hosting
	 * MediaActivity3 for an uncropped, non-uploaded photo under REQUEST_CODE_PHOTO, and does
	 * nothing in any other context.
	 */
	public void onMAddClicked() {
		if (getContext() == null || !(getContext() instanceof MediaActivity3)) {
			return;
		}
		((MediaActivity3) getContext())
				.selectMedia(new MediaActivity.Photo().setName("image").setCrop(false).setUpload(false).setImageRequestCode(REQUEST_CODE_PHOTO));
	}

	@Override
	public void addView(View child, int index) {
		// The indexed adds made by the item methods all pass through here before the limit check.
		super.addView(child, index);
		// Hides the add button once the media count reaches the limit. The default limit of -1
		// means no limit, so the button stays visible.
		if (mAddView != null && mMaxSelectNumber >= 0 && getMediaCount() >= mMaxSelectNumber) {
			mAddView.setVisibility(GONE);
		}
	}

	@Override
	public void removeView(View view) {
		// In read-only mode nothing is removed, including through the delete buttons.
		if (isReadOnly) {
			return;
		}
		if (view == null) {
			return;
		}
		// Local cleanup happens only for children with no media_id tag. The media_type tag then
		// selects a single-file delete for a photo path or a directory delete for a video.
		if (view.getTag(R.id.media_id) == null) {
			Object type;
			if ((type = view.getTag(R.id.media_type)) == MediaType.Photo) {
				FileUtils.deleteFile((String) view.getTag(R.id.media_path));
			} else if (type == MediaType.Video) {
				FileUtils.deleteDir((String) view.getTag(R.id.media_directory));
			}
			super.removeView(view);
		} else {
			super.removeView(view);
		}
		// Shows the add button again once the count is below the limit. With the default limit of
		// -1 this comparison is never true, and the button was never hidden.
		if (mAddView != null && getMediaCount() < mMaxSelectNumber) {
			mAddView.setVisibility(VISIBLE);
		}
	}

	@Override
	public void removeAllViews() {
		// In read-only mode every child goes, the add button included, and mAddView is nulled so
		// the limit checks skip it. The count that follows is zero, so the method returns.
		if (isReadOnly) {
			super.removeAllViews();
			mAddView = null;
		}
		int getChildCount = getChildCount();
		if (getChildCount <= 1) {
			return;
		}
		// keep the trailing add button
		getChildCount -= 1;
		// With four children, the first three are removed, leaving only the button at index 0.
		removeViews(0, getChildCount);
		if (mAddView != null && getMediaCount() < mMaxSelectNumber) {
			mAddView.setVisibility(VISIBLE);
		}
	}

	/**
	 * Read-only layouts have no add button, so every child counts. Otherwise the trailing button
	 * is excluded: 3 children give 2, and 0 or 1 child gives 0.
	 */
	public int getMediaCount() {
		if (isReadOnly) {
			return getChildCount();
		}
		int count = getChildCount();
		if (count <= 1) {
			return 0;
		}
		return count - 1;
	}

	public boolean isValid() {
		// True only when no media item is present.
		return getMediaCount() == 0;
	}

	/**
	 * Collects media_id tags in child order, skipping children without one, such as the add
	 * button. Items from onMediaResult contribute their path and bean items their id.
	 */
	public List<String> getUploadKeys() {
		List<String> keys = new ArrayList<String>();
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			String key = (String) getChildAt(i).getTag(R.id.media_id);
			if (key != null) {
				keys.add(key);
			}
		}
		return keys;
	}

	/**
	 * Walks the children that have no media_id tag, reading their media_type and path tags, plus
	 * the directory tag for videos.
	 */
	public void submit() {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View view = getChildAt(i);
			if (view.getTag(R.id.media_id) != null) {
				continue;
			}
			Object type = view.getTag(R.id.media_type);
			String file = (String) view.getTag(R.id.media_path);
			if (type == MediaType.Photo) {
				int mediaType = MediaType.Photo.type;

			} else if (type == MediaType.Video) {
				int mediaType = MediaType.Video.type;
				String directory = (String) view.getTag(R.id.media_directory);

			}
		}
	}

}
